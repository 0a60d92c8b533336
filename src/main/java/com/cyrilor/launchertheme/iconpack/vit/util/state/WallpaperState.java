package com.cyrilor.launchertheme.iconpack.vit.util.state;

/**
 * Whether a wallpaper screen is showing, so that back leaves it first.
 */
public final class WallpaperState {
    /**
     * This is static, so it outlives activities; tests reset it before each run.
     */
    public static boolean active;

    private WallpaperState() {
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
