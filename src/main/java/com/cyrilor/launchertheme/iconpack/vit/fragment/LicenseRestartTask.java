/*
 * Restarts the app through AppRestarter with argument 1, using the activity of the callback's
 * owner; LicenseCheckCallback posts it 1500 ms after a licensed result.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import com.cyrilor.launchertheme.iconpack.vit.util.AppRestarter;

final class LicenseRestartTask
    implements Runnable
{

    final LicenseCheckCallback callback;

    LicenseRestartTask(LicenseCheckCallback licensecheckcallback)
    {
        callback = licensecheckcallback;
    }

    @Override
	public final void run()
    {
        AppRestarter.restart(callback.owner.activity, 1);
    }
}
