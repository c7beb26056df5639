// Stand-in for an AdMob internal (ads are not rebuilt here): the initialization status, the state
// of each adapter.
package proto.frame.model;

import java.util.Collections;
import java.util.Map;

public final class at {
    public final Map<String, String> a;

    public at(ct settings) {
        a = Collections.singletonMap("com.google.android.gms.ads.MobileAds", settings.f ? "READY" : "NOT_READY");
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
