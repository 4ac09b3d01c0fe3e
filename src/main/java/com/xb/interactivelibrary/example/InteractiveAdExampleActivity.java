package com.xb.interactivelibrary.example;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.xb.interactivelibrary.InteractiveAdView;
import com.xb.interactivelibrary.XbInteractiveManager;
import com.xb.interactivelibrary.callback.InitCallback;

/**
 * Example of the SDK: initializes it with the app's key and secret and shows the interactive ad
 * once init has succeeded.
 */
public class InteractiveAdExampleActivity extends AppCompatActivity {
    private static final String APP_KEY = "demo-app-key";
    private static final String APP_SECRET = "demo-app-secret";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before the first InteractiveAdView: Java heap memory chunks and no native code, since
        // Fresco's native libraries are not available on every host.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
        // The view is placed before init runs; it gets an ad only through showAd once init
        // succeeds.
        final InteractiveAdView adView = new InteractiveAdView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // init runs again in every onCreate, so a recreated activity calls it again.
        XbInteractiveManager.getInstance().init(this, APP_KEY, APP_SECRET, new InitCallback() {
            @Override
            public void initSuccess() {
                adView.showAd();
            }

            @Override
            public void initFailure(int code, String msg) {
                // A failure is only logged; nothing retries, and the view stays without an ad.
                Log.e("InteractiveAdExample", "init failed: " + code + " " + msg);
            }
        });
    }
}
