package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * Opens the icon request from Home.
 */
final class HomeIconRequestClickListener extends HomeScreenClickListener {
    HomeIconRequestClickListener(HomeFragment fragment) {
        // Opened the same way as the other Home shortcuts, with the drawer left unchecked.
        super(fragment, 105);
    }
}
