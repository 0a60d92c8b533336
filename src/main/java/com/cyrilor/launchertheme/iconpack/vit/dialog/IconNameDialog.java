package com.cyrilor.launchertheme.iconpack.vit.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

/**
 * Shows an icon of the pack with its name.
 */
public final class IconNameDialog extends DialogFragment {
    private final int resId;
    private final String name;

    public IconNameDialog(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    @Override
    public final void a(Bundle savedState) {
        super.a(savedState);
        ImageView icon = new ImageView(D);
        icon.setImageResource(resId);
        dialog = new AlertDialog.Builder(D).setTitle(name).setView(icon).setPositiveButton(android.R.string.ok, null).create();
    }
}
