// Stand-in for the push SDK, under the short names the app calls. The push server can't be had here:
// a registration is kept where a caller can read it and logged, with no network.
package c.e;

import android.content.Context;
import android.util.Log;

public class i2 {
    public static f H;
    /** The sender id and app id of the last registration. */
    public static String senderId, appId;

    /** The SDK's settings builder. */
    public static class f {
        public Context a;
        public Object b, c;
        public boolean d;
        public int e;

        public f(Context context, Object parent) {
            a = context;
        }
    }

    /** Registers the device with the push service. */
    public static void u(Context context, String senderId, String appId, Object notificationOpened, Object notificationReceived) {
        i2.senderId = senderId;
        i2.appId = appId;
        Log.d("Push", "registered sender " + senderId + " for app " + appId);
    }
}
