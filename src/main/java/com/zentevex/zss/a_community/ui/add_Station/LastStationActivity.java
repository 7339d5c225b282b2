/*
 * Shows the most recently stored station, lets the user edit it, and collects a new station from a
 * measuring device. Device work is asynchronous. startCollect or connectDevice starts a 20-second
 * timeout and calls commonInterface on a background task. onDeviceReturn stores the reply and
 * posts its code to messageHandler, which ends the wait and dispatches on that code. Code 1 marks
 * the device connected and, if a collection was pending, restarts startCollect. Code 0 turns the
 * reply values into a Station shown for confirmation. editMode decides whether refreshFields
 * unlocks the inputs or reloads them from stationStore.
 */
package com.zentevex.zss.a_community.ui.add_Station;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.StationStore;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class LastStationActivity extends BaseStationActivity {

    @BindView(R.id.last_station_back_iv)
    ImageView lastStationBackIV;// 返回
    @BindView(R.id.last_station_bluetooth_iv)
    ImageView lastStationBluetoothIV;// 蓝牙图标

    @BindView(R.id.last_station_name)
    EditText lastStationName;// 设站名称
    @BindView(R.id.last_station_x)
    EditText lastStationX;// 设站X
    @BindView(R.id.last_station_xError)
    EditText lastStationXError;// 设站xError
    @BindView(R.id.last_station_y)
    EditText lastStationY;// 设站Y
    @BindView(R.id.last_station_yError)
    EditText lastStationYError;// 设站YError
    @BindView(R.id.last_station_z)
    EditText lastStationZ;// 设站Z
    @BindView(R.id.last_station_zError)
    EditText lastStationZError;// 设站ZError
    @BindView(R.id.last_station_deviceH)
    EditText lastStationDeviceH;// 设备高
    @BindView(R.id.last_station_degree)
    EditText lastStationDegree;// 度
    @BindView(R.id.last_station_minute)
    EditText lastStationMinute;// 分
    @BindView(R.id.last_station_second)
    EditText lastStationSecond;// 秒
    @BindView(R.id.last_station_change)
    TextView lastStationChange;// 修改、确定按钮
    @BindView(R.id.last_station_change_cancel)
    TextView lastStationChangeCancel;// 取消按钮
    @BindView(R.id.last_station_add_one)
    TextView lastStationAddOne;// 采集当前设站
    @BindView(R.id.last_station_add_two)
    TextView lastStationAddTwo;
    @BindView(R.id.last_station_add_three)
    TextView lastStationAddThree;
    @BindView(R.id.last_station_add_four)
    TextView lastStationAddFour;
    @BindView(R.id.last_station_time)
    TextView lastStationTime;// 设站时间

    /**
     * Confirmation dialog built by showStationInfo; both of its buttons dismiss it through this
     * field.
     */
    private AlertDialog stationDialog;
    /**
     * Latest station from stationStore, or a blank Station when the store has none, so that
     * saveOrStartEdit always has an object to fill and save.
     */
    private Station currentStation;
    private StationStore stationStore;
    /**
     * Created lazily by startTimeoutTimer; the task fires once, 20000 ms after scheduling, and
     * posts code -2.
     */
    Timer timeoutTimer;
    TimerTask timeoutTask;
    /**
     * Last reply received while waitingReply was true; messageHandler reads its values and message
     * after the code has been posted.
     */
    private DeviceReturn deviceReturn;
    /**
     * Set by startCollect when no connection exists, so a code-1 reply resumes the collection
     * instead of just toasting success; cleared only in the Bluetooth-icon branch of
     * myOnClickListener.
     */
    private boolean connectPending = false; // 连接成功后继续采集
    /**
     * False shows the station read-only; true unlocks the editable inputs and changes the main
     * button into a confirm button.
     */
    private boolean editMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lastest_station_frag;
    }

    /**
     * loadMachines comes from the base class; an empty device list only raises a toast here, and
     * startCollect repeats the same check before each collection.
     */
    @Override
    public void initViews() {
        if (!loadMachines()) {
            ToastUtils.showError(R.string.device_is_empty);
        }
    }

    /**
     * Asks the user to confirm a station built from device values, showing its name, X/Y/H and the
     * three error values. Nothing is stored unless Yes is pressed.
     */
    @SuppressLint("SetTextI18n")
    private void showStationInfo(final Station station) {
        View dialogView = LayoutInflater.from(LastStationActivity.this).inflate(R.layout.item_station_add, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LastStationActivity.this);
        dialogBuilder.setView(dialogView);
        stationDialog = dialogBuilder.create();
        stationDialog.show();

        TextView title = dialogView.findViewById(R.id.tv_item_station_add_title);
        TextView name = dialogView.findViewById(R.id.tv_item_station_add_name);
        TextView detail = dialogView.findViewById(R.id.tv_item_station_add_detail);
        TextView other = dialogView.findViewById(R.id.tv_item_station_add_other);
        Button btnNo = dialogView.findViewById(R.id.btn_item_station_add_no);
        Button btnYes = dialogView.findViewById(R.id.btn_item_station_add_yes);

        title.setVisibility(View.GONE);
        name.setText(station.getStationName());
        detail.setText(station.getStationX() + " , " + station.getStationY() + " , " + station.getStationH());
        other.setText(station.getErrorX() + " , " + station.getErrorY() + " , " + station.getErrorH());

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存当前记录
                if (stationStore.saveStation(station)) {
                    stationDialog.dismiss();
                    ToastUtils.showSuccess(R.string.save_station_success);
                    // Reloads the form from the store so the just-saved station, now the latest,
                    // is displayed.
                    initData();
                } else {
                    ToastUtils.showError(R.string.save_station_fail);
                    stationDialog.dismiss();
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stationDialog.dismiss();
            }
        });
    }

    // 取消
    private void cancelEdit() {
        editMode = false;
        refreshFields();
    }

    // 保存更改或者进入编辑模式
    private void saveOrStartEdit() {
        if (editMode) {
            // 收集编辑框数据
            String nameStr = lastStationName.getText().toString().trim();
            String xStr = lastStationX.getText().toString().trim();
            String yStr = lastStationY.getText().toString().trim();
            String zStr = lastStationZ.getText().toString().trim();
            String deviceHStr = lastStationDeviceH.getText().toString().trim();
            String angleDegreeStr = lastStationDegree.getText().toString();
            String angleMinuteStr = lastStationMinute.getText().toString();
            String angleSecondStr = lastStationSecond.getText().toString();

            // 验证数据
            if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.showError("请输入设站名称");
                return;
            }
            // Blank angle parts count as 0, so an empty degree/minute/second set means a zero
            // azimuth constant.
            angleDegreeStr = TextUtils.isEmpty(angleDegreeStr) ? "0" : angleDegreeStr;
            angleMinuteStr = TextUtils.isEmpty(angleMinuteStr) ? "0" : angleMinuteStr;
            angleSecondStr = TextUtils.isEmpty(angleSecondStr) ? "0" : angleSecondStr;
            // A non-numeric or fractional degree or minute is rejected here. Only
            // seconds may carry decimals.
            int degree;
            int minute;
            double second;
            try {
                degree = Integer.parseInt(angleDegreeStr);
                minute = Integer.parseInt(angleMinuteStr);
                second = Double.parseDouble(angleSecondStr);
            } catch (NumberFormatException e) {
                ToastUtils.showError("请输入正确的度分秒方位角常数");
                return;
            }
            // Upper bounds are inclusive: 360°, 60' and 60.0" pass, while 361° or 60.5" is
            // rejected before anything is written.
            if (degree > 360 || minute > 60 || second > 60.0) {
                ToastUtils.showError("请输入正确的度分秒方位角常数");
                return;
            }

            // 如果没有问题，进行保存操作
            double x;
            double y;
            double z;
            double deviceH;
            try {
                // Blank coordinate or height fields are stored as 0; only non-empty text that
                // fails to parse aborts the save.
                x = TextUtils.isEmpty(xStr) ? 0 : Double.parseDouble(xStr);
                y = TextUtils.isEmpty(yStr) ? 0 : Double.parseDouble(yStr);
                z = TextUtils.isEmpty(zStr) ? 0 : Double.parseDouble(zStr);
                deviceH = TextUtils.isEmpty(deviceHStr) ? 0 : Double.parseDouble(deviceHStr);
            } catch (NumberFormatException e) {
                ToastUtils.showError("请输入正确的坐标和仪器高");
                return;
            }
            AngleDMS dms = new AngleDMS();
            dms.setDegree(degree);
            dms.setMinute(minute);
            dms.setSecond(second);
            // The azimuth difference is kept in radians; refreshFields and initData turn it back
            // into degrees, minutes and seconds with AngleUtil.radiansToDms.
            double differRadian = AngleUtil.dmsToRadians(dms);

            // Error values are not touched, because those inputs stay locked in edit mode; they
            // keep what the device collection produced.
            currentStation.setStationName(nameStr);
            currentStation.setStationX(x);
            currentStation.setStationY(y);
            currentStation.setStationH(z);
            currentStation.setDeviceHeight(deviceH);
            currentStation.setAzimuthDiff(differRadian);

            // Whatever saveStation returns, edit mode ends and initData shows what the store now
            // reports as the latest station.
            stationStore.saveStation(currentStation);
            editMode = false;
            initData();
        } else {
            // 进入编辑模式
            editMode = true;
            refreshFields();
        }
    }

    // 显示设备列表
    private void showDeviceList() {
        if (machineDialog != null) {
            String selectedText = "";
            if (this.machine != null) {
                selectedText = this.machine != null ? this.machine.getMachineName() + "/" +
                        DeviceType.getDeviceType(machine.getDevice()).getName() + "/" + this.machine.getBlueName() : "";
            }
            machineDialog.showWithSelected(selectedText);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String view, int position, String data) {
                    selectMachine(position);
                    connectDevice();
                }
            });
        }
    }

    // 连接设备
    private void connectDevice() {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                commonInterface.connect(machine);
            }
        });
    }

    // 创建设站记录
    private void createStationFromValues() {
        if (this.deviceReturn == null) {
            return;
        }

        List<String> reponseValues = this.deviceReturn.getValues();
        if (reponseValues == null || reponseValues.size() != 8) {
            ToastUtils.showError(R.string.data_format_error);
            return;
        }

        Station newStation = new Station();
        Time now = new Time();
        now.setToNow();
        // Names the station from the local clock as month-day-hour-minute; for example, 5 March at
        // 14:07 becomes "0305-1407".
        newStation.setStationName(now.format("%m%d-%H%M"));
        newStation.setStationX(NumberFormatUtils.parseToDefaultDecimals(reponseValues.get(0)));
        newStation.setStationY(NumberFormatUtils.parseToDefaultDecimals(reponseValues.get(1)));
        newStation.setStationH(NumberFormatUtils.parseToDefaultDecimals(reponseValues.get(2)));
        // Error values are multiplied by 1000 and rounded to two decimals; for example, "0.00123"
        // becomes 1.23.
        newStation.setErrorX(NumberFormatUtils.roundToTwoDecimals(Double.parseDouble(reponseValues.get(3)) * 1000));
        newStation.setErrorY(NumberFormatUtils.roundToTwoDecimals(Double.parseDouble(reponseValues.get(4)) * 1000));
        newStation.setErrorH(NumberFormatUtils.roundToTwoDecimals(Double.parseDouble(reponseValues.get(5)) * 1000));
        newStation.setDeviceHeight(NumberFormatUtils.roundToFiveDecimals(Double.parseDouble(reponseValues.get(6))));
        // A collected station starts with no azimuth constant; the user can set one later in edit
        // mode.
        newStation.setAzimuthDiff(0.0);
        showStationInfo(newStation);
    }


    // 开始收集
    private void startCollect() {
        if (!loadMachines()) {
            ToastUtils.showError(R.string.device_is_empty);
            return;
        }
        if (commonInterface == null) {
            ToastUtils.showError(R.string.device_con_not_null);
            return;
        }
        if (!connected) {
            connectPending = true;
            this.connectDevice();
            return;
        }
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                commonInterface.getStation();
            }
        });
    }

    /**
     * Passes the chosen type as the "stationType" extra and finishes this screen, so going back
     * from AddStationActivity does not return here.
     */
    private void openAddStation(int stationType) {
        Intent intent = new Intent(LastStationActivity.this, AddStationActivity.class);
        intent.putExtra("stationType", stationType);
        startActivity(intent);
        finish();
    }

    /**
     * Error fields stay non-focusable in both modes, so only the name, X, Y, Z, height and the
     * three angle parts can ever be typed into. The read-only branch also reloads every value from
     * the store, which overwrites typed text.
     */
    private void refreshFields() {
        if (editMode) {
            // 启用编辑：设站名称、X、Y、Z、仪器高、设站的度、分、秒。
            lastStationChange.setText("确认修改");
            lastStationChangeCancel.setVisibility(View.VISIBLE);

            lastStationName.setFocusable(true);
            lastStationName.setFocusableInTouchMode(true);
            lastStationX.setFocusable(true);
            lastStationX.setFocusableInTouchMode(true);
            lastStationXError.setFocusable(false);
            lastStationXError.setFocusableInTouchMode(false);
            lastStationY.setFocusable(true);
            lastStationY.setFocusableInTouchMode(true);
            lastStationYError.setFocusable(false);
            lastStationYError.setFocusableInTouchMode(false);
            lastStationZ.setFocusable(true);
            lastStationZ.setFocusableInTouchMode(true);
            lastStationZError.setFocusable(false);
            lastStationZError.setFocusableInTouchMode(false);
            lastStationDeviceH.setFocusable(true);
            lastStationDeviceH.setFocusableInTouchMode(true);
            lastStationDegree.setFocusable(true);
            lastStationDegree.setFocusableInTouchMode(true);
            lastStationMinute.setFocusable(true);
            lastStationMinute.setFocusableInTouchMode(true);
            lastStationSecond.setFocusable(true);
            lastStationSecond.setFocusableInTouchMode(true);

            lastStationName.setBackground(getDrawable(R.drawable.station_editable_background));
            lastStationX.setBackground(getDrawable(R.drawable.station_editable_background));
            lastStationXError.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationY.setBackground(getDrawable(R.drawable.station_editable_background));
            lastStationYError.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationZ.setBackground(getDrawable(R.drawable.station_editable_background));
            lastStationZError.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationDeviceH.setBackground(getDrawable(R.drawable.station_editable_background));
            lastStationDegree.setBackground(getDrawable(R.drawable.station_editable_background));
            lastStationMinute.setBackground(getDrawable(R.drawable.station_editable_background));
            lastStationSecond.setBackground(getDrawable(R.drawable.station_editable_background));
        } else {
            // 重置为不准编辑，重新加载数据。
            lastStationChange.setText("修改当前设站");
            lastStationChangeCancel.setVisibility(View.INVISIBLE);

            lastStationName.setFocusable(false);
            lastStationName.setFocusableInTouchMode(false);
            lastStationX.setFocusable(false);
            lastStationX.setFocusableInTouchMode(false);
            lastStationXError.setFocusable(false);
            lastStationXError.setFocusableInTouchMode(false);
            lastStationY.setFocusable(false);
            lastStationY.setFocusableInTouchMode(false);
            lastStationYError.setFocusable(false);
            lastStationYError.setFocusableInTouchMode(false);
            lastStationZ.setFocusable(false);
            lastStationZ.setFocusableInTouchMode(false);
            lastStationZError.setFocusable(false);
            lastStationZError.setFocusableInTouchMode(false);
            lastStationDeviceH.setFocusable(false);
            lastStationDeviceH.setFocusableInTouchMode(false);
            lastStationDegree.setFocusable(false);
            lastStationDegree.setFocusableInTouchMode(false);
            lastStationMinute.setFocusable(false);
            lastStationMinute.setFocusableInTouchMode(false);
            lastStationSecond.setFocusable(false);
            lastStationSecond.setFocusableInTouchMode(false);

            lastStationName.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationX.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationXError.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationY.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationYError.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationZ.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationZError.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationDeviceH.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationDegree.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationMinute.setBackground(getDrawable(R.drawable.device_edittext_background));
            lastStationSecond.setBackground(getDrawable(R.drawable.device_edittext_background));

            // 加载数据
            currentStation = stationStore.findLatestStation();
            if (currentStation != null) {
                lastStationName.setText(currentStation.getStationName());
                lastStationX.setText(String.valueOf(currentStation.getStationX()));
                lastStationY.setText(String.valueOf(currentStation.getStationY()));
                lastStationZ.setText(String.valueOf(currentStation.getStationH()));
                lastStationXError.setText(String.valueOf(currentStation.getErrorX()));
                lastStationYError.setText(String.valueOf(currentStation.getErrorY()));
                lastStationZError.setText(String.valueOf(currentStation.getErrorH()));
                lastStationDeviceH.setText(NumberFormatUtils
                        .formatPlainFiveDecimals(currentStation.getDeviceHeight()));
                AngleDMS dms = AngleUtil.radiansToDms(currentStation.getAzimuthDiff());
                lastStationDegree.setText(String.valueOf(dms.getDegree()));
                lastStationMinute.setText(String.valueOf(dms.getMinute()));
                lastStationSecond.setText(String.valueOf(dms.getSecond()));
                lastStationTime.setText(currentStation.getCreateTime());
            } else {
                // With an empty store the fields keep their current text, and a later save creates
                // the first station from this blank object.
                currentStation = new Station();
            }

        }
    }

    /**
     * True only between startTimeoutTimer and stopTimeoutTimer; onDeviceReturn ignores replies
     * that come outside this window.
     */
    private boolean waitingReply = false;

    /**
     * Reuses an existing timer and task if they are present. After stopTimeoutTimer has cleared
     * them, a new task is built, since a cancelled TimerTask cannot be scheduled again.
     */
    private void startTimeoutTimer() {
        waitingReply = true;
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    // 20秒超时
                    messageHandler.sendEmptyMessage(-2);
                }
            };
        }
        timeoutTimer.schedule(timeoutTask, 20000);
    }

    /**
     * Runs first for every handled message, including the -2 timeout itself. It closes the reply
     * window, tells the interface to stop waiting and drops the timer references, so that the next
     * start creates fresh ones.
     */
    private void stopTimeoutTimer() {
        waitingReply = false;

        commonInterface.handleTimeout();
        if (timeoutTimer != null) {
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    // 消息区
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            stopTimeoutTimer();
            hideLoading();
            switch (msg.what) {
                case 0:
                    createStationFromValues();
                    break;
                case -1:
                    // Code -1 appends the device's own message to the generic error text.
                    ToastUtils.showError(getString(R.string.device_return_error) + deviceReturn.getMessage());
                    break;
                case 1:
                    setConnected(true);
                    lastStationBluetoothIV.setImageResource(R.drawable.ic_bluetooth_connected);
                    if (connectPending) {
                        startCollect();// 如果是主动点击采集按钮的连接设备
                    } else {
                        ToastUtils.showSuccess(R.string.con_success);
                    }
                    break;
                case -2:
                    ToastUtils.showError(R.string.device_time_out);
                    break;
                // Any code other than 0, 1, -1 or -2 is reported using only the reply's message.
                default:
                    ToastUtils.showError(deviceReturn.getMessage());
                    break;
            }
        }
    };

    /**
     * Creates the store on first use and fills every field from the latest station. It then calls
     * refreshFields, which, with editMode false, locks the inputs and loads the same station
     * again.
     */
    private void initData() {
        if (stationStore == null) {
            stationStore = new StationStore();
        }
        currentStation = stationStore.findLatestStation();
        if (currentStation != null) {
            lastStationName.setText(currentStation.getStationName());
            lastStationX.setText(String.valueOf(currentStation.getStationX()));
            lastStationY.setText(String.valueOf(currentStation.getStationY()));
            lastStationZ.setText(String.valueOf(currentStation.getStationH()));
            lastStationXError.setText(String.valueOf(currentStation.getErrorX()));
            lastStationYError.setText(String.valueOf(currentStation.getErrorY()));
            lastStationZError.setText(String.valueOf(currentStation.getErrorH()));
            lastStationDeviceH.setText(NumberFormatUtils
                    .formatPlainFiveDecimals(currentStation.getDeviceHeight()));
            AngleDMS dms = AngleUtil.radiansToDms(currentStation.getAzimuthDiff());
            lastStationDegree.setText(String.valueOf(dms.getDegree()));
            lastStationMinute.setText(String.valueOf(dms.getMinute()));
            lastStationSecond.setText(String.valueOf(dms.getSecond()));
            lastStationTime.setText(currentStation.getCreateTime());
        }

        refreshFields();
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * A repeated click on the same view id is dropped by ClickFilter before any dispatch. The
     * three add buttons map to station types 2, 1 and 3, in that order.
     */
    @OnClick({R.id.last_station_back_iv, R.id.last_station_bluetooth_iv, R.id.last_station_change,
            R.id.last_station_change_cancel, R.id.last_station_add_one, R.id.last_station_add_two,
            R.id.last_station_add_three, R.id.last_station_add_four})
    public void myOnClickListener(View view) {
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.last_station_back_iv://返回
                close();
                break;
            case R.id.last_station_bluetooth_iv://蓝牙连接
                // The icon toggles: when connected, it closes the link; otherwise it opens the
                // device list as a plain connect, not followed by a collection.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    lastStationBluetoothIV.setImageResource(R.drawable.ic_bluetooth);
                    ToastUtils.showSuccess(R.string.con_close);
                } else {
                    connectPending = false;// 非主动点击收集，是手动点击蓝牙图标连接
                    showDeviceList();
                }
                break;
            case R.id.last_station_change_cancel:
                cancelEdit();
                break;
            case R.id.last_station_change:
                saveOrStartEdit();
                break;
            case R.id.last_station_add_one:
                startCollect();
                break;
            case R.id.last_station_add_two:
                openAddStation(2);
                break;
            case R.id.last_station_add_three:
                openAddStation(1);
                break;
            case R.id.last_station_add_four:
                openAddStation(3);
                break;
            default:
                break;
        }
    }

    /**
     * initData writes into the bound EditTexts, so it has to run after super.onCreate has set up
     * the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Cancels any pending timeout so that no -2 message is posted after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }

    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    /**
     * The reply is stored before its code is posted, so the handler reads the matching
     * DeviceReturn when it runs.
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        if (waitingReply) {
            this.deviceReturn = deviceReturn;
            messageHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    /**
     * Keeps the Bluetooth icon in step with connection changes reported by the base class, in
     * addition to the update on a code-1 reply.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        if (isConnected) {
            lastStationBluetoothIV.setImageResource(R.drawable.ic_bluetooth_connected);
        } else {
            lastStationBluetoothIV.setImageResource(R.drawable.ic_bluetooth);
        }
    }
}
