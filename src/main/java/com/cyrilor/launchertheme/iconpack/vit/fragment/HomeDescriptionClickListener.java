/*
 * Fixes the screen number to 202 for HomeScreenClickListener, which clears the drawer's choices
 * first.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * Opens About from Home.
 */
final class HomeDescriptionClickListener extends HomeScreenClickListener {
    HomeDescriptionClickListener(HomeFragment fragment) {
        super(fragment, 202);
    }
}
