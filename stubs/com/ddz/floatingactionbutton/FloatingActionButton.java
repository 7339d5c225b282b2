// Stand-in for the ddz FloatingActionButton (com.ddz.materialdesign:FloatingActionButton), which no
// registry serves: a round image button; the app uses only the View API on it.
package com.ddz.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
