// Stand-in for an AdMob internal (ads are not rebuilt here): the main thread's handler.
package proto.frame.model;

import android.os.Handler;
import android.os.Looper;

public final class xe0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
