// Stand-in for an AdMob internal (ads are not rebuilt here): the end of initialization: marks the SDK
// initialized and calls each queued listener once with the status.
package proto.frame.model;

import java.util.ArrayList;
import java.util.List;

public final class bt {
    private final ct settings;

    public bt(ct settings) {
        this.settings = settings;
    }

    public void a() {
        List<ct.Listener> listeners;
        synchronized (settings.c_4) {
            settings.e = false;
            settings.f = true;
            listeners = new ArrayList<>(settings.b);
            settings.b.clear();
        }
        for (ct.Listener listener : listeners) listener.a(settings.c());
    }
}
