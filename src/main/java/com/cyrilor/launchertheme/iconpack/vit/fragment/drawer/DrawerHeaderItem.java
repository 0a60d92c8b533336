package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

/**
 * The drawer's header row; it cannot be selected.
 */
public class DrawerHeaderItem extends DrawerItem {
}
