/*
 * Binds the views of the machine-creation screen to fields of MachineManageNewActivity and routes
 * clicks on ten of them to its setMyListener method, using ButterKnife helpers. The constructor
 * looks up every required view in the given source view, casts it to the field's widget type and
 * stores it on the activity. For each clickable view it also keeps its own reference, so the
 * listener can be removed later. unbind reverses this: it clears the activity's fields, detaches
 * the listeners and forgets the target, and it may run only once per binding.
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

public class MachineManageNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MachineManageNewActivity target;

  /**
   * Each view that carries a click listener is kept in a field like this one, apart from the
   * activity's fields, so unbind can still detach its listener after those fields are nulled.
   */
  private View backView;

  private View brandView;

  private View modelView;

  private View deviceTypeView;

  private View chooseNZView;

  private View chooseWZView;

  private View chooseNoView;

  private View chooseInfoView;

  private View bluetoothView;

  private View connectButtonView;

  @UiThread
  public MachineManageNewActivity_ViewBinding(MachineManageNewActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every lookup; after each assignment it is cast into the
    // activity field and also saved in the matching private field.
    View view;
    // If the ID is absent from source, findRequiredView throws with this description text, so a
    // layout without this view stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.machine_new_back_ImageView, "field 'machineNewBackIV' and method 'setMyListener'");
    // castView checks the found view against ImageView and fails with the field description if the
    // layout uses a different widget type.
    target.machineNewBackIV = Utils.castView(view, R.id.machine_new_back_ImageView, "field 'machineNewBackIV'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks. Every clickable view here shares one
    // handler, setMyListener, so the view passed in is all that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter rather than the field, so it
        // keeps pointing at the activity after unbind nulls this.target; only removing the
        // listener breaks that link.
        target.setMyListener(v);
      }
    });
    // Brand, model, device type, the chooser views and Bluetooth below follow the back button's
    // pattern: required lookup, cast to TextView, remembered for unbind, click forwarded to
    // setMyListener.
    view = Utils.findRequiredView(source, R.id.machine_new_brand, "field 'machineNewBrand' and method 'setMyListener'");
    target.machineNewBrand = Utils.castView(view, R.id.machine_new_brand, "field 'machineNewBrand'", TextView.class);
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_model, "field 'machineNewModel' and method 'setMyListener'");
    target.machineNewModel = Utils.castView(view, R.id.machine_new_model, "field 'machineNewModel'", TextView.class);
    modelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_deviceType, "field 'machineNewDeviceType' and method 'setMyListener'");
    target.machineNewDeviceType = Utils.castView(view, R.id.machine_new_deviceType, "field 'machineNewDeviceType'", TextView.class);
    deviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_chooseNZ, "field 'machineNewChooseNZ' and method 'setMyListener'");
    target.machineNewChooseNZ = Utils.castView(view, R.id.machine_new_chooseNZ, "field 'machineNewChooseNZ'", TextView.class);
    chooseNZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_chooseWZ, "field 'machineNewChooseWZ' and method 'setMyListener'");
    target.machineNewChooseWZ = Utils.castView(view, R.id.machine_new_chooseWZ, "field 'machineNewChooseWZ'", TextView.class);
    chooseWZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_chooseNo, "field 'machineNewChooseNo' and method 'setMyListener'");
    target.machineNewChooseNo = Utils.castView(view, R.id.machine_new_chooseNo, "field 'machineNewChooseNo'", TextView.class);
    chooseNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_chooseInfo, "field 'machineNewChooseInfo' and method 'setMyListener'");
    target.machineNewChooseInfo = Utils.castView(view, R.id.machine_new_chooseInfo, "field 'machineNewChooseInfo'", TextView.class);
    chooseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_new_bluetooth, "field 'machineNewBluetooth' and method 'setMyListener'");
    target.machineNewBluetooth = Utils.castView(view, R.id.machine_new_bluetooth, "field 'machineNewBluetooth'", TextView.class);
    bluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // The connect control is the only clickable view cast to Button; the back view is an ImageView
    // and the rest are TextViews.
    view = Utils.findRequiredView(source, R.id.machine_new_connect_button, "field 'machineNewConnectButton' and method 'setMyListener'");
    target.machineNewConnectButton = Utils.castView(view, R.id.machine_new_connect_button, "field 'machineNewConnectButton'", Button.class);
    connectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // The remaining views get no click listener, so findRequiredViewAsType does the lookup and the
    // cast in one step, and no private reference is kept for them.
    target.machineNewNameET = Utils.findRequiredViewAsType(source, R.id.machine_new_nameET, "field 'machineNewNameET'", EditText.class);
    target.machineNewAngle = Utils.findRequiredViewAsType(source, R.id.machine_new_angle, "field 'machineNewAngle'", EditText.class);
    target.machineNewDistance = Utils.findRequiredViewAsType(source, R.id.machine_new_distance, "field 'machineNewDistance'", EditText.class);
    target.machineNewPPM = Utils.findRequiredViewAsType(source, R.id.machine_new_ppm_ET, "field 'machineNewPPM'", EditText.class);
    // The RadioGroup, CheckBox and LinearLayout casts fail at bind time if the layout declares
    // other widget types for these IDs.
    target.machineNewIsRobotRG = Utils.findRequiredViewAsType(source, R.id.machine_new_IsRobot, "field 'machineNewIsRobotRG'", RadioGroup.class);
    target.addStationMeasureT = Utils.findRequiredViewAsType(source, R.id.addStation_measure_t, "field 'addStationMeasureT'", EditText.class);
    target.addStationMeasureP = Utils.findRequiredViewAsType(source, R.id.addStation_measure_p, "field 'addStationMeasureP'", EditText.class);
    target.addStationCorrectBox = Utils.findRequiredViewAsType(source, R.id.addStation_correct_box, "field 'addStationCorrectBox'", CheckBox.class);
    target.addStationCorrectLay = Utils.findRequiredViewAsType(source, R.id.addStation_correct_lay, "field 'addStationCorrectLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local lets the method keep clearing the activity's fields after
    // this.target is set to null.
    MachineManageNewActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen activity fields set in the constructor are nulled, so code that runs after
    // unbind sees null rather than a detached view.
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
    target.addStationMeasureT = null;
    target.addStationMeasureP = null;
    target.addStationCorrectBox = null;
    target.addStationCorrectLay = null;

    // Detaching each of the ten listeners removes the view's path to the activity through the
    // listener; the private reference is then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    modelView.setOnClickListener(null);
    modelView = null;
    deviceTypeView.setOnClickListener(null);
    deviceTypeView = null;
    chooseNZView.setOnClickListener(null);
    chooseNZView = null;
    chooseWZView.setOnClickListener(null);
    chooseWZView = null;
    chooseNoView.setOnClickListener(null);
    chooseNoView = null;
    chooseInfoView.setOnClickListener(null);
    chooseInfoView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    connectButtonView.setOnClickListener(null);
    connectButtonView = null;
  }
}
