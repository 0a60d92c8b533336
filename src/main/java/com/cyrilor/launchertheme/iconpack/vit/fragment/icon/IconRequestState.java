package com.cyrilor.launchertheme.iconpack.vit.fragment.icon;

/**
 * Set when a launcher asked for an icon before the pack was loaded.
 */
public final class IconRequestState {
    /**
     * Static, so it lasts for the whole process, not one screen.
     */
    public static boolean requested;

    private IconRequestState() {
    }
}
