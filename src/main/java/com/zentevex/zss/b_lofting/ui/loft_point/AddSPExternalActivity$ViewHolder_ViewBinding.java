/*
 * Binds the five views of one choose-point row into the fields of an
 * AddSPExternalActivity.ViewHolder and releases them again; the constructor fills the fields from
 * the row view, and unbind empties them and may run only once.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * Looks up each row view once; a missing id fails at bind time rather than when the row is filled.
 */
public class AddSPExternalActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value shows the bindings are already
     * cleared.
     */
    private AddSPExternalActivity.ViewHolder target;

    @UiThread
    public AddSPExternalActivity$ViewHolder_ViewBinding(AddSPExternalActivity.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field and appears in the error raised when the id is missing
        // or the view has another type.
        target.itemChoosePointName = Utils.findRequiredViewAsType(source, R.id.item_choose_pointName, "field 'itemChoosePointName'", TextView.class);
        target.itemChoosePointStatus = Utils.findRequiredViewAsType(source, R.id.item_choose_pointStatus, "field 'itemChoosePointStatus'", CheckBox.class);
        target.itemChooseMPX = Utils.findRequiredViewAsType(source, R.id.item_choose_mPX, "field 'itemChooseMPX'", TextView.class);
        target.itemChooseMPY = Utils.findRequiredViewAsType(source, R.id.item_choose_mPY, "field 'itemChooseMPY'", TextView.class);
        target.itemChooseMPH = Utils.findRequiredViewAsType(source, R.id.item_choose_mPH, "field 'itemChooseMPH'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSPExternalActivity.ViewHolder target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields drops its references to the row views.
        target.itemChoosePointName = null;
        target.itemChoosePointStatus = null;
        target.itemChooseMPX = null;
        target.itemChooseMPY = null;
        target.itemChooseMPH = null;
    }
}
