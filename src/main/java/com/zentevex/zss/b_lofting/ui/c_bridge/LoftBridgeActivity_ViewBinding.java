/*
 * Binds the views of LoftBridgeActivity's layout to the activity's fields with ButterKnife's Utils
 * lookups, and sends clicks on nine of them to the activity's single myListener method. The
 * constructor does every lookup and attaches every listener in one pass over the source view. Each
 * clickable view is also kept in a field of this binding so that unbind can later detach its
 * listener. unbind nulls every field it set on the activity, removes the nine listeners and may
 * run only once: a second call throws.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge;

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

/**
 * Holds references to the activity and its clickable views only between construction and unbind;
 * after unbind every reference here is null.
 */
public class LoftBridgeActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the "still bound" flag: unbind nulls it and throws when it is already null.
   */
  private LoftBridgeActivity activity;

  /**
   * This field and the eight like it hold the views that got a click listener, so unbind can clear
   * those listeners without looking the views up again.
   */
  private View loftBackIVClickView;

  private View loftMachineClickView;

  private View CoordinateControlIVClickView;

  private View totalPrismHClickView;

  private View totalPrismTVClickView;

  private View loftBridgeTaskInfoClickView;

  private View loftStartMeasureBTClickView;

  private View loftTurnToBTClickView;

  private View loftClearDataClickView;

  /**
   * source is the root searched for every id; a missing id or a view of the wrong class makes the
   * ButterKnife lookup throw, with the quoted description in the message, so the layout must
   * contain all of these ids with matching types.
   */
  @UiThread
  public LoftBridgeActivity_ViewBinding(final LoftBridgeActivity target, View source) {
    this.activity = target;

    // Reused for each clickable view: looked up once, cast into the activity field, stored in its
    // ClickView field, then given a listener.
    View view;
    // The description names both the field and the handler method, so a lookup failure message
    // points to both places that depend on this id.
    view = Utils.findRequiredView(source, R.id.loftBackIV_Bridge, "field 'loftBackIV' and method 'myListener'");
    target.loftBackIV = Utils.castView(view, R.id.loftBackIV_Bridge, "field 'loftBackIV'", ImageView.class);
    loftBackIVClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has been posted back to the main thread, so quick repeated taps reach myListener
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine clickable views share this one handler, so myListener has to tell them apart by
        // the clicked view, for example by its id.
        target.myListener(clicked);
      }
    });
    // Views without a click handler are found and cast in one call; nothing is remembered for them
    // beyond the activity field.
    target.loftTaskName = Utils.findRequiredViewAsType(source, R.id.loftTaskName, "field 'loftTaskName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loftMachine, "field 'loftMachine' and method 'myListener'");
    target.loftMachine = Utils.castView(view, R.id.loftMachine, "field 'loftMachine'", ImageView.class);
    loftMachineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.CoordinateControlIV, "field 'CoordinateControlIV' and method 'myListener'");
    target.CoordinateControlIV = Utils.castView(view, R.id.CoordinateControlIV, "field 'CoordinateControlIV'", ImageView.class);
    CoordinateControlIVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPrismH, "field 'totalPrismH' and method 'myListener'");
    target.totalPrismH = Utils.castView(view, R.id.totalPrismH, "field 'totalPrismH'", TextView.class);
    totalPrismHClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPrismTV, "field 'totalPrismTV' and method 'myListener'");
    target.totalPrismTV = Utils.castView(view, R.id.totalPrismTV, "field 'totalPrismTV'", TextView.class);
    totalPrismTVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    // The chart and scale views are bound for display only and get no listener here.
    target.loftLineChartView = Utils.findRequiredViewAsType(source, R.id.loftLineChartView, "field 'loftLineChartView'", LineChartView.class);
    target.loftBridgeScale = Utils.findRequiredViewAsType(source, R.id.loftBridgeScale, "field 'loftBridgeScale'", ScaleView.class);
    view = Utils.findRequiredView(source, R.id.loftBridgeTaskInfo, "field 'loftBridgeTaskInfo' and method 'myListener'");
    target.loftBridgeTaskInfo = Utils.castView(view, R.id.loftBridgeTaskInfo, "field 'loftBridgeTaskInfo'", TextView.class);
    loftBridgeTaskInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    // Both selector views are bound without a listener here.
    target.loftBridgeChoosePier = Utils.findRequiredViewAsType(source, R.id.loftBridgeChoosePier, "field 'loftBridgeChoosePier'", SpinnerListView.class);
    target.loftBridgeChoosePoint = Utils.findRequiredViewAsType(source, R.id.loftBridgeChoosePoint, "field 'loftBridgeChoosePoint'", SpinnerListView.class);
    view = Utils.findRequiredView(source, R.id.loftStartMeasureBT, "field 'loftStartMeasureBT' and method 'myListener'");
    // Cast to RightDrawableButton, so the layout element with this id must be that class or a
    // subclass of it.
    target.loftStartMeasureBT = Utils.castView(view, R.id.loftStartMeasureBT, "field 'loftStartMeasureBT'", RightDrawableButton.class);
    loftStartMeasureBTClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loftTurnToBT, "field 'loftTurnToBT' and method 'myListener'");
    target.loftTurnToBT = Utils.castView(view, R.id.loftTurnToBT, "field 'loftTurnToBT'", Button.class);
    loftTurnToBTClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loftClearData, "field 'loftClearData' and method 'myListener'");
    target.loftClearData = Utils.castView(view, R.id.loftClearData, "field 'loftClearData'", Button.class);
    loftClearDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myListener(clicked);
      }
    });
    target.loftFlatLayout = Utils.findRequiredViewAsType(source, R.id.loftFlatLayout, "field 'loftFlatLayout'", LinearLayout.class);
    // The next eighteen views form three groups, Change, Theory and Actual, each with the same six
    // suffixes X, Y, H, C, DS and DH; adding a suffix means adding a field, a lookup here and a
    // null assignment in unbind.
    target.loftChangeX = Utils.findRequiredViewAsType(source, R.id.loftChangeX, "field 'loftChangeX'", TextView.class);
    target.loftChangeY = Utils.findRequiredViewAsType(source, R.id.loftChangeY, "field 'loftChangeY'", TextView.class);
    target.loftChangeH = Utils.findRequiredViewAsType(source, R.id.loftChangeH, "field 'loftChangeH'", TextView.class);
    target.loftChangeC = Utils.findRequiredViewAsType(source, R.id.loftChangeC, "field 'loftChangeC'", TextView.class);
    target.loftChangeDS = Utils.findRequiredViewAsType(source, R.id.loftChangeDS, "field 'loftChangeDS'", TextView.class);
    target.loftChangeDH = Utils.findRequiredViewAsType(source, R.id.loftChangeDH, "field 'loftChangeDH'", TextView.class);
    target.loftTheoryX = Utils.findRequiredViewAsType(source, R.id.loftTheoryX, "field 'loftTheoryX'", TextView.class);
    target.loftTheoryY = Utils.findRequiredViewAsType(source, R.id.loftTheoryY, "field 'loftTheoryY'", TextView.class);
    target.loftTheoryH = Utils.findRequiredViewAsType(source, R.id.loftTheoryH, "field 'loftTheoryH'", TextView.class);
    target.loftTheoryC = Utils.findRequiredViewAsType(source, R.id.loftTheoryC, "field 'loftTheoryC'", TextView.class);
    target.loftTheoryDS = Utils.findRequiredViewAsType(source, R.id.loftTheoryDS, "field 'loftTheoryDS'", TextView.class);
    target.loftTheoryDH = Utils.findRequiredViewAsType(source, R.id.loftTheoryDH, "field 'loftTheoryDH'", TextView.class);
    target.loftActualX = Utils.findRequiredViewAsType(source, R.id.loftActualX, "field 'loftActualX'", TextView.class);
    target.loftActualY = Utils.findRequiredViewAsType(source, R.id.loftActualY, "field 'loftActualY'", TextView.class);
    target.loftActualH = Utils.findRequiredViewAsType(source, R.id.loftActualH, "field 'loftActualH'", TextView.class);
    target.loftActualC = Utils.findRequiredViewAsType(source, R.id.loftActualC, "field 'loftActualC'", TextView.class);
    target.loftActualDS = Utils.findRequiredViewAsType(source, R.id.loftActualDS, "field 'loftActualDS'", TextView.class);
    target.loftActualDH = Utils.findRequiredViewAsType(source, R.id.loftActualDH, "field 'loftActualDH'", TextView.class);
    // The container is bound as a LinearLayout, while the drawing view inside it is bound
    // separately as LoftingVisualizationView on the next line.
    target.loftBridgeVisualizationView = Utils.findRequiredViewAsType(source, R.id.loftBridgeVisualizationView, "field 'loftBridgeVisualizationView'", LinearLayout.class);
    target.lofing_Visualization = Utils.findRequiredViewAsType(source, R.id.lofing_Visualization, "field 'lofing_Visualization'", LoftingVisualizationView.class);
    // The around and about groups each bind an ImageView followed by two TextViews.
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
    LoftBridgeActivity target = this.activity;
    // A second unbind finds the field already null and fails here before touching any view.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so this binding stops referencing the activity even though the
    // rest of the method still uses the local copy.
    this.activity = null;

    // Every field the constructor assigned is nulled so the activity does not keep views from a
    // layout that is being torn down; any new binding in the constructor needs a matching line
    // here.
    target.loftBackIV = null;
    target.loftTaskName = null;
    target.loftMachine = null;
    target.CoordinateControlIV = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.loftLineChartView = null;
    target.loftBridgeScale = null;
    target.loftBridgeTaskInfo = null;
    target.loftBridgeChoosePier = null;
    target.loftBridgeChoosePoint = null;
    target.loftStartMeasureBT = null;
    target.loftTurnToBT = null;
    target.loftClearData = null;
    target.loftFlatLayout = null;
    target.loftChangeX = null;
    target.loftChangeY = null;
    target.loftChangeH = null;
    target.loftChangeC = null;
    target.loftChangeDS = null;
    target.loftChangeDH = null;
    target.loftTheoryX = null;
    target.loftTheoryY = null;
    target.loftTheoryH = null;
    target.loftTheoryC = null;
    target.loftTheoryDS = null;
    target.loftTheoryDH = null;
    target.loftActualX = null;
    target.loftActualY = null;
    target.loftActualH = null;
    target.loftActualC = null;
    target.loftActualDS = null;
    target.loftActualDH = null;
    target.loftBridgeVisualizationView = null;
    target.lofing_Visualization = null;
    target.lofing_aroundIV = null;
    target.lofing_aroundTV = null;
    target.lofing_around = null;
    target.lofing_aboutIV = null;
    target.lofing_aboutTV = null;
    target.lofing_about = null;

    // The constructor set all nine ClickView fields, so they are non-null on the single allowed
    // call; each listener is removed before its reference is dropped.
    loftBackIVClickView.setOnClickListener(null);
    loftBackIVClickView = null;
    loftMachineClickView.setOnClickListener(null);
    loftMachineClickView = null;
    CoordinateControlIVClickView.setOnClickListener(null);
    CoordinateControlIVClickView = null;
    totalPrismHClickView.setOnClickListener(null);
    totalPrismHClickView = null;
    totalPrismTVClickView.setOnClickListener(null);
    totalPrismTVClickView = null;
    loftBridgeTaskInfoClickView.setOnClickListener(null);
    loftBridgeTaskInfoClickView = null;
    loftStartMeasureBTClickView.setOnClickListener(null);
    loftStartMeasureBTClickView = null;
    loftTurnToBTClickView.setOnClickListener(null);
    loftTurnToBTClickView = null;
    loftClearDataClickView.setOnClickListener(null);
    loftClearDataClickView = null;
  }
}
