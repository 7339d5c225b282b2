/*
 * Connects one SimpleBackCalculateActivity to the views of its inflated layout: the constructor
 * finds each required view by id, stores it in the matching activity field, and sends clicks on
 * twelve of those views to the activity's single setMyListener(View) handler. The constructor runs
 * once, with the activity and the root view to search. unbind() then reverses that work by
 * clearing the activity's view fields and detaching every click listener. A second unbind() call
 * throws instead of running again.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

/**
 * Every lookup in the constructor is required, so the layout passed in must contain all twenty-two
 * ids, or binding fails at the first one missing.
 */
public class SimpleBackCalculateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind(); a null value marks the bindings as
   * already cleared.
   */
  private SimpleBackCalculateActivity target;

  /**
   * Only views that got a click listener keep a reference here, so that unbind() can detach the
   * listener even after the activity's own field has been nulled.
   */
  private View simpleBackBackIVView;

  private View simpleBackStationChoosePointView;

  private View simpleBackBackChoosePointView;

  private View simpleBackComputeButView;

  private View simpleBackClearButView;

  private View simpleBackMeasureButView;

  private View bluetoothIVView;

  private View totalPrismTVView;

  private View totalPrismHView;

  private View coordinateControlIVView;

  private View simpleBackPasteView;

  private View simpleBackFrontPaste1View;

  /**
   * Must run on the main thread, because it sets listeners on live views.
   */
  @UiThread
  public SimpleBackCalculateActivity_ViewBinding(SimpleBackCalculateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the text names both the field and the
    // handler, so the error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.simpleBackBackIV, "field 'simpleBackBackIV' and method 'setMyListener'");
    // castView fails if the view found under this id is not an ImageView, so changing a widget's
    // type in the layout means changing the class given here.
    target.simpleBackBackIV = Utils.castView(view, R.id.simpleBackBackIV, "field 'simpleBackBackIV'", ImageView.class);
    simpleBackBackIVView = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so a fast double tap
    // does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls this same method, so setMyListener has to tell the sources apart,
        // for example by v.getId(); a new clickable view needs a branch there as well as a block
        // here.
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleBackStationChoosePoint, "field 'simpleBackStationChoosePoint' and method 'setMyListener'");
    target.simpleBackStationChoosePoint = Utils.castView(view, R.id.simpleBackStationChoosePoint, "field 'simpleBackStationChoosePoint'", ImageView.class);
    simpleBackStationChoosePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // Views that only hold input or show results are found and cast in one step and get no
    // listener, which is why no separate View field keeps them.
    target.simpleBackStationX = Utils.findRequiredViewAsType(source, R.id.simpleBackStationX, "field 'simpleBackStationX'", EditText.class);
    target.simpleBackStationY = Utils.findRequiredViewAsType(source, R.id.simpleBackStationY, "field 'simpleBackStationY'", EditText.class);
    view = Utils.findRequiredView(source, R.id.simpleBackBackChoosePoint, "field 'simpleBackBackChoosePoint' and method 'setMyListener'");
    target.simpleBackBackChoosePoint = Utils.castView(view, R.id.simpleBackBackChoosePoint, "field 'simpleBackBackChoosePoint'", ImageView.class);
    simpleBackBackChoosePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.simpleBackBackX = Utils.findRequiredViewAsType(source, R.id.simpleBackBackX, "field 'simpleBackBackX'", EditText.class);
    target.simpleBackBackY = Utils.findRequiredViewAsType(source, R.id.simpleBackBackY, "field 'simpleBackBackY'", EditText.class);
    target.simpleBackHDTV = Utils.findRequiredViewAsType(source, R.id.simpleBackHDTV, "field 'simpleBackHDTV'", TextView.class);
    target.simpleBackAzimuthTV = Utils.findRequiredViewAsType(source, R.id.simpleBackAzimuthTV, "field 'simpleBackAzimuthTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.simpleBackComputeBut, "field 'simpleBackComputeBut' and method 'setMyListener'");
    target.simpleBackComputeBut = Utils.castView(view, R.id.simpleBackComputeBut, "field 'simpleBackComputeBut'", Button.class);
    simpleBackComputeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleBackClearBut, "field 'simpleBackClearBut' and method 'setMyListener'");
    target.simpleBackClearBut = Utils.castView(view, R.id.simpleBackClearBut, "field 'simpleBackClearBut'", Button.class);
    simpleBackClearButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleBackMeasureBut, "field 'simpleBackMeasureBut' and method 'setMyListener'");
    target.simpleBackMeasureBut = Utils.castView(view, R.id.simpleBackMeasureBut, "field 'simpleBackMeasureBut'", Button.class);
    simpleBackMeasureButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // The id differs from the field name, so renaming this layout id, or either of the two prism
    // ids below, breaks the lookup here even though the field names stay the same.
    view = Utils.findRequiredView(source, R.id.BluetoothIV_simple_back_calculate_activity, "field 'BluetoothIV' and method 'setMyListener'");
    target.BluetoothIV = Utils.castView(view, R.id.BluetoothIV_simple_back_calculate_activity, "field 'BluetoothIV'", ImageView.class);
    bluetoothIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // Bound as a plain TextView, yet it still takes clicks through setMyListener, the same as the
    // image and button views.
    view = Utils.findRequiredView(source, R.id.lofting_prismType, "field 'TotalPrismTV' and method 'setMyListener'");
    target.TotalPrismTV = Utils.castView(view, R.id.lofting_prismType, "field 'TotalPrismTV'", TextView.class);
    totalPrismTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lofting_prismHeightName, "field 'TotalPrismH' and method 'setMyListener'");
    target.TotalPrismH = Utils.castView(view, R.id.lofting_prismHeightName, "field 'TotalPrismH'", TextView.class);
    totalPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.CoordinateControlIV, "field 'CoordinateControlIV' and method 'setMyListener'");
    target.CoordinateControlIV = Utils.castView(view, R.id.CoordinateControlIV, "field 'CoordinateControlIV'", ImageView.class);
    coordinateControlIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleBackPaste, "field 'simpleBackPaste' and method 'setMyListener'");
    target.simpleBackPaste = Utils.castView(view, R.id.simpleBackPaste, "field 'simpleBackPaste'", ImageView.class);
    simpleBackPasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleBackFrontPaste1, "field 'simpleBackFrontPaste1' and method 'setMyListener'");
    target.simpleBackFrontPaste1 = Utils.castView(view, R.id.simpleBackFrontPaste1, "field 'simpleBackFrontPaste1'", ImageView.class);
    simpleBackFrontPaste1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // These four station inputs are looked up in the same root view as the fields above and have
    // no click handling.
    target.stationX = Utils.findRequiredViewAsType(source, R.id.stationX, "field 'stationX'", EditText.class);
    target.stationY = Utils.findRequiredViewAsType(source, R.id.stationY, "field 'stationY'", EditText.class);
    target.stationH = Utils.findRequiredViewAsType(source, R.id.stationH, "field 'stationH'", EditText.class);
    target.stationDeviceH = Utils.findRequiredViewAsType(source, R.id.stationDeviceH, "field 'stationDeviceH'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this version so the shared fields and listeners are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, because it is still needed to
    // null the activity's fields below.
    SimpleBackCalculateActivity target = this.target;
    // Calling unbind twice, or after a failed bind left no target, fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later call fail at the check above.
    this.target = null;

    // Nulling the activity's fields keeps the activity from holding views that belong to a
    // destroyed layout.
    target.simpleBackBackIV = null;
    target.simpleBackStationChoosePoint = null;
    target.simpleBackStationX = null;
    target.simpleBackStationY = null;
    target.simpleBackBackChoosePoint = null;
    target.simpleBackBackX = null;
    target.simpleBackBackY = null;
    target.simpleBackHDTV = null;
    target.simpleBackAzimuthTV = null;
    target.simpleBackComputeBut = null;
    target.simpleBackClearBut = null;
    target.simpleBackMeasureBut = null;
    target.BluetoothIV = null;
    target.TotalPrismTV = null;
    target.TotalPrismH = null;
    target.CoordinateControlIV = null;
    target.simpleBackPaste = null;
    target.simpleBackFrontPaste1 = null;
    target.stationX = null;
    target.stationY = null;
    target.stationH = null;
    target.stationDeviceH = null;

    // Each anonymous listener captured the activity, so removing it breaks the link from the view
    // back to the activity. The local View reference is then dropped.
    simpleBackBackIVView.setOnClickListener(null);
    simpleBackBackIVView = null;
    simpleBackStationChoosePointView.setOnClickListener(null);
    simpleBackStationChoosePointView = null;
    simpleBackBackChoosePointView.setOnClickListener(null);
    simpleBackBackChoosePointView = null;
    simpleBackComputeButView.setOnClickListener(null);
    simpleBackComputeButView = null;
    simpleBackClearButView.setOnClickListener(null);
    simpleBackClearButView = null;
    simpleBackMeasureButView.setOnClickListener(null);
    simpleBackMeasureButView = null;
    bluetoothIVView.setOnClickListener(null);
    bluetoothIVView = null;
    totalPrismTVView.setOnClickListener(null);
    totalPrismTVView = null;
    totalPrismHView.setOnClickListener(null);
    totalPrismHView = null;
    coordinateControlIVView.setOnClickListener(null);
    coordinateControlIVView = null;
    simpleBackPasteView.setOnClickListener(null);
    simpleBackPasteView = null;
    simpleBackFrontPaste1View.setOnClickListener(null);
    simpleBackFrontPaste1View = null;
  }
}
