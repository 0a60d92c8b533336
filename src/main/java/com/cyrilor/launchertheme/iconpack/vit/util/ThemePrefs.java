/*
 * Keeps the app theme as an int under app_theme in the AppPrefs store. applyTheme reads it back,
 * choosing the light style for 0 and the dark style for every other value. The drawer icon getters
 * each return a fixed drawable id.
 */
package com.cyrilor.launchertheme.iconpack.vit.util;

import android.app.Activity;
import android.content.Context;

import com.cyrilor.launchertheme.iconpack.vit.R;

/**
 * The app theme (0 light, 1 dark) and the drawer icons.
 */
public final class ThemePrefs {
    private ThemePrefs() {
    }

    public static void applyTheme(Activity activity) {
        // setTheme only shapes views inflated after it, so this has to run before the activity
        // sets its content.
        activity.setTheme(getAppTheme(activity) == 0 ? R.style.AppTheme_Light : R.style.AppTheme_Dark);
    }

    public static int getAppTheme(Context context) {
        return AppPrefs.prefs(context).getInt("app_theme", 0);
    }

    public static void setAppTheme(Context context, int theme) {
        // apply() writes to disk in the background, but a getAppTheme later in the same process
        // already sees the new value.
        AppPrefs.prefs(context).edit().putInt("app_theme", theme).apply();
    }

    public static int getHomeIcon() {
        return R.drawable.ic_drawer_home;
    }

    public static int getApplyIcon() {
        return R.drawable.ic_drawer_apply;
    }

    public static int getWallpaperIcon() {
        return R.drawable.ic_drawer_wallpaper;
    }

    public static int getIconsIcon() {
        return R.drawable.ic_drawer_icons;
    }
}
