// Stand-in for the shrunk Material Dialogs single-choice callback: gets the chosen index when the
// positive button is pressed.
package com.afollestad.materialdialogs;

public interface l {
    void a(d dialog, int index);
}
