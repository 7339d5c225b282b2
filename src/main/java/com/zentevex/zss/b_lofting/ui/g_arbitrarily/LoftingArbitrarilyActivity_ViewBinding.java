/*
 * Connects a LoftingArbitrarilyActivity to its inflated layout. The constructor finds each view by
 * resource id, casts it to the declared widget type and stores it in the activity's field.
 * Thirteen of those views get a click listener that calls the activity's single myListener method,
 * which must tell the clicks apart by the view it receives. unbind undoes this exactly once,
 * clearing the activity's fields and detaching the listeners, and must run only after the
 * constructor has finished.
 */
package com.zentevex.zss.b_lofting.ui.g_arbitrarily;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class LoftingArbitrarilyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; becoming null marks the bindings as cleared, which is
   * how a second unbind is detected.
   */
  private LoftingArbitrarilyActivity target;

  /**
   * This and the twelve View fields below keep the clickable views so unbind can remove their
   * listeners even after the activity's own fields have been set to null.
   */
  private View backView;

  private View machineView;

  private View totalPrismHView;

  private View totalPrismTVView;

  private View controlView;

  private View newStationView;

  private View chooseDesignView;

  private View chooseAlignmentView;

  private View calculationView;

  private View turnToView;

  private View measureView;

  private View recordView;

  private View saveView;

  @UiThread
  public LoftingArbitrarilyActivity_ViewBinding(LoftingArbitrarilyActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view: it is looked up, cast into the
    // activity field, saved into the matching field of this object, then given its listener.
    View view;
    // The quoted text names the field and method only for the exception message if the id is not
    // found; it has no effect when the view exists.
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_back, "field 'loftArbitrarilyBackIV' and method 'myListener'");
    target.loftArbitrarilyBackIV = Utils.castView(view, R.id.lofting_arbitrarily_back, "field 'loftArbitrarilyBackIV'", ImageView.class);
    backView = view;
    // The anonymous listener keeps a reference to the activity through the captured target
    // parameter. That reference is why unbind clears the listener. The debouncing base class
    // ignores a repeated click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view is routed to this same method with the clicked view as its
        // argument, so adding a button means adding a case there as well.
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_machine, "field 'loftArbitrarilyMachine' and method 'myListener'");
    target.loftArbitrarilyMachine = Utils.castView(view, R.id.lofting_arbitrarily_machine, "field 'loftArbitrarilyMachine'", ImageView.class);
    machineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Both prism text views are clickable, unlike the result text views further down, which are
    // only looked up.
    view = Utils.findRequiredView(source, R.id.total_prism_h, "field 'totalPrismH' and method 'myListener'");
    target.totalPrismH = Utils.castView(view, R.id.total_prism_h, "field 'totalPrismH'", TextView.class);
    totalPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_prism_t, "field 'totalPrismTV' and method 'myListener'");
    target.totalPrismTV = Utils.castView(view, R.id.total_prism_t, "field 'totalPrismTV'", TextView.class);
    totalPrismTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_control, "field 'loftArbitrarilyControl' and method 'myListener'");
    target.loftArbitrarilyControl = Utils.castView(view, R.id.lofting_arbitrarily_control, "field 'loftArbitrarilyControl'", ImageView.class);
    controlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Views that need no click handling use the combined find-and-cast call and get no saved View
    // field, so unbind only has to null them on the activity.
    target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.incloud_name_lofting_arbitrarily_tv, "field 'TitleNameTV'", TextView.class);
    target.loftArbitrarilyStationTV = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_station_tv, "field 'loftArbitrarilyStationTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_new_station_bt, "field 'loftArbitrarilyNewStationBut' and method 'myListener'");
    target.loftArbitrarilyNewStationBut = Utils.castView(view, R.id.lofting_arbitrarily_new_station_bt, "field 'loftArbitrarilyNewStationBut'", Button.class);
    newStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.loftAChangeTypeRG = Utils.findRequiredViewAsType(source, R.id.lofting_a_change_type_rg, "field 'loftAChangeTypeRG'", RadioGroup.class);
    target.loftArbitrarilyLayoutTunnel = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_layout_tunnel, "field 'loftArbitrarilyLayoutTunnel'", LinearLayout.class);
    target.loftArbitrarilyLayoutAlignment = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_layout_alignment, "field 'loftArbitrarilyLayoutAlignment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_choose_design, "field 'loftArbitrarilyChooseDesign' and method 'myListener'");
    target.loftArbitrarilyChooseDesign = Utils.castView(view, R.id.lofting_arbitrarily_choose_design, "field 'loftArbitrarilyChooseDesign'", TextView.class);
    chooseDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_choose_alignment, "field 'loftArbitrarilyChooseAlignment' and method 'myListener'");
    target.loftArbitrarilyChooseAlignment = Utils.castView(view, R.id.lofting_arbitrarily_choose_alignment, "field 'loftArbitrarilyChooseAlignment'", TextView.class);
    chooseAlignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The chart view that receives the LineChartData built by LoftingArbitrarilyChartBuilder is
    // bound here like any other required view.
    target.loftArbitrarilyLineChar = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_line_char, "field 'loftArbitrarilyLineChar'", LineChartView.class);
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_calculation_bt, "field 'loftArbitrarilyCalculationBT' and method 'myListener'");
    target.loftArbitrarilyCalculationBT = Utils.castView(view, R.id.lofting_arbitrarily_calculation_bt, "field 'loftArbitrarilyCalculationBT'", Button.class);
    calculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_turn_to_bt, "field 'loftArbitrarilyTurnToBT' and method 'myListener'");
    target.loftArbitrarilyTurnToBT = Utils.castView(view, R.id.lofting_arbitrarily_turn_to_bt, "field 'loftArbitrarilyTurnToBT'", Button.class);
    turnToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_measure_but, "field 'loftArbitrarilyMeasureBut' and method 'myListener'");
    // The measure button is cast to the custom RightDrawableButton, so the layout must declare
    // that class for this id or the cast fails.
    target.loftArbitrarilyMeasureBut = Utils.castView(view, R.id.lofting_arbitrarily_measure_but, "field 'loftArbitrarilyMeasureBut'", RightDrawableButton.class);
    measureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_record_bt, "field 'loftArbitrarilyRecordBT' and method 'myListener'");
    target.loftArbitrarilyRecordBT = Utils.castView(view, R.id.lofting_arbitrarily_record_bt, "field 'loftArbitrarilyRecordBT'", Button.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_arbitrarily_save_bt, "field 'loftArbitrarilySaveBT' and method 'myListener'");
    target.loftArbitrarilySaveBT = Utils.castView(view, R.id.lofting_arbitrarily_save_bt, "field 'loftArbitrarilySaveBT'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The result text views below only display values and are bound without listeners.
    target.loftArbitrarilyResultCQWTitle = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_result_cqw_title, "field 'loftArbitrarilyResultCQWTitle'", TextView.class);
    target.loftArbitrarilyResultCQW = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_result_cqw, "field 'loftArbitrarilyResultCQW'", TextView.class);
    target.loftArbitrarilyResultX = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_result_x, "field 'loftArbitrarilyResultX'", TextView.class);
    target.loftArbitrarilyResultY = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_result_y, "field 'loftArbitrarilyResultY'", TextView.class);
    target.loftArbitrarilyResultH = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_result_h, "field 'loftArbitrarilyResultH'", TextView.class);
    target.loftArbitrarilyResultMileage = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_result_mileage, "field 'loftArbitrarilyResultMileage'", TextView.class);
    target.loftArbitrarilyResultOffset = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_result_offset, "field 'loftArbitrarilyResultOffset'", TextView.class);
    target.loftArbitrarilyResultHeightDiff = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_result_height_diff, "field 'loftArbitrarilyResultHeightDiff'", TextView.class);
    // The two input layouts and their edit fields follow; each layout groups one set of entry
    // fields for the presenter's XYH or CDsDh methods.
    target.loftArbitrarilyRadioGroup = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_radioGroup, "field 'loftArbitrarilyRadioGroup'", RadioGroup.class);
    target.loftArbitrarilyPointOneLayout = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_point_one_layout, "field 'loftArbitrarilyPointOneLayout'", LinearLayout.class);
    target.loftArbitrarilyETX = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_et_x, "field 'loftArbitrarilyETX'", EditText.class);
    target.loftArbitrarilyETY = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_et_y, "field 'loftArbitrarilyETY'", EditText.class);
    target.loftArbitrarilyETH = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_et_h, "field 'loftArbitrarilyETH'", EditText.class);
    target.loftArbitrarilyPointTwoLayout = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_point_two_layout, "field 'loftArbitrarilyPointTwoLayout'", LinearLayout.class);
    target.loftArbitrarilyETC = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_et_c, "field 'loftArbitrarilyETC'", EditText.class);
    target.loftArbitrarilyETDS = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_et_ds, "field 'loftArbitrarilyETDS'", EditText.class);
    target.loftArbitrarilyETDH = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_et_dh, "field 'loftArbitrarilyETDH'", EditText.class);
    // The check box is the last required view, so once this line is reached every field of the
    // activity has been bound.
    target.loftArbitrarilyBroken = Utils.findRequiredViewAsType(source, R.id.lofting_arbitrarily_broken, "field 'loftArbitrarilyBroken'", CheckBox.class);
  }

  /**
   * Subclasses that override this must call it, or the activity's fields and listeners stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first because it is cleared on the next lines and the local
    // is still needed to null the activity's fields.
    LoftingArbitrarilyActivity target = this.target;
    // A second call finds target already null and throws instead of failing later with a
    // NullPointerException on the saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each activity field drops the activity's references to the layout's views; this
    // runs before the listener cleanup, which only touches this object's saved View fields.
    target.loftArbitrarilyBackIV = null;
    target.loftArbitrarilyMachine = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.loftArbitrarilyControl = null;
    target.TitleNameTV = null;
    target.loftArbitrarilyStationTV = null;
    target.loftArbitrarilyNewStationBut = null;
    target.loftAChangeTypeRG = null;
    target.loftArbitrarilyLayoutTunnel = null;
    target.loftArbitrarilyLayoutAlignment = null;
    target.loftArbitrarilyChooseDesign = null;
    target.loftArbitrarilyChooseAlignment = null;
    target.loftArbitrarilyLineChar = null;
    target.loftArbitrarilyCalculationBT = null;
    target.loftArbitrarilyTurnToBT = null;
    target.loftArbitrarilyMeasureBut = null;
    target.loftArbitrarilyRecordBT = null;
    target.loftArbitrarilySaveBT = null;
    target.loftArbitrarilyResultCQWTitle = null;
    target.loftArbitrarilyResultCQW = null;
    target.loftArbitrarilyResultX = null;
    target.loftArbitrarilyResultY = null;
    target.loftArbitrarilyResultH = null;
    target.loftArbitrarilyResultMileage = null;
    target.loftArbitrarilyResultOffset = null;
    target.loftArbitrarilyResultHeightDiff = null;
    target.loftArbitrarilyRadioGroup = null;
    target.loftArbitrarilyPointOneLayout = null;
    target.loftArbitrarilyETX = null;
    target.loftArbitrarilyETY = null;
    target.loftArbitrarilyETH = null;
    target.loftArbitrarilyPointTwoLayout = null;
    target.loftArbitrarilyETC = null;
    target.loftArbitrarilyETDS = null;
    target.loftArbitrarilyETDH = null;
    target.loftArbitrarilyBroken = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener, and the saved field is then cleared as well.
    backView.setOnClickListener(null);
    backView = null;
    machineView.setOnClickListener(null);
    machineView = null;
    totalPrismHView.setOnClickListener(null);
    totalPrismHView = null;
    totalPrismTVView.setOnClickListener(null);
    totalPrismTVView = null;
    controlView.setOnClickListener(null);
    controlView = null;
    newStationView.setOnClickListener(null);
    newStationView = null;
    chooseDesignView.setOnClickListener(null);
    chooseDesignView = null;
    chooseAlignmentView.setOnClickListener(null);
    chooseAlignmentView = null;
    calculationView.setOnClickListener(null);
    calculationView = null;
    turnToView.setOnClickListener(null);
    turnToView = null;
    measureView.setOnClickListener(null);
    measureView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
