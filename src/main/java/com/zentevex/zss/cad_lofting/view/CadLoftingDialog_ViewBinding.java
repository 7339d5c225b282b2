/*
 * Looks up the dialog's three buttons and nine text views by id in the given view and stores them
 * in the dialog's fields, then clears those fields on unbind. ButterKnife.bind(this) in the
 * dialog's onCreate creates this binding, so the layout must already be set by then.
 */
package com.zentevex.zss.cad_lofting.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CadLoftingDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; a second unbind throws.
     */
    private CadLoftingDialog target;

    @UiThread
    public CadLoftingDialog_ViewBinding(CadLoftingDialog target, View source) {
        this.target = target;
        // Every lookup is required: a missing id or a view of another type throws, naming the
        // field in the message. The dialog_cad_lofting layout must therefore contain all twelve
        // ids.
        target.TurnToBT = Utils.findRequiredViewAsType(source, R.id.TurnToBT, "field 'TurnToBT'", Button.class);
        target.MeasureBut = Utils.findRequiredViewAsType(source, R.id.MeasureBut, "field 'MeasureBut'", Button.class);
        target.RecordBut = Utils.findRequiredViewAsType(source, R.id.RecordBut, "field 'RecordBut'", Button.class);
        target.dialog_lofting_X = Utils.findRequiredViewAsType(source, R.id.dialog_lofting_X, "field 'dialog_lofting_X'", TextView.class);
        target.dialog_lofting_Y = Utils.findRequiredViewAsType(source, R.id.dialog_lofting_Y, "field 'dialog_lofting_Y'", TextView.class);
        target.dialog_lofting_Z = Utils.findRequiredViewAsType(source, R.id.dialog_lofting_Z, "field 'dialog_lofting_Z'", TextView.class);
        target.resultActualX = Utils.findRequiredViewAsType(source, R.id.resultActualX, "field 'resultActualX'", TextView.class);
        target.resultActualY = Utils.findRequiredViewAsType(source, R.id.resultActualY, "field 'resultActualY'", TextView.class);
        target.resultActualZ = Utils.findRequiredViewAsType(source, R.id.resultActualZ, "field 'resultActualZ'", TextView.class);
        target.changeX = Utils.findRequiredViewAsType(source, R.id.changeX, "field 'changeX'", TextView.class);
        target.changeY = Utils.findRequiredViewAsType(source, R.id.changeY, "field 'changeY'", TextView.class);
        target.changeZ = Utils.findRequiredViewAsType(source, R.id.changeZ, "field 'changeZ'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CadLoftingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped first, so the check above catches any repeated call.
            this.target = null;
            target.TurnToBT = null;
            target.MeasureBut = null;
            target.RecordBut = null;
            target.dialog_lofting_X = null;
            target.dialog_lofting_Y = null;
            target.dialog_lofting_Z = null;
            target.resultActualX = null;
            target.resultActualY = null;
            target.resultActualZ = null;
            target.changeX = null;
            target.changeY = null;
            target.changeZ = null;
        }
    }
}
