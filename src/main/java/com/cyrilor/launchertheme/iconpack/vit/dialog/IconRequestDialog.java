package com.cyrilor.launchertheme.iconpack.vit.dialog;

/**
 * Shown while the icon request is being packed.
 */
public final class IconRequestDialog extends ProgressDialogFragment {
    public IconRequestDialog() {
        // Fixed message, shown by the parent with an indeterminate spinner.
        super("Packing the icon request...");
    }
}
