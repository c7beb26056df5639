// Stand-in for an AdMob internal (ads are not rebuilt here): reads feature flags.
package proto.frame.model;

public final class lq {
    public static final lq a = new lq();
    public final Flags d = new Flags();

    public static final class Flags {
        public boolean a(pu flag) {
            return flag.value;
        }
    }
}
