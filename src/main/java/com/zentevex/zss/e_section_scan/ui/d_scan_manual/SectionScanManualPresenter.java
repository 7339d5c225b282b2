/*
 * Runs the manual section-scan screen: it loads a task's sections, builds the horizontal and
 * vertical alignment curves and the section template, and turns each instrument reading into a
 * saved point graded for over- or under-excavation. Device requests run on xUtils background
 * tasks: each calls startTimeout, then asks the model to act. Replies arrive through
 * myDeviceReturn, or the timer posts -2, and deviceHandler dispatches them on the thread that
 * created the presenter. Methods share currentSection, nowPoint, scanPoints, the curves and
 * sectionModel. initData must run first, because it creates dao; changeStation must supply a
 * station before measureOnePoint works.
 */
package com.zentevex.zss.e_section_scan.ui.d_scan_manual;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumericChecks;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CqwAndFlg;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.ScanManualPoint;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.e_section_scan.ui.c_scan.SectionCalculator;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * Holds one screen's state. Each device reply is matched to the single pending request by the
 * waitingDevice flag, so only one request can be in flight at a time.
 */
public class SectionScanManualPresenter extends BasePresenter<SectionScanManualContract.View> implements SectionScanManualContract.Presenter {

    /**
     * Created in initData; every method that queries or saves data needs initData to have run
     * first.
     */
    private ScanDataDao dao;            //  数据操作
    private ScanMeasureTask task;       //  任务信息
    /**
     * Every work-type check reads this field, so it must be set before getWorkType is called.
     * Values used here: 0 not started, 1 partly scanned, 4 report computed, 5 uploaded, and -2/-3
     * for a section being added after or before the current one.
     */
    private ScanSection currentSection;   //  断面信息
    private SectionModel sectionModel;  //  断面模板
    private List<SectionLine> sectionLines;
    /**
     * Reloaded from dao after each save or delete, so it follows the dao's ordering;
     * createNewPoint names the next point from the last entry.
     */
    private List<ScanManualPoint> scanPoints;

    /**
     * Null means the next measurement creates a fresh point; otherwise the reading overwrites this
     * point's measured values.
     */
    private ScanManualPoint nowPoint;       //  当前点信息
    private CurveH horizontalCurve;        //  线路设计平曲线
    private CurveV verticalCurve;
    private Station station;//  设站信息

    private Context context;                                 //  上下文信息
    /**
     * Set by openOrCloseLaser so that the next successful (code 0) reply is consumed without being
     * treated as a measurement; any non-zero reply clears it.
     */
    private boolean laserToggling = false;                      //  激光控制标记
    private DeviceReturn deviceReturn;                          //  设备返回值
    private Timer timer;                                        //  超时时钟
    private TimerTask timerTask;                                //  定时任务
    /**
     * myDeviceReturn drops replies while this is false, so a reply arriving after a timeout or
     * after myDestroy is ignored.
     */
    private boolean waitingDevice = false;                      //  正在等待设备
    /**
     * Replaced in initData by the project item's timeout in seconds times 1000, e.g. 30 becomes
     * 30000 ms.
     */
    private int timeout = 20 * 1000;                   //  连接超时时间 单位毫秒 初始化时从设置中读取

    private SectionScanManualContract.Model machine;            //  设备接口类
    public SectionScanManualPresenter(Context context) {
        machine = new SectionScanManualModel();
        this.context = context;
    }


    /**
     * 加载设计信息
     */
    private void loadDesign() {
        //  根据里程确定断面模板
        List<TunnelDesignSection> sections = dao.getTunnelDesignSections(task.getTunnelDesignUuid());
        // With no design sections the method returns before any curve is built, so the curves stay
        // null on a first load and measureOnePoint refuses to measure.
        if (null == sections || sections.isEmpty()) {
            view.onError("当前选择隧道设计没有线路设计");
            return;
        }
        // Both curves are built with the same broken-chain list, so stations on either curve
        // account for the same chain breaks.
        List<XYmodel> hGeometry = dao.getXYModelsByDesign(task.getTunnelDesignUuid());
        List<BrokenModel> brokens = dao.getBrokenModelsByDesign(task.getTunnelDesignUuid());
        if (null == hGeometry) {
            view.onError("当前隧道设计没有平曲线定线信息");
            return;
        }
        horizontalCurve = new CurveH(hGeometry, brokens);
        List<Hmodel> vGeometry = dao.getHModelsByDesign(task.getTunnelDesignUuid());
        if (null == vGeometry) {
            view.onError("当前隧道设计没有竖曲线定线信息");
            return;
        }
        verticalCurve = new CurveV(vGeometry, brokens);

        // Without an explicitly chosen template, the design section is picked by mileage over a
        // half-open range. For example, with ranges 100–200 and 200–300, mileage 200 selects the
        // second range. Failures in this branch use onBackOut instead of onError.
        if (TextUtils.isEmpty(currentSection.getSectionModelUuid())) {
            //  没选断面 按照里程确定
            double mileage = currentSection.getWorkMileage();
            TunnelDesignSection selected = null;
            for (TunnelDesignSection designSection : sections) {
                if (designSection.getStartStation() <= mileage && designSection.getEndStation() > mileage) {
                    selected = designSection;
                    break;
                }
            }
            if (null == selected) {
                view.onBackOut("当前断面里程没有对应线路设计");
                return;
            }
            sectionModel = dao.getSectionModel(selected.getSectionModelUuid());
            if (null == sectionModel) {
                view.onBackOut("当前断面里程没有对应断面模板");
                return;
            }
            // The template offset is adjusted for the section mileage only when an alignment
            // exists for the design. Otherwise the template's stored offset is used unchanged. The
            // adjusted value is set on the freshly loaded template object.
            BaseTable baseTable = dao.getAlignmentByDesign(task.getTunnelDesignUuid());
            if (null != baseTable) {
                //  根据偏距和里程重新计算偏距值
                double sectionCenterDiff = StakeCalculator
                        .getOffsetAtStake(horizontalCurve, sectionModel.getSectionCenterDiff(),
                                mileage, baseTable.getUuid());
                sectionModel.setSectionCenterDiff(sectionCenterDiff);
            }
            sectionLines = dao.getSectionLines(sectionModel.getUuid());
            //  显示断面信息
            view.onShowView(currentSection, sectionLines, sectionModel);
        } else {
            // An explicitly chosen template that no longer loads is reported as an error, and
            // sectionLines keep their previous value.
            sectionModel = dao.getSectionModel(currentSection.getSectionModelUuid());
            if (null == sectionModel) {
                view.onError("请先选择断面模板");
                return;
            }
            //  根据偏距和里程重新计算偏距值
            BaseTable baseTable = dao.getAlignmentByDesign(task.getTunnelDesignUuid());
            if (null != baseTable) {
                double sectionCenterDiff = StakeCalculator
                        .getOffsetAtStake(horizontalCurve, sectionModel.getSectionCenterDiff(),
                                currentSection.getWorkMileage(), baseTable.getUuid());
                sectionModel.setSectionCenterDiff(sectionCenterDiff);
            }
            sectionLines = dao.getSectionLines(sectionModel.getUuid());
            //  显示断面信息
            view.onShowView(currentSection, sectionLines, sectionModel);
        }
    }

    /**
     * 测量结束后处理的结果
     */
    private void handleMeasureResult() {
        //  测量结束后：计算并保存当前点，提示继续测量
        if (null == deviceReturn) {
            // A null reply can occur when the handler receives code 0 before any reply has been
            // stored.
            view.onError("返回值为空，请重试");
            return;
        }
        //  如果不成功 提示错误并返回
        if (!deviceReturn.isSuccess()) {
            view.onError("返回码错误:" + deviceReturn.getMessage());
            return;
        }

        //  激光切换操作 忽略数据
        if (laserToggling) {
            // This is a second guard for the laser flag; deviceHandler already skips this method
            // while the flag is set.
            laserToggling = false;
            return;
        }

        //  检查返回的测量值
        List<String> data = deviceReturn.getValues();
        // Only a reply with exactly three values is passed to the angle and distance parser.
        if(null == data || data.size() != 3){
            view.onError("获取返回的测量值有误");
            return;
        }

        //  计算当前测量点三维坐标
        if (null == computeMeasuredPoint(nowPoint, data)) {
            return;
        }

        //  显示数据到ui
        view.showNowScanPoint(nowPoint);    //  当前点
        // The point is saved, then the list is reloaded, so the new point appears in scanPoints.
        // nowPoint stays on the saved point, so "next point" navigation starts from it.
        dao.saveManualPoint(nowPoint);    //  数据持久化
        scanPoints = dao.getManualPoints(currentSection.getUuid());
        view.showAllScanPoint(scanPoints,nowPoint);

        //  提示测量成功
        ToastUtils.showSuccess("测点" + nowPoint.getScanPointName() + "保存成功，点击下一点继续测量");

        // The first save on a section that is not started (0) or already reported (4) sets it to
        // 1. generateReport then recomputes the report instead of reusing the stored one.
        if (getWorkType() == 0 || getWorkType() == 4) {
            //  首点新增测量
            currentSection.setWorkType(1);
            dao.saveSection(currentSection);
        }
    }

    /**
     * 开启测量设备超时
     */
    private void startTimeout() {
        // This is set before the device call, so that its reply is accepted by myDeviceReturn.
        waitingDevice = true;
        if (null == timer) {
            timer = new Timer();
        }
        // cancelTimeout clears timerTask after each reply, so each request normally gets a new
        // TimerTask; java.util.Timer refuses to schedule a task twice.
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's thread; posting -2 moves the timeout handling onto the
                    // handler's thread, where the view is touched.
                    deviceHandler.sendEmptyMessage(-2);
                }
            };
        }
        // Fires once after timeout milliseconds unless cancelTimeout cancels the task first.
        timer.schedule(timerTask, timeout);
    }

    /**
     * 取消设备超时
     */
    private void cancelTimeout() {
        // Clearing the flag makes any late reply be ignored; cancelling the task stops a pending
        // -2 message.
        waitingDevice = false;
        if (null != timer) {
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 计算当前测量点三维坐标信息
     * @param nowPoint          当前点
     * @param dataList  返回的数据
     * @return 已经计算好的点
     */
    private ScanManualPoint computeMeasuredPoint(ScanManualPoint nowPoint, List<String> dataList) {
        // Converts the three raw values into angles and distance using the current station; a null
        // result stops the measurement and leaves nowPoint unsaved.
        TotalStationData data = StationCalculator.parseTotalStationData(dataList,
                null, station);
        if (null == data) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return null;
        }

        //  记录测量信息
        nowPoint.sethAngle(NumberFormatUtils.roundToTwelveDecimals(data.gethAngle()));
        nowPoint.setvAngle(NumberFormatUtils.roundToTwelveDecimals(data.getvAngle()));
        nowPoint.setSlopeDistance(data.getSlopeDistance());
        nowPoint.setTaskState(1);

        //  计算当前测点三维坐标信息
        ResultXYH result = StationCalculator.computeXyh(station, data.gethAngle(),
                data.getvAngle(), data.getSlopeDistance());
        // When no coordinates are computed, the measured position fields keep their earlier values
        // and the point is still graded and returned.
        if (null != result) {
            nowPoint.setMeasureX(NumberFormatUtils.roundToDefaultDecimals(result.getX()));
            nowPoint.setMeasureY(NumberFormatUtils.roundToDefaultDecimals(result.getY()));
            nowPoint.setMeasureH(NumberFormatUtils.roundToDefaultDecimals(result.getH()));

            try {
                // Uses the rounded coordinates; the returned array holds mileage, offset and
                // height difference in that order.
                double[] mileageOffsetDiff = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve
                        , nowPoint.getMeasureX(), nowPoint.getMeasureY(), nowPoint.getMeasureH());
                nowPoint.setMeasureMileage(mileageOffsetDiff[0]);

                // The value is the section mileage minus the measured mileage. For example,
                // 1250.000 − 1249.982 gives 0.018, meaning the point lies 18 mm short of the
                // section.
                nowPoint.setMeasureMileageDiff(NumberFormatUtils.roundToDefaultDecimals(currentSection.getWorkMileage() - nowPoint.getMeasureMileage()));
                nowPoint.setMeasureOffset(mileageOffsetDiff[1]);
                nowPoint.setMeasureHeightDiff(mileageOffsetDiff[2]);

                // Converts the continuous mileage into a stake across broken chains; when no stake
                // is found, the mileage itself is stored.
                MyStake measureStake = StakeCalculator.getActualMileage(horizontalCurve, nowPoint.getMeasureMileage());
                if (null != measureStake) {
                    //  找到了理论里程
                    nowPoint.setMeasureStake(measureStake.getStake());
                } else {
                    nowPoint.setMeasureStake(nowPoint.getMeasureMileage());
                }
            } catch (Exception e) {
                Log.d("dev=异常3=", e.getMessage());
                e.printStackTrace();
            }
        }

        // The nearest template line is looked up from the measured offset and height difference
        // relative to the recomputed section center offset. Without a template (no sectionModel)
        // the lookup is skipped and no over/under state is set.
        CqwAndFlg cqwAndFlg = null == sectionModel ? null : GeometryUtil.
                findNearestSectionLine(this.sectionLines, nowPoint.getMeasureOffset(),
                        nowPoint.getMeasureHeightDiff(), sectionModel.getSectionCenterDiff());
        // Flag 0 is under-excavation, 1 is over-excavation and 2 is within the line. States are 1
        // (pass), 2 (over limit) and 3 (under limit). The comparison is strict: with an under
        // limit of 0.05, a delta of -0.05 gives |0.05| < 0.05 as false, so the state is 3. Any
        // other flag leaves the state unchanged but still stores the delta and S.
        if(null!=cqwAndFlg){
            nowPoint.setMeasureDelta(cqwAndFlg.getQcw());
            if(cqwAndFlg.getOver_under_flg() == 0){
                //  欠挖
                if(Math.abs(nowPoint.getMeasureDelta()) < currentSection.getWorkUnderLimitError()) {
                    nowPoint.setMeasureStates(1);//  合格
                }else {
                    nowPoint.setMeasureStates(3);//  欠挖超限
                }
            }else if(cqwAndFlg.getOver_under_flg() == 1){
                //超挖
                if(Math.abs(nowPoint.getMeasureDelta()) < currentSection.getWorkOverLimitError()){
                    nowPoint.setMeasureStates(1);//  合格
                }else {
                    nowPoint.setMeasureStates(2);//  超挖超限
                }
            }else if(cqwAndFlg.getOver_under_flg() == 2){
                nowPoint.setMeasureStates(1);//  合格
            }
            nowPoint.setS(cqwAndFlg.getS());
        }
        return nowPoint;
    }

    /**
     * 创建新的扫描点
     *
     * @return  新的扫描点
     */
    private ScanManualPoint createNewPoint() {
        // Binds the new point to the current task and section; it is not saved until a measurement
        // succeeds or saveNowPoint runs.
        ScanManualPoint point = new ScanManualPoint();
        point.setTaskUuid(task.getUuid());
        point.setSectionUuid(currentSection.getUuid());
        if (null == scanPoints || scanPoints.isEmpty()) {
            // The first point of a section is always "P-01"; later names come from incrementing
            // the last point's name.
            point.setScanPointName("P-01");
        } else {
            //  有 在之前点基础上递增
            ScanManualPoint last = scanPoints.get(scanPoints.size() - 1);
            String name = NumberFormatUtils.incrementSerial(last.getScanPointName());
            point.setScanPointName(name);
        }
        // The survey index is the number after a single dash; "P-07" gives 7. Names without
        // exactly one dash leave it unset, and a non-numeric suffix makes Integer.parseInt throw
        // NumberFormatException.
        String[] ss = point.getScanPointName().split("-");
        if (ss.length == 2) {
            point.setSurveyIndex(Integer.parseInt(ss[1]));
        }
        return point;
    }

    /**
     * Used when the task's design type is not 0. The task's tunnel design uuid is used directly as
     * the alignment key. There is no template lookup by mileage, and curve failures are toasts
     * rather than view errors.
     */
    private void loadLineDesign() {
        //  加载定线 并确定断面模板
        String tunnelUuid = task.getTunnelDesignUuid();
        List<XYmodel> hGeometry = dao.getXYModels(tunnelUuid);
        List<BrokenModel> brokens = dao.getBrokenModelsByAlignment(tunnelUuid);
        if (null == hGeometry) {
            ToastUtils.showError("当前定线信息没有平曲线，请先检查定线信息");
            return;
        }
        horizontalCurve = new CurveH(hGeometry, brokens);
        List<Hmodel> vGeometry = dao.getHModels(tunnelUuid);
        if (null == vGeometry) {
            ToastUtils.showError("当前定线信息没有竖曲线，请先检查定线信息");
            return;
        }
        verticalCurve = new CurveV(vGeometry, brokens);

        // Without a chosen template, the view is shown with whatever sectionLines and sectionModel
        // are already held, which may be null or left over from an earlier section.
        if (!TextUtils.isEmpty(currentSection.getSectionModelUuid())) {
            sectionModel = dao.getSectionModel(currentSection.getSectionModelUuid());
            if (null == sectionModel) {
                view.onError("请先选择断面模板");
                return;
            }
            //  根据偏距和里程重新计算偏距值
            double sectionCenterDiff = StakeCalculator
                    .getOffsetAtStake(horizontalCurve, sectionModel.getSectionCenterDiff(),
                            currentSection.getWorkMileage(), tunnelUuid);
            sectionModel.setSectionCenterDiff(sectionCenterDiff);
            sectionLines = dao.getSectionLines(sectionModel.getUuid());
            //  显示断面信息
            view.onShowView(currentSection, sectionLines, sectionModel);
        } else {
            //  显示断面信息
            view.onShowView(currentSection, sectionLines, sectionModel);
        }
    }

    /**
     * 数据是否超限
     * @param value     值
     * @return  是否超限
     */
    public boolean isOverLimit(double value) {
        // Over-limit test using the over-excavation limit only, and strict: with a limit of 0.1, a
        // value of -0.1 is not over the limit.
        return Math.abs(value) > currentSection.getWorkOverLimitError();
    }

    /**
     * 显示断面信息
     *
     * @param section 断面
     */
    public void showSection(ScanSection section) {
        // Switching sections selects the first stored point, not the last, and reloads the design,
        // because the new section may use a different template or mileage.
        currentSection = section;
        String sectionUuid = section.getUuid();

        scanPoints = dao.getManualPoints(sectionUuid);
        if (null == scanPoints) {
            scanPoints = new ArrayList<>();
        }
        if (!scanPoints.isEmpty()) {
            nowPoint = scanPoints.get(0);
        } else {
            nowPoint = null;
        }
        view.showNowScanPoint(nowPoint);
        view.showAllScanPoint(scanPoints, nowPoint);
        // Sections that are reported (4) or uploaded (5) get their stored report prepared, so
        // showDialogScanReport can display it without recomputing.
        if(section.getWorkType() == 4 || section.getWorkType() == 5){
            //  获取检测报告数据
            ResultDataCQW dataCQW = dao.getResultData(section.getUuid());
            if(null != dataCQW){
                view.initDialogScanReport(dataCQW,section.getWorkSpace());
            }
        }
        view.refreshView(section);  //  显示断面信息
        // Design type 0 loads from the tunnel design's route sections; every other value loads
        // from the alignment tables.
        if (task.getDesignType() == 0) {
            loadDesign();   //  加载线路设计
        } else {
            loadLineDesign();   //  加载定线
        }
    }

    /**
     * 生成实测实量报告
     */
    public void generateReport() {
        if (null == scanPoints || scanPoints.isEmpty()) {
            //  无测量原始数据直接提示加载失败
            view.onDialogError("测量结果错误","没有测量原始数据，请先测量数据或退出重试");
            return;
        }
        // A section already at work type 4 or higher reuses the report prepared by initData or
        // showSection; the message only closes loading and opens the dialog.
        if(getWorkType() >= 4){
            reportHandler.sendEmptyMessage(0);
            return;
        }
        //  计算检测报告
        view.showLoading();

        // Old result data for this section is deleted before a new result is computed, so a failed
        // calculation below leaves no stored report.
        dao.deleteSectionData(currentSection.getUuid());    //  清理历史数据后再创建


        // Computes the centreline coordinates at the section mileage with zero offset and height.
        // If this throws, xyz stays at 0,0,0 and the calculation still runs with those values.
        double[] xyz = new double[3];
        try {
            double[] results = StakeCalculator.getXYZ(horizontalCurve,
                    verticalCurve,
                    currentSection.getWorkMileage(), 0, 0);
            xyz[0] = results[0];
            xyz[1] = results[1];
            xyz[2] = results[2];
        } catch (Exception e) {
            e.printStackTrace();
        }
        ResultDataCQW dataCQW = SectionCalculator.buildManualSectionResult(sectionModel,
                sectionLines,scanPoints,currentSection,xyz);
        if (null != dataCQW) {
            view.initDialogScanReport(dataCQW,currentSection.getWorkSpace());
            //  设置已计算超欠挖值 已成型
            currentSection.setWorkType(4);
            dao.saveSectionData(currentSection, dataCQW);
            // The dialog is opened through the handler, which also hides the loading indicator
            // shown above.
            reportHandler.sendEmptyMessage(0);
        }else {
            view.hideLoading();
            view.onDialogError("超欠挖计算错误","超欠挖数据计算错误，请重新扫描");
        }
    }

    /**
     * Messages are handled on the looper of the thread that created the presenter; only what 0
     * opens the report dialog, and every message hides the loading indicator.
     */
    @SuppressLint("HandlerLeak")
    Handler reportHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            if(msg.what == 0){
                view.showDialogScanReport();
            }
        }
    };

    /**
     * typ 0 switches sections directly. Any other value first wipes the section's stored data and
     * marks it not started.
     */
    @Override
    public void changeScanSection(int typ) {
        //  在已完成断面上切换   先把详情置为未开始
        if (typ == 0) {
            view.changeScanSection(currentSection, task);
        } else {
            dao.resetSection(currentSection);
            currentSection.setWorkType(0);
            view.changeScanSection(currentSection, task);
        }
    }

    /**
     * Changing the template discards the section's stored results and marks it not started. For
     * design type 0 the alignment is resolved from the design; otherwise the design uuid is the
     * alignment key. The offset recompute needs horizontalCurve to be loaded already. The
     * in-memory points are cleared along with the stored data.
     */
    @Override
    public void changeSectionModel(SectionModel section) {
        if (null == section) {
            view.onError("请先选择断面模板");
            return;
        }
        sectionModel = section;
        //  先把详情置为未开始
        dao.resetSection(currentSection);
        currentSection.setWorkType(0);
        //  断面模板变化
        currentSection.setSectionModelUuid(sectionModel.getUuid());
        dao.saveSection(currentSection);

        //  根据偏距和里程重新计算偏距值
        String alignmentUuid = task.getTunnelDesignUuid();
        if (task.getDesignType() == 0) {
            BaseTable baseTable = dao.getAlignmentByDesign(alignmentUuid);
            alignmentUuid = null == baseTable ? null : baseTable.getUuid();
        }
        if (null != alignmentUuid) {
            double sectionCenterDiff = StakeCalculator
                    .getOffsetAtStake(horizontalCurve, sectionModel.getSectionCenterDiff(),
                            currentSection.getWorkMileage(), alignmentUuid);
            sectionModel.setSectionCenterDiff(sectionCenterDiff);
        }
        sectionLines = dao.getSectionLines(sectionModel.getUuid());
        view.onShowView(currentSection, sectionLines, sectionModel);
        scanPoints = new ArrayList<>(); //   初始化测量信息
        nowPoint = null;                                        //   清理当前测量点
        view.showAllScanPoint(scanPoints, null);   //  重置已测点
        view.showNowScanPoint(nowPoint);                        //  重置当前点位
    }

    /**
     * Uses the first stored station; a null result leaves measureOnePoint refusing to measure.
     */
    @Override
    public void changeStation() {
        station = dao.getFirstStation();
        view.changeStationView(station);
    }

    @Override
    public void chooseOriginalDataDraw(int index) {
        // Selects the point at index only when the index is below the list size; otherwise nothing
        // changes.
        if(null != scanPoints && scanPoints.size() > index){
            nowPoint = scanPoints.get(index);
            view.showAllScanPoint(scanPoints,nowPoint);
            view.showNowScanPoint(nowPoint);
        }
    }

    @Override
    public void clearNowPoint(int i) {
        // Points on an uploaded section (work type 5) cannot be deleted.
        if (null == nowPoint || getWorkType() == 5) {
            ToastUtils.showError("当前选择点为空或断面已上传，无法删除");
            return;
        }

        // This is a two-step delete: 0 only asks the view to confirm, and any other value performs
        // the deletion.
        if (i == 0) {
            view.clearNowPointOK();//  提示
        } else {//  清理当前点
            //  如果数据已存储 则将当前点信息从数据库中删除，否则仅修改ui
            if (dao.hasManualPoint(nowPoint.getUuid())) {
                dao.deleteManualPoint(nowPoint);
                scanPoints = dao.getManualPoints(currentSection.getUuid());
                if (null == scanPoints || scanPoints.isEmpty()) {
                    nowPoint = null;
                    currentSection.setWorkType(0);//  设置未开始扫描
                    dao.saveSection(currentSection);
                } else {
                    nowPoint = scanPoints.get(scanPoints.size() - 1);
                    currentSection.setWorkType(1);//  设置部分扫描
                    dao.saveSection(currentSection);
                }
                view.showAllScanPoint(scanPoints, nowPoint);
                view.showNowScanPoint(nowPoint);
            } else {
                nowPoint = null;
                view.showNowScanPoint(nowPoint);
            }
        }
    }

    @Override
    public void closeStation() {
        // Disconnect runs on a background task, and no timeout or waiting flag is set, so its
        // reply is ignored.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                machine.disconnect();
            }
        });
    }

    /**
     * The parameter shadows the model field, so the model is reached through
     * SectionScanManualPresenter.this.machine; a successful connection answers with code 1.
     */
    @Override
    public void connectMachine(final Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                SectionScanManualPresenter.this.machine.connectMachine(machine);
            }
        });
    }

    /**
     * Throws if no current section exists, for example after initData found no sections.
     */
    @Override
    public int getWorkType() {
        return currentSection.getWorkType();
    }

    @Override
    public void initData(ScanMeasureTask task) {
        // dao is created before the task check, so it exists even when initialisation stops early.
        dao = new ScanDataDao();
        this.task = task;
        if (null==task) {
            //  获取任务信息失败
            view.onBackOut("任务信息获取失败，请重试");
            return;
        }

        List<ScanSection> sections = dao.getSectionsSorted(task.getUuid(),task.isListType());
        if (null == sections || sections.isEmpty()) {
            //  没有断面，请新增断面
            view.changeScanSection(null, task);
            return;
        }
        // The first section in the sorted order (by the task's list type) becomes current.
        currentSection = sections.get(0);
        if (null == currentSection) {
            //  断面获取失败
            view.onBackOut("断面获取失败，请重试");
            return;
        }

        //  设置默认的模板
        if (task.getDesignType() == 0) {
            // The design is loaded before the points, so the view receives the template before the
            // point list.
            loadDesign();   //  加载设计
        } else {
            loadLineDesign();    //  加载定线
        }

        scanPoints = dao.getManualPoints(currentSection.getUuid());

        if (null == scanPoints) {
            scanPoints = new ArrayList<>();
        }
        if (!scanPoints.isEmpty()) {
            nowPoint = scanPoints.get(0);
        } else {
            nowPoint = null;
        }

        view.showNowScanPoint(nowPoint);    //  显示当前点信息
        view.showAllScanPoint(scanPoints, nowPoint);
        if(getWorkType() == 4 || getWorkType() == 5){
            //  获取检测报告数据
            ResultDataCQW dataCQW = dao.getResultData(currentSection.getUuid());
            if(null != dataCQW){
                view.initDialogScanReport(dataCQW,currentSection.getWorkSpace());
            }
        }
        view.refreshView(currentSection);   //  显示当前断面信息
        view.chooseSection();               //  选中当前断面

        // The timeout is read last, so a device request made during initialisation would still use
        // the previous value.
        ZmosItem item = new ProjectStore().getZmosItem();
        if (null != item) {
            timeout = item.getCurrentOutTime() * 1000;
        }
    }

    @Override
    public void lastOrNextScanPoint(boolean last) {
        // "Next" requires the current point to be saved, then moves to the following point. From
        // the last point (index 2 of 3), nowPoint becomes null, so the next measurement creates a
        // new point. A current point not found in the list is treated as index 0.
        if (!last) {//  下一点
            //  判断之前是否已经保存当前点
            if (null == scanPoints || scanPoints.isEmpty() || null == nowPoint) {
                view.onError("请先测量并保存当前点");
                return;
            }

            if (!dao.hasManualPoint(nowPoint.getUuid())) {
                view.onError("请先保存当前测量点");
                return;
            }

            int index = 0;
            for (int i = 0; i < scanPoints.size(); i++) {
                ScanManualPoint p = scanPoints.get(i);
                if (nowPoint.getUuid().equals(p.getUuid())) {
                    index = i;
                    break;
                }
            }

            if (index == scanPoints.size() - 1) {
                //  已经是最后个点
                nowPoint = null;
            } else {
                nowPoint = scanPoints.get(index + 1);
            }
            view.showAllScanPoint(scanPoints, nowPoint);
            view.showNowScanPoint(nowPoint);

        } else {//  上一点
            // "Previous" from no current point jumps to the last saved point; at the first point
            // it reports an error and redraws unchanged.
            if (null == scanPoints || scanPoints.isEmpty()) {
                view.onError("请先测量并保存当前点");
                return;
            }
            if (null != nowPoint) {
                int index = 0;
                for (int i = 0; i < scanPoints.size(); i++) {
                    ScanManualPoint p = scanPoints.get(i);
                    if (nowPoint.getUuid().equals(p.getUuid())) {
                        index = i;
                        break;
                    }
                }

                if (index == 0) {
                    view.onError("当前已经是第一个点");
                } else {
                    nowPoint = scanPoints.get(index - 1);
                }
            } else {
                nowPoint = scanPoints.get(scanPoints.size() - 1);
            }

            view.showAllScanPoint(scanPoints, nowPoint);
            view.showNowScanPoint(nowPoint);
        }
    }

    @Override
    public void lastOrNextScanSection(boolean last) {
        // Looks up the neighbouring section in the same sort order as initData uses.
        ScanSection second = dao.getAdjacentSection(last,task.getUuid(),task.isListType(),currentSection.getUuid());
        if (null == second) {
            //  没有下一个/上一个断面
            if (last) {//  上一断面
                // While the task state is below 2, reaching either end offers a new section. It is
                // a deep copy of the current one with id, uuid and creation time taken from a
                // newly constructed ScanSection, and work type -3 (before) or -2 (after).
                if (task.getTaskState() < 2) {
                    ScanSection dip = new ScanSection();
                    ScanSection section = NumericChecks.deepCopy(currentSection);
                    section.setId(dip.getId());
                    section.setUuid(dip.getUuid());
                    section.setCreateTime(dip.getCreateTime());
                    section.setWorkType(-3);
                    view.changeScanSection(section, task);
                } else {
                    view.onError("已经是第一个断面");
                }
            } else {//  下一断面
                if (task.getTaskState() < 2) {
                    ScanSection dip = new ScanSection();
                    ScanSection section = NumericChecks.deepCopy(currentSection);
                    section.setId(dip.getId());
                    section.setUuid(dip.getUuid());
                    section.setCreateTime(dip.getCreateTime());
                    section.setWorkType(-2);
                    view.changeScanSection(section, task);
                } else {
                    view.onError("已经是最后一个断面");
                }
            }
        } else {
            // An existing neighbour becomes the current section, with its points and design
            // reloaded.
            showSection(second);
        }
    }

    @Override
    public void measureOnePoint() {
        // The checks run in order: uploaded section, missing station, missing curves. Only then is
        // a point created and the request sent.
        if(getWorkType() == 5){
            view.onError("该断面已经上传，不能再次测量");
            return;
        }

        if (null == station) {
            //  设站信息有误，提示请设站
            view.onError("请先新建当前设站");
            return;
        }

        if (null == horizontalCurve || null == verticalCurve) {
            view.onError("当前定线信息有误，请检查APP主页中的设计信息");
            return;
        }

        // A new point is created only when none is selected, so measuring with a selected point
        // overwrites that point's readings.
        if (null == nowPoint) {
            nowPoint = createNewPoint();
        }
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                machine.measureOnePoint();
            }
        });
    }

    @Override
    public void myDestroy() {
        // Unlike cancelTimeout, this also cancels the Timer itself, which ends its background
        // thread.
        waitingDevice = false;
        if(null != timer){
            timer.cancel();
            timer = null;
        }

        if(null != timerTask){
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Code 0 is a successful reply, 1 is connected, -2 is the timer's timeout and -1 is a device
     * exception; other codes show the device message. Every message ends the wait and clears the
     * timeout first.
     */
    @SuppressLint("HandlerLeak")
    Handler deviceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            cancelTimeout();
            if (msg.what != 0) {
                laserToggling = false;
            }
            // A successful laser reply only clears the flag; otherwise the reply is processed as a
            // measurement.
            if (msg.what == 0) {
                if (laserToggling) {
                    laserToggling = false;
                } else {
                    handleMeasureResult();
                }
            } else if (msg.what == 1) {
                view.onConnectSuccess(0, "蓝牙连接成功");
            } else if (msg.what == -2) {
                //  请求超时
                view.onError(context.getString(R.string.base_hold_on_out_of_time));
            } else if (msg.what == -1) {
                //  异常
                view.onError(context.getString(R.string.base_hold_on_error) + deviceReturn.getMessage());
            } else {
                //  针对无法连接的增加提示样式
                if(deviceReturn.getMessage().equals(context.getString(R.string.base_hold_on_no_connect))){
                    view.onDialogError(context.getString(R.string.base_error_tip_title_no_connect),
                            context.getString(R.string.base_error_tip_des_no_connect));
                }else {
                    view.onError(deviceReturn.getMessage());
                }
            }
        }
    };

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        // The reply is stored before the code is posted, because the handler reads deviceReturn
        // when it processes the message.
        if (waitingDevice) {
            this.deviceReturn = deviceReturn;
            deviceHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void openOrCloseLaser(final int command) {
        view.showLoading();
        // The flag is set before the request is sent, so the reply cannot arrive before the flag
        // is in place.
        laserToggling = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                machine.OpenLaser(command);
            }
        });
    }

    @Override
    public void saveNowPoint() {
        // Saves the current point again without measuring, with the same status update as after a
        // measurement.
        if (null == nowPoint ||getWorkType()==5) {
            ToastUtils.showError("当前选择点为空或断面已上传，无法保存");
            return;
        }
        //  保存当前点
        dao.saveManualPoint(nowPoint);
        scanPoints = dao.getManualPoints(currentSection.getUuid());
        view.showAllScanPoint(scanPoints,nowPoint);
        //  提示测量成功
        ToastUtils.showSuccess("测点" + nowPoint.getScanPointName() + "保存成功，点击下一点继续测量");
        if (getWorkType() == 0 || getWorkType() == 4) {
            //  首点新增测量
            currentSection.setWorkType(1);
            dao.saveSection(currentSection);
        }
    }

    @Override
    public void setMyDeviceOperator(DeviceController operator) {
        // Hands the device controller to the model, which performs the connect, measure and laser
        // calls.
        machine.setOperator(operator);
    }

    public void refreshTask(){
        // Reloads the task from storage so that its state is current for the end-of-list check in
        // lastOrNextScanSection.
        task = dao.getMeasureTask(task.getUuid());
    }

    public List<ScanSection> getSections() {
        // Queries storage on every call; the result is not cached.
        return dao.getSectionsSorted(task.getUuid(),task.isListType());
    }

    public ScanMeasureTask getTask() {
        return task;
    }

    public String getSectionModelUuid(){
        return currentSection.getSectionModelUuid();
    }

    public void initData() {
        // Re-runs the full initialisation with the held task, creating a new dao and selecting the
        // first section again.
        initData(task);
    }
}
