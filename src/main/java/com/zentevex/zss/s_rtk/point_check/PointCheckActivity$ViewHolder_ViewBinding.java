/*
 * Looks up the four TextViews of one point-check list row by id and stores them in a
 * PointCheckActivity.ViewHolder, and unbind releases them again.
 */
package com.zentevex.zss.s_rtk.point_check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class PointCheckActivity$ViewHolder_ViewBinding implements Unbinder {
    private PointCheckActivity.ViewHolder target;

    @UiThread
    public PointCheckActivity$ViewHolder_ViewBinding(PointCheckActivity.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in the message, if source has no view
        // with that id or the view is not a TextView, so a holder is never left partly bound.
        target.itemPointCheckX = Utils.findRequiredViewAsType(source, R.id.item_point_check_X, "field 'itemPointCheckX'", TextView.class);
        target.itemPointCheckY = Utils.findRequiredViewAsType(source, R.id.item_point_check_Y, "field 'itemPointCheckY'", TextView.class);
        target.itemPointCheckH = Utils.findRequiredViewAsType(source, R.id.item_point_check_H, "field 'itemPointCheckH'", TextView.class);
        target.itemPointCheckDelete = Utils.findRequiredViewAsType(source, R.id.item_point_check_delete, "field 'itemPointCheckDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointCheckActivity.ViewHolder target = this.target;
        // A null target means unbind already ran. The target is cleared before the fields are
        // nulled, so a second call fails here instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemPointCheckX = null;
        target.itemPointCheckY = null;
        target.itemPointCheckH = null;
        target.itemPointCheckDelete = null;
    }
}
