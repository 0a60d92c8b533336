/*
 * Dialog fragment that packs a drawable id and a name into a Bundle under the keys resId and name,
 * then reads those keys back to build an alert with the drawable as its view, the name as its
 * title and an OK button.
 */
package com.cyrilor.launchertheme.iconpack.vit.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

/**
 * Shows an icon of the pack with its name.
 */
public final class IconNameDialog extends DialogFragment {
    /**
     * The empty constructor is kept for the framework, which recreates fragments through it.
     */
    public IconNameDialog() {
    }

    public IconNameDialog(int resId, String name) {
        Bundle args = new Bundle();
        args.putInt("resId", resId);
        args.putString("name", name);
        e(args);
    }

    @Override
    public final void a(Bundle savedState) {
        super.a(savedState);
        ImageView icon = new ImageView(D);
        icon.setImageResource(r.getInt("resId"));
        dialog = new AlertDialog.Builder(D).setTitle(r.getString("name")).setView(icon).setPositiveButton(android.R.string.ok, null).create();
    }
}
