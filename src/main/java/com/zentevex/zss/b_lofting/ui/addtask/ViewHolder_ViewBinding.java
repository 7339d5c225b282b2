/*
 * Fills the five ViewHolder fields from a row view, throwing if any id is missing or has the wrong
 * view type, and nulls them again in unbind.
 */
package com.zentevex.zss.b_lofting.ui.addtask;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null here makes a second unbind throw.
     */
    private ViewHolder target;

    @UiThread
    public ViewHolder_ViewBinding(ViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the view is present and its type; the description string
        // names the field in the error.
        target.itemChoosePointName = Utils.findRequiredViewAsType(source, R.id.itemChoosePointName, "field 'itemChoosePointName'", TextView.class);
        target.itemChoosePointStatus = Utils.findRequiredViewAsType(source, R.id.itemChoosePointStatus, "field 'itemChoosePointStatus'", CheckBox.class);
        target.itemChooseMPX = Utils.findRequiredViewAsType(source, R.id.itemChooseMPX, "field 'itemChooseMPX'", TextView.class);
        target.itemChooseMPY = Utils.findRequiredViewAsType(source, R.id.itemChooseMPY, "field 'itemChooseMPY'", TextView.class);
        target.itemChooseMPH = Utils.findRequiredViewAsType(source, R.id.itemChooseMPH, "field 'itemChooseMPH'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the row's view references so the holder no longer points at the inflated row.
        target.itemChoosePointName = null;
        target.itemChoosePointStatus = null;
        target.itemChooseMPX = null;
        target.itemChooseMPY = null;
        target.itemChooseMPH = null;
    }
}
