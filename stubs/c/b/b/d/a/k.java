// Stand-in for the AdMob full-screen content callback (ads are not rebuilt here): a() when the
// ad is dismissed.
package c.b.b.d.a;

public abstract class k {
    public void a() {
    }
}
