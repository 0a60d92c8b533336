/*
 * Dialog click listener that finishes the activity given to its constructor, whichever button
 * index arrives in which; the dialog argument goes unused.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The unlicensed dialog's Quit: finishes the activity.
 */
final class QuitListener implements DialogInterface.OnClickListener {
    final Activity activity;

    QuitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
