// Stand-in for an AdMob internal (ads are not rebuilt here): wraps the ad listener.
package proto.frame.model;

import c.b.b.d.a.c_2;

public final class bp {
    final c_2 a;

    public bp(c_2 listener) {
        a = listener;
    }
}
