/*
 * Asks ConnectivityManager for the active network and reports true only when one exists and says
 * it is connected; a null network counts as offline.
 */
package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection.
 */
public final class InternetChecker {
    private InternetChecker() {
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
