/*
 * Looks up the measurement screen's views by resource id inside a root view, stores each one in a
 * field of the activity, and routes clicks on ten of them to the activity's single click handler.
 * The constructor must run once, after the layout is inflated, because every lookup is required
 * and fails at once if an id is missing or a view has the wrong type. `unbind` undoes the
 * constructor: it clears the activity's view fields and detaches the click listeners, and it may
 * be called only once per binding.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.h_flatness_bridge.view.FlatnessDetectionView;

public class FbMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity until `unbind` sets it to null. A null value therefore marks the
   * binding as already cleared.
   */
  private FbMeasureActivity target;

  /**
   * This field and the nine View fields below it exist only so that `unbind` can remove the click
   * listeners set in the constructor. Views that get no listener have no such field.
   */
  private View backView;

  private View bluetoothView;

  private View chooseModelView;

  private View managerModelView;

  private View goReadyView;

  private View startView;

  private View suspendView;

  private View stopView;

  private View clearDataView;

  private View showDataView;

  /**
   * Must run on the main thread, since it reads and changes views. `source` is the root to search.
   * Each id is looked up in the order written, so the first missing or mistyped view stops binding
   * with an exception.
   */
  @UiThread
  public FbMeasureActivity_ViewBinding(FbMeasureActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent under `source`, this throws IllegalStateException. The description
    // string is used only to name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.fb_measure_back_i_v, "field 'fbMeasureBackIV' and method 'myOnClickListener'");
    // Throws if the found view is not an ImageView, so a layout change to another widget type
    // fails here rather than later in the activity.
    target.fbMeasureBackIV = Utils.castView(view, R.id.fb_measure_back_i_v, "field 'fbMeasureBackIV'", ImageView.class);
    // Keeps the plain View so that `unbind` can clear its listener after the activity's own field
    // has been set to null.
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending in the same frame, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views call this same method and pass the clicked view, so the activity
        // has to tell them apart through `v`, for example by its id.
        target.myOnClickListener(v);
      }
    });
    // Finds and casts in one step. No click listener is attached, so no View field is kept for it.
    target.fbMeasureTitle = Utils.findRequiredViewAsType(source, R.id.fb_measure_title, "field 'fbMeasureTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_measure_bluetooth, "field 'fbMeasureBluetooth' and method 'myOnClickListener'");
    target.fbMeasureBluetooth = Utils.castView(view, R.id.fb_measure_bluetooth, "field 'fbMeasureBluetooth'", ImageView.class);
    bluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_measure_choose_model, "field 'fbMeasureChooseModel' and method 'myOnClickListener'");
    target.fbMeasureChooseModel = Utils.castView(view, R.id.fb_measure_choose_model, "field 'fbMeasureChooseModel'", TextView.class);
    chooseModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_measure_manager_model, "field 'fbMeasureManagerModel' and method 'myOnClickListener'");
    target.fbMeasureManagerModel = Utils.castView(view, R.id.fb_measure_manager_model, "field 'fbMeasureManagerModel'", TextView.class);
    managerModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Casts to the app's own chart view, so the layout must declare that exact class or a subclass
    // at this id.
    target.fbMeasureChart = Utils.findRequiredViewAsType(source, R.id.fb_measure_chart, "field 'fbMeasureChart'", FlatnessDetectionView.class);
    // The nine text views from here to the match row are display-only and have no listener. They
    // come in H, V, A triples for the model, measure and match rows.
    target.fbMeasureModelH = Utils.findRequiredViewAsType(source, R.id.fb_measure_model_h, "field 'fbMeasureModelH'", TextView.class);
    target.fbMeasureModelV = Utils.findRequiredViewAsType(source, R.id.fb_measure_model_v, "field 'fbMeasureModelV'", TextView.class);
    target.fbMeasureModelA = Utils.findRequiredViewAsType(source, R.id.fb_measure_model_a, "field 'fbMeasureModelA'", TextView.class);
    target.fbMeasureMeasureH = Utils.findRequiredViewAsType(source, R.id.fb_measure_measure_h, "field 'fbMeasureMeasureH'", TextView.class);
    target.fbMeasureMeasureV = Utils.findRequiredViewAsType(source, R.id.fb_measure_measure_v, "field 'fbMeasureMeasureV'", TextView.class);
    target.fbMeasureMeasureA = Utils.findRequiredViewAsType(source, R.id.fb_measure_measure_a, "field 'fbMeasureMeasureA'", TextView.class);
    target.fbMeasureMatchH = Utils.findRequiredViewAsType(source, R.id.fb_measure_match_h, "field 'fbMeasureMatchH'", TextView.class);
    target.fbMeasureMatchV = Utils.findRequiredViewAsType(source, R.id.fb_measure_match_v, "field 'fbMeasureMatchV'", TextView.class);
    target.fbMeasureMatchA = Utils.findRequiredViewAsType(source, R.id.fb_measure_match_a, "field 'fbMeasureMatchA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_measure_go_ready, "field 'fbMeasureGoReady' and method 'myOnClickListener'");
    target.fbMeasureGoReady = Utils.castView(view, R.id.fb_measure_go_ready, "field 'fbMeasureGoReady'", TextView.class);
    goReadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The start, end and result layouts are bound only as containers. Clicks on their buttons are
    // wired separately below.
    target.fbMeasureStartLayout = Utils.findRequiredViewAsType(source, R.id.fb_measure_start_layout, "field 'fbMeasureStartLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fb_measure_start, "field 'fbMeasureStart' and method 'myOnClickListener'");
    target.fbMeasureStart = Utils.castView(view, R.id.fb_measure_start, "field 'fbMeasureStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.fbMeasureEndLayout = Utils.findRequiredViewAsType(source, R.id.fb_measure_end_layout, "field 'fbMeasureEndLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fb_measure_suspend, "field 'fbMeasureSuspend' and method 'myOnClickListener'");
    target.fbMeasureSuspend = Utils.castView(view, R.id.fb_measure_suspend, "field 'fbMeasureSuspend'", TextView.class);
    suspendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_measure_stop, "field 'fbMeasureStop' and method 'myOnClickListener'");
    target.fbMeasureStop = Utils.castView(view, R.id.fb_measure_stop, "field 'fbMeasureStop'", TextView.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.fbMeasureResultLayout = Utils.findRequiredViewAsType(source, R.id.fb_measure_ensure_layout, "field 'fbMeasureResultLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fb_measure_clear_data, "field 'fbMeasureClearData' and method 'myOnClickListener'");
    target.fbMeasureClearData = Utils.castView(view, R.id.fb_measure_clear_data, "field 'fbMeasureClearData'", TextView.class);
    clearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_measure_show_data, "field 'fbMeasureShowData' and method 'myOnClickListener'");
    target.fbMeasureShowData = Utils.castView(view, R.id.fb_measure_show_data, "field 'fbMeasureShowData'", TextView.class);
    showDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FbMeasureActivity target = this.target;
    // A second call throws here, because the next line sets `target` to null before any other
    // clearing happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 24 view fields on the activity, so any later access to them from the activity
    // gets null instead of views from the old layout.
    target.fbMeasureBackIV = null;
    target.fbMeasureTitle = null;
    target.fbMeasureBluetooth = null;
    target.fbMeasureChooseModel = null;
    target.fbMeasureManagerModel = null;
    target.fbMeasureChart = null;
    target.fbMeasureModelH = null;
    target.fbMeasureModelV = null;
    target.fbMeasureModelA = null;
    target.fbMeasureMeasureH = null;
    target.fbMeasureMeasureV = null;
    target.fbMeasureMeasureA = null;
    target.fbMeasureMatchH = null;
    target.fbMeasureMatchV = null;
    target.fbMeasureMatchA = null;
    target.fbMeasureGoReady = null;
    target.fbMeasureStartLayout = null;
    target.fbMeasureStart = null;
    target.fbMeasureEndLayout = null;
    target.fbMeasureSuspend = null;
    target.fbMeasureStop = null;
    target.fbMeasureResultLayout = null;
    target.fbMeasureClearData = null;
    target.fbMeasureShowData = null;

    // Each anonymous listener holds the activity it was built with. Removing the listener breaks
    // the path from the view back to the activity. Then clearing the local field drops the
    // binding's own reference to the view.
    backView.setOnClickListener(null);
    backView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    chooseModelView.setOnClickListener(null);
    chooseModelView = null;
    managerModelView.setOnClickListener(null);
    managerModelView = null;
    goReadyView.setOnClickListener(null);
    goReadyView = null;
    startView.setOnClickListener(null);
    startView = null;
    suspendView.setOnClickListener(null);
    suspendView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    clearDataView.setOnClickListener(null);
    clearDataView = null;
    showDataView.setOnClickListener(null);
    showDataView = null;
  }
}
