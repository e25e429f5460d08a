// Stand-in for the ad SDK's ad request, under the short name the app calls. Ads are not rebuilt here.
package c.d.b.a.a;

public class e {
    public e(a_2 builder) {
    }

    /** The request's builder. */
    public static class a_2 {
        public a_2() {
        }
    }
}
