/*
 * Toggles the drawer from the toolbar's navigation button; DrawerActivity installs it in onCreate,
 * and each click acts on that activity's drawerLayout and drawerList.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * The toolbar's navigation button: closes an open drawer, opens a closed one.
 */
final class DrawerToggleListener implements View.OnClickListener {
    final DrawerActivity activity;

    DrawerToggleListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Calls e when DrawerLayout.f reports true for the drawer list, else h, both on the same
        // list.
        if (DrawerLayout.f(activity.drawerList)) {
            activity.drawerLayout.e(activity.drawerList);
        } else {
            activity.drawerLayout.h(activity.drawerList);
        }
    }
}
