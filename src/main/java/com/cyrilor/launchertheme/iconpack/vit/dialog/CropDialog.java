package com.cyrilor.launchertheme.iconpack.vit.dialog;

/**
 * Shown while the wallpaper is scaled and saved for cropping.
 */
public final class CropDialog extends ProgressDialogFragment {
    public CropDialog() {
        // Fixed message, shown by the parent with an indeterminate spinner.
        super("Preparing the wallpaper...");
    }
}
