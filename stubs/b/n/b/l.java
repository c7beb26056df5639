// Stand-in for AndroidX DialogFragment, on the framework's DialogFragment: o0 sets the arguments,
// x0 shows, v0 makes the dialog (p0), a0 runs once the dialog is shown, g_3 holds the arguments,
// k0 says whether it may be canceled, i0 and j0 give the context and the activity.
package b.n.b;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public class l extends DialogFragment {
    public Dialog p0;
    public Bundle g_3;
    public boolean k0 = true;

    public void o0(Bundle arguments) {
        setArguments(arguments);
    }

    public void x0(FragmentManager manager, String tag) {
        show(manager.manager, tag);
    }

    public Dialog v0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void a0() {
    }

    public Context i0() {
        return getContext();
    }

    public Activity j0() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        g_3 = getArguments();
        p0 = v0(savedInstanceState);
        setCancelable(k0);
        return p0;
    }

    @Override
    public void onStart() {
        super.onStart();
        a0();
    }
}
