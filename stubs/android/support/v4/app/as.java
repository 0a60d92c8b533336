// Stand-in for the shrunk support-library FragmentTransaction, on the platform's transaction. The
// shrunk library replaced into the drawer layouts' content frame, whose id it had built in.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentTransaction;

public class as {
    private final Activity activity;
    private final FragmentTransaction transaction;

    as(Activity activity, FragmentTransaction transaction) {
        this.activity = activity;
        this.transaction = transaction;
    }

    /** Replaces the content frame's fragment. */
    public as b(Fragment fragment, String tag) {
        int contentFrame = activity.getResources().getIdentifier("content_frame", "id", activity.getPackageName());
        transaction.replace(contentFrame, fragment, tag);
        return this;
    }

    /** Adds the transaction to the back stack. */
    public as a() {
        transaction.addToBackStack(null);
        return this;
    }

    /** Commits. */
    public int c() {
        return transaction.commit();
    }

    /** Detaches. */
    public as b(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    /** Attaches. */
    public as c(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }
}
