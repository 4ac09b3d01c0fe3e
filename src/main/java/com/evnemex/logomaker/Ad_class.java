package com.evnemex.logomaker;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banner and interstitial ads of the app's screens.
 */
public class Ad_class {
    // Google's sample ad units, which serve test ads only
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    /** The interstitial loaded last, or null while none is ready. */
    public static InterstitialAd interstitialAd;

    /**
     * Size and ad unit id are both set before loadAd, which needs them to request a banner.
     */
    public static void Show_banner(AdView adView) {
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ID);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads asynchronously and returns at once; interstitialAd keeps its old value until one of
     * the callbacks below runs.
     */
    public static void loadAd(Context context) {
        InterstitialAd.load(context, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load clears the field, so an ad from an earlier load is not kept after
                // it.
                interstitialAd = null;
            }
        });
    }
}
