package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * Run half a second after Home starts: checks the licence.
 */
final class HomeDelayedTask implements Runnable {
    final HomeFragment fragment;

    HomeDelayedTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        new LicenseChecker(fragment.D).check();
    }
}
