// Stand-in for an AdMob internal (ads are not rebuilt here): a loader that loads nothing.
package proto.frame.model;

public class kt {
    void a(ws request) {
    }
}
