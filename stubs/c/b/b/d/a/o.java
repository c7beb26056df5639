// Stand-in for the AdMob request configuration (ads are not rebuilt here).
package c.b.b.d.a;

import java.util.List;

public final class o {
    public o(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
    }
}
