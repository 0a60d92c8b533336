package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;

/**
 * Opens a screen that the drawer does not list, leaving Home unchecked so that back returns to
 * Home.
 */
abstract class HomeScreenClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    private final int screen;

    HomeScreenClickListener(HomeFragment fragment, int screen) {
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        DrawerActivity activity = (DrawerActivity) fragment.D;
        // The check is cleared and a layout pass requested before switching, so no drawer entry
        // stays highlighted.
        activity.drawerList.clearChoices();
        activity.drawerList.requestLayout();
        activity.onDrawerItemSelected(screen);
    }
}
