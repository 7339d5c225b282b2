/*
 * Drives bridge pier stakeout with a total station. initData loads the latest station, the
 * alignment curves, the piers, their structure types and the generated stakeout results. The view
 * then moves between pier, type and point through the listener methods, which update the shared
 * current* fields and redraw. startMeasure connects first if needed, remembering the requested
 * mode so connectHandler can resume once connected. It then turns the instrument or measures on an
 * x.task() background thread. Device replies come through myDeviceReturn into connectHandler, and
 * a measured reply is turned into coordinates, saved, and reloaded by pointHandler.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge_new;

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
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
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

public class LoftBridgeNewPresenter extends BasePresenter<LoftBridgeNewContract.View> implements LoftBridgeNewContract.Presenter {
    /**
     * Performs all device operations (connect, turn, measure, change target, close); every call
     * from this presenter except closeMachine and stopTime goes through x.task().run.
     */
    private LoftBridgeNewContract.Model model;
    private Context context;
    // 0：仅转向 1：单点测量 3：选择设备
    private int measureMode = 3;
    private LoftMeasureTask task;
    private BridgeDao dao;
    //===========定线和数据===================================================
    private Alignment alignment;
    private CurveH curveH;
    private CurveV curveV;
    private List<BridgeSetPier> pierList;
    private List<BridgeModelType> pierTypes;
    private List<MeasureBridgeResult> results;
    private TargetTypeInfo prism;
    private Station station;
    private DeviceReturn deviceReturn;
    private boolean ignoreNextResult = false;
    /**
     * The selected pier, structure type, result and drawn point; the listener methods, measurement
     * handling and redraw calls all read and replace these shared fields.
     */
    private BridgeSetPier currentPier;
    private BridgeModelType currentType;
    private MeasureBridgeResult currentResult;
    private NeedMeasurePoint currentPoint;
    //===========定线和数据===================================================
    private int pointIndex = 0;


    public LoftBridgeNewPresenter() {
        model = new LoftBridgeNewModelImpl();
    }

    @SuppressLint("HandlerLeak")
    Handler connectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message, including a measurement reply, ends the pending timeout and the loading
            // indicator before the code is examined.
            TimeoutScheduler.cancelTimeout();
            view.hideLoading();
            switch (msg.what) {
                case -1:
                    // The same code -1 means a failed connect when not yet connected, and a lost
                    // connection when the view thinks it is connected.
                    if (view.getMyIsConnect()) {
                        view.onError(context.getString(R.string.error_connect_failed));
                    } else {
                        view.onError(context.getString(R.string.error_disconnected));
                    }
                    break;
                case 1:
                    view.setMyConnect(true);
                    view.setImageBluetooth(R.drawable.icon_blue_connected);
                    view.onSuccess(context.getString(R.string.txt_connect_success));
                    // When the connection was started by startMeasure, measureMode still holds its
                    // type, so the measurement continues automatically; chooseBluetooth sets 3 so
                    // a manual connection only connects.
                    if (measureMode != 3) {
                        startMeasure(measureMode);
                    }
                    break;
                case -2:
                    model.stopTime();
                    if (view.getMyIsConnect()) {
                        view.onError(context.getString(R.string.error_measure_timeout));
                    } else {
                        view.onError(context.getString(R.string.error_connect_timeout));
                    }
                    break;
                default:
                    // Replies in mode 0 (turn only) fall through here without computing a point.
                    if (measureMode == 1) {
                        // 设备返回测量结果后计算点位
                        handleDeviceReturn();
                    }
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler pointHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 计算完成后更新数据界面
                    results = dao.getMeasureResultsByType(task.getUuid(), currentPier.getUuid(), currentType.getUuid());
                    if (results != null && !results.isEmpty()) {
                        int index = 0;
                        for (MeasureBridgeResult result : results) {
                            // Matching by id rather than by reference keeps the selection on the
                            // same record after the reload; if no id matches, currentResult and
                            // pointIndex keep their old values.
                            if (result.getId() == currentResult.getId()) {
                                currentResult = result;
                                pointIndex = index;
                                break;
                            }
                            index++;
                        }
                        view.changePointData(currentPier, currentType, currentResult);
                        view.startDraw(results, currentResult, currentPoint, station);
                    }
                    // Once any result of the task is measured, a task in state 0 becomes 1 here;
                    // clearing a point goes through saveTaskState, which can reset it to 0.
                    if (dao.hasMeasuredResults(task.getUuid()) && task.getTaskState() == 0) {
                        // 当前项目已经采集
                        task.setTaskState(1);
                        dao.saveLoftMeasureTask(task);
                    }
                    break;
            }
        }
    };

    /**
     * 加载定线
     */
    private void loadAlignment(Alignment alignment) {
        // Builds curveH from the XY and broken-chain models, then curveV from the height models
        // with the same broken chains. If a model list is null the error is shown and the
        // remaining curve is not built, which initData detects through its null check on both
        // curves.
        LocalDbQuery dbQuery = new LocalDbQuery();
        this.alignment = alignment;

        List<XYmodel> xymodels = dbQuery.toXYModels(alignment.getUuid());
        List<BrokenModel> brokenList = dbQuery.toBrokenModels(alignment.getUuid());
        if (xymodels == null) {
            view.onError(context.getString(R.string.lofting_wrong_alignment));
            return;
        }
        curveH = new CurveH(xymodels, brokenList);
        List<Hmodel> hmodels = dbQuery.toHModels(alignment.getUuid());
        if (hmodels == null) {
            view.onError(context.getString(R.string.lofting_wrong_curve2d));
            return;
        }
        curveV = new CurveV(hmodels, brokenList);
    }

    /**
     * 根据当前桥墩点数量，更新该桥墩任务完成状态
     */
    private void saveTaskState() {
        if (dao.hasMeasuredResults(task.getUuid())) {// 重测当前项目已经采集
            if (task.getTaskState() == 0) {
                task.setTaskState(1);
            }
        } else {
            task.setTaskState(0);
        }
        dao.saveLoftMeasureTask(task);
    }

    /**
     * Turns a successful measurement reply into a stored result. Failures, a pending prism change,
     * a missing station and the ignore flag each stop it in that order before any calculation.
     */
    private void handleDeviceReturn() {
        if (deviceReturn == null) {
            view.onError(context.getString(R.string.json_null));
            return;
        } else if (!deviceReturn.isSuccess()) {
            view.onError(context.getString(R.string.error_device_feedback) + deviceReturn.getMessage());
            return;
        }
        // When a prism change was requested, the successful reply confirms the change and carries
        // no measurement, so it is not computed.
        if (view.isNeedChangeTarget()) {
            // 成功更换棱镜，回弹窗中继续执行测量
            view.changeTargetSuccess(true);
            return;
        }
        if (station == null) {
            view.onError(context.getString(R.string.error_no_station));
            return;
        }
        // When set, the next reply that reaches this point is dropped once and the flag is
        // cleared.
        if (ignoreNextResult) {
            ignoreNextResult = false;
            return;
        }
        // Converts the raw device values into horizontal angle, vertical angle and slope distance,
        // using the prism and station.
        TotalStationData pointData = StationCalculator.parseTotalStationData(deviceReturn.getValues(), prism, station);
        if (pointData == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        // Computes the measured point's X, Y and H from the station and the polar observation.
        NeedMeasurePoint point = StationCalculator.computeMeasurePoint(station, pointData.gethAngle(), pointData.getvAngle(), pointData.getSlopeDistance());
        // Projects the measured point onto the alignment. Index 0 is the mileage, index 1 the
        // offset and index 2 the height difference, as the three setters below use them.
        double[] mileageOffset = StakeCalculator.getMileageOffsetDiff(curveH, curveV, point.getPointX(), point.getPointY(), point.getPointH());
        if (mileageOffset == null) {
            ToastUtils.showError("里程偏距计算错误");
            return;
        }
        // The raw mileage is converted through curveH into the stake value that is stored as SpC.
        point.setSpC(StakeCalculator.getActualMileage(curveH, mileageOffset[0]).getStake());
        point.setSpDS(mileageOffset[1]);
        point.setSpDH(mileageOffset[2]);
        applyMeasuredPoint(point, pointData);
    }

    /**
     * Copies the measured observation onto currentResult and marks it measured. Angles are rounded
     * to twelve decimals and everything else to the default precision. Each change field is the
     * design value minus the stored actual value. For example, a design H of 12.500 and a stored
     * actual H of 12.480 give a changeH of 0.020. The actual values are rounded before the
     * differences are taken.
     */
    private void applyMeasuredPoint(NeedMeasurePoint point, TotalStationData pointData) {
        currentPoint = point;
        point.setPointName(currentResult.getSpName());
        // 处理当前点
        currentResult.setMeasureState(1);
        currentResult.setHAngle(NumberFormatUtils.roundToTwelveDecimals(pointData.gethAngle()));
        currentResult.setVAngle(NumberFormatUtils.roundToTwelveDecimals(pointData.getvAngle()));
        currentResult.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(pointData.getSlopeDistance()));
        currentResult.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(point.getPointX()));
        currentResult.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(point.getPointY()));
        currentResult.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(point.getPointH()));
        currentResult.setResultActualC(NumberFormatUtils.roundToDefaultDecimals(point.getSpC()));
        currentResult.setResultActualDS(NumberFormatUtils.roundToDefaultDecimals(point.getSpDS()));
        currentResult.setResultActualDH(NumberFormatUtils.roundToDefaultDecimals(point.getSpDH()));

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

        // The save happens before the message, so the reload in pointHandler reads the new values.
        dao.saveMeasureResult(currentResult);
        pointHandler.sendEmptyMessage(0);
    }

    /**
     * 仅调整角度到设计位置
     */
    private void turnToDesignPoint() {
        // Computes the direction from the station to the design X, Y and H of currentResult, then
        // converts it to instrument angles with the prism.
        TotalStationData pointData = StationCalculator.directionToData(StationCalculator.computeDirection(station, currentResult.getSpX(), currentResult.getSpY(), currentResult.getSpH()), prism, station);
        if (pointData == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        turnTo(NumberFormatUtils.roundToTwentyDecimals(pointData.gethAngle()), NumberFormatUtils.roundToTwentyDecimals(pointData.getvAngle()));
    }

    /**
     * 仅转动角度
     *
     * @param horizontalAngle 水平角
     * @param verticalAngle   垂直角
     */
    private void turnTo(final double horizontalAngle, final double verticalAngle) {
        // 更换测量模式后设备返回结果不再计算测量点
        measureMode = 0;
        // Only the turn command is sent. measureMode is already 0, so the device reply is not
        // turned into a point.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.TurnTo(horizontalAngle, verticalAngle);
            }
        });
    }

    private void measureOnePoint() {
        // Set before any branch so that every reply, including a prism-change confirmation,
        // reaches handleDeviceReturn.
        measureMode = 1;
        // Three paths are used. A prism change runs when the view requests it and the device code
        // is supported. Otherwise, prism type 1 on a machine whose isRobot is non-zero uses
        // positioning followed by angle and distance. All other cases use a plain single
        // measurement.
        if (view.isNeedChangeTarget() && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            //支持更换棱镜设置，则执行更换棱镜操作
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    model.ChangeTarget(prism.getPrismType());
                }
            });
        } else {//无需更换棱镜，弹框不续提醒
            view.changeTargetSuccess(false);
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
     * 显示墩台信息弹框
     */
    public void showPierDialog() {
        // Both must exist because the dialog data come from the pier's bridge model and the
        // current point's model point.
        if (currentPier == null || currentResult  == null) {
            ToastUtils.showError("当前墩台或放样点为空，请先在桥梁设计信息中录入");
            return;
        }
        BridgeModel bridgeModel = dao.getBridgeModelByUuid(currentPier.getBridgeModelUuid());
        BridgeModelPoint modelPoint = dao.getBridgeModelPoint(currentPier.getBridgeModelUuid(), currentResult.getSpUuid());
        // The pier height shown in the dialog is the current point's design H; it is set only on
        // the in-memory pier and is not saved here.
        currentPier.setPierHeight(currentResult.getSpH());
        view.showDialogBridge(currentPier, bridgeModel,modelPoint);
    }

    @Override
    public void changeBridgePierListener(int index) {
        if (pierList == null || index >= pierList.size()) {
            return;
        }
        currentPier = pierList.get(index);
        pierTypes = dao.getBridgeModelTypes(currentPier.getBridgeModelUuid());
        if (pierTypes == null || pierTypes.isEmpty()) {
            view.onError("当前墩台暂无结构，请先新建墩台模板中的结构信息");
            return;
        }
        changeBridgeTypeListener(0);
    }

    @Override
    public void changeBridgeTypeListener(int index) {
        // Regenerates results for the current pier and the chosen type using the loaded curves,
        // then selects the first point.
        if (pierTypes == null || index >= pierTypes.size()) {
            return;
        }
        view.initTypeData(pierTypes);
        currentType = pierTypes.get(index);
        results = dao.generateMeasureResultsForPier(task.getUuid(), currentPier, currentType.getUuid(), curveH, curveV);
        changePointListener(0);
    }

    @Override
    public void changePoint(int diff) {
        if (results == null || results.isEmpty()) {
            // 当前桥墩暂无放样点
            view.onError("当前暂无点，请先生成放样点");
            return;
        }
        int changeIndex;
        if (diff == 0) {
            changeIndex = pointIndex - 1;
        } else {
            changeIndex = pointIndex + 1;
        }
        if (changeIndex < 0) {
            view.onError("当前已是第一个点。");
            return;
        }
        if (changeIndex >= results.size()) {
            view.onError("当前已是最后一个点。");
            return;
        }
        changePointListener(changeIndex);
    }

    @Override
    public void changePointListener(int index) {
        if (results == null || index >= results.size()) {
            return;
        }
        pointIndex = index;
        currentResult = results.get(pointIndex);
        if (currentResult.getMeasureState() == 1) {
            // 已经采集，赋值定义点信息
            currentPoint = new NeedMeasurePoint();
            currentPoint.setPointX(currentResult.getResultActualX());
            currentPoint.setPointY(currentResult.getResultActualY());
            currentPoint.setPointH(currentResult.getResultActualH());
            currentPoint.setPointName(currentResult.getSpName());
        } else {
            currentPoint = null;
        }
        view.startDraw(results, currentResult, currentPoint, station);
        view.changePointData(currentPier, currentType, currentResult);
    }

    @Override
    public void chooseBluetooth() {
        // 点击连接按钮：未连接->选择设备，已连接->断开
        if (view.getMyIsConnect()) {
            model.closeMachine();
            view.setMyConnect(false);
            view.setImageBluetooth(R.drawable.icon_blue_disconnected);
            view.onError(context.getString(R.string.hint_bluetooth_disconnected));
        } else {
            measureMode = 3;//选择设备弹框时先将测量模式修改为选设备
            view.choosebluetooth();
        }
    }

    @Override
    public void choosePrism(TargetTypeInfo prism) {
        this.prism = prism;
    }

    @Override
    public void clearData() {
        // Cleared before the null check so the drawing loses the measured marker even when no
        // result is selected.
        currentPoint = null;
        if (currentResult  == null) {
            return;
        }
        currentResult.setMeasureState(0);
        dao.saveMeasureResult(currentResult);
        view.changePointData(currentPier, currentType, currentResult);
        view.startDraw(results, currentResult, currentPoint, station);
        saveTaskState();
    }

    @Override
    public void closeMachine() {
        model.closeMachine();
    }

    @Override
    public void connectStation(final Context context, final Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                TimeoutScheduler.startTimeout(connectHandler);
                model.connectStation(machine);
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
            view.onError(context.getString(R.string.lofting_task_null));
            return;
        }
        LoftDao mdao = new LoftDao();
        dao = new BridgeDao();

        station = mdao.findLatestStation();
        if (station == null) {
            view.onError(this.context.getString(R.string.error_no_station));
            return;
        }
        alignment = mdao.findAlignmentByUuid(task.getAlignmentUuid());
        if (alignment != null) {
            loadAlignment(alignment);
        } else {
            view.onError("定线信息获取错误。");
            return;
        }
        if (curveH == null || curveV == null) {
            view.onError("定线初始化错误，请检查平竖曲线是否正确。");
            return;
        }

        // 初始化墩台数据
        pierList = dao.getBridgeSetPiers(task.getTunnelDesignUuid());
        if (pierList == null || pierList.isEmpty()) {
            view.onError("当前桥梁暂无墩台，请先新建墩台设计信息");
            return;
        }
        currentPier = pierList.get(0);
        pierTypes = dao.getBridgeModelTypes(currentPier.getBridgeModelUuid());
        if (pierTypes == null || pierTypes.isEmpty()) {
            view.onError("当前墩台暂无结构，请先新建墩台模板中的结构信息");
            return;
        }
        currentType = pierTypes.get(0);
        results = dao.generateMeasureResultsForPier(task.getUuid(), currentPier, currentType.getUuid(), curveH, curveV);
        if (results == null || results.isEmpty()) {
            currentResult = null;
        } else { // 生成放样点后返回对象，取当前进度
            currentResult = results.get(0);
            if (currentResult.getMeasureState() == 1) {
                currentPoint = new NeedMeasurePoint();
                currentPoint.setPointX(currentResult.getResultActualX());
                currentPoint.setPointY(currentResult.getResultActualY());
                currentPoint.setPointH(currentResult.getResultActualH());
                currentPoint.setPointName(currentResult.getSpName());
            }
        }
        view.initData(task, pierList, pierTypes);
        view.changePointData(currentPier, currentType, currentResult);
        view.startDraw(results, currentResult, currentPoint, station);
        saveTaskState();
    }

    @Override
    public void myDeviceReturn(final DeviceReturn deviceReturn) {
        this.deviceReturn = deviceReturn;
        connectHandler.sendEmptyMessage(deviceReturn.getCode());
    }

    @Override
    public void setMyDeviceOperator(DeviceController myDeviceOperator) {
        model.setOperator(myDeviceOperator);
    }

    @Override
    public void startMeasure(int type) {
        if (!view.getMyIsConnect()) {
            Machine machine = view.getMachine();
            if (machine != null) {
                measureMode = type;
                connectStation(context, machine);
            } else {
                view.onError(context.getString(R.string.error_no_station_info));
            }
            return;
        }
        view.showLoading();
        if (type != 2) {
            if (currentResult == null) {
                view.hideLoading();
                view.onError(context.getString(R.string.lofting_no_stake));
            } else if (prism == null) {
                view.hideLoading();
                view.onError(context.getString(R.string.lofting_no_prism));
            } else {
                // The timeout runs from before the device command, so a missing reply ends in the
                // -2 branch of connectHandler.
                TimeoutScheduler.startTimeout(connectHandler);
                if (type == 0) {// 测站转向
                    turnToDesignPoint();
                } else if (type == 1) {// 测站测量
                    measureOnePoint();
                }
            }
        }
    }
}
