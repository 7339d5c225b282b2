/*
 * Looks up the six views of one list row under the row's root view, stores them in a
 * NbModelListActivity.ViewHolder, and clears them again in unbind. This binding sets no listeners,
 * so unbind only nulls fields; the row's edit and delete actions are wired by the adapter instead.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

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

public class NbModelListActivity$ViewHolder_ViewBinding implements Unbinder {


  private NbModelListActivity.ViewHolder target;


  @UiThread
  public NbModelListActivity$ViewHolder_ViewBinding(NbModelListActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so every
    // holder field is non-null once the constructor returns.
    target.itemAlignmentList = Utils.findRequiredViewAsType(source, R.id.item_alignment_list,"field 'itemAlignmentList'", LinearLayout.class);
    target.itemAlignmentListNameTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_name_tv,"field 'itemAlignmentListNameTV'", TextView.class);
    target.itemAlignmentListInfoTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_info_tv,"field 'itemAlignmentListInfoTV'", TextView.class);
    target.itemAlignmentListTimeTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_time_tv,"field 'itemAlignmentListTimeTV'", TextView.class);
    target.itemAlignmentListSLIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_s_l_i_v,"field 'itemAlignmentListSLIV'", IMspinnerListView.class);
    target.itemAlignmentListIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_iv,"field 'itemAlignmentListIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NbModelListActivity.ViewHolder target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so the next call fails
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAlignmentList = null;
    target.itemAlignmentListNameTV = null;
    target.itemAlignmentListInfoTV = null;
    target.itemAlignmentListTimeTV = null;
    target.itemAlignmentListSLIV = null;
    target.itemAlignmentListIV = null;
  }
}
