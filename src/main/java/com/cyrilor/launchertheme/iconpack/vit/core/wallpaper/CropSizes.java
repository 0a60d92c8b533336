package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper;

/**
 * The size the wallpaper is cropped to, published by the save step.
 */
public final class CropSizes {
    /**
     * Static and shared across the process. Both are 0 until the save step sets them.
     */
    public static int width;
    public static int height;

    private CropSizes() {
    }
}
