/*
 * Drives tunnel segment (ring) attitude measurement for one task. It loads the task's sections
 * through SegmentDao and shows one at a time with its stored raw points, result and shield-model
 * snapshot. It sends device commands on background threads, and device replies come back through
 * myDeviceReturn into a Handler. That Handler turns the reply into a measured XYH point using the
 * station and prism. calculateData then uses the horizontal and vertical curves and the shield
 * model to work out the measured and design circle centres, and saves the deviations. Most methods
 * need a current section, and measuring also needs a station (changeStation), a prism
 * (choosePrism) and loaded curves (showSection).
 */
package com.zentevex.zss.i_segment_attitude.ui.c_measure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumericChecks;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentModelSnapshot;
import com.zentevex.zss.i_segment_attitude.entity.SegmentRawData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.segment.db.SegmentDao;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * The view used throughout is the one kept by BasePresenter, and every view call in this class
 * goes through it.
 */
public class SegmentMeasurePresenter extends BasePresenter<SegmentMeasureContract.View> implements SegmentMeasureContract.Presenter {

    /**
     * Used only to resolve string resources for error messages.
     */
    private Context context;
    /**
     * Created in initData rather than in the constructor, so initData must run before any method
     * that reads or saves through it.
     */
    private SegmentDao dataManager;
    /**
     * Created in the constructor. Its device operator is supplied later through
     * setMyDeviceOperator, and every device command here is run on an xUtils background task.
     */
    private SegmentMeasureContract.Model measureModel;
    /**
     * Its uuid keys section queries, snapshots and saved data. refreshTask replaces it with a
     * fresh copy from the database.
     */
    private SegmentMeasureTask measureTask;
    /**
     * Set only by changeStation. measureOnePoint and handleMeasureResult refuse to work while it
     * is null, and calculateData reads its uuid when saving the section.
     */
    private Station station;
    private SegmentSection section;
    /**
     * rawData, resultData and modelSnapshot belong to the current section. showSection loads them,
     * clearData nulls them, and they are created lazily the first time a point or a result is
     * produced.
     */
    private SegmentRawData rawData;
    private SegmentResultData resultData;
    private SegmentModelSnapshot modelSnapshot;
    private CurveH curveH; //平曲线定线
    private CurveV curveV; //竖曲线定线
    private TargetTypeInfo prism; //棱镜
    private int pointType = 1; //测量点标识：1-第一个点，其他-第二个点

    /**
     * Only the context and the device model are set here; the DAO and the task wait for initData.
     */
    public SegmentMeasurePresenter(Context context) {
        this.context = context;
        measureModel = new SegmentMeasureModel();
    }

    @Override
    public void initData(SegmentMeasureTask task) {
        dataManager = new SegmentDao();
        measureTask = task;
        List<SegmentSection> sectionList = getSectionList();
        if(sectionList != null && !sectionList.isEmpty()) {
            SegmentSection originalSection = sectionList.get(0);
            section = originalSection;
            showSection(section);
        } else {
            view.changeSegmentSection(null, measureTask);
        }
    }

    @Override
    public void changeSegmentSection(int type) {
        // Type 0 reopens the current section unchanged. Any other value first clears its stored
        // data, and the view is still told to switch even when clearData refuses an uploaded
        // section.
        if(type == 0) {
            view.changeSegmentSection(section, measureTask);
        } else { //先清空当前断面数据
            clearData();
            view.changeSegmentSection(section, measureTask);
        }
    }

    /**
     * 切下或切上一片断面
     */
    @Override
    public void toggleSection(int downOrUp) {
        // Finds the current section by uuid, then moves one step back for downOrUp 0 or one step
        // forward for any other value. For example, at index 0 of three sections, stepping back
        // gives -1, which creates a new ring before the first one.
        List<SegmentSection> sectionList = getSectionList();
        if(sectionList != null && !sectionList.isEmpty()) {
            int nowIndex = -1;
            for(int i=0;i<sectionList.size();i++) {
                if(section.getUuid().equals(sectionList.get(i).getUuid())) {
                    nowIndex = i;
                    break;
                }
            }
            // A current section that is not in the list ends the call without any message to the
            // view.
            if(nowIndex == -1) { //当前断面不在列表中
                return;
            }
            if(downOrUp == 0) {
                nowIndex--;
            } else {
                nowIndex++;
            }
            if(nowIndex < 0) {
                // A task state below 2 allows a new ring. The deep copy keeps every other field of
                // the current section, but takes id, uuid and creation time from a freshly built
                // SegmentSection so it does not share identity with the copied section. Work type
                // -3 marks a ring placed before the first one. The copy is only handed to the
                // view; it is neither saved nor made current here.
                if(measureTask.getTaskState() < 2) { //已到第一个环之前，生成新环
                    SegmentSection freshSection = new SegmentSection();
                    SegmentSection newRing = NumericChecks.deepCopy(section);
                    newRing.setId(freshSection.getId());
                    newRing.setUuid(freshSection.getUuid());
                    newRing.setCreateTime(freshSection.getCreateTime());
                    newRing.setWorkType(-3);
                    view.changeSegmentSection(newRing, measureTask);
                } else {
                    view.onError("当前已是第一个环");
                }
            } else if(nowIndex >= sectionList.size()) {
                // Same as the case above for a ring after the last section, except that the work
                // type is -2.
                if(measureTask.getTaskState() < 2) { //已到最后一个环之后，生成新环
                    SegmentSection freshSection = new SegmentSection();
                    SegmentSection newRing = NumericChecks.deepCopy(section);
                    newRing.setId(freshSection.getId());
                    newRing.setUuid(freshSection.getUuid());
                    newRing.setCreateTime(freshSection.getCreateTime());
                    newRing.setWorkType(-2);
                    view.changeSegmentSection(newRing, measureTask);
                } else {
                    view.onError("当前已是最后一个环");
                }
            } else {
                // In range, showSection loads the neighbour's stored data from the database.
                SegmentSection originalSection = sectionList.get(nowIndex);
                showSection(originalSection);
            }
        } else {
            view.onError("获取断面失败");
        }
    }

    /**
     * 切换 显示切片信息
     * @param tmpSection
     */
    public void showSection(SegmentSection tmpSection) {
        // The section is assigned before the null check, so a null argument also clears the
        // current section and tells the view to back out. Raw and result data are looked up by the
        // section's own task uuid, while the snapshot uses the task's uuid. The curves are
        // reloaded on every switch, after the view has been updated.
        section = tmpSection;
        if(section == null) {
            view.onBackOut("断面获取失败，请重试");
            return;
        }
        rawData = dataManager.findRawData(section.getTaskUuid(), section.getUuid());
        resultData = dataManager.findResultData(section.getTaskUuid(), section.getUuid());
        modelSnapshot = dataManager.findModelSnapshot(measureTask.getUuid(), section.getUuid());
        view.toggleSectionShow(section);
        view.onShowSegmentModel(modelSnapshot, rawData, resultData);
        view.onShowMeasurePoint(rawData, section.getMeasureType());
        view.onShowMeasureResultData(resultData);
        if(!loadCurves()) {
            return;
        }
    }

    /**
     * 加载关联定线的平曲线和竖曲线
     */
    private boolean loadCurves() { //读取水平线，垂直线，转角线
        // Both curves share the same broken-model list, all read by the task's tunnel design uuid.
        // A null XY list returns false before curveH is rebuilt, and a null H list returns false
        // after curveH is rebuilt but with curveV left as it was. Empty lists are not rejected.
        ScanDataDao scanDataDao = new ScanDataDao();
        List<XYmodel> xYmodelList = scanDataDao.getXYModelsByDesign(measureTask.getTunnelDesignUuid());
        List<BrokenModel> brokenModelList = scanDataDao.getBrokenModelsByDesign(measureTask.getTunnelDesignUuid());
        if(xYmodelList == null) {
            view.onError("当前关联定线没有平曲线定线信息");
            return false;
        }
        curveH = new CurveH(xYmodelList, brokenModelList);
        List<Hmodel> hModelList = scanDataDao.getHModelsByDesign(measureTask.getTunnelDesignUuid());
        if(hModelList == null) {
            view.onError("当前关联定线没有竖曲线定线信息");
            return false;
        }
        curveV = new CurveV(hModelList, brokenModelList);
        return true;
    }

    /**
     * 刷新测量任务
     */
    public void refreshTask() {
        // Re-reads the task by its uuid so later checks such as getTaskState use the stored state.
        measureTask = dataManager.findTaskByUuid(measureTask.getUuid());
    }

    public List<SegmentSection> getSectionList() { //所有断面
        // Queried again on every call, so initData and toggleSection see sections saved since the
        // last query. The filter uses the task uuid and the task's list-type flag.
        return dataManager.querySectionsByWorkType(measureTask.getUuid(), measureTask.isListType(), -1);
    }

    public SegmentMeasureTask getMeasureTask() {
        return measureTask;
    }
    /**
     * While true, the next measureOnePoint sends a change-target command before measuring.
     * choosePrism sets it, and it is cleared once that command succeeds or when the device code is
     * not supported.
     */
    private boolean firstPoint = true; //是否需要先切换目标

    @Override
    public void myDestroy() {
        // Clearing measuring makes myDeviceReturn drop late replies. The timer and its task are
        // cancelled so no timeout message arrives after destruction.
        measuring = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void clearData() { //清空数据，包括：界面 原始数据 计算结果数据
        // Work type 2 means the section was uploaded, and it cannot be cleared. Otherwise stored
        // data is deleted, the section is reset to work type 0 and saved, and the view is redrawn
        // with null data.
        if(section.getWorkType() == 2) {
            view.onError("断面已上传，无法操作");
            return;
        }
        rawData = null;
        modelSnapshot = null;
        resultData = null;
        dataManager.deleteSectionData(section);
        section.setWorkType(0);
        dataManager.saveSection(section);
        view.onShowSegmentModel(modelSnapshot, rawData, resultData);
        view.onShowMeasurePoint(rawData, section.getMeasureType());
        view.onShowMeasureResultData(resultData);
    }

    /**
     * 切换站点
     */
    @Override
    public void changeStation() {
        // Station is assigned only here, so measuring keeps using this station until changeStation
        // is called again.
        station = dataManager.getLatestStation();
        view.changeStationView(station);
    }

    @Override
    public void choosePrism(TargetTypeInfo target, int success) {
        // The prism is stored in every case. success 0 forces a target change before the next
        // measurement, 1 skips it, and other values leave firstPoint unchanged.
        this.prism = target;
        if (success == 0) {
            firstPoint = true;
        } else if (success == 1) {
            firstPoint = false;
        }
    }

    /**
     * 根据测量点和尺长计算断面结果
     * @param rawData
     */
    @Override
    public void calculateData(SegmentRawData rawData) {
        // The parameter shadows the field. Its measure type is overwritten from the section, and a
        // first point at exactly 0,0,0 counts as not measured. In two-point mode the second point
        // is checked the same way.
        if(section.getWorkType() == 2) {
            view.onError("断面已上传，无法操作");
            return;
        }
        rawData.setMeasureType(section.getMeasureType());
        if (rawData.getPointX() == 0 && rawData.getPointY() == 0 && rawData.getPointH() == 0) {
            view.onError("请先测量");
            return;
        }
        if (rawData.getMeasureType() == 1) { //两点测量方式
            if (rawData.getPointXone() == 0 && rawData.getPointYone() == 0 && rawData.getPointHone() == 0) {
                view.onError("请先测量两点");
                return;
            }
        }
        // Values are copied from the parameter into the field, and the field is the one that gets
        // saved. It is created here for the current section and task if none is stored yet.
        if (this.rawData == null) {
            this.rawData = new SegmentRawData();
            this.rawData.setMeasureType(section.getMeasureType());
            this.rawData.setSectionUuid(section.getUuid());
            this.rawData.setTaskUuid(measureTask.getUuid());
        }
        this.rawData.setPointX(rawData.getPointX());
        this.rawData.setPointY(rawData.getPointY());
        this.rawData.setPointH(rawData.getPointH());
        this.rawData.setPointXone(rawData.getPointXone());
        this.rawData.setPointYone(rawData.getPointYone());
        this.rawData.setPointHone(rawData.getPointHone());
        this.rawData.setRulerLength(rawData.getRulerLength());
        this.rawData.setRulerH(rawData.getRulerH());
        double ruleLength = rawData.getRulerLength();
        double ruleHeight = rawData.getRulerH();
        ResultXYH ra = new ResultXYH(); //测量尺中点坐标
        // The ruler midpoint is the average of the two points, lowered by the ruler height. For
        // example, points (10, 20, 5) and (12, 24, 7) with ruler height 0.5 give (11, 22, 5.5).
        // Single-point mode only lowers the first point.
        if (this.rawData.getMeasureType() == 1) { //两点测量方式
            ra.setX(this.rawData.getPointX() + (this.rawData.getPointXone() - this.rawData.getPointX()) / 2);
            ra.setY(this.rawData.getPointY() + (this.rawData.getPointYone() - this.rawData.getPointY()) / 2);
            ra.setH(this.rawData.getPointH() + (this.rawData.getPointHone() - this.rawData.getPointH()) / 2 - ruleHeight);
        } else { //单点测量方式
            ra.setX(this.rawData.getPointX());
            ra.setY(this.rawData.getPointY());
            ra.setH(this.rawData.getPointH() - ruleHeight);
        }
        try {
            // Index 0 of the returned array is used as the mileage here. Indexes 1 and 2 are read
            // below as offset and height.
            double[] actualMiles = StakeCalculator.getMileageOffsetDiff(curveH, curveV, ra.getX(), ra.getY(), ra.getH());
            if(actualMiles == null) {
                view.onError("断面所在里程计算失败");
                return;
            }
            ScanDataDao scanDataDao = new ScanDataDao();
            List<TunnelDesignSection> tunnelDesignSectionList = scanDataDao.getTunnelDesignSections(measureTask.getTunnelDesignUuid());
            if (tunnelDesignSectionList == null || tunnelDesignSectionList.isEmpty()) {
                view.onError("当前选择盾构线路设计没有线元信息，请检查盾构线路设计");
                return;
            }
            double mile = actualMiles[0];
            TunnelDesignSection tunnelDesignSection = null;
            // Picks the first design section whose range contains the mileage, with the start
            // included and the end excluded. With start 100 and end 200, a mileage of exactly 200
            // does not match that section.
            for (TunnelDesignSection t : tunnelDesignSectionList) {
                if (t.getStartStation() <= mile && t.getEndStation() > mile) {
                    tunnelDesignSection = t;
                    break;
                }
            }
            if (tunnelDesignSection == null) {
                view.onBackOut("当前断面里程没有对应线路设计，请检查盾构线路设计");
                return;
            }
            ShieldModel shieldModel = dataManager.findShieldModel(tunnelDesignSection.getSectionModelUuid());
            if (shieldModel == null) {
                view.onBackOut("当前线路设计没有对应盾构模板，请检查盾构线路设计");
                return;
            }
            Alignment alignment = scanDataDao.getAlignmentByDesign(measureTask.getTunnelDesignUuid());
            if(alignment != null) {
                // These calls change the shield model object in memory. Its tunnel centre offset
                // becomes the value at this mileage, and its lift becomes the height at this
                // mileage minus the circle centre height, rounded to five decimals. Without an
                // alignment, the model's own stored values are kept.
                double tcOffsetNow = StakeCalculator.getOffsetAtStake(curveH, shieldModel.getTunnelCenterOffset(), mile, alignment.getUuid()); //计算当前里程的偏移值
                shieldModel.setTunnelCenterOffset(tcOffsetNow);
                double tcLiftNow = StakeCalculator.getLiftAtStake(curveH, shieldModel.getCircleCenterHeight(), mile, alignment.getUuid()) - shieldModel.getCircleCenterHeight(); //计算当前里程的抬升值
                tcLiftNow = NumberFormatUtils.roundToFiveDecimals(tcLiftNow);
                shieldModel.setTunnelCenterLift(tcLiftNow);
            }
            // There is one snapshot per section, and it is overwritten and saved on every
            // calculation. Because it is saved before the ruler check, a rejected ruler still
            // leaves the new snapshot stored.
            if(modelSnapshot == null) {
                modelSnapshot = new SegmentModelSnapshot();
                modelSnapshot.setSectionUuid(section.getUuid());
                modelSnapshot.setTaskUuid(measureTask.getUuid());
            }
            modelSnapshot.setCircleCenterHeight(shieldModel.getCircleCenterHeight());
            modelSnapshot.setCircleCenterOffset(shieldModel.getCircleCenterOffset());
            modelSnapshot.setCircleRadius(shieldModel.getCircleRadius());
            modelSnapshot.setShieldModelUuid(shieldModel.getUuid());
            modelSnapshot.setShieldName(shieldModel.getShieldName());
            modelSnapshot.setShieldType(shieldModel.getShieldType());
            modelSnapshot.setTunnelCenterLift(shieldModel.getTunnelCenterLift());
            modelSnapshot.setTunnelCenterOffset(shieldModel.getTunnelCenterOffset());
            modelSnapshot.setUploadState(shieldModel.getUploadState());
            dataManager.saveModelSnapshot(modelSnapshot); //保存盾构模板快照
            double r = modelSnapshot.getCircleRadius();
            // With radius 2.75 the diameter is 5.5, so a ruler of 6 is rejected. A ruler of
            // exactly 5.5 gives hv of 0.
            if (ruleLength > r * 2) {
                view.onError("测量尺长度不得大于断面直径");
                return;
            }
            this.rawData.setRulerLength(ruleLength);
            this.rawData.setRadius(r);
            // This is Pythagoras on the chord formed by the ruler. For example, r 2.75 and ruler
            // 4.4 give sqrt(7.5625 - 4.84) = 1.65. The measured centre is the ruler midpoint
            // raised by this amount.
            double hv = Math.sqrt(Math.pow(r, 2) - Math.pow(ruleLength / 2, 2)); //尺中点到圆心的高差
            ResultXYH ras = new ResultXYH(); //实测圆心坐标
            ras.setX(ra.getX());
            ras.setY(ra.getY());
            ras.setH(ra.getH() + hv);
            double[] ts = StakeCalculator.getMileageOffsetDiff(curveH, curveV, ras.getX(), ras.getY(), ras.getH());
            if(ts == null) {
                view.onError("测量圆心的偏距垂距计算失败");
                return;
            }
            double cic = ts[1];
            double rc = ts[2];
            // Both design values add the mileage-adjusted tunnel centre values to the circle
            // centre values. They are then turned back into coordinates at the same mileage.
            double tco = modelSnapshot.getCircleCenterOffset() + modelSnapshot.getTunnelCenterOffset(); //设计圆心偏距
            double rch = modelSnapshot.getCircleCenterHeight() + modelSnapshot.getTunnelCenterLift(); //设计圆中心高程
            double[] ma = StakeCalculator.getXYZ(curveH, curveV, mile, tco, rch);
            if(ma == null) {
                view.onError("设计圆心的坐标计算失败");
                return;
            }
            ResultXYH rs = new ResultXYH();
            rs.setX(ma[0]);
            rs.setY(ma[1]);
            rs.setH(ma[2]);
            // Created once per section, then reused and overwritten on every later calculation.
            if (resultData == null) {
                resultData = new SegmentResultData();
                resultData.setSectionUuid(section.getUuid());
                resultData.setTaskUuid(measureTask.getUuid());
                resultData.setRawDataUuid(this.rawData.getUuid());
                resultData.setRingNo(section.getRingNo());
            }
            // Both deviations are measured minus design. For example, a measured offset of 0.012
            // against a design offset of 0 gives a level deviation of 0.012.
            resultData.setLevelDeviation(cic - tco);
            resultData.setVerticalDeviation(rc - rch);
            // The display string uses the actual stake and its long flag when one is found.
            // Otherwise it uses the computed mileage with flag 0. The prefix is empty without an
            // alignment, and the numeric mileage always stays the computed one.
            MyStake myStake = StakeCalculator.getActualMileage(curveH, mile);
            double miles = mile;
            if (myStake != null) {
                miles = myStake.getStake();
            }
            String mileageStr = NumberFormatUtils.formatStationWithPrefix(miles, myStake != null ? myStake.getLongFlag() : 0, alignment != null ? alignment.getAlignment_prefix() : "");
            resultData.setMileageStr(mileageStr);
            resultData.setMileage(mile);
            resultData.setResultActualX(ras.getX());
            resultData.setResultActualY(ras.getY());
            resultData.setResultActualH(ras.getH());
            resultData.setResultActualOffset(cic);
            resultData.setResultActualHeight(rc);
            resultData.setSpX(rs.getX());
            resultData.setSpY(rs.getY());
            resultData.setSpH(rs.getH());
            resultData.setSpOffset(tco);
            resultData.setSpHeight(rch);
            resultData.setComment(section.getRemark());
            // Raw data and result are saved before the section is marked as work type 1. This step
            // needs a station already set through changeStation.
            dataManager.saveRawData(this.rawData);
            dataManager.saveResultData(resultData);
            section.setWorkType(1);
            section.setStationUuid(station.getUuid());
            dataManager.saveSection(section);
            view.onShowSegmentModel(modelSnapshot, this.rawData, resultData);
            view.onShowMeasureResultData(resultData);
        } catch (Exception e) {
            view.onError(context.getString(R.string.data_save_fail) + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void setMyDeviceOperator(DeviceController operator) {
        // Every later command sent through measureModel uses this operator.
        measureModel.setOperator(operator);
    }

    @Override
    public void setPonitType(int pointType) {
        // Value 1 stores the next measured point as the first point, and any other value stores it
        // as the second.
        this.pointType = pointType;
    }

    @Override
    public void closeStation() {
        // Disconnects on an xUtils background thread; no reply is awaited.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                measureModel.disconnect();
            }
        });
    }

    @Override
    public void connectMachine(Machine machine) {
        // Loading is shown before the background task starts. Success arrives later through
        // myDeviceReturn as code 1, or the 20-second timeout ends the wait.
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                measureModel.connectMachine(machine);
            }
        });
    }

    /**
     * 测量一个点
     */
    @Override
    public void measureOnePoint() {
        // The checks run in order: not uploaded, station, prism, then both curves. After that
        // there are three paths: a target change when firstPoint is set and the device code is
        // supported; positioning plus angle and distance for prism type 1 on a robot; or a plain
        // single-point measurement.
        if(section.getWorkType() == 2) {
            view.onError("断面已上传，无法操作");
            return;
        }
        if(station == null) {
            view.onError(context.getString(R.string.please_set_station));
            return;
        }
        if (prism == null) {
            view.onError("请先选择目标类型");
            return;
        }
        if (curveH == null || curveV == null) {
            view.onError(context.getString(R.string.line_info_missing));
            return;
        }
        view.showLoading();
        if (firstPoint && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    measureModel.ChangeTarget(prism.getPrismType());
                }
            });
        } else {
            firstPoint = false;
            if (prism.getPrismType() == 1 && view.getMachine().getIsRobot() != 0) {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeout();
                        measureModel.PositionAndGetAngleDistance();
                    }
                });
            } else {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeout();
                        measureModel.measureOnePoint();
                    }
                });
            }
        }
    }

    //★------------与设备交互时的通用回调，开始------------★
    private DeviceReturn deviceReturn; //仪器返回结果

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the presenter.
     * Replies from background tasks and from the Timer thread are therefore handled there. Code 0
     * means success, 1 connected, -2 timeout and -1 a device error. A successful target change
     * calls measureOnePoint again, which then takes a measuring branch.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            cancelTimeout();
            if (msg.what == 0) {
                if (firstPoint) {
                    firstPoint = false;
                    measureOnePoint();
                } else {
                    handleMeasureResult();
                }
            } else if (msg.what == 1) {
                view.onConnectSuccess(0,"蓝牙连接成功"); //0，表示连接仪器成功
            } else if (msg.what == -2) { //仪器返回超时
                view.onError(context.getString(R.string.device_return_time_out));
            } else if (msg.what == -1) {
                view.onError(context.getString(R.string.device_error_code) + deviceReturn.getMessage());
            } else {
                view.onError(deviceReturn.getMessage());
            }
        }
    };

    /**
     * A valid reply must carry exactly three values. The station is checked again because it is
     * needed for the coordinate conversion.
     */
    private void handleMeasureResult() {
        if (!deviceReturn.isSuccess()) {
            view.onError(deviceReturn.getMessage());
            return;
        }
        List<String> vs = deviceReturn.getValues();
        if (vs == null || vs.size() != 3) {
            view.onError(context.getString(R.string.return_data_error));
            return;
        }
        if (station == null) {
            view.onError(context.getString(R.string.data_calculate_fail));
            return;
        }
        boolean isOk = computeMeasurePoint(deviceReturn.getValues());
        if (!isOk) {
            view.onError("测量结果数据计算错误，请检查设站信息和线路信息是否正确");
        }
    }

    private boolean computeMeasurePoint(List<String> values) {
        // Combines the three raw values with the prism and the station. A null result shows a
        // toast and returns false, so the caller shows its own message as well. Coordinates are
        // stored rounded.
        ResultXYH result = StationCalculator.computeXyhFromRaw(values, prism, station);
        if(result == null) {
            ToastUtils.showError("坐标计算失败，请确认仪器返回数据或设站等信息是否正确");
            return false;
        }
        if (rawData == null) {
            rawData = new SegmentRawData();
            rawData.setMeasureType(section.getMeasureType());
            rawData.setSectionUuid(section.getUuid());
            rawData.setTaskUuid(measureTask.getUuid());
        }
        if (pointType == 1) {
            rawData.setPointX(NumberFormatUtils.roundToDefaultDecimals(result.getX()));
            rawData.setPointY(NumberFormatUtils.roundToDefaultDecimals(result.getY()));
            rawData.setPointH(NumberFormatUtils.roundToDefaultDecimals(result.getH()));
        } else {
            rawData.setPointXone(NumberFormatUtils.roundToDefaultDecimals(result.getX()));
            rawData.setPointYone(NumberFormatUtils.roundToDefaultDecimals(result.getY()));
            rawData.setPointHone(NumberFormatUtils.roundToDefaultDecimals(result.getH()));
        }
        view.onShowMeasurePoint(rawData, section.getMeasureType());
        return true;
    }

    @Override
    public void myDeviceReturn(DeviceReturn message) {
        // measuring is true only between startTimeout and cancelTimeout or myDestroy, so replies
        // arriving outside a request are dropped. The reply code is passed on as the Handler's
        // message what.
        if (!measuring) { //未在等待仪器返回，无需处理
            return;
        }
        deviceReturn = message;
        messageHandler.sendEmptyMessage(message.getCode());
    }

    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean measuring = false;
    /**
     * 20000 ms, so 20 seconds until the timeout message with code -2 is sent.
     */
    private int timeoutMillis = 20000;

    /**
     * measuring is set before the command is sent so that its reply is accepted. An existing timer
     * and task are reused when present.
     */
    private void startTimeout() {
        measuring = true;
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    messageHandler.sendEmptyMessage(-2); //超时
                }
            };
        }
        mTimer.schedule(mTimerTask, timeoutMillis);
    }

    /**
     * measuring is cleared first so any further reply is ignored. The pending timeout task is
     * cancelled so it cannot fire.
     */
    private void cancelTimeout() {
        measuring = false;
        if (mTimer != null) {
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
    //★------------与设备交互时的通用回调，结束------------★
}
