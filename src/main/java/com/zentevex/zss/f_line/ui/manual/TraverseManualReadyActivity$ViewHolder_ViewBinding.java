/*
 * Attaches the six row views of TraverseManualReadyActivity.ViewHolder from an inflated item
 * layout, then releases them again. The constructor looks up each view by id with Butter Knife's
 * required-view lookup, which fails on a missing view or one of the wrong type. unbind drops every
 * reference so the holder no longer keeps the views alive.
 */
package com.zentevex.zss.f_line.ui.manual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TraverseManualReadyActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null here means the bindings were already cleared.
   */
  private TraverseManualReadyActivity.ViewHolder target;

  @UiThread
  public TraverseManualReadyActivity$ViewHolder_ViewBinding(TraverseManualReadyActivity.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the failure message when the id is missing from the
    // row layout.
    target.itemManualStationLayout = Utils.findRequiredViewAsType(source, R.id.item_manual_station_layout, "field 'itemManualStationLayout'", LinearLayout.class);
    target.itemManualStationPointName = Utils.findRequiredViewAsType(source, R.id.item_manual_station_point_name, "field 'itemManualStationPointName'", TextView.class);
    target.itemManualStationPointType = Utils.findRequiredViewAsType(source, R.id.item_manual_station_point_type, "field 'itemManualStationPointType'", TextView.class);
    target.itemManualStationPrismC = Utils.findRequiredViewAsType(source, R.id.item_manual_station_prism_c, "field 'itemManualStationPrismC'", TextView.class);
    target.itemManualStationPrismH = Utils.findRequiredViewAsType(source, R.id.item_manual_station_prism_h, "field 'itemManualStationPrismH'", TextView.class);
    target.itemManualStationRemove = Utils.findRequiredViewAsType(source, R.id.item_manual_station_remove, "field 'itemManualStationRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraverseManualReadyActivity.ViewHolder target = this.target;
    // A second unbind call throws here, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemManualStationLayout = null;
    target.itemManualStationPointName = null;
    target.itemManualStationPointType = null;
    target.itemManualStationPrismC = null;
    target.itemManualStationPrismH = null;
    target.itemManualStationRemove = null;
  }
}
