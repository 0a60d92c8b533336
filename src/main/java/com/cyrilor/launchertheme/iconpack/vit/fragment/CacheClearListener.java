/*
 * Handles a click on the cache button by clearing the cache through ThemeApp, showing a short
 * toast, then reading the cache size again and rewriting the label that SettingsFragment passed
 * in.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class CacheClearListener
    implements android.view.View.OnClickListener
{

    final TextView sizeText;
    final SettingsFragment fragment;

    CacheClearListener(SettingsFragment settingsfragment, TextView textview)
    {
        fragment = settingsfragment;
        sizeText = textview;
    }

    public final void onClick(View view)
    {
        ThemeApp.clearCache(fragment.D);
        Toast.makeText(fragment.D, "Cache Cleared Successfully", Toast.LENGTH_SHORT).show();
        // The size is read again after clearing rather than set to zero, so anything the clear
        // left behind still shows; formatSize renders it, e.g. 1500 becomes "1.5 kB".
        long l = ThemeApp.getCacheSize();
        TextView textview = sizeText;
        Object aobj[] = new Object[1];
        aobj[0] = SettingsFragment.formatSize(l);
        textview.setText(String.format("Current Cache Size %s", aobj));
    }
}
