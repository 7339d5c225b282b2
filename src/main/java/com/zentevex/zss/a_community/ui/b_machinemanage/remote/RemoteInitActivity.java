/*
 * Sets up a new remote device over Bluetooth and saves it as the default device. The user picks a
 * machine type and a bonded Bluetooth device, connects through BluetoothStation, then submits
 * name, password, server address and precision values, which are sent to the device as an
 * initDevice command. Each connect or submit starts a 20 second timer and sets waitingReply; the
 * BluetoothStation callback passes a reply code on to messageHandler only while that flag is set,
 * and the handler stops the timer and hides the progress dialog for every message. A reply with
 * code 0 is parsed as device info, copied into remoteDevice and saved through RemoteDeviceDb
 * before the screen closes.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;

import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.bluetooth.BluetoothStation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class RemoteInitActivity extends BaseActivity {
    @BindView(R.id.machineDevice)
    TextView machineDevice;
    @BindView(R.id.machineBluetooth)
    TextView machineBluetooth;
    @BindView(R.id.machineConnectBut)
    Button machineConnectBut;
    @BindView(R.id.initializeMachine)
    ImageView initializeMachine;
    @BindView(R.id.initializeBackIV)
    ImageView initializeBackIV;
    @BindView(R.id.rdiSubmitBut)
    Button rdiSubmitBut;
    @BindView(R.id.remoteName)
    EditText remoteName;
    @BindView(R.id.remoteServerAddress)
    EditText remoteServerAddress;
    @BindView(R.id.remoteLoginPassword)
    EditText remoteLoginPassword;
    @BindView(R.id.addStationMeasureAngle)
    EditText addStationMeasureAngle;
    @BindView(R.id.addStationMeasureDistance)
    EditText addStationMeasureDistance;
    @BindView(R.id.addStationMeasurePPM)
    EditText addStationMeasurePPM;
    @BindView(R.id.deviceModel)
    EditText deviceModel;
    @BindView(R.id.rdiSerial)
    TextView rdiSerial;
    @BindView(R.id.rdiDeviceModel)
    TextView rdiDeviceModel;
    @BindView(R.id.rdiVersion)
    TextView rdiVersion;


    private BluetoothAdapter bluetoothAdapter;

    /**
     * Last reply received from BluetoothStation; applyDeviceInfo and the failure branch of
     * messageHandler read its message.
     */
    private DeviceReturn deviceReturn;
    /**
     * True between startTimeout and stopTimeout; replies that arrive outside that window,
     * including after a timeout, are dropped by the callback.
     */
    private boolean waitingReply = false;
    /**
     * Collects the chosen machine, Bluetooth address, form values and the device's reply; this is
     * the object saveAndFinish stores.
     */
    private RemoteDevice remoteDevice;
    private ProjectStore session;
    private RemoteDeviceDb deviceStore;

    /**
     * Set when the device answers with code 1, cleared on a new Bluetooth choice or a manual
     * disconnect; submitInit refuses to send without it.
     */
    private boolean connected2 = false;

    public BluetoothStation robotConnection;
    /**
     * Filled in the same loop as bluetoothDevices, so index i in both lists refers to the same
     * device.
     */
    private List<String> bluetoothNames;
    private List<BluetoothDevice> bluetoothDevices;
    private List<String> deviceNames;
    List<DeviceType> deviceTypes;
    Timer timeoutTimer;
    /**
     * Recreated after each stopTimeout, because a java.util.TimerTask can be scheduled only once.
     */
    TimerTask timeoutTask;

    private DialogList<String> menuDialog;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remote_init;
    }

    @Override
    public void initWidget() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.dialog_init_device));
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the dialog stays up until messageHandler dismisses it on a reply or
        // on the timeout.
        progressDialog.setCancelable(false);
    }

    private void initData() {
        session = new ProjectStore();
        deviceStore = new RemoteDeviceDb();
        // The callback stores the reply and posts its code as the message what to messageHandler,
        // whose Looper is the main thread's because the field is created with the activity, so all
        // view updates happen there.
        robotConnection = new BluetoothStation(RemoteInitActivity.this, new IMeasureInterface() {
            @Override
            public void onReceive(DeviceReturn dr) {
                if (waitingReply) {
                    deviceReturn = dr;
                    int code = dr.getCode();
                    messageHandler.sendEmptyMessage(code);
                }
            }
        });
        // Machine types in declaration order; showDeviceMenu indexes this list and deviceNames
        // with the same position.
        deviceTypes = Arrays.asList(DeviceType.values());
        deviceNames = DeviceType.getAllDeviceNames();
        remoteDevice = new RemoteDevice();
        // Prefills the three precision fields so the empty check in submitInit passes unless the
        // user clears them.
        addStationMeasureAngle.setText("1");
        addStationMeasureDistance.setText("2");
        addStationMeasurePPM.setText("2");
        //在初始化页面显示平台的地址
        String baseUrl = (String) SpUtils.get("hostURL", "");
        if (!TextUtils.isEmpty(baseUrl)) {
            remoteServerAddress.setText(baseUrl);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showProgress(false);
            stopTimeout();
            if (msg.what == 0) {
                applyDeviceInfo();
            } else if (msg.what == -1) {
                ToastUtils.showError(R.string.remote_connect_machine_fail);
            } else if (msg.what == 1) {
                connected2 = true;
                ToastUtils.showSuccess(R.string.remote_connect_machine_ok);
                initializeMachine.setImageResource(R.drawable.icon_initializing_corner_normal);
            } else if (msg.what == -2) {
                ToastUtils.showError(R.string.singal_station_connect_timeout);
            } else {
                // For example a reply with code 3 shows the remote_initialize_mahine_fail text
                // followed by that reply's message.
                ToastUtils.showError(RemoteInitActivity.this.getString(R.string.remote_initialize_mahine_fail) + deviceReturn.getMessage());
            }
        }
    };

    private void showBluetoothMenu(Context context) {
        menuDialog = new DialogList<>(context, bluetoothNames, context.getString(R.string.remote_device_bluetooth));
        menuDialog.showWithSelected(machineBluetooth.getText().toString());
        menuDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String selected) {
                machineBluetooth.setText(selected);
                // Stores the name and MAC address of the device at the same index as the chosen
                // label.
                remoteDevice.setBlueName(bluetoothDevices.get(position).getName());
                remoteDevice.setBluetooth(bluetoothDevices.get(position).getAddress());
                // A new Bluetooth choice drops the earlier connection state, so the user must
                // connect again before submitting.
                connected2 = false;
            }
        });
    }

    private void showDeviceMenu(Context context) {
        menuDialog = new DialogList<>(context, deviceNames, context.getString(R.string.remote_device_machine));
        menuDialog.showWithSelected(machineDevice.getText().toString());
        menuDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String selected) {
                machineDevice.setText(selected);
                // Relies on deviceNames and deviceTypes being in the same order, so the chosen
                // label maps to the right machine code.
                remoteDevice.setMachineName(deviceNames.get(position));
                remoteDevice.setMachineCode(deviceTypes.get(position).getCode());
            }
        });
    }

    private void connectMachine() {
        String model = deviceModel.getText().toString() + "";
        remoteDevice.setDeviceModel(model);
        if (remoteDevice == null) {
            ToastUtils.showError(R.string.remote_device_data_wrong);
            return;
        } else if (TextUtils.isEmpty(remoteDevice.getBluetooth()) || remoteDevice.getMachineCode() == 0) {
            ToastUtils.showError(getString(R.string.remote_please_select_bluetooth_machine));
            return;
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth must be on and have at least one bonded device; otherwise an error toast is
        // shown and no connection is attempted.
        if (bluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {
            ToastUtils.showError(R.string.remote_start_bluetooth);
            return;
        }
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        if (bondedDevices == null || bondedDevices.size() == 0) {
            ToastUtils.showError(R.string.remote_device_no_connected_bluetooth);
            return;
        }
        // Only the Bluetooth address and machine code are handed to BluetoothStation.
        final Machine machine = new Machine();
        machine.setBluetooth(remoteDevice.getBluetooth());
        machine.setDevice(remoteDevice.getMachineCode());
        showProgress(true);
        // Runs on an xUtils background task; startTimeout comes before Connect so waitingReply is
        // already true when a reply arrives.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                robotConnection.Connect(machine);
            }
        });
    }

    private void applyDeviceInfo() {
        // A missing reply, an empty message or unparsable JSON leaves remoteDevice unsaved and the
        // screen open; only the unparsable case shows an error.
        if (deviceReturn != null) {
            String content = deviceReturn.getMessage();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            DeviceInfo info = JsonUtils.fromJson(content, DeviceInfo.class);
            if (info != null) {
                String serial = info.getSerial();
                String model = info.getModel();
                String version = info.getVersion();
                rdiSerial.setText(serial);
                rdiDeviceModel.setText(model);
                rdiVersion.setText(version);
                remoteDevice.setUuid(info.getUuid());
                remoteDevice.setRemoteSerial(serial);
                remoteDevice.setRemoteModel(model);
                remoteDevice.setRemoteVersion(version);
                remoteDevice.setListenPort(info.getListenPort());
                remoteDevice.setmAddress(info.getMAddress());
                remoteDevice.setServerIp(info.getServerIp());
                remoteDevice.setHardWare(info.getHardware());
                // Without a server IP the device info is treated as incomplete, an error is shown
                // and nothing is saved.
                if (remoteDevice.getServerIp() == null) {
                    ToastUtils.showError(getString(R.string.remote_remote_device_version_tip));
                    return;
                }
                // Reached only with parsed info that includes a server IP.
                saveAndFinish();
            } else {
                ToastUtils.showError(getString(R.string.remote_remote_device_version_tip));
            }
        }
    }


    @SuppressLint("MissingPermission")
    private boolean loadBondedDevices() {
        // Rebuilt on each call so names from an earlier call do not pile up.
        bluetoothNames = new ArrayList<>();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {
            ToastUtils.showError(R.string.remote_start_bluetooth);
            return false;
        }
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        if (bondedDevices == null || bondedDevices.size() == 0) {
            ToastUtils.showError(R.string.remote_device_no_connected_bluetooth);
            return false;
        }
        bluetoothDevices = new ArrayList<>();
        // Names and device objects are added together, keeping the two lists index aligned for
        // showBluetoothMenu.
        for (BluetoothDevice bd : bondedDevices) {
            bluetoothNames.add(bd.getName());
            bluetoothDevices.add(bd);
        }
        return true;
    }

    private void saveAndFinish() {
        // Stores remoteDevice as the default device, then closes this screen and returns to the
        // previous one.
        deviceStore.setDefaultDevice(remoteDevice);
        finish();
    }


    private void showProgress(boolean isShow) {
        if (isShow) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    // 20秒内没有设备回复时按超时处理
    private void startTimeout() {
        // Set before the request goes out so the callback forwards the reply that answers it.
        waitingReply = true;
        // The Timer is created once and reused; a task is created only when stopTimeout has
        // cleared the previous one.
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    messageHandler.sendEmptyMessage(-2);
                }
            };
        }
        // 20 * 1000 = 20000 ms; when it fires, the task posts -2, which messageHandler shows as a
        // connection timeout.
        timeoutTimer.schedule(timeoutTask, 20 * 1000);
    }

    private void stopTimeout() {
        // Clearing the flag first makes the callback ignore any reply that arrives after a timeout
        // or after a reply has been handled.
        waitingReply = false;
        robotConnection.outTime();
        if (timeoutTimer != null) {
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            // Cancelling stops a pending timeout so it cannot post -2 after a real reply has
            // already been handled.
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    @OnClick({R.id.initializeBackIV, R.id.initializeMachine, R.id.machineBluetooth,
            R.id.machineConnectBut, R.id.machineDevice, R.id.rdiSubmitBut})
    public void myListener(View v) {
        switch (v.getId()) {
            case R.id.initializeBackIV:
                close();
                break;
            case R.id.machineDevice:
                showDeviceMenu(RemoteInitActivity.this);
                break;
            case R.id.machineBluetooth:
                if (loadBondedDevices()) {
                    showBluetoothMenu(RemoteInitActivity.this);
                }
                break;
            case R.id.machineConnectBut:
                connectMachine();
                break;
            case R.id.initializeMachine:
                // The same button disconnects when connected and connects otherwise, switching its
                // icon to match.
                if (connected2 && robotConnection != null) {
                    robotConnection.Close();
                    connected2 = false;
                    initializeMachine.setImageResource(R.drawable.icon_initializing_lt_normal);
                    ToastUtils.showSuccess(R.string.disconnet_stop);
                } else {
                    connectMachine();
                }
                break;
            case R.id.rdiSubmitBut:
                submitInit();
                break;
            default:
                break;

        }
    }

    private void submitInit() {
        // Checks run in order and stop at the first failure: device object, name, password, then
        // an active connection.
        if (remoteDevice == null) {
            ToastUtils.showError(getString(R.string.remote_update_remote_info));
            return;
        } else if (TextUtils.isEmpty(remoteName.getText().toString())) {
            ToastUtils.showError(getString(R.string.remote_input_remote_name));
            return;
        } else if (TextUtils.isEmpty(remoteLoginPassword.getText().toString())) {
            ToastUtils.showError(getString(R.string.remote_input_remote_password));
            return;
        } else if (!connected2 || robotConnection == null) {
            ToastUtils.showError(getString(R.string.remote_connect_machine));
            return;
        }
        remoteDevice.setRemoteName(remoteName.getText().toString());
        // Project code and user details come from the current session; the user's phone number
        // serves as both user number and login name.
        remoteDevice.setProjectId(session.getZmosItem().getCurrentProjectCode());
        remoteDevice.setUserName(session.getUser().getName());
        remoteDevice.setUserNumber(session.getUser().getPhone());
        remoteDevice.setLoginName(session.getUser().getPhone());
        remoteDevice.setServerAddress(remoteServerAddress.getText().toString());
        remoteDevice.setLoginPassword(remoteLoginPassword.getText().toString());

        // All three precision values are required; each is converted with NumberFormatUtils before
        // being stored on the device record.
        String strAngle = addStationMeasureAngle.getText().toString().trim();
        String stringVertical = addStationMeasureDistance.getText().toString().trim();
        String stringHorizontal = addStationMeasurePPM.getText().toString().trim();
        if (strAngle.equals("") || stringVertical.equals("") || stringHorizontal.equals("")) {
            ToastUtils.showError(getString(R.string.remote_input_remote_precision_info_tip));
            return;
        }
        remoteDevice.setDirectionSquareError(NumberFormatUtils.parseToDefaultDecimals(strAngle));
        remoteDevice.setDistanceStaticError(NumberFormatUtils.parseToDefaultDecimals(stringVertical));
        remoteDevice.setDistanceRatioError(NumberFormatUtils.parseToDefaultDecimals(stringHorizontal));
        // Only alias, host, password, project, user name and machine code go into the command sent
        // to the device.
        InitDevice initDevice = new InitDevice();
        initDevice.setDeviceAlias(remoteDevice.getRemoteName());
        initDevice.setHost(remoteDevice.getServerAddress());
        initDevice.setPassword(remoteDevice.getLoginPassword());
        initDevice.setProjectId(remoteDevice.getProjectId());
        initDevice.setUsername(remoteDevice.getUserName());
        initDevice.setMachineCode(remoteDevice.getMachineCode());
        final String order = JsonUtils.toJson(initDevice);
        showProgress(true);
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                // The command is the text initDevice@ followed by the JSON of initDevice and a
                // carriage return plus line feed.
                robotConnection.sendMyOder("initDevice@" + order + "\r\n");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Bluetooth link when the screen is destroyed, whether or not a connection was
        // made.
        if (robotConnection != null) {
            robotConnection.Close();
        }
    }

    public void onDeviceReturn(DeviceReturn deviceReturn) {

    }
}
