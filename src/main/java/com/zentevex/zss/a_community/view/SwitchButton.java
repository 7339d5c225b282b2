/*
 * Wraps SwitchCompat so that a listener receives the SwitchButton itself rather than a plain
 * CompoundButton. The platform listener installed here forwards every state change together with
 * the new checked state.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch of the measuring screens (laser, face left/right, input mode); its listener gets
 * the switch itself with the new state.
 */
public class SwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call installs a fresh adapter that replaces the previous listener; the adapter passes
     * SwitchButton.this rather than buttonView, which is the same view.
     */
    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(SwitchButton.this, isChecked);
            }
        });
    }
}
