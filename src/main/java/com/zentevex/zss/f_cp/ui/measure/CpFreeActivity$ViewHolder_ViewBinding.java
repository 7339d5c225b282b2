/*
 * Connects each view field of CpFreeActivity.ViewHolder to its view in an item layout, and clears
 * those fields again. The constructor looks every field up by id under the given source view and
 * requires it to exist with the right type. unbind nulls the same fields and forbids a second
 * call. Any field added to the holder needs a matching line in both places.
 */
package com.zentevex.zss.f_cp.ui.measure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CpFreeActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private CpFreeActivity.ViewHolder target;

  /**
   * Must run on the UI thread, since it reads the view tree.
   */
  @UiThread
  public CpFreeActivity$ViewHolder_ViewBinding(CpFreeActivity.ViewHolder target, View source) {
    this.target = target;
    // The quoted text names the field in the exception thrown when the id is missing under source
    // or its view has the wrong type.
    target.itemCpFreeMeasureErrorDistance = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_error_distance, "field 'itemCpFreeMeasureErrorDistance'", TextView.class);
    target.itemCpFreeMeasureErrorI = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_error_I, "field 'itemCpFreeMeasureErrorI'", TextView.class);
    target.itemCpFreeMeasurePointName = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_point_name, "field 'itemCpFreeMeasurePointName'", TextView.class);
    target.itemCpFreeMeasureError2C = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_error_2C, "field 'itemCpFreeMeasureError2C'", TextView.class);
    target.itemCpFreeMeasureAbsHD = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_abs_HD, "field 'itemCpFreeMeasureAbsHD'", TextView.class);
    target.itemCpFreeMeasureAbsSD = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_abs_SD, "field 'itemCpFreeMeasureAbsSD'", TextView.class);
    target.itemCpFreeMeasureAbsVAngle = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_abs_V_angle, "field 'itemCpFreeMeasureAbsVAngle'", TextView.class);
    target.itemCpFreeMeasureAbsHAngle = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_abs_H_angle, "field 'itemCpFreeMeasureAbsHAngle'", TextView.class);
    target.itemCpFreeMeasureRightSD = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_right_SD, "field 'itemCpFreeMeasureRightSD'", TextView.class);
    target.itemCpFreeMeasureRightVAngle = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_right_V_angle, "field 'itemCpFreeMeasureRightVAngle'", TextView.class);
    target.itemCpFreeMeasureRightHAngle = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_right_H_angle, "field 'itemCpFreeMeasureRightHAngle'", TextView.class);
    target.itemCpFreeMeasureLeftSD = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_left_SD, "field 'itemCpFreeMeasureLeftSD'", TextView.class);
    target.itemCpFreeMeasureLeftVAngle = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_left_V_angle, "field 'itemCpFreeMeasureLeftVAngle'", TextView.class);
    target.itemCpFreeMeasureLeftHAngle = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_left_H_angle, "field 'itemCpFreeMeasureLeftHAngle'", TextView.class);
    target.itemCpFreeMeasurePrismC = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_prism_C, "field 'itemCpFreeMeasurePrismC'", TextView.class);
    target.itemCpFreeMeasurePrismH = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_prism_H, "field 'itemCpFreeMeasurePrismH'", TextView.class);
    // This field is bound to an id with the equipment prefix, unlike its neighbours, so renaming
    // layout ids must keep the two in step.
    target.itemCpFreeMeasurePointType = Utils.findRequiredViewAsType(source, R.id.item_cp_free_equipment_point_type, "field 'itemCpFreeMeasurePointType'", TextView.class);
    target.itemCpFreeMeasureRightHD = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_right_HD, "field 'itemCpFreeMeasureRightHD'", TextView.class);
    target.itemCpFreeMeasureLeftHD = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_left_HD, "field 'itemCpFreeMeasureLeftHD'", TextView.class);
    // The row container is the only LinearLayout; every other field is a TextView.
    target.itemCpFreeMeasureLayout = Utils.findRequiredViewAsType(source, R.id.item_cp_free_measure_layout, "field 'itemCpFreeMeasureLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, because it does the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    CpFreeActivity.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    // Dropping the view references lets the item views be collected while the holder object itself
    // lives on.
    target.itemCpFreeMeasureErrorDistance = null;
    target.itemCpFreeMeasureErrorI = null;
    target.itemCpFreeMeasurePointName = null;
    target.itemCpFreeMeasureError2C = null;
    target.itemCpFreeMeasureAbsHD = null;
    target.itemCpFreeMeasureAbsSD = null;
    target.itemCpFreeMeasureAbsVAngle = null;
    target.itemCpFreeMeasureAbsHAngle = null;
    target.itemCpFreeMeasureRightSD = null;
    target.itemCpFreeMeasureRightVAngle = null;
    target.itemCpFreeMeasureRightHAngle = null;
    target.itemCpFreeMeasureLeftSD = null;
    target.itemCpFreeMeasureLeftVAngle = null;
    target.itemCpFreeMeasureLeftHAngle = null;
    target.itemCpFreeMeasurePrismC = null;
    target.itemCpFreeMeasurePrismH = null;
    target.itemCpFreeMeasurePointType = null;
    target.itemCpFreeMeasureRightHD = null;
    target.itemCpFreeMeasureLeftHD = null;
    target.itemCpFreeMeasureLayout = null;
  }
}
