// Stand-in for the shrunk Material Dialogs dialog, wrapping the AlertDialog that i builds.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;

public final class d {
    final AlertDialog alertDialog;

    d(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }
}
