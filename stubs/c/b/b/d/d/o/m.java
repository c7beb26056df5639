// Stand-in for the Play services preconditions (ads are not rebuilt here).
package c.b.b.d.d.o;

public final class m {
    public static void b(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static <T> T i(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
