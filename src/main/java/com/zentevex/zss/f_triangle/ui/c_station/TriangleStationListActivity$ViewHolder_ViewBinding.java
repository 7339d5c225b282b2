/*
 * Looks up the views of one station row by id within that row's root view and stores each in the
 * matching field of TriangleStationListActivity.ViewHolder, then nulls the fields again in unbind.
 * findRequiredViewAsType throws if an id is not found in the row or its view is not of the
 * requested class, so the row layout and the holder's field types must match.
 */
package com.zentevex.zss.f_triangle.ui.c_station;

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

public class TriangleStationListActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call; unbind uses null here to detect
   * a repeated call.
   */
  private TriangleStationListActivity.ViewHolder target;

  @UiThread
  public TriangleStationListActivity$ViewHolder_ViewBinding(
      TriangleStationListActivity.ViewHolder target, View source) {
    this.target = target;

    target.itemTriStationLayout = Utils.findRequiredViewAsType(source, R.id.item_tri_station_layout, "field 'itemTriStationLayout'", LinearLayout.class);
    target.itemTriStationNum = Utils.findRequiredViewAsType(source, R.id.item_tri_station_num, "field 'itemTriStationNum'", TextView.class);
    target.itemTriStationName = Utils.findRequiredViewAsType(source, R.id.item_tri_station_name, "field 'itemTriStationName'", TextView.class);
    target.itemTriStationBack = Utils.findRequiredViewAsType(source, R.id.item_tri_station_back, "field 'itemTriStationBack'", TextView.class);
    target.itemTriStationFount = Utils.findRequiredViewAsType(source, R.id.item_tri_station_fount, "field 'itemTriStationFount'", TextView.class);
    target.itemTriStationState = Utils.findRequiredViewAsType(source, R.id.item_tri_station_state, "field 'itemTriStationState'", ImageView.class);
    // The row's action menu view; getView fills its items and sets its confirm callback each time
    // the row is shown.
    target.itemTriStationWork = Utils.findRequiredViewAsType(source, R.id.item_tri_station_work, "field 'itemTriStationWork'", IMspinnerListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TriangleStationListActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind throws instead of running again.
    this.target = null;

    target.itemTriStationLayout = null;
    target.itemTriStationNum = null;
    target.itemTriStationName = null;
    target.itemTriStationBack = null;
    target.itemTriStationFount = null;
    target.itemTriStationState = null;
    target.itemTriStationWork = null;
  }
}
