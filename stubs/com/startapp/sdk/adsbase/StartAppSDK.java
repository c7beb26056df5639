// Stand-in for the StartApp SDK (ads are not rebuilt here): init records the app id.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartApp", "Initialized for app " + appId);
    }
}
