package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cyrilor.launchertheme.iconpack.vit.licensing.LicenseCallback;
import com.google.android.vending.licensing.LicensingService;

/**
 * Asks the licensing service about this package off the UI thread and hands its answer to a
 * LicenseCheckCallback on the UI thread.
 */
public final class LicenseChecker {
    final Activity activity;

    public LicenseChecker(Activity activity) {
        this.activity = activity;
    }

    public void check() {
        final LicenseCallback callback = new LicenseCheckCallback(this, (byte) 0);
        final String packageName = activity.getPackageName();
        final Handler handler = new Handler(Looper.getMainLooper());
        // The service call runs on its own thread so the UI is not blocked; the answer is posted
        // to the main looper, so the callbacks run on the UI thread.
        new Thread(() -> {
            final int answer = new LicensingService().checkLicense(packageName);
            handler.post(() -> {
                // Any answer other than LICENSED goes to onNotLicensed with its code;
                // onLicenseError is never called here.
                if (answer == LicensingService.LICENSED) {
                    callback.onLicensed();
                } else {
                    callback.onNotLicensed(answer);
                }
            });
        }).start();
    }

    /** Shows the unlicensed dialog: with Retry when retry is set, else with Buy. */
    static void access$3600(LicenseChecker checker, boolean retry) {
        // Dialog id 1 is the Retry variant, 0 the Buy one.
        checker.activity.showDialog(retry ? 1 : 0);
    }
}
