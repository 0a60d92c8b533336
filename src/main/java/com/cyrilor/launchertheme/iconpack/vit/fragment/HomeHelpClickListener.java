/*
 * Like its siblings, it passes screen number 106 up.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * Opens Help from Home.
 */
final class HomeHelpClickListener extends HomeScreenClickListener {
    HomeHelpClickListener(HomeFragment fragment) {
        super(fragment, 106);
    }
}
