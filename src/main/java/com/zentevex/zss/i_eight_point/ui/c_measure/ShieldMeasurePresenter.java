/*
 * Measures one shield-tunnel section at a time with a total station. initData opens the task's
 * first section. prepareSectionData then builds the horizontal and vertical alignment curves and a
 * saved snapshot of the shield template and its layer lines, and loadShieldPoints reads or
 * generates the design points to aim at. Every instrument command except disconnect runs on a
 * background task and arms a timeout; replies enter through myDeviceReturn and the handler routes
 * each success code using the laserSwitching, turning and robotTarget flags. An accepted
 * measurement updates the point, the chord result for its layer line and the section's fitted
 * circle result in ShieldDatabase.
 */
package com.zentevex.zss.i_eight_point.ui.c_measure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.SphereCenterFitter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.other.MyCircleCenter;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumericChecks;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.e_section_scan.ui.c_scan.SectionCalculator;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.i_eight_point.entity.ShieldLineResult;
import com.zentevex.zss.i_eight_point.entity.ShieldLineSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldModelSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldPoint;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;
import com.zentevex.zss.i_eight_point.entity.ShieldSectionResult;
import com.zentevex.zss.j_tools.entity.ToolPoint;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class ShieldMeasurePresenter extends BasePresenter<EightMeasureContract.View>
        implements EightMeasureContract.Presenter
{
    private Context context;
    private EightMeasureContract.Model model;

    private ShieldMeasureTask measureTask;
    private Station station;
    private ShieldSection section;
    private ShieldModelSnapshot modelSnapshot;
    private List<ShieldLineSnapshot> lineSnapshots;
    private List<ShieldPoint> shieldPoints;
    /**
     * Set together with pointIndex, so currentPoint is the entry at pointIndex in shieldPoints;
     * both are cleared (null and -1) when there are no points.
     */
    private ShieldPoint currentPoint;
    /**
     * -1 means no point is selected; lastOrNextScanPoint refuses to step while it holds that
     * value.
     */
    private int pointIndex = -1;
    private CurveH curveH;
    private CurveV curveV;
    private TargetTypeInfo prismType;
    /**
     * Number of mileage-correction shots already taken for the current point; measureOnePoint
     * resets it, and it is capped by section.getWorkAgain().
     */
    private int measureRetryCount;

    private ShieldDatabase shieldDao;

    private boolean robotTarget = true;  // 测量前是否先切换目标

    /**
     * Set by TurnTo so that the next success reply only clears it instead of being read as a
     * measurement.
     */
    private boolean turning = false;
    /**
     * When true, a measured point is saved at once, without the mileage-limit check or correction
     * shots.
     */
    private boolean noAutoMode = false;

    private DeviceReturn deviceReturn;
    private Timer timeoutTimer;
    private TimerTask timeoutTask;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Any reply or timeout ends the wait: loading is hidden and the timeout cancelled, so
            // myDeviceReturn drops further replies until the next command.
            view.hideLoading();
            cancelTimeout();
            // Codes other than 0 and 1 are failures, so a pending laser or turn command is
            // abandoned rather than left to swallow the next success.
            if ((msg.what != 0) && (msg.what != 1))
            {
                ShieldMeasurePresenter.this.laserSwitching = false;
                ShieldMeasurePresenter.this.turning = false;
            }
            // A success is matched to the pending command in this order. Example: measureOnePoint
            // with robotTarget true sends ChangeTarget; its code 0 clears robotTarget and calls
            // measureOnePoint again, whose code 0 then reaches handleMeasureResult.
            if (msg.what == 0)
            {
                if (ShieldMeasurePresenter.this.laserSwitching)
                {
                    ShieldMeasurePresenter.this.laserSwitching = false;
                }
                else if (ShieldMeasurePresenter.this.turning)
                {
                    ShieldMeasurePresenter.this.turning = false;
                }
                else if (ShieldMeasurePresenter.this.robotTarget)
                {
                    // Cleared before re-entering so the second call measures instead of switching
                    // the target again; it stays false until choosePrism is called with robot 0.
                    ShieldMeasurePresenter.this.robotTarget = false;
                    ShieldMeasurePresenter.this.measureOnePoint();
                }
                else
                {
                    ShieldMeasurePresenter.this.handleMeasureResult();
                }
            }
            else if (msg.what == 1)
            {
                view.onConnectSuccess(0, "蓝牙连接成功");
            }
            else if (msg.what == -2)
            {
                view.onError(context.getString(R.string.operate_failure));
            }
            else if (msg.what == -1)
            {
                // Code -1 is shown with the instrument's own message appended.
                view.onError(context.getString(R.string.operate_error) + deviceReturn.getMessage());
            }
            else if (deviceReturn.getMessage().equals(context.getString(R.string.measure_target_toofar)))
            {
                view.onDialogError(context.getString(R.string.common_tips), context.getString(R.string.dl_checkTarget));
            }
            else
            {
                view.onError(deviceReturn.getMessage());
            }
        }
    };

    /**
     * Set by openOrCloseLaser so that the laser command's success reply is absorbed without
     * running the measurement flow.
     */
    private boolean laserSwitching = false;
    /**
     * True from startTimeout until the handler takes a reply or timeout; myDeviceReturn ignores
     * replies while it is false.
     */
    private boolean waiting = false;
    /**
     * Time allowed for one instrument command, 20000 ms; when it expires the timer task posts -2.
     */
    private int timeoutMillis = 20000;

    public ShieldMeasurePresenter(Context context)
    {
        this.model = new EightMeasureModel();
        this.context = context;
    }

    public List<ShieldSection> getSectionList()
    {
        // Needs initData to have set shieldDao and measureTask; the sections are queried by task
        // uuid and the task's list type.
        return shieldDao.findSectionsByTask(measureTask.getUuid(), measureTask.isListType());
    }

    /**
     * Builds curveH and curveV from the task's tunnel design, then fetches or creates the shield
     * model snapshot and layer-line snapshots for the current section and shows them. Returns
     * false after reporting the problem when any piece is missing. Because the snapshot is saved
     * under task and section, a later visit reads the saved snapshot instead of the current
     * template.
     */
    private boolean prepareSectionData()
    {
        ScanDataDao dao = new ScanDataDao();
        List<XYmodel> xyModels = dao.getXYModelsByDesign(measureTask.getTunnelDesignUuid());
        List<BrokenModel> brokenModels = dao.getBrokenModelsByDesign(measureTask.getTunnelDesignUuid());
        // Only missing horizontal elements stop here; brokenModels is handed to both curves as
        // returned.
        if (xyModels == null)
        {
            view.onError("当前关联定线没有平曲线定线信息");
            return false;
        }
        curveH = new CurveH(xyModels, brokenModels);
        List<Hmodel> hModels = dao.getHModelsByDesign(measureTask.getTunnelDesignUuid());
        if (hModels == null)
        {
            view.onError("当前关联定线没有竖曲线定线信息");
            return false;
        }
        curveV = new CurveV(hModels, brokenModels);
        modelSnapshot = shieldDao.findModelSnapshot(measureTask.getUuid(), section.getUuid());
        // No snapshot yet for this task and section, so one is built from the design that covers
        // the section's mileage.
        if (modelSnapshot == null)
        {
            List<TunnelDesignSection> sections = dao.getTunnelDesignSections(measureTask.getTunnelDesignUuid());
            if ((sections == null) || sections.isEmpty())
            {
                view.onError("当前选择盾构线路设计没有线元信息，请检查盾构线路设计");
                return false;
            }
            TunnelDesignSection designSection = null;
            double miles = section.getWorkMileage();
            for (TunnelDesignSection tempSection : sections)
            {
                // Design sections are half-open ranges: with one section 100–200 and the next
                // 200–300, mileage 200 selects the second; the first match wins.
                if ((tempSection.getStartStation() <= miles) && (tempSection.getEndStation() > miles))
                {
                    designSection = tempSection;
                    break;
                }
            }
            if (designSection == null)
            {
                view.onBackOut("当前断面里程没有对应线路设计，请检查盾构线路设计");
                return false;
            }
            ShieldModel model = shieldDao.findModelByUuid(designSection.getSectionModelUuid());
            if (model == null)
            {
                view.onBackOut("当前线路设计没有对应盾构模板，请检查盾构线路设计");
                return false;
            }
            List<ShieldLine> lines = shieldDao.findLinesByModel(model.getUuid());
            if (lines == null)
            {
                view.onBackOut("当前盾构断面模板没有分层信息，请检查盾构断面模板");
                return false;
            }

            // With an alignment row, the template's centre offset and lift are recomputed at the
            // section mileage. Lift is stored relative to the circle centre height: a stake value
            // of 2.35 with centre height 2.30 gives 0.05. model is not saved here, so the adjusted
            // values reach only the snapshot.
            BaseTable aliment = dao.getAlignmentByDesign(measureTask.getTunnelDesignUuid());
            if (aliment != null)
            {
                model.setTunnelCenterOffset(
                        StakeCalculator.getOffsetAtStake(curveH, model.getTunnelCenterOffset(), section.getWorkMileage(), aliment.getUuid()));
                model.setTunnelCenterLift(NumberFormatUtils.roundToFiveDecimals(StakeCalculator.getLiftAtStake(curveH, model.getCircleCenterHeight(), section.getWorkMileage(), aliment.getUuid()) -
                        model.getCircleCenterHeight()));
            }
            // The snapshot carries the task and section uuids so findModelSnapshot returns it on
            // the next visit.
            modelSnapshot = new ShieldModelSnapshot();
            modelSnapshot.setCircleCenterHeight(model.getCircleCenterHeight());
            modelSnapshot.setCircleCenterOffset(model.getCircleCenterOffset());
            modelSnapshot.setCircleRadius(model.getCircleRadius());
            modelSnapshot.setSectionUuid(section.getUuid());
            modelSnapshot.setShieldModelUuid(model.getUuid());
            modelSnapshot.setShieldName(model.getShieldName());
            modelSnapshot.setShieldType(model.getShieldType());
            modelSnapshot.setTaskUuid(measureTask.getUuid());
            modelSnapshot.setTunnelCenterLift(model.getTunnelCenterLift());
            modelSnapshot.setTunnelCenterOffset(model.getTunnelCenterOffset());
            modelSnapshot.setUploadState(model.getUploadState());
            shieldDao.saveModelSnapshot(modelSnapshot);
            // One line snapshot per template layer line, each tied to this section's uuid.
            lineSnapshots = new ArrayList<>();
            for (ShieldLine line : lines)
            {
                ShieldLineSnapshot snapshot = new ShieldLineSnapshot();
                snapshot.setChoosePointType(line.getChoosePointType());
                snapshot.setShieldLineLeftHeight(line.getShieldLineLeftHeight());
                snapshot.setShieldLineLeftOffset(line.getShieldLineLeftOffset());
                snapshot.setShieldLineRightHeight(line.getShieldLineRightHeight());
                snapshot.setShieldLineRightOffset(line.getShieldLineRightOffset());
                snapshot.setShieldLineType(line.getShieldLineType());
                snapshot.setShieldModelUuid(line.getShieldModelUuid());
                snapshot.setSectionUuid(section.getUuid());
                snapshot.setShieldLineUuid(line.getUuid());
                lineSnapshots.add(snapshot);
            }
            shieldDao.saveLineSnapshots(lineSnapshots);
        }
        else
        {
            // Line snapshots are looked up by the section and the model uuid they were saved with.
            // Rows saved before the section was recorded carry none, and are read by the model
            // uuid alone.
            lineSnapshots = shieldDao.findLineSnapshots(section.getUuid(), modelSnapshot.getShieldModelUuid());
            // Only an empty list triggers the query without a section; a null list skips it and is
            // reported as missing layer data.
            if ((lineSnapshots != null) && lineSnapshots.isEmpty())
            {
                lineSnapshots = shieldDao.findLineSnapshots(null, modelSnapshot.getShieldModelUuid());
            }
            if (lineSnapshots == null)
            {
                view.onBackOut("当前盾构断面模板没有分层信息，请检查盾构断面模板");
                return false;
            }
        }
        view.onShowShieldModel(section, modelSnapshot, lineSnapshots);
        return true;
    }

    /**
     * Reads the saved points of the section, or generates design points from the curves and
     * snapshots when none exist, then selects the first. Needs a successful prepareSectionData,
     * because it reads curveV, modelSnapshot and lineSnapshots.
     */
    private void loadShieldPoints()
    {
        shieldPoints = shieldDao.findPoints(section.getUuid());
        if ((shieldPoints == null) || shieldPoints.isEmpty())
        {
            double heightScale = 1;
            // For intercept type 0 the heights are scaled by sin(π/2 − i2), which equals cos(i2)
            // of the vertical element at this mileage: i2 = 0 keeps 1, i2 = 0.03 gives about
            // 0.99955. A mileage outside every element (index below 0) keeps 1.
            if (section.getInterceptType() == 0)
            {
                int index = curveV.SearchCurveByMilleage(section.getWorkMileage());
                if (index >= 0)
                {
                    heightScale = Math.sin((Math.PI / 2) - curveV.Vertical.get(index).i2);
                }
            }
            shieldPoints = shieldDao.buildDesignPoints(curveH, curveV, heightScale, section, modelSnapshot, lineSnapshots);
        }
        // A failed generation is reported, yet the view still receives the null list and the
        // selection falls through to no point.
        if (shieldPoints == null)
        {
            view.onError("待测点生成失败，请检查设计信息中的线路信息");
        }
        view.onShowShieldPoint(shieldPoints);
        if ((shieldPoints != null) && !shieldPoints.isEmpty())
        {
            currentPoint = shieldPoints.get(0);
            pointIndex = 0;
        }
        else
        {
            currentPoint = null;
            pointIndex = -1;
        }
        view.onChooseShieldPoint(currentPoint);
    }

    /**
     * Handles the success reply of a measurement shot: turns the returned values into the point's
     * measured data, then either saves the point or, if the measured mileage strays past the
     * section limit, aims again at a corrected coordinate.
     */
    private void handleMeasureResult()
    {
        if (!deviceReturn.isSuccess())
        {
            view.onError(deviceReturn.getMessage());
            return;
        }
        List<String> values = deviceReturn.getValues();
        // Exactly three values are expected; parseTotalStationData turns them into horizontal
        // angle, vertical angle and slope distance.
        if ((values != null) && (values.size() == 3))
        {
            if (station == null)
            {
                view.onError(context.getString(R.string.mustsetstationfirst));
                return;
            }
            if (currentPoint == null)
            {
                view.onError("待测点为空，无法计算");
                return;
            }
            else if (!applyMeasureData(deviceReturn.getValues()))
            {
                view.onError("测量结果数据计算错误，请检查设站信息和线路信息是否正确");
                return;
            }
            else
            {
                // Manual mode saves straight away; openOrCloseLaser(1) is sent first and its reply
                // is absorbed through laserSwitching.
                if (noAutoMode)
                {
                    openOrCloseLaser(1);
                    currentPoint.setPointStatus(1);
                    shieldDao.savePoint(currentPoint);
                    view.onChooseShieldPoint(currentPoint);
                    // 计算线元偏差和结果报表
                    updateLineResult();
                    saveSectionResult();
                    return;
                }

                // Mileage error is measured minus design, for example 1200.018 − 1200.000 = 0.018.
                double offsetMile = NumberFormatUtils.subtract2(currentPoint.getMeasureMileage(), currentPoint.getDesignMileage());
                double measureOffset;
                double measureHeight;
                measureOffset = currentPoint.getMeasureOffset();
                measureHeight = currentPoint.getMeasureHeight();
                // Elements 1 and 2 of this result are added to the design offset and height when a
                // correction shot is needed.
                double[] circlePoint = SectionCalculator.circlePoint(modelSnapshot, measureOffset, measureHeight);

                // 里程检核有效且里程超限时，修正测量
                if ((prismType.getPrismType() == 0) && (section.getAimingType() == 1) && (Math.abs(offsetMile) > section.getWorkMileageLimitError()))
                {
                    if (measureRetryCount < section.getWorkAgain())
                    {
                        measureRetryCount++;
                        view.onError("里程超限，开始修正测量：第" + measureRetryCount + "次");

                        try
                        {
                            double offset = currentPoint.getDesignOffset() + circlePoint[1];
                            double lift = currentPoint.getDesignHeight() + circlePoint[2];
                            // 用修正后的偏移量和抬高量计算里程修正点的X Y H坐标
                            double[] XYH = StakeCalculator.getXYZ(curveH, curveV, currentPoint.getDesignMileage(), offset, lift);
                            // No flag is set for this command, so its code 0 reply lands back in
                            // handleMeasureResult for another check.
                            measureAtCoordinates(XYH[0], XYH[1], XYH[2]);// 转动修正点坐标
                        }
                        catch (Exception e)
                        {
                            // A failure while computing the correction point ends the retries for
                            // this point.
                            Log.d("dev=异常2=", e.getMessage());
                            measureRetryCount = 0;
                            view.onError("里程修正坐标计算失败");
                        }
                    }
                    else
                    {
                        measureRetryCount = 0;
                        view.onError("里程修正测量重试失败");
                        view.onChooseShieldPoint(currentPoint);
                    }
                }
                else
                {
                    // 保存瞄准结果，并更新UI
                    openOrCloseLaser(1);
                    currentPoint.setPointStatus(1);
                    shieldDao.savePoint(currentPoint);
                    // Saving a point also refreshes its layer result and the section result, so
                    // each accepted point updates the report.
                    view.onChooseShieldPoint(currentPoint);
                    // 并根据整体测量结果，计算线元偏差和结果报表
                    updateLineResult();
                    saveSectionResult();
                }
            }
        }
        else
        {
            view.onError(context.getString(R.string.parseerror));
        }
    }

    /**
     * 转到指定坐标并测量
     */
    private void measureAtCoordinates(double designX, double designY, double designH)
    {
        TotalStationData totalStationData = StationCalculator.directionToData(
                StationCalculator.computeDirection(station, designX, designY, designH), prismType, station);
        if (totalStationData == null)
        {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }

        final double hTurn = totalStationData.gethAngle();
        final double vTurn = totalStationData.getvAngle();
        x.task().run(new Runnable()
        {
            @Override
            public void run()
            {
                startTimeout();
                model.turnAndMeasure(hTurn, vTurn);
            }
        });
    }

    /**
     * Marks the presenter as waiting and schedules a timeout task that posts -2 after
     * timeoutMillis. It runs inside the background task just before each model command, so a reply
     * to that command always finds waiting already true.
     */
    private void startTimeout()
    {
        waiting = true;
        if (timeoutTimer == null)
        {
            timeoutTimer = new Timer();
        }
        if (timeoutTask == null)
        {
            timeoutTask = new TimerTask()
            {
                @Override
                public void run()
                {
                    handler.sendEmptyMessage(-2);
                }
            };
        }
        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    /**
     * Clears the waiting flag and cancels the timeout task so it cannot post -2 after a reply; the
     * Timer reference is dropped and startTimeout creates a new one next time.
     */
    private void cancelTimeout()
    {
        waiting = false;
        if (timeoutTimer != null)
        {
            timeoutTimer = null;
        }
        if (timeoutTask != null)
        {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * 根据当前点和同环另一个点，计算环设计尺寸和测量尺寸 并转存
     */
    private void updateLineResult()
    {
        if ((shieldPoints == null) || shieldPoints.isEmpty() || (currentPoint == null))
        {
            return;
        }

        ShieldPoint otherPoint = null;
        for (ShieldPoint temp : shieldPoints)
        {
            if ((temp.getPointStatus() == 1) && (temp.getShieldLineNum() == currentPoint.getShieldLineNum()) && (temp.getShieldPointNum() != currentPoint.getShieldPointNum()))
            {
                otherPoint = temp;
                break;
            }
        }
        if (otherPoint == null)
        {
            return;
        }

        ShieldLineResult result = shieldDao.findLineResult(section.getUuid(), currentPoint.getShieldLineNum());
        if (result == null)
        {
            result = new ShieldLineResult();
            // Ends are chosen by point number: a current point numbered 0 is the left end,
            // otherwise the other point is. An existing result keeps its names and only gets new
            // distances.
            if (currentPoint.getShieldPointNum() == 0)
            {
                result.setLeftPointName(currentPoint.getPointName());
                result.setLeftPointUuid(currentPoint.getUuid());
                result.setRightPointName(otherPoint.getPointName());
                result.setRightPointUuid(otherPoint.getUuid());
            }
            else
            {
                result.setLeftPointName(otherPoint.getPointName());
                result.setLeftPointUuid(otherPoint.getUuid());
                result.setRightPointName(currentPoint.getPointName());
                result.setRightPointUuid(currentPoint.getUuid());
            }
        }
        // Distances lie in the offset-height plane: design ends at offsets −2.7 and 2.7 at equal
        // height give 5.4; a measured chord of 5.412 gives a change of +0.012, measured minus
        // design.
        double designDistance = AngleUtil.distance2D(currentPoint.getDesignOffset(), currentPoint.getDesignHeight(),
                otherPoint.getDesignOffset(), otherPoint.getDesignHeight());
        double measureDistance = AngleUtil.distance2D(currentPoint.getMeasureOffset(), currentPoint.getMeasureHeight(),
                otherPoint.getMeasureOffset(), otherPoint.getMeasureHeight());
        result.setDesignDistance(NumberFormatUtils.roundToDefaultDecimals(designDistance));
        result.setMeasureDistance(NumberFormatUtils.roundToDefaultDecimals(measureDistance));
        result.setChangeDistance(NumberFormatUtils.roundToDefaultDecimals(measureDistance - designDistance));
        result.setSectionUuid(section.getUuid());
        result.setShieldLineNum(currentPoint.getShieldLineNum());
        shieldDao.saveShieldLineResult(result);
    }

    /**
     * Converts the instrument reading into measured grid XYH, rounded angles and slope distance,
     * and design-minus-measured differences, then projects the point onto the alignment for
     * measured mileage, offset and height. Returns false when the reading or the projection fails;
     * fields set before the failure keep their new values.
     */
    private boolean applyMeasureData(List<String> values)
    {
        TotalStationData stationData = StationCalculator.parseTotalStationData(values, prismType, station);
        if (null == stationData)
        {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return false;
        }
        // 根据设站和水平角、竖直角、斜距计算测点坐标XYH
        ResultXYH resultXYH = StationCalculator.computeXyh(station, stationData.gethAngle(), stationData.getvAngle(), stationData.getSlopeDistance());

        currentPoint.setMeasureX(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getX()));
        currentPoint.setMeasureY(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getY()));
        currentPoint.setMeasureH(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getH()));
        currentPoint.sethAngle(NumberFormatUtils.roundToTwelveDecimals(stationData.gethAngle()));
        currentPoint.setvAngle(NumberFormatUtils.roundToTwelveDecimals(stationData.getvAngle()));
        currentPoint.setSlopeDistance(stationData.getSlopeDistance());
        // Differences are design minus measured: design X 500.000 and measured 499.997 give
        // changeX 0.003.
        double x = NumberFormatUtils.subtract2(currentPoint.getDesignX(), currentPoint.getMeasureX());
        double y = NumberFormatUtils.subtract2(currentPoint.getDesignY(), currentPoint.getMeasureY());
        double h = NumberFormatUtils.subtract2(currentPoint.getDesignH(), currentPoint.getMeasureH());
        currentPoint.setChangeX(NumberFormatUtils.roundToFiveDecimals(x));
        currentPoint.setChangeY(NumberFormatUtils.roundToFiveDecimals(y));
        currentPoint.setChangeH(NumberFormatUtils.roundToFiveDecimals(h));
        try
        {
            //根据测量点 测站点 定线  来计算测量点在设计上的对应坐标 桩号 偏移量
            double[] stake = StakeCalculator.getMileageOffsetDiff(curveH, curveV, resultXYH.getX(), resultXYH.getY(), resultXYH.getH());
            if (stake == null)
            {
                return false;
            }
            // stake holds mileage, offset and height in that order.
            currentPoint.setMeasureMileage(stake[0]);
            currentPoint.setMeasureOffset(stake[1]);
            currentPoint.setMeasureHeight(stake[2]);
            // Same sign rule as the grid differences: design minus measured.
            double m1 = NumberFormatUtils.subtract2(currentPoint.getDesignMileage(), currentPoint.getMeasureMileage());
            double m2 = NumberFormatUtils.subtract2(currentPoint.getDesignOffset(), currentPoint.getMeasureOffset());
            double m3 = NumberFormatUtils.subtract2(currentPoint.getDesignHeight(), currentPoint.getMeasureHeight());
            currentPoint.setChangeMileage(NumberFormatUtils.roundToFiveDecimals(m1));
            currentPoint.setChangeOffset(NumberFormatUtils.roundToFiveDecimals(m2));
            currentPoint.setChangeHeight(NumberFormatUtils.roundToFiveDecimals(m3));
            return true;
        }
        catch (Exception e)
        {
            // Calculation exceptions get a dialog with the exception text; because false is
            // returned, handleMeasureResult also shows its generic error.
            view.onDialogError(context.getString(R.string.calculate_error), e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 每次测量或清除测量数据后，重新计算报表数据
     */
    private void saveSectionResult()
    {
        // Always clears the stored section result and sets work type 0 first, so a section with
        // fewer than four measured points ends with no result.
        shieldDao.deleteSectionResult(section.getUuid());
        section.setWorkType(0);
        shieldDao.saveSection(section);

        if ((shieldPoints == null) || shieldPoints.isEmpty() || (currentPoint == null))
        {
            return;
        }
        int count = 0;
        for (ShieldPoint point : shieldPoints)
        {
            if (point.getPointStatus() == 1)
            {
                count++;
            }
        }
        if ((shieldPoints.size() < 4) || (count < 4))
        {
            return;
        }
        // 计算拟合并保存结果，且更新断面状态
        List<ToolPoint> pointList = new ArrayList<>();
        for (ShieldPoint point : shieldPoints)
        {
            if (point.getPointStatus() == 1)
            {
                ToolPoint temp = new ToolPoint();
                temp.setPointName(point.getPointName());
                // X is the design mileage, not the measured one, so every point is placed at its
                // design station for the fit.
                temp.setPointX(point.getDesignMileage());
                temp.setPointY(point.getMeasureOffset());
                temp.setPointH(point.getMeasureHeight());
                pointList.add(temp);
            }
        }
        MyCircleCenter circle = SphereCenterFitter.fitSphereCenter(pointList);
        if (circle == null)
        {
            return;
        }
        // Centre values within 0.0001 of zero are stored as exactly 0, for example 0.00004 becomes
        // 0.
        if (Math.abs(circle.getCenterX()) < 0.0001)
        {
            circle.setCenterX(0);
        }
        if (Math.abs(circle.getCenterY()) < 0.0001)
        {
            circle.setCenterY(0);
        }
        if (Math.abs(circle.getCenterH()) < 0.0001)
        {
            circle.setCenterH(0);
        }
        ShieldSectionResult result = new ShieldSectionResult();
        result.setSectionUuid(section.getUuid());
        result.setDesignRadius(modelSnapshot.getCircleRadius());
        result.setDesignCenterOffset(modelSnapshot.getCircleCenterOffset());
        result.setDesignCenterHeight(modelSnapshot.getCircleCenterHeight());
        result.setMeasureRadius(circle.getRadius());
        result.setMeasureCenterOffset(circle.getCenterY());
        result.setMeasureCenterHeight(circle.getCenterH());
        shieldDao.saveSectionResult(result);

        // Work type 4 is set only after a section result has been saved.
        section.setWorkType(4);
        shieldDao.saveSection(section);
    }

    @Override
    public void initData(ShieldMeasureTask measureTask)
    {
        shieldDao = new ShieldDatabase();

        this.measureTask = measureTask;

        List<ShieldSection> sectionList = getSectionList();
        if ((sectionList == null) || sectionList.isEmpty())
        {
            view.changeShieldSection(null, measureTask);
            return;
        }

        section = sectionList.get(0);
        if (null == section)
        {
            view.onBackOut("断面获取失败，请重试");
            return;
        }
        else
        {
            view.chooseSection();
        }

        if (!prepareSectionData())
        {
            return;
        }
        loadShieldPoints();
    }

    public ShieldMeasureTask getMeasureTask()
    {
        return measureTask;
    }

    /**
     * Converts a working position into the actual stake through curveH; on failure it shows a
     * toast and returns 0.
     */
    public double getStakeAt(double workPosition)
    {
        MyStake stake = StakeCalculator.getActualMileage(curveH, workPosition);
        if (stake == null)
        {
            ToastUtils.showError("桩号计算错误，请重试或检查定线信息");
            return 0;
        }
        return stake.getStake();
    }

    @Override
    public void TurnTo()
    {
        if (currentPoint == null)
        {
            view.onError("当前待测点位空，请检查设计信息是否正确");
            return;
        }
        final TotalStationData totalStationData = StationCalculator.directionToData(
                StationCalculator.computeDirection(station, currentPoint.getDesignX(), currentPoint.getDesignY(), currentPoint.getDesignH()),
                prismType, station);
        if (totalStationData == null)
        {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        turning = true;
        view.showLoading();
        x.task().run(new Runnable()
        {
            @Override
            public void run()
            {
                startTimeout();
                model.TurnTo(totalStationData.gethAngle(), totalStationData.getvAngle());
            }
        });
    }

    @Override
    public void changeNoAuto(boolean choose)
    {
        this.noAutoMode = choose;
    }

    @Override
    public void changePointListener(int index)
    {
        if ((shieldPoints == null) || shieldPoints.isEmpty())
        {
            view.onError("当前暂无待测点，请先检查设计信息中的盾构模板");
            return;
        }
        if (index >= shieldPoints.size())
        {
            return;
        }
        currentPoint = shieldPoints.get(index);
        pointIndex = index;
        view.onChooseShieldPoint(currentPoint);
    }

    @Override
    public void changeShieldSection(int num)
    {
        if (num == 0)
        {
            view.changeShieldSection(section, measureTask);
        }
        else
        {
            shieldDao.resetSection(section);
            section.setWorkType(0);
            view.changeShieldSection(section, measureTask);
        }
    }

    @Override
    public void changeStation()
    {
        // The first stored station is used; measurements read it from this field, so it must be
        // set before measureOnePoint.
        station = shieldDao.findFirstStation();
        view.changeStationView(station);
    }

    @Override
    public void choosePrism(TargetTypeInfo info, int robot)
    {
        this.prismType = info;
        if (robot == 0)
        {
            robotTarget = true;
        }
        else if (robot == 1)
        {
            robotTarget = false;
        }
    }

    /**
     * 清空当前测量点所有测量信息
     */
    @Override
    public void clearData()
    {
        if (null == currentPoint)
        {
            return;
        }
        currentPoint.setMeasureX(0.0);
        currentPoint.setMeasureY(0.0);
        currentPoint.setMeasureH(0.0);
        currentPoint.sethAngle(0.0);
        currentPoint.setvAngle(0.0);
        currentPoint.setSlopeDistance(0.0);
        currentPoint.setChangeX(0.0);
        currentPoint.setChangeY(0.0);
        currentPoint.setChangeH(0.0);
        currentPoint.setMeasureMileage(0.0);
        currentPoint.setMeasureOffset(0.0);
        currentPoint.setMeasureHeight(0.0);
        currentPoint.setChangeMileage(0.0);
        currentPoint.setChangeOffset(0.0);
        currentPoint.setChangeHeight(0.0);
        // Status 0 marks the point as unmeasured, so updateLineResult and saveSectionResult no
        // longer count it.
        currentPoint.setPointStatus(0);
        shieldDao.savePoint(currentPoint);
        view.onChooseShieldPoint(currentPoint);

        // The layer result is deleted and the section result recomputed, which leaves none once
        // fewer than four measured points remain.
        shieldDao.deleteLineResult(section.getUuid(), currentPoint.getShieldLineNum());
        saveSectionResult();
    }

    @Override
    public void closeStation()
    {
        // Disconnect arms no timeout, so no reply is awaited.
        x.task().run(new Runnable()
        {
            @Override
            public void run()
            {
                model.disconnect();
            }
        });
    }

    @Override
    public void connectMachine(final Machine machine)
    {
        // The handler shows a reply with code 1 as a Bluetooth connection success.
        view.showLoading();
        x.task().run(new Runnable()
        {
            @Override
            public void run()
            {
                startTimeout();
                model.connectMachine(machine);
            }
        });
    }

    @Override
    public int getWorkType()
    {
        return section.getWorkType();
    }

    @Override
    public void lastOrNextScanPoint(boolean last)
    {
        if ((shieldPoints == null) || shieldPoints.isEmpty() || (currentPoint == null) || (pointIndex == -1))
        {
            view.onError("当前待测点位空，请检查设计信息是否正确");
            return;
        }
        int nextIndex;
        if (last)
        {
            if (pointIndex == 0)
            {
                view.onError(context.getString(R.string.st_nopoint));
                return;
            }
            nextIndex = pointIndex - 1;
            pointIndex = nextIndex;
        }
        else
        {
            if (pointIndex == (shieldPoints.size() - 1))
            {
                view.onError(context.getString(R.string.pis_nomore));
                return;
            }
            pointIndex++;
        }
        changePointListener(pointIndex);
    }

    /**
     * 切换到上一个或下一个断面，没有时按当前断面新建
     */
    @Override
    public void lastOrNextShieldSection(boolean over)
    {
        ShieldSection newSection = shieldDao.findAdjacentSection(over, measureTask.getUuid(), measureTask.isListType(), section.getUuid());
        if (newSection == null)
        {
            if (over)
            {
                if (measureTask.getTaskState() < 2)
                {
                    ScanSection scanSection = new ScanSection();
                    // The deep copy keeps edits to the new section away from the section still
                    // held in this.section.
                    ShieldSection section = NumericChecks.deepCopy(this.section);
                    section.setId(scanSection.getId());
                    section.setUuid(scanSection.getUuid());
                    section.setCreateTime(scanSection.getCreateTime());
                    section.setWorkType(-3);
                    view.changeShieldSection(section, measureTask);
                }
                else
                {
                    view.onError("已经是第一个断面");
                }
            }
            else
            {
                if (measureTask.getTaskState() < 2)
                {
                    ScanSection scanSection = new ScanSection();
                    ShieldSection section = NumericChecks.deepCopy(this.section);
                    section.setId(scanSection.getId());
                    section.setUuid(scanSection.getUuid());
                    section.setCreateTime(scanSection.getCreateTime());
                    section.setWorkType(-2);
                    view.changeShieldSection(section, measureTask);
                }
                else
                {
                    view.onError("已经是最后一个断面");
                }
            }
            return;
        }

        switchSection(newSection);
    }

    /**
     * Opens the given section by reloading curves, snapshots and points in the same order as
     * initData.
     */
    public void switchSection(ShieldSection newSection)
    {
        this.section = newSection;
        if (!prepareSectionData())
        {
            return;
        }
        loadShieldPoints();
    }

    @Override
    public void measureOnePoint()
    {
        // Clearing turning makes the coming reply count as a measurement, and correction shots
        // start again from zero.
        turning = false;
        measureRetryCount = 0;
        if (station == null)
        {
            view.onError(context.getString(R.string.no_station_set_up));
            return;
        }
        if (prismType == null)
        {
            view.onError("请先选择目标类型");
            return;
        }
        if ((curveH == null) || (curveV == null))
        {
            view.onError(context.getString(R.string.line_need));
            return;
        }
        if (currentPoint == null)
        {
            view.onError("当前待测点位空，请检查设计信息是否正确");
            return;
        }
        view.showLoading();

        if (robotTarget)
        {
            Machine machine = view.getMachine();
            if (DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice()))
            {
                x.task().run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        startTimeout();
                        model.ChangeTarget(0);
                    }
                });
            }
            else
            {
                ShieldMeasurePresenter.this.robotTarget = false;
                if ((prismType.getPrismType() == 1) && (view.getMachine().getIsRobot() != 0))
                {
                    x.task().run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            startTimeout();
                            model.PositionAndGetAngleDistance();
                        }
                    });
                }
                else
                {
                    x.task().run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            startTimeout();
                            model.measureOnePoint();
                        }
                    });
                }
            }
        }
        else if ((prismType.getPrismType() == 1) && (view.getMachine().getIsRobot() != 0))
        {
            x.task().run(new Runnable()
            {
                @Override
                public void run()
                {
                    startTimeout();
                    model.PositionAndGetAngleDistance();
                }
            });
        }
        else
        {
            x.task().run(new Runnable()
            {
                @Override
                public void run()
                {
                    startTimeout();
                    model.measureOnePoint();
                }
            });
        }
    }

    @Override
    public void myDestroy()
    {
        waiting = false;
        if (timeoutTimer != null)
        {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null)
        {
            timeoutTask.cancel();
            this.timeoutTask = null;
        }
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn)
    {
        if (waiting)
        {
            this.deviceReturn = deviceReturn;
            handler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    @Override
    public void openOrCloseLaser(final int open)
    {
        view.showLoading();
        laserSwitching = true;
        x.task().run(new Runnable()
        {
            @Override
            public void run()
            {
                startTimeout();
                model.OpenLaser(open);
            }
        });
    }

    @Override
    public void setMyDeviceOperator(DeviceController dc)
    {
        model.setOperator(dc);
    }

    @Override
    public void showResultData()
    {
        if ((shieldPoints == null) || shieldPoints.isEmpty() || (currentPoint == null))
        {
            view.onError("点位数据获取错误，请重试");
            return;
        }
        ShieldSectionResult sectionResult = shieldDao.findSectionResult(section.getUuid());
        List<ShieldLineResult> lineResults = shieldDao.findLineResults(section.getUuid());
        view.onShowDialogReport(sectionResult, lineResults);
    }

    public void refreshMeasureTask()
    {
        measureTask = shieldDao.findTaskByUuid(measureTask.getUuid());
    }

    @Override
    public void chooseOriginalDataDraw(int index)
    {

    }

}
