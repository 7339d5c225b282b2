/*
 * Drives a single-point survey with a total station: it sends device commands on background tasks,
 * receives results through myDeviceReturn and routes them through one Handler to the view. A
 * successful measurement is turned into coordinates, then into mileage, offset and height
 * difference against the chosen design's horizontal and vertical curves, and finally matched to a
 * section template line. initData must run before the design, station or measurement calls,
 * because it creates the DAO they use. Every device command is guarded by a shared timeout, and
 * the timer state, laser flag and first-measure flag decide how each returned code is handled.
 */
package com.zentevex.zss.e_section_scan.one_point_scan;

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
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CqwAndFlg;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * 单点测量计算页面
 */
public class OnePointScanPresenter extends BasePresenter<OnePointScanContract.View> implements OnePointScanContract.Presenter {

    private Context context;
    private OnePointScanContract.Model model;
    private DeviceReturn deviceReturn;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * created the presenter, which lets background tasks and the Timer thread hand results over
     * safely.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message, including the timeout code -2, ends the pending command: it clears the
            // loading state and stops the timer so no second timeout fires.
            view.hideLoading();
            cancelTimeout();
            // A failed or timed-out laser command must not leave the flag set, or the next
            // successful measurement would be silently swallowed in case 0.
            if (msg.what != 0) {
                laserSwitching = false;
            }
            switch (msg.what) {
                // Posted by the TimerTask when no device reply arrived within timeoutMillis.
                case -2:
                    view.onError(context.getString(R.string.error5));
                    break;
                case -1:
                    view.onError(context.getString(R.string.error7) + deviceReturn.getMessage());
                    break;
                // Code 0 is a success reply for whichever command was last sent: a laser switch,
                // the first-measure target change, or a measurement.
                case 0:
                    if (laserSwitching) {
                        laserSwitching = false;
                        return;
                    } else {
                        // The first success on a supported device is the target-change reply, so
                        // the flag is cleared and the real measurement is sent; the second call
                        // takes the direct branch.
                        if (firstMeasure) {
                            firstMeasure = false;
                            measureOnePoint();
                        } else {
                            processValues();
                        }
                    }
                    break;
                case 1:
                    view.onConnectSuccess(0, "蓝牙连接成功");
                    break;
                // Other codes come from the device; the robot-hand-moving message is matched by
                // its exact localized text and gets a dialog with details instead of a plain
                // error.
                default:
                    if (deviceReturn.getMessage().equals(context.getString(R.string.robot_hand_moving))) {
                        view.onDialogError(context.getString(R.string.robot_error_1),
                                context.getString(R.string.robot_error_detail));
                        break;
                    } else {
                        view.onError(deviceReturn.getMessage());
                    }
                    break;

            }
        }
    };
    private ScanDataDao designDao;//设计信息
    private TunnelDesign design;//隧道设计
    private CurveH horizontalCurve;//水平曲线数据
    private CurveV verticalCurve;//竖曲线数据
    /**
     * Both are replaced after each cancel, because a cancelled Timer or TimerTask cannot be
     * scheduled again.
     */
    private Timer timer;
    private TimerTask timerTask;
    private Station station;
    private boolean firstMeasure = true;//第一次打开蓝牙测量的标志
    /**
     * Set only while a laser command is pending so its success code is not treated as measurement
     * data.
     */
    private boolean laserSwitching = false;

    /**
     * Device replies are accepted only while this is true, so a reply arriving after the timeout
     * or after destruction is ignored.
     */
    private boolean timeoutActive = false;
    /**
     * Default of 20 seconds, replaced in initData by the stored setting.
     */
    private int timeoutMillis = 20000;

    public OnePointScanPresenter(Context mContext) {
        context = mContext;
        model = new OnePointScanModel();
    }

    /**
     * Each early return leaves the view showing no result, since measureOnePoint cleared it before
     * sending the command.
     */
    private void computeMeasurement(List<String> values) {
        OnePointResult mOnePointResult = new OnePointResult();
        // Returns null when the raw values or the station setup cannot produce angles, which stops
        // the calculation with a toast.
        TotalStationData totalStationData = StationCalculator.parseTotalStationData(values, null, station);
        if (totalStationData == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return;
        }
        ResultXYH resultXyh = StationCalculator.computeXyh(station, totalStationData.gethAngle(), totalStationData.getvAngle(), totalStationData.getSlopeDistance());
        // Projects the slope distance using the sine of the vertical angle, in radians; for
        // example a slope of 10 with a vertical angle of π/2 gives a horizontal distance of 10.
        double hDistance = Math.abs(totalStationData.getSlopeDistance() * Math.sin(totalStationData.getvAngle()));

        mOnePointResult.setResultX(NumberFormatUtils.roundToDefaultDecimals(resultXyh.getX()));
        mOnePointResult.setResultY(NumberFormatUtils.roundToDefaultDecimals(resultXyh.getY()));
        mOnePointResult.setResultH(NumberFormatUtils.roundToDefaultDecimals(resultXyh.getH()));
        mOnePointResult.setResultHAngle(NumberFormatUtils.roundToTwelveDecimals(totalStationData.gethAngle()));
        mOnePointResult.setResultVAngle(NumberFormatUtils.roundToTwelveDecimals(totalStationData.getvAngle()));
        mOnePointResult.setSlopeDistance(totalStationData.getSlopeDistance());
        mOnePointResult.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(hDistance));
        try {
            double[] mileageOffsetDiff = StakeCalculator.getMileageOffsetDiff(horizontalCurve, verticalCurve, resultXyh.getX(), resultXyh.getY(), resultXyh.getH());
            // A null result from the curves ends the calculation without a message.
            if (mileageOffsetDiff == null) return;
            mOnePointResult.setMeasureMileage(mileageOffsetDiff[0]);
            mOnePointResult.setMeasureOffset(mileageOffsetDiff[1]);
            mOnePointResult.setMeasureHeightDiff(mileageOffsetDiff[2]);
        } catch (Exception e) {
            view.onDialogError("计算失败", e.getMessage());
            e.printStackTrace();
            return;
        }

        List<TunnelDesignSection> tunnelDesignSections = designDao.getTunnelDesignSections(design.getUuid());
        if (tunnelDesignSections == null || tunnelDesignSections.isEmpty()) {
            view.onDialogError("计算失败", "当前选择隧道设计没有线路设计");
            return;
        }
        double measureMileage = mOnePointResult.getMeasureMileage();//测点的设计里程
        TunnelDesignSection ninesection = null;
        // The first section with start ≤ mileage < end wins; with sections [0,100) and [100,200),
        // mileage 100 falls into the second, and mileage 200 matches neither.
        for (TunnelDesignSection t : tunnelDesignSections) {
            if (t.getStartStation() <= measureMileage && t.getEndStation() > measureMileage) {
                ninesection = t;
                break;
            }
        }
        if (ninesection == null) {
            view.onDialogError("计算失败", "当前断面里程没有对应线路设计");
            return;
        }
        SectionModel sectionModel = designDao.getSectionModel(ninesection.getSectionModelUuid());
        List<SectionLine> sectionLines = designDao.getSectionLines(sectionModel.getUuid());
        if (sectionLines == null || sectionLines.isEmpty()) {
            view.onDialogError("计算失败", "当前断面模板没有对应线元");
            return;
        }
        // When an alignment exists, the template's centre offset is recomputed for this mileage on
        // the fetched model object, so the nearest-line search and the view both use the adjusted
        // value.
        BaseTable alignment = new ScanDataDao().getAlignmentByDesign(design.getUuid());
        if (alignment != null) {
            sectionModel.setSectionCenterDiff(StakeCalculator.getOffsetAtStake(horizontalCurve, sectionModel.getSectionCenterDiff()
                    , measureMileage, alignment.getUuid()));
        }
        // Finds the template line nearest to the point's offset and height difference and returns
        // its over/under-cut value and flag.
        CqwAndFlg cqwAndFlg = GeometryUtil.findNearestSectionLine(sectionLines,
                mOnePointResult.getMeasureOffset(), mOnePointResult.getMeasureHeightDiff(), sectionModel.getSectionCenterDiff());
        if (cqwAndFlg == null) {
            view.onDialogError("计算失败", "未找到点所属线元或计算错误");
            return;
        }
        mOnePointResult.setQcw(cqwAndFlg.getQcw());
        mOnePointResult.setOver_under_flg(cqwAndFlg.getOver_under_flg());
        view.showResult(mOnePointResult, sectionLines, sectionModel);
    }

    /**
     * Does the same teardown as cancelTimeout, so late replies are dropped after destruction.
     */
    @Override
    public void myDestroy() {
        //释放定时器
        timeoutActive = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Uses the first stored station and shows it on the view.
     */
    @Override
    public void changeStation() {
        station = designDao.getFirstStation();
        view.changeStationView(station);
    }

    /**
     * Clears any shown result before rebuilding the curves, so no result from the earlier design
     * stays on screen.
     */
    @Override
    public void chooseDesign(TunnelDesign mDesign) {
        //选择隧道设计
        design = mDesign;
        view.showResult(null, null, null);

        List<XYmodel> xyModels = designDao.getXYModelsByDesign(design.getUuid());
        List<BrokenModel> brokenModels = designDao.getBrokenModelsByDesign(design.getUuid());

        // Without horizontal data the method returns before the vertical curve is rebuilt, and
        // measureOnePoint then refuses to run because horizontalCurve is null.
        if (xyModels == null) {
            view.onDialogError("警告", "当前隧道设计没有平曲线定线信息");
            horizontalCurve = null;
            return;
        } else {
            horizontalCurve = new CurveH(xyModels, brokenModels);
        }

        // A null vertical list clears verticalCurve, which also blocks measurement.
        List<Hmodel> hmodels = designDao.getHModelsByDesign(design.getUuid());
        if (hmodels == null) {
            view.onDialogError("警告", "当前隧道设计没有竖曲线定线信息");
            verticalCurve = null;
            return;
        } else {
            verticalCurve = new CurveV(hmodels, brokenModels);
        }
    }

    /**
     * Disconnects on a background task without a timeout or loading state.
     */
    @Override
    public void closeStation() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    /**
     * A successful connection is reported with code 1, which the Handler turns into
     * onConnectSuccess.
     */
    @Override
    public void connectMachine(final Machine machine) {
        //连接测量仪器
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
        designDao = new ScanDataDao();
        ProjectStore store = new ProjectStore();
        ZmosItem zmosItem = store.getZmosItem();
        if (zmosItem != null) {
            // The stored value is in seconds; for example 30 becomes 30000 ms.
            timeoutMillis = zmosItem.getCurrentOutTime() * 1000;
        }

    }

    /**
     * Requires a station, a design and both curves before anything is sent to the device.
     */
    @Override
    public void measureOnePoint() {
        //测量该点
        if (station == null) {
            view.onError("请先完成设站");
            return;
        }
        if (design == null || horizontalCurve == null || verticalCurve == null) {
            view.onError("请先选择拥有平曲线及竖曲线的设计信息");
            return;
        }
        view.showLoading();
        view.showResult(null, null, null);
        // While firstMeasure is true, supported devices first get ChangeTarget(0), and the Handler
        // calls this method again once that succeeds.
        if (firstMeasure && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {//首次测量先切换目标，返回后再测量
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(0);
                }
            });
        } else {
            // Unsupported devices skip the target change for the rest of this presenter's life.
            firstMeasure = false;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.measureOnePoint();
                }
            });
        }
    }

    /**
     * Runs only for a success code 0 that is not a laser or target-change reply.
     */
    private void processValues() {
        if (deviceReturn.isSuccess()) {
            List<String> buffers = deviceReturn.getValues();
            // A measurement reply must hold exactly three values; any other count is reported as
            // an error.
            if (buffers == null || buffers.size() != 3) {
                view.onError(context.getString(R.string.error28));
                return;
            }
            if (station == null) {
                view.onError(context.getString(R.string.error12));
                return;
            }
            computeMeasurement(deviceReturn.getValues());
        } else {
            view.onError(deviceReturn.getMessage());
        }
    }

    /**
     * Called from the device layer; the reply is stored before the code is posted because the
     * Handler reads it later on its own thread.
     */
    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        if (timeoutActive) {
            this.deviceReturn = deviceReturn;
            handler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    /**
     * Shows loading and marks the laser switch as pending before the command runs in the
     * background.
     */
    @Override
    public void openOrCloseLaser(final int type) {
        //打开或关闭激光
        view.showLoading();
        laserSwitching = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.OpenLaser(type);
            }
        });
    }

    @Override
    public void chooseOriginalDataDraw(int type) {
    }

    /**
     * Passes the device controller to the model, which sends every command.
     */
    @Override
    public void setMyDeviceOperator(DeviceController deviceOperator) {
        model.setOperator(deviceOperator);
    }

    /**
     * Called on the background task just before each command; the timeout fires once after
     * timeoutMillis unless cancelTimeout runs first.
     */
    private void startTimeout() {
        timeoutActive = true;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(-2);
                }
            };
        }
        // Relies on the previous timer and task having been released by cancelTimeout, since a
        // task already scheduled cannot be scheduled again.
        timer.schedule(timerTask, timeoutMillis);
    }

    /**
     * Called for every Handler message, so a timeout covers exactly one command.
     */
    private void cancelTimeout() {
        timeoutActive = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
