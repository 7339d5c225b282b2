/*
 * Binds LoftingmeasureActivity's fields to views found in a source view tree using ButterKnife,
 * and sends clicks on eleven of those views to the activity's single myListener method. The
 * constructor looks up each view by resource id, casts it to the field's type and stores it on the
 * target. For each clickable view it also keeps its own reference, so the listener can be removed
 * later. unbind is meant to run once after binding: it nulls the activity's fields and detaches
 * the listeners, and a second call throws.
 */
package com.zentevex.zss.b_lofting.ui.lofting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.Lofingimageview.ScaleView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;

public class LoftingmeasureActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and a null value is how a later
   * unbind call knows the bindings were already cleared.
   */
  private LoftingmeasureActivity target;

  /**
   * Each of these eleven fields keeps a click-wired view. unbind needs them to remove the
   * listeners after the activity's own fields have been nulled, because by then target.loftBackIV
   * and the others are gone.
   */
  private View viewLoftBackIV;

  private View viewLoftMachine;

  private View viewCoordinateControlIV;

  private View viewTotalPrismH;

  private View viewTotalPrismTV;

  private View viewLoftStartMeasureBT;

  private View viewLoftTurnToBT;

  private View viewLoftClearData;

  private View viewLoftChoosePoint;

  private View viewLofingPointUpper;

  private View viewLofingPointNext;

  @UiThread
  public LoftingmeasureActivity_ViewBinding(final LoftingmeasureActivity target, View source) {
    this.target = target;

    // Temporary that holds each clickable view through its lookup, cast, saved reference and
    // listener setup before it is reused for the next one.
    View view;
    view = Utils.findRequiredView(source, R.id.loft_back, "field 'loftBackIV' and method 'myListener'");
    target.loftBackIV = Utils.castView(view, R.id.loft_back, "field 'loftBackIV'", ImageView.class);
    viewLoftBackIV = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the current click has
    // been handled. The anonymous handler captures the final target, so the view keeps the
    // activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click handler in this constructor calls the same method with the clicked view, so
        // myListener has to tell the sources apart by itself, for example by the view's id.
        target.myListener(v);
      }
    });
    // Views that only display data use findRequiredViewAsType, which does the lookup and the cast
    // in one call and attaches no listener.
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
    view = Utils.findRequiredView(source, R.id.CoordinateControl, "field 'CoordinateControlIV' and method 'myListener'");
    target.CoordinateControlIV = Utils.castView(view, R.id.CoordinateControl, "field 'CoordinateControlIV'", ImageView.class);
    viewCoordinateControlIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.loftPointName = Utils.findRequiredViewAsType(source, R.id.loft_pointName, "field 'loftPointName'", SpinnerListView.class);
    view = Utils.findRequiredView(source, R.id.totalPrismH, "field 'totalPrismH' and method 'myListener'");
    // totalPrismH and totalPrismTV are separate clickable views, and each gets its own listener
    // and saved reference, even though both lead to the same handler.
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
    target.loftLineChartView = Utils.findRequiredViewAsType(source, R.id.loft_lineChartView, "field 'loftLineChartView'", LineChartView.class);
    target.loftScale = Utils.findRequiredViewAsType(source, R.id.loft_scale, "field 'loftScale'", ScaleView.class);
    view = Utils.findRequiredView(source, R.id.loft_start_measure, "field 'loftStartMeasureBT' and method 'myListener'");
    // The layout widget must really be a RightDrawableButton. A plain Button at this id would make
    // castView throw during binding.
    target.loftStartMeasureBT = Utils.castView(view, R.id.loft_start_measure, "field 'loftStartMeasureBT'", RightDrawableButton.class);
    viewLoftStartMeasureBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_turn_to, "field 'loftTurnToBT' and method 'myListener'");
    target.loftTurnToBT = Utils.castView(view, R.id.loft_turn_to, "field 'loftTurnToBT'", Button.class);
    viewLoftTurnToBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_clear_data, "field 'loftClearData' and method 'myListener'");
    target.loftClearData = Utils.castView(view, R.id.loft_clear_data, "field 'loftClearData'", Button.class);
    viewLoftClearData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_choosePoint, "field 'loftChoosePoint' and method 'myListener'");
    target.loftChoosePoint = Utils.castView(view, R.id.loft_choosePoint, "field 'loftChoosePoint'", TextView.class);
    viewLoftChoosePoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofing_pointUpper, "field 'lofing_pointUpper' and method 'myListener'");
    target.lofing_pointUpper = Utils.castView(view, R.id.lofing_pointUpper, "field 'lofing_pointUpper'", TextView.class);
    viewLofingPointUpper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofing_pointNext, "field 'lofing_pointNext' and method 'myListener'");
    target.lofing_pointNext = Utils.castView(view, R.id.lofing_pointNext, "field 'lofing_pointNext'", TextView.class);
    viewLofingPointNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The remaining bindings are plain fields with no click handling: the change, theory and
    // actual X/Y/H text views, the visualization views, and the around/about image and text views.
    target.loftFlatLayout = Utils.findRequiredViewAsType(source, R.id.loft_flat_layout, "field 'loftFlatLayout'", LinearLayout.class);
    target.loftChangeX = Utils.findRequiredViewAsType(source, R.id.loft_change_x, "field 'loftChangeX'", TextView.class);
    target.loftChangeY = Utils.findRequiredViewAsType(source, R.id.loft_change_y, "field 'loftChangeY'", TextView.class);
    target.loftChangeH = Utils.findRequiredViewAsType(source, R.id.loft_change_h, "field 'loftChangeH'", TextView.class);
    target.loftTheoryX = Utils.findRequiredViewAsType(source, R.id.loft_theory_x, "field 'loftTheoryX'", TextView.class);
    target.loftTheoryY = Utils.findRequiredViewAsType(source, R.id.loft_theory_y, "field 'loftTheoryY'", TextView.class);
    target.loftTheoryH = Utils.findRequiredViewAsType(source, R.id.loft_theory_h, "field 'loftTheoryH'", TextView.class);
    target.loftActualX = Utils.findRequiredViewAsType(source, R.id.loft_actual_x, "field 'loftActualX'", TextView.class);
    target.loftActualY = Utils.findRequiredViewAsType(source, R.id.loft_actual_y, "field 'loftActualY'", TextView.class);
    target.loftActualH = Utils.findRequiredViewAsType(source, R.id.loft_actual_h, "field 'loftActualH'", TextView.class);
    target.lofing_Visualizationview = Utils.findRequiredViewAsType(source, R.id.lofing_Visualizationview, "field 'lofing_Visualizationview'", LinearLayout.class);
    target.lofing_Visualization = Utils.findRequiredViewAsType(source, R.id.lofing_Visualization, "field 'lofing_Visualization'", LoftingVisualizationView.class);
    target.lofing_aroundIV = Utils.findRequiredViewAsType(source, R.id.lofing_aroundIV, "field 'lofing_aroundIV'", ImageView.class);
    target.lofing_aroundTV = Utils.findRequiredViewAsType(source, R.id.lofing_aroundTV, "field 'lofing_aroundTV'", TextView.class);
    target.lofing_around = Utils.findRequiredViewAsType(source, R.id.lofing_around, "field 'lofing_around'", TextView.class);
    target.lofing_aboutIV = Utils.findRequiredViewAsType(source, R.id.lofing_aboutIV, "field 'lofing_aboutIV'", ImageView.class);
    target.lofing_aboutTV = Utils.findRequiredViewAsType(source, R.id.lofing_aboutTV, "field 'lofing_aboutTV'", TextView.class);
    target.lofing_about = Utils.findRequiredViewAsType(source, R.id.lofing_about, "field 'lofing_about'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is nulled, so the activity's fields can still be
    // cleared below.
    LoftingmeasureActivity target = this.target;
    // A null target means unbind has already run. Calling it again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views while the activity object
    // itself may live on.
    target.loftBackIV = null;
    target.loftTaskName = null;
    target.loftMachine = null;
    target.CoordinateControlIV = null;
    target.loftPointName = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.loftLineChartView = null;
    target.loftScale = null;
    target.loftStartMeasureBT = null;
    target.loftTurnToBT = null;
    target.loftClearData = null;
    target.loftChoosePoint = null;
    target.lofing_pointUpper = null;
    target.lofing_pointNext = null;
    target.loftFlatLayout = null;
    target.loftChangeX = null;
    target.loftChangeY = null;
    target.loftChangeH = null;
    target.loftTheoryX = null;
    target.loftTheoryY = null;
    target.loftTheoryH = null;
    target.loftActualX = null;
    target.loftActualY = null;
    target.loftActualH = null;
    target.lofing_Visualizationview = null;
    target.lofing_Visualization = null;
    target.lofing_aroundIV = null;
    target.lofing_aroundTV = null;
    target.lofing_around = null;
    target.lofing_aboutIV = null;
    target.lofing_aboutTV = null;
    target.lofing_about = null;

    // Clearing each listener drops the anonymous handler that holds the activity, and then the
    // saved view reference is released. The constructor sets each of these fields before
    // returning, so each one is non-null here once construction has completed.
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
    viewLoftStartMeasureBT.setOnClickListener(null);
    viewLoftStartMeasureBT = null;
    viewLoftTurnToBT.setOnClickListener(null);
    viewLoftTurnToBT = null;
    viewLoftClearData.setOnClickListener(null);
    viewLoftClearData = null;
    viewLoftChoosePoint.setOnClickListener(null);
    viewLoftChoosePoint = null;
    viewLofingPointUpper.setOnClickListener(null);
    viewLofingPointUpper = null;
    viewLofingPointNext.setOnClickListener(null);
    viewLofingPointNext = null;
  }
}
