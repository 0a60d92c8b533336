/*
 * Receives the palette computed from a freshly loaded wallpaper and paints both the static
 * DrawerActivity toolbar and the status bar tint in the vibrant swatch's color.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.support.v7.graphics.Palette;

import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;
import com.readystatesoftware.systembartint.SystemBarTintManager;

final class PaletteGeneratedListener implements Palette.PaletteAsyncListener {
    final WallpaperLoadListener loader;
    
    @Override
    public final void onGenerated(final Palette palette) {
        final Palette.Swatch swatch = palette.getVibrantSwatch();
        // A palette can lack a vibrant swatch; in that case nothing is recolored and the colors
        // set earlier remain.
        if (swatch != null) {
            DrawerActivity.toolbar.setBackgroundColor(swatch.getRgb());
            final SystemBarTintManager tintManager = new SystemBarTintManager(loader.fragment.D);
            tintManager.setStatusBarTintEnabled(true);
            final int rgb = swatch.getRgb();
            tintManager.setStatusBarTintColor(rgb);
        }
    }
    
    PaletteGeneratedListener(final WallpaperLoadListener loader) {
        this.loader = loader;
    }
}
