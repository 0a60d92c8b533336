/*
 * Handles a click on the directory button by clearing the app directory through ThemeApp, showing
 * a toast, then measuring the directory again and updating the label SettingsFragment passed in.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class DirClearListener
    implements android.view.View.OnClickListener
{

    final SettingsFragment fragment;
    final TextView dirSizeText;

    DirClearListener(SettingsFragment settingsfragment, TextView textview)
    {
        fragment = settingsfragment;
        dirSizeText = textview;
    }

    public final void onClick(View view)
    {
        ThemeApp.clearAppDir();
        Toast.makeText(fragment.D, "Temp Cleared Successfully", Toast.LENGTH_SHORT).show();
        // The label shows the measured size after the clear, not a fixed zero, formatted by
        // SettingsFragment.formatSize; for example, 2500000 bytes shows as "2.5 MB".
        long l = ThemeApp.getAppDirSize();
        TextView textview = dirSizeText;
        Object aobj[] = new Object[1];
        aobj[0] = SettingsFragment.formatSize(l);
        textview.setText(String.format("Current Dir Size %s", aobj));
    }
}
