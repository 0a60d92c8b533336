// Stand-in for FloatingActionButton 1.3.0 (its recyclerview-v7 dependency is not served): an
// ImageButton.
package com.melnykov.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        // Unlike the library, this stub ignores fab_ attributes such as colors.
        super(context, attrs);
    }
}
