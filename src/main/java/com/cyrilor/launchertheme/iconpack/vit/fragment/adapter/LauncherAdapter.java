/*
 * Shows LauncherItems as rows of item_launcher with icon and name, both in a list and in a
 * spinner's drop-down.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrilor.launchertheme.iconpack.vit.R;

import java.util.ArrayList;

/**
 * Launcher rows with icon and name, in a list or a spinner and its drop-down.
 */
public class LauncherAdapter extends ArrayAdapter<LauncherItem> {
    /**
     * The list is raw; each element must be a LauncherItem, since getView reads its icon and name
     * fields.
     */
    public LauncherAdapter(Context context, ArrayList launchers) {
        super(context, R.layout.item_launcher, launchers);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_launcher, parent, false);
        }
        ((ImageView) view.findViewById(R.id.launcher_icon)).setImageResource(getItem(position).icon);
        ((TextView) view.findViewById(R.id.launcher_name)).setText(getItem(position).name);
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // Drop-down rows reuse getView, so they look the same as the closed spinner and list rows.
        return getView(position, view, parent);
    }
}
