// Stand-in for the consent SDK's consent information (consent is not rebuilt here): c(...) works
// out from the request whether consent is required (debug geography EEA) and answers through the
// success listener, or the failure listener for a geography it does not know; b() gives the
// status (0 unknown, 1 not required, 2 required).
package c.b.b.g;

import android.app.Activity;

public final class c_2 {
    private int status;

    public void c(Activity activity, d_2 parameters, SuccessListener success, FailureListener failure) {
        int geography = parameters.debugSettings == null ? 0 : parameters.debugSettings.geography;
        if (geography < 0 || geography > 2) {
            failure.a("Unknown debug geography " + geography);
            return;
        }
        status = geography == 1 ? 2 : 1;
        success.a();
    }

    public int b() {
        return status;
    }

    public interface SuccessListener {
        void a();
    }

    public interface FailureListener {
        void a(String error);
    }
}
