package com.cyrilor.launchertheme.iconpack.vit.fragment;

import com.cyrilor.launchertheme.iconpack.vit.util.AppPrefs;

/**
 * Run half a second after Home starts: checks the licence until it has been confirmed once.
 */
final class HomeDelayedTask implements Runnable {
    final HomeFragment fragment;

    HomeDelayedTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Once AppPrefs reports the licence as confirmed, no further check runs from Home.
        if (!AppPrefs.isLicensed(fragment.D)) {
            new LicenseChecker(fragment.D).check();
        }
    }
}
