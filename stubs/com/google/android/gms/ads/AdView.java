// Stand-in for the Google Mobile Ads SDK's banner AdView, which no registry serves: a plain view
// inflated from the layouts; there is no ad service here, so a loaded request shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
