/*
 * Connects a DeviceTestActivity to its layout. The constructor finds each view by id and casts it
 * into the activity's field, and it gives back, machine and send a debounced listener that calls
 * myClickListener, which switches on view id. Unbind reverses all of this.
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

// 设备测试活动ViewBinding
public class DeviceTestActivity_ViewBinding implements Unbinder {
  private DeviceTestActivity target;

  /**
   * The three clickable views are kept here because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View backView;

  private View machineView;

  private View sendView;

  /**
   * A missing id or a wrong view type makes the Utils lookup throw, naming the field in the
   * message.
   */
  @UiThread
  public DeviceTestActivity_ViewBinding(DeviceTestActivity target, View source) {
    this.target = target;

    View backIconView =
        Utils.findRequiredView(source, R.id.add_SP_iv_back, "field 'addSPBackIV' and method 'myClickListener'");
    target.addSPBackIV = Utils.castView(backIconView, R.id.add_SP_iv_back, "field 'addSPBackIV'", ImageView.class);
    backView = backIconView;
    backIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myClickListener(view);
      }
    });
    View machineIconView =
        Utils.findRequiredView(source, R.id.add_SP_machine, "field 'addSPMachine' and method 'myClickListener'");
    target.addSPMachine = Utils.castView(machineIconView, R.id.add_SP_machine, "field 'addSPMachine'", ImageView.class);
    machineView = machineIconView;
    machineIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myClickListener(view);
      }
    });
    // The two input fields and the output text have no listener, so they need only typed lookups.
    target.deviceTestInputEndET = Utils.findRequiredViewAsType(source, R.id.device_test_input_end_et, "field 'deviceTestInputEndET'", EditText.class);
    target.deviceTestInputET = Utils.findRequiredViewAsType(source, R.id.device_test_input_et, "field 'deviceTestInputET'", EditText.class);
    target.deviceTestOutputTV = Utils.findRequiredViewAsType(source, R.id.device_test_output_tv, "field 'deviceTestOutputTV'", TextView.class);
    View sendButtonView =
        Utils.findRequiredView(source, R.id.device_test_send_but, "field 'deviceTestSendBut' and method 'myClickListener'");
    target.deviceTestSendBut = Utils.castView(sendButtonView, R.id.device_test_send_but, "field 'deviceTestSendBut'", Button.class);
    sendView = sendButtonView;
    sendButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myClickListener(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTestActivity target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addSPBackIV = null;
    target.addSPMachine = null;
    target.deviceTestInputEndET = null;
    target.deviceTestInputET = null;
    target.deviceTestOutputTV = null;
    target.deviceTestSendBut = null;

    // Removes the listeners, which reference the activity, and then drops the kept views.
    backView.setOnClickListener(null);
    backView = null;
    machineView.setOnClickListener(null);
    machineView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
