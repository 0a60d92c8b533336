/*
 * One object serves as both the Retry button's listener and the load's completion callback: a
 * click starts WallpaperCache.load with itself as done, and run then checks the outcome on the UI
 * thread.
 */
package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper;

import android.view.View;
import android.widget.Toast;

import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;

/**
 * Loads the wallpaper list again; once it is there, opens it as the Wallpaper entry does.
 */
final class RetryClickListener implements View.OnClickListener, Runnable {
    final RetryWallpaperFragment fragment;

    RetryClickListener(RetryWallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WallpaperCache.load(fragment.D, this);
    }

    @Override
    public final void run() {
        // A failed load leaves items as it was, so a list kept from an earlier load also passes
        // this check.
        if (WallpaperCache.items != null) {
            ((DrawerActivity) fragment.D).onDrawerItemSelected(103);
        } else {
            Toast.makeText(fragment.D, "Wallpapers still cannot be loaded", Toast.LENGTH_SHORT).show();
        }
    }
}
