/*
 * Control starts with initData, which needs a Context before anything else runs, then
 * changeAlignment builds the curves and loadPoints fills the point list. showCurrent then pushes
 * the current point and the list to the screen. Fixes arriving through myDeviceGnssInfo are drawn
 * and also kept as lastFix, which measurePoint later converts and stores. Connection replies are
 * accepted only while a connectMachine call is outstanding, and setMyDeviceOperator must come
 * before connecting or closing.
 */
package com.zentevex.zss.s_rtk.a_ui.b_loft_line;

import android.content.Context;
import android.text.TextUtils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.entity.ZmosItem;
import custom.c_calculation.coordinate_system_algorithm.Point;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.ui.alignment.ITestInterface;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftPointInput;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.gnss.format.GnssInfoFormatter;
import com.zentevex.zss.robot.DeviceReturn;

import custom.a_rtk_device.RtkDevice;
import custom.e_root.b_entity.DeviceGnssInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * RTK line stakeout on an alignment. The stake, offset and height difference typed on the screen
 * give the design point (horizontal and vertical curves of the alignment); each fix, through the
 * default coordinate template and the pole height, gives the receiver's plane position, which is
 * shown against that design point. Measuring stores the fix as the staked point with its own
 * stake, offset and height difference and the deviations (design minus actual). Results are kept
 * per alignment (taskUuid = the alignment's uuid, deviceType 1, measureType 2).
 */
public class RtkLoftLinePresenter extends BasePresenter<RtkLoftLineContract.View> {
    private Context context;
    private RtkDevice rtkDevice;
    private final LoftDao dao = new LoftDao();
    private final ProjectStore store = new ProjectStore();
    private Alignment alignment;
    private CurveH curveH;
    private CurveV curveV;
    private List<MeasurePointResult> points = new ArrayList<>();
    /**
     * Kept within 0 to size-1 by loadPoints, and current always equals points.get(index) after
     * showCurrent.
     */
    private int index;
    private MeasurePointResult current;
    /**
     * The latest raw fix; measurePoint converts it again with the template and pole height in
     * force at that moment.
     */
    private DeviceGnssInfo lastFix;
    /**
     * The allowed horizontal deviation; it stays 0 until a store item or SettingLoft supplies it,
     * and then any nonzero offset triggers the warning.
     */
    private double flatLimit;
    /**
     * Set by connectMachine and cleared by the first reply, so later device returns are ignored.
     */
    private boolean connecting;

    public void initData(Context context) {
        this.context = context;
        ZmosItem item = store.getZmosItem();
        if (item != null) {
            // A SettingLoft passed later through setSettingLoft replaces this value.
            flatLimit = item.getCurrentFlatLimit();
        }
        List<Alignment> alignments = dao.loadAlignmentsWithXY();
        // Without alignments, curveH stays null and no points are loaded, so current stays null
        // and measuring reports that no alignment is chosen.
        if (alignments == null || alignments.isEmpty()) {
            view.onError(context.getString(R.string.new_alignment_tip));
            return;
        }
        changeAlignment(alignments.get(0));
    }

    public void changeAlignment(final Alignment a) {
        // Only a null list is rejected here; on rejection the previous alignment and curves stay
        // active.
        List<XYmodel> xy = dao.loadXYModelsByAlignment(a.getUuid());
        if (xy == null) {
            view.onError(context.getString(R.string.no_xy_model));
            return;
        }
        alignment = a;
        List<BrokenModel> broken = dao.loadBrokenModelsByAlignment(a.getUuid());
        // The same broken-chain models feed both the horizontal and the vertical curve.
        curveH = new CurveH(xy, broken);
        List<Hmodel> h = dao.loadHModelsByAlignment(a.getUuid());
        // Without height models there is no vertical curve, and design then returns NaN for H.
        curveV = h == null ? null : new CurveV(h, broken);
        AlignmentUtils.collectHorizontalPoints(curveH, dao.findAlignmentXYs(a.getUuid()), new ITestInterface() {
            @Override
            public void onReceive(List<PointValue> values) {
                view.showAlignmentXY(values, a);
            }
        });
        // Switching alignment always starts again at the first stored point of the new alignment.
        loadPoints(0);
    }

    public void setSettingLoft(SettingLoft setting) {
        flatLimit = setting.getLoftFlatLimit();
    }

    public void setMyDeviceOperator(RtkDevice rtkDevice) {
        this.rtkDevice = rtkDevice;
    }

    public void connectMachine(MachineRtk machine) {
        // Set before connecting so that an immediate reply is not ignored.
        connecting = true;
        view.showLoading("连接设备中...");
        rtkDevice.connect(CommandUtil.buildConnect(machine));
    }

    public void closeMachine() {
        rtkDevice.disconnect();
    }

    public void myDeviceReturn(DeviceReturn reply) {
        if (!connecting) {
            return;
        }
        connecting = false;
        view.hideLoading();
        HandlerUtil.stopTimeout();
        // Only code 1 counts as connected; any other code shows the failure text with the device
        // message appended.
        if (reply.getCode() == 1) {
            view.onConnectSuccess(1, context.getString(R.string.machine_connected_success));
        } else {
            view.onError(context.getString(R.string.machine_connected_failed) + reply.getMessage());
        }
    }

    // ---- points ------------------------------------------------------------------------------

    private void loadPoints(int at) {
        List<MeasurePointResult> saved = alignment == null ? null : dao.findMeasurePointResultsByTask(alignment.getUuid());
        // Copied so that adding a point never changes the list the DAO returned.
        points = saved == null ? new ArrayList<MeasurePointResult>() : new ArrayList<>(saved);
        if (points.isEmpty()) {
            // The list is never empty, so index 0 is always valid.
            points.add(newPoint());
        }
        // Clamped, for example at 5 with 3 points gives index 2; after the last stored point is
        // deleted, the index moves back onto the new last one.
        index = Math.max(0, Math.min(at, points.size() - 1));
        showCurrent();
    }

    private MeasurePointResult newPoint() {
        MeasurePointResult p = new MeasurePointResult();
        p.setChooseStatus(1);
        p.setDeviceType(1);
        p.setMeasureType(2);
        // Without a uuid the new point counts as unsaved until it has been persisted and can be
        // found again.
        p.setTaskUuid(alignment == null ? null : alignment.getUuid());
        p.setSpName(context.getString(R.string.default_point_name));
        return p;
    }

    private void showCurrent() {
        current = points.get(index);
        view.showNowMeasurePoint(current);
        view.changePoint(current);
        view.setPointResultList(points);
    }

    public void changePointListener(int position) {
        // A position out of range is ignored without any message.
        if (position >= 0 && position < points.size()) {
            index = position;
            showCurrent();
        }
    }

    /**
     * previous true steps back; forward past the last stored point starts a new point (the stake
     * field steps on by the increment).
     */
    public void lastOrNextPoint(boolean previous) {
        if (current == null) {
            view.onError(context.getString(R.string.view_err));
            return;
        }
        if (previous) {
            if (index == 0) {
                view.onError(context.getString(R.string.move_out_point_index_last));
                return;
            }
            index--;
        } else if (index == points.size() - 1) {
            if (!isSaved(current)) {
                view.onError(context.getString(R.string.now_add_point_not_save));
                return;
            }
            points.add(newPoint());
            index++;
            view.onSuccess(context.getString(R.string.add_new_point_succ));
            view.addStake();
        } else {
            index++;
        }
        showCurrent();
    }

    private boolean isSaved(MeasurePointResult p) {
        // A point that has a uuid but is no longer found by the DAO also counts as unsaved.
        return p != null && p.getUuid() != null && dao.findMeasurePointResultByUuid(p.getUuid()) != null;
    }

    public boolean hasNowPoint() {
        return isSaved(current);
    }

    public void deleteNowPoint() {
        dao.deleteMeasurePointResult(current);
        // Reloading with the same index keeps the selection in range; if the list becomes empty, a
        // fresh unsaved point appears.
        loadPoints(index);
    }

    // ---- design and fix ----------------------------------------------------------------------

    /**
     * The design point of a typed stake/offset/height difference: {stake's mileage, X, Y, H}; H is
     * NaN when the alignment has no vertical curve. Null when the alignment cannot place it.
     */
    private double[] design(LoftPointInput input) {
        if (curveH == null || input == null) {
            return null;
        }
        // A non-numeric stake or offset throws here and not inside the try below, so callers must
        // pass entries checked as numbers.
        double stake = Double.parseDouble(input.getInputStake());
        // The typed stake becomes a mileage c through the isLong flag; c, not the typed value,
        // drives the curves and is returned first.
        double c = StakeCalculator.getActualStake(curveH, stake, input.isLong());
        double ds = Double.parseDouble(input.getInputDs());
        // A blank or non-numeric height difference counts as 0.
        double dh = NumberFormatUtils.isNumber(input.getInputDh()) ? Double.parseDouble(input.getInputDh()) : 0;
        try {
            // Any exception from either curve makes the whole result null, which callers treat as
            // an entry that cannot be placed.
            double[] xy = curveH.KO2xyNoBroken(c, ds);
            double h = curveV == null ? Double.NaN : curveV.KOH2z(c, dh);
            return new double[]{c, xy[0], xy[1], h};
        } catch (Exception e) {
            return null;
        }
    }

    private Point plane(DeviceGnssInfo fix) {
        // The template and pole are read on every call, so a change to either applies from the
        // next fix.
        CoordConfigModel template = store.getDefaultCoordConfig();
        String pole = view.getRtkTopPrismH();
        return GnssInfoFormatter.toPoint(template, fix, NumberFormatUtils.isNumber(pole) ? Double.parseDouble(pole) : 0);
    }

    /**
     * Each fix is shown in plane coordinates against the design point of what is typed now (or,
     * without a usable entry, the current point's design).
     */
    public void myDeviceGnssInfo(DeviceGnssInfo fix) {
        // Stored before conversion, so even a fix that cannot be converted replaces the previous
        // one.
        lastFix = fix;
        Point p = plane(fix);
        if (p == null) {
            return;
        }
        // The fix object itself is overwritten with plane coordinates before the view sees it.
        fix.setX(p.getX());
        fix.setY(p.getY());
        fix.setH(p.getH());
        MeasurePointResult target = current;
        double[] d = design(view.peekInputPoint());
        // A usable typed entry wins over the stored point, and this target carries only the design
        // X and Y.
        if (d != null) {
            target = new MeasurePointResult();
            target.setSpX(d[1]);
            target.setSpY(d[2]);
        } else if (current == null || (current.getSpX() == 0 && current.getSpY() == 0)) {
            target = null;
        }
        view.showGNSSInfo(fix, target);
    }

    /**
     * Stores the current fix as the staked point of the typed stake/offset.
     */
    public void measurePoint() {
        if (curveH == null) {
            view.onError(context.getString(R.string.no_alignment_choose));
            return;
        }
        // A null here means the screen has already told the surveyor what is wrong.
        LoftPointInput input = view.getInputPoint();
        if (input == null) {
            return;
        }
        Point actual = lastFix == null ? null : plane(lastFix);
        if (actual == null) {
            view.onError("当前没有数据");
            return;
        }
        double[] d = design(input);
        if (d == null) {
            view.onError(context.getString(R.string.please_input_true_data));
            return;
        }
        // The current point is overwritten in place, so re-measuring a stored point replaces its
        // values.
        MeasurePointResult p = current;
        p.setSpName(NumberFormatUtils.formatStationWithPrefix(Double.parseDouble(input.getInputStake()),
                input.isLong() ? 1 : 0, alignment.getAlignment_prefix()));
        // spC holds the mileage from design, which can differ from the typed stake.
        p.setSpC(d[0]);
        p.setSpDS(Double.parseDouble(input.getInputDs()));
        p.setSpDH(NumberFormatUtils.isNumber(input.getInputDh()) ? Double.parseDouble(input.getInputDh()) : 0);
        p.setSpX(NumberFormatUtils.roundToDefaultDecimals(d[1]));
        p.setSpY(NumberFormatUtils.roundToDefaultDecimals(d[2]));
        // Without a vertical curve there is no design height: the staked height stands.
        p.setSpH(NumberFormatUtils.roundToDefaultDecimals(Double.isNaN(d[3]) ? actual.getH() : d[3]));
        p.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(actual.getX()));
        p.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(actual.getY()));
        p.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(actual.getH()));
        // Deviations are design minus actual: spX 100.000 against an actual 99.985 gives changeX
        // 0.015.
        p.setChangeX(NumberFormatUtils.subtract2(p.getSpX(), p.getResultActualX()));
        p.setChangeY(NumberFormatUtils.subtract2(p.getSpY(), p.getResultActualY()));
        p.setChangeH(NumberFormatUtils.subtract2(p.getSpH(), p.getResultActualH()));
        double[] kod = StakeCalculator.getMileageOffsetDiffNullable(curveH, curveV, actual.getX(), actual.getY(), actual.getH());
        // When the fix cannot be placed on the alignment, the stake-based actuals and deviations
        // keep whatever values they had before.
        if (kod != null) {
            p.setResultActualC(kod[0]);
            p.setResultActualDS(kod[1]);
            // Without a vertical curve the actual height difference copies the typed one, so
            // changeDH comes out 0.
            p.setResultActualDH(curveV == null ? p.getSpDH() : kod[2]);
            p.setChangeC(NumberFormatUtils.subtract2(p.getSpC(), p.getResultActualC()));
            p.setChangeDS(NumberFormatUtils.subtract2(p.getSpDS(), p.getResultActualDS()));
            p.setChangeDH(NumberFormatUtils.subtract2(p.getSpDH(), p.getResultActualDH()));
        }
        p.setMeasureState(1);
        dao.persistMeasurePointResult(p);
        // For example, changeX 0.03 and changeY 0.04 give 0.05; with flatLimit 0.03 this warns and
        // shows 0.05, but the point is already saved.
        double off = Math.hypot(p.getChangeX(), p.getChangeY());
        if (!TextUtils.isEmpty(p.getSpName()) && off > flatLimit) {
            view.onError(context.getString(R.string.tip_measure_result_out) + NumberFormatUtils.roundToDefaultDecimals(off));
        } else {
            view.onSuccess(context.getString(R.string.save_point_succ));
        }
        // Reloading from the DAO makes the list show the stored state while staying on the same
        // point.
        loadPoints(index);
    }
}
