/*
 * Wires the loft-line screen's layout views into fields of a LoftLineActivity and sends taps on
 * eleven of them to its single myListener method, then undoes all of it on unbind. The constructor
 * finds each view under source by resource id and casts it to the field's declared type. For
 * clickable views it also keeps the View in a private field, so unbind can detach the listener
 * later. unbind may run only once per binding: it nulls the activity's view fields and the
 * listeners, and the activity must not touch those fields afterwards.
 */
package com.zentevex.zss.b_lofting.ui.a_line;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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

public class LoftLineActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set in the constructor and cleared by unbind, which also
   * uses null here to detect a second unbind call.
   */
  private LoftLineActivity target;

  /**
   * Each numbered View field holds one clickable view found in the constructor. It is kept only so
   * unbind can remove that view's click listener without a new lookup; these eleven fields pair
   * with the eleven setOnClickListener calls.
   */
  private View view2131298777;

  private View view2131298785;

  private View view2131298780;

  private View view2131296298;

  private View view2131296299;

  private View view2131298787;

  private View view2131298788;

  private View view2131298784;

  private View view2131298781;

  private View view2131298786;

  private View view2131298796;

  @UiThread
  public LoftLineActivity_ViewBinding(final LoftLineActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one reference can be both cast into the activity field
    // and stored in this class's own field.
    View view;
    // The description string names the field and method bound to this id; Butter Knife puts it in
    // the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.lofting_backIV, "field 'loftLineBackIV' and method 'myListener'");
    // castView checks the found view against ImageView and throws with the description if it is
    // some other class.
    target.loftLineBackIV = Utils.castView(view, R.id.lofting_backIV, "field 'loftLineBackIV'", ImageView.class);
    view2131298777 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // runs, so a quick double tap calls myListener once. All eleven listeners call the same
    // myListener, so it must tell the views apart by clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and
    // registers no listener, so they need no View field here.
    target.loftLineTaskName = Utils.findRequiredViewAsType(source, R.id.loft_line_taskName, "field 'loftLineTaskName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lofting_machine, "field 'loftLineMachine' and method 'myListener'");
    target.loftLineMachine = Utils.castView(view, R.id.lofting_machine, "field 'loftLineMachine'", ImageView.class);
    view2131298785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_Control, "field 'loftLineControl' and method 'myListener'");
    target.loftLineControl = Utils.castView(view, R.id.loft_Control, "field 'loftLineControl'", ImageView.class);
    view2131298780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_prismHeightName, "field 'totalPrismH' and method 'myListener'");
    target.totalPrismH = Utils.castView(view, R.id.lofting_prismHeightName, "field 'totalPrismH'", TextView.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_prismType, "field 'totalPrismTV' and method 'myListener'");
    target.totalPrismTV = Utils.castView(view, R.id.lofting_prismType, "field 'totalPrismTV'", TextView.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    target.loftLineStationTV = Utils.findRequiredViewAsType(source, R.id.lofting_station, "field 'loftLineStationTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_line_newStation, "field 'loftLineNewStation' and method 'myListener'");
    target.loftLineNewStation = Utils.castView(view, R.id.loft_line_newStation, "field 'loftLineNewStation'", Button.class);
    view2131298787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    // The stake, ds, dh, stake add and broken inputs are bound only as fields, with no listener
    // attached by this class.
    target.loftLineStake = Utils.findRequiredViewAsType(source, R.id.loft_line_stake, "field 'loftLineStake'", EditText.class);
    target.loftLineDs = Utils.findRequiredViewAsType(source, R.id.loft_line_ds, "field 'loftLineDs'", EditText.class);
    target.loftLineDh = Utils.findRequiredViewAsType(source, R.id.loft_line_dh, "field 'loftLineDh'", EditText.class);
    target.loftLineBroken = Utils.findRequiredViewAsType(source, R.id.loft_line_broken, "field 'loftLineBroken'", CheckBox.class);
    target.loftLineStakeAdd = Utils.findRequiredViewAsType(source, R.id.loft_line_stakeAdd, "field 'loftLineStakeAdd'", EditText.class);
    target.loftLineChartView = Utils.findRequiredViewAsType(source, R.id.loft_line_chartView, "field 'loftLineChartView'", LineChartView.class);
    target.loftLinePointResultLV = Utils.findRequiredViewAsType(source, R.id.loft_line_resultList, "field 'loftLinePointResultLV'", ListView.class);
    // Cast to SpinnerListView, so the layout must use that class at this id.
    target.loftLinePointName = Utils.findRequiredViewAsType(source, R.id.loft_line_pointName, "field 'loftLinePointName'", SpinnerListView.class);
    view = Utils.findRequiredView(source, R.id.loft_line_lastPoint, "field 'loftLineLastPointTV' and method 'myListener'");
    target.loftLineLastPointTV = Utils.castView(view, R.id.loft_line_lastPoint, "field 'loftLineLastPointTV'", TextView.class);
    view2131298784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_line_nextPoint, "field 'loftLineNextPointTV' and method 'myListener'");
    target.loftLineNextPointTV = Utils.castView(view, R.id.loft_line_nextPoint, "field 'loftLineNextPointTV'", TextView.class);
    view2131298788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_line_deletePoint, "field 'loftLineDeletePointTV' and method 'myListener'");
    target.loftLineDeletePointTV = Utils.castView(view, R.id.loft_line_deletePoint, "field 'loftLineDeletePointTV'", Button.class);
    view2131298781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_line_turnToBT, "field 'loftLineTurnToBT' and method 'myListener'");
    target.loftLineTurnToBT = Utils.castView(view, R.id.loft_line_turnToBT, "field 'loftLineTurnToBT'", Button.class);
    view2131298796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_line_measureBut, "field 'loftLineMeasureBut' and method 'myListener'");
    // Cast to RightDrawableButton, so the layout must use that class at this id and not a plain
    // Button.
    target.loftLineMeasureBut = Utils.castView(view, R.id.loft_line_measureBut, "field 'loftLineMeasureBut'", RightDrawableButton.class);
    view2131298786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myListener(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoftLineActivity target = this.target;
    // A second call throws here instead of failing on the View fields below, which the first call
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call.
    this.target = null;

    // Nulls all twenty-one bound fields, display-only ones included, so the activity must not read
    // any of them after unbind.
    target.loftLineBackIV = null;
    target.loftLineTaskName = null;
    target.loftLineMachine = null;
    target.loftLineControl = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.loftLineStationTV = null;
    target.loftLineNewStation = null;
    target.loftLineStake = null;
    target.loftLineDs = null;
    target.loftLineDh = null;
    target.loftLineBroken = null;
    target.loftLineStakeAdd = null;
    target.loftLineChartView = null;
    target.loftLinePointResultLV = null;
    target.loftLinePointName = null;
    target.loftLineLastPointTV = null;
    target.loftLineNextPointTV = null;
    target.loftLineDeletePointTV = null;
    target.loftLineTurnToBT = null;
    target.loftLineMeasureBut = null;

    // Listeners are removed from the saved views before the references are dropped, so an
    // anonymous listener holding target cannot fire into a cleared activity.
    view2131298777.setOnClickListener(null);
    view2131298777 = null;
    view2131298785.setOnClickListener(null);
    view2131298785 = null;
    view2131298780.setOnClickListener(null);
    view2131298780 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131298787.setOnClickListener(null);
    view2131298787 = null;
    view2131298784.setOnClickListener(null);
    view2131298784 = null;
    view2131298788.setOnClickListener(null);
    view2131298788 = null;
    view2131298781.setOnClickListener(null);
    view2131298781 = null;
    view2131298796.setOnClickListener(null);
    view2131298796 = null;
    view2131298786.setOnClickListener(null);
    view2131298786 = null;
  }
}
