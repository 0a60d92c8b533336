package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Checks the tapped entry, closes the drawer, titles the screen where the entry says so and
 * hands the entry's id on.
 */
final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final DrawerActivity activity;

    DrawerItemClickListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes config.items directly, so the adapter must list those items in the
        // same order.
        DrawerItem item = activity.config.items[position];
        activity.drawerList.setItemChecked(position, true);
        activity.drawerLayout.e(activity.drawerList);
        if (item.updatesTitle) {
            // Goes through the static actionBar, which belongs to the last DrawerActivity created.
            DrawerActivity.actionBar.setTitle(item.title);
        }
        activity.onDrawerItemSelected(item.id);
    }
}
