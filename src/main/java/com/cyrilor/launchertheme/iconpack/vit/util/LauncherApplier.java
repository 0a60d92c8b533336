/*
 * Applies this pack to one of eighteen launchers chosen by list position. Most launchers get an
 * intent with their own action and extras naming this package; GO, Next and Solo first get a
 * broadcast and are then opened. Themer, TSF and Unicon are only opened. Each path ends in start,
 * which shows a toast naming the launcher instead of starting when the intent is null or resolves
 * to no activity.
 */
package com.cyrilor.launchertheme.iconpack.vit.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyrilor.launchertheme.iconpack.vit.R;

/**
 * Applies this icon pack through each launcher's public intent; a launcher that is not installed
 * gets a toast instead.
 */
public final class LauncherApplier {
    private LauncherApplier() {
    }

    private static void start(Context context, Intent intent, int name) {
        // A null intent comes from launch when the launcher package is not installed;
        // resolveActivity covers action intents that no installed app handles.
        if (intent == null || context.getPackageManager().resolveActivity(intent, 0) == null) {
            // The launcher's name comes from the string resource id passed in, e.g. "Nova is not
            // installed" if that string reads Nova.
            Toast.makeText(context, context.getString(name) + " is not installed", Toast.LENGTH_SHORT).show();
        } else {
            // NEW_TASK is added because startActivity from a Context that is not an Activity
            // requires it.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static Intent launch(Context context, String launcherPackage) {
        // Returns null when the package is not installed or has no launchable activity.
        return context.getPackageManager().getLaunchIntentForPackage(launcherPackage);
    }

    /** Launchers that take the theme as a broadcast, then are opened. */
    private static void broadcast(Context context, String launcherPackage, Intent theme, int name) {
        // The theme broadcast goes out only when the launcher is installed; start then opens the
        // launcher or shows the toast.
        Intent launch = launch(context, launcherPackage);
        if (launch != null) {
            // Adds type 1 and this package's name to the theme intent.
            context.sendBroadcast(theme.putExtra("type", 1).putExtra("pkgname", context.getPackageName()));
        }
        start(context, launch, name);
    }

    /** Applies to the launcher at this position of the launchers array. */
    public static void apply(Context context, int position) {
        // Positions follow the launchers array shown by LauncherFragment, so this switch and that
        // array must keep the same order.
        switch (position) {
        case 0: applyAction(context); break;
        case 1: applyAdw(context); break;
        case 2: applyAdwEx(context); break;
        case 3: applyApex(context); break;
        case 4: applyAtom(context); break;
        case 5: applyAviate(context); break;
        case 6: applyGo(context); break;
        case 7: applyInspire(context); break;
        case 8: applyKkLauncher(context); break;
        case 9: applyLucid(context); break;
        case 10: applyNext(context); break;
        case 11: applyNine(context); break;
        case 12: applyNova(context); break;
        case 13: applySolo(context); break;
        case 14: applySmart(context); break;
        case 15: applyThemer(context); break;
        case 16: applyTsf(context); break;
        // Any position outside 0 to 16 falls through to Unicon.
        default: applyUnicon(context); break;
        }
    }

    public static void applyAction(Context context) {
        Intent intent = launch(context, "com.actionlauncher.playstore");
        // The extra goes on the launcher's own launch intent, which exists only when the launcher
        // is installed.
        if (intent != null) {
            intent.putExtra("apply_icon_pack", context.getPackageName());
        }
        start(context, intent, R.string.launcher_action);
    }

    public static void applyAdw(Context context) {
        start(context, new Intent("org.adw.launcher.SET_THEME")
                .putExtra("org.adw.launcher.theme.NAME", context.getPackageName()), R.string.launcher_adw);
    }

    public static void applyAdwEx(Context context) {
        start(context, new Intent("org.adwfreak.launcher.SET_THEME")
                .putExtra("org.adwfreak.launcher.theme.NAME", context.getPackageName()), R.string.launcher_adwex);
    }

    public static void applyApex(Context context) {
        start(context, new Intent("com.anddoes.launcher.SET_THEME")
                .putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", context.getPackageName()), R.string.launcher_apex);
    }

    public static void applyAtom(Context context) {
        // setPackage limits resolution to that launcher, so another app with the same action
        // cannot take the intent.
        start(context, new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS")
                .setPackage("com.dlto.atom.launcher").putExtra("packageName", context.getPackageName()), R.string.launcher_atom);
    }

    public static void applyAviate(Context context) {
        start(context, new Intent("com.tul.aviate.SET_THEME").setPackage("com.tul.aviate")
                .putExtra("THEME_PACKAGE", context.getPackageName()), R.string.launcher_aviate);
    }

    public static void applyGo(Context context) {
        // Goes through broadcast: the theme intent is sent, then the launcher's main screen opens.
        broadcast(context, "com.gau.go.launcherex", new Intent("com.gau.go.launcherex.MyThemes.mythemeaction"), R.string.launcher_go);
    }

    public static void applyInspire(Context context) {
        start(context, new Intent("com.bam.android.inspirelauncher.action.ACTION_SET_THEME")
                .putExtra("icon_name", context.getPackageName()), R.string.launcher_inspire);
    }

    public static void applyKkLauncher(Context context) {
        start(context, new Intent("com.kk.launcher.APPLY_ICON_THEME")
                .putExtra("com.kk.launcher.theme.EXTRA_PKG", context.getPackageName())
                .putExtra("com.kk.launcher.theme.EXTRA_NAME", context.getString(R.string.app_name)), R.string.launcher_kklauncher);
    }

    public static void applyLucid(Context context) {
        start(context, new Intent("com.powerpoint45.action.APPLY_THEME")
                .putExtra("icontheme", context.getPackageName()), R.string.launcher_lucid);
    }

    public static void applyNext(Context context) {
        broadcast(context, "com.gtp.nextlauncher", new Intent("com.gtp.nextlauncher.MyThemes.mythemeaction"), R.string.launcher_next);
    }

    public static void applyNine(Context context) {
        // Besides the icon package, a launch flag set to true is passed.
        start(context, new Intent("com.gridappsinc.launcher.action.THEME")
                .putExtra("iconpkg", context.getPackageName()).putExtra("launch", true), R.string.launcher_nine);
    }

    public static void applyNova(Context context) {
        // Restricted to the Nova package and marks the pack's theme type as "GO".
        start(context, new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage("com.teslacoilsw.launcher")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", context.getPackageName()), R.string.launcher_nova);
    }

    public static void applySolo(Context context) {
        // The package extra is set here and broadcast adds type and pkgname before sending.
        broadcast(context, "home.solo.launcher.free", new Intent("home.solo.launcher.free.APPLY_THEME")
                .putExtra("EXTRA_PACKAGENAME", context.getPackageName()), R.string.launcher_solo);
    }

    public static void applySmart(Context context) {
        start(context, new Intent("ginlemon.smartlauncher.setGSLTHEME")
                .putExtra("package", context.getPackageName()), R.string.launcher_smart);
    }

    public static void applyThemer(Context context) {
        // Only opens the app; nothing about this pack is passed.
        start(context, launch(context, "com.mycolorscreen.themer"), R.string.launcher_themer);
    }

    public static void applyTsf(Context context) {
        start(context, launch(context, "com.tsf.shell"), R.string.launcher_tsf);
    }

    public static void applyUnicon(Context context) {
        start(context, launch(context, "sg.ruqqq.IconThemer"), R.string.launcher_unicon);
    }
}
