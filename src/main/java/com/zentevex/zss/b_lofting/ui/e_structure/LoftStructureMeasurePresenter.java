/*
 * Runs the stakeout measurement for one lofting task. initData loads the task, the latest station,
 * the alignment curves and the chosen point results, and every later call relies on the context,
 * database and station it sets. Device calls run on background tasks through x.task(), and their
 * results come back through myDeviceReturn. That method posts the return code to deviceHandler,
 * where measureMode decides whether the code is a connection outcome or a measurement to compute.
 * A computed point is rounded, compared with its design values and persisted; pointHandler then
 * reloads the list, finds the selection again by id, redraws and updates the task state.
 */
package com.zentevex.zss.b_lofting.ui.e_structure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.section_chart.TimeoutScheduler;

import java.util.List;

import org.xutils.x;

public class LoftStructureMeasurePresenter extends BasePresenter<LoftStructureMeasureContract.View> implements LoftStructureMeasureContract.Presenter {
    /**
     * Target chosen through choosePrism; startMeasure refuses to run while it is null, and its
     * prism type selects which measuring call measureOnePoint makes.
     */
    private TargetTypeInfo targetType;
    /**
     * Copied from the task in initData and passed unchanged to every view.changePointData call.
     */
    private int measureType = 0;
    /**
     * Selected point record that measurements are written into; pointHandler replaces it with the
     * reloaded record that has the same id.
     */
    private MeasurePointResult currentPointResult;

    private LoftDao database;
    private Context context;
    private List<MeasurePointResult> pointResults;
    /**
     * Position of currentPointResult in pointResults; changePoint steps from it, and
     * changePointListener ignores a request for the index already held.
     */
    private int pointIndex = 0;

    private Station station;
    private LoftStructureMeasureContract.Model model;

    /**
     * Latest device result, stored before its code is posted so that deviceHandler can read the
     * full result when it handles the message.
     */
    private DeviceReturn deviceReturn;

    /**
     * Measured position drawn next to the selected point; it is rebuilt from the stored actual
     * values when an already measured point is selected.
     */
    private NeedMeasurePoint currentMeasurePoint;

    private Alignment alignment;
    private CurveH curveH;//平面线型
    private CurveV curveV;//高程线型

    /**
     * Also remembered across a connect: after a successful connection deviceHandler resumes
     * startMeasure with this mode unless it is 3.
     */
    private int measureMode = 3;//0 旋转仪器，1 测量1个点，3 连接
    /**
     * When true, the next successful measurement is dropped once and the flag is reset, so nothing
     * is saved for it.
     */
    private boolean ignoreNextResult = false;
    private LoftMeasureTask loftTask;

    public LoftStructureMeasurePresenter() {
        model = new LoftStructureMeasureModelImpl();
    }

    /**
     * Builds the plane curve from the XY and broken-chain models and the elevation curve from the
     * H models, all looked up by the alignment uuid. A missing list is reported and stops the
     * build, so a missing XY list leaves both curves unbuilt.
     */
    private void loadAlignmentCurves(Alignment alignment) {
        LocalDbQuery dao = new LocalDbQuery();
        this.alignment = alignment;
        List<XYmodel> xy = dao.toXYModels(alignment.getUuid());
        List<BrokenModel> brokens = dao.toBrokenModels(alignment.getUuid());
        if (xy == null) {
            view.onError(context.getString(R.string.loft_measure_error7));
            return;
        }
        curveH = new CurveH(xy, brokens);
        List<Hmodel> hModels = dao.toHModels(alignment.getUuid());
        if (hModels == null) {
            view.onError(context.getString(R.string.loft_measure_error8));
            return;
        }
        curveV = new CurveV(hModels, brokens);

    }

    /**
     * A state of 0 becomes 1 when the task has chosen points, any other state is kept, and having
     * no chosen points resets the state to 0; the task is saved in every case. For example, state
     * 2 with points stays 2, while state 2 without points becomes 0.
     */
    private void updateTaskState() {
        if (database.hasChosenMeasurePoints(loftTask.getUuid())) {
            if (loftTask.getTaskState() == 0)
                loftTask.setTaskState(1);
        } else {
            loftTask.setTaskState(0);
        }
        database.saveLoftMeasureTask(loftTask);
    }

    @Override
    public void connectStation(final Context context, final Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                TimeoutScheduler.startTimeout(deviceHandler);
                model.connectStation(machine);
            }
        });
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceResult) {

        this.deviceReturn = deviceResult;
        deviceHandler.sendEmptyMessage(deviceResult.getCode());
    }

    @SuppressLint("HandlerLeak")
    Handler deviceHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Done first for every code, so both a connect reply and a measurement reply end the
            // wait that startMeasure or connectStation began.
            TimeoutScheduler.cancelTimeout();
            view.hideLoading();
            if (msg.what == -1) { // 连接失败
                if (view.getMyIsConnect())
                    view.onError(context.getString(R.string.loft_measure_reconect_error));
                else
                    view.onError(context.getString(R.string.loft_measure_connect_error));
            } else if (msg.what == 1) { // 连接成功
                view.setMyConnect(true);
                view.setImageBluetooth(R.mipmap.gcoding_bluetooth_on);
                view.onSuccess(context.getString(R.string.loft_measure_success));// 链接成功
                // Resumes the measurement that startMeasure requested while disconnected; mode 3
                // marks a connection that was asked for directly.
                if (measureMode != 3)
                    startMeasure(measureMode);
            } else if (msg.what == -2) {
                model.stopTime();
                if (view.getMyIsConnect())
                    view.onError(context.getString(R.string.loft_measure_reconect_stop));
                else
                    view.onError(context.getString(R.string.loft_measure_measure_stop));

            } else if (measureMode == 1) {
                calculateMeasuredPoint();
            }

        }
    };


    /**
     * Description: 计算测量点数据，从DeviceReturn中获取测量的数据
     */
    private void calculateMeasuredPoint() {
        if (deviceReturn == null) {
            view.onError(context.getString(R.string.loft_measure_error2));
            return;
        }
        if (!deviceReturn.isSuccess()) { // 如果测量失败
            view.onError(context.getString(R.string.loft_measure_error1) + deviceReturn.getMessage());
            return;
        }
        if (view.isNeedChangeTarget()) {
            view.changeTargetSuccess(true);
            return;
        }
        if (station == null) {
            view.onError(context.getString(R.string.loft_measure_error3));
            return;
        }

        if (ignoreNextResult) {//如果下次需要忽略，则忽略
            ignoreNextResult = false;
            return;
        }

        // Turns the raw device values into horizontal angle, vertical angle and slope distance,
        // using the target type and the station.
        TotalStationData totalStationData = StationCalculator.parseTotalStationData(
                deviceReturn.getValues(),
                targetType, station);
        if (totalStationData == null) {
            ToastUtils.showError("\u89d2\u5ea6\u8ba1\u7b97\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u4eea\u5668\u8fd4\u56de\u6570\u636e\u6216\u8bbe\u7ad9\u7b49\u4fe1\u606f\u662f\u5426\u6b63\u786e");
            return;
        }

        // 根据测量得到的角度数据进行计算
        NeedMeasurePoint measurePoint = StationCalculator.computeMeasurePoint(
                station, totalStationData.gethAngle(),
                totalStationData.getvAngle(), totalStationData.getSlopeDistance());

        //计算完成后进行实测点保存，
        double[] res = StakeCalculator.getMileageOffsetDiff(curveH, curveV, measurePoint.getPointX(),
                measurePoint.getPointY(), measurePoint.getPointH());
        // With no result from the curves nothing is saved, and the current point stays in its
        // previous state.
        if (res == null) {
            ToastUtils.showError("\u91cc\u7a0b\u504f\u8ddd\u8ba1\u7b97\u9519\u8bef");
            return;
        }

        // The result array is read in a fixed order: mileage first, then offset, then height
        // difference.
        measurePoint.setSpC(res[0]);
        measurePoint.setSpDS(res[1]);
        measurePoint.setSpDH(res[2]);
        //保存数据
        saveMeasureResult(measurePoint);
    }

    /**
     * Description: 保存测量结果
     */
    private void saveMeasureResult(NeedMeasurePoint measurePoint) {
        // Kept so that the redraw in pointHandler shows this measured position.
        currentMeasurePoint = measurePoint;
        measurePoint.setPointName(currentPointResult.getSpName());
        currentPointResult.setMeasureState(1);
        currentPointResult.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(measurePoint.getPointX()));
        currentPointResult.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(measurePoint.getPointY()));
        currentPointResult.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(measurePoint.getPointH()));
        currentPointResult.setResultActualC(NumberFormatUtils.roundToDefaultDecimals(measurePoint.getSpC()));
        currentPointResult.setResultActualDS(NumberFormatUtils.roundToDefaultDecimals(measurePoint.getSpDS()));
        currentPointResult.setResultActualDH(NumberFormatUtils.roundToDefaultDecimals(measurePoint.getSpDH()));

        //计算前六个相减
        double x = currentPointResult.getSpX() - currentPointResult.getResultActualX();
        double y = currentPointResult.getSpY() - currentPointResult.getResultActualY();
        double h = currentPointResult.getSpH() - currentPointResult.getResultActualH();
        double c = currentPointResult.getSpC() - currentPointResult.getResultActualC();
        double ds = currentPointResult.getSpDS() - currentPointResult.getResultActualDS();
        double dh = currentPointResult.getSpDH() - currentPointResult.getResultActualDH();

        currentPointResult.setChangeX(NumberFormatUtils.roundToFiveDecimals(x));
        currentPointResult.setChangeY(NumberFormatUtils.roundToFiveDecimals(y));
        currentPointResult.setChangeH(NumberFormatUtils.roundToFiveDecimals(h));
        currentPointResult.setChangeC(NumberFormatUtils.roundToFiveDecimals(c));
        currentPointResult.setChangeDS(NumberFormatUtils.roundToFiveDecimals(ds));
        currentPointResult.setChangeDH(NumberFormatUtils.roundToFiveDecimals(dh));

        database.persistMeasurePointResult(currentPointResult);
        // Reloading the list and redrawing are left to pointHandler message 0, so the view is
        // refreshed from the persisted records.
        pointHandler.sendEmptyMessage(0);
    }

    @Override
    public void setMyDeviceOperator(DeviceController deviceOperation) {
        model.setOperator(deviceOperation);
    }

    @Override
    public void closeMachine() {
        model.closeMachine();
    }

    @Override
    public void startMeasure(final int measureMode) {
        if (!view.getMyIsConnect()) {
            Machine machine = view.getMachine();
            if (machine != null) {
                this.measureMode = measureMode;

                connectStation(context, machine);
            } else {
                view.onError(context.getString(R.string.loft_measure_error4));
            }
            return;
        }
        view.showLoading();
        //如果当前未选中点，则提示无选中点
        if (currentPointResult == null) {
            view.onError(context.getString(R.string.loft_measure_error6));
            return;
        }
        if (targetType == null) {
            view.onError(context.getString(R.string.loft_measure_error5));
            return;
        }
        // Armed before the device call is scheduled, so the reply that reaches deviceHandler
        // cancels it.
        TimeoutScheduler.startTimeout(deviceHandler);
        if (measureMode == 0) { // 粗略照准
            turnToTarget();
        } else if (measureMode == 1) {
            measureOnePoint();
        }
    }

    private void updateStationCoords() {
        if (currentPointResult == null || station == null) {
            return;
        }

        AngleUtil.distance3D(
                currentPointResult.getSpX(),
                currentPointResult.getSpY(),
                currentPointResult.getSpH(),
                station.getStationX(),
                station.getStationY(),
                station.getStationH());
    }


    /**
     * Computes the direction from the station to the design XYH of the selected point and converts
     * it to instrument angles for the target type. If the conversion returns null, an error is
     * shown and no turn is sent.
     */
    private void turnToTarget() {
        // 计算旋转目标点需要照准的方向值及旋转角度
        final TotalStationData totalStationData = StationCalculator.directionToData(
                StationCalculator.computeDirection(station,
                        currentPointResult.getSpX(),
                        currentPointResult.getSpY(),
                        currentPointResult.getSpH()),
                targetType, station);

        if (totalStationData == null) {
            ToastUtils.showError("\u89d2\u5ea6\u8ba1\u7b97\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u8bbe\u7ad9\u7b49\u4fe1\u606f\u662f\u5426\u6b63\u786e");
            return;
        }

        turnToAngles(NumberFormatUtils.roundToTwentyDecimals(totalStationData.gethAngle()),
                NumberFormatUtils.roundToTwentyDecimals(totalStationData.getvAngle()));
    }


    /**
     * Sets mode 0 so that the device reply only clears the timeout and loading and is not computed
     * as a measured point.
     */
    private void turnToAngles(final double horizontalAngle, final double verticalAngle) {
        measureMode = 0;
        x.task().run(new Runnable() {

            @Override
            public void run() {
                model.TurnTo(horizontalAngle, verticalAngle);
            }
        });
    }


    /**
     * Description: 测量一个点
     */
    private void measureOnePoint() {
        measureMode = 1;
        if (view.isNeedChangeTarget() && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {

                @Override
                public void run() {
                    model.ChangeTarget(targetType.getPrismType());
                }
            });
        } else {
            view.changeTargetSuccess(false);
            if (targetType.getPrismType() == 1 && view.getMachine().getIsRobot() != 0) {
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


    @Override
    public void initData(LoftMeasureTask loftMeasureTask, Context context) {
        this.loftTask = loftMeasureTask;
        this.context = context;
        if (loftTask == null) {
            view.onError(context.getString(R.string.loft_measure_task_error));
            return;
        } else {
            measureType = loftTask.getMeasureType();
        }
        database = new LoftDao();
        station = database.findLatestStation();
        if (station == null) {
            view.onError(this.context.getString(R.string.loft_measure_error3));
            return;
        }
        ZmosItem project = new ProjectStore().getZmosItem();
        if (project != null) {
            project.getCurrentFlatLimit();
            project.getCurrentOutTime();
        }
        alignment = database.findAlignmentByUuid(loftTask.getAlignmentUuid());
        if (alignment == null) {
            view.onError("\u5b9a\u7ebf\u4fe1\u606f\u83b7\u53d6\u9519\u8bef\u3002");
            return;
        }
        loadAlignmentCurves(alignment); //加载定线模型

        pointResults = database.findChosenMeasurePointResults(loftTask.getUuid());
        // With no chosen points nothing is selected, so startMeasure reports that no point is
        // chosen once it is connected.
        if (pointResults == null || pointResults.isEmpty()) {
            currentPointResult = null;
        } else {
            currentPointResult = pointResults.get(0);
            if (currentPointResult.getMeasureState() == 1) {//如果当前点已测量过
                currentMeasurePoint = new NeedMeasurePoint();
                currentMeasurePoint.setPointX(currentPointResult.getResultActualX());
                currentMeasurePoint.setPointY(currentPointResult.getResultActualY());
                currentMeasurePoint.setPointH(currentPointResult.getResultActualH());
                currentMeasurePoint.setPointName(currentPointResult.getSpName());
            }
        }
        updateStationCoords();
        view.initData(loftTask);
        view.changePointData(measureType, currentPointResult);
        view.startDraw(pointResults, currentPointResult, currentMeasurePoint, station);
        updateTaskState();

    }

    @Override
    public LoftMeasureTask getMeasureTask() {
        return loftTask;
    }

    @Override
    public void changePoint(int type) {
        if (pointResults == null || pointResults.isEmpty()) {
            view.onError("\u5f53\u524d\u6682\u65e0\u70b9\uff0c\u8bf7\u5148\u751f\u6210\u653e\u6837\u70b9");
            return;
        }

        int index;
        if (type == 0)
            index = pointIndex - 1;
        else
            index = pointIndex + 1;
        if (index < 0) {
            view.onError("\u5f53\u524d\u5df2\u662f\u7b2c\u4e00\u4e2a\u70b9\u3002");
            return;
        }
        if (index >= pointResults.size()) {
            view.onError("\u5f53\u524d\u5df2\u662f\u6700\u540e\u4e00\u4e2a\u70b9\u3002");
            return;
        }
        changePointListener(index);
    }


    @SuppressLint("HandlerLeak")
    Handler pointHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    pointResults = database.findChosenMeasurePointResults(loftTask.getUuid());
                    if (pointResults != null && !pointResults.isEmpty()) {
                        int index = 0;
                        for (MeasurePointResult result : pointResults) {
                            if (result.getId() == currentPointResult.getId()) {
                                currentPointResult = result;
                                pointIndex = index;
                                break;
                            }
                            index++;
                        }


                        view.changePointData(measureType, currentPointResult);
                        view.startDraw(pointResults, currentPointResult, currentMeasurePoint, station);
                    }
                    // Like updateTaskState, this raises the task from state 0 to 1 only.
                    if (database.hasChosenMeasurePoints(loftTask.getUuid()) && loftTask.getTaskState() == 0) {
                        loftTask.setTaskState(1);
                        database.saveLoftMeasureTask(loftTask);
                    }
                    break;
            }
        }
    };

    @Override
    public void changePointListener(int index) {
        if (pointResults == null) {
            return;
        }
        if (index < pointResults.size() && pointIndex != index) {
            pointIndex = index;
            currentPointResult = this.pointResults.get(index);
            if (currentPointResult.getMeasureState() == 1) {//如果当前点已测量过
                currentMeasurePoint = new NeedMeasurePoint();
                currentMeasurePoint.setPointX(currentPointResult.getResultActualX());
                currentMeasurePoint.setPointY(currentPointResult.getResultActualY());
                currentMeasurePoint.setPointH(currentPointResult.getResultActualH());
                currentMeasurePoint.setPointName(currentPointResult.getSpName());
            } else {
                currentMeasurePoint = null;
            }
            view.startDraw(pointResults, currentPointResult, currentMeasurePoint, station);
            updateStationCoords();
            view.changePointData(measureType, currentPointResult);
        }
    }

    @Override
    public void choosePrism(TargetTypeInfo prism) {
        this.targetType = prism;
    }

    @Override
    public void chooseBluetooth() {
        if (view.getMyIsConnect()) {
            model.closeMachine();
            view.setMyConnect(false);
            view.setImageBluetooth(R.mipmap.gcoding_bluetooth_off);
            view.onError(context.getString(R.string.loft_measure_disconnect));
            return;
        }
        this.measureMode = 3;
        view.choosebluetooth();
    }

    @Override
    public void clearData() {
        currentMeasurePoint = null;
        if (currentPointResult == null) {
            return;
        }
        currentPointResult.setMeasureState(0);
        database.persistMeasurePointResult(currentPointResult);
        view.changePointData(measureType, currentPointResult);
        view.startDraw(pointResults, currentPointResult, currentMeasurePoint, station);
        updateTaskState();
    }
}
