package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * Opens Settings from Home.
 */
final class HomeButton4ClickListener extends HomeScreenClickListener {
    HomeButton4ClickListener(HomeFragment fragment) {
        super(fragment, 203);
    }
}
