/*
 * Runs the interactive stake-out screen: it loads a task's files, design points and stored
 * results, sends aim and measure commands to a total station through the model on background
 * tasks, and turns replies into coordinates, tolerance messages and saved results. Each command or
 * connect starts a timeout on messageHandler, and myDeviceReturn posts each reply code to that
 * handler, which cancels the timeout and routes by code. The pendingAction field records what was
 * asked, so a connect reply can resume the request and only measure replies become coordinates.
 * initData must run first, since it sets the context, database, station and selection.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.Direction;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationCorrector;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.section_chart.TimeoutScheduler;

import java.util.List;

import org.xutils.x;

/**
 * 交互放样主界面的点
 */
public class LoftPointPresenter extends BasePresenter<LoftPointContract.View> implements LoftPointContract.Presenter {

    /**
     * Performs the device commands; every call that talks to the instrument is wrapped in
     * x.task().run so it runs off the handler's thread.
     */
    private LoftPointContract.Model model;
    /**
     * Set in initData and used for all message strings; the context passed to connectStation is
     * not stored here.
     */
    private Context context;
    //设备返回数据
    private DeviceReturn deviceReturn;
    //当前任务模型
    private LoftMeasureTask task;
    //设置的限差(默认1厘米)
    private double flatLimit = 0.01;
    //放样界面展现类型
    private int measureType = 0;
    //是否跳过下次测量返回
    private boolean skipNextReturn = false;
    //所有放样文件
    private List<LoftSurveyFile> files;
    //当前放样文件
    private LoftSurveyFile file;
    //当前放样文件下所有放样点
    private List<LoftSurveyPoint> points;
    //当前放样点
    private LoftSurveyPoint currentPoint;
    //当前放样点测量成果
    private MeasurePointResult measureResult;
    //选择的文件
    private int fileIndex = 0;
    //选择的放样点
    private int pointIndex = 0;
    //当前测量点位,用于放样
    private NeedMeasurePoint currentMeasurePoint;
    //当前选择的棱镜type
    private TargetTypeInfo prism;
    //全站仪数据
    private Station station;
    //数据库对象
    private LoftDao database;
    //默认的蓝牙动作设置成连接后不需要执行其他操作 (0-导向放样点, 1-测量, 3-仅连接)
    private int pendingAction = 3;

    /**
     * Marks the pending action as aiming (0) before sending the turn, so the handler's final
     * branch ignores the reply instead of reading it as a measurement.
     */
    private void turnTo(final double hAngle, final double vAngle) {
        pendingAction = 0;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.TurnTo(hAngle, vAngle);
            }
        });
    }

    /**
     * Sets pendingAction to 1 so the reply is parsed by processDeviceReturn. When the view asks
     * for a target change on device codes 3, 5 or 21, only ChangeTarget is sent and that reply
     * just confirms the change; a second call is needed to measure.
     */
    private void measureOnePoint() {
        pendingAction = 1;
        if (view.isNeedChangeTarget() && (view.getMachine().getDevice() == 3
                || view.getMachine().getDevice() == 5 || view.getMachine().getDevice() == 21)) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    model.ChangeTarget(prism.getPrismType());
                }
            });
        } else {
            view.changeTargetSuccess(false);
            // Prism type 1 on a machine whose robot flag is non-zero uses the search-and-measure
            // command; anything else uses a plain single measurement.
            if (prism.getPrismType() == 1 && view.getMachine().getIsRobot() != 0) {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        model.PositionAndGetAngleDistance();
                    }
                });
            } else {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        model.measureOnePoint();
                    }
                });
            }
        }
    }

    /**
     * Task state follows the stored results: with no chosen measure points it drops back to 0, a
     * task at 0 with results moves to 1, and any other state is left as it was.
     */
    private void saveTask() {
        // 任务是否开工
        if (database.hasChosenMeasurePoints(task.getUuid())) {
            // 任务是否初工,否则将任务状态设为初工(1)
            if (task.getTaskState() == 0) {
                task.setTaskState(1);
            }
        } else {
            // 任务没有点位结果为未开工
            task.setTaskState(0);
        }
        database.saveLoftMeasureTask(task);
    }

    /**
     * Called only from the handler when pendingAction is 1. Checks run in order, and each failure
     * reports an error and stops, so no result is written unless the reply succeeded, holds
     * exactly three values and a station is set.
     */
    private void processDeviceReturn() {
        if (deviceReturn == null) {
            view.onError(context.getString(R.string.device_error_version));
            return;
        }
        if (!deviceReturn.isSuccess()) {
            view.onError(context.getString(R.string.device_error_no_) + deviceReturn.getMessage());
            return;
        }
        // A successful reply to ChangeTarget carries no angles, so it only tells the view the
        // change is done and returns before the station and value checks.
        if (view.isNeedChangeTarget()) {
            //改变目标完成 跳过下次查询返回的值
            view.changeTargetSuccess(true);
            return;
        }

        if (station == null) {
            view.onError(context.getString(R.string.status_not_set_station));
            return;
        }
        // The flag is cleared as it is read, so exactly one reply is dropped per time it is set.
        if (skipNextReturn) {
            skipNextReturn = false;
            return;
        }
        List<String> values = deviceReturn.getValues();
        if (values == null || values.size() != 3) {
            view.onError(context.getString(R.string.device_error_return_data_no_));
            return;
        }
        // Values are read as horizontal angle, vertical angle and slope distance; text that is not
        // a number throws NumberFormatException here.
        double hAngle = Double.parseDouble(values.get(0)), vAngle = Double.parseDouble(values.get(1)), slopeDistance = Double.parseDouble(values.get(2));
        // 获取棱镜常数、高
        double prismC = 0d, prismH = 0d;
        // Prism constant and height are applied only for prism type 1; for other targets both stay
        // 0, so the raw distance is used.
        if (prism != null && prism.getPrismType() == 1) {
            prismC = prism.getPrismC() / 1000d;// mm-->m
            prismH = prism.getPrismH();
        }
        TotalStationData origin = new TotalStationData();
        origin.sethAngle(hAngle);
        origin.setvAngle(vAngle);
        origin.setSlopeDistance(slopeDistance);
        // 改正后的观测值:改正了:棱镜常数、棱高、加常数、乘常数，指向改正
        TotalStationData correctedTsData = TotalStationCorrector.correctObservation(origin, prismC, prismH, station.getDeviceHeight(),
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, false, false);
        // 计算测量结果点坐标
        NeedMeasurePoint needMeasurePoint = StationCalculator.computeMeasurePoint(station, correctedTsData.gethAngle(), correctedTsData.getvAngle(),
                correctedTsData.getSlopeDistance());

        // Plan offset between measured and design point, with height ignored. Example: measured
        // (100.004, 200.003) against design (100, 200) gives 0.005, which is within the default
        // 0.01 limit and is reported as success.
        double value = AngleUtil.distance2D(needMeasurePoint.getPointX(), needMeasurePoint.getPointY(), currentPoint.getSpX(), currentPoint.getSpY());
        value = NumberFormatUtils.roundToDefaultDecimals(value);
        if (value > flatLimit) {
            view.onError(context.getString(R.string.device_error_PLANE_LIMIT_NO_) + value);
        } else {
            view.onSuccess(context.getString(R.string.device_error_PLANE_NO_) + value);
        }
        // The result is recorded whether or not it passed the tolerance check, so an out-of-limit
        // shot still overwrites the stored actual coordinates.
        recordMeasurement(needMeasurePoint);
    }

    /**
     * Creates the result record only on the first measurement of the current point; later
     * measurements reuse it and overwrite the actual coordinates and differences. The design point
     * is marked measured and saved before the result.
     */
    private void recordMeasurement(NeedMeasurePoint needMeasurePoint) {
        //测量出来的点
        currentMeasurePoint = needMeasurePoint;
        currentMeasurePoint.setPointName(currentPoint.getSpName());
        // 测量成果
        if (measureResult == null) {
            measureResult = new MeasurePointResult();
            measureResult.setSpUuid(currentPoint.getUuid());
            measureResult.setTaskUuid(task.getUuid());
            measureResult.setSpName(currentPoint.getSpName());
            measureResult.setChooseStatus(1);
            measureResult.setSpX(currentPoint.getSpX());
            measureResult.setSpY(currentPoint.getSpY());
            measureResult.setSpH(currentPoint.getSpH());
        }

        // 将测量点状态设置为测量状态,放样点改变,测量为普通测量
        currentPoint.setMeasureState(1);
        new UploadPointStore().saveLoftPoint(currentPoint);

        measureResult.setMeasureState(1);
        measureResult.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(needMeasurePoint.getPointX()));
        measureResult.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(needMeasurePoint.getPointY()));
        measureResult.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(needMeasurePoint.getPointH()));
        // Differences are design minus actual. Example: spX 100.000 and actual X 99.994 give
        // changeX 0.006, so a positive value means the measured point lies below the design value
        // on that axis.
        double chaX = NumberFormatUtils.subtract2(measureResult.getSpX(), measureResult.getResultActualX());
        double chaY = NumberFormatUtils.subtract2(measureResult.getSpY(), measureResult.getResultActualY());
        double chaH = NumberFormatUtils.subtract2(measureResult.getSpH(), measureResult.getResultActualH());
        measureResult.setChangeX(NumberFormatUtils.roundToFiveDecimals(chaX));
        measureResult.setChangeY(NumberFormatUtils.roundToFiveDecimals(chaY));
        measureResult.setChangeH(NumberFormatUtils.roundToFiveDecimals(chaH));
        // The result is persisted before the view is refreshed and the task state is saved, so
        // saveTask sees this point as measured.
        database.persistMeasurePointResult(measureResult);

        view.changePointData(measureType, currentPoint, measureResult, file);
        // 重绘图纸
        view.startDraw(files, points, currentPoint, currentMeasurePoint, station, false);
        //保存任务状态
        saveTask();
    }

    private void orientStation() {
        if (currentPoint != null && station != null) {
            // 计算当前放样点到站点的距离,结果未使用
            AngleUtil.distance3D(currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getSpH(), station.getStationX(),
                    station.getStationY(), station.getStationH());
        }
    }

    /**
     * Computes the direction from the station to the design point, corrects it with the prism
     * constant (mm to m), prism height and instrument height, and sends the turn. It needs station
     * and prism to be set, which startMeasure checks for type 0 before calling it.
     */
    private void aimAtPoint() {
        Direction direction = StationCalculator.computeDirection(station, currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getSpH());
        TotalStationData origin = new TotalStationData();
        origin.sethAngle(direction.get_hAngle());
        origin.setvAngle(direction.get_vAngle());
        origin.setSlopeDistance(direction.get_slopeDistance());
        // 改正后的观测值:改正了:高度角，指向改正
        TotalStationData correctedTsData = TotalStationCorrector.correctSlopeDistance(origin, prism.getPrismC() / 1000d, prism.getPrismH(), station.getDeviceHeight());
        turnTo(NumberFormatUtils.roundToTwentyDecimals(correctedTsData.gethAngle()), NumberFormatUtils.roundToTwentyDecimals(correctedTsData.getvAngle()));
    }

    /**
     * A null task stops here with an error, leaving database and the selection unset. A missing
     * station is reported but loading continues, so points can still be shown and measured once a
     * station exists.
     */
    @Override
    public void initData(LoftMeasureTask loftMeasureTask, Context context) {
        task = loftMeasureTask;
        this.context = context;
        if (loftMeasureTask == null) {
            view.onError(this.context.getString(R.string.lofting_return_no_task));
            return;
        }
        measureType = loftMeasureTask.getMeasureType();
        view.initData(loftMeasureTask);
        //初始化一些数据
        database = new LoftDao();

        // 查询最新设站信息
        station = database.findLatestStation();
        if (station == null) {
            view.onError(this.context.getString(R.string.status_not_set_station));
        }
        ProjectStore zmosItemDao = new ProjectStore();
        ZmosItem item = zmosItemDao.getZmosItem();
        if (item != null) {
            // The plan tolerance from the project settings replaces the 0.01 default whenever a
            // project item exists.
            flatLimit = item.getCurrentFlatLimit();
            item.getCurrentOutTime();
        }
        files = database.findLoftSurveyFilesByUuids(loftMeasureTask.getLoftFileUuid());
        if (files != null && !files.isEmpty()) {
            file = files.get(0);
            fileIndex = 0;
        }
        if (file != null) {
            points = database.findLoftSurveyPointsByFile(file.getUuid());
            pointIndex = 0;
            if (points != null && !points.isEmpty()) {
                //设置放样点
                currentPoint = points.get(0);
                // A stored result for this point and task is turned back into the measured point
                // so the drawing shows the earlier shot.
                measureResult = database.findMeasurePointResultBySpAndTask(currentPoint.getUuid(), loftMeasureTask.getUuid());
                //设置当前测量点
                if (measureResult != null) {
                    currentMeasurePoint = new NeedMeasurePoint();
                    currentMeasurePoint.setPointX(measureResult.getResultActualX());
                    currentMeasurePoint.setPointY(measureResult.getResultActualY());
                    currentMeasurePoint.setPointH(measureResult.getResultActualH());
                    currentMeasurePoint.setPointName(measureResult.getSpName());
                } else {
                    currentMeasurePoint = null;
                }
            } else {
                currentPoint = null;
            }
        }
        //设置放样导向
        orientStation();
        //初始化测量点数据
        view.changePointData(measureType, currentPoint, measureResult, file);
        //重绘图纸
        view.startDraw(files, points, currentPoint, currentMeasurePoint, station, true);
        //保存任务状态
        saveTask();
    }

    /**
     * When not connected, the requested type is kept in pendingAction and a connection is started
     * instead; the handler calls this method again with that type after a successful connect.
     */
    @Override
    public void startMeasure(int type) {
        if (!view.getMyIsConnect()) {
            // 检查是否选择了设备
            Machine machine = view.getMachine();
            if (machine != null) {
                //记录连接成功后要执行的操作
                pendingAction = type;
                connectStation(context, machine);
            } else {
                view.onError(context.getString(R.string.lofting_error_choose_no_device));
            }
            return;
        }

        if (currentPoint == null) {
            view.onError(context.getString(R.string.device_error_origin_point_not_being));
            return;
        }
        if (prism == null) {
            view.onError(context.getString(R.string.device_error_prism));
            return;
        }
        // Only aiming needs the station here; measuring checks it later in processDeviceReturn.
        if (type == 0 && station == null) {
            view.onError(context.getString(R.string.status_not_set_station));
            return;
        }

        view.showLoading();
        // Started after all checks pass, so an early return leaves no timer running and no loading
        // shown.
        TimeoutScheduler.startTimeout(messageHandler);
        if (type == 0) {
            //导向放样点
            aimAtPoint();
        } else if (type == 1) {
            //测量
            measureOnePoint();
        }
    }

    /**
     * Posting the code moves handling onto the handler's thread; the reply object itself is passed
     * through the deviceReturn field, which processDeviceReturn reads.
     */
    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        this.deviceReturn = deviceReturn;
        messageHandler.sendEmptyMessage(deviceReturn.getCode());
    }

    @Override
    public void closeMachine() {
        model.closeMachine();
    }

    @Override
    public void choosePrism(TargetTypeInfo prism) {
        this.prism = prism;
    }

    /**
     * Toggles the link: when connected it closes the machine and resets the icon; otherwise it
     * sets pendingAction to 3 so a successful connect runs no command afterward.
     */
    @Override
    public void chooseBluetooth() {
        if (view.getMyIsConnect()) {
            model.closeMachine();
            view.setMyConnect(false);
            view.setImageBluetooth(R.mipmap.bluetooth);
            view.onError(context.getString(R.string.status_bluetooth_close_success));
        } else {
            //只要连接就可以,忽略其他操作
            pendingAction = 3;
            view.choosebluetooth();
        }
    }

    @Override
    public void setMyDeviceOperator(DeviceController controller) {
        model.setOperator(controller);
    }

    /**
     * The timeout starts on the background thread just before the connect call, and the handler
     * cancels it on whatever code arrives first.
     */
    @Override
    public void connectStation(final Context context, final Machine bean) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                TimeoutScheduler.startTimeout(messageHandler);
                model.connectStation(bean);
            }
        });
    }

    public LoftPointPresenter() {
        model = new LoftPointModel();
    }

    /**
     * Out-of-range positions and reselecting the current file are ignored, so stored selection and
     * results are not reloaded.
     */
    @Override
    public void changeFileListener(int position) {
        if (files == null || position >= files.size() || fileIndex == position) {
            return;
        }
        fileIndex = position;
        pointIndex = 0; // the new file starts at its first point
        file = files.get(position);

        //通过文件号查询点数据
        points = database.findLoftSurveyPointsByFile(file.getUuid());
        if (points != null && !points.isEmpty()) {
            //设置放样点
            currentPoint = points.get(0);
            measureResult = database.findMeasurePointResultBySpAndTask(currentPoint.getUuid(), task.getUuid());
            if (measureResult != null) {
                currentMeasurePoint = new NeedMeasurePoint();
                currentMeasurePoint.setPointX(measureResult.getResultActualX());
                currentMeasurePoint.setPointY(measureResult.getResultActualY());
                currentMeasurePoint.setPointH(measureResult.getResultActualH());
                currentMeasurePoint.setPointName(measureResult.getSpName());
            } else {
                currentMeasurePoint = null;
            }
        } else {
            currentPoint = null;
        }
        //重绘图纸
        view.startDraw(files, points, currentPoint, currentMeasurePoint, station, true);
        orientStation();
        //数据刷新
        view.changePointData(measureType, currentPoint, measureResult, file);
    }

    /**
     * Same guard as changeFileListener: an out-of-range or unchanged position is ignored, which
     * also keeps changePoint's callers from reloading the current point.
     */
    @Override
    public void changePointListener(int position) {
        if (points == null || position >= points.size() || pointIndex == position) {
            return;
        }
        pointIndex = position;
        currentPoint = points.get(position);
        measureResult = database.findMeasurePointResultBySpAndTask(currentPoint.getUuid(), task.getUuid());
        if (measureResult != null) {
            currentMeasurePoint = new NeedMeasurePoint();
            currentMeasurePoint.setPointX(measureResult.getResultActualX());
            currentMeasurePoint.setPointY(measureResult.getResultActualY());
            currentMeasurePoint.setPointH(measureResult.getResultActualH());
            currentMeasurePoint.setPointName(measureResult.getSpName());
        } else {
            currentMeasurePoint = null;
        }
        //重绘图纸
        view.startDraw(files, points, currentPoint, currentMeasurePoint, station, false);
        orientStation();
        //数据刷新
        view.changePointData(measureType, currentPoint, measureResult, file);
    }

    /**
     * The measured point is cleared even when no design point is selected. Otherwise the point's
     * state is reset to 0, its results for this task are deleted, and saveTask may return the task
     * to state 0 if no other results remain.
     */
    @Override
    public void clearData() {
        currentMeasurePoint = null;
        if (currentPoint == null) return;
        //1. 将放样点的测量状态复原
        currentPoint.setMeasureState(0);
        //2. 将放样测量成果删除
        database.deleteMeasurePointResults(currentPoint.getUuid(), task.getUuid());
        measureResult = null;
        //3. 将所有内容清空
        view.changePointData(measureType, currentPoint, null, file);
        // 重绘
        view.startDraw(files, points, currentPoint, currentMeasurePoint, station, false);
        //4. 保存
        saveTask();
    }

    @Override
    public LoftMeasureTask getMeasureTask() {
        return task;
    }

    /**
     * Action 0 steps back and any other value steps forward. Example: at index 0 with action 0 the
     * new position is -1, so the first-point message is shown and nothing changes.
     */
    @Override
    public void changePoint(int action) {
        if (points == null || points.isEmpty()) {
            view.onError(context.getString(R.string.info_file_have_not_point));
            return;
        }
        int newPosition;
        if (action == 0) {
            newPosition = pointIndex - 1;
        } else {
            newPosition = pointIndex + 1;
        }
        if (newPosition < 0) {
            view.onError(context.getString(R.string.info_first_already));
            return;
        }
        if (newPosition >= points.size()) {
            view.onError(context.getString(R.string.info_last_already));
            return;
        }
        changePointListener(newPosition);
    }

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 解除计时器
            TimeoutScheduler.cancelTimeout();
            // Every message, success or failure, cancels the timeout and hides loading first, so a
            // late reply or timeout after this has no timer left to stop.
            view.hideLoading();
            //处理连接状况
            if (msg.what == -1) {
                //判断蓝牙连接是断开操作还是连接操作 view.getMyIsConnect()为true,证明是断开
                if (view.getMyIsConnect()) {
                    // A failure while the view still shows connected means a disconnect failed;
                    // otherwise the connect failed.
                    view.onError(context.getString(R.string.status_bluetooth_close_error));
                } else {
                    view.onError(context.getString(R.string.status_connect_device_error));
                }
            } else if (msg.what == 1) {
                //连接成功
                view.setMyConnect(true);
                view.setImageBluetooth(R.mipmap.bluetooth_blue);
                view.onSuccess(context.getString(R.string.status_connect_device_success));
                //连接成功时,执行连接前请求的操作
                if (pendingAction != 3) {
                    // Resumes the aim or measure request that started the connect; 3 means connect
                    // only.
                    startMeasure(pendingAction);
                }
            } else if (msg.what == -2) {
                // On timeout the model's timer is stopped as well, and the message depends on
                // whether a disconnect or a command was waiting.
                model.stopTime();
                //断开链接
                if (view.getMyIsConnect()) {
                    view.onError(context.getString(R.string.status_bluetooth_close_timeout));
                } else {
                    view.onError(context.getString(R.string.device_error_time_out));
                }
            } else if (pendingAction == 1) {
                // Replies to aiming (pendingAction 0) or connect-only requests end at the steps
                // above; only measure replies are parsed into coordinates.
                processDeviceReturn();
            }
        }
    };
}
