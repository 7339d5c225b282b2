/*
 * Binds the preparation screen's views into a FbReadyActivity: it looks up each view by id under a
 * root view, casts it, and assigns it to an activity field. Ten of these views, from the back
 * image to the submit text, get a debounced click listener that forwards to the activity's single
 * handler. A radio group with six buttons and nine value labels are bound without listeners.
 * `unbind` clears all 27 activity fields and removes the ten listeners, and it throws if called a
 * second time.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class FbReadyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by `unbind`. A null value signals that the bindings are
   * already released.
   */
  private FbReadyActivity target;

  /**
   * This field and the nine View fields below it are kept only so that `unbind` can detach each
   * click listener. The activity's own fields are cleared separately.
   */
  private View backView;

  private View coordinateControlView;

  private View bluetoothView;

  private View totalPrismView;

  private View totalPrismHView;

  private View modelChooseView;

  private View modelManagerView;

  private View clearDataView;

  private View measureDataView;

  private View submitView;

  /**
   * Expects `source` to already contain the inflated layout and to be called on the main thread. A
   * missing id or wrong widget type throws an IllegalStateException, so the activity never
   * receives a half-bound set of views from a successful call.
   */
  @UiThread
  public FbReadyActivity_ViewBinding(FbReadyActivity target, View source) {
    this.target = target;

    View view;
    // The id and the field name differ here. The field `BackIV` is filled from
    // `return_image_view`, so renaming either one needs a matching change in the layout or the
    // activity.
    view = Utils.findRequiredView(source, R.id.return_image_view, "field 'BackIV' and method 'myOnClickListener'");
    target.BackIV = Utils.castView(view, R.id.return_image_view, "field 'BackIV'", ImageView.class);
    backView = view;
    // Repeated taps within one frame are filtered by the debouncing listener, so
    // `myOnClickListener` is not entered twice for a single double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view on this screen ends up in this one method with the clicked view as
        // its argument. A new clickable view must be told apart there.
        target.myOnClickListener(v);
      }
    });
    // Looked up and cast together because it needs no listener, so no View reference is kept for
    // `unbind`.
    target.TitleNameTV = Utils.findRequiredViewAsType(source, R.id.TitleNameTV, "field 'TitleNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CoordinateControlIV, "field 'CoordinateControlIV' and method 'myOnClickListener'");
    target.CoordinateControlIV = Utils.castView(view, R.id.CoordinateControlIV, "field 'CoordinateControlIV'", ImageView.class);
    coordinateControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.BluetoothIV, "field 'BluetoothIV' and method 'myOnClickListener'");
    target.BluetoothIV = Utils.castView(view, R.id.BluetoothIV, "field 'BluetoothIV'", ImageView.class);
    bluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // `totalPrismTV` is bound to the `lofting_prismHeightName` id and is clickable, as is
    // `totalPrismH` below it. Both forward to the same handler.
    view = Utils.findRequiredView(source, R.id.lofting_prismHeightName, "field 'totalPrismTV' and method 'myOnClickListener'");
    target.totalPrismTV = Utils.castView(view, R.id.lofting_prismHeightName, "field 'totalPrismTV'", TextView.class);
    totalPrismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPrismH, "field 'totalPrismH' and method 'myOnClickListener'");
    target.totalPrismH = Utils.castView(view, R.id.totalPrismH, "field 'totalPrismH'", TextView.class);
    totalPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbReadyModelChoose, "field 'fbReadyModelChoose' and method 'myOnClickListener'");
    target.fbReadyModelChoose = Utils.castView(view, R.id.fbReadyModelChoose, "field 'fbReadyModelChoose'", TextView.class);
    modelChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbReadyModelManager, "field 'fbReadyModelManager' and method 'myOnClickListener'");
    target.fbReadyModelManager = Utils.castView(view, R.id.fbReadyModelManager, "field 'fbReadyModelManager'", TextView.class);
    modelManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The group and its six radio buttons get no listener from this binding, so any reaction to a
    // selection has to be set up by the activity itself.
    target.fbReadyRG = Utils.findRequiredViewAsType(source, R.id.fbReadyRG, "field 'fbReadyRG'", RadioGroup.class);
    target.fbReadyRb1 = Utils.findRequiredViewAsType(source, R.id.fbReadyRb1, "field 'fbReadyRb1'", RadioButton.class);
    target.fbReadyRb2 = Utils.findRequiredViewAsType(source, R.id.fbReadyRb2, "field 'fbReadyRb2'", RadioButton.class);
    target.fbReadyRb3 = Utils.findRequiredViewAsType(source, R.id.fbReadyRb3, "field 'fbReadyRb3'", RadioButton.class);
    target.fbReadyRb4 = Utils.findRequiredViewAsType(source, R.id.fbReadyRb4, "field 'fbReadyRb4'", RadioButton.class);
    target.fbReadyRb5 = Utils.findRequiredViewAsType(source, R.id.fbReadyRb5, "field 'fbReadyRb5'", RadioButton.class);
    target.fbReadyRb6 = Utils.findRequiredViewAsType(source, R.id.fbReadyRb6, "field 'fbReadyRb6'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fbReadyClearData, "field 'fbReadyClearData' and method 'myOnClickListener'");
    target.fbReadyClearData = Utils.castView(view, R.id.fbReadyClearData, "field 'fbReadyClearData'", TextView.class);
    clearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbReadyMeasureData, "field 'fbReadyMeasureData' and method 'myOnClickListener'");
    target.fbReadyMeasureData = Utils.castView(view, R.id.fbReadyMeasureData, "field 'fbReadyMeasureData'", TextView.class);
    measureDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Nine read-only labels in H, V, A triples for the model, measure and match rows. They are
    // cleared in `unbind` like the clickable views.
    target.fbReadyModelH = Utils.findRequiredViewAsType(source, R.id.fbReadyModelH, "field 'fbReadyModelH'", TextView.class);
    target.fbReadyModelV = Utils.findRequiredViewAsType(source, R.id.fbReadyModelV, "field 'fbReadyModelV'", TextView.class);
    target.fbReadyModelA = Utils.findRequiredViewAsType(source, R.id.fbReadyModelA, "field 'fbReadyModelA'", TextView.class);
    target.fbReadyMeasureH = Utils.findRequiredViewAsType(source, R.id.fbReadyMeasureH, "field 'fbReadyMeasureH'", TextView.class);
    target.fbReadyMeasureV = Utils.findRequiredViewAsType(source, R.id.fbReadyMeasureV, "field 'fbReadyMeasureV'", TextView.class);
    target.fbReadyMeasureA = Utils.findRequiredViewAsType(source, R.id.fbReadyMeasureA, "field 'fbReadyMeasureA'", TextView.class);
    target.fbReadyMatchH = Utils.findRequiredViewAsType(source, R.id.fbReadyMatchH, "field 'fbReadyMatchH'", TextView.class);
    target.fbReadyMatchV = Utils.findRequiredViewAsType(source, R.id.fbReadyMatchV, "field 'fbReadyMatchV'", TextView.class);
    target.fbReadyMatchA = Utils.findRequiredViewAsType(source, R.id.fbReadyMatchA, "field 'fbReadyMatchA'", TextView.class);
    // The last required view. Reaching its listener means every lookup above succeeded.
    view = Utils.findRequiredView(source, R.id.fbReadySubmit, "field 'fbReadySubmit' and method 'myOnClickListener'");
    target.fbReadySubmit = Utils.castView(view, R.id.fbReadySubmit, "field 'fbReadySubmit'", TextView.class);
    submitView = view;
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
    FbReadyActivity target = this.target;
    // Guards against a double unbind. `target` is cleared right after, so the check fails on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all 27 view fields on the activity to null. Activity code that runs after unbinding
    // will see null rather than detached views.
    target.BackIV = null;
    target.TitleNameTV = null;
    target.CoordinateControlIV = null;
    target.BluetoothIV = null;
    target.totalPrismTV = null;
    target.totalPrismH = null;
    target.fbReadyModelChoose = null;
    target.fbReadyModelManager = null;
    target.fbReadyRG = null;
    target.fbReadyRb1 = null;
    target.fbReadyRb2 = null;
    target.fbReadyRb3 = null;
    target.fbReadyRb4 = null;
    target.fbReadyRb5 = null;
    target.fbReadyRb6 = null;
    target.fbReadyClearData = null;
    target.fbReadyMeasureData = null;
    target.fbReadyModelH = null;
    target.fbReadyModelV = null;
    target.fbReadyModelA = null;
    target.fbReadyMeasureH = null;
    target.fbReadyMeasureV = null;
    target.fbReadyMeasureA = null;
    target.fbReadyMatchH = null;
    target.fbReadyMatchV = null;
    target.fbReadyMatchA = null;
    target.fbReadySubmit = null;

    // Clearing each listener removes the view's reference to the anonymous listener, which holds
    // the activity. Nulling the field then drops the binding's own reference to the view.
    backView.setOnClickListener(null);
    backView = null;
    coordinateControlView.setOnClickListener(null);
    coordinateControlView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    totalPrismView.setOnClickListener(null);
    totalPrismView = null;
    totalPrismHView.setOnClickListener(null);
    totalPrismHView = null;
    modelChooseView.setOnClickListener(null);
    modelChooseView = null;
    modelManagerView.setOnClickListener(null);
    modelManagerView = null;
    clearDataView.setOnClickListener(null);
    clearDataView = null;
    measureDataView.setOnClickListener(null);
    measureDataView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
