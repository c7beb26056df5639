// Stand-in for an AdMob internal (ads are not rebuilt here): reports the status to one listener.
package proto.frame.model;

public final class zs implements Runnable {
    private final ct settings;
    private final ct.Listener listener;

    public zs(ct settings, ct.Listener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.c());
    }
}
