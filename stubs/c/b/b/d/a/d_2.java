// Stand-in for the AdMob ad loader (ads are not rebuilt here): c_4 loads the request that a makes
// for context b.
package c.b.b.d.a;

import android.content.Context;

import proto.frame.model.jp;
import proto.frame.model.jt;

public final class d_2 {
    public final Context b;
    public final jt c_4;
    public final jp a;

    public d_2(Context context, jt loader, jp requestMaker) {
        b = context;
        c_4 = loader;
        a = requestMaker;
    }
}
