package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

import android.view.View;

/**
 * The toolbar's navigation button: opens the drawer.
 */
final class DrawerToggleListener implements View.OnClickListener {
    final DrawerActivity activity;

    DrawerToggleListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.drawerLayout.h(activity.drawerList);
    }
}
