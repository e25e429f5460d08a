// Stand-in for the ad SDK's ad listener. Ads are not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {
    /** Called when an interstitial closes. */
    public void onAdClosed() {
    }
}
