// Stand-in for the AdMob ad error (ads are not rebuilt here). a(context, adUnitId) tells whether a
// load can succeed: it fails for an empty ad unit id or with no network connected.
package c.b.b.d.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class l {
    public final int a;
    public final String b;

    public l(int code, String message) {
        a = code;
        b = message;
    }

    public static l a(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new l(1, "Invalid ad unit id");
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new l(2, "Network error");
    }

    @Override
    public String toString() {
        return a + ": " + b;
    }
}
