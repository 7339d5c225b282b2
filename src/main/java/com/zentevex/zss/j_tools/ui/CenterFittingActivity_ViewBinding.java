/*
 * Connects the center-fitting screen's views to fields of a CenterFittingActivity and routes
 * clicks on eleven of them to that activity's onClick(View). The constructor looks up each view by
 * id in the given root, casts it to the field's type and stores it in the activity. Clickable
 * views are also kept in this object's own fields. unbind reverses the work: it nulls the
 * activity's fields and detaches every listener, and it may run only once per binding.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class CenterFittingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value marks the binding as
   * already cleared, and unbind checks that to reject a second call.
   */
  private CenterFittingActivity target;
  /**
   * Each view* field keeps a second reference to a view that received a click listener, so unbind
   * can still detach the listener after the activity's own fields are nulled; display-only views
   * such as the chart and the coordinate labels are not kept here.
   */
  private View viewBackIV;
  private View viewTitleNameTV;
  private View viewCoordinateControlIV;
  private View viewBluetoothIV;
  private View viewTotalPrismTV;
  private View viewTotalPrismH;
  private View viewExportPoint;
  private View viewDelete;
  private View viewCalculate;
  private View viewEnterPoint;
  private View viewCenterFitting;

  @UiThread
  public CenterFittingActivity_ViewBinding(CenterFittingActivity target, View source) {
    this.target = target;

    // Finding and casting are done in two steps so the untyped View can be kept for the listener
    // while the typed reference goes to the activity field.
    View backIV = Utils.findRequiredView(source, R.id.center_fitting_back_iv, "field 'BackIV' and method 'onClick'");
    target.BackIV = Utils.castView(backIV, R.id.center_fitting_back_iv, "field 'BackIV'", ImageView.class);
    viewBackIV = backIV;
    // The debouncing listener ignores a click that arrives before an earlier click from any such
    // listener has been re-enabled on the main thread, so a rapid double tap, even across two
    // buttons, reaches the activity once; the activity's onClick must tell the views apart by id.
    backIV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View titleNameTV = Utils.findRequiredView(source, R.id.center_fitting_title, "field 'TitleNameTV' and method 'onClick'");
    target.TitleNameTV = Utils.castView(titleNameTV, R.id.center_fitting_title, "field 'TitleNameTV'", TextView.class);
    viewTitleNameTV = titleNameTV;
    titleNameTV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View coordinateControlIV = Utils.findRequiredView(source, R.id.center_fitting_coordinate_control_iv, "field 'CoordinateControlIV' and method 'onClick'");
    target.CoordinateControlIV = Utils.castView(coordinateControlIV, R.id.center_fitting_coordinate_control_iv, "field 'CoordinateControlIV'", ImageView.class);
    viewCoordinateControlIV = coordinateControlIV;
    coordinateControlIV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View bluetoothIV = Utils.findRequiredView(source, R.id.center_fitting_bluetooth_iv, "field 'BluetoothIV' and method 'onClick'");
    target.BluetoothIV = Utils.castView(bluetoothIV, R.id.center_fitting_bluetooth_iv, "field 'BluetoothIV'", ImageView.class);
    viewBluetoothIV = bluetoothIV;
    bluetoothIV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View totalPrismTV = Utils.findRequiredView(source, R.id.center_fitting_totalPrismTV, "field 'TotalPrismTV' and method 'onClick'");
    target.TotalPrismTV = Utils.castView(totalPrismTV, R.id.center_fitting_totalPrismTV, "field 'TotalPrismTV'", TextView.class);
    viewTotalPrismTV = totalPrismTV;
    totalPrismTV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View totalPrismH = Utils.findRequiredView(source, R.id.center_fitting_totalPrismH, "field 'TotalPrismH' and method 'onClick'");
    target.TotalPrismH = Utils.castView(totalPrismH, R.id.center_fitting_totalPrismH, "field 'TotalPrismH'", TextView.class);
    viewTotalPrismH = totalPrismH;
    totalPrismH.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one call; these views get no listener, so no local
    // reference is stored for them.
    target.centerFittingLineCharView = Utils.findRequiredViewAsType(source, R.id.center_fitting_line_chart, "field 'centerFittingLineCharView'", LineChartView.class);
    target.centerFittingCenterX = Utils.findRequiredViewAsType(source, R.id.center_fitting_centerX, "field 'centerFittingCenterX'", TextView.class);
    target.centerFittingCenterY = Utils.findRequiredViewAsType(source, R.id.center_fitting_centerY, "field 'centerFittingCenterY'", TextView.class);
    target.centerFittingCenterZ = Utils.findRequiredViewAsType(source, R.id.center_fitting_centerZ, "field 'centerFittingCenterZ'", TextView.class);
    target.centerFittingRadius = Utils.findRequiredViewAsType(source, R.id.center_fitting_radius, "field 'centerFittingRadius'", TextView.class);
    View exportPoint = Utils.findRequiredView(source, R.id.center_fitting_export_point, "field 'centerFittingExportPoint' and method 'onClick'");
    target.centerFittingExportPoint = Utils.castView(exportPoint, R.id.center_fitting_export_point, "field 'centerFittingExportPoint'", TextView.class);
    viewExportPoint = exportPoint;
    exportPoint.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerFittingX = Utils.findRequiredViewAsType(source, R.id.center_fitting_x, "field 'centerFittingX'", TextView.class);
    target.centerFittingY = Utils.findRequiredViewAsType(source, R.id.center_fitting_y, "field 'centerFittingY'", TextView.class);
    target.centerFittingZ = Utils.findRequiredViewAsType(source, R.id.center_fitting_z, "field 'centerFittingZ'", TextView.class);
    View delete = Utils.findRequiredView(source, R.id.center_fitting_delete, "field 'centerFittingDelete' and method 'onClick'");
    target.centerFittingDelete = Utils.castView(delete, R.id.center_fitting_delete, "field 'centerFittingDelete'", TextView.class);
    viewDelete = delete;
    delete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View calculate = Utils.findRequiredView(source, R.id.center_fitting_Calculate, "field 'centerFittingCalculate' and method 'onClick'");
    target.centerFittingCalculate = Utils.castView(calculate, R.id.center_fitting_Calculate, "field 'centerFittingCalculate'", Button.class);
    viewCalculate = calculate;
    calculate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View enterPoint = Utils.findRequiredView(source, R.id.center_fitting_enter_point, "field 'centerFittingEnterPoint' and method 'onClick'");
    target.centerFittingEnterPoint = Utils.castView(enterPoint, R.id.center_fitting_enter_point, "field 'centerFittingEnterPoint'", Button.class);
    viewEnterPoint = enterPoint;
    enterPoint.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View centerFitting = Utils.findRequiredView(source, R.id.center_fitting, "field 'centerFitting' and method 'onClick'");
    // The cast requires the layout's view to be a RightDrawableButton or a subclass, not just any
    // Button.
    target.centerFitting = Utils.castView(centerFitting, R.id.center_fitting, "field 'centerFitting'", RightDrawableButton.class);
    viewCenterFitting = centerFitting;
    centerFitting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and without a listener; any interaction with this list is set up by the activity
    // itself.
    target.centerFittingName = Utils.findRequiredViewAsType(source, R.id.center_fitting_name, "field 'centerFittingName'", SpinnerListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared before the activity fields are touched, so
    // even a partly finished unbind cannot be repeated.
    CenterFittingActivity target = this.target;
    // Calling unbind twice fails here rather than calling setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty activity fields are cleared, so after unbind the activity must not read these
    // views until a new binding is made.
    target.BackIV = null;
    target.TitleNameTV = null;
    target.CoordinateControlIV = null;
    target.BluetoothIV = null;
    target.TotalPrismTV = null;
    target.TotalPrismH = null;
    target.centerFittingLineCharView = null;
    target.centerFittingCenterX = null;
    target.centerFittingCenterY = null;
    target.centerFittingCenterZ = null;
    target.centerFittingRadius = null;
    target.centerFittingExportPoint = null;
    target.centerFittingX = null;
    target.centerFittingY = null;
    target.centerFittingZ = null;
    target.centerFittingDelete = null;
    target.centerFittingCalculate = null;
    target.centerFittingEnterPoint = null;
    target.centerFitting = null;
    target.centerFittingName = null;

    // The anonymous listeners capture the activity, so removing them stops the views from calling
    // into it after unbind.
    viewBackIV.setOnClickListener(null);
    viewBackIV = null;
    viewTitleNameTV.setOnClickListener(null);
    viewTitleNameTV = null;
    viewCoordinateControlIV.setOnClickListener(null);
    viewCoordinateControlIV = null;
    viewBluetoothIV.setOnClickListener(null);
    viewBluetoothIV = null;
    viewTotalPrismTV.setOnClickListener(null);
    viewTotalPrismTV = null;
    viewTotalPrismH.setOnClickListener(null);
    viewTotalPrismH = null;
    viewExportPoint.setOnClickListener(null);
    viewExportPoint = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCalculate.setOnClickListener(null);
    viewCalculate = null;
    viewEnterPoint.setOnClickListener(null);
    viewEnterPoint = null;
    viewCenterFitting.setOnClickListener(null);
    viewCenterFitting = null;
  }
}
