// Stand-in for an AdMob internal (ads are not rebuilt here): the settings of the Mobile Ads SDK. The caller
// sets e while initialization runs and queues its listeners in b; the manager d ends it through bt,
// which sets f and calls them with the status c().
package proto.frame.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import c.b.b.d.a.o;
import c.b.b.d.e.b_2;

public final class ct {
    private static ct instance;

    public final Object c_4 = new Object();
    public final List<Listener> b = new ArrayList<>();
    public boolean e;
    public boolean f;
    public Manager d;
    public o g;
    public at h;

    public static synchronized ct a() {
        if (instance == null) instance = new ct();
        return instance;
    }

    public String b() {
        return "21.0.0";
    }

    public at c() {
        return h != null ? h : new at(this);
    }

    public void d(Context context) {
        if (d == null) d = new Manager();
    }

    public interface Listener {
        void a(at status);
    }

    public static final class Manager {
        private bt callback;

        public void w0(bt callback) {
            this.callback = callback;
        }

        public void Y0(c50 adapterCreator) {
        }

        public void c() {
        }

        public void g2(String appId, b_2<?> context) {
            xe0.a.post(callback::a);
        }
    }
}
