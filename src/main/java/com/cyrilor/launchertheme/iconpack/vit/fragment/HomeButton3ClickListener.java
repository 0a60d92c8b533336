package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * Opens Help from Home.
 */
final class HomeButton3ClickListener extends HomeScreenClickListener {
    HomeButton3ClickListener(HomeFragment fragment) {
        super(fragment, 106);
    }
}
