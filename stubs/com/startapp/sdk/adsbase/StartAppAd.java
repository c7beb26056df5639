// Stand-in for the StartApp full-screen ad (ads are not rebuilt here): once loaded, showAd() shows
// a plain dialog over the activity it was made for.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public final class StartAppAd {
    private final Context context;
    private boolean loaded;

    public enum AdMode { AUTOMATIC }

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
        Log.i("StartApp", "Splash disabled");
    }

    public void loadAd(AdMode mode) {
        loaded = true;
    }

    public boolean showAd() {
        if (!loaded || !(context instanceof Activity)) return false;
        new AlertDialog.Builder(context).setTitle("StartApp ad").setPositiveButton("Close", null).show();
        return true;
    }
}
