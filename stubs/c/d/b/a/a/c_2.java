// Stand-in for the ad SDK's ad listener, under the short name the app calls. Ads are not rebuilt here.
package c.d.b.a.a;

public class c_2 {
    /** Called when an interstitial closes. */
    public void i() {
    }
}
