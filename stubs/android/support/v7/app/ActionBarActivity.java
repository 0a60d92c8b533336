// Stand-in for appcompat's ActionBarActivity: its support action bar wraps the platform one.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
    public ActionBar getSupportActionBar() {
        // A new wrapper each call.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
