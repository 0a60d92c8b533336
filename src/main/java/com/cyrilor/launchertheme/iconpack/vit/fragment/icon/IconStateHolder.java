package com.cyrilor.launchertheme.iconpack.vit.fragment.icon;

/**
 * Whether a launcher asked for an icon, so that a picked icon goes back to it.
 */
public final class IconStateHolder {
    /**
     * Static and process-wide; it stays set until setActive(false).
     */
    public static boolean active;

    private IconStateHolder() {
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
