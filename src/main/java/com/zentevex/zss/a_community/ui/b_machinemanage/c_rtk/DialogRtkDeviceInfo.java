/*
 * Shows the stored details of one RTK receiver, taken from a MachineRtk passed to the constructor
 * along with an optional listener. onCreate inflates the layout, looks up every view, fills the
 * text fields when a machine was given, and picks the label wording by device type. With a
 * listener, the three bottom buttons report 0, 1 and 2 to it. Without one, the button bar is
 * hidden and no click handlers are set, which makes the dialog display-only.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.view.BaseDialog;

import custom.a_rtk_device.a_type.RTKDeviceType;

public class DialogRtkDeviceInfo extends BaseDialog {

    // 1.声明变量
    // 1.1.业务变量
    //   rtk_定位仪
    private MachineRtk machine;

    // 1.2.功能变量
    //   监听
    private OnDialogListener listener;

    // 1.3.视图变量
    //   TopView
    private TextView machineNameView;
    //   OtherView
    private TextView blueNameView;
    private TextView deviceNameView;
    private TextView deviceTypeView;
    private TextView pnView;
    private TextView snView;
    private TextView firmwareVersionView;
    private TextView registrationCodeView;
    private TextView registrationTimeView;
    //   OtherView
    private TextView optionLabelView;
    /**
     * These two labels are the only views whose text depends on the device type instead of being
     * copied from a getter.
     */
    private TextView expiryLabelView;
    //   Bottom
    private Button firstButton;
    /**
     * All three buttons sit inside buttonLayout, so hiding that layout hides every one of them at
     * once.
     */
    private Button secondButton;
    private Button thirdButton;
    //   BottomView
    private LinearLayout buttonLayout;


    // 3.构造方法
    public DialogRtkDeviceInfo(Context context, MachineRtk model, OnDialogListener listener) {
        // Only stores the arguments; the views do not exist until onCreate, so nothing is read
        // from the model here.
        super(context);
        this.machine = model;
        this.listener = listener;
    }

    // 4.页面生命周期·onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById lookups below search this layout, so it must be set before any of them.
        setContentView(R.layout.dialog_machine_rtk_info);

        // 4.1.获取视图实例
        //   TopView
        this.machineNameView = findViewById(R.id.dialog_machine_info_txt_device_name);
        //   OtherView
        this.blueNameView = findViewById(R.id.dialog_machine_rtk_info_txt_blue);
        this.deviceNameView = findViewById(R.id.dialog_machine_rtk_info_txt_linknum);
        this.deviceTypeView = findViewById(R.id.dialog_machine_rtk_info_txt_deviceType);
        this.pnView = findViewById(R.id.dialog_machine_info_txt_device_model);
        this.snView = findViewById(R.id.dialog_machine_info_txt_device_code);
        this.firmwareVersionView = findViewById(R.id.dialog_machine_info_txt_device_version);
        this.registrationCodeView = findViewById(R.id.dialog_machine_rtk_info_txt_kapiao);
        this.registrationTimeView = findViewById(R.id.dialog_machine_rtk_info_txt_registration_time);
        //   OtherView
        this.optionLabelView = findViewById(R.id.dialog_machine_rtk_info_txt_vip_ztzc);
        this.expiryLabelView = findViewById(R.id.dialog_machine_rtk_info_txt_vip_time);
        //   BottomView
        this.firstButton = findViewById(R.id.dialog_machine_rtk_info_btn_uploading);
        this.secondButton = findViewById(R.id.dialog_machine_rtk_info_btn_ok);
        this.thirdButton = findViewById(R.id.dialog_machine_rtk_info_btn_restart);
        //   BottomView
        this.buttonLayout = findViewById(R.id.dialog_machine_rtk_info_include_ll_btn);


        // 4.2.填充UI数据
        if (this.machine != null) {
            // 4.2.1.布局【TopView】
            this.machineNameView.setText(machine.getMachineName());

            // 4.2.2.布局【OtherView】
            this.blueNameView.setText(machine.getBlueName());
            // Each value is copied as-is, with no formatting or fallback text.
            this.deviceNameView.setText(machine.getDeviceName());
            this.deviceTypeView.setText(machine.getDeviceType());
            this.pnView.setText(machine.getPN());
            this.snView.setText(machine.getSN());
            this.firmwareVersionView.setText(machine.getFirmwareVersion());
            this.registrationCodeView.setText(machine.getRegistrationCode());
            this.registrationTimeView.setText(machine.getRegistrationTime());
            // Only the Welvavex_SP60 code gets the receiver-option and firmware-expiry label pair.
            // Every other device code, including an unknown one, gets the registration-code and
            // expiry-time pair.
            if(this.machine.getDevice() == RTKDeviceType.Welvavex_SP60.getCode()) {
                optionLabelView.setText("Receiver options:");
                expiryLabelView.setText("固件到期日期:");
            }else {
                optionLabelView.setText("注册码:");
                expiryLabelView.setText("到期时间:");
            }

        }

        // Checked after the data is filled, so a null listener still shows all device details. The
        // early return skips binding the buttons, which are hidden anyway.
        if (listener == null) {
            //@Desc:没有监听隐藏BottomView
            buttonLayout.setVisibility(View.GONE);
            return;
        }

        // 4.3.绑定事件处理器
        //@Desc:BottomView·按钮:回调0,不关闭对话框
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.OnItem(0);
            }
        });
        //@Desc:BottomView·按钮:关闭对话框后回调1
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.OnItem(1);
            }
        });
        //@Desc:BottomView·按钮:关闭对话框后回调2
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.OnItem(2);
            }
        });

    }

    // 2.1.事件监听器
    public interface OnDialogListener {
        /**
         * Receives 0, 1 or 2 for the first, second and third bottom button; never called when the
         * dialog was built with a null listener.
         */
        void OnItem(int number);
    }

}
