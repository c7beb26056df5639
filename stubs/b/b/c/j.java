// Stand-in for AndroidX AppCompatActivity as this version names it: a plain Activity that calls
// q() once resumed and hands out its fragment manager through n().
package b.b.c;

import android.app.Activity;

import b.n.b.FragmentManager;

public class j extends Activity {
    @Override
    protected void onPostResume() {
        super.onPostResume();
        q();
    }

    public void q() {
    }

    public FragmentManager n() {
        return new FragmentManager(getFragmentManager());
    }
}
