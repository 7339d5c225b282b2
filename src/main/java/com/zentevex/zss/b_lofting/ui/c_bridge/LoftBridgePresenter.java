/*
 * Drives bridge pier stake-out with a total station: initData loads the latest station, the
 * alignment's horizontal and vertical curves, the pier list and the first pier's stake-out
 * results, then draws the first point. Turn and measure commands run on background tasks through
 * measureModel, and device replies arrive through myDeviceReturn and are handled in deviceHandler.
 * A measurement reply becomes a coordinate and a chainage, offset and height difference, is saved
 * into currentResult, and resultHandler then reloads and redraws the list. The methods share
 * currentPier, resultList, currentIndex, currentResult, measurePoint and pendingAction, and every
 * other method relies on the fields initData sets.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.section_chart.TimeoutScheduler;

import java.util.List;

import org.xutils.x;

/**
 * 桥梁放样逻辑
 */
public class LoftBridgePresenter extends BasePresenter<LoftBridgeContract.View> implements LoftBridgeContract.Presenter {
    /**
     * Task passed to initData; its task state is kept at 0 while no result is measured and raised
     * to 1 once one is.
     */
    private LoftMeasureTask task;

    //目标类型
    private TargetTypeInfo targetType;
    //设站信息
    private Station station;
    /**
     * Piers of the task's design; index 0 is selected by initData and changeBridgePierListener
     * switches between them.
     */
    private List<BridgeSetPier> pierList;
    private BridgeSetPier currentPier;
    /**
     * Stake-out results of currentPier, indexed by currentIndex; currentResult is the element at
     * that index or null when the list is empty.
     */
    private List<MeasureBridgeResult> resultList;
    private MeasureBridgeResult currentResult;
    /**
     * Measured point handed to the drawing; it is null whenever currentResult has not been
     * measured.
     */
    private NeedMeasurePoint measurePoint;
    //平竖曲线
    private Alignment alignment;
    /**
     * Both curves are built by loadCurves and are needed to generate results and to turn measured
     * coordinates into chainage, offset and height difference.
     */
    private CurveH horizontalCurve;
    private CurveV verticalCurve;
    //当前连接的仪器返回值
    private DeviceReturn deviceReturn;
    //桥梁专用的数据操作
    private BridgeDao dataManager;
    private Context context;

    //测量时是否忽略一次获取结果
    private boolean ignoreNextResult = false;

    //当前显示的是第几条数据( resultList 的索引 )
    private int currentIndex = 0;

    /**
     * 用户操作暂存，用于在连接成功后自动执行
     * 0: 转向放样点
     * 1: 测量一个点
     * 2: 暂无
     * 3: 纯连接仪器
     */
    private int pendingAction = 3;

    @SuppressLint("HandlerLeak")
    Handler deviceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message, whatever its code, ends the pending timeout and the loading
            // indicator.
            TimeoutScheduler.cancelTimeout();
            view.hideLoading();
            switch (msg.what) {
                case 1:
                    view.setMyConnect(true);
                    view.setImageBluetooth(R.mipmap.lftlj);
                    view.onSuccess(context.getString(R.string.connect_success));
                    // Resumes the action stored by startMeasure: startMeasure(1) while
                    // disconnected stores 1 and connects, and this call repeats startMeasure(1),
                    // which now sees the connection.
                    if (pendingAction != 3) {
                        startMeasure(pendingAction);
                    }
                    break;
                case -1:
                    // The view's connected flag tells a lost connection apart from a connection
                    // that never succeeded.
                    if (view.getMyIsConnect()) {
                        view.onError(context.getString(R.string.machine_offline));
                    } else {
                        view.onError(context.getString(R.string.connect_failed));
                    }
                    break;
                case -2:
                    measureModel.stopTime();
                    if (view.getMyIsConnect()) {
                        view.onError(context.getString(R.string.waiting_measure_result_first));
                    } else {
                        view.onError(context.getString(R.string.wait_connect_first));
                    }
                    break;
                default:
                    // Only a reply to a measurement is processed; replies to a turn (pendingAction
                    // 0) end here with no effect.
                    if (pendingAction == 1) {
                        handleDeviceReturn();
                    }
                    break;
            }
        }
    };

    /**
     * 保存测量结果后在主线程刷新放样点数据和任务状态
     */
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        // Posted by saveMeasureResult after the database write, so the reload and redraw run on
        // the handler's thread.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // 重新从数据库加载当前墩台的所有放样点结果
                resultList = dataManager.getMeasureResults(task.getUuid(), currentPier.getUuid());
                // 如果最新保存的点属于当前结果集，则重新定位一下 currentIndex
                if (resultList != null && !resultList.isEmpty()) {
                    // The reloaded list holds new objects, so the saved result is matched by id;
                    // with no match, currentResult and currentIndex keep their old values.
                    int index = 0;
                    for (MeasureBridgeResult item : resultList) {
                        if (item.getId() == currentResult.getId()) {
                            currentResult = item;
                            currentIndex = index;
                            break;
                        }
                        index++;
                    }
                    view.changePointData(currentPier, currentResult); // 刷新表单数据
                    view.startDraw(resultList, currentResult, measurePoint, station);

                }
                // A saved result raises the task from state 0 to 1 only.
                if (dataManager.hasMeasuredResults(task.getUuid()) && task.getTaskState() == 0) {
                    task.setTaskState(1);
                    dataManager.saveLoftMeasureTask(task);
                }
            }
        }
    };


    /**
     * 仪器操作模型
     */
    private LoftBridgeContract.Model measureModel = new LoftBridgeModel();

    //加载平竖曲线信息
    private void loadCurves(Alignment line) {
        // On either error the method returns before assigning the missing curve, so the field
        // keeps its previous value; initData checks both for null. brokenModels is passed to both
        // curves without a null check.
        LocalDbQuery localDbQuery = new LocalDbQuery();
        //平曲线
        this.alignment = line;
        List<XYmodel> xyModels = localDbQuery.toXYModels(line.getUuid());
        List<BrokenModel> brokenModels = localDbQuery.toBrokenModels(line.getUuid());
        if (xyModels == null) {
            view.onError(context.getString(R.string.horizontal_curve_error));
            return;
        }
        this.horizontalCurve = new CurveH(xyModels, brokenModels);
        //竖曲线
        List<Hmodel> hModels = localDbQuery.toHModels(line.getUuid());
        if (hModels == null) {
            view.onError(context.getString(R.string.vertical_curve_error));
            return;
        }
        this.verticalCurve = new CurveV(hModels, brokenModels);
    }

    /**
     * 检测当前放样任务是否有测量过的数据，并标记放样任务
     */
    private void updateTaskState() {
        //当前没有测量过的放样点则更新为 0 的状态
        if (dataManager.hasMeasuredResults(task.getUuid())) {
            if (task.getTaskState() == 0) {
                task.setTaskState(1);
            }
        } else {
            task.setTaskState(0);
        }
        dataManager.saveLoftMeasureTask(task);
    }

    /**
     * 处理仪器返回值，获取角度计算坐标
     */
    private void handleDeviceReturn() {
        // Checks run in order: missing reply, failed reply, pending target change, missing
        // station, ignored reply; only past all of them is the point computed.
        if (deviceReturn == null) {
            view.onError(context.getString(R.string.data_acquisit_failer));
            return;
        }
        // 仪器报告返回的测量不成功
        if (!deviceReturn.isSuccess()) {
            view.onError(context.getString(R.string.failed_result) + deviceReturn.getMessage());
            return;
        }
        // 用户点击通知仪器更换目标
        if (view.isNeedChangeTarget()) {
            view.changeTargetSuccess(true);
            return;
        }
        // 没有设站信息无法计算点位
        if (station == null) {
            view.onError(context.getString(R.string.have_no_station));
            return;
        }
        // 需要忽略一次返回结果时直接跳过
        if (ignoreNextResult) {
            ignoreNextResult = false;
            return;
        }

        // 完成当前的方向的角度计算
        TotalStationData currentData = StationCalculator.parseTotalStationData(deviceReturn.getValues(), targetType, station);
        if (currentData == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }

        // 实测坐标计算
        NeedMeasurePoint measureStakePoint = StationCalculator.computeMeasurePoint(station, currentData.gethAngle(), currentData.getvAngle(), currentData.getSlopeDistance());// 根据设站信息计算点坐标
        // 计算实测点的及其所在方向的 桩号-偏距-高差
        double[] measureDSH = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve, measureStakePoint.getPointX(), measureStakePoint.getPointY(), measureStakePoint.getPointH());
        if (measureDSH == null) {
            ToastUtils.showError("里程偏距计算错误");
            return;
        }
        // The raw chainage is converted through the horizontal curve to its actual stake value
        // before storing.
        measureStakePoint.setSpC(StakeCalculator.getActualMileage(horizontalCurve, measureDSH[0]).getStake());
        measureStakePoint.setSpDS(measureDSH[1]);
        measureStakePoint.setSpDH(measureDSH[2]);

        //保存实测结果
        saveMeasureResult(measureStakePoint, currentData);

    }

    /**
     * 更新当前放样点的实测数据并保存
     */
    private void saveMeasureResult(NeedMeasurePoint calculatePoint, TotalStationData currentData) {
        // Angles are rounded to twelve decimals, other values to the default precision. Each
        // difference is design minus actual, for example design X 100.000 and actual 99.985 give
        // changeX 0.015.
        measurePoint = calculatePoint;
        measurePoint.setPointName(currentResult.getSpName());
        currentResult.setMeasureState(1);
        currentResult.setHAngle(NumberFormatUtils.roundToTwelveDecimals(currentData.gethAngle()));
        currentResult.setVAngle(NumberFormatUtils.roundToTwelveDecimals(currentData.getvAngle()));
        currentResult.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(currentData.getSlopeDistance()));
        currentResult.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(calculatePoint.getPointX()));
        currentResult.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(calculatePoint.getPointY()));
        currentResult.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(calculatePoint.getPointH()));
        currentResult.setResultActualC(NumberFormatUtils.roundToDefaultDecimals(calculatePoint.getSpC()));
        currentResult.setResultActualDS(NumberFormatUtils.roundToDefaultDecimals(calculatePoint.getSpDS()));
        currentResult.setResultActualDH(NumberFormatUtils.roundToDefaultDecimals(calculatePoint.getSpDH()));

        // Differences use the already rounded stored values, so they match what the record shows.
        double diffX = currentResult.getSpX() - currentResult.getResultActualX();
        double diffY = currentResult.getSpY() - currentResult.getResultActualY();
        double diffH = currentResult.getSpH() - currentResult.getResultActualH();
        double diffC = currentResult.getSpC() - currentResult.getResultActualC();
        double diffDS = currentResult.getSpDS() - currentResult.getResultActualDS();
        double diffDH = currentResult.getSpDH() - currentResult.getResultActualDH();
        currentResult.setChangeX(NumberFormatUtils.roundToDefaultDecimals(diffX));
        currentResult.setChangeY(NumberFormatUtils.roundToDefaultDecimals(diffY));
        currentResult.setChangeH(NumberFormatUtils.roundToDefaultDecimals(diffH));
        currentResult.setChangeC(NumberFormatUtils.roundToDefaultDecimals(diffC));
        currentResult.setChangeDS(NumberFormatUtils.roundToDefaultDecimals(diffDS));
        currentResult.setChangeDH(NumberFormatUtils.roundToDefaultDecimals(diffDH));

        // The save comes before posting, so the reload in resultHandler sees the new values.
        dataManager.saveMeasureResult(currentResult);
        resultHandler.sendEmptyMessage(0);
    }

    /**
     * 转向放样点
     * 根据设站信息和当前的放样点转向
     */
    private void turnToStake() {
        // Computes the direction from the station to the design point of currentResult and
        // converts it into instrument angles for the target type.
        TotalStationData data = StationCalculator.directionToData(StationCalculator.computeDirection(station, currentResult.getSpX(), currentResult.getSpY(), currentResult.getSpH()), targetType, station);
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        turnToAngles(NumberFormatUtils.roundToTwentyDecimals(data.gethAngle()), NumberFormatUtils.roundToTwentyDecimals(data.getvAngle()));
    }

    /**
     * 通知仪器转向
     */
    private void turnToAngles(final double horizontalAngle, final double verticalAngle) {
        // 点击转向，重置标记存储的操作
        pendingAction = 0;
        // Device commands run on a background task so the caller's thread is not blocked while the
        // instrument works.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                measureModel.TurnTo(horizontalAngle, verticalAngle);
            }
        });
    }

    /**
     * Three cases: a target change when the view asks for one and the device code is supported;
     * prism type 1 on a robotic machine locates and measures in one command; anything else is a
     * plain measurement. Each case sets pendingAction 1 so the reply is processed.
     */
    private void measureOnePoint() {
        pendingAction = 1;
        if (view.isNeedChangeTarget() && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    measureModel.ChangeTarget(targetType.getPrismType());
                }
            });
        } else {
            // Clears the view's pending target change before measuring.
            view.changeTargetSuccess(false);
            if (targetType.getPrismType() == 1 && view.getMachine().getIsRobot() != 0) {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        measureModel.PositionAndGetAngleDistance();
                    }
                });
            } else {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        measureModel.measureOnePoint();
                    }
                });
            }
        }
    }


    @Override
    public void chooseBluetooth() {
        // Acts as a toggle: when connected it closes the machine, otherwise it opens device
        // selection.
        if (view.getMyIsConnect()) {
            measureModel.closeMachine();
            view.setMyConnect(false);
            view.setImageBluetooth(R.mipmap.lfwlj);
            view.onError(context.getString(R.string.connect_closed));
        } else {
            // 点击连接仪器，重置标记存储的操作
            pendingAction = 3;
            view.choosebluetooth();
        }
    }

    @Override
    public void closeMachine() {
        measureModel.closeMachine();
    }


    @Override
    public void connectStation(Context context, Machine machine) {
        // The timeout starts on the background task just before connecting; a connect reply or a
        // timeout message reaches deviceHandler and hides the loading indicator.
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                TimeoutScheduler.startTimeout(deviceHandler);
                measureModel.connectStation(machine);
            }
        });
    }

    @Override
    public LoftMeasureTask getMeasureTask() {
        return task;
    }

    @Override
    public void initData(LoftMeasureTask task, Context context) {
        this.task = task;
        this.context = context;
        if (task == null) {
            view.onError(context.getString(R.string.task_missing));
            return;
        }
        LoftDao taskDao = new LoftDao();
        dataManager = new BridgeDao();
        // The station used for every calculation is the latest one stored, not one tied to the
        // task.
        station = taskDao.findLatestStation();
        if (station == null) {
            view.onError(context.getString(R.string.have_no_station));
            return;
        }
        alignment = taskDao.findAlignmentByUuid(task.getAlignmentUuid());
        if (alignment == null) {
            view.onError("定线信息获取错误。");
            return;
        }
        // 初始化曲线信息
        loadCurves(alignment);
        if (horizontalCurve == null || verticalCurve == null) {
            view.onError("定线初始化错误，请检查平竖曲线是否正确。");
            return;
        }
        // 初始化 墩台列表 初始化第一个点位进行默认显示
        pierList = dataManager.getBridgeSetPiers(task.getTunnelDesignUuid());
        if (pierList == null || pierList.isEmpty()) {
            view.onError("当前桥梁暂无墩台，请先新建配置");
            return;
        }
        currentPier = pierList.get(0);
        // Results for the pier are generated from its bridge model and the curves, which is why
        // the curves must be loaded first.
        resultList = dataManager.generateMeasureResults(task.getUuid(), currentPier.getPierName(), currentPier.getUuid(), currentPier.getBridgeModelUuid(), horizontalCurve, verticalCurve);
        if (resultList == null || resultList.isEmpty()) {
            currentResult = null;
        } else {
            currentResult = resultList.get(0);
            // A first point that was measured earlier gets its measured point rebuilt so the
            // drawing shows it.
            if (currentResult.getMeasureState() == 1) {
                measurePoint = new NeedMeasurePoint();
                measurePoint.setPointX(currentResult.getResultActualX());
                measurePoint.setPointY(currentResult.getResultActualY());
                measurePoint.setPointH(currentResult.getResultActualH());
                measurePoint.setPointName(currentResult.getSpName());
            }
        }
        view.initData(task, pierList);
        view.changePointData(currentPier, currentResult);
        view.startDraw(resultList, currentResult, measurePoint, station);
        updateTaskState(); // 更新任务状态
    }

    @Override
    public void choosePrism(TargetTypeInfo targetTypeInfo) {
        this.targetType = targetTypeInfo;
    }

    @Override
    public void myDeviceReturn(DeviceReturn returnValue) {
        this.deviceReturn = returnValue;
        deviceHandler.sendEmptyMessage(returnValue.getCode());
    }

    @Override
    public void setMyDeviceOperator(DeviceController operator) {
        measureModel.setOperator(operator);
    }

    @Override
    public void startMeasure(int deviceOperator) {
        if (!view.getMyIsConnect()) {
            Machine machine = view.getMachine();
            if (machine != null) {
                pendingAction = deviceOperator; // 记录连接成功后要执行的操作
                connectStation(context, machine);
            } else {
                view.onError(context.getString(R.string.machine_null));
            }
            return;
        }
        view.showLoading();
        if (deviceOperator != 2) {
            if (currentResult == null) {
                view.onError(context.getString(R.string.no_lofting_point));
                return;
            }
            if (targetType == null) {
                view.onError(context.getString(R.string.prism_null));
                return;
            }
            // The timeout starts before the command so a silent instrument still ends the loading
            // indicator.
            TimeoutScheduler.startTimeout(deviceHandler);
            if (deviceOperator == 0) {
                turnToStake();
            } else if (deviceOperator == 1) {
                measureOnePoint();
            }

        }
    }


    @Override
    public void changePoint(int lastOrNext) {
        if (resultList == null || resultList.isEmpty()) {
            view.onError("当前暂无点，请先生成放样点");
            return;
        }
        int newIndex;
        if (lastOrNext == 0) {
            newIndex = currentIndex - 1;
        } else {
            newIndex = currentIndex + 1;
        }
        if (newIndex < 0) {
            view.onError("当前已是第一个点。");
            return;
        }
        if (newIndex >= resultList.size()) {
            view.onError("当前已是最后一个点。");
            return;
        }
        changePointListener(newIndex);
    }

    @Override
    public void changePointListener(int changePosition) {
        // Positions at or past the end of the list are ignored silently.
        if (resultList == null || changePosition >= resultList.size()) return;

        currentIndex = changePosition;
        currentResult = resultList.get(currentIndex);

        // 已经测量过的点，显示实测点
        if (currentResult.getMeasureState() == 1) {
            measurePoint = new NeedMeasurePoint();
            measurePoint.setPointX(currentResult.getResultActualX());
            measurePoint.setPointY(currentResult.getResultActualY());
            measurePoint.setPointH(currentResult.getResultActualH());
            measurePoint.setPointName(currentResult.getSpName());
        } else {
            measurePoint = null;
        }

        view.startDraw(resultList, currentResult, measurePoint, station);
        view.changePointData(currentPier, currentResult);
    }

    /**
     * Shows the bridge model and the model point behind the current result for the current pier.
     */
    public void showBridgeDialog() {
        if (currentPier == null || currentResult == null) {
            ToastUtils.showError("当前墩台或放样点为空，请先在桥梁墩台模板和配置中录入");
            return;
        }
        BridgeModel bridgeModel = dataManager.getBridgeModelByUuid(currentPier.getBridgeModelUuid());
        BridgeModelPoint bridgeModelPoint = dataManager.getBridgeModelPoint(currentPier.getBridgeModelUuid(), currentResult.getSpUuid());
        view.showDialogBridge(currentPier, bridgeModel, bridgeModelPoint);
    }

    @Override
    public void clearData() {
        // Only the measure state is reset to 0; the stored actual values and differences stay in
        // the record.
        measurePoint = null;
        if (currentResult == null) {
            return;
        }
        currentResult.setMeasureState(0);
        dataManager.saveMeasureResult(currentResult);
        view.changePointData(currentPier, currentResult);
        view.startDraw(resultList, currentResult, measurePoint, station);
        // Clearing the last measured point returns the task state to 0.
        updateTaskState();
    }

    @Override
    public void changeBridgePierListener(int index) {
        if (pierList == null || index >= pierList.size()) return;
        currentPier = pierList.get(index);
        resultList = dataManager.generateMeasureResults(task.getUuid(), currentPier.getPierName(), currentPier.getUuid(), currentPier.getBridgeModelUuid(), horizontalCurve, verticalCurve);
        if (resultList == null || resultList.isEmpty()) {
            currentIndex = 0;
            currentResult = null;
            measurePoint = null;
            view.changePointData(currentPier, currentResult);
            view.startDraw(resultList, currentResult, measurePoint, station);
            return;
        }
        changePointListener(0);
    }
}
