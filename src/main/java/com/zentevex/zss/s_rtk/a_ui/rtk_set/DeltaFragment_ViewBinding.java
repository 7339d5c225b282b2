/*
 * Binds the three delta input fields and the RTK checkbox of DeltaFragment onto its fields, and
 * unbind sets them back to null.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class DeltaFragment_ViewBinding implements Unbinder {
    private DeltaFragment target;

    @UiThread
    public DeltaFragment_ViewBinding(DeltaFragment target, View source) {
        this.target = target;

        target.deltaX = Utils.findRequiredViewAsType(source, R.id.deltaX, "field 'deltaX'", EditText.class);
        target.deltaY = Utils.findRequiredViewAsType(source, R.id.deltaY, "field 'deltaY'", EditText.class);
        target.deltaZ = Utils.findRequiredViewAsType(source, R.id.deltaZ, "field 'deltaZ'", EditText.class);
        // Throws at bind time if the layout lacks this checkbox id or the view is not a CheckBox.
        target.fCC_DeltaBox = Utils.findRequiredViewAsType(source, R.id.f_c_c_delta_box, "field 'fCC_DeltaBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeltaFragment target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deltaX = null;
        target.deltaY = null;
        target.deltaZ = null;
        target.fCC_DeltaBox = null;
    }
}
