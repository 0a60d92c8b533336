package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * Opens the icon request from Home.
 */
final class HomeButton2ClickListener extends HomeScreenClickListener {
    HomeButton2ClickListener(HomeFragment fragment) {
        super(fragment, 105);
    }
}
