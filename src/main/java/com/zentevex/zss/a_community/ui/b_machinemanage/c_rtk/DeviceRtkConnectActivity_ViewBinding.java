/*
 * Connects the activity's fields to the views of its layout and routes taps to setMyListener, and
 * unbind undoes both. The constructor finds each view by id in source, checks its type and assigns
 * it to the matching field. The seven clickable views also get a debouncing listener and are kept
 * here so unbind can detach it later. unbind may run only once, and it clears every field and
 * listener the constructor set.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk;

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

public class DeviceRtkConnectActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private DeviceRtkConnectActivity target;

    /**
     * Views that got a click listener, held only so unbind can remove the listeners.
     */
    private View backView;
    private View bluetoothChooseView;
    private View typeChooseView;
    private View connectView;
    private View loginView;
    private View infoView;
    private View dataTypeView;

    /**
     * Must run on the UI thread. Each lookup throws an exception naming the field when the id is
     * missing or the view has another type, so a layout mismatch shows up at binding time instead
     * of as a null field later.
     */
    @UiThread
    public DeviceRtkConnectActivity_ViewBinding(final DeviceRtkConnectActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.device_rtk_back, "field 'deviceRtkBackIV' and method 'setMyListener'");
        target.deviceRtkBackIV = Utils.castView(view, R.id.device_rtk_back, "field 'deviceRtkBackIV'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores taps that come too close together, before
        // setMyListener runs its own ClickFilter check; every clickable view forwards to that one
        // method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyListener(p0);
            }
        });
        // Views without a click handler are looked up and cast in a single call.
        target.deviceRtkNameET = Utils.findRequiredViewAsType(source, R.id.device_rtk_name, "field 'deviceRtkNameET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.device_rtk_choose_bluetooth, "field 'deviceRtkBluetoothChoose' and method 'setMyListener'");
        target.deviceRtkBluetoothChoose = Utils.castView(view, R.id.device_rtk_choose_bluetooth, "field 'deviceRtkBluetoothChoose'", TextView.class);
        bluetoothChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_rtk_choose_type, "field 'deviceRtkTypeChoose' and method 'setMyListener'");
        target.deviceRtkTypeChoose = Utils.castView(view, R.id.device_rtk_choose_type, "field 'deviceRtkTypeChoose'", TextView.class);
        typeChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_rtk_connect, "field 'deviceRtkConnectBut' and method 'setMyListener'");
        target.deviceRtkConnectBut = Utils.castView(view, R.id.device_rtk_connect, "field 'deviceRtkConnectBut'", Button.class);
        connectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_rtk_info, "field 'deviceRtkInfoBut' and method 'setMyListener'");
        target.deviceRtkInfoBut = Utils.castView(view, R.id.device_rtk_info, "field 'deviceRtkInfoBut'", Button.class);
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyListener(p0);
            }
        });
        // The five CORS login fields that initData fills and loginCors reads.
        target.deviceRtkIPET = Utils.findRequiredViewAsType(source, R.id.device_rtk_ip, "field 'deviceRtkIPET'", EditText.class);
        target.deviceRtkPortET = Utils.findRequiredViewAsType(source, R.id.device_rtk_port, "field 'deviceRtkPortET'", EditText.class);
        target.deviceRtkMountNameET = Utils.findRequiredViewAsType(source, R.id.device_rtk_mount_point, "field 'deviceRtkMountNameET'", EditText.class);
        target.deviceRtkUserNameET = Utils.findRequiredViewAsType(source, R.id.device_rtk_user_name, "field 'deviceRtkUserNameET'", EditText.class);
        target.deviceRtkPasswordET = Utils.findRequiredViewAsType(source, R.id.device_rtk_password, "field 'deviceRtkPasswordET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.device_rtk_choose_data_type, "field 'deviceRtkChooseDataType' and method 'setMyListener'");
        target.deviceRtkChooseDataType = Utils.castView(view, R.id.device_rtk_choose_data_type, "field 'deviceRtkChooseDataType'", TextView.class);
        dataTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_rtk_login, "field 'deviceRtkLoginBut' and method 'setMyListener'");
        target.deviceRtkLoginBut = Utils.castView(view, R.id.device_rtk_login, "field 'deviceRtkLoginBut'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyListener(p0);
            }
        });
        // The four GNSS text views that showGnssInfo writes.
        target.deviceRtkDataL = Utils.findRequiredViewAsType(source, R.id.device_rtk_data_l, "field 'deviceRtkDataL'", TextView.class);
        target.deviceRtkDataB = Utils.findRequiredViewAsType(source, R.id.device_rtk_data_b, "field 'deviceRtkDataB'", TextView.class);
        target.deviceRtkDataH = Utils.findRequiredViewAsType(source, R.id.device_rtk_data_H, "field 'deviceRtkDataH'", TextView.class);
        target.deviceRtkDataPosType = Utils.findRequiredViewAsType(source, R.id.device_rtk_data_pos_type, "field 'deviceRtkDataPosType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The binding's own reference is copied to a local first, so it can be dropped before the
        // activity's fields are cleared through the local.
        DeviceRtkConnectActivity target = this.target;
        // A second call throws, since target is already null.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // All 17 view fields of the activity become null here, so none of them may be used
            // after unbind.
            target.deviceRtkBackIV = null;
            target.deviceRtkNameET = null;
            target.deviceRtkBluetoothChoose = null;
            target.deviceRtkTypeChoose = null;
            target.deviceRtkConnectBut = null;
            target.deviceRtkInfoBut = null;
            target.deviceRtkIPET = null;
            target.deviceRtkPortET = null;
            target.deviceRtkMountNameET = null;
            target.deviceRtkUserNameET = null;
            target.deviceRtkPasswordET = null;
            target.deviceRtkChooseDataType = null;
            target.deviceRtkLoginBut = null;
            target.deviceRtkDataL = null;
            target.deviceRtkDataB = null;
            target.deviceRtkDataH = null;
            target.deviceRtkDataPosType = null;

            // Listeners are removed from all seven clickable views, so those views no longer hold
            // the activity through them.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.bluetoothChooseView.setOnClickListener(null);
            this.bluetoothChooseView = null;
            this.typeChooseView.setOnClickListener(null);
            this.typeChooseView = null;
            this.connectView.setOnClickListener(null);
            this.connectView = null;
            this.infoView.setOnClickListener(null);
            this.infoView = null;
            this.dataTypeView.setOnClickListener(null);
            this.dataTypeView = null;
            this.loginView.setOnClickListener(null);
            this.loginView = null;
        }
    }
}
