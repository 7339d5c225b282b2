/*
 * Looks up the twelve views of one station list row by their ids and stores each into the matching
 * field of TraverseFreeReadyActivity.ViewHolder. ButterKnife.bind in the ViewHolder constructor
 * reaches this binder. unbind() then nulls the same fields and drops the target, so a row's views
 * are released. The binder supports one bind and one unbind: the constructor fills every field,
 * and a second unbind call throws.
 */
package com.zentevex.zss.f_line.ui.measure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TraverseFreeReadyActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled. It stays non-null until unbind, and null is what marks the bindings
   * as cleared.
   */
  private TraverseFreeReadyActivity.ViewHolder target;

  @UiThread
  public TraverseFreeReadyActivity$ViewHolder_ViewBinding(TraverseFreeReadyActivity.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row view or the view is of
    // another class. The quoted text names the field in that error, so a layout change that drops
    // an id fails here rather than later.
    target.itemFreeStationLayout = Utils.findRequiredViewAsType(source, R.id.item_free_station_layout, "field 'itemFreeStationLayout'", LinearLayout.class);
    target.itemFreeStationPointName = Utils.findRequiredViewAsType(source, R.id.item_free_station_point_name, "field 'itemFreeStationPointName'", TextView.class);
    target.itemFreeStationPointType = Utils.findRequiredViewAsType(source, R.id.item_free_station_point_type, "field 'itemFreeStationPointType'", TextView.class);
    target.itemFreeStationPrismC = Utils.findRequiredViewAsType(source, R.id.item_free_station_prism_c, "field 'itemFreeStationPrismC'", TextView.class);
    target.itemFreeStationPrismH = Utils.findRequiredViewAsType(source, R.id.item_free_station_prism_h, "field 'itemFreeStationPrismH'", TextView.class);
    target.itemFreeStationHAngle = Utils.findRequiredViewAsType(source, R.id.item_free_station_h_angle, "field 'itemFreeStationHAngle'", TextView.class);
    target.itemFreeStationVAngle = Utils.findRequiredViewAsType(source, R.id.item_free_station_v_angle, "field 'itemFreeStationVAngle'", TextView.class);
    target.itemFreeStationSD = Utils.findRequiredViewAsType(source, R.id.item_free_station_s_d, "field 'itemFreeStationSD'", TextView.class);
    target.itemFreeStationHD = Utils.findRequiredViewAsType(source, R.id.item_free_station_h_d, "field 'itemFreeStationHD'", TextView.class);
    target.itemFreeStationRemove = Utils.findRequiredViewAsType(source, R.id.item_free_station_remove, "field 'itemFreeStationRemove'", TextView.class);
    target.itemFreeStationLearn = Utils.findRequiredViewAsType(source, R.id.item_free_station_learn, "field 'itemFreeStationLearn'", TextView.class);
    target.itemFreeStationLearnManual = Utils.findRequiredViewAsType(source, R.id.item_free_station_learn_manual, "field 'itemFreeStationLearnManual'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraverseFreeReadyActivity.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder forgets its target before the fields are cleared, so this binder no longer refers
    // to the holder afterwards.
    this.target = null;

    target.itemFreeStationLayout = null;
    target.itemFreeStationPointName = null;
    target.itemFreeStationPointType = null;
    target.itemFreeStationPrismC = null;
    target.itemFreeStationPrismH = null;
    target.itemFreeStationHAngle = null;
    target.itemFreeStationVAngle = null;
    target.itemFreeStationSD = null;
    target.itemFreeStationHD = null;
    target.itemFreeStationRemove = null;
    target.itemFreeStationLearn = null;
    target.itemFreeStationLearnManual = null;
  }
}
