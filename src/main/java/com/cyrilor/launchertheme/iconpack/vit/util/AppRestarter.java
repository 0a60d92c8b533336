/*
 * Restarts the app by setting an alarm that fires its launch intent after the given delay and then
 * finishing the calling activity.
 */
package com.cyrilor.launchertheme.iconpack.vit.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Restarts the app: its launch intent is scheduled a few seconds ahead and the activity finishes.
 */
public final class AppRestarter {
    private AppRestarter() {
    }

    public static void restart(Activity activity, int seconds) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // CANCEL_CURRENT drops a matching pending intent made earlier so this one is used, and
        // IMMUTABLE stops others from filling in the intent.
        PendingIntent pending = PendingIntent.getActivity(activity, 0, launch,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The long literal keeps the product from overflowing int, e.g. 3 seconds gives 3000 ms
        // after now; RTC does not wake a sleeping device.
        alarms.set(AlarmManager.RTC, System.currentTimeMillis() + seconds * 1000L, pending);
        activity.finish();
    }
}
