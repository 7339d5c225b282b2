/*
 * Connects one list row's ViewHolder to the child views of its inflated item layout, and later
 * releases them. The constructor looks up five required views by id and casts each to the type of
 * its holder field. unbind then clears those fields, and it may run only once per binding.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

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

public class SideSlopelLineListActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private SideSlopelLineListActivity.ViewHolder target;

  @UiThread
  public SideSlopelLineListActivity$ViewHolder_ViewBinding(SideSlopelLineListActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a layout missing one of these ids, or holding a
    // different view type, fails here instead of leaving a null field.
    target.itemAlignmentList = Utils.findRequiredViewAsType(source, R.id.item_alignment_list, "field 'itemAlignmentList'", LinearLayout.class);
    target.itemAlignmentListNameTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_name_tv, "field 'itemAlignmentListNameTV'", TextView.class);
    target.itemAlignmentListTimeTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_time_tv, "field 'itemAlignmentListTimeTV'", TextView.class);
    target.itemAlignmentListSLIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_sliv, "field 'itemAlignmentListSLIV'", IMspinnerListView.class);
    target.itemAlignmentListIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_iv, "field 'itemAlignmentListIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SideSlopelLineListActivity.ViewHolder target = this.target;
    // A second call arrives here with target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAlignmentList = null;
    target.itemAlignmentListNameTV = null;
    target.itemAlignmentListTimeTV = null;
    target.itemAlignmentListSLIV = null;
    target.itemAlignmentListIV = null;
  }
}
