/*
 * Fills the four row TextViews of a GridModelAddActivity.ViewHolder from an inflated list-row
 * view, and later releases them. The constructor looks up each view by id and requires it to be a
 * TextView, so a row layout missing any of these ids fails as soon as the holder is bound.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class GridModelAddActivity$ViewHolder_ViewBinding implements Unbinder {
    private GridModelAddActivity.ViewHolder target;

    @UiThread
    public GridModelAddActivity$ViewHolder_ViewBinding(GridModelAddActivity.ViewHolder target, View source) {
        this.target = target;

        target.itemFbLineNum = Utils.findRequiredViewAsType(source, R.id.item_fb_line_num, "field 'itemFbLineNum'", TextView.class);
        target.itemFbLineLength = Utils.findRequiredViewAsType(source, R.id.item_fb_line_length, "field 'itemFbLineLength'", TextView.class);
        target.itemFbLineChange = Utils.findRequiredViewAsType(source, R.id.item_fb_line_change, "field 'itemFbLineChange'", TextView.class);
        target.itemFbLineDelete = Utils.findRequiredViewAsType(source, R.id.item_fb_line_delete, "field 'itemFbLineDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridModelAddActivity.ViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemFbLineNum = null;
        target.itemFbLineLength = null;
        target.itemFbLineChange = null;
        target.itemFbLineDelete = null;
    }
}
