/*
 * Supplies the checkable rows of the icon request; each row is the platform's multiple-choice item
 * with the app's label and, on its left, the app's icon.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.adapter;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the icon request: each app's icon and name with a check box.
 */
public class IconRequestAdapter extends ArrayAdapter<ResolveInfo> {
    public IconRequestAdapter(Context context, List<ResolveInfo> apps) {
        super(context, android.R.layout.simple_list_item_multiple_choice, apps);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The platform layout's root is a CheckedTextView, so the cast to TextView holds.
        TextView row = (TextView) super.getView(position, view, parent);
        ResolveInfo app = getItem(position);
        row.setText(app.loadLabel(getContext().getPackageManager()));
        Drawable icon = app.loadIcon(getContext().getPackageManager());
        int size = (int) (40 * getContext().getResources().getDisplayMetrics().density);
        // setCompoundDrawables uses the drawable's bounds as set, so they are fixed here to 40 dp,
        // e.g. 120 px at density 3.0.
        icon.setBounds(0, 0, size, size);
        row.setCompoundDrawables(icon, null, null, null);
        return row;
    }
}
