// Stand-in for an AdMob internal (ads are not rebuilt here): the shared ad client.
package proto.frame.model;

import android.content.Context;

public final class x40 {
    public static x40 a;

    public void a(Context context, String appId) {
    }
}
