/*
 * Cancel listener that finishes the activity given to its constructor, so cancelling the dialog
 * also ends that screen.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A cancelled unlicensed dialog finishes the activity.
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final Activity activity;

    DialogCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
