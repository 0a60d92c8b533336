// Stand-in for the shrunk Universal Image Loader disk cache, handing on to the real one.
package com.e.a.a.a;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

public final class a_2 {
    private final DiskCache cache;

    public a_2(DiskCache cache) {
        this.cache = cache;
    }

    /** The cached file of a URL, or null. */
    public File a(String url) {
        return cache.get(url);
    }
}
