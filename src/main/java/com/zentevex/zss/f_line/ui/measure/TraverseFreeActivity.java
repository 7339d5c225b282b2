/*
 * Measures one traverse station with a connected total station, one circle of observations at a
 * time. A start tap connects if needed, resets state in startMeasure or clearAndRestart, then
 * startMeasuring sends the first target in auto mode or waits for manual taps. Instrument commands
 * run on a background task that sets busy and arms a timeout; onDeviceReturn posts each reply code
 * to resultHandler, which routes it to one of two result handlers. These walk the points forward
 * on face left and backward on face right, check limits, then continue, store nextAction behind an
 * over-limit dialog, advance the circle or finish the station.
 */
package com.zentevex.zss.f_line.ui.measure;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.export.ExportHelper;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.result.TErrorStationActivity;
import com.zentevex.zss.f_line.ui.result.TResultFormActivity;
import com.zentevex.zss.f_line.view.ErrorDialog;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorInfo;
import com.zentevex.zss.h.adjust.MeasureErrorChecker;
import com.zentevex.zss.h.adjust.TraverseAdjustment;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class TraverseFreeActivity extends BaseStationActivity {

    @BindView(R.id.free_measure_back_iv)
    ImageView freeMeasureBackIV;
    @BindView(R.id.free_measure_title)
    TextView freeMeasureTitle;
    @BindView(R.id.free_measure_crosscut_control)
    ImageView freeMeasureCrosscutControl;
    @BindView(R.id.free_measure_machine)
    ImageView freeMeasureMachine;
    @BindView(R.id.free_measure_check_tv)
    TextView freeMeasureCheckTV;
    @BindView(R.id.free_measure_station_but)
    Button freeMeasureStationBut;
    @BindView(R.id.free_measure_last_station_tv)
    TextView freeMeasureLastStationTV;
    @BindView(R.id.free_measure_station_tv)
    TextView freeMeasureStationTV;
    @BindView(R.id.free_measure_next_station_tv)
    TextView freeMeasureNextStationTV;
    @BindView(R.id.free_measure_look_data_but)
    Button freeMeasureLookDataBut;
    @BindView(R.id.free_measure_circle_num_tv)
    TextView freeMeasureCircleNumTV;
    @BindView(R.id.free_measure_now_face)
    TextView freeMeasureNowFace;
    @BindView(R.id.free_measure_more_work_tv)
    TextView freeMeasureMoreWorkTV;
    @BindView(R.id.free_measure_list_view)
    ListView freeMeasureListView;
    @BindView(R.id.free_measure_start_layout)
    LinearLayout freeMeasureStartLayout;
    @BindView(R.id.free_measure_start_measure_but)
    Button freeMeasureStartMeasureBut;
    @BindView(R.id.free_measure_start_measure_manual_but)
    Button freeMeasureStartMeasureManualBut;
    @BindView(R.id.free_measure_stop_layout)
    LinearLayout freeMeasureStopLayout;
    @BindView(R.id.free_measure_now_point_name)
    TextView freeMeasureNowPointName;
    @BindView(R.id.free_measure_stopBT)
    Button freeMeasureStopBT;
    @BindView(R.id.free_measure_manualBT)
    Button freeMeasureManualBT;
    @BindView(R.id.free_measure_suspendBT)
    Button freeMeasureSuspendBT;
    @BindView(R.id.free_measure_turnBT)
    Button freeMeasureTurnBT;
    @BindView(R.id.free_measure_type_tv)
    TextView freeMeasureTypeTv;
    @BindView(R.id.free_measure_station_layout)
    LinearLayout freeMeasureStationLayout;

    /**
     * Over-limit dialog currently open. Each of its three button listeners acts first and then
     * dismisses it through this field.
     */
    private ErrorDialog limitDialog;
    private TraverseDao dataManager;
    /**
     * Station list loaded by loadStationInfo for the current station number. It is passed to the
     * station-error checks and to the averaging in finishStationRound.
     */
    private List<TStation> stations;
    /**
     * Station being measured. Its device height feeds every distance correction and its point name
     * feeds the title bar.
     */
    private TStation nowStation;
    private TraverseTask task;
    /**
     * Points of the current station and circle, in measuring order. currentIndex indexes into this
     * list, and the adapter shows this same list object.
     */
    private List<TRawData> rawDataList;
    private MeasureListAdapter adapter;
    /**
     * Limit template of the task. Its survey count bounds the circle menu, the circle loop in auto
     * measuring and the averaging in finishStationRound.
     */
    private TraverseError errorTemplate;
    private DialogRemoteControl remoteControlDialog;
    private AlertDialog saveDialog;
    private EditText taskNameEdit;
    private TextView saveTypeText;

    /** 是否处于未测量状态 */
    private boolean notMeasuring = true;

    /** 是否为手动测量模式 */
    private boolean manualMode = false;

    /** 是否点击了手动测量 */
    private boolean manualRequested = false;

    /** 仪器连接成功后是否继续开始测量 */
    private boolean pendingStart = false;

    /** 是否为首次开始测量 */
    private boolean firstStart = true;

    /** 当前待测站号 */
    private int stationNum = 1;

    /** 当前待测轮次 */
    private int circleNum = 1;

    /** 当前待测数据索引 */
    private int currentIndex = -1;

    /** 开始自动测量时的测回 */
    private int surveyRound;

    /** 失败重试次数 */
    private int retryCount;

    /** 最大重试次数 */
    private int maxRetry = 3;

    /** 是否正在等待换面结果 */
    private boolean awaitingTurn = false;

    /** 是否正在等待转动结果 */
    private boolean awaitingCheck = false;

    /** 当前盘位：0-盘左，1-盘右 */
    private int face = 0;

    /** 是否为清除本测回后的重测 */
    private boolean fromClear = false;

    /** 超限对话框之后的下一操作类型 */
    private int nextAction = 0;

    /** 是否处于自动测量中 */
    private boolean autoRunning = false;

    /** 是否单步测量 */
    private boolean singleStep = false;

    /** 导出的点类型 */
    private int savePointType = 0;

    /** 遥控对话框是否显示中 */
    private boolean remoteShowing = false;

    /** 暂存的当前站测量数据 */
    private List<TRawData> cachedRawData;

    /** 暂存数据所属的站号 */
    private int cachedStationNum;

    /**
     * 最近一次仪器返回结果
     */
    private DeviceReturn lastDeviceReturn;
    /**
     * Set when a command goes out and cleared when its reply or timeout is handled. While set,
     * further commands are refused, and only then are device replies forwarded to the handler.
     */
    private boolean busy = false;
    /**
     * Timer for the pending reply. It is created on demand by startTimeout and cancelled and
     * dropped by cancelTimeout, so each command starts with a fresh timer.
     */
    private Timer timeoutTimer;
    /**
     * Task that posts -2 to resultHandler when the reply does not arrive in time. It is recreated
     * together with the timer.
     */
    private TimerTask timeoutTask;
    /** 仪器响应超时时间（毫秒） */
    private int timeoutMillis = 20000;

    /**
     * Main-thread handler fed by onDeviceReturn with the reply code as the message type, and by
     * the timeout task with -2. Every message first clears busy, stops the timeout and hides the
     * loading dialog, and only then is acted on.
     */
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelTimeout();
            hideLoading();

            switch (msg.what) {
                // For code 0, the first reply after a start answers the target change sent by
                // startMeasuring, which then runs again with firstStart already cleared. Later
                // code 0 replies are measurement results, routed by fromClear: a circle restarted
                // by clearAndRestart uses handleMachineResult, a normal start uses
                // handleMachineResultAuto.
                case 0:
                    if (firstStart) {
                        firstStart = false;
                        startMeasuring();
                    } else {
                        if (fromClear) {
                            handleMachineResult();
                        } else {
                            handleMachineResultAuto();
                        }
                    }
                    break;

                // Code 1 marks the link as connected. If a start tap was waiting for this
                // connection, the tap is replayed; otherwise only a success hint is shown.
                case 1:
                    setConnected(true);
                    freeMeasureMachine.setImageResource(R.mipmap.icon_connected);
                    if (pendingStart) {
                        onStartMeasureClick();
                    } else {
                        ToastUtils.showSuccess(R.string.connected);
                    }
                    break;

                // Code -1 shows the device message. During auto measuring the reply still goes to
                // the result handler, whose retry logic sees the failed reply and resends or gives
                // up.
                case -1:
                    ToastUtils.showError(getString(R.string.error_ic_return) + lastDeviceReturn.getMessage());
                    if (autoRunning) {
                        if (fromClear) {
                            handleMachineResult();
                        } else {
                            handleMachineResultAuto();
                        }
                    }
                    break;

                // Timeout posted by startTimeout. Auto measuring drops back to the idle layout,
                // while currentIndex, face and the circle stay as they were.
                case -2:
                    ToastUtils.showError(R.string.socket_response_timeout);
                    if (autoRunning) {
                        setMeasureState(0);
                    }
                    break;

                // Any other code is shown as an error and, during auto measuring, handled like -1.
                default:
                    ToastUtils.showError(lastDeviceReturn.getMessage());
                    if (autoRunning) {
                        if (fromClear) {
                            handleMachineResult();
                        } else {
                            handleMachineResultAuto();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Passes null for checks that were not run. Callers set nextAction before this call so that
     * Continue knows which step to resume with.
     */
    private void showOverLimitDialog(MeasureErrorInfo rawData, MeasureErrorInfo zeroError, MeasureErrorInfo circleError, MeasureErrorInfo investigationError) {
        limitDialog = new ErrorDialog(this, "测量超限", rawData, zeroError, circleError, investigationError,
                new OverLimitStopListener(), new OverLimitContinueListener(), new OverLimitRemeasureListener());
        limitDialog.showDialog();
    }

    private void showRemeasureConfirm() {
        // Yes deletes this circle's stored error results, reloads the circle's points from storage
        // and restarts from the first point on face left. nextAction is cleared so the coming
        // reply is treated as a measurement.
        NoticeUtil.showLogoutDialog(this, "重测本测回已测量数据会被清除，是否重测？", "重测本测回", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                dataManager.deleteSurveyErrors(task.getUuid(), stationNum, circleNum);

                reloadRawData();
                nextAction = 0;
                currentIndex = 0;
                face = 0;
                sendNextAngle();
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * Stores one observation for the point at index on the given face. values holds horizontal
     * angle, vertical angle and slope distance as text. The corrected values go to the face
     * columns, and the uncorrected readings go to the First columns. When face right completes a
     * point that also has a left distance, the face means and the 2C, index and distance
     * differences are derived.
     */
    private void applyAngleData(List<String> values, int index, int face) {
        TRawData rd = rawDataList.get(index);

        double rawHAngle = Double.parseDouble(values.get(0));
        double rawVAngle = Double.parseDouble(values.get(1));
        double rawSlopeDistance = Double.parseDouble(values.get(2));

        // Prism constant is kept in millimetres and converted to metres for the correction, so a
        // stored 30 becomes 0.03.
        double prismC = rd.getPrismC() / 1000.0;
        double prismH = rd.getPrismH();

        TotalStationData data = new TotalStationData();
        data.sethAngle(rawHAngle);
        data.setvAngle(rawVAngle);
        data.setSlopeDistance(rawSlopeDistance);

        TotalStationData corrected = TotalStationCorrector.correctObservation(
                data,
                prismC,
                prismH,
                nowStation.getDeviceHeight(),
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                false,
                false
        );

        double corrSlopeDistance = corrected.getSlopeDistance();
        double corrHAngle = corrected.gethAngle();
        double corrVAngle = corrected.getvAngle();
        // Horizontal distance is the absolute value of SD times sin V, with V in radians as
        // Math.sin expects. For example, SD 100.0 at V = π/2 gives 100.0, and at V = π/3 gives
        // about 86.60.
        double corrHorizontalSlope = Math.abs(
                corrected.getSlopeDistance() * Math.sin(corrected.getvAngle())
        );

        // Face 0 fills the left-face columns and face 1 the right-face ones. Angles are rounded to
        // twelve decimals and distances to the default precision before storing.
        if (face == 0) {
            rd.setLeftHAngle(NumberFormatUtils.roundToTwelveDecimals(corrHAngle));
            rd.setLeftVAngle(NumberFormatUtils.roundToTwelveDecimals(corrVAngle));
            rd.setLeftSD(corrSlopeDistance);
            rd.setLeftHD(NumberFormatUtils.roundToDefaultDecimals(corrHorizontalSlope));
            rd.setLeftFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(rawHAngle));
            rd.setLeftFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(rawVAngle));
            rd.setLeftFirstSD(NumberFormatUtils.roundToDefaultDecimals(rawSlopeDistance));
        } else {
            rd.setRightHAngle(NumberFormatUtils.roundToTwelveDecimals(corrHAngle));
            rd.setRightVAngle(NumberFormatUtils.roundToTwelveDecimals(corrVAngle));
            rd.setRightSD(corrSlopeDistance);
            rd.setRightHD(NumberFormatUtils.roundToDefaultDecimals(corrHorizontalSlope));
            rd.setRightFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(rawHAngle));
            rd.setRightFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(rawVAngle));
            rd.setRightFirstSD(NumberFormatUtils.roundToDefaultDecimals(rawSlopeDistance));

            // Means are computed only once both faces hold a non-zero slope distance, so a point
            // without a face left reading keeps its right values alone.
            if (rd.getLeftSD() != 0 && rd.getRightSD() != 0) {
                // The left angle is first adjusted relative to the planned angle. That same
                // adjusted value feeds both the half-sum below and the 2C difference.
                double adjustedLeftHAngle = AngleUtil.unwrapAngleNear(
                        rd.gethAngle(),
                        rd.getLeftHAngle()
                );
                double absHAngleOri = AngleUtil.halfSumAngleWrapped(
                        adjustedLeftHAngle,
                        rd.getRightHAngle()
                );
                rd.setAbsHAngleOri(NumberFormatUtils.roundToTwelveDecimals(absHAngleOri));
                double absHAngle = AngleUtil.normalizeAngle(absHAngleOri);
                double absVAngle = AngleUtil.halfAngleDifference(
                        rd.getLeftVAngle(),
                        rd.getRightVAngle()
                );

                rd.setAbsHAngle(NumberFormatUtils.roundToTwelveDecimals(absHAngle));
                rd.setAbsVAngle(NumberFormatUtils.roundToTwelveDecimals(absVAngle));
                // Distances are plain means: left 100.002 and right 100.004 give 100.003. The
                // distance error is their absolute difference, 0.002, which the list shows as
                // 2.0mm.
                rd.setAbsSD(NumberFormatUtils.roundToDefaultDecimals((rd.getLeftSD() + rd.getRightSD()) / 2));
                rd.setAbsHD(NumberFormatUtils.roundToDefaultDecimals((rd.getLeftHD() + rd.getRightHD()) / 2));
                rd.setAbsFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(AngleUtil.halfSumAngleWrapped(AngleUtil.unwrapAngleNear(rd.getLeftFirstHAngle(), rd.getRightFirstHAngle()), rd.getRightFirstHAngle())));
                rd.setAbsFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(AngleUtil.halfAngleDifference(rd.getLeftFirstVAngle(), rd.getRightFirstVAngle())));
                rd.setAbsFirstSD(NumberFormatUtils.roundToDefaultDecimals((rd.getLeftFirstSD() + rd.getRightFirstSD()) / 2));
                rd.setErrorC2(NumberFormatUtils.roundToTwelveDecimals(AngleUtil.backAzimuthDifference(adjustedLeftHAngle, rd.getRightHAngle())));
                rd.setErrorNorm(NumberFormatUtils.roundToTwelveDecimals(AngleUtil.midAngle(rd.getLeftVAngle(), rd.getRightVAngle())));
                rd.setErrorHAngle(NumberFormatUtils.roundToTwelveDecimals(AngleUtil.angleDifference(rd.getLeftHAngle(), rd.getRightHAngle())));
                rd.setErrorVAngle(NumberFormatUtils.roundToTwelveDecimals(AngleUtil.midAngle(rd.getLeftVAngle(), rd.getRightVAngle())));
                rd.setErrorDistance(NumberFormatUtils.roundToDefaultDecimals(Math.abs(rd.getLeftSD() - rd.getRightSD())));
            }
        }
    }

    /**
     * Asks the instrument to change face rather than to measure: face 0 requests face 1 and face 1
     * requests face 0. The face field itself changes only in the result handler, and only when the
     * reply is a success, which awaitingTurn signals.
     */
    private void requestMeasure() {
        awaitingTurn = true;
        // Commands run on a background task so the main thread is not blocked. startTimeout runs
        // before the command, so busy is already set when the reply arrives.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                if (face == 0) {
                    commonInterface.changeFace(1);
                } else {
                    commonInterface.changeFace(0);
                }
            }
        });
    }

    /**
     * Preselects the current instrument by its machine, device and bluetooth names joined with
     * slashes. Picking an entry selects that machine and immediately starts connecting to it.
     */
    private void showMachineList() {
        if (machineDialog != null) {
            String machineName = machine != null ? machine.getMachineName() + "/" + machine.getDeviceName() + "/" + machine.getBlueName() : "";
            machineDialog.showWithSelected(machineName);
            machineDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String command, int index, String value) {
                    selectMachine(index);
                    startMachineMeasure();
                }
            });
        }
    }

    /**
     * Switches the screen between three states: 0 idle, 1 automatic measuring, 2 manual measuring.
     * Each state sets which layouts show and which controls are clickable, plus the flags
     * manualMode, notMeasuring and autoRunning that the result handlers and the back key read.
     */
    private void setMeasureState(int state) {
        if (state == 0) {
            freeMeasureStartLayout.setVisibility(View.VISIBLE);
            freeMeasureStopLayout.setVisibility(View.GONE);
            freeMeasureStationLayout.setVisibility(View.VISIBLE);
            freeMeasureBackIV.setClickable(true);
            freeMeasureTitle.setClickable(true);
            freeMeasureCrosscutControl.setClickable(true);
            freeMeasureMachine.setClickable(true);
            freeMeasureStationBut.setClickable(true);
            freeMeasureLookDataBut.setClickable(true);
            freeMeasureMoreWorkTV.setClickable(true);
            freeMeasureCircleNumTV.setClickable(true);
            freeMeasureTypeTv.setText("未开始测量");
            freeMeasureTypeTv.setTextColor(getColor(R.color.black_87));
            manualMode = false;
            notMeasuring = true;
            autoRunning = false;
            // Returning to idle keeps singleStep equal to the last start choice, so a manual start
            // stays in single-step mode.
            singleStep = manualRequested;
        } else if (state == 1) {
            freeMeasureStartLayout.setVisibility(View.GONE);
            freeMeasureStopLayout.setVisibility(View.VISIBLE);
            freeMeasureStationLayout.setVisibility(View.GONE);
            freeMeasureStopBT.setVisibility(View.GONE);
            freeMeasureManualBT.setVisibility(View.GONE);
            freeMeasureTurnBT.setVisibility(View.GONE);
            freeMeasureSuspendBT.setText("暂停自动测量");
            freeMeasureTypeTv.setText("自动测量中");
            freeMeasureTypeTv.setTextColor(getColor(R.color.red));
            freeMeasureBackIV.setClickable(false);
            freeMeasureTitle.setClickable(false);
            freeMeasureCrosscutControl.setClickable(false);
            freeMeasureMachine.setClickable(false);
            freeMeasureStationBut.setClickable(false);
            freeMeasureLookDataBut.setClickable(false);
            freeMeasureMoreWorkTV.setClickable(false);
            freeMeasureCircleNumTV.setClickable(false);
            manualMode = false;
            notMeasuring = false;
            autoRunning = true;
            singleStep = false;
        } else if (state == 2) {
            freeMeasureSuspendBT.setText("继续自动测量");
            freeMeasureTypeTv.setText("手动测量中");
            freeMeasureTypeTv.setTextColor(getColor(R.color.orange));
            freeMeasureStartLayout.setVisibility(View.GONE);
            freeMeasureStopLayout.setVisibility(View.VISIBLE);
            freeMeasureStationLayout.setVisibility(View.VISIBLE);
            freeMeasureManualBT.setVisibility(View.VISIBLE);
            freeMeasureTurnBT.setVisibility(View.VISIBLE);
            freeMeasureBackIV.setClickable(false);
            freeMeasureTitle.setClickable(false);
            freeMeasureCrosscutControl.setClickable(true);
            freeMeasureMachine.setClickable(true);
            freeMeasureStationBut.setClickable(false);
            freeMeasureLookDataBut.setClickable(true);
            freeMeasureMoreWorkTV.setClickable(true);
            freeMeasureCircleNumTV.setClickable(false);
            manualMode = true;
            notMeasuring = false;
            autoRunning = false;
        }
    }

    /**
     * Offers circles 1 up to the template's survey count. Picking position 0 selects circle 1 and
     * reloads that circle's points from storage.
     */
    private void showSurveyTimesMenu() {
        List<String> menuData = new ArrayList<>();
        int surveyTimes = errorTemplate.getSurveyTimes();
        for (int i = 1; i <= surveyTimes; i++) {
            String command = "第" + i + "测回";
            menuData.add(command);
        }

        DialogList dialogList = new DialogList(this, menuData, "测回切换");
        dialogList.showWithSelected(freeMeasureCircleNumTV.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                circleNum = position + 1;
                reloadRawData();
            }
        });

    }

    /**
     * Turns the instrument toward a direction without measuring, either a bisecting direction
     * before a large jump or the current point again. It is ignored while a command is pending.
     * The target gets the same correction and face-right mirroring as sendNextAngle. awaitingCheck
     * makes the handler clear the flag and fall through to its final step: in auto mode that
     * measures the next target, in single-step mode it only refreshes the display.
     */
    private void sendAnglesToMachine(double hAngle, double vAngle, TRawData rd) {
        if (busy) {
            return;
        }
        awaitingCheck = true;

        double newHAngle = NumberFormatUtils.roundToTwelveDecimals(hAngle);
        double newVAngle = NumberFormatUtils.roundToTwelveDecimals(vAngle);
        double newSlopeDistance = NumberFormatUtils.roundToDefaultDecimals(rd.getSlopeDistance());
        TotalStationData data = new TotalStationData();
        data.sethAngle(newHAngle);
        data.setvAngle(newVAngle);
        data.setSlopeDistance(newSlopeDistance);
        data = TotalStationCorrector.correctSlopeDistance(data, rd.getPrismC() / 1000.0, rd.getPrismH(), nowStation.getDeviceHeight());
        if (face == 1) {
            data.sethAngle(AngleUtil.reverseAzimuth(data.gethAngle()));
            data.setvAngle(AngleUtil.negateAngle(data.getvAngle()));
        }
        final double h = data.gethAngle();
        final double v = data.getvAngle();

        // Single-step mode shows a loading dialog, which the handler hides again when the reply or
        // the timeout arrives.
        if (singleStep) {
            showLoading();
        }

        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                commonInterface.turnTo(h, v);
            }
        });
    }

    /**
     * Checks the task can still be edited, then acts on the start button label set by
     * refreshStationButtons. A measure label starts from the first unmeasured circle. A remeasure
     * label asks before clearing and redoing the current circle.
     */
    private void onStartMeasureClick() {
        if (!checkTaskEditable()) {
            return;
        }
        if (freeMeasureStartMeasureBut.getText().toString().contains(getString(R.string.measure))) {
            startMeasure(0);
        } else if (freeMeasureStartMeasureBut.getText().toString().contains(getString(R.string.remeasure))) {
            confirmRemeasureCurrent();
        }
    }

    /**
     * Error stations are shown only once the station has data ready for adjustment.
     */
    private void openErrorStations() {
        if (!isStationMeasured()) {
            onError("请先将本站所有测回的数据测量完成");
            return;
        }
        Intent intent = new Intent(this, TErrorStationActivity.class);
        intent.putExtra("traverseTask", task);
        intent.putExtra("nowStationNum", stationNum);
        startActivity(intent);
    }

    /**
     * Maps the chosen export type to savePointType: the section control text gives 1, the drawing
     * point text gives 2, and any other entry gives 0.
     */
    private void showSaveTypeMenu() {
        String[] menuData = getResources().getStringArray(R.array.traverse_result_type);
        DialogList dialogList = new DialogList(this, menuData, getString(R.string.save_type));
        dialogList.showWithSelected(saveTypeText.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                saveTypeText.setText(menuItem);
                if (menuItem.equals(getString(R.string.section_point_control))) {
                    savePointType = 1;
                } else if (menuItem.equals(getString(R.string.drawing_point))) {
                    savePointType = 2;
                } else {
                    savePointType = 0;
                }
            }
        });

    }

    /**
     * Connects to the selected machine in the background under the reply timeout. The handler
     * treats reply code 1 as connected and may replay a start tap that is waiting.
     */
    private void startMachineMeasure() {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                commonInterface.connect(machine);
            }
        });
    }

    // ==================== 基础设置 ====================

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_measure;
    }

    @Override
    public void initViews() {
        // The screen still opens without any configured instrument; only a hint is shown.
        if (!loadMachines()) {
            ToastUtils.showError(R.string.please_add_machine);
        }
    }

    /**
     * 是否按了退出
     */
    private static boolean exitPending = false;

    /**
     * Back while measuring needs two presses. The first arms exitPending and schedules its reset
     * 2000 ms later; a second press inside that window closes the screen.
     */
    private void handleBackPress() {
        if (!exitPending) {
            exitPending = true;
            ToastUtils.showShortSuccess(getString(R.string.exit_repeat));
            resetHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            close();
        }
    }

    /**
     * Clears the exit flag once the 2000 ms delay posted by handleBackPress has passed.
     */
    @SuppressLint("HandlerLeak")
    Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            exitPending = false;
        }
    };

    /**
     * Export needs every station adjusted. findFirstUnadjustedStation returns -1 on failure, a
     * station number such as 3 when that station still lacks results, and 0 when all stations are
     * done. A task still in state 0 is also rejected.
     */
    private void showSaveDialog() {
        int nowNo = dataManager.findFirstUnadjustedStation(task);
        if (nowNo == -1) {
            onError("任务获取失败，请重试");
            return;
        }

        if (nowNo > 0) {
            onError("请先将第" + nowNo + "站测量完成");
            return;
        }

        if (task.getTaskState() == 0) {
            onError("请先将所有站都测量完成");
            return;
        }

        String[] saveType = getResources().getStringArray(R.array.traverse_result_type);
        View saveDialogView = LayoutInflater.from(this).inflate(R.layout.export_dialog, null);
        saveDialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(saveDialogView);
        saveDialog = builder.create();
        saveDialog.show();
        saveTypeText = saveDialogView.findViewById(R.id.save_type);
        taskNameEdit = saveDialogView.findViewById(R.id.save_task_name);
        // Whitespace is stripped from the proposed export name, so 'Line A 1' becomes 'LineA1'.
        taskNameEdit.setText(task.getTaskName().replaceAll("\\s*", ""));
        Button cancelBT = saveDialogView.findViewById(R.id.cancel);
        Button saveBT = saveDialogView.findViewById(R.id.save);
        // Starts on the first export type, which matches savePointType 0.
        saveTypeText.setText(saveType[0]);
        savePointType = 0;

        saveTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSaveTypeMenu();
            }
        });

        saveBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name shows an error instead of exporting. The dialog closes either way.
                if (!taskNameEdit.getText().toString().equals("")) {
                    String taskName = taskNameEdit.getText().toString();
                    ExportHelper.exportData(TraverseFreeActivity.this, savePointType, taskName, machine, task);
                } else {
                    ToastUtils.showError(R.string.export_no_error);
                }
                saveDialog.dismiss();
            }
        });

        cancelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
            }
        });

    }

    /**
     * Opens the station setup screen for the current station and closes this one, so returning
     * means building this screen anew.
     */
    private void openReadyPage() {
        Intent intent = new Intent(this, TraverseFreeReadyActivity.class);
        intent.putExtra("measureTask", task);
        intent.putExtra("nowStationNum", stationNum);
        startActivity(intent);
        finish();
    }

    // ==================== 帮助方法 ====================

    private void loadErrorTemplate() {
        // Without a limit template none of the checks can run, so the screen closes.
        errorTemplate = dataManager.findTraverseErrorByUuid(task.getErrorUuid());
        if (errorTemplate == null) {
            ToastUtils.showError("任务对应限差获取失败，请检查限差模板是否存在");
            close();
        }
    }

    /**
     * Works like reloadRawData, but first reuses the list cached by switchStation when that list
     * belongs to this station. Unsaved manual readings therefore survive leaving and coming back,
     * and the cache is consumed on use.
     */
    private void loadRawDataAndShow() {
        freeMeasureCircleNumTV.setText("第" + circleNum + "测回");
        if (cachedRawData != null && cachedStationNum == stationNum) {
            rawDataList = cachedRawData;
            cachedRawData = null;
        } else {
            rawDataList = dataManager.findRawDataBySurvey(task.getUuid(), stationNum, circleNum);
        }
        // An empty circle or a missing station stops here with an error, and the adapter keeps
        // showing the previous list.
        if (rawDataList == null || rawDataList.isEmpty() || nowStation == null) {
            onError("初始化测量数据失败，请返回重试");
            return;
        }
        setupAdapter();
    }

    /**
     * Always reads the current station and circle from storage, discarding readings held only in
     * memory, and then redisplays them.
     */
    private void reloadRawData() {
        freeMeasureCircleNumTV.setText("第" + circleNum + "测回");
        rawDataList = dataManager.findRawDataBySurvey(task.getUuid(), stationNum, circleNum);
        if (rawDataList == null || rawDataList.isEmpty() || nowStation == null) {
            onError("初始化测量数据失败，请返回重试");
            return;
        }
        setupAdapter();
    }

    /**
     * Loads the station context for stationNum and resumes at the circle
     * findFirstSurveyWithoutDistance reports, bounded by the template's survey count.
     * errorTemplate must already be loaded.
     */
    private void loadStationInfo() {
        stations = dataManager.findStationsNotClosing(task.getUuid(), stationNum);
        nowStation = dataManager.findClosingStation(task.getUuid(), stationNum);
        freeMeasureTitle.setText(nowStation.getPointName() + "  当前站：" + stationNum
                + "/" + task.getTaskStationNum());
        freeMeasureStationTV.setText(stationNum + "/" + task.getTaskStationNum());
        circleNum = dataManager.findFirstSurveyWithoutDistance(task.getUuid(),stationNum,errorTemplate.getSurveyTimes());
    }

    /**
     * Having adjustment data in storage is what this screen treats as a measured station, both for
     * the button labels and for switching stations.
     */
    private boolean isStationMeasured() {
        return dataManager.hasForAdjustData(task.getUuid(), stationNum);
    }

    private boolean isStationMeasuredAt(int station) {
        return dataManager.hasForAdjustData(task.getUuid(), station);
    }

    /**
     * A missing task or a task in state 3 blocks every change.
     */
    private boolean checkTaskEditable() {
        if (task == null) {
            onError("任务为空");
            return false;
        }
        if (task.getTaskState() == 3) {
            onError("任务已上传，不能操作");
            return false;
        }
        return true;
    }

    /**
     * Checks whether a reading lands too far from the planned point. The reading is parsed with
     * this point's prism settings and the station's instrument height, and face right readings are
     * mirrored back. Planned and measured observations are turned into coordinates, and their 3D
     * distance is compared with the task limit: with a limit of 0.01 m, an offset of 0.015 m
     * counts as exceeded. A parse failure shows an error and returns false.
     */
    private boolean isDistanceExceeded(List<String> values, int index, int currentFace) {
        TRawData rawData = rawDataList.get(index);

        TargetTypeInfo targetTypeInfo = new TargetTypeInfo();
        targetTypeInfo.setPrismC(rawData.getPrismC());
        targetTypeInfo.setPrismH(rawData.getPrismH());
        targetTypeInfo.setPrismType(1);

        Station station = new Station();
        station.setDeviceHeight(nowStation.getDeviceHeight());

        TotalStationData data = StationCalculator.parseTotalStationData(values,
                targetTypeInfo, station);
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return false;
        }

        if (currentFace == 1) {
            data.sethAngle(AngleUtil.reverseAzimuth(data.gethAngle()));
            data.setvAngle(AngleUtil.negateAngle(data.getvAngle()));
        }

        // 比较理论坐标与实测坐标的偏差
        ResultXYH ftemp = StationCalculator.computeXyh(station,
                rawData.gethAngle(),
                rawData.getvAngle(),
                rawData.getSlopeDistance());
        ResultXYH ntemp = StationCalculator.computeXyh(station,
                data.gethAngle(),
                data.getvAngle(),
                data.getSlopeDistance());

        double offSetHD = AngleUtil.distance3D(ftemp.getX(), ftemp.getY(), ftemp.getH(),
                ntemp.getX(), ntemp.getY(), ntemp.getH());
        return task.getTaskDistanceLimit() < offSetHD;
    }

    /**
     * Lets the user jump to any station from 1 up to the station count. A station with stored raw
     * data is loaded here from circle 1; any other station opens the setup screen.
     */
    private void showJumpStationMenu() {
        List<String> menuData = new ArrayList<>();
        int stationTimes = task.getTaskStationNum();
        for (int i = 1; i <= stationTimes; i++) {
            String command = "第" + i + "站";
            menuData.add(command);
        }

        DialogList dialogList = new DialogList(this, menuData, "跳转测站");
        dialogList.showWithSelected("");
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                stationNum = position + 1;
                circleNum = 1;
                if (dataManager.hasRawData(task.getUuid(), stationNum)) {
                    refreshStationButtons();
                    loadStationInfo();
                    reloadRawData();
                } else {
                    Intent intent = new Intent(TraverseFreeActivity.this, TraverseFreeReadyActivity.class);
                    intent.putExtra("measureTask", task);
                    intent.putExtra("nowStationNum", stationNum);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Applies the same completion checks as export, then opens the result form with the task and
     * the current machine.
     */
    private void openResultForm() {
        int nowNo = dataManager.findFirstUnadjustedStation(task);
        if (nowNo == -1) {
            onError("任务获取失败，请重试");
            return;
        }

        if (nowNo > 0) {
            onError("请先将第" + nowNo + "站测量完成");
            return;
        }

        if (task.getTaskState() == 0) {
            onError("请先将所有站都测量完成");
            return;
        }

        Intent intent = new Intent(this, TResultFormActivity.class);
        intent.putExtra("measureTask", task);
        intent.putExtra("machine", machine);
        startActivity(intent);
    }

    /**
     * Asks before remeasuring the whole station; uploaded tasks in state 3 are refused.
     */
    private void confirmRemeasureStation() {
        if (task.getTaskState() == 3) {
            onError("任务已上传，不能重测本站");
            return;
        }
        NoticeUtil.showLogoutDialog(this, getString(R.string.remeasure_station_dialog_message), getString(R.string.remeasure_station_dialog_bt), new NoticeUtil.NoticeCallback() {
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
     * Handles replies for a circle restarted by clearAndRestart. It measures only that circle, and
     * after its final face right point it checks the limits and finishes the station instead of
     * moving on to another circle. A reply is read according to the pending flags, in this order:
     * manual face change, stored action, face change, turn-only, then measurement.
     */
    private void handleMachineResult() {
        if (notMeasuring) {
            return;
        }

        // ---------- 手动模式 ----------
        if (manualMode && !singleStep) {
            // In manual mode without single step, only face change replies matter: a successful
            // change flips face, and every other reply is ignored.
            if (awaitingTurn) {
                awaitingTurn = false;
                if (lastDeviceReturn.isSuccess()) {
                    if (face == 0) {
                        face = 1;
                    } else {
                        face = 0;
                    }
                    refreshCurrentPoint();
                }
            }
            return;
        }
        // ---------- 自动模式：按标志分发 ----------
        if (nextAction != 0) {
            // A stored action from the over-limit dialog takes precedence over the reply. Action 1
            // steps back one point, 2 changes face, 3 only saves, and 4 finishes the station. The
            // action is cleared afterwards.
            switch (nextAction) {
                case 1:
                    // Action 1 keeps the reading that exceeded its limit and moves back one point.
                    // When the jump exceeds half a turn, the instrument is first turned to the
                    // bisecting direction.
                    --currentIndex;
                    if (singleStep) {
                        refreshCurrentPoint();
                    } else {
                        // 相邻两点水平角相差过大时先转到中间方向
                        double preHAngle = rawDataList.get(currentIndex)
                                .gethAngle();
                        double nextHAngle = rawDataList.get(currentIndex + 1).gethAngle();
                        if (AngleUtil.isOverHalfTurn(preHAngle, nextHAngle)) {
                            nextAction = 0;
                            double hAngle = AngleUtil
                                    .bisectAngle(preHAngle, nextHAngle);
                            sendAnglesToMachine(hAngle,
                                    rawDataList.get(currentIndex).getvAngle(),
                                    rawDataList.get(currentIndex));
                            return;
                        } else {
                            sendNextAngle();
                        }
                    }
                    break;
                case 2:
                    requestMeasure();
                    break;
                case 3:
                    dataManager.saveRawDataList(rawDataList);
                    break;
                case 4:
                    currentIndex = -1;
                    finishStationRound();
                    setMeasureState(0);
                    break;
            }
            nextAction = 0;
            return;
        }

        // On a failed face change, the request is resent up to maxRetry (3) times. Failures 1 to 3
        // each resend; the 4th resets the counter and, unless in single-step mode, switches to
        // manual through enterFailedState.
        if (awaitingTurn) {
            if (!lastDeviceReturn.isSuccess()) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    onError(getString(R.string.face_change_failed) + retryCount
                            + getString(R.string.retry_unit));
                    requestMeasure();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.face_change_error) + lastDeviceReturn.getMessage());
                    if (!singleStep) {
                        enterFailedState();
                    }
                }
                return;
            }
            // Only a successful face change flips face, and the list highlight then moves to the
            // other face's columns.
            awaitingTurn = false;
            if (face == 0) {
                face = 1;
            } else {
                face = 0;
            }
            refreshCurrentPoint();
        } else if (awaitingCheck) {
            if (lastDeviceReturn.isSuccess()) {
                awaitingCheck = false;
            } else {
                awaitingCheck = false;
            }
        } else {
            // A failed measurement is resent the same way, up to three times, with the device
            // message appended to the hint.
            if (!lastDeviceReturn.isSuccess()) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    onError(getString(R.string.measure_failed) + retryCount + getString(R.string.retry_unit) + "--" + lastDeviceReturn.getMessage());
                    sendNextAngle();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.measure_error));
                    if (!singleStep) {
                        enterFailedState();
                    }
                }
                return;
            }

            List<String> values = lastDeviceReturn.getValues();

            // A valid measurement carries exactly three values: horizontal angle, vertical angle
            // and slope distance. Anything else counts as one failed try.
            if (values == null || values.size() != 3) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    onError(getString(R.string.data_format_failed) + retryCount + getString(R.string.retry_unit));
                    sendNextAngle();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.measure_false));
                    if (!singleStep) {
                        enterFailedState();
                    }
                }
                return;
            }

            // 检查测距限差
            if (isDistanceExceeded(values, currentIndex, face)) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    onError(getString(R.string.coord_failed) + retryCount + getString(R.string.retry_unit));
                    sendNextAngle();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.coord_false));
                    if (!singleStep) {
                        enterFailedState();
                    }
                }
                return;
            }

            // The accepted reading lives only in memory until the circle is saved by
            // finishStationRound, advanceCircle or action 3.
            applyAngleData(values, currentIndex, face);
            refreshCurrentPoint();

            // Face left walks forward through the points. After the last point the zero-error
            // check runs. If it fails, action 2 keeps the face change pending behind the dialog;
            // otherwise the face change is requested at once.
            if (face == 0) {
                if (currentIndex == rawDataList.size() - 1) {
                    MeasureErrorInfo zeroError = MeasureErrorChecker
                            .checkZeroError(errorTemplate, rawDataList, task, stationNum, circleNum);
                    if (zeroError.isHaveError()) {
                        nextAction = 2;
                        showOverLimitDialog(null, zeroError, null, null);
                        return;
                    }
                    requestMeasure();
                    return;
                }
                // Before measuring the next point, a half-turn or larger jump from the previous
                // planned direction is split: the instrument first turns to the bisecting
                // direction, and the measurement follows from the turn-only reply.
                currentIndex++;
                double preHAngle = rawDataList.get(currentIndex - 1).gethAngle();
                double nextHAngle = rawDataList.get(currentIndex).gethAngle();
                // 继续
                if (AngleUtil.isOverHalfTurn(preHAngle, nextHAngle)) {
                    sendAnglesToMachine(AngleUtil.bisectAngle(preHAngle, nextHAngle), rawDataList.get(currentIndex).getvAngle(), rawDataList.get(currentIndex));
                    return;
                }
            } else {
                // Face right walks backward, so index 0 is the final point of the circle. The
                // point, zero, circle and station checks all run at this point. The station is
                // averaged when every check passes, or when the dialog is continued with action 4.
                if (currentIndex == 0) {
                    List<TRawData> investigationList = dataManager.findRawDataBySurveyNotEqual(task.getUuid(), stationNum, circleNum);
                    // The current circle's in-memory readings are appended to the stored readings
                    // of the other circles, so the station check sees values not yet saved.
                    investigationList.addAll(rawDataList);
                    MeasureErrorInfo rawDataError = MeasureErrorChecker.checkRawData(errorTemplate, rawDataList.get(currentIndex));
                    MeasureErrorInfo zeroError = MeasureErrorChecker.checkZeroError(errorTemplate, rawDataList, task, stationNum, circleNum);
                    MeasureErrorInfo circleError = MeasureErrorChecker.checkCircleError(errorTemplate, rawDataList, task, stationNum, circleNum);
                    MeasureErrorInfo stationError = MeasureErrorChecker.computeStationError(errorTemplate, task, stationNum, stations, investigationList, true);
                    if (rawDataError.isHaveError() || zeroError.isHaveError() || circleError.isHaveError() || stationError.isHaveError()) {
                        nextAction = 4;
                        showOverLimitDialog(rawDataError, zeroError, circleError, stationError);
                        return;
                    }
                    currentIndex = -1;
                    finishStationRound();
                    setMeasureState(0);
                    return;
                }
                // 单点观测超限检查
                MeasureErrorInfo rawDataError = MeasureErrorChecker
                        .checkRawData(errorTemplate, rawDataList.get(currentIndex));
                // A point beyond its own limits stops the walk behind the dialog. Continue then
                // resumes one point further back through action 1.
                if (rawDataError != null) {
                    if (rawDataError.isHaveError()) {
                        nextAction = 1;
                        showOverLimitDialog(rawDataError, null, null, null);
                        return;
                    }
                }
                // 继续
                --currentIndex;
                // On face right the previous point is the lower index; the same half-turn detour
                // applies as on face left.
                double preHAngle = rawDataList.get(currentIndex).gethAngle();
                double nextHAngle = rawDataList.get(currentIndex + 1).gethAngle();
                if (AngleUtil.isOverHalfTurn(preHAngle, nextHAngle)) {
                    sendAnglesToMachine(AngleUtil.bisectAngle(preHAngle, nextHAngle), rawDataList.get(currentIndex).getvAngle(), rawDataList.get(currentIndex));
                    return;
                }
            }
        }

        // Every path that did not return ends here: single-step mode only updates the display and
        // waits for the next tap, while auto mode sends the next target.
        if (singleStep) {
            refreshCurrentPoint();
        } else {
            sendNextAngle();
        }
    }

    /**
     * Handles replies for a normal start, which can run several circles in a row. surveyRound
     * tracks the circle in progress. After each circle's final face right point, the handler
     * finishes the station if the DAO reports the other circles measured; otherwise it saves,
     * loads the next circle and changes face back to left. Face, retry and per-point handling
     * match handleMachineResult.
     */
    private void handleMachineResultAuto() {
        if (notMeasuring) {
            return;
        }
        // ---------- 手动模式 ----------
        if (manualMode && !singleStep) {
            if (awaitingTurn) {
                awaitingTurn = false;
                if (lastDeviceReturn.isSuccess()) {
                    if (face == 0) {
                        face = 1;
                    } else {
                        face = 0;
                    }
                    refreshCurrentPoint();
                }
            }
            return;
        }

        // ---------- 自动模式：按标志分发 ----------
        if (nextAction != 0) {
            // Also entered from the over-limit dialog's Continue, with the action chosen when the
            // dialog opened.
            switch (nextAction) {
                case 1:
                    --currentIndex;
                    if (singleStep) {
                        refreshCurrentPoint();
                    } else {
                        // 相邻两点水平角相差过大时先转到中间方向
                        double preHAngle = rawDataList.get(currentIndex)
                                .gethAngle();
                        double nextHAngle = rawDataList.get(currentIndex + 1)
                                .gethAngle();
                        if (AngleUtil.isOverHalfTurn(preHAngle, nextHAngle)) {
                            nextAction = 0;
                            double hAngle = AngleUtil
                                    .bisectAngle(preHAngle, nextHAngle);
                            sendAnglesToMachine(hAngle,
                                    rawDataList.get(currentIndex).getvAngle(),
                                    rawDataList.get(currentIndex));
                            return;
                        } else {
                            sendNextAngle();
                        }
                    }
                    break;
                case 2:
                    requestMeasure();
                    break;
                case 3:
                    // Action 3 resumes after an intermediate circle. It finishes if the other
                    // circles are measured; otherwise it saves, moves to the next circle from
                    // index 0 and changes face, so surveyRound 1 of 3 becomes 2.
                    if (dataManager.areOtherSurveysMeasured(task.getUuid(), stationNum, surveyRound)) {
                        currentIndex = -1;
                        finishStationRound();
                        setMeasureState(0);
                    } else if (advanceCircle(surveyRound)) {
                        // surveyRound is raised only after advanceCircle has saved the circle and
                        // loaded the next one.
                        surveyRound++;
                        currentIndex = 0;
                        requestMeasure();
                    }
                    break;
                case 4:
                    currentIndex = -1;
                    finishStationRound();
                    setMeasureState(0);
                    break;
            }
            nextAction = 0;
            return;
        }

        if (awaitingTurn) {
            if (!lastDeviceReturn.isSuccess()) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    onError(getString(R.string.face_change_failed) + retryCount
                            + getString(R.string.retry_unit));
                    requestMeasure();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.face_change_error) + lastDeviceReturn.getMessage());
                    if (!singleStep) {
                        enterFailedState();
                    }
                }
                return;
            }
            awaitingTurn = false;
            if (face == 0) {
                face = 1;
            } else {
                face = 0;
            }
            refreshCurrentPoint();
        } else if (awaitingCheck) {
            if (lastDeviceReturn.isSuccess()) {
                awaitingCheck = false;
            } else {
                awaitingCheck = false;
            }
        } else {
            if (!lastDeviceReturn.isSuccess()) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    onError(getString(R.string.measure_failed) + retryCount + getString(R.string.retry_unit) + "--" + lastDeviceReturn.getMessage());
                    sendNextAngle();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.measure_error));
                    if (!singleStep) {
                        enterFailedState();
                    }
                }
                return;
            }

            List<String> values = lastDeviceReturn.getValues();

            if (values == null || values.size() != 3) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    onError(getString(R.string.data_format_failed) + retryCount + getString(R.string.retry_unit));
                    sendNextAngle();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.measure_false));
                    if (!singleStep) {
                        enterFailedState();
                    }
                }
                return;
            }

            // 检查测距限差
            if (isDistanceExceeded(values, currentIndex, face)) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    onError(getString(R.string.coord_failed) + retryCount + getString(R.string.retry_unit));
                    sendNextAngle();
                } else {
                    retryCount = 0;
                    onError(getString(R.string.coord_false));
                    if (!singleStep) {
                        enterFailedState();
                    }
                }
                return;
            }

            applyAngleData(values, currentIndex, face);
            refreshCurrentPoint();

            if (face == 0) {
                if (currentIndex == rawDataList.size() - 1) {
                    MeasureErrorInfo zeroError = MeasureErrorChecker
                            .checkZeroError(errorTemplate, rawDataList, task, stationNum, circleNum);
                    if (zeroError.isHaveError()) {
                        nextAction = 2;
                        showOverLimitDialog(null, zeroError, null, null);
                        return;
                    }
                    requestMeasure();
                    return;
                }
                currentIndex++;
                double preHAngle = rawDataList.get(currentIndex - 1).gethAngle();
                double nextHAngle = rawDataList.get(currentIndex).gethAngle();
                // 继续
                if (AngleUtil.isOverHalfTurn(preHAngle, nextHAngle)) {
                    sendAnglesToMachine(AngleUtil.bisectAngle(preHAngle, nextHAngle), rawDataList.get(currentIndex).getvAngle(), rawDataList.get(currentIndex));
                    return;
                }
            } else {
                if (currentIndex == 0) {
                    // Before the last circle, the station check runs with false against the
                    // circles from findRawDataBySurveyBelow. The last circle runs it with true and
                    // then ends the station. With 3 circles, circles 1 and 2 take the first branch
                    // and circle 3 the second.
                    if (surveyRound < errorTemplate.getSurveyTimes()) {
                        List<TRawData> investigationList = dataManager.findRawDataBySurveyBelow(task.getUuid(), stationNum, circleNum);
                        investigationList.addAll(rawDataList);
                        MeasureErrorInfo rawDataError = MeasureErrorChecker.checkRawData(errorTemplate, rawDataList.get(currentIndex));
                        MeasureErrorInfo zeroError = MeasureErrorChecker.checkZeroError(errorTemplate, rawDataList, task, stationNum, circleNum);
                        MeasureErrorInfo circleError = MeasureErrorChecker.checkCircleError(errorTemplate, rawDataList, task, stationNum, circleNum);
                        MeasureErrorInfo stationError = MeasureErrorChecker.computeStationError(errorTemplate, task, stationNum, stations, investigationList, false);
                        if (rawDataError.isHaveError() || zeroError.isHaveError() || circleError.isHaveError() || stationError.isHaveError()) {
                            // Action 3 leaves the choice between finishing and advancing to
                            // Continue, made the same way as just below.
                            nextAction = 3;
                            showOverLimitDialog(rawDataError, zeroError, circleError, stationError);
                            return;
                        }
                        // When the DAO reports the other circles as measured, the station ends
                        // here instead of moving to another circle.
                        if (dataManager.areOtherSurveysMeasured(task.getUuid(), stationNum,surveyRound)) {
                            currentIndex = -1;
                            finishStationRound();
                            setMeasureState(0);
                        } else if (advanceCircle(surveyRound)) {
                            surveyRound++;
                            currentIndex = 0;
                            requestMeasure();
                        }
                        return;
                    } else {
                        List<TRawData> investigationList = dataManager.findRawDataBySurveyBelow(task.getUuid(), stationNum, circleNum);
                        investigationList.addAll(rawDataList);
                        MeasureErrorInfo rawDataError = MeasureErrorChecker.checkRawData(errorTemplate, rawDataList.get(currentIndex));
                        MeasureErrorInfo zeroError = MeasureErrorChecker.checkZeroError(errorTemplate, rawDataList, task, stationNum, circleNum);
                        MeasureErrorInfo circleError = MeasureErrorChecker.checkCircleError(errorTemplate, rawDataList, task, stationNum, circleNum);
                        MeasureErrorInfo stationError = MeasureErrorChecker.computeStationError(errorTemplate, task, stationNum, stations, investigationList, true);
                        if (rawDataError.isHaveError() || zeroError.isHaveError() || circleError.isHaveError() || stationError.isHaveError()) {
                            // In the last circle, Continue on the dialog finishes the station
                            // through action 4.
                            nextAction = 4;
                            showOverLimitDialog(rawDataError, zeroError, circleError, stationError);
                            return;
                        }
                        currentIndex = -1;
                        finishStationRound();
                        setMeasureState(0);
                        return;
                    }
                }
                // 单点观测超限检查
                MeasureErrorInfo rawDataError = MeasureErrorChecker
                        .checkRawData(errorTemplate, rawDataList.get(currentIndex));
                if (rawDataError != null) {
                    if (rawDataError.isHaveError()) {
                        nextAction = 1;
                        showOverLimitDialog(rawDataError, null, null, null);
                        return;
                    }
                }
                // 继续
                --currentIndex;
                double preHAngle = rawDataList.get(currentIndex).gethAngle();
                double nextHAngle = rawDataList.get(currentIndex + 1).gethAngle();
                if (AngleUtil.isOverHalfTurn(preHAngle, nextHAngle)) {
                    sendAnglesToMachine(AngleUtil.bisectAngle(preHAngle, nextHAngle), rawDataList.get(currentIndex).getvAngle(), rawDataList.get(currentIndex));
                    return;
                }
            }
        }

        if (singleStep) {
            refreshCurrentPoint();
        } else {
            sendNextAngle();
        }
    }

    /**
     * 发送下一目标角度给仪器
     */
    private void sendNextAngle() {
        // Ignored while another command is pending, so at most one command is in flight.
        if (busy) {
            return;
        }
        // Without a connection nothing is sent, and currentIndex and face stay unchanged.
        if (!connected) {
            ToastUtils.showError("请连接仪器");
            return;
        }

        refreshCurrentPoint();
        // The target is the planned direction of the current point, corrected for prism and
        // instrument height like the stored readings, and mirrored on face right to a reversed
        // azimuth and negated vertical angle.
        TRawData rd = rawDataList.get(currentIndex);

        double newHAngle = NumberFormatUtils.roundToTwelveDecimals(rd.gethAngle());
        double newVAngle = NumberFormatUtils.roundToTwelveDecimals(rd.getvAngle());
        double newSlopeDistance = NumberFormatUtils.roundToDefaultDecimals(rd.getSlopeDistance());
        TotalStationData data = new TotalStationData();
        data.sethAngle(newHAngle);
        data.setvAngle(newVAngle);
        data.setSlopeDistance(newSlopeDistance);
        data = TotalStationCorrector.correctSlopeDistance(data, rd.getPrismC() / 1000.0, rd.getPrismH(), nowStation.getDeviceHeight());
        if (face == 1) {
            data.sethAngle(AngleUtil.reverseAzimuth(data.gethAngle()));
            data.setvAngle(AngleUtil.negateAngle(data.getvAngle()));
        }

        final double h = data.gethAngle();
        final double v = data.getvAngle();

        if (singleStep) {
            showLoading();
        }

        // singleStep is read when the task runs. Single-step measures wherever the instrument
        // points now; auto turns to the target and measures in one command.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                if (singleStep) {
                    commonInterface.measureAngleDistance();
                } else {
                    commonInterface.turnAndPositionToGetAngleDistance(h, v);
                }
            }
        });
    }

    /**
     * A confirmed remeasure clears only the current circle and restarts it through
     * clearAndRestart.
     */
    private void confirmRemeasureCurrent() {
        NoticeUtil.showLogoutDialog(this, "重测本测回已测量数据会被清除，是否重测？", "重测本测回", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                clearAndRestart();
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * The menu opens at the top end, 220 pixels down. Entries are matched by their text, so
     * changing a menu string needs the matching branch changed too.
     */
    private void showMeasureMenu() {
        DialogForMeasure measureDialog = new DialogForMeasure(this,
                new String[]{"清空本站", getString(R.string.delete_station_dialog_bt), getString(R.string.export_result)});
        Window window = measureDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.y = 220;
            window.setAttributes(attributes);
            window.setGravity(Gravity.TOP | Gravity.END);
        }
        measureDialog.showWithSelected("");
        measureDialog.setOnMenuItemClickListener(new DialogForMeasure.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                if (menuItem.equals("重测本站")) {
                    confirmRemeasureStation();
                } else if (menuItem.equals("清空本站")) {
                    clearStation(0);
                } else if (menuItem.equals(getString(R.string.delete_station_dialog_bt))) {
                    deleteStation(0);
                } else if (menuItem.equals(getString(R.string.export_result))) {
                    showSaveDialog();
                }
            }
        });
    }

    @OnClick({R.id.free_measure_back_iv, R.id.free_measure_turnBT, R.id.free_measure_check_tv,
            R.id.free_measure_stopBT, R.id.free_measure_manualBT, R.id.free_measure_suspendBT,
            R.id.free_measure_machine, R.id.free_measure_start_measure_but,
            R.id.free_measure_start_measure_manual_but, R.id.free_measure_look_data_but,
            R.id.free_measure_circle_num_tv, R.id.free_measure_crosscut_control,
            R.id.free_measure_more_work_tv, R.id.free_measure_station_but,
            R.id.free_measure_last_station_tv, R.id.free_measure_next_station_tv,
            R.id.free_measure_title})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.free_measure_back_iv:
                close();
                break;
            case R.id.free_measure_check_tv:
                openErrorStations();
                break;
            case R.id.free_measure_circle_num_tv:
                showSurveyTimesMenu();
                break;
            case R.id.free_measure_crosscut_control:
                if (connected && commonInterface != null) {
                    showRemoteControl();
                } else {
                    ToastUtils.showError(R.string.plug_connect_device);
                }
                break;
            case R.id.free_measure_last_station_tv:
                switchStation(true);
                break;
            case R.id.free_measure_look_data_but:
                openResultForm();
                break;
            // The machine icon toggles the link. While connected it closes the link; otherwise it
            // cancels any waiting start and lets the user pick a machine and connect to it.
            case R.id.free_measure_machine:
                if (connected && commonInterface != null) {
                    commonInterface.close();
                    setConnected(false);
                    freeMeasureMachine.setImageResource(R.mipmap.icon_disconnected);
                    ToastUtils.showSuccess(R.string.success_disconnect);
                } else {
                    pendingStart = false;
                    showMachineList();
                }
                break;
            // Measures the current point where the instrument points, forcing single step so the
            // reply only refreshes the display.
            case R.id.free_measure_manualBT:
                singleStep = true;
                sendNextAngle();
                break;
            case R.id.free_measure_more_work_tv:
                showMeasureMenu();
                break;
            case R.id.free_measure_next_station_tv:
                switchStation(false);
                break;
            // Start buttons record the chosen mode first. When not connected they connect and set
            // pendingStart, so the connect reply replays this start.
            case R.id.free_measure_start_measure_but:
                manualRequested = false;
                if (!connected) {
                    if (machine != null) {
                        pendingStart = true;
                        startMachineMeasure();
                    } else {
                        ToastUtils.showError(R.string.plug_connect_device);
                    }
                    return;
                }
                onStartMeasureClick();
                break;
            case R.id.free_measure_start_measure_manual_but:
                manualRequested = true;
                if (!connected) {
                    if (machine != null) {
                        pendingStart = true;
                        startMachineMeasure();
                    } else {
                        ToastUtils.showError(R.string.plug_connect_device);
                    }
                    return;
                }
                onStartMeasureClick();
                break;
            case R.id.free_measure_station_but:
                openReadyPage();
                break;
            case R.id.free_measure_stopBT:
                confirmClearStation();
                break;
            // Suspend and continue toggle between auto and manual through enterFailedState.
            case R.id.free_measure_suspendBT:
                enterFailedState();
                break;
            case R.id.free_measure_title:
                showJumpStationMenu();
                break;
            // Re-aims the instrument at the current point without measuring it.
            case R.id.free_measure_turnBT:
                remeasureCurrentPoint();
                break;
            default:
                break;
        }
    }

    // ==================== 列表 Adapter ====================

    public void setupAdapter() {
        // The adapter is created once and afterwards only pointed at the current rawDataList.
        if (adapter == null) {
            adapter = new MeasureListAdapter(this);
            freeMeasureListView.setAdapter(adapter);
        }
        adapter.onReload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the task, station and circle data right after the base class's onCreate.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending timeout, so no -2 message is posted to the handler after the screen is
        // gone.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    public void onError(String msg) {
        ToastUtils.showError(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While measuring, back goes through the double-press guard, and the base key handling is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!notMeasuring) {
                handleBackPress();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the task from storage on return, so state changed by other screens is picked
        // up; a failed lookup keeps the old copy.
        if (task != null && dataManager != null) {
            TraverseTask temp = dataManager.findTraverseTask(task.getUuid());
            if (temp != null) {
                task = temp;
            }
        }
    }

    public void onSuccess(String msg) {
        ToastUtils.showSuccess(msg);
    }

    /**
     * 开始测量
     */
    public void startMeasure(int mode) {
        // Mode 1 remeasures the whole station: its data and adjustments are deleted, raw data is
        // regenerated, the task is reset to state 0 and circle 1 is loaded. Any other mode resumes
        // at the first circle without distances.
        if (mode == 1) {
            circleNum = 1;
            boolean delFlag = dataManager.deleteStationAndAdjustments(task.getUuid(), stationNum);
            boolean genFlag = dataManager.generateRoundRawData(stations, task, true);
            if (!delFlag || !genFlag) {
                onError("数据清除失败，请重试");
                return;
            }
            task.setTaskState(0);
            dataManager.saveTraverseTask(task);
            reloadRawData();
        }else{
            circleNum = dataManager.findFirstSurveyWithoutDistance(task.getUuid(),stationNum,errorTemplate.getSurveyTimes());
            Log.d("measure==",""+circleNum);
            reloadRawData();
        }
        if (rawDataList == null || rawDataList.isEmpty()) {
            onError(getString(R.string.no_raw_data));
            return;
        }
        // Starts a fresh walk at the first point on face left, with the retry counter and pending
        // flags cleared. surveyRound starts at the loaded circle, and fromClear false routes
        // replies to handleMachineResultAuto.
        notMeasuring = false;
        manualMode = false;
        currentIndex = 0;
        surveyRound = circleNum;
        maxRetry = 3;
        retryCount = 0;
        awaitingTurn = false;
        awaitingCheck = false;
        face = 0;
        fromClear = false;
        startMeasuring();
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    @Override
    public void onDeviceReturn(DeviceReturn dr) {
        super.onDeviceReturn(dr);
        // While the remote control dialog is open it receives every reply, and this screen ignores
        // them.
        if (remoteShowing && remoteControlDialog != null) {
            remoteControlDialog.onDeviceReturn(dr);
            return;
        }
        // Replies are dropped unless a command of this screen is pending. Otherwise the reply is
        // kept for the handlers and its code becomes the message type.
        if (busy) {
            lastDeviceReturn = dr;
            resultHandler.sendEmptyMessage(dr.getCode());
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        if (isConnected) {
            freeMeasureMachine.setImageResource(R.mipmap.icon_connected);
        } else {
            freeMeasureMachine.setImageResource(R.mipmap.icon_disconnected);
        }
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * remoteShowing stays set until the dialog is dismissed, and device replies are diverted to
     * the dialog for that whole time.
     */
    public void showRemoteControl() {
        remoteShowing = true;
        remoteControlDialog = new DialogRemoteControl(this, commonInterface);
        remoteControlDialog.show();
        remoteControlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                remoteShowing = false;
            }
        });
    }

    /**
     * Stop clears the pending action and, unless in single-step mode, switches auto measuring to
     * manual. Readings already applied stay in memory.
     */
    public class OverLimitStopListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            nextAction = 0;
            if (!singleStep) {
                enterFailedState();
            }
            limitDialog.dismiss();
        }
    }

    /**
     * Continue carries out the stored nextAction through handleMachineResultAuto before dismissing
     * the dialog.
     */
    public class OverLimitContinueListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            handleMachineResultAuto();
            limitDialog.dismiss();
        }
    }

    /**
     * Remeasure asks whether to clear this circle's results and restart it from the first point.
     */
    public class OverLimitRemeasureListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            showRemeasureConfirm();
            limitDialog.dismiss();
        }
    }

    /**
     * Row views for one point, bound when a row is first inflated and kept in the row's tag so
     * recycled rows skip the lookup.
     */
    static class ViewHolder {
        @BindView(R.id.item_free_measure_layout)
        LinearLayout itemFreeMeasureLayout;
        @BindView(R.id.item_free_measure_point_type)
        TextView itemFreeMeasurePointType;
        @BindView(R.id.item_free_measure_point_name)
        TextView itemFreeMeasurePointName;
        @BindView(R.id.item_free_measure_prism_c)
        TextView itemFreeMeasurePrismC;
        @BindView(R.id.item_free_measure_prism_h)
        TextView itemFreeMeasurePrismH;
        @BindView(R.id.item_free_measure_left_h_angle)
        TextView itemFreeMeasureLeftHAngle;
        @BindView(R.id.item_free_measure_right_h_angle)
        TextView itemFreeMeasureRightHAngle;
        @BindView(R.id.item_free_measure_abs_h_angle)
        TextView itemFreeMeasureAbsHAngle;
        @BindView(R.id.item_free_measure_left_v_angle)
        TextView itemFreeMeasureLeftVAngle;
        @BindView(R.id.item_free_measure_right_v_angle)
        TextView itemFreeMeasureRightVAngle;
        @BindView(R.id.item_free_measure_abs_v_angle)
        TextView itemFreeMeasureAbsVAngle;
        @BindView(R.id.item_free_measure_left_sd)
        TextView itemFreeMeasureLeftSD;
        @BindView(R.id.item_free_measure_right_sd)
        TextView itemFreeMeasureRightSD;
        @BindView(R.id.item_free_measure_abs_sd)
        TextView itemFreeMeasureAbsSD;
        @BindView(R.id.item_free_measure_left_hd)
        TextView itemFreeMeasureLeftHD;
        @BindView(R.id.item_free_measure_right_hd)
        TextView itemFreeMeasureRightHD;
        @BindView(R.id.item_free_measure_abs_hd)
        TextView itemFreeMeasureAbsHD;
        @BindView(R.id.item_free_measure_error_2c)
        TextView itemFreeMeasureError2C;
        @BindView(R.id.item_free_measure_error_i)
        TextView itemFreeMeasureErrorI;
        @BindView(R.id.item_free_measure_error_distance)
        TextView itemFreeMeasureErrorDistance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class MeasureListAdapter extends ListDataAdapter<TRawData> {

        public MeasureListAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            TRawData rawData = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_free_measure, parent,
                        false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The current row gets the highlighted background, and the columns of the face being
            // measured turn blue. Other rows are reset explicitly because rows are recycled.
            if (currentIndex == position && face == 0) {
                holder.itemFreeMeasureLayout.setBackground(context.getDrawable(R.drawable.item_free_measure_shape_now));
                holder.itemFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.blue_3665F5));
                holder.itemFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.blue_3665F5));
                holder.itemFreeMeasureLeftSD.setTextColor(context.getColor(R.color.blue_3665F5));
                holder.itemFreeMeasureLeftHD.setTextColor(context.getColor(R.color.blue_3665F5));
                holder.itemFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureRightSD.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureRightHD.setTextColor(context.getColor(R.color.black_87));
            } else if (currentIndex == position && face == 1) {
                holder.itemFreeMeasureLayout.setBackground(context.getDrawable(R.drawable.item_free_measure_shape_now));
                holder.itemFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureLeftSD.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureLeftHD.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.blue_3665F5));
                holder.itemFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.blue_3665F5));
                holder.itemFreeMeasureRightSD.setTextColor(context.getColor(R.color.blue_3665F5));
                holder.itemFreeMeasureRightHD.setTextColor(context.getColor(R.color.blue_3665F5));

            } else {
                holder.itemFreeMeasureLayout.setBackground(context.getDrawable(R.drawable.item_free_measure_shape));
                holder.itemFreeMeasureLeftHAngle.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureLeftVAngle.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureLeftSD.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureLeftHD.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureRightHAngle.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureRightVAngle.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureRightSD.setTextColor(context.getColor(R.color.black_87));
                holder.itemFreeMeasureRightHD.setTextColor(context.getColor(R.color.black_87));
            }
            // Point types 0, 1 and 2 have labels; any other value leaves whatever text the
            // recycled row already had.
            if (rawData.getPointType() == 0) {
                holder.itemFreeMeasurePointType.setText("基点");
            } else if (rawData.getPointType() == 1) {
                holder.itemFreeMeasurePointType.setText("控制点");
            } else if (rawData.getPointType() == 2) {
                holder.itemFreeMeasurePointType.setText("未知点");
            }
            holder.itemFreeMeasurePointName.setText(rawData.getPointName());
            holder.itemFreeMeasurePrismC.setText(rawData.getPrismC() + "mm");
            holder.itemFreeMeasurePrismH.setText(rawData.getPrismH() + "m");
            holder.itemFreeMeasureLeftHAngle.setText(AngleUtil.formatDms(rawData.getLeftHAngle()));
            holder.itemFreeMeasureLeftVAngle.setText(AngleUtil.formatDms(rawData.getLeftVAngle()));
            // A zero distance means not measured yet and shows as --.
            holder.itemFreeMeasureLeftSD.setText(rawData.getLeftSD() != 0 ? String.valueOf(rawData.getLeftSD()) : "--");
            holder.itemFreeMeasureLeftHD.setText(rawData.getLeftHD() != 0 ? String.valueOf(rawData.getLeftHD()) : "--");
            holder.itemFreeMeasureRightHAngle.setText(AngleUtil.formatDms(rawData.getRightHAngle()));
            holder.itemFreeMeasureRightVAngle.setText(AngleUtil.formatDms(rawData.getRightVAngle()));
            holder.itemFreeMeasureRightSD.setText(rawData.getRightSD() != 0 ? String.valueOf(rawData.getRightSD()) : "--");
            holder.itemFreeMeasureRightHD.setText(rawData.getRightHD() != 0 ? String.valueOf(rawData.getRightHD()) : "--");
            holder.itemFreeMeasureAbsHAngle.setText(AngleUtil.formatDms(rawData.getAbsHAngle()));
            holder.itemFreeMeasureAbsVAngle.setText(AngleUtil.formatDms(rawData.getAbsVAngle()));
            holder.itemFreeMeasureAbsSD.setText(rawData.getAbsSD() != 0 ? String.valueOf(rawData.getAbsSD()) : "--");
            holder.itemFreeMeasureAbsHD.setText(rawData.getAbsHD() != 0 ? String.valueOf(rawData.getAbsHD()) : "--");
            // Angle errors are stored in radians and shown in arc seconds. The distance error is
            // shown in millimetres with one decimal, so 0.0012 m shows as 1.2mm.
            holder.itemFreeMeasureError2C.setText(AngleUtil.radToArcSeconds(rawData.getErrorC2()) + "″");
            holder.itemFreeMeasureErrorI.setText(AngleUtil.radToArcSeconds(rawData.getErrorNorm()) + "″");
            holder.itemFreeMeasureErrorDistance.setText(NumberFormatUtils.roundToOneDecimal(rawData.getErrorDistance() * 1000) + "mm");
            return convertView;
        }

        @Override
        public void onReload() {
            // Needed after each reload, because rawDataList is replaced by a new list object each
            // time.
            setItems(rawDataList);
        }
    }

    private void initData() {
        task = (TraverseTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtils.showError(getString(R.string.task_is_null));
            close();
            return;
        }
        // When the intent carries no station, the station defaults to the task's station count,
        // that is, the newest station.
        stationNum = getIntent().getIntExtra("nowStationNum", task.getTaskStationNum());
        dataManager = new TraverseDao();

        // Order matters: loadStationInfo reads the survey count from the template, and
        // reloadRawData needs the station and circle that loadStationInfo sets.
        loadErrorTemplate();
        refreshStationButtons();
        loadStationInfo();
        reloadRawData();
    }

    /**
     * Saves the circle, then averages all of the station's readings over the template's survey
     * count. When averaging succeeds and no station is left unadjusted, the task moves to state 1.
     * The start buttons are refreshed so they offer remeasure.
     */
    private void finishStationRound() {
        dataManager.saveRawDataList(rawDataList);
        adapter.onReload();

        // 写测站平差
        List<TRawData> list = dataManager.findRawDataByStation(task.getUuid(), stationNum);
        boolean isDone = TraverseAdjustment.averageMeasurements(errorTemplate.getSurveyTimes(), stations, list);
        if (isDone) {
            int nowStationNum = dataManager.findFirstUnadjustedStation(task);
            if (nowStationNum == 0) {
                task.setTaskState(1);// 表明任务已完成测量
                dataManager.saveTraverseTask(task);
            }
            onSuccess(getString(R.string.save_station_data_success));
        } else {
            onError(getString(R.string.save_station_data_failure));
        }

        refreshStationButtons();
    }

    /**
     * 测回完成，推进到下一测回
     */
    private boolean advanceCircle(int currentCircle) {
        // Saves the current circle and, only if that succeeds, loads circle currentCircle + 1 (2
        // after 1). Returns whether the move happened.
        if (dataManager.saveRawDataList(rawDataList)) {
            circleNum = currentCircle + 1;
            reloadRawData();
            return true;
        }
        return false;
    }

    /**
     * Updates the current point label and face text and redraws the list. The scroll is posted so
     * it runs after the list has applied the change.
     */
    private void refreshCurrentPoint() {
        freeMeasureNowPointName.setText(rawDataList.get(currentIndex).getPointName());
        if (face == 0) {
            freeMeasureNowFace.setText("盘左");
        } else {
            freeMeasureNowFace.setText("盘右");
        }
        adapter.notifyDataSetChanged();

        if (currentIndex > -1) {
            freeMeasureListView.post(new Runnable() {
                @Override
                public void run() {
                    freeMeasureListView.smoothScrollToPosition(currentIndex);
                }
            });
        }
    }

    /**
     * On the first start with a supported device, the instrument is switched by changeTarget(1),
     * and the handler runs this method again when the reply arrives. After that, a manual start
     * enters state 2 and waits for taps, and an auto start enters state 1 and sends the first
     * target.
     */
    private void startMeasuring() {
        if (firstStart && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    commonInterface.changeTarget(1);
                }
            });
            return;
        }
        firstStart = false;
        if (manualRequested) {
            singleStep = manualRequested;
            setMeasureState(2);
        } else {
            setMeasureState(1);
            sendNextAngle();
        }
    }

    /**
     * Clears the stored readings of the current circle, resets the task to state 0 and restarts
     * the circle from its first point. fromClear routes the replies to handleMachineResult, which
     * finishes the station after this circle.
     */
    private void clearAndRestart() {
        if (rawDataList == null || rawDataList.isEmpty()) {
            onError(getString(R.string.no_raw_data));
            return;
        }
        if (!dataManager.clearSurveyRawData(task.getUuid(), stationNum, circleNum)) {
            onError("数据清除失败，请重试");
            return;
        }
        task.setTaskState(0);
        dataManager.saveTraverseTask(task);
        reloadRawData();
        notMeasuring = false;
        manualMode = false;
        currentIndex = 0;
        surveyRound = circleNum;
        maxRetry = 3;
        retryCount = 0;
        awaitingTurn = false;
        awaitingCheck = false;
        face = 0;
        fromClear = true;
        startMeasuring();
    }

    /**
     * 启动超时计时器
     */
    private void startTimeout() {
        // Marks a command as pending and schedules a single -2 message after timeoutMillis, 20000
        // ms by default. It runs on the background task just before each command.
        busy = true;
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    resultHandler.sendEmptyMessage(-2);
                }
            };
        }
        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    /**
     * 确认是否清空本站
     */
    private void confirmClearStation() {
        NoticeUtil.showLogoutDialog(this, "清空本站后已经测量数据会被清除，是否清空？", "清空本站", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                // Clears this station's raw data and errors, shows the reloaded list and returns
                // the screen to idle.
                currentIndex = -1;
                dataManager.clearRawDataAndErrors(task.getUuid(), stationNum);
                reloadRawData();
                setMeasureState(0);
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * 取消超时计时器
     */
    private void cancelTimeout() {
        // Runs on the main thread for every handled message. It clears busy, tells the instrument
        // interface, and cancels and drops the timer so the next startTimeout builds a new one.
        busy = false;
        commonInterface.handleTimeout();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    private void enterFailedState() {
        // Toggles between modes. From manual it resumes auto and, unless in single-step mode,
        // sends the current target; from auto it pauses into manual.
        if (manualMode) {
            setMeasureState(1);
            if (!singleStep) {
                sendNextAngle();
            }
        } else {
            setMeasureState(2);
        }
    }

    private void remeasureCurrentPoint() {
        // Aims at the current point's planned angles using the current face, without measuring.
        TRawData rd = rawDataList.get(currentIndex);
        sendAnglesToMachine(rd.gethAngle(), rd.getvAngle(), rd);
    }

    /**
     * 清空测站
     */
    public void clearStation(int step) {
        // Works in two steps. Step 0 checks the task state and asks; the dialog's Yes calls step
        // 1, which deletes the station's data, resets the task to state 0 and shows the emptied
        // station while idle.
        if (step == 0) {
            if (task.getTaskState() == 3) {
                onError("任务已上传，不能清空本站");
                return;
            }
            NoticeUtil.showLogoutDialog(this, "清空本站数据将不可恢复，是否确认清空", "清空本站", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    clearStation(1);
                }

                @Override
                public void onNo() {

                }
            });
        } else {
            if (dataManager.deleteStationData(task.getUuid(), stationNum)) {
                task.setTaskState(0);
                dataManager.saveTraverseTask(task);
                refreshStationButtons();
                currentIndex = -1;
                reloadRawData();
                setMeasureState(0);
            }
        }

    }

    /**
     * 删除测站
     */
    public void deleteStation(int step) {
        // Only the newest station may be deleted, and only after a confirmation that calls step 1.
        if (step == 0) {
            if (task.getTaskState() == 3) {
                onError("任务已上传，不能删除本站");
                return;
            }
            if (stationNum != task.getTaskStationNum()) {
                onError("只能删除最新一站");
                return;
            }
            NoticeUtil.showLogoutDialog(this, getString(R.string.delete_station_dialog_message), getString(R.string.delete_station_dialog_bt), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    deleteStation(1);
                }

                @Override
                public void onNo() {

                }
            });
        } else {
            if (dataManager.deleteStationCompletely(task.getUuid(), stationNum)) {
                // After deletion the previous station becomes newest and current, and the task
                // state becomes 0 while any station is unadjusted, otherwise 1. Deleting station 1
                // returns to setup instead.
                if (stationNum > 1) {
                    --stationNum;
                    task.setTaskStationNum(stationNum);
                    int nowStationNum = dataManager.findFirstUnadjustedStation(task);
                    if (nowStationNum > 0) {
                        task.setTaskState(0);
                    } else {
                        task.setTaskState(1);
                    }
                    dataManager.saveTraverseTask(task);
                    circleNum = 1;
                    refreshStationButtons();
                    loadStationInfo();
                    reloadRawData();
                } else {
                    task.setTaskState(0);
                    dataManager.saveTraverseTask(task);
                    Intent intent = new Intent(this, TraverseFreeReadyActivity.class);
                    intent.putExtra("measureTask", task);
                    intent.putExtra("nowStationNum", stationNum);
                    startActivity(intent);
                    finish();
                }
            }
        }

    }

    /**
     * Labels the start buttons as measure or remeasure depending on whether the station has
     * adjustment data. onStartMeasureClick picks its action from these labels.
     */
    public void refreshStationButtons() {
        if (isStationMeasured()) {
            if (manualMode) {
                freeMeasureStartLayout.setVisibility(View.GONE);
                freeMeasureStopLayout.setVisibility(View.GONE);
            }
            freeMeasureStartMeasureBut.setText("自动" + getString(R.string.remeasure));
            freeMeasureStartMeasureManualBut.setText("手动" + getString(R.string.remeasure));

        } else {
            if (manualMode) {
                freeMeasureStartLayout.setVisibility(View.GONE);
                freeMeasureStopLayout.setVisibility(View.VISIBLE);
            }
            freeMeasureStartMeasureBut.setText("自动测量" + getString(R.string.measure));
            freeMeasureStartMeasureManualBut.setText("手动测量" + getString(R.string.measure));
        }
    }

    /**
     * Moves to the previous or next station; a station without raw data opens the setup screen
     * instead. Going past the newest station is allowed only once it is measured. Then the station
     * count grows by one, a task past state 1 drops back to 1 with its results deleted, and setup
     * opens for the new station.
     */
    public void switchStation(boolean isPrevious) {
        // 切换离开前暂存未保存的当前站数据
        if (manualMode && !isStationMeasured()) {
            // In manual mode, unfinished readings of this station are kept in memory so that
            // loadRawDataAndShow can restore them on return.
            cachedRawData = rawDataList;
            cachedStationNum = stationNum;
        }

        if (isPrevious) {
            // 上一测站
            if (stationNum == 1) {
                onError(getString(R.string.switch_first_station));
                return;
            }
            stationNum--;
            if(dataManager.hasRawData(task.getUuid(), stationNum)) {
                refreshStationButtons();
                loadStationInfo();

                if (manualMode && !isStationMeasuredAt(stationNum)) {
                    // Manual mode keeps the circle being measured when switching to an unmeasured
                    // station; otherwise the station opens at circle 1.
                    circleNum = surveyRound;
                    loadRawDataAndShow();
                } else {
                    circleNum = 1;
                    reloadRawData();
                }
            }else {
                Intent intent = new Intent(this, TraverseFreeReadyActivity.class);
                intent.putExtra("measureTask", task);
                intent.putExtra("nowStationNum", stationNum);
                startActivity(intent);
                finish();
            }
        } else {
            // 下一测站
            if (stationNum < task.getTaskStationNum()) {
                stationNum++;
                if(dataManager.hasRawData(task.getUuid(), stationNum)) {
                    refreshStationButtons();
                    loadStationInfo();

                    if (manualMode && !isStationMeasuredAt(stationNum)) {
                        circleNum = surveyRound;
                        loadRawDataAndShow();
                    } else {
                        circleNum = 1;
                        reloadRawData();
                    }
                }else {
                    Intent intent = new Intent(this, TraverseFreeReadyActivity.class);
                    intent.putExtra("measureTask", task);
                    intent.putExtra("nowStationNum", stationNum);
                    startActivity(intent);
                    finish();
                }
            } else if (stationNum == task.getTaskStationNum()) {
                if (task.getTaskState() == 3) {
                    ToastUtils.showError(getString(R.string.file_all_upload));
                    return;
                }
                if (isStationMeasured()) {
                    if (task.getTaskState() > 1) {
                        task.setTaskState(1);
                        dataManager.deleteResultsAndAdjustments(task.getUuid());
                        ToastUtils.showSuccess(getString(R.string.task_state_change_to_has_error));
                    }
                    stationNum++;
                    circleNum = 1;
                    task.setTaskStationNum(stationNum);
                    dataManager.saveTraverseTask(task);
                    Intent intent = new Intent(this, TraverseFreeReadyActivity.class);
                    intent.putExtra("measureTask", task);
                    intent.putExtra("nowStationNum", stationNum);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showError("请先将本站所有测回的数据测量完成");
                }
            }

        }
    }

}
