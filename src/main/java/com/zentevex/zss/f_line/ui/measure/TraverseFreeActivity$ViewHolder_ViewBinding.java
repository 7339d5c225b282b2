/*
 * Wires a list row's views into a TraverseFreeActivity.ViewHolder and releases them again. The
 * constructor looks up each required child of the row by id and stores it in the matching holder
 * field. unbind later nulls those same fields and works only once per binding.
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

/**
 * One instance serves exactly one holder. The constructor fills the holder's fields, and unbind
 * must be the last call made on the binding.
 */
public class TraverseFreeActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private TraverseFreeActivity.ViewHolder target;

  /**
   * Must run on the main thread. source is the inflated row view; every id below must exist in it
   * with the expected view class, or the lookup throws before the holder is fully filled.
   */
  @UiThread
  public TraverseFreeActivity$ViewHolder_ViewBinding(TraverseFreeActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted text names
    // the holder field in that exception's message, so it should follow the field when the field
    // is renamed.
    target.itemFreeMeasureLayout = Utils.findRequiredViewAsType(source, R.id.item_free_measure_layout, "field 'itemFreeMeasureLayout'", LinearLayout.class);
    target.itemFreeMeasurePointType = Utils.findRequiredViewAsType(source, R.id.item_free_measure_point_type, "field 'itemFreeMeasurePointType'", TextView.class);
    target.itemFreeMeasurePointName = Utils.findRequiredViewAsType(source, R.id.item_free_measure_point_name, "field 'itemFreeMeasurePointName'", TextView.class);
    target.itemFreeMeasurePrismC = Utils.findRequiredViewAsType(source, R.id.item_free_measure_prism_c, "field 'itemFreeMeasurePrismC'", TextView.class);
    target.itemFreeMeasurePrismH = Utils.findRequiredViewAsType(source, R.id.item_free_measure_prism_h, "field 'itemFreeMeasurePrismH'", TextView.class);
    target.itemFreeMeasureLeftHAngle = Utils.findRequiredViewAsType(source, R.id.item_free_measure_left_h_angle, "field 'itemFreeMeasureLeftHAngle'", TextView.class);
    target.itemFreeMeasureRightHAngle = Utils.findRequiredViewAsType(source, R.id.item_free_measure_right_h_angle, "field 'itemFreeMeasureRightHAngle'", TextView.class);
    target.itemFreeMeasureAbsHAngle = Utils.findRequiredViewAsType(source, R.id.item_free_measure_abs_h_angle, "field 'itemFreeMeasureAbsHAngle'", TextView.class);
    target.itemFreeMeasureLeftVAngle = Utils.findRequiredViewAsType(source, R.id.item_free_measure_left_v_angle, "field 'itemFreeMeasureLeftVAngle'", TextView.class);
    target.itemFreeMeasureRightVAngle = Utils.findRequiredViewAsType(source, R.id.item_free_measure_right_v_angle, "field 'itemFreeMeasureRightVAngle'", TextView.class);
    target.itemFreeMeasureAbsVAngle = Utils.findRequiredViewAsType(source, R.id.item_free_measure_abs_v_angle, "field 'itemFreeMeasureAbsVAngle'", TextView.class);
    target.itemFreeMeasureLeftSD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_left_sd, "field 'itemFreeMeasureLeftSD'", TextView.class);
    target.itemFreeMeasureRightSD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_right_sd, "field 'itemFreeMeasureRightSD'", TextView.class);
    target.itemFreeMeasureAbsSD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_abs_sd, "field 'itemFreeMeasureAbsSD'", TextView.class);
    target.itemFreeMeasureLeftHD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_left_hd, "field 'itemFreeMeasureLeftHD'", TextView.class);
    target.itemFreeMeasureRightHD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_right_hd, "field 'itemFreeMeasureRightHD'", TextView.class);
    target.itemFreeMeasureAbsHD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_abs_hd, "field 'itemFreeMeasureAbsHD'", TextView.class);
    target.itemFreeMeasureError2C = Utils.findRequiredViewAsType(source, R.id.item_free_measure_error_2c, "field 'itemFreeMeasureError2C'", TextView.class);
    target.itemFreeMeasureErrorI = Utils.findRequiredViewAsType(source, R.id.item_free_measure_error_i, "field 'itemFreeMeasureErrorI'", TextView.class);
    target.itemFreeMeasureErrorDistance = Utils.findRequiredViewAsType(source, R.id.item_free_measure_error_distance, "field 'itemFreeMeasureErrorDistance'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, as the annotation marks, so the holder fields
   * below still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TraverseFreeActivity.ViewHolder target = this.target;
    // A second unbind ends here, because the target reference is cleared before the views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer points at the row's views after
    // unbinding.
    target.itemFreeMeasureLayout = null;
    target.itemFreeMeasurePointType = null;
    target.itemFreeMeasurePointName = null;
    target.itemFreeMeasurePrismC = null;
    target.itemFreeMeasurePrismH = null;
    target.itemFreeMeasureLeftHAngle = null;
    target.itemFreeMeasureRightHAngle = null;
    target.itemFreeMeasureAbsHAngle = null;
    target.itemFreeMeasureLeftVAngle = null;
    target.itemFreeMeasureRightVAngle = null;
    target.itemFreeMeasureAbsVAngle = null;
    target.itemFreeMeasureLeftSD = null;
    target.itemFreeMeasureRightSD = null;
    target.itemFreeMeasureAbsSD = null;
    target.itemFreeMeasureLeftHD = null;
    target.itemFreeMeasureRightHD = null;
    target.itemFreeMeasureAbsHD = null;
    target.itemFreeMeasureError2C = null;
    target.itemFreeMeasureErrorI = null;
    target.itemFreeMeasureErrorDistance = null;
  }
}
