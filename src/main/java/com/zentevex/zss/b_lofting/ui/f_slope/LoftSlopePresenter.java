/*
 * Runs a side-slope staking session on a total station. It loads the task's station, alignment
 * curves, slope line ranges and template lists, sends connect, turn and measure commands, and
 * turns each returned reading into a result that compares the measured point with the design
 * slope. Instrument replies come in through myDeviceReturn and are routed by code through one
 * Handler, which runs processDeviceData for a finished measurement. That leads to updateResult,
 * whose steps must run in order: road lines at the measured mileage, the fill or cut template,
 * offsets to a vertex, then over/under and side offsets. initData must succeed first, since every
 * later step reads what it loads.
 */
package com.zentevex.zss.b_lofting.ui.f_slope;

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
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureSlopeResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.section_chart.TimeoutScheduler;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CqwAndFlg;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Each measurement replaces measureResult. The template and lines chosen for it stay in fields, so
 * side, vertex and mileage-direction changes can recompute or redraw without measuring again.
 */
public class LoftSlopePresenter extends BasePresenter<LoftSlopeContract.View> implements LoftSlopeContract.Presenter {

    // 保存的边坡结果
    private MeasureSlopeResult measureResult;
    // 边坡布设任务主表
    private LoftMeasureTask measureTask;
    // 定线信息
    private Alignment alignment;
    // 里程高程定线
    private CurveH curveH;
    /**
     * Vertical curve, built with curveH in loadAlignment; both are needed for mileage, offset and
     * design elevation.
     */
    private CurveV curveV;
    // 边坡结算数据
    private List<SlopeLineSet> slopeLineSets;
    /**
     * Template lines for the current result, with the side sign and road-edge shift already
     * applied by updateSlopeModels; read by both offset calculations and by the drawing.
     */
    private List<SlopeModelLine> slopeLines;
    /**
     * Templates of side slope type 0 and type 1. They are given to the view as manual choice
     * lists; type 0 entries feed fillModel and type 1 entries feed grubModel.
     */
    private List<SlopeModel> leftModels, rightModels;
    // 填挖断面模板
    private SlopeModel fillModel, grubModel;
    // 方向线结算数据
    private List<RoadModelLine> roadLines;
    // 测站信息
    private Station station;
    // 施工测量边坡接口
    private LoftSlopeContract.Model measureModel = new LoftSlopeModel();
    // 边坡dao
    private RoadSlopeDao slopeDao;
    // 当前测量模型
    private SlopeModel slopeModel = null;
    /**
     * Uuid of the template last used by updateOffsetToPoint; when the current template differs,
     * the chosen vertex index is reset.
     */
    private String lastModelUuid = "";
    /**
     * Vertex picked by the user in the list built by updateOffsetToPoint; -1 means the vertex
     * nearest the measured point is used.
     */
    private int pointIndex = -1;
    // 当前测量的操作类型
    private int measureType = 3;
    // 当前测量结果
    private DeviceReturn deviceReturn;
    // 自动模式/手动模式,-1：手动模式，1：自动模式
    private int modeFlag = 1;
    // 大小里程布设标识
    private int mileageDirection = 1;
    // 自动模式下左右侧
    private int leftRightChoice = 0;
    /**
     * Kept from initData and used to look up string resources for messages; startMeasure passes it
     * on to connectStation.
     */
    private Context context;
    // 棱镜类型
    private TargetTypeInfo targetType;

    /**
     * 初始化数据
     * @param task
     * @param context
     */
    @Override
    public void initData(LoftMeasureTask task, Context context) {
        // The task and context are stored before the null check, so getMeasureTask returns null
        // after a call with no task.
        this.measureTask = task;
        this.context = context;
        // 下发任务信息对象为空，提示
        if (task == null) {
            view.onError(context.getString(R.string.no_down_task));
            return;
        }

        // 获取设站信息
        LoftDao loftDao = new LoftDao();
        slopeDao = new RoadSlopeDao();

        // 获取测站信息
        station = loftDao.findLatestStation();
        // Each check below shows one error and returns early, which leaves every later field
        // unloaded; the measurement steps therefore guard against a null station, curves and
        // results.
        if (station == null) {
            view.onError(this.context.getString(R.string.no_station_3));
            return;
        }

        // 获取边坡线路设计
        SlopeLine slopeLine = slopeDao.findSlopeLineByUuid(task.getTunnelDesignUuid());
        // The task's design uuid is used as the slope line uuid.
        if (slopeLine == null) {
            view.onError("边坡线路设计获取错误，请检查边坡断面匹配。");
            return;
        }

        // 获取定线信息
        Alignment alignment = loftDao.findAlignmentByUuid(slopeLine.getAlignmentUuid());
        this.alignment = alignment;
        if (alignment == null) {
            // 定线为空，提示
            view.onError("定线信息获取错误。");
            return;
        }

        // 获取线路高平曲线
        loadAlignment(alignment);
        // loadAlignment shows its own error and leaves a curve unset when a model list is null, so
        // this check stops setup in that case.
        if (curveH == null || curveV == null) {
            // 定线信息为空，提示
            view.onError("定线初始化错误，请检查平竖曲线是否正确。");
            return;
        }

        // 获取当前线路下的所有线路
        slopeLineSets = slopeDao.getSlopeLineSetsByLineUuid(slopeLine.getUuid());
        if (slopeLineSets == null || slopeLineSets.isEmpty()) {
            view.onError("当前边坡设计暂无线路详情，请先新建");
            return;
        }

        // 所有的线路的里程计算->实际里程
        for (SlopeLineSet slopeLineSet : slopeLineSets) {
            // Design stakes are converted to actual mileage on curveH once here, so
            // updateSlopeModels can compare them directly with the measured mileage; this needs
            // curveH and so has to come after loadAlignment. The flag argument is true only when
            // the stored flag equals 1.
            slopeLineSet.setStartStation(StakeCalculator.getActualStake(curveH, slopeLineSet.getStartStake(), slopeLineSet.getStart_flag() == 1));
            slopeLineSet.setEndStation(StakeCalculator.getActualStake(curveH, slopeLineSet.getEndStake(), slopeLineSet.getEnd_flag() == 1));
        }

        // 获取所有的断面库
        leftModels = slopeDao.getSlopeModelsBySideSlopeType(0);
        // changeManualModel indexes into these two lists with a 1-based index, where 0 means no
        // template.
        rightModels = slopeDao.getSlopeModelsBySideSlopeType(1);
        // measureResult is normally still null at this point, so the view starts with an empty
        // point panel.
        this.view.initData(task);
        view.changePointData(measureResult);
        // 更新任务状态
        updateTaskState();
    }

    // 获取当前任务
    @Override
    public LoftMeasureTask getMeasureTask() {
        return measureTask;
    }

    // 定线信息获取结算
    private void loadAlignment(Alignment alignment) {
        // Reads the plan, break and vertical model lists for the alignment; the break list goes to
        // both curves.
        LocalDbQuery jDB = new LocalDbQuery();
        this.alignment = alignment;
        List<XYmodel> data_xy = jDB.toXYModels(alignment.getUuid());
        List<BrokenModel> data_b = jDB.toBrokenModels(alignment.getUuid());
        // Only the plan and vertical lists are checked. A null list leaves the matching curve
        // unset, and initData then stops.
        if (data_xy == null) {
            view.onError(context.getString(R.string.no_position_lv));
            return;
        }
        curveH = new CurveH(data_xy, data_b);

        List<Hmodel> data_h = jDB.toHModels(alignment.getUuid());
        if (data_h == null) {
            view.onError(context.getString(R.string.no_float_lv));
            return;
        }
        curveV = new CurveV(data_h, data_b);
    }

    // 返回全站仪操作
    @Override
    public void myDeviceReturn(DeviceReturn dr) {
        // The return is stored before its code is posted because the Handler reads deviceReturn
        // only when the message is handled, both to process data and for the default error text.
        this.deviceReturn = dr;
        // 标记返回结果码，
        handler.sendEmptyMessage(dr.getCode());
    }

    // 连接测量机器
    @Override
    public void connectStation(final Context context, final Machine machine) {
        // 展示加载的画面
        view.showLoading();
        // The timeout starts before the connect call, so an attempt that gets no reply still ends
        // with a -2 message on the Handler, which also hides the loading view shown above.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // 连接前开启时间判断是否连接成功
                TimeoutScheduler.startTimeout(handler);

                measureModel.connectStation(machine);
            }
        });
    }

    // 关闭测量机器
    @Override
    public void closeMachine() {
        measureModel.closeMachine();
    }

    // 设置连接器
    @Override
    public void setMyDeviceOperator(DeviceController deviceOperator) {
        measureModel.setOperator(deviceOperator);
    }

    // 处理连接还是什么回调信息
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // The Handler uses the looper of the thread that creates the presenter, so this runs there
        // even though commands are sent from background tasks. Every code first cancels the
        // timeout and hides loading, so each path ends the wait started by connectStation or
        // startMeasure.
        @Override
        public void handleMessage(Message msg) {
            // 关闭线程延时
            TimeoutScheduler.cancelTimeout();
            // 关闭加载窗口
            view.hideLoading();
            switch (msg.what) {
                // 成功返回--测量、连接、转向
                case 0:
                    // 测量成功，处理数据
                    if (measureType == 1) {
                        // Only a measurement (measureType 1) produces data to process; a
                        // successful turn (0) or a plain connect just ends the loading state.
                        processDeviceData();
                    }
                    break;
                // 测量、连接、转向失败
                case -1:
                    // 测站开启失败
                    if (view.getMyIsConnect()) {
                        // 已经连接
                        view.onError(context.getString(R.string.find_point_failure));
                    } else {
                        // 关闭站点信息
                        view.onError(context.getString(R.string.can_not_find_machine));
                    }
                    break;
                // 连接成功并开启后返回
                case 1:
                    // 测站开启成功
                    view.setMyConnect(true);
                    // 设置连接成功图标
                    view.setImageBluetooth(R.drawable.dev_connect);
                    view.onSuccess(context.getString(R.string.connect_success));
                    // measureType 3 means connect only. Any other value is the command
                    // startMeasure saved before it began connecting, and it is re-issued now. For
                    // example, pressing measure while disconnected stores 1, connects, and then
                    // measures here.
                    if(measureType != 3){
                        // 连接成功后调用一次测量
                        startMeasure(measureType);
                    }
                    break;
                // 处理连接超时
                case -2:
                    // 关闭时间规划器
                    measureModel.stopTime();
                    // On the timeout message, stopTime is also called on the model, and the text
                    // depends on whether a connection already existed.
                    if (view.getMyIsConnect()) {
                        // 已连接状态
                        view.onError(context.getString(R.string.find_machined_timeout));
                    } else {
                        // 关闭站点信息
                        view.onError(context.getString(R.string.not_find_machined_timeout));
                    }
                    break;
                // 发送断开连接成功、断开失败、操作结果失败
                default:
                    // deviceReturn is the last object stored by myDeviceReturn.
                    view.onError("操作失败：" + deviceReturn.getMessage());
                    break;
            }
        }
    };
    public void updateTaskState() {
        // Task state goes back to 0 when no completed result remains, moves from 0 to 1 once one
        // exists, and otherwise keeps its value. The task is saved on every call where both
        // objects exist, even when nothing changed.
        if (slopeDao != null && measureTask != null) {
            boolean isHaveData = slopeDao.hasCompletedMeasureResults(measureTask.getUuid());
            if (isHaveData) {
                if (measureTask.getTaskState() == 0) {
                    measureTask.setTaskState(1);
                }
            } else {
                measureTask.setTaskState(0);
            }
            slopeDao.saveLoftMeasureTask(measureTask);
        }
    }
    /**
     * 处理仪器返回数据
     */

    private void processDeviceData() {
        // 返回数据为空
        if (deviceReturn == null){
            view.onError(context.getString(R.string.dev_return_empty));
            return;
        }
        // 返回数据不正确--报错
        if (!deviceReturn.isSuccess()) {
            view.onError(context.getString(R.string.dev_return_status) + deviceReturn.getMessage());
            return;
        }
        //需要换棱镜
        if (view.isNeedChangeTarget()) {//需要换棱镜
            //已经换好了 继续执行点测
            view.changeTargetSuccess(true);
            // While a target change is pending, this success reply only confirms the change. The
            // view is told and no point is computed, so the user has to measure again.
            return;
        }

        // 测站信息不完整，无法进行计算
        if (station == null){
            view.onError(context.getString(R.string.no_station_3));
            return;
        }
        // 角度、距离计算
        TotalStationData hd = StationCalculator.parseTotalStationData(deviceReturn.getValues(), targetType, station);
        // Angles and distance are taken from the raw values, corrected for the selected target
        // type and the station; startMeasure makes sure targetType is not null.
        if (hd == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        // 角度、距离计算坐标
        NeedMeasurePoint point = StationCalculator.computeMeasurePoint(station, hd.gethAngle(), hd.getvAngle(), hd.getSlopeDistance());

        // 计算里程、偏距、高差
        double[] sp = StakeCalculator.getMileageOffsetDiff(curveH, curveV, point.getPointX(), point.getPointY(), point.getPointH());
        // A null result means the point could not be placed on the alignment, so nothing is
        // stored.
        if (sp == null) {
            ToastUtils.showError("里程偏距计算错误");
            return;
        }
        // sp[0] is the mileage, sp[1] the offset from the centerline and sp[2] the height
        // difference, matching the setters.
        point.setSpC(sp[0]);
        point.setSpDS(sp[1]);
        point.setSpDH(sp[2]);
        //设计高程的计算
        double standardH = 0;
        try {
            // Design elevation is taken on the centerline (offset 0, height 0) at the measured
            // mileage. If the array is not three long, standardH stays 0. An exception stops
            // processing before any result is built.
            double[] Hxyz = StakeCalculator.getXYZStrict(curveH, curveV, sp[0], 0, 0);
            if (Hxyz.length == 3) {
                standardH = Hxyz[2];
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.onError("设计标高计算错误，请确定里程在定线范围内");
            return;
        }

        // A new result is built for each measurement and replaces the previous one, so an unsaved
        // result is dropped. State 1 marks it as measured but unsaved; saveResultData sets 2.
        this.measureResult = new MeasureSlopeResult();
        measureResult.setTaskUuid(measureTask.getUuid()); // 任务UUID
        measureResult.setCqwFlg(2); // 超欠挖状态，默认合格2
        measureResult.setBigMileage(mileageDirection); // 大小里程切换标记

        measureResult.setMeasureState(1);
        // Angles keep twelve decimals, while distances and coordinates use the default rounding;
        // all later comparisons work on these rounded values.
        measureResult.setHAngle(NumberFormatUtils.roundToTwelveDecimals(hd.gethAngle()));
        measureResult.setVAngle(NumberFormatUtils.roundToTwelveDecimals(hd.getvAngle()));
        measureResult.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(hd.getSlopeDistance()));
        measureResult.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(point.getPointX()));
        measureResult.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(point.getPointY()));
        measureResult.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(point.getPointH()));
        measureResult.setResultActualC(NumberFormatUtils.roundToDefaultDecimals(point.getSpC()));
        measureResult.setResultActualDS(NumberFormatUtils.roundToDefaultDecimals(point.getSpDS()));
        measureResult.setResultActualDH(NumberFormatUtils.roundToDefaultDecimals(point.getSpDH()));
        measureResult.setResultDesignH(NumberFormatUtils.roundToDefaultDecimals(standardH));

        // 通过实际里程查找相对应的桩号
        MyStake stake = StakeCalculator.getActualMileage(curveH, measureResult.getResultActualC());
        // The rounded actual mileage is mapped back to a stake and formatted with the alignment
        // prefix; this becomes the point name shown when saving.
        String STA_1 = NumberFormatUtils.formatStationWithPrefix(stake.getStake(), stake.getLongFlag(), alignment.getAlignment_prefix());
        measureResult.setSpName(STA_1);

        // 自动模式下的左右侧标识
        if (leftRightChoice == 0) {
            // 非手动，自动判断左右
            if (measureResult.getResultActualDS() >= 0) {
                // In auto side mode, an offset of 0 or more counts as right (1) and anything below
                // 0 as left (-1); for example, DS = -3.2 gives -1.
                measureResult.setChooseLeftAndRight(1);
            } else {
                measureResult.setChooseLeftAndRight(-1);
            }
        } else {
            // 手动模式下的左右
            measureResult.setChooseLeftAndRight(leftRightChoice);
        }

        // Every later step relies on chooseLeftAndRight being set, because the template choice and
        // the sign of all offsets use it.
        updateResult();
    }

    /**
     * Order matters. Road lines are loaded for the measured mileage first, because
     * updateSlopeModels shifts the template to the road edge and uses the edge height when
     * choosing fill or cut. The chosen slopeModel and slopeLines then feed both offset
     * calculations before the view is refreshed.
     */
    private void updateResult() {
        // 获取当前点的路拱线路
        loadRoadLines();
        // 处理边坡模型断面
        updateSlopeModels();
        // 根据线路方案获取实际偏距高
        updateOffsetToPoint();
        // 计算边坡偏移量
        computeSlopeOffsets();
        //回显数据界面
        view.changePointData(measureResult);
        // 重绘
        view.startDraw(measureResult, roadLines, slopeModel, slopeLines, station);
    }

    // 查找指定的或最近的关键点，计算实测点到此点的偏距
    private void updateOffsetToPoint() {
        // When no result or template is available, these guards leave the earlier vertex offsets
        // as they were.
        if (measureResult == null) {
            return;
        }
        if (slopeModel == null) {
            return;
        }
        if (slopeLines == null || slopeLines.isEmpty()) {
            return;
        }

        // 判断当前测量的模板是否与上一个模板一致，不一致则重新计算
        if (!lastModelUuid.equals(slopeModel.getUuid())) {
            // 不同，更新最后使用的模板ID
            lastModelUuid = slopeModel.getUuid();
            // A new template makes the old vertex index meaningless, so the code falls back to the
            // nearest-vertex search.
            pointIndex = -1;
        }

        // 当前检测的线路片段
        List<NeedMeasurePoint> lines = new ArrayList<>();
        //检测绘制的实际里程偏距高
        double actualC = measureResult.getResultActualDS();
        double actualH = measureResult.getResultActualH();
        // Vertices are the first line's start plus every line's end, so n lines give n+1 points;
        // for example, three lines give indices 0 to 3. Each point stores the design height in X
        // and the offset in Y.
        int i = 1;
        for (SlopeModelLine slopeLine : slopeLines) {
            //每次循环一条，取第一条的起始点和结束点,第一次获取第一个点，剩余的只获取第二个
            if (i == 1) {
                //左右折线
                double start_c = slopeModel.getSideSlopeOffsetH() + slopeLine.getStartOffset();
                // 桥涵判断处理
                double start_h = measureResult.getResultDesignH() + slopeModel.getSideSlopeOffsetV() + slopeLine.getStartDH();

                NeedMeasurePoint point1 = new NeedMeasurePoint();
                point1.setPointX(start_h);
                point1.setPointY(start_c);
                i++;
                lines.add(point1);
            }
            // As in computeSlopeOffsets, offsets add the template's horizontal shift, and heights
            // add the design elevation and the vertical shift.
            double end_c = slopeModel.getSideSlopeOffsetH() + slopeLine.getEndOffset();
            // 桥涵判断处理
            double end_h = measureResult.getResultDesignH() + slopeModel.getSideSlopeOffsetV() + slopeLine.getEndDH();

            NeedMeasurePoint point2 = new NeedMeasurePoint();
            point2.setPointX(end_h);
            point2.setPointY(end_c);
            i++;
            lines.add(point2);

        }
        // 有效的关键点
        if (pointIndex != -1 && pointIndex < lines.size()) {
            // 左右侧偏
            double leftAndRight = actualC - lines.get(pointIndex).getPointY();
            // A vertex chosen by the user is rounded with the default rounding; the nearest vertex
            // found below uses three decimals.
            leftAndRight = NumberFormatUtils.roundToDefaultDecimals(leftAndRight);
            measureResult.setLeftOrRightToP(leftAndRight);
            // 上下侧偏
            double upAndDown = actualH - lines.get(pointIndex).getPointX();
            upAndDown = NumberFormatUtils.roundToDefaultDecimals(upAndDown);
            measureResult.setUpOrDownToP(upAndDown);
        } else {
            // 计算关键点
            int index = 0;
            // Finds the nearest vertex by plane distance in (height, offset); on a tie the earlier
            // vertex is kept. For example, a measured offset of 5 and height of 101 against
            // vertices (100, 4) and (103, 7) gives distances 1.41 and 2.83, so index 0 is chosen
            // and both offsets become 1.
            double dis = 99999;
            for (int j = 0; j < lines.size(); j++) {
                double dis1 = AngleUtil.distance2D(actualH, actualC, lines.get(j).getPointX(), lines.get(j).getPointY());
                if (dis1 < dis) {
                    dis = dis1;
                    index = j;
                }
            }
            // 左右侧偏
            double leftAndRight = actualC - lines.get(index).getPointY();
            leftAndRight = NumberFormatUtils.roundToThreeDecimals(leftAndRight);
            measureResult.setLeftOrRightToP(leftAndRight);
            // 上下侧偏
            double upAndDown = actualH - lines.get(index).getPointX();
            upAndDown = NumberFormatUtils.roundToThreeDecimals(upAndDown);
            measureResult.setUpOrDownToP(upAndDown);
        }

    }

    /**
     * 转向设计
     */
    private void turnToDesign() {
        // The turn target is the measured point of the current result, converted to horizontal and
        // vertical angles for the station and target type; startMeasure only allows a turn when a
        // result exists.
        TotalStationData hd = StationCalculator.directionToData(StationCalculator.computeDirection(station, measureResult.getResultActualX(), measureResult.getResultActualY(), measureResult.getResultActualH()), targetType, station);
        if (hd == null){
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        //角度转向
        turnTo(NumberFormatUtils.roundToTwentyDecimals(hd.gethAngle()), NumberFormatUtils.roundToTwentyDecimals(hd.getvAngle()));
    }


    private void turnTo(double hAngle, double vAngle) {
        // measureType 0 makes the Handler treat the success reply as a finished turn, not a
        // measurement.
        measureType = 0;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                measureModel.TurnTo(hAngle, vAngle);
            }
        });
    }

    /**
     * 测量单个点
     */
    private void measureOnePoint() {
        measureType = 1;
        // A target change is only commanded on supported devices. Its reply comes back as success
        // code 0, and while the view still reports a needed change, processDeviceData only
        // confirms the change.
        if (view.isNeedChangeTarget() && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {//需要换棱镜,且是主动轮式的

            //此时还没换好棱镜，控制全站仪弹出对话框
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    measureModel.ChangeTarget(targetType.getPrismType());
                }
            });

        } else {
            // No change is pending here, so the view is told with false before the reading goes
            // ahead.
            view.changeTargetSuccess(false);
            //测量
            if (targetType.getPrismType() == 1 && view.getMachine().getIsRobot() != 0) {//使用免棱镜进行测量的话 直接调用免棱镜测量模式
                // Prism type 1 on a machine whose robot flag is non-zero uses the positioning
                // call; every other case uses the plain single-point measurement.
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

    // 预处理数据
    private void updateSlopeModels() {
        // 手动模式
        if (modeFlag == -1) {
            // In manual mode with no template, the error returns before slopeModel and slopeLines
            // are reset.
            if (fillModel == null && grubModel == null) {
                view.onError("手动选择模板下，请至少选择一个边坡断面");
                return;
            }

            // 手动选择--初始化边坡
            slopeModel = null;
            slopeLines = new ArrayList<>();
            // 填肩模板、挖脚模板都存在
            if (fillModel != null && grubModel != null) {

                // With both templates set, a design elevation at or above the measured height
                // picks fill. For example, design 100.00 with measured 99.50 gives fill, and
                // measured 100.20 gives cut. Unlike auto mode, no road-edge height is added here.
                if (measureResult.getResultDesignH() >= measureResult.getResultActualH()) {
                    // 填肩取值
                    slopeLines = slopeDao.getSlopeModelLines(fillModel.getUuid());
                    // The lines and template are looked up for each measurement and then changed
                    // in place below, by side sign and road-edge shift.
                    slopeModel = slopeDao.findSlopeModelByUuid(fillModel.getUuid());
                    // 设置断面库名称
                    measureResult.setSlopeModelFillName(fillModel.getSideSlopeModelName());
                } else {
                    // 挖脚取值
                    slopeLines = slopeDao.getSlopeModelLines(grubModel.getUuid());
                    slopeModel = slopeDao.findSlopeModelByUuid(grubModel.getUuid());
                    // 设置断面库名称
                    measureResult.setSlopeModelGrubName(grubModel.getSideSlopeModelName());
                }
            } else {

                // 存在填肩取值
                if (fillModel != null) {
                    slopeLines = slopeDao.getSlopeModelLines(fillModel.getUuid());
                    slopeModel = slopeDao.findSlopeModelByUuid(fillModel.getUuid());
                    // 设置断面库名称
                    measureResult.setSlopeModelFillName(fillModel.getSideSlopeModelName());
                } else if (grubModel != null) {
                    // 存在挖脚取值
                    slopeLines = slopeDao.getSlopeModelLines(grubModel.getUuid());
                    slopeModel = slopeDao.findSlopeModelByUuid(grubModel.getUuid());
                    // 设置断面库名称
                    measureResult.setSlopeModelGrubName(grubModel.getSideSlopeModelName());
                }
            }
        } else {
            // 自动模式

            // 填肩或挖脚边坡线路
            SlopeLineSet fSlopeLineSet = null, gSlopeLineSet = null;
            // 查找可用的线路
            for (SlopeLineSet slopeLineSet : slopeLineSets) {
                // 查询当前所在里程的边坡线路
                if (slopeLineSet.getStartStation() <= measureResult.getResultActualC() &&
                        slopeLineSet.getEndStation() > measureResult.getResultActualC()) {
                    // 填肩挖脚单边处理
                    if (measureResult.getChooseLeftAndRight() == -1) {
                        // 左侧
                        if (slopeLineSet.getLineType() == 0) {
                            // Only sets whose actual mileage range holds the measured mileage
                            // count; the start is inclusive and the end exclusive. On the left,
                            // type 0 is fill and type 1 is cut, and other types are ignored. If
                            // several sets match, the last one wins.
                            fSlopeLineSet = slopeLineSet;
                        } else if (slopeLineSet.getLineType() == 1) {
                            gSlopeLineSet = slopeLineSet;
                        }
                    } else {
                        // 右侧
                        if (slopeLineSet.getLineType() == 0 || slopeLineSet.getLineType() == 2) {
                            // On the right, types 0 and 2 count as fill, and every other type
                            // counts as cut.
                            fSlopeLineSet = slopeLineSet;
                        } else {
                            gSlopeLineSet = slopeLineSet;
                        }
                    }
                }
            }

            SlopeModel fSlopeModel, fSlopeModel2;
            fSlopeModel = fSlopeModel2 = null;
            SlopeModel gSlopeModel, gSlopeModel2;
            gSlopeModel = gSlopeModel2 = null;
            List<SlopeModelLine> fSlopeLines = null, gSlopeLines = null;

            // 存在填肩边坡结算
            if (fSlopeLineSet != null) {
                fSlopeModel = slopeDao.findSlopeModelByUuid(fSlopeLineSet.getStartModelUuid());
                // 存在过渡
                if (fSlopeLineSet.getIsGradient() == 1) {
                    // A transition set also loads its end template. If that lookup returns null,
                    // the start template's lines are used unchanged.
                    fSlopeModel2 = slopeDao.findSlopeModelByUuid(fSlopeLineSet.getEndModelUuid());
                }
                // With both end templates, the lines are interpolated between them at the measured
                // mileage, and the name joins the two names with '~'.
                if (fSlopeModel != null && fSlopeModel2 != null) {
                    // 设置填肩名称
                    measureResult.setSlopeModelFillName(fSlopeModel.getSideSlopeModelName() + "~" + fSlopeModel2.getSideSlopeModelName());
                    // 填肩边坡个插值计算
                    fSlopeLines = SideSlopeCalculator.interpolateSlopeLines(fSlopeLineSet, fSlopeModel, fSlopeModel2, measureResult.getResultActualC());
                } else if (fSlopeModel != null) {
                    // 设置填肩名称
                    measureResult.setSlopeModelFillName(fSlopeModel.getSideSlopeModelName());
                    //获取线路
                    fSlopeLines = slopeDao.getSlopeModelLines(fSlopeModel.getUuid());
                }
            }

            // 存在挖脚边坡结算
            if (gSlopeLineSet != null) {
                gSlopeModel = slopeDao.findSlopeModelByUuid(gSlopeLineSet.getStartModelUuid());
                // 存在过渡
                if (gSlopeLineSet.getIsGradient() == 1) {
                    gSlopeModel2 = slopeDao.findSlopeModelByUuid(gSlopeLineSet.getEndModelUuid());
                }
                if (gSlopeModel != null && gSlopeModel2 != null) {
                    // 设置挖脚名称
                    measureResult.setSlopeModelGrubName(gSlopeModel.getSideSlopeModelName() + "~" + gSlopeModel2.getSideSlopeModelName());
                    // 使用边坡线路集合的插值加权计算实际的边坡模型结算
                    gSlopeLines = SideSlopeCalculator.interpolateSlopeLines(gSlopeLineSet, gSlopeModel, gSlopeModel2, measureResult.getResultActualC());
                } else if (gSlopeModel != null) {
                    // 设置挖脚名称
                    measureResult.setSlopeModelGrubName(gSlopeModel.getSideSlopeModelName());
                    // 获取线路
                    gSlopeLines = slopeDao.getSlopeModelLines(gSlopeModel.getUuid());
                }
            }

            // Cleared before choosing, so a mileage with no matching set leaves no template, and
            // the offset steps then return early.
            slopeModel = null;
            slopeLines = new ArrayList<>();
            // 填肩挖脚均存在的话，按设计高程与实测高程比较选择
            if (fSlopeLines != null && gSlopeLines != null && !fSlopeLines.isEmpty() && !gSlopeLines.isEmpty()) {
                // roadLineOffset is the end height of the outermost road line on the chosen side.
                // That is the last line for the right side when it is a right line, or the first
                // line for the left side when it is a left line; otherwise it stays 0.
                double roadLineOffset = 0;
                if (roadLines != null && !roadLines.isEmpty()) {
                    if (measureResult.getChooseLeftAndRight() == 1 && roadLines.get(roadLines.size() - 1).getLeftOrRight() == 1) {
                        // 右路基点
                        roadLineOffset = roadLines.get(roadLines.size() - 1).getEndDH();
                    } else if (measureResult.getChooseLeftAndRight() == -1 && roadLines.get(0).getLeftOrRight() == 0) {
                        // 左路基点
                        roadLineOffset = roadLines.get(0).getEndDH();
                    }
                }

                // For example, design 100.00 with a road edge of -0.30, against a measured 99.80:
                // 99.70 is below the measured height, so cut is chosen.
                if (measureResult.getResultDesignH() + roadLineOffset >= measureResult.getResultActualH()) {
                    // 设计高程不低于实测点，选择填肩
                    slopeLines.addAll(fSlopeLines);
                    slopeModel = slopeDao.findSlopeModelByUuid(fSlopeModel.getUuid());
                } else {
                    // 设计高程低于实测点，选择挖脚
                    slopeLines.addAll(gSlopeLines);
                    slopeModel = slopeDao.findSlopeModelByUuid(gSlopeModel.getUuid());
                }
            } else if (fSlopeLines != null && !fSlopeLines.isEmpty()) {
                // 填挖模板中其中一个不存在
                // 选择填肩
                slopeLines.addAll(fSlopeLines);
                slopeModel = slopeDao.findSlopeModelByUuid(fSlopeModel.getUuid());
            } else if (gSlopeLines != null && !gSlopeLines.isEmpty()) {
                // 选择挖脚
                slopeLines.addAll(gSlopeLines);
                slopeModel = slopeDao.findSlopeModelByUuid(gSlopeModel.getUuid());
            }
        }
        // 根据左右侧选择更新边坡偏距
        if (slopeModel != null) {
            // The template's horizontal shift and every line offset are multiplied by the side, so
            // left (-1) mirrors them to negative offsets and right (1) leaves them as they are.
            slopeModel.setSideSlopeOffsetH(slopeModel.getSideSlopeOffsetH() * measureResult.getChooseLeftAndRight());
        }
        if (slopeLines == null || slopeLines.isEmpty()) {
            return;
        }
        for (SlopeModelLine slopeLine : slopeLines) {
            slopeLine.setStartOffset(slopeLine.getStartOffset() * measureResult.getChooseLeftAndRight());
            slopeLine.setEndOffset(slopeLine.getEndOffset() * measureResult.getChooseLeftAndRight());
        }
        // Without road lines, the template stays relative to the centerline.
        if (roadLines == null || roadLines.isEmpty()) {
            return;
        }
        // 边坡断面平移--以路基点为基础，包含路拱叠加在路基点上
        if (measureResult.getChooseLeftAndRight() == 1) {
            // The template is moved to the road edge: offsets gain the road line's end offset, and
            // heights gain its end height. For example, with a right edge ending at 7.5 and -0.15,
            // a line from 0 to 3 with heights 0 and -2 becomes 7.5 to 10.5 with heights -0.15 and
            // -2.15.
            RoadModelLine road = roadLines.get(roadLines.size() - 1);
            double offsetPlus = 0;
            double offsetPlus2 = 0;
            if (road.getLeftOrRight() == 1) {
                offsetPlus = road.getEndOffset();
                offsetPlus2 = road.getEndDH();
            }
            for (SlopeModelLine slopeLine : slopeLines) {
                slopeLine.setStartOffset(slopeLine.getStartOffset()+offsetPlus);
                slopeLine.setStartDH(slopeLine.getStartDH()+offsetPlus2);
                slopeLine.setEndOffset(slopeLine.getEndOffset()+offsetPlus);
                slopeLine.setEndDH(slopeLine.getEndDH()+offsetPlus2);
            }
        } else {
            // The left side uses the first road line, and only when it is a left line; otherwise
            // the shift is 0.
            RoadModelLine road = roadLines.get(0);
            double offsetPlus = 0;
            double offsetPlus2 = 0;
            if (road.getLeftOrRight() == 0) {
                offsetPlus = road.getEndOffset();
                offsetPlus2 = road.getEndDH();
            }
            for (SlopeModelLine slopeLine : slopeLines) {
                slopeLine.setStartOffset(slopeLine.getStartOffset()+offsetPlus);
                slopeLine.setStartDH(slopeLine.getStartDH()+offsetPlus2);
                slopeLine.setEndOffset(slopeLine.getEndOffset()+offsetPlus);
                slopeLine.setEndDH(slopeLine.getEndDH()+offsetPlus2);
            }
        }
    }

    // 计算当前位置的路拱线路
    private void loadRoadLines(){
        // 查询所有的线路
        List<RoadModelLine> leftRoadModelLines = slopeDao.getLeftRoadModelLines();
        // Both road line lists are read for every measurement and adjusted at the measured
        // mileage; later code treats index 0 as the left edge and the last entry as the right
        // edge.
        List<RoadModelLine> rightRoadModelLines = slopeDao.getRightRoadModelLines();
        // 上超高的方案
        roadLines = SideSlopeCalculator.applySuperHighToLines(curveH, measureResult.getResultActualC(), leftRoadModelLines, rightRoadModelLines);
    }

    // 计算边坡偏移
    private void computeSlopeOffsets() {
        if (measureResult == null) {
            return;
        }
        if (slopeModel == null) {
            return;
        }
        if (slopeLines == null || slopeLines.isEmpty()) {
            return;
        }
        /*
            c,h:距离中线的左负右正的偏距，高程偏差
            c1,h1；c2,h2：起点距离中线偏距及其高程，正是从左中线到右中线，负数为从右中线到左中线
        */

        // 实测点坐标
        double actualC = measureResult.getResultActualDS();
        double actualH = measureResult.getResultActualH();
        // 最小的超欠宽
        CqwAndFlg cqwAndFlg = null;
        // 最小中偏的偏移量
        double LeftOrRightOffset = 99999;
        // 99999 marks that no segment was found for either side offset, and the helper results
        // below are compared against the same value.
        double UpOrDownOffset = 99999;

        for (SlopeModelLine slopeLine : slopeLines) {
            // 起点中偏距离
            double start_c = slopeModel.getSideSlopeOffsetH() + slopeLine.getStartOffset();
            // 桥涵判断处理
            double start_h = measureResult.getResultDesignH() + slopeModel.getSideSlopeOffsetV() + slopeLine.getStartDH();
            // 终点中偏距离
            double end_c = slopeModel.getSideSlopeOffsetH() + slopeLine.getEndOffset();
            // 桥涵判断处理
            double end_h = measureResult.getResultDesignH() + slopeModel.getSideSlopeOffsetV() + slopeLine.getEndDH();

            // 判断使用哪个点,计算实测点与起点连线和路基点与起点连线的夹角
            double angle1 = AngleUtil.angleBetween(actualC, actualH, start_c, start_h, end_c, end_h);
            // The angles at the segment's start and at its end, toward the measured point, are
            // both at most 90 degrees exactly when the perpendicular foot lies on the segment.
            // Only those segments give an over/under value, and the smallest one is kept.
            double angle2 = AngleUtil.angleBetween(actualC, actualH, end_c, end_h, start_c, start_h);
            if (angle1 <= Math.PI / 2 && angle2 <= Math.PI / 2) {//实测点投影落在线段内
                // 取超欠挖最短的
                CqwAndFlg temp = SideSlopeCalculator.computeCqwFlag(slopeModel.getSideSlopeType(), measureResult.getChooseLeftAndRight(), start_c, start_h, end_c, end_h, actualC, actualH);
                // 超欠宽比对
                if (cqwAndFlg == null || (temp != null && cqwAndFlg.getQcw() > temp.getQcw())) {
                    cqwAndFlg = temp;
                }
            }

            // 处理上下侧偏
            if (actualC >= start_c && actualC <= end_c || actualC <= start_c && actualC >= end_c) {
                //过实测点的线条
                double v_h = SideSlopeCalculator.computeSlopePoint(slopeModel, slopeLine, start_h, start_c, actualC);
                // Only segments that span the measured offset give a vertical difference. The
                // smallest signed value is kept, so a negative difference beats a small positive
                // one. For example, a slope height of 98.85 at that offset with the point at 99.20
                // gives 0.35.
                double up_or_down = actualH - v_h;
                if (v_h != 99999 && (UpOrDownOffset == 99999 || UpOrDownOffset > up_or_down)) {
                    UpOrDownOffset = up_or_down;
                }
            }
            // 处理左右侧偏
            if (actualH >= start_h && actualH <= end_h || actualH <= start_h && actualH >= end_h) {
                //过实测点的线条
                double h_c = SideSlopeCalculator.computeOffsetAlongLine(slopeLine, start_c, start_h, actualH, measureResult.getChooseLeftAndRight());
                // Mirrors the vertical step for segments that span the measured height, using the
                // side to find the slope offset at that height.
                double left_or_right = actualC - h_c;
                if (h_c != 99999 && (LeftOrRightOffset == 99999 || LeftOrRightOffset > left_or_right)) {
                    LeftOrRightOffset = left_or_right;
                }
            }

            // These fields are written on every pass, so the stored values are the ones after the
            // last segment; when no segment qualifies, they hold 99999.
            if (cqwAndFlg != null) {
                measureResult.setCqw(NumberFormatUtils.roundToThreeDecimals(cqwAndFlg.getQcw()));
                measureResult.setCqwFlg(cqwAndFlg.getOver_under_flg());
            } else {
                measureResult.setCqw(99999);
            }
            measureResult.setLeftOrRight(NumberFormatUtils.roundToThreeDecimals(LeftOrRightOffset));
            measureResult.setUpOrDown(NumberFormatUtils.roundToThreeDecimals(UpOrDownOffset));

        }
        measureResult.setSlopeModelType(slopeModel.getSideSlopeType());

    }

    /**
     * 开始测量
     *
     * @param type
     */
    @Override
    public void startMeasure(int type) {
        // Checked before connecting, so a manual session without a template never starts the
        // instrument.
        if (modeFlag == -1 && fillModel == null && grubModel == null) {
            view.onError("手动选择模板下，请至少选择一个边坡断面");
            return;
        }

        if (!view.getMyIsConnect()) {
            //蓝牙没连接
            Machine pile = view.getMachine();
            // When disconnected, the requested type is kept and a connect starts; the Handler's
            // connect-success branch then calls this method again with that type.
            if (pile != null) {
                measureType = type;
                connectStation(context, pile);
            } else {
                // 没有连接上全站仪--提示
                view.onError(context.getString(R.string.not_connect_3));
            }
            return;
        }
        if (targetType == null) {
            view.onError(context.getString(R.string.select_Prism_type));
            return;
        }

        // 无匹配点，即没有放样数据
        if (measureResult == null) {
            // A turn needs a current result to aim at; a measurement does not.
            if (type == 0) {
                view.onError("无具体放样点，无法转向");
                return;
            }
        }

        // Loading and the timeout start before the command is sent, and the Handler ends both on
        // the reply or on the timeout message.
        view.showLoading();
        //开始计时
        TimeoutScheduler.startTimeout(handler);

        if (type == 0) {
            turnToDesign();
        } else if (type == 1) {
            measureOnePoint();
        }
    }

    /**
     * 左右侧改变
     *
     * @param checkedIndex 1：右侧，-1：左侧，0：自动判断
     */
    @Override
    public void changeLeftAndRight(int checkedIndex) {
        // The choice is stored first, so it applies to the next measurement even when the side
        // already in use is picked (which then redraws nothing).
        //左右侧模式
        leftRightChoice = checkedIndex;
        // chooseLeftAndRight is never set to 0 in this class, so choosing 0 always goes on to
        // recompute.
        if (measureResult != null && checkedIndex == measureResult.getChooseLeftAndRight()) {
            //一样的就不执行这个事件！！
            return;
        }
        if (measureResult == null) {
            return;
        }
        // 全自动切换
        if (checkedIndex == 0) {
            // 判断当前在全程站在左侧和右侧
            if (measureResult.getResultActualDS() >= 0) {
                // Auto side takes the sign of the measured offset, as processDeviceData does; for
                // example, switching back to auto with an offset of -2 returns to the left side.
                measureResult.setChooseLeftAndRight(1);
            } else {
                measureResult.setChooseLeftAndRight(-1);
            }
        } else {
            // 半自动切换
            measureResult.setChooseLeftAndRight(checkedIndex);
        }

        // 处理边坡模型断面
        updateResult();
        //回显数据界面
        view.changePointData(measureResult);
        // 重绘
        view.startDraw(measureResult, roadLines, slopeModel, slopeLines, station);
    }


    /**
     * 上部的弹框点击事件--切换自动=1/手动=-1切换
     */
    @Override
    public void changeAutoOrManual() {
        // Toggles between 1 (auto) and -1 (manual) and drops the current result and all template
        // choices, so the next measurement follows the new mode's rules. The view then gets both
        // template lists to build its choices.
        modeFlag = modeFlag * -1;
        // 切换手动-- 显示手动切换选择左侧边坡断面和右侧边坡断面
        // 切换自动-- 点击测量--自动切换该点所处里程模板，显示该模板左右测数量
        measureResult = null;
        slopeModel = null;
        fillModel = null;
        grubModel = null;
        view.changePointData(null);
        // 重绘
        view.startDraw(measureResult, roadLines, slopeModel, slopeLines, station);
        view.changeAutoOrManualSuccess(modeFlag, leftModels, rightModels);
    }

    /**
     * 下部样式1，切换填肩挖脚
     *
     * @param position 按钮位置；0：填肩，1：挖开
     * @param index    主标识下标，0为空模板，1~x不为空模板
     */
    @Override
    public void changeManualModel(int position, int index) {
        // 填肩
        if (position == 0) {
            // Position 0 sets fillModel from the type 0 list, and any other position sets
            // grubModel from the type 1 list. Index 0 means no template, index k picks entry k-1,
            // and an index past the end also clears the choice. For example, with three templates,
            // index 2 gives the second and index 4 gives none. Nothing is recomputed until the
            // next updateSlopeModels.
            if (index == 0 || index - 1 >= leftModels.size()) {
                // 为空
                fillModel = null;
            } else {
                fillModel = leftModels.get(index - 1);
            }
        } else {
            // 挖开
            if (index == 0 || index - 1 >= rightModels.size()) {
                // 为空
                grubModel = null;
            } else {
                grubModel = rightModels.get(index - 1);
            }
        }
    }

    /**
     * 下部样式2，切换大小里程
     */
    @Override
    public void changeMileageDirection() {
        // The flag flips even when there is no result, so the next measurement stores the new
        // direction. With a result, only the stored flag and the drawing change; the offsets are
        // not recomputed.
        mileageDirection = mileageDirection * -1;
        if (measureResult == null || slopeModel == null || slopeLines == null || slopeLines.isEmpty()) {
            return;
        }
        measureResult.setBigMileage(mileageDirection);
        //回显数据界面
        view.changePointData(measureResult);
        // 重绘
        view.startDraw(measureResult, roadLines, slopeModel, slopeLines, station);
    }

    /**
     * Selecting a vertex recomputes only the offsets to it. The index counts vertices as built in
     * updateOffsetToPoint, and an index out of range falls back to the nearest vertex.
     */
    @Override
    public void changePointListener(int index) {
        if (measureResult == null || slopeModel == null || slopeLines == null) {
            return;
        }
        pointIndex = index;
        // 根据线路方案获取实际偏距高
        updateOffsetToPoint();
        //回显数据界面
        view.changePointData(measureResult);
        // 重绘
        view.startDraw(measureResult, roadLines, slopeModel, slopeLines, station);
    }

    /**
     * 保存测量数据
     */
    @Override
    public void saveResultData() {
        if (measureResult == null) {
            ToastUtils.showError("请先测量数据");
            return;
        }
        // State 2 marks a saved result. The object stays current after saving, so later side or
        // vertex changes still apply to it.
        measureResult.setMeasureState(2);
        slopeDao.saveMeasureSlopeResult(measureResult);
        // Refreshing the task state after the save lets a task at state 0 move to 1.
        updateTaskState();
        ToastUtils.showSuccess(measureResult.getSpName() + "保存成功");
    }

    /**
     * 清除数据
     */
    @Override
    public void clearData() {
        if (measureResult == null) {
            return;
        }
        // The result is deleted from storage before the field is cleared, and the drawing is reset
        // without road or slope lines.
        slopeDao.deleteMeasureSlopeResult(measureResult);
        measureResult = null;

        //回显数据界面
        view.changePointData(null);
        // 重绘
        view.startDraw(measureResult, null, null, null, station);

        // 重置任务状态
        updateTaskState();
    }

    /**
     * 连接棱镜点击事件，切换
     */
    @Override
    public void chooseBluetooth() {
        // 连接状态
        if (view.getMyIsConnect()) {
            // 断开连接
            measureModel.closeMachine();
            // The connected flag and icon are updated directly here, without waiting for a Handler
            // message.
            view.setMyConnect(false);
            // 蓝牙图标置灰
            view.setImageBluetooth(R.drawable.dev_disconnect);
            view.onError(context.getString(R.string.disconnected));
        } else {
            // 未连接状态
            // 重置连接标识为仅连接，连接成功后不进行测量
            measureType = 3;
            // measureType 3 makes the connect-success branch skip the automatic measurement.
            view.choosebluetooth();
        }
    }

    /**
     * 选择棱镜类型
     *
     * @param info 棱镜类型
     */
    @Override
    public void choosePrism(TargetTypeInfo info) {
        // 选择棱镜
        this.targetType = info;
    }
}
