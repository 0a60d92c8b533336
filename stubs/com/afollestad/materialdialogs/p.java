// Stand-in for the shrunk Material Dialogs button callback: b is the positive press.
package com.afollestad.materialdialogs;

public interface p {
    void b(d dialog);
}
