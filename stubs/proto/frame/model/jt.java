// Stand-in for an AdMob internal (ads are not rebuilt here): the ad loader: T1 loads a request.
package proto.frame.model;

public final class jt {
    private final kt loader;

    public jt(kt loader) {
        this.loader = loader;
    }

    public void T1(ws request) {
        loader.a(request);
    }
}
