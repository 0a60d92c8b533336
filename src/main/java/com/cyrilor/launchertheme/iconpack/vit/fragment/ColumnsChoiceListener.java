/*
 * Turns an index chosen in the columns dialog into a stored column count, then runs the fragment
 * tagged "wallpaper" through a transaction and dismisses the dialog.
 * WallpaperListFragment.c(Bundle) reads the count from AppPrefs when it sets up the grid, so that
 * method picks up the stored value the next time it runs.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.as;

import com.afollestad.materialdialogs.d;
import com.afollestad.materialdialogs.l;
import com.cyrilor.launchertheme.iconpack.vit.util.AppPrefs;

final class ColumnsChoiceListener
    implements l
{

	final WallpaperListFragment wallpaperFragment;

    ColumnsChoiceListener(WallpaperListFragment wallpaperfragment)
    {
        wallpaperFragment = wallpaperfragment;
    }

    @Override
    public final void a(d materialdialog, int i)
    {
        // Index 0 maps to 1 column and 1 maps to 2; any other index, including negatives, maps to
        // 3. This is the inverse of the mapping in WallpaperListFragment's menu handler.
        if(i == 0)
            AppPrefs.setColumns(wallpaperFragment.D, 1);
        else
        if(i == 1)
            AppPrefs.setColumns(wallpaperFragment.D, 2);
        else
            AppPrefs.setColumns(wallpaperFragment.D, 3);
        // The transaction applies b and then c to the same fragment, looked up by the "wallpaper"
        // tag, before c() is called on the transaction.
        Fragment fragment = wallpaperFragment.C.a("wallpaper");
        as fragmenttransaction = wallpaperFragment.C.a();
        fragmenttransaction.b(fragment);
        fragmenttransaction.c(fragment);
        fragmenttransaction.c();
        materialdialog.dismiss();
    }
}
