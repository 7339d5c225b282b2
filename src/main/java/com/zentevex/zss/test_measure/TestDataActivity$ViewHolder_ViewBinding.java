/*
 * Connects the twenty view fields of a TestDataActivity.ViewHolder to the views of one inflated
 * list item, and later clears them. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType and stores the result in the matching holder field. unbind nulls
 * those same fields and drops its own reference to the holder. ButterKnife.bind in the holder's
 * constructor reaches this class, so each new row view is bound once.
 */
package com.zentevex.zss.test_measure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TestDataActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this reference to null, and that is how a second unbind
   * call is detected.
   */
  private TestDataActivity.ViewHolder target;

  @UiThread
  public TestDataActivity$ViewHolder_ViewBinding(TestDataActivity.ViewHolder target, View source) {
    // Views are searched only under source, the row view passed by the holder, so every id here
    // must exist in the item layout the adapter inflates.
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing or the view
    // is not of the given class. A layout change that drops or retypes a view therefore fails here
    // at bind time rather than later in getView.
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
    target.itemFreeMeasureLeftSD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_left_s_d, "field 'itemFreeMeasureLeftSD'", TextView.class);
    target.itemFreeMeasureRightSD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_right_s_d, "field 'itemFreeMeasureRightSD'", TextView.class);
    target.itemFreeMeasureAbsSD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_abs_s_d, "field 'itemFreeMeasureAbsSD'", TextView.class);
    target.itemFreeMeasureLeftHD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_left_h_d, "field 'itemFreeMeasureLeftHD'", TextView.class);
    target.itemFreeMeasureRightHD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_right_h_d, "field 'itemFreeMeasureRightHD'", TextView.class);
    target.itemFreeMeasureAbsHD = Utils.findRequiredViewAsType(source, R.id.item_free_measure_abs_h_d, "field 'itemFreeMeasureAbsHD'", TextView.class);
    target.itemFreeMeasureError2C = Utils.findRequiredViewAsType(source, R.id.item_free_measure_error_2c, "field 'itemFreeMeasureError2C'", TextView.class);
    target.itemFreeMeasureErrorI = Utils.findRequiredViewAsType(source, R.id.item_free_measure_error_i, "field 'itemFreeMeasureErrorI'", TextView.class);
    target.itemFreeMeasureErrorDistance = Utils.findRequiredViewAsType(source, R.id.item_free_measure_error_distance, "field 'itemFreeMeasureErrorDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDataActivity.ViewHolder target = this.target;
    // A second unbind fails at once instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must also be
    // added to the other, or the holder keeps that view after unbind.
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
