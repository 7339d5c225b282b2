/*
 * Connects MachineManageNewActivity's annotated fields to views in the inflated layout and sends
 * their clicks to setMyListener. The constructor finds each id under source, checks its type and
 * assigns it to the target. The ten clickable views are also kept here and each gets a debouncing
 * listener that passes the tapped view to setMyListener. The five input views are only assigned.
 * unbind undoes this once: it clears the target's fields, detaches the listeners and drops its own
 * references, and a second call throws.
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

public class MachineManageNewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses that null to detect a repeated call.
   */
  private MachineManageNewActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the nine view fields below
   * serve the same purpose.
   */
  private View machineNewBackIVView;

  private View machineNewBrandView;

  private View machineNewModelView;

  private View machineNewDeviceTypeView;

  private View machineNewChooseNZView;

  private View machineNewChooseWZView;

  private View machineNewChooseNoView;

  private View machineNewChooseInfoView;

  private View machineNewBluetoothView;

  private View machineNewConnectButtonView;

  @UiThread
  public MachineManageNewActivity_ViewBinding(final MachineManageNewActivity target, View source) {
    this.target = target;

    View view;
    // One View local is reused for every clickable id in turn, so it is copied to its own field
    // before the next lookup.
    view = Utils.findRequiredView(source, R.id.machine_new_back_iv, "field 'machineNewBackIV' and method 'setMyListener'");
    target.machineNewBackIV = Utils.castView(view, R.id.machine_new_back_iv, "field 'machineNewBackIV'", ImageView.class);
    machineNewBackIVView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread runs the
    // re-enable it posts after a click; after that, setMyListener applies its own ClickFilter
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // The brand, model and command-type labels get the same wiring; each passes its own view, so
    // setMyListener can switch on the id.
    view = Utils.findRequiredView(source, R.id.machine_new_brand, "field 'machineNewBrand' and method 'setMyListener'");
    target.machineNewBrand = Utils.castView(view, R.id.machine_new_brand, "field 'machineNewBrand'", TextView.class);
    machineNewBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_model, "field 'machineNewModel' and method 'setMyListener'");
    target.machineNewModel = Utils.castView(view, R.id.machine_new_model, "field 'machineNewModel'", TextView.class);
    machineNewModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_device_type, "field 'machineNewDeviceType' and method 'setMyListener'");
    target.machineNewDeviceType = Utils.castView(view, R.id.machine_new_device_type, "field 'machineNewDeviceType'", TextView.class);
    machineNewDeviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // All three mode views reach selectChooseType through setMyListener, each with its own code.
    view = Utils.findRequiredView(source, R.id.machine_new_choose_nz, "field 'machineNewChooseNZ' and method 'setMyListener'");
    target.machineNewChooseNZ = Utils.castView(view, R.id.machine_new_choose_nz, "field 'machineNewChooseNZ'", TextView.class);
    machineNewChooseNZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_choose_wz, "field 'machineNewChooseWZ' and method 'setMyListener'");
    target.machineNewChooseWZ = Utils.castView(view, R.id.machine_new_choose_wz, "field 'machineNewChooseWZ'", TextView.class);
    machineNewChooseWZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_choose_no, "field 'machineNewChooseNo' and method 'setMyListener'");
    target.machineNewChooseNo = Utils.castView(view, R.id.machine_new_choose_no, "field 'machineNewChooseNo'", TextView.class);
    machineNewChooseNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // Tapping the info view opens the guide page through setMyListener.
    view = Utils.findRequiredView(source, R.id.machine_new_choose_info, "field 'machineNewChooseInfo' and method 'setMyListener'");
    target.machineNewChooseInfo = Utils.castView(view, R.id.machine_new_choose_info, "field 'machineNewChooseInfo'", TextView.class);
    machineNewChooseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_bluetooth, "field 'machineNewBluetooth' and method 'setMyListener'");
    target.machineNewBluetooth = Utils.castView(view, R.id.machine_new_bluetooth, "field 'machineNewBluetooth'", TextView.class);
    machineNewBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // The connect button reaches saveMachine through the same listener.
    view = Utils.findRequiredView(source, R.id.machine_new_connect_button, "field 'machineNewConnectButton' and method 'setMyListener'");
    target.machineNewConnectButton = Utils.castView(view, R.id.machine_new_connect_button, "field 'machineNewConnectButton'", Button.class);
    machineNewConnectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // These five fields have no click handler, so each one is found and cast in a single call.
    target.machineNewNameET = Utils.findRequiredViewAsType(source, R.id.machine_new_name_et, "field 'machineNewNameET'", EditText.class);
    target.machineNewAngle = Utils.findRequiredViewAsType(source, R.id.machine_new_angle, "field 'machineNewAngle'", EditText.class);
    target.machineNewDistance = Utils.findRequiredViewAsType(source, R.id.machine_new_distance, "field 'machineNewDistance'", EditText.class);
    target.machineNewPPM = Utils.findRequiredViewAsType(source, R.id.machine_new_ppm, "field 'machineNewPPM'", EditText.class);
    target.machineNewIsRobotRG = Utils.findRequiredViewAsType(source, R.id.machine_new_is_robot_rg, "field 'machineNewIsRobotRG'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind fail fast with
    // IllegalStateException.
    MachineManageNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields keeps the activity from holding views after unbinding.
    target.machineNewBackIV = null;
    target.machineNewBrand = null;
    target.machineNewModel = null;
    target.machineNewDeviceType = null;
    target.machineNewChooseNZ = null;
    target.machineNewChooseWZ = null;
    target.machineNewChooseNo = null;
    target.machineNewChooseInfo = null;
    target.machineNewBluetooth = null;
    target.machineNewConnectButton = null;
    target.machineNewNameET = null;
    target.machineNewAngle = null;
    target.machineNewDistance = null;
    target.machineNewPPM = null;
    target.machineNewIsRobotRG = null;

    // Removing each listener also drops the anonymous class's reference to target; then the stored
    // view itself is released.
    machineNewBackIVView.setOnClickListener(null);
    machineNewBackIVView = null;
    machineNewBrandView.setOnClickListener(null);
    machineNewBrandView = null;
    machineNewModelView.setOnClickListener(null);
    machineNewModelView = null;
    machineNewDeviceTypeView.setOnClickListener(null);
    machineNewDeviceTypeView = null;
    machineNewChooseNZView.setOnClickListener(null);
    machineNewChooseNZView = null;
    machineNewChooseWZView.setOnClickListener(null);
    machineNewChooseWZView = null;
    machineNewChooseNoView.setOnClickListener(null);
    machineNewChooseNoView = null;
    machineNewChooseInfoView.setOnClickListener(null);
    machineNewChooseInfoView = null;
    machineNewBluetoothView.setOnClickListener(null);
    machineNewBluetoothView = null;
    machineNewConnectButtonView.setOnClickListener(null);
    machineNewConnectButtonView = null;
  }
}
