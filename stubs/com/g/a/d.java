// Stand-in for the shrunk scroll touch listener: hides the floating button while the finger moves
// up and shows it again when the finger moves down.
package com.g.a;

import android.view.MotionEvent;
import android.view.View;

public class d implements View.OnTouchListener {
    private final View button;
    private float lastY;

    public d(View button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (event.getY() < lastY) {
                button.setVisibility(View.INVISIBLE);
            } else if (event.getY() > lastY) {
                button.setVisibility(View.VISIBLE);
            }
        }
        lastY = event.getY();
        return false;
    }
}
