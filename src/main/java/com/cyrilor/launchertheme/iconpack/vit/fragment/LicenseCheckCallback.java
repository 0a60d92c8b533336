/*
 * Reacts to the three license results for a LicenseChecker. A licensed result stores the flag in
 * AppPrefs, shows a thanks toast and schedules LicenseRestartTask. Both failure results reduce the
 * code to a boolean and pass it to LicenseChecker.access$3600. Each handler does nothing once the
 * owner's activity is finishing.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.os.Handler;
import android.widget.Toast;

import com.cyrilor.launchertheme.iconpack.vit.licensing.LicenseCallback;
import com.cyrilor.launchertheme.iconpack.vit.util.AppPrefs;

final class LicenseCheckCallback implements LicenseCallback
{

final LicenseChecker owner;

private LicenseCheckCallback(LicenseChecker licensechecker)
{
    owner = licensechecker;
}

/**
 * The byte argument is ignored; this constructor only delegates to the private one.
 */
LicenseCheckCallback(LicenseChecker licensechecker, byte byte0)
{
    this(licensechecker);
}

@Override
public final void onLicensed()
{
    // Skipped while the activity finishes, so no preference write, toast or restart is queued for
    // it.
    if(!owner.activity.isFinishing())
    {
        AppPrefs.setLicensed(owner.activity, Boolean.valueOf(true));
        Toast.makeText(owner.activity, "App has been Licensed. Thank you for purchasing", 0).show();
        (new Handler()).postDelayed(new LicenseRestartTask(this), 1500L);
    }
}

@Override
public final void onNotLicensed(int i)
{
    Integer.toString(i);
    if(!owner.activity.isFinishing())
    {
        boolean flag;
        // Only the exact code 0x123 gives true; every other code gives false. onLicenseError uses
        // the same rule, so both failure paths reach the owner the same way.
        if(i == 0x123)
            flag = true;
        else
            flag = false;
        LicenseChecker.access$3600(owner, flag);
    }
}

@Override
public final void onLicenseError(int i)
{
    Integer.toString(i);
    if(!owner.activity.isFinishing())
    {
        boolean flag;
        if(i == 0x123)
            flag = true;
        else
            flag = false;
        LicenseChecker.access$3600(owner, flag);
    }
}
}
