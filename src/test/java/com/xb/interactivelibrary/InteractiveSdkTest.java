/*
 * Robolectric tests that drive the interactive ad SDK end to end. They cover initializing
 * XbInteractiveManager with an app key and secret, loading an ad into an InteractiveAdView,
 * reporting impression and click to the ad's trackers, opening the landing page, and binding
 * ChormeTabsManager to a browser's Custom Tabs service. The SDK's network work and callbacks run
 * off the test thread, so every wait goes through await, which alternates running the main looper
 * with short sleeps until a condition holds. init turns the InitCallback into a result string, and
 * trackerRequests reads the ad server's log of tracker hits back over HTTP. XbInteractiveManager
 * is a singleton, so each init call within a test sees the state the previous call left.
 */
package com.xb.interactivelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xb.interactivelibrary.callback.InitCallback;
import com.xb.interactivelibrary.chormetabs.ChormeTabsManager;
import com.xb.interactivelibrary.example.InteractiveAdExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import stubs.AdServer;
import stubs.AdvertisingIdService;
import stubs.StandIns;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InteractiveSdkTest {
    /**
     * The landing URL the ad server puts in its one ad; the Custom Tabs test reuses it as an
     * ordinary web page.
     */
    private static final String LANDING = "https://api.adfly.vn/ad/1/landing";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initWithTheRightKeyAndSecretSucceeds() throws Exception {
        StandIns.adServer();
        AdvertisingIdService.install();
        assertEquals("success", init(AdServer.APP_KEY, AdServer.APP_SECRET));
        assertTrue(XbInteractiveManager.getInstance().hasInited());
    }

    @Test
    public void initFailsWithoutKeyAdIdOrRightSecret() throws Exception {
        StandIns.adServer();
        // Before an advertising ID service is installed, init fails with -3 even with the right
        // key and secret.
        assertEquals("failure -3", init(AdServer.APP_KEY, AdServer.APP_SECRET));
        assertFalse(XbInteractiveManager.getInstance().hasInited());
        AdvertisingIdService.install();
        // An empty key or secret fails with -2, while a secret the server's signature check
        // rejects fails with -1.
        assertEquals("failure -2", init("", AdServer.APP_SECRET));
        assertEquals("failure -2", init(AdServer.APP_KEY, ""));
        assertEquals("failure -1", init(AdServer.APP_KEY, "wrong-secret"));
        assertFalse(XbInteractiveManager.getInstance().hasInited());
    }

    @Test
    public void showAdWithoutInitLoadsNothing() throws Exception {
        StandIns.adServer();
        AdvertisingIdService.install();
        assertEquals("success", init(AdServer.APP_KEY, AdServer.APP_SECRET));
        // The test expects this failed init to undo the earlier success, so showAd below has
        // nothing to load.
        assertEquals("failure -2", init("", ""));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InteractiveAdView adView = new InteractiveAdView(activity);
        activity.setContentView(adView);
        adView.showAd();
        // Each idle runs the looper and sleeps 10 ms, so 100 rounds give a background fetch at
        // least a second to land before the assertions check that nothing did.
        for (int i = 0; i < 100; i++)
            idle();
        assertNull(((SimpleDraweeView) adView.findViewById(R.id.interactive_icon)).getController());
        assertEquals(View.GONE, adView.findViewById(R.id.close_img).getVisibility());
    }

    @Test
    public void aViewDetachedDuringItsFetchLoadsWhenShownAgain() throws Exception {
        StandIns.adServer();
        AdvertisingIdService.install();
        assertEquals("success", init(AdServer.APP_KEY, AdServer.APP_SECRET));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InteractiveAdView adView = new InteractiveAdView(activity);
        activity.setContentView(adView);
        adView.showAd();
        // Swapping the content detaches adView while its fetch is still running; showing it again
        // after reattaching must still load the ad.
        activity.setContentView(new View(activity));
        for (int i = 0; i < 100; i++)
            idle();
        activity.setContentView(adView);
        adView.showAd();
        await(() -> adView.findViewById(R.id.close_img).getVisibility() == View.VISIBLE);
    }

    @Test
    public void exampleShowsTheAdReportsItOpensTheLandingPageAndCloses() throws Exception {
        StandIns.adServer();
        AdvertisingIdService.install();
        // The server's log can already hold requests from earlier tests, so only entries after
        // this count are checked.
        int before = trackerRequests().size();
        Activity activity = Robolectric.buildActivity(InteractiveAdExampleActivity.class).setup().get();
        SimpleDraweeView icon = activity.findViewById(R.id.interactive_icon);
        View close = activity.findViewById(R.id.close_img);
        await(() -> close.getVisibility() == View.VISIBLE);
        assertTrue(icon.getHierarchy().hasImage());
        // Showing the ad reports an impression without any tap.
        await(() -> trackerRequests().size() > before);

        icon.performClick();
        await(() -> trackerRequests().size() > before + 1);
        // Exactly two new hits, impression before click, both recorded without a query string.
        assertEquals(Arrays.asList("/ad/1/impression", "/ad/1/click"),
                trackerRequests().subList(before, trackerRequests().size()));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(LANDING, page.getDataString());

        // Close hides the close button's parent, the whole ad container, not just the button.
        close.performClick();
        assertEquals(View.GONE, ((View) close.getParent()).getVisibility());
    }

    /** Relies on nothing else in this sandbox binding the manager to a browser before. */
    @Test
    public void customTabsBindToABrowserPreloadAndOpenInATab() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChormeTabsManager tabs = ChormeTabsManager.getInstance(activity);
        // With no browser bound yet, the intent still opens the URL but carries no session binder.
        tabs.launchUrl(activity, LANDING);
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals(LANDING, plain.getDataString());
        assertNull(plain.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));

        Browser browser = new Browser();
        // Registers an activity that handles http and https views and a service for the Custom
        // Tabs connection action, so the manager finds a browser package that supports tabs.
        ComponentName page = new ComponentName("org.example.browser", "org.example.browser.Page");
        ComponentName service = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, web);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
        // Binding to that package in Robolectric now connects straight to Browser's binder;
        // CustomTabsService.onBind returns the same binder whatever the intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(
                CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("org.example.browser"),
                service, browser.onBind(null));

        List<String> urls = Arrays.asList(LANDING, "https://api.adfly.vn/ad/1/other");
        // The first call only starts binding and warm-up; the exact equality below shows its URLs
        // never reach the browser, and only the second call, made once connected, delivers them.
        tabs.feesMayLaunchUrl(activity, urls);
        await(() -> browser.warmedUp);
        tabs.feesMayLaunchUrl(activity, urls);
        assertEquals(urls, browser.likelyUrls);
        tabs.launchUrl(activity, LANDING);
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(LANDING, tab.getDataString());
        // Once a session exists, the launched intent carries its binder.
        assertNotNull(tab.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));
    }

    /**
     * The callback may arrive on another thread, so the result goes through a thread-safe queue
     * and await polls until it holds one entry.
     */
    private static String init(String key, String secret) throws InterruptedException {
        LinkedBlockingQueue<String> result = new LinkedBlockingQueue<>();
        XbInteractiveManager.getInstance().init(RuntimeEnvironment.getApplication(), key, secret, new InitCallback() {
            @Override
            public void initSuccess() {
                result.add("success");
            }

            @Override
            public void initFailure(int code, String msg) {
                result.add("failure " + code);
            }
        });
        await(() -> !result.isEmpty());
        return result.poll();
    }

    /** The ad server's record of its tracker requests. */
    private static List<String> trackerRequests() {
        // Any failure becomes an AssertionError, because this is called inside BooleanSupplier
        // lambdas, which cannot throw checked exceptions.
        try (InputStream in = new URL("https://api.adfly.vn/stand-in/requests").openStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // An empty log must give an empty list: "".split("\n") yields one empty string, which
            // would count as one request.
            return text.isEmpty() ? new ArrayList<>() : Arrays.asList(text.split("\n"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Up to 1000 rounds of at least 10 ms each, so about ten seconds at most; the final assertTrue
     * turns a timeout into a test failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++)
            idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs the main looper's pending tasks, then sleeps so that work on background threads can
     * progress.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    /** A browser's Custom Tabs service: warms up, opens sessions and takes the likely URLs. */
    private static class Browser extends CustomTabsService {
        /**
         * Volatile so that a write from whichever thread runs the service is seen by the test's
         * polling.
         */
        volatile boolean warmedUp;
        final List<String> likelyUrls = new ArrayList<>();

        @Override
        protected boolean warmup(long flags) {
            return warmedUp = true;
        }

        @Override
        protected boolean newSession(CustomTabsSessionToken token) {
            // Accepting the session is required: a false answer would leave the client without a
            // session and the tab intent without a binder.
            return true;
        }

        @Override
        protected boolean mayLaunchUrl(CustomTabsSessionToken token, Uri url, Bundle extras, List<Bundle> others) {
            // Records the primary URL first, then each other bundle's KEY_URL in order, matching
            // the list the test passed.
            likelyUrls.add(url.toString());
            for (Bundle other : others)
                likelyUrls.add(other.getParcelable(CustomTabsService.KEY_URL).toString());
            return true;
        }

        /**
         * The remaining callbacks decline their features; the test uses none of them.
         */
        @Override
        protected Bundle extraCommand(String name, Bundle args) {
            return null;
        }

        @Override
        protected boolean updateVisuals(CustomTabsSessionToken token, Bundle bundle) {
            return false;
        }

        @Override
        protected boolean requestPostMessageChannel(CustomTabsSessionToken token, Uri origin) {
            return false;
        }

        @Override
        protected int postMessage(CustomTabsSessionToken token, String message, Bundle extras) {
            return 0;
        }

        @Override
        protected boolean validateRelationship(CustomTabsSessionToken token, int relation, Uri origin, Bundle extras) {
            return false;
        }

        @Override
        protected boolean receiveFile(CustomTabsSessionToken token, Uri uri, int purpose, Bundle extras) {
            return false;
        }
    }
}
