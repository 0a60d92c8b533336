/*
 * Click listener that casts the fragment's D to DrawerActivity and selects drawer item 205,
 * without clearing the drawer's checked rows as HomeScreenClickListener does.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;

/**
 * Home's floating button: the developer's other apps in the store.
 */
final class HomeFabClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeFabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerActivity) fragment.D).onDrawerItemSelected(205);
    }
}
