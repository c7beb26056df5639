// Stand-in for an AdMob internal (ads are not rebuilt here): the ad request.
package proto.frame.model;

import java.util.Set;

public final class ws {
    public final Set<String> a;

    public ws(vs builder) {
        a = builder.d;
    }
}
