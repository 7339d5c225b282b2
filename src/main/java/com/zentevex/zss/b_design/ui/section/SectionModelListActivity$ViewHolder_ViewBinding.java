/*
 * Fills the six view fields of a list row holder from the row's layout, and later clears them. The
 * constructor looks up each view by id under the given root and casts it to the field's type.
 * unbind drops the holder and every field so the row views can be released, and it may run only
 * once.
 */
package com.zentevex.zss.b_design.ui.section;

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

public class SectionModelListActivity$ViewHolder_ViewBinding implements Unbinder {
  private SectionModelListActivity.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws when the id is missing under source or
   * the view has another type, so the row layout must contain all six ids.
   */
  @UiThread
  public SectionModelListActivity$ViewHolder_ViewBinding(SectionModelListActivity.ViewHolder target, View source) {
    this.target = target;

    target.itemAlignmentList = Utils.findRequiredViewAsType(source, R.id.item_alignment_list, "field 'itemAlignmentList'", LinearLayout.class);
    target.itemAlignmentListNameTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_name_text_view, "field 'itemAlignmentListNameTV'", TextView.class);
    target.itemAlignmentListInfoTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_info_text_view, "field 'itemAlignmentListInfoTV'", TextView.class);
    target.itemAlignmentListTimeTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_time_text_view, "field 'itemAlignmentListTimeTV'", TextView.class);
    target.itemAlignmentListSLIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_image_button, "field 'itemAlignmentListSLIV'", IMspinnerListView.class);
    target.itemAlignmentListIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_image_view, "field 'itemAlignmentListIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionModelListActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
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
