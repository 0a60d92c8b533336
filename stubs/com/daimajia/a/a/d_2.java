// Stand-in for the shrunk AndroidViewAnimations composer: plays its technique on a view for c ms
// through the real com.daimajia.androidanimations library.
package com.daimajia.a.a;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class d_2 {
    private final b_2 technique;
    /** Duration in ms. */
    public long c = 1000L;

    d_2(b_2 technique) {
        this.technique = technique;
    }

    public void a(View view) {
        YoYo.with(Techniques.valueOf(technique.name())).duration(c).playOn(view);
    }
}
