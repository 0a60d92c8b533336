package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

import android.content.Context;

/**
 * Makes a drawer entry with an icon that titles the screen it opens.
 */
public final class DrawerItemFactory {
    private DrawerItemFactory() {
    }

    public static DrawerItem create(int id, String label, int icon, Context context) {
        DrawerItem item = DrawerActionItemFactory.create(id, label, true);
        // The id must name a drawable; getDrawable throws Resources.NotFoundException for one that
        // does not exist.
        item.icon = context.getResources().getDrawable(icon);
        return item;
    }
}
