/*
 * Screen for entering an instrument's details and connecting to it through MachinePresenter.
 * onCreate binds the views, and initPresenter creates the presenter and calls initdata. initData,
 * from the view contract, supplies the Machine and the device lists, which both dialogs and
 * submitMachine then read and fill, so it must run before they are used. submitMachine checks the
 * form, starts a 20-second timeout and asks the presenter to connect. onSuccess hands a reply's
 * code to the handler only while that timeout is pending, and the handler cancels it and acts on
 * the code.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseStationMvpActivity;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.PermissionUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogBluetoothManage;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.web.WebBrowserActivity;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.robot.CommonInterface;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MachineManageActivity extends BaseStationMvpActivity<MachinePresenter> implements
        MachineManageContract.View {
    @BindView(R.id.device_back)
    ImageView machineBackIV;//关闭
    @BindView(R.id.device_bluetooth)
    TextView machineBluetooth;//选择蓝牙
    @BindView(R.id.device_deviceType)
    TextView machineDevice;//选择仪器
    @BindView(R.id.device_deviceModel)
    EditText deviceModel;//仪器型号
    @BindView(R.id.device_remark)
    EditText deviceRemark;//备注
    @BindView(R.id.device_hasConnect)
    Button machineConnectButton;//连接
    @BindView(R.id.addDevice_notConnect)
    Button machineTestButton;//测试
    @BindView(R.id.addStationMeasureAngleEdTxt)
    EditText addStationMeasureAngle;
    @BindView(R.id.addStationMeasureDistanceEdTxt)
    EditText addStationMeasureDistance;
    @BindView(R.id.addStationMeasurePPMEdTxt)
    EditText addStationMeasurePPM;
    @BindView(R.id.parameterDescription)
    TextView machineParameterDescription;//参数说明
    @BindView(R.id.robotDevice)
    RadioGroup machineIsRobotRG;
    @BindView(R.id.al_name)
    EditText machineNameET;

    /**
     * deviceNames and deviceTypes are read with the same position, so they must have the same
     * length and order.
     */
    private List<DeviceType> deviceTypes;
    private List<String> deviceNames;
    private DialogList<String> deviceDialog;

    /**
     * Set by initData and changed in place by both dialogs and submitMachine, so it is the object
     * finally passed to connectStation.
     */
    private Machine machine;// 要添加的仪器

    /**
     * 显示仪器蓝牙选择dialog
     */

    private void showBluetoothDialog(Context encodingContext) {
        // Without bluetooth permission no dialog opens here; onRequestPermissionsResult opens it
        // once every requested permission is granted.
        if (!PermissionUtils.hasBluetoothPermission(this)) {
            PermissionUtils.requestBluetoothPermission(this);
            return;
        }
        DialogBluetoothManage dialog = new DialogBluetoothManage(encodingContext);
        dialog.setChooseClickListener(new DialogBluetoothManage.OnChooseClickClick() {
            @SuppressLint("MissingPermission")
            @Override
            public void onItemClick(BluetoothDevice dev, int ifBond) {
                machineBluetooth.setText(dev.getName());
                machine.setIsNoBond(ifBond);
                machine.setMyDeviceType(dev.getType());
                machine.setBlueName(dev.getName());
                machine.setBluetooth(dev.getAddress());
                // The name field is filled only once both a device type and a bluetooth device are
                // chosen. The device dialog does the same, so whichever choice comes second writes
                // it. For example, device name A and blue name B give "A-B", replacing any typed
                // text.
                if (!TextUtils.isEmpty(machine.getDeviceName())){
                    machineNameET.setText(machine.getDeviceName()+"-"+machine.getBlueName());
                }
            }
        });
        dialog.show();
    }

    /**
     * 显示仪器选择dialog
     */
    private void showDeviceDialog(Context encodingContext) {
        PermissionUtils.dismissKeyboard(this);
        deviceDialog = new DialogList<>(encodingContext, deviceNames, encodingContext.getString(R.string.device_type));
        deviceDialog.showWithSelected(machineDevice.getText().toString());
        deviceDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String text) {
                machineDevice.setText(text);
                // The position from the name list also indexes deviceTypes, and that entry's code
                // is stored as the machine's device.
                machine.setDeviceName(deviceNames.get(position));
                machine.setDevice(deviceTypes.get(position).getCode());
                if (!TextUtils.isEmpty(machine.getBlueName())){
                    machineNameET.setText(machine.getDeviceName()+"-"+machine.getBlueName());
                }
            }
        });
    }


    /**
     * 保存连接仪器
     */
    private void submitMachine() {
        // device type 21 is accepted without a bluetooth address
        if (machine == null || machine.getBluetooth() == null && machine.getDevice()!=21) {
            // && binds tighter than ||, so this rejects a null machine, or a machine with no
            // bluetooth address unless its device code is 21.
            ToastUtils.showError(R.string.device_blueTooth_noChoose);
            return;
        }
        // For device code 21 the blue name is always replaced by the fixed value, even if one was
        // chosen in the dialog.
        if (machine.getDevice()==21){
            machine.setBlueName("sps930");
        }

        String machineName = machineNameET.getText().toString();
        if (TextUtils.isEmpty(machineName)) {
            ToastUtils.showError(R.string.addDevice_name_null);
            return;
        }
        machine.setMachineName(machineName);

        String angle = addStationMeasureAngle.getText().toString().trim();
        String distance = addStationMeasureDistance.getText().toString().trim();
        String PPM = addStationMeasurePPM.getText().toString().trim();
        // If any of the three fields is blank, all three fall back to 1.0, 2.0 and 2.0 and the
        // filled ones are ignored. For example, angle "1.5", distance "" and PPM "3" store 1.0,
        // 2.0 and 2.0.
        if (angle.equals("") || distance.equals("") || PPM.equals("")) {
            machine.setDirectionSquareError(1.0);
            machine.setDistanceStaticError(2.0);
            machine.setDistanceRatioError(2.0);
        } else {
            machine.setDirectionSquareError(NumberFormatUtils.parseToDefaultDecimals(angle));
            machine.setDistanceStaticError(NumberFormatUtils.parseToDefaultDecimals(distance));
            machine.setDistanceRatioError(NumberFormatUtils.parseToDefaultDecimals(PPM));
        }

        String model = deviceModel.getText().toString();
        // A blank model or remark leaves the value already on machine unchanged instead of
        // clearing it.
        if (!TextUtils.isEmpty(model)) {
            machine.setDeviceModel(model);
        }
        String remark = deviceRemark.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            machine.setMachineRemark(remark);
        }

        // Any other state, including no button checked (id -1), stores 0.
        int isRobot= machineIsRobotRG.getCheckedRadioButtonId()==R.id.isRobotType?1:0;
        machine.setIsRobot(isRobot);

        MachineFlatFragment fragment = FragmentRegistry.getMachineFragment();
        // When the registry has no fragment, this step is skipped.
        if (null!=fragment){
            fragment.setDefaultMarkVisible(true);
        }
        // The timeout is started before the request, so isWaiting is already true when onSuccess
        // delivers the reply.
        startTimeout();
        presenter.connectStation(MachineManageActivity.this, machine);
    }

    /**
     * Shared by startTimeout, cancelTimeout and onDestroy; both are null until startTimeout runs
     * and again after cancelTimeout or onDestroy.
     */
    Timer timer;
    TimerTask timerTask;

    /**
     * 开启倒计时响应
     */
    private void startTimeout() {
        // Set before scheduling so that a reply coming back quickly is not dropped by onSuccess.
        isWaiting = true;
        if (timer == null) {
            timer = new Timer();
        }
        // A TimerTask cannot be scheduled twice, so any pending one is cancelled and every start
        // creates a fresh one.
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the timer's own thread, so it only posts -2, and the handler
                // deals with it on its own thread like any reply code.
                handler.sendEmptyMessage(-2); // 超时响应码
            }
        };
        // timeoutMillis is 20000, so when no reply comes, the -2 message arrives 20 seconds later.
        timer.schedule(timerTask, timeoutMillis);
    }

    /**
     * 取消倒计时
     */
    private void cancelTimeout() {
        // The Timer is cancelled and dropped here, and its task cancelled.
        isWaiting = false;
        // A cancelled Timer cannot schedule again, so nulling it lets startTimeout build a new one
        // on the next connect or test.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private boolean isWaiting = false;
    private int timeoutMillis = 1000 * 20;

    /**
     * Written by onSuccess before the code is sent, and read only by the handler's default branch.
     */
    private String resultMessage;

    /**
     * A Handler built without a Looper uses the constructing thread's looper, here the activity's
     * main thread, so the UI calls below run there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message, the timeout included, first clears the timer and isWaiting, so
            // onSuccess ignores a reply that comes after the timeout.
            cancelTimeout();
            switch (msg.what) {
                case 0:
                    ToastUtils.showSuccess("测试返回正常");
                    break;
                case -1:
                    ToastUtils.showError(getString(R.string.connect_sta_fail));
                    setConnected(false);
                    break;
                case 1:
                    ToastUtils.showSuccess(getString(R.string.connect_sta_success));
                    setConnected(true);
                    // Marks the list screen, through its static instance, to show its pending
                    // guide before this screen closes.
                    MachineListviwActivity.instance.setPendingGuide(true);
                    close();
                    break;
                case -2:
                    ToastUtils.showError(R.string.machine_network_timeout);
                    // A timeout only hides the loading dialog and leaves the connected state as it
                    // was.
                    hideLoading();
                    break;
                default:
                    // Codes other than 0, 1, -1 and -2, for example 5, show the failure text
                    // followed by the reply's message.
                    ToastUtils.showError(getString(R.string.connect_sta_fail_result) + resultMessage);
                    break;
            }
        }
    };

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_machine);
        // Views are bound before initPresenter so that the view fields are set if the presenter
        // calls initData during initdata.
        ButterKnife.bind(this);
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout so its task cannot post -2 to the handler after the screen is
        // gone.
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
    public void onError(String message) {
        ToastUtils.showError(message);
        hideLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull  String[] permissions, @NonNull  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtils.BLUETOOTH_REQUEST) {
            // An empty result array changes nothing; a single denied permission shows the warning
            // instead of the dialog.
            if (grantResults.length > 0) {
                int grantedCount = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == (PackageManager.PERMISSION_GRANTED)) {
                        grantedCount++;
                    }
                }
                if (grantedCount < grantResults.length) {
                    ToastUtils.showWarning("请先同意蓝牙权限以完成仪器配置功能");
                } else {
                    showBluetoothDialog(MachineManageActivity.this);
                }
            }
        }
    }

    @Override
    public void onSuccess(DeviceReturn deviceReturn) {
        // A reply that arrives with no timeout pending, such as after -2, is dropped, but the
        // loading dialog is still hidden.
        if (isWaiting) {
            int result = deviceReturn.getCode();
            resultMessage = deviceReturn.getMessage();
            // The reply code is used directly as the message code, so the handler's cases are the
            // device reply codes.
            handler.sendEmptyMessage(result);
        }
        hideLoading();
    }

    @Override
    public void initData(Machine machine, List<DeviceType> deviceTypes, List<String> deviceNames) {
        this.machine = machine;
        this.deviceTypes = deviceTypes;
        this.deviceNames = deviceNames;

        machineBluetooth.setText(machine.getBlueName());
        machineDevice.setText(DeviceType.getDeviceType(machine.getDevice()).getName());
        deviceModel.setText(machine.getDeviceModel());
        // A stored 0 shows the same defaults that submitMachine falls back to, "1", "2" and "2".
        // Any other value shows as its string, for example 1.5 as "1.5".
        addStationMeasureAngle.setText(machine.getDirectionSquareError()==0?"1":machine.getDirectionSquareError()+"");
        addStationMeasureDistance.setText(machine.getDistanceStaticError()==0?"2":machine.getDistanceStaticError()+"");
        addStationMeasurePPM.setText(machine.getDistanceRatioError()==0?"2":machine.getDistanceRatioError()+"");

    }

    @Override
    public void initPresenter() {
        presenter = new MachinePresenter();
        presenter.setView(this);
        presenter.initdata();
        // A missing project only shows a warning; the screen stays usable.
        if (!DatabaseManager.hasProject()) {
            ToastUtils.showError(R.string.db_tips_add_project_first);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_machine;
    }

    @OnClick
    public void setMyListener(View view) {
        // ClickFilter screens repeated clicks per view id, on top of the binding's own debouncing.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.device_back:
                close();
                break;
            case R.id.device_bluetooth:
                showBluetoothDialog(MachineManageActivity.this);
                break;
            case R.id.device_deviceType:
                showDeviceDialog(MachineManageActivity.this);
                break;
            case R.id.device_hasConnect:
                submitMachine();
                break;
            case R.id.parameterDescription:
                Intent intent = new Intent(MachineManageActivity.this, WebBrowserActivity.class);
                intent.putExtra("EventResult", new EventResult(getString(R.string.instrument_description), "https://docs.example/instrument/parameters", 1));
                startActivity(intent);
                break;
            case R.id.addDevice_notConnect:
                // The test needs the connection state and a device controller. A reply code of 0
                // reports success through the handler, and the timeout covers the case where no
                // reply arrives.
                if (connected && commonInterface != null) {
                    showLoading();
                    startTimeout();
                    commonInterface.measureAngleDistance();
                } else {
                    ToastUtils.showError(R.string.not_connected_warding);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void setDeviceOperator(CommonInterface.DeviceController commonInterface) {
        super.setDeviceOperator(commonInterface);
        presenter.setMyDeviceOperator(commonInterface);
    }

    @Override
    public void onDeviceReturn(DeviceReturn result) {
        super.onDeviceReturn(result);
        presenter.myDeviceReturn(result);
    }
}
