/*
 * Fills the nine TextView fields of a MeasureResultActivity.ViewHolder from one result row view,
 * and clears them again on unbind. Each lookup is required, so a row layout missing any of these
 * ids fails when the binding is constructed. No listeners are attached, so unbind only has to null
 * the fields.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MeasureResultActivity$ViewHolder_ViewBinding implements Unbinder {
    private MeasureResultActivity.ViewHolder holder;

    @UiThread
    public MeasureResultActivity$ViewHolder_ViewBinding(MeasureResultActivity.ViewHolder holder, View source) {
        this.holder = holder;
        // The string names the holder field in the error thrown when the view is absent or has a
        // different type.
        holder.itemResultIndexTV = Utils.findRequiredViewAsType(source, R.id.item_result_index_tv, "field 'itemResultIndexTV'", TextView.class);
        holder.itemResultTimeTV = Utils.findRequiredViewAsType(source, R.id.item_result_time_tv, "field 'itemResultTimeTV'", TextView.class);
        holder.itemResultX = Utils.findRequiredViewAsType(source, R.id.item_result_x, "field 'itemResultX'", TextView.class);
        holder.itemResultY = Utils.findRequiredViewAsType(source, R.id.item_result_y, "field 'itemResultY'", TextView.class);
        holder.itemResultH = Utils.findRequiredViewAsType(source, R.id.item_result_h, "field 'itemResultH'", TextView.class);
        holder.itemResultHAngle = Utils.findRequiredViewAsType(source, R.id.item_result_hangle, "field 'itemResultHAngle'", TextView.class);
        holder.itemResultVAngle = Utils.findRequiredViewAsType(source, R.id.item_result_vangle, "field 'itemResultVAngle'", TextView.class);
        holder.itemResultDistance = Utils.findRequiredViewAsType(source, R.id.item_result_distance, "field 'itemResultDistance'", TextView.class);
        holder.itemResultHDistance = Utils.findRequiredViewAsType(source, R.id.item_result_hdistance, "field 'itemResultHDistance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeasureResultActivity.ViewHolder holder = this.holder;
        // Throws on a second unbind, since the first call already cleared the holder reference.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.itemResultIndexTV = null;
        holder.itemResultTimeTV = null;
        holder.itemResultX = null;
        holder.itemResultY = null;
        holder.itemResultH = null;
        holder.itemResultHAngle = null;
        holder.itemResultVAngle = null;
        holder.itemResultDistance = null;
        holder.itemResultHDistance = null;
    }
}
