/*
 * Keeps one binding to a Custom Tabs browser service and uses it to prefetch and open URLs.
 * Construction picks a browser package and binds. ServiceConnection relays connect and disconnect
 * events back here, which set or clear mClient and record whether warmup succeeded. The mayLaunch
 * methods store a main URI and a list of other likely URLs, then pass them to the session as
 * hints; while not connected or not warmed up, they call prepare to rebind and drop that request.
 * launchUrl opens a URL in a custom tab, using the session when one exists.
 */
package com.xb.interactivelibrary.chormetabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.ArrayList;
import java.util.List;

public class ChormeTabsManager implements ServiceConnectionCallback {
    private static final String TAG = ChormeTabsManager.class.getSimpleName();

    private CustomTabsClient mClient;
    private CustomTabsSession mCustomTabsSession;
    private CustomTabsServiceConnection mConnection;
    /**
     * Empty when no suitable browser package was found, in which case binding is skipped and
     * mClient stays null.
     */
    private String mPackageNameToBind;

    private static ChormeTabsManager instance;
    private Uri firstChoiceUri;
    /**
     * Reused between calls and cleared before refilling, so its bundles always come from the
     * latest call that supplied other likely URLs.
     */
    List<Bundle> otherLikelyBundles = null;
    /**
     * Result of warmup on connect; until it is true every mayLaunch call only rebinds.
     */
    private boolean warmupSuccess;

    private ChormeTabsManager(Context context) {
        prepare(context);
    }

    /**
     * must be initialized
     */
    public static void initialize(Context context) {
        // Only the first context passed in is used to pick the package and bind.
        if (instance != null)
            return;
        instance = new ChormeTabsManager(context);
    }

    /**
     * get singleton
     */
    public static ChormeTabsManager getInstance(Context context) {
        if (instance == null)
            initialize(context);
        return instance;
    }

    /**
     * 准备开始
     */
    private void prepare(Context context) {
        mPackageNameToBind = CustomTabsHelper.getPackageNameToUse(context);
        Log.d(TAG, "chrome tabs services mPackageNameToBind=" + mPackageNameToBind);
        bindCustomTabsService(context);
    }

    /**
     * 绑定chrome tabs 服务
     */
    private void bindCustomTabsService(Context context) {
        // A binding made earlier is kept until it connects; it reconnects by itself after a
        // disconnect.
        if (mClient != null || mConnection != null)
            return;
        if (TextUtils.isEmpty(mPackageNameToBind))
            return;
        mConnection = new ServiceConnection(this);
        // A failed bind clears mConnection so that the next prepare can try again.
        if (!CustomTabsClient.bindCustomTabsService(context.getApplicationContext(), mPackageNameToBind, mConnection))
            mConnection = null;
    }

    /**
     * the first url is the main one, the rest are other likely urls.
     */
    public void feesMayLaunchUrl(Context context, List<String> urls) {
        if (urls == null || urls.size() == 0)
            return;
        // The hint is dropped rather than queued, so the caller must repeat it once the service
        // has connected.
        if (mClient == null || !warmupSuccess) {
            prepare(context);
            return;
        }

        // Example: ["a", "b", "c"] gives first choice a and bundles for b and c; with a single
        // URL, bundles from an earlier call are left in place and sent again.
        firstChoiceUri = Uri.parse(urls.get(0).trim());
        if (urls.size() > 1) {
            if (otherLikelyBundles == null) {
                otherLikelyBundles = new ArrayList<>();
            } else {
                otherLikelyBundles.clear();
            }
            for (int i = 1; i <urls.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(CustomTabsService.KEY_URL, Uri.parse(urls.get(i).trim()));
                otherLikelyBundles.add(bundle);
            }
        }
        mayLauncUrl();
    }

    /**
     * 预测连接, 主连接
     *
     * @param url mainUrl
     */
    public void mayLaunchMainUrl(Context context,String url) {
        if (TextUtils.isEmpty(url))
            return;
        if (mClient == null || !warmupSuccess) {
            prepare(context);
            return;
        }
        // Replaces only the main URI; other likely bundles from an earlier call are kept.
        firstChoiceUri = Uri.parse(url.trim());
        mayLauncUrl();
    }

    /**
     * 预测连接, 副连接
     */
    public void mayLaunchMinorUrl(Context context, List<String> urls) {
        if (urls == null || urls.size() == 0)
            return;
        if (mClient == null || !warmupSuccess){
            prepare(context);
            return;
        }
        // Replaces only the other likely bundles; firstChoiceUri keeps its earlier value, which
        // may still be null.
        if (otherLikelyBundles == null) {
            otherLikelyBundles = new ArrayList<>();
        } else {
            otherLikelyBundles.clear();
        }
        for (String url : urls) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(CustomTabsService.KEY_URL, Uri.parse(url.trim()));
            otherLikelyBundles.add(bundle);
        }
        mayLauncUrl();
    }

    private void mayLauncUrl() {
        CustomTabsSession session = getSession();
        if (mClient != null && session != null) {
            session.mayLaunchUrl(firstChoiceUri, null, otherLikelyBundles);
        }
    }

    /**
     * open the url in a custom tab
     */
    public void launchUrl(Context context, String url) {
        try {
            // With no connected client the session is null, and the builder opens the tab without
            // one; only a missing browser activity is caught here.
            CustomTabsSession session = getSession();
            CustomTabsIntent intent = new CustomTabsIntent.Builder(session).
                    setShowTitle(true).
                    build();
            intent.launchUrl(context, Uri.parse(url.trim()));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Sorry, we couldn't find any browser app", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 返回session对象
     */
    private CustomTabsSession getSession() {
        // The session is created lazily once per connection and dropped when the client goes away.
        if (mClient == null) {
            mCustomTabsSession = null;
        } else if (mCustomTabsSession == null) {
            mCustomTabsSession = mClient.newSession(new NavigationCallback());
            // Published so other code can reach the current session through SessionHelper.
            SessionHelper.setCurrentSession(mCustomTabsSession);
        }
        return mCustomTabsSession;
    }


    @Override
    public void onServiceConnected(CustomTabsClient client) {
        Log.d(TAG, "connect chrome tabs service success");
        mClient = client;
        if (mClient != null)
            warmupSuccess = mClient.warmup(0L);
    }

    @Override
    public void onServiceDisconnected() {
        // mConnection is kept, so bindCustomTabsService will not bind again while the existing
        // connection is pending.
        mClient = null;
        mCustomTabsSession = null;
    }

    /**
     * Only logs navigation events from the tab.
     */
    static private class NavigationCallback extends CustomTabsCallback {
        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            Log.w(TAG, "onNavigationEvent: Code = " + navigationEvent);
        }
    }
}
