/*
 * Binds the measurement screen's layout to a FlatnessArbitrarilyMeasureActivity. The constructor
 * finds each view by resource id in source and casts it into the matching activity field. For ten
 * of them it also installs a debounced click listener that forwards to the activity's single
 * myOnClickListener. unbind reverses this once, clearing the activity's fields and detaching every
 * listener, so the constructor must run after the layout is inflated into source and unbind may
 * come at most once after it.
 */
package com.zentevex.zss.h_flatness_detection.ui.arbitrarily_flatness;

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

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;

public class FlatnessArbitrarilyMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private FlatnessArbitrarilyMeasureActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still reach it to
   * remove the listener after the activity fields are nulled.
   */
  private View viewBackIV;

  private View viewBluetoothIV;

  private View viewTotalPrismH;

  private View viewTotalPrismTV;

  private View viewFaMeasureDelete;

  private View viewFaMeasureImport;

  private View viewFaMeasureChoosePoint;

  private View viewFaMeasureEnterPoint;

  private View viewFaMeasureMeasure;

  /**
   * bianjibungImage has no activity field, so this is the only reference the binding keeps to it.
   */
  private View viewBianjibungImage;

  /**
   * Must run on the UI thread because it touches views. findRequiredView and castView fail with an
   * IllegalStateException when an id is absent from source or the view has another type, and the
   * quoted description names the field or method in that message.
   */
  @UiThread
  public FlatnessArbitrarilyMeasureActivity_ViewBinding(final FlatnessArbitrarilyMeasureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backIV, "field 'backIV' and method 'myOnClickListener'");
    target.backIV = Utils.castView(view, R.id.backIV, "field 'backIV'", ImageView.class);
    viewBackIV = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and drops clicks
    // until the main thread has handled the earlier one. A double tap, or taps on two of these
    // views in the same frame, therefore reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click lands in the same method, so the activity has to tell the sources
        // apart by v.getId().
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bluetoothIV, "field 'bluetoothIV' and method 'myOnClickListener'");
    target.bluetoothIV = Utils.castView(view, R.id.bluetoothIV, "field 'bluetoothIV'", ImageView.class);
    viewBluetoothIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPrismH, "field 'totalPrismH' and method 'myOnClickListener'");
    target.totalPrismH = Utils.castView(view, R.id.totalPrismH, "field 'totalPrismH'", TextView.class);
    viewTotalPrismH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPrismTV, "field 'totalPrismTV' and method 'myOnClickListener'");
    target.totalPrismTV = Utils.castView(view, R.id.totalPrismTV, "field 'totalPrismTV'", TextView.class);
    viewTotalPrismTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Bound without a listener, so there is no view* field to clean up for it.
    target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.TitleNameTV, "field 'TitleNameTV'", TextView.class);
    target.faMeasureName = Utils.findRequiredViewAsType(source, R.id.faMeasureName, "field 'faMeasureName'", SpinnerListView.class);
    view = Utils.findRequiredView(source, R.id.faMeasureDelete, "field 'faMeasureDelete' and method 'myOnClickListener'");
    target.faMeasureDelete = Utils.castView(view, R.id.faMeasureDelete, "field 'faMeasureDelete'", TextView.class);
    viewFaMeasureDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faMeasureImport, "field 'faMeasureImport' and method 'myOnClickListener'");
    target.faMeasureImport = Utils.castView(view, R.id.faMeasureImport, "field 'faMeasureImport'", Button.class);
    viewFaMeasureImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faMeasureChoosePoint, "field 'faMeasureChoosePoint' and method 'myOnClickListener'");
    target.faMeasureChoosePoint = Utils.castView(view, R.id.faMeasureChoosePoint, "field 'faMeasureChoosePoint'", Button.class);
    viewFaMeasureChoosePoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faMeasureEnterPoint, "field 'faMeasureEnterPoint' and method 'myOnClickListener'");
    target.faMeasureEnterPoint = Utils.castView(view, R.id.faMeasureEnterPoint, "field 'faMeasureEnterPoint'", Button.class);
    viewFaMeasureEnterPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faMeasureMeasure, "field 'faMeasureMeasure' and method 'myOnClickListener'");
    target.faMeasureMeasure = Utils.castView(view, R.id.faMeasureMeasure, "field 'faMeasureMeasure'", RightDrawableButton.class);
    viewFaMeasureMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The chart, the result layout and the readout text views are display-only and get no click
    // handling.
    target.faMeasureLineCharView = Utils.findRequiredViewAsType(source, R.id.faMeasureLineCharView, "field 'faMeasureLineCharView'", LineChartView.class);
    target.faMeasureResultLayout = Utils.findRequiredViewAsType(source, R.id.faMeasureResultLayout, "field 'faMeasureResultLayout'", LinearLayout.class);
    target.faMeasureClearData = Utils.findRequiredViewAsType(source, R.id.faMeasureClearData, "field 'faMeasureClearData'", TextView.class);
    target.faMeasureShowData = Utils.findRequiredViewAsType(source, R.id.faMeasureShowData, "field 'faMeasureShowData'", TextView.class);
    target.faMeasureNowX = Utils.findRequiredViewAsType(source, R.id.faMeasureNowX, "field 'faMeasureNowX'", TextView.class);
    target.faMeasureNowY = Utils.findRequiredViewAsType(source, R.id.faMeasureNowY, "field 'faMeasureNowY'", TextView.class);
    target.faMeasureNowH = Utils.findRequiredViewAsType(source, R.id.faMeasureNowH, "field 'faMeasureNowH'", TextView.class);
    target.faMeasureNowD = Utils.findRequiredViewAsType(source, R.id.faMeasureNowD, "field 'faMeasureNowD'", TextView.class);
    // Only a click handler is bound here; the description mentions just the method because no
    // activity field receives this view.
    view = Utils.findRequiredView(source, R.id.bianjibungImage, "method 'myOnClickListener'");
    viewBianjibungImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass override to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    FlatnessArbitrarilyMeasureActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; using any of them after
    // unbind throws NullPointerException.
    target.backIV = null;
    target.bluetoothIV = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.TitleNameTV = null;
    target.faMeasureName = null;
    target.faMeasureDelete = null;
    target.faMeasureImport = null;
    target.faMeasureChoosePoint = null;
    target.faMeasureEnterPoint = null;
    target.faMeasureMeasure = null;
    target.faMeasureLineCharView = null;
    target.faMeasureResultLayout = null;
    target.faMeasureClearData = null;
    target.faMeasureShowData = null;
    target.faMeasureNowX = null;
    target.faMeasureNowY = null;
    target.faMeasureNowH = null;
    target.faMeasureNowD = null;

    // Each anonymous listener captures the final target parameter, so a view that kept its
    // listener would keep the activity reachable. Clearing both the listener and the field breaks
    // that chain.
    viewBackIV.setOnClickListener(null);
    viewBackIV = null;
    viewBluetoothIV.setOnClickListener(null);
    viewBluetoothIV = null;
    viewTotalPrismH.setOnClickListener(null);
    viewTotalPrismH = null;
    viewTotalPrismTV.setOnClickListener(null);
    viewTotalPrismTV = null;
    viewFaMeasureDelete.setOnClickListener(null);
    viewFaMeasureDelete = null;
    viewFaMeasureImport.setOnClickListener(null);
    viewFaMeasureImport = null;
    viewFaMeasureChoosePoint.setOnClickListener(null);
    viewFaMeasureChoosePoint = null;
    viewFaMeasureEnterPoint.setOnClickListener(null);
    viewFaMeasureEnterPoint = null;
    viewFaMeasureMeasure.setOnClickListener(null);
    viewFaMeasureMeasure = null;
    viewBianjibungImage.setOnClickListener(null);
    viewBianjibungImage = null;
  }
}
