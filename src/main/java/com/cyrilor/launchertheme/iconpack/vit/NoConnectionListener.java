package com.cyrilor.launchertheme.iconpack.vit;

import android.app.Activity;

import com.afollestad.materialdialogs.d;
import com.afollestad.materialdialogs.p;

/**
 * Offline during a SET_WALLPAPER request: the request cannot be served, so the activity finishes.
 */
final class NoConnectionListener implements p {
    final Activity activity;

    NoConnectionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(d dialog) {
        // Dismiss before finishing, so the dialog is not left attached to an activity that is
        // going away.
        dialog.dismiss();
        activity.finish();
    }
}
