/*
 * Steps of an outline stakeout: initData loads the lofting settings, the answer timeout and the
 * station. chooseAlignment builds the plan and vertical curves, and chooseDesign or
 * chooseSectionModel picks where the section comes from. A first point, typed or measured, reaches
 * enterPointCSD, and createFirstPoint builds the outline point list. The list is then walked with
 * pointIndex, and refresh pushes the current point to the view. Every instrument command goes
 * through send, which records the pending kind and starts a timeout; myDeviceReturn accepts only
 * one answer per send and uses pending to decide what that answer means.
 */
package com.zentevex.zss.b_lofting.ui.h_outline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.b_lofting.entity.LoftPointC;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.core.calc.section.SectionLineCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CqwAndFlg;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import custom.c_calculation.coordinate_system_algorithm.Point;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Tunnel outline stakeout. A first point (measured or typed as stake, offset, height) fixes the
 * stake; the section there (from the tunnel design, or the section chosen by hand) widened by the
 * reserve of the lofting settings gives the outline points to stake: each element's start point,
 * an arc's middle point and the last end point. A measured or typed point is compared with the
 * current outline point: deviations (design minus measured) in X/Y/H and stake/offset/height, and
 * its over (+) or under (-) value against the design section. Saved points are records of
 * measureType 11.
 */
public class LoftOutlinePresenter extends BasePresenter<LoftOutlineContract.View> implements LoftOutlineContract.Presenter {
    /**
     * Stored on every outline point built by addPoint.
     */
    public static final int MEASURE_TYPE = 11;
    /**
     * Kinds of command held in pending. Only FIRST and POINT answers are read as measurements, and
     * LASER is the one kind sent without the loading indicator.
     */
    private static final int CONNECT = 0, FIRST = 1, POINT = 2, TURN = 3, LASER = 4;

    private final LoftOutlineContract.Model model = new LoftOutlineModel();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper. It acts only while a command is still waiting, and it clears
     * waiting so that a late answer is dropped by myDeviceReturn.
     */
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (!waiting) return;
            waiting = false;
            view.hideLoading();
            view.onError(context.getString(R.string.time_out));
        }
    };
    private Context context;
    private LoftDao database;
    private Station station;
    private SettingLoft settingLoft;
    /**
     * Replaced in initData by the project's current out time in seconds, e.g. 15 becomes 15000 ms,
     * when that value is positive.
     */
    private long timeoutMillis = 20000;

    private Alignment alignment;
    private CurveH curveH;
    private CurveV curveV;
    private TunnelDesign tunnelDesign;
    private boolean fitSection;          // true: the section chosen by hand instead of the design's
    /**
     * Kept even while fitSection is false, so changeOutlineType(true) can switch back to it.
     */
    private SectionModel chosenModel;
    /**
     * sectionModel, sectionLines and designSection describe the section at the current stake.
     * loadSection clears all three before each lookup.
     */
    private SectionModel sectionModel;
    private List<SectionLine> sectionLines;
    private TunnelDesignSection designSection;

    /**
     * The last entered first point; reloadSection rebuilds the outline from it.
     */
    private LoftPointC firstPoint;
    private final List<MeasurePointResult> points = new ArrayList<>();
    private MeasurePointResult currentPoint;
    /**
     * -1 before any outline exists. refresh maps any index outside the list to a null current
     * point.
     */
    private int pointIndex = -1;
    /**
     * Only position 0 lets enterPointCSD build the outline.
     */
    private int pointLoc;

    private boolean waiting;
    /**
     * Kind of the last send; measured uses it to tell a first point from an outline point.
     */
    private int pending;

    @Override
    public void initData(Context context) {
        this.context = context;
        database = new LoftDao();
        ProjectStore store = new ProjectStore();
        settingLoft = store.getSettingLoft();
        ZmosItem item = store.getZmosItem();
        if (item != null && item.getCurrentOutTime() > 0) timeoutMillis = item.getCurrentOutTime() * 1000L;
        changeStation();
        // A missing station is only reported; each measure or turn checks the station again.
        if (station == null) view.onError(context.getString(R.string.must_set_station));
    }

    public void changeStation() {
        if (database != null) station = database.findLatestStation();
    }

    public void setSettingLoft(SettingLoft loft) {
        settingLoft = loft;
    }

    @Override
    public void chooseAlignment(Alignment alignment) {
        this.alignment = alignment;
        curveH = null;
        curveV = null;
        List<XYmodel> xy = database.loadXYModelsByAlignment(alignment.getUuid());
        List<Hmodel> h = database.loadHModelsByAlignment(alignment.getUuid());
        // If either list is empty the curves stay null, and createFirstPoint and measuring the
        // first point refuse to run.
        if (xy == null || xy.isEmpty() || h == null || h.isEmpty()) {
            view.onError("当前线路没有平曲线或竖曲线");
            return;
        }
        // The broken-chain models are loaded twice, once for each curve.
        curveH = new CurveH(xy, database.loadBrokenModelsByAlignment(alignment.getUuid()));
        curveV = new CurveV(h, database.loadBrokenModelsByAlignment(alignment.getUuid()));
    }

    @Override
    public void chooseDesign(TunnelDesign tunnelDesign) {
        this.tunnelDesign = tunnelDesign;
        reloadSection();
    }

    @Override
    public void chooseSectionModel(SectionModel sectionModel, boolean isFirst) {
        chosenModel = sectionModel;
        fitSection = isFirst;
        reloadSection();
    }

    public void changeOutlineType(boolean fit) {
        fitSection = fit;
        reloadSection();
    }

    @Override
    public void setPointLoc(int position) {
        pointLoc = position;
    }

    @Override
    public void enterPointCSD(LoftPointC loftPointC) {
        firstPoint = loftPointC;
        view.showFirstPoint(loftPointC);
        // Any other pointLoc only shows the point and keeps the current outline.
        if (pointLoc == 0) createFirstPoint(loftPointC);
    }

    /** The outline points to stake at the first point's stake (replacing the ones before). */
    @Override
    public void createFirstPoint(LoftPointC loftPointC) {
        if (curveH == null || curveV == null) {
            view.onError("请先选择线路");
            return;
        }
        double stake = loftPointC.getInputStake();
        // loadSection shows its own error dialog, so this just stops.
        if (!loadSection(stake)) return;
        // Without lofting settings the reserve is 0, and the outline is then the design section
        // itself.
        double reserve = settingLoft == null ? 0 : settingLoft.getLoftTunnelReserve();
        List<SectionLine> outline = SectionLineCalculator.offsetSectionLine(sectionLines, reserve, sectionModel);
        points.clear();
        // Each element adds its start point. A non-straight element (type not 0) also adds an
        // unnamed middle point at 0.5. Example: a straight line followed by an arc gives start1,
        // start2, the arc middle and end2, four points in all.
        for (SectionLine line : outline) {
            addPoint(line.getStart_point_name(), SectionLineCalculator.pointAt(line, 0), stake, reserve);
            if (line.getSection_line_type() != 0) addPoint(null, SectionLineCalculator.pointAt(line, 0.5), stake, reserve);
        }
        // The end point of the last element closes the list. The list is never empty here, because
        // loadSection rejects a section with no elements.
        SectionLine last = outline.get(outline.size() - 1);
        addPoint(last.getEnd_point_name(), SectionLineCalculator.pointAt(last, 1), stake, reserve);
        pointIndex = 0;
        refresh();
        // Reminders are looked up only after refresh, so the dialog appears over the new outline.
        List<TunnelReserve> near = reservesNear(stake);
        if (!near.isEmpty()) view.showDialogTunnelReserve(near);
    }

    private void addPoint(String name, double[] offsetHeight, double stake, double reserve) {
        MeasurePointResult point = new MeasurePointResult();
        // Unnamed points are numbered from the list size: with three points already in the list,
        // the next unnamed one is "P4".
        point.setSpName(name == null || name.isEmpty() ? "P" + (points.size() + 1) : name);
        point.setMeasureType(MEASURE_TYPE);
        point.setResultReserve(reserve);
        point.setSpC(stake);
        // The offset is shifted by the section's center difference and rounded before it is used
        // to compute X/Y/H, so the design coordinates match the offset shown.
        point.setSpDS(NumberFormatUtils.roundToDefaultDecimals(offsetHeight[0] + sectionModel.getSectionCenterDiff()));
        point.setSpDH(NumberFormatUtils.roundToDefaultDecimals(offsetHeight[1]));
        double[] xyh = StakeCalculator.getXYZ(curveH, curveV, stake, point.getSpDS(), point.getSpDH());
        // If getXYZ returns null, the design X/Y/H of this point stay unset.
        if (xyh != null) {
            point.setSpX(NumberFormatUtils.roundToDefaultDecimals(xyh[0]));
            point.setSpY(NumberFormatUtils.roundToDefaultDecimals(xyh[1]));
            point.setSpH(NumberFormatUtils.roundToDefaultDecimals(xyh[2]));
        }
        points.add(point);
    }

    /** The reserves (remind set) of this alignment that lie in the stake's design section. */
    private List<TunnelReserve> reservesNear(double stake) {
        List<TunnelReserve> near = new ArrayList<>();
        try {
            List<TunnelReserve> all = DatabaseManager.getCurrentDb().selector(TunnelReserve.class)
                    .where("alignmentUuid", "=", alignment.getUuid()).findAll();
            if (all != null) {
                for (TunnelReserve reserve : all) {
                    // Distance is set on every reserve as reserve stake minus this stake, e.g.
                    // 1250.0 − 1234.5 = 15.5.
                    reserve.setDistance(NumberFormatUtils.roundToDefaultDecimals(reserve.getReserveStake() - stake));
                    // Only reminders (remind 1) inside the half-open range [start, end) of the
                    // design section are shown. With a hand-chosen section, designSection is null,
                    // so none are shown.
                    if (reserve.getRemind() == 1 && designSection != null && reserve.getReserveStake() >= designSection.getStartStation()
                            && reserve.getReserveStake() < designSection.getEndStation()) near.add(reserve);
                }
            }
        } catch (Exception e) {
            // A failed query only leaves the reminder list shorter; the outline is already built.
            e.printStackTrace();
        }
        return near;
    }

    private void reloadSection() {
        // Rebuilds only when an outline already exists. Choosing a design or section before the
        // first point just stores the choice.
        if (firstPoint != null && !points.isEmpty()) createFirstPoint(firstPoint);
    }

    /** The section at the stake: the one chosen by hand, or the tunnel design's section there. */
    private boolean loadSection(double stake) {
        sectionModel = null;
        sectionLines = null;
        designSection = null;
        if (fitSection) {
            sectionModel = chosenModel;
        } else if (tunnelDesign != null) {
            List<TunnelDesignSection> sections = database.findTunnelDesignSections(tunnelDesign.getUuid());
            if (sections != null) {
                for (TunnelDesignSection section : sections) {
                    // The range is half-open and the first match wins, so a stake on a boundary
                    // belongs to the section that starts there.
                    if (section.getStartStation() <= stake && section.getEndStation() > stake) {
                        designSection = section;
                        sectionModel = database.findSectionModelByUuid(section.getSectionModelUuid());
                        break;
                    }
                }
            }
        }
        if (sectionModel == null) {
            view.onDialogError("断面错误", "当前里程没有对应断面模板");
            return false;
        }
        sectionLines = database.findSectionLinesBySection(sectionModel.getUuid());
        if (sectionLines == null || sectionLines.isEmpty()) {
            // An empty element list is not kept, so later drawing and over/under checks see null.
            sectionLines = null;
            view.onDialogError("线元错误", "当前断面模板没有线元");
            return false;
        }
        return true;
    }

    private void refresh() {
        currentPoint = pointIndex >= 0 && pointIndex < points.size() ? points.get(pointIndex) : null;
        view.setPointResultList(points);
        view.changePoint(currentPoint);
        view.showSectionLine(sectionLines, sectionModel, currentPoint);
        view.showNowMeasurePoint(currentPoint, station);
    }

    public MeasurePointResult getNowPoint() {
        return currentPoint;
    }

    public boolean canInputPoint() {
        if (currentPoint == null) view.onError(context.getString(R.string.point_not_choosed));
        return currentPoint != null;
    }

    public boolean canClearPoint() {
        boolean measured = currentPoint != null && currentPoint.getMeasureState() == 1;
        if (!measured) view.onError("当前点没有测量数据");
        return measured;
    }

    @Override
    public void changePointListener(int position) {
        // Picking the point that is already current does not refresh.
        if (position >= 0 && position < points.size() && position != pointIndex) {
            pointIndex = position;
            refresh();
        }
    }

    @Override
    public void lastOrNextPoint(boolean isNext) {
        if (points.isEmpty()) {
            view.onError(context.getString(R.string.point_list_null));
        } else if (!isNext && pointIndex <= 0) {
            view.onError(context.getString(R.string.no_last_point));
        } else if (isNext && pointIndex >= points.size() - 1) {
            view.onError(context.getString(R.string.no_next_point));
        } else {
            // Moves one step; the bounds were checked in the branches above.
            pointIndex += isNext ? 1 : -1;
            refresh();
        }
    }

    /** Clears the current point's measurement (and its saved record). */
    @Override
    public void deleteNowPoint() {
        if (currentPoint == null) return;
        // A non-zero id means the point has a saved record. The design values stay, and only the
        // measured state is cleared.
        if (currentPoint.getId() != 0) database.deleteMeasurePointResult(currentPoint);
        currentPoint.setId(0);
        currentPoint.setMeasureState(0);
        refresh();
    }

    public void saveResultPoint() {
        if (currentPoint == null || currentPoint.getMeasureState() != 1) {
            view.onError("当前点没有测量数据");
            return;
        }
        database.saveMeasurePointResult(currentPoint);
        view.onSuccess("已保存" + currentPoint.getSpName());
    }

    /** A point typed in: X/Y/H (point status 0) or stake/offset/height (1). */
    public void inputMeasurePoint(Point point) {
        if (!canInputPoint() || curveH == null) return;
        // Point status 0 is taken directly as X/Y/H. Any other status is converted from stake,
        // offset and height through the curves, which is why curveH must exist first.
        double[] xyh = point.getPointStatus() == 0 ? new double[]{point.getX(), point.getY(), point.getH()}
                : StakeCalculator.getXYZ(curveH, curveV, point.getC(), point.getDS(), point.getDH());
        if (xyh != null && fillMeasured(currentPoint, xyh[0], xyh[1], xyh[2])) refresh();
    }

    /** Sets the measured values and the deviations of the point; false when the stake can't be found. */
    private boolean fillMeasured(MeasurePointResult p, double x, double y, double h) {
        // csd holds the measured stake, offset and height difference against the alignment.
        double[] csd = curveH == null ? null : StakeCalculator.getMileageOffsetDiff(curveH, curveV, x, y, h);
        if (csd == null) {
            view.onError("桩号计算错误，请检查线路");
            return false;
        }
        p.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(x));
        p.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(y));
        p.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(h));
        p.setResultActualC(NumberFormatUtils.roundToDefaultDecimals(csd[0]));
        p.setResultActualDS(NumberFormatUtils.roundToDefaultDecimals(csd[1]));
        p.setResultActualDH(NumberFormatUtils.roundToDefaultDecimals(csd[2]));
        // Deviations are design minus measured, rounded to five decimals: a design X of 100.000
        // and a measured X of 99.988 give 0.012.
        p.setChangeX(NumberFormatUtils.roundToFiveDecimals(NumberFormatUtils.subtract2(p.getSpX(), p.getResultActualX())));
        p.setChangeY(NumberFormatUtils.roundToFiveDecimals(NumberFormatUtils.subtract2(p.getSpY(), p.getResultActualY())));
        p.setChangeH(NumberFormatUtils.roundToFiveDecimals(NumberFormatUtils.subtract2(p.getSpH(), p.getResultActualH())));
        p.setChangeC(NumberFormatUtils.roundToFiveDecimals(NumberFormatUtils.subtract2(p.getSpC(), p.getResultActualC())));
        p.setChangeDS(NumberFormatUtils.roundToFiveDecimals(NumberFormatUtils.subtract2(p.getSpDS(), p.getResultActualDS())));
        p.setChangeDH(NumberFormatUtils.roundToFiveDecimals(NumberFormatUtils.subtract2(p.getSpDH(), p.getResultActualDH())));
        // Over/under is taken from the nearest section element to the measured offset and height.
        // A null result keeps any earlier qcw and flag.
        CqwAndFlg cqw = GeometryUtil.findNearestSectionLine(sectionLines, p.getResultActualDS(), p.getResultActualDH(),
                sectionModel == null ? 0 : sectionModel.getSectionCenterDiff());
        if (cqw != null) {
            p.setQcw(cqw.getQcw());
            p.setCqwFlg(cqw.getOver_under_flg());
        }
        // State 1 enables saveResultPoint and canClearPoint.
        p.setMeasureState(1);
        return true;
    }

    // ---- instrument ----

    @Override
    public void setMyDeviceOperator(DeviceController deviceOperator) {
        model.setOperator(deviceOperator);
    }

    @Override
    public void connectMachine(final Machine machine) {
        send(CONNECT, new Runnable() {
            @Override
            public void run() {
                model.connectMachine(machine);
            }
        });
    }

    @Override
    public void closeMachine() {
        // Not routed through send: no loading, no timeout, and pending is left as it was.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    @Override
    public void openOrCloseLaser(final int simple1No2) {
        send(LASER, new Runnable() {
            @Override
            public void run() {
                model.OpenLaser(simple1No2);
            }
        });
    }

    /** Measures the first point (isFirst) or the current outline point. */
    @Override
    public void measureOnePoint(boolean isFirst) {
        // The checks run in order: station first, then the curves for a first point, then a chosen
        // outline point for the current one.
        if (station == null) {
            view.onError(context.getString(R.string.must_set_station));
        } else if (isFirst && curveH == null) {
            view.onError("请先选择线路");
        } else if (isFirst || canInputPoint()) {
            send(isFirst ? FIRST : POINT, new Runnable() {
                @Override
                public void run() {
                    model.measureOnePoint();
                }
            });
        }
    }

    @Override
    public void manualMeasurePoint() {
        measureOnePoint(false);
    }

    /** Turns to the current outline point and measures it. */
    public void autoFindPoint() {
        turn(true);
    }

    @Override
    public void TurnTo() {
        turn(false);
    }

    private void turn(final boolean measure) {
        if (station == null) {
            view.onError(context.getString(R.string.must_set_station));
            return;
        }
        if (!canInputPoint()) return;
        // The direction from the station to the design point is turned into instrument angles;
        // null means the station data could not produce them.
        final TotalStationData data = StationCalculator.directionToData(
                StationCalculator.computeDirection(station, currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getSpH()), null, station);
        if (data == null) {
            view.onError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        send(measure ? POINT : TURN, new Runnable() {
            @Override
            public void run() {
                // Auto-find is sent as POINT, so its answer fills the current point. A plain turn
                // is sent as TURN, and its answer only clears the loading.
                if (measure) model.turnAndMeasure(data.gethAngle(), data.getvAngle());
                else model.TurnTo(data.gethAngle(), data.getvAngle());
            }
        });
    }

    private void send(int what, Runnable command) {
        // Only one command is tracked at a time. A new send replaces pending and restarts the
        // timeout, so the next answer is read as belonging to the newest command.
        pending = what;
        waiting = true;
        if (what != LASER) view.showLoading();
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, timeoutMillis);
        x.task().run(command);
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        // Answers that arrive when nothing is waiting are dropped, for example after a timeout or
        // after myDestroy.
        if (!waiting) return;
        waiting = false;
        handler.removeCallbacks(timeout);
        view.hideLoading();
        // Code 1 is reported as connected whatever command is pending.
        if (deviceReturn.getCode() == 1) {
            view.onConnectSuccess(0, context.getString(R.string.connect_succeed));
        } else if (deviceReturn.getCode() != 0 || !deviceReturn.isSuccess()) {
            view.onError(deviceReturn.getMessage());
        } else if (pending == FIRST || pending == POINT) {
            measured(deviceReturn.getValues());
        }
    }

    private void measured(List<String> values) {
        // A reading must have exactly three values; anything else is reported as a data error.
        TotalStationData data = values == null || values.size() != 3 ? null
                : StationCalculator.parseTotalStationData(values, null, station);
        if (data == null) {
            view.onError(context.getString(R.string.measure_data_error_with_reset));
            return;
        }
        ResultXYH xyh = StationCalculator.computeXyh(station, data.gethAngle(), data.getvAngle(), data.getSlopeDistance());
        if (pending == FIRST) {
            // A measured first point is turned into stake, offset and height and then goes the
            // same way as a typed one, so with pointLoc 0 it builds the outline.
            double[] csd = StakeCalculator.getMileageOffsetDiff(curveH, curveV, xyh.getX(), xyh.getY(), xyh.getH());
            if (csd == null) {
                view.onError("桩号计算错误，请检查线路");
                return;
            }
            LoftPointC point = new LoftPointC();
            point.setInputStake(NumberFormatUtils.roundToDefaultDecimals(csd[0]));
            point.setInputDs(NumberFormatUtils.roundToDefaultDecimals(csd[1]));
            point.setInputDh(NumberFormatUtils.roundToDefaultDecimals(csd[2]));
            enterPointCSD(point);
        } else if (currentPoint != null && fillMeasured(currentPoint, xyh.getX(), xyh.getY(), xyh.getH())) {
            // The raw angles and distance are kept only for measured points; typed points leave
            // them unset.
            currentPoint.setHAngle(data.gethAngle());
            currentPoint.setVAngle(data.getvAngle());
            currentPoint.setSlopeDistance(data.getSlopeDistance());
            refresh();
        }
    }

    @Override
    public void myDestroy() {
        // Clearing waiting makes a late answer a no-op, and removing the timeout stops it from
        // touching the view after the screen is gone.
        waiting = false;
        handler.removeCallbacks(timeout);
    }
}
