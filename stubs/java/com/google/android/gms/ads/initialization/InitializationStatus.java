package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the status handed to
 * OnInitializationCompleteListener.
 */
public interface InitializationStatus {
}
