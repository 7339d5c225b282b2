/*
 * Runs a total-station stakeout screen. It loads a task's planned points and the first station
 * from MeasureDao, keeps one selected point apart from the rest of the list, and sends turn,
 * measure, laser and lock commands through the model. Each command records its kind in measureType
 * and starts a timeout on resultHandler. The device reply comes back through myDeviceReturn, which
 * stores it and posts its code to resultHandler, and that handler acts according to measureType. A
 * measurement either stakes the selected point against flatLimit and saves it, or in prism mode
 * moves the prism marker and repeats every second while tracking; pointHandler then reloads saved
 * results and closes the task once allPointsMeasured reports true.
 */
package com.zentevex.zss.b_alone_lofting.ui.lofting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.common.dao.MeasureDao;
import com.zentevex.zss.common.utils.TimeoutTimer;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.CommonInterface.MeasureController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Outside prism mode the selected point is held only in currentPoint and is removed from points.
 * Entering prism mode puts it back into points while keeping it as currentPoint, which is why
 * changePointListener does not add it a second time when leaving prism mode.
 */
public class LoftingAlonePresenter extends BasePresenter<LoftingAloneContract.View> implements LoftingAloneContract.Presenter {

    private LoftMeasureTask task;
    private Context context;
    private Station station;
    private MeasurePointResult stationPoint;
    private MeasurePointResult currentPoint;
    private NeedMeasurePoint needPoint;
    /**
     * Holds the task's points minus the selected one, so list positions from the view index this
     * reduced list. It is null or empty when the task has no saved points.
     */
    private List<MeasurePointResult> points;
    private DeviceReturn deviceReturn;
    private LoftingAloneContract.Model model;
    /**
     * Created only in initData after the task check passes, so every other method assumes initData
     * has succeeded.
     */
    private MeasureDao dataStore;
    //检查限差
    private double flatLimit = 0.1;
    /**
     * Passed to every angle and data conversion. Types 0 and 1 of startMeasure refuse to run until
     * choosePrism has set it.
     */
    private TargetTypeInfo prismType;
    /**
     * When true, the next successful measurement reply is consumed without any calculation, and
     * the flag clears itself after that one use.
     */
    private boolean skipCalc = false;

    /**
     * 是否为棱镜坐标
     */
    private boolean prismMode = false;
    /**
     * 当前指令类型 0:转至 1:测量 2:激光 3:锁定
     */
    private int measureType = -1;
    /**
     * 是否跟踪模式
     */
    private boolean tracking = false;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * presenter. It carries the repeated tracking measurements.
     */
    private Handler delayHandler = new Handler();
    private Runnable measureRunnable = new Runnable() {
        @Override
        public void run() {
            measureOnePoint();
        }
    };
    /**
     * 激光指令成功后是否重新测量
     */
    private boolean retryMeasure = false;

    public LoftingAlonePresenter() {
        this.model = new LoftingAloneModel();
    }

    @Override
    public void initData(LoftMeasureTask task, Context context) {
        this.task = task;
        this.context = context;
        if (task == null) {
            view.onError(context.getString(R.string.lofting_load_task_fail));
            view.backActivity();
            return;
        }
        dataStore = new MeasureDao();
        station = dataStore.findFirstStation();
        if (station == null) {
            view.onError(this.context.getString(R.string.lofting_alone_station_not_set));
            view.backActivity();
            return;
        }
        ProjectStore zmosDataStore = new ProjectStore();
        ZmosItem zmosItem = zmosDataStore.getZmosItem();
        if (zmosItem != null) {
            //获取系统设置的检查限差
            flatLimit = zmosItem.getCurrentFlatLimit();
            zmosItem.getCurrentOutTime();
            zmosItem.getCurrentHAngle();
            zmosItem.getCurrentVAngle();
        }
        // When this is null or empty, currentPoint stays null, and startMeasure then rejects turn
        // and measure unless prism mode is on.
        points = dataStore.findPointResults(task.getUuid());
        // 棱镜坐标点，初始为测站坐标
        stationPoint = new MeasurePointResult();
        stationPoint.setSpName("LJZB");
        stationPoint.setPointType(2);
        stationPoint.setResultActualX(station.getStationX());
        stationPoint.setResultActualY(station.getStationY());
        stationPoint.setResultActualH(station.getStationH());
        if (points != null && !points.isEmpty()) {
            currentPoint = points.get(0);
            // Removed here so the list passed to the view holds only the unselected points.
            removeFromList(points, currentPoint);
            if (currentPoint.getMeasureState() == 1) {
                needPoint = new NeedMeasurePoint();
                needPoint.setPointX(currentPoint.getResultActualX());
                needPoint.setPointY(currentPoint.getResultActualY());
                needPoint.setPointH(currentPoint.getResultActualH());
                needPoint.setPointName(currentPoint.getSpName());
            }
        }
        calibrateStation();
        view.initData(task);
        view.changePointData(currentPoint);
        view.startDraw(points, currentPoint, needPoint, station, stationPoint);
    }

    @Override
    public void myDeviceReturn(DeviceReturn nReturn) {
        // The reply is stored before posting because resultHandler later reads its message on its
        // own thread. The code becomes msg.what: 0 means success, -2 and -4 get special handling,
        // and anything else falls through to the device message.
        deviceReturn = nReturn;
        resultHandler.sendEmptyMessage(nReturn.getCode());
    }

    /**
     * 设置激光指示状态
     */
    private void openLaser(int flag) {
        // The timeout starts before the command so that it is already armed, and resultHandler
        // cancels it on the first message it receives.
        TimeoutTimer.startTimeout(resultHandler);
        measureType = 2;
        model.OpenLaser(flag);
    }

    /**
     * 锁定目标
     */
    private void requestTargetPosition() {
        TimeoutTimer.startTimeout(resultHandler);
        measureType = 3;
        model.TargetPosition();
    }

    /**
     * 转至角度引导
     */
    private void turnTo(double hAngle, double vAngle) {
        TimeoutTimer.startTimeout(resultHandler);
        measureType = 0;
        model.TurnTo(hAngle, vAngle);
    }

    /**
     * 从集合中移除对象
     */
    private List<MeasurePointResult> removeFromList(List<MeasurePointResult> points, MeasurePointResult removeOne) {
        // List.removeAll drops every element equal to removeOne, not just the first one. The same
        // list instance is changed in place and returned.
        List<MeasurePointResult> removeList = new ArrayList<>();
        removeList.add(removeOne);
        points.removeAll(removeList);
        return points;
    }

    /**
     * 处理测量返回数据
     */
    private void processMeasuredAngles() {
        if (deviceReturn == null) {
            view.onError(context.getString(R.string.suo_return_null));
            return;
        }
        if (!deviceReturn.isSuccess()) {
            view.onError(context.getString(R.string.suo_fail) + deviceReturn.getMessage());
            return;
        }

        if (station == null) {
            view.onError(context.getString(R.string.lofting_alone_station_not_set));
            return;
        }

        if (skipCalc) {
            skipCalc = false;
            return;
        }
        TotalStationData tsd = StationCalculator.parseTotalStationData(deviceReturn.getValues(), this.prismType, this.station);
        if (tsd == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }

        NeedMeasurePoint resPoint = StationCalculator.computeMeasurePoint(station, tsd.gethAngle(), tsd.getvAngle(), tsd.getSlopeDistance());
        // Example: measured (100.03, 200.04) against design (100.00, 200.00) gives 0.05, which is
        // within the default 0.1 and reported as success.
        double measuredDis2d = AngleUtil.distance2D(resPoint.getPointX(), resPoint.getPointY(),
                currentPoint.getSpX(), currentPoint.getSpY());
        measuredDis2d = NumberFormatUtils.roundToDefaultDecimals(measuredDis2d);
        if (measuredDis2d > flatLimit) {
            //如果限差超出范围
            view.onError(context.getString(R.string.lofting_out_of_range) + (measuredDis2d));
        } else {
            view.onSuccess(context.getString(R.string.lofting_measured_success) + (measuredDis2d));
        }
        // The result is saved whether the offset is inside the limit or not; the limit only
        // chooses the message.
        saveMeasuredPoint(resPoint);
    }

    /**
     * 保存测量的坐标数据到数据库，并更新UI
     */
    private void saveMeasuredPoint(NeedMeasurePoint resPoint) {
        // The calculated point becomes needPoint, so the view draws the staked position. The
        // changes are design minus actual: design X 100.00 with actual 100.03 stores changeX
        // -0.03.
        needPoint = resPoint;
        needPoint.setPointName(currentPoint.getSpName());
        currentPoint.setMeasureState(1);
        currentPoint.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(resPoint.getPointX()));
        currentPoint.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(resPoint.getPointY()));
        currentPoint.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(resPoint.getPointH()));
        double v = currentPoint.getSpX() - currentPoint.getResultActualX();
        double v1 = currentPoint.getSpY() - currentPoint.getResultActualY();
        double v2 = currentPoint.getSpH() - currentPoint.getResultActualH();
        currentPoint.setChangeX(NumberFormatUtils.roundToDefaultDecimals(v));
        currentPoint.setChangeY(NumberFormatUtils.roundToDefaultDecimals(v1));
        currentPoint.setChangeH(NumberFormatUtils.roundToDefaultDecimals(v2));
        dataStore.saveResult(currentPoint);
        // Saving is followed by a full reload through pointHandler rather than a local update, so
        // currentPoint is swapped for the freshly loaded copy.
        pointHandler.sendEmptyMessage(0);
    }

    /**
     * 追踪棱镜，更新棱镜坐标点
     */
    private void updateTrackingPoint() {
        if (deviceReturn == null) {
            view.onError(context.getString(R.string.suo_return_null));
            return;
        }
        if (!deviceReturn.isSuccess()) {
            view.onError(context.getString(R.string.suo_fail) + deviceReturn.getMessage());
            return;
        }
        if (station == null) {
            view.onError(context.getString(R.string.lofting_alone_station_not_set));
            return;
        }

        if (skipCalc) {
            skipCalc = false;
            return;
        }
        TotalStationData tsd = StationCalculator.parseTotalStationData(deviceReturn.getValues(), this.prismType, this.station);
        if (tsd == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }

        NeedMeasurePoint resPoint = StationCalculator.computeMeasurePoint(station, tsd.gethAngle(), tsd.getvAngle(), tsd.getSlopeDistance());
        stationPoint.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(resPoint.getPointX()));
        stationPoint.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(resPoint.getPointY()));
        stationPoint.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(resPoint.getPointH()));
        view.changePointData(stationPoint);
        view.startDraw(points, currentPoint, needPoint, station, stationPoint);

        if (tracking) {
            //继续跟踪
            delayHandler.removeCallbacks(measureRunnable);
            delayHandler.postDelayed(measureRunnable, 1000);
        }
    }

    /**
     * 计算当前点与测站的三维距离
     */
    private void calibrateStation() {
        if (currentPoint != null && station != null) {
            AngleUtil.distance3D(currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getSpH(),
                    station.getStationX(), station.getStationY(), station.getStationH());
        }
    }

    /**
     * 转至目标 角度 计算 角度转换 过程
     */
    private void turnToTarget() {
        // In prism mode the instrument is aimed at the last prism coordinates; otherwise it is
        // aimed at the selected point's design coordinates.
        double[] dirInfo = null;
        if (prismMode) {
            dirInfo = StationCalculator.computeDirection(this.station,
                    stationPoint.getResultActualX(), stationPoint.getResultActualY(), stationPoint.getResultActualH());
        } else {
            dirInfo = StationCalculator.computeDirection(this.station,
                    currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getSpH());
        }
        TotalStationData tsd = StationCalculator.directionToData(dirInfo, this.prismType, this.station);
        if (tsd == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        // Both angles are rounded through NumberFormatUtils before the turn command is sent.
        double fixedHAngle = NumberFormatUtils.roundToTwentyDecimals(tsd.gethAngle());
        double fixedVAngle = NumberFormatUtils.roundToTwentyDecimals(tsd.getvAngle());
        turnTo(fixedHAngle, fixedVAngle);
    }

    /**
     * 测量一个点：定位并获取角度和距离
     */
    private void measureOnePoint() {
        // It is reached from startMeasure type 1, from the tracking runnable and from a successful
        // laser reply when retryMeasure is set.
        TimeoutTimer.startTimeout(resultHandler);
        measureType = 1;
        model.PositionAndGetAngleDistance();
    }

    @Override
    public void trackingPrism() {
        this.tracking = true;
        // A delay of 0 still runs on delayHandler's looper rather than inline, and the removal
        // keeps repeated calls from stacking measurements.
        delayHandler.removeCallbacks(measureRunnable);
        delayHandler.postDelayed(measureRunnable, 0);
    }

    @Override
    public void closeTrackingPrism() {
        this.tracking = false;
        // The pending timeout and any queued measurement are cancelled; a reply already in flight
        // still reaches resultHandler and can schedule one more measurement if tracking was re-enabled.
        delayHandler.removeCallbacks(measureRunnable);
        TimeoutTimer.cancelTimeout();
    }

    @Override
    public void startMeasure(final int type) {
        // The machine check runs on the calling thread. The command itself is sent from an xUtils
        // background task.
        if (view.getMachine() == null) {
            view.onError(context.getString(R.string.lofting_suo_machine));
            return;
        }

        measureType = type;
        view.showLoading();

        x.task().run(new Runnable() {
            @Override
            public void run() {
                // 类型2和4不在此处理
                if (type != 2) {
                    // Locking (type 3) needs no point or prism type, while turn (0) and measure
                    // (1) need both a point or prism mode and a chosen prism type. Each rejection
                    // hides the loading state, which was already shown.
                    if (type == 3) {
                        //目标锁定
                        requestTargetPosition();
                    } else if (type != 4) {
                        if (currentPoint == null && !prismMode) {
                            view.onError(context.getString(R.string.lofting_select_point));
                            view.hideLoading();
                            return;
                        }
                        if (prismType == null) {
                            view.onError(context.getString(R.string.lofting_select_target_type));
                            view.hideLoading();
                            return;
                        }
                        if (type == 0) {
                            //转至引导
                            turnToTarget();
                        } else if (type == 1) {
                            measureOnePoint();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void changePointListener(int position) {
        // position indexes the reduced list. Example: points [A,B,C] with D selected and position
        // 1: D is appended to give [A,B,C,D], B is selected, and the list becomes [A,C,D].
        if (position >= points.size()) return;
        if (!prismMode) points.add(currentPoint);
        else prismMode = false;
        currentPoint = points.get(position);
        points = removeFromList(points, currentPoint);
        // A point with no measurement clears needPoint, so no staked marker from the previous
        // point is left drawn.
        if (currentPoint.getMeasureState() == 1) {
            needPoint = new NeedMeasurePoint();
            needPoint.setPointX(currentPoint.getResultActualX());
            needPoint.setPointY(currentPoint.getResultActualY());
            needPoint.setPointH(currentPoint.getResultActualH());
            needPoint.setPointName(currentPoint.getSpName());
        } else {
            needPoint = null;
        }
        view.startDraw(points, currentPoint, needPoint, station, stationPoint);
        calibrateStation();
        view.changePointData(currentPoint);
    }

    @Override
    public LoftMeasureTask getMeasureTask() {
        return task;
    }

    @Override
    public boolean isPrismCoordinates() {
        return prismMode;
    }

    @Override
    public void choosePrism(TargetTypeInfo type) {
        this.prismType = type;
    }

    @Override
    public void prismCoordinatesListener() {
        //自由模式 切换状态
        if (!prismMode) {
            prismMode = true;
            needPoint = null;
            points.add(currentPoint);
            view.startDraw(points, currentPoint, needPoint, station, stationPoint);
            view.changePointData(stationPoint);
        }
    }

    @Override
    public void setMyDeviceOperator(MeasureController m) {
        model.setOperator(m);
    }

    @Override
    public void clearData() {
        //清除当前点位的测量数据
        if (!prismMode) {
            needPoint = null;
            if (currentPoint == null) return;
            currentPoint.setMeasureState(0);
            dataStore.saveResult(currentPoint);
            view.changePointData(currentPoint);
            view.startDraw(points, currentPoint, needPoint, station, stationPoint);
        } else {
            view.onError(context.getString(R.string.clear_prism_promote));
        }
    }

    /**
     * 测量结果保存后刷新点位
     */
    @SuppressLint("HandlerLeak")
    Handler pointHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //刷新点位数据
                case 0:
                    // The list is reloaded from the database. The current point is found again by
                    // id while the view's selection is in range; otherwise the first point is
                    // taken. If no id matches, the old currentPoint object stays selected.
                    points = dataStore.findPointResults(task.getUuid());
                    if (points != null && !points.isEmpty()) {
                        if (view.getSelected() >= 0 && view.getSelected() < points.size()) {
                            // 按id找回当前点位的最新数据
                            for (MeasurePointResult p : points) {
                                if (p.getId() == currentPoint.getId()) {
                                    currentPoint = p;
                                    break;
                                }
                            }
                        } else {
                            currentPoint = points.get(0);
                        }
                        points = removeFromList(points, currentPoint);
                        view.changePointData(currentPoint);
                        view.startDraw(points, currentPoint, needPoint, station, stationPoint);
                        view.setLatelyPoint(currentPoint.getSpName());
                    }
                    //查询任务状态 检测所有点的状态是否全部测量完毕
                    boolean measured = dataStore.allPointsMeasured(task.getUuid());
                    if (measured) {
                        //修改任务状态 为测量完成
                        task.setTaskState(1);
                        dataStore.saveTask(task);
                        view.onSuccess(context.getString(R.string.measure_tip));
                    }
                    break;
                //激光失败 提示并关闭激光
                case 1:
                    view.TurnLaserFail();
                    // Flag 0 is sent to switch the laser off, and this goes through openLaser, so
                    // its reply comes back to resultHandler as measureType 2.
                    openLaser(0);
                    break;
            }
        }
    };

    /**
     * 结果处理 等待
     */
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The timeout is cancelled on any message, including the timeout's own, so one reply
            // ends one command.
            TimeoutTimer.cancelTimeout();
            // Loading stays visible only while a laser reply with retryMeasure set leads into the
            // follow-up measurement.
            if (!(measureType == 2 && retryMeasure)) {
                view.hideLoading();
            }
            if (msg.what == 0) {
                if (measureType == 1) {
                    view.setLoftLockingType(true);
                    // In prism mode a measurement moves the prism marker; otherwise the selected
                    // point is staked.
                    if (prismMode) updateTrackingPoint();
                    else {//放点
                        processMeasuredAngles();
                    }
                } else if (measureType == 3) {
                    view.onSuccess(context.getString(R.string.suo_success));
                    view.setLoftLockingType(true);
                } else {
                    if (measureType == 2 && retryMeasure) {
                        retryMeasure = false;
                        measureOnePoint();
                    }
                }
                // The machine is marked ready after any successful reply, whatever the command
                // was.
                view.setMachineType(true);
            } else {
                if (measureType == 2) {
                    //失败处理
                    if (retryMeasure) retryMeasure = false;
                    view.TurnLaserFail();
                    view.hideLoading();
                    view.onError(context.getString(R.string.measure_warn));
                } else if (measureType == 3) {
                    view.onSuccess(context.getString(R.string.suo_error_msg));
                    view.setLoftLockingType(false);
                }
                //追踪过程发生异常 直接关闭追踪
                if (tracking) {
                    tracking = false;
                    view.setLostLock();
                    view.setLoftLockingType(false);
                }
                switch (msg.what) {
                    case -2://通讯超时
                        view.onError(context.getString(R.string.measure_contact_failure));
                        break;
                    case -4://跳出提示框
                        view.newErrorDialog(deviceReturn.getMessage());
                        break;
                    default:
                        // A device message equal to the lock-failure string also clears the locked
                        // indicator before the message is shown.
                        if (deviceReturn.getMessage().equals(context.getString(R.string.suo_failure))) {
                            view.setLoftLockingType(false);
                        }
                        view.onError(deviceReturn.getMessage());//设备返回提示
                        break;
                }
            }
        }
    };

}
