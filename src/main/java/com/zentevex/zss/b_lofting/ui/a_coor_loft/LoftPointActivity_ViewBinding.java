/*
 * Binds LoftPointActivity's view fields to views found under a layout root and routes clicks on
 * eleven of them to the activity's single handler, then undoes that wiring on unbind. The
 * constructor looks up each view by resource id in source and casts it to the field's declared
 * type. For clickable views it also installs a DebouncingOnClickListener that calls
 * target.myListener, and keeps the view in a private field of its own. unbind may run only once
 * after construction: it clears the activity's fields, detaches the listeners through the saved
 * views and drops them.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.Lofingimageview.ScaleView;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.view.LoftingVisualizationView;

public class LoftPointActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private LoftPointActivity target;

  /**
   * Each of these private view fields holds a clickable view so unbind can still remove its
   * listener after the activity's own field for it has been nulled.
   */
  private View viewLoftBackIV;

  private View viewLoftMachine;

  private View viewCoordinateControlIV;

  private View viewTotalPrismH;

  private View viewTotalPrismTV;

  private View viewLoftPointChooseFile;

  private View viewLoftPointUpper;

  private View viewLoftPointNext;

  private View viewLoftPointTurnToBT;

  private View viewLoftPointMeasureBT;

  private View viewLoftPointClearData;

  @UiThread
  public LoftPointActivity_ViewBinding(final LoftPointActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the looked-up view long enough to cast it, store
    // it for unbind and attach the listener.
    View view;
    // The description names both the field and the handler method, so a missing id reports which
    // binding and which click handler depend on it.
    view = Utils.findRequiredView(source, R.id.loft_back_iv, "field 'loftBackIV' and method 'myListener'");
    target.loftBackIV = Utils.castView(view, R.id.loft_back_iv, "field 'loftBackIV'", ImageView.class);
    viewLoftBackIV = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handed off, so a quick double tap reaches myListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven clickable views share this one handler, so myListener has to tell them apart
        // by the id of the view it is given.
        target.myListener(v);
      }
    });
    // Views without a click handler are found and cast in one call; no reference is kept here
    // because unbind has no listener to remove from them.
    target.loftTaskName = Utils.findRequiredViewAsType(source, R.id.loft_task_name, "field 'loftTaskName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_machine_iv, "field 'loftMachine' and method 'myListener'");
    target.loftMachine = Utils.castView(view, R.id.loft_machine_iv, "field 'loftMachine'", ImageView.class);
    viewLoftMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_coordinateControl_iv, "field 'CoordinateControlIV' and method 'myListener'");
    target.CoordinateControlIV = Utils.castView(view, R.id.loft_coordinateControl_iv, "field 'CoordinateControlIV'", ImageView.class);
    viewCoordinateControlIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The view behind totalPrismH is declared as a TextView here, so the layout element at this id
    // must be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.loft_check_interval_height, "field 'totalPrismH' and method 'myListener'");
    target.totalPrismH = Utils.castView(view, R.id.loft_check_interval_height, "field 'totalPrismH'", TextView.class);
    viewTotalPrismH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_totalPrismTV, "field 'totalPrismTV' and method 'myListener'");
    target.totalPrismTV = Utils.castView(view, R.id.loft_totalPrismTV, "field 'totalPrismTV'", TextView.class);
    viewTotalPrismTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_point_chooseFile, "field 'loftPointChooseFile' and method 'myListener'");
    target.loftPointChooseFile = Utils.castView(view, R.id.loft_point_chooseFile, "field 'loftPointChooseFile'", TextView.class);
    viewLoftPointChooseFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Chart, scale and the two spinner lists are bound as their custom view classes only; the
    // binding attaches no listeners to them.
    target.loftPointChartView = Utils.findRequiredViewAsType(source, R.id.loftpoint_chartView, "field 'loftPointChartView'", LineChartView.class);
    target.loftPointScale = Utils.findRequiredViewAsType(source, R.id.loft_point_scale, "field 'loftPointScale'", ScaleView.class);
    target.loftPointChangeFile = Utils.findRequiredViewAsType(source, R.id.loft_point_changeFile, "field 'loftPointChangeFile'", SpinnerListView.class);
    target.loftPointChangePoint = Utils.findRequiredViewAsType(source, R.id.loft_point_changePoint, "field 'loftPointChangePoint'", SpinnerListView.class);
    view = Utils.findRequiredView(source, R.id.loft_point_upper, "field 'loftPointUpper' and method 'myListener'");
    target.loftPointUpper = Utils.castView(view, R.id.loft_point_upper, "field 'loftPointUpper'", TextView.class);
    viewLoftPointUpper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_point_next, "field 'loftPointNext' and method 'myListener'");
    target.loftPointNext = Utils.castView(view, R.id.loft_point_next, "field 'loftPointNext'", TextView.class);
    viewLoftPointNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_point_measureBT, "field 'loftPointMeasureBT' and method 'myListener'");
    // The measure button is cast to RightDrawableButton, so a plain Button at this id in the
    // layout would fail the cast here.
    target.loftPointMeasureBT = Utils.castView(view, R.id.loft_point_measureBT, "field 'loftPointMeasureBT'", RightDrawableButton.class);
    viewLoftPointMeasureBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_point_turnToBT, "field 'loftPointTurnToBT' and method 'myListener'");
    // Unlike the measure button, the turn-to and clear-data buttons are bound as plain Button.
    target.loftPointTurnToBT = Utils.castView(view, R.id.loft_point_turnToBT, "field 'loftPointTurnToBT'", Button.class);
    viewLoftPointTurnToBT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_point_clearData, "field 'loftPointClearData' and method 'myListener'");
    target.loftPointClearData = Utils.castView(view, R.id.loft_point_clearData, "field 'loftPointClearData'", Button.class);
    viewLoftPointClearData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The nine text views for the change, theory and actual values are bound for display only and
    // take no clicks.
    target.loftPointChangeX = Utils.findRequiredViewAsType(source, R.id.loft_point_changeX, "field 'loftPointChangeX'", TextView.class);
    target.loftPointChangeY = Utils.findRequiredViewAsType(source, R.id.loft_point_changeY, "field 'loftPointChangeY'", TextView.class);
    target.loftPointChangeH = Utils.findRequiredViewAsType(source, R.id.loft_point_changeH, "field 'loftPointChangeH'", TextView.class);
    target.loftPointTheoryX = Utils.findRequiredViewAsType(source, R.id.loft_point_theoryX, "field 'loftPointTheoryX'", TextView.class);
    target.loftPointTheoryY = Utils.findRequiredViewAsType(source, R.id.loft_point_theoryY, "field 'loftPointTheoryY'", TextView.class);
    target.loftPointTheoryH = Utils.findRequiredViewAsType(source, R.id.loft_point_theoryH, "field 'loftPointTheoryH'", TextView.class);
    target.loftPointActualX = Utils.findRequiredViewAsType(source, R.id.loft_point_actualX, "field 'loftPointActualX'", TextView.class);
    target.loftPointActualY = Utils.findRequiredViewAsType(source, R.id.loft_point_actualY, "field 'loftPointActualY'", TextView.class);
    target.loftPointActualH = Utils.findRequiredViewAsType(source, R.id.loft_point_actualH, "field 'loftPointActualH'", TextView.class);
    // This container is typed as LinearLayout, while the view bound next at lofing_Visualization
    // is the custom LoftingVisualizationView.
    target.loftPointVisualizationView = Utils.findRequiredViewAsType(source, R.id.loft_point_VisualizationView, "field 'loftPointVisualizationView'", LinearLayout.class);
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
    // Reading target into a local and nulling the field first makes a second call throw instead of
    // touching views that were already released.
    LoftPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block any activity code that reads these fields sees null, so such code has to
    // run before unbind or check for null.
    target.loftBackIV = null;
    target.loftTaskName = null;
    target.loftMachine = null;
    target.CoordinateControlIV = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.loftPointChooseFile = null;
    target.loftPointChartView = null;
    target.loftPointScale = null;
    target.loftPointChangeFile = null;
    target.loftPointChangePoint = null;
    target.loftPointUpper = null;
    target.loftPointNext = null;
    target.loftPointMeasureBT = null;
    target.loftPointTurnToBT = null;
    target.loftPointClearData = null;
    target.loftPointChangeX = null;
    target.loftPointChangeY = null;
    target.loftPointChangeH = null;
    target.loftPointTheoryX = null;
    target.loftPointTheoryY = null;
    target.loftPointTheoryH = null;
    target.loftPointActualX = null;
    target.loftPointActualY = null;
    target.loftPointActualH = null;
    target.loftPointVisualizationView = null;
    target.lofing_Visualization = null;
    target.lofing_aroundIV = null;
    target.lofing_aroundTV = null;
    target.lofing_around = null;
    target.lofing_aboutIV = null;
    target.lofing_aboutTV = null;
    target.lofing_about = null;

    // Listeners are removed through the saved views because the activity's fields are already
    // null; from here on, clicks on these views no longer reach myListener.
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
    viewLoftPointChooseFile.setOnClickListener(null);
    viewLoftPointChooseFile = null;
    viewLoftPointUpper.setOnClickListener(null);
    viewLoftPointUpper = null;
    viewLoftPointNext.setOnClickListener(null);
    viewLoftPointNext = null;
    viewLoftPointMeasureBT.setOnClickListener(null);
    viewLoftPointMeasureBT = null;
    viewLoftPointTurnToBT.setOnClickListener(null);
    viewLoftPointTurnToBT = null;
    viewLoftPointClearData.setOnClickListener(null);
    viewLoftPointClearData = null;
  }
}
