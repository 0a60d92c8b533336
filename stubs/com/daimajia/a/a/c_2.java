// Stand-in for the shrunk AndroidViewAnimations YoYo: starts a composer for a technique.
package com.daimajia.a.a;

public final class c_2 {
    private c_2() {
    }

    public static d_2 a(b_2 technique) {
        return new d_2(technique);
    }
}
