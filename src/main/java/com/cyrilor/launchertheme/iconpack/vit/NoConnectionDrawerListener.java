package com.cyrilor.launchertheme.iconpack.vit;

import android.app.Activity;

import com.afollestad.materialdialogs.d;
import com.afollestad.materialdialogs.p;

/**
 * Offline when the Wallpaper entry is chosen: the dialog closes and the screen stays.
 */
final class NoConnectionDrawerListener implements p {
    final Activity activity;

    NoConnectionDrawerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(d dialog) {
        // Only the dialog closes. Unlike the SET_WALLPAPER case, the activity keeps running and
        // the user stays where they were.
        dialog.dismiss();
    }
}
