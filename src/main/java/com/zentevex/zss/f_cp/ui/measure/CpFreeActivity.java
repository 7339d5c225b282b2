/*
 * Runs one station of a two-face survey with a connected instrument. It loads the task, the
 * station and each round's raw rows through CpDao, steers the instrument row by row, then checks
 * and stores each reading. Each instrument command runs on an x.task() worker after
 * startTimeoutTimer. The reply comes back through onDeviceReturn as a Handler message, and its
 * code selects connect, timeout, failure or result handling. A round walks up the rows on face
 * left (faceIndex 0), changes face, then walks back down on face right; when
 * AngleUtil.isOverHalfTurn flags two stored directions, the instrument first turns to their
 * AngleUtil.bisectAngle direction. At each round end the ErrorEvaluator checks decide between the
 * next round, finishing the station, or an over-limit dialog whose buttons resume through
 * pendingAction, with reMeasuring and autoMode choosing which of three result handlers takes
 * replies.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseStationActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationCorrector;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogForMeasure;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.adjustment.ErrorEvaluator;
import com.zentevex.zss.adjustment.StationAdjuster;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.cp.export.CpExporter;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.f_cp.entity.CheckCpData;
import com.zentevex.zss.f_cp.entity.CpRawData;
import com.zentevex.zss.f_cp.entity.CpStation;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.entity.CpTemplateParameter;
import com.zentevex.zss.f_cp.view.CheckCpDialog;
import com.zentevex.zss.f_cp.view.MeasureErrorDialog;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorInfo;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * Besides its own fields it uses BaseStationActivity members it does not declare: commonInterface,
 * the DeviceController every command goes through, plus machine, connected, machineDialog,
 * setConnected, loadMachines, selectMachine and close. Most measurement state lives in plain
 * fields changed on the main thread by Handler, dialog and click callbacks. timerRunning and the
 * timeout Timer fields are also written from the x.task() worker inside startTimeoutTimer.
 */
public class CpFreeActivity extends BaseStationActivity {
    /**
     * These bound views form the title bar, the row list, the start bar and the stop/pause bar.
     * setMeasureState swaps the two bottom bars and locks or unlocks the toolbar controls as a
     * group, so a new control that must stay locked while measuring belongs in both of its first
     * two branches.
     */
    @BindView(R.id.free_cp_measure_list_view)
    ListView freeCpMeasureListView; // 测量数据列表
    @BindView(R.id.free_cp_measure_title)
    TextView freeCpMeasureTitle; // 页面标题
    @BindView(R.id.free_cp_measure_circle_num_tv)
    TextView freeCpMeasureCircleNumTV; // 测回数
    @BindView(R.id.free_cp_measure_station_but)
    Button freeCpMeasureStationBut; // 跳转测站按钮
    @BindView(R.id.free_cp_measure_machine)
    ImageView freeCpMeasureMachine; // 连接按钮图像
    @BindView(R.id.free_cp_measure_linear_layout)
    LinearLayout freeCpMeasureStartLayout; // 开始测量按钮栏
    @BindView(R.id.free_cp_measure_look_data_but)
    Button freeCpMeasureLookDataBut; // 查看数据按钮
    @BindView(R.id.free_cp_measure_back_iv)
    ImageView freeCpMeasureBackIV; // 标题退出按钮
    @BindView(R.id.free_cp_measure_next_station_tv)
    TextView freeCpMeasureNextStationTV; // 下一站
    @BindView(R.id.free_cp_measure_last_station_tv)
    TextView freeCpMeasureLastStationTV; // 上一站
    @BindView(R.id.free_cp_measure_start_measure_but)
    Button freeCpMeasureStartMeasureBut; // 开始测量按钮
    @BindView(R.id.free_cp_measure_crosscut_control)
    ImageView freeCpMeasureCrosscutControl; // 遥控按钮
    @BindView(R.id.free_cp_measure_more_work_tv)
    TextView freeCpMeasureMoreWorkTV; // 更多功能按钮
    @BindView(R.id.free_cp_measure_linear_bottom_xml)
    LinearLayout freeCpMeasureStopLayout; // 底部停止暂停继续按钮栏
    @BindView(R.id.free_cp_measure_stop_BT)
    Button freeCpMeasureStopBT; // 停止按钮
    @BindView(R.id.free_cp_measure_suspend_BT)
    Button freeCpMeasureSuspendBT; // 暂停/继续按钮

    /**
     * Created once in initData before any loader runs, and every read or write of tasks, rows,
     * templates and station results goes through it. Only task, stations, currentStation,
     * rawDataList and templateParam are held in memory here.
     */
    private CpDao dataManager;

    /**
     * Arrives serialized in the Intent under measureTask and is replaced in onResume by the stored
     * copy with the same uuid. Its state is 0 while work remains, becomes 1 when
     * findFirstUnmeasuredStation reports 0, and state 2 blocks every edit through
     * checkTaskEditable and the next-station path.
     */
    private CpTask task; // 任务
    /**
     * Loaded for nowStationNum by findStationsExcludingSetup and passed to
     * ErrorEvaluator.computePointErrors and StationAdjuster.averageStations; only loadStationInfo
     * reloads it.
     */
    private List<CpStation> stations; // 当前测站的测站点信息
    /**
     * Supplies the instrument height for every aim and slope correction and the name in the title;
     * refreshMeasureList refuses to bind rows while it is null, so loadStationInfo has to run
     * first.
     */
    private CpStation currentStation; // 当前测站信息
    /**
     * One row per target for nowStationNum and nowRound, replaced whole by refreshMeasureList.
     * currentPoint indexes into it, the adapter renders this same list object, and the handlers
     * write face readings into its elements before saveRawData stores them at round or station
     * end.
     */
    private List<CpRawData> rawDataList; // 当前测站本测回原始数据列表
    /**
     * Null closes the page unless the task is in state 2. getSurveyTimes gives the number of
     * rounds a station needs and the length of the round picker.
     */
    private CpTemplateParameter templateParam; // 任务对应限差模板

    /**
     * Built lazily by initAdapter and kept for the page's life; notifyDataSetChanged after each
     * reading redraws the current-row highlight.
     */
    private MeasureAdapter measureAdapter;

    /**
     * Set only by the start button while disconnected, so the code 1 connect reply carries on to
     * onStartButtonClick instead of only showing a toast. The connect button clears it before
     * opening the device list.
     */
    private boolean pendingStart = false; // 点击开始时是否在等待仪器连接

    /**
     * Both flags start true and are only ever cleared. initPending clears once the target switch
     * answers success or the model skips it, and preheatPending does the same for temperature and
     * pressure, so after one success neither command is sent again while this page lives.
     */
    private boolean initPending = true; // 是否还需切换目标
    private boolean preheatPending = true; // 是否还需设置温度气压

    /**
     * setMeasureState sets idle, paused and running together: idle is (true, false, false),
     * measuring is (false, false, true) and paused is (false, true, false); the start paths also
     * reset idle and paused directly. Result handlers return at once when idle and take only a
     * face-change reply when paused, and failure replies are dispatched only while running.
     */
    private boolean idle = true; // 是否空闲
    private boolean paused = false; // 是否暂停
    /**
     * True from changeFace until its reply is handled. faceIndex flips only when that reply
     * succeeds, so it follows the face the instrument confirmed rather than the one requested.
     */
    private boolean faceChanging = false; // 是否正在换面
    /**
     * True while the instrument turns to a transit direction sent by measureTarget. The next reply
     * only clears it, whether it succeeded or not, and the handler then measures the real target.
     */
    private boolean distanceChecking = false; // 是否正在转向过渡方向

    /**
     * 1-based station number. It defaults to the task's station count when the Intent has none and
     * changes only through the station switch, jump and delete paths.
     */
    private int nowStationNum = 1; // 当前测站
    /**
     * 1-based round, shown in the round label and used to load rawDataList. It is reset to 1 on
     * every station change and at startMeasure.
     */
    private int nowRound = 1; // 当前测回
    /**
     * Index into rawDataList of the row being measured, or -1 when none is. The adapter highlights
     * this row and the list scrolls to it after each change.
     */
    private int currentPoint = -1; // 当前测量点序号
    /**
     * Chooses which columns of a row saveMeasureResult writes, and whether aim directions pass
     * through AngleUtil.reverseAzimuth and negateAngle before the instrument turns.
     */
    private int faceIndex = 0; // 当前镜位 1:盘右 0:盘左
    /**
     * Holds the round the current run is measuring: 1 from startMeasure and nowRound from
     * restartRound. It is compared with getSurveyTimes to choose between advancing and finishing;
     * with 3 survey times, rounds 1 and 2 advance (1<3, 2<3) and round 3 runs the final checks.
     */
    private int retryCount; // 当前测回计数
    /**
     * Reset to 3 at every start. Each failed reply is retried while errorCount is below it; the
     * fourth failure counted since errorCount was last zeroed gives up instead, zeroes errorCount
     * and shows a dialog or pauses.
     */
    private int maxRetry = 3; // 最大重试次数
    /**
     * Zeroed at each run start and whenever retries are given up; successful readings leave it
     * unchanged.
     */
    private int errorCount; // 错误计数
    /**
     * Step to run when the over-limit dialog's retry button calls the handler again. 1 steps back
     * to the previous row on face right, 2 changes face, 3 advances the round (the re-measure
     * handler only saves rows) and 4 finishes the station; each handler runs the step and resets
     * this to 0 before looking at lastReturn.
     */
    private int pendingAction = 0; // 超限后等待用户触发的下一步动作
    /**
     * While true, replies go to handleResultNormal. restartRound sets it and startMeasure and
     * startAutoMeasure clear it.
     */
    private boolean reMeasuring = false; // 是否为重测本测回
    /**
     * While true, replies go to handleResultAllRounds and resuming calls continueRemeasure.
     * startAutoMeasure sets it, and that flow clears it when it advances the round or finishes the
     * station.
     */
    private boolean autoMode = false; // 是否为自动补测模式
    /**
     * Either 0 or 1, as chosen in showSaveTypeList. It is passed to CpExporter.export and reset to
     * 0 each time the save dialog opens.
     */
    private int saveType = 0; // 成果保存类型
    /**
     * While true, onDeviceReturn hands every reply to remoteControlDialog and none reaches
     * messageHandler; the dialog's dismiss listener clears it.
     */
    private boolean remoteShowing = false; // 遥控器对话框是否在显示
    private DialogRemoteControl remoteControlDialog;
    /**
     * Written in onDeviceReturn just before its code is posted, then read by the handlers; only
     * replies that arrive while timerRunning is true are kept.
     */
    private DeviceReturn lastReturn; // 最近一次仪器返回的数据
    // 仪器返回结果处理
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        // Runs on the main thread and receives either a DeviceReturn code posted by onDeviceReturn
        // or -2 from the timeout task. Code 0 is success and 1 a finished connection; -1 and any
        // unlisted code are failures whose message is shown, and -2 is the 20 s timeout.
        @Override
        public void handleMessage(Message msg) {
            // Every message first ends the wait for the instrument: timerRunning clears so the
            // next command can go out, and the pending timeout is cancelled.
            stopTimeoutTimer();
            hideLoading();
            // A success first finishes the setup steps in startMeasureFlow order. After that it
            // goes to the result handler for the mode, checking reMeasuring before autoMode, with
            // handleResultAuto for a normal run.
            if (msg.what == 0) {
                // 切换目标/设置温度气压完成回来的
                if (initPending) {
                    // The first success after the flow starts answers changeTarget; calling
                    // startMeasureFlow again moves on to temperature and pressure or straight to
                    // the first row.
                    initPending = false;
                    startMeasureFlow();
                    return;
                } else if (preheatPending) {
                    // This success answers temperatureAndPressure, so the next startMeasureFlow
                    // call enters measuring state and aims at the first row.
                    preheatPending = false;
                    startMeasureFlow();
                    return;
                }
                if (reMeasuring) {
                    handleResultNormal();
                } else if (autoMode) {
                    handleResultAllRounds();
                } else {
                    handleResultAuto();
                }
            } else if (msg.what == -1) {
                // A failure goes through the same handler as a success, which sees isSuccess false
                // and runs its retry logic. While paused or idle only the toast appears, because
                // running is false then.
                ToastUtils.showError(getString(R.string.measure_error_prefix) + lastReturn.getMessage());
                if (running) {
                    if (reMeasuring) {
                        handleResultNormal();
                    } else if (autoMode) {
                        handleResultAllRounds();
                    } else {
                        handleResultAuto();
                    }
                }
            } else if (msg.what == 1) {
                // A connect reply. If the start button triggered the connection, measuring begins
                // at once instead of a toast.
                setConnected(true);
                freeCpMeasureMachine.setImageResource(R.mipmap.station_connected);
                if (pendingStart) {
                    onStartButtonClick();
                } else {
                    ToastUtils.showSuccessRes(R.string.connected_ok);
                }
            } else if (msg.what == -2) {
                // Only the timeout task posts -2. The run drops back to idle, and anything the
                // instrument sends later is ignored because timerRunning is already false.
                ToastUtils.showErrorRes(R.string.measure_timeout);
                if (running) {
                    setMeasureState(0);
                }
            } else {
                // Any other code is handled like -1, but the device message is shown without the
                // error prefix.
                ToastUtils.showError(lastReturn.getMessage());
                if (running) {
                    if (reMeasuring) {
                        handleResultNormal();
                    } else if (autoMode) {
                        handleResultAllRounds();
                    } else {
                        handleResultAuto();
                    }
                }
            }
        }
    };

    /**
     * True from just before a command is sent until its reply or timeout is handled.
     * onDeviceReturn drops replies while it is false, and measureCurrentPoint and
     * continueRemeasure send nothing while it is true, so two commands never overlap.
     */
    private boolean timerRunning = false; // 是否正在等待仪器返回
    private Timer timeoutTimer;
    private TimerTask timeoutTask;
    /**
     * 20000 ms, so a command with no reply within 20 s is reported as -2.
     */
    private int timeoutMillis = 20000; // 仪器响应超时时间（毫秒）

    /**
     * Called on the x.task() worker right before each command. A TimerTask cannot be scheduled
     * twice, so stopTimeoutTimer drops the task and a fresh one is built here; the Timer is
     * rebuilt the same way after stopTimeoutTimer clears it.
     */
    private void startTimeoutTimer() {
        timerRunning = true;
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    // Posting through messageHandler moves the timeout from the Timer thread to
                    // the main thread, where every other reply code is handled.
                    messageHandler.sendEmptyMessage(-2);
                }
            };
        }
        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    /**
     * Runs first for every handled message. Cancelling the task keeps a late -2 from being posted
     * after the real reply was handled, and commonInterface.handleTimeout is called on each stop,
     * success or not.
     */
    private void stopTimeoutTimer() {
        timerRunning = false;
        commonInterface.handleTimeout();
        if (timeoutTimer != null) {
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * 弹窗确认清空本站
     */
    private void confirmClearStation() {
        // Reached from the stop button, which setMeasureState shows only while paused. Confirming
        // drops the station's error data through clearStationErrors, reloads the round's rows and
        // returns to idle with no current row.
        NoticeUtil.showLogoutDialog(
                this,
                "清空本站后已经测量数据会被清除，是否清空？",
                "清空本站",
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        currentPoint = -1;
                        dataManager.clearStationErrors(
                                task.getUuid(), nowStationNum);
                        refreshMeasureList();
                        setMeasureState(0);
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    /**
     * 测量已经开始，点击暂停或继续
     */
    private void toggleMeasure() {
        // Serves the pause/continue button and internal callers. Retry paths that give up, the
        // skip button and a declined error dialog call it while measuring, which pauses the run.
        if (!checkTaskEditable()) {
            return;
        }
        // Resuming returns to the same place: continueRemeasure in auto re-measure mode, otherwise
        // measureCurrentPoint at currentPoint on the face held in faceIndex.
        if (paused) {
            setMeasureState(1);
            if (autoMode) {
                continueRemeasure();
            } else {
                measureCurrentPoint();
            }
        } else {
            // Pausing only changes state. A command already sent still completes, and its success
            // reply reaches the paused branch of the result handler.
            setMeasureState(2);
        }
    }

    /**
     * 切换界面测量状态：0=空闲，1=测量中，2=暂停
     */
    private void setMeasureState(int state) {
        // Idle shows the start bar and unlocks every toolbar control.
        if (state == 0) {
            freeCpMeasureStartLayout.setVisibility(View.VISIBLE);
            freeCpMeasureStopLayout.setVisibility(View.GONE);
            freeCpMeasureBackIV.setClickable(true);
            freeCpMeasureTitle.setClickable(true);
            freeCpMeasureCrosscutControl.setClickable(true);
            freeCpMeasureMachine.setClickable(true);
            freeCpMeasureStationBut.setClickable(true);
            freeCpMeasureLookDataBut.setClickable(true);
            freeCpMeasureMoreWorkTV.setClickable(true);
            freeCpMeasureCircleNumTV.setClickable(true);
            paused = false;
            idle = true;
            running = false;
        } else if (state == 1) {
            // While measuring, the stop button stays hidden, so the station can be cleared only
            // after pausing; navigation and connection controls are locked.
            freeCpMeasureStartLayout.setVisibility(View.GONE);
            freeCpMeasureStopLayout.setVisibility(View.VISIBLE);
            freeCpMeasureStopBT.setVisibility(View.GONE);
            freeCpMeasureSuspendBT.setText("暂停");
            freeCpMeasureBackIV.setClickable(false);
            freeCpMeasureTitle.setClickable(false);
            freeCpMeasureCrosscutControl.setClickable(false);
            freeCpMeasureMachine.setClickable(false);
            freeCpMeasureStationBut.setClickable(false);
            freeCpMeasureLookDataBut.setClickable(false);
            freeCpMeasureMoreWorkTV.setClickable(false);
            freeCpMeasureCircleNumTV.setClickable(false);
            paused = false;
            idle = false;
            running = true;
        } else if (state == 2) {
            // Paused only relabels the button and reveals stop. It relies on state 1 having been
            // set before, since it changes neither bar's visibility nor the locks.
            freeCpMeasureSuspendBT.setText("继续");
            freeCpMeasureStopBT.setVisibility(View.VISIBLE);
            paused = true;
            idle = false;
            running = false;
        }
    }

    /**
     * 转到指定方向（两点间的过渡转向）
     */
    private void measureTarget(double targetHDegree, double targetVDegree,
                               CpRawData rawData) {
        // Sends a plain turn toward a transit direction between two rows whose stored directions
        // AngleUtil.isOverHalfTurn flags. The target row supplies distance and prism data for the
        // same slope correction measureCurrentPoint applies, and distanceChecking makes the next
        // reply only clear the flag before the handler measures the real target.
        distanceChecking = true;
        double hDegreeDouble = NumberFormatUtils.roundToTwelveDecimals(targetHDegree);
        double vDegreeDouble = NumberFormatUtils.roundToTwelveDecimals(targetVDegree);
        double sDistanceDouble = NumberFormatUtils.roundToDefaultDecimals(rawData.getSlopeDistance());
        TotalStationData totalStationData = new TotalStationData();
        totalStationData.sethAngle(hDegreeDouble);
        totalStationData.setvAngle(vDegreeDouble);
        totalStationData.setSlopeDistance(sDistanceDouble);
        // The prism constant is kept in millimetres and divided by 1000 here, so 30 mm becomes
        // 0.03. It is passed with the prism height and currentStation's instrument height.
        totalStationData = TotalStationCorrector.correctSlopeDistance(totalStationData,
                rawData.getPrismC() / 1000.0,
                rawData.getPrismH(),
                currentStation.getDeviceHeight());
        // Rows hold face-left directions, so on face right the aim is converted with
        // reverseAzimuth and negateAngle before turning.
        if (faceIndex == 1) {
            totalStationData.sethAngle(AngleUtil.reverseAzimuth(totalStationData.gethAngle()));
            totalStationData.setvAngle(AngleUtil.negateAngle(totalStationData.getvAngle()));
        }
        double h = totalStationData.gethAngle();
        double v = totalStationData.getvAngle();
        // The blocking device call runs on the x.task() worker with the timeout started there
        // first; h and v are captured as effectively final copies for the Runnable.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                commonInterface.turnTo(h, v);
            }
        });
    }

    /**
     * 换面：按当前镜位切换到另一镜位
     */
    private void changeFace() {
        // Flags the face change and asks the instrument for the other face. faceIndex is left
        // alone here and flipped in the result handler once the reply succeeds, so a failed change
        // can be retried toward the same face.
        faceChanging = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                if (faceIndex == 0) {
                    commonInterface.changeFace(1);
                } else {
                    commonInterface.changeFace(0);
                }
            }
        });
    }

    // 是否处于测量中
    private boolean running = false;

    /**
     * 补测：从第一个待补测的点开始测量
     */
    private void continueRemeasure() {
        // Does nothing while a command is pending. Otherwise it aims at the first row flagged
        // getNeedMeasureAgain() == 1 on the current face, with the same aiming math and model
        // branch as measureCurrentPoint.
        if (timerRunning) {
            return;
        }
        for (int i = 0; i < rawDataList.size(); i++) {
            if (rawDataList.get(i).getNeedMeasureAgain() == 1) {
                // If no row is flagged, currentPoint keeps its previous value and that row is
                // aimed at.
                currentPoint = i;
                break;
            }
        }
        measureAdapter.notifyDataSetChanged();
        if (currentPoint > -1) {
            freeCpMeasureListView.post(new Runnable() {
                @Override
                public void run() {
                    freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                }
            });
        }
        CpRawData rawData = rawDataList.get(currentPoint);
        double hDegreeDouble = NumberFormatUtils.roundToTwelveDecimals(rawData.gethAngle());
        double vDegreeDouble = NumberFormatUtils.roundToTwelveDecimals(rawData.getvAngle());
        double sDistanceDouble = NumberFormatUtils.roundToDefaultDecimals(rawData.getSlopeDistance());
        TotalStationData totalStationData = new TotalStationData();
        totalStationData.sethAngle(hDegreeDouble);
        totalStationData.setvAngle(vDegreeDouble);
        totalStationData.setSlopeDistance(sDistanceDouble);
        totalStationData = TotalStationCorrector.correctSlopeDistance(totalStationData,
                rawData.getPrismC() / 1000.0,
                rawData.getPrismH(),
                currentStation.getDeviceHeight());
        if (faceIndex == 1) {
            totalStationData.sethAngle(AngleUtil.reverseAzimuth(totalStationData.gethAngle()));
            totalStationData.setvAngle(AngleUtil.negateAngle(totalStationData.getvAngle()));
        }
        double h = totalStationData.gethAngle();
        double v = totalStationData.getvAngle();
        // Models accepted by DeviceCodeCheck.isFiveCode use tagAndTurnToGetAngleDistance, with
        // mode 3 for stored slope distances over 20.1 and mode 1 otherwise; 20.1 picks 1 and 20.2
        // picks 3. Every other model uses turnAndPositionToGetAngleDistance.
        if (DeviceCodeCheck.isFiveCode(machine.getDevice())) {
            if (sDistanceDouble > 20.1) {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeoutTimer();
                        commonInterface.tagAndTurnToGetAngleDistance(3, h, v);
                    }
                });
            } else {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeoutTimer();
                        commonInterface.tagAndTurnToGetAngleDistance(1, h, v);
                    }
                });
            }
        } else {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeoutTimer();
                    commonInterface.turnAndPositionToGetAngleDistance(h, v);
                }
            });
        }
    }

    /**
     * 处理测量结果（重测本测回）
     */
    private void handleResultNormal() {
        // Reply handler while restartRound re-measures one round. It walks rows the same way as
        // handleResultAuto, but row 0 on face right always leads to the final-round checks and
        // finishStation rather than another round; flagged rows are not looked for there, and the
        // point check uses findRawDataOtherSurveys.
        if (idle) {
            return;
        }
        // While paused only a face-change reply counts, flipping faceIndex on success so a later
        // resume aims with the right face. Any other reply is dropped, and resuming sends the
        // command again.
        if (paused) {
            if (faceChanging) {
                faceChanging = false;
                if (lastReturn.isSuccess()) {
                    if (faceIndex == 0) {
                        faceIndex = 1;
                    } else {
                        faceIndex = 0;
                    }
                    measureAdapter.notifyDataSetChanged();
                    if (currentPoint > -1) {
                        freeCpMeasureListView.post(new Runnable() {
                            @Override
                            public void run() {
                                freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                            }
                        });
                    }
                }
            }
            return;
        }

        // 超限弹窗后继续的动作
        if (pendingAction != 0) {
            // The over-limit dialog's retry button re-enters here with pendingAction set and
            // ignores lastReturn, which still holds the reply that led to the dialog.
            if (pendingAction == 1) {
                // Action 1 follows a single-row over-limit on face right. It moves to the previous
                // row, turning through a transit direction first when the two stored directions
                // call for it.
                currentPoint--;
                double fromH = rawDataList.get(currentPoint).gethAngle();
                double toH = rawDataList.get(currentPoint + 1).gethAngle();
                if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                    // Cleared here because this branch returns before the shared reset below.
                    pendingAction = 0;
                    double transitH = AngleUtil.bisectAngle(fromH, toH);
                    measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                    return;
                }
                measureCurrentPoint();
            } else if (pendingAction == 2) {
                changeFace();
            } else if (pendingAction == 3) {
                // Action 3 here only saves the rows and sends no further command.
                dataManager.saveRawData(rawDataList);
            } else if (pendingAction == 4) {
                // Action 4 accepts the over-limit result, finishes the station anyway and returns
                // to idle.
                currentPoint = -1;
                finishStation();
                setMeasureState(0);
            }
            pendingAction = 0;
            return;
        }

        // Handles a face-change reply. A failure retries changeFace until errorCount reaches
        // maxRetry and then pauses; a success flips faceIndex and falls through to
        // measureCurrentPoint, which measures currentPoint again on the new face.
        if (faceChanging) {
            if (!lastReturn.isSuccess()) {
                // Retry count: errorCount 0, 1 and 2 retry and become 1, 2 and 3. The next failure
                // finds 3 not below maxRetry 3, zeroes it and gives up.
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.retry_measure_prefix) + errorCount + getString(R.string.retry_count_suffix));
                    changeFace();
                } else {
                    errorCount = 0;
                    onError(getString(R.string.measure_failed_prefix) + lastReturn.getMessage());
                    toggleMeasure();
                }
                return;
            }
            faceChanging = false;
            if (faceIndex == 0) {
                faceIndex = 1;
            } else {
                faceIndex = 0;
            }
            measureAdapter.notifyDataSetChanged();
            if (currentPoint > -1) {
                freeCpMeasureListView.post(new Runnable() {
                    @Override
                    public void run() {
                        freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                    }
                });
            }
        } else if (distanceChecking) {
            // Reply to a transit turn from measureTarget. Both outcomes only clear the flag, and
            // control falls through to measureCurrentPoint, which aims at the real target already
            // held in currentPoint.
            if (lastReturn.isSuccess()) {
                distanceChecking = false;
            } else {
                distanceChecking = false;
            }
        } else {
            // 验证返回结果
            if (!lastReturn.isSuccess()) {
                // A failed reading is retried on the same row. Once retries run out, the error
                // dialog lets the user flag the row for later or pause.
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.turn_failed_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix)
                            + "--" + lastReturn.getMessage());
                    measureCurrentPoint();
                } else {
                    errorCount = 0;
                    showMeasureErrorDialog("测量结果返回错误");
                }
                return;
            }
            // A reading must hold exactly three values: horizontal angle, vertical angle and slope
            // distance, in the order saveMeasureResult parses them.
            List<String> result = lastReturn.getValues();
            if (result == null || result.size() != 3) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.result_incomplete_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix));
                    measureCurrentPoint();
                } else {
                    errorCount = 0;
                    showMeasureErrorDialog("仪器返回数据错误");
                }
                return;
            }

            // 检查距离限差
            if (isOverDistanceLimit(result, currentPoint, faceIndex)) {
                // isOverDistanceLimit found the reading too far from the row's stored position,
                // judged against the task distance limit. It is retried like a failed reading.
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.distance_over_limit_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix));
                    measureCurrentPoint();
                } else {
                    errorCount = 0;
                    showMeasureErrorDialog("目标超过锁错棱镜目标限差");
                }
                return;
            }

            // Only a reading that passed all three checks is written into the row; saveRawData
            // stores it at round or station end.
            saveMeasureResult(result, currentPoint, faceIndex);
            measureAdapter.notifyDataSetChanged();
            if (currentPoint > -1) {
                freeCpMeasureListView.post(new Runnable() {
                    @Override
                    public void run() {
                        freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                    }
                });
            }
            // Face left walks up through the rows.
            if (faceIndex == 0) {
                // After the last row on face left, the zero error is checked before the face
                // change. An over-limit shows the dialog with pendingAction 2, so retry still
                // changes face.
                if (currentPoint == rawDataList.size() - 1) {
                    MeasureErrorInfo error = ErrorEvaluator.buildZeroErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                    if (error.isHaveError()) {
                        pendingAction = 2;
                        showOverLimitDialog(null, error, null, null);
                        return;
                    }
                    changeFace();
                    return;
                }
                // Otherwise move to the next row. When isOverHalfTurn flags the pair of stored
                // directions, a transit turn to their bisectAngle goes first, and its reply leads
                // to the real measurement.
                currentPoint++;
                double fromH = rawDataList.get(currentPoint - 1).gethAngle();
                double toH = rawDataList.get(currentPoint).gethAngle();
                if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                    double transitH = AngleUtil.bisectAngle(fromH, toH);
                    measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                    return;
                }
            } else {
                // Face right walks down, so reaching row 0 means both faces are done for every row
                // of the round.
                if (currentPoint == 0) {
                    // The DAO's rows from other rounds of this station, joined with the current
                    // rows, feed the point error check. It passes the same true flag the final
                    // round of a normal run passes.
                    List<CpRawData> otherData = dataManager.findRawDataOtherSurveys(task.getUuid(), nowStationNum, nowRound);
                    otherData.addAll(rawDataList);
                    MeasureErrorInfo singleError = ErrorEvaluator.buildSingleDataErrorInfo(templateParam, rawDataList.get(currentPoint));
                    MeasureErrorInfo zeroError = ErrorEvaluator.buildZeroErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                    MeasureErrorInfo circleError = ErrorEvaluator.buildCircleErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                    MeasureErrorInfo pointError = ErrorEvaluator.computePointErrors(templateParam, task, nowStationNum, stations, otherData, true);
                    // If any of the four checks is over its limit, the dialog shows all four
                    // results, and retry then finishes the station through pendingAction 4.
                    if (singleError.isHaveError() || zeroError.isHaveError() || circleError.isHaveError() || pointError.isHaveError()) {
                        pendingAction = 4;
                        showOverLimitDialog(singleError, zeroError, circleError, pointError);
                    } else {
                        currentPoint = -1;
                        finishStation();
                        setMeasureState(0);
                    }
                    return;
                }
                // Before leaving a face-right row, its single-row limits are checked. Retry after
                // an over-limit goes on to the previous row through pendingAction 1.
                MeasureErrorInfo singleError = ErrorEvaluator.buildSingleDataErrorInfo(templateParam, rawDataList.get(currentPoint));
                if (singleError != null && singleError.isHaveError()) {
                    pendingAction = 1;
                    showOverLimitDialog(singleError, null, null, null);
                    return;
                }
                currentPoint--;
                double fromH = rawDataList.get(currentPoint).gethAngle();
                double toH = rawDataList.get(currentPoint + 1).gethAngle();
                if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                    double transitH = AngleUtil.bisectAngle(fromH, toH);
                    measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                    return;
                }
            }
        }
        // Shared tail, reached after a face change, a transit reply, or a move to the next or
        // previous row with no transit: measure currentPoint on faceIndex.
        measureCurrentPoint();
    }

    /**
     * 处理测量结果
     */
    private void handleResultAuto() {
        // Reply handler for a normal run started by startMeasure. It walks every round of the
        // station (face left up, face right down) and checks limits at each round end. It then
        // advances with advanceRound or, after the last of getSurveyTimes rounds, finishes the
        // station; flagged rows make the round end ask for auto re-measure first.
        if (idle) {
            return;
        }
        if (paused) {
            if (faceChanging) {
                faceChanging = false;
                if (lastReturn.isSuccess()) {
                    if (faceIndex == 0) {
                        faceIndex = 1;
                    } else {
                        faceIndex = 0;
                    }
                    measureAdapter.notifyDataSetChanged();
                    if (currentPoint > -1) {
                        freeCpMeasureListView.post(new Runnable() {
                            @Override
                            public void run() {
                                freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                            }
                        });
                    }
                }
            }
            return;
        }

        // 超限弹窗后继续的动作
        if (pendingAction != 0) {
            if (pendingAction == 1) {
                currentPoint--;
                double fromH = rawDataList.get(currentPoint).gethAngle();
                double toH = rawDataList.get(currentPoint + 1).gethAngle();
                if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                    pendingAction = 0;
                    double transitH = AngleUtil.bisectAngle(fromH, toH);
                    measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                    return;
                }
                measureCurrentPoint();
            } else if (pendingAction == 2) {
                changeFace();
            } else if (pendingAction == 3) {
                // Action 3 moves to the next round after an accepted over-limit, the same way the
                // pass path below does.
                if (advanceRound(retryCount)) {
                    retryCount++;
                    currentPoint = 0;
                    changeFace();
                }
            } else if (pendingAction == 4) {
                currentPoint = -1;
                finishStation();
                setMeasureState(0);
            }
            pendingAction = 0;
            return;
        }

        if (faceChanging) {
            if (!lastReturn.isSuccess()) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.retry_measure_prefix) + errorCount + getString(R.string.retry_count_suffix));
                    changeFace();
                } else {
                    errorCount = 0;
                    onError(getString(R.string.measure_failed_prefix) + lastReturn.getMessage());
                    toggleMeasure();
                }
                return;
            }
            faceChanging = false;
            if (faceIndex == 0) {
                faceIndex = 1;
            } else {
                faceIndex = 0;
            }
            measureAdapter.notifyDataSetChanged();
            if (currentPoint > -1) {
                freeCpMeasureListView.post(new Runnable() {
                    @Override
                    public void run() {
                        freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                    }
                });
            }
        } else if (distanceChecking) {
            if (lastReturn.isSuccess()) {
                distanceChecking = false;
            } else {
                distanceChecking = false;
            }
        } else {
            // 验证返回结果
            if (!lastReturn.isSuccess()) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.turn_failed_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix)
                            + "--" + lastReturn.getMessage());
                    measureCurrentPoint();
                } else {
                    errorCount = 0;
                    showMeasureErrorDialog("测量结果返回错误");
                }
                return;
            }
            List<String> result = lastReturn.getValues();
            if (result == null || result.size() != 3) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.result_incomplete_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix));
                    measureCurrentPoint();
                } else {
                    errorCount = 0;
                    showMeasureErrorDialog("仪器返回数据错误");
                }
                return;
            }

            // 检查距离限差
            if (isOverDistanceLimit(result, currentPoint, faceIndex)) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.distance_over_limit_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix));
                    measureCurrentPoint();
                } else {
                    errorCount = 0;
                    showMeasureErrorDialog("目标超过锁错棱镜目标限差");
                }
                return;
            }

            saveMeasureResult(result, currentPoint, faceIndex);
            measureAdapter.notifyDataSetChanged();
            if (currentPoint > -1) {
                freeCpMeasureListView.post(new Runnable() {
                    @Override
                    public void run() {
                        freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                    }
                });
            }
            if (faceIndex == 0) {
                if (currentPoint == rawDataList.size() - 1) {
                    // 盘左测完最后一点：先检查超限再换面
                    MeasureErrorInfo error = ErrorEvaluator.buildZeroErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                    if (error.isHaveError()) {
                        pendingAction = 2;
                        showOverLimitDialog(null, error, null, null);
                        return;
                    }
                    changeFace();
                    return;
                }
                currentPoint++;
                double fromH = rawDataList.get(currentPoint - 1).gethAngle();
                double toH = rawDataList.get(currentPoint).gethAngle();
                if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                    double transitH = AngleUtil.bisectAngle(fromH, toH);
                    measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                    return;
                }
            } else {
                // Back at row 0 on face right the round is complete, and flagged rows are dealt
                // with before any limit check.
                if (currentPoint == 0) {
                    // 检查是否有点需要补测
                    boolean findRemeasure = false;
                    for (int i = 0; i < rawDataList.size(); i++) {
                        if (rawDataList.get(i).getNeedMeasureAgain() == 1) {
                            findRemeasure = true;
                            break;
                        }
                    }
                    if (findRemeasure) {
                        // Flagged rows stop the round here. confirmAutoRemeasure either starts the
                        // auto re-measure or clears the station's error data and goes idle.
                        confirmAutoRemeasure();
                        return;
                    }
                    // retryCount is the round just finished. With getSurveyTimes 2, round 1 takes
                    // this branch (1<2) and round 2 falls through to the final checks.
                    if (retryCount < templateParam.getSurveyTimes()) {
                        // 未到最后测回：检查通过则进入下一测回
                        List<CpRawData> otherData = dataManager.findRawDataBeforeSurvey(task.getUuid(), nowStationNum, nowRound);
                        // The DAO's rows for earlier rounds plus the current ones feed the point
                        // error check, here with false because more rounds follow.
                        otherData.addAll(rawDataList);
                        MeasureErrorInfo singleError = ErrorEvaluator.buildSingleDataErrorInfo(templateParam, rawDataList.get(currentPoint));
                        MeasureErrorInfo zeroError = ErrorEvaluator.buildZeroErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                        MeasureErrorInfo circleError = ErrorEvaluator.buildCircleErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                        MeasureErrorInfo pointError = ErrorEvaluator.computePointErrors(templateParam, task, nowStationNum, stations, otherData, false);
                        if (singleError.isHaveError() || zeroError.isHaveError() || circleError.isHaveError() || pointError.isHaveError()) {
                            pendingAction = 3;
                            showOverLimitDialog(singleError, zeroError, circleError, pointError);
                            return;
                        }
                        // advanceRound saves the rows and loads the next round; the round counter
                        // moves on only if the save succeeded.
                        if (advanceRound(retryCount)) {
                            retryCount++;
                            currentPoint = 0;
                            // The round ended on face right, so the face changes back, and the
                            // reply's fall-through measures row 0 of the new round on face left.
                            changeFace();
                        }
                        return;
                    }
                    // 最后测回：检查通过则完成本站
                    List<CpRawData> otherData = dataManager.findRawDataBeforeSurvey(task.getUuid(), nowStationNum, nowRound);
                    // In the last round the same four checks, with the point check flagged true,
                    // decide between finishing at once and the over-limit dialog.
                    otherData.addAll(rawDataList);
                    MeasureErrorInfo singleError = ErrorEvaluator.buildSingleDataErrorInfo(templateParam, rawDataList.get(currentPoint));
                    MeasureErrorInfo zeroError = ErrorEvaluator.buildZeroErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                    MeasureErrorInfo circleError = ErrorEvaluator.buildCircleErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                    MeasureErrorInfo pointError = ErrorEvaluator.computePointErrors(templateParam, task, nowStationNum, stations, otherData, true);
                    if (singleError.isHaveError() || zeroError.isHaveError() || circleError.isHaveError() || pointError.isHaveError()) {
                        pendingAction = 4;
                        showOverLimitDialog(singleError, zeroError, circleError, pointError);
                    } else {
                        currentPoint = -1;
                        finishStation();
                        setMeasureState(0);
                    }
                    return;
                }
                MeasureErrorInfo singleError = ErrorEvaluator.buildSingleDataErrorInfo(templateParam, rawDataList.get(currentPoint));
                if (singleError != null && singleError.isHaveError()) {
                    pendingAction = 1;
                    showOverLimitDialog(singleError, null, null, null);
                    return;
                }
                currentPoint--;
                double fromH = rawDataList.get(currentPoint).gethAngle();
                double toH = rawDataList.get(currentPoint + 1).gethAngle();
                if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                    double transitH = AngleUtil.bisectAngle(fromH, toH);
                    measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                    return;
                }
            }
        }
        measureCurrentPoint();
    }

    /**
     * 测量当前点
     */
    private void measureCurrentPoint() {
        // Aims at and measures rawDataList[currentPoint] on faceIndex, so currentPoint must be a
        // valid index here. A call while a command is pending is dropped, which keeps two commands
        // from overlapping.
        if (timerRunning) {
            return;
        }
        measureAdapter.notifyDataSetChanged();
        if (currentPoint > -1) {
            freeCpMeasureListView.post(new Runnable() {
                @Override
                public void run() {
                    freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                }
            });
        }
        CpRawData rawData = rawDataList.get(currentPoint);
        // Flagged rows are passed over in the walk direction without a command, and the recursive
        // call below measures the next unflagged row. A face-left walk that ends on a flagged last
        // row changes face directly.
        if (rawData.getNeedMeasureAgain() == 1) {
            // 跳过标记为待补测的点
            if (faceIndex == 0) {
                if (currentPoint == rawDataList.size() - 1) {
                    changeFace();
                    return;
                }
                currentPoint++;
                double fromH = rawDataList.get(currentPoint - 1).gethAngle();
                double toH = rawDataList.get(currentPoint).gethAngle();
                if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                    double transitH = AngleUtil.bisectAngle(fromH, toH);
                    measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                    return;
                }
            } else {
                // Reaching row 0 on face right on a flagged row ends the normal walk and starts
                // re-measuring the flagged rows.
                if (currentPoint == 0) {
                    startAutoMeasure();
                    return;
                } else {
                    currentPoint--;
                    double fromH = rawDataList.get(currentPoint).gethAngle();
                    double toH = rawDataList.get(currentPoint + 1).gethAngle();
                    if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                        double transitH = AngleUtil.bisectAngle(fromH, toH);
                        measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                        return;
                    }
                }
            }
            measureCurrentPoint();
            return;
        }
        // Aim direction comes from the row's stored angles and distance, rounded to twelve and
        // default decimals, slope-corrected for prism and instrument height, then converted to
        // face right if needed.
        double hDegreeDouble = NumberFormatUtils.roundToTwelveDecimals(rawData.gethAngle());
        double vDegreeDouble = NumberFormatUtils.roundToTwelveDecimals(rawData.getvAngle());
        double sDistanceDouble = NumberFormatUtils.roundToDefaultDecimals(rawData.getSlopeDistance());
        TotalStationData totalStationData = new TotalStationData();
        totalStationData.sethAngle(hDegreeDouble);
        totalStationData.setvAngle(vDegreeDouble);
        totalStationData.setSlopeDistance(sDistanceDouble);
        totalStationData = TotalStationCorrector.correctSlopeDistance(totalStationData,
                rawData.getPrismC() / 1000.0,
                rawData.getPrismH(),
                currentStation.getDeviceHeight());
        if (faceIndex == 1) {
            totalStationData.sethAngle(AngleUtil.reverseAzimuth(totalStationData.gethAngle()));
            totalStationData.setvAngle(AngleUtil.negateAngle(totalStationData.getvAngle()));
        }
        double h = totalStationData.gethAngle();
        double v = totalStationData.getvAngle();
        if (DeviceCodeCheck.isFiveCode(machine.getDevice())) {
            if (sDistanceDouble > 20.1) {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeoutTimer();
                        commonInterface.tagAndTurnToGetAngleDistance(3, h, v);
                    }
                });
            } else {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeoutTimer();
                        commonInterface.tagAndTurnToGetAngleDistance(1, h, v);
                    }
                });
            }
        } else {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeoutTimer();
                    commonInterface.turnAndPositionToGetAngleDistance(h, v);
                }
            });
        }
    }

    // =================================================================
    //  处理补测测量结果
    // =================================================================
    private void handleResultAllRounds() {
        // Reply handler for auto re-measure. Each flagged row is measured on face left then face
        // right and its flag cleared, then the face is changed back for the next flagged row via
        // continueRemeasure. When none remain it runs the same round-end checks as
        // handleResultAuto and leaves autoMode on advancing or finishing.
        if (idle) {
            return;
        }
        if (paused) {
            if (faceChanging) {
                faceChanging = false;
                if (lastReturn.isSuccess()) {
                    if (faceIndex == 0) {
                        faceIndex = 1;
                    } else {
                        faceIndex = 0;
                    }
                    measureAdapter.notifyDataSetChanged();
                    if (currentPoint > -1) {
                        freeCpMeasureListView.post(new Runnable() {
                            @Override
                            public void run() {
                                freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                            }
                        });
                    }
                }
            }
            return;
        }

        // 超限弹窗后继续的动作
        if (pendingAction != 0) {
            // Only actions 3 and 4 are carried out here; any other pending action is just reset.
            if (pendingAction == 3) {
                if (advanceRound(retryCount)) {
                    retryCount++;
                    currentPoint = 0;
                    autoMode = false;
                    changeFace();
                }
            } else if (pendingAction == 4) {
                autoMode = false;
                currentPoint = -1;
                finishStation();
                setMeasureState(0);
            }
            pendingAction = 0;
            return;
        }

        if (faceChanging) {
            if (!lastReturn.isSuccess()) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.retry_measure_prefix) + errorCount + getString(R.string.retry_count_suffix));
                    changeFace();
                } else {
                    errorCount = 0;
                    onError(getString(R.string.measure_failed_prefix) + lastReturn.getMessage());
                    toggleMeasure();
                }
                return;
            }
            faceChanging = false;
            if (faceIndex == 0) {
                faceIndex = 1;
            } else {
                faceIndex = 0;
            }
            measureAdapter.notifyDataSetChanged();
            if (currentPoint > -1) {
                freeCpMeasureListView.post(new Runnable() {
                    @Override
                    public void run() {
                        freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                    }
                });
            }
        } else if (distanceChecking) {
            if (lastReturn.isSuccess()) {
                distanceChecking = false;
            } else {
                distanceChecking = false;
            }
        } else {
            // 验证返回结果
            if (!lastReturn.isSuccess()) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.turn_failed_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix)
                            + "--" + lastReturn.getMessage());
                    // Retries re-enter through continueRemeasure, which finds the first flagged
                    // row again. That is still the failed row, since its flag clears only after
                    // face right succeeds.
                    continueRemeasure();
                } else {
                    errorCount = 0;
                    onError(getString(R.string.turn_failed));
                    // When retries run out the run pauses with a toast, instead of the skip dialog
                    // the other handlers show.
                    toggleMeasure();
                }
                return;
            }
            List<String> result = lastReturn.getValues();
            if (result == null || result.size() != 3) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.result_incomplete_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix));
                    continueRemeasure();
                } else {
                    errorCount = 0;
                    onError(getString(R.string.result_incomplete));
                    toggleMeasure();
                }
                return;
            }

            // 检查距离限差
            if (isOverDistanceLimit(result, currentPoint, faceIndex)) {
                if (errorCount < maxRetry) {
                    errorCount++;
                    onError(getString(R.string.distance_over_limit_retry_prefix)
                            + errorCount + getString(R.string.retry_count_suffix));
                    continueRemeasure();
                } else {
                    errorCount = 0;
                    onError(getString(R.string.distance_over_limit));
                    toggleMeasure();
                }
                return;
            }

            saveMeasureResult(result, currentPoint, faceIndex);
            measureAdapter.notifyDataSetChanged();
            if (currentPoint > -1) {
                freeCpMeasureListView.post(new Runnable() {
                    @Override
                    public void run() {
                        freeCpMeasureListView.smoothScrollToPosition(currentPoint);
                    }
                });
            }
            // A flagged row is done on both faces before moving on, so face left is followed
            // directly by a change to face right on the same row.
            if (faceIndex == 0) {
                changeFace();
                return;
            }
            // Only a face-right success clears the flag, marking the row complete.
            rawDataList.get(currentPoint).setNeedMeasureAgain(0);
            // 检查是否有点需要补测
            boolean findRemeasure = false;
            for (int i = 0; i < rawDataList.size(); i++) {
                if (rawDataList.get(i).getNeedMeasureAgain() == 1) {
                    findRemeasure = true;
                    break;
                }
            }
            // If flagged rows remain, switch back to face left; the face-change reply's
            // fall-through calls continueRemeasure for the next one.
            if (findRemeasure) {
                changeFace();
                return;
            }
            // Same round-end decision as handleResultAuto. The path to the next round also leaves
            // autoMode, so later replies go to handleResultAuto.
            if (retryCount < templateParam.getSurveyTimes()) {
                // 未到最后测回：检查通过则进入下一测回
                List<CpRawData> otherData = dataManager.findRawDataBeforeSurvey(task.getUuid(), nowStationNum, nowRound);
                otherData.addAll(rawDataList);
                MeasureErrorInfo singleError = ErrorEvaluator.buildSingleDataErrorInfo(templateParam, rawDataList.get(currentPoint));
                MeasureErrorInfo zeroError = ErrorEvaluator.buildZeroErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                MeasureErrorInfo circleError = ErrorEvaluator.buildCircleErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
                MeasureErrorInfo pointError = ErrorEvaluator.computePointErrors(templateParam, task, nowStationNum, stations, otherData, false);
                if (singleError.isHaveError() || zeroError.isHaveError() || circleError.isHaveError() || pointError.isHaveError()) {
                    pendingAction = 3;
                    showOverLimitDialog(singleError, zeroError, circleError, pointError);
                    return;
                }
                if (advanceRound(retryCount)) {
                    retryCount++;
                    currentPoint = 0;
                    autoMode = false;
                    changeFace();
                }
                return;
            }
            // 最后测回：检查通过则完成本站
            List<CpRawData> otherData = dataManager.findRawDataBeforeSurvey(task.getUuid(), nowStationNum, nowRound);
            otherData.addAll(rawDataList);
            MeasureErrorInfo singleError = ErrorEvaluator.buildSingleDataErrorInfo(templateParam, rawDataList.get(currentPoint));
            MeasureErrorInfo zeroError = ErrorEvaluator.buildZeroErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
            MeasureErrorInfo circleError = ErrorEvaluator.buildCircleErrorInfo(templateParam, rawDataList, task, nowStationNum, nowRound);
            MeasureErrorInfo pointError = ErrorEvaluator.computePointErrors(templateParam, task, nowStationNum, stations, otherData, true);
            if (singleError.isHaveError() || zeroError.isHaveError() || circleError.isHaveError() || pointError.isHaveError()) {
                pendingAction = 4;
                showOverLimitDialog(singleError, zeroError, circleError, pointError);
            } else {
                autoMode = false;
                currentPoint = -1;
                finishStation();
                setMeasureState(0);
            }
            return;
        }
        // Tail for face changes and transit replies: aim at the first flagged row again.
        continueRemeasure();
    }

    /**
     * 确认重测本测回
     */
    private void confirmRestartRound() {
        // Reached when the start button reads continue, which means the station already has
        // adjusted data; confirming runs restartRound.
        NoticeUtil.showLogoutDialog(
                this,
                "重测本测回已测量数据会被清除，是否重测？",
                "重测本测回",
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        restartRound();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    /**
     * 重测本测回：清除本测回数据后重新测量
     */
    private void restartRound() {
        // Re-measures nowRound only. resetSurveyData clears that round for this station and the
        // task returns to state 0; the run then starts with reMeasuring set, so handleResultNormal
        // finishes the station after this one round.
        if (rawDataList == null || rawDataList.isEmpty()) {
            onError(getString(R.string.no_raw_data));
            return;
        }
        boolean clear = dataManager.resetSurveyData(task.getUuid(), nowStationNum, nowRound);
        if (!clear) {
            onError("数据清除失败，请重试");
            return;
        }
        task.setTaskState(0);
        dataManager.saveTask(task);
        refreshMeasureList();
        idle = false;
        paused = false;
        currentPoint = 0;
        // The round counter takes the displayed round, so choosing round 2 in the round switch
        // gives retryCount 2.
        retryCount = nowRound;
        maxRetry = 3;
        errorCount = 0;
        faceChanging = false;
        distanceChecking = false;
        faceIndex = 0;
        reMeasuring = true;
        startMeasureFlow();
    }

    /**
     * 询问是否自动补测
     */
    private void confirmAutoRemeasure() {
        // Asked at the end of a round that still has flagged rows.
        NoticeUtil.showLogoutDialog(
                this,
                "本测回存在未测量的点，若未补测则本站测量失败，是否开始自动补测？",
                "自动补测",
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        startAutoMeasure();
                    }

                    @Override
                    public void onNo() {
                        // Declining clears the station's error data through clearStationErrors,
                        // reloads the round and goes idle.
                        currentPoint = -1;
                        dataManager.clearStationErrors(
                                task.getUuid(), nowStationNum);
                        refreshMeasureList();
                        setMeasureState(0);
                    }
                });
    }

    /**
     * 开始自动补测
     */
    public void startAutoMeasure() {
        // Resets the retry budget and the face to face left, routes replies to
        // handleResultAllRounds through autoMode, and aims at the first flagged row. It does not
        // call setMeasureState, so the buttons stay in whatever state the caller left.
        if (rawDataList == null || rawDataList.isEmpty()) {
            onError(getString(R.string.no_raw_data));
            return;
        }
        idle = false;
        paused = false;
        currentPoint = 0;
        maxRetry = 3;
        errorCount = 0;
        faceChanging = false;
        distanceChecking = false;
        faceIndex = 0;
        reMeasuring = false;
        autoMode = true;
        continueRemeasure();
    }

    /**
     * 保存本测回数据并检查本站结果
     */
    private void finishStation() {
        // Ends a station. It saves the current round's rows, reloads the adapter, then averages
        // all of the station's rows with StationAdjuster.averageStations; on success the task
        // becomes state 1 when findFirstUnmeasuredStation returns 0. The start button is
        // relabelled either way.
        dataManager.saveRawData(rawDataList);
        measureAdapter.onReload();
        List<CpRawData> stationData = dataManager.findRawDataByStation(task.getUuid(), nowStationNum);
        if (StationAdjuster.averageStations(stations, stationData)) {
            if (dataManager.findFirstUnmeasuredStation(task) == 0) {
                task.setTaskState(1);
                dataManager.saveTask(task);
            }
            onSuccess(getString(R.string.task_finished));
        } else {
            onError(getString(R.string.task_finish_failed));
        }
        refreshStartButton();
    }

    /**
     * 保存本测回数据并切换到下一测回
     */
    private boolean advanceRound(int round) {
        // Saves the finished round's rows and loads the next round only if the save worked:
        // passing round 1 sets nowRound to 2 and reloads rawDataList for round 2. It returns
        // whether the save succeeded, so callers move retryCount only then.
        if (dataManager.saveRawData(rawDataList)) {
            nowRound = round + 1;
            refreshMeasureList();
            return true;
        }
        return false;
    }

    /**
     * Only loads the saved instrument list and warns when none exists.
     */
    @Override
    public void initViews() {
        if (!loadMachines()) {
            ToastUtils.showErrorRes(R.string.no_instrument_saved);
        }
    }

    // =================================================================
    //  测量流程
    // =================================================================
    /**
     * 开始/重新测量
     */
    public void startMeasure(int type) {
        // Full start from round 1 on face left. Type 0 keeps existing rows; type 1 first deletes
        // the station's measurements, regenerates the rows with generateClosedLoopRawData and
        // reloads them. Rows are loaded before the empty check, so a station without rows stops
        // with an error.
        nowRound = 1;
        refreshMeasureList();

        if (rawDataList == null || rawDataList.isEmpty()) {
            onError(getString(R.string.no_raw_data));
            return;
        }
        // Both the delete and the regeneration must succeed, or the run stops before touching the
        // task state.
        if (type == 1) {
            boolean deleted = dataManager.deleteStationMeasurements(task.getUuid(), nowStationNum);
            boolean generated = dataManager.generateClosedLoopRawData(stations, task);
            if (!deleted || !generated) {
                onError("数据清除失败，请重试");
                return;
            }
            task.setTaskState(0);
            dataManager.saveTask(task);
            refreshMeasureList();
        }

        idle = false;
        paused = false;
        currentPoint = 0;
        // retryCount starts at round 1 to match nowRound.
        retryCount = 1;
        maxRetry = 3;
        errorCount = 0;
        faceChanging = false;
        distanceChecking = false;
        faceIndex = 0;
        reMeasuring = false;
        autoMode = false;
        startMeasureFlow();
    }

    /**
     * 清空本站
     */
    public void clearStation(int type) {
        // Two-step call: type 0 asks for confirmation and the dialog calls back with type 1. Type
        // 1 resets the station's data, returns the task to state 0 and refreshes the button and
        // the list; a failed reset changes nothing.
        if (!checkTaskEditable()) {
            return;
        }
        if (type == 0) {
            NoticeUtil.showLogoutDialog(
                    this,
                    "清空本站数据将不可恢复，是否确认清空",
                    "清空本站",
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            clearStation(1);
                        }

                        @Override
                        public void onNo() {
                        }
                    });
        } else {
            boolean cleared = dataManager.resetStationData(task.getUuid(), nowStationNum);
            if (cleared) {
                task.setTaskState(0);
                dataManager.saveTask(task);
                refreshStartButton();
                refreshMeasureList();
            }
        }
    }

    /**
     * 删除本站
     */
    public void deleteStation(int type) {
        // Two-step like clearStation, with types 0 and 1. Only the newest station, the one equal
        // to getTaskStationNum, may be deleted.
        if (!checkTaskEditable()) {
            return;
        }
        if (type == 0) {
            if (nowStationNum != task.getTaskStationNum()) {
                onError("只能删除最新一站");
                return;
            }
            NoticeUtil.showLogoutDialog(
                    this,
                    getString(R.string.delete_station_title),
                    getString(R.string.delete_station),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            deleteStation(1);
                        }

                        @Override
                        public void onNo() {
                        }
                    });
        } else {
            boolean deleted = dataManager.deleteStationData(task.getUuid(), nowStationNum);
            if (deleted) {
                // Deleting a later station steps back one station and shrinks the task's station
                // count by one. The task state becomes 0 if any station is still unmeasured and 1
                // otherwise.
                if (nowStationNum > 1) {
                    nowStationNum--;
                    task.setTaskStationNum(nowStationNum);
                    if (dataManager.findFirstUnmeasuredStation(task) > 0) {
                        task.setTaskState(0);
                    } else {
                        task.setTaskState(1);
                    }
                    dataManager.saveTask(task);
                    nowRound = 1;
                    refreshStartButton();
                    loadStationInfo();
                    refreshMeasureList();
                } else {
                    // Deleting station 1 leaves nothing to show here, so the ready page opens for
                    // station 1 and this page closes.
                    task.setTaskState(0);
                    dataManager.saveTask(task);
                    Intent intent = new Intent(this, CpFreeReadyActivity.class);
                    intent.putExtra("measureTask", task);
                    intent.putExtra("nowStationNum", nowStationNum);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * 测站切换（true=向前，false=向后）
     */
    public void switchStation(boolean isPrev) {
        // isPrev true moves to the previous station and false to the next. A station that already
        // has raw rows is reloaded here; one without rows opens the ready page instead.
        if (isPrev) {
            // 向前切换
            if (nowStationNum == 1) {
                onError(getString(R.string.already_first_station));
                return;
            }
            nowStationNum--;
            nowRound = 1;
            // The round resets to 1 before the check, so the reload shows round 1 of the new
            // station.
            if (dataManager.hasRawData(task.getUuid(), nowStationNum)) {
                refreshStartButton();
                loadStationInfo();
                refreshMeasureList();
            } else {
                Intent intent = new Intent(this, CpFreeReadyActivity.class);
                intent.putExtra("measureTask", task);
                intent.putExtra("nowStationNum", nowStationNum);
                startActivity(intent);
                finish();
            }
        } else {
            // 向后切换
            if (nowStationNum < task.getTaskStationNum()) {
                // Within the existing stations the move needs no further checks.
                nowStationNum++;
                nowRound = 1;
                if (dataManager.hasRawData(task.getUuid(), nowStationNum)) {
                    refreshStartButton();
                    loadStationInfo();
                    refreshMeasureList();
                } else {
                    Intent intent = new Intent(this, CpFreeReadyActivity.class);
                    intent.putExtra("measureTask", task);
                    intent.putExtra("nowStationNum", nowStationNum);
                    startActivity(intent);
                    finish();
                }
            } else if (nowStationNum == task.getTaskStationNum()) {
                // Going past the last station adds a new one, but only when the task is not in
                // state 2 and the current station has adjusted data. The station count then grows
                // by one, the task is saved in state 0 and the ready page opens for the new
                // station.
                if (task.getTaskState() == 2) {
                    onError(getString(R.string.task_already_finished));
                    return;
                }
                if (!isStationMeasured()) {
                    onError("请先将本站所有测回的数据测量完成");
                    return;
                }
                if (task.getTaskState() != 0) {
                    task.setTaskState(0);
                }
                nowStationNum++;
                nowRound = 1;
                task.setTaskStationNum(nowStationNum);
                dataManager.saveTask(task);
                Intent intent = new Intent(this, CpFreeReadyActivity.class);
                intent.putExtra("measureTask", task);
                intent.putExtra("nowStationNum", nowStationNum);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 根据本站是否已测量刷新开始按钮文字
     */
    public void refreshStartButton() {
        // The label also decides what onStartButtonClick does: start_measure begins a fresh run
        // and continue_measure asks to re-measure the current round. It reads continue when
        // hasAdjustData reports results for the station.
        if (isStationMeasured()) {
            freeCpMeasureStartMeasureBut.setText(getString(R.string.continue_measure));
        } else {
            freeCpMeasureStartMeasureBut.setText(getString(R.string.start_measure));
        }
    }

    /**
     * 隐藏加载弹窗
     */
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * 测量前按需切换目标、设置温度气压，然后开始测量
     */
    private void startMeasureFlow() {
        // Setup before the first row, one command per call; each reply goes through
        // messageHandler's success branch, which calls back here. The target switch (changeTarget
        // with 1) goes only to models passing isSupportedDeviceCode.
        if (initPending && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeoutTimer();
                    commonInterface.changeTarget(1);
                }
            });
        } else {
            initPending = false;
            // Temperature and pressure go only to models passing isThreeOrFiveModel, and only when
            // both task values are non-zero; otherwise this step is skipped.
            if (preheatPending && DeviceCodeCheck.isThreeOrFiveModel(machine.getDevice())
                    && task.getTaskHeat() != 0 && task.getTaskPre() != 0) {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeoutTimer();
                        commonInterface.temperatureAndPressure(task.getTaskHeat(), task.getTaskPre());
                    }
                });
            } else {
                // With no setup left, enter measuring state and aim at currentPoint.
                preheatPending = false;
                setMeasureState(1);
                measureCurrentPoint();
            }
        }
    }

    private void checkErrorTemplate() {
        // Loads the task's limit template. Without one the page closes, except for a task in state
        // 2, which stays open with templateParam null.
        templateParam = dataManager.findTemplateParameterByUuid(task.getErrorUuid());
        if (templateParam == null) {
            if (task.getTaskState() != 2) {
                ToastUtils.showError("任务对应限差获取失败，请检查限差模板是否存在");
                close();
            }
        }
    }

    /**
     * 测回切换 Dialog
     */
    private void showRoundSwitch() {
        // Lists rounds 1 to getSurveyTimes. It changes only which round is shown and edited, not
        // the running round counter.
        if (templateParam == null) {
            ToastUtils.showError("任务对应限差获取失败，请检查限差模板是否存在");
            return;
        }
        List<String> dataList = new ArrayList<>();
        for (int i = 1; i <= templateParam.getSurveyTimes(); i++) {
            dataList.add("第" + i + "测回");
        }
        DialogList<String> pcDialog = new DialogList<>(this, dataList, "测回切换");
        pcDialog.showWithSelected(freeCpMeasureCircleNumTV.getText().toString());
        pcDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String selectedItem, int position, String title) {
                // Picking position 1 sets nowRound to 2 and reloads that round's rows.
                nowRound = position + 1;
                refreshMeasureList();
            }
        });
    }

    /**
     * 从数据库读取当前测站本测回数据并刷新列表
     */
    private void refreshMeasureList() {
        // Sets the label first, then loads the rows for the station and round. With no rows, or
        // before loadStationInfo has set currentStation, it shows an error and leaves the adapter
        // untouched.
        freeCpMeasureCircleNumTV.setText("第" + nowRound + "测回");
        rawDataList = dataManager.findRawDataByStationAndSurvey(task.getUuid(), nowStationNum, nowRound);
        if (rawDataList == null || rawDataList.isEmpty() || currentStation == null) {
            onError("初始化测量数据失败，请返回重试");
            return;
        }
        initAdapter();
    }

    /**
     * 初始化Adapter
     */
    public void initAdapter() {
        // The adapter is created once and afterwards only reloaded, which points it at the current
        // rawDataList object; a replaced rawDataList shows only after this call.
        if (measureAdapter == null) {
            measureAdapter = new MeasureAdapter(this);
            freeCpMeasureListView.setAdapter(measureAdapter);
        }
        measureAdapter.onReload();
    }

    // =================================================================
    //  数据加载方法
    // =================================================================
    /**
     * 加载测站信息
     */
    private void loadStationInfo() {
        // Loads the other stations and the instrument station for nowStationNum, and puts the
        // station's point name and its position, such as 2/5, in the title.
        stations = dataManager.findStationsExcludingSetup(task.getUuid(), nowStationNum);
        currentStation = dataManager.findInstrumentStation(task.getUuid(), nowStationNum);
        freeCpMeasureTitle.setText(
                currentStation.getPointName() + "  当前站："
                        + nowStationNum + "/" + task.getTaskStationNum()
        );
    }

    // =================================================================
    //  工具方法
    // =================================================================
    /**
     * 检查任务状态是否可编辑
     */
    private boolean checkTaskEditable() {
        // Guard for every editing action. It fails on a missing task or a task in state 2.
        if (task == null) {
            onError("任务为空");
            return false;
        }
        if (task.getTaskState() == 2) {
            onError("任务已上传，不能操作");
            return false;
        }
        return true;
    }

    /**
     * 本站是否已测量
     */
    private boolean isStationMeasured() {
        // A station counts as measured once the DAO holds adjusted data for it.
        return dataManager.hasAdjustData(task.getUuid(), nowStationNum);
    }

    /**
     * 测量失败时询问是否跳过当前点，本测回结束后补测
     */
    private void showMeasureErrorDialog(final String errorMsg) {
        // Shown when retries for a reading run out. Yes flags the row and walks on as a successful
        // reading would, with a transit turn when needed and confirmAutoRemeasure at row 0 on face
        // right; no pauses the run.
        NoticeUtil.showLogoutDialog(
                this,
                errorMsg + "导致测量失败，是否跳过当前点并在本测回结束后补测？",
                "测量错误",
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        rawDataList.get(currentPoint).setNeedMeasureAgain(1);
                        if (faceIndex == 0) {
                            if (currentPoint == rawDataList.size() - 1) {
                                // A flagged last row on face left still leads to the face change,
                                // so face right starts from that row and measureCurrentPoint
                                // passes over it.
                                changeFace();
                                return;
                            }
                            currentPoint++;
                            double fromH = rawDataList.get(currentPoint - 1).gethAngle();
                            double toH = rawDataList.get(currentPoint).gethAngle();
                            if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                                double transitH = AngleUtil.bisectAngle(fromH, toH);
                                measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                                return;
                            }
                        } else {
                            if (currentPoint == 0) {
                                confirmAutoRemeasure();
                                return;
                            }
                            currentPoint--;
                            double fromH = rawDataList.get(currentPoint).gethAngle();
                            double toH = rawDataList.get(currentPoint + 1).gethAngle();
                            if (AngleUtil.isOverHalfTurn(fromH, toH)) {
                                double transitH = AngleUtil.bisectAngle(fromH, toH);
                                measureTarget(transitH, rawDataList.get(currentPoint).getvAngle(), rawDataList.get(currentPoint));
                                return;
                            }
                        }
                        measureCurrentPoint();
                    }

                    @Override
                    public void onNo() {
                        toggleMeasure();
                    }
                });
    }

    /**
     * 检查测量距离是否超限
     *
     * @param result     仪器返回的测量数据
     * @param pointIndex 测量点序号
     * @param faceIdx    镜位
     * @return true=超限
     */
    private boolean isOverDistanceLimit(List<String> result, int pointIndex, int faceIdx) {
        // Compares where the reading puts the target with where the row's stored angles and
        // distance put it. Both positions come from StationCalculator.computeXyh with a Station
        // carrying only the instrument height. The reading is over the limit only when the 3D gap
        // strictly exceeds getTaskDistanceLimit: with a limit of 0.01, a gap of 0.012 is over and
        // a gap of exactly 0.01 is not.
        CpRawData rawData = rawDataList.get(pointIndex);
        TargetTypeInfo targetType = new TargetTypeInfo();
        targetType.setPrismC(rawData.getPrismC());
        targetType.setPrismH(rawData.getPrismH());
        targetType.setPrismType(1);

        Station station = new Station();
        station.setDeviceHeight(currentStation.getDeviceHeight());

        TotalStationData data = StationCalculator.parseTotalStationData(result, targetType, station);
        // Data that cannot be parsed is reported by toast and treated as within the limit, so
        // handling goes on as if the reading passed.
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return false;
        }

        // A face-right reading is turned back into face-left form so it can be compared with the
        // row's stored directions.
        if (faceIdx == 1) {
            data.sethAngle(AngleUtil.reverseAzimuth(data.gethAngle()));
            data.setvAngle(AngleUtil.negateAngle(data.getvAngle()));
        }

        ResultXYH xyh1 = StationCalculator.computeXyh(station,
                rawData.gethAngle(), rawData.getvAngle(), rawData.getSlopeDistance());
        ResultXYH xyh2 = StationCalculator.computeXyh(station,
                data.gethAngle(), data.getvAngle(), data.getSlopeDistance());

        double d = AngleUtil.distance3D(
                xyh1.getX(), xyh1.getY(), xyh1.getH(),
                xyh2.getX(), xyh2.getY(), xyh2.getH());

        // The stored limit and the computed gap are compared in the same units the row's distances
        // use.
        return task.getTaskDistanceLimit() < d;
    }

    /**
     * 保存盘左或盘右的测量结果，两个镜位都有数据后计算平均值和误差
     */
    private void saveMeasureResult(List<String> result, int pointIndex, int faceIdx) {
        // Writes one face of a row from a three-value reading. Corrected values go to the Left or
        // Right fields and the returned raw values to the matching First fields. Once both faces
        // have a non-zero slope distance, the means and the angle and distance errors are derived.
        // A zero slope distance means that face has not been read, which is also why the adapter
        // shows -- for it.
        CpRawData rawData = rawDataList.get(pointIndex);
        // Double.parseDouble throws NumberFormatException on non-numeric text; the handlers' size
        // check guarantees only that three values exist.
        double hAngle = Double.parseDouble(result.get(0));
        double vAngle = Double.parseDouble(result.get(1));
        double slopeDistance = Double.parseDouble(result.get(2));
        double prismC = rawData.getPrismC() / 1000.0;
        double prismH = rawData.getPrismH();
        TotalStationData measured = new TotalStationData();
        measured.sethAngle(hAngle);
        measured.setvAngle(vAngle);
        measured.setSlopeDistance(slopeDistance);
        // Only prism and instrument height corrections vary here; the remaining zero values and
        // false flags are passed as they stand.
        TotalStationData corrected = TotalStationCorrector.correctObservation(measured, prismC, prismH,
                currentStation.getDeviceHeight(), 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, false, false);
        // Math.sin takes radians, so the vertical angle must be in radians. Slope distance 100.000
        // with vertical angle 1.5 gives 100 × 0.99749 ≈ 99.749, and abs keeps the result positive
        // for either sign of the sine.
        double horizontalDistance = Math.abs(corrected.getSlopeDistance() * Math.sin(corrected.getvAngle()));
        if (faceIdx == 0) {
            rawData.setLeftHAngle(NumberFormatUtils.roundToTwelveDecimals(corrected.gethAngle()));
            rawData.setLeftVAngle(NumberFormatUtils.roundToTwelveDecimals(corrected.getvAngle()));
            rawData.setLeftSD(corrected.getSlopeDistance());
            rawData.setLeftHD(NumberFormatUtils.roundToDefaultDecimals(horizontalDistance));
            // The First fields keep the values as the instrument returned them, before correction,
            // rounded for storage.
            rawData.setLeftFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(hAngle));
            rawData.setLeftFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(vAngle));
            rawData.setLeftFirstSD(NumberFormatUtils.roundToDefaultDecimals(slopeDistance));
        } else {
            rawData.setRightHAngle(NumberFormatUtils.roundToTwelveDecimals(corrected.gethAngle()));
            rawData.setRightVAngle(NumberFormatUtils.roundToTwelveDecimals(corrected.getvAngle()));
            rawData.setRightSD(corrected.getSlopeDistance());
            rawData.setRightHD(NumberFormatUtils.roundToDefaultDecimals(horizontalDistance));
            rawData.setRightFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(hAngle));
            rawData.setRightFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(vAngle));
            rawData.setRightFirstSD(NumberFormatUtils.roundToDefaultDecimals(slopeDistance));
            // The face-left values saved by the earlier call are needed here, since every mean and
            // error uses both faces.
            if (rawData.getLeftSD() != 0.0 && rawData.getRightSD() != 0.0) {
                double meanH = AngleUtil.halfSumAngleWrapped(rawData.getLeftHAngle(), rawData.getRightHAngle());
                double meanV = AngleUtil.halfAngleDifference(rawData.getLeftVAngle(), rawData.getRightVAngle());
                rawData.setAbsHAngle(NumberFormatUtils.roundToTwelveDecimals(meanH));
                rawData.setAbsVAngle(NumberFormatUtils.roundToTwelveDecimals(meanV));
                // Left 100.002 and right 100.004 give a mean slope distance of 100.003.
                rawData.setAbsSD(NumberFormatUtils.roundToDefaultDecimals((rawData.getLeftSD() + rawData.getRightSD()) / 2.0));
                rawData.setAbsHD(NumberFormatUtils.roundToDefaultDecimals((rawData.getLeftHD() + rawData.getRightHD()) / 2.0));
                double meanFirstH = AngleUtil.halfSumAngleWrapped(rawData.getLeftFirstHAngle(),
                        rawData.getRightFirstHAngle());
                double meanFirstV = AngleUtil.halfAngleDifference(rawData.getLeftFirstVAngle(),
                        rawData.getRightFirstVAngle());
                rawData.setAbsFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(meanFirstH));
                rawData.setAbsFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(meanFirstV));
                rawData.setAbsFirstSD(NumberFormatUtils.roundToDefaultDecimals((rawData.getLeftFirstSD() + rawData.getRightFirstSD()) / 2.0));
                rawData.setErrorC2(AngleUtil.backAzimuthDifference(rawData.getLeftHAngle(), rawData.getRightHAngle()));
                rawData.setErrorNorm(AngleUtil.midAngle(rawData.getLeftVAngle(), rawData.getRightVAngle()));
                rawData.setErrorHAngle(AngleUtil.angleDifference(rawData.getLeftHAngle(), rawData.getRightHAngle()));
                rawData.setErrorVAngle(AngleUtil.midAngle(rawData.getLeftVAngle(), rawData.getRightVAngle()));
                // The same pair gives |100.002 − 100.004| = 0.002, which the adapter shows as
                // 2.0mm.
                rawData.setErrorDistance(NumberFormatUtils.roundToDefaultDecimals(Math.abs(rawData.getLeftSD() - rawData.getRightSD())));
            }
        }
    }

    // =================================================================
    //  连接仪器相关方法
    // =================================================================

    /**
     * 弹出设备选择框，选择后连接仪器
     */
    private void showDeviceSelect() {
        // Needs machineDialog from the base activity. The current machine is preselected by its
        // name/device/blue-name label, and picking an entry selects that machine and connects at
        // once.
        if (machineDialog == null) {
            return;
        }
        String selectedValue = machine != null
                ? machine.getMachineName() + "/" + machine.getDeviceName() + "/"
                + machine.getBlueName()
                : "";
        machineDialog.showWithSelected(selectedValue);
        machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String selectedItem, int position, String title) {
                selectMachine(position);
                connectMachine();
            }
        });
    }

    /**
     * 点击开始测量
     */
    private void onStartButtonClick() {
        // Branches on the start button's label as set by refreshStartButton; a label matching
        // neither string does nothing.
        if (!checkTaskEditable()) {
            return;
        }
        if (freeCpMeasureStartMeasureBut.getText().toString().equals(getString(R.string.start_measure))) {
            startMeasure(0);
        } else if (freeCpMeasureStartMeasureBut.getText().toString().equals(getString(R.string.continue_measure))) {
            confirmRestartRound();
        }
    }

    private void connectMachine() {
        // Shows the loading dialog, which messageHandler hides on the next reply or timeout; a
        // finished connection arrives as code 1.
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeoutTimer();
                commonInterface.connect(machine);
            }
        });
    }

    // =================================================================
    //  弹窗方法
    // =================================================================
    private MeasureErrorDialog overLimitDialog;

    /**
     * 弹出超限异常弹窗
     */
    private void showOverLimitDialog(MeasureErrorInfo singleError, MeasureErrorInfo zeroError,
                                     MeasureErrorInfo circleError, MeasureErrorInfo pointError) {
        // Each call builds a new dialog and keeps it in overLimitDialog for the button listeners
        // to dismiss. pendingAction must be set before this call, because the retry button depends
        // on it.
        overLimitDialog = new MeasureErrorDialog(this, "测量超限",
                singleError, zeroError, circleError, pointError,
                new SkipClickListener(), new RetryClickListener(), new RedoClickListener());
        overLimitDialog.showWithTitle();
    }

    /**
     * Skip drops the pending step, resets it to 0 and pauses the run at its current row.
     */
    public class SkipClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            pendingAction = 0;
            toggleMeasure();
            overLimitDialog.dismiss();
        }
    }

    /**
     * Retry re-enters the handler for the current mode, handleResultAllRounds in auto mode and
     * handleResultAuto otherwise, which then carries out pendingAction.
     */
    public class RetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (autoMode) {
                handleResultAllRounds();
            } else {
                handleResultAuto();
            }
            overLimitDialog.dismiss();
        }
    }

    /**
     * Redo asks whether to discard the round's measured data and start it again from row 0.
     */
    public class RedoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            confirmRemeasureRound();
            overLimitDialog.dismiss();
        }
    }

    /**
     * 确认重测本测回（超限弹窗中）
     */
    private void confirmRemeasureRound() {
        // Confirming deletes the round's error records through deleteSurveyErrors, reloads the
        // rows and measures from row 0 with faceIndex 0 outside auto mode. pendingAction is
        // cleared so a leftover step cannot run.
        NoticeUtil.showLogoutDialog(
                this,
                "重测本测回已测量数据会被清除，是否重测？",
                "重测本测回",
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        dataManager.deleteSurveyErrors(
                                task.getUuid(), nowStationNum, nowRound);
                        refreshMeasureList();
                        pendingAction = 0;
                        currentPoint = 0;
                        faceIndex = 0;
                        autoMode = false;
                        measureCurrentPoint();
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    // 成果保存对话框
    private AlertDialog saveDialog;
    private TextView saveTypeTV;
    private EditText saveNameET;

    private void showSaveDialog() {
        // Export needs every station measured. findFirstUnmeasuredStation returns -1 on failure, a
        // station number when one is still open and 0 when none is; a task still in state 0 is
        // refused as well.
        int unmeasuredStation = dataManager.findFirstUnmeasuredStation(task);
        if (unmeasuredStation == -1) {
            onError("任务获取失败，请重试");
            return;
        }
        if (unmeasuredStation > 0) {
            onError("请先将第" + unmeasuredStation + "站测量完成");
            return;
        }
        if (task.getTaskState() == 0) {
            onError("请先将所有站都测量完成");
            return;
        }

        String[] saveTypeArray;
        saveTypeArray = getResources().getStringArray(R.array.cp_save_types);
        View saveLayout = LayoutInflater.from(this).inflate(R.layout.dialog_cp_save, null);
        saveLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(saveLayout);
        saveDialog = builder.create();
        saveDialog.show();
        saveTypeTV = saveLayout.findViewById(R.id.cpfp_saveDialog_choice_style_TV);
        saveNameET = saveLayout.findViewById(R.id.cpfp_saveDialog_setName_ET);
        // The regex \\s* removes all whitespace, so 'CP task 01' becomes 'CPtask01'.
        saveNameET.setText(task.getTaskName().replaceAll("\\s*", ""));
        Button cancel = saveLayout.findViewById(R.id.cpfp_saveDialog_cancel_but);
        Button save = saveLayout.findViewById(R.id.cpfp_saveDialog_save_but);
        saveTypeTV.setText(saveTypeArray[0]);
        saveType = 0;
        saveTypeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSaveTypeList();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name shows the export-failed toast instead of exporting; the dialog
                // closes in both cases.
                if (!saveNameET.getText().toString().equals("")) {
                    String name = saveNameET.getText().toString();
                    CpExporter.export(CpFreeActivity.this, saveType, name, machine, task);
                } else {
                    ToastUtils.showErrorRes(R.string.cp_export_failed);
                }
                saveDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
            }
        });
    }

    /**
     * 点击成果保存方式TV弹出列表
     */
    private void showSaveTypeList() {
        DialogList<String> saveTypeList = new DialogList<>(
                this,
                getResources().getStringArray(R.array.cp_save_types),
                getString(R.string.cp_save_type_title));
        saveTypeList.showWithSelected(saveTypeTV.getText().toString());
        saveTypeList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String selectedItem, int position, String title) {
                saveTypeTV.setText(title);
                // The chosen label sets saveType: the result-data label gives 0 and any other
                // label gives 1.
                if (title.equals(getString(R.string.cp_save_result_data))) {
                    saveType = 0;
                } else {
                    saveType = 1;
                }
            }
        });
    }

    // =================================================================
    //  重写父类方法
    // =================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs after the base onCreate.
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Stops the Timer thread and any pending timeout, so no -2 is posted after the page is
        // gone.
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

    /**
     * 初始化主数据（从Intent获取task和nowStationNum）
     */
    private void initData() {
        // Loads in a fixed order: the task from the Intent (closing if it is absent), the station
        // number, the DAO, the limit template, the button label, the station and then the rows.
        // loadStationInfo must come before refreshMeasureList, which needs currentStation.
        task = (CpTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtils.showError(getString(R.string.task_not_found));
            close();
            return;
        }
        // Without a station number in the Intent, the task's last station is opened.
        nowStationNum = getIntent().getIntExtra("nowStationNum", task.getTaskStationNum());
        dataManager = new CpDao();
        checkErrorTemplate();
        refreshStartButton();
        loadStationInfo();
        refreshMeasureList();
    }

    @OnClick({R.id.free_cp_measure_more_work_tv, R.id.free_cp_measure_look_data_but,
            R.id.free_cp_measure_station_but, R.id.free_cp_measure_crosscut_control,
            R.id.free_cp_measure_machine, R.id.free_cp_measure_back_iv,
            R.id.free_cp_measure_next_station_tv, R.id.free_cp_measure_last_station_tv,
            R.id.free_cp_measure_start_measure_but, R.id.free_cp_measure_circle_num_tv,
            R.id.free_cp_measure_title, R.id.free_cp_measure_stop_BT,
            R.id.free_cp_measure_suspend_BT})
    public void myOnClickListener(View view) {
        // Handles clicks from the toolbar and both bottom bars. Station switching and starting
        // pass checkTaskEditable first, and the other locked controls rely on setMeasureState
        // disabling their clicks while measuring.
        switch (view.getId()) {
            case R.id.free_cp_measure_back_iv:  // 返回
                close();
                break;

            case R.id.free_cp_measure_circle_num_tv:    // 测回切换
                showRoundSwitch();
                break;

            case R.id.free_cp_measure_crosscut_control:  // 遥控器
                // The remote control needs both a live connection and a controller.
                if (connected && commonInterface != null) {
                    showRemoteControl();
                    break;
                }
                ToastUtils.showErrorRes(R.string.connect_instrument_first);
                break;

            case R.id.free_cp_measure_last_station_tv:   // 切换到上站
                if (!checkTaskEditable()) {
                    return;
                }
                switchStation(true);
                break;

            case R.id.free_cp_measure_look_data_but:    // 查阅数据
                showCheckData();
                break;

            case R.id.free_cp_measure_machine:   // 连接/断开仪器
                // When connected, the click disconnects. Otherwise, or without a controller, it
                // opens the device list for a new connection.
                if (connected) {
                    DeviceController controller = commonInterface;
                    if (controller != null) {
                        controller.close();
                        setConnected(false);
                        freeCpMeasureMachine.setImageResource(R.mipmap.station_disconnected);
                        ToastUtils.showSuccessRes(R.string.disconnected_ok);
                        break;
                    }
                }
                // A connection started from here must not start measuring on its code 1 reply, so
                // pendingStart is cleared.
                pendingStart = false;
                showDeviceSelect();
                break;

            case R.id.free_cp_measure_more_work_tv:
                showMeasureMenu();
                break;

            case R.id.free_cp_measure_next_station_tv:   // 切换到下站
                if (!checkTaskEditable()) {
                    return;
                }
                switchStation(false);
                break;

            case R.id.free_cp_measure_start_measure_but:   // 开始测量按钮
                if (!checkTaskEditable()) {
                    return;
                }
                // Not connected but with a saved machine: connect first, and the code 1 reply
                // starts measuring through pendingStart.
                if (!connected) {
                    if (machine != null) {
                        pendingStart = true;
                        connectMachine();
                    } else {
                        ToastUtils.showErrorRes(R.string.connect_instrument_first);
                    }
                    return;
                }
                onStartButtonClick();
                break;

            case R.id.free_cp_measure_title:    // 测量准备页面
                openReadyPage();
                break;

            // Stop is visible only while paused and asks whether to clear the station.
            case R.id.free_cp_measure_stop_BT:
                confirmClearStation();
                break;

            case R.id.free_cp_measure_suspend_BT:  // 暂停/继续按钮
                toggleMeasure();
                break;

            case R.id.free_cp_measure_station_but:  // 跳转测站
                showJumpStationList();
                break;

            default:
                break;
        }
    }

    /**
     * Lists stations 1 to getTaskStationNum.
     */
    private void showJumpStationList() {
        List<String> dataList = new ArrayList<>();
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            dataList.add("第" + i + "站");
        }
        DialogList<String> pcDialog = new DialogList<>(this, dataList, "跳转测站");
        pcDialog.showWithSelected("");
        pcDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String selectedItem, int position, String title) {
                // Choosing position 2 goes to station 3 at round 1; it reloads here when that
                // station has rows and otherwise opens the ready page.
                nowStationNum = position + 1;
                nowRound = 1;
                if (dataManager.hasRawData(task.getUuid(), nowStationNum)) {
                    refreshStartButton();
                    loadStationInfo();
                    refreshMeasureList();
                } else {
                    Intent intent = new Intent(CpFreeActivity.this, CpFreeReadyActivity.class);
                    intent.putExtra("measureTask", task);
                    intent.putExtra("nowStationNum", nowStationNum);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void showMeasureMenu() {
        DialogForMeasure<String> dialog = new DialogForMeasure<>(this, new String[]
                {"重测本站", "清空本站", getString(R.string.delete_station),
                        getString(R.string.station_info)});
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wLayoutParams = window.getAttributes();
            // Places the menu at the top end of the window, 220 pixels below the top.
            wLayoutParams.y = 220;
            window.setAttributes(wLayoutParams);
            window.setGravity(Gravity.END | Gravity.TOP);
        }
        dialog.showWithData("");
        dialog.setOnMenuItemClickListener(new DialogForMeasure.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String data) {
                // Items are matched by their text, so the array above and these comparisons must
                // change together; the station_info item opens the save dialog.
                if (data.equals("重测本站")) {
                    confirmRemeasureStation();
                } else if (data.equals("清空本站")) {
                    clearStation(0);
                } else if (data.equals(getString(R.string.delete_station))) {
                    deleteStation(0);
                } else if (data.equals(getString(R.string.station_info))) {
                    showSaveDialog();
                }
            }
        });
    }

    /**
     * Data review needs every station measured, under the same findFirstUnmeasuredStation rules as
     * the save dialog.
     */
    private void showCheckData() {
        int invalidSequence = dataManager.findFirstUnmeasuredStation(task);
        if (invalidSequence == -1) {
            onError("任务获取失败，请重试");
            return;
        }
        if (invalidSequence > 0) {
            onError("请先将第" + invalidSequence + "站测量完成");
            return;
        }
        List<CheckCpData> checkDataList = dataManager.buildCheckItems(task);
        if (checkDataList != null) {
            new CheckCpDialog(this, checkDataList).showDialog();
        }
    }

    /**
     * 重测本站确认弹窗
     */
    private void confirmRemeasureStation() {
        // Confirming runs startMeasure(1), which deletes and regenerates the station's rows before
        // a full run.
        if (!checkTaskEditable()) {
            return;
        }
        NoticeUtil.showLogoutDialog(
                this,
                getString(R.string.finish_task_title),
                getString(R.string.finish_task_question),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        startMeasure(1);
                    }

                    @Override
                    public void onNo() {
                    }
                });
    }

    /**
     * Hands the task and the current station to the ready page and closes this page.
     */
    private void openReadyPage() {
        Intent intent = new Intent(this, CpFreeReadyActivity.class);
        intent.putExtra("measureTask", task);
        intent.putExtra("nowStationNum", nowStationNum);
        startActivity(intent);
        finish();
    }

    /**
     * Every instrument callback arrives here. While the remote control is open the reply goes only
     * to that dialog. Otherwise it is kept only if a command is waiting, and its code becomes the
     * message for messageHandler.
     */
    @Override
    public void onDeviceReturn(DeviceReturn deviceReturn) {
        super.onDeviceReturn(deviceReturn);
        if (remoteShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(deviceReturn);
            return;
        }
        // A reply with no command waiting, for example one arriving after a timeout, is dropped
        // here.
        if (timerRunning) {
            lastReturn = deviceReturn;
            messageHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    public void onError(String errorMsg) {
        ToastUtils.showError(errorMsg);
    }

    public void onSuccess(String successMsg) {
        ToastUtils.showSuccess(successMsg);
    }

    /**
     * Keeps the connect icon in step with connection changes reported through the base activity.
     */
    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected) {
            freeCpMeasureMachine.setImageResource(R.mipmap.station_connected);
        } else {
            freeCpMeasureMachine.setImageResource(R.mipmap.station_disconnected);
        }
    }

    /**
     * 遥控器对话框
     */
    public void showRemoteControl() {
        // From here until the dismiss listener clears remoteShowing, replies go to the dialog
        // instead of the measuring flow.
        remoteShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener((DialogInterface dialog) -> {
            remoteShowing = false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_free;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (task != null && dataManager != null) {
            // Picks up task changes stored by other pages, keeping the current object when the
            // lookup returns null.
            CpTask freshTask = dataManager.findTaskByUuid(task.getUuid());
            if (freshTask != null) {
                task = freshTask;
            }
        }
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    // =================================================================
    //  返回键处理
    // =================================================================
    private static boolean backPressed = false;

    /**
     * Back while measuring or paused needs a second press within 2 s; while idle it behaves
     * normally. backPressed is static, so every instance of this page shares it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !idle) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 两次返回确认
     */
    private void handleBackPress() {
        if (!backPressed) {
            backPressed = true;
            ToastUtils.showWarning(getString(R.string.press_back_again));
            // The delayed message resets backPressed after 2000 ms, so a second press later than
            // that starts the warning again.
            backPressHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            close();
        }
    }

    /**
     * 返回键标记复位Handler
     */
    @SuppressLint("HandlerLeak")
    Handler backPressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            backPressed = false;
        }
    };

    // =================================================================
    //  内部类 Adapter
    // =================================================================
    class MeasureAdapter extends ListDataAdapter<CpRawData> {

        /**
         * Renders rawDataList row by row. On the current row, the columns of the face being
         * measured use measure_row_text and the other face's columns use highlight_text; every
         * other row uses highlight_text throughout.
         */
        public MeasureAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CpRawData rawData = items.get(position);

            ViewHolder holder;
            // Standard view recycling: a new row view gets a ViewHolder stored in its tag, and a
            // reused view reads it back.
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.item_cp_free_measure, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 当前点和镜位高亮显示
            if (currentPoint == position && faceIndex == 0) {
                // Background and colours are set on every branch, because a recycled view may
                // carry the highlight of another row.
                holder.itemCpFreeMeasureLayout
                        .setBackground(context.getDrawable(R.drawable.measure_row_current_bg));
                holder.itemCpFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.measure_row_text));
                holder.itemCpFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.measure_row_text));
                holder.itemCpFreeMeasureLeftSD.setTextColor(context.getColor(R.color.measure_row_text));
                holder.itemCpFreeMeasureLeftHD.setTextColor(context.getColor(R.color.measure_row_text));
                holder.itemCpFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureRightSD.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureRightHD.setTextColor(context.getColor(R.color.highlight_text));
            } else if (currentPoint == position && faceIndex == 1) {
                holder.itemCpFreeMeasureLayout
                        .setBackground(context.getDrawable(R.drawable.measure_row_current_bg));
                holder.itemCpFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureLeftSD.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureLeftHD.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.measure_row_text));
                holder.itemCpFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.measure_row_text));
                holder.itemCpFreeMeasureRightSD.setTextColor(context.getColor(R.color.measure_row_text));
                holder.itemCpFreeMeasureRightHD.setTextColor(context.getColor(R.color.measure_row_text));
            } else {
                holder.itemCpFreeMeasureLayout
                        .setBackground(context.getDrawable(R.drawable.measure_row_bg));
                holder.itemCpFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureLeftSD.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureLeftHD.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureRightSD.setTextColor(context.getColor(R.color.highlight_text));
                holder.itemCpFreeMeasureRightHD.setTextColor(context.getColor(R.color.highlight_text));
            }

            // 点类型
            if (rawData.getPointType() == 0) {
                // Point types 0, 1 and 2 are labelled CPI, CPII and CPIII.
                holder.itemCpFreeMeasurePointType.setText("CPI");
            } else if (rawData.getPointType() == 1) {
                holder.itemCpFreeMeasurePointType.setText("CPII");
            } else if (rawData.getPointType() == 2) {
                holder.itemCpFreeMeasurePointType.setText("CPIII");
            }

            // 点基础信息
            holder.itemCpFreeMeasurePointName.setText(rawData.getPointName());
            holder.itemCpFreeMeasurePrismC.setText(rawData.getPrismC() + "mm");
            holder.itemCpFreeMeasurePrismH.setText(rawData.getPrismH() + "m");

            // 盘左数据
            holder.itemCpFreeMeasureLeftHAngle.setText(AngleUtil.formatDms(rawData.getLeftHAngle()));
            holder.itemCpFreeMeasureLeftVAngle.setText(AngleUtil.formatDms(rawData.getLeftVAngle()));
            // A zero distance means not yet read and shows as --.
            holder.itemCpFreeMeasureLeftSD.setText(rawData.getLeftSD() != 0.0
                    ? String.valueOf(rawData.getLeftSD()) : "--");
            holder.itemCpFreeMeasureLeftHD.setText(rawData.getLeftHD() != 0.0
                    ? String.valueOf(rawData.getLeftHD()) : "--");

            // 盘右数据
            holder.itemCpFreeMeasureRightHAngle.setText(AngleUtil.formatDms(rawData.getRightHAngle()));
            holder.itemCpFreeMeasureRightVAngle.setText(AngleUtil.formatDms(rawData.getRightVAngle()));
            holder.itemCpFreeMeasureRightSD.setText(rawData.getRightSD() != 0.0
                    ? String.valueOf(rawData.getRightSD()) : "--");
            holder.itemCpFreeMeasureRightHD.setText(rawData.getRightHD() != 0.0
                    ? String.valueOf(rawData.getRightHD()) : "--");

            // 盘左盘右平均数据
            holder.itemCpFreeMeasureAbsHAngle.setText(AngleUtil.formatDms(rawData.getAbsHAngle()));
            holder.itemCpFreeMeasureAbsVAngle.setText(AngleUtil.formatDms(rawData.getAbsVAngle()));
            holder.itemCpFreeMeasureAbsSD.setText(rawData.getAbsSD() != 0.0
                    ? String.valueOf(rawData.getAbsSD()) : "--");
            holder.itemCpFreeMeasureAbsHD.setText(rawData.getAbsHD() != 0.0
                    ? String.valueOf(rawData.getAbsHD()) : "--");

            // 误差数据
            holder.itemCpFreeMeasureError2C.setText(AngleUtil.radToArcSeconds(rawData.getErrorC2()) + "″");
            holder.itemCpFreeMeasureErrorI.setText(AngleUtil.radToArcSeconds(rawData.getErrorNorm()) + "″");
            // Angle errors are shown in arc seconds and the distance error in millimetres, so
            // 0.002 × 1000 gives 2.0mm.
            holder.itemCpFreeMeasureErrorDistance.setText(
                    NumberFormatUtils.roundToOneDecimal(rawData.getErrorDistance() * 1000.0) + "mm");

            return convertView;
        }

        /**
         * Rebinds to whatever list rawDataList holds now, so it must run after that list is
         * replaced.
         */
        @Override
        public void onReload() {
            setItems(rawDataList);
        }
    }

    /**
     * Holds a row's views, bound once per inflated row by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.item_cp_free_measure_error_distance)
        TextView itemCpFreeMeasureErrorDistance;
        @BindView(R.id.item_cp_free_measure_error_I)
        TextView itemCpFreeMeasureErrorI;
        @BindView(R.id.item_cp_free_measure_point_name)
        TextView itemCpFreeMeasurePointName;
        @BindView(R.id.item_cp_free_measure_error_2C)
        TextView itemCpFreeMeasureError2C;
        @BindView(R.id.item_cp_free_measure_abs_HD)
        TextView itemCpFreeMeasureAbsHD;
        @BindView(R.id.item_cp_free_measure_abs_SD)
        TextView itemCpFreeMeasureAbsSD;
        @BindView(R.id.item_cp_free_measure_abs_V_angle)
        TextView itemCpFreeMeasureAbsVAngle;
        @BindView(R.id.item_cp_free_measure_abs_H_angle)
        TextView itemCpFreeMeasureAbsHAngle;
        @BindView(R.id.item_cp_free_measure_right_SD)
        TextView itemCpFreeMeasureRightSD;
        @BindView(R.id.item_cp_free_measure_right_V_angle)
        TextView itemCpFreeMeasureRightVAngle;
        @BindView(R.id.item_cp_free_measure_right_H_angle)
        TextView itemCpFreeMeasureRightHAngle;
        @BindView(R.id.item_cp_free_measure_left_SD)
        TextView itemCpFreeMeasureLeftSD;
        @BindView(R.id.item_cp_free_measure_left_V_angle)
        TextView itemCpFreeMeasureLeftVAngle;
        @BindView(R.id.item_cp_free_measure_left_H_angle)
        TextView itemCpFreeMeasureLeftHAngle;
        @BindView(R.id.item_cp_free_measure_prism_C)
        TextView itemCpFreeMeasurePrismC;
        @BindView(R.id.item_cp_free_measure_prism_H)
        TextView itemCpFreeMeasurePrismH;
        @BindView(R.id.item_cp_free_equipment_point_type)
        TextView itemCpFreeMeasurePointType;
        @BindView(R.id.item_cp_free_measure_right_HD)
        TextView itemCpFreeMeasureRightHD;
        @BindView(R.id.item_cp_free_measure_left_HD)
        TextView itemCpFreeMeasureLeftHD;
        @BindView(R.id.item_cp_free_measure_layout)
        LinearLayout itemCpFreeMeasureLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
