/*
 * Binds MachineManageActivity's thirteen view fields to views found under a given root. Six of
 * them (back, bluetooth, device type, connect, test and parameter description) get a debouncing
 * listener that calls target.setMyListener. That method picks the action from the clicked view's
 * id. The other seven are only looked up, cast and stored. unbind clears all thirteen fields and
 * the six listeners. It works only once, since the target reference is dropped and a second call
 * throws.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class MachineManageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MachineManageActivity target;

  /**
   * These six held views exist only so unbind can remove their click listeners.
   */
  private View backView;

  private View bluetoothView;

  private View deviceTypeView;

  private View connectView;

  private View testView;

  private View parameterDescriptionView;

  @UiThread
  public MachineManageActivity_ViewBinding(final MachineManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a layout lacking this id fails
    // here with an exception saying which binding needed it.
    view = Utils.findRequiredView(source, R.id.device_back, "field 'machineBackIV' and method 'setMyListener'");
    target.machineBackIV = Utils.castView(view, R.id.device_back, "field 'machineBackIV'", ImageView.class);
    backView = view;
    // All six listeners call the same setMyListener, and the view passed in lets it choose the
    // action by id; the debouncing drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // Views bound this way get no listener, so no reference to them is kept for unbind.
    target.machineNameET = Utils.findRequiredViewAsType(source, R.id.al_name, "field 'machineNameET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.device_bluetooth, "field 'machineBluetooth' and method 'setMyListener'");
    target.machineBluetooth = Utils.castView(view, R.id.device_bluetooth, "field 'machineBluetooth'", TextView.class);
    bluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_deviceType, "field 'machineDevice' and method 'setMyListener'");
    target.machineDevice = Utils.castView(view, R.id.device_deviceType, "field 'machineDevice'", TextView.class);
    deviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.deviceModel = Utils.findRequiredViewAsType(source, R.id.device_deviceModel, "field 'deviceModel'", EditText.class);
    target.deviceRemark = Utils.findRequiredViewAsType(source, R.id.device_remark, "field 'deviceRemark'", EditText.class);
    // A click on this button reaches submitMachine through setMyListener.
    view = Utils.findRequiredView(source, R.id.device_hasConnect, "field 'machineConnectButton' and method 'setMyListener'");
    target.machineConnectButton = Utils.castView(view, R.id.device_hasConnect, "field 'machineConnectButton'", Button.class);
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // A click on this button runs the test measurement through setMyListener, which first checks
    // the connection.
    view = Utils.findRequiredView(source, R.id.addDevice_notConnect, "field 'machineTestButton' and method 'setMyListener'");
    target.machineTestButton = Utils.castView(view, R.id.addDevice_notConnect, "field 'machineTestButton'", Button.class);
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.addStationMeasureAngle = Utils.findRequiredViewAsType(source, R.id.addStationMeasureAngleEdTxt, "field 'addStationMeasureAngle'", EditText.class);
    target.addStationMeasureDistance = Utils.findRequiredViewAsType(source, R.id.addStationMeasureDistanceEdTxt, "field 'addStationMeasureDistance'", EditText.class);
    target.addStationMeasurePPM = Utils.findRequiredViewAsType(source, R.id.addStationMeasurePPMEdTxt, "field 'addStationMeasurePPM'", EditText.class);
    // A click here makes setMyListener open the parameter description in a browser screen.
    view = Utils.findRequiredView(source, R.id.parameterDescription, "field 'machineParameterDescription' and method 'setMyListener'");
    target.machineParameterDescription = Utils.castView(view, R.id.parameterDescription, "field 'machineParameterDescription'", TextView.class);
    parameterDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.machineIsRobotRG = Utils.findRequiredViewAsType(source, R.id.robotDevice, "field 'machineIsRobotRG'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineManageActivity target = this.target;
    // Clearing the target first makes a second unbind fail here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineBackIV = null;
    target.machineNameET = null;
    target.machineBluetooth = null;
    target.machineDevice = null;
    target.deviceModel = null;
    target.deviceRemark = null;
    target.machineConnectButton = null;
    target.machineTestButton = null;
    target.addStationMeasureAngle = null;
    target.addStationMeasureDistance = null;
    target.addStationMeasurePPM = null;
    target.machineParameterDescription = null;
    target.machineIsRobotRG = null;

    // Each listener is removed before its view is dropped, so the view no longer reaches the
    // target through the forwarding listener.
    backView.setOnClickListener(null);
    backView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    deviceTypeView.setOnClickListener(null);
    deviceTypeView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    testView.setOnClickListener(null);
    testView = null;
    parameterDescriptionView.setOnClickListener(null);
    parameterDescriptionView = null;
  }
}
