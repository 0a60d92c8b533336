/*
 * Forwards a tap on the launcher list to LauncherApplier.apply with the fragment's D and the
 * tapped position, which selects the launcher in apply's switch.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cyrilor.launchertheme.iconpack.vit.util.LauncherApplier;

/**
 * Applies the pack to the tapped launcher.
 */
final class LauncherClickListener implements AdapterView.OnItemClickListener {
    final LauncherFragment fragment;

    LauncherClickListener(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        LauncherApplier.apply(fragment.D, position);
    }
}
