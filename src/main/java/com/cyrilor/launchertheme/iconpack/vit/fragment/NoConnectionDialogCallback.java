/*
 * Runs when the button of the no-connection dialog shown by WallpaperFullFragment is pressed. It
 * records the event, then undoes the fragment's viewer setup: it restores the saved toolbar title,
 * puts the theme color on the toolbar and status bar, rebuilds the options menu and marks
 * WallpaperState inactive. Finally it closes the dialog.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;
import com.cyrilor.launchertheme.iconpack.vit.util.state.WallpaperState;
import com.readystatesoftware.systembartint.SystemBarTintManager;

final class NoConnectionDialogCallback implements com.afollestad.materialdialogs.p {
    final WallpaperFullFragment fragment;

    NoConnectionDialogCallback(final WallpaperFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(final com.afollestad.materialdialogs.d dialog) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "apply_wallpaper", "No Internet").a());
        fragment.C.c();
        DrawerActivity.toolbar.setTitle(fragment.actionBarTitle);
        // The Exit menu item gives the toolbar actionbar_bg, but this path gives it the theme
        // color.
        DrawerActivity.toolbar.setBackgroundColor(fragment.f().getColor(R.color.theme));
        final SystemBarTintManager tintManager = new SystemBarTintManager(fragment.D);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.theme);
        fragment.activity.invalidateOptionsMenu();
        WallpaperState.setActive(false);
        dialog.dismiss();
    }
}
