/*
 * Passes on only the two-argument constructor, the one that layout inflation calls; all drawing
 * and touch handling are inherited unchanged.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The remote-turn dialog's speed slider (dialog_remote_control.xml) under the shared widgets'
 * package; the slider itself is the alone-lofting one.
 */
public class VerticalSeekBar extends com.zentevex.zss.b_alone_lofting.view.VerticalSeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
