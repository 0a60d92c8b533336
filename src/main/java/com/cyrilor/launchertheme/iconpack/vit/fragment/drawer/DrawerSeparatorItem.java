package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

/**
 * A dividing line between drawer entries; it cannot be selected.
 */
public class DrawerSeparatorItem extends DrawerItem {
}
