/*
 * Binds a MachineManageActivity's view fields to the views with matching ids inside a source view,
 * and routes clicks on seven of them to the activity's setMyListener. The constructor fills the
 * fields and attaches the listeners. It keeps its own reference to each clickable view so that
 * unbind can detach the listeners later. unbind then nulls every bound field and may run only once
 * per binding object.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.a_station;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

/**
 * 仪器管理界面的视图绑定
 */
public class MachineManageActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Null afterwards marks the bindings as cleared, so a
   * second unbind throws.
   */
  private MachineManageActivity target;

  /**
   * Kept only so unbind can detach the click listener. The other View fields below serve the same
   * purpose for their own clickable views.
   */
  private View machineBackIVView;

  private View machineBluetoothView;

  private View machineDeviceView;

  private View machineConnectButtonView;

  private View machineConTypeView;

  private View machineParameterDescriptionView;

  private View machineChooseGuideView;

  /**
   * Precondition: source must contain every listed id with a view of the expected type. Otherwise
   * the lookup or cast throws, naming the field given in the description string, and the activity
   * is left partly bound.
   */
  @UiThread
  public MachineManageActivity_ViewBinding(MachineManageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored in
    // the matching View field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.machineBackIV, "field 'machineBackIV' and method 'setMyListener'");
    target.machineBackIV = Utils.castView(view, R.id.machineBackIV, "field 'machineBackIV'", ImageView.class);
    machineBackIVView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the back
    // icon results in a single setMyListener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call this same method, so setMyListener must tell them apart
        // by the view passed in, for example by its id.
        target.setMyListener(v);
      }
    });
    // Views with no click handler are bound in one step: findRequiredViewAsType combines the
    // lookup and the cast, and no reference is kept for unbind.
    target.machineNameET = Utils.findRequiredViewAsType(source, R.id.machineNameET, "field 'machineNameET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.machineBluetooth_machine_manage_activity, "field 'machineBluetooth' and method 'setMyListener'");
    target.machineBluetooth = Utils.castView(view, R.id.machineBluetooth_machine_manage_activity, "field 'machineBluetooth'", TextView.class);
    machineBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machineDevice_machine_manage_activity, "field 'machineDevice' and method 'setMyListener'");
    target.machineDevice = Utils.castView(view, R.id.machineDevice_machine_manage_activity, "field 'machineDevice'", TextView.class);
    machineDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.deviceModel = Utils.findRequiredViewAsType(source, R.id.deviceModel_machine_manage_activity, "field 'deviceModel'", EditText.class);
    target.deviceRemark = Utils.findRequiredViewAsType(source, R.id.deviceRemark, "field 'deviceRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.machineConnectButton, "field 'machineConnectButton' and method 'setMyListener'");
    target.machineConnectButton = Utils.castView(view, R.id.machineConnectButton, "field 'machineConnectButton'", Button.class);
    machineConnectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.addStationMeasureAngle = Utils.findRequiredViewAsType(source, R.id.advancedBackAzimuthTV, "field 'addStationMeasureAngle'", EditText.class);
    target.addStationMeasureDistance = Utils.findRequiredViewAsType(source, R.id.advancedBackCalculateBut, "field 'addStationMeasureDistance'", EditText.class);
    target.addStationMeasurePPM = Utils.findRequiredViewAsType(source, R.id.advancedBackCrossSlopeTV, "field 'addStationMeasurePPM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.machineParameterDescription, "field 'machineParameterDescription' and method 'setMyListener'");
    target.machineParameterDescription = Utils.castView(view, R.id.machineParameterDescription, "field 'machineParameterDescription'", Button.class);
    machineParameterDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machineChooseGuide, "field 'machineChooseGuide' and method 'setMyListener'");
    target.machineChooseGuide = Utils.castView(view, R.id.machineChooseGuide, "field 'machineChooseGuide'", TextView.class);
    machineChooseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.machineIsRobotRG = Utils.findRequiredViewAsType(source, R.id.machineIsRobotRG, "field 'machineIsRobotRG'", RadioGroup.class);
    target.addStationMeasureT = Utils.findRequiredViewAsType(source, R.id.addStationMeasureT, "field 'addStationMeasureT'", EditText.class);
    target.addStationMeasureP = Utils.findRequiredViewAsType(source, R.id.advancedBackClearBut, "field 'addStationMeasureP'", EditText.class);
    target.addStationCorrectBox = Utils.findRequiredViewAsType(source, R.id.addStationCorrectBox, "field 'addStationCorrectBox'", CheckBox.class);
    target.addStationCorrectLay = Utils.findRequiredViewAsType(source, R.id.addStationCorrectLay, "field 'addStationCorrectLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machineConType, "field 'machineConType' and method 'setMyListener'");
    target.machineConType = Utils.castView(view, R.id.machineConType, "field 'machineConType'", TextView.class);
    machineConTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.machineTypeBlue = Utils.findRequiredViewAsType(source, R.id.machineTypeBlue, "field 'machineTypeBlue'", LinearLayout.class);
    target.machineTypeWifi = Utils.findRequiredViewAsType(source, R.id.machineTypeWifi, "field 'machineTypeWifi'", LinearLayout.class);
    target.machineIp = Utils.findRequiredViewAsType(source, R.id.machineIp, "field 'machineIp'", EditText.class);
    target.machinePort = Utils.findRequiredViewAsType(source, R.id.machinePort, "field 'machinePort'", EditText.class);
  }

  /**
   * Call at most once, for example when the activity is destroyed. Afterwards the activity's view
   * fields are null, so code touching them must not run.
   */
  @Override
  @CallSuper
  public void unbind() {
    MachineManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call fails fast on the null check instead of
    // nulling the fields again.
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object itself
    // stays alive.
    target.machineBackIV = null;
    target.machineNameET = null;
    target.machineBluetooth = null;
    target.machineDevice = null;
    target.deviceModel = null;
    target.deviceRemark = null;
    target.machineConnectButton = null;
    target.addStationMeasureAngle = null;
    target.addStationMeasureDistance = null;
    target.addStationMeasurePPM = null;
    target.machineParameterDescription = null;
    target.machineChooseGuide = null;
    target.machineIsRobotRG = null;
    target.addStationMeasureT = null;
    target.addStationMeasureP = null;
    target.addStationCorrectBox = null;
    target.addStationCorrectLay = null;
    target.machineConType = null;
    target.machineTypeBlue = null;
    target.machineTypeWifi = null;
    target.machineIp = null;
    target.machinePort = null;

    // Each anonymous listener captures target, so detaching it keeps the view from holding the
    // activity reachable. A view field must be nulled only after its setOnClickListener(null)
    // call, or that call would throw.
    machineBackIVView.setOnClickListener(null);
    machineBackIVView = null;
    machineBluetoothView.setOnClickListener(null);
    machineBluetoothView = null;
    machineDeviceView.setOnClickListener(null);
    machineDeviceView = null;
    machineConnectButtonView.setOnClickListener(null);
    machineConnectButtonView = null;
    machineParameterDescriptionView.setOnClickListener(null);
    machineParameterDescriptionView = null;
    machineChooseGuideView.setOnClickListener(null);
    machineChooseGuideView = null;
    machineConTypeView.setOnClickListener(null);
    machineConTypeView = null;
  }
}
