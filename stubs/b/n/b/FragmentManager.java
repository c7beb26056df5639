// Stand-in for AndroidX FragmentManager: finds a fragment by its tag, I(tag), in the framework's
// fragment manager.
package b.n.b;

import android.app.Fragment;

public final class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment I(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
