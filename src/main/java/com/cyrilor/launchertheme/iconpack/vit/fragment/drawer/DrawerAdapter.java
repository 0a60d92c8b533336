/*
 * Supplies the drawer's rows from an array of DrawerItems in three kinds. Headers (type 0) and
 * separators (type 1) are disabled, and entries (type 2) are the only clickable rows. Each kind
 * has its own layout, and the type count keeps recycled views inside their kind.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrilor.launchertheme.iconpack.vit.R;

/**
 * The drawer's rows: header, separator and entries with icon and label.
 */
public class DrawerAdapter extends BaseAdapter {
    private final Context context;
    private final DrawerItem[] items;

    public DrawerAdapter(Context context, DrawerItem[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public DrawerItem getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's own id, not its position; headers and separators keep the default 0
        // unless one is set.
        return items[position].id;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three values getItemViewType returns, so a recycled view given to getView is
        // always of the row's own type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return items[position] instanceof DrawerHeaderItem ? 0 : items[position] instanceof DrawerSeparatorItem ? 1 : 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only entries can be tapped or checked; headers and separators ignore taps.
        return getItemViewType(position) == 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int type = getItemViewType(position);
        if (view == null) {
            // Type picks the layout, e.g. a DrawerSeparatorItem gives type 1 and drawer_separator.
            int layout = type == 0 ? R.layout.drawer_header : type == 1 ? R.layout.drawer_separator : R.layout.drawer_item;
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // Headers and entries both carry a drawer_label view, but separators have none.
        if (type != 1) {
            ((TextView) view.findViewById(R.id.drawer_label)).setText(items[position].title);
        }
        if (type == 2) {
            ImageView icon = (ImageView) view.findViewById(R.id.drawer_icon);
            icon.setImageDrawable(items[position].icon);
            // A row without an icon keeps the icon's room, so its label lines up with the others.
            icon.setVisibility(items[position].icon == null ? View.INVISIBLE : View.VISIBLE);
        }
        return view;
    }
}
