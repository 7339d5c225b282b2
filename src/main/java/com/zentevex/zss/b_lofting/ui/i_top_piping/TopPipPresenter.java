/*
 * Drives the pipe-jacking measurement screen. initData loads the stake direction, the latest
 * station, and the first alignment and measuring tag, after which a measurement can start. An
 * instrument measurement runs on a background task, and the reply comes back through
 * myDeviceReturn to a main-thread handler. The handler turns the raw angles and distance into X, Y
 * and H, finds the stake, offset and height on the alignment, and calls compute; a typed point
 * goes straight to compute. compute builds the MeasurePipResult held in current and shows it, and
 * savePointResultData stores it only after a measurement has been made and a point name entered.
 */
package com.zentevex.zss.b_lofting.ui.i_top_piping;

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
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.entity.LoftPointC;
import com.zentevex.zss.b_lofting.entity.MeasurePipResult;
import com.zentevex.zss.b_lofting.entity.TopPipSet;
import com.zentevex.zss.b_lofting.view.DialogMeasureTag;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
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

import custom.c_calculation.coordinate_system_algorithm.Point;

import java.util.List;

import org.xutils.x;

/**
 * Pipe jacking guidance: the pipe's design centre lies on the chosen alignment, shifted by the
 * design offsets the user enters (horizontal and vertical, or only vertical from a section model).
 * The instrument measures the tag on the pipe head; the tag's own offsets from the pipe centre
 * (TopPipSet) give the measured centre, and its stake, offset and height against the design centre
 * give the deviations left/right and up/down.
 */
public class TopPipPresenter extends BasePresenter<TopPipContract.View> implements TopPipContract.Presenter {
    private final TopPipContract.Model model = new TopPipModel();
    private Context context;
    private Station station;
    private TargetTypeInfo prism;
    /**
     * Set by choosePrism when the target is to change; the next measurement first switches the
     * target and, on that reply, measures again.
     */
    private boolean changeTargetPending;
    private Alignment alignment;
    /**
     * The curves stay null until an alignment with both horizontal and vertical data is selected,
     * and manual measuring is refused until then.
     */
    private CurveH curveH;
    private CurveV curveV;
    private TopPipSet topPipSet;
    /**
     * Passed to the view, which uses it to choose how it reads the design centre offsets.
     */
    private boolean modelInput;
    private SectionModel sectionModel;
    private List<SectionLine> sectionLines;
    /**
     * Stays 1 unless the loft setting holds a non-zero value; it is stored with each result for
     * the chart's mirroring.
     */
    private int bigMileage = 1;
    /**
     * The last computed result; it is replaced on every completed compute and is the only thing
     * savePointResultData saves.
     */
    private MeasurePipResult current;

    /**
     * Runs on the main thread, so device replies from any thread reach the view here; every reply
     * first cancels the pending timeout.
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
            // Code 1 is a connection reply, code 0 with a successful return is a measurement, and
            // code -2 without a return is the timeout; anything else is shown as an error.
            if (msg.what == 1) {
                view.onConnectSuccess(0, context.getString(R.string.bluetooth_connect_success));
            } else if (msg.what == 0 && dr != null && dr.isSuccess()) {
                // The first reply after a target change only confirms the switch, so the real
                // measurement starts now and its reply is handled next.
                if (changeTargetPending) {
                    changeTargetPending = false;
                    measureOnePoint();
                } else {
                    onMeasured(dr);
                }
            } else if (msg.what == -2 && dr == null) {
                view.onError(context.getString(R.string.bluetooth_connect_timeout));
            } else {
                view.onError(dr == null ? context.getString(R.string.device_return_null) : dr.getMessage());
            }
        }
    };

    @Override
    public void initData(Context context) {
        this.context = context;
        SettingLoft setting = new ProjectStore().getSettingLoft();
        // A missing setting or a zero value keeps the default of 1.
        if (setting != null && setting.getBigMileage() != 0) {
            bigMileage = setting.getBigMileage();
        }
        changeStation();
        List<Alignment> alignments = getAlignments();
        // The first alignment and the first tag are preselected so a measurement can start without
        // opening the pickers.
        if (alignments != null && !alignments.isEmpty()) {
            selectAlignment(alignments.get(0));
        }
        List<TopPipSet> sets = getTopPipSets();
        if (sets != null && !sets.isEmpty()) {
            selectTopPipSet(sets.get(0));
        }
    }

    /** The design may have changed (floating design menu): the alignment is read again. */
    public void reloadData() {
        if (alignment != null) {
            selectAlignment(alignment);
        }
    }

    public List<Alignment> getAlignments() {
        return new ScanDataDao().getAlignmentsWithModels();
    }

    public void selectAlignment(Alignment alignment) {
        ScanDataDao dao = new ScanDataDao();
        List<XYmodel> xy = dao.getXYModels(alignment.getUuid());
        List<Hmodel> h = dao.getHModels(alignment.getUuid());
        // The previous alignment and curves stay in place when the new alignment lacks horizontal
        // or vertical data.
        if (xy == null || xy.isEmpty() || h == null || h.isEmpty()) {
            view.onDialogError("警告", "当前线路没有平曲线或竖曲线定线信息");
            return;
        }
        List<BrokenModel> brokens = dao.getBrokenModelsByAlignment(alignment.getUuid());
        this.alignment = alignment;
        curveH = new CurveH(xy, brokens);
        curveV = new CurveV(h, brokens);
        view.showAlignmentXY(alignment);
    }

    public List<TopPipSet> getTopPipSets() {
        return DialogMeasureTag.findTags();
    }

    public void selectTopPipSet(TopPipSet set) {
        topPipSet = set;
        view.topPipSuccess(set);
    }

    public void setModelInput(boolean modelInput) {
        this.modelInput = modelInput;
    }

    public void selectSectionModel(SectionModel section) {
        sectionModel = section;
        // These lines are passed to the view with every new result so the chart can draw them.
        sectionLines = new ScanDataDao().getSectionLines(section.getUuid());
    }

    public void saveLoftSetting(SettingLoft setting) {
        // Zero is ignored, so the last non-zero direction stays.
        if (setting.getBigMileage() != 0) {
            bigMileage = setting.getBigMileage();
        }
    }

    public MeasurePipResult getCurrentResult() {
        return current;
    }

    @Override
    public void choosePrism(TargetTypeInfo targetTypeInfo, boolean selected) {
        prism = targetTypeInfo;
        // A selected target change is only remembered here; measureOnePoint decides whether the
        // device supports it.
        changeTargetPending = selected;
    }

    @Override
    public void setMyDeviceOperator(DeviceController deviceOperator) {
        model.setOperator(deviceOperator);
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        // The reply code becomes msg.what and the reply itself becomes msg.obj, both read by the
        // handler.
        handler.obtainMessage(deviceReturn.getCode(), deviceReturn).sendToTarget();
    }

    @Override
    public void manualMeasurePoint() {
        // The checks run in this order, so only the first missing item is reported.
        if (station == null) {
            view.onError(context.getString(R.string.loft_measure_no_station));
            return;
        }
        if (curveH == null) {
            view.onError("请先选择线路");
            return;
        }
        if (topPipSet == null) {
            view.onError("请先选择测量标识");
            return;
        }
        if (prism == null) {
            view.onError(context.getString(R.string.loft_measure_null_target));
            return;
        }
        measureOnePoint();
    }

    @Override
    public void measureOnePoint() {
        view.showLoading();
        // The pending flag is cleared when the device code is not supported, so such an instrument
        // simply measures.
        final boolean changeTarget = changeTargetPending && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice());
        changeTargetPending = changeTarget;
        // Prism type 1 on a robotic instrument uses the positioning measurement; every other case
        // just measures angles and distance.
        final boolean position = prism.getPrismType() == 1 && view.getMachine().getIsRobot() != 0;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The timeout starts before the command, so a silent device still ends the loading
                // state through the handler.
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
        ResultXYH xyh = StationCalculator.computeXyhFromRaw(dr.getValues(), prism, station);
        // Null means the raw values could not be turned into coordinates.
        if (xyh == null) {
            view.onError(context.getString(R.string.feedback_receipt_not_exist_or_format_error));
            return;
        }
        double[] kod = StakeCalculator.getMileageOffsetDiff(curveH, curveV, xyh.getX(), xyh.getY(), xyh.getH());
        // A point the alignment cannot place (kod is null) is dropped without a message.
        if (kod != null) {
            compute(xyh.getX(), xyh.getY(), xyh.getH(), kod);
        }
    }

    /** A point typed in: X, Y, H (status 0) or stake, offset, height difference (status 1). */
    public void inputMeasurePoint(Point point) {
        if (curveH == null || topPipSet == null) {
            view.onError("请先选择线路和测量标识");
            return;
        }
        if (point.getPointStatus() == 0) {
            double[] kod = StakeCalculator.getMileageOffsetDiff(curveH, curveV, point.getX(), point.getY(), point.getH());
            if (kod != null) {
                compute(point.getX(), point.getY(), point.getH(), kod);
            }
        } else {
            // Here the typed stake, offset and height difference are used as the kod values
            // themselves; only the coordinates are derived.
            double[] xyz = StakeCalculator.getXYZ(curveH, curveV, point.getC(), point.getDS(), point.getDH());
            if (xyz != null) {
                compute(xyz[0], xyz[1], xyz[2], new double[]{point.getC(), point.getDS(), point.getDH()});
            }
        }
    }

    /** Measured tag at x, y, h with its stake, offset and height above the profile (kod). */
    private void compute(double x, double y, double h, double[] kod) {
        // Tag offsets are removed from the measured offsets to get the pipe centre, and then the
        // design centre is subtracted. For example, kod offset 2.5 and height 1.2 with tag offsets
        // 0.3 and 0.5 give a centre at 2.2 and 0.7; a design of 2.0 and 0.6 then gives changes of
        // 0.2 and 0.1.
        LoftPointC design = view.getInputCenter(modelInput);
        MeasurePipResult result = new MeasurePipResult();
        result.setMeasureX(x);
        result.setMeasureY(y);
        result.setMeasureH(h);
        result.setMeasureStake(kod[0]);
        result.setMeasureDs(kod[1]);
        result.setMeasureDh(kod[2]);
        result.setInputDs(topPipSet.getInputDs());
        result.setInputDh(topPipSet.getInputDh());
        result.setResultDs(round(kod[1] - topPipSet.getInputDs()));
        result.setResultDh(round(kod[2] - topPipSet.getInputDh()));
        result.setSpDs(design.getInputDs());
        result.setSpDh(design.getInputDh());
        result.setChangeDs(round(result.getResultDs() - result.getSpDs()));
        result.setChangeDh(round(result.getResultDh() - result.getSpDh()));
        // Both centres are placed at the measured stake, so the X, Y and H changes compare points
        // on the same cross section.
        double[] sp = StakeCalculator.getXYZ(curveH, curveV, kod[0], result.getSpDs(), result.getSpDh());
        double[] centre = StakeCalculator.getXYZ(curveH, curveV, kod[0], result.getResultDs(), result.getResultDh());
        // If either point cannot be placed, current keeps the previous result and nothing new is
        // shown.
        if (sp == null || centre == null) {
            return;
        }
        result.setSpX(sp[0]);
        result.setSpY(sp[1]);
        result.setSpH(sp[2]);
        result.setResultX(centre[0]);
        result.setResultY(centre[1]);
        result.setResultH(centre[2]);
        result.setChangeX(round(centre[0] - sp[0]));
        result.setChangeY(round(centre[1] - sp[1]));
        result.setChangeH(round(centre[2] - sp[2]));
        result.setBigMileage(bigMileage);
        result.setMeasureType(1);
        // State 1 marks the result as measured, which both the save check and the chart's measured
        // point require.
        result.setMeasureState(1);
        current = result;
        view.showNowMeasurePoint(result, sectionLines, sectionModel);
    }

    /**
     * Rounds to five decimals, with halves going up: 1.234567 becomes 123456.7, which rounds to
     * 123457 and returns 1.23457.
     */
    private static double round(double value) {
        return Math.round(value * 100000) / 100000.0;
    }

    @Override
    public void savePointResultData() {
        if (current == null || current.getMeasureState() != 1) {
            view.onError("请先测量");
            return;
        }
        String name = view.getInputName();
        if (name.isEmpty()) {
            view.onError("请输入点号");
            return;
        }
        current.setSpName(name);
        // alignment is non-null here, because compute needs curveH, which only selectAlignment
        // sets, together with alignment.
        current.setAlignmentName(alignment.getAlignment_name());
        try {
            DatabaseManager.getCurrentDb().save(current);
            view.onSuccess(context.getString(R.string.save_success));
        } catch (Exception e) {
            view.onError(e.getMessage());
        }
    }

    @Override
    public void changeStation() {
        // Always takes the most recent station; that may be null, in which case manualMeasurePoint
        // refuses to measure.
        station = new LoftDao().findLatestStation();
        view.changeStationView(station);
    }

    @Override
    public void openOrCloseLaser(final int state) {
        // Laser commands run off the main thread but start no timeout and no loading state.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.OpenLaser(state);
            }
        });
    }

    @Override
    public void connectMachine(final Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // A connection that never answers ends through the timeout's -2 message in the
                // handler.
                TimeoutScheduler.startTimeout(handler);
                model.connectMachine(machine);
            }
        });
    }

    @Override
    public void closeMachine() {
        // Runs on the calling thread, unlike connecting and measuring.
        model.disconnect();
    }
}
