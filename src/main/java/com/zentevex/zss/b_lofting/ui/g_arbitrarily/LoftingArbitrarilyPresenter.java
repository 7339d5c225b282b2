/*
 * Drives the stake-out of one arbitrary point against either a plain alignment or a tunnel design.
 * It computes a design point, turns a total station toward it, measures, and compares the measured
 * position with the design. A point is entered as coordinates (pointType 0) or as stake, offset
 * and height difference (pointType 1), and StakeCalculator converts it into the other form;
 * pointType 2 is a free measurement. Each instrument command runs on the xUtils task pool through
 * the model after startTimeout, and replies come back through myDeviceReturn into the handler,
 * which routes them to connection, laser, prism-change or measurement handling. The shared result
 * record is filled in stages: design fields first, then measured fields by computeActualPoint,
 * then profile fields by applyTunnelResult.
 */
package com.zentevex.zss.b_lofting.ui.g_arbitrarily;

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
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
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
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * Holds the selection state (station, alignment or tunnel design, prism, curves) that every
 * calculation and instrument command reads, so the selection methods and initData must run before
 * measuring.
 */
public class LoftingArbitrarilyPresenter extends BasePresenter<LoftingArbitrarilyActivityContract.View>
        implements LoftingArbitrarilyActivityContract.Presenter {
    private Context context;
    private LoftingArbitrarilyActivityContract.Model model;
    private Station station;
    private Alignment alignment;
    private TunnelDesign tunnelDesign;
    private TargetTypeInfo prism;
    /**
     * TurnTo asks the view for X/Y/H when this is 0 and for stake/offset/height when it is 1; 2 is
     * free measurement, the constructor's starting value.
     */
    private int pointType;
    /**
     * Reply timeout in milliseconds; initData replaces it with the project timeout in seconds
     * times 1000, so 20 s gives 20000.
     */
    private int timeoutMillis = 20000;
    /**
     * While turnPending is true, measureOnePoint first sends a prism change on supported devices
     * and measures only after that reply; it starts true and choosePrism sets it. tunnelMode
     * selects tunnel design and profile handling instead of a plain alignment.
     */
    private boolean turnPending, tunnelMode = false;
    private ScanDataDao dataHelper;
    private LoftDao dataStore;
    private SectionModel sectionModel;
    private CurveH curveH;
    private CurveV curveV;
    /**
     * Current point record shared by the calculate, measure and save paths; setPointType,
     * setTunnelMode and the choose methods reset it to null.
     */
    private LoftingAPointResult result;
    /**
     * Latest device reply, stored by myDeviceReturn on the caller's thread and read by the handler
     * after its code is posted.
     */
    private DeviceReturn deviceReturn;
    private TimerTask timerTask;

    /**
     * Starts in free-measurement mode with a prism change pending, so the first measurement sends
     * the prism type first when the device code is supported.
     */
    public LoftingArbitrarilyPresenter(Context context) {
        this.model = new LoftingArbitrarilyModel();
        this.context = context;
        this.pointType = 2;
        this.turnPending = true;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            view.hideLoading();
            cancelTimeout();
            super.dispatchMessage(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            // The laser flag is read and cleared first, so it applies only to the first reply
            // after openOrCloseLaser.
            boolean laserReply = isTurnCompleteFeedbackPending;
            isTurnCompleteFeedbackPending = false;
            // A success reply is classified by what started it: a laser toggle, a turn requested
            // through TurnTo, a pending prism change (after which the measurement itself starts),
            // or otherwise a measurement to evaluate.
            if (msg.what == 0) {
                if (laserReply) {
                    // the laser toggle finished; nothing to measure
                } else if (mTurnRequested) {
                    // the instrument only turned to the point; measuring is started separately
                } else if (turnPending) {
                    // Clearing the flag before calling measureOnePoint keeps that call from
                    // sending the prism change a second time.
                    turnPending = false;
                    measureOnePoint();
                } else {
                    onMeasureResult();
                }

            } else if (msg.what == 1) {
                view.onConnectSuccess(0, "蓝牙连接成功");
            } else if (msg.what == -2) {
                // The timeout task also posts -2, so a reply that never arrives ends up in this
                // branch.
                view.onError(context.getString(R.string.string_laser_not_supported));
            } else if (msg.what == -1) {
                view.onError(context.getString(R.string.tip_task_cannot_connect_bluetooth_printer) + deviceReturn.getMessage());
            } else {
                // A too-close distance message from the device is shown as a dialog instead of a
                // plain error.
                if (deviceReturn.getMessage().equals(context.getString(R.string.distanceMeasurementTooClose))) {
                    view.onDialogError(context.getString(R.string.tip_distance_measurement_too_close), context.getString(R.string.tip_distance_measurement_too_close_message));
                    return;
                }
                view.onError(deviceReturn.getMessage());
            }
        }
    };


    /**
     * Evaluates a measurement reply: it validates the reply, converts it to actual coordinates,
     * and in tunnel mode either shows the profile result or re-aims when the measured stake misses
     * the design stake.
     */
    private void onMeasureResult() {
        if (!deviceReturn.isSuccess()) {
            view.onError(deviceReturn.getMessage());
            return;
        }
        List<String> values = deviceReturn.getValues();
        // The reply must carry exactly three values, which computeActualPoint hands to
        // StationCalculator.parseTotalStationData.
        if (null == values || values.size() != 3) {
            view.onError(context.getString(R.string.feedback_receipt_not_exist_or_format_error));
            return;
        }
        if (null == station) {
            view.onError(context.getString(R.string.dont_choose_lofting_point_error));
            return;
        }
        // computeActualPoint has already reported its own error when it returns false.
        if (!computeActualPoint(deviceReturn.getValues()))
            return;
        // Stake correction applies only in tunnel mode to a design point set by a prior turn; free
        // measurement in tunnel mode goes straight to the profile result, and non-tunnel results
        // are shown without profile data.
        if ((pointType == 0 || pointType == 1) && tunnelMode) {
            // Measured minus design stake; for example, a design stake of 1000.000 and a measured
            // 1000.250 give 0.25, which is beyond the default limit of 0.1, so a corrected
            // measurement starts.
            double stakeDiff = NumberFormatUtils.subtract2(
                    result.getResultActualC(), result.getSpC());
            double resultActualDS = result.getResultActualDS();
            double resultActualDH = result.getResultActualDH();
            List<SectionLine> sectionLines =
                    findSectionLines(result.getResultActualC());
            if (null == sectionLines) {
                return;
            }
            // Nearest point on the section lines to the measured offset and height; the
            // findSectionLines call just above also refreshed the sectionModel used here.
            double[] ds_dh = com.zentevex.zss.e_section_scan.ui.c_scan.SectionCalculator.nearestLinePoint(sectionModel,
                    sectionLines, resultActualDS, resultActualDH);
            if (Math.abs(stakeDiff) > (distanceLimit)) {
                // retryCount is raised before measuring, so with maxRetries 3 three corrected
                // measurements run, and a fourth miss resets the count and stops.
                if (retryCount < maxRetries) {
                    retryCount++;
                    view.onError("里程超限，开始修正测量：第" + retryCount + "次");
                } else {
                    retryCount = 0;
                    view.onError("里程修正测量重试失败");
                    return;
                }
                try {
                    if (ds_dh != null) {
                        // The values at index 1 and 2 are added to the design offset and height
                        // difference, and the new target stays at the design stake, not the
                        // measured one.
                        resultActualDS = result.getSpDS() + ds_dh[1];
                        resultActualDH = result.getSpDH() + ds_dh[2];
                    }
                    double[] xyz = StakeCalculator.getXYZ(curveH,
                            curveV, result.getSpC(), resultActualDS, resultActualDH);
                    // The reply to this command returns through the handler into onMeasureResult,
                    // because measureOnePoint cleared both flags that would divert it; this forms
                    // the correction loop.
                    turnAndMeasure(xyz[0], xyz[1], xyz[2]);
                } catch (Exception e) {
                    retryCount = 0;
                    view.onError("里程修正坐标计算失败");
                }
                return;
            } else {
                applyTunnelResult();
            }
        } else if (pointType == 2 && tunnelMode) {
            applyTunnelResult();
        } else {
            view.showResult(result, null, null);
        }
    }

    /**
     * Allowed gap between measured and design stake before a correction is measured; initData may
     * replace it.
     */
    private double distanceLimit = 0.1;
    private Timer timer;
    /**
     * Set by TurnTo and cleared by measureOnePoint; while it is set, success replies are not
     * evaluated as measurements.
     */
    private boolean mTurnRequested = false;
    /**
     * Limit and counter for stake-correction measurements; measureOnePoint resets the counter to
     * zero.
     */
    private int maxRetries = 3, retryCount;


    @Override
    public void TurnTo() {
        if (station == null) {
            view.onError("请先完成设站");
            return;
        }
        if (tunnelMode) {
            if (null == tunnelDesign) {
                view.onError("请先选择隧道断面匹配信息");
                return;
            }
        } else {
            if (null == alignment) {
                view.onError("请先选择定线信息");
                return;
            }
        }
        if (null == curveH || null == curveV) {
            view.onError("当前选择没有平曲线或竖曲线信息，请先下载设计信息");
            return;
        }
        if (pointType == 0) {
            mTurnRequested = true;
            view.getXYH();
        } else if (pointType == 1) {
            mTurnRequested = true;
            view.getCDsDh();
        }
    }


    /**
     * Finds the profile lines for stake c and, as a side effect, loads sectionModel and adjusts
     * its centre offset; it shows a dialog and returns null at the first missing link (design
     * sections, a section covering c, the section model, its lines).
     */
    private List<SectionLine> findSectionLines(double c) {
        List<TunnelDesignSection> tunnelDesignSections = dataHelper.getTunnelDesignSections(tunnelDesign.getUuid());
        if (null == tunnelDesignSections || tunnelDesignSections.isEmpty()) {
            view.onDialogError("计算失败", "当前选择隧道设计没有线路设计");
            return null;
        }
        TunnelDesignSection section = null;
        for (TunnelDesignSection s : tunnelDesignSections) {
            // Ranges are half-open, so with sections [0,100) and [100,200) a stake of 100 falls in
            // the second, and a stake equal to the last end finds none.
            if (s.getStartStation() <= c
                    && s.getEndStation() > c) {
                section = s;
                break;
            }
        }
        if (null == section) {
            view.onDialogError("计算失败", "当前点桩号没有对应线路设计");
            return null;
        }
        sectionModel = dataHelper.getSectionModel(section.getSectionModelUuid());
        if (null == sectionModel) {
            view.onDialogError("计算失败", "当前点桩号没有对应断面模板");
            return null;
        }
        // When the design has an alignment, the template's centre offset is replaced by the offset
        // StakeCalculator gives at this stake, so the value depends on the stake.
        BaseTable designAlignment = new ScanDataDao().getAlignmentByDesign(tunnelDesign.getUuid());
        if (designAlignment != null) {
            double offset = StakeCalculator.getOffsetAtStake(curveH, sectionModel.getSectionCenterDiff(), c, designAlignment.getUuid());
            sectionModel.setSectionCenterDiff(offset);
        }
        List<SectionLine> sectionLines =
                dataHelper.getSectionLines(sectionModel.getUuid());
        if (null == sectionLines || sectionLines.isEmpty()) {
            view.onDialogError("计算失败", "当前断面模板没有对应线元");
            return null;
        }

        return sectionLines;
    }

    @Override
    public void calculationCDsDh(Double c, Double Ds, Double Dh, boolean isLeft) {
        result = new LoftingAPointResult();
        try {
            // The entered stake is converted to the continuous stake used by the curves, with
            // isLeft passed through to StakeCalculator.
            double actualC = StakeCalculator.getActualStake(curveH, c, isLeft);
            if (tunnelMode) {
                List<SectionLine> sectionLines = findSectionLines(actualC);
                if (null == sectionLines) {
                    view.onError("当前断面匹配对应里程没有断面模板信息");
                    return;
                }
            }
            double[] xyz = StakeCalculator.getXYZ(curveH,
                    curveV, actualC, Ds, Dh);
            // A null point ends the calculation without any message.
            if (null == xyz)
                return;
            result.setSpX(xyz[0]);
            result.setSpY(xyz[1]);
            result.setSpH(xyz[2]);
            result.setSpC(actualC);
            result.setSpDS(Ds);
            result.setSpDH(Dh);

            result.setResultActualX(xyz[0]);
            result.setResultActualY(xyz[1]);
            result.setResultActualH(xyz[2]);
            result.setResultActualC(actualC);
            result.setResultActualStake(calculateStake(result.getResultActualC()));
            result.setResultActualDS(Ds);
            result.setResultActualDH(Dh);

            double designH =
                    StakeCalculator.getHeightAtMileage(curveV, actualC);
            result.setResultDesignH(designH);
            if (tunnelMode)
                applyTunnelResult();
            else
                view.showResult(result, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            view.onError(e.getMessage() + "点不在线路范围内！");
        }
    }

    @Override
    public void calculationXYH(Double x, Double y, Double h) {
        result = new LoftingAPointResult();
        try {
            double[] result = StakeCalculator.getMileageOffsetDiff(
                    curveH, curveV, x, y, h);
            if (null == result)
                return;
            if (tunnelMode) {
                List<SectionLine> sectionLines = findSectionLines(result[0]);
                if (null == sectionLines) {
                    view.onError("当前断面匹配对应坐标没有断面模板信息");
                    return;
                }
            }
            this.result.setSpX(x);
            this.result.setSpY(y);
            this.result.setSpH(h);
            this.result.setSpC(result[0]);
            this.result.setSpDS(result[1]);
            this.result.setSpDH(result[2]);

            this.result.setResultActualX(x);
            this.result.setResultActualY(y);
            this.result.setResultActualH(h);
            this.result.setResultActualC(result[0]);
            this.result.setResultActualStake(calculateStake(this.result.getResultActualC()));
            this.result.setResultActualDS(result[1]);
            this.result.setResultActualDH(result[2]);

            double designH =
                    StakeCalculator.getHeightAtMileage(curveV, result[0]);
            this.result.setResultDesignH(designH);
            if (tunnelMode)
                applyTunnelResult();
            else
                view.showResult(this.result, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            view.onError(e.getMessage() + "点不在线路范围内！");
        }
    }

    @Override
    public void changeStation() {
        station = dataHelper.getFirstStation();
        view.changeStationView(station);
    }

    /**
     * Replaces the current curves with those of the alignment. If the vertical data is missing,
     * curveH is already replaced while curveV is cleared.
     */
    @Override
    public void chooseAlignment(Alignment a) {
        alignment = a;
        result = null;
        view.showResult(null, null, null);
        List<XYmodel> models = dataHelper.getXYModels(alignment.getUuid());
        List<BrokenModel> brokenModels = dataHelper.getBrokenModelsByAlignment(alignment.getUuid());
        if (null == models) {
            view.onDialogError("警告", "当前隧道设计没有平曲线定线信息");
            return;
        }
        curveH = new CurveH(models, brokenModels);
        List<Hmodel> hModels = dataHelper.getHModels(alignment.getUuid());
        if (null == hModels) {
            curveV = null;
            view.onDialogError("警告", "当前隧道设计没有竖曲线定线信息");
            return;
        }
        curveV = new CurveV(hModels, brokenModels);
    }

    @Override
    public void chooseDesign(TunnelDesign design) {
        tunnelDesign = design;
        result = null;
        view.showResult(null, null, null);
        List<XYmodel> models = dataHelper.getXYModelsByDesign(design.getUuid());
        List<BrokenModel> brokenModels = dataHelper.getBrokenModelsByDesign(design.getUuid());
        if (null == models) {
            view.onDialogError("警告", "当前隧道设计没有平曲线定线信息");
            return;
        }
        curveH = new CurveH(models, brokenModels);
        List<Hmodel> hModels = dataHelper.getHModelsByDesign(design.getUuid());
        if (null == hModels) {
            curveV = null;
            view.onDialogError("警告", "当前隧道设计没有竖曲线定线信息");
            return;
        }
        curveV = new CurveV(hModels, brokenModels);
    }

    @Override
    public void choosePrism(TargetTypeInfo prism, boolean hasChange) {
        this.prism = prism;
        // hasChange controls whether the next measurement first sends a prism change to the device.
        this.turnPending = hasChange;
    }

    @Override
    public void closeStation() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    @Override
    public void connectMachine(final Machine machine) {
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.connectMachine(machine);
            }
        });
    }

    @Override
    public void initData() {
        dataHelper = new ScanDataDao();
        dataStore = new LoftDao();
        ZmosItem zmosItem = new ProjectStore().getZmosItem();
        if (zmosItem != null) {
            timeoutMillis = zmosItem.getCurrentOutTime() * 1000;
            distanceLimit = zmosItem.getCurrentCLimit();
            maxRetries = zmosItem.getCurrentMeasureTimes();
        }
    }


    @Override
    public  void measureCDsDh(Double c,Double Ds,Double Dh, boolean isLeft) {
        result = new LoftingAPointResult();
        if (null == curveH || null == curveV) {
            view.onError("请先选择拥有平曲线及竖曲线的断面匹配或定线");
            return;
        }
        try {
            double actualC = StakeCalculator.getActualStake(curveH, c, isLeft);
            if (tunnelMode) {
                List<SectionLine> sectionLines = findSectionLines(actualC);
                if (null == sectionLines) {
                    view.onError("当前断面匹配对应里程没有断面模板信息");
                    return;
                }
            }
            double[] xyz = StakeCalculator.getXYZ(curveH,
                    curveV, actualC, Ds, Dh);
            if (null == xyz)
                return;
            result.setSpX(xyz[0]);
            result.setSpY(xyz[1]);
            result.setSpH(xyz[2]);
            result.setSpC(actualC);
            result.setSpDS(Ds);
            result.setSpDH(Dh);
            turnToAngles();
        } catch (Exception e) {
            e.printStackTrace();
            view.onError(e.getMessage() + "点不在线路范围内！");
        }
    }

    /**
     * Marks that a reply is awaited and schedules a one-shot task that posts -2 after
     * timeoutMillis; myDeviceReturn forwards replies only while the flag is set.
     */
    private void startTimeout() {
        isWaitingForFeedback = true;
        if (null == timer)
            timer = new Timer();
        // The task is created only when none exists; cancelTimeout nulls it, so the next call
        // builds a fresh one.
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(-2);
                }
            };
        }
        timer.schedule(timerTask, timeoutMillis);
    }

    /**
     * Clears the waiting flag, so later replies are ignored until the next startTimeout, and
     * cancels the scheduled task.
     */
    private void cancelTimeout() {
        isWaitingForFeedback = false;
        if (null != timer) {
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private boolean isWaitingForFeedback = false;

    @Override
    public void measureOnePoint() {
        mTurnRequested = false;
        retryCount = 0;
        if (station == null) {
            view.onError("请先完成设站");
            return;
        }
        if (tunnelMode) {
            if (null == tunnelDesign) {
                view.onError("请先选择隧道断面匹配信息");
                return;
            }
        } else {
            if (null == alignment) {
                view.onError("请先选择定线信息");
                return;
            }
        }

        if (null == prism) {
            view.onError(context.getString(R.string.choose_target_type_settings_prism_hint));
            return;
        }
        if (null == curveH || null == curveV) {
            view.onError("当前选择没有平曲线或竖曲线信息，请先下载设计信息");
            return;
        }

        // Holds when a prism change is pending and the connected device's code is supported;
        // unsupported devices skip the change, and the flag is cleared below.
        boolean needTurnBeforeMeasure = turnPending && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine()
                .getDevice());
        if (needTurnBeforeMeasure) {
            view.showLoading();
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(prism.getPrismType());
                }
            });
            return;
        }
        turnPending = false;

        view.showResult(null,null,null);
        // Point types 0 and 1 need the design record from a prior measureXYH or measureCDsDh; free
        // measurement starts a fresh record.
        if (pointType == 0 || pointType == 1) {
            if (null == result) {
                view.onError("请先转向后再进行测量");
                return;
            }
        } else {
            result = new LoftingAPointResult();
        }
        view.showLoading();

        // Prism type 1 on an instrument whose getIsRobot is non-zero uses
        // PositionAndGetAngleDistance; every other case uses the plain measurement.
        if (prism.getPrismType() == 1 && view.getMachine().getIsRobot() != 0) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.PositionAndGetAngleDistance();
                }
            });
        } else {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.measureOnePoint();
                }
            });
        }
        return;

    }

    @Override
    public void measureXYH(Double x, Double y, Double height) {
        result = new LoftingAPointResult();
        if (null == curveH || null == curveV) {
            view.onError("请先选择拥有平曲线及竖曲线的断面匹配或定线");
            return;
        }
        try {
            double[] result = StakeCalculator.getMileageOffsetDiff(
                    curveH, curveV, x, y, height);
            if (null == result)
                return;
            if (tunnelMode) {
                List<SectionLine> sectionLines = findSectionLines(result[0]);
                if (null == sectionLines) {
                    view.onError("当前断面匹配对应坐标没有断面模板信息");
                    return;
                }
            }
            this.result.setSpX(x);
            this.result.setSpY(y);
            this.result.setSpH(height);
            this.result.setSpC(result[0]);
            this.result.setSpDS(result[1]);
            this.result.setSpDH(result[2]);
            turnToAngles();
        } catch (Exception e) {
            e.printStackTrace();
            view.onError(e.getMessage() + "点不在线路范围内！");
        }
    }

    @Override
    public void myDestroy() {
        isWaitingForFeedback = false;
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        if (isWaitingForFeedback) {
            this.deviceReturn = deviceReturn;
            handler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    private boolean isTurnCompleteFeedbackPending = false;

    @Override
    public void openOrCloseLaser(final int flg) {
        view.showLoading();
        isTurnCompleteFeedbackPending = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout(); model.OpenLaser(flg);
            }
        });
    }


    /**
     * Converts the direction from the station to the design point into instrument angles for the
     * chosen prism and sends a turn; the angles pass through roundToTwentyDecimals first.
     */
    private void turnToAngles() {
        if (null == prism) {
            view.onError(context.getString(R.string.choose_target_type_settings_prism_hint));
            return;
        }
        TotalStationData entity =
                StationCalculator.directionToData(StationCalculator.computeDirection(station, result
                        .getSpX(), result.getSpY(), result.getSpH()), prism, station);
        if (null == entity) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        final double hAngle = NumberFormatUtils.roundToTwentyDecimals(entity.gethAngle());
        final double vAngle = NumberFormatUtils.roundToTwentyDecimals(entity.getvAngle());
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.TurnTo(hAngle, vAngle);
            }
        });
    }

    /**
     * Aims at the corrected target and measures in one command; unlike turnToAngles, it sends the
     * angles without rounding.
     */
    private void turnAndMeasure(double targetX, double targetY, double targetH) {
        TotalStationData entity =
                StationCalculator.directionToData(StationCalculator.computeDirection(station, targetX, targetY, targetH),
                        prism, station);
        if (null == entity) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        final double hAngle = entity.gethAngle();
        final double vAngle = entity.getvAngle();
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.turnAndMeasure(hAngle, vAngle);
            }
        });
    }

    @Override
    public void savePointData() {
        if (null == result) {
            ToastUtils.showError("请先测量或手动计算数据");
            return;
        }
        if (result.getResultActualX() == 0d && result.getResultActualC() == 0d) {
            ToastUtils.showError("坐标和里程都为0，请先测量正确数据");
            return;
        }
        dataStore.saveLoftingAPointResult(result);
        ToastUtils.showSuccess("数据保存成功");
    }

    @Override
    public void setMyDeviceOperator(com.zentevex.zss.robot.CommonInterface.DeviceController myDeviceOperator) {
        model.setOperator(myDeviceOperator);
    }

    @Override
    public void setPointType(int mode) {
        this.pointType = mode;
        result = null;
        view.showResult(null, null, null);
    }

    /**
     * Entry to manual calculation: checks the selection and curves, then lets the view collect
     * input for pointType 0 or 1.
     */
    public void requestCalculationData() {
        if (tunnelMode) {
            if (null == tunnelDesign) {
                view.onError("请先选择隧道断面匹配信息");
                return;
            }
        } else {
            if (null == alignment) {
                view.onError("请先选择定线信息");
                return;
            }
        }
        if (null == curveH || null == curveV) {
            view.onError("当前选择没有平曲线或竖曲线信息，请先下载设计信息");
            return;
        }
        if (pointType == 2) {
            view.onError("手动计算请选择定线点或坐标点");
            return;
        }
        view.getCalculationData(pointType);
    }

    @Override
    public void chooseOriginalDataDraw(int position) {

    }

    /**
     * Converts a continuous stake to the displayed stake value; on failure it shows an error and
     * returns 0.
     */
    public double calculateStake(double c) {
        MyStake stake = StakeCalculator.getActualMileage(curveH,c);
        if (null == stake) {
            ToastUtils.showError("桩号计算错误，请重试或检查定线信息");
            return 0;
        }
        return stake.getStake();
    }

    public boolean isTunnelMode() {
        return tunnelMode;
    }

    /**
     * Switching mode discards the record and clears the display, because tunnel and alignment
     * selections feed different checks.
     */
    public void setTunnelMode(boolean tunnelMode) {
        this.tunnelMode = tunnelMode;
        result = null;
        view.showResult(null, null, null);
    }

    /**
     * Turns the three reply values into measured coordinates, angles, distances, stake, offset,
     * height difference and design height in result; it returns false after reporting when parsing
     * or stake calculation fails.
     */
    private boolean computeActualPoint(List<String> values) {
        TotalStationData data =
                StationCalculator.parseTotalStationData(values, prism, station);
        if (null == data) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return false;
        }
        ResultXYH resultXYH = StationCalculator.computeXyh(station, data.gethAngle(), data.getvAngle(),
                data.getSlopeDistance());
        // Horizontal distance is |slope distance × sin(vAngle)|; for example, 10 m at a vAngle of
        // π/2 gives 10 m.
        double hD =
                Math.abs(data.getSlopeDistance() *
                        Math.sin(data.getvAngle()));
        result.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getX()));
        result.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getY()));
        result.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getH()));
        result.sethAngle(NumberFormatUtils.roundToTwelveDecimals(data.gethAngle()));
        result.setvAngle(NumberFormatUtils.roundToTwelveDecimals(data.getvAngle()));
        result.setSlopeDistance(data.getSlopeDistance());
        result.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(hD));
        try {
            // Stake, offset and height difference are computed from the unrounded coordinates,
            // while the stored X, Y and H are rounded.
            double[] offsetDiff =
                    StakeCalculator.getMileageOffsetDiff(curveH,
                            curveV, resultXYH.getX(), resultXYH.getY(), resultXYH.getH());
            if (null == offsetDiff)
                return false;
            result.setResultActualC(offsetDiff[0]);
            result.setResultActualStake(calculateStake(result.getResultActualC()));
            result.setResultActualDS(offsetDiff[1]);
            result.setResultActualDH(offsetDiff[2]);
            double designH =
                    StakeCalculator.getHeightAtMileage(curveV, offsetDiff[0]);
            result.setResultDesignH(designH);
        } catch (Exception e) {
            view.onDialogError("计算失败", e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Adds the profile result: reloads the section lines at the measured stake, finds the nearest
     * line for the measured offset and height against the section's centre offset, and stores the
     * two returned values before showing the record with the lines and the template.
     */
    private void applyTunnelResult() {
        List<SectionLine> sectionLines =
                findSectionLines(result.getResultActualC());
        if (null == sectionLines) {
            return;
        }
		CqwAndFlg flg = GeometryUtil.findNearestSectionLine(sectionLines,result.getResultActualDS(),
				result.getResultActualDH(), sectionModel.getSectionCenterDiff());
        if (null == flg) {
            view.onDialogError("计算失败", "未找到点所属线元或计算错误");
            return;
        }
        result.setQcw(flg.getQcw());
        result.setOver_under_flg(flg.getOver_under_flg());
        view.showResult(result, sectionLines, sectionModel);
    }
}
