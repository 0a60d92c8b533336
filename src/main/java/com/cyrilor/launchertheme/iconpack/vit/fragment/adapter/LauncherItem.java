/*
 * Holds one launcher's name, two drawable resource ids and two texts; LauncherAdapter reads name
 * and icon.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.adapter;

/**
 * A launcher: its name, icons and how-to texts.
 */
public class LauncherItem {
    public final String name;
    public final int icon;
    public final int largeIcon;
    public final String details;
    public final String iconDetails;

    public LauncherItem(String name, int icon, int largeIcon, String details, String iconDetails) {
        this.name = name;
        this.icon = icon;
        this.largeIcon = largeIcon;
        this.details = details;
        this.iconDetails = iconDetails;
    }
}
