// Stand-in for an AdMob internal (ads are not rebuilt here): the ad request builder; d holds the
// test devices.
package proto.frame.model;

import java.util.HashSet;
import java.util.Set;

public final class vs {
    public final Set<String> d = new HashSet<>();
}
