/*
 * Collects the fields of a new Machine from dialogs and inputs, connects to the device, and stores
 * the record in the project store only when the device replies with success. Picking a brand loads
 * that brand's models, and picking a model fixes the command type. The built-in or external
 * Bluetooth mode unlocks picking a device, whose name and address fill the record. Saving checks
 * the form, shows a progress dialog, arms a 20-second timer on a background task and asks the
 * inherited commonInterface to connect. The device reply or the timer, whichever comes first, goes
 * through one Handler that stops the timer, hides the dialog and reports.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.ui.system_parameter.AboutActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.PermissionUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogBluetoothManage;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.web.WebBrowserActivity;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceBrandType;
import com.zentevex.zss.robot.a_type.DeviceModelType;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class MachineManageNewActivity extends BaseStationActivity {
    @BindView(R.id.machine_new_back_iv)
    ImageView machineNewBackIV;
    @BindView(R.id.machine_new_brand)
    TextView machineNewBrand;
    @BindView(R.id.machine_new_model)
    TextView machineNewModel;
    @BindView(R.id.machine_new_device_type)
    TextView machineNewDeviceType;
    @BindView(R.id.machine_new_choose_nz)
    TextView machineNewChooseNZ;
    @BindView(R.id.machine_new_choose_wz)
    TextView machineNewChooseWZ;
    @BindView(R.id.machine_new_choose_no)
    TextView machineNewChooseNo;
    @BindView(R.id.machine_new_choose_info)
    TextView machineNewChooseInfo;
    @BindView(R.id.machine_new_bluetooth)
    TextView machineNewBluetooth;
    @BindView(R.id.machine_new_connect_button)
    Button machineNewConnectButton;
    @BindView(R.id.machine_new_name_et)
    EditText machineNewNameET;
    @BindView(R.id.machine_new_angle)
    EditText machineNewAngle;
    @BindView(R.id.machine_new_distance)
    EditText machineNewDistance;
    @BindView(R.id.machine_new_ppm)
    EditText machineNewPPM;
    @BindView(R.id.machine_new_is_robot_rg)
    RadioGroup machineNewIsRobotRG;

    /**
     * The record being built; every picker writes into it, and the Handler saves this same object
     * once the connection succeeds.
     */
    private Machine newMachine;
    private List<DeviceBrandType> brandList;
    /**
     * Set only through the brand picker; chooseModel and chooseBluetooth both refuse to go on
     * while it is null.
     */
    private DeviceBrandType selectedBrand;
    /**
     * Holds the models of selectedBrand. It must be in the same order as
     * DeviceModelType.getDeviceModelNames for that brand, because chooseModel indexes it with the
     * dialog position.
     */
    private List<DeviceModelType> modelList;
    private List<DeviceType> deviceTypeList;
    private List<String> deviceTypeNames;
    /**
     * Cleared when the brand changes or when a model maps to no command type; chooseBluetooth
     * needs it to be non-null.
     */
    private DeviceType selectedDeviceType; // 指令类型
    ProjectStore machineDb;
    private DialogList<String> dialog;

    /**
     * Only modes 0 and 1 allow picking a Bluetooth device; mode 2 opens a notice instead.
     */
    private int chooseType = -1; //未选 -1，内置 0，外置 1，无 2

    Timer timer;
    TimerTask timerTask;
    /**
     * True only between startTimeout and cancelTimeout; onDeviceReturn drops replies that arrive
     * outside that window, such as after a timeout.
     */
    private boolean waiting = false;
    /**
     * 20000 ms, so the timer fires 20 seconds after the connect request unless a reply cancels it
     * first.
     */
    private int timeoutMillis = 20000;
    /**
     * The last reply is kept so that the failure toast can append it.
     */
    private DeviceReturn deviceReturn;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelTimeout();
            hideLoading();
            switch (msg.what) {
                case -2:
                    ToastUtils.showError(R.string.error_is_time_out);
                    break;
                case 1:
                    ToastUtils.showSuccess(getString(R.string.save_succeed));
                    // The record is saved only after the success reply; if the store rejects it,
                    // the screen stays open and shows an error.
                    if (machineDb.saveMachine(newMachine)) {
                        close();
                    } else {
                        onError("仪器保存数据库失败");
                    }
                    break;
                default:
                    ToastUtils.showError(getString(R.string.save_fail) + deviceReturn);
            }
        }
    };

    @Override public int getLayoutId() {return R.layout.activity_machine_manage_new;}

    /**
     * A missing project only raises a toast; the screen still opens.
     */
    @Override public void initViews() {
        if (!DatabaseManager.hasProject()) {
            ToastUtils.showError(R.string.project_is_not_open);
        }
    }

    /**
     * Preselects the first command type and the error defaults 1, 2 and 2, so a record saved
     * without touching those pickers still carries them.
     */
    public void initData() {
        machineDb = new ProjectStore();

        //获取品牌
        brandList = Arrays.asList(DeviceBrandType.values());
        //获取指令
        deviceTypeList = Arrays.asList(DeviceType.values());
        deviceTypeNames = DeviceType.getAllDeviceNames();

        newMachine = new Machine();
        if (deviceTypeList != null && deviceTypeNames != null && !deviceTypeNames.isEmpty()) {
            newMachine.setDeviceName(deviceTypeNames.get(0));
            newMachine.setDevice(deviceTypeList.get(0).getCode());  //设置默认值
            newMachine.setDirectionSquareError(1);
            newMachine.setDistanceStaticError(2);
            newMachine.setDistanceRatioError(2);
        }

        // Each field shows the stored value, or the same literal default when that value is 0.
        machineNewAngle.setText(newMachine.getDirectionSquareError() != 0 ? newMachine.getDirectionSquareError() + "" : "1");
        machineNewDistance.setText(newMachine.getDistanceStaticError() != 0 ? newMachine.getDistanceStaticError() + "" : "2");
        machineNewPPM.setText(newMachine.getDistanceRatioError() != 0 ? newMachine.getDistanceRatioError() + "" : "2");

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes into the EditText fields, so those must already be bound when it runs
        // here.
        this.initData();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timeout, so the timer thread does not post to the Handler after the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
    public void onError(String tip) {
        ToastUtils.showError(tip);
    }

    @OnClick({
            R.id.machine_new_back_iv,
            R.id.machine_new_brand,
            R.id.machine_new_model,
            R.id.machine_new_device_type,
            R.id.machine_new_choose_nz,
            R.id.machine_new_choose_wz,
            R.id.machine_new_choose_no,
            R.id.machine_new_choose_info,
            R.id.machine_new_bluetooth,
            R.id.machine_new_connect_button
    })
    public void setMyListener(View view) {
        // 过滤重复点击
        if (ClickFilter.isFastClick(view.getId())) return;
        // Each tapped id maps to one action; the three mode views share selectChooseType and pass
        // codes 0, 1 and 2.
        switch (view.getId()) {
            case R.id.machine_new_back_iv: // 关闭返回键
                close();
                break;
            case R.id.machine_new_brand:
                chooseBrand();
                break;
            case R.id.machine_new_model:
                chooseModel();
                break;
            case R.id.machine_new_device_type:
                chooseDeviceType();
                break;
            case R.id.machine_new_choose_nz: //内置选择
                selectChooseType(0);
                break;
            case R.id.machine_new_choose_wz: //外置选择
                selectChooseType(1);
                break;
            case R.id.machine_new_choose_no: //无
                selectChooseType(2);
                break;
            case R.id.machine_new_choose_info:
                // Opens the Bluetooth guide page in the in-app browser, passing it an EventResult
                // extra.
                Intent intent = new Intent(this, WebBrowserActivity.class);
                intent.putExtra("EventResult", new EventResult(getString(R.string.bluetooth_guide), "https://docs.example/bluetooth-guide", 1));
                startActivity(intent);
                break;
            case R.id.machine_new_bluetooth:
                chooseBluetooth(this);
                break;
            case R.id.machine_new_connect_button:
                saveMachine();
                break;
        }
    }

    //选择蓝牙类型
    private void selectChooseType(int type) {
        this.chooseType = type;
        // Highlights the chosen mode's view and resets the other one. The info link is visible
        // only for modes 0 and 1, and mode 2 also opens the notice dialog.
        if (chooseType == 0) {
            machineNewChooseInfo.setVisibility(View.VISIBLE);
            machineNewChooseNZ.setBackgroundColor(getColor(R.color.colorFF) );
            machineNewChooseWZ.setBackgroundColor(getColor(R.color.backgroundColor) );
        } else if (chooseType == 1) {
            machineNewChooseInfo.setVisibility(View.VISIBLE);
            machineNewChooseWZ.setBackgroundColor(getColor(R.color.colorFF) );
            machineNewChooseNZ.setBackgroundColor(getColor(R.color.backgroundColor) );
        } else {
            machineNewChooseInfo.setVisibility(View.INVISIBLE);
            machineNewChooseNZ.setBackgroundColor(getColor(R.color.backgroundColor));
            machineNewChooseWZ.setBackgroundColor(getColor(R.color.backgroundColor));
            showBluetoothNotice();
        }
    }

    //选择蓝牙设备
    private void chooseBluetooth(final Context context) {
        // Picking a device needs a brand, a command type and mode 0 or 1; the checks run before
        // the permission request, so an incomplete form opens no dialog.
        if (selectedBrand == null || selectedDeviceType == null) {
            onError("请先选择仪器品牌和设备型号");
            return;
        }
        if (chooseType == -1 || chooseType == 2) {
            onError("蓝牙状态为仪器自带蓝牙和外置蓝牙才能选择蓝牙设备");
            return;
        }

        PermissionUtils.requestBluetoothPermission(this);
        DialogBluetoothManage bluetoothManage = new DialogBluetoothManage(context);
        bluetoothManage.setChooseClickListener(new DialogBluetoothManage.OnChooseClickClick() {
            @Override
            public void onItemClick(BluetoothDevice bluetooth, int isNoBond) {
                // Copies the chosen device's name, type, address and bond flag into the record;
                // saveMachine later requires the address set here.
                machineNewBluetooth.setText(bluetooth.getName());
                newMachine.setIsNoBond(isNoBond);
                newMachine.setMyDeviceType(bluetooth.getType());
                newMachine.setBlueName(bluetooth.getName());
                newMachine.setBluetooth(bluetooth.getAddress());
                if (selectedBrand != null) {
                    machineNewNameET.setText(selectedBrand.getName() + "-" + bluetooth.getName()); // 品牌-蓝牙名
                }
            }
        });
        bluetoothManage.show();
    }

    private void chooseDeviceType() {// 1 .选择指令类型设备
        PermissionUtils.dismissKeyboard(this);
        // A new dialog replaces the shared dialog field on each open, and the current label is
        // passed so the dialog opens on that entry.
        dialog = new DialogList<>(this, deviceTypeNames, "指令类型");
        dialog.showWithSelected(machineNewDeviceType.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String entry, int position, String item) {
                // The dialog position indexes deviceTypeList, so deviceTypeNames must list the
                // types in the same order as DeviceType.values().
                selectedDeviceType = deviceTypeList.get(position); //所选的实例
                machineNewDeviceType.setText(item);
                newMachine.setDeviceName(selectedDeviceType.getName());
                newMachine.setDevice(selectedDeviceType.getCode());
            }
        });
    }


    //仪器品牌选择
    private void chooseBrand() {
        List<String> nameList = DeviceBrandType.getAllBrandNames();
        // brandList and the name list share one dialog position, so a size mismatch aborts here
        // instead of picking the wrong brand.
        if (nameList.isEmpty() || brandList == null || brandList.size() != nameList.size()) {
            onError("仪器品牌数据获取错误，请退出重试");
            return;
        }
        dialog = new DialogList<>(this, nameList, "仪器品牌");
        dialog.showWithSelected(machineNewBrand.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String entry, int position, String item) {
                // Picking the current brand again returns here and keeps the chosen model and
                // command type.
                if (machineNewBrand.getText().toString().equals(item)) return;
                machineNewBrand.setText(item); //获取选择器中所选的值
                selectedBrand = brandList.get(position);
                // A new brand voids everything derived from the old one: the model list is
                // reloaded, and the model, type, name and device code are cleared, the code to -1.
                modelList = DeviceModelType.getDeviceBrandType(selectedBrand.getCode());
                selectedDeviceType = null;

                machineNewModel.setText("");
                machineNewDeviceType.setText("");
                machineNewNameET.setText("");

                newMachine.setDeviceModel("");
                newMachine.setDeviceName("");
                newMachine.setDevice(-1);
            }
        });
    }

    private void chooseModel() {//3. 仪器型号选择
        if (selectedBrand == null) {
            onError("请先选择您的仪器品牌");
            return;
        }
        List<String> models = DeviceModelType.getDeviceModelNames(selectedBrand.getCode());
        // Same position alignment rule as for brands: the model names and modelList must match in
        // size.
        if (models.isEmpty() || modelList == null || modelList.size() != models.size()) {
            onError("仪器型号数据获取错误，请退出重试");
            return;
        }
        dialog = new DialogList<>(this, models, "仪器型号");
        dialog.showWithSelected(machineNewModel.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String entry, int position, String item) {
                if (machineNewModel.getText().toString().equals(item)) {
                    return;
                }
                DeviceModelType modelType = modelList.get(position);
                // The model's device code decides the command type. If it maps to nothing,
                // selectedDeviceType stays null and the labels keep their old text, so Bluetooth
                // picking stays blocked until another model is chosen.
                selectedDeviceType = DeviceType.getDeviceType(modelType.getDeviceCode());
                if (selectedDeviceType == null) {
                    onError("该类型指令类型为空，请选择其他型号");
                    return;
                }
                machineNewModel.setText(item);
                machineNewDeviceType.setText(selectedDeviceType.getName());
                newMachine.setDeviceModel(selectedBrand.getName() + "-" + item); //存 品牌-型号
                newMachine.setDeviceName(selectedDeviceType.getName());
                newMachine.setDevice(selectedDeviceType.getCode());
            }
        });
    }

    private void saveMachine() {
        // A Bluetooth address is required unless the device code is 21; for that code a fixed
        // Bluetooth name is set instead.
        if (newMachine == null || (newMachine.getBluetooth() == null && newMachine.getDevice() != 21)) {
            ToastUtils.showError(R.string.please_choose_devicebluetooth);
            return;
        }
        if (newMachine.getDevice() == 21) newMachine.setBlueName("sps930");

        String stationname = machineNewNameET.getText().toString();
        if (TextUtils.isEmpty(stationname)) {
            ToastUtils.showError(R.string.please_input_devicename);
            return;
        }
        newMachine.setMachineName(stationname);

        String angleStr = machineNewAngle.getText().toString().trim();
        String distanceStaticStr = machineNewDistance.getText().toString().trim();
        String distanceRatioStr = machineNewPPM.getText().toString().trim();
        // The three error values are taken all or none. If any field is blank, all three reset, so
        // angle "3", distance "" and ppm "5" save as 1, 2 and 2.
        if (!angleStr.equals("") && !distanceStaticStr.equals("") && !distanceRatioStr.equals("")) {
            newMachine.setDirectionSquareError(NumberFormatUtils.toDouble(angleStr));  // 角度精度
            newMachine.setDistanceStaticError(NumberFormatUtils.toDouble(distanceStaticStr)); // 距离静态精度
            newMachine.setDistanceRatioError(NumberFormatUtils.toDouble(distanceRatioStr)); // 距离比例精度
        } else {
            newMachine.setDirectionSquareError(1); // 角度精度
            newMachine.setDistanceStaticError(2); // 距离静态精度
            newMachine.setDistanceRatioError(2); // 距离比例精度
        }

        //未选中时默认为否
        int selected = machineNewIsRobotRG.getCheckedRadioButtonId();
        // Any radio other than machine_new_is_robot_1, including none checked (-1), gives 0.
        int isRobot = selected == R.id.machine_new_is_robot_1 ? 1 : 0;
        newMachine.setIsRobot(isRobot); // 机器人选择
        // The progress dialog stays up until the Handler hides it on a reply or a timeout.
        showLoading();
        x.task().run(new Runnable() {
            @Override public void run() {
                // The timer is armed before connectDevice, so a reply that arrives at once finds
                // waiting set and is not dropped.
                startTimeout();
                commonInterface.connectDevice(newMachine);
            }
        });
    }

    private void showBluetoothNotice() {
        // Yes opens AboutActivity; No does nothing more.
        NoticeUtil.showDeleteDialog(
                this,
                "没有蓝牙APP无法连接仪器，请先购买一个外接蓝牙再进行仪器连接。"
                , "蓝牙状态提示",
                new com.zentevex.zss.a_community.utils.NoticeUtil.NoticeCallback() {
                    @Override public void onYes() {
                        Intent intent = new Intent(MachineManageNewActivity.this, AboutActivity.class);
                        startActivity(intent);
                    }

                    @Override public void onNo() {
                    }
                }
        );
    }

    /**
     * Reuses the timer or task if one exists; after cancelTimeout both are null, so each save gets
     * new ones.
     */
    private void startTimeout() {
        waiting = true;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(-2);
                }
            };
        }
        timer.schedule(timerTask, timeoutMillis);
    }

    /**
     * Called at the start of every Handler message, so any reply or the timeout ends the wait and
     * releases both objects.
     */
    private void cancelTimeout() {
        waiting = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // A reply counts only while a save is waiting. Its code becomes the Handler message, so 1
        // saves and any other code reports failure.
        if (waiting) {
            this.deviceReturn = deviceReturn;
            handler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    public void showLoading() {
        // Uses the shared ProgressDialogManager instance, so hideLoading dismisses whatever dialog
        // that instance holds.
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

}
