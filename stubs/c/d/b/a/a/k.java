// Stand-in for the ad SDK's interstitial, under the short name the app calls. Ads are not rebuilt
// here: with no network a load holds a blank ad at once, and showing it closes it at once.
package c.d.b.a.a;

import android.content.Context;
import android.util.Log;

public class k {
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void b(e request) {
        Log.d("Ads", "interstitial loaded for " + adUnitId);
        loaded = true;
    }

    /** Tells whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which is used up and closes at once. */
    public void f() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.i();
            }
        }
    }
}
