/*
 * Handles the image loader's callbacks for the full-size wallpaper. On start it notifies the
 * fragment's listener. On completion it notifies the listener again and stores the bitmap as
 * originalBitmap. It then picks a target size from integer resources, based on the screen size
 * bucket and density that ScreenInfo reports, and fills scaledBitmap, scaledWidth and
 * scaledHeight. Finally it starts palette generation, and PaletteGeneratedListener recolors the
 * toolbar and status bar from the result.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.util.ScreenInfo;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class WallpaperLoadListener extends SimpleImageLoadingListener {
    final WallpaperFullFragment fragment;

    @Override
    public final void onLoadingStarted(final String imageUri, final View view) {
        // The fragment's a() override clears listener, and after that the start goes unreported.
        if (fragment.listener != null) {
            fragment.listener.onImageLoadStarted();
        }
    }

    @Override
    public final void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
    }

    @Override
    public final void onLoadingComplete(final String imageUri, final View view, final Bitmap bitmap) {
        if (this.fragment.listener != null) {
            // The listener is notified before scaledBitmap and the scaled size are set below, so
            // those fields do not yet hold this image's values when it runs.
            this.fragment.listener.onImageLoaded();
        }
        final WallpaperFullFragment host = this.fragment;
        // Four width and height pairs, max, large, medium and small, come from integer resources,
        // and each branch below picks one of them.
        final int maxWidth = host.activity.getResources().getInteger(R.integer.wall_max_width);
        final int maxHeight = host.activity.getResources().getInteger(R.integer.wall_max_height);
        final int largeWidth = host.activity.getResources().getInteger(R.integer.wall_large_width);
        final int largeHeight = host.activity.getResources().getInteger(R.integer.wall_large_height);
        final int mediumWidth = host.activity.getResources().getInteger(R.integer.wall_medium_width);
        final int mediumHeight = host.activity.getResources().getInteger(R.integer.wall_medium_height);

        final int smallWidth = host.activity.getResources().getInteger(R.integer.wall_small_width);
        final int smallHeight = host.activity.getResources().getInteger(R.integer.wall_small_height);
        // This is stored first because every branch reads originalBitmap, and the fragment's
        // d(Bundle) saves it.
        host.originalBitmap = bitmap;

        // Branches are tested in order and the first match wins; small and normal screens at hdpi
        // or mdpi both take the small pair.
        if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("small") && (ScreenInfo.getDensity(host.activity).equalsIgnoreCase("hdpi") ||
                ScreenInfo.getDensity(host.activity).equalsIgnoreCase("mdpi"))) {
            host.scaledHeight = smallHeight;
            host.scaledWidth = smallWidth;
            // scaleAndCropBitmap returns a new bitmap cut to exactly the chosen pair, unless
            // truncation leaves the height a pixel short.
            host.scaledBitmap = WallpaperFullFragment.scaleAndCropBitmap(host.originalBitmap, smallWidth, smallHeight);
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("normal") && (ScreenInfo.getDensity(host.activity).equalsIgnoreCase("hdpi") ||
                ScreenInfo.getDensity(host.activity).equalsIgnoreCase("mdpi"))) {
            host.scaledHeight = smallHeight;
            host.scaledWidth = smallWidth;
            host.scaledBitmap = WallpaperFullFragment.scaleAndCropBitmap(host.originalBitmap, smallWidth, smallHeight);
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("normal") && ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xhdpi")) {
            host.scaledHeight = mediumHeight;
            host.scaledWidth = mediumWidth;
            host.scaledBitmap = WallpaperFullFragment.scaleAndCropBitmap(host.originalBitmap, mediumWidth, mediumHeight);
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("normal") && ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xxhdpi")) {
            host.scaledHeight = largeHeight;
            host.scaledWidth = largeWidth;
            host.scaledBitmap = WallpaperFullFragment.scaleAndCropBitmap(host.originalBitmap, largeWidth, largeHeight);
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("normal") && ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xxxhdpi")) {
            // Normal xxxhdpi keeps the loaded bitmap unscaled but records the max size, which
            // SaveWallpaperTask later copies into CropSizes.
            host.scaledHeight = maxHeight;
            host.scaledWidth = maxWidth;
            host.scaledBitmap = host.originalBitmap;
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("large") && ScreenInfo.getDensity(host.activity).equalsIgnoreCase("hdpi")) {
            // Large and xlarge hdpi screens take the medium pair.
            host.scaledHeight = mediumHeight;
            host.scaledWidth = mediumWidth;
            host.scaledBitmap = WallpaperFullFragment.scaleAndCropBitmap(host.originalBitmap, mediumWidth, mediumHeight);
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("large") && (ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xxhdpi") ||
                ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xhdpi"))) {
            // A large xxhdpi screen matches here first and gets the large pair.
            host.scaledHeight = largeHeight;
            host.scaledWidth = largeWidth;
            host.scaledBitmap = WallpaperFullFragment.scaleAndCropBitmap(host.originalBitmap, largeWidth, largeHeight);
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("large") && (ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xxxhdpi") ||
                ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xxhdpi"))) {
            // Only xxxhdpi reaches this branch, because xxhdpi already matched the branch above.
            host.scaledHeight = maxHeight;
            host.scaledWidth = maxWidth;
            host.scaledBitmap = host.originalBitmap;
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("xlarge") && ScreenInfo.getDensity(host.activity).equalsIgnoreCase("hdpi")) {
            host.scaledHeight = mediumHeight;
            host.scaledWidth = mediumWidth;
            host.scaledBitmap = WallpaperFullFragment.scaleAndCropBitmap(host.originalBitmap, mediumWidth, mediumHeight);
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("xlarge") && (ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xxhdpi") ||
                ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xhdpi"))) {
            host.scaledHeight = largeHeight;
            host.scaledWidth = largeWidth;
            host.scaledBitmap = WallpaperFullFragment.scaleAndCropBitmap(host.originalBitmap, largeWidth, largeHeight);
        } else if (ScreenInfo.getScreenSize(host.activity).equalsIgnoreCase("xlarge") && (ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xxxhdpi") ||
                ScreenInfo.getDensity(host.activity).equalsIgnoreCase("xxhdpi"))) {
            // As with large screens, only xxxhdpi gets here, because xlarge xxhdpi is taken by the
            // branch above.
            host.scaledHeight = maxHeight;
            host.scaledWidth = maxWidth;
            host.scaledBitmap = host.originalBitmap;
        } else {
            //fallback if no size match above 
            host.scaledHeight = maxHeight;
            // This covers every pairing not listed above, such as a small screen at xhdpi, and any
            // names ScreenInfo returns outside those tested.
            host.scaledWidth = maxWidth;
            host.scaledBitmap = host.originalBitmap;
        }

        // Palette.generateAsync computes the swatches off the UI thread and hands them to
        // PaletteGeneratedListener; it always works on the loaded bitmap, whichever branch was
        // taken.
        Palette.generateAsync(bitmap, new PaletteGeneratedListener(this));

    }

    WallpaperLoadListener(final WallpaperFullFragment fragment) {
        this.fragment = fragment;
    }
}
