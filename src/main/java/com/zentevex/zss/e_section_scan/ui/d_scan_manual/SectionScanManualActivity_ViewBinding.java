/*
 * Connects the views of the manual section scan screen to fields of SectionScanManualActivity and
 * routes the clicks of fourteen of them to the activity's single myListener method. The
 * constructor looks up every view by id in the given root view and casts it to the field's type.
 * For each clickable view it also attaches a debouncing listener and keeps the view in a field of
 * its own. unbind later clears every activity field and then detaches those fourteen listeners
 * through the kept views. It may be called only once.
 */
package com.zentevex.zss.e_section_scan.ui.d_scan_manual;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class SectionScanManualActivity_ViewBinding implements Unbinder {
  /**
   * Target of all bindings. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SectionScanManualActivity activity;

  /**
   * Each of the fourteen View fields keeps a clickable view only so unbind can still remove its
   * listener after the activity's own field has been cleared.
   */
  private View backIvView;

  private View bluetoothIvView;

  private View reportTvView;

  private View newStationTvView;

  private View changeSectionTvView;

  private View sectionRecordTvView;

  private View modelTvView;

  private View clearBtView;

  private View measureBtView;

  private View saveBtView;

  private View lastTvView;

  private View nextTvView;

  private View lastFaceTvView;

  private View nextFaceTvView;

  /**
   * Must run on the main thread, as the annotation states. Every lookup is required, so a layout
   * that lacks one of these ids, or holds a view of another class there, fails here instead of
   * leaving a null field.
   */
  @UiThread
  public SectionScanManualActivity_ViewBinding(SectionScanManualActivity activity, View view) {
    this.activity = activity;

    // The description string only appears in the exception message when the id is missing. It
    // names both the field and the click method that depend on that view.
    View view1 = Utils.findRequiredView(view, R.id.work_scan_m_back_i_v, "field 'workScanMBackIV' and method 'myListener'");
    // Cast separately from the lookup because the same untyped view is also needed below as the
    // click source and as the kept reference.
    activity.workScanMBackIV = Utils.castView(view1, R.id.work_scan_m_back_i_v, "field 'workScanMBackIV'", ImageView.class);
    backIvView = view1;
    // The debouncing listener drops a click that follows too quickly on an earlier one, so a fast
    // double tap reaches myListener only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so myListener has to tell this back icon apart
        // from the other thirteen click sources by that view.
        activity.myListener(v);
      }
    });
    // The title text is bound for display only. It gets no listener and so no kept view field.
    activity.TitleNameTV = Utils.findRequiredViewAsType(view, R.id.title_name_t_v, "field 'TitleNameTV'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.bluetooth_i_v, "field 'BluetoothIV' and method 'myListener'");
    activity.BluetoothIV = Utils.castView(view2, R.id.bluetooth_i_v, "field 'BluetoothIV'", ImageView.class);
    bluetoothIvView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // Bound without a listener, unlike the Bluetooth icon just above it.
    activity.CoordinateControlIV = Utils.findRequiredViewAsType(view, R.id.coordinate_control_i_v, "field 'CoordinateControlIV'", ImageView.class);
    View view3 = Utils.findRequiredView(view, R.id.work_scan_m_report_t_v, "field 'workScanMReportTV' and method 'myListener'");
    // Cast to Button, so the layout must hold a Button, or a subclass of it, under this id.
    activity.workScanMReportTV = Utils.castView(view3, R.id.work_scan_m_report_t_v, "field 'workScanMReportTV'", Button.class);
    reportTvView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.work_scan_m_new_station_t_v, "field 'workScanMNewStationTV' and method 'myListener'");
    activity.workScanMNewStationTV = Utils.castView(view4, R.id.work_scan_m_new_station_t_v, "field 'workScanMNewStationTV'", Button.class);
    newStationTvView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.work_scan_m_change_section_t_v, "field 'workScanMChangeSectionTV' and method 'myListener'");
    activity.workScanMChangeSectionTV = Utils.castView(view5, R.id.work_scan_m_change_section_t_v, "field 'workScanMChangeSectionTV'", Button.class);
    changeSectionTvView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // Bound and wired like the buttons above it, and its click also goes to myListener.
    View view6 = Utils.findRequiredView(view, R.id.work_scan_m_section_record, "field 'workScanMSectionRecord' and method 'myListener'");
    activity.workScanMSectionRecord = Utils.castView(view6, R.id.work_scan_m_section_record, "field 'workScanMSectionRecord'", Button.class);
    sectionRecordTvView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // Bound as a plain LinearLayout with no listener. The model text view below carries the click
    // for this area.
    activity.workScanMModelLayout = Utils.findRequiredViewAsType(view, R.id.work_scan_m_model_layout, "field 'workScanMModelLayout'", LinearLayout.class);
    View view7 = Utils.findRequiredView(view, R.id.work_scan_m_model_t_v, "field 'workScanMModelTV' and method 'myListener'");
    activity.workScanMModelTV = Utils.castView(view7, R.id.work_scan_m_model_t_v, "field 'workScanMModelTV'", TextView.class);
    modelTvView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // The chart view is bound by type only; nothing in this binding sets its data.
    activity.workScanMLineChar = Utils.findRequiredViewAsType(view, R.id.work_scan_m_line_char, "field 'workScanMLineChar'", LineChartView.class);
    activity.workScanMStationTV = Utils.findRequiredViewAsType(view, R.id.work_scan_m_station_t_v, "field 'workScanMStationTV'", TextView.class);
    // The clear, measure and save buttons share the single myListener entry point with every other
    // clickable view.
    View view8 = Utils.findRequiredView(view, R.id.work_scan_m_clear_b_t, "field 'workScanMClearBT' and method 'myListener'");
    activity.workScanMClearBT = Utils.castView(view8, R.id.work_scan_m_clear_b_t, "field 'workScanMClearBT'", Button.class);
    clearBtView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    View view9 = Utils.findRequiredView(view, R.id.work_scan_m_measure_b_t, "field 'workScanMMeasureBT' and method 'myListener'");
    activity.workScanMMeasureBT = Utils.castView(view9, R.id.work_scan_m_measure_b_t, "field 'workScanMMeasureBT'", Button.class);
    measureBtView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    View view10 = Utils.findRequiredView(view, R.id.work_scan_m_save_b_t, "field 'workScanMSaveBT' and method 'myListener'");
    activity.workScanMSaveBT = Utils.castView(view10, R.id.work_scan_m_save_b_t, "field 'workScanMSaveBT'", Button.class);
    saveBtView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // Bound as the custom SpinnerListView type. No click listener is attached here, so any
    // selection handling is set up outside this binding.
    activity.workScanMPointTV = Utils.findRequiredViewAsType(view, R.id.work_scan_m_point_t_v, "field 'workScanMPointTV'", SpinnerListView.class);
    View view11 = Utils.findRequiredView(view, R.id.work_scan_m_last_t_v, "field 'workScanMLastTV' and method 'myListener'");
    activity.workScanMLastTV = Utils.castView(view11, R.id.work_scan_m_last_t_v, "field 'workScanMLastTV'", TextView.class);
    lastTvView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    View view12 = Utils.findRequiredView(view, R.id.work_scan_m_next_t_v, "field 'workScanMNextTV' and method 'myListener'");
    activity.workScanMNextTV = Utils.castView(view12, R.id.work_scan_m_next_t_v, "field 'workScanMNextTV'", TextView.class);
    nextTvView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // The eight views from here on are read-only text fields for results and status. None of them
    // is clickable through this binding.
    activity.workScanMMileageDiffTV = Utils.findRequiredViewAsType(view, R.id.work_scan_m_mileage_diff_t_v, "field 'workScanMMileageDiffTV'", TextView.class);
    activity.workScanMPointDeltaTV = Utils.findRequiredViewAsType(view, R.id.work_scan_m_point_delta_t_v, "field 'workScanMPointDeltaTV'", TextView.class);
    activity.workScanMResultX = Utils.findRequiredViewAsType(view, R.id.work_scan_m_result_x, "field 'workScanMResultX'", TextView.class);
    activity.workScanMResultY = Utils.findRequiredViewAsType(view, R.id.work_scan_m_result_y, "field 'workScanMResultY'", TextView.class);
    activity.workScanMResultH = Utils.findRequiredViewAsType(view, R.id.work_scan_m_result_h, "field 'workScanMResultH'", TextView.class);
    activity.workScanMResultMileage = Utils.findRequiredViewAsType(view, R.id.work_scan_m_result_mileage, "field 'workScanMResultMileage'", TextView.class);
    activity.workScanMResultOffset = Utils.findRequiredViewAsType(view, R.id.work_scan_m_result_offset, "field 'workScanMResultOffset'", TextView.class);
    activity.workScanMResultHeightDiff = Utils.findRequiredViewAsType(view, R.id.work_scan_m_result_height_diff, "field 'workScanMResultHeightDiff'", TextView.class);
    // The previous and next face controls follow the same pattern as the previous and next point
    // controls above.
    View view13 = Utils.findRequiredView(view, R.id.work_scan_m_last_face_t_v, "field 'workScanMLastFaceTV' and method 'myListener'");
    activity.workScanMLastFaceTV = Utils.castView(view13, R.id.work_scan_m_last_face_t_v, "field 'workScanMLastFaceTV'", TextView.class);
    lastFaceTvView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    View view14 = Utils.findRequiredView(view, R.id.work_scan_m_next_face_t_v, "field 'workScanMNextFaceTV' and method 'myListener'");
    activity.workScanMNextFaceTV = Utils.castView(view14, R.id.work_scan_m_next_face_t_v, "field 'workScanMNextFaceTV'", TextView.class);
    nextFaceTvView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.myListener(v);
      }
    });
    // A second SpinnerListView, bound like the point selector and also with no listener.
    activity.workScanMMileageTV = Utils.findRequiredViewAsType(view, R.id.work_scan_m_mileage_t_v, "field 'workScanMMileageTV'", SpinnerListView.class);
    // Editable input bound as an EditText; any watching of its text is left to the activity.
    activity.workScanMStakeAdd = Utils.findRequiredViewAsType(view, R.id.work_scan_m_stake_add, "field 'workScanMStakeAdd'", EditText.class);
  }

  /**
   * Any subclass that overrides unbind must call this version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    SectionScanManualActivity target = activity;
    // A null target means the bindings were already cleared, so a second call throws instead of
    // quietly doing nothing.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Dropping the activity reference first is what makes any later call fail the check above.
      activity = null;
      // Clearing the activity's view fields lets the views be released with their layout even
      // while the activity object stays alive.
      target.workScanMBackIV = null;
      target.TitleNameTV = null;
      target.BluetoothIV = null;
      target.CoordinateControlIV = null;
      target.workScanMReportTV = null;
      target.workScanMNewStationTV = null;
      target.workScanMChangeSectionTV = null;
      target.workScanMSectionRecord = null;
      target.workScanMModelLayout = null;
      target.workScanMModelTV = null;
      target.workScanMLineChar = null;
      target.workScanMStationTV = null;
      target.workScanMClearBT = null;
      target.workScanMMeasureBT = null;
      target.workScanMSaveBT = null;
      target.workScanMPointTV = null;
      target.workScanMLastTV = null;
      target.workScanMNextTV = null;
      target.workScanMMileageDiffTV = null;
      target.workScanMPointDeltaTV = null;
      target.workScanMResultX = null;
      target.workScanMResultY = null;
      target.workScanMResultH = null;
      target.workScanMResultMileage = null;
      target.workScanMResultOffset = null;
      target.workScanMResultHeightDiff = null;
      target.workScanMLastFaceTV = null;
      target.workScanMNextFaceTV = null;
      target.workScanMMileageTV = null;
      target.workScanMStakeAdd = null;

      // Each listener refers to the activity, so a view that still held its listener would keep
      // the activity reachable.
      backIvView.setOnClickListener(null);
      backIvView = null;
      bluetoothIvView.setOnClickListener(null);
      bluetoothIvView = null;
      reportTvView.setOnClickListener(null);
      reportTvView = null;
      newStationTvView.setOnClickListener(null);
      newStationTvView = null;
      changeSectionTvView.setOnClickListener(null);
      changeSectionTvView = null;
      sectionRecordTvView.setOnClickListener(null);
      sectionRecordTvView = null;
      modelTvView.setOnClickListener(null);
      modelTvView = null;
      clearBtView.setOnClickListener(null);
      clearBtView = null;
      measureBtView.setOnClickListener(null);
      measureBtView = null;
      saveBtView.setOnClickListener(null);
      saveBtView = null;
      lastTvView.setOnClickListener(null);
      lastTvView = null;
      nextTvView.setOnClickListener(null);
      nextTvView = null;
      lastFaceTvView.setOnClickListener(null);
      lastFaceTvView = null;
      nextFaceTvView.setOnClickListener(null);
      nextFaceTvView = null;
    }
  }
}
