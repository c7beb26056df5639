// Stand-in for the consent SDK's debug settings and their builder a_3: c is the debug geography
// (0 disabled, 1 EEA, 2 not EEA), a the test device ids.
package c.b.b.g;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    final int geography;

    a_2(a_3 builder) {
        geography = builder.c;
    }

    public static final class a_3 {
        public int c;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
