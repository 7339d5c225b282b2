/*
 * Runs a two-point traverse observation at one station, using a backsight and a foresight on face
 * left and face right, repeated for the task's number of rounds. It also handles learning each
 * point's angles, moving between stations, deleting a station, changing the device height and
 * starting the adjustment. User actions send device commands on worker threads through x.task(),
 * and each command arms a 20 s timeout. Replies come back through myDeviceReturn, which keeps them
 * in the shared deviceReturn field, and resultHandler routes them on its thread by code. A
 * learning reply fills a point mapping; a measuring reply advances the face/point sequence held in
 * backFace, faceType, surveyNum and retryCount. initData must run first, because it creates the
 * repository and loads the shown station.
 */
package com.zentevex.zss.f_traverse.ui.c_measure_two;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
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
import com.zentevex.zss.f_traverse.ui.b_measure_many.IManyAdjusetmentInterface;
import com.zentevex.zss.f_traverse.ui.b_measure_many.MeasureBatchHelper;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * description: 两点导线测量（后视、前视）的 Presenter
 */

public class TraverseTwoPresenter extends BasePresenter<TraverseTwoContract.View> implements TraverseTwoContract.Presenter{
    /*--------接口相关变量--------*/
    private TraverseTwoContract.Model    model;
    /**
     * Set by initData. The checks below treat taskState 0 as open, 1 as adjusted and 2 as
     * uploaded, and taskStationNum as the latest station, which may differ from the shown
     * stationNum.
     */
    private TraverseMeasureTask   measureTask;       // 当前任务对象
    // 控制流程标记
    private int       stationNum = 1;        // 节点号
    /**
     * Keeps the value set by learnPointMap until startTraverseMeasure resets it to 0. While it is
     * nonzero, each code-0 reply that is not a laser or target-change reply goes to
     * handleLearnResult instead of the measuring sequence.
     */
    private int       learnType = 0;     // 学习类型：0 不在学、1 后视点、 2、前视点
    /**
     * Set by controlMeasure(3) and cleared only by startTraverseMeasure; while set,
     * handleMeasureResult drops replies and the run halts.
     */
    private boolean   stopped = false;    // 停止标志
    /**
     * While set, replies are dropped without advancing the sequence; controlMeasure(2) clears it
     * and re-issues the current point.
     */
    private boolean   paused = false;    // 暂停标志
    // 对中类型流程
    private boolean   backFace = true;  // 当前是否在测量后视点
    /**
     * Runs from 1 up to the task's survey times; it is stamped on each raw record and raised only
     * after the face-right backsight of a round.
     */
    private int       surveyNum;        // 当前测回数
    private int       retryCount;       // 重试次数计数
    /**
     * With retryCount starting at 0, a failing step is sent at most 1 + 3 = 4 times in total.
     */
    private int       maxRetry = 3;     // 最大重试次数
    // 换盘相关参数
    private boolean   changingFace = false;  // 是否正在换盘
    /**
     * Flipped only when a face-change reply reports success; 1 makes measureOnePoint convert the
     * learned angles for face right, and the value is written as circleType on raw records.
     */
    private int       faceType = 0;          // 当前盘位：0-盘左 1-盘右
    /**
     * Set just before a laser command so its reply is swallowed in resultHandler instead of being
     * read as a learning or measuring result; cleared when that reply arrives.
     */
    private boolean   laserSwitching  = false;
    // 数据结构体相关
    private List<PointRawData>    rawDataList;
    private TraversePointMapping  backMapping;       // 存放后视点数据的TraversePointMapping
    private TraversePointMapping  fountMapping;      // 存放前视点数据的TraversePointMapping
    private TraverseChooseStation chooseStation;     // 用于管理测站基本数据的选点结构体
    /**
     * Created in initData; every method that reads or saves station data assumes initData has run.
     */
    private TraverseRepository    dataStore;
    // 返回参数体
    private DeviceReturn          deviceReturn;
    // 超时定时器
    private Timer          timeoutTimer;  //超时计时器
    private TimerTask      timeoutTask;   //计时器任务
    /**
     * Milliseconds: a command with no reply within 20 s produces a -2 message on resultHandler.
     */
    private int            timeoutMillis = 20000;
    /**
     * True from startTimeout until resultHandler or myDestroy cancels the timeout; myDeviceReturn
     * ignores replies while it is false, and measureOnePoint refuses to send a second command
     * while it is true.
     */
    private boolean        measuring = false;

    /**
     * Used here only to look up string resources for error messages.
     */
    private Context        context;

    /**
     * Builds its own model; the device operator arrives later through setMyDeviceOperator and the
     * task through initData.
     */
    public TraverseTwoPresenter(Context context){
        this.model = new TraverseTwoModelImpl();
        this.context = context;
    }

    /** 处理测量结果的Handler */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that constructed the
        // presenter, so this runs there even when the reply or the timeout came from another
        // thread.
        @Override
        public void handleMessage(Message msg) {
            // Any message, including the timeout, ends the pending command: the timer is dropped
            // and measuring is cleared, so a late reply to the same command is ignored by
            // myDeviceReturn.
            cancelTimeout();
            view.hideLoading();

            switch (msg.what) {
                // Reply to connectMachine.
                case 1:
                    view.onConnectSuccess(0,"蓝牙连接成功");
                    break;

                case 0:
                    // Laser replies are consumed first, so they never reach the learning or
                    // measuring paths.
                    if (laserSwitching) {
                        laserSwitching = false;
                        return;
                    }

                    // A reply while the view still wants a target change is reported as a
                    // successful change and goes no further. learnPointMap and
                    // startTraverseMeasure return right after sending ChangeTarget, so learning or
                    // measuring starts only on a later call.
                    if(view.isNeedChangeTarget()){ // 需要切换目标类型
                        view.changeTargetSuccess(true);
                        return;
                    }

                    if(learnType!=0){
                        handleLearnResult();// 单独学习模式同步流程
                    }else
                        handleMeasureResult();// 除学习模式以外的流程
                    break;

                // Posted by the timeout task. The sequence is not advanced here, so a measuring
                // run stops at this point.
                case -2:
                    view.onError(context.getString(R.string.AAreturnTimeout));
                    break;

                // A device error is only shown; handleMeasureResult is not called, so its retry
                // branches see only code-0 replies.
                case -1:
                    view.onError(context.getString(R.string.AAreturnError) + deviceReturn.getMessage());
                    break;
                // For other codes, a message equal to the hand-disconnect string opens a dialog
                // offering to choose again; anything else is shown as it is.
                default:
                    if(deviceReturn.getMessage().equals(context.getString(R.string.AAhand_disconnect)))
                        view.onDialogError(context.getString(R.string.AArechoose),context.getString(R.string.AAgive));
                    else
                        view.onError(deviceReturn.getMessage());
                    break;
            }
        }
    };

    /** 处理平差结果的Handler */
    @SuppressLint("HandlerLeak")
    private Handler levelingHandler = new Handler() {
        // Receives 0 or 1 from the overTask callback, which runs off this handler's thread, and
        // shows the adjustment result here.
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

    /**
     * Turns one observation of a learned point into a PointRawData tied to that mapping and
     * stamped with the current round and face. values must hold the horizontal angle, vertical
     * angle and slope distance as decimal strings at indexes 0 to 2; a non-numeric entry makes
     * parseDouble throw NumberFormatException.
     */
    private PointRawData buildRawData(TraversePointMapping mapping, List<String> values) {
        PointRawData rawData = new PointRawData();
        rawData.setMappingUuid(mapping.getUuid());
        rawData.setSurveyNum(surveyNum);
        rawData.setCircleType(faceType);

        // 2. 提取角度与距离原始数据
        double hAngle = Double.parseDouble(values.get(0));
        double vAngle = Double.parseDouble(values.get(1));
        double slopeDist = Double.parseDouble(values.get(2));

        // 3. 使用 TotalStationCorrector 进行改正
        double pc = mapping.getPrismC() / 1000.0;
        double ph = mapping.getPrismH();
        // The device height comes from the station record currently loaded, so chooseStation must
        // be set before measuring.
        double dh = chooseStation.getDeviceHeight();

        // 构造待改正数据对象
        TotalStationData rawData1 = new TotalStationData();
        rawData1.sethAngle(hAngle);
        rawData1.setvAngle(vAngle);
        rawData1.setSlopeDistance(slopeDist);

        // 调用矫正器
        TotalStationData correctedData = TotalStationCorrector.correctObservation(
                rawData1, pc, ph, dh, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, false, false
        );

        // 计算平距
        double horDist = Math.abs(correctedData.getSlopeDistance() * Math.sin(correctedData.getvAngle()));

        // 4. 使用改正后的数据存入 rawData 模型，并修正小数位数
        rawData.sethAngle((NumberFormatUtils.roundToTwelveDecimals(correctedData.gethAngle())));
        rawData.setvAngle(NumberFormatUtils.roundToTwelveDecimals(correctedData.getvAngle()));
        // The slope distance is stored unrounded, unlike the two angles and the horizontal
        // distance.
        rawData.setSlopeDistance(correctedData.getSlopeDistance());
        // horDist is |slope × sin(v)| on the corrected values, which treats v as a zenith angle in
        // radians. Slope 100 at v = π/2 gives 100; at v = 1.4 it gives about 98.54.
        rawData.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(horDist));

        return rawData;
    }

    /** 封装换盘操作 */
    private void changeFace() {
        // Set before the command is sent, so the reply goes to the face-change branch of
        // handleMeasureResult; faceType itself changes only when that reply reports success.
        changingFace = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The timeout is armed on the worker thread before the command, so measuring is
                // already true when the reply reaches myDeviceReturn.
                startTimeout();

                // Requests the opposite face: from 0 it asks for 1, otherwise for 0.
                if (faceType == 0) {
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
     * Gate for the adjustment. The task must still be open (state 0), and its latest station, not
     * the shown one, must have complete measurements; each failure shows its reason and returns
     * false.
     */
    private boolean checkTaskMeasurable() {
        if (measureTask.getTaskState() != 0) {
            view.onError("任务已完成，不能进行此操作");
            return false;
        }
        if (!dataStore.isStationMeasureComplete(measureTask.getUuid(), measureTask.getTaskStationNum())) {
            view.onError("请先选择点并完成测量");
            return false;
        }
        return true;
    }

    /** 单独学习点同步流程 */
    private void handleLearnResult(){
        // 1. 基础校验：返回值是否为空
        if(deviceReturn==null) {
            view.onError("返回值为空，请重试");
            return;
        }

        // 2. 检查设备返回结果信息
        if(!deviceReturn.isSuccess()){
            view.onError("返回码错误:" + deviceReturn.getMessage());
            return;
        }


        // 3. 激光开关的返回不做处理
        if (laserSwitching) {
            laserSwitching = false;
            return;
        }

        // Prism settings come from the view's target type only when its prism type is 1; otherwise
        // type, constant and height stay 0 and are saved as 0.
        int type = 0;
        double    C = 0;   // 棱镜常数
        double    H = 0;   // 棱镜高
        TargetTypeInfo t = view.getTargetType();
        if(t!=null)
            if(t.getPrismType()==1){
                type = 1;
                C = t.getPrismC();
                H = t.getPrismH();
            }

        // 4. 解析结果
        Station currentInfo = new Station();
        // Only the device height is filled in; parseTotalStationData receives it together with the
        // raw values and the target type.
        currentInfo.setDeviceHeight(chooseStation.getDeviceHeight());

        TotalStationData station = StationCalculator.parseTotalStationData(deviceReturn.getValues(),view.getTargetType(),currentInfo);
        // A null result means parsing failed; a toast is shown and neither mapping is changed.
        if(station==null){
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        double horDist = Math.abs(station.getSlopeDistance() * Math.sin(station.getvAngle()));

        // 5. 保存角度到TraversePointMapping
        if(learnType==1) {
            // Learn type 1 fills the backsight mapping and 2 the foresight; other values save
            // nothing. The stored angles are the targets measureOnePoint aims at during a run, and
            // hadLearn is what startTraverseMeasure requires for both points.
            backMapping.sethAngle(NumberFormatUtils.roundToTwelveDecimals(station.gethAngle()));
            backMapping.setvAngle(NumberFormatUtils.roundToTwelveDecimals(station.getvAngle()));
            backMapping.setSlopeDistance(station.getSlopeDistance());
            backMapping.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(horDist));
            backMapping.setPrismType(type);
            backMapping.setPrismC(C);
            backMapping.setPrismH(H);
            backMapping.setHadLearn(true);

            dataStore.saveMapping(backMapping);
            view.showPointMappingBack(backMapping);
        }else if(learnType==2) {
            fountMapping.sethAngle(NumberFormatUtils.roundToTwelveDecimals(station.gethAngle()));
            fountMapping.setvAngle(NumberFormatUtils.roundToTwelveDecimals(station.getvAngle()));
            fountMapping.setSlopeDistance(station.getSlopeDistance());
            fountMapping.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(horDist));
            fountMapping.setPrismType(type);
            fountMapping.setPrismC(C);
            fountMapping.setPrismH(H);
            fountMapping.setHadLearn(true);

            dataStore.saveMapping(fountMapping);
            view.showPointMappingFount(fountMapping);
        }
    }

    /** 完成测站数据采集 */
    private void finishStation() {
        // Reached after the face-right backsight of the last round. The points are listed as
        // backsight then foresight and passed with every raw record of the run and the survey
        // times to prepareAdjustment.
        List<TraversePointMapping> chainPoints = new ArrayList<>();
        chainPoints.add(backMapping);
        chainPoints.add(fountMapping  );

        // 1. 调用 Helper 进行统计并存入 DB
        boolean isSaved = MeasureBatchHelper.prepareAdjustment(
                chainPoints,
                rawDataList,
                measureTask.getTaskSurveyTimes()
        );

        // renameStation re-reads the completion flag from the store so the view shows the saved
        // result.
        if (isSaved) {
            view.measureEnd("本站测量完成");
            // 刷新 UI 状态
            renameStation();
        } else {
            view.measureEnd("数据保存失败，请重试");
        }
    }

    /** 启动测角流程 */
    private void startMeasure() {
        // A fresh list for each run. It receives one record per successful observation, so n
        // rounds give up to 4n records; 2 rounds give up to 8.
        rawDataList = new ArrayList<>();

        view.showTDialog();

        // The progress maximum is the survey times and 2 points; viewChangeMyProgress(1) is
        // reported once per finished round.
        view.viewSetMax(measureTask.getTaskSurveyTimes(), 2);
        measureOnePoint();
    }

    /** 超时处理逻辑 */
    private void startTimeout() {
        // Marks a command as pending and arms a single timeout task, cancelling any earlier task
        // so only one can fire. The Timer is created lazily because cancelTimeout discards it, and
        // a cancelled java.util.Timer cannot schedule again.
        measuring = true;
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // 发送 -2：代表超时错误
                resultHandler.sendEmptyMessage(-2);
            }
        };
        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    private void cancelTimeout() {
        // Clears the pending flag and cancels both timer and task, nulling them so the next
        // startTimeout builds a new Timer.
        measuring = false;

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if(timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /** 处理测量结果：包含严格的跳转逻辑 */
    private void handleMeasureResult() {
        // 1. 标志位检查，防止暂停或终止后仍执行操作
        if (paused) return;
        // A paused or stopped run drops this reply and leaves backFace, faceType and surveyNum
        // unchanged, so controlMeasure(2) resumes by measuring the same point again.
        if (stopped) return;
        if (laserSwitching) {
            laserSwitching = false;
            return;
        }

        // 2. 换盘流程处理
        if (changingFace) {
            // On success only the face flips. Control then falls through to measureOnePoint at the
            // end, which measures the same point (backFace unchanged) on the new face.
            if (deviceReturn.isSuccess()) {
                changingFace = false;
                retryCount = 0;
                // 强制更新盘号类型：0=盘左，1=盘右
                if (faceType == 0) {
                    this.faceType = 1;
                } else {
                    this.faceType = 0;
                }
            } else {
                // retryCount is shared by face changes and observations within one run and is
                // reset when a step succeeds, the limit is hit or a new run starts.
                if (retryCount < maxRetry) {
                    retryCount++;
                    view.addLog("换盘失败，开始重试：第" + retryCount + "次");
                    changeFace();
                } else {
                    // Past the limit the run ends with the device message and no further command
                    // is sent.
                    view.measureEnd("换盘失败:" + deviceReturn.getMessage());
                }
                return;
            }

        } else {
            // 3. 角度数据采集流程
            if (deviceReturn.isSuccess()) {
                List<String> values = deviceReturn.getValues();

                // Exactly three values are expected. Any other count is retried like a failure,
                // and after the limit the run ends without moving on.
                if (values == null || values.size() != 3) {
                    if (retryCount < maxRetry) {
                        retryCount++;
                        view.addLog("测量失败，开始重试：第" + retryCount + "次");
                        measureOnePoint();
                    } else {
                        retryCount = 0;
                        view.measureEnd("仪器数据返回错误，请检查仪器");
                    }
                    return;
                }

                // 4. 解析与 rawData 构造
                PointRawData rawPointData;

                // 根据当前点位调用对应的构造方法
                if (backFace) {
                    rawPointData = buildRawData(backMapping, values);
                } else {
                    rawPointData = buildRawData(fountMapping, values);
                }
                // A record is added only here, and retryCount restarts at 0 for the next step.
                rawDataList.add(rawPointData);
                retryCount = 0;

            } else {
                if (retryCount < maxRetry) {
                    retryCount++;
                    view.addLog("测量错误，开始重试：第" + retryCount + "次");
                    measureOnePoint();
                    return;
                } else {
                    // After the last retry fails, no record is added, and the code below advances
                    // the sequence as if the point had been measured.
                    retryCount = 0;
                    view.addLog("测量错误重试失败，放弃测量此测点");
                }
            }

            // 5. 页面与循环逻辑跳转
            if (faceType == 0) {
                // Each round runs: backsight left, foresight left, change to face right, foresight
                // right, backsight right, then either change to face left for the next round or
                // finish. With 2 rounds that is B-L, F-L, change, F-R, B-R, surveyNum 2, change,
                // B-L, F-L, change, F-R, B-R, then finishStation.
                if (!backFace) {
                    // 当前在盘左正镜测完前视，需要换到盘右
                    changeFace();
                    return;
                } else {
                    // The face-left backsight is done; next comes the foresight on the same face.
                    backFace = false;
                }
            } else {
                // faceType != 0 表示当前仪器投影盘位在盘右
                if (backFace) {
                    // 当前在盘右镜号测完后视
                    view.viewChangeMyProgress(1);

                    // surveyNum counts the round just finished. With survey times 2, the first
                    // pass sees 1 < 2 and starts round 2; the second pass sees 2 and finishes.
                    if (surveyNum < measureTask.getTaskSurveyTimes()) {
                        // 完成了一个后前视循环，如果测回未满，需要换盘

                        // 设置下一个测回数
                        surveyNum++;

                        // 换盘开始下一测回
                        changeFace();
                        return;
                    } else {
                        // 本站测量完成
                        finishStation();
                        return;
                    }
                } else {
                    // The face-right foresight is done; next comes the backsight on the same face.
                    backFace = true;
                }
            }
        }
        // Reached after a successful face change or after the left-backsight or right-foresight
        // steps above.
        measureOnePoint(); // 执行下一个测量操作
    }

    /**
     * Reloads both mappings for the shown stationNum. The learn and start methods treat a null
     * mapping as a point not yet chosen.
     */
    private void initMappingData() {
        initBackMapping();
        initFountMapping();
    }

    /**
     * 按当前盘位计算目标角度并测量当前点。
     */
    private void measureOnePoint() {
        // Returns while a command is pending, so resuming during an outstanding command does not
        // send a second one.
        if (measuring) return;
        TraversePointMapping mapping;
        if (backFace) {
            mapping = backMapping;
        } else {
            mapping = fountMapping;
        }

        // The learned values of the current point are the starting target. The slope distance is
        // corrected with the same prism constant, prism height and device height used for raw
        // records.
        double p1Angle = NumberFormatUtils.roundToTwentyDecimals(mapping.gethAngle());
        double p2Angle = NumberFormatUtils.roundToTwentyDecimals(mapping.getvAngle());
        double p3Angle = NumberFormatUtils.roundToDefaultDecimals(mapping.getSlopeDistance());

        TotalStationData correctedData = new TotalStationData();
        correctedData.sethAngle(p1Angle);
        correctedData.setvAngle(p2Angle);
        correctedData.setSlopeDistance(p3Angle);

        double pc = mapping.getPrismC() / 1000.0;
        double ph = mapping.getPrismH();
        double dh = chooseStation.getDeviceHeight();

        correctedData = TotalStationCorrector.correctSlopeDistance(
                correctedData, pc, ph, dh
        );

        String pos;
        // On face right, the horizontal angle goes through AngleUtil.reverseAzimuth and the
        // vertical angle through negateAngle before the targets are taken.
        if (faceType == 1) {
            correctedData.sethAngle(AngleUtil.reverseAzimuth(correctedData.gethAngle()));
            correctedData.setvAngle(AngleUtil.negateAngle(correctedData.getvAngle()));
            pos = "盘右";
        } else {
            pos = "盘左";
        }

        view.addLog("测回:" + surveyNum + "  盘号:" + pos+ "  测点:" + mapping.getPointName());

        // The two angles are copied to finals for the worker thread, which arms the timeout before
        // sending the command.
        final double targetHA = correctedData.gethAngle();
        final double targetVA = correctedData.getvAngle();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.measureOnePoint(targetHA, targetVA);
            }
        });
    }

    /**
     * 暂停、继续或终止测量。
     * @param opType 1暂停2继续3终止
     */
    public void controlMeasure(int opType) {
        // Pause only sets the flag, so a command already sent still completes and its reply is
        // dropped. opType values other than 1, 2 and 3 are ignored.
        if (opType == 1) {
            paused = true; // 设置暂停标志
            view.addLog("暂停测量");
        } else if (opType == 2) {
            paused = false; // 取消暂停标志
            view.addLog("继续测量");
            // Re-issues the point selected by backFace and faceType; nothing is sent if a command
            // is still pending.
            measureOnePoint(); // 立即执行下一次测量
        } else if (opType == 3) {
            // Nothing here undoes the stop; only startTraverseMeasure clears the flag, and
            // startMeasure gives the next run a new list.
            stopped = true; // 设置终止标志
            // 确保终止时，原始数据列表不会被遗留
            if (rawDataList != null) {
                rawDataList.clear();
            }
        }
    }

    /**
     * Sets the task back to open (0), saves it, and deletes the raw data of the task's latest
     * station, which is not necessarily the shown one.
     */
    public void reopenTask() {
        measureTask.setTaskState(0);
        dataStore.saveTask(measureTask);
        dataStore.deleteStationRawData(measureTask.getUuid(), measureTask.getTaskStationNum());
    }

    public boolean isPaused() {
        return paused;
    }

    public TraverseMeasureTask getMeasureTask() {
        return measureTask;
    }

    public String getTaskUuid(){
        return measureTask.getUuid();
    }

    public TraversePointMapping getBackMapping() {
        return backMapping;
    }

    public TraversePointMapping getFountMapping() {
        return fountMapping;
    }

    public int getStationNum() {
        return stationNum;
    }

    public TraverseChooseStation getChooseStation() {
        return chooseStation;
    }

    /**
     * 加载当前测站信息，不存在时新建并保存
     */
    public void updateNoMeasureState(){
        // Looks up the station record for the shown stationNum. When none exists, a free station
        // is created with the fixed prefix plus the number, an empty point uuid and device height
        // 0; it is saved and then shown.
        chooseStation = dataStore.findChooseStation(measureTask.getUuid(),stationNum);
        if(chooseStation == null){
            chooseStation = new TraverseChooseStation();
            chooseStation.setTaskUuid(measureTask.getUuid());
            chooseStation.setStationNum(stationNum);
            chooseStation.setStationPointName("任意架站_" + (stationNum));
            chooseStation.setStationPointUuid("");
            chooseStation.setDeviceHeight(0);

            dataStore.saveChooseStation(chooseStation);
        }
        view.showChooseStation(chooseStation);
    }

    /**
     * 刷新当前站是否已测量的状态
     */
    public void renameStation(){
        // Only reads whether the shown station's measurements are complete and passes that flag to
        // the view.
        boolean b = dataStore.isStationMeasureComplete(measureTask.getUuid(),stationNum);
        view.isNoMeasure(b);
    }

    /**
     * 检查当前站是否为任务最新站且任务未上传
     */
    public boolean canOperateLatestStation() {
        // A null task returns false without a message. Otherwise the shown station must be the
        // latest and the task must not be uploaded (state 2); an adjusted task (state 1) passes.
        if (measureTask == null) return false;
        if (stationNum != measureTask.getTaskStationNum()) {
            view.onError("仅能操作最新站");
            return false;
        }
        if (measureTask.getTaskState() == 2) {
            view.onError("任务已上传，不能操作");
            return false;
        }
        return true;
    }

    public void reloadTask() {
        if (measureTask == null || dataStore == null) {
            return;
        }
        // Replaces the in-memory task with the stored copy found by uuid; when no copy is found,
        // the current object is kept.
        TraverseMeasureTask latestTask = dataStore.findTaskByUuid(measureTask.getUuid());
        if (latestTask != null) {
            measureTask = latestTask;
        }
    }

    /**
     * 将测站点重置为任意架站
     */
    public void renameStationPoint(){
        // Detaches the station from any chosen known point and saves it; updateNoMeasureState then
        // finds this saved record and shows it.
        chooseStation.setStationPointName("任意架站_" + (stationNum));
        chooseStation.setStationPointUuid("");
        dataStore.saveChooseStation(chooseStation);

        updateNoMeasureState();
    }

    public void changeDeviceHeight(int flag,double newHeight){
        // Flag 0 is the first request. If either chosen point is already learned, and so was
        // parsed with the old height, the view is asked to confirm deleting data through
        // deleteDataAndChangeH; otherwise the height is saved at once. Any other flag clears the
        // station's calculations first and changes the height only if that succeeds.
        if(flag == 0) {
            if (backMapping != null && fountMapping != null) {
                if (backMapping.isHadLearn() || fountMapping.isHadLearn())
                    view.deleteDataAndChangeH(newHeight);
                else {
                    chooseStation.setDeviceHeight(newHeight);
                    dataStore.saveChooseStation(chooseStation);

                    updateNoMeasureState();
                }
            } else {
                chooseStation.setDeviceHeight(newHeight);
                dataStore.saveChooseStation(chooseStation);

                updateNoMeasureState();
            }
        }else{
            // 清除本站数据后修改仪器高
            boolean canDelete = dataStore.clearStationCalculations(measureTask.getUuid(),stationNum);
            if(canDelete) {
                chooseStation.setDeviceHeight(newHeight);
                dataStore.saveChooseStation(chooseStation);

                // Mappings are reloaded after the clear so the in-memory copies match the store.
                initMappingData();
                updateNoMeasureState();
                renameStation();
            }else{
                view.onError("修改仪器高失败，请重试");
            }
        }
    }

    @Override
    public void closeStation() {
        // Disconnect runs on a worker thread without a timeout or loading indicator, so no reply
        // is awaited.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    @Override
    public void connectMachine(final Machine machine) {
        // The loading indicator stays up until resultHandler receives code 1, an error or the
        // timeout.
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.connectMachine(machine);
            }
        });
    }

    /**
     * 返回任务最新站是否已测量数据
     */
    public boolean hasMeasuredCurrentStation(){
        // Checks the task's latest station, which can differ from the shown stationNum.
        return dataStore.isStationMeasureComplete(measureTask.getUuid(),measureTask.getTaskStationNum());
    }

    @Override
    public void deleteThisStation(int type){
        // Type 0 only validates that the task is open and the shown station is the latest, then
        // asks the view to confirm; the confirmed call with another type does the deletion.
        if(type == 0){  // 校验后请求确认删除
            if (measureTask.getTaskState() != 0) {
                view.onError("任务已完成，不能删除本站");
                return;
            }
            int taskCurrentStation = measureTask.getTaskStationNum();
            if(stationNum != taskCurrentStation){
                view.onError("只能删除最新一站");
                return;
            }
            view.sureDeleteThisStation();
        }else {  // 删除当前站
            boolean f = dataStore.deleteStationData(measureTask.getUuid(),stationNum);
            if(f){
                // Station 1 is never removed from the count: its data is deleted but stationNum
                // stays 1. For a later station the latest number drops by one, so deleting station
                // 4 makes 3 both the latest and the shown station.
                if(stationNum>1) {
                    stationNum -= 1;
                    measureTask.setTaskStationNum(stationNum);
                    dataStore.saveTask(measureTask);
                    view.showStationNum(stationNum,measureTask.getTaskStationNum());
                }

                initMappingData();
                updateNoMeasureState();
                renameStation();
            }
        }
    }

    @Override
    public void initBackMapping(){
        // Type 1 selects the backsight mapping of the shown station; initFountMapping uses 2 for
        // the foresight.
        backMapping = dataStore.findMappingByTwoType(getTaskUuid(), stationNum, 1);
        view.showPointMappingBack(backMapping);
    }

    @Override
    public void initData(TraverseMeasureTask task) {
        // Must run before the other methods: it stores the task, creates the repository and loads
        // the shown station's mappings and record. stationNum keeps its current value, which is 1
        // for a new presenter.
        measureTask = task;
        dataStore = new TraverseRepository();
        initBackMapping();
        initFountMapping();
        updateNoMeasureState();

        view.showStationNum(stationNum,task.getTaskStationNum());

        renameStation();
    }

    @Override
    public void initFountMapping(){
        fountMapping = dataStore.findMappingByTwoType(getTaskUuid(), stationNum, 2);
        view.showPointMappingFount(fountMapping);
    }

    @Override
    public boolean isCanWorkInThisStation() {

        // Stricter than canOperateLatestStation: the task must be open (state 0), so an adjusted
        // task is refused as well.
        if(measureTask == null){
            view.onError("任务为空，不能操作");
            return false;
        }
        int taskCurrentStation = measureTask.getTaskStationNum();
        if(stationNum != taskCurrentStation){
            view.onError("仅能操作最新设站");
            return false;
        }
        if(measureTask.getTaskState()!=0) {
            view.onError("任务已完成，不能操作");
            return false;
        }
        return true;
    }

    @Override
    public void lastOrNextStation(boolean isLast) {
        // Going back stops at station 1, and moving forward below the latest only reloads data. At
        // the latest station a new station is added only when the current one is complete and the
        // task is not uploaded. An adjusted task is set back to 0 with a warning to redo the
        // adjustment, and is saved together with the new station number.
        if(isLast){     // 上步骤（前一站）
            if(stationNum == 1){
                view.onError("已经是第一站了");
                return;
            }
            stationNum -= 1;
            initMappingData();
            updateNoMeasureState();
            renameStation();
        }else{  // 下步骤（后一站）
            if(stationNum < measureTask.getTaskStationNum()){
                stationNum += 1;
                initMappingData();
                updateNoMeasureState();
                renameStation();
            }else if(stationNum == measureTask.getTaskStationNum()){
                if(!hasMeasuredCurrentStation()){
                    view.onError("请先测量完最新站数据");
                    return;
                }
                if(measureTask.getTaskState() == 2){
                    view.onError("任务已上传，不能进行操作");
                    return;
                }
                if(measureTask.getTaskState() == 1){
                    measureTask.setTaskState(0);
                    view.onSuccess("注意：任务测量完成后需要重新平差");
                }

                stationNum += 1;
                measureTask.setTaskStationNum(stationNum);
                dataStore.saveTask(measureTask);

                initMappingData();
                updateNoMeasureState();
                renameStation();
            }
        }
        // Runs after every branch that did not return, so the view shows both the shown and the
        // latest station numbers.
        view.showStationNum(stationNum,measureTask.getTaskStationNum());
    }

    @Override
    public void learnPointMap(final int learnType,final int modelType) {
        // learnType 0 is ignored, 1 needs a backsight mapping and 2 a foresight one; other values
        // skip both checks, and their reply then saves nothing.
        if(learnType == 0) return;
        if(learnType == 1) {
            if(backMapping == null){
                view.onError("请先选择后视点");
                return;
            }
        }else if(learnType == 2){
            if(fountMapping == null){
                view.onError("请先选择前视点");
                return;
            }
        }

        // A missing station record is refused, as is a station tied to a known point (non-empty
        // uuid) with device height 0; a free station may learn with height 0.
        if(chooseStation==null
                || (!TextUtils.isEmpty(chooseStation.getStationPointUuid())&&chooseStation.getDeviceHeight()==0)){
            view.onError("请先输入仪器高");
            return;
        }

        view.showLoading();

        // When the view needs a target change on a supported device, only ChangeTarget is sent and
        // learnType stays as it was; resultHandler reports the reply as a target change.
        if(view.isNeedChangeTarget()&& DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) { // 需要切换目标类型
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(modelType);
                }
            });
            return;
        }
        view.changeTargetSuccess(false);


        // Set before dispatch so resultHandler routes the reply to handleLearnResult.
        this.learnType = learnType;

        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.justMeasure();
            }
        });
    }

    @Override
    public void myDestroy() {
        // Same cleanup as cancelTimeout, so replies arriving afterwards are ignored by
        // myDeviceReturn.
        measuring = false;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        if(timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        // May be called from the device's thread. It stores the reply in the shared field and
        // posts its code to resultHandler, where handleMessage reads deviceReturn. Replies that
        // arrive with no pending command are dropped.
        if (measuring) {
            this.deviceReturn = deviceReturn;
            resultHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void openOrCloseLaser(final int modelType){
        view.showLoading();
        // Set on the calling thread before the command, so the reply is swallowed in
        // resultHandler.
        laserSwitching = true; // 激光开关
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.openLaser(modelType);
            }
        });
    }

    @Override
    public void overTask() {
        // The adjustment runs on a worker thread. On success its callback marks the task adjusted
        // (state 1), saves it and reports through levelingHandler.
        if (!checkTaskMeasurable()) {
            return;
        }
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                MeasureBatchHelper.runAdjustment(measureTask, view.getMachine(),
                        new IManyAdjusetmentInterface() {
                            @Override
                            public void onReceive(boolean success) {
                                if (success) {
                                    measureTask.setTaskState(1); // 标记为已平差
                                    dataStore.saveTask(measureTask);
                                    levelingHandler.sendEmptyMessage(0);
                                } else {
                                    levelingHandler.sendEmptyMessage(1);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void setMyDeviceOperator(DeviceController deviceBLEOperator) {
        model.setOperator(deviceBLEOperator);
    }

    @Override
    public void startTraverseMeasure(final int flag, final int modelType) {
        // 严格校验：确保前后视点均已基本设置
        if (backMapping == null || fountMapping == null) {
            view.onError("请先选择前后视点");
            return;
        }
        // Both points must exist and be learned, because measureOnePoint aims at their learned
        // angles.
        if (!backMapping.isHadLearn() || !fountMapping.isHadLearn()) {
            view.onError("请先学习前后视点");
            return;
        }

        // On a supported device that needs a target change, only ChangeTarget is sent and the run
        // does not start; a later call starts it.
        if (view.isNeedChangeTarget()&& DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) { // 需要切换目标类型
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(modelType);
                }
            });
            return;
        }

        view.changeTargetSuccess(false);

        // Flag 1 starts over: stored raw data of the shown station is deleted before the run.
        if(flag == 1) {
            dataStore.deleteStationRawData(measureTask.getUuid(), stationNum);
        }

        // 重置所有标志和数据
        stopped = false;
        // Resetting every flag puts the sequence at round 1, face left, backsight, with no retries
        // used and maxRetry back at 3.
        paused = false;
        backFace = true; // 默认先测量后视点（测后视 -> 测前视）
        surveyNum = 1;
        maxRetry = 3;   // 最大重试次数
        retryCount = 0;
        learnType = 0;
        changingFace = false;
        faceType = 0; // 确保从盘左开始

        startMeasure();  // 启动测角流程
    }
}
