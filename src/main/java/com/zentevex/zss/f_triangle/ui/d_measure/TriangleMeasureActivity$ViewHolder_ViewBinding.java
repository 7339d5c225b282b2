/*
 * Binds the views of one triangle measurement list row into a TriangleMeasureActivity.ViewHolder,
 * and later releases them. The constructor looks up each required child of the inflated row by id
 * and assigns it to the matching holder field. unbind is meant to be called once after
 * construction. It detaches the holder and nulls every field, so the holder no longer refers to
 * the row views.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TriangleMeasureActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TriangleMeasureActivity.ViewHolder target;

  @UiThread
  public TriangleMeasureActivity$ViewHolder_ViewBinding(TriangleMeasureActivity.ViewHolder target, View source) {
    this.target = target;

    target.itemTriRawLayout = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_layout, "field 'itemTriRawLayout'", LinearLayout.class);
    target.itemTriRawPointName = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_point_name, "field 'itemTriRawPointName'", TextView.class);
    target.itemTriRawPointType = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_point_type, "field 'itemTriRawPointType'", TextView.class);
    target.itemTriRawPrismH = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_prism_h, "field 'itemTriRawPrismH'", TextView.class);
    target.itemTriRawSurveyNum = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_survey_num, "field 'itemTriRawSurveyNum'", TextView.class);
    target.itemTriRawLeftVAngle = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_left_v_angle, "field 'itemTriRawLeftVAngle'", TextView.class);
    target.itemTriRawRightVAngle = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_right_v_angle, "field 'itemTriRawRightVAngle'", TextView.class);
    target.itemTriRawAbsVAngle = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_abs_v_angle, "field 'itemTriRawAbsVAngle'", TextView.class);
    target.itemTriRawLeftSD = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_left_SD, "field 'itemTriRawLeftSD'", TextView.class);
    target.itemTriRawRightSD = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_right_SD, "field 'itemTriRawRightSD'", TextView.class);
    target.itemTriRawAbsSD = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_abs_SD, "field 'itemTriRawAbsSD'", TextView.class);
    target.itemTriRawLeftHD = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_left_h_d, "field 'itemTriRawLeftHD'", TextView.class);
    target.itemTriRawRightHD = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_right_h_d, "field 'itemTriRawRightHD'", TextView.class);
    target.itemTriRawAbsHD = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_abs_h_d, "field 'itemTriRawAbsHD'", TextView.class);
    target.itemTriRawErrorI = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_error_i, "field 'itemTriRawErrorI'", TextView.class);
    target.itemTriRawErrorSD = Utils.findRequiredViewAsType(source, R.id.item_tri_raw_error_SD, "field 'itemTriRawErrorSD'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the nulling below still
    // reaches it.
    TriangleMeasureActivity.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTriRawLayout = null;
    target.itemTriRawPointName = null;
    target.itemTriRawPointType = null;
    target.itemTriRawPrismH = null;
    target.itemTriRawSurveyNum = null;
    target.itemTriRawLeftVAngle = null;
    target.itemTriRawRightVAngle = null;
    target.itemTriRawAbsVAngle = null;
    target.itemTriRawLeftSD = null;
    target.itemTriRawRightSD = null;
    target.itemTriRawAbsSD = null;
    target.itemTriRawLeftHD = null;
    target.itemTriRawRightHD = null;
    target.itemTriRawAbsHD = null;
    target.itemTriRawErrorI = null;
    target.itemTriRawErrorSD = null;
  }
}
