/*
 * Drives the line stake-out screen. It loads a task's alignment into horizontal and vertical curve
 * objects, keeps an ordered list of point results with a cursor into it, and sends total-station
 * commands through the model on background tasks. Each command arms a timeout that sets waiting.
 * Device replies come in through myDeviceReturn and go to resultHandler on the main thread by
 * return code. There, the pending flags decide whether a code-0 reply ends an action, starts a
 * measurement or is a real observation. A real observation becomes coordinates, mileage, offset
 * and height, is compared with the design values, and is then saved or, in auto-find mode, used to
 * re-aim the instrument.
 */
package com.zentevex.zss.b_lofting.ui.a_line;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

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
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.ui.alignment.ITestInterface;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.LoftPointInput;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * 线路边坡放样 P层
 */

public class LoftLinePresenter extends BasePresenter<LoftLineContract.View> implements LoftLineContract.Presenter {
    /**
     * Performs the device operations (connect, turn, measure, laser, change target); its calls
     * here always run on x.task() background threads.
     */
    private LoftLineContract.Model model;
    private Context context;
    private LoftMeasureTask measureTask;
    private LoftDao dataSource;
    /**
     * While true, the next measurement first switches the instrument's target type, and the reply
     * to that switch is not stored as a result.
     */
    private boolean firstMeasure = true;
    /**
     * Plane-distance tolerance for auto-find; the default 0.1 is replaced in initData by the
     * project setting when one exists.
     */
    private double flatLimit = 0.1;
    private Alignment alignment;
    private CurveH curveH;//平曲线对象
    /**
     * Vertical curve, left null when the alignment has no height models; it is passed as is to the
     * StakeCalculator calls.
     */
    private CurveV curveV;

    /**
     * Stays -1 until points are loaded; changePointListener and lastOrNextPoint refuse to act
     * while it is -1.
     */
    private int pointIndex = -1;//测点下标
    /**
     * Either the element of pointResults at pointIndex or a new unsaved point that carries the
     * default name.
     */
    private MeasurePointResult currentPoint;//当前测点测量结果
    private List<MeasurePointResult> pointResults; //测点测量结果
    private TargetTypeInfo targetType;//当前选中的棱镜类型
    private Station station;
    /**
     * Set to true by autoFindPoint and to false by manualMeasurePoint; it decides whether a
     * measured point is checked against flatLimit before saving.
     */
    private boolean autoFind = false;

    /**
     * Last reply from the device, written by myDeviceReturn and read later by resultHandler on the
     * main thread.
     */
    private DeviceReturn deviceReturn;


    /**
     * Message 0 is posted once the alignment's horizontal points have been shown, so the point
     * list loads on the main thread after the alignment is drawn.
     */
    @SuppressLint("HandlerLeak")
    Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://加载测量点位数据
                    loadPointResults();
                    break;
            }
        }
    };

    /**
     * Marks that the next code-0 reply belongs to a laser switch; that reply is swallowed and is
     * not treated as a measurement.
     */
    private boolean laserPending = false;
    /**
     * Re-aims made in the current auto-find. It is reset to 0 by autoFindPoint, and TurnTo uses it
     * to choose between design height and measured height.
     */
    private int autoFindCount;
    private Timer timer;
    private TimerTask timeoutTask;
    /**
     * With the default 3, a point that stays out of tolerance is re-aimed at most three times, and
     * the fourth result is saved whatever its distance.
     */
    private int maxAutoFindTimes = 3;

    /**
     * Set by TurnTo so that the reply to the turn starts a measurement instead of being read as
     * one.
     */
    private boolean turnPending = false;
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            cancelTimeout();
            switch (msg.what) {
                case 0:
                    if (laserPending) {
                        laserPending = false;
                        return;
                    }
                    if (turnPending) {
                        turnPending = false;
                        measureOnePoint();
                        return;
                    }
                    // This reply answers ChangeTarget; clearing the flag before calling
                    // measureOnePoint makes that call take the real measuring path.
                    if (firstMeasure) {//首次 更换目标 不保存结果数据
                        firstMeasure = false;
                        measureOnePoint();
                        return;
                    }
                    handleMeasureResult();
                    break;
                // Code 1 answers connectMachine.
                case 1:
                    view.onConnectSuccess(0, context.getString(R.string.device_connect_success));
                    break;
                case -2:
                    view.onError(context.getString(R.string.device_result_out_time));
                    break;
                case -1:
                    view.onError(context.getString(R.string.device_error_prefix) + deviceReturn.getMessage());
                    break;

                // Any other code shows the device message; one known message gets a dialog with an
                // explanation and a suggestion.
                default:
                    if (deviceReturn.getMessage().equals(context.getString(R.string.device_suggest_initialize))) {
                        view.onDialogError(context.getString(R.string.device_suggest_initialize_explain), context.getString(R.string.device_suggest_initialize_suggest));
                    } else {
                        view.onError(deviceReturn.getMessage());
                    }
                    break;
            }

        }
    };


    /**
     * 处理测量结果
     */
    private void handleMeasureResult() {
        // Needs a successful reply with exactly three serial lines, a station and a current point;
        // each failed check reports an error and stops with nothing saved.
        if (!deviceReturn.isSuccess()) {
            view.onError(deviceReturn.getMessage());
            return;
        }
        List<String> serialLines = deviceReturn.getValues();
        if (serialLines == null || serialLines.size() != 3) {
            view.onError(context.getString(R.string.parse_err));
            return;
        }

        if (station == null) {
            view.onError(context.getString(R.string.main_set_station_first));
            return;
        }
        if (currentPoint == null) {
            view.onError(context.getString(R.string.point_losed));
            return;
        }
        // Parses once only to validate; calculateActualPosition parses the same lines again to
        // fill the point.
        if (StationCalculator.parseTotalStationData(serialLines, targetType, station) == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        //计算实际位置信息
        calculateActualPosition(deviceReturn.getValues());
        if (!autoFind) {
            currentPoint.setMeasureState(1);
            savePointResultData();
        } else {
            // Worked example with flatLimit 0.1: design (100.00, 200.00) and measured (100.06,
            // 200.08) are 0.10 apart, which is not greater than the limit, so the point is saved.
            // Measured (100.09, 200.12) is 0.15 apart, so with autoFindCount 0 the count becomes 1
            // and the instrument turns again.
            double cha = AngleUtil.distance2D(currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getResultActualX(), currentPoint.getResultActualY());
            if (cha > flatLimit && autoFindCount < maxAutoFindTimes) {//两点之间平面距离过大 并且 找点器次数未达到上限 则继续找点
                autoFindCount++;
                view.onSuccess("理论与实测坐标平面距离过大，第" + autoFindCount + "次自动找点");
                TurnTo();
            } else {
                currentPoint.setMeasureState(1);
                savePointResultData();
            }
        }
    }


    /**
     * The view and context are not set here; initData supplies the context and the data source.
     */
    public LoftLinePresenter() {
        this.model = new LoftLineModel();
    }

    /**
     * 更新任务状态
     */
    private void updateTaskState() {
        if (dataSource.hasChosenMeasurePoints(measureTask.getUuid())) {
            if (measureTask.getTaskState() == 0) measureTask.setTaskState(1);
        } else {
            measureTask.setTaskState(0);
        }
        dataSource.saveLoftMeasureTask(measureTask);
    }

    /**
     * 加载测量点位数据
     */
    private void loadPointResults() {
        // Resets the cursor to the first point. An empty or null list is replaced by one
        // placeholder point that is not persisted until savePointResultData.
        List<MeasurePointResult> list = dataSource.findMeasurePointResultsByTask(measureTask.getUuid());
        pointResults = list;
        pointIndex = 0;

        if (list == null || list.isEmpty()) {
            pointResults = new ArrayList<>();
            currentPoint = new MeasurePointResult();
            currentPoint.setChooseStatus(1);
            currentPoint.setTaskUuid(measureTask.getUuid());
            currentPoint.setSpName(context.getString(R.string.default_point_name));
            pointResults.add(currentPoint);
        } else {
            currentPoint = pointResults.get(pointIndex);
        }

        view.showNowMeasurePoint(currentPoint);
        view.changePoint(currentPoint);
        view.setPointResultList(pointResults);
        updateTaskState();
    }

    /**
     * Re-syncs currentPoint with pointIndex after the cursor moves, a point is deleted or a point
     * is saved. A null list or an out-of-range index replaces the whole list with a single
     * placeholder at index 0.
     */
    private void showCurrentPoint() {
        if (pointResults == null || pointIndex < 0 || pointIndex >= pointResults.size()) {
            pointIndex = 0;
            pointResults = new ArrayList<>();
            currentPoint = new MeasurePointResult();
            currentPoint.setChooseStatus(1);
            currentPoint.setTaskUuid(measureTask.getUuid());
            currentPoint.setSpName(context.getString(R.string.default_point_name));
            pointResults.add(currentPoint);
        } else {
            currentPoint = pointResults.get(pointIndex);
        }
        view.showNowMeasurePoint(currentPoint);
        view.changePoint(currentPoint);
        view.setPointResultList(pointResults);
        updateTaskState();
    }

    private boolean waiting = false;
    private int timeoutMillis = 20000;

    /**
     * 开始超时计时
     */
    private void startTimeout() {
        waiting = true;
        if (timer == null) {
            timer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    resultHandler.sendEmptyMessage(-2);
                }
            };
        }
        timer.schedule(timeoutTask, timeoutMillis);
    }

    /**
     * 取消超时计时
     */
    private void cancelTimeout() {
        waiting = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * 计算实际位置 XYC DS DH
     * 自动计算 里程 边距 偏距
     */
    private void calculateActualPosition(List<String> sl) {
        TotalStationData th = StationCalculator.parseTotalStationData(sl, targetType, station);
        if (th == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }

        // Coordinates are rounded to the default decimals, while angles keep twelve decimals so
        // later turns lose no precision.
        ResultXYH resultXYH = StationCalculator.computeXyh(station, th.gethAngle(), th.getvAngle(), th.getSlopeDistance());
        currentPoint.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getX()));
        currentPoint.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getY()));
        currentPoint.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getH()));
        currentPoint.setHAngle(NumberFormatUtils.roundToTwelveDecimals(th.gethAngle()));
        currentPoint.setVAngle(NumberFormatUtils.roundToTwelveDecimals(th.getvAngle()));
        currentPoint.setSlopeDistance(th.getSlopeDistance());

        double changeX = NumberFormatUtils.subtract2(currentPoint.getSpX(), currentPoint.getResultActualX());
        double changeY = NumberFormatUtils.subtract2(currentPoint.getSpY(), currentPoint.getResultActualY());
        double changeH = NumberFormatUtils.subtract2(currentPoint.getSpH(), currentPoint.getResultActualH());
        currentPoint.setChangeX(NumberFormatUtils.roundToFiveDecimals(changeX));
        currentPoint.setChangeY(NumberFormatUtils.roundToFiveDecimals(changeY));
        currentPoint.setChangeH(NumberFormatUtils.roundToFiveDecimals(changeH));
        try {
            // When the curves give no result (ds null), the previous C, DS and DH values stay on
            // the point. An exception shows a dialog, but the X/Y/H results set above are kept.
            double[] ds = StakeCalculator.getMileageOffsetDiffNullable(curveH, curveV, resultXYH.getX(), resultXYH.getY(), resultXYH.getH());
            if (ds != null) {
                currentPoint.setResultActualC(ds[0]);
                currentPoint.setResultActualDS(ds[1]);
                currentPoint.setResultActualDH(ds[2]);
                double changeC = NumberFormatUtils.subtract2(currentPoint.getSpC(), currentPoint.getResultActualC());
                double changeDS = NumberFormatUtils.subtract2(currentPoint.getSpDS(), currentPoint.getResultActualDS());
                double changeDH = NumberFormatUtils.subtract2(currentPoint.getSpDH(), currentPoint.getResultActualDH());
                currentPoint.setChangeC(NumberFormatUtils.roundToFiveDecimals(changeC));
                currentPoint.setChangeDS(NumberFormatUtils.roundToFiveDecimals(changeDS));
                currentPoint.setChangeDH(NumberFormatUtils.roundToFiveDecimals(changeDH));
            }
        } catch (Exception e) {
            view.onDialogError(context.getString(R.string.ds_calculate_err), e.getMessage());
            e.printStackTrace();
        }
    }

    public boolean hasPointResults() {
        return pointResults != null && !pointResults.isEmpty();
    }

    /**
     * Turns a continuous mileage into a displayed stake through the horizontal curve.
     */
    public MyStake findStake(double longGreatC) {
        return StakeCalculator.getActualMileage(curveH, longGreatC);
    }

    @Override
    public void TurnTo() {
        if (targetType == null) {
            view.onError(context.getString(R.string.prism_types_not_set_no_select));
            return;
        }
        TotalStationData th;
        if (autoFindCount == 0) {
            th = StationCalculator.directionToData(StationCalculator.computeDirection(this.station,
                    currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getSpH()), targetType, station);
        } else {
            th = StationCalculator.directionToData(StationCalculator.computeDirection(this.station,
                    currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getResultActualH()), targetType, station);
        }
        if (th == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        turnPending = true;
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.TurnTo(th.gethAngle(), th.getvAngle());
            }
        });

    }

    @Override
    public void autoFindPoint() {
        if (this.currentPoint == null) {
            view.onError(context.getString(R.string.measure_data_verify_fail));
            return;
        }
        autoFindCount = 0;
        autoFind = true;
        LoftPointInput inputPoint = view.getInputPoint();
        if (inputPoint == null) return;

        if (NumberUtils.isNotEmpty(inputPoint.getInputStake())) {//如果输入桩号不为空
            double longGreatC = Double.parseDouble(inputPoint.getInputStake());//输入真大里程
            // The typed value is a stake, and its long or short flag converts it to continuous
            // mileage C. The point's name becomes the formatted stake with the alignment prefix.
            double c = StakeCalculator.getActualStake(curveH, longGreatC, inputPoint.isLong());

            currentPoint.setSpName(NumberFormatUtils.formatStationWithPrefix(longGreatC, inputPoint.isLong() ? 1 : 0, alignment.getAlignment_prefix()));
            currentPoint.setSpC(c);
        }
        if (NumberUtils.isNotEmpty(inputPoint.getInputDs())) {
            currentPoint.setSpDS(Double.parseDouble(inputPoint.getInputDs()));
        }
        if (NumberUtils.isNotEmpty(inputPoint.getInputDh())) {
            currentPoint.setSpDH(Double.parseDouble(inputPoint.getInputDh()));
        }

        // When the curves give no coordinates, the earlier design X, Y and H stay on the point and
        // the turn aims at them.
        double[] xyh = StakeCalculator.getXYZNullable(curveH, curveV, currentPoint.getSpC(), currentPoint.getSpDS(), currentPoint.getSpDH());
        if (xyh != null && xyh.length == 3) {
            currentPoint.setSpX(xyh[0]);
            currentPoint.setSpY(xyh[1]);
            currentPoint.setSpH(xyh[2]);
        }
        TurnTo();
    }

    @Override
    public void changePointListener(int position) {
        if (pointResults == null || pointResults.isEmpty() || currentPoint == null || pointIndex == -1) {
            view.onError(context.getString(R.string.view_err));
            return;
        }
        if (position < pointResults.size() && pointIndex != position) {
            pointIndex = position;
            showCurrentPoint();
        }
    }

    @Override
    public void changeStation() {
        station = dataSource.findLatestStation();
        view.changeStationView(station);
    }

    @Override
    public void choosePrism(TargetTypeInfo targetType, boolean firstMeasure) {
        this.targetType = targetType;
        this.firstMeasure = firstMeasure;
    }

    @Override
    public void closeMachine() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    @Override
    public void connectMachine(final Machine machine) {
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
    public void deleteNowPoint() {
        if (currentPoint == null) return;
        boolean isDelete = dataSource.deleteMeasurePointResult(currentPoint);
        if (isDelete) {
            view.onSuccess(context.getString(R.string.point_name_bracket_left) + currentPoint.getSpName() + context.getString(R.string.delete_point_success));
            pointResults = dataSource.findMeasurePointResultsByTask(measureTask.getUuid());
            if (pointIndex > 0) pointIndex--;
            showCurrentPoint();
        } else {
            view.onError(context.getString(R.string.delete_point_fail));
        }
    }


    @Override
    public LoftMeasureTask getMeasureTask() {
        return measureTask;
    }


    @Override
    public void initData(LoftMeasureTask measureTask, Context context) {
        this.measureTask = measureTask;
        this.context = context;
        if (measureTask == null) {
            view.onBackOut(context.getString(R.string.no_choose_loft_task));
            return;
        }
        if (TextUtils.isEmpty(measureTask.getAlignmentUuid())) {
            view.onError(context.getString(R.string.no_alignment_by_task));
            return;
        }
        dataSource = new LoftDao();
        changeStation();
        ProjectStore projectStore = new ProjectStore();
        ZmosItem item = projectStore.getZmosItem();
        if (item != null) {
            timeoutMillis = item.getCurrentOutTime() * 1000;
            flatLimit = item.getCurrentFlatLimit();
            maxAutoFindTimes = item.getCurrentMeasureTimes();
        }

        alignment = dataSource.findAlignmentByUuid(measureTask.getAlignmentUuid());
        if (alignment == null) {
            view.onError(context.getString(R.string.no_alignment_by_task));
            return;
        }
        List<XYmodel> xYmodels = dataSource.loadXYModelsByAlignment(measureTask.getAlignmentUuid());
        List<BrokenModel> brokenModels = dataSource.loadBrokenModelsByAlignment(measureTask.getAlignmentUuid());
        if (xYmodels == null) {
            view.onError(context.getString(R.string.no_xy_model));
            return;
        }
        curveH = new CurveH(xYmodels, brokenModels);
        // The alignment points are collected on a background thread. Its callback draws them and
        // posts loadHandler message 0, which loads the point list.
        final List alignmentXYs = dataSource.findAlignmentXYs(measureTask.getAlignmentUuid());
        x.task().run(new Runnable() {
            @Override
            public void run() {
                try {
                    AlignmentUtils.collectHorizontalPoints(curveH, alignmentXYs,
                            new ITestInterface() {
                                @Override
                                public void onReceive(List<PointValue> list) {
                                    view.showAlignmentXY(list);
                                    loadHandler.sendEmptyMessage(0);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Without height models curveV stays null, and the nullable StakeCalculator methods then
        // receive a null vertical curve.
        List<Hmodel> hmodels = dataSource.loadHModelsByAlignment(measureTask.getAlignmentUuid());
        if (hmodels != null)
            curveV = new CurveV(hmodels, brokenModels);
    }

    @Override
    public void lastOrNextPoint(boolean front) {
        if (pointResults == null || pointResults.isEmpty() || currentPoint == null || pointIndex == -1) {//界面没显示出测点
            view.onError(context.getString(R.string.view_err));
            return;
        }
        if (front) {//上一个点
            if (pointIndex == 0) {
                view.onError(context.getString(R.string.move_out_point_index_last));
                return;
            } else {
                pointIndex--;
            }
        } else {
            if (pointIndex == pointResults.size() - 1) {//如果是最后一个点 则点击增加点位

                if (measureTask.getTaskState() == 2) {
                    view.onError(context.getString(R.string.p_end_cannot_add));
                    return;
                }
                MeasurePointResult temp = dataSource.findMeasurePointResultByUuid(currentPoint.getUuid());
                if (temp == null) {
                    view.onError(context.getString(R.string.now_add_point_not_save));
                    return;
                }
                currentPoint = new MeasurePointResult();
                currentPoint.setChooseStatus(1);
                currentPoint.setTaskUuid(measureTask.getUuid());
                currentPoint.setSpName(context.getString(R.string.default_point_name));
                pointResults.add(currentPoint);

                pointIndex++;
                view.onSuccess(context.getString(R.string.add_new_point_succ));
                view.addStake();
            } else {
                pointIndex++;
            }
        }
        showCurrentPoint();
    }


    @Override
    public void manualMeasurePoint() {
        if (this.currentPoint == null) {
            view.onError(context.getString(R.string.measure_data_verify_fail));
            return;
        }
        autoFind = false;
        LoftPointInput inputPoint = view.getInputPoint();
        if (inputPoint == null) return;

        if (NumberUtils.isNotEmpty(inputPoint.getInputStake())) {//如果输入桩号不为空
            double longGreatC = Double.parseDouble(inputPoint.getInputStake());//输入真大里程
            double c = StakeCalculator.getActualStake(curveH, longGreatC, inputPoint.isLong());

            currentPoint.setSpName(NumberFormatUtils.formatStationWithPrefix(longGreatC, inputPoint.isLong() ? 1 : 0, alignment.getAlignment_prefix()));
            currentPoint.setSpC(c);
        }
        if (NumberUtils.isNotEmpty(inputPoint.getInputDs())) {
            currentPoint.setSpDS(Double.parseDouble(inputPoint.getInputDs()));
        }
        if (NumberUtils.isNotEmpty(inputPoint.getInputDh())) {
            currentPoint.setSpDH(Double.parseDouble(inputPoint.getInputDh()));

        }

        double[] xyh = StakeCalculator.getXYZNullable(curveH, curveV, currentPoint.getSpC(), currentPoint.getSpDS(), currentPoint.getSpDH());
        if (xyh != null && xyh.length == 3) {
            currentPoint.setSpX(xyh[0]);
            currentPoint.setSpY(xyh[1]);
            currentPoint.setSpH(xyh[2]);
        }
        measureOnePoint();
    }

    @Override
    public void measureOnePoint() {
        turnPending = false;
        if (targetType == null) {
            view.onError(context.getString(R.string.prism_types_not_set_no_select));
            return;
        }
        if (station == null) {
            view.onError(context.getString(R.string.set_station_first));
            return;
        }
        if (curveH == null) {
            view.onError(context.getString(R.string.no_alignment_choose));
            return;
        }
        view.showLoading();

        if (firstMeasure && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {//测前改变仪器目标类型
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(targetType.getPrismType());
                }
            });
        } else {
            // On devices that do not support the switch, the flag is cleared here, so no
            // ChangeTarget is ever sent for them.
            firstMeasure = false;
            if (targetType.getPrismType() == 1 && view.getMachine().getIsRobot() != 0) {//使用无棱镜模式 并且选择了 智能马达
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeout();
                        model.PositionAndGetAngleDistance();
                    }
                });
            } else {//不是上述情况的 普通测量
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeout();
                        model.measureOnePoint();
                    }
                });
            }
        }

    }

    @Override
    public void myDestroy() {
        waiting = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    @Override
    public void myDeviceReturn(DeviceReturn result) {
        if (waiting) {
            deviceReturn = result;
            resultHandler.sendEmptyMessage(result.getCode());//发送消息到主线程
        }
    }

    @Override
    public void openOrCloseLaser(final int isOpen) {

        laserPending = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.OpenLaser(isOpen);
            }
        });
    }

    @Override
    public void savePointResultData() {
        if (currentPoint == null || currentPoint.getSpName().equals(context.getString(R.string.default_point_name))) {
            view.onError(context.getString(R.string.save_point_verify_fail));
            return;
        }

        view.onSuccess(context.getString(R.string.save_point_succ));
        dataSource.persistMeasurePointResult(currentPoint);
        pointResults = dataSource.findMeasurePointResultsByTask(measureTask.getUuid());//重新获取所有测点 获取序号
        if (pointIndex >= pointResults.size()) {
            pointIndex = pointResults.size() - 1;//当前点可能被删
        }
        showCurrentPoint();
    }


    @Override
    public void setMyDeviceOperator(DeviceController deviceOperator) {
        model.setOperator(deviceOperator);
    }


}
