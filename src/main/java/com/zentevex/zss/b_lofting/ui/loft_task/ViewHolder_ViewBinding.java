/*
 * Fills a ViewHolder's five row views from the given row view by id and type, failing with an
 * error that names the field if one is missing or of another type. unbind nulls them again and
 * throws if called twice.
 */
package com.zentevex.zss.b_lofting.ui.loft_task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  /**
   * Reached through ButterKnife.bind in the ViewHolder constructor, once for each holder.
   */
  @UiThread
  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.itemChoosePointName = Utils.findRequiredViewAsType(source, R.id.item_choose_point_name, "field 'itemChoosePointName'", TextView.class);
    target.itemChoosePointStatus = Utils.findRequiredViewAsType(source, R.id.item_choose_point_status, "field 'itemChoosePointStatus'", CheckBox.class);
    target.itemChooseMPX = Utils.findRequiredViewAsType(source, R.id.item_choose_m_p_x, "field 'itemChooseMPX'", TextView.class);
    target.itemChooseMPY = Utils.findRequiredViewAsType(source, R.id.item_choose_m_p_y, "field 'itemChooseMPY'", TextView.class);
    target.itemChooseMPH = Utils.findRequiredViewAsType(source, R.id.item_choose_m_p_h, "field 'itemChooseMPH'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind of the same binding throws instead of silently
    // succeeding.
    this.target = null;

    target.itemChoosePointName = null;
    target.itemChoosePointStatus = null;
    target.itemChooseMPX = null;
    target.itemChooseMPY = null;
    target.itemChooseMPH = null;
  }
}
