// Stand-in for the shrunk Universal Image Loader stream utilities, handing on to IoUtils.
package com.e.a.c;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c {
    private c() {
    }

    public static boolean a(InputStream in, OutputStream out) throws IOException {
        return IoUtils.copyStream(in, out, null);
    }
}
