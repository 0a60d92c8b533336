// Stand-in for the shrunk support-library FragmentManager, on the platform's FragmentManager.
package android.support.v4.app;

import android.app.Activity;

public class FragmentManager {
    final Activity activity;

    FragmentManager(Activity activity) {
        this.activity = activity;
    }

    android.app.FragmentManager platform() {
        return activity.getFragmentManager();
    }

    /** Begins a transaction. */
    public as a() {
        return new as(activity, platform().beginTransaction());
    }

    /** Finds a fragment by its tag. */
    public Fragment a(String tag) {
        // The cast throws if a plain platform fragment holds the tag.
        return (Fragment) platform().findFragmentByTag(tag);
    }

    /** Pops the back stack. */
    public void c() {
        platform().popBackStack();
    }
}
