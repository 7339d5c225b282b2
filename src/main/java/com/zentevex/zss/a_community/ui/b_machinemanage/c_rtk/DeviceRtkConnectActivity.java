/*
 * Drives a screen that pairs an RTK receiver over Bluetooth, reads its identity data, offers
 * base-station configuration and logs the receiver in to a CORS caster. Choices from the pickers
 * fill one MachineRtk record. Connecting sends that record to rtkDevice on a background task, and
 * each device reply comes back through onDeviceReturn into the main-thread handler. The
 * pendingAction field tells the handler which phase a reply code belongs to. Each request starts
 * HandlerUtil's timeout before it is sent, and a successful device-info read or login saves the
 * record through ProjectStore.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.c_rtk;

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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.core.data.AppDataUtil;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseRTKActivity;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.PermissionUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogBluetoothManage;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;
import com.zentevex.zss.s_rtk.station_config.RTKStationConfigListActivity;

import custom.a_rtk_device.CorsAccount;
import custom.a_rtk_device.RtkDevice;
import custom.a_rtk_device.a_type.RTKDeviceType;
import custom.e_root.b_entity.DeviceGnssInfo;
import com.zentevex.zss.robot.DeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.Arrays;
import java.util.List;

import org.xutils.x;

public class DeviceRtkConnectActivity extends BaseRTKActivity {

    /**
     * Phase flag read by handler: -1 before any request, 0 while connecting and fetching device
     * info, 1 once configureBaseStation or loginCors has run. Replies are read in the last phase
     * set, so a code 0 after connecting is parsed as device info, but after a login it is only
     * shown as a message.
     */
    public int pendingAction = -1;
    @BindView(R.id.device_rtk_back)
    ImageView deviceRtkBackIV;
    @BindView(R.id.device_rtk_name)
    EditText deviceRtkNameET;
    @BindView(R.id.device_rtk_choose_bluetooth)
    TextView deviceRtkBluetoothChoose;
    @BindView(R.id.device_rtk_choose_type)
    TextView deviceRtkTypeChoose;
    @BindView(R.id.device_rtk_connect)
    Button deviceRtkConnectBut;
    @BindView(R.id.device_rtk_info)
    Button deviceRtkInfoBut;
    @BindView(R.id.device_rtk_ip)
    EditText deviceRtkIPET;
    @BindView(R.id.device_rtk_port)
    EditText deviceRtkPortET;
    @BindView(R.id.device_rtk_mount_point)
    EditText deviceRtkMountNameET;
    @BindView(R.id.device_rtk_user_name)
    EditText deviceRtkUserNameET;
    @BindView(R.id.device_rtk_password)
    EditText deviceRtkPasswordET;
    @BindView(R.id.device_rtk_choose_data_type)
    TextView deviceRtkChooseDataType;
    @BindView(R.id.device_rtk_login)
    Button deviceRtkLoginBut;
    @BindView(R.id.device_rtk_data_l)
    TextView deviceRtkDataL;
    @BindView(R.id.device_rtk_data_b)
    TextView deviceRtkDataB;
    @BindView(R.id.device_rtk_data_H)
    TextView deviceRtkDataH;
    @BindView(R.id.device_rtk_data_pos_type)
    TextView deviceRtkDataPosType;

    /**
     * Rtk设备
     */
    private List<RTKDeviceType> deviceTypes;
    /**
     * Display names matched to deviceTypes by index; the type picker reads both lists with the
     * same index, so they must keep the same order and length.
     */
    private List<String> deviceTypeNames;
    /**
     * The record being built for the chosen receiver; the pickers, the name field and
     * readDeviceInfo fill it, and it is saved after device info is read and after a successful
     * login.
     */
    private MachineRtk machineRtk;
    private ProjectStore deviceManager;
    private DialogList<String> dialogList;
    private List<String> dataTypes;
    /**
     * Last reply from the device, stored before the handler message is sent so the handler can
     * read its message and values.
     */
    private DeviceReturn deviceReturn;

    /**
     * Built as a field with the no-argument Handler constructor, so it uses the looper of the
     * thread that creates the activity, the main thread, where its UI calls are safe to make;
     * msg.what is the reply code passed on by onDeviceReturn.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every reply, success or failure, ends the wait: the loading view is hidden and the
            // timeout stopped before the code is looked at.
            hideLoading();
            HandlerUtil.stopTimeout();
            if (pendingAction == 0) {
                // Code 0 in the connect phase carries the device-info values that fetchDeviceInfo asked for, so
                // parsing happens here.
                if (msg.what == 0) {
                    readDeviceInfo();
                } else if (msg.what == -1) {
                    ToastUtil.showError(getString(R.string.disconnected));
                    setConnected(false);
                    deviceRtkConnectBut.setText("连接");
                } else if (msg.what == 1) {
                    ToastUtil.showSuccess(getString(R.string.connected));
                    setConnected(true);
                    deviceRtkConnectBut.setText("已连接");
                    fetchDeviceInfo();
                } else {
                    // -2 is the code shown as a connect timeout; any other code shows the device's
                    // own message after a generic error text.
                    if (msg.what == -2) {
                        ToastUtil.showRes(R.string.machine_connect_timeout);
                    } else {
                        ToastUtil.showError(getString(R.string.machine_error_1) + deviceReturn.getMessage());
                    }
                }
            } else {
                // Phase 1 covers both configuration and login, so codes here are read the same way
                // whichever request was sent.
                if (msg.what == -1) {
                    ToastUtil.showError(getString(R.string.login_fail));
                } else if (msg.what == 1) {
                    ToastUtil.showSuccess(getString(R.string.login_success));
                    deviceRtkLoginBut.setText("已登录");
                    // The record is saved again after login, on top of the save made in
                    // readDeviceInfo.
                    deviceManager.saveMachineRtk(machineRtk);
                } else if (msg.what == -2) {
                    ToastUtil.showRes(R.string.machine_connect_timeout);
                } else if (msg.what == -5) {
                    ToastUtil.showSuccess("当前定位状态：" + deviceReturn.getMessage());
                } else if (msg.what == 0) {
                    ToastUtil.showSuccess(deviceReturn.getMessage());
                } else {
                    ToastUtil.showError(getString(R.string.machine_error_1) + deviceReturn.getMessage());
                }
            }
        }
    };

    public DeviceRtkConnectActivity() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
            }
        };
    }

    @Override
    public void onRtkDeviceChanged(RtkDevice rtkDevice) {
        super.onRtkDeviceChanged(rtkDevice);
    }

    @Override
    public void onDeviceReturn(DeviceReturn data) {
        super.onDeviceReturn(data);
        // Replies that arrive while no request is waiting on the timeout are dropped, so
        // unrequested device events never reach the handler.
        if (!HandlerUtil.isWaiting()) return;
        int what = data.getCode();
        deviceReturn = data;
        handler.sendEmptyMessage(what);
    }

    @Override
    public void onGnssInfo(DeviceGnssInfo deviceGnssInfo) {
        super.onGnssInfo(deviceGnssInfo);
        showGnssInfo(deviceGnssInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_rtk_connect;
    }

    @Override
    public void initView() {
        // Only warns; the screen still opens when app data is not ready.
        if (!AppDataUtil.isDataReady()) ToastUtil.showRes(R.string.app_data_no_select);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes to the bound view fields, so it has to run after super.onCreate has set
        // up the views.
        initData();
    }

    /**
     * Opens with the label's current value selected; a choice only updates the label.
     */
    private void showDataTypePicker(final Context context) {
        dialogList = new DialogList<>(context, dataTypes, context.getString(R.string.choose_data_type));
        dialogList.setSelectedItem(deviceRtkChooseDataType.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String t, int index, String title) {
                deviceRtkChooseDataType.setText(title);
            }
        });
    }

    /**
     * Sets phase 1 before checking the stored config, so even when no config is sent, later
     * replies are read as phase 1. Only a stored config whose getmWorkWay() is 0 is built into a
     * command by CommandUtil and sent.
     */
    private void configureBaseStation() {
        pendingAction = 1;
        RTKBaseStationConfig config = deviceManager.getBaseStationConfig();
        if (null != config && config.getmWorkWay() == 0) {
            showLoading("配置仪器中");
            HandlerUtil.startTimeout(handler);
            rtkDevice.configure(CommandUtil.buildConfig(config));
        } else {
            ToastUtil.showError("请设置默认配置");
        }
    }

    private void loginCors() {
        // Connection state is read from the connect button label, which the handler sets on code 1
        // and resets on code -1 and on disconnect.
        if (!deviceRtkConnectBut.getText().equals("已连接")) {
            ToastUtil.showError("请先连接仪器");
            return;
        }
        String ip = deviceRtkIPET.getText().toString();
        String port = deviceRtkPortET.getText().toString();
        String mPoint = deviceRtkMountNameET.getText().toString();
        String userName = deviceRtkUserNameET.getText().toString();
        String pwd = deviceRtkPasswordET.getText().toString();

        // All five fields must be non-empty; nothing trims them, so a field holding only spaces
        // counts as filled.
        if (ip.isEmpty() || port.isEmpty() || mPoint.isEmpty() || userName.isEmpty() || pwd.isEmpty()) {
            ToastUtil.showError("请先完善登录信息");
            return;
        }
        // The port is checked with isInteger before parseInt, so "2101" goes on to the login while
        // "21a" shows an error and sends nothing.
        if (NumberFormatUtils.isInteger(port)) {
            pendingAction = 1;
            showLoading("登录cors中...");
            HandlerUtil.startTimeout(handler);
            // The last argument is the correction source type, 0 for CORS; the data type picker
            // (Network RTK, Radio RTK, ...) is not a source type, so it is not passed in.
            rtkDevice.login(ip, Integer.parseInt(port), mPoint, userName, pwd, 0);
        } else {
            ToastUtil.showError("请填写正确的端口号");
        }
    }

    /**
     * Without permission this only asks for it; onRequestPermissionsResult reopens the picker once
     * every requested permission is granted.
     */
    private void showBluetoothPicker(final Context context) {
        if (!PermissionUtil.hasBluetoothPermission(DeviceRtkConnectActivity.this)) {
            PermissionUtil.requestBluetoothPermission(DeviceRtkConnectActivity.this);
        } else {
            DialogBluetoothManage dialogBluetoothManage = new DialogBluetoothManage(context);
            dialogBluetoothManage.setOnChooseClickListener(new DialogBluetoothManage.OnChooseClickClick() {
                @Override
                @SuppressLint("MissingPermission")
                public void onItemClick(BluetoothDevice bluetoothDevice, int isBond) {
                    machineRtk.getDevice();
                    deviceRtkBluetoothChoose.setText(bluetoothDevice.getName());
                    // Bond state, Bluetooth type, name and address of the chosen device are all
                    // stored, giving connectDevice an address or name to check.
                    machineRtk.setIsNoBond(isBond);
                    machineRtk.setMyDeviceType(bluetoothDevice.getType());
                    machineRtk.setBlueName(bluetoothDevice.getName());
                    machineRtk.setBluetooth(bluetoothDevice.getAddress());
                    // The display name is "type-bluetooth name" only when a type is already
                    // chosen; showDeviceTypePicker follows the same rule from the other side, so either order of
                    // choice fills it in.
                    if (!TextUtils.isEmpty(machineRtk.getDeviceName())) {
                        deviceRtkNameET.setText(machineRtk.getDeviceName() + "-" + machineRtk.getBlueName());
                    }
                }
            });
            dialogBluetoothManage.show();
        }
    }

    /**
     * Keeps the label, type name and type code in step by taking the same index from
     * deviceTypeNames and deviceTypes.
     */
    private void showDeviceTypePicker(final Context context) {
        dialogList = new DialogList<>(context, deviceTypeNames, context.getString(R.string.rtk_choose_type));
        dialogList.setSelectedItem(deviceRtkTypeChoose.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String t, int index, String title) {
                deviceRtkTypeChoose.setText(title);
                machineRtk.setDeviceName(deviceTypeNames.get(index));
                machineRtk.setDevice(deviceTypes.get(index).getCode());
                if (!TextUtils.isEmpty(machineRtk.getBlueName())) {
                    deviceRtkNameET.setText(machineRtk.getDeviceName() + "-" + machineRtk.getBlueName());
                }
            }
        });
    }

    private void connectDevice() {
        // A connection that is still open is closed before a new one is made.
        if (connected) {
            rtkDevice.disconnect();
            deviceRtkConnectBut.setText("连接");
            setConnected(false);
        }
        // Either a Bluetooth address or a name is enough to try; with neither, the connect is
        // refused with a toast.
        if (null != machineRtk && (machineRtk.getBluetooth() != null || machineRtk.getBlueName() != null)) {
            String machineName = deviceRtkNameET.getText().toString();
            if (TextUtils.isEmpty(machineName)) {
                ToastUtil.showRes(R.string.fill_param_name);
                return;
            }
            machineRtk.setMachineName(machineName);

            // The phase is set before the request so that its reply, and the device-info reply
            // that follows, are read as connect-phase codes.
            pendingAction = 0;
            showLoading("连接设备中...");
            // Starting the timeout and sending the connect command run on an xUtils background
            // task instead of the UI thread.
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    HandlerUtil.startTimeout(handler);
                    rtkDevice.connect(CommandUtil.buildConnect(machineRtk));
                }
            });
        } else {
            ToastUtil.showRes(R.string.connection_device_fail);
        }
    }

    /**
     * 连接流程 获取设备信息 - 仪器配置 - cors 登录
     */
    private void fetchDeviceInfo() {
        // Called from handler code 1; this request starts its own timeout, and its reply arrives
        // while pendingAction is still 0.
        showLoading("获取设备信息中...");
        x.task().run(new Runnable() {
            @Override
            public void run() {
                HandlerUtil.startTimeout(handler);
                rtkDevice.fetchDeviceInfo();
            }
        });
    }

    /**
     * Parses the last reply's values according to the chosen device type. Types that report values
     * must send exactly six, in this order: type, PN, SN, firmware version, registration code and
     * registration time. Any other count shows an error and skips both the save and the dialog.
     * Two types get a fixed type label and read no values.
     */
    private void readDeviceInfo() {
        List<String> datalist = deviceReturn.getValues();
        if (machineRtk.getDevice() == RTKDeviceType.Welvavex_SP60.getCode()) {
            if (datalist == null || datalist.size() != 6) {
                ToastUtil.showError("设备信息获取失败");
                return;
            }
            machineRtk.setDeviceType(datalist.get(0));
            machineRtk.setPN(datalist.get(1));
            machineRtk.setSN(datalist.get(2));
            machineRtk.setFirmwareVersion(datalist.get(3));
            machineRtk.setRegistrationCode(datalist.get(4));
            machineRtk.setRegistrationTime(datalist.get(5));
        } else if (machineRtk.getDevice() == RTKDeviceType.QXLite.getCode()) {
            machineRtk.setDeviceType("LiteRTK");
        } else if (machineRtk.getDevice() == RTKDeviceType.Zenith15.getCode()) {
            machineRtk.setDeviceType("中纬Zenith15PorA");
        } else {
            if (datalist == null || datalist.size() != 6) {
                ToastUtil.showError("设备信息获取失败");
                return;
            }
            // The first value must be a whole number here, or parseInt throws; only 6 sets a type
            // label, and any other number leaves the label as it was while the other five values
            // are still stored.
            int type = Integer.parseInt(datalist.get(0));
            if (type == 6) machineRtk.setDeviceType("智能RTK");
            machineRtk.setPN(datalist.get(1));
            machineRtk.setSN(datalist.get(2));
            machineRtk.setFirmwareVersion(datalist.get(3));
            machineRtk.setRegistrationCode(datalist.get(4));
            machineRtk.setRegistrationTime(datalist.get(5));
        }

        // Saved before the dialog opens, so the record is stored even if the user just leaves.
        deviceManager.saveMachineRtk(machineRtk);
        showDeviceInfoDialog();
    }

    private void showDeviceInfoDialog() {
        // Dialog positions map to next steps: 0 configures the base station, 1 leaves the screen,
        // and 2 opens the station config list with StationType 0 and then leaves.
        DialogRtkDeviceInfo dialogRtkDeviceInfo = new DialogRtkDeviceInfo(this, machineRtk, new DialogRtkDeviceInfo.OnDialogListener() {
            @Override
            public void OnItem(int position) {
                if (position == 0) {
                    configureBaseStation();
                } else if (position == 1) {
                    exit();
                } else if (position == 2) {
                    Intent intent = new Intent(DeviceRtkConnectActivity.this, RTKStationConfigListActivity.class);
                    intent.putExtra("StationType", 0);
                    startActivity(intent);
                    exit();
                }
            }
        });

        dialogRtkDeviceInfo.show();
    }

    private void showGnssInfo(DeviceGnssInfo deviceGnssInfo) {
        // Longitude and latitude arrive in radians and are shown in degrees; for example, 2.0 rad
        // shows as 114.59155902616465. Height and position type are shown as they come.
        deviceRtkDataL.setText("" + Math.toDegrees(deviceGnssInfo.getLongitude()));
        deviceRtkDataB.setText("" + Math.toDegrees(deviceGnssInfo.getLatitude()));
        deviceRtkDataH.setText("" + deviceGnssInfo.getHeight());
        deviceRtkDataPosType.setText("" + deviceGnssInfo.getPosType());
    }

    private void initData() {
        deviceManager = new ProjectStore();
        deviceTypes = Arrays.asList(RTKDeviceType.values());
        deviceTypeNames = RTKDeviceType.getAllDeviceNames();

        machineRtk = new MachineRtk();

        // The type at index 1 of the enum's values is the default, so the enum needs at least two
        // constants; the label, code and name all come from that one entry.
        machineRtk.setDevice(deviceTypes.get(1).getCode());
        deviceRtkTypeChoose.setText(deviceTypes.get(1).getName());
        machineRtk.setDeviceName(deviceTypes.get(1).getName());

        // Uses the same check as the pickers, so the name field is filled only if the new record
        // already holds a Bluetooth name.
        if (!TextUtils.isEmpty(machineRtk.getBlueName())) {
            deviceRtkNameET.setText(machineRtk.getDeviceName() + "-" + machineRtk.getBlueName());
        }
        // Data types come from a string array resource whose first entry is the default label, so
        // the array must not be empty.
        dataTypes = Arrays.asList(getResources().getStringArray(R.array.rtk_data_type));
        deviceRtkChooseDataType.setText(dataTypes.get(0));
        // The CORS account the fields start with comes from the setting zss.cors.url.
        CorsAccount cors = CorsAccount.fromSetting();
        deviceRtkMountNameET.setText(cors.getMountPoint());
        deviceRtkIPET.setText(cors.getHost());
        deviceRtkPortET.setText(String.valueOf(cors.getPort()));
        deviceRtkUserNameET.setText(cors.getUser());
        deviceRtkPasswordET.setText(cors.getPassword());
    }


    @OnClick({R.id.device_rtk_back, R.id.device_rtk_choose_bluetooth, R.id.device_rtk_choose_type, R.id.device_rtk_connect, R.id.device_rtk_info, R.id.device_rtk_login, R.id.device_rtk_choose_data_type})
    public void setMyListener(View view) {
        // ClickFilter drops a repeat tap on the same view id that follows too quickly.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.device_rtk_back:
                exit();
                break;
            case R.id.device_rtk_choose_bluetooth:
                showBluetoothPicker(DeviceRtkConnectActivity.this);
                break;
            case R.id.device_rtk_choose_type:
                showDeviceTypePicker(DeviceRtkConnectActivity.this);
                break;
            case R.id.device_rtk_connect:
                // The connect button toggles: while it shows the connected label, a tap
                // disconnects here; otherwise connectDevice builds a new connection.
                if (deviceRtkConnectBut.getText().toString().equals("已连接")) {
                    rtkDevice.disconnect();
                    deviceRtkConnectBut.setText("连接");
                    setConnected(false);
                } else {
                    connectDevice();
                }
                break;
            case R.id.device_rtk_login:
                loginCors();
                break;
            case R.id.device_rtk_choose_data_type:
                showDataTypePicker(DeviceRtkConnectActivity.this);
                break;
        }
    }

    /**
     * LoadingUtil is a single shared instance, so the handler's hideLoading closes whichever
     * loading view was last shown.
     */
    public void showLoading(String info) {
        LoadingUtil.getInstance().show(this, info);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.BLUETOOTH_REQUEST) {
            // An empty result array, as when the request is interrupted, does nothing. 0 is
            // PackageManager.PERMISSION_GRANTED, so the picker reopens only when every permission
            // was granted.
            if (grantResults.length > 0) {
                int grantResultNum = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == 0) {
                        grantResultNum++;
                    }
                }
                if (grantResultNum < grantResults.length) {
                    ToastUtil.showWarning("请先同意蓝牙权限以完成仪器配置功能");
                } else {
                    showBluetoothPicker(DeviceRtkConnectActivity.this);
                }
            }
        }
    }

}
