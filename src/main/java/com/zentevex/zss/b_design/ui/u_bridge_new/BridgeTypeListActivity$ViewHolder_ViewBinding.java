/*
 * Looks up the six views of one list row by id, stores them in a
 * BridgeTypeListActivity.ViewHolder, and nulls them again on unbind. No listener is set here; the
 * row's menu callback is attached later, in the adapter's getView.
 */
package com.zentevex.zss.b_design.ui.u_bridge_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

public class BridgeTypeListActivity$ViewHolder_ViewBinding implements Unbinder {
    private BridgeTypeListActivity.ViewHolder target;

    @UiThread
    public BridgeTypeListActivity$ViewHolder_ViewBinding(BridgeTypeListActivity.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view has a different type, so a
        // holder that was built has all six fields set.
        target.itemAlignmentList = Utils.findRequiredViewAsType(source, R.id.item_alignment_list, "field 'itemAlignmentList'", LinearLayout.class);
        target.itemAlignmentListNameTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_name_tv, "field 'itemAlignmentListNameTV'", TextView.class);
        target.itemAlignmentListInfoTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_info_tv, "field 'itemAlignmentListInfoTV'", TextView.class);
        target.itemAlignmentListTimeTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_time_tv, "field 'itemAlignmentListTimeTV'", TextView.class);
        target.itemAlignmentListSLIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_sliv, "field 'itemAlignmentListSLIV'", IMspinnerListView.class);
        target.itemAlignmentListIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_iv, "field 'itemAlignmentListIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgeTypeListActivity.ViewHolder target = this.target;
        // Only the first call clears anything; a second call throws because target is already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nothing else needs undoing, because this binding attaches no listeners.
        target.itemAlignmentList = null;
        target.itemAlignmentListNameTV = null;
        target.itemAlignmentListInfoTV = null;
        target.itemAlignmentListTimeTV = null;
        target.itemAlignmentListSLIV = null;
        target.itemAlignmentListIV = null;
    }
}
