// Stand-in for an AdMob internal (ads are not rebuilt here): holds the ad loader client.
package proto.frame.model;

public final class kq {
    public static final kq a = new kq();
    public final Object c = new Object();
}
