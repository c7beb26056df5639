// Stand-in for an AdMob internal (ads are not rebuilt here): makes the request that the loader takes.
package proto.frame.model;

import android.content.Context;

public final class jp {
    public static final jp a = new jp();

    public ws a(Context context, ws request) {
        return request;
    }
}
