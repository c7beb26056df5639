// Stand-in for the AdMob client log (ads are not rebuilt here).
package c.b.b.d.a.x.b;

import android.util.Log;

public final class g1 {
    private static final String TAG = "Ads";

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void g(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void j(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
