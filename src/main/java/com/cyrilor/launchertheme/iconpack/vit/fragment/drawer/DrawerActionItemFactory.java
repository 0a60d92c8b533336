/*
 * Builds a DrawerItem with id, label and title flag but no icon; DrawerAdapter keeps an icon-less
 * entry's icon room empty.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

/**
 * Makes a drawer entry without an icon.
 */
public final class DrawerActionItemFactory {
    private DrawerActionItemFactory() {
    }

    public static DrawerItem create(int id, String label, boolean updatesTitle) {
        DrawerItem item = new DrawerItem();
        item.id = id;
        item.title = label;
        item.updatesTitle = updatesTitle;
        return item;
    }
}
