/*
 * A FrameLayout that fetches one ad description from a remote endpoint, shows its image as a
 * tappable icon with a close button, and reports impression and click trackers. showAd checks that
 * XbInteractiveManager is initialised and can resize the icon. loadInteractiveAd then sends a
 * signed GET request, Gson parses the JSON reply into InteractiveAdBean, and showIcon loads its
 * image with Fresco. mLoadRequestCall allows one fetch at a time, and mDetachedFromWindow stops a
 * late reply or image from acting on a view that has left the window. The close button only hides
 * the view.
 */
package com.xb.interactivelibrary;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xb.interactivelibrary.bean.InteractiveAdBean;
import com.xb.interactivelibrary.chormetabs.ChormeTabsManager;
import com.xb.interactivelibrary.net.BaseRequest;
import com.xb.interactivelibrary.net.GsonResultParse;
import com.xb.interactivelibrary.net.RequestCallback;
import com.xb.interactivelibrary.net.UrlBuilder;
import com.xb.interactivelibrary.utils.AdTrackersManager;
import com.xb.interactivelibrary.utils.AppInfoUtils;
import com.xb.interactivelibrary.utils.Sha1;
import com.zhy.http.okhttp.request.RequestCall;

import java.security.DigestException;
import java.util.HashMap;
import java.util.Map;

public class InteractiveAdView extends FrameLayout {
    private SimpleDraweeView interactiveIcon;
    private ImageView closeImg;

    /**
     * Non-null while a fetch is in flight; every callback path sets it back to null so another
     * load can start.
     */
    private RequestCall mLoadRequestCall;
    /**
     * Set by the attach and detach callbacks and checked when the reply and the final image
     * arrive.
     */
    private boolean mDetachedFromWindow;

    public InteractiveAdView(Context context) {
        super(context);
        initView(context);
    }

    public InteractiveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InteractiveAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public InteractiveAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Fresco must be initialised before the layout's SimpleDraweeView is inflated; the check
        // stops a second view from initialising it again.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
        LayoutInflater.from(context).inflate(R.layout.interactivead_layout, this);
        interactiveIcon = findViewById(R.id.interactive_icon);
        closeImg = findViewById(R.id.close_img);
        // Stays hidden until an image has loaded in onFinalImageSet.
        closeImg.setVisibility(View.GONE);
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole ad view, not only the icon; nothing here shows it again.
                setVisibility(View.GONE);
            }
        });
    }

    public void showAd() {
        // 0, 0 keeps the icon size given by the layout.
        showAd(0, 0);
    }

    public void showAd(int width, int height) {
        if (!XbInteractiveManager.getInstance().hasInited()) {
            Log.e("XB_INTERACTIVEAD", "Not initialized");
            return;
        }

        // Only positive width and height override the size. The cast to FrameLayout.LayoutParams
        // holds only if the icon's parent in the layout is a FrameLayout.
        if (width > 0 && height > 0) {
            LayoutParams layoutParams = (LayoutParams) interactiveIcon.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            interactiveIcon.setLayoutParams(layoutParams);
        }

        loadInteractiveAd(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDetachedFromWindow = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetachedFromWindow = true;
    }

    public void loadInteractiveAd(final Context context) {
        String appKey = XbInteractiveManager.getInstance().getAppKey();
        String appSecret = XbInteractiveManager.getInstance().getAppSecret();

        // An empty key or secret is only logged; the request still goes out.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("XB_INTERACTIVEAD", "error: appKey or appSecret is empty");
        }

        // A call made while a fetch is pending is dropped, not queued.
        if (mLoadRequestCall != null) {
            Log.e("XB_INTERACTIVEAD", "is fetching. please try again later.");
            return;
        }

        UrlBuilder builder = new UrlBuilder("https://api.adfly.vn/api/ig/sdk/query");
        builder.addParams("appKey", appKey);
        // A random 6-character nonce and the millisecond timestamp make each signed request
        // differ.
        builder.addParams("nonce", AppInfoUtils.getRandomString(6));
        builder.addParams("timestamp", System.currentTimeMillis());
        builder.addParams("deviceId", XbInteractiveManager.getInstance().getAdId());
        builder.addParams("network", AppInfoUtils.getAPNTypeToString(context));

        try {
            // The signature covers a copy of the query params plus appSecret, so the secret goes
            // into the hash but not into the URL that builder sends.
            Map<String, Object> signParam = new HashMap<>();
            for (String key : builder.getParams().keySet()) {
                signParam.put(key, builder.getParams().get(key));
            }
            signParam.put("appSecret", appSecret);
            String signature = Sha1.SHA1(signParam);
            builder.addParams("signature", signature);
        } catch (DigestException e) {
            Log.d("XB_INTERACTIVEAD", "Generate signature file exception");
            e.printStackTrace();
            return;
        }

        // Kept so the null check above blocks overlapping fetches until a callback clears it.
        this.mLoadRequestCall = BaseRequest.get(builder.getUrl(), builder.getParamsforString(),
                new GsonResultParse<>(String.class),
                new RequestCallback<String>() {

                    @Override
                    public void onSuccessed(String responseData) {
                        // A detached view drops the ad but can fetch again once reattached.
                        if (mDetachedFromWindow) {
                            mLoadRequestCall = null;
                            return;
                        }

                        // Gson returns null for an empty body, and malformed JSON is taken as null.
                        InteractiveAdBean adBean = null;
                        try {
                            adBean = new Gson().fromJson(responseData, InteractiveAdBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (adBean != null) {
                            showIcon(adBean);
                        }else {
                            Log.e("XB_INTERACTIVEAD", "Data format error");
                        }
                        mLoadRequestCall = null;
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Both failure paths only log and clear the pending call; nothing here
                        // retries.
                        Log.e("XB_INTERACTIVEAD", "fetch data failed, please check the network");
                        mLoadRequestCall = null;
                    }

                    @Override
                    public void onError() {
                        Log.e("XB_INTERACTIVEAD", "fetch data error，please check the network");
                        mLoadRequestCall = null;
                    }
                });
    }

    private void showIcon(final InteractiveAdBean data) {
        // With no image URL nothing is shown and the close button stays hidden.
        if (TextUtils.isEmpty(data.getImage())) {
            Log.e("XB_INTERACTIVEAD", "icon url is empty");
            return;
        }

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(data.getImage())).build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true);
        DraweeController draweeController = controllerBuilder.setImageRequest(imageRequest)
                .setOldController(interactiveIcon.getController())
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {

                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        // If the view left the window while the image loaded, no impression is
                        // reported and no click handler is set.
                        if (mDetachedFromWindow) {
                            return;
                        }

                        // The close button, the impression report and the click handler all wait
                        // until the final image is on screen.
                        closeImg.setVisibility(View.VISIBLE);
                        AdTrackersManager.getInstance().reportTrackers(new String[]{data.getImpl()});
                        interactiveIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap reports the click tracker, even when there is no
                                // landing URL to open.
                                AdTrackersManager.getInstance().reportTrackers(new String[]{data.getClick()});
                                if (!TextUtils.isEmpty(data.getLanding())) {
                                    ChormeTabsManager.getInstance(getContext()).launchUrl(getContext(), data.getLanding());
                                }else {
                                    Log.e("XB_INTERACTIVEAD", "load page url is empty");
                                }
                            }
                        });

                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                        Log.d("XB_INTERACTIVEAD", "img onIntermediateImageSet");
                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                        Log.d("XB_INTERACTIVEAD", "img onIntermediateImageFailed");
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // A failed load is only logged, so this request sets neither the close
                        // button nor the click handler.
                        Log.d("XB_INTERACTIVEAD", "img onFailure");
                    }

                    @Override
                    public void onRelease(String id) {

                    }
                })
                .build();

        // Setting the controller starts the load; the listener above is called as it progresses.
        interactiveIcon.setController(draweeController);
    }
}
