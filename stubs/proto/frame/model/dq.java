// Stand-in for an AdMob internal (ads are not rebuilt here): makes the native ad loader builder.
package proto.frame.model;

import android.content.Context;

public final class dq {
    private final Context context;
    private final String adUnitId;

    public dq(Object client, Context context, String adUnitId, c50 adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public br d(Context context, boolean useTestServer) {
        return new br(this.context, adUnitId);
    }
}
