/*
 * Initializes the library once per successful call: it checks the key and secret, binds the custom
 * tabs service, then looks up the Google advertising ID on a single background thread and posts
 * the init request back to the main looper. The request gathers device, locale and network
 * details. It passes them plus the secret to Sha1.SHA1 and sends them with the result as a
 * signature through BaseRequest.get. The outcome lands in the shared initCode, which hasInited
 * reads, and is reported to the InitCallback given to init. Key, secret and advertising ID stay on
 * the singleton for the getters.
 */
package com.xb.interactivelibrary;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xb.interactivelibrary.bean.EmptyResult;
import com.xb.interactivelibrary.callback.InitCallback;
import com.xb.interactivelibrary.chormetabs.ChormeTabsManager;
import com.xb.interactivelibrary.net.BaseRequest;
import com.xb.interactivelibrary.net.GsonResultParse;
import com.xb.interactivelibrary.net.RequestCallback;
import com.xb.interactivelibrary.net.UrlBuilder;
import com.xb.interactivelibrary.utils.AdvertisingIdClient;
import com.xb.interactivelibrary.utils.AppInfoUtils;
import com.xb.interactivelibrary.utils.Sha1;
import com.zhy.http.okhttp.request.RequestCall;

import java.security.DigestException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class XbInteractiveManager {

    /**
     * Status codes kept in initCode: 100 means success and every failure is negative; initCode
     * starts at the int default 0, which matches none, so hasInited is false until a request
     * succeeds.
     */
    private static final int INIT_SUCCESS = 100;
    private static final int INIT_FAILD_REQUEST_FAILD = -1;
    private static final int INIT_FAILD_ADID_FAIL = -3;
    private static final int INIT_FAILD_SIGNATURE_FAIL = -4;
    private static final int INIT_FAILD_PARAM_EXCEPTION = -2;

    /**
     * Kept from the last valid init call and used by every later result, including the one from
     * the background lookup.
     */
    private InitCallback mInitCallback;
    private String mAppKey;
    private String mAppSecret;
    private String adId;
    private static XbInteractiveManager instance;
    /**
     * Non-null only while an init request is outstanding; each request callback resets it, and
     * requestInit refuses to start a second request while it is set.
     */
    private RequestCall mInitRequestCall;
    private int initCode;

    private XbInteractiveManager() {
    }

    /**
     * Created on first call and reused afterwards; there is no locking around the check.
     */
    public static XbInteractiveManager getInstance() {
        if (instance == null)
            instance = new XbInteractiveManager();
        return instance;
    }

    public void init(Context context, String appKey, String appSecret, InitCallback callback) {
        // An empty key or secret returns before anything is stored, so values from an earlier
        // valid call are kept.
        if (TextUtils.isEmpty(appKey)
                || TextUtils.isEmpty(appSecret)) {
            Log.e("XB_INTERACTIVEAD", "init failed , appKey or appSecret is empty");
            initCode = INIT_FAILD_PARAM_EXCEPTION;
            if (callback != null)
                callback.initFailure(INIT_FAILD_PARAM_EXCEPTION, "publisher and userId is empty");
            return;
        }
        // bind the custom tabs service
        ChormeTabsManager.initialize(context);
        mAppKey = appKey;
        mAppSecret = appSecret;
        mInitCallback = callback;
        //get Google Advertising iD
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    adId = AdvertisingIdClient.getGoogleAdId(context.getApplicationContext());
                    Log.d("XB_INTERACTIVEAD", "adid:  " + adId);
                    // The request is posted to the main looper, so requestInit and its
                    // mInitRequestCall check run on the main thread and not on the executor
                    // thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestInit(context);
                        }
                    });
                } catch (Exception e) {
                    // On a failed lookup no request is sent; this callback runs on the executor
                    // thread, not the main thread.
                    Log.e("XB_INTERACTIVEAD", "get ad id exception, init failed");
                    initCode = INIT_FAILD_ADID_FAIL;
                    if (mInitCallback != null)
                        mInitCallback.initFailure(initCode, "get ad id exception, init failed");
                    e.printStackTrace();
                }
            }
        });
        // The queued lookup still runs; the thread ends after it.
        es.shutdown();
    }

    /**
     * 请求初始化
     */
    private void requestInit(Context context) {
        //判断正在初始化中
        if (mInitRequestCall != null) {
            // The pending request's callback clears mInitRequestCall, after which a new call can
            // proceed.
            Log.e("XB_INTERACTIVEAD", "Initializing, please try again later");
            return;
        }
        UrlBuilder builder = new UrlBuilder("https://api.interactive-ads.example/api/ig/sdk/init");
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        builder.addParams("appKey", mAppKey);
        // A 6-character random nonce and a millisecond timestamp make each signed parameter set
        // differ between calls.
        builder.addParams("nonce", AppInfoUtils.getRandomString(6));
        builder.addParams("timestamp", System.currentTimeMillis());
        // The same advertising ID fills both deviceId and advertiserId.
        builder.addParams("deviceId", adId);
        builder.addParams("androidId", androidId);
        builder.addParams("advertiserId", adId);
        // Location is read only on API 23 and above; when it is unavailable, latitude and
        // longitude are both sent as -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Location location = AppInfoUtils.getLocation(context);
            if (location != null) {
                builder.addParams("latitude", location.getLatitude());
                builder.addParams("longitude", location.getLongitude());
            } else {
                builder.addParams("latitude", -1);
                builder.addParams("longitude", -1);
            }
        } else {
            builder.addParams("latitude", -1);
            builder.addParams("longitude", -1);
            Log.d("XB_INTERACTIVEAD", "Insufficient mobile version to get positioning");
        }
        builder.addParams("os", "android_" + Build.VERSION.RELEASE);
        builder.addParams("language", Locale.getDefault().getLanguage());
        builder.addParams("network", AppInfoUtils.getAPNTypeToString(context));
        //生成签名
        try {
            // Copying into a separate map lets appSecret enter the digest input without being
            // added to the builder, so the secret itself is not among the sent parameters; the
            // signature is added afterwards and is not part of its own input.
            Map<String, Object> params = new HashMap<>();
            for (String key : builder.getParams().keySet())
                params.put(key, builder.getParams().get(key));
            params.put("appSecret", mAppSecret);
            String signature = Sha1.SHA1(params);
            builder.addParams("signature", signature);
            //request init
            mInitRequestCall =
                    BaseRequest.get(builder.getUrl(),
                            builder.getParamsforString(), new GsonResultParse<>(String.class), new RequestCallback<String>() {
                                @Override
                                public void onSuccessed(String response) {
                                    Log.d("XB_INTERACTIVEAD", "request successed" + response);
                                    // Only a body whose code is 0 counts as success; any other
                                    // code, an empty body or one that is not JSON is reported as a
                                    // request failure.
                                    EmptyResult result = null;
                                    try {
                                        result = new Gson().fromJson(response, EmptyResult.class);
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                    if (result != null && result.getCode() == 0) {
                                        initCode = INIT_SUCCESS;
                                        if (mInitCallback != null)
                                            mInitCallback.initSuccess();
                                    } else {
                                        initCode = INIT_FAILD_REQUEST_FAILD;
                                        Log.e("XB_INTERACTIVEAD", "server error, please try again");
                                        if (mInitCallback != null)
                                            mInitCallback.initFailure(initCode, "server error");
                                    }
                                    // Clearing here lets a later requestInit start a new request.
                                    mInitRequestCall = null;
                                }

                                @Override
                                public void onFailed(int errorCode, String msg) {
                                    initCode = INIT_FAILD_REQUEST_FAILD;
                                    Log.e("XB_INTERACTIVEAD", "request failed, please check the network");
                                    if (mInitCallback != null)
                                        mInitCallback.initFailure(initCode, "request failed");
                                    mInitRequestCall = null;
                                }

                                @Override
                                public void onError() {
                                    initCode = INIT_FAILD_REQUEST_FAILD;
                                    Log.e("XB_INTERACTIVEAD", "request error\uff0cplease check the network");
                                    if (mInitCallback != null)
                                        mInitCallback.initFailure(initCode, "request error");
                                    mInitRequestCall = null;
                                }
                            });
        } catch (DigestException e) {
            initCode = INIT_FAILD_SIGNATURE_FAIL;
            if (mInitCallback != null)
                mInitCallback.initFailure(INIT_FAILD_SIGNATURE_FAIL, "Generate signature file exception");
            e.printStackTrace();
        }
    }

    /**
     * 是否初始化完成
     *
     * @return true为初始化成功。false为没有。
     */
    public boolean hasInited() {
        // True only after a response whose code was 0; any later failed attempt overwrites
        // initCode and makes this false again.
        return initCode == INIT_SUCCESS;
    }

    /**
     * get app key
     */
    public String getAppKey() {
        // Null until init has been called with a non-empty key.
        return mAppKey;
    }

    /**
     * 获取appSecret
     */
    public String getAppSecret() {
        return mAppSecret;
    }

    /**
     * get ad id
     */
    public String getAdId() {
        // Null until the background lookup has finished, and possibly null afterwards if the
        // lookup returned none.
        return adId;
    }

}
