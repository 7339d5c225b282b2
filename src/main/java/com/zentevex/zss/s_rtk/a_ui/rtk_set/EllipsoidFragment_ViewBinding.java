/*
 * Binds the main and source ellipsoid labels and their A and F input fields onto
 * EllipsoidFragment, and unbind nulls them again. The fragment relies on these fields being set
 * before its initData attaches click listeners to the two labels.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class EllipsoidFragment_ViewBinding implements Unbinder {
    private EllipsoidFragment target;

    @UiThread
    public EllipsoidFragment_ViewBinding(EllipsoidFragment target, View source) {
        this.target = target;

        // The type label is bound as a plain TextView; the fragment attaches its own click
        // listener rather than using a generated one.
        target.ellipsoidType = Utils.findRequiredViewAsType(source, R.id.ellipsoidType, "field 'ellipsoidType'", TextView.class);
        target.ellipsoidA = Utils.findRequiredViewAsType(source, R.id.ellipsoidA, "field 'ellipsoidA'", EditText.class);
        target.ellipsoidF = Utils.findRequiredViewAsType(source, R.id.ellipsoidF, "field 'ellipsoidF'", EditText.class);
        target.ellipsoidTypeSource = Utils.findRequiredViewAsType(source, R.id.ellipsoidTypeSource, "field 'ellipsoidTypeSource'", TextView.class);
        target.ellipsoidASource = Utils.findRequiredViewAsType(source, R.id.ellipsoidASource, "field 'ellipsoidASource'", EditText.class);
        target.ellipsoidFSource = Utils.findRequiredViewAsType(source, R.id.ellipsoidFSource, "field 'ellipsoidFSource'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EllipsoidFragment target = this.target;
        // Calling unbind a second time throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ellipsoidType = null;
        target.ellipsoidA = null;
        target.ellipsoidF = null;
        target.ellipsoidTypeSource = null;
        target.ellipsoidASource = null;
        target.ellipsoidFSource = null;
    }
}
