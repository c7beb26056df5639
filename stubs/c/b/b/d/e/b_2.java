// Stand-in for the Play services object wrapper (ads are not rebuilt here).
package c.b.b.d.e;

public final class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        a = wrapped;
    }
}
