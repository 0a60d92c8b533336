// Stand-in for the shrunk Universal Image Loader display-options builder, handing on to
// com.nostra13.universalimageloader's DisplayImageOptions.Builder.
package com.e.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class e_2 {
    /** Image while loading. */
    public int b;
    /** Image on failure. */
    public int c;
    /** Cache in memory. */
    public boolean g;
    /** Cache on disk. */
    public boolean h;
    /** Consider EXIF. */
    public boolean i;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;

    public e_2 a(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public d_2 a() {
        return new d_2(new DisplayImageOptions.Builder().showImageOnLoading(b).showImageOnFail(c)
                .cacheInMemory(g).cacheOnDisk(h).considerExifParams(i).bitmapConfig(config).build());
    }
}
