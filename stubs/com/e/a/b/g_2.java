// Stand-in for the shrunk Universal Image Loader configuration: holds the disk cache.
package com.e.a.b;

import com.e.a.a.a.a_2;

public final class g_2 {
    /** The disk cache. */
    public final a_2 o;

    g_2(a_2 diskCache) {
        o = diskCache;
    }
}
