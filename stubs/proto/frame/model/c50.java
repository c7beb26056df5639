// Stand-in for an AdMob internal (ads are not rebuilt here): the adapter creator.
package proto.frame.model;

public final class c50 {
}
