/*
 * Adds no behaviour of its own: each constructor passes straight to AppCompatButton, so the icon's
 * placement comes entirely from the layout's attributes, and the three-argument form lets a
 * default style attribute apply.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The measure buttons of the stakeout screens: a button whose icon (drawableRight in the
 * layout) sits right of its text.
 */
public class RightDrawableButton extends AppCompatButton {

    public RightDrawableButton(Context context) {
        super(context);
    }

    public RightDrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightDrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
