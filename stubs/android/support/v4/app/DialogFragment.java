// Stand-in for the shrunk support-library DialogFragment: a Fragment that shows the Dialog its
// subclass puts in the field dialog when created; dismissing that dialog removes the fragment.
package android.support.v4.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog dialog;

    /**
     * Shows the dialog at once; the library waits for onStart.
     */
    public void show(FragmentManager manager, String tag) {
        android.app.FragmentManager platform = manager.platform();
        platform.beginTransaction().add(this, tag).commit();
        platform.executePendingTransactions();
        if (dialog != null) {
            dialog.setOnDismissListener(d -> {
                if (isAdded()) {
                    platform.beginTransaction().remove(this).commitAllowingStateLoss();
                }
            });
            dialog.show();
        }
    }
}
