/*
 * Binds the thirteen view fields of ConicalSetActivity to views found by id under the given root,
 * and nulls them again in unbind, after which a second unbind fails.
 */
package com.zentevex.zss.b_design.ui.h_conical;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;

public class ConicalSetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ConicalSetActivity target;

  /**
   * Meant for the UI thread; each lookup passes a field description that Butterknife's
   * findRequiredViewAsType uses in its error when the id is absent or the view has another type.
   */
  @UiThread
  public ConicalSetActivity_ViewBinding(ConicalSetActivity target, View source) {
    this.target = target;

    target.conicalBackIV = Utils.findRequiredViewAsType(source, R.id.conical_view_back, "field 'conicalBackIV'", ImageView.class);
    target.conicalName = Utils.findRequiredViewAsType(source, R.id.conical_view_name, "field 'conicalName'", TextView.class);
    target.conicalAlignment = Utils.findRequiredViewAsType(source, R.id.conical_view_align, "field 'conicalAlignment'", TextView.class);
    target.conicalMileage = Utils.findRequiredViewAsType(source, R.id.conical_view_stake, "field 'conicalMileage'", TextView.class);
    target.conicalBroken = Utils.findRequiredViewAsType(source, R.id.conical_view_broken, "field 'conicalBroken'", TextView.class);
    target.conicalOffset = Utils.findRequiredViewAsType(source, R.id.conical_view_offset, "field 'conicalOffset'", TextView.class);
    target.conicalHeight = Utils.findRequiredViewAsType(source, R.id.conical_view_height, "field 'conicalHeight'", TextView.class);
    target.conicalSlopeAngle = Utils.findRequiredViewAsType(source, R.id.conical_view_slope_angle, "field 'conicalSlopeAngle'", TextView.class);
    target.conicalSlopeHeight = Utils.findRequiredViewAsType(source, R.id.conical_view_slope_height, "field 'conicalSlopeHeight'", TextView.class);
    target.conicalRatioV = Utils.findRequiredViewAsType(source, R.id.conical_view_slope_v, "field 'conicalRatioV'", TextView.class);
    target.conicalRatioH = Utils.findRequiredViewAsType(source, R.id.conical_view_slope_h, "field 'conicalRatioH'", TextView.class);
    target.conicalChartFlat = Utils.findRequiredViewAsType(source, R.id.conical_view_flat_chart, "field 'conicalChartFlat'", LineChartView.class);
    target.conicalChartVertical = Utils.findRequiredViewAsType(source, R.id.conical_view_vertical_chart, "field 'conicalChartVertical'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConicalSetActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer refers to the views.
    target.conicalBackIV = null;
    target.conicalName = null;
    target.conicalAlignment = null;
    target.conicalMileage = null;
    target.conicalBroken = null;
    target.conicalOffset = null;
    target.conicalHeight = null;
    target.conicalSlopeAngle = null;
    target.conicalSlopeHeight = null;
    target.conicalRatioV = null;
    target.conicalRatioH = null;
    target.conicalChartFlat = null;
    target.conicalChartVertical = null;
  }
}
