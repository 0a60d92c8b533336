package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

import android.graphics.drawable.Drawable;

/**
 * An entry of the drawer: the id handed to onDrawerItemSelected, its label and icon, and whether
 * its label becomes the screen's title.
 */
public class DrawerItem {
    public int id;
    public String title;
    /**
     * May be null; entries made by DrawerActionItemFactory have none.
     */
    public Drawable icon;
    public boolean updatesTitle;
}
