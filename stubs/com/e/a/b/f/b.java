// Stand-in for the shrunk Universal Image Loader progress listener.
package com.e.a.b.f;

public interface b {
    void a(int current, int total);
}
