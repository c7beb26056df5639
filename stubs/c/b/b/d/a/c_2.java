// Stand-in for the AdMob ad listener (ads are not rebuilt here): c(error) when a load fails,
// e() when an ad is loaded.
package c.b.b.d.a;

public abstract class c_2 {
    public void c(l error) {
    }

    public void e() {
    }
}
