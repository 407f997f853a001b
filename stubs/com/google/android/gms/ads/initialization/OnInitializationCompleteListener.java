// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener, which no registry
// serves: the callback MobileAds.initialize calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
