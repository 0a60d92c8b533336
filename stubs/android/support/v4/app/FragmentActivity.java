// Stand-in for the shrunk support-library FragmentActivity: a platform Activity whose support
// fragment manager wraps the platform one; back pops that back stack before it finishes.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager supportFragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }

    /**
     * Support transactions use this platform back stack.
     */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }
}
