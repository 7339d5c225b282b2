/*
 * Lets a RadioGroup hold its RadioButtons inside LinearLayout rows while keeping only one button
 * checked across all rows. When a LinearLayout is added, each RadioButton already inside it gets a
 * touch listener. On a release inside the button, that listener checks it, unchecks all the others
 * and notifies the stored listener. The listener is kept here and never passed on to RadioGroup,
 * so only these touch-driven selections are reported to it.
 */
package com.zentevex.zss.h_flatness_detection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 支持多行的RadioGroup
 */

public class MultiLineRadioGroup extends RadioGroup {
    private OnCheckedChangeListener checkedChangeListener;

    public MultiLineRadioGroup(Context context) {
        super(context);
    }


    /**
     * Looks at direct children and one level of LinearLayout rows; buttons nested any deeper are
     * not unchecked. The excluded button is skipped so the one just checked stays checked.
     */
    private void uncheckOthers(RadioButton excludeButton) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton && child != excludeButton) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof LinearLayout) {
                LinearLayout hLayout = (LinearLayout) child;
                int hCount = hLayout.getChildCount();
                for (int j = 0; j < hCount; j++) {
                    View rb = hLayout.getChildAt(j);
                    if (rb instanceof RadioButton && rb != excludeButton) {
                        ((RadioButton) rb).setChecked(false);
                    }
                }
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Buttons are hooked only at the moment their row is added. Buttons put into a row
        // afterwards, and RadioButtons added directly to the group, get no handler here.
        if (child instanceof LinearLayout) {
            final LinearLayout hLayout = (LinearLayout) child;
            final int count = hLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                View rb = hLayout.getChildAt(i);
                if (rb instanceof RadioButton) {
                    final RadioButton button = (RadioButton) rb;
                    button.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only a release inside the button checks it and fires the listener.
                            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                                // Returning true for down and move events too keeps the whole
                                // gesture with this listener, so the button's own touch handling
                                // is bypassed.
                                return true;
                            }
                            float x = event.getX();
                            float y = event.getY();
                            if (x < 0 || y < 0 || x > v.getWidth() || y > v.getHeight()) {
                                return true;
                            }
                            button.setChecked(true);
                            uncheckOthers(button);
                            if (checkedChangeListener != null) {
                                checkedChangeListener.onCheckedChanged(MultiLineRadioGroup.this, button.getId());
                            }
                            return true;
                        }
                    });
                }
            }
        }
        super.addView(child, index, params);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
