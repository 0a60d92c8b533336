/*
 * Turns the current configuration into short names. The size class comes from the masked
 * screenLayout bits, and the density bucket comes from densityDpi compared against upper bounds.
 */
package com.cyrilor.launchertheme.iconpack.vit.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The screen's size class and density bucket, by name.
 */
public final class ScreenInfo {
    private ScreenInfo() {
    }

    public static String getScreenSize(Context context) {
        // Only the size bits are kept, so any value other than small, large or xlarge, undefined
        // included, returns normal.
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
        case Configuration.SCREENLAYOUT_SIZE_SMALL:
            return "small";
        case Configuration.SCREENLAYOUT_SIZE_LARGE:
            return "large";
        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
            return "xlarge";
        default:
            return "normal";
        }
    }

    public static String getDensity(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // The bounds are inclusive and checked in rising order. For example, 213 dpi passes 160,
        // stops at 240 and gives hdpi, and anything above 480 gives xxxhdpi.
        if (dpi <= 160) {
            return "mdpi";
        } else if (dpi <= 240) {
            return "hdpi";
        } else if (dpi <= 320) {
            return "xhdpi";
        } else if (dpi <= 480) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
