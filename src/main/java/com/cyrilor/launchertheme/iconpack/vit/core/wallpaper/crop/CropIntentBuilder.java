package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * The intent that asks the crop screen to crop a source image.
 */
public final class CropIntentBuilder {
    public final Intent intent;

    public CropIntentBuilder(Uri source) {
        // Only the source is set. The crop screen reads absent aspect and max extras as 0 and an
        // absent output as null.
        intent = new Intent().setData(source);
    }
}
