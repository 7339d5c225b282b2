/*
 * Drives the over/under-break screen. The view's choices (station, alignment or design, template,
 * prism, settings) fill fields here. Every point, measured or typed, passes through calculate and
 * then compare, which leave one MeasureTunnelResult that the view shows, TurnTo aims from and
 * savePointData stores. Instrument commands go through run, which starts a timeout and hands the
 * command to a background task. Answers arrive in myDeviceReturn and reach the main-thread handler
 * by their code. Because all answers share that path, the flags laserPending, turnRequested and
 * turnPending tell the handler which command a success answer belongs to.
 */
package com.zentevex.zss.b_lofting.ui.g_cqw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.b_lofting.entity.MeasureTunnelResult;
import com.zentevex.zss.config.DatabaseManager;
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
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.e_section_scan.ui.c_scan.SectionCalculator;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import custom.c_calculation.coordinate_system_algorithm.Point;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Over/under-break check of a tunnel face: a point measured by the total station (or entered as
 * coordinates or stake/offset/height) is put on the alignment (stake, offset, height above the
 * grade line), the design section at that stake (from the tunnel design, or a template picked
 * by hand) is found, and the point is compared with its outline: the distance to the nearest
 * section line with its sign (over, under or on the line), and the offsets to the outline and
 * to the section centre.
 */
public class TunnelCqwPresenter extends BasePresenter<TunnelCqwActivityContract.View>
        implements TunnelCqwActivityContract.Presenter {
    /** Marks a value that could not be computed (shown as "超界"). */
    static final double OUT_OF_RANGE = 99999;

    private final Context context;
    /**
     * All instrument commands go through this model; its controller is set by setMyDeviceOperator.
     */
    private final TunnelCqwActivityContract.Model model = new TunnelCqwModel();
    private ScanDataDao dataHelper;
    private SettingLoft settingLoft;
    private Station station;
    private Alignment alignment;
    private TunnelDesign tunnelDesign;
    private TargetTypeInfo prism;
    /**
     * Both curves stay null until a selection has horizontal and vertical alignment data;
     * hasCurves guards every calculation on them.
     */
    private CurveH curveH;
    private CurveV curveV;
    /** The template picked by hand (type switch on) or the one found at the last stake. */
    private SectionModel sectionModel;
    /**
     * Lines of the hand-picked template; compare uses them only in hand mode.
     */
    private List<SectionLine> sectionLines;
    /** The template last picked by hand, kept apart from the one found at a stake. */
    private SectionModel handSectionModel;
    /**
     * Set only by findSectionLines, which clears it first; chooseDesign also clears it.
     */
    private TunnelDesignSection currentSection;
    private MeasureTunnelResult result;
    /**
     * turnPending starts true, so until choosePrism sets it, the first measurement on a supported
     * instrument sends the prism change first.
     */
    private boolean modelByHand, inputOn, turnPending = true, turnRequested, laserPending;
    /**
     * Default wait of 20 s for an instrument answer; initData may replace it.
     */
    private int timeoutMillis = 20000;
    private DeviceReturn deviceReturn;
    /**
     * True only while a command sent by run is waiting for its answer; myDeviceReturn drops
     * answers that arrive at any other time.
     */
    private boolean waiting;
    private Timer timer;

    public TunnelCqwPresenter(Context context) {
        this.context = context;
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With no view attached the answer is ignored, and the timer is left as it is.
            if (view == null) {
                return;
            }
            view.hideLoading();
            // This also clears waiting, so a second answer to the same command is dropped.
            cancelTimeout();
            if (msg.what == 0) {
                // Order matters: laser and turn answers are consumed before turnPending is
                // checked, so neither is mistaken for a prism change or a measurement.
                if (laserPending) {
                    laserPending = false;
                } else if (turnRequested) {
                    turnRequested = false;
                } else if (turnPending) {
                    // the prism change before the first measurement is done: measure now
                    turnPending = false;
                    // measureOnePoint now finds turnPending false, sends the actual measurement
                    // and starts a new wait.
                    measureOnePoint();
                } else {
                    onMeasured();
                }
            } else if (msg.what == 1) {
                // Code 1 is the connection answer to connectMachine.
                view.onConnectSuccess(0, "蓝牙连接成功");
            } else if (msg.what == -2) {
                view.onError("仪器响应超时");
            } else {
                // Any other code is an instrument error, shown with the message of the last
                // return.
                view.onError(deviceReturn == null ? "" : deviceReturn.getMessage());
            }
        }
    };

    @Override
    public void initData() {
        dataHelper = new ScanDataDao();
        ProjectStore store = new ProjectStore();
        settingLoft = store.getSettingLoft();
        ZmosItem item = store.getZmosItem();
        if (item != null && item.getCurrentOutTime() > 0) {
            // The setting is in seconds; for example, 15 becomes 15000 ms. Zero, a negative value
            // or no item keeps 20000.
            timeoutMillis = item.getCurrentOutTime() * 1000;
        }
    }

    @Override
    public void changeStation() {
        // The station is the first one the DAO returns.
        station = dataHelper.getFirstStation();
        view.changeStationView(station);
    }

    @Override
    public void chooseAlignment(Alignment a) {
        alignment = a;
        // A null alignment leaves the curves loaded earlier in place.
        if (a != null) {
            loadCurves(dataHelper.getXYModels(a.getUuid()), dataHelper.getBrokenModelsByAlignment(a.getUuid()),
                    dataHelper.getHModels(a.getUuid()));
        }
    }

    @Override
    public void chooseDesign(TunnelDesign design) {
        tunnelDesign = design;
        // The stored point and section belong to the previous design, so they are dropped and the
        // view's result is cleared below.
        result = null;
        currentSection = null;
        if (design != null) {
            loadCurves(dataHelper.getXYModelsByDesign(design.getUuid()), dataHelper.getBrokenModelsByDesign(design.getUuid()),
                    dataHelper.getHModelsByDesign(design.getUuid()));
        }
        view.showResult(null, null, null);
    }

    private void loadCurves(List<XYmodel> xy, List<BrokenModel> broken, List<Hmodel> h) {
        // Only the horizontal and vertical models are required; the broken models are passed on as
        // they are. On failure both curves become null, so hasCurves stops later work.
        if (xy == null || xy.isEmpty() || h == null || h.isEmpty()) {
            curveH = null;
            curveV = null;
            view.onDialogError("警告", "当前选择没有平曲线或竖曲线定线信息");
            return;
        }
        curveH = new CurveH(xy, broken);
        curveV = new CurveV(h, broken);
    }

    @Override
    public void chooseSectionModel(SectionModel section, boolean byHand) {
        modelByHand = byHand;
        sectionModel = section;
        // Stored twice because findSectionLines overwrites sectionModel with the template found at
        // a stake; compare restores this one in hand mode. The section must be non-null, since its
        // uuid is read.
        handSectionModel = section;
        sectionLines = dataHelper.getSectionLines(section.getUuid());
        // A point already shown is compared again against the new template at once.
        if (result != null) {
            compare();
        }
    }

    /** Switch on: the point is compared with a template picked by hand, off: with the design's. */
    public void changeType(boolean byHand) {
        // Nothing is recomputed here; the next compare uses the new mode.
        modelByHand = byHand;
    }

    /** Switch on: the offset and height typed on the screen are where TurnTo points the instrument. */
    public void changeInput(boolean on) {
        inputOn = on;
    }

    public MeasureTunnelResult getCurrentResult() {
        return result;
    }

    public TunnelDesignSection getCurrentSection() {
        return currentSection;
    }

    public SettingLoft getSettingLoft() {
        return settingLoft;
    }

    /** New settings (reserve, mileage direction, grade correction) apply to the shown point too. */
    public void updateSettingLoft(SettingLoft setting) {
        settingLoft = setting;
        if (result != null) {
            // Recomputes from the stored coordinates so the new direction, reserve and grade
            // correction apply to the shown point.
            calculate(result.getResultX(), result.getResultY(), result.getResultH());
        }
    }

    /** A point typed in: coordinates (status 0) or stake, offset and height (any other status). */
    public void inputPoint(Point point) {
        if (!hasCurves()) {
            return;
        }
        if (point.getPointStatus() == 0) {
            calculate(point.getX(), point.getY(), point.getH());
            return;
        }
        try {
            // The typed stake goes through getActualStake before getXYZ turns stake, offset and
            // height into X, Y and H. A failure there is reported as a point outside the
            // alignment, and a null result is ignored silently.
            double c = StakeCalculator.getActualStake(curveH, point.getC(), false);
            double[] xyz = StakeCalculator.getXYZ(curveH, curveV, c, point.getDS(), point.getDH());
            if (xyz != null) {
                calculate(xyz[0], xyz[1], xyz[2]);
            }
        } catch (Exception e) {
            view.onError("点不在线路范围内！");
        }
    }

    private boolean hasCurves() {
        if (curveH == null || curveV == null) {
            view.onError("请先选择拥有平曲线及竖曲线的断面匹配或线路");
            return false;
        }
        return true;
    }

    /** Puts the point on the alignment, then compares it with the design section at its stake. */
    private void calculate(double x, double y, double h) {
        // cdh[0] is the mileage, cdh[1] the offset and cdh[2] the height above the design line.
        // When it is null, the previous result stays as it was.
        double[] cdh = StakeCalculator.getMileageOffsetDiff(curveH, curveV, x, y, h);
        if (cdh == null) {
            return;
        }
        result = new MeasureTunnelResult();
        result.setResultX(x);
        result.setResultY(y);
        result.setResultH(h);
        result.setResultC(cdh[0]);
        MyStake stake = StakeCalculator.getActualMileage(curveH, cdh[0]);
        // Falls back to the plain mileage when no stake is found for it.
        result.setResultStake(stake == null ? cdh[0] : stake.getStake());
        result.setResultDS(cdh[1]);
        double dh = cdh[2];
        int bigMileage = 1;
        if (settingLoft != null) {
            // Any value other than -1 counts as 1.
            bigMileage = settingLoft.getBigMileage() == -1 ? -1 : 1;
            result.setInterceptType(settingLoft.getInterceptType());
            result.setResultReserve(settingLoft.getLoftTunnelReserve());
            if (settingLoft.getInterceptType() == 1) {
                // on a steep grade the section stands square to the grade line, not plumb
                try {
                    double grade = StakeCalculator.getVerticalAtMileage(curveV, cdh[0]);
                    // Worked example: a grade of 0.03 gives cos(atan 0.03) ≈ 0.99955, so dh 5.000
                    // becomes about 4.998. If the grade lookup fails, the error is shown and the
                    // uncorrected dh is kept.
                    dh = NumberFormatUtils.roundToDefaultDecimals(dh * Math.cos(Math.atan(grade)));
                } catch (Exception e) {
                    view.onError(e.getMessage());
                }
            }
        }
        result.setBigMileage(bigMileage);
        result.setResultDH(dh);
        result.setResultDesignH(StakeCalculator.getHeightAtMileage(curveV, cdh[0]));
        if (alignment != null) {
            result.setAlignmentName(alignment.getAlignment_name());
        }
        if (tunnelDesign != null) {
            result.setDesignName(tunnelDesign.getTunnelDesignName());
        }
        // The input values are shown before the comparison, so coordinates, stake and offset
        // appear even when no section is found.
        view.showInputData(result);
        compare();
    }

    private void compare() {
        if (modelByHand) {
            // Restores the hand-picked template, because an earlier findSectionLines may have
            // replaced sectionModel.
            sectionModel = handSectionModel;
        }
        List<SectionLine> lines = modelByHand ? sectionLines : findSectionLines(result.getResultC());
        if (lines == null || lines.isEmpty() || sectionModel == null) {
            // With no section the result is shown without lines, and none of the comparison fields
            // below are set.
            view.showResult(result, null, sectionModel);
            return;
        }
        double ds = result.getResultDS();
        double dh = result.getResultDH();
        double centerDiff = sectionModel.getSectionCenterDiff();
        result.setModelName(sectionModel.getSection_name());
        result.setModelUuid(sectionModel.getUuid());
        result.setResultCenterDiff(centerDiff);
        // Worked example: ds 5.2 with a centre difference of 0.2 gives 5.0 from the section
        // centre. lrToPoint takes the same value, and udToPoint is dh unchanged.
        result.setResultCenterDs(ds - centerDiff);
        result.setLrToPoint(ds - centerDiff);
        result.setUdToPoint(dh);
        CqwAndFlg flg = GeometryUtil.findNearestSectionLine(lines, ds, dh, centerDiff);
        if (flg == null) {
            // When no nearest line is found, the break value is marked out of range and the flag
            // keeps the value it had.
            result.setCqw(OUT_OF_RANGE);
        } else {
            result.setCqw(flg.getQcw());
            result.setCqwFlg(flg.getOver_under_flg());
        }
        // the point's offset from the nearest outline arc, across and up
        double[] toLine = SectionCalculator.nearestLinePoint(sectionModel, lines, ds, dh);
        // A null answer marks both offsets out of range.
        result.setLrToLine(toLine == null ? OUT_OF_RANGE : NumberFormatUtils.roundToDefaultDecimals(toLine[1]));
        result.setUdToLine(toLine == null ? OUT_OF_RANGE : NumberFormatUtils.roundToDefaultDecimals(toLine[2]));
        // State 1 marks a result that has been compared with a section.
        result.setMeasureState(1);
        view.showResult(result, lines, sectionModel);
        // Runs after the result is shown; it needs currentSection, so in hand mode it depends on
        // what an earlier design lookup left there.
        remindReserves();
    }

    /**
     * The design's section whose stake range holds c, its template (centre offset taken at that
     * stake) and lines; null when the design has none there.
     */
    private List<SectionLine> findSectionLines(double c) {
        // Cleared first, so any failure below leaves it null and remindReserves does nothing.
        currentSection = null;
        if (tunnelDesign == null) {
            return null;
        }
        List<TunnelDesignSection> sections = dataHelper.getTunnelDesignSections(tunnelDesign.getUuid());
        if (sections != null) {
            for (TunnelDesignSection s : sections) {
                // Ranges are half-open and the first match wins: with sections 100–200 and
                // 200–300, c = 200 falls in the second.
                if (s.getStartStation() <= c && s.getEndStation() > c) {
                    currentSection = s;
                    break;
                }
            }
        }
        if (currentSection == null) {
            // After either error dialog the null return makes compare show the point without a
            // section.
            view.onDialogError("计算失败", "当前点桩号没有对应线路设计");
            return null;
        }
        sectionModel = dataHelper.getSectionModel(currentSection.getSectionModelUuid());
        if (sectionModel == null) {
            view.onDialogError("计算失败", "当前点桩号没有对应断面模板");
            return null;
        }
        BaseTable designAlignment = dataHelper.getAlignmentByDesign(tunnelDesign.getUuid());
        if (designAlignment != null) {
            // Writes the centre offset valid at this stake into the fetched template, which
            // compare then reads through sectionModel.
            sectionModel.setSectionCenterDiff(StakeCalculator.getOffsetAtStake(curveH,
                    sectionModel.getSectionCenterDiff(), c, designAlignment.getUuid()));
        }
        return dataHelper.getSectionLines(sectionModel.getUuid());
    }

    /** Reminds of the reserves (remind set) of the alignment that lie in the point's design section. */
    private void remindReserves() {
        DbManager db = DatabaseManager.getCurrentDb();
        // Needs a chosen alignment and a section found at the stake; otherwise no reminder is
        // shown.
        if (db == null || alignment == null || currentSection == null) {
            return;
        }
        try {
            List<TunnelReserve> reserves = db.selector(TunnelReserve.class)
                    .where("alignmentUuid", "=", alignment.getUuid()).and("remind", "=", 1)
                    .and("reserveStake", ">=", currentSection.getStartStation())
                    .and("reserveStake", "<", currentSection.getEndStation()).findAll();
            if (reserves != null && !reserves.isEmpty()) {
                for (TunnelReserve reserve : reserves) {
                    // Distance is the reserve's stake minus the point's mileage; for example,
                    // 150.5 − 148.2 = 2.3, and it is negative for reserves behind the point.
                    reserve.setDistance(NumberFormatUtils.roundToDefaultDecimals(reserve.getReserveStake() - result.getResultC()));
                }
                view.showDialogTunnelReserve(reserves);
            }
        } catch (DbException e) {
            // A database error is only logged; the comparison has already been shown.
            e.printStackTrace();
        }
    }

    @Override
    public void savePointData() {
        if (result == null) {
            view.onError("请先测量或输入数据");
            return;
        }
        DbManager db = DatabaseManager.getCurrentDb();
        try {
            // Stores the result currently shown, which is the last point passed through calculate.
            db.saveOrUpdate(result);
            ToastUtils.showSuccess("数据保存成功");
        } catch (Exception e) {
            view.onError("数据保存失败");
        }
    }

    @Override
    public void choosePrism(TargetTypeInfo info, boolean changed) {
        prism = info;
        // When changed is true, the next measurement first sends ChangeTarget.
        turnPending = changed;
    }

    @Override
    public void chooseOriginalDataDraw(int position) {
    }

    @Override
    public void setMyDeviceOperator(DeviceController operator) {
        model.setOperator(operator);
    }

    @Override
    public void connectMachine(final Machine machine) {
        // The loading state lasts until the handler receives code 1, an error or the timeout.
        view.showLoading();
        run(new Runnable() {
            @Override
            public void run() {
                model.connectMachine(machine);
            }
        });
    }

    @Override
    public void closeStation() {
        // This does not go through run, so there is no timeout and waiting is unchanged; an answer
        // to the close is dropped unless another command is waiting.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    @Override
    public void measureOnePoint() {
        // Cleared so an unanswered earlier turn cannot make the handler swallow this measurement's
        // answer.
        turnRequested = false;
        if (station == null) {
            view.onError("请先完成设站");
            return;
        }
        if (prism == null) {
            view.onError(context.getString(R.string.choose_target_type_settings_prism_hint));
            return;
        }
        if (!hasCurves()) {
            return;
        }
        view.showLoading();
        // Only on supported device codes. The success answer reaches the handler's turnPending
        // branch, which calls this method again to measure.
        if (turnPending && view.getMachine() != null && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            run(new Runnable() {
                @Override
                public void run() {
                    model.ChangeTarget(prism.getPrismType());
                }
            });
            return;
        }
        // On other instruments no prism command is sent, and the flag is dropped so later
        // measurements go straight through.
        turnPending = false;
        // Prism type 1 on a robotic instrument positions on the target before measuring; all other
        // cases do a plain measurement.
        final boolean position = prism.getPrismType() == 1 && view.getMachine() != null && view.getMachine().getIsRobot() != 0;
        run(new Runnable() {
            @Override
            public void run() {
                if (position) {
                    model.PositionAndGetAngleDistance();
                } else {
                    model.measureOnePoint();
                }
            }
        });
    }

    private void onMeasured() {
        if (!deviceReturn.isSuccess()) {
            view.onError(deviceReturn.getMessage());
            return;
        }
        List<String> values = deviceReturn.getValues();
        // Exactly three values are required, as parseTotalStationData expects; any other count is
        // a format error.
        if (values == null || values.size() != 3) {
            view.onError(context.getString(R.string.feedback_receipt_not_exist_or_format_error));
            return;
        }
        TotalStationData data = StationCalculator.parseTotalStationData(values, prism, station);
        if (data == null) {
            view.onError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        ResultXYH xyh = StationCalculator.computeXyh(station, data.gethAngle(), data.getvAngle(), data.getSlopeDistance());
        // Rounded before calculate, so the stored X, Y and H match what is displayed.
        calculate(NumberFormatUtils.roundToDefaultDecimals(xyh.getX()), NumberFormatUtils.roundToDefaultDecimals(xyh.getY()),
                NumberFormatUtils.roundToDefaultDecimals(xyh.getH()));
    }

    /** Turns the instrument to the typed offset and height at the stake of the shown point. */
    @Override
    public void TurnTo() {
        if (!inputOn) {
            view.onError("请先打开偏距高差输入");
            return;
        }
        if (result == null || station == null || prism == null || !hasCurves()) {
            view.onError("请先设站并测量一点");
            return;
        }
        // input[0] is the offset and input[1] the height; both are placed at the mileage of the
        // shown point.
        double[] input = view.getInputPoint();
        double[] xyz = StakeCalculator.getXYZ(curveH, curveV, result.getResultC(), input[0], input[1]);
        if (xyz == null) {
            return;
        }
        TotalStationData entity = StationCalculator.directionToData(
                StationCalculator.computeDirection(station, xyz[0], xyz[1], xyz[2]), prism, station);
        if (entity == null) {
            view.onError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        final double h = entity.gethAngle();
        final double v = entity.getvAngle();
        // Marks the answer as a turn, so the handler only clears this flag instead of treating the
        // answer as a measurement.
        turnRequested = true;
        view.showLoading();
        run(new Runnable() {
            @Override
            public void run() {
                model.TurnTo(h, v);
            }
        });
    }

    @Override
    public void openOrCloseLaser(final int on) {
        // Marks the answer as a laser switch, so the handler consumes it before any other branch.
        laserPending = true;
        view.showLoading();
        run(new Runnable() {
            @Override
            public void run() {
                model.OpenLaser(on);
            }
        });
    }

    @Override
    public void myDeviceReturn(DeviceReturn back) {
        // The answer's code becomes the message code (0 success, 1 connected, anything else an
        // error), which the handler processes on the main thread.
        if (waiting) {
            deviceReturn = back;
            handler.sendEmptyMessage(back.getCode());
        }
    }

    @Override
    public void myDestroy() {
        cancelTimeout();
    }

    /** Sends a command off the main thread; no answer within the timeout ends the wait (-2). */
    private void run(final Runnable command) {
        // Cancels any earlier timer so only one timeout is pending. waiting is set before the
        // command is sent, so even an immediate answer is accepted.
        cancelTimeout();
        waiting = true;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires only if no answer cancelled the timer first; the handler reports it as a
                // timeout.
                handler.sendEmptyMessage(-2);
            }
        }, timeoutMillis);
        x.task().run(command);
    }

    private void cancelTimeout() {
        // Called on every handled answer and from myDestroy; it also ends the wait, so later
        // answers are dropped.
        waiting = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
