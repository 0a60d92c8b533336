// Stand-in for the shrunk support-library FragmentTransaction, on the platform's transaction. The
// shrunk library replaced into the drawer layouts' content frame, whose id it had built in, and
// took a replaced or detached fragment's view down before the next fragment looked its views up
// through the activity; the platform keeps it until later, so commit takes a replaced one down
// first, and a detach runs at once.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

public class as {
    private final Activity activity;
    private final FragmentTransaction transaction;
    private android.app.Fragment leaving;

    as(Activity activity, FragmentTransaction transaction) {
        this.activity = activity;
        this.transaction = transaction;
    }

    /** Replaces the content frame's fragment. */
    public as b(Fragment fragment, String tag) {
        int contentFrame = activity.getResources().getIdentifier("content_frame", "id", activity.getPackageName());
        leaving = activity.getFragmentManager().findFragmentById(contentFrame);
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
        View old = leaving == null ? null : leaving.getView();
        if (old != null && old.getParent() instanceof ViewGroup) {
            ((ViewGroup) old.getParent()).removeView(old);
        }
        return transaction.commit();
    }

    /** Detaches. */
    public as b(Fragment fragment) {
        // Runs at once in its own transaction, not when this one commits.
        activity.getFragmentManager().beginTransaction().detach(fragment).commit();
        activity.getFragmentManager().executePendingTransactions();
        return this;
    }

    /** Attaches. */
    public as c(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }
}
