/*
 * Lets the user set up a surveying instrument record, connect to it over Bluetooth or a Wi‑Fi IP
 * and port, run one test measurement, and save the record. The presenter supplies the Machine
 * being edited and the device-type lists through initData. The user's choices in dialogs and
 * fields are written into that Machine, and connectMachine checks them and hands the Machine to
 * the presenter. Device results arrive in onSuccess, which posts the result code to the handler
 * only while HandlerUtil reports waiting. For that reason each request here is preceded by
 * HandlerUtil.startTimeout, and each handled message begins with stopTimeout. After a successful
 * open the handler starts the measurement, and handleMeasureResult shows the outcome and saves the
 * Machine through ProjectStore when the user confirms.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.a_station;

import android.annotation.SuppressLint;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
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
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachineManageHelper;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachinePresenter;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.PermissionUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogBluetoothManage;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.web.WebBrowserActivity;
import com.zentevex.zss.core.data.AppDataUtil;
import com.zentevex.zss.config.ProjectStore;

import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Implements the contract View so the presenter can push initial data, device results and errors
 * back to this screen.
 */
public class MachineManageActivity extends BaseStationMvpActivity<MachinePresenter> implements MachineManageContract.View {
    @BindView(R.id.machineBackIV)
    ImageView machineBackIV;
    @BindView(R.id.machineParameterDescription)
    Button machineParameterDescription;
    @BindView(R.id.machineConnectButton)
    Button machineConnectButton;

    @BindView(R.id.machineDevice_machine_manage_activity)
    TextView machineDevice;
    @BindView(R.id.machineBluetooth_machine_manage_activity)
    TextView machineBluetooth;
    @BindView(R.id.machineNameET)
    EditText machineNameET;
    /**
     * Trust the field names, not the ids: these three fields feed the direction, distance-constant
     * and ppm errors in connectMachine.
     */
    @BindView(R.id.advancedBackAzimuthTV)
    EditText addStationMeasureAngle;
    @BindView(R.id.advancedBackCalculateBut)
    EditText addStationMeasureDistance;
    @BindView(R.id.advancedBackCrossSlopeTV)
    EditText addStationMeasurePPM;
    @BindView(R.id.addStationCorrectBox)
    CheckBox addStationCorrectBox;
    @BindView(R.id.addStationCorrectLay)
    LinearLayout addStationCorrectLay;
    @BindView(R.id.addStationMeasureT)
    EditText addStationMeasureT;
    /**
     * Holds the pressure used for correction, despite its id.
     */
    @BindView(R.id.advancedBackClearBut)
    EditText addStationMeasureP;
    @BindView(R.id.deviceModel_machine_manage_activity)
    EditText deviceModel;
    @BindView(R.id.deviceRemark)
    EditText deviceRemark;
    @BindView(R.id.machineIsRobotRG)
    RadioGroup machineIsRobotRG;

    //蓝牙还是网络
    @BindView(R.id.machineConType)
    TextView machineConType;

    //wifi
    @BindView(R.id.machineTypeBlue)
    LinearLayout machineTypeBlue;
    @BindView(R.id.machineTypeWifi)
    LinearLayout machineTypeWifi;
    @BindView(R.id.machineIp)
    EditText machineIp;
    @BindView(R.id.machinePort)
    EditText machinePort;
    @BindView(R.id.machineChooseGuide)
    TextView machineChooseGuide;//仪器选择不确定

    /**
     * Parallel to deviceNames: the index picked in the device dialog selects both the display name
     * and the type code, so both lists must keep the same order and length.
     */
    private List<DeviceType> deviceTypes;
    private List<String> deviceNames;
    private Machine machine;
    private User user;
    private DialogList<String> deviceDialog;
    /**
     * Set in onSuccess just before its code is posted. The handler reads its message on failure,
     * and handleMeasureResult reads its values.
     */
    private DeviceReturn lastReturn;//之前的一次返回结数据

    //蓝牙0  wifi4
    private int connectMode = 0;
    //是否第一次测量
    private boolean isFirstMeasure = true;

    /**
     * Built on the thread that creates the activity, so results posted from onSuccess are handled
     * there and may touch views. msg.what is the DeviceReturn code.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the wait begun before the request. Any new request must start the timeout
            // again, or onSuccess drops its reply.
            HandlerUtil.stopTimeout();
            switch (msg.what) {
                case 0:// 测量返回
                    handleMeasureResult();
                    break;
                case -1:// 服务端打开失败
                    // Falls back to the bare failure text when no message came back.
                    String message = "";
                    if (lastReturn != null && !TextUtils.isEmpty(lastReturn.getMessage())) {
                        message = lastReturn.getMessage();
                    }
                    ToastUtil.showError(getString(R.string.text_device_open_fail) + message);
                    setConnected(false);//设置联机状态
                    break;
                case 1:// 服务端打开成功
                    ToastUtil.showSuccess(getString(R.string.text_device_open_success));
                    setConnected(true);//设置联机状态
                    // A successful open leads straight into the test measurement, so connecting
                    // and testing happen in one user action.
                    startMeasure();
                    break;
                case -2:// 连接异常
                    ToastUtil.showText(R.string.text_error_machine_2);
                    // Closes the instrument through the presenter and dismisses the loading
                    // overlay that startMeasure may have shown.
                    presenter.closeMachine();//关闭仪器
                    setConnected(false);//设置联机状态
                    hideLoading();
                    break;
                default:
                    // Any other code is treated like a measurement return.
                    handleMeasureResult();
                    break;
            }
        }
    };

    /**
     * 提示开通仪器权限
     */
    private void showUnlockNotice() {
        // Confirming opens the phone dialer with the number from the message. Declining does
        // nothing.
        NoticeUtil.showYesNoDialog(this, "WelvavexS系列全站仪需单独开通仪器权限，请提供仪器序列号，联系客服开通使用 (10000000000)", "开通权限", new NoticeUtil.NoticeCallback() {

            @Override
            public void onYes() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "10000000000");
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * 蓝牙选择
     */
    private void showBluetoothDialog(Context context) {
        // Without the permission the dialog is not shown now; onRequestPermissionsResult reopens
        // it once every requested permission is granted.
        if (!PermissionUtil.hasBluetoothPermission(this)) {
            PermissionUtil.requestBluetoothPermission(this);
            return;
        }
        final DialogBluetoothManage dialogBluetoothManage = new DialogBluetoothManage(context);
        //选择链接行为
        dialogBluetoothManage.setOnChooseClickListener(new DialogBluetoothManage.OnChooseClickClick() {
            @Override
            @SuppressLint("MissingPermission")
            public void onItemClick(@NonNull BluetoothDevice device, int whichDevice) {
                machineBluetooth.setText(device.getName());
                machine.setIsNoBond(whichDevice);//蓝牙类型
                machine.setMyDeviceType(device.getType());//连接类型
                machine.setBlueName(device.getName());
                machine.setBluetooth(device.getAddress());

                //自动生成仪器名称
                if (!TextUtils.isEmpty(machine.getDeviceName())) {
                    machineNameET.setText(machine.getDeviceName() + "-" + machine.getBlueName());
                }
            }
        });
        dialogBluetoothManage.show();
    }

    /**
     * 显示连接方式选择对话框
     */
    private void showConnectTypeDialog(Context context) {
        // Position 1 is WIFI. Any other position, including 0 for Bluetooth, selects connectMode 0
        // and the Bluetooth panel.
        List<String> types = new ArrayList<>();

        types.add("蓝牙");
        types.add("WIFI");

        deviceDialog = new DialogList<>(context, types, context.getString(R.string.text_determine));
        // Preselects the entry matching the label currently shown.
        deviceDialog.setSelectedItem(machineConType.getText().toString());
        deviceDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String pop, int pos, String s) {
                machineConType.setText(s);
                if (pos == 1) {
                    connectMode = 4;
                    machineTypeBlue.setVisibility(View.GONE);
                    machineTypeWifi.setVisibility(View.VISIBLE);
                } else {
                    connectMode = 0;
                    machineTypeBlue.setVisibility(View.VISIBLE);
                    machineTypeWifi.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示选择仪器对话框
     */
    private void showDeviceDialog(Context context) {
        // Hides the soft keyboard first so it does not cover the list.
        PermissionUtil.dismissKeyboard(this);
        deviceDialog = new DialogList<>(context, deviceNames, context.getString(R.string.text_determine));
        deviceDialog.setSelectedItem(machineDevice.getText().toString());
        deviceDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String pop, int pos, String s) {
                machineDevice.setText(s);
                machine.setDeviceName(deviceNames.get(pos));
                // pos indexes both lists, so the name and the code stay paired.
                machine.setDevice(deviceTypes.get(pos).getCode());
                //自动生成仪器名称
                if (!TextUtils.isEmpty(machine.getBlueName())) {
                    machineNameET.setText(machine.getDeviceName() + "-" + machine.getBlueName());
                }
                // Refreshes the correction controls, which depend on the chosen type.
                updateCorrectView(machine);

                // Each pair of types checked here differs only in angle format, so the user is
                // told to compare angles from a live measurement to confirm the choice.
                if (machine.getDevice() == DeviceType.Sokkia.getCode() || machine.getDevice() == DeviceType.Sokkia2.getCode()) {
                    NoticeUtil.showTip(MachineManageActivity.this
                            , "仪器类型索佳1和索佳2的区别是仪器返回角度格式不同，请连接仪器后在APP首页的设站或测存功能中进行测量，对比仪器与APP显示的角度，若一致则选择正确", "仪器类型提示");
                }
                if (machine.getDevice() == DeviceType.Tuopikang.getCode() || machine.getDevice() == DeviceType.Tuopikang2.getCode()) {
                    NoticeUtil.showTip(MachineManageActivity.this
                            , "仪器类型拓普康1和拓普康2的区别是仪器返回角度格式不同，请连接仪器后在APP首页的设站或测存功能中进行测量，对比仪器与APP显示的角度，若一致则选择正确", "仪器类型提示");
                }
            }
        });
    }

    /**
     * 显示全站仪类型指导弹窗
     */
    private void showDeviceGuide() {
        // Has the same effect as picking from the list, but the type comes from the guide dialog
        // and its own name is used as the display text.
        DialogMachineGuide dialogMachineGuide = new DialogMachineGuide(this, new DialogMachineGuide.OnClickListener() {
            @Override
            public void onClick(DeviceType type) {
                machineDevice.setText(type.getName());
                machine.setDeviceName(type.getName());
                machine.setDevice(type.getCode());
                //自动生成仪器名称
                if (!TextUtils.isEmpty(machine.getBlueName())) {
                    machineNameET.setText(machine.getDeviceName() + "-" + machine.getBlueName());
                }
                updateCorrectView(machine);

                if (machine.getDevice() == DeviceType.Sokkia.getCode() || machine.getDevice() == DeviceType.Sokkia2.getCode()) {
                    NoticeUtil.showTip(MachineManageActivity.this
                            , "仪器类型索佳1和索佳2的区别是仪器返回角度格式不同，请连接仪器后在APP首页的设站或测存功能中进行测量，对比仪器与APP显示的角度，若一致则选择正确", "仪器类型提示");
                }
                if (machine.getDevice() == DeviceType.Tuopikang.getCode() || machine.getDevice() == DeviceType.Tuopikang2.getCode()) {
                    NoticeUtil.showTip(MachineManageActivity.this
                            , "仪器类型拓普康1和拓普康2的区别是仪器返回角度格式不同，请连接仪器后在APP首页的设站或测存功能中进行测量，对比仪器与APP显示的角度，若一致则选择正确", "仪器类型提示");
                }
            }
        });
        dialogMachineGuide.show();
    }

    /**
     * 连接仪器
     */
    private void connectMachine() {
        // There is nothing to connect before initData has supplied the Machine.
        if (machine == null) {
            return;
        }

        // In Wi‑Fi mode the IP goes into the bluetooth field and the port into blueName, so the
        // check below treats an IP like a Bluetooth address.
        if (connectMode == 4) {//wifi通知的网络设备
            machine.setMyDeviceType(4);
            String ip = machineIp.getText().toString().trim();
            String port = machinePort.getText().toString().trim();
            if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
                ToastUtil.showError("请先填写IP及端口");
                return;
            }
            machine.setBluetooth(ip);
            machine.setBlueName(port);
        }

        // Rejects when no address was chosen, except for device code 21, which passes without one.
        // Also rejects when no type was chosen (code 0).
        if ((machine.getBluetooth() == null && machine.getDevice() != 21) || machine.getDevice() == 0) {
            ToastUtil.showText(R.string.text_determine_machine);
            return;
        }
        // The user loaded in initData is required for every type, not only for the flag check
        // below.
        if (user == null) {
            ToastUtil.showError("请先登录账号");
            return;
        }

        // Welvavex_S needs the account's sDevice flag set to 1; otherwise the unlock notice is
        // shown and no connection is tried.
        if (machine.getDevice() == DeviceType.Welvavex_S.getCode() && user.getsDevice() != 1) {
            showUnlockNotice();
            return;
        }

        //工具特殊处理
        if (machine.getDevice() == 21) {
            machine.setBlueName("sps930");
        }

        // An empty name stops here, after the type and address checks have passed.
        String machineName = machineNameET.getText().toString();
        if (TextUtils.isEmpty(machineName)) {
            ToastUtil.showText(R.string.text_name_empty);
            return;
        }
        machine.setMachineName(machineName);
        String angle = addStationMeasureAngle.getText().toString().trim();
        String distance = addStationMeasureDistance.getText().toString().trim();
        String ppm = addStationMeasurePPM.getText().toString().trim();
        // If any one of the three is blank, all three revert to defaults; for example, angle 1.5,
        // distance blank and ppm 3 give 1.0, 2.0 and 2.0.
        if (angle.equals("") || distance.equals("") || ppm.equals("")) {
            machine.setDirectionSquareError(1.0);//测回差
            machine.setDistanceStaticError(2.0);//测距常数
            machine.setDistanceRatioError(2.0);//ppm常数
        } else {
            machine.setDirectionSquareError(NumberFormatUtils.parseToDefaultDecimals(angle));//测回差
            machine.setDistanceStaticError(NumberFormatUtils.parseToDefaultDecimals(distance));//测距常数
            machine.setDistanceRatioError(NumberFormatUtils.parseToDefaultDecimals(ppm));//ppm常数
        }

        // Temperature and pressure are read and required only when correction is on and the type
        // is Welvavex_S; for other types the stored values stay as they were.
        if (machine.getCorrect() == 1 && machine.getDevice() == DeviceType.Welvavex_S.getCode()) {
            String temper = addStationMeasureT.getText().toString().trim();
            String press = addStationMeasureP.getText().toString().trim();
            if (temper.equals("") || press.equals("")) {
                ToastUtil.showError("请先填写温度气压用于改正");
                return;
            }
            machine.setTemperature(NumberFormatUtils.parseToDefaultDecimals(temper));//温度
            machine.setPressure(NumberFormatUtils.parseToDefaultDecimals(press));//气压
        }

        // A blank model or remark leaves the Machine's previous value in place rather than
        // clearing it.
        String model = deviceModel.getText().toString();
        String remark = deviceRemark.getText().toString();
        if (!TextUtils.isEmpty(model)) {
            machine.setDeviceModel(model);//型号
        }
        if (!TextUtils.isEmpty(remark)) {
            machine.setMachineRemark(remark);//备注
        }
        // Stores 1 when machine_row_manual is the checked button and 0 otherwise.
        machine.setIsRobot(machineIsRobotRG.getCheckedRadioButtonId() == R.id.machine_row_manual ? 1 : 0);

        //注册结果回调
        HandlerUtil.startTimeout(handler);
        presenter.connectStation(this, machine);
    }

    /**
     * 开始测量
     */
    private void startMeasure() {
        // isConnected and deviceOperator come from the base activity, so a measurement is tried
        // only after a successful open has set them.
        if (machine == null || !isConnected || deviceOperator == null) {
            ToastUtil.showText(R.string.text_connect_machine);
            return;
        }
        // The overlay is dismissed in onSuccess, in onError or in the connection-error branch.
        showLoading();
        // For supported codes the first request is changeTarget(0). Its reply routes through
        // handleMeasureResult, which clears the flag and calls back here for the real reading.
        if (isFirstMeasure && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            // The device call runs through xUtils' task runner rather than directly on the
            // handler's thread. The timeout is started inside, just before the call.
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    HandlerUtil.startTimeout(handler);
                    deviceOperator.changeTarget(0);
                }
            });
        } else {
            // Other types skip the target switch and measure at once. The flag is cleared first so
            // their reply is read as a result.
            isFirstMeasure = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    HandlerUtil.startTimeout(handler);
                    deviceOperator.measureAngleDistance();
                }
            });
        }
    }

    /**
     * Correction options are shown only for Welvavex_S; for other types both the checkbox and its
     * panel are hidden even when correct == 1.
     */
    private void updateCorrectView(Machine machine) {
        // The checkbox mirrors correct. The panel follows it, but the type check below can hide it
        // again.
        if (machine.getCorrect() == 1) {
            addStationCorrectBox.setChecked(true);
            addStationCorrectLay.setVisibility(View.VISIBLE);
        } else {
            addStationCorrectBox.setChecked(false);
            addStationCorrectLay.setVisibility(View.GONE);
        }

        if (machine.getDevice() == DeviceType.Welvavex_S.getCode()) {
            addStationCorrectBox.setVisibility(View.VISIBLE);
        } else {
            addStationCorrectBox.setVisibility(View.GONE);
            addStationCorrectLay.setVisibility(View.GONE);
        }
    }

    /**
     * 处理测量结果
     */
    private void handleMeasureResult() {

        // The first reply after a target change carries no reading, so it triggers the actual
        // angle-and-distance measurement instead.
        if (isFirstMeasure) {
            isFirstMeasure = false;
            startMeasure();
            return;
        }

        // A usable reading needs at least three numeric values, in this order: horizontal angle,
        // vertical angle and slope distance.
        if (lastReturn == null || lastReturn.getValues() == null || lastReturn.getValues().size() < 3
                || !NumberFormatUtils.isNumber(lastReturn.getValues().get(0))
                || !NumberFormatUtils.isNumber(lastReturn.getValues().get(1))
                || !NumberFormatUtils.isNumber(lastReturn.getValues().get(2))) {
            // On confirm the Machine is saved and the screen closed just as after a success, so a
            // failed test does not block saving.
            NoticeUtil.showConfirmDialog(this, lastReturn != null ? "测试失败\n请将仪器EDM设置为无棱镜模式，并对准任意无棱镜目标\n我们将进行无棱镜测量测试\n仪器返回：" + lastReturn.getMessage()
                            : "测试失败\n请将仪器EDM设置为无棱镜模式，并对准任意无棱镜目标\n我们将进行无棱镜测量测试"
                    , "测试失败"
                    , new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (!new ProjectStore().saveMachine(machine)) {
                                ToastUtil.showError("仪器保存数据库失败");
                            } else {
                                // The list fragment, when present, is refreshed so the saved
                                // machine appears.
                                MachineFlatFragment fragment = MachineManageHelper.getFlatFragment();
                                if (fragment != null) {
                                    //保存成功后刷新仪器界面
                                    fragment.onVisibilityToggled(true);
                                }
                                // Closes only after a successful save. If the save fails, the
                                // screen stays open with the error.
                                close();
                            }
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        } else {
            List<String> resultString = lastReturn.getValues();
            // Angles arrive in radians and are shown as degrees-minutes-seconds; for example,
            // 1.5708 is about 90 degrees. The distance uses the default decimal format.
            double hanEv = Double.parseDouble(resultString.get(0));
            double verEv = Double.parseDouble(resultString.get(1));
            double obLen = Double.parseDouble(resultString.get(2));

            NoticeUtil.showConfirmDialog(this,
                    "测试成功\n" +
                            "水平角:" + AngleFormat.formatRadiansDms(hanEv) + "\n" +
                            "竖直角:" + AngleFormat.formatRadiansDms(verEv) + "\n" +
                            "斜距:" + NumberFormatUtils.formatDefaultDecimals(obLen) + "\n" +
                            "联机参数已自动保存，点击确定即可",
                    "测试成功", new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (!new ProjectStore().saveMachine(machine)) {
                                ToastUtil.showError("仪器保存数据库失败");
                            } else {
                                MachineFlatFragment fragment = MachineManageHelper.getFlatFragment();
                                if (fragment != null) {
                                    //保存成功后刷新仪器界面
                                    fragment.onVisibilityToggled(true);
                                }
                                close();
                            }
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }
    }

    @Override
    public void setDeviceOperator(DeviceController deviceOperator) {
        // The operator is kept both in the base class, where startMeasure reads it, and in the
        // presenter.
        super.setDeviceOperator(deviceOperator);
        presenter.setMyDeviceOperator(deviceOperator);
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // Each device return is handled by the base class first, then passed to the presenter.
        presenter.myDeviceReturn(deviceReturn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_a_base_device_manage;
    }

    @Override
    public void initPresenter() {
        // attachView comes before initdata, so any call the presenter makes back to this view
        // while loading finds it attached.
        presenter = new MachinePresenter();
        presenter.attachView(this);
        presenter.initdata();
        // This is only a warning; the screen stays usable when app data is not ready.
        if (!AppDataUtil.isDataReady()) {
            ToastUtil.showText(R.string.text_error_2);
        }
    }

    @Override
    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    public void initData(Machine machine, List<DeviceType> deviceTypes, List<String> deviceNames) {
        // Every dialog and connectMachine write into this same Machine object.
        this.machine = machine;
        this.deviceTypes = deviceTypes;
        this.deviceNames = deviceNames;
        user = new ProjectStore().getUser();

        machineBluetooth.setText(machine.getBlueName());
        deviceModel.setText(machine.getDeviceModel());
        // Zero counts as unset, so the defaults 1, 2, 2, 25 and 100 are shown instead; for
        // example, a stored temperature of 0 appears as 25.
        addStationMeasureAngle.setText(machine.getDirectionSquareError() != 0 ? "" + machine.getDirectionSquareError() : "1");
        addStationMeasureDistance.setText(machine.getDistanceStaticError() != 0 ? "" + machine.getDistanceStaticError() : "2");
        addStationMeasurePPM.setText(machine.getDistanceRatioError() != 0 ? "" + machine.getDistanceRatioError() : "2");
        addStationMeasureT.setText(machine.getTemperature() != 0 ? "" + machine.getTemperature() : "25");
        addStationMeasureP.setText(machine.getPressure() != 0 ? "" + machine.getPressure() : "100");

        // Runs before the listener is attached, so setting the initial check state does not change
        // correct.
        updateCorrectView(machine);

        // Inside the listener, updateCorrectView sets the same checked state again, which raises
        // no new change event.
        addStationCorrectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                if (state) {
                    machine.setCorrect(1);
                } else {
                    machine.setCorrect(0);
                }
                updateCorrectView(machine);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before openInstrumentLink runs.
        initPresenter();
        openInstrumentLink();
    }

    @Override
    public void onError(String message) {
        // Also dismisses loading so a failed request does not leave the overlay up.
        ToastUtil.showError(message);
        hideLoading();
    }

    //蓝牙权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the Bluetooth request is handled. An empty result array, as when the request is
        // cancelled, does nothing.
        if (requestCode == PermissionUtil.BLUETOOTH_REQUEST) {
            if (grantResults.length > 0) {
                int authorizationNum = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    // 0 is PackageManager.PERMISSION_GRANTED; for example, two results with one
                    // denied give 1 < 2 and show the toast.
                    if (grantResults[i] == 0) {
                        authorizationNum++;
                    }
                }
                // 如果没有被授权
                if (authorizationNum < grantResults.length) {
                    ToastUtil.showInfo("请先同意蓝牙权限以完成仪器配置功能");
                } else {//如果已经授权
                    showBluetoothDialog(MachineManageActivity.this);
                }
            }
        }
    }

    @Override
    public void onSuccess(DeviceReturn result) {
        // A result that arrives while no request is waiting is dropped, but loading is still
        // hidden.
        if (HandlerUtil.isWaiting()) {
            int code = result.getCode();
            lastReturn = result;
            // The return code becomes msg.what and selects the handler branch. lastReturn is set
            // first so the handler sees this result.
            handler.sendEmptyMessage(code);
        }
        hideLoading();
    }

    @OnClick
    public void setMyListener(View view) {
        // Taps that ClickFilter reports as too fast for this view id are ignored.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.machineBackIV:
                close();
                break;
            case R.id.machineBluetooth_machine_manage_activity:
                showBluetoothDialog(this);
                break;
            case R.id.machineChooseGuide:
                showDeviceGuide();
                break;
            case R.id.machineConType:
                showConnectTypeDialog(this);
                break;
            case R.id.machineConnectButton:
                connectMachine();
                break;
            case R.id.machineDevice_machine_manage_activity:
                showDeviceDialog(this);
                break;
        }

        // Handled outside the switch; opens the parameter documentation page in the in-app
        // browser.
        if (view.getId() == R.id.machineParameterDescription) {
            Intent intent = new Intent(MachineManageActivity.this, WebBrowserActivity.class);
            intent.putExtra("EventResult", new EventResult(getString(R.string.text_machine_doc),
                    "https://docs.example/machine-parameters", 1));
            startActivity(intent);
        }
    }
}
