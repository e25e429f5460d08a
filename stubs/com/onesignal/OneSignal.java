// Stand-in for the push SDK. The push server can't be had here: a registration is kept where a
// caller can read it and logged, with no network.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public static Builder mInitBuilder;
    /** The sender id and app id of the last registration. */
    public static String senderId, appId;

    /** The SDK's settings builder. */
    public static class Builder {
        public Context mContext;
        public Object mNotificationOpenedHandler, mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public int mDisplayOption;

        public Builder(Context context, Object parent) {
            mContext = context;
        }
    }

    /** Registers the device with the push service. */
    public static void init(Context context, String senderId, String appId, Object notificationOpenedHandler, Object notificationReceivedHandler) {
        OneSignal.senderId = senderId;
        OneSignal.appId = appId;
        Log.d("Push", "registered sender " + senderId + " for app " + appId);
    }
}
