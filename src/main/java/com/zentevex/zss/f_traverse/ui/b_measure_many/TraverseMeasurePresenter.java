/*
 * Drives a total-station traverse survey for one task, one station at a time. Point mappings and
 * the chosen station for the viewed station number are loaded from TraverseRepository, each point
 * is first learned by a single measurement, and then a multi-round sequence measures every point
 * on both faces. Each device command runs on an x.task() worker after startTimeout arms a 20 s
 * watchdog. The device reply comes in through myDeviceReturn, is posted to machineHandler, and is
 * routed by the flags laserOpening, mappingIndex and changingFace to learning or to the
 * measurement state machine in onMeasureResult. initData must run before any method that uses
 * traverseDao, traverseTask or pointMappings.
 */
package com.zentevex.zss.f_traverse.ui.b_measure_many;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.TotalStationCorrector;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f_traverse.entity.PointRawData;
import com.zentevex.zss.f_traverse.entity.TraverseChooseStation;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class TraverseMeasurePresenter extends BasePresenter<TraverseMeasureContract.View>
        implements
        TraverseMeasureContract.Presenter {
    private Context context;
    private TraverseMeasureTask traverseTask;// 导线任务
    private TraverseChooseStation chooseStation;
    /**
     * The station being viewed, starting at 1. It can be lower than traverseTask's taskStationNum,
     * which is the newest station, and several operations refuse unless the two are equal.
     */
    private int stationNum = 1;// 任务的当前测站号
    private List<TraversePointMapping> pointMappings;// 测点数据
    /**
     * -1 sends code-0 replies to onMeasureResult; any other value is the index of the mapping
     * being learned. learnPointMap sets it, and only startTraverseMeasure puts it back to -1.
     */
    private int mappingIndex = -1;

    /**
     * Both flags make onMeasureResult drop a reply without sending the next command.
     */
    private boolean stopped = false;// 是否停止
    private boolean paused = false;//是否暂停
    /**
     * Retries per failed step; retryCount is shared by measuring, bad replies and face changes,
     * and it is reset to 0 when a step succeeds, exhausts its retries or a new measurement starts.
     */
    private int maxRetry = 3;// 最大重试次数
    private int retryCount;// 重试计数
    /**
     * Marks the outstanding command as a face change, so its reply toggles circleType instead of
     * storing a point.
     */
    private boolean changingFace = false;// 是否在换盘
    /**
     * 0 is 盘左 and 1 is 盘右, as logged by changeFace and measureOnePoint; it flips only after a face
     * change succeeds.
     */
    private int circleType = 0;// 当前盘位状态
    /**
     * 1-based round number, which runs up to the task's taskSurveyTimes.
     */
    private int surveyNum;// 当前测回
    /**
     * Index into pointMappings; it rises on face 0 and falls on face 1.
     */
    private int pointIndex;// 测点索引

    // -----------------------视图展示-----------------------
    private boolean laserOpening = false;// 是否开启激光状态

    private TraverseMeasureContract.Model model;
    /**
     * Created in initData, so nothing that reads the repository may run before that call.
     */
    private TraverseRepository traverseDao;

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that creates the
     * presenter, while the timer thread and the device side post to it. msg.what is either a
     * DeviceReturn code or -2 from the watchdog.
     */
    @SuppressLint("HandlerLeak")
    private Handler machineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing timerRunning here comes first because measureOnePoint returns early while
            // it is true. Without this step the next command in a sequence would never be sent.
            cancelTimeout();
            view.hideLoading();
            switch (msg.what) {
                // For code 0 the laser flag is checked first, then a pending target change, then
                // mappingIndex decides between learning and measuring.
                case 0:// 执行正确的结果
                    if (laserOpening) {// 是否开启激光状态
                        laserOpening = false;// 只是打开了激光
                    } else if (view.isNeedChangeTarget()) {// 是否执行了更换
                        view.changeTargetSuccess(true);// 更换后的提示(执行下一步)
                    } else {// 作为处理结果来处理
                        if (mappingIndex != -1) {// 需要学习
                            applyLearnResult();// 学习结果
                        } else {// 测量
                            onMeasureResult();// 测量结果
                        }
                    }
                    break;
                case 1:// 蓝牙连接成功
                    view.onConnectSuccess(0, "蓝牙连接成功");
                    break;
                case -1:// 蓝牙操作error
                    // deviceReturn is the field that myDeviceReturn stored just before posting
                    // this code.
                    view.onError(context.getString(R.string.index_business_ui_mdi_bluetoothOperatingError) + deviceReturn.getMessage());
                    break;
                // Posted by the TimerTask built in startTimeout when no reply arrived in time.
                case -2:// 等待超时
                    view.onError(context.getString(R.string.index_app_commonWaitTimeOut));
                    break;
                default:// 其他情况
                    // A disconnect message gets a confirm dialog that offers to reconnect; any
                    // other message is shown as a plain error.
                    String message = deviceReturn.getMessage();
                    if (message.equals(context.getString(R.string.general_bluetooth_disconnected))) {
                        view.onDialogError(context.getString(R.string.index_general_point_bluetoothDisconnectSure), context.getString(R.string.index_general_point_bluetoothDisconnectConnectAgain));
                    } else {
                        view.onError(deviceReturn.getMessage());
                    }
                    break;
            }
        }
    };

    /**
     * Receives 0 or 1 from the adjustment callback in overTask, which runs off this handler's
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler adjustHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            if (msg.what == 0) {
                view.onSuccess("平差成功");
            } else {
                view.onError("平差失败，请检查数据是否正确，且至少需要两个已知点");
            }
        }
    };

    public TraverseMeasurePresenter(Context c) {
        this.context = c;
        model = new TraverseMeasureModel();
    }

    /**
     * Turns a three-value reply (horizontal angle, vertical angle, slope distance) into a
     * PointRawData tagged with the current round and face. Double.parseDouble throws if a value is
     * not numeric. The mapping's prism constant is scaled by 1/1000 before correction, the same as
     * in measureOnePoint.
     */
    private PointRawData buildRawData(TraversePointMapping mapping, List<String> values) {
        PointRawData rawData = new PointRawData();
        rawData.setMappingUuid(mapping.getUuid());
        rawData.setSurveyNum(surveyNum);

        rawData.setCircleType(circleType);

        double hAngle = Double.parseDouble(values.get(0));
        double vAngle = Double.parseDouble(values.get(1));
        double slopeDistance = Double.parseDouble(values.get(2));

        double prismC = mapping.getPrismC() / 1000.0;
        double prismH = mapping.getPrismH();
        TotalStationData observation = new TotalStationData();
        observation.sethAngle(hAngle);
        observation.setvAngle(vAngle);
        observation.setSlopeDistance(slopeDistance);
        TotalStationData obs =
                TotalStationCorrector.correctObservation(
                        observation,
                        prismC,
                        prismH,
                        chooseStation.getDeviceHeight(),
                        0,
                        0,
                        0, 0, 0, 0,
                        false,
                        false

                );
        // ===================平距=====================
        double hValue = obs.getSlopeDistance() * Math.sin(obs.getvAngle());
        // Face 1 sends negated vertical angles, and sin(-v) = -sin(v), so abs keeps the horizontal
        // distance positive on both faces.
        hValue = Math.abs(hValue);
        // Angles are rounded to twelve decimals; the slope distance is stored as corrected,
        // without rounding.
        rawData.sethAngle(NumberFormatUtils.roundToTwelveDecimals(obs.gethAngle()));
        rawData.setvAngle(NumberFormatUtils.roundToTwelveDecimals(obs.getvAngle()));
        rawData.setSlopeDistance(obs.getSlopeDistance());
        rawData.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(hValue));
        return rawData;
    }

    @Override
    public void connectMachine(Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.connectMachine(machine);
            }
        });
    }

    @Override
    public void closeStation() {
        // No watchdog is started, so timerRunning stays false and myDeviceReturn ignores any reply
        // to the disconnect.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    /**
     * changingFace is set before the command goes out so its reply reaches the face-change branch.
     * The target face is the opposite of circleType, which itself stays unchanged until the reply
     * succeeds.
     */
    private void changeFace() {
        changingFace = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                if (circleType == 0) {
                    view.addLog("换盘成盘右");
                    model.changeFace(1);
                } else {
                    view.addLog("换盘成盘左");
                    model.changeFace(0);
                }
            }
        });

    }

    /**
     * step == 0 only validates and asks the user to confirm; any other value performs the deletion.
     * Only the newest station of an unfinished task may be deleted.
     */
    @Override
    public void deleteThisStation(int step) {
        if (step == 0) {// alert
            if (traverseTask.getTaskState() != 0) {
                view.onError("任务已完成，不能删除本站");
                return;
            }
            if (stationNum != traverseTask.getTaskStationNum()) {
                view.onError("只能删除最新一站");
                return;
            }
            view.sureDeleteThisStation();// 是否确定删除?
        } else if (traverseDao.deleteStationData(traverseTask.getUuid(), stationNum)) {
            // 删除本站数据
            if (stationNum > 1) {
                // Deleting the newest station moves both the viewed station and the task's station
                // count back by one. At station 1 only that station's data is removed and the
                // number stays 1.
                stationNum -= 1;
                traverseTask.setTaskStationNum(stationNum);
                traverseDao.saveTask(traverseTask);
                view.showStationNum(stationNum, traverseTask.getTaskStationNum());
            }
            // The reload order keeps the view consistent with the decremented stationNum: points,
            // then station, then measure state.
            initMappingData();// 重新设置测点信息
            loadChooseStation();// 重新设置测站
            refreshMeasureState();// 刷新本站测量状态
        }
    }

    /**
     * Used by overTask. The task must be unfinished (state 0) and its newest station fully
     * measured.
     */
    private boolean canOperateTask() {
        if (traverseTask.getTaskState() != 0) {
            view.onError("任务已完成，不能进行此操作");
            return false;
        }
        if (!traverseDao.isStationMeasureComplete(traverseTask.getUuid(), traverseTask.getTaskStationNum())) {
            view.onError("请先选择点并完成测量");
            return false;
        }
        return true;
    }

    /**
     * type 1 pauses, 2 resumes, 3 stops and discards the collected raw data; any other value does
     * nothing. Pausing does not cancel an outstanding command; its reply is dropped, so pointIndex
     * is not advanced and resuming measures the same point again.
     */
    public void controlMeasure(int type) {
        if (type == 1) {
            paused = true;
            view.addLog(context.getString(R.string.tip_traverse_MeasureManyPaused));
        } else if (type == 2) {
            paused = false;
            view.addLog(context.getString(R.string.tip_traverse_MeasureManyRunning));
            // If a command is still outstanding, measureOnePoint returns at once and nothing new
            // is sent.
            measureOnePoint();
        } else if (type == 3) {
            stopped = true;
            if (rawDataList != null) {
                rawDataList.clear();// 清除数据
            }
        }
    }

    /**
     * Stores one learned reference observation into pointMappings[mappingIndex]. The reply is
     * parsed by StationCalculator with the view's target type and a Station that carries only the
     * device height, so learned values depend on the current station height.
     */
    private void applyLearnResult() {
        if (deviceReturn == null) {
            view.onError(context.getString(R.string.index_publish_point_commonLearnLocationFailedNoResultFromTotalStation));
            return;
        } else if (!deviceReturn.isSuccess()) {//结果失败
            view.onError(context.getString(R.string.index_publish_point_commonLearnLocationFailedWithReason) + deviceReturn.getMessage());
            return;
        }
        if (laserOpening) {// 仅开启激光返回
            laserOpening = false;
        } else if (mappingIndex < pointMappings.size()) {// 学习
            // 学习数据存储
            TargetTypeInfo target = view.getTargetType();
            // 棱镜基本信息
            int prismType = 0;
            double prismC = 0;
            double prismH = 0;
            // A non-prism target, or no target, stores prism type 0 with zero constant and height.
            // measureOnePoint later corrects with these stored values.
            if (target != null && target.getPrismType() == 1) {
                prismType = 1;// 棱镜类型
                prismC = target.getPrismC();// 棱镜常数
                prismH = target.getPrismH();// 棱镜高
            }
            Station currentStation = new Station();
            currentStation.setDeviceHeight(chooseStation.getDeviceHeight());
            TotalStationData totalStationData = StationCalculator.parseTotalStationData(deviceReturn.getValues(), view.getTargetType(), currentStation);
            if (totalStationData == null) {
                ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
                return;
            }
            // ======================================平距=====================================
            double hValue = totalStationData.getSlopeDistance() * Math.sin(totalStationData.getvAngle());
            hValue = Math.abs(hValue);
            TraversePointMapping mapping = pointMappings.get(mappingIndex);
            mapping.sethAngle(NumberFormatUtils.roundToTwelveDecimals(totalStationData.gethAngle()));
            mapping.setvAngle(NumberFormatUtils.roundToTwelveDecimals(totalStationData.getvAngle()));
            mapping.setSlopeDistance(totalStationData.getSlopeDistance());
            mapping.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(hValue));
            mapping.setPrismType(prismType);
            mapping.setPrismC(prismC);
            mapping.setPrismH(prismH);
            mapping.setHadLearn(true);
            // Saves the mapping and then reloads the list, which replaces pointMappings with a new
            // list from the repository.
            traverseDao.saveMapping(mapping);
            initMappingData();// 刷新数据
        }
    }

    // 测量结束
    private void finishAdjust() {
        // 检查导线情况
        if (MeasureBatchHelper.prepareAdjustment(pointMappings, rawDataList, traverseTask.getTaskSurveyTimes())) {
            view.measureEnd(context.getString(R.string.tip_traverse_aligningEnd));
            refreshMeasureState();
        } else {
            view.measureEnd(context.getString(R.string.tip_traverse_measureFinished));
        }
    }

    /**
     * A position at or past the end of the list is ignored.
     */
    public void deleteMapping(int position) {
        if (this.pointMappings != null && this.pointMappings.size() > position) {
            traverseDao.deleteMapping(this.pointMappings.get(position));
            initMappingData();
        }
    }

    @Override
    public void myDestroy() {
        timerRunning = false;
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
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        if (timerRunning) {// 正在执行任务
            this.deviceReturn = deviceReturn;
            machineHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void openOrCloseLaser(int type) {
        laserOpening = true;
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.openLaser(type);
            }
        });
    }

    @Override
    public void overTask() {
        if (!canOperateTask()) {
            return;
        }
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                MeasureBatchHelper.runAdjustment(traverseTask, view.getMachine(), new IManyAdjusetmentInterface() {
                    @Override
                    public void onReceive(boolean success) {
                        if (success) {
                            traverseTask.setTaskState(1);
                            traverseDao.saveTask(traverseTask);
                            adjustHandler.sendEmptyMessage(0);
                        } else {
                            adjustHandler.sendEmptyMessage(1);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setMyDeviceOperator(DeviceController deviceOperator) {
        model.setOperator(deviceOperator);
    }

    /**
     * type 0 is a request. If no mapping has been learned yet, the height is saved at once.
     * Otherwise the view is asked to confirm, because learned observations were computed with the
     * old height. Any other type clears the station's calculations and then saves the height.
     */
    public void setStationHeight(int type, double stationHeight) {
        if (type == 0) {
            if (pointMappings == null || pointMappings.isEmpty()) {
                chooseStation.setDeviceHeight(stationHeight);
                traverseDao.saveChooseStation(chooseStation);
                loadChooseStation();
                return;
            }
            boolean flag = false;
            for (TraversePointMapping mapping : pointMappings) {
                if (mapping.isHadLearn()) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                chooseStation.setDeviceHeight(stationHeight);
                traverseDao.saveChooseStation(chooseStation);
                loadChooseStation();
            } else {
                view.deleteDataAndChangeH(stationHeight);
            }
        } else {
            // The height changes only if clearing succeeds, so stored values never mix two
            // heights.
            if (traverseDao.clearStationCalculations(traverseTask.getUuid(), stationNum)) {
                chooseStation.setDeviceHeight(stationHeight);
                traverseDao.saveChooseStation(chooseStation);
                initMappingData();
                loadChooseStation();
                refreshMeasureState();
            } else {
                view.onError(context.getString(R.string.tip_traverse_DeleteThisStationCalculationFailed));
            }
        }

    }


    @Override
    public void startTraverseMeasure(int action, int targetIndex) {//action:1-重新测量
        if (pointMappings == null || pointMappings.isEmpty()) {
            view.onError(context.getString(R.string.tip_traverse_measureFailedNoPoint));
            return;
        }
        for (TraversePointMapping mapping : pointMappings) {
            if (!mapping.isHadLearn()) {
                view.onError(context.getString(R.string.tip_traverse_measureFailedNoPointLearned));
                return;
            }
        }
        if (view.isNeedChangeTarget() && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(targetIndex);
                }
            });
        } else {// 不需要改变目标
            view.changeTargetSuccess(false);
            // 参数初始化
            if (action == 1) {// 重新测量
                traverseDao.deleteStationRawData(traverseTask.getUuid(), stationNum);// 清空本站原始数据
            }
            this.stopped = false;
            this.paused = false;
            // Each run starts at round 1, face 0 and point 0, with retries cleared. mappingIndex
            // -1 sends replies to onMeasureResult.
            this.pointIndex = 0;
            this.surveyNum = 1;
            this.maxRetry = 3;
            this.retryCount = 0;
            this.mappingIndex = -1;
            this.changingFace = false;
            this.circleType = 0;
            // 开始测量
            startMeasure();
        }
    }

    /**
     * A new rawDataList is made for each run, so data from a stopped run is not carried over. The
     * view is given the round and point counts for its progress display.
     */
    private void startMeasure() {
        this.rawDataList = new ArrayList<PointRawData>();
        view.showTDialog();//显示测量对话框
        view.viewSetMax(traverseTask.getTaskSurveyTimes(), pointMappings.size());//view 设置数据源
        measureOnePoint();
    }

    // 开始计时
    private void startTimeout() {
        // Each command gets a 20 s watchdog that posts -2 if the device stays silent. The
        // TimerTask is recreated for every command because a scheduled or cancelled TimerTask
        // cannot be scheduled again.
        timerRunning = true;
        // The Timer is reused while it exists; cancelTimeout drops it after every reply.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            public void run() {
                machineHandler.sendEmptyMessage(-2);
            }
        };
        // Scheduled once, not repeating, so one command gets at most one timeout message.
        timer.schedule(timerTask, timeoutMillis);
    }

    // 取消计时
    private void cancelTimeout() {
        timerRunning = false;
        if (timer != null) {
            // The Timer is cancelled and dropped, so its thread ends before the next command.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public boolean isCanWorkInThisStation() {
        if (traverseTask == null) {
            view.onError("任务为空，不能操作");
            return false;
        }
        if (stationNum != traverseTask.getTaskStationNum()) {
            view.onError("仅能操作最新设站");
            return false;
        }
        if (traverseTask.getTaskState() != 0) {
            view.onError("任务已完成，不能操作");
            return false;
        }
        return true;
    }

    @Override
    public void initData(TraverseMeasureTask task) {
        traverseTask = task;
        traverseDao = new TraverseRepository();
        initMappingData();
        loadChooseStation();

        view.showStationNum(stationNum, task.getTaskStationNum());
        refreshMeasureState();
    }

    public TraverseMeasureTask getTask() {
        return traverseTask;
    }

    public String getTaskUuid() {
        return traverseTask.getUuid();
    }

    public int getStationNum() {
        return stationNum;
    }

    public TraverseChooseStation getChooseStation() {
        return chooseStation;
    }

    /**
     * When no station is saved for this number, a placeholder is created with an empty point uuid
     * and height 0, and it is persisted. After this call chooseStation is never null.
     */
    public void loadChooseStation() {
        chooseStation = this.traverseDao.findChooseStation(traverseTask.getUuid(), stationNum);
        if (chooseStation == null) {
            chooseStation = new TraverseChooseStation();
            chooseStation.setTaskUuid(traverseTask.getUuid());
            chooseStation.setStationNum(stationNum);
            chooseStation.setStationPointName("任意架站_" + stationNum);
            chooseStation.setStationPointUuid("");
            chooseStation.setDeviceHeight(0);
            traverseDao.saveChooseStation(chooseStation);
        }
        view.showChooseStation(chooseStation);// 显示已经选择的测站
    }

    // 通知视图本站是否已有测量数据
    public void refreshMeasureState() {
        boolean complete = traverseDao.isStationMeasureComplete(traverseTask.getUuid(), stationNum);
        view.isNoMeasure(complete);
    }

    /**
     * Unlike isCanWorkInThisStation, this allows a finished task (state 1) and refuses only state
     * 2. A null task returns false without any message.
     */
    public boolean canEditStation() {
        if (traverseTask == null) {
            return false;
        }
        if (stationNum != traverseTask.getTaskStationNum()) {
            view.onError("仅能操作最新站");
            return false;
        }
        if (traverseTask.getTaskState() == 2) {
            view.onError("任务已上传，不能操作");
            return false;
        }
        return true;
    }

    /**
     * If the task is not found in the repository, the current object is kept.
     */
    public void refreshTask() {
        if (this.traverseTask != null && this.traverseDao != null) {
            TraverseMeasureTask task = this.traverseDao.findTaskByUuid(traverseTask.getUuid());
            if (task != null) {
                this.traverseTask = task;
            }
        }
    }

    /**
     * Resets the station to the placeholder name for this number and clears its point uuid,
     * keeping the device height.
     */
    public void renameStation() {
        chooseStation.setStationPointName("任意架站_" + stationNum);
        chooseStation.setStationPointUuid("");
        traverseDao.saveChooseStation(chooseStation);
        loadChooseStation();
    }

    @Override
    public void lastOrNextStation(boolean isLast) {
        if (isLast) {
            if (stationNum == 1) {
                view.onError(context.getString(R.string.tip_traverse_measureStationLastExitZeroStation));
                return;
            }
            stationNum -= 1;
            initMappingData();
            loadChooseStation();
            refreshMeasureState();
        } else {
            if (stationNum < traverseTask.getTaskStationNum()) {
                stationNum += 1;
                initMappingData();
                loadChooseStation();
                refreshMeasureState();
            } else if (stationNum == traverseTask.getTaskStationNum()) {
                if (!isStationDone()) {
                    view.onError(context.getString(R.string.tip_traverse_measureMustFinishLastPoint));
                    return;
                }
                if (traverseTask.getTaskState() == 2) {
                    view.onError(context.getString(R.string.tip_traverse_IsFixedPoint));
                    return;
                } else if (traverseTask.getTaskState() == 1) {
                    traverseTask.setTaskState(0);
                    view.onSuccess(context.getString(R.string.tip_traverse_MustReBatching));
                }
                stationNum += 1;
                traverseTask.setTaskStationNum(stationNum);
                traverseDao.saveTask(traverseTask);
                initMappingData();
                loadChooseStation();
                refreshMeasureState();
            }
        }
        // Runs on every path that does not return early, so the view always shows the final
        // numbers.
        view.showStationNum(stationNum, traverseTask.getTaskStationNum());
    }

    /**
     * Reopens the task and deletes raw data of the newest station, not the viewed one.
     */
    public void resetTask() {
        traverseTask.setTaskState(0);
        traverseDao.saveTask(traverseTask);
        traverseDao.deleteStationRawData(traverseTask.getUuid(), this.traverseTask.getTaskStationNum());
    }

    public boolean isStationDone() {
        return this.traverseDao
                .isStationMeasureComplete(traverseTask.getUuid(), traverseTask.getTaskStationNum());
    }

    @Override
    public void initMappingData() {
        String taskUuid = getTaskUuid();
        pointMappings = traverseDao.listMappingsForStation(taskUuid, stationNum);
        view.showPointMappingAdapter(pointMappings);
    }

    @Override
    public void learnPointMap(int index, int which) {
        // A placeholder station has an empty point uuid, so it passes this check even with height
        // 0. Only a station with a point uuid needs a nonzero height.
        if (chooseStation == null || (!TextUtils.isEmpty(chooseStation.getStationPointUuid()) && chooseStation.getDeviceHeight() == 0)) {
            view.onError(context.getString(R.string.tip_traverse_measureFailedNoStation));
            return;
        }
        view.showLoading();
        mappingIndex = index;
        if (view.isNeedChangeTarget() && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(which);
                }
            });
        } else {
            view.changeTargetSuccess(false);
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.justMeasure(which);
                }
            });
        }
    }


    // ---------------------------------------其他参数---------------------------------------------
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True from startTimeout until the next reply or timeout is handled; it means one command is
     * outstanding.
     */
    private boolean timerRunning = false;
    private int timeoutMillis = 20 * 1000;// 超时时间（解决无响应）
    private DeviceReturn deviceReturn; //设备返回的结果
    /**
     * Filled in measurement order during one run; cleared by a stop.
     */
    private List<PointRawData> rawDataList;// 当前站的原始观测数据

    /**
     * The measurement state machine. With 3 points and 2 rounds the order is: face 0 on points
     * 0,1,2; change face; face 1 on points 2,1,0; change face; face 0 on points 0,1,2; change
     * face; face 1 on points 2,1,0; then finishAdjust.
     */
    private void onMeasureResult() {
        // 任务相关处理
        if (stopped) {// 假停止状态
            return;
        } else if (paused) {// 假暂停状态
            return;
        } else if (laserOpening) {// 仅开启激光返回
            laserOpening = false;
            return;
        } else if (changingFace) {// 是否换盘状态
            // A failed face change is retried up to maxRetry times. After that only a log is
            // written and no further command is sent, so the sequence stops.
            if (!deviceReturn.isSuccess()) {// 换盘失败
                if (retryCount < maxRetry) {
                    retryCount++;
                    view.addLog(context.getString(R.string.tip_traverse_MeasureAligning1) + retryCount + context.getString(R.string.tip_traverse_MeasureAligning2));
                    changeFace();
                } else {
                    view.addLog(context.getString(R.string.tip_traverse_MeasureAligningChangeFaceFailed) + deviceReturn.getMessage());
                }
                return;
            }
            // After a successful change, pointIndex is left as it is, so the next face starts at
            // the point where the last one ended.
            changingFace = false;
            retryCount = 0;
            if (circleType == 0) {
                circleType = 1;
            } else {
                circleType = 0;
            }
        } else {
            // Once retries run out, this point is skipped: nothing is stored and the sequence
            // advances as if it had been measured.
            if (!deviceReturn.isSuccess()) {// 测量失败
                if (retryCount < maxRetry) {
                    retryCount++;
                    view.addLog(context.getString(R.string.tip_traverse_MeasureFailed1) + retryCount + context.getString(R.string.tip_traverse_MeasureAligning2));
                    measureOnePoint();// 继续本次测量
                    return;
                }
                retryCount = 0;
                view.addLog(context.getString(R.string.tip_traverse_MeasureFailed2));
            } else {// 测量成功,先存储，再继续下一次测量
                List<String> values = deviceReturn.getValues();
                // The reply must carry exactly three values. A bad reply that stays bad after its
                // retries ends the sequence, because no next command is sent.
                if (values == null || values.size() != 3) {// 角度信息为空或数组格式不对
                    if (retryCount < maxRetry) {
                        retryCount++;
                        view.addLog(context.getString(R.string.tip_traverse_MeasureFailed3) + retryCount + context.getString(R.string.tip_traverse_MeasureAligning2));
                        measureOnePoint();// 继续本次测量
                    } else {
                        retryCount = 0;
                        view.addLog(context.getString(R.string.tip_traverse_MeasureFailed4));
                    }
                    return;
                }
                TraversePointMapping pm = pointMappings.get(pointIndex);
                PointRawData rawData = buildRawData(pm, values);// 生成数据
                rawDataList.add(rawData);// 存储临时点数据
                retryCount = 0;
            }
            // 测量结果处理
            if (circleType == 0) {// 盘左状态
                // When the last point on face 0 is done, the face changes and pointIndex stays on
                // that last point.
                if (pointIndex == pointMappings.size() - 1) {// 盘左到了最后，需要换盘
                    changeFace();
                    return;// 不马上测量，等待换盘结果
                } else {
                    pointIndex++;
                }
            } else {
                // Returning to point 0 on face 1 completes a round.
                if (pointIndex == 0) {// 盘右到第0点，可能结束，也可能继续下次测量
                    view.viewChangeMyProgress(1);// 测回加1
                    // If more rounds remain, the next round starts at point 0 after changing back
                    // to face 0.
                    if (surveyNum < traverseTask.getTaskSurveyTimes()) {// 还需要测量
                        surveyNum++;
                        pointIndex = 0;
                        changeFace();// 换盘
                        return;// 不马上测量，等待换盘结果
                    } else {// 测量结束
                        finishAdjust();
                        return;
                    }
                } else {
                    pointIndex--;
                }
            }
        }
        // Reached after a stored or skipped point has advanced pointIndex, or after a successful
        // face change.
        measureOnePoint();// 测量下一次
    }

    private void measureOnePoint() {
        // Returns without sending while a command is outstanding, so at most one command is in
        // flight.
        if (timerRunning) {
            return;
        }
        // Aims from the mapping's learned angles, corrected with its prism constant, its prism
        // height and the station height.
        TraversePointMapping pm = pointMappings.get(pointIndex);
        double hAngle = NumberFormatUtils.roundToTwentyDecimals(pm.gethAngle());
        double vAngle = NumberFormatUtils.roundToTwentyDecimals(pm.getvAngle());
        double slope = NumberFormatUtils.roundToDefaultDecimals(pm.getSlopeDistance());
        TotalStationData data = new TotalStationData();
        {
            data.sethAngle(hAngle);
            data.setvAngle(vAngle);
            data.setSlopeDistance(slope);
        }
        TotalStationData corrected = TotalStationCorrector.correctSlopeDistance(data, pm.getPrismC() / 1000.0, pm.getPrismH(), chooseStation.getDeviceHeight());// 改正斜距
        // On face 1 the horizontal angle is reversed with reverseAzimuth and the vertical angle
        // negated before aiming.
        if (circleType == 1) {// 盘右
            corrected.sethAngle(AngleUtil.reverseAzimuth(corrected.gethAngle()));
            corrected.setvAngle(AngleUtil.negateAngle(corrected.getvAngle()));
        }
        String circle = circleType == 1 ? "盘右" : "盘左";
        String log = "测回:" + surveyNum + "  盘号:" + circle + "  测点:" + pm.getPointName();
        view.addLog(log);
        // Only the two corrected angles go to the device; the corrected slope distance is not
        // sent.
        final double hAng = corrected.gethAngle();
        final double vAng = corrected.getvAngle();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.measureOnePoint(hAng, vAng);
            }
        });
    }

    public boolean isPaused() {
        return paused;
    }
}
