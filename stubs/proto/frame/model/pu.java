// Stand-in for an AdMob internal (ads are not rebuilt here): a feature flag with its default value;
// i3 is the flag of the initialization functionality.
package proto.frame.model;

import android.content.Context;

public final class pu {
    public static final pu i3 = new pu(true);

    final boolean value;

    private pu(boolean value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
