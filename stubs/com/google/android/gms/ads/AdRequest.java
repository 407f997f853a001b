// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry serves: an empty request
// built by its Builder, as the app's AdView and InterstitialAd calls take it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
