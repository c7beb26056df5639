// Stand-in for the consent SDK's request parameters and their builder a_2, whose a holds the
// debug settings.
package c.b.b.g;

public final class d_2 {
    final c.b.b.g.a_2 debugSettings;

    public d_2(a_2 builder) {
        debugSettings = builder.a;
    }

    public static final class a_2 {
        public c.b.b.g.a_2 a;
    }
}
