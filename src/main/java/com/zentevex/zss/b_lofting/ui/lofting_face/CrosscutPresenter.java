/*
 * Runs the face stakeout screen. initData loads the latest station and the alignment's curves. A
 * shot with index FACE turns the raw reading into the face's stake and design height, and only
 * then can design points be added and measured against it. Connecting and measuring run as xUtils
 * background tasks under a timeout, and every reply, timeout or connect event comes back through
 * the main-looper handler, which picks the case by message code. measuring records the index of
 * the last requested shot, and the next successful reading is applied to it.
 */
package com.zentevex.zss.b_lofting.ui.lofting_face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.face.FaceLoftMapping;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.section_chart.TimeoutScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.x;

/**
 * Tunnel face stakeout: a first (reflectorless) shot on the face gives its stake on the task's
 * alignment; design points on the face are then added by offset and height (a row across the face,
 * typed in, or on the centre line), and each measured point is compared with its design point
 * (FaceLoftMapping): stake, offset and height differences.
 */
public class CrosscutPresenter extends BasePresenter<CrosscutContract.View> implements CrosscutContract.Presenter {
    /** Index measured by measureOnePoint for the face itself (its stake). */
    static final int FACE = -1;

    private final CrosscutContract.Model model = new CrosscutModel();
    private Context context;
    private LoftMeasureTask task;
    private Station station;
    private CurveH curveH;
    private CurveV curveV;
    private FaceLoftMapping face;
    private final List<MeasurePointResult> points = new ArrayList<>();
    /** The points of the row across the face (newLinePoint) by place, null where one was deleted, to place the next one. */
    private final List<MeasurePointResult> linePoints = new ArrayList<>();
    /**
     * Index of the point on screen, kept in range by lastOrNextPoint, deleteNowPoint and addPoint.
     */
    private int now;
    /**
     * Index asked for by the last measureOnePoint (FACE or a point), read by onMeasured when the
     * reading arrives.
     */
    private int measuring;
    private int loftType;
    private int pointLoc;

    /**
     * Runs on the main thread for every message: the timeout is cancelled and loading hidden
     * first, so any reply ends the wait; if the view is already gone, nothing more is done.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            TimeoutScheduler.cancelTimeout();
            if (view == null) {
                return;
            }
            view.hideLoading();
            DeviceReturn dr = msg.obj instanceof DeviceReturn ? (DeviceReturn) msg.obj : null;
            // Code 1 is a connection, and 0 with a successful return is a reading. -2 with no
            // DeviceReturn is reported as the connection timeout; anything else shows the return's
            // message, or a null-return error.
            if (msg.what == 1) {
                view.onConnectSuccess(0, context.getString(R.string.bluetooth_connect_success));
            } else if (msg.what == 0 && dr != null && dr.isSuccess()) {
                onMeasured(dr);
            } else if (msg.what == -2 && dr == null) {
                view.onError(context.getString(R.string.bluetooth_connect_timeout));
            } else {
                view.onError(dr == null ? context.getString(R.string.device_return_null) : dr.getMessage());
            }
        }
    };

    @Override
    public void setMyDeviceOperator(DeviceOperator mOperator) {
        model.setOperator(mOperator);
    }

    @Override
    public void clearAllData() {
        // Clears linePoints too, so the next row point starts again at the first place; the face
        // stake is kept.
        points.clear();
        linePoints.clear();
        now = 0;
        view.showAllMeasurePoint(points, loftType);
    }

    @Override
    public void connectMachine(final Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                TimeoutScheduler.startTimeout(handler);
                model.connectMachine(machine);
            }
        });
    }

    @Override
    public void closeMachine() {
        model.disconnect();
    }

    @Override
    public void openOrCloseLaser(int open) {
        model.OpenLaser(open);
    }

    @Override
    public void initData(LoftMeasureTask loftMeasureTask, Context context) {
        this.context = context;
        task = loftMeasureTask;
        station = new LoftDao().findLatestStation();
        if (station == null) {
            view.onError(context.getString(R.string.loft_measure_no_station));
        }
        String alignmentUuid = loftMeasureTask == null ? null : loftMeasureTask.getAlignmentUuid();
        if (alignmentUuid != null) {
            ScanDataDao dao = new ScanDataDao();
            List<XYmodel> xy = dao.getXYModels(alignmentUuid);
            List<Hmodel> h = dao.getHModels(alignmentUuid);
            List<BrokenModel> brokens = dao.getBrokenModelsByAlignment(alignmentUuid);
            // Both curves are built only when horizontal and vertical definitions both exist.
            // Otherwise curveH stays null, the warning below shows, and every measurement is
            // refused.
            if (xy != null && !xy.isEmpty() && h != null && !h.isEmpty()) {
                curveH = new CurveH(xy, brokens);
                curveV = new CurveV(h, brokens);
            }
        }
        if (curveH == null) {
            view.onDialogError("警告", "当前线路没有平曲线或竖曲线定线信息");
        }
    }

    @Override
    public void setLoftType(int type) {
        loftType = type;
    }

    /** 0: points left of the centre line (negative offset), 1: right of it. */
    @Override
    public void setPointLoc(int loc) {
        pointLoc = loc;
    }

    @Override
    public void lastOrNextPoint(boolean isLast) {
        int next = isLast ? now - 1 : now + 1;
        if (next >= 0 && next < points.size()) {
            now = next;
            view.changePoint(points.get(now));
        }
    }

    @Override
    public void deleteNowPoint() {
        if (now < points.size()) {
            // The removed point's place in linePoints becomes null, so newLinePoint refills that
            // place instead of appending; a point not in the row changes nothing there.
            Collections.replaceAll(linePoints, points.remove(now), null);
            // Keeps now on the same index, pulled back to the new last point. For example,
            // deleting index 4 of 5 points leaves 4 points and now 3, and deleting the only point
            // gives max(0, -1) = 0.
            now = Math.max(0, Math.min(now, points.size() - 1));
            view.showAllMeasurePoint(points, loftType);
            if (!points.isEmpty()) {
                view.changePoint(points.get(now));
            }
        }
    }

    /** The next point of a row across the face: in the first free place, linespace apart, lineheight above the face's design height. */
    @Override
    public void newLinePoint(double linespace, double lineheight, double linehsape) {
        int free = linePoints.indexOf(null);
        // With linespace 2 and linehsape 0.5, an empty row gives offset 2*1+0.5 = 2.5. With places
        // [p, null, q], free is 1 and the offset is 2*2+0.5 = 4.5, so a hole is refilled before
        // the row grows.
        addPoint(linespace * ((free < 0 ? linePoints.size() : free) + 1) + linehsape, lineheight, face == null ? 0 : face.getDesignHeight());
        // addPoint adds nothing without a face, so the point at now is recorded only when face is
        // set.
        if (face != null) {
            if (free < 0) {
                linePoints.add(points.get(now));
            } else {
                linePoints.set(free, points.get(now));
            }
        }
    }

    /** ds and dh from the centre line and from height (the face's design height as the screen shows it). */
    @Override
    public void newInputPoint(double ds, double dh, double height) {
        addPoint(ds, dh, height);
    }

    /** A point on the centre line, height above the face's design height. */
    @Override
    public void newOtherPoint(double height) {
        addPoint(0, height, face == null ? 0 : face.getDesignHeight());
    }

    private void addPoint(double offset, double dh, double baseHeight) {
        if (face == null) {
            view.onError("请先测量掌子面里程");
            return;
        }
        MeasurePointResult point = new MeasurePointResult();
        // Names are running numbers taken from the last point's name: after deleting point 3 of
        // 1..4 the next point is 5, and after deleting 4 it is 4 again.
        point.setSpName(String.valueOf(points.isEmpty() ? 1 : Integer.parseInt(points.get(points.size() - 1).getSpName()) + 1));
        point.setSpC(face.getStake());
        // Only the magnitude of offset is kept and its sign comes from pointLoc, so a typed -1.5
        // with pointLoc 1 becomes +1.5.
        point.setSpDS(pointLoc == 0 ? -Math.abs(offset) : Math.abs(offset));
        point.setSpDH(dh);
        point.setSpH(baseHeight + dh);
        points.add(point);
        now = points.size() - 1;
        view.showAllMeasurePoint(points, loftType);
        view.changePoint(point);
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        handler.obtainMessage(deviceReturn.getCode(), deviceReturn).sendToTarget();
    }

    /** index FACE measures the face's stake; otherwise the design point at index. */
    @Override
    public void measureOnePoint(int index) {
        Machine machine = view.getMachine();
        if (machine == null) {
            view.onError(context.getString(R.string.loft_measure_machine_null));
            return;
        }
        if (station == null) {
            view.onError(context.getString(R.string.loft_measure_no_station));
            return;
        }
        // Without curves no reading can be turned into a stake, so this case is refused like a
        // missing point; FACE skips the range check because it measures no design point.
        if (curveH == null || (index != FACE && (index < 0 || index >= points.size()))) {
            view.onError("请先添加放样点");
            return;
        }
        measuring = index;
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                TimeoutScheduler.startTimeout(handler);
                model.measureOnePoint();
            }
        });
    }

    private void onMeasured(DeviceReturn dr) {
        // The raw reading becomes coordinates at the current station; a null result or a failing
        // curve conversion both end in the format error below.
        ResultXYH xyh = StationCalculator.computeXyhFromRaw(dr.getValues(), null, station);
        double[] ko;
        double designHeight = 0;
        try {
            // ko[0] is used as the stake along the alignment, and ko[1] is passed with it to
            // compare; the vertical curve is read only for the face shot.
            ko = xyh == null ? null : curveH.xy2KO(xyh.getX(), xyh.getY());
            if (ko != null && measuring == FACE) {
                designHeight = curveV.HightByMilleage(ko[0]);
            }
        } catch (Exception e) {
            ko = null;
        }
        if (ko == null) {
            view.onError(context.getString(R.string.feedback_receipt_not_exist_or_format_error));
            return;
        }
        // A new face shot replaces the face and its design height, but points already added keep
        // the old stake and heights.
        if (measuring == FACE) {
            face = new FaceLoftMapping(ko[0], designHeight);
            view.showFaceLoftMapping(face);
            showFaceSection(ko[0]);
            return;
        }
        MeasurePointResult point = points.get(measuring);
        point.setResultActualX(xyh.getX());
        point.setResultActualY(xyh.getY());
        point.setResultActualH(xyh.getH());
        face.compare(point, ko[0], ko[1]);
        view.showNowMeasurePoint(point);
        view.showAllMeasurePoint(points, loftType);
    }

    /** The task's tunnel section at the face's stake, found as LoftAutoPresenter finds it, for the chart. */
    private void showFaceSection(double stake) {
        LoftDao dao = new LoftDao();
        List<TunnelDesignSection> sections = task == null ? null : dao.findTunnelDesignSections(task.getTunnelDesignUuid());
        SectionModel sectionModel = null;
        List<SectionLine> sectionLines = null;
        if (sections != null) {
            for (TunnelDesignSection section : sections) {
                // Start is inclusive and end exclusive, so a stake on a boundary falls in the
                // section that starts there; the first match wins.
                if (section.getStartStation() <= stake && section.getEndStation() > stake) {
                    sectionModel = dao.findSectionModelByUuid(section.getSectionModelUuid());
                    break;
                }
            }
        }
        if (sectionModel != null) {
            // The model's centre offset is replaced by the value at this stake, changing the
            // object before it reaches the view.
            sectionModel.setSectionCenterDiff(StakeCalculator.getOffsetAtStake(curveH, sectionModel.getSectionCenterDiff(),
                    stake, task.getAlignmentUuid()));
            sectionLines = dao.findSectionLinesBySection(sectionModel.getUuid());
        }
        view.showSectionLine(sectionLines, sectionModel);
    }

    @Override
    public void myDestroy() {
        // Pending replies and timeouts are dropped first so none reaches the view after the screen
        // is gone, then the instrument is closed.
        handler.removeCallbacksAndMessages(null);
        model.disconnect();
    }
}
