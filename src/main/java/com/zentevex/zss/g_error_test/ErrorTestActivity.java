/*
 * Measures one chosen control point again and again with a total station, and logs the angles,
 * distance and running statistics for each round. startTest checks the inputs, may first change
 * the target type, resets the accumulators and calls sendAngleCommand. The device reply goes
 * through onDeviceReturn and handler into handleResult, which retries failed steps, switches
 * between face left and face right, and moves on to the next round. processResult and
 * computeStatistics store the readings in errorPoints. The timing flag is shared state: it blocks
 * new commands while a reply is awaited, and replies are only accepted while it is set.
 */
package com.zentevex.zss.g_error_test;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.DialogSinglePointList;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.f_traverse.view.TimesBarListener;
import com.zentevex.zss.f_traverse.view.TimesProgressBar;
import com.zentevex.zss.g_error_test.export.ErrorPointExporter;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * commonInterface, machine, connected, targetTypeInfo, machineDialog and targetTypeDialog are not
 * declared here, so they come from BaseStationActivity; the progress bar reports back through
 * onProgressChange.
 */
public class ErrorTestActivity extends BaseStationActivity implements TimesBarListener {

    @BindView(R.id.traverse_title_name)
    TextView           TitleNameTV;// title
    @BindView(R.id.error_test_choose_point)
    TextView           errorTestChoosePoint;// 选择点
    @BindView(R.id.error_test_again)
    EditText errorTestAgainET;// 重复测量次数
    @BindView(R.id.total_prism_name)
    TextView           totalPrismTV;// 棱镜名称
    @BindView(R.id.total_prism_height)
    TextView           totalPrismH;  // 棱镜高度
    @BindView(R.id.total_laser)
    SwitchButton       totalLaser; // 镭射灯
    @BindView(R.id.total_change_the_face)
    SwitchButton       errorTestChangeFace;   // 盘左盘右
    @BindView(R.id.error_test_progress_bar)
    TimesProgressBar        errorTestProgressBar;//进度条
    @BindView(R.id.error_listView)
    ListView errorTextListView;//日志listview
    @BindView(R.id.error_test_start_resume_BT)
    Button errorTextStartResumeBT;//开始/继续
    @BindView(R.id.error_going_to_layout)
    LinearLayout errorTextGoingLayout;//暂停和停止的布局
    @BindView(R.id.error_test_stop_BT)
    Button errorTextStopBT;//停止
    @BindView(R.id.error_test_suspend_BT)
    Button errorTextSuspendBT;//暂停
    @BindView(R.id.error_test_export_but)
    Button errorTextExportBut;//导出
    @BindView(R.id.error_test_bluetooth_iv)
    ImageView          errorTestMachine;// 仪器
    @BindView(R.id.error_test_back_iv)
    ImageView          errorTestBackIV;//返回键

    /**
     * Filled once in initData from PointLoader; showPointList builds its dialog rows in this
     * list's order, so a dialog position indexes straight into it.
     */
    private List<Point>      points;     // 控制点数据列表
    private Point            selectedPoint;  // 已选控制点
    /**
     * Set by confirmStop and cleared by startTest; while true, handleResult drops measurement
     * replies.
     */
    private boolean          stopped = false;        // 测试是否已停止
    private AlertDialog      prismHeightDialog;      // 棱镜高对话框
    private EditText         prismHeightET;          // 棱镜高编辑框
    /**
     * Set by toggleSuspend; handleResult ignores replies while it is true, and resuming resends
     * the current measurement.
     */
    private boolean          suspended = false;
    /**
     * Created again after each cancel, because a cancelled Timer cannot schedule new tasks.
     */
    private Timer            timeoutTimer;           // 超时计时器
    private TimerTask        timeoutTask;            // 超时标记
    /**
     * True from the moment a device command is issued until handler gets its reply or the timeout;
     * sendAngleCommand refuses to send while it is set, and onDeviceReturn drops replies while it
     * is clear.
     */
    private boolean          timing = false;         // 标记是否正在计时
    /**
     * Holds the reply most recently accepted by onDeviceReturn; handler and handleResult read it
     * on the main thread.
     */
    private DeviceReturn     deviceReturn;           // 仪器返回
    private LogAdapter logAdapter;  // 日志适配器 Adapter
    private AlertDialog      exportDialog;           // 保存测试数据对话框
    private EditText         exportNameET;           // 保存的名称
    private PointLoader dataHelper2;            // 测站和点数据加载
    /**
     * One entry per round, added when the face-left (or only) reading arrives; the last entry is
     * the current round, and the face-right reading and statistics are written into it.
     */
    private List<ErrorPoint> errorPoints;            // 当前测试数据

    private DialogRemoteControl remoteControl;

    /**
     * 20 000 ms; if no accepted reply arrives within that time, the timer task posts code -2 and a
     * timeout error is shown.
     */
    private int timeoutMs = 20 * 1000;
    /**
     * Starts true so that the first start sends a changeTarget command first; showPrismList sets
     * it again when the prism type changes.
     */
    private boolean needInit = true;
    /**
     * Marks that the next reply answers a laser toggle rather than a measurement, so handleResult
     * must not read it as one.
     */
    private boolean pendingLaser = false;
    /**
     * Marks that a start was asked for before the device was connected; handler code 1 then calls
     * startTest again.
     */
    private boolean pendingStart = false;
    /**
     * Retries allowed per step after the first attempt, so a step is tried at most four times
     * before the round is logged as failed.
     */
    private int maxRetry = 3;
    /**
     * True while a face change is outstanding; handleResult then reads the reply as the result of
     * changeFace, not as a measurement.
     */
    private boolean retrying = false;
    /**
     * Shared by measurement retries and face-switch retries; it is reset when a step gives up and
     * when a test starts.
     */
    private int retryCount;           // 当前重测次数
    private boolean changeFace = false;             // 是否进行盘左盘右测试
    private Station station;                        // 测站实体类
    /**
     * One-based index of the current round; computeStatistics divides its sums by it, so it must
     * equal the number of rounds recorded so far.
     */
    private int surveyIndex = 1;                    // 测回数索引
    private int totalSurveys = 1;                   // 总测回数目
    private int face = 0;                         // 正面 0; 倒镜 1
    /**
     * Round whose face-left reading was last stored; processResult only writes a face-right
     * reading when it matches surveyIndex, so a stray right reading cannot land in an earlier
     * round.
     */
    private int leftRound = 0;                      // 已记录正镜数据的测回
    /**
     * Running sums over rounds, used for the averages; startTest resets them along with the max
     * and min fields below.
     */
    private double sumHAngle = 0;                   // 平均-方位角-纵向和
    private double sumVAngle = 0;                   // 平均-垂直角-纵向和
    private double sumDistance = 0;                 // 平均-距离-纵向和
    /**
     * Extremes for the range; a value of zero counts as not yet set, which is why startTest resets
     * them to zero.
     */
    private double maxHAngle = 0;                   // 极差-方位角-最大
    private double maxVAngle = 0;                   // 极差-垂直角-最大
    private double maxDistance = 0;                 // 极差-距离-最大
    private double minHAngle = 0;                   // 极差-方位角-最小
    private double minVAngle = 0;                   // 极差-垂直角-最小
    private double minDistance = 0;                 // 极差-距离-最小

    /**
     * While true, onDeviceReturn hands every reply to the remote control dialog and none reaches
     * the test flow.
     */
    private boolean remoteShowing = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_error_test;
    }

    // 设置控制按钮状态
    private void setButtonState(int state) {
        if (state == 1) {
            errorTextStartResumeBT.setVisibility(View.GONE);
            errorTextGoingLayout.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            errorTextStartResumeBT.setVisibility(View.VISIBLE);
            errorTextGoingLayout.setVisibility(View.GONE);
        } else if (state == 3) {
            errorTextStartResumeBT.setVisibility(View.VISIBLE);
            errorTextGoingLayout.setVisibility(View.GONE);
            errorTextStartResumeBT.setText(getString(R.string.start));
        }
    }

    /**
     * Called from the start button, from handler code 1 after a delayed connection, and from
     * handleResult once the target type change is acknowledged. Each call checks everything again
     * before it resets any state.
     */
    private void startTest() {
        if (commonInterface == null) {
            ToastUtils.showError(R.string.choose_machine_warning);
            return;
        }
        if (station == null) {
            // 无测站信息
            ToastUtils.showError(R.string.no_station_warn);
            return;
        }
        if (selectedPoint == null) {
            onError(getString(R.string.choose_test_point_warning));
            return;
        }
        String numStr = errorTestAgainET.getText().toString();
        if (TextUtils.isEmpty(numStr)) {
            // 重复测量次数空
            onError(getString(R.string.reprot_times_is_not_null));
            return;
        }
        // The text is parsed without a range check; only values below 1 are rejected after
        // parsing.
        int num = Integer.valueOf(numStr);
        if (num < 1) {
            // 重测回数至少为1
            onError(getString(R.string.total_again_can_not_less_than_one));
            return;
        }

        // A start replaces any laser toggle that was waiting on the connection, so that handler
        // code 1 runs only startTest.
        pendingLaser = false;

        // Without a connection the start is parked in pendingStart; the connect reply (handler
        // code 1) calls this method again.
        if (!connected) {
            pendingStart = true;
            connectDevice();
            return;
        }
        pendingStart = false;

        showLoading();
        stopped = false;
        suspended = false;

        // 如需初始化，先切换目标类型
        if (this.needInit && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeoutTimer();
                    commonInterface.changeTarget(targetTypeInfo.getPrismType());
                }
            });
            return;
        }
        // Unsupported devices skip the target change, so the flag is cleared here instead.
        this.needInit = false;
        // 初始状态归零
        sumHAngle = 0;
        sumVAngle = 0;
        sumDistance = 0;
        maxHAngle = 0;
        maxVAngle = 0;
        maxDistance = 0;
        minHAngle = 0;
        minVAngle = 0;
        minDistance = 0;
        stopped = false;
        suspended = false;
        maxRetry = 3;
        retryCount = 0;
        retrying = false;
        face = 0;
        // Example: a value of 3 gives three rounds, the progress bar max is set to 3, and
        // handleResult ends the test after surveyIndex reaches 3.
        totalSurveys = num;
        surveyIndex = 1;
        setButtonState(1);
        // 设置进度条
        setTotalCount(totalSurveys);
        // 错误检测点初始化
        errorPoints = new ArrayList<>();
        leftRound = 0;
        // 初始化ListView
        initListAdapter();
        // 发送测距测角指令
        sendAngleCommand();
    }


    //开始计时
    private void startTimeoutTimer() {
        // Sets timing before the command goes out, so a reply that arrives quickly is not dropped
        // by onDeviceReturn.
        timing = true;
        if (timeoutTimer == null)
            timeoutTimer = new Timer();
        // The task is reused when it already exists; a TimerTask can be scheduled only once, so
        // callers rely on cancelTimeoutTimer (run first by handler for every message) clearing it
        // before the next command.
        if (timeoutTask == null)
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    // -2 is the code that handler treats as a timeout.
                    handler.sendEmptyMessage(-2);
                }
            };
        timeoutTimer.schedule(timeoutTask, timeoutMs);
    }

    //取消计时
    private void cancelTimeoutTimer() {
        // Clearing timing makes onDeviceReturn ignore replies that arrive after the message being
        // handled, and lets sendAngleCommand send again.
        timing = false;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    //停止的确认弹出框
    private void confirmStop(){
        NoticeUtil.showLogoutDialog(this, getString(R.string.sign_up_cancel_stop), getString(R.string.sign_up_stop), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                addLog(getString(R.string.sign_up_stop));
                stopped = true;
                setButtonState(2);
                if (errorPoints != null) {
                    errorPoints.clear();
                }
            }
            @Override
            public void onNo() {
            }
        });
    }

    /**
     * Pausing only sets the flag; a reply already in flight is then ignored by handleResult.
     * Resuming sends the measurement for the current face and round again, since that result was
     * dropped.
     */
    private void toggleSuspend() {
        if (suspended) {
            suspended = false;
            addLog(getString(R.string.sign_up_goon_test));
            sendAngleCommand();
            errorTextSuspendBT.setText(getString(R.string.sign_up_suspended));
        } else {
            suspended = true;
            addLog(getString(R.string.sign_up_suspending));
            errorTextSuspendBT.setText(getString(R.string.continu));
        }
    }

    /**
     * Null messages are skipped; each line is added through x.task().post and the list then
     * scrolls to the newest entry.
     */
    private void addLog(final String message) {
        if (message == null) {
            return;
        }
        x.task().post(new Runnable() {
            public void run() {
                logAdapter.addItem(message);
                if (errorTextListView != null) {
                    errorTextListView.setSelection(logAdapter.getCount() - 1);
                }
            }
        });
    }

    /**
     * Loads the latest station and all points; with no station the screen closes at once, because
     * every angle calculation needs it.
     */
    private void initData() {
        TitleNameTV.setText(getString(R.string.error_test));

        dataHelper2 = new PointLoader();
        station = dataHelper2.loadLatestStation();
        if (station == null) {
            // 无测站
            ToastUtils.showError(R.string.no_station_warn);
            close();
            return;
        }
        points = dataHelper2.loadAllPoints();

    }

    /**
     * Expects the three reply values already checked in handleResult; a null parse result only
     * shows a toast, so that round keeps no reading.
     */
    private void processResult(List<String> values) {
        TotalStationData r = StationCalculator.parseTotalStationData(values, targetTypeInfo, station);
        if (r == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        // A face-right reading completes the last ErrorPoint; it is kept only when that point's
        // face-left reading belongs to the same round (leftRound == surveyIndex).
        if (changeFace && this.face == 1) {
            if (leftRound != surveyIndex) {
                return;
            }
            errorPoints.get(errorPoints.size() - 1).setRightHAngle(NumberFormatUtils.roundToTwelveDecimals(r.gethAngle()));
            errorPoints.get(errorPoints.size() - 1).setRightVAngle(NumberFormatUtils.roundToTwelveDecimals(r.getvAngle()));
            errorPoints.get(errorPoints.size() - 1).setRightSlopeDistance(r.getSlopeDistance());
            // Statistics for face-left/face-right rounds are computed only here, once both halves
            // exist.
            computeStatistics(errorPoints.get(errorPoints.size() - 1));

            ErrorPoint errors = errorPoints.get(errorPoints.size() - 1);
            addLog(errorPoints.size() + getString(R.string.reverse) + AngleUtil.formatDms(errors.getRightHAngle()) + "    " + AngleUtil.formatDms(errors.getRightVAngle()) + "    " + errors.getRightSlopeDistance());
            addLog(getString(R.string.reflector_point_ave) + AngleUtil.formatDms(errors.getAvgHAngle()) + "    " + AngleUtil.formatDms(errors.getAvgVAngle()) + "    " + errors.getAvgSlopeDistance());
            addLog(getString(R.string.reflector_point_range) + AngleUtil.formatDms(errors.getEachHAngle()) + "    " + AngleUtil.formatDms(errors.getEachVAngle()) + "    " + errors.getEachSlopeDistance());
            addLog(getString(R.string.reflector_point_error_norm) + AngleUtil.formatDms(errors.getErrorNormH()) + "    " + AngleUtil.formatDms(errors.getErrorNormV()) + "    " + errors.getErrorNormD());
            addLog(getString(R.string.reflector_point_error_c) + AngleUtil.formatDms(errors.getC2()));
        } else {
            // Face-left reading, or the only reading when faces are not switched: opens a new
            // ErrorPoint for this round.
            ErrorPoint errors = new ErrorPoint();
            errors.setPointUuid(selectedPoint.getPointUuid());
            errors.setSurveyNum(surveyIndex);
            errors.setLeftHAngle(NumberFormatUtils.roundToTwelveDecimals(r.gethAngle()));
            errors.setLeftVAngle(NumberFormatUtils.roundToTwelveDecimals(r.getvAngle()));
            errors.setLeftSlopeDistance(r.getSlopeDistance());
            errorPoints.add(errors);
            leftRound = surveyIndex;

            addLog(errorPoints.size() + getString(R.string.forward) + AngleUtil.formatDms(errors.getLeftHAngle()) + "  " + AngleUtil.formatDms(errors.getLeftVAngle()) + "  " + errors.getLeftSlopeDistance());

            // Without face switching the round is complete with this single reading, so statistics
            // are computed at once.
            if(!changeFace){
                computeStatistics(errors);
                ErrorPoint errors2 = errorPoints.get(errorPoints.size() - 1);
                addLog(getString(R.string.reflector_point_ave) + AngleUtil.formatDms(errors2.getAvgHAngle()) + "    " + AngleUtil.formatDms(errors2.getAvgVAngle()) + "    " + errors2.getAvgSlopeDistance());
                addLog(getString(R.string.reflector_point_range) + AngleUtil.formatDms(errors2.getEachHAngle()) + "    " + AngleUtil.formatDms(errors2.getEachVAngle()) + "    " + errors2.getEachSlopeDistance());
                addLog(getString(R.string.reflector_point_error_norm) + AngleUtil.formatDms(errors2.getErrorNormH()) + "    " + AngleUtil.formatDms(errors2.getErrorNormV()) + "    " + errors2.getErrorNormD());
            }
        }
    }


    /**
     * Marks a face change as outstanding, so the next reply is read as its result. The target face
     * is the opposite of the current one; face itself only flips in handleResult once the device
     * confirms.
     */
    private void switchFace() {
        retrying = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                if (face == 0) {
                    if (commonInterface != null)
                        commonInterface.changeFace(1);
                } else {
                    if (commonInterface != null)
                        commonInterface.changeFace(0);
                }
            }
        });
    }

    //点选择仪器
    private void showDeviceList() {
        if (machineDialog == null) {
            return;
        }
        String machineName = "";
        if (machine != null) {
            machineName = machine.getMachineName() + "/"
                    + DeviceType.getDeviceType(machine.getDevice()).getName() + "/"
                    + machine.getBlueName();
        }
        machineDialog.showWithSelected(machineName);
        machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String extraMsg) {
                selectMachine(position);
                connectDevice();
            }
        });

    }

    //目标类型选择
    private void showPrismList() {
        if (targetTypeDialog == null) {
            return;
        }
        String data = "";
        if (targetTypeInfo != null) {
            data = targetTypeInfo.getPrismName();
        }
        final int startType = targetTypeInfo != null ? targetTypeInfo.getPrismType() : 0;
        targetTypeDialog.showWithSelected(data);
        targetTypeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String extraMsg) {
                TargetTypeInfo targetTypeInfo2 = selectTargetType(position);
                totalPrismTV.setText(targetTypeInfo2.getPrismName() + "(" + targetTypeInfo2.getPrismC() + "mm)");
                totalPrismH.setText(getString(R.string.traverse_po_height) + targetTypeInfo2.getPrismH() + "m");
                if (startType != targetTypeInfo2.getPrismType()) {
                    needInit = true;
                }
            }
        });
    }

    // 显示点列表，由用户选择本次测量的控制点
    private void showPointList() {
        if (points == null || points.isEmpty()) {
            ToastUtils.showError(R.string.no_point_data);
            return;
        }
        List<String> data = new ArrayList<>();
        for (Point point : points) {
            data.add(point.getPointName());
        }
        DialogSinglePointList pointDialog = new DialogSinglePointList(this, data, "选择点进行测量");
        String initData = selectedPoint == null ? "" : selectedPoint.getPointName();
        pointDialog.showWithData(initData);
        pointDialog.setOnMenuItemClickListener(new DialogSinglePointList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String extraMsg) {
                selectedPoint = points.get(position);
                errorTestChoosePoint.setText(selectedPoint.getPointName());
            }
        });
    }

    // 连接所选测量仪器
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

    //显示导出对话框
    private void showExportDialog(){
        if (!errorTextStartResumeBT.getText().toString().equals(getString(R.string.start))) {
            onError(getString(R.string.test_going_export_warn));
            return;
        }
        View exportView = LayoutInflater.from(ErrorTestActivity.this).inflate(R.layout.export_dialog_layout,null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        exportView.setLayoutParams(params);
        AlertDialog.Builder builder = new AlertDialog.Builder(ErrorTestActivity.this);
        builder.setView(exportView);
        exportDialog = builder.create();
        exportDialog.show();
        Button cancelBT;    // 取消按钮
        Button okBT;        // 确定按钮
        exportNameET = exportView.findViewById(R.id.file_name);
        cancelBT = exportView.findViewById(R.id.cancel);
        okBT = exportView.findViewById(R.id.ok);
        okBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!exportNameET.getText().toString().equals("")){
                    String name = exportNameET.getText().toString();
                    ErrorPointExporter.exportPoints(ErrorTestActivity.this,name,errorPoints,changeFace);
                }else {
                    ToastUtils.showError(R.string.error_please_enter_file_name);
                }
                exportDialog.dismiss();
            }
        });
        cancelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportDialog.dismiss();
            }
        });

    }

    //点击开始或者继续按钮
    private void onStartResumeClick(){
        if (errorTextStartResumeBT.getText().toString().equals(getString(R.string.starting))) {
            startTest();
        } else if (errorTextStartResumeBT.getText().toString().equals(getString(R.string.start))) {
            NoticeUtil.showLogoutDialog(this, getString(R.string.sign_up_cancel_exit), getString(R.string.sign_up_go_on), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    startTest();
                }

                @Override
                public void onNo() {
                }
            });
        }
    }

    /**
     * 处理测量结果
     */
    private void handleResult() {
        // A laser toggle reply is not a measurement, so it is ignored here. A run in progress
        // then repeats its current step.
        if (pendingLaser) {
            pendingLaser = false;
            if (!stopped && !suspended && errorTextGoingLayout.getVisibility() == View.VISIBLE) {
                if (retrying)
                    switchFace();
                else
                    sendAngleCommand();
            }
            return;
        }

        // 如果测量已经停止或暂停，则忽略本次返回结果
        if (stopped) {
            return;
        }
        if (suspended) {
            return;
        }

        if (deviceReturn == null) {
            return;
        }

        // Reply to the changeTarget sent by the first pass of startTest; running startTest again
        // now resets state and sends the first measurement.
        if (needInit) {
            needInit = false;
            startTest();
            return;
        }

        // Reply to changeFace. A failure retries the switch while retries remain; once they run
        // out, it only logs the message and sends nothing further.
        if (retrying) {
            if (!deviceReturn.isSuccess()) {   // 切换盘面失败
                if (retryCount < maxRetry) {   // 尚未达到最大重试次数
                    retryCount++;
                    addLog(getString(R.string.start_tail_test) + retryCount + getString(R.string.time_test));
                    switchFace();
                } else {
                    addLog(getString(R.string.closing_tail_speed) + deviceReturn.getMessage());
                }
                return;
            }
            // The face flips only on success; the code then falls through to sendAngleCommand,
            // which measures on the new face.
            retrying = false;
            // 切换面次
            if (face == 0) {
                face = 1;
            } else {
                face = 0;
            }
        } else {
            if (deviceReturn.isSuccess()) {
                List<String> values = deviceReturn.getValues();
                // A valid measurement carries exactly three values; anything else is retried, and
                // after the last retry the round is logged as lost but the sequence still moves
                // on.
                if (values == null || values.size() != 3) {
                    if (retryCount < maxRetry) {
                        retryCount++;
                        addLog(getString(R.string.test_loss_text) + retryCount + getString(R.string.time_test));
                        sendAngleCommand();
                        return;
                    } else {
                        retryCount = 0;
                        addLog(getString(R.string.test_loss_failed));
                    }
                } else {
                    processResult(values);
                }
            } else {    // 失败
                if (retryCount < maxRetry) {
                    retryCount++;
                    addLog(getString(R.string.test_failed_text) + retryCount + getString(R.string.time_test));
                    sendAngleCommand();
                    return;
                } else {
                    retryCount = 0;
                    addLog(getString(R.string.test_failed_failed));
                }
            }

            // Example with 2 rounds and face switching: F0 r1, switch, F1 r1 (progress 1, round
            // 2), switch, F0 r2, switch, F1 r2 (progress 2), end. Each switch reply then triggers
            // the next measurement.
            if (changeFace) {//盘左盘右测试
                if (face == 0) {
                    switchFace();
                    return;
                }else {
                    updateProgress(1);
                    if (surveyIndex < totalSurveys) {
                        surveyIndex++;
                        switchFace();
                        return;
                    } else {
                        addLog(getString(R.string.total_re_end));
                        setButtonState(3);
                        return;
                    }
                }
            }else {      // 不进行盘左盘右测试
                // Without face switching each reading finishes a round: the progress bar advances,
                // then either the run ends with button state 3 or the round index goes up and the
                // measurement repeats.
                updateProgress(1);
                if (surveyIndex >= totalSurveys) {
                    // 所有测回均结束
                    addLog(getString(R.string.total_re_end));
                    setButtonState(3);
                    return;
                } else { // 进行下一测回测量
                    surveyIndex++;
                }
            }
        }
        sendAngleCommand();
    }


    // 发送测距测角指令
    private void sendAngleCommand() {
        // Sends nothing while another command still awaits its reply or its timeout.
        if (timing) {
            return;
        }

        // Aims the instrument from the station at the selected point's coordinates; a null result
        // means the direction could not be turned into angles.
        final TotalStationData data = StationCalculator.directionToData(StationCalculator.computeDirection(station, selectedPoint.getPointX(), selectedPoint.getPointY(), selectedPoint.getPointH()), targetTypeInfo, station);
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        // 如果是倒镜测量
        if (face == 1) {
            data.sethAngle(AngleUtil.reverseAzimuth(data.gethAngle()));
            data.setvAngle(AngleUtil.negateAngle(data.getvAngle()));
        }
        final double hAngle = data.gethAngle();
        final double vAngle = data.getvAngle();

        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                // Prism type 1 uses the turn-and-position call, other types use turnAndMeasure;
                // with no target type the positioning call is used.
                if (commonInterface != null && targetTypeInfo != null) {
                    if (targetTypeInfo.getPrismType() == 1)
                        commonInterface.turnAndPositionToGetAngleDistance(hAngle, vAngle);
                    else
                        commonInterface.turnAndMeasure(hAngle, vAngle);
                } else {
                    if (commonInterface != null)
                        commonInterface.turnAndPositionToGetAngleDistance(hAngle, vAngle);
                }
            }
        });
    }

    // 进行数值统计
    private void computeStatistics(ErrorPoint errors) {
        double hAngle;
        double vAngle;
        double slopeDistance;
        // With face switching the round value combines both faces, and the left/right difference
        // is stored as C2; without it the face-left reading is used directly.
        if (changeFace) {
            hAngle = AngleUtil.halfSumAngle(errors.getLeftHAngle(), errors.getRightHAngle());
            vAngle = AngleUtil.halfAngleDifference(errors.getLeftVAngle(), errors.getRightVAngle());
            slopeDistance = (errors.getLeftSlopeDistance() + errors.getRightSlopeDistance()) / 2.0;
            errorPoints.get(errorPoints.size() - 1).setC2(NumberFormatUtils.roundToTwelveDecimals(AngleUtil.reverseAngle(errors.getLeftHAngle(),errors.getRightHAngle())));
        } else {
            hAngle = errors.getLeftHAngle();
            vAngle = errors.getLeftVAngle();
            slopeDistance = errors.getLeftSlopeDistance();
        }
       // 计算每个测点的方位角 垂直角 边长
        errorPoints.get(errorPoints.size() - 1).setCircleHAngle(hAngle);
        errorPoints.get(errorPoints.size() - 1).setCircleVAngle(vAngle);
        errorPoints.get(errorPoints.size() - 1).setCircleSlopeDistance(slopeDistance);

        // 累加 计算所有测点的平均值
        sumHAngle += hAngle;
        sumVAngle += vAngle;
        sumDistance += slopeDistance;
        errorPoints.get(errorPoints.size() - 1).setAvgHAngle(NumberFormatUtils.roundToTwelveDecimals(sumHAngle / surveyIndex));
        errorPoints.get(errorPoints.size() - 1).setAvgVAngle(NumberFormatUtils.roundToTwelveDecimals(sumVAngle / surveyIndex));
        errorPoints.get(errorPoints.size() - 1).setAvgSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(sumDistance / surveyIndex));

        //计算极差
        if (maxHAngle == 0) {
            maxHAngle = hAngle;
        } else if (maxHAngle < hAngle) {
            maxHAngle = hAngle;
        }
        if (minHAngle == 0) {
            minHAngle = hAngle;
        } else if (minHAngle > hAngle) {
            minHAngle = hAngle;
        }
        if (maxVAngle == 0) {
            maxVAngle = vAngle;
        } else if (maxVAngle < vAngle) {
            maxVAngle = vAngle;
        }
        if (minVAngle == 0) {
            minVAngle = vAngle;
        } else if (minVAngle > vAngle) {
            minVAngle = vAngle;
        }
        if (maxDistance == 0) {
            maxDistance = slopeDistance;
        } else if (maxDistance < slopeDistance) {
            maxDistance = slopeDistance;
        }
        if (minDistance == 0) {
            minDistance = slopeDistance;
        } else if (minDistance > slopeDistance) {
            minDistance = slopeDistance;
        }
        //各测回的极差
        errorPoints.get(errorPoints.size() - 1).setEachHAngle(NumberFormatUtils.roundToTwelveDecimals(maxHAngle - minHAngle));
        errorPoints.get(errorPoints.size() - 1).setEachVAngle(NumberFormatUtils.roundToTwelveDecimals(maxVAngle - minVAngle));
        errorPoints.get(errorPoints.size() - 1).setEachSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(maxDistance - minDistance));

        //中误差
        double hSum = 0;
        double vSum = 0;
        double dSum = 0;
        double avgH = errorPoints.get(errorPoints.size()-1).getAvgHAngle();
        double avgV = errorPoints.get(errorPoints.size()-1).getAvgVAngle();
        double avgD = errorPoints.get(errorPoints.size()-1).getAvgSlopeDistance();
        // Deviations are taken from the newest average for every stored round, so earlier rounds
        // are judged against the current mean.
        for (int i = 0; i < errorPoints.size();i++){
            ErrorPoint errors2 = errorPoints.get(i);
            hSum += Math.pow(errors2.getCircleHAngle() - avgH, 2);
            vSum += Math.pow(errors2.getCircleVAngle() - avgV, 2);
            dSum += Math.pow(errors2.getCircleSlopeDistance() - avgD, 2);
        }
        errorPoints.get(errorPoints.size() - 1).setErrorNormH(NumberFormatUtils.roundToTwelveDecimals(Math.sqrt(hSum / surveyIndex)));
        errorPoints.get(errorPoints.size()-1).setErrorNormV(NumberFormatUtils.roundToTwelveDecimals(Math.sqrt(vSum/surveyIndex)));
        errorPoints.get(errorPoints.size()-1).setErrorNormD(NumberFormatUtils.roundToDefaultDecimals(Math.sqrt(dSum/surveyIndex)));
    }

    /**
     * Only prism type 1 takes a height; non-numeric input closes the dialog and leaves the height
     * as it was.
     */
    private void showPrismHeightDialog(){
        if(targetTypeInfo == null || !(targetTypeInfo.getPrismType() == 1)){
            return;
        }
        View prismHeightView = LayoutInflater.from(ErrorTestActivity.this).inflate(R.layout.check_prism_height_dialog_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        prismHeightView.setLayoutParams(params);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(prismHeightView);
        prismHeightDialog = builder.create();
        prismHeightDialog.show();
        TextView titleTV;   // 输入框标题
        Button okBT;        // 确定按钮
        Button cancelBT;    // 取消按钮
        titleTV = prismHeightView.findViewById(R.id.change_target_input_hint_tv);
        titleTV.setText(getString(R.string.reflector_high));
        prismHeightET = prismHeightView.findViewById(R.id.change_target_input_et);
        cancelBT = prismHeightView.findViewById(R.id.change_target_cancel_bt);
        okBT = prismHeightView.findViewById(R.id.change_target_ok_bt);
        okBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String prismHeightText = prismHeightET.getText().toString();
                if(!NumberUtils.isNumeric(prismHeightText)){
                    prismHeightDialog.dismiss();
                    return;
                }
                totalPrismH.setText(getString(R.string.traverse_po_height) + prismHeightText);
                targetTypeInfo.setPrismH(Double.parseDouble(prismHeightText));
                prismHeightDialog.dismiss();
            }
        });
        cancelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prismHeightDialog.dismiss();
            }
        });
    }

    /**
     * Replaces any pending start with a laser toggle. Without a connection it connects first, and
     * handler code 1 calls this again; the reply is then caught by the pendingLaser branch of
     * handleResult.
     */
    private void toggleLaser() {
        pendingStart = false;
        pendingLaser = true;
        if (commonInterface == null) {
            ToastUtils.showError(R.string.choose_machine_warning);
            return;
        }
        if (!connected) {
            connectDevice();
            return;
        }
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                // Sends the switch state that is already set: 1 turns the laser on, 0 turns it
                // off.
                commonInterface.turnLaser(totalLaser.isChecked() ? 1 : 0);
            }
        });
    }

    private void initListAdapter() {
        logAdapter = new LogAdapter(this);
        errorTextListView.setAdapter(logAdapter);
    }

    /**
     * Fills the prism labels from the selected target type when types load, and warns when there
     * are no target types or no machines.
     */
    @Override
    public void initViews() {
        if (loadTargetTypes()) {
            totalPrismTV.setText(targetTypeInfo.getPrismName() + "(" + targetTypeInfo.getPrismC() + "mm)");
            totalPrismH.setText(getString(R.string.traverse_po_height) + targetTypeInfo.getPrismH() + "m");
        } else {
            ToastUtils.showError(R.string.no_prism_message);
        }
        if (!loadMachines()) {
            ToastUtils.showError(R.string.no_choose_machine);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData may close the screen when there is no station; listeners are attached after it.
        initData();
        initListeners();
    }

    private void initListeners(){
        totalLaser.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                toggleLaser();
            }
        });
        errorTestChangeFace.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only read when a reading or round is handled, so switching the toggle during a
                // run changes how the next reply is handled.
                changeFace = isChecked;
            }
        });
        errorTestProgressBar.setOnProgressBarListener(this);
    }

    @OnClick({R.id.error_test_back_iv, R.id.error_test_machine, R.id.error_test_choose_point,R.id.action_layout,
            R.id.error_test_again,R.id.total_prism_h,R.id.total_prism_t,R.id.error_test_start_resume_BT,R.id.error_test_stop_BT,
            R.id.error_test_suspend_BT,R.id.error_test_export_but})
    public void myListener(View view) {
        // Repeated taps on the same view within the filter window are ignored, so a double tap
        // cannot start a second command.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.error_test_back_iv://返回
                close();
                break;
            case R.id.error_test_machine:// 连接或断开仪器
                // With a live connection this tap disconnects; otherwise it clears pending actions
                // and opens the machine list.
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    errorTestMachine.setImageResource(R.mipmap.not_blue_tooth);
                    ToastUtils.showSuccess(R.string.closed_connection_success);
                } else {
                    pendingLaser = false;
                    pendingStart = false;
                    showDeviceList();
                }
                break;
            case R.id.error_test_choose_point://选择控制点
                // 选择点，进行点测量
                showPointList();
                break;
            case R.id.action_layout:    // 遥控器
                // The remote control needs a live connection, because it sends its own commands
                // and takes all replies while shown.
                if (!connected || commonInterface == null) {
                    ToastUtils.showError(R.string.no_open_blue);
                    return;
                }
                showRemoteControl();
                break;
            case R.id.total_prism_h://选择棱镜高
                showPrismHeightDialog();
                break;
            case R.id.total_prism_t://选择棱镜
                showPrismList();
                break;
            case R.id.error_test_start_resume_BT:
                onStartResumeClick();
                break;
            case R.id.error_test_stop_BT://停止
                confirmStop();
                break;
            case R.id.error_test_suspend_BT://暂停或者继续
                toggleSuspend();
                break;
            case R.id.error_test_export_but://导出
                showExportDialog();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no timeout message reaches handler after the screen is gone.
        timing = false;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

     /*************************
     * TimesBarListener
     *************************/

    @Override
    public void onProgressChange(int max, int progress) {
        // Progress above the max is ignored.
        if (max >= progress) {
            errorTestProgressBar.setProgress(progress);
        }
    }
    /*************************
     * handler
     *************************/

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelTimeoutTimer();
            hideLoading();
            final int code = msg.what;
            if (code == 0) {
                handleResult();
            } else if (code == 1) {
                setConnected(true);
                errorTestMachine.setImageResource(R.mipmap.blue_tooth);
                // A deferred start takes priority over a deferred laser toggle; with neither
                // pending, only success is reported.
                if (pendingStart)
                    startTest();
                else if (pendingLaser)
                    toggleLaser();
                else
                    ToastUtils.showSuccess(R.string.bluetooth_connection_success);
            } else if (code == -2) {
                onError(getString(R.string.connect_time_out));
            } else if (code == -1) {
                onError(getString(R.string.connection) + deviceReturn.getMessage());
            } else {
                // A low-temperature message gets a dialog instead of a toast.
                if (deviceReturn.getMessage().equals(getString(R.string.device_low_temperature))) {
                    onDialogError(getString(R.string.no_enough_power), getString(R.string.temperature_to_low));
                } else {
                    onError(deviceReturn.getMessage());
                }
            }
        }
    };

    public void onDialogError(String title, String message) {
        NoticeUtil.showLogoutDialog(this, message, title, new NoticeUtil.NoticeCallback() {
            @Override
            public void onNo() {

            }
            @Override
            public void onYes() {

            }
        });
    }

    public void onError(String error) {
        ToastUtils.showError(error);
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    public void setTotalCount(int totalCount) {
        errorTestProgressBar.setMax(totalCount);
        errorTestProgressBar.setProgress(0);
    }

    /**
     * A positive change adds to the bar; zero or negative resets it to 0.
     */
    public void updateProgress(int change) {
        if (change > 0) {
            errorTestProgressBar.addProgress(change);
        } else {
            errorTestProgressBar.setProgress(0);
        }
    }

    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        // While the remote control dialog is open it takes every reply, so the test flow sees none
        // of them.
        if (remoteShowing && remoteControl != null) {
            remoteControl.onDeviceReturn(deviceReturn);
            return;
        }
        // Replies are accepted only while a command is outstanding; the reply code is posted as
        // the handler message code.
        if (timing) {
            this.deviceReturn = deviceReturn;
            handler.sendEmptyMessage(deviceReturn.getCode());
        }
    }
    /**
     * The dismiss listener clears remoteShowing, so replies go back to the test flow once the
     * dialog closes.
     */
    public void showRemoteControl() {
        remoteShowing = true;
        remoteControl = new DialogRemoteControl(this, commonInterface);
        remoteControl.show();
        remoteControl.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                remoteShowing = false;
            }
        });
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        if (isConnected) {
            errorTestMachine.setImageResource(R.mipmap.blue_tooth);
        } else {
            errorTestMachine.setImageResource(R.mipmap.not_blue_tooth);
        }
    }

    /**
     * 日志输出适配器
     */
    class LogAdapter extends ListDataAdapter<String> {
        public LogAdapter(Context context) {
            super(context);
        }

        public void addItem(String msg) {
            items.add(msg);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled row views and only inflates one when none is given.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_main_log, null);
            }
            TextView tv = convertView.findViewById(R.id.tv_log);
            tv.setText((CharSequence) getItem(position));
            return convertView;
        }

    }

}
