// Stand-in for the AdMob ad request and its builder a_2 (ads are not rebuilt here).
package c.b.b.d.a;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
