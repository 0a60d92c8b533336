/*
 * Supplies the icon grid's cells, one ImageView per icon name, with the name as item and the
 * position as id.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyrilor.launchertheme.iconpack.vit.core.icon.IconPackData;

import java.util.List;

/**
 * Grid cells with the pack's icons.
 */
public class IconAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> names;

    public IconAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ImageView icon = (ImageView) view;
        if (icon == null) {
            // 64 dp turned into pixels, e.g. 128 px at density 2.0; a new view is built only when
            // the grid has none to recycle.
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            icon = new ImageView(context);
            icon.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        // A recycled view gets both its image and its description replaced, so nothing from its
        // earlier row stays.
        icon.setImageResource(IconPackData.iconId(context, names.get(position)));
        icon.setContentDescription(names.get(position));
        return icon;
    }
}
