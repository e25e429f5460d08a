// Stand-in for the ad SDK's banner view. Ads are not rebuilt here: a load is only logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public void loadAd(AdRequest request) {
        Log.d("Ads", "banner requested");
    }
}
