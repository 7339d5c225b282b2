/*
 * Collects a surveying instrument's brand, model, command type, precision values and optional
 * correction inputs, picks a Bluetooth device, and asks the instrument to connect before saving
 * it. Picker dialogs and click handlers fill one shared Machine object, and the brand, model and
 * device-type fields gate what each later step accepts. saveMachine validates that object and
 * sends the connect command on a background task after starting HandlerUtil's timeout. The reply
 * comes back through onDeviceReturn, which hands its code to the Handler. On code 1 the Handler
 * writes the machine through ProjectStore and leaves the page.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.a_station;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.core.data.AppDataUtil;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.ui.system_parameter.AboutActivity;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.PermissionUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogBluetoothManage;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.web.WebBrowserActivity;

import custom.e_root.a_type.DeviceBrandType;
import custom.e_root.a_type.DeviceModelType;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.Arrays;
import java.util.List;

import org.xutils.x;

/**
 * 功        能：新增仪器页面，选择仪器并通过蓝牙连接
 */
public class MachineManageNewActivity extends BaseStationActivity {

    // 绑定控件
    @BindView(R.id.machine_new_back_ImageView)
    ImageView machineNewBackIV;
    // 仪器配置部分
    @BindView(R.id.machine_new_nameET)
    EditText machineNewNameET;
    @BindView(R.id.machine_new_brand)
    TextView machineNewBrand;
    @BindView(R.id.machine_new_model)
    TextView machineNewModel;
    @BindView(R.id.machine_new_deviceType)
    TextView machineNewDeviceType;
    @BindView(R.id.machine_new_angle)
    EditText machineNewAngle;
    @BindView(R.id.machine_new_distance)
    EditText machineNewDistance;
    @BindView(R.id.machine_new_PPM)
    EditText machineNewPPM;
    @BindView(R.id.add_station_correctBox)
    CheckBox addStationCorrectBox;
    @BindView(R.id.add_station_correct_lay)
    LinearLayout addStationCorrectLay;
    @BindView(R.id.add_station_measureT)
    EditText addStationMeasureT;
    @BindView(R.id.add_station_measureP)
    EditText addStationMeasureP;

    // 机器人模式选择
    @BindView(R.id.machine_new_isRobotRG)
    RadioGroup machineNewIsRobotRG;
    // 蓝牙配置
    @BindView(R.id.machine_new_chooseInfo)
    TextView machineNewChooseInfo;
    @BindView(R.id.machine_new_chooseNZ)
    TextView machineNewChooseNZ;
    @BindView(R.id.machine_new_chooseWZ)
    TextView machineNewChooseWZ;
    @BindView(R.id.machine_new_chooseNo)
    TextView machineNewChooseNo;
    @BindView(R.id.machine_new_bluetooth)
    TextView machineNewBluetooth;
    @BindView(R.id.machine_new_connectButton)
    Button machineNewConnectButton;

    // 所需数据
    private List<DeviceBrandType> brandTypes;
    /**
     * Filled only after a brand is chosen, and indexed by the model dialog's position, so it must
     * line up one-to-one with the model names shown.
     */
    private List<DeviceModelType> modelTypes;
    private List<DeviceType> deviceTypes;
    /**
     * The device-type dialog shows these names but indexes deviceTypes by the clicked position, so
     * both lists must share one order.
     */
    private List<String> deviceTypeNames;
    private DeviceBrandType brandType;
    /**
     * Stays null until a model or command type is picked, even though initData already writes the
     * first type's code into machine; chooseBluetoothDevice refuses to open until then.
     */
    private DeviceType deviceType;
    private User user;
    /**
     * One instance per page, created in initData and changed in place by every dialog and
     * listener; saveMachine sends and stores this same object.
     */
    private Machine machine;
    /**
     * Written by onDeviceReturn just before the message is sent, so the default branch can read
     * the message of the reply that triggered it.
     */
    private DeviceReturn deviceReturn;
    ProjectStore repository;

    // 连接类型
    private int chooseType = -1;

    // 处理函数
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Runs on the thread whose Looper the Handler was created on, so the toasts, the database
        // save and exit() here are driven by the device's reply code rather than by the background
        // task.
        @Override
        public void handleMessage(Message msg) {
            // 停止handler计时
            HandlerUtil.stopTimeout();

            // 隐藏加载Loading
            hideLoading();
            // msg.what is the raw DeviceReturn code. For example, code 1 saves, code -2 closes the
            // device, and 0 or 5 fall to the generic error toast.
            switch (msg.what) {

                // 仪器设备连接成功
                case 1: {
                    ToastUtil.showSuccess(getString(R.string.machine_connect_success));
                    // The save happens only after the instrument confirms the connection, so a
                    // machine that never answered with 1 is never stored.
                    if (repository.saveMachine(machine)) {
                        // 数据库插入成功，退出即可
                        exit();
                    } else {
                        onError("仪器保存数据库失败");
                    }
                    break;
                }

                case -2: {
                    ToastUtil.showRes(R.string.switch_machine_serial_port_error);
                    // After a serial port error the device is closed, so the next press of connect
                    // starts from a closed device.
                    device.close();
                    break;
                }

                default: {
                    // 初始化错误信息
                    String deviceMessage;
                    // A missing reply or an empty message leaves only the generic error text, so
                    // the toast never ends in "null".
                    if (deviceReturn == null || TextUtils.isEmpty(deviceReturn.getMessage())) {
                        deviceMessage = "";
                    } else {
                        deviceMessage = deviceReturn.getMessage();
                    }
                    ToastUtil.showText(getString(R.string.machine_connect_error) + deviceMessage);
                    break;
                }
            }
        }
    };


    /**
     * 显示全站仪的授权联系方式
     */
    private void showAuthorizationNotice() {
        String content = "WelvavexS系列全站仪需单独开通仪器权限，请提供仪器序列号，联系客服开通使用" + " (10000000000)";
        NoticeUtil.showConfirmDialog(this, content, "开通权限", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                Intent intentCall = new Intent(Intent.ACTION_DIAL);
                intentCall.setData(Uri.parse("tel:10000000000"));
                startActivity(intentCall);
            }

            @Override
            public void onNo() {}
        });
    }

    /**
     * 蓝牙连接选择函数，当仪器设备和连接方式选择后才能进入
     * @param context 界面上下文
     */
    private void chooseBluetoothDevice(Context context) {
        // chooseType -1 means no connection mode was picked and 2 means the user chose no
        // Bluetooth. Either one blocks the picker, just as a missing brand or command type does.
        if (brandType == null || deviceType == null || chooseType == -1 || chooseType == 2) {
            // 如果仪器设备、连接方式未选择或者没有蓝牙，则不能进行蓝牙连接
            String errorMessage;
            // Brand and command type are checked first, so a page with neither picked reports that
            // problem before the Bluetooth mode problem.
            if (brandType == null || deviceType == null) {
                errorMessage = "请先选择仪器品牌和设备型号";
            } else {
                errorMessage = "蓝牙状态为仪器自带蓝牙和外置蓝牙才能选择蓝牙设备";
            }
            onError(errorMessage);
            return;
        }

        // 查询是否具有权限,没有就申请权限
        if(!PermissionUtil.hasBluetoothPermission(this)) {
            // Returns without opening the picker. onRequestPermissionsResult calls this method
            // again once every requested permission is granted.
            PermissionUtil.requestBluetoothPermission(this);
            return;
        }

        // 创建蓝牙连接管理器
        DialogBluetoothManage dialog = new DialogBluetoothManage(context);
        // The picker only records the chosen device in machine. No connection is tried until
        // saveMachine.
        dialog.setOnChooseClickListener(new DialogBluetoothManage.OnChooseClickClick() {
            @SuppressLint("MissingPermission")
            @Override
            public void onItemClick(BluetoothDevice bluetoothDevice, int deviceType) {
                // 蓝牙状态文字修改
                machineNewBluetooth.setText(bluetoothDevice.getName());
                // The int here is the dialog's own deviceType argument, which hides the field of
                // the same name. It goes to setIsNoBond, while the Bluetooth stack's own type goes
                // to setMyDeviceType.
                machine.setIsNoBond(deviceType);
                machine.setMyDeviceType(bluetoothDevice.getType());
                machine.setBlueName(bluetoothDevice.getName());
                machine.setBluetooth(bluetoothDevice.getAddress());

                // Uses the brandType field, so the suggested name is "brand-device". For example,
                // brand X and device Y give "X-Y", which overwrites whatever the user typed.
                if (MachineManageNewActivity.this.brandType != null) {
                    machineNewNameET.setText(brandType.getName() + "-"+bluetoothDevice.getName());
                }
            }
        });
        dialog.show();
    }

    /**
     * 函        能：设置选择蓝牙的方式
     * @param type 对应不同的方式
     */
    private void setChooseType(int type) {
        // The mode is stored before any UI changes, so chooseBluetoothDevice sees the new value
        // even while the no-Bluetooth notice is open.
        this.chooseType = type;
        if (type == 0) {
            machineNewChooseInfo.setVisibility(View.VISIBLE);
            machineNewChooseNZ.setBackgroundColor(getColor(R.color.colorPrimary));
            machineNewChooseWZ.setBackgroundColor(getColor(R.color.titleColor));
        } else if (type == 1) {
            machineNewChooseInfo.setVisibility(View.VISIBLE);
            machineNewChooseWZ.setBackgroundColor(getColor(R.color.colorPrimary));
            machineNewChooseNZ.setBackgroundColor(getColor(R.color.titleColor));
        } else {
            // Any value other than 0 or 1 is handled as "no Bluetooth": both buttons are reset to
            // the title colour and the notice dialog appears.
            machineNewChooseInfo.setVisibility(View.INVISIBLE);
            machineNewChooseNZ.setBackgroundColor(getColor(R.color.titleColor));
            machineNewChooseWZ.setBackgroundColor(getColor(R.color.titleColor));

            showNoBluetoothNotice();
        }
    }

    /**
     * 建立弹出框界面作为仪器指令类型选择UI组件
     */
    private DialogList<String> dialog;

    /**
     * dismissKeyboard runs first. Unlike the brand and model dialogs, this one does not call show()
     * here.
     */
    private void showDeviceTypeDialog() {
        PermissionUtil.dismissKeyboard(this);
        dialog = new DialogList<>(this, deviceTypeNames, "指令类型");
        dialog.setSelectedItem(machineNewDeviceType.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String viewData, int position, String showData) {
                // Picking a command type directly changes machine's device code and name but
                // leaves the model text as it is.
                deviceType = MachineManageNewActivity.this.deviceTypes.get(position);
                machineNewDeviceType.setText(showData);

                machine.setDeviceName(deviceType.getName());
                machine.setDevice(deviceType.getCode());

                // 更新改正系数UI
                updateCorrectView(machine);
            }
        });
    }

    /**
     * 建立弹出框界面作为仪器品牌类型选择UI组件
     */
    private void showBrandDialog() {
        List<String> names = DeviceBrandType.getAllBrandNames();
        // Positions from the dialog index brandTypes, so a size mismatch with the name list is
        // treated as broken data and no dialog is shown.
        if (names.isEmpty() || brandTypes == null || brandTypes.size() != names.size()) {
            onError("仪器品牌数据获取错误，请退出重试");
            return;
        }
        dialog = new DialogList<>(this, names, "仪器品牌");
        dialog.setSelectedItem(machineNewBrand.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String viewData, int position, String showData) {
                // Picking the brand already shown returns early, so the model and device choices
                // made for it are kept.
                if (machineNewBrand.getText().toString().equals(showData)) {
                    //如果数据没有修改过
                    return;
                }
                machineNewBrand.setText(showData);

                // 品牌选择后显示型号
                brandType = MachineManageNewActivity.this.brandTypes.get(position);
                // The model list is reloaded for the new brand. showModelDialog compares its size
                // with the names it fetches.
                modelTypes = DeviceModelType.getDeviceBrandType(brandType.getCode());

                // 品牌变化后清除原设备显示
                deviceType = null;
                machineNewModel.setText("");

                machineNewDeviceType.setText("");
                machineNewNameET.setText("");

                // Device -1 and empty names mark the machine as having no command type until a
                // model or type is picked again. The deviceType field is cleared as well, which
                // blocks the Bluetooth picker.
                machine.setDeviceModel("");
                machine.setDeviceName("");
                machine.setDevice(-1);

                // 更新改正系数UI
                updateCorrectView(machine);
            }
        });
    }

    /**
     * 建立弹出框界面作为仪器型号选择UI组件
     */
    private void showModelDialog() {
        if (brandType == null) {
            onError("请先选择您的仪器品牌");
            return;
        }
        List<String> names = DeviceModelType.getDeviceModelNames(brandType.getCode());
        // Same guard as the brand dialog: the model at the clicked position must match the name at
        // that position.
        if (names.isEmpty() || modelTypes == null || modelTypes.size() != names.size()) {
            onError("仪器型号数据获取错误，请退出重试");
            return;
        }
        dialog = new DialogList<>(this, names, "仪器型号");
        dialog.setSelectedItem(machineNewModel.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String viewData, int position, String showData) {
                if (machineNewModel.getText().toString().equals(showData)) {
                    //如果数据没有修改过
                    return;
                }

                // A model maps to a command type through its device code. If that lookup returns
                // null, the code returns before the model text changes, so the old model stays
                // shown.
                DeviceModelType mt = modelTypes.get(position);

                deviceType = DeviceType.getDeviceType(mt.getDeviceCode());
                if (deviceType == null) {
                    onError("该类型指令类型为空，请选择其他型号");
                    return;
                }

                // 型号选择后显示型号和指令类型
                machineNewModel.setText(showData);
                machineNewDeviceType.setText(deviceType.getName());

                // The stored model joins brand and model names. For example, brand "A" and model
                // "B" give "A-B".
                machine.setDeviceModel(brandType.getName() + "-" + showData);
                machine.setDeviceName(deviceType.getName());
                machine.setDevice(deviceType.getCode());

                // 更新改正系数UI
                updateCorrectView(machine);
            }
        });
    }

    /**
     * 保存仪器，需先选择蓝牙设备（设备码21除外）
     */
    private void saveMachine() {
        // Device code 21 is the only case where a missing Bluetooth address is allowed.
        if (machine == null || (machine.getBluetooth() == null && machine.getDevice() != 21)) {
            ToastUtil.showRes(R.string.need_bluetooth_device);
            return;
        }

        if (user == null) {
            ToastUtil.showText("请先登录账号");
            return;
        }

        // A Welvavex_S instrument is only accepted when the user's sDevice flag is 1. Otherwise the
        // contact dialog is shown and nothing is saved or sent.
        if (machine.getDevice() == DeviceType.Welvavex_S.getCode() && user.getsDevice() != 1) {
            // TS系列仪器需单独开通权限
            showAuthorizationNotice();
            // Returns before the loading dialog or any connect attempt, so nothing reaches the
            // device.
            return;
        }

        // For code 21 no Bluetooth device was picked, so the Bluetooth name is set to a fixed
        // value instead.
        if (machine.getDevice() == 21) {
            machine.setBlueName("sps930");
        }

        String name = machineNewNameET.getText().toString();
        // The name is checked after the permission and Bluetooth checks, so those messages come
        // first.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showRes(R.string.input_device_name);
            return;
        }
        machine.setMachineName(name);

        // 观测精度获取
        String newAngle = machineNewAngle.getText().toString().trim();
        String newDistance = machineNewDistance.getText().toString().trim();
        String newPPM = machineNewPPM.getText().toString().trim();
        // 如果观测精度有一项没有填写则使用默认精度
        if (newAngle.equals("") || newDistance.equals("") || newPPM.equals("")) {
            // All three values fall back together. For example, angle "1.5", distance "" and PPM
            // "3" store 1.0, 2.0 and 2.0, and the typed 1.5 and 3 are dropped.
            machine.setDirectionSquareError(1.0);
            machine.setDistanceStaticError(2.0);
            machine.setDistanceRatioError(2.0);
        } else {
            // Each value is parsed separately with NumberFormatUtils.
            machine.setDirectionSquareError(NumberFormatUtils.parseToDefaultDecimals(newAngle));
            machine.setDistanceStaticError(NumberFormatUtils.parseToDefaultDecimals(newDistance));
            machine.setDistanceRatioError(NumberFormatUtils.parseToDefaultDecimals(newPPM));
        }

        // 温度气压获取
        if (machine.getCorrect() == 1 && machine.getDevice() == DeviceType.Welvavex_S.getCode()) {
            // Temperature and pressure are read only when correction is ticked for the restricted
            // type. Otherwise the values already in machine are left as they are.
            String temperature = addStationMeasureT.getText().toString().trim();
            String pressure = addStationMeasureP.getText().toString().trim();
            // Either field left blank stops the save, with no default applied.
            if (temperature.equals("") || pressure.equals("")) {
                ToastUtil.showText("请先填写温度气压用于改正");
                return;
            }
            machine.setTemperature(NumberFormatUtils.parseToDefaultDecimals(temperature));
            machine.setPressure(NumberFormatUtils.parseToDefaultDecimals(pressure));
        }

        // 机器人模式选择
        machine.setIsRobot(machineNewIsRobotRG.getCheckedRadioButtonId() == R.id.machine_new_is_robot_yes ? 1 : 0);

        // 后台发送仪器连接指令
        showLoading();
        // The connect call runs on an xUtils background task so the UI stays responsive. The reply
        // comes back through onDeviceReturn.
        x.task().run(new Runnable() {
            public void run() {
                // The timeout must start before connect, because onDeviceReturn drops any reply
                // that arrives while HandlerUtil is not waiting.
                HandlerUtil.startTimeout(handler);
                // 发送连接指令
                device.connect(machine);
            }
        });
    }

    /**
     * 根据改正状态和仪器类型刷新改正相关控件
     * @param machine 传递的仪器数据参数信息
     */
    private void updateCorrectView(Machine machine) {
        // The checkbox is set from machine first. Because setChecked only fires the listener when
        // the state changes, calling it from the listener does not loop.
        if (machine.getCorrect() == 1) {
            // 已经打勾时的UI
            addStationCorrectBox.setChecked(true);
            addStationCorrectLay.setVisibility(View.VISIBLE);
        } else {
            // 没有打勾时的UI
            addStationCorrectBox.setChecked(false);
            addStationCorrectLay.setVisibility(View.GONE);
        }

        // This block runs second so that, for any other type, it hides the correction layout even
        // when correct is 1 and the first block has just shown it.
        if (machine.getDevice() == DeviceType.Welvavex_S.getCode()) {
            // TS系列仪器显示改正勾选框
            addStationCorrectBox.setVisibility(View.VISIBLE);
        } else {
            // 其他仪器隐藏改正控件
            addStationCorrectBox.setVisibility(View.GONE);
            addStationCorrectLay.setVisibility(View.GONE);
        }
    }

    /**
     * 显示没有蓝牙时的提示信息
     */
    private void showNoBluetoothNotice() {
        String content = "没有蓝牙APP无法连接仪器，请先购买一个外接蓝牙再进行仪器连接。";
        NoticeUtil.showConfirmDialog(this, content, "蓝牙状态提示", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                Intent intent = new Intent(MachineManageNewActivity.this, AboutActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNo() {}
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_machine_manage_new;
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // Replies that arrive when no connect attempt is being timed are ignored, so a stray
        // return cannot save a machine or raise a toast. HandlerUtil.startTimeout in saveMachine is what
        // opens this window.
        if (!HandlerUtil.isWaiting()) {
            return;
        }
        // The field is set before the message is sent, so handleMessage never reads an older
        // reply.
        this.deviceReturn = deviceReturn;
        // The reply code becomes msg.what, which picks the Handler branch.
        handler.sendEmptyMessage(deviceReturn.getCode());
    }

    /**
     * 功        能： 校验应用数据状态，校验失败时给出提示
     */
    public void checkAppState() {
        // Only shows a toast. The page stays open and keeps working when the data is not ready.
        if (!AppDataUtil.isDataReady()) {
            ToastUtil.showRes(R.string.unknown_error_to_exit);
        }
    }

    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    /**
     * 隐藏加载弹窗
     */
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    /**
     * 初始化变量参数
     */
    public void initData() {
        // The user is read once here, so a login made later while this page is open is not seen by
        // saveMachine.
        repository = new ProjectStore();
        // 获取用户信息
        user = repository.getUser();
        // 创建接口需要数据
        brandTypes = Arrays.asList(DeviceBrandType.values());
        deviceTypes = Arrays.asList(DeviceType.values());
        deviceTypeNames = DeviceType.getAllDeviceNames();

        // 构建Machine对象
        machine = new Machine();
        // The first DeviceType and the precision defaults 1.0, 2.0 and 2.0 are applied only when
        // both lists exist and the name list is not empty.
        if (deviceTypes != null && deviceTypeNames != null && !deviceTypeNames.isEmpty()) {
            machine.setDeviceName(deviceTypeNames.get(0));
            machine.setDevice(deviceTypes.get(0).getCode());
            machine.setDirectionSquareError(1.0);
            machine.setDistanceStaticError(2.0);
            machine.setDistanceRatioError(2.0);
        }

        // 观测精度加载
        machineNewAngle.setText(machine.getDirectionSquareError() == 0.0 ? "1" : machine.getDirectionSquareError() + "");
        // A 0.0 value shows the default text. A set value prints as a double, so 2.0 shows "2.0",
        // not "2".
        machineNewDistance.setText(machine.getDistanceStaticError() == 0.0 ? "2" : machine.getDistanceStaticError() + "");
        machineNewPPM.setText(machine.getDistanceRatioError() == 0.0 ? "2" : machine.getDistanceRatioError() + "");

        // 改正相关内容
        addStationMeasureT.setText(machine.getTemperature() == 0.0 ? "25" : machine.getTemperature() + "");
        // A zero pressure shows 100, just as a zero temperature shows 25. These texts are what
        // saveMachine parses if correction is on.
        addStationMeasureP.setText(machine.getPressure() == 0.0 ? "100" : machine.getPressure() + "");

        // 控件联动（响应改正勾选框变化）
        updateCorrectView(machine);
        // The listener is added after the first updateCorrectView call, so filling the initial
        // state does not run it.
        addStationCorrectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The tick state maps to correct 1 or 0, which both updateCorrectView and
                // saveMachine's temperature check read.
                if (b) {
                    machine.setCorrect(1);
                } else {
                    machine.setCorrect(0);
                }
                updateCorrectView(machine);
            }
        });
    }

    /**
     * 功能：初始化方法
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData writes into the bound views, so it runs after the base class's onCreate.
        super.onCreate(savedInstanceState);

        // 初始化变量
        initData();
        // Runs after initData, so the page is already filled even when the data-state toast
        // appears.
        checkAppState();
        openInstrumentLink();
    }

    /**
     * 功能：页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 功        能：toast提示错误函数。交互提示函数
     * @param errorMsg  错误信息
     */
    public void onError(String errorMsg) {
        ToastUtil.showText(errorMsg);
    }

    /**
     * 函        能：安卓动态权限获取回调方法。安卓动态权限机制
     * @param requestCode 请求码
     * @param permissions 权限数组
     * @param grantResults 权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, such as from a cancelled request, is ignored without any message.
        if(requestCode == PermissionUtil.BLUETOOTH_REQUEST && grantResults.length > 0) {
            int grantCount = 0;
            // Every permission must be granted. For example, results {granted, denied} give a
            // count of 1 out of 2, and only the warning is shown.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantCount++;
                }
            }
            // 权限是否全部授权
            if(grantCount < grantResults.length) {
                // 如果用户不授予蓝牙权限,提示无法配置设备
                ToastUtil.showWarning("请先同意蓝牙权限以完成仪器配置功能");
            } else {
                // With all permissions granted the picker opens straight away, so the user does
                // not have to tap the Bluetooth field again.
                chooseBluetoothDevice(this);
            }

        }
    }

    /**
     * 功能：按钮监听事件
     * 实现本页面所有按钮的监听
     */
    @OnClick({R.id.machine_new_back_ImageView, R.id.machine_new_bluetooth, R.id.machine_new_chooseNZ, R.id.machine_new_chooseWZ, R.id.machine_new_chooseNo,
            R.id.machine_new_connect_button, R.id.machine_new_brand, R.id.machine_new_deviceType, R.id.machine_new_model, R.id.machine_new_chooseInfo})
    public void setMyListener(View v) {
        // 防止过快点击
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }

        // ClickFilter is keyed by view id, so fast taps on one control are dropped while taps on
        // another control still go through.
        switch (v.getId()) {
            case R.id.machine_new_back_ImageView: {
                exit();
                break;
            }
            case R.id.machine_new_chooseNZ: {
                // 内置蓝牙
                setChooseType(0);
                break;
            }
            case R.id.machine_new_chooseWZ: {
                // 外置蓝牙
                setChooseType(1);
                break;
            }
            case R.id.machine_new_chooseNo: {
                // 无蓝牙
                setChooseType(2);
                break;
            }
            case R.id.machine_new_bluetooth: {
                // 蓝牙设备选择
                chooseBluetoothDevice(this);
                break;
            }
            case R.id.machine_new_chooseInfo: {
                // The help page opens in the in-app browser, which gets its title and address
                // through an EventResult extra.
                Intent intent = new Intent(this, WebBrowserActivity.class);
                String title = getString(R.string.txt_instrument_link);
                EventResult result = new EventResult(title, "https://help.example/instrument-link", 1);
                intent.putExtra("EventResult", result);
                startActivity(intent);
                break;
            }
            case R.id.machine_new_brand: {
                showBrandDialog();break;}
            case R.id.machine_new_model: {
                showModelDialog();break;}
            case R.id.machine_new_deviceType: {
                showDeviceTypeDialog();
                break;
            }
            // saveMachine runs all the checks, and the connect attempt comes from here.
            case R.id.machine_new_connect_button: {
                // 连接并保存仪器
                saveMachine();
                break;
            }
            default: {
                break;
            }
        }
    }
}
