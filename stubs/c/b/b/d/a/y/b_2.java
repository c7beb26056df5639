// Stand-in for the AdMob interstitial load callback (ads are not rebuilt here).
package c.b.b.d.a.y;

import c.b.b.d.a.l;

public abstract class b_2 {
    public void b(a_2 ad) {
    }

    public void a(l error) {
    }
}
