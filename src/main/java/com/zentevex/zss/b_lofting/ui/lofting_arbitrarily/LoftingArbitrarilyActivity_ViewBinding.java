/*
 * Binds the views of one screen layout to fields of a LoftingArbitrarilyActivity and wires its
 * clickable views to listener objects. The constructor looks up each view by id in the given root
 * view, checks its type, and stores it in the matching activity field. For the eight clickable
 * views it also keeps the view in this object and installs a listener built from this binding and
 * the activity. unbind() is the matching teardown: it nulls every activity field, detaches those
 * eight listeners, and may run only once per binding.
 */
package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class LoftingArbitrarilyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null in unbind(), and a null value marks
   * the binding as already cleared.
   */
  private LoftingArbitrarilyActivity target;

  /**
   * This and the next seven View fields keep the clickable views so unbind() can detach their
   * listeners after the activity's own fields have been nulled.
   */
  private View backView;

  private View machineView;

  private View controlView;

  private View newStationView;

  private View chooseDesignView;

  private View chooseAlignmentView;

  private View turnToBtView;

  private View measureView;

  @UiThread
  public LoftingArbitrarilyActivity_ViewBinding(LoftingArbitrarilyActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow a four-step pattern: find the view, cast it to the field's type, keep
    // it in a binding field, then attach a listener that holds both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.loft_arbitrarily_back_driver, "field 'loftArbitrarilyBackIV' and method 'myListener'");
    // Utils.castView checks the found view against ImageView and fails with the same kind of
    // descriptive error if the layout uses another view class.
    target.loftArbitrarilyBackIV = Utils.castView(view, R.id.loft_arbitrarily_back_driver, "field 'loftArbitrarilyBackIV'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.loft_arbitrarily_machine, "field 'loftArbitrarilyMachine' and method 'myListener'");
    target.loftArbitrarilyMachine = Utils.castView(view, R.id.loft_arbitrarily_machine, "field 'loftArbitrarilyMachine'", ImageView.class);
    machineView = view;
    view.setOnClickListener(new MachineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.loft_arbitrarily_control, "field 'loftArbitrarilyControl' and method 'myListener'");
    target.loftArbitrarilyControl = Utils.castView(view, R.id.loft_arbitrarily_control, "field 'loftArbitrarilyControl'", ImageView.class);
    controlView = view;
    view.setOnClickListener(new ControlClickListener(this, target));
    // Display-only views use findRequiredViewAsType, which combines lookup and cast; no reference
    // is kept here because no listener has to be removed later.
    target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_title, "field 'TitleNameTV'", TextView.class);
    target.loftArbitrarilyStationTV = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_estimate_point, "field 'loftArbitrarilyStationTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_arbitrarily_choose_bt_station, "field 'loftArbitrarilyNewStationBut' and method 'myListener'");
    target.loftArbitrarilyNewStationBut = Utils.castView(view, R.id.loft_arbitrarily_choose_bt_station, "field 'loftArbitrarilyNewStationBut'", Button.class);
    newStationView = view;
    view.setOnClickListener(new NewStationClickListener(this, target));
    // Two RadioGroups are bound, this one and loftArbitrarilyRadioGroup further down; both are
    // plain fields here, and no change listener is attached by this binding.
    target.loftAChangeTypeRG = Utils.findRequiredViewAsType(source, R.id.loft_a_change_type, "field 'loftAChangeTypeRG'", RadioGroup.class);
    target.loftArbitrarilyLayoutTunnel = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_choose_tunnel, "field 'loftArbitrarilyLayoutTunnel'", LinearLayout.class);
    target.loftArbitrarilyLayoutAlignment = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_choose_alignment, "field 'loftArbitrarilyLayoutAlignment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loft_arbitrarily_choose_select_tunnel, "field 'loftArbitrarilyChooseDesign' and method 'myListener'");
    target.loftArbitrarilyChooseDesign = Utils.castView(view, R.id.loft_arbitrarily_choose_select_tunnel, "field 'loftArbitrarilyChooseDesign'", TextView.class);
    chooseDesignView = view;
    view.setOnClickListener(new ChooseDesignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.loft_arbitrarily_choose_select_alignment, "field 'loftArbitrarilyChooseAlignment' and method 'myListener'");
    target.loftArbitrarilyChooseAlignment = Utils.castView(view, R.id.loft_arbitrarily_choose_select_alignment, "field 'loftArbitrarilyChooseAlignment'", TextView.class);
    chooseAlignmentView = view;
    view.setOnClickListener(new ChooseAlignmentClickListener(this, target));
    // The chart must be a LineChartView in the layout, because the cast checks the exact expected
    // class rather than a plain View.
    target.loftArbitrarilyLineChar = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_app_line_char, "field 'loftArbitrarilyLineChar'", LineChartView.class);
    view = Utils.findRequiredView(source, R.id.loft_arbitrarily_turn_to_bt_player, "field 'loftArbitrarilyTurnToBT' and method 'myListener'");
    target.loftArbitrarilyTurnToBT = Utils.castView(view, R.id.loft_arbitrarily_turn_to_bt_player, "field 'loftArbitrarilyTurnToBT'", Button.class);
    turnToBtView = view;
    view.setOnClickListener(new TurnToBtClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.loft_arbitrarily_measure_bt_player, "field 'loftArbitrarilyMeasureBut' and method 'myListener'");
    // This button must be a RightDrawableButton, not just a Button, for the cast to succeed.
    target.loftArbitrarilyMeasureBut = Utils.castView(view, R.id.loft_arbitrarily_measure_bt_player, "field 'loftArbitrarilyMeasureBut'", RightDrawableButton.class);
    measureView = view;
    view.setOnClickListener(new MeasureClickListener(this, target));
    target.loftArbitrarilyResultCQWTitle = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_result_qcw_title, "field 'loftArbitrarilyResultCQWTitle'", TextView.class);
    target.loftArbitrarilyResultCQW = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_result_qcw, "field 'loftArbitrarilyResultCQW'", TextView.class);
    target.loftArbitrarilyResultX = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_result_x, "field 'loftArbitrarilyResultX'", TextView.class);
    target.loftArbitrarilyResultY = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_result_y, "field 'loftArbitrarilyResultY'", TextView.class);
    target.loftArbitrarilyResultH = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_result_h, "field 'loftArbitrarilyResultH'", TextView.class);
    target.loftArbitrarilyResultMileage = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_result_mileage, "field 'loftArbitrarilyResultMileage'", TextView.class);
    target.loftArbitrarilyResultOffset = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_result_offset, "field 'loftArbitrarilyResultOffset'", TextView.class);
    target.loftArbitrarilyResultHeightDiff = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_result_height_diff, "field 'loftArbitrarilyResultHeightDiff'", TextView.class);
    target.loftArbitrarilyRadioGroup = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_choose_alignment_or_tunnel, "field 'loftArbitrarilyRadioGroup'", RadioGroup.class);
    // Two container layouts each group three EditTexts. The first holds the X, Y and H inputs; the
    // second holds the C, DS and DH inputs bound afterwards.
    target.loftArbitrarilyPointOneLayout = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_estimate_data, "field 'loftArbitrarilyPointOneLayout'", LinearLayout.class);
    target.loftArbitrarilyETX = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_et_x, "field 'loftArbitrarilyETX'", EditText.class);
    target.loftArbitrarilyETY = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_et_y, "field 'loftArbitrarilyETY'", EditText.class);
    target.loftArbitrarilyETH = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_et_h, "field 'loftArbitrarilyETH'", EditText.class);
    target.loftArbitrarilyPointTwoLayout = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_estimate_stake, "field 'loftArbitrarilyPointTwoLayout'", LinearLayout.class);
    target.loftArbitrarilyETC = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_et_c, "field 'loftArbitrarilyETC'", EditText.class);
    target.loftArbitrarilyETDS = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_et_ds, "field 'loftArbitrarilyETDS'", EditText.class);
    target.loftArbitrarilyETDH = Utils.findRequiredViewAsType(source, R.id.loft_arbitrarily_et_dh, "field 'loftArbitrarilyETDH'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still reach the activity. A second call finds null and throws instead of running the
    // teardown twice.
    LoftingArbitrarilyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the old view hierarchy.
    // Any later use of these fields by the activity will see null.
    target.loftArbitrarilyBackIV = null;
    target.loftArbitrarilyMachine = null;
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
    target.loftArbitrarilyTurnToBT = null;
    target.loftArbitrarilyMeasureBut = null;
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

    // Each of the eight listeners holds this binding and the activity. Clearing them on the views
    // breaks that chain, and the binding's own view fields are then nulled as well.
    backView.setOnClickListener(null);
    backView = null;
    machineView.setOnClickListener(null);
    machineView = null;
    controlView.setOnClickListener(null);
    controlView = null;
    newStationView.setOnClickListener(null);
    newStationView = null;
    chooseDesignView.setOnClickListener(null);
    chooseDesignView = null;
    chooseAlignmentView.setOnClickListener(null);
    chooseAlignmentView = null;
    turnToBtView.setOnClickListener(null);
    turnToBtView = null;
    measureView.setOnClickListener(null);
    measureView = null;
  }
}
