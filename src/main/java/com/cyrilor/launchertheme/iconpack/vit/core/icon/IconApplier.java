/*
 * Returns a chosen drawable to the caller as an OK result carrying both the decoded bitmap and a
 * shortcut icon resource, then clears the picking state and finishes.
 */
package com.cyrilor.launchertheme.iconpack.vit.core.icon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.cyrilor.launchertheme.iconpack.vit.fragment.icon.IconStateHolder;

/**
 * Returns a picked icon to the launcher that asked for it.
 */
public final class IconApplier {
    private IconApplier() {
    }

    public static void apply(Activity activity, int resId) {
        Intent result = new Intent();
        result.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), resId));
        // Both forms are sent so the receiver may read either the bitmap extra or the resource
        // reference.
        result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, resId));
        activity.setResult(Activity.RESULT_OK, result);
        IconStateHolder.setActive(false);
        activity.finish();
    }
}
