/*
 * Holds the resource ids, items and adapter that DrawerActivity.onCreate reads; adapter and items
 * must hold the same entries in the same order.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

import android.widget.ListAdapter;

/**
 * What a DrawerActivity is built from.
 */
public class DrawerConfig {
    public int layoutRes;
    public int drawerLayoutId;
    public int drawerListId;
    public DrawerItem[] items;
    public int shadowRes;
    public int titleRes;
    public int subtitleRes;
    public ListAdapter adapter;
}
