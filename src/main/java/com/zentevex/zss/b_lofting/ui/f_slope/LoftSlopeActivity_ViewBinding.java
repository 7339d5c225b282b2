/*
 * Looks up the slope-lofting screen's views by resource id in an inflated view tree and stores
 * them in LoftSlopeActivity's fields. Clicks on twelve of those views go to the activity's single
 * myListener(View) handler through ButterKnife's debouncing listener. The constructor does every
 * lookup in one pass, so a missing id or a wrong view type fails at bind time instead of at first
 * use. unbind() reverses this work: it nulls every field the constructor set and detaches the
 * click listeners from the views kept in the view* fields. It may run only once per binding.
 */
package com.zentevex.zss.b_lofting.ui.f_slope;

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

/**
 * Holds the activity only from construction until unbind(). The twelve view* fields keep the
 * clickable views so their listeners can be removed later, because each listener captures the
 * activity.
 */
public class LoftSlopeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and unbind() uses that to reject a second call with
   * IllegalStateException.
   */
  private LoftSlopeActivity target;

  /**
   * Each view* field refers to the same object as the matching activity field. It is kept
   * separately so unbind() can still reach the view after the activity field has been nulled.
   */
  private View viewLoftBackIV;

  private View viewLoftMachine;

  private View viewCoordinateControlIV;

  private View viewTotalPrismH;

  private View viewTotalPrismTV;

  private View viewLoftSlopeSaveData;

  private View viewLoftSlopeBigMileage;

  private View viewLoftSlopeAutoOrManual;

  private View viewLoftSlopeLeftAndRight;

  private View viewLoftSlopeTurnToBT;

  private View viewLoftSlopeTaskInfo;

  private View viewLoftStartMeasureBT;

  /**
   * Must run on the UI thread with a source tree that already contains every id listed here. The
   * first missing id or mismatched type throws, and the activity is left partly bound: fields set
   * earlier in this constructor stay filled.
   */
  @UiThread
  public LoftSlopeActivity_ViewBinding(final LoftSlopeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the id is absent. It names
    // both the field and the handler because this view gets both.
    view = Utils.findRequiredView(source, R.id.loft_back_iv, "field 'loftBackIV' and method 'myListener'");
    target.loftBackIV = Utils.castView(view, R.id.loft_back_iv, "field 'loftBackIV'", ImageView.class);
    viewLoftBackIV = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a fast double tap reaches myListener once. Every clickable view here shares
    // that one handler, which receives the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Views without a click handler are found and type-checked in one call. They get no view*
    // field because there is no listener to remove later.
    target.loftTaskName = Utils.findRequiredViewAsType(source, R.id.loft_task_name, "field 'loftTaskName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_machine, "field 'loftMachine' and method 'myListener'");
    target.loftMachine = Utils.castView(view, R.id.loft_machine, "field 'loftMachine'", ImageView.class);
    viewLoftMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.CoordinateControl_iv, "field 'CoordinateControlIV' and method 'myListener'");
    target.CoordinateControlIV = Utils.castView(view, R.id.CoordinateControl_iv, "field 'CoordinateControlIV'", ImageView.class);
    viewCoordinateControlIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // totalPrismH and totalPrismTV are TextViews, yet both are wired as clickable and route to
    // myListener.
    view = Utils.findRequiredView(source, R.id.totalPrismH, "field 'totalPrismH' and method 'myListener'");
    target.totalPrismH = Utils.castView(view, R.id.totalPrismH, "field 'totalPrismH'", TextView.class);
    viewTotalPrismH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPrismTV, "field 'totalPrismTV' and method 'myListener'");
    target.totalPrismTV = Utils.castView(view, R.id.totalPrismTV, "field 'totalPrismTV'", TextView.class);
    viewTotalPrismTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // LineChartView is the app's own chart class, so the cast fails if the layout declares a
    // different view type at this id.
    target.loftSlopeLineChartView = Utils.findRequiredViewAsType(source, R.id.loft_slope_line_chart_view, "field 'loftSlopeLineChartView'", LineChartView.class);
    view = Utils.findRequiredView(source, R.id.loft_slope_task_info, "field 'loftSlopeTaskInfo' and method 'myListener'");
    target.loftSlopeTaskInfo = Utils.castView(view, R.id.loft_slope_task_info, "field 'loftSlopeTaskInfo'", TextView.class);
    viewLoftSlopeTaskInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Both SpinnerListView fields get only a lookup and a cast; this binding attaches no listener
    // to them.
    target.loftSlopeModelFill = Utils.findRequiredViewAsType(source, R.id.loft_slope_model_fill, "field 'loftSlopeModelFill'", SpinnerListView.class);
    target.loftSlopeModelGrub = Utils.findRequiredViewAsType(source, R.id.loft_slope_model_grub, "field 'loftSlopeModelGrub'", SpinnerListView.class);
    target.loftSlopeLeftRightTitle = Utils.findRequiredViewAsType(source, R.id.loft_slope_left_right_title, "field 'loftSlopeLeftRightTitle'", TextView.class);
    target.loftSlopeLeftRight = Utils.findRequiredViewAsType(source, R.id.loft_slope_left_right, "field 'loftSlopeLeftRight'", TextView.class);
    target.loftSlopeResultCQWTitle = Utils.findRequiredViewAsType(source, R.id.loft_slope_result_c_q_w_title, "field 'loftSlopeResultCQWTitle'", TextView.class);
    target.loftSlopeResultCQW = Utils.findRequiredViewAsType(source, R.id.loft_slope_result_c_q_w, "field 'loftSlopeResultCQW'", TextView.class);
    target.loftSlopeUpDownTitle = Utils.findRequiredViewAsType(source, R.id.loft_slope_up_down_title, "field 'loftSlopeUpDownTitle'", TextView.class);
    target.loftSlopeUpDown = Utils.findRequiredViewAsType(source, R.id.loft_slope_up_down, "field 'loftSlopeUpDown'", TextView.class);
    target.loftSlopeLeftRightToPTitle = Utils.findRequiredViewAsType(source, R.id.loft_slope_left_right_to_p_title, "field 'loftSlopeLeftRightToPTitle'", TextView.class);
    target.loftSlopeLeftRightToP = Utils.findRequiredViewAsType(source, R.id.loft_slope_left_right_to_p, "field 'loftSlopeLeftRightToP'", TextView.class);
    target.loftSlopeUpDownToPTitle = Utils.findRequiredViewAsType(source, R.id.loft_slope_up_down_to_p_title, "field 'loftSlopeUpDownToPTitle'", TextView.class);
    target.loftSlopeUpDownToP = Utils.findRequiredViewAsType(source, R.id.loft_slope_up_down_to_p, "field 'loftSlopeUpDownToP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_slope_turn_to_bt, "field 'loftSlopeTurnToBT' and method 'myListener'");
    target.loftSlopeTurnToBT = Utils.castView(view, R.id.loft_slope_turn_to_bt, "field 'loftSlopeTurnToBT'", Button.class);
    viewLoftSlopeTurnToBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_start_measure_bt, "field 'loftStartMeasureBT' and method 'myListener'");
    // Cast to the app's RightDrawableButton, so the layout must use that class at this id and not
    // a plain Button.
    target.loftStartMeasureBT = Utils.castView(view, R.id.loft_start_measure_bt, "field 'loftStartMeasureBT'", RightDrawableButton.class);
    viewLoftStartMeasureBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_slope_save_data, "field 'loftSlopeSaveData' and method 'myListener'");
    target.loftSlopeSaveData = Utils.castView(view, R.id.loft_slope_save_data, "field 'loftSlopeSaveData'", Button.class);
    viewLoftSlopeSaveData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_slope_big_mileage, "field 'loftSlopeBigMileage' and method 'myListener'");
    target.loftSlopeBigMileage = Utils.castView(view, R.id.loft_slope_big_mileage, "field 'loftSlopeBigMileage'", Button.class);
    viewLoftSlopeBigMileage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_slope_auto_or_manual, "field 'loftSlopeAutoOrManual' and method 'myListener'");
    target.loftSlopeAutoOrManual = Utils.castView(view, R.id.loft_slope_auto_or_manual, "field 'loftSlopeAutoOrManual'", Button.class);
    viewLoftSlopeAutoOrManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_slope_left_and_right, "field 'loftSlopeLeftAndRight' and method 'myListener'");
    target.loftSlopeLeftAndRight = Utils.castView(view, R.id.loft_slope_left_and_right, "field 'loftSlopeLeftAndRight'", Button.class);
    viewLoftSlopeLeftAndRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The six result TextViews close the constructor, and none of them is clickable.
    target.loftSlopeResultX = Utils.findRequiredViewAsType(source, R.id.loft_slope_result_x, "field 'loftSlopeResultX'", TextView.class);
    target.loftSlopeResultY = Utils.findRequiredViewAsType(source, R.id.loft_slope_result_y, "field 'loftSlopeResultY'", TextView.class);
    target.loftSlopeResultH = Utils.findRequiredViewAsType(source, R.id.loft_slope_result_h, "field 'loftSlopeResultH'", TextView.class);
    target.loftSlopeResultStake = Utils.findRequiredViewAsType(source, R.id.loft_slope_result_stake, "field 'loftSlopeResultStake'", TextView.class);
    target.loftSlopeResultDS = Utils.findRequiredViewAsType(source, R.id.loft_slope_result_d_s, "field 'loftSlopeResultDS'", TextView.class);
    target.loftSlopeResultDH = Utils.findRequiredViewAsType(source, R.id.loft_slope_result_d_h, "field 'loftSlopeResultDH'", TextView.class);
  }

  /**
   * Clears the binding in a fixed order. First it drops this.target so a repeated call fails fast,
   * then it nulls every activity field the constructor set, then it strips the listeners from the
   * kept views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before nulling it, so the rest of the method can still write
    // to the activity.
    LoftSlopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so dereferencing them after unbind()
    // throws NullPointerException.
    target.loftBackIV = null;
    target.loftTaskName = null;
    target.loftMachine = null;
    target.CoordinateControlIV = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.loftSlopeLineChartView = null;
    target.loftSlopeTaskInfo = null;
    target.loftSlopeModelFill = null;
    target.loftSlopeModelGrub = null;
    target.loftSlopeLeftRightTitle = null;
    target.loftSlopeLeftRight = null;
    target.loftSlopeResultCQWTitle = null;
    target.loftSlopeResultCQW = null;
    target.loftSlopeUpDownTitle = null;
    target.loftSlopeUpDown = null;
    target.loftSlopeLeftRightToPTitle = null;
    target.loftSlopeLeftRightToP = null;
    target.loftSlopeUpDownToPTitle = null;
    target.loftSlopeUpDownToP = null;
    target.loftSlopeTurnToBT = null;
    target.loftStartMeasureBT = null;
    target.loftSlopeSaveData = null;
    target.loftSlopeBigMileage = null;
    target.loftSlopeAutoOrManual = null;
    target.loftSlopeLeftAndRight = null;
    target.loftSlopeResultX = null;
    target.loftSlopeResultY = null;
    target.loftSlopeResultH = null;
    target.loftSlopeResultStake = null;
    target.loftSlopeResultDS = null;
    target.loftSlopeResultDH = null;

    // Removing each listener breaks the view-to-activity link held through the listener's captured
    // target. Nulling the view* field afterwards drops this binding's own hold on the view.
    viewLoftBackIV.setOnClickListener(null);
    viewLoftBackIV = null;
    viewLoftMachine.setOnClickListener(null);
    viewLoftMachine = null;
    viewCoordinateControlIV.setOnClickListener(null);
    viewCoordinateControlIV = null;
    viewTotalPrismH.setOnClickListener(null);
    viewTotalPrismH = null;
    viewTotalPrismTV.setOnClickListener(null);
    viewTotalPrismTV = null;
    viewLoftSlopeTaskInfo.setOnClickListener(null);
    viewLoftSlopeTaskInfo = null;
    viewLoftSlopeTurnToBT.setOnClickListener(null);
    viewLoftSlopeTurnToBT = null;
    viewLoftStartMeasureBT.setOnClickListener(null);
    viewLoftStartMeasureBT = null;
    viewLoftSlopeSaveData.setOnClickListener(null);
    viewLoftSlopeSaveData = null;
    viewLoftSlopeBigMileage.setOnClickListener(null);
    viewLoftSlopeBigMileage = null;
    viewLoftSlopeAutoOrManual.setOnClickListener(null);
    viewLoftSlopeAutoOrManual = null;
    viewLoftSlopeLeftAndRight.setOnClickListener(null);
    viewLoftSlopeLeftAndRight = null;
  }
}
