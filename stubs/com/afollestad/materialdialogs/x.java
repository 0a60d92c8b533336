// Stand-in for the shrunk Material Dialogs theme: the light and dark platform alert themes.
package com.afollestad.materialdialogs;

public final class x {
    public static final int a = android.R.style.Theme_Material_Light_Dialog_Alert;
    public static final int b = android.R.style.Theme_Material_Dialog_Alert;

    private x() {
    }
}
