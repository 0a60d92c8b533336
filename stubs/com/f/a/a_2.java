// Stand-in for the shrunk SystemBarTint manager: where the window has a translucent status bar, a
// tint view laid over it, coloured with the app's theme colour; elsewhere no view at all.
package com.f.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class a_2 {
    private static final String TAG = "status_bar_tint";
    private final Activity activity;
    /** Whether there is a tint view. */
    public boolean a;
    /** The tint view. */
    public View b;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Enables the status-bar tint view, only where the window's status bar is translucent. */
    public void a() {
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        b = decor.findViewWithTag(TAG);
        if (b == null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
            b = new View(activity);
            b.setTag(TAG);
            decor.addView(b, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        a = true;
    }

    /** Colours the tint view with the theme colour. */
    public void b() {
        if (a) {
            int id = activity.getResources().getIdentifier("theme", "color", activity.getPackageName());
            b.setBackgroundColor(activity.getResources().getColor(id));
        }
    }
}
