// Stand-in for the shrunk Universal Image Loader loading listener: a() started, b() failed or
// cancelled, a(Bitmap) done.
package com.e.a.b.f;

import android.graphics.Bitmap;

public class c {
    public void a() {
    }

    public void b() {
    }

    public void a(Bitmap bitmap) {
    }
}
