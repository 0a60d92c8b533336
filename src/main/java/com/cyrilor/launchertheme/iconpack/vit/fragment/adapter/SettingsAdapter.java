/*
 * Supplies settings rows from two parallel arrays, titles and details, using the platform's
 * two-line list item.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Settings rows: a title and its detail.
 */
public class SettingsAdapter extends BaseAdapter {
    private final Context context;
    private final String[] titles;
    private final String[] details;

    public SettingsAdapter(Context context, String[] titles, String[] details) {
        this.context = context;
        this.titles = titles;
        this.details = details;
    }

    @Override
    public int getCount() {
        // Row count comes from titles alone, so details needs at least as many entries or getView
        // throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated only when no view is given for recycling; each call then overwrites both
            // lines.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(titles[position]);
        ((TextView) view.findViewById(android.R.id.text2)).setText(details[position]);
        return view;
    }
}
