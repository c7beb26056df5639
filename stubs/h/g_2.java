// Stand-in for AndroidX AppCompatActivity as the other version names it: a plain Activity that
// calls z() once resumed.
package h;

import android.app.Activity;

public class g_2 extends Activity {
    @Override
    protected void onPostResume() {
        super.onPostResume();
        z();
    }

    public void z() {
    }
}
