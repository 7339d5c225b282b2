/*
 * Connects the views of the level pairing screen to DeviceLevelConnectActivity's @BindView fields
 * and sends clicks on six of them to its myClickListener method, using ButterKnife helpers. The
 * constructor looks up each view by ID and casts it to the field's type. For each clickable view
 * it also keeps a private reference and installs a debouncing listener. unbind clears the
 * activity's fields and removes those listeners, and it may be called only once.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.b_level;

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

public class DeviceLevelConnectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which marks the binding as spent.
   */
  private DeviceLevelConnectActivity target;

  /**
   * Each clickable view is held in a field like this one, so unbind can remove its listener after
   * the activity's fields are cleared.
   */
  private View backView;

  private View bluetoothChooseView;

  private View typeChooseView;

  private View descriptionView;

  private View connectButView;

  private View connectButTestView;

  /**
   * Must run on the main thread because it reads views and sets listeners.
   */
  @UiThread
  public DeviceLevelConnectActivity_ViewBinding(DeviceLevelConnectActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID makes findRequiredView throw with this description, so a layout that lacks the
    // back view fails at bind time.
    view = Utils.findRequiredView(source, R.id.station_back_ImageView, "field 'stationBackIV' and method 'myClickListener'");
    target.stationBackIV = Utils.castView(view, R.id.station_back_ImageView, "field 'stationBackIV'", ImageView.class);
    backView = view;
    // The listener captures the target parameter and stays attached until unbind removes it; it
    // drops rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // The name field has no click handler, so it is looked up and cast in one call, and no private
    // reference is kept.
    target.deviceLevelConnectNameET = Utils.findRequiredViewAsType(source, R.id.device_level_connect_NameET, "field 'deviceLevelConnectNameET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.device_level_connect_bluetooth_choose, "field 'deviceLevelConnectBluetoothChoose' and method 'myClickListener'");
    target.deviceLevelConnectBluetoothChoose = Utils.castView(view, R.id.device_level_connect_bluetooth_choose, "field 'deviceLevelConnectBluetoothChoose'", TextView.class);
    bluetoothChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_level_connect_type_choose, "field 'deviceLevelConnectTypeChoose' and method 'myClickListener'");
    target.deviceLevelConnectTypeChoose = Utils.castView(view, R.id.device_level_connect_type_choose, "field 'deviceLevelConnectTypeChoose'", TextView.class);
    typeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_level_description, "field 'deviceLevelDescription' and method 'myClickListener'");
    target.deviceLevelDescription = Utils.castView(view, R.id.device_level_description, "field 'deviceLevelDescription'", Button.class);
    descriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // Both the connect and test buttons forward to myClickListener, which chooses the action from
    // the view's ID.
    view = Utils.findRequiredView(source, R.id.device_level_connect_but, "field 'deviceLevelConnectBut' and method 'myClickListener'");
    target.deviceLevelConnectBut = Utils.castView(view, R.id.device_level_connect_but, "field 'deviceLevelConnectBut'", Button.class);
    connectButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_level_connect_but_test, "field 'deviceLevelConnectButTest' and method 'myClickListener'");
    target.deviceLevelConnectButTest = Utils.castView(view, R.id.device_level_connect_but_test, "field 'deviceLevelConnectButTest'", Button.class);
    connectButTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; a second call finds
    // null and throws.
    DeviceLevelConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The seven activity fields set in the constructor are nulled, so later code sees null instead
    // of a stale view.
    target.stationBackIV = null;
    target.deviceLevelConnectNameET = null;
    target.deviceLevelConnectBluetoothChoose = null;
    target.deviceLevelConnectTypeChoose = null;
    target.deviceLevelDescription = null;
    target.deviceLevelConnectBut = null;
    target.deviceLevelConnectButTest = null;

    // Each of the six listeners is removed and its view reference dropped, which ends the
    // listener's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
    bluetoothChooseView.setOnClickListener(null);
    bluetoothChooseView = null;
    typeChooseView.setOnClickListener(null);
    typeChooseView = null;
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    connectButView.setOnClickListener(null);
    connectButView = null;
    connectButTestView.setOnClickListener(null);
    connectButTestView = null;
  }
}
