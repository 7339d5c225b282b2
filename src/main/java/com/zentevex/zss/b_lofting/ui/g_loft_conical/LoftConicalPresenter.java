/*
 * Flow of the screen: initData loads the latest station, the dh tolerance and the first stored
 * cone. changeConicalModel rebuilds the foot points and selects foot 0. changePointListener copies
 * the chosen foot into current. startMeasure connects first if needed, then changes the target,
 * positions or measures on a background task. Every instrument answer is posted through
 * myDeviceReturn to the main-looper handler, which either chains the next step (measure after
 * connect, measure after a target change) or passes the reading to onMeasured. onMeasured fills
 * current and redraws, and saveResultData stores current once it holds a measurement.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.MeasureConicalResult;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.design.db.ConicalDataManager;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.section_chart.TimeoutScheduler;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Cone slope stakeout: the chosen cone (ConicalSet) gives its foot points (one per division of
 * the slope angle); the instrument measures a point and the presenter compares it with the cone
 * surface, the line from the apex to the chosen foot point and that point (ConicalLoftUtil).
 */
public class LoftConicalPresenter extends BasePresenter<LoftConicalContract.View> implements LoftConicalContract.Presenter {
    /** Records taken with the total station; the result list shows them by this device type. */
    static final int DEVICE_TYPE = 0;

    /**
     * One model per presenter; setMyDeviceOperator must give it a controller before any command
     * can reach the instrument.
     */
    private final LoftConicalContract.Model model = new LoftConicalModel();
    private Context context;
    private Station station;
    private TargetTypeInfo prism;
    /**
     * Set by choosePrism. While true, the next successful code-0 answer counts as the end of the
     * target change, and it triggers a real measurement instead of being read as coordinates.
     */
    private boolean changeTargetPending;
    /**
     * Set when startMeasure had to connect first. The code-1 connect answer clears it and starts
     * the measurement, so a single tap both connects and measures.
     */
    private boolean measureAfterConnect;
    private ConicalSet conicalSet;
    private CurveH curveH;
    private CurveV curveV;
    private final List<MeasureConicalResult> footPoints = new ArrayList<>();
    private MeasureConicalResult current;
    /**
     * Default tolerance passed to ConicalLoftUtil.compare. initData replaces it with the project's
     * current dh limit, but only when that limit is positive.
     */
    private double limit = 0.01;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Cancelled on every answer, success or error, because each command starts the timeout
            // just before it is sent.
            TimeoutScheduler.cancelTimeout();
            // With no attached view the answer is dropped, including any chained measurement.
            if (view == null) {
                return;
            }
            view.hideLoading();
            DeviceReturn dr = msg.obj instanceof DeviceReturn ? (DeviceReturn) msg.obj : null;
            // msg.what is the DeviceReturn code, as set by myDeviceReturn. Code 1 means connected,
            // and code 0 with success means a reading or a completed target change. A -2 message
            // without a DeviceReturn is shown as a connect timeout.
            if (msg.what == 1) {
                view.setMyConnect(true);
                view.setImageBluetooth(R.mipmap.bluetooth_start);
                view.onSuccess(context.getString(R.string.bluetooth_connect_success));
                if (measureAfterConnect) {
                    measureAfterConnect = false;
                    startMeasure(0);
                }
            } else if (msg.what == 0 && dr != null && dr.isSuccess()) {
                if (changeTargetPending) {
                    changeTargetPending = false;
                    startMeasure(0);
                } else {
                    onMeasured(dr);
                }
            } else if (msg.what == -2 && dr == null) {
                view.onError(context.getString(R.string.bluetooth_connect_timeout));
            } else {
                // Every other case ends in an error: a failed code-0 answer, an unknown code, or a
                // -2 message that carries a DeviceReturn.
                view.onError(dr == null ? context.getString(R.string.device_return_null) : dr.getMessage());
            }
        }
    };

    @Override
    public void choosePrism(TargetTypeInfo targetTypeInfo, boolean isPrism) {
        prism = targetTypeInfo;
        // This only requests a target change; startMeasure clears it again when the machine's
        // device code is not supported.
        changeTargetPending = isPrism;
    }

    @Override
    public void setMyDeviceOperator(DeviceController operator) {
        model.setOperator(operator);
    }

    @Override
    public void connectMachine(final Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The timeout starts before connect is called, so an instrument that never answers
                // still ends the loading through the handler.
                TimeoutScheduler.startTimeout(handler);
                model.connectStation(machine);
            }
        });
    }

    @Override
    public void closeMachine() {
        model.closeMachine();
    }

    @Override
    public void initData(Context context) {
        this.context = context;
        // A missing station is only reported here; setup goes on, and startMeasure refuses to
        // measure until a station exists.
        station = new LoftDao().findLatestStation();
        if (station == null) {
            view.onError(context.getString(R.string.loft_measure_no_station));
        }
        ZmosItem settings = new ProjectStore().getZmosItem();
        if (settings != null && settings.getCurrentDhLimit() > 0) {
            limit = settings.getCurrentDhLimit();
        }
        List<ConicalSet> sets = new ConicalDataManager().getConicalSets();
        if (sets != null && !sets.isEmpty()) {
            // The first stored cone is chosen by default, and through changeConicalModel foot
            // point 0 is chosen as well.
            changeConicalModel(sets.get(0));
        }
    }

    /** The stored cones, for the cone picker. */
    public List<ConicalSet> getConicalSets() {
        return new ConicalDataManager().getConicalSets();
    }

    /** The foot points of the chosen cone, for the foot point picker. */
    public List<MeasureConicalResult> getFootPoints() {
        return footPoints;
    }

    public ConicalSet getConicalSet() {
        return conicalSet;
    }

    @Override
    public void changeConicalModel(ConicalSet set) {
        conicalSet = set;
        loadCurves(set.getAlignmentUuid());
        footPoints.clear();
        List<PointValue> footValues = new ArrayList<>();
        // Division is truncated to an int and kept at least 1. The loop runs 0..divisions, giving
        // divisions+1 feet. Example: slope angle 90 with division 3 gives the angles 0, 30, 60 and
        // 90, and the feet are named "0" to "3".
        int divisions = Math.max(1, (int) set.getInputDivision());
        for (int i = 0; i <= divisions; i++) {
            double[] xy = ConicalLoftUtil.computeSlopePoint(Math.abs(i * set.getInputSlopeAngle() / divisions), set);
            MeasureConicalResult foot = new MeasureConicalResult();
            foot.setSpName(String.valueOf(i));
            foot.setSpX(xy[0]);
            foot.setSpY(xy[1]);
            // All feet share one height: the cone's input height minus its slope height.
            foot.setSpH(set.getInputHeight() - set.getInputSlopeHeight());
            footPoints.add(foot);
            // Chart points are built as (Y, X), the same order used for the apex below, so the two
            // line up on the chart.
            footValues.add(new PointValue(xy[1], xy[0]).setLabel(String.valueOf(i)));
        }
        // A three-point polyline from the first foot through the apex to the last foot.
        List<PointValue> axis = new ArrayList<>();
        axis.add(footValues.get(0));
        axis.add(new PointValue(set.getResultTopY(), set.getResultTopX()).setLabel("锥顶"));
        axis.add(footValues.get(footValues.size() - 1));
        view.showAlignmentAndSet(axis, footValues, set, curveV, curveH);
        // Reselecting foot 0 makes sure current never refers to a foot of the previous cone.
        changePointListener(0);
    }

    private void loadCurves(String alignmentUuid) {
        // Both curves are cleared first, so a cone with no alignment, or with incomplete curve
        // data, leaves onMeasured without stake and offset results.
        curveH = null;
        curveV = null;
        if (alignmentUuid == null) {
            return;
        }
        ScanDataDao dao = new ScanDataDao();
        List<XYmodel> xy = dao.getXYModels(alignmentUuid);
        List<BrokenModel> brokens = dao.getBrokenModelsByAlignment(alignmentUuid);
        List<Hmodel> h = dao.getHModels(alignmentUuid);
        // Curves are built only when both the plan (XY) list and the height list are non-empty;
        // the broken-chain list is passed on as loaded.
        if (xy != null && !xy.isEmpty() && h != null && !h.isEmpty()) {
            curveH = new CurveH(xy, brokens);
            curveV = new CurveV(h, brokens);
        }
    }

    @Override
    public void changePointListener(int index) {
        if (index < 0 || index >= footPoints.size()) {
            return;
        }
        MeasureConicalResult foot = footPoints.get(index);
        // A fresh copy, so measured results are never written into the footPoints entries.
        // Choosing a foot again throws away any earlier result for it.
        current = new MeasureConicalResult();
        current.setSpName(foot.getSpName());
        current.setSpX(foot.getSpX());
        current.setSpY(foot.getSpY());
        current.setSpH(foot.getSpH());
        view.chooseZjPoint(current);
        view.changePointData(current, conicalSet);
        view.startDraw(current, conicalSet, station);
    }

    @Override
    public void startMeasure(int allAngle) {
        // When not connected, the method connects and returns. The connect answer calls
        // startMeasure(0) again through measureAfterConnect.
        if (!view.getMyIsConnect()) {
            Machine machine = view.getMachine();
            if (machine == null) {
                view.onError(context.getString(R.string.loft_measure_machine_null));
                return;
            }
            measureAfterConnect = true;
            connectMachine(machine);
            return;
        }
        if (station == null) {
            view.onError(context.getString(R.string.loft_measure_no_station));
            return;
        }
        if (conicalSet == null || current == null) {
            view.onError("请先选择锥坡");
            return;
        }
        if (prism == null) {
            view.onError(context.getString(R.string.loft_measure_null_target));
            return;
        }
        view.showLoading();
        // The target is changed only when a change is pending and the connected machine's device
        // code is supported. Otherwise the flag is cleared, so the next answer is handled as a
        // reading.
        final boolean changeTarget = changeTargetPending && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice());
        changeTargetPending = changeTarget;
        // Positioning before measuring is used only for prism type 1 on a machine whose isRobot is
        // non-zero.
        final boolean position = prism.getPrismType() == 1 && view.getMachine().getIsRobot() != 0;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                TimeoutScheduler.startTimeout(handler);
                if (changeTarget) {
                    model.ChangeTarget(prism.getPrismType());
                } else if (position) {
                    model.PositionAndGetAngleDistance();
                } else {
                    model.measureOnePoint();
                }
            }
        });
    }

    private void onMeasured(DeviceReturn dr) {
        // Turns the raw angle and distance values into X/Y/H using the prism and the station. A
        // null result means the answer could not be used.
        ResultXYH xyh = StationCalculator.computeXyhFromRaw(dr.getValues(), prism, station);
        if (xyh == null) {
            view.onError(context.getString(R.string.feedback_receipt_not_exist_or_format_error));
            return;
        }
        current.setResultX(xyh.getX());
        current.setResultY(xyh.getY());
        current.setResultH(xyh.getH());
        if (curveH != null) {
            // kod holds stake, offset and height difference against the alignment, in that order.
            double[] kod = StakeCalculator.getMileageOffsetDiff(curveH, curveV, xyh.getX(), xyh.getY(), xyh.getH());
            if (kod != null) {
                current.setResultStake(kod[0]);
                current.setResultDS(kod[1]);
                current.setResultDH(kod[2]);
            }
        }
        ConicalLoftUtil.compare(conicalSet, current, limit);
        // State 1 is what saveResultData checks before it saves anything.
        current.setMeasureState(1);
        view.changePointData(current, conicalSet);
        view.startDraw(current, conicalSet, station);
    }

    @Override
    public void saveResultData() {
        if (current == null || current.getMeasureState() != 1) {
            view.onError("请先测量");
            return;
        }
        // conicalSet and station are set here, because measuring already required both of them.
        current.setConicalSetUuid(conicalSet.getUuid());
        current.setConicalSetName(conicalSet.getConicalName());
        current.setStationUuid(station.getUuid());
        current.setDeviceType(DEVICE_TYPE);
        try {
            DatabaseManager.getCurrentDb().save(current);
            view.onSuccess(context.getString(R.string.save_success));
        } catch (Exception e) {
            view.onError(e.getMessage());
        }
    }

    /** Drops the measurement of the chosen foot point (the point stays chosen). */
    @Override
    public void clearData() {
        if (current == null) {
            return;
        }
        for (int i = 0; i < footPoints.size(); i++) {
            // Feet are found by name. Names are their index strings, so they are unique within a
            // cone. Reselecting the foot rebuilds current from the foot, which drops the result.
            if (footPoints.get(i).getSpName().equals(current.getSpName())) {
                changePointListener(i);
                return;
            }
        }
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        // The device code becomes msg.what so the handler can branch on it; the answer is handled
        // on the main looper whichever thread calls this.
        handler.obtainMessage(deviceReturn.getCode(), deviceReturn).sendToTarget();
    }
}
