// Plain stand-in for Crashlytics: start and logged errors go to the log.
package com.a.a;

import android.content.Context;
import android.util.Log;

public final class d {
    private d() {
    }

    public static void a(Context context) {
        Log.i("Crashlytics", "started for " + context.getPackageName());
    }

    public static void a(Throwable throwable) {
        Log.w("Crashlytics", "logged", throwable);
    }
}
