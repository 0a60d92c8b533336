// Stand-in for the shrunk support-library DrawerLayout: a FrameLayout whose drawer child shows
// over the content while open and is hidden while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the drawer. */
    public void h(View drawer) {
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    /** Closes the drawer. */
    public void e(View drawer) {
        drawer.setVisibility(View.GONE);
    }

    /** Tells whether the drawer is open. */
    public static boolean f(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }
}
