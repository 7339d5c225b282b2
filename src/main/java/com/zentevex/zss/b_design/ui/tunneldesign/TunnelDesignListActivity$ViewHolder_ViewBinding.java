/*
 * Binds the five row views of a TunnelDesignListActivity.ViewHolder from an inflated list-item
 * view and clears them again. The constructor fills the holder's fields from source, and unbind
 * sets each of them back to null and may be called only once.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

import com.zentevex.zss.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

public class TunnelDesignListActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private TunnelDesignListActivity.ViewHolder target;

  /**
   * The required-view helpers throw if an id is missing from source or the view is not of the
   * stated class, so the row layout must contain all five ids.
   */
  @UiThread
  public TunnelDesignListActivity$ViewHolder_ViewBinding(TunnelDesignListActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.itemAlignmentList = Utils.findRequiredViewAsType(source, R.id.item_alignment_list, "field 'itemAlignmentList'", LinearLayout.class);
    target.itemAlignmentListNameTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_name_tv, "field 'itemAlignmentListNameTV'", TextView.class);
    target.itemAlignmentListTimeTV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_time_tv, "field 'itemAlignmentListTimeTV'", TextView.class);
    target.itemAlignmentListSLIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_sliv, "field 'itemAlignmentListSLIV'", IMspinnerListView.class);
    target.itemAlignmentListIV = Utils.findRequiredViewAsType(source, R.id.item_alignment_list_iv, "field 'itemAlignmentListIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TunnelDesignListActivity.ViewHolder target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.itemAlignmentList = null;
    target.itemAlignmentListNameTV = null;
    target.itemAlignmentListTimeTV = null;
    target.itemAlignmentListSLIV = null;
    target.itemAlignmentListIV = null;
  }
}
