/*
 * Base for the progress dialog fragments: a subclass passes its message to the constructor and
 * gets an indeterminate ProgressDialog with that text, stored in both alertDialog and dialog.
 */
package com.cyrilor.launchertheme.iconpack.vit.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A progress dialog with a message, shown while work goes on.
 */
public class ProgressDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    /**
     * Set only at construction and kept in this instance, not in a Bundle.
     */
    private final String message;

    ProgressDialogFragment(String message) {
        this.message = message;
    }

    @Override
    public final void a(Bundle savedState) {
        super.a(savedState);
        ProgressDialog progress = new ProgressDialog(D);
        progress.setMessage(message);
        progress.setIndeterminate(true);
        // ProgressDialog extends AlertDialog, so the same object fills both fields.
        alertDialog = progress;
        dialog = progress;
    }
}
