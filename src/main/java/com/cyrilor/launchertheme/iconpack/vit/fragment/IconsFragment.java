/*
 * Shows the pack's icons in a grid and reports the screen to ThemeApp's tracker each time c()
 * runs. The view comes from fragment_icons, and c(Bundle) fills icon_grid with an IconAdapter over
 * the list from IconPackData.load and hands taps to an IconClickListener.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.core.icon.IconPackData;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.IconAdapter;

/**
 * The pack's icons in a grid; a tap shows the icon's name, or returns it to the launcher that
 * asked for one.
 */
public final class IconsFragment extends Fragment {

    @Override
    public final void c() {
        super.c();
        // The tracker gets the key "&cd" with the value "icons".
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "icons").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The false argument leaves adding the layout to container to the caller.
        return inflater.inflate(R.layout.fragment_icons, container, false);
    }

    @Override
    public final void c(Bundle savedState) {
        super.c(savedState);
        ((ActionBarActivity) D).getSupportActionBar().setTitle(a(R.string.icon_title));
        GridView grid = (GridView) S.findViewById(R.id.icon_grid);
        // The adapter holds the names IconPackData.load returns, and each cell looks its drawable
        // up by name.
        grid.setAdapter(new IconAdapter(D, IconPackData.load(D)));
        grid.setOnItemClickListener(new IconClickListener(this));
    }
}
