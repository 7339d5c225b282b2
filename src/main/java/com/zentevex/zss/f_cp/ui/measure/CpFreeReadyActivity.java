/*
 * Prepares one station of a CP measuring task. It loads or creates the setup point for the task
 * and station number, lists the points to be measured beside it, and lets the user set device
 * height, prism constant and target height, reorder and remove points, and learn each point from a
 * connected total station. Every device command starts a timeout timer and runs on a background
 * task. Replies pass through onDeviceReturn only while a reply is awaited, and a main-thread
 * Handler stops the timer and branches on the reply code. A learn may first change face and then
 * target mode, each success calling startLearn again until computeStationAngles stores the
 * measurement. Edits that would invalidate learned data ask first, then reset the data and set the
 * task state back to 0.
 */
package com.zentevex.zss.f_cp.ui.measure;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.drag_sort_list.DragSortListView;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpStation;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.ui.point_manager.CpPointChooseActivity;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * 测站准备页
 * 配置测站名、仪器高、棱镜参数，逐点学习测量待测点的角度与距离，
 * 全部学习完成后生成原始数据并进入自由设站测量页
 */
public class CpFreeReadyActivity extends BaseStationActivity {
    /**
     * Holds the setup point name. finishStationSetup reads the trimmed text and saves it, so
     * typing here alone does not update the stored station.
     */
    @BindView(R.id.free_ready_choose_station_point)
    EditText freeReadyChooseStationPoint;
    //--------------------------列表相关
    @BindView(R.id.free_ready_list_view)
    DragSortListView freeReadyListView;
    //--------------------------测站相关
    @BindView(R.id.free_ready_choose_point_but)
    Button freeReadyChoosePointBut;
    @BindView(R.id.free_ready_choose_station_height)
    TextView freeReadyChooseStationHeight;
    @BindView(R.id.free_ready_prism_c)
    TextView freeReadyPrismC;
    @BindView(R.id.free_ready_prism_h)
    TextView freeReadyPrismH;
    //--------------------------通用按钮相关
    @BindView(R.id.free_ready_clear_point_but)
    Button freeReadyClearPointBut;
    @BindView(R.id.free_ready_next_but)
    Button freeReadyNextBut;
    //-------------------------遥控相关
    @BindView(R.id.free_ready_crosscut_control)
    ImageView freeReadyCrosscutControl;
    @BindView(R.id.free_ready_machine)
    ImageView freeReadyMachine;
    //------------------------自由设站参数
    @BindView(R.id.change_open_fine_lock)
    TextView changeOpenFineLock;
    //------------------------标题
    @BindView(R.id.free_ready_title)
    TextView freeReadyTitle;
    @BindView(R.id.free_ready_m_back_iv)
    ImageView freeReadyMBackIV;
    /**
     * Store for tasks, stations and raw data. It is created in initData only after a task was
     * found.
     */
    private CpDao cpMeasureStore;
    /**
     * Read from the "measureTask" extra. Its station count and state are changed and saved when a
     * station is cleared, stepped back from or reset for relearning.
     */
    private CpTask measureTask;
    /**
     * The setup point row for stationNum, with point type 3, loaded or created by
     * initStationPoint. Its device height is fed into every learn computation.
     */
    private CpStation currentStation;
    /**
     * The points to measure at this station, without the setup point, in stored order. Each
     * reloadStations replaces it, and the adapter copies it on onReload, so a row position is also
     * an index into this list.
     */
    private List<CpStation> stations;
    private StationAdapter stationAdapter;
    //--------------棱镜相关
    //目标类型
    public TargetTypeInfo prismType;
    /**
     * Kept in the same order as the entries of targetTypeDialog2, so the clicked index picks the
     * matching type.
     */
    private List<TargetTypeInfo> targetTypes;
    /**
     * Null when no target types were loaded. In that case the prism type dialogs do nothing.
     */
    public DialogList<String> targetTypeDialog2;

    private DialogRemoteControl remoteControlDialog;

    /**
     * Set only when startLearn finds no connection. Reply code 1 then goes straight into a learn
     * instead of showing a toast.
     */
    private boolean learnAfterConnect = false;// 连接成功后是否立即学习
    /**
     * Starting true makes the first learn on a supported device send the target mode before
     * measuring.
     */
    private boolean lockModeChanged = true;// 照准模式（锁定）是否有变更
    /**
     * Starts true so the first learn on a device accepted by isThreeOrFive changes face before
     * anything else.
     */
    private boolean pendingInit = true;// 是否需要先将仪器初始化至盘左盘位停留

    /**
     * Replaced in initData by the "nowStationNum" extra or the task's station count. It is lowered
     * by one when this station is removed and the page steps back.
     */
    private int stationNum = 1;// 当前测站序号
    //------------------------- 学习序号
    int learnIndex = -1;
    /**
     * The same dialog and input field serve both the target height and device height dialogs.
     * Opening either one replaces them.
     */
    private EditText inputEditText;
    private AlertDialog alertDialog;

    //----------------------------棱镜参数---------------------------
    public double prismHeight = 0;//反射棱镜高

    //----------------------------------照准模式--------------------
    private int lockMode = 1;//照准模式（1自动锁定、3精锁模式）

    @Override
    public void initViews() {
        // A missing instrument list only shows a message. Target types are loaded either way.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.lib_not_find_machine);
        }
        loadTargetTypes();
    }


    private Timer timer;
    private TimerTask timerTask;
    /**
     * Set by startTimeoutTimer and cleared by stopTimeoutTimer. onDeviceReturn drops replies while
     * it is false.
     */
    private boolean waitingForReturn = false;// 是否正在等待设备返回（用于接收响应）
    private int timeoutMillis = 20000;// 发送指令后等待返回的超时时间（毫秒）
    /**
     * The last reply stored by onDeviceReturn just before it posts a message. The handler and
     * computeStationAngles read it on the main thread.
     */
    private DeviceReturn deviceReturn;
    /**
     * While true, device replies go to the remote control dialog instead of the learn flow.
     */
    private boolean remoteControlShowing = false;
    /**
     * Made with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the activity. That lets the timer thread and device callbacks reach views through
     * sendEmptyMessage.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message, the timeout included, ends the wait first. A reply that arrives after
            // this point is ignored by onDeviceReturn.
            stopTimeoutTimer();// 停止超时计时器
            hideLoading();
            switch (msg.what) {
                case 0: {// 成功
                    // The flag is cleared before calling startLearn again, so the next call moves
                    // on to the target mode or the measurement instead of repeating the face
                    // change.
                    if (pendingInit) {// 仪器改变为盘做测量，并初始化到盘左位置
                        pendingInit = false;
                        startLearn();
                        return;
                    }
                    // This success is the target mode change. Clearing the flag first makes the
                    // next startLearn send the measurement itself.
                    if (lockModeChanged) {// 改变照准模式
                        lockModeChanged = false;
                        startLearn();
                        return;
                    }
                    // With no setup step pending, a success reply is the angle and distance of the
                    // point at learnIndex.
                    computeStationAngles();
                    break;
                }
                // Code -1 is a device error, shown with the device's message text.
                case -1: {
                    ToastUtils.showError(getString(R.string.device_error) + deviceReturn.getMessage());
                    break;
                }
                case 1: {// 连接成功
                    setConnected(true);
                    freeReadyMachine.setImageResource(R.drawable.icon_connect);
                    // 如果带着学习标志进入，连接成功后立即学习
                    if (learnAfterConnect) {
                        // learnIndex still holds the row chosen before connecting, so the learn
                        // resumes for that row.
                        startLearn();
                    } else {
                        ToastUtils.showSuccess(R.string.lib_connect_success);
                    }
                    break;
                }
                case -2: {// 超时
                    ToastUtils.showError(R.string.lib_connect_timeout);
                    break;
                }
                default: {
                    // Any code not listed shows only the device message.
                    ToastUtils.showError(deviceReturn.getMessage());
                }
            }
        }
    };

    /**
     * 根据设备返回数据计算学习点的角度与距离并保存
     */
    private void computeStationAngles() {
        // Fails with a message and leaves the row unlearned if there is no reply or the reply
        // reports failure.
        if (deviceReturn == null) {
            onError(getString(R.string.lib_remove_null));
            return;
        }
        if (!deviceReturn.isSuccess()) {
            onError(getString(R.string.lib_collect_failure) + deviceReturn.getMessage());
            return;
        }
        // learnIndex is only compared with the list size. It comes from a row position set just
        // before startLearn.
        if (learnIndex < stations.size()) {
            CpStation learnStation = stations.get(learnIndex);
            // The point's prism constant and height are read before parsing, so the same values
            // are written back with the new angles.
            double prismC = learnStation.getPrismC();
            double prismH = learnStation.getPrismH();
            //构建参与计算的赋值数据
            TargetTypeInfo tmpType = new TargetTypeInfo();
            // A temporary target type and station carry this point's prism constant, prism height
            // and the setup device height into parseTotalStationData. Prism type 1 is used both
            // for the calculation and for the stored point.
            tmpType.setPrismC(learnStation.getPrismC());
            tmpType.setPrismH(learnStation.getPrismH());
            tmpType.setPrismType(1);
            Station station = new Station();
            station.setDeviceHeight(currentStation.getDeviceHeight());
            TotalStationData data = StationCalculator.parseTotalStationData(deviceReturn.getValues(), tmpType, station);
            // A null result leaves the row unlearned and keeps the loading state already cleared
            // by the handler.
            if (data == null) {
                ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
                return;
            }
            // Math.sin takes radians, so the vertical angle is used as radians. Example: a slope
            // distance of 100.0 with a vertical angle of 1.4 gives sin 0.98545 and a horizontal
            // distance of 98.545, before roundToDefaultDecimals.
            double hd = Math.abs(data.getSlopeDistance() * Math.sin(data.getvAngle()));
            // 修改本站数据
            learnStation.sethAngle(NumberFormatUtils.roundToTwelveDecimals(data.gethAngle()));
            // Both angles are rounded to twelve decimals. The slope distance is stored as
            // returned.
            learnStation.setvAngle(NumberFormatUtils.roundToTwelveDecimals(data.getvAngle()));
            learnStation.setSlopeDistance(data.getSlopeDistance());
            learnStation.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(hd));
            learnStation.setPrismType(1);
            learnStation.setPrismC(prismC);
            learnStation.setPrismH(prismH);
            // hadLearn gives the row the measured background, and checkStationsLearned requires it
            // on every point.
            learnStation.setHadLearn(true);
            cpMeasureStore.updateStation(learnStation);
            // 刷新列表
            reloadStations();
        }
    }

    // 开始学习
    final void startLearn() {
        // When not connected but an instrument is chosen, this connects and sets
        // learnAfterConnect, so reply code 1 calls startLearn again. With no instrument it only
        // reports that none is connected.
        if (!connected) {
            if (this.machine != null) {
                // 未连接时，打开连接同时请求学习
                this.learnAfterConnect = true;
                this.startMeasuring();
            } else {
                // 没有可用设备
                ToastUtils.showError(R.string.lib_no_connect);
            }
            return;
        }
        // Guards against currentStation being null.
        if (currentStation == null) {
            onError("请先输入站点名称");
            return;
        }
        // Loading stays up until the handler hides it on the next reply or on the timeout.
        showLoading();
        // 学习初未进行过初始化，需要先将仪器初始化到盘左状态
        if (pendingInit && DeviceCodeCheck.isThreeOrFive(machine.getDevice())) {
            // Each command runs on an xUtils background task. The timer starts right before the
            // send, so the timeout counts from the command.
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeoutTimer();
                    commonInterface.changeFace(0);
                }
            });
            return;
        }
        // Devices outside isThreeOrFive skip the face change, so the flag is cleared here for
        // them.
        pendingInit = false;
        // 切换照准模式（如有变更）
        if ((lockModeChanged) && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeoutTimer();
                    if (DeviceCodeCheck.isFiveCode(machine.getDevice())) {
                        commonInterface.changeTarget(lockMode);
                    } else {
                        commonInterface.changeTarget(1);
                    }
                }
            });
            return;
        }
        // Reached only when no target mode change is needed, so the flag is cleared before
        // measuring.
        lockModeChanged = false;
        // 学习测量
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                // In lock mode 3 on a device matching isFiveCode, angle and distance are measured
                // without positioning first. All other cases position the instrument and then
                // measure.
                if (DeviceCodeCheck.isFiveCode(machine.getDevice())) {
                    if (lockMode == 3) {
                        commonInterface.measureAngleDistance();
                    } else {
                        commonInterface.positionAndGetAngleDistance();
                    }
                } else {
                    commonInterface.positionAndGetAngleDistance();
                }
            }
        });
    }


    @OnClick
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.free_ready_prism_c://棱镜类型
                // Position -1 applies the change to the whole station and remembers it for points
                // added later. The row buttons pass their own index instead.
                showPrismTypeDialog(-1);
                break;
            case R.id.free_ready_prism_h://棱镜高
                showPrismHeightDialog(-1);
                break;
            case R.id.change_open_fine_lock://照准模式
                showMeasureModeMenu();
                break;
            case R.id.free_ready_choose_point_but://选择待测点
                chooseStationPoint();
                break;
            case R.id.free_ready_choose_station_height://仪器高
                showDeviceHeightDialog();
                break;
            case R.id.free_ready_next_but://完成设站
                finishStationSetup();
                break;
            case R.id.free_ready_machine://全站仪连接
                // A live connection is closed and the method stops here. When connected but
                // commonInterface is null, it falls through to the instrument menu.
                if (connected) {
                    if (commonInterface != null) {
                        commonInterface.close();
                        setConnected(false);
                        freeReadyMachine.setImageResource(R.drawable.icon_not_connect);
                        ToastUtils.showSuccess(R.string.disconnect);
                        break;
                    }
                }
                // Cleared so that a connection made from the menu shows a success toast instead of
                // starting a learn.
                this.learnAfterConnect = false;
                showMachineMenu();
                break;
            case R.id.free_ready_crosscut_control://遥控器
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.lib_no_connect);
                    break;
                }
                showRemoteControl();
                break;
            case R.id.free_ready_m_back_iv://返回
                exitTask();
                break;
            case R.id.free_ready_clear_point_but://清站
                clearStation();
                break;
        }
    }

    // 显示遥控器
    public void showRemoteControl() {
        // The flag is set before the dialog shows, so replies go to the dialog at once. The
        // dismiss listener sets it back.
        remoteControlShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteControlShowing = false;
            }
        });
    }

    private void initData() {
        // Without a task the page closes and returns before the store, lists and title are set up.
        measureTask = (CpTask) getIntent().getSerializableExtra("measureTask");
        if (measureTask == null) {
            ToastUtils.showError(getString(R.string.no_task_selected));
            close();
            return;
        }
        // The default is the task's station count, which is the latest station.
        stationNum = getIntent().getIntExtra("nowStationNum", measureTask.getTaskStationNum());
        // Shows the current station over the total, for example "(2/3)" for station 2 of three.
        freeReadyTitle.setText("架站设置(" + stationNum + "/" + measureTask.getTaskStationNum() + ")");
        ProjectStore projectStore = new ProjectStore();
        targetTypes = projectStore.findTargetTypes();
        if (targetTypes != null) {
            List<String> tmpList = new ArrayList<>();
            for (TargetTypeInfo targetTypeInfo : targetTypes) {
                tmpList.add(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            }
            // Each label is the prism name followed by its constant in mm. The list order matches
            // targetTypes.
            targetTypeDialog2 = new DialogList<>(this, tmpList, "目标类型", getString(R.string.ok));
        }
        // The store must exist before initStationPoint and reloadStations, which both read through
        // it.
        cpMeasureStore = new CpDao();
        initStationPoint();
        reloadStations();
        // 拖拽排序
        setupDragListener();
    }

    // 连接设备
    private void startMeasuring() {
        // Loading is shown until the connection reply, code 1, or the -2 timeout reaches the
        // handler.
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                commonInterface.connect(machine);
            }
        });
    }

    private void chooseStationPoint() {
        if (!checkTaskEditable()) return;
        if (currentStation == null) {
            onError("请先输入站点名称");
            return;
        }
        // When raw data exists, the user must agree to delete this station's measurements before
        // picking points again.
        if (hasStationData()) {
            NoticeUtil.showLogoutDialog(this, getString(R.string.clear_data), getString(R.string.clear_data_choose), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    clearLearnData();
                    Intent intent = new Intent(CpFreeReadyActivity.this, CpPointChooseActivity.class);
                    intent.putExtra("taskUuid", measureTask.getUuid());
                    intent.putExtra("stationNum", stationNum);
                    // Request code 222 is handled in onActivityResult, which gives new points the
                    // current prism settings.
                    startActivityForResult(intent, 222);
                }

                @Override
                public void onNo() {

                }
            });
            return;
        }
        Intent intent = new Intent(CpFreeReadyActivity.this, CpPointChooseActivity.class);
        intent.putExtra("taskUuid", measureTask.getUuid());
        intent.putExtra("stationNum", stationNum);
        startActivityForResult(intent, 222);
    }


    /**
     * A station after the first, with no name and no points, is deleted on back. Example: at
     * station 3, station 3 is removed, the task count drops to 2, and the state becomes 0 if
     * findFirstUnmeasuredStation returns a positive value, otherwise 1. If deletion fails nothing
     * changes and the page stays. Every other case only asks before closing.
     */
    private void exitTask() {
        // 非首站且未输入测站、没有待测点时，删除本站并退回上一站
        if (stationNum > 1 && (currentStation == null || TextUtils.isEmpty(currentStation.getPointName())) && (stations == null || stations.isEmpty())) {
            if (cpMeasureStore.deleteStationData(measureTask.getUuid(), stationNum)) {
                stationNum--;
                measureTask.setTaskStationNum(stationNum);
                if (cpMeasureStore.findFirstUnmeasuredStation(measureTask) > 0) {
                    measureTask.setTaskState(0);
                } else {
                    measureTask.setTaskState(1);
                }
                cpMeasureStore.saveTask(this.measureTask);
                close();
            }
            return;
        }
        NoticeUtil.showLogoutDialog(CpFreeReadyActivity.this, "返回后将退出当前测量任务，是否返回？", "退出任务", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                close();
            }

            @Override
            public void onNo() {

            }
        });
    }

    private void clearStation() {
        if (!checkTaskEditable()) return;
        // Only the station equal to the task's station count may be cleared.
        if (stationNum != measureTask.getTaskStationNum()) {
            onError("仅能操作最新站");
            return;
        }
        String msg = "当前没有待测点数据，清除站后退回上一站，是否清除？";
        if (stations != null && !stations.isEmpty()) {
            msg = "清除数据后本站需要重新选点测量，是否清除？";
        }
        // 删除本站数据，无待测点时退回上一站
        NoticeUtil.showLogoutDialog(CpFreeReadyActivity.this, msg, "清除站", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                // Nothing changes when the delete fails.
                if (cpMeasureStore.deleteStationData(measureTask.getUuid(), stationNum)) {
                    // 站点数据为空时，退回上一站
                    if (stations == null || stations.isEmpty()) {
                        // stations still holds the list from before the delete. An empty list on
                        // the first station cannot step back, so that station is recreated and
                        // shown again.
                        if (stationNum <= 1) {
                            measureTask.setTaskState(0);// 刷新成可编辑状态
                            cpMeasureStore.saveTask(measureTask);
                            // 重新初始化测站
                            initStationPoint();
                            // 重新加载待测点列表
                            reloadStations();
                        } else {
                            // Steps back one station and sets the task state from whether any
                            // station is still unmeasured, as in exitTask. It then opens the
                            // measuring page of that earlier station.
                            stationNum--;
                            measureTask.setTaskStationNum(stationNum);
                            if (cpMeasureStore.findFirstUnmeasuredStation(measureTask) > 0) {
                                measureTask.setTaskState(0);
                            } else {
                                measureTask.setTaskState(1);
                            }
                            cpMeasureStore.saveTask(measureTask);
                            // 退回上一站
                            Intent intent = new Intent(CpFreeReadyActivity.this, CpFreeActivity.class);
                            intent.putExtra("measureTask", measureTask);
                            intent.putExtra("nowStationNum", stationNum);
                            startActivity(intent);
                            finish();
                        }
                        return;
                    }
                    // With points present, the cleared station is rebuilt in place and the task
                    // becomes editable again.
                    measureTask.setTaskState(0);// 刷新成可编辑状态
                    cpMeasureStore.saveTask(measureTask);
                    // 重新初始化测站
                    initStationPoint();
                    // 重新加载待测点列表
                    reloadStations();
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * 初始化当前测站的信息
     */
    private void initStationPoint() {
        currentStation = cpMeasureStore.findStationOfInstrument(measureTask.getUuid(), stationNum);
        if (currentStation == null) {
            currentStation = new CpStation();
            currentStation.setTaskUuid(measureTask.getUuid());
            currentStation.setStationNum(stationNum);
            // Default names pad single digits: station 7 becomes "Z07" and station 12 becomes
            // "Z12".
            if (stationNum > 9) {
                currentStation.setPointName("Z" + stationNum);
            } else {
                currentStation.setPointName("Z0" + stationNum);
            }
            currentStation.setPointUuid("");
            currentStation.setDeviceHeight(0);
            currentStation.setPointType(3);// 设站点
            // A new setup row is stored at once with an empty point uuid and height 0, so later
            // lookups for this station find it.
            cpMeasureStore.updateStation(currentStation);
        }
        freeReadyChooseStationPoint.setText(currentStation.getPointName());
        freeReadyChooseStationHeight.setText(currentStation.getDeviceHeight() + "m");
    }

    /**
     * 重新加载待测点数据
     */
    private void reloadStations() {
        // The setup point is left out, so stations holds only the points to measure.
        stations = cpMeasureStore.findStationsExcludingSetup(measureTask.getUuid(), stationNum);
        refreshStationList();
    }

    public void refreshStationList() {
        // The adapter is made once and attached on first use. Later calls only copy the new list
        // into it.
        if (stationAdapter == null) {
            stationAdapter = new StationAdapter(this);
            freeReadyListView.setAdapter(stationAdapter);
        }
        stationAdapter.onReload();
    }

    /**
     * Fails with a message when there are fewer than two points or when any point is not learned.
     * An empty list fails the first check.
     */
    private boolean checkStationsLearned() {
        if (stations.size() < 2) {
            onError("每一站至少测两个点");
            return false;
        }
        for (CpStation station : stations) {
            if (!station.isHadLearn()) {
                onError(getString(R.string.point_not_measured));
                return false;
            }
        }
        return true;
    }

    // 完成测站：根据测站信息以及学习测量数据，生成原始数据
    private void finishStationSetup() {
        // The station name is checked and saved only after all points pass.
        if (!checkStationsLearned()) return;
        String pName = this.freeReadyChooseStationPoint.getText().toString().trim();
        if (TextUtils.isEmpty(pName)) {
            ToastUtils.showError("请先输入测站名");
            return;
        }
        // The typed name replaces the stored one even when raw data already exists.
        currentStation.setPointName(pName);
        cpMeasureStore.updateStation(currentStation);
        // 已有原始数据时直接进入测量页
        if (cpMeasureStore.hasRawData(measureTask.getUuid(), stationNum)) {
            // 进入测量页
            Intent intent = new Intent(CpFreeReadyActivity.this, CpFreeActivity.class);
            // Existing raw data is reused as is, and the page moves to the measuring screen.
            intent.putExtra("measureTask", measureTask);
            intent.putExtra("nowStationNum", stationNum);
            startActivity(intent);
            finish();
            return;
        }
        // On failure the page stays and shows an error, so the user can try again.
        if (cpMeasureStore.generateClosedLoopRawData(stations, measureTask)) {// 进入测量页
            Intent intent = new Intent(CpFreeReadyActivity.this, CpFreeActivity.class);
            intent.putExtra("measureTask", measureTask);
            intent.putExtra("nowStationNum", stationNum);
            startActivity(intent);
            finish();
            return;
        }
        onError("原始数据初始化失败，请重试");
    }

    /**
     * position is -1 for the station-wide target height, or a row index for one point.
     */
    private void showPrismHeightDialog(final int position) {
        if (!checkTaskEditable()) return;
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_custom_edittext_viewholder, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(params);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        alertDialog = builder.create();
        alertDialog.show();
        TextView textView = inflate.findViewById(R.id.dialog_one_edit_title);
        textView.setText("修改目标高(m)");
        inputEditText = inflate.findViewById(R.id.dialog_one_edit_et);
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button btnCancel = inflate.findViewById(R.id.dialog_one_edit_btn_cancel);
        Button btnConfirm = inflate.findViewById(R.id.dialog_one_edit_btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dName = inputEditText.getText().toString();
                // Confirming an empty field just closes the dialog without changing anything.
                if (TextUtils.isEmpty(dName)) {
                    alertDialog.dismiss();
                    return;
                }
                // Text that is not a number is rejected here; the input type only limits the keyboard.
                double value;
                try {
                    value = Double.parseDouble(dName);
                } catch (NumberFormatException e) {
                    onError("请输入有效的数值");
                    return;
                }
                // State 0 is the first pass, which checks for learned data and may ask before
                // applying.
                applyPrismHeight(0, value, position);
                alertDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Called in two passes. State 0 applies the height directly when no point is learned,
     * otherwise it asks. State 1 runs after the user agrees and resets learning along with the
     * change.
     */
    private void applyPrismHeight(int state, double height, int position) {
        if (state == 0) {
            // 只有没有数据时，才允许修改目标高度，否则需要用户确认清除数据后再修改
            if (stations == null || stations.isEmpty()) {
                // With no points, only the default for points added later changes, and nothing is
                // stored.
                this.prismHeight = height;
                this.freeReadyPrismH.setText(getString(R.string.free_target_height) + height + "m");
                return;
            }
            boolean hadData = false;
            for (CpStation station : stations) {
                if (station.isHadLearn()) {
                    hadData = true;
                    break;
                }
            }
            // No point is learned yet, so the height is written without resetting anything.
            if (!hadData) {// 无数据时修改高度
                if (position == -1) {
                    this.prismHeight = height;
                    this.freeReadyPrismH.setText(getString(R.string.free_target_height) + height + "m");
                    for (CpStation station : stations) {
                        station.setPrismH(height);
                    }
                    cpMeasureStore.updateStations(stations);
                } else {
                    CpStation station = stations.get(position);
                    station.setPrismH(height);
                    cpMeasureStore.updateStation(station);
                }
                reloadStations();
                return;
            }
            // Learned data exists, so this pass ends. Applying waits for the user to confirm,
            // which calls again with state 1.
            NoticeUtil.showLogoutDialog(this, "修改目标高后需重新学习测量，是否确认？", "修改目标高", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    applyPrismHeight(1, height, position);
                }

                @Override
                public void onNo() {

                }
            });
            return;
        }
        // 将数据清空，标记当前任务为待编辑状态
        measureTask.setTaskState(0);
        // The task goes back to editable before the station or point is reset.
        cpMeasureStore.saveTask(measureTask);
        // For the whole station all points get the height and all learning is reset. For one row
        // only that point is reset.
        if (position == -1) {
            this.prismHeight = height;
            this.freeReadyPrismH.setText(getString(R.string.free_target_height) + height + "m");
            for (CpStation station : stations) {
                station.setPrismH(height);
            }
            cpMeasureStore.updateStations(stations);
            cpMeasureStore.resetStationLearning(measureTask.getUuid(), stationNum);
        } else {
            CpStation station = stations.get(position);
            station.setPrismH(height);
            cpMeasureStore.updateStation(station);
            cpMeasureStore.resetStation(measureTask.getUuid(), stationNum, station);
        }
        reloadStations();
    }

    /**
     * 检查当前任务
     *
     * @return 当前任务数据是否可编辑
     */
    final boolean checkTaskEditable() {
        if (measureTask == null) {
            onError("任务为空");
            return false;
        }
        // State 2 blocks every edit. The message marks it as an uploaded task.
        if (measureTask.getTaskState() == 2) {
            onError("任务已上传，不能操作");
            return false;
        }
        return true;
    }

    /**
     * Deletes this station's stored measurements and sets the task editable. It does not reload
     * stations, so callers reload or change the list afterwards.
     */
    final void clearLearnData() {
        // 将数据清空，标记当前任务为待编辑状态
        measureTask.setTaskState(0);
        cpMeasureStore.saveTask(measureTask);
        cpMeasureStore.deleteStationMeasurements(measureTask.getUuid(), stationNum);
    }

    /**
     * 是否有测量数据
     */
    final boolean hasStationData() {
        // Checks stored raw data records, not the hadLearn flags on the points.
        return cpMeasureStore.hasRawDataRecords(measureTask.getUuid(), stationNum);
    }

    //--------------棱镜相关
    private void showPrismTypeDialog(final int position) {
        if (!checkTaskEditable()) return;
        // The current prism name is preselected. With no type chosen yet, the empty string selects
        // nothing.
        if (targetTypeDialog2 != null) {
            String selItem = "";
            if (prismType != null) {
                selItem = prismType.getPrismName();
            }
            targetTypeDialog2.showWithSelected(selItem);
            // 菜单项点击事件处理
            targetTypeDialog2.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int i, String name) {
                    // The clicked index selects from targetTypes, which is built in the same order
                    // as the dialog entries.
                    applyPrismType(0, targetTypes.get(i), position);
                }
            });
        }
    }

    /**
     * Works like applyPrismHeight but for the prism constant. A station-wide change also updates
     * prismType and its label.
     */
    private void applyPrismType(int state, TargetTypeInfo tmpType, int position) {
        if (state == 0) {
            // 只有没有数据时，才允许修改目标类型，否则需要用户确认清除数据后再修改
            if (stations == null || stations.isEmpty()) {
                this.prismType = tmpType;
                this.freeReadyPrismC.setText(prismType.getPrismName() + "(" + prismType.getPrismC() + "mm)");
                return;
            }
            boolean hadData = false;
            for (CpStation station : stations) {
                if (station.isHadLearn()) {
                    hadData = true;
                    break;
                }
            }
            // No learned point yet, so the constant is written without resetting anything.
            if (!hadData) {// 无数据时修改参数
                if (position == -1) {
                    this.prismType = tmpType;
                    this.freeReadyPrismC.setText(prismType.getPrismName() + "(" + prismType.getPrismC() + "mm)");
                    for (CpStation station : stations) {
                        station.setPrismC(prismType.getPrismC());
                    }
                    cpMeasureStore.updateStations(stations);
                } else {
                    CpStation station = stations.get(position);
                    station.setPrismC(tmpType.getPrismC());
                    cpMeasureStore.updateStation(station);
                }
                reloadStations();
                return;
            }
            NoticeUtil.showLogoutDialog(this, "修改棱镜常数后需重新学习测量，是否确认？", "修改目标类型", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    applyPrismType(1, tmpType, position);
                }

                @Override
                public void onNo() {

                }
            });
            return;
        }
        // 将数据清空，标记当前任务为待编辑状态
        measureTask.setTaskState(0);
        cpMeasureStore.saveTask(measureTask);
        // After confirmation, the station-wide path resets all learning, while a row change resets
        // only that point.
        if (position == -1) {
            this.prismType = tmpType;
            this.freeReadyPrismC.setText(prismType.getPrismName() + "(" + prismType.getPrismC() + "mm)");
            for (CpStation station : stations) {
                station.setPrismC(prismType.getPrismC());
            }
            cpMeasureStore.updateStations(stations);
            cpMeasureStore.resetStationLearning(measureTask.getUuid(), stationNum);
        } else {
            CpStation station = stations.get(position);
            station.setPrismC(tmpType.getPrismC());
            cpMeasureStore.updateStation(station);
            cpMeasureStore.resetStation(measureTask.getUuid(), stationNum, station);
        }
        reloadStations();
    }


    // 拖拽排序
    private void reorderStation(final int startPosition, final int endPosition) {
        // Dropping a row where it started, or dropping on an empty list, does nothing. Otherwise
        // the task must be editable.
        if (startPosition == endPosition) return;
        if (stations == null || stations.isEmpty()) return;
        if (!checkTaskEditable()) return;
        if (hasStationData()) {
            NoticeUtil.showLogoutDialog(CpFreeReadyActivity.this, getString(R.string.sort_data), getString(R.string.sort_data_choose), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    clearLearnData();
                    // 重新排序
                    stations.add(endPosition, stations.remove(startPosition));
                    // Stored data is cleared first, then the new order is written and the list is
                    // read back from the store.
                    cpMeasureStore.replaceStations(measureTask.getUuid(), stationNum, stations);
                    // 重新加载并刷新列表
                    stations = cpMeasureStore.findStationsExcludingSetup(measureTask.getUuid(), stationNum);
                    if (stationAdapter != null) {
                        stationAdapter.onReload();
                    }
                }

                @Override
                public void onNo() {

                }
            });
            return;
        }
        // 重新排序
        stations.add(endPosition, stations.remove(startPosition));

        // Example: with [A, B, C], dropping from 0 to 2 removes A to leave [B, C], then inserts it
        // at 2 to give [B, C, A]. The order is saved and the list reloaded from the store.
        cpMeasureStore.replaceStations(measureTask.getUuid(), stationNum, stations);
        // 重新加载并刷新列表
        stations = cpMeasureStore.findStationsExcludingSetup(measureTask.getUuid(), stationNum);
        if (stationAdapter != null) {
            stationAdapter.onReload();
        }
    }

    // ------------------------- 列表接口实现
    class StationAdapter extends ListDataAdapter<CpStation> {

        public StationAdapter(Context context) {
            super(context);
        }

        /**
         * Rows are reused through the view holder tag. Every listener is set again on each call,
         * so it always captures the row's current position.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            CpStation station = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_free_station, parent, false);
                // This screen learns a point only by aiming (Learn); the shared row's manual learn is the traverse's.
                convertView.findViewById(R.id.item_free_station_learn_manual).setVisibility(View.GONE);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.itemFreeStationPointName.setText(station.getPointName());
            // Point types 0, 1 and 2 show as CPI, CPII and CPIII.
            if (station.getPointType() == 0) {
                holder.itemFreeStationPointType.setText("CPI");
            } else if (station.getPointType() == 1) {
                holder.itemFreeStationPointType.setText("CPII");
            } else if (station.getPointType() == 2) {
                holder.itemFreeStationPointType.setText("CPIII");
            }
            holder.itemFreeStationHAngle.setText(AngleUtil.formatDms(station.gethAngle()));
            holder.itemFreeStationVAngle.setText(AngleUtil.formatDms(station.getvAngle()));
            // A distance of 0 marks a point not yet measured and shows "--".
            holder.itemFreeStationSD.setText(station.getSlopeDistance() != 0 ? String.valueOf(station.getSlopeDistance()) : "--");
            holder.itemFreeStationHD.setText(station.gethSlopeDistance() != 0 ? String.valueOf(station.gethSlopeDistance()) : "--");

            holder.itemFreeStationPrismC.setText(station.getPrismC() + "mm");
            holder.itemFreeStationPrismH.setText(station.getPrismH() + "m");

            // The background shows whether the point has been learned.
            if (station.isHadLearn()) {
                holder.itemFreeStationLayout.setBackground(context.getDrawable(R.drawable.item_free_station_had_measure));
            } else {
                holder.itemFreeStationLayout.setBackground(context.getDrawable(R.drawable.item_free_station_ready_measure));
            }

            holder.itemFreeStationLearn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkTaskEditable()) {
                        return;
                    }
                    // When raw data exists, learning a point means deleting this station's
                    // measurements first, after confirmation.
                    if (hasStationData()) {
                        NoticeUtil.showLogoutDialog(CpFreeReadyActivity.this, getString(R.string.measure_data), getString(R.string.measure_data_choose), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                clearLearnData();
                                learnIndex = position;
                                startLearn();
                            }

                            @Override
                            public void onNo() {

                            }
                        });
                        return;
                    }
                    learnIndex = position;
                    startLearn();

                }
            });
            // Removing a row always asks first, through removeStation.
            holder.itemFreeStationRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeStation(position);
                }
            });
            // 点击修改棱镜参数
            holder.itemFreeStationPrismC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPrismTypeDialog(position);
                }
            });
            holder.itemFreeStationPrismH.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPrismHeightDialog(position);
                }
            });
            // The prism constant and height cells open the row-level dialogs with this row's
            // position.
            return convertView;
        }

        /**
         * Copies the current stations list into the adapter. Callers replace stations before
         * calling this.
         */
        @Override
        public void onReload() {
            setItems(stations);
        }
    }

    private void removeStation(int position) {
        if (!checkTaskEditable()) return;
        // Both branches ask for confirmation. Only the one with raw data also deletes this
        // station's measurements.
        if (hasStationData()) {
            NoticeUtil.showLogoutDialog(CpFreeReadyActivity.this, getString(R.string.delete_data), getString(R.string.delete_choose), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    clearLearnData();
                    deleteStationAt(position);
                }

                @Override
                public void onNo() {

                }
            });
        } else {
            NoticeUtil.showLogoutDialog(CpFreeReadyActivity.this, "移除后将清除该点的学习数据，是否确认？", getString(R.string.delete_choose), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    deleteStationAt(position);
                }

                @Override
                public void onNo() {

                }
            });
        }
    }

    private void deleteStationAt(int position) {
        // A stale position at or beyond the list end, for example after the list shrank, is
        // ignored.
        if (stations == null || stations.size() <= position) return;
        // 删除该点
        cpMeasureStore.deleteStation(stations.get(position));
        reloadStations();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills them through the binding class for this
     * holder.
     */
    static class ViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout itemFreeStationLayout;
        @BindView(R.id.item_free_station_point_name)
        TextView itemFreeStationPointName;
        @BindView(R.id.item_free_station_point_type)
        TextView itemFreeStationPointType;
        @BindView(R.id.item_free_station_prism_c)
        TextView itemFreeStationPrismC;
        @BindView(R.id.item_free_station_prism_h)
        TextView itemFreeStationPrismH;
        @BindView(R.id.item_free_station_h_angle)
        TextView itemFreeStationHAngle;
        @BindView(R.id.item_cp_find_state)
        TextView itemFreeStationVAngle;
        @BindView(R.id.item_free_station_s_d)
        TextView itemFreeStationSD;
        @BindView(R.id.item_free_station_h_d)
        TextView itemFreeStationHD;
        @BindView(R.id.item_free_station_remove)
        TextView itemFreeStationRemove;
        @BindView(R.id.item_free_station_learn)
        TextView itemFreeStationLearn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void showDeviceHeightDialog() {
        if (!checkTaskEditable()) return;
        // A setup point with a name must exist before its height can be edited.
        if (currentStation == null || TextUtils.isEmpty(currentStation.getPointName())) {
            onError("请先输入站点名称");
            return;
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_custom_edittext_viewholder, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(params);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        alertDialog = builder.create();
        alertDialog.show();
        TextView textView = inflate.findViewById(R.id.dialog_one_edit_title);
        textView.setText("修改仪器高(m)");
        inputEditText = inflate.findViewById(R.id.dialog_one_edit_et);
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button btnCancel = inflate.findViewById(R.id.dialog_one_edit_btn_cancel);
        Button btnConfirm = inflate.findViewById(R.id.dialog_one_edit_btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dName = inputEditText.getText().toString();
                if (TextUtils.isEmpty(dName)) {
                    alertDialog.dismiss();
                    return;
                }
                // Text that is not a number is rejected here.
                double value;
                try {
                    value = Double.parseDouble(dName);
                } catch (NumberFormatException e) {
                    onError("请输入有效的数值");
                    return;
                }
                setDeviceHeight(0, value);
                alertDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    //--------------仪器相关

    private void showMachineMenu() {
        // Does nothing until the base class supplies machineDialog. The selected entry is shown as
        // machine, device and Bluetooth names joined by "/".
        if (machineDialog != null) {
            String selItem = "";
            if (machine != null) {
                selItem = machine.getMachineName() + "/" + machine.getDeviceName() + "/" + machine.getBlueName();
            }
            machineDialog.showWithSelected(selItem);
            // 菜单项点击事件处理
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int i, String name) {
                    // Choosing an instrument connects right away.
                    selectMachine(i);
                    startMeasuring();
                }
            });
        }
    }

    private void showMeasureModeMenu() {
        // When no instrument is chosen, the menu still opens.
        if (machine != null && !DeviceCodeCheck.isFiveCode(machine.getDevice())) {
            ToastUtils.showError("此模式仅针对仪器类型：MAZ通用、Foucs50");
            return;
        }
        List<String> measureModes = new ArrayList<>();
        measureModes.add("AutoLock");
        measureModes.add("FineLock");
        DialogList<String> measureModeDialog = new DialogList<>(this, measureModes, "设置照准模式");
        measureModeDialog.showWithSelected(changeOpenFineLock.getText().toString());
        measureModeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int i, String name) {
                // Entry 0 sets lock mode 1 and any other entry sets 3. The flag makes the next
                // learn send the mode before measuring.
                lockModeChanged = true;
                changeOpenFineLock.setText(name);
                if (i == 0) {
                    lockMode = 1;
                } else {
                    lockMode = 3;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 222) {
                // Points just added by the chooser get the current prismType and prismHeight.
                // prismType may still be null if no type was picked.
                cpMeasureStore.learnPrismParameters(measureTask.getUuid(), stationNum, prismType, prismHeight);
                reloadStations();
            }
        }
    }

    /**
     * Same two-pass pattern as applyPrismHeight. Without learned data, the height changes only in
     * memory and on screen. The next learn uses it, and finishStationSetup stores it with the
     * station.
     */
    public void setDeviceHeight(int state, double height) {
        if (state == 0) {
            // 只有没有数据时，才允许修改仪器高度，否则需要用户确认清除数据后再修改
            if (stations == null || stations.isEmpty()) {
                currentStation.setDeviceHeight(height);
                freeReadyChooseStationHeight.setText(height + "m");
                return;
            }
            boolean hadData = false;
            for (CpStation station : stations) {
                if (station.isHadLearn()) {
                    hadData = true;
                    break;
                }
            }
            if (!hadData) {// 无数据时修改高度
                // No point is learned yet, so nothing needs resetting.
                currentStation.setDeviceHeight(height);
                freeReadyChooseStationHeight.setText(height + "m");
                return;
            }
            // Learned data exists, so the change waits for the user to agree, which calls again
            // with state 1.
            NoticeUtil.showLogoutDialog(this, getString(R.string.free_change_height_measurement_data), getString(R.string.free_change_height_restudy), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    setDeviceHeight(1, height);
                }

                @Override
                public void onNo() {

                }
            });
            return;
        }
        // 修改仪器高，测量数据不为空时，需要清空学习数据，并从学习开始
        if (cpMeasureStore.resetStationLearning(measureTask.getUuid(), stationNum)) {
            // The height is applied only after resetStationLearning succeeds. Otherwise the old
            // height stays.
            currentStation.setDeviceHeight(height);
            freeReadyChooseStationHeight.setText(height + "m");
            reloadStations();
        } else {
            onError(getString(R.string.free_clear_measurement_data_failed));
        }
    }


    //--------------Activity 相关

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote control is open, every reply goes to it, even one this page is waiting
        // for.
        if (remoteControlShowing && remoteControlDialog != null) {// 遥控器开启时，交给遥控器处理
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        // Unrequested replies are dropped, so only replies to commands that started the timer
        // reach the handler.
        if (!waitingForReturn) {
            // 未在等待返回时忽略
            return;
        }
        // The reply is stored before the message is sent, because the handler reads it when it
        // runs. The reply code becomes msg.what.
        this.deviceReturn = deviceReturn;
        handler.sendEmptyMessage(deviceReturn.getCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onConnectionChanged(boolean status) {
        super.onConnectionChanged(status);
        if (status) {
            freeReadyMachine.setImageResource(R.drawable.icon_connect);
        } else {
            freeReadyMachine.setImageResource(R.drawable.icon_not_connect);
        }
    }

    // 启动超时计时器
    private void startTimeoutTimer() {
        // The wait flag is set before scheduling, so a reply arriving quickly is still accepted.
        // After timeoutMillis, 20000 ms, the task posts -2.
        waitingForReturn = true;
        if (timer == null) {
            timer = new Timer();
        }
        // A task left over from an unstopped command is reused instead of replaced.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(-2);
                }
            };
        }
        // stopTimeoutTimer cancels and drops the timer; a new Timer is made for the next command.
        timer.schedule(timerTask, timeoutMillis);
    }

    // 停止超时计时器
    private void stopTimeoutTimer() {
        // The flag is cleared first, so replies are ignored from here on.
        waitingForReturn = false;
        // The device interface is told that the wait has ended.
        commonInterface.handleTimeout();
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
    protected void onDestroy() {
        // Cancels any pending timeout so the timer cannot post to the handler after the page is
        // gone.
        super.onDestroy();
        // 清理超时定时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        if (key == KeyEvent.KEYCODE_BACK) {
            exitTask();
            // Back is routed through exitTask and reported as not handled.
            return false;
        }
        return super.onKeyDown(key, event);
    }

    public void onError(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_ui_free_survey_setup;
    }

    private void setupDragListener() {
        // A drop passes the old and new positions to reorderStation, which saves the new order.
        freeReadyListView.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                reorderStation(from, to);
            }
        });
    }
}
