/*
 * Fills the row views of a SectionModelFragment.ViewHolder from one inflated list item and clears
 * them again on unbind. Each of the five fields is set by a typed id lookup in the constructor and
 * nulled in unbind, and a second unbind throws.
 */
package com.zentevex.zss.b_design.ui.section;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

public class SectionModelFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null here marks the binding as already cleared.
   */
  private SectionModelFragment.ViewHolder target;

  @UiThread
  public SectionModelFragment$ViewHolder_ViewBinding(SectionModelFragment.ViewHolder target,
      View source) {
    this.target = target;

    // These are the same item_alignment_list ids the alignment rows use, so the section row layout
    // has to define them too. A missing id or a view of another type throws, naming the quoted
    // field.
    target.itemAlignmentList = Utils.findRequiredViewAsType(source, R.id.item_alignment_list, "field 'itemAlignmentList'", LinearLayout.class);
    target.itemAlignmentListNameTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_name_tv, "field 'itemAlignmentListNameTV'", TextView.class);
    target.itemAlignmentListTimeTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_time_tv, "field 'itemAlignmentListTimeTV'", TextView.class);
    target.itemAlignmentListSLIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_sliv, "field 'itemAlignmentListSLIV'", IMspinnerListView.class);
    target.itemAlignmentListIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_iv, "field 'itemAlignmentListIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionModelFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields means any repeat call stops at the check above.
    this.target = null;

    target.itemAlignmentList = null;
    target.itemAlignmentListNameTV = null;
    target.itemAlignmentListTimeTV = null;
    target.itemAlignmentListSLIV = null;
    target.itemAlignmentListIV = null;
  }
}
