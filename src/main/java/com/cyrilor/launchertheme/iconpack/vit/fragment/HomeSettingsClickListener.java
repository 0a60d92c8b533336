/*
 * Passes screen number 203 to HomeScreenClickListener, which clears the drawer's choices first.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * Opens Settings from Home.
 */
final class HomeSettingsClickListener extends HomeScreenClickListener {
    HomeSettingsClickListener(HomeFragment fragment) {
        super(fragment, 203);
    }
}
