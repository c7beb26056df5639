// Stand-in for the AdMob interstitial ad (ads are not rebuilt here): a load succeeds unless
// l.a(...) finds a reason to fail; d(activity) shows a plain dialog whose dismissal calls the
// full-screen callback set with b(callback).
package c.b.b.d.a.y;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import c.b.b.d.a.e_2;
import c.b.b.d.a.k;
import c.b.b.d.a.l;

public final class a_2 {
    private k callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        l error = l.a(context, adUnitId);
        if (error == null) {
            loadCallback.b(new a_2());
        } else {
            loadCallback.a(error);
        }
    }

    public void b(k callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Interstitial ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (callback != null) callback.a();
                })
                .show();
    }
}
