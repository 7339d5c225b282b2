/*
 * Connects a RTKMemoryMeasureActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the type the activity's field expects and stores it there. For
 * seven of these views it also installs a click listener that forwards to the activity's
 * setMyListener. unbind reverses this: it clears every activity field it filled and detaches the
 * listeners it added. The constructor runs on the UI thread once the views exist, and unbind may
 * be called only once per binding object; afterwards the activity's view fields are null.
 */
package com.zentevex.zss.s_rtk.a_ui.memory_measure_rtk;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SwitchButton;

public class RTKMemoryMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RTKMemoryMeasureActivity target;

  /**
   * Each View field below keeps a clickable view whose listener this binding installed. unbind
   * removes the listener through these fields, because by that point it has already nulled the
   * activity's own fields.
   */
  private View rtkTopBackView;

  private View rtkTopPrismHView;

  private View rtkTopBluetoothView;

  private View memoryMeasureButtonView;

  private View memoryMeasureChoosePointView;

  private View memoryMeasureSaveView;

  private View memoryMeasureResultView;

  @UiThread
  public RTKMemoryMeasureActivity_ViewBinding(final RTKMemoryMeasureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source holds no view with this id, so a layout that lacks any
    // bound id fails here instead of leaving a null field. The description string is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.rtk_top_back_iv, "field 'rtkTopBackIV' and method 'setMyListener'");
    // castView checks the found view against the field's class and fails on a mismatch, for
    // example if rtk_top_back_iv were not an ImageView.
    target.rtkTopBackIV = Utils.castView(view, R.id.rtk_top_back_iv, "field 'rtkTopBackIV'", ImageView.class);
    rtkTopBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches setMyListener once. Every clickable view here calls the same target method, which
    // must tell them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // Views that need no click handler are found and cast in a single step.
    target.rtkTopTitleTV = Utils.findRequiredViewAsType(source, R.id.rtk_top_title_tv, "field 'rtkTopTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtk_top_prism_h, "field 'rtkTopPrismH' and method 'setMyListener'");
    target.rtkTopPrismH = Utils.castView(view, R.id.rtk_top_prism_h, "field 'rtkTopPrismH'", TextView.class);
    rtkTopPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtk_top_bluetooth, "field 'rtkTopBluetooth' and method 'setMyListener'");
    target.rtkTopBluetooth = Utils.castView(view, R.id.rtk_top_bluetooth, "field 'rtkTopBluetooth'", ImageView.class);
    rtkTopBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.rtkTopType = Utils.findRequiredViewAsType(source, R.id.rtk_top_type, "field 'rtkTopType'", TextView.class);
    target.memoryMeasureB = Utils.findRequiredViewAsType(source, R.id.memoryMeasureB, "field 'memoryMeasureB'", TextView.class);
    target.memoryMeasureL = Utils.findRequiredViewAsType(source, R.id.memoryMeasureL, "field 'memoryMeasureL'", TextView.class);
    target.memoryMeasureX = Utils.findRequiredViewAsType(source, R.id.memoryMeasureX, "field 'memoryMeasureX'", TextView.class);
    target.memoryMeasureY = Utils.findRequiredViewAsType(source, R.id.memoryMeasureY, "field 'memoryMeasureY'", TextView.class);
    target.memoryMeasureH = Utils.findRequiredViewAsType(source, R.id.memoryMeasureH, "field 'memoryMeasureH'", TextView.class);
    target.memoryMeasureComment = Utils.findRequiredViewAsType(source, R.id.memoryMeasureComment, "field 'memoryMeasureComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.memoryMeasureButton, "field 'memoryMeasureButton' and method 'setMyListener'");
    // The layout must declare the app's RightDrawableButton for this id; a plain Button would fail
    // the cast.
    target.memoryMeasureButton = Utils.castView(view, R.id.memoryMeasureButton, "field 'memoryMeasureButton'", RightDrawableButton.class);
    memoryMeasureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.memoryMeasureRadioGroup = Utils.findRequiredViewAsType(source, R.id.memoryMeasureRadioGroup, "field 'memoryMeasureRadioGroup'", RadioGroup.class);
    target.memoryMeasureNewPointET = Utils.findRequiredViewAsType(source, R.id.memoryMeasureNewPointET, "field 'memoryMeasureNewPointET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.memoryMeasureChoosePointTV, "field 'memoryMeasureChoosePointTV' and method 'setMyListener'");
    target.memoryMeasureChoosePointTV = Utils.castView(view, R.id.memoryMeasureChoosePointTV, "field 'memoryMeasureChoosePointTV'", TextView.class);
    memoryMeasureChoosePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.memoryMeasureCommentLayout = Utils.findRequiredViewAsType(source, R.id.memoryMeasureCommentLayout, "field 'memoryMeasureCommentLayout'", RelativeLayout.class);
    target.memoryMeasureRefreshLayout = Utils.findRequiredViewAsType(source, R.id.memoryMeasureRefreshLayout, "field 'memoryMeasureRefreshLayout'", RelativeLayout.class);
    // The cast also requires the app's SwitchButton class here.
    target.memoryMeasureRefreshButton = Utils.findRequiredViewAsType(source, R.id.memoryMeasureRefreshButton, "field 'memoryMeasureRefreshButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.memoryMeasureSaveBT, "field 'memoryMeasureSaveBT' and method 'setMyListener'");
    target.memoryMeasureSaveBT = Utils.castView(view, R.id.memoryMeasureSaveBT, "field 'memoryMeasureSaveBT'", Button.class);
    memoryMeasureSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.memoryMeasureResultBT, "field 'memoryMeasureResultBT' and method 'setMyListener'");
    target.memoryMeasureResultBT = Utils.castView(view, R.id.memoryMeasureResultBT, "field 'memoryMeasureResultBT'", Button.class);
    memoryMeasureResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RTKMemoryMeasureActivity target = this.target;
    // A second call fails fast instead of nulling the fields of an activity that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its hold on the activity as the first step.
    this.target = null;

    target.rtkTopBackIV = null;
    target.rtkTopTitleTV = null;
    target.rtkTopPrismH = null;
    target.rtkTopBluetooth = null;
    target.rtkTopType = null;
    target.memoryMeasureB = null;
    target.memoryMeasureL = null;
    target.memoryMeasureX = null;
    target.memoryMeasureY = null;
    target.memoryMeasureH = null;
    target.memoryMeasureComment = null;
    target.memoryMeasureButton = null;
    target.memoryMeasureRadioGroup = null;
    target.memoryMeasureNewPointET = null;
    target.memoryMeasureChoosePointTV = null;
    target.memoryMeasureCommentLayout = null;
    target.memoryMeasureRefreshLayout = null;
    target.memoryMeasureRefreshButton = null;
    target.memoryMeasureSaveBT = null;
    target.memoryMeasureResultBT = null;

    // Listeners are removed through the saved views because the activity fields were nulled above.
    // Each anonymous listener captures target, so a view left with its listener would keep the
    // activity reachable.
    rtkTopBackView.setOnClickListener(null);
    rtkTopBackView = null;
    rtkTopPrismHView.setOnClickListener(null);
    rtkTopPrismHView = null;
    rtkTopBluetoothView.setOnClickListener(null);
    rtkTopBluetoothView = null;
    memoryMeasureButtonView.setOnClickListener(null);
    memoryMeasureButtonView = null;
    memoryMeasureChoosePointView.setOnClickListener(null);
    memoryMeasureChoosePointView = null;
    memoryMeasureSaveView.setOnClickListener(null);
    memoryMeasureSaveView = null;
    memoryMeasureResultView.setOnClickListener(null);
    memoryMeasureResultView = null;
  }
}
