/*
 * Dialog button listener whose action is fixed by the retry flag: true runs a fresh LicenseChecker
 * on the same activity, false opens the app's store listing and closes the activity.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyrilor.launchertheme.iconpack.vit.fragment.LicenseChecker;

/**
 * The unlicensed dialog's positive button: Retry checks again; Buy opens the app's store page and
 * finishes.
 */
final class RetryDialogListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final boolean retry;

    RetryDialogListener(Activity activity, boolean retry) {
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (retry) {
            new LicenseChecker(activity).check();
        } else {
            // The store URI is built from the running package name, so the listing matches the
            // installed app's id.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
            activity.finish();
        }
    }
}
