package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper;

/**
 * How a wallpaper is fitted to the screen size.
 */
public enum ScaleMode {
    crop;

    /**
     * Shared by the whole process. crop is the only mode and also the default.
     */
    public static ScaleMode selected = crop;
}
