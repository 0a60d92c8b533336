/*
 * Reads and writes the app's settings in a private preferences file, with defaults kept in step
 * between init and the getters. Writes use apply(), which stores the change in memory at once and
 * writes the file in the background.
 */
package com.cyrilor.launchertheme.iconpack.vit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: drawer mode, wallpaper columns and the licence flag.
 */
public final class AppPrefs {
    static final String FILE = "app_prefs";

    private AppPrefs() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores the defaults that are not set yet. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Only missing keys are written, so values already chosen survive a later init.
        if (!prefs.contains("drawer_mode")) {
            editor.putInt("drawer_mode", 1);
        }
        // Defaults here match the getters' fallbacks, 1 and 2, so reads agree before and after
        // init.
        if (!prefs.contains("columns")) {
            editor.putInt("columns", 2);
        }
        editor.apply();
    }

    public static int getDrawerMode(Context context) {
        return prefs(context).getInt("drawer_mode", 1);
    }

    public static int getColumns(Context context) {
        return prefs(context).getInt("columns", 2);
    }

    public static void setColumns(Context context, int columns) {
        prefs(context).edit().putInt("columns", columns).apply();
    }

    public static void setLicensed(Context context, Boolean licensed) {
        // The argument is unboxed for putBoolean, so a null value throws NullPointerException.
        prefs(context).edit().putBoolean("licensed", licensed).apply();
    }

    public static boolean isLicensed(Context context) {
        // False until setLicensed has stored a value.
        return prefs(context).getBoolean("licensed", false);
    }
}
