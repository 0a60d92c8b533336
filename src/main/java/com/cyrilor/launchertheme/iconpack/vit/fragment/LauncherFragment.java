/*
 * Lists the launchers this pack can be applied to and reports the screen as "apply" to ThemeApp's
 * tracker. c(Bundle) pairs the launchers string array with the launchersIcons_help array by index
 * into LauncherItems, shows them through a LauncherAdapter, and sends taps to a
 * LauncherClickListener.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.LauncherAdapter;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.LauncherItem;

import java.util.ArrayList;

/**
 * Apply screen: the launchers; a tap applies the pack to that launcher.
 */
public final class LauncherFragment extends Fragment {

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "apply").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(R.layout.fragment_launcher, container, false);
    }

    @Override
    public final void c(Bundle savedState) {
        super.c(savedState);
        // Positions in this array are the positions LauncherApplier.apply switches on, so its
        // order must match that switch.
        String[] names = f().getStringArray(R.array.launchers);
        TypedArray icons = f().obtainTypedArray(R.array.launchersIcons_help);
        ArrayList<LauncherItem> launchers = new ArrayList<>();
        for (int index = 0; index < names.length; index++) {
            // Names and icons are paired by index; an icon entry that is missing or holds no
            // resource yields -1. largeIcon is 0 and both texts are null.
            launchers.add(new LauncherItem(names[index], icons.getResourceId(index, -1), 0, null, null));
        }
        // Recycled once all ids are read, since a TypedArray must not be used after recycle().
        icons.recycle();
        ListView list = (ListView) S.findViewById(R.id.launcher_list);
        list.setAdapter(new LauncherAdapter(D, launchers));
        list.setOnItemClickListener(new LauncherClickListener(this));
    }
}
