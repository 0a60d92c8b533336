package com.cyrilor.launchertheme.iconpack.vit.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shown while the wallpaper is scaled and saved for cropping.
 */
public final class CropDialog extends DialogFragment {
    public AlertDialog alertDialog;

    @Override
    public final void a(Bundle savedState) {
        super.a(savedState);
        ProgressDialog progress = new ProgressDialog(D);
        progress.setMessage("Preparing the wallpaper...");
        progress.setIndeterminate(true);
        alertDialog = progress;
        dialog = progress;
    }
}
