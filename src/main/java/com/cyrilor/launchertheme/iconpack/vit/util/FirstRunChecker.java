package com.cyrilor.launchertheme.iconpack.vit.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Tells whether the installed version has been launched before.
 */
public final class FirstRunChecker {
    public static final String VERSION_KEY = "version";

    private FirstRunChecker() {
    }

    public static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 when the package info cannot be read.
            return -1;
        }
    }

    /** 0 when the preferences hold no record of the installed version, else 1. */
    public static int check(Context context, SharedPreferences prefs) {
        // An absent key reads as -1; if the version lookup also fails, both are -1 and this
        // returns 1.
        return prefs.getInt(VERSION_KEY, -1) == versionCode(context) ? 1 : 0;
    }
}
