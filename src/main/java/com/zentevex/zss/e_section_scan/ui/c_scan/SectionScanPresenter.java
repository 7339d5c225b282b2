/*
 * Runs a tunnel cross-section scan with a robotic total station. It loads the alignment curves and
 * the section template for the chosen section, turns the template lines into target points, and
 * aims the instrument at each point in turn. Commands go out on background tasks through the
 * model, and each command arms a timeout. Replies reach commandHandler through myDeviceReturn,
 * which sends them to the full-scan path or the single-point path depending on normalScan. Each
 * accepted reply becomes an original-data record with coordinates, mileage, offset and height
 * difference, and finishScan turns these records into the over/under-break result, marks point
 * states, saves it and posts the refresh to resultHandler.
 */
package com.zentevex.zss.e_section_scan.ui.c_scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.Direction;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumericChecks;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.ElementSplitter;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.KB;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.DataPoint;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanPoint;
import com.zentevex.zss.e_section_scan.entity.ScanPointOriginalData;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.OnePointAllInfo;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.xutils.x;

/**
 * <p>断面模板扫描测量</p>
 */

public class SectionScanPresenter extends BasePresenter<SectionScanContract.View> implements SectionScanContract.Presenter {

    /**
     * Instrument commands sent here (target change, measure, turn, laser, connect, disconnect) run
     * inside x.task() background tasks, never on the calling thread.
     */
    private SectionScanContract.Model model;
    /**
     * Created in initData, so almost every other method needs initData to have run first.
     */
    private ScanDataDao scanDao;
    private Context context;

    /**
     * Section being worked on; its work type is the status the code checks: 0 reset, 1 scanning, 2
     * paused, 3 stopped, 4 measurement finished, 5 uploaded.
     */
    private ScanSection scanSection;
    private Station station;
    private SectionModel sectionModel;
    /**
     * Template lines; generateScanPoints splits them into target points and finishScan builds
     * results against them.
     */
    private List<SectionLine> sectionLines;
    /**
     * Accepted measurements for the current section; initScanState replaces it with an empty list,
     * and finished sections reload it from storage.
     */
    private List<ScanPointOriginalData> originalDataList;
    /**
     * Horizontal curve built from plan elements plus broken chains; with curveV it is needed for
     * every mileage, offset and coordinate conversion, and scanning refuses to start while either
     * is null.
     */
    private CurveH curveH;
    private CurveV curveV;
    private ScanMeasureTask scanMeasureTask;
    private List<ScanPoint> scanPoints;
    /**
     * Index into scanPoints of the point under measurement in a full scan; only advanceToNextPoint
     * moves it, and retries keep it unchanged.
     */
    private int currentIndex;
    /**
     * Set true only here; it is cleared once a target-change reply succeeds or the device needs no
     * target change, so the target change runs until it succeeds once per presenter.
     */
    private boolean firstMeasure = true;
    /**
     * Set by openOrCloseLaser so that the laser command's success reply is swallowed instead of
     * being read as a measurement.
     */
    private boolean ignoreNextReturn = false;
    /**
     * aborted and paused make handleMeasureResult drop replies; initScanState clears both, and
     * resuming also clears paused.
     */
    private boolean aborted = false;
    private boolean paused = false;
    /**
     * Default retry limit; initScanState replaces it with the section's workAgain value.
     */
    private int maxRetry = 3;
    /**
     * Single counter shared by every retry path (bad reply, device error code, mileage over
     * limit); reset to 0 when a point is accepted or given up.
     */
    private int retryCount;
    /**
     * Taken from the nearest template line when aiming type is 1; measureOnePoint shifts the aim
     * for later points only while this is non-zero.
     */
    private double aimingOffset = 0;
    /**
     * Latest reply stored by myDeviceReturn; commandHandler and the result methods read it
     * afterwards rather than receiving it as a parameter.
     */
    private DeviceReturn deviceReturn;
    /**
     * True for a full scan and false after any single-point action; it decides which method reads
     * a success reply and what resultHandler shows, and initScanState sets it back to true.
     */
    private boolean normalScan = true;
    /**
     * Point picked for single-point actions, set by selection in measureOnePointAgain or
     * chooseOriginalDataDraw.
     */
    private ScanPoint currentScanPoint;
    /**
     * Progress share per point, 100 divided by the point count, set in initScanState.
     */
    private double progressStep = 1;

    /**
     * 结果处理
     */
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        // Only finishScan posts here, after a result was built and saved; what 0 refreshes points,
        // section and original data, then shows either the single point's details or the scan-over
        // dialog for a full scan.
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            if (msg.what == 0) {
                view.updateScanPoint(scanPoints);
                view.refreshView(scanSection);
                view.showAllOriginalPoint(originalDataList);
                if (!normalScan) {
                    // Single-point mode reloads this point's info from storage, converts both
                    // mileages to stakes and sets the error to design minus measured.
                    OnePointAllInfo info = scanDao.getOnePointAllInfo(scanSection.getWorkType(), scanSection.getWorkMileage(), currentScanPoint.getUuid());
                    if (info != null) {
                        info.setDesignMileage(convertToStake(info.getDesignMileage()));
                        info.setMeasureMileage(convertToStake(info.getMeasureMileage()));
                        info.setMileageError(NumberFormatUtils.subtract2(info.getDesignMileage(), info.getMeasureMileage()));
                        view.refreshOnePointView(info);
                    } else view.onError("数据错误，请重试");
                } else
                    view.showDialogScanOver();
            }
        }
    };
    /**
     * Both are nulled by cancelTimeout, because a cancelled java.util.Timer cannot schedule again;
     * startTimeout then builds fresh ones.
     */
    private Timer timer;
    private TimerTask timeoutTask;
    /**
     * True between a turn-to-point request and its reply; that reply then switches the laser on
     * instead of being treated as a measurement.
     */
    private boolean pendingLaserOn = false;

    /**
     * 扫描测量的数据结果处理
     */
    @SuppressLint("HandlerLeak")
    Handler commandHandler = new Handler() {
        // Each reply first hides loading and stops the timeout; stopping it also clears measuring,
        // which lets measureOnePoint send the next command from inside this handler.
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            cancelTimeout();
            // Any non-zero code clears a pending ignore, so the flag can only swallow a success
            // reply.
            if (msg.what != 0) {
                ignoreNextReturn = false;
            }
            switch (msg.what) {
                case 0:
                    if (ignoreNextReturn) {
                        ignoreNextReturn = false;
                        return;
                    }
                    // Success reply to the target change sent by startScanMeasure; clearing
                    // firstMeasure before calling startScanMeasure again makes it skip the change
                    // and generate points.
                    if (firstMeasure && normalScan) {
                        firstMeasure = false;
                        startScanMeasure();
                    } else if (firstMeasure && !pendingLaserOn) {// 做单点测试
                        firstMeasure = false;
                        prepareAndMeasure();
                    } else {
                        if (normalScan)
                            handleMeasureResult();
                        else
                            handleOnePointReturn();
                    }
                    break;
                // Posted by the timeout task when no reply came within timeoutMs; progress is set
                // to -1 and the scan is stopped.
                case -2://超时
                    view.onError(context.getString(R.string.server_write_error));
                    view.changeMyProgress(-1);
                    changeScanType(3);
                    break;
                // Code 1 comes in answer to connectMachine.
                case 1://"蓝牙连接成功"
                    view.onConnectSuccess(0, "蓝牙连接成功");
                    break;
                case -1:// 返回错误
                    view.onError(context.getString(R.string.dev_return_error) + deviceReturn.getMessage());
                    break;
                // Other codes: a lost target stops the scan. Any other error in a full scan
                // retries the same point; with maxRetry 3, errors one to three re-send the point
                // and the fourth resets the counter and skips to the next point.
                default:
                    if (deviceReturn.getMessage().equals(context.getString(R.string.target_lost))) {
                        view.onDialogError(context.getString(R.string.net_target_lost_title), context.getString(R.string.net_target_lost_message));
                        view.changeMyProgress(-1);
                        changeScanType(3);
                    } else {
                        view.onError(deviceReturn.getMessage());
                        if (normalScan) {
                            if (retryCount < maxRetry) {
                                retryCount++;
                                view.onError("测量错误，开始重试：第" + retryCount + "次");
                                measureOnePoint();
                            } else {
                                retryCount = 0;
                                view.onError("重试测量失败，放弃测量此测点");
                                advanceToNextPoint();
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * True from startTimeout until cancelTimeout or myDestroy; while it is false myDeviceReturn
     * drops replies, and while it is true measureOnePoint sends nothing.
     */
    private boolean measuring = false;
    /**
     * Reply timeout in milliseconds, 20 s by default; initData replaces it with the project
     * setting in seconds times 1000.
     */
    private int timeoutMs = 20 * 1000;

    public SectionScanPresenter(Context con) {
        // Only the model is built here; the DAO, task and section come from initData.
        model = new SectionScanModel();
        context = con;
    }

    /**
     * 计算原始测量数据
     *
     * @param scanPoint   扫描点
     * @param measureData 测量数据
     * @return 原始测量数据
     */
    private ScanPointOriginalData calculateOriginalData(ScanPoint scanPoint, List<String> measureData) {
        // Returns null at any failing step: angle parsing, coordinate calculation, or an exception
        // in the mileage conversion.
        ScanPointOriginalData originalData = new ScanPointOriginalData();
        originalData.setMeasureTaskUuid(scanMeasureTask.getUuid());
        originalData.setScanSectionUuid(scanPoint.getScanSectionUuid());
        originalData.setScanPointUuid(scanPoint.getUuid());
        // handleOnePointReturn overrides this survey index for a record it adds.
        originalData.setSurveyIndex(currentIndex);
        // The three reply values are combined with the station setup to give horizontal angle,
        // vertical angle and slope distance.
        TotalStationData totalStationData = StationCalculator.parseTotalStationData(measureData, null, station);
        if (totalStationData == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return null;
        }
        // Only the stored angles are rounded; the XYH below is computed from the unrounded values.
        originalData.sethAngle(NumberFormatUtils.roundToTwelveDecimals(totalStationData.gethAngle()));
        originalData.setvAngle(NumberFormatUtils.roundToTwelveDecimals(totalStationData.getvAngle()));
        originalData.setSlopeDistance(totalStationData.getSlopeDistance());
        originalData.setS(scanPoint.getS());
        ResultXYH resultXYH = StationCalculator.computeXyh(station, totalStationData.gethAngle(),
                totalStationData.getvAngle(), totalStationData.getSlopeDistance());
        if (resultXYH != null) {
            originalData.setMeasureX(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getX()));
            originalData.setMeasureY(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getY()));
            originalData.setMeasureH(NumberFormatUtils.roundToDefaultDecimals(resultXYH.getH()));
            try {
                // The three results are stored as mileage, offset and height difference;
                // handleMeasureResult checks the mileage against the work mileage.
                double[] r = StakeCalculator.getMileageOffsetDiff(curveH, curveV, resultXYH.getX(), resultXYH.getY(), resultXYH.getH());
                originalData.setMeasureMileage(r[0]);
                originalData.setMeasureOffset(r[1]);
                originalData.setMeasureHeightDiff(r[2]);
                return originalData;
            } catch (Exception e) {
                Log.d("scan=异常3=", e.getMessage());
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 调全站仪到坐标位置进行测量
     *
     * @param pointX x坐标
     * @param pointY y坐标
     * @param pointH h坐标
     */
    private void scanAtCoordinate(double pointX, double pointY, double pointH) {
        // Turns a target coordinate into instrument angles from the station and sends a
        // scan-measure. The reply comes back through commandHandler into handleMeasureResult with
        // currentIndex unchanged. The mileage-correction retry is the only caller.
        Direction scanDir = StationCalculator.computeDirection(station, pointX, pointY, pointH);
        TotalStationData totalStationData = StationCalculator.directionToData(scanDir,
                null, station);
        if (totalStationData == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        final double hAngle = totalStationData.gethAngle();
        final double vAngle = totalStationData.getvAngle();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.scanMeasureOnePoint(hAngle, vAngle);
            }
        });
    }

    /**
     * 清除当前扫描点的测量数据
     */
    private void clearOnePoint() {
        // The point's measure and task states are reset even when it has no stored measurement.
        int index = -1;
        for (int i = 0; i < scanPoints.size(); i++) {
            if (scanPoints.get(i).getUuid().equals(currentScanPoint.getUuid())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            scanPoints.get(index).setMeasureStates(0);
            scanPoints.get(index).setTaskState(0);
        }
        index = -1;
        // Only the first record carrying this point's uuid is removed, both from storage (by uuid
        // and survey index) and from the list.
        for (int i = 0; i < originalDataList.size(); i++) {
            if (originalDataList.get(i).getScanPointUuid().equals(currentScanPoint.getUuid())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            view.onError("该测点没有测量数据，无需清除");
        } else {
            ScanPointOriginalData data = originalDataList.get(index);
            scanDao.deleteOriginalData(data.getScanPointUuid(), data.getSurveyIndex());
            originalDataList.remove(index);
            view.showAllOriginalPoint(originalDataList);
            view.showScanPointAndOriginal(null);
            // Clearing a point rebuilds and resaves the whole section result from the records that
            // remain.
            finishScan();
        }
    }

    /**
     * 格式点名称
     */
    @SuppressLint("DefaultLocale")
    private String formatPointName(String name, int index) {
        // Indices below 10 are padded: "%2d" gives " 3", the space becomes "0", so P- plus 3
        // yields "P-03", while 12 yields "P-12".
        if (index < 10)
            name += String.format("%2d", index).replace(" ", "0");
        else name += index;
        return name;
    }

    /**
     * 加载断面模板及断面线
     */
    private void loadSectionModelDesign() {
        // Used when the task's design type is not 0; curves come from the tunnel design uuid. A
        // missing curve set stops loading with a toast, which leaves curveV as it was if only the
        // vertical curves are missing.
        List<XYmodel> xYmodels = scanDao.getXYModels(scanMeasureTask.getTunnelDesignUuid());
        List<BrokenModel> brokenModels = scanDao.getBrokenModelsByDesign(scanMeasureTask.getTunnelDesignUuid());
        if (xYmodels == null) {
            ToastUtils.showError("当前定线信息没有平曲线，请先检查定线信息");
            return;
        }
        curveH = new CurveH(xYmodels, brokenModels);
        List<Hmodel> hmodels = scanDao.getHModels(scanMeasureTask.getTunnelDesignUuid());
        if (hmodels == null) {
            ToastUtils.showError("当前定线信息没有竖曲线，请先检查定线信息");
            return;
        } else
            curveV = new CurveV(hmodels, brokenModels);

        // With a template assigned, its centre offset is recomputed by getOffsetAtStake for the
        // work mileage. Without a template, the view gets whatever lines and template were already
        // held.
        if (!TextUtils.isEmpty(scanSection.getSectionModelUuid())) {
            sectionModel = scanDao.getSectionModel(scanSection.getSectionModelUuid());
            if (sectionModel == null) {
                view.onError("请先选择断面模板");
                return;
            } else {
                double sectionModelDiff = StakeCalculator.getOffsetAtStake(curveH, sectionModel.getSectionCenterDiff(), scanSection.getWorkMileage(), scanMeasureTask.getTunnelDesignUuid());
                sectionModel.setSectionCenterDiff(sectionModelDiff);
                sectionLines = scanDao.getSectionLines(sectionModel.getUuid());
                view.onShowView(scanSection, sectionLines, sectionModel);
            }
        } else view.onShowView(scanSection, sectionLines, sectionModel);
    }

    /**
     * 生成待测点
     */
    private List<ScanPoint> generateScanPoints() {
        // Each KB element supplies K as offset and B as height, and S is carried into the point.
        List<KB> lineEquations = ElementSplitter.splitSectionLines(sectionLines, scanSection.getWorkSpace());
        if (lineEquations == null || lineEquations.isEmpty()) {
            view.onError("待测点生成失败，请检查断面模板及断面参数信息是否正确");
            return null;
        }
        List<ScanPoint> list = new ArrayList<>();
        int index = 1;
        double heightScale = 1;
        ScanPoint item;
        // For intercept type 0, heights are scaled by sin(π/2 − i2), which is cos(i2), of the
        // vertical curve element at the work mileage. For example i2 = 0.05 gives about 0.99875,
        // so B = 6 is placed at 5.9925 in the coordinate while designHeightDiff keeps 6.
        if (scanSection.getInterceptType() == 0) {
            int curveIndex = curveV.SearchCurveByMilleage(scanSection.getWorkMileage());
            if (curveIndex < 0) {
                view.onError("里程值不在竖曲线范围内");
                return null;
            }
            heightScale = Math.sin(Math.PI / 2 - curveV.Vertical.get(curveIndex).i2);
        }
        double heightMin = scanSection.getWorkHeightDiff();
        double heightMax = scanSection.getWorkHeightUpper();
        double offsetMax = scanSection.getWorkDSUpper();
        double offsetMin = scanSection.getWorkDSLower();
        // Both ranges are inclusive; with offset bounds −5 to 5, K = 5 is kept and K = 5.01 is
        // dropped.
        for (KB element : lineEquations) {
            try {
                if (element.getB() >= heightMin && element.getB() <= heightMax && element.getK() >= offsetMin && element.getK() <= offsetMax) {
                    item = new ScanPoint();
                    item.setScanPointName(formatPointName("P-", index));
                    // The index rises before the coordinate check, so an element skipped for a
                    // null coordinate leaves a gap in the point names.
                    index++;
                    // The template centre offset is added both to the stored design offset and to
                    // the offset used for the coordinate.
                    item.setDesignAngleOffset(NumberFormatUtils.roundToDefaultDecimals(element.getK() + sectionModel.getSectionCenterDiff()));
                    item.setDesignHeightDiff(NumberFormatUtils.roundToDefaultDecimals(element.getB()));
                    double[] coordinate = StakeCalculator.getXYZ(curveH, curveV, scanSection.getWorkMileage(),
                            element.getK() + sectionModel.getSectionCenterDiff(), element.getB() * heightScale);
                    if (coordinate == null) continue;
                    item.setDesignX(NumberFormatUtils.roundToDefaultDecimals(coordinate[0]));
                    item.setDesignY(NumberFormatUtils.roundToDefaultDecimals(coordinate[1]));
                    item.setDesignH(NumberFormatUtils.roundToDefaultDecimals(coordinate[2]));
                    item.setScanSectionUuid(scanSection.getUuid());
                    item.setUuid(UUID.randomUUID().toString().replaceAll("-", ""));
                    item.setTaskState(0);
                    item.setS(element.getS());
                    list.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("scan=异常1=", e.getMessage());
            }
        }
        return list;
    }

    /**
     * Used when the task's design type is 0; it requires the tunnel design to have line-design
     * sections and both curve sets.
     */
    private void loadTunnelDesignSection() {
        List<TunnelDesignSection> sections = scanDao.getTunnelDesignSections(scanMeasureTask.getTunnelDesignUuid());
        if (sections == null || sections.isEmpty()) {
            view.onError("当前选择隧道设计没有线路设计");
            return;
        }
        List<XYmodel> xYmodels = scanDao.getXYModelsByDesign(scanMeasureTask.getTunnelDesignUuid());
        List<BrokenModel> brokenModels = scanDao.getBrokenModelsByDesign(scanMeasureTask.getTunnelDesignUuid());
        if (xYmodels == null) {
            view.onError("当前隧道设计没有平曲线定线信息");
            return;
        }
        curveH = new CurveH(xYmodels, brokenModels);
        List<Hmodel> hmodels = scanDao.getHModelsByDesign(scanMeasureTask.getTunnelDesignUuid());
        if (hmodels == null) {
            view.onError("当前隧道设计没有竖曲线定线信息");
            return;
        } else
            curveV = new CurveV(hmodels, brokenModels);
        // Automatic match takes the first design section with start ≤ mileage < end; with ranges
        // 100–200 and 200–300, mileage 200 falls in the second.
        if (TextUtils.isEmpty(scanSection.getSectionModelUuid())) {//设置断面模板为空时，自动匹配断面模板
            double workMileage = scanSection.getWorkMileage();
            TunnelDesignSection section = null;
            for (TunnelDesignSection sec : sections) {
                if (sec.getStartStation() <= workMileage && sec.getEndStation() > workMileage) {
                    section = sec;
                    break;
                }
            }
            if (section == null) {
                view.onBackOut("当前断面里程没有对应线路设计");
                return;
            }
            sectionModel = scanDao.getSectionModel(section.getSectionModelUuid());
            if (sectionModel == null) {
                view.onBackOut("当前断面里程没有对应断面模板");
                return;
            }

            // The centre offset is converted only when an alignment record exists; otherwise the
            // template's stored value stays.
            BaseTable baseTable = scanDao.getAlignmentByDesign(scanMeasureTask.getTunnelDesignUuid());
            if (baseTable != null) {
                double sectionModelDiff = StakeCalculator.getOffsetAtStake(curveH, sectionModel.getSectionCenterDiff(), workMileage, baseTable.getUuid());
                sectionModel.setSectionCenterDiff(sectionModelDiff);
            }
            sectionLines = scanDao.getSectionLines(sectionModel.getUuid());
            view.onShowView(scanSection, sectionLines, sectionModel);
        } else {
            sectionModel = scanDao.getSectionModel(scanSection.getSectionModelUuid());
            if (sectionModel == null) {
                view.onError("请先选择断面模板");
                return;
            } else {
                BaseTable baseTable = scanDao.getAlignmentByDesign(scanMeasureTask.getTunnelDesignUuid());
                if (baseTable != null) {
                    double sectionModelDiff = StakeCalculator.getOffsetAtStake(curveH, sectionModel.getSectionCenterDiff(), scanSection.getWorkMileage(), baseTable.getUuid());
                    sectionModel.setSectionCenterDiff(sectionModelDiff);
                }
                sectionLines = scanDao.getSectionLines(sectionModel.getUuid());
                view.onShowView(scanSection, sectionLines, sectionModel);
            }
        }
    }


    /**
     * 进行下一个待测点的测量
     */
    private void advanceToNextPoint() {
        // With 8 points, each step adds 12.5; after index 7 the index becomes 8, equal to the
        // size, so progress goes to 100 and finishScan runs.
        currentIndex++;
        if (currentIndex < scanPoints.size()) {
            view.changeMyProgress(progressStep);
            measureOnePoint();
        } else {
            view.changeMyProgress(100);
            finishScan();
        }
    }

    /**
     * 处理测量后的结果
     */
    private void handleMeasureResult() {
        // Replies are dropped without advancing, so resuming re-measures the point at
        // currentIndex.
        if (aborted) return;
        if (paused) return;
        if (ignoreNextReturn) {
            ignoreNextReturn = false;
            return;
        }
        if (deviceReturn.isSuccess()) {
            List<String> measureData = deviceReturn.getValues();
            // A success reply must carry exactly three values. After maxRetry bad replies, the
            // whole scan is stopped instead of skipping the point.
            if (measureData == null || measureData.size() != 3) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    view.onError("测量失败，开始重试：第" + retryCount + "次");
                    measureOnePoint();
                } else {
                    retryCount = 0;
                    view.onError("仪器数据返回错误，请检查仪器");
                    view.changeMyProgress(-1);
                    changeScanType(3);
                }
                return;
            }
            // scanPoints is set here because a full scan starts only after generateScanPoints
            // succeeds.
            ScanPoint scanPoint = this.scanPoints.get(currentIndex);//在scanPoint初始化之前不能用这行代码
            ScanPointOriginalData originalData = calculateOriginalData(scanPoint, measureData);
            if (originalData == null) {
                view.onError("坐标计算失败，放弃测量此测点，注意检查设站信息是否正确");
                advanceToNextPoint();
                return;
            }
            // Example: work mileage 1250.000 and measured 1250.150 give −0.15; against a limit of
            // 0.1 this triggers a correction retry.
            double mileageDiff = NumberFormatUtils.subtract2(scanSection.getWorkMileage(), originalData.getMeasureMileage());
            double basedOnOffset = originalData.getMeasureOffset();
            double basedOnHeight = originalData.getMeasureHeightDiff();
            // r comes from the template line nearest to the measured offset and height; with
            // aiming type 1, r[0] becomes the aiming offset that measureOnePoint applies to later
            // points.
            double[] r = SectionCalculator.nearestLinePoint(sectionModel, sectionLines, basedOnOffset, basedOnHeight);
            if (scanSection.getAimingType() == 1 && r != null) {
                aimingOffset = r[0];
            }
            if (Math.abs(mileageDiff) > scanSection.getWorkMileageLimitError()) {
                if (retryCount < maxRetry) {
                    retryCount++;
                    view.onError("里程超限，开始修正测量：第" + retryCount + "次");
                    // The retry aims at the design offset and height shifted by r[1] and r[2] at
                    // the work mileage, or at the measured offset and height when r is null. An
                    // exception, including one from a null coordinate array, gives up the point.
                    try {//里程修正离线补测
                        if (r != null) {
                            basedOnOffset = scanPoint.getDesignAngleOffset() + r[1];
                            basedOnHeight = scanPoint.getDesignHeightDiff() + r[2];
                        }
                        double[] coordinate = StakeCalculator.getXYZ(curveH, curveV, scanSection.getWorkMileage(),
                                basedOnOffset, basedOnHeight);
                        scanAtCoordinate(coordinate[0], coordinate[1], coordinate[2]);
                    } catch (Exception e) {
                        Log.d("scan=异常2=", e.getMessage());
                        retryCount = 0;
                        view.onError("里程修正坐标计算失败，放弃测量此测点");
                        advanceToNextPoint();
                    }
                } else {
                    retryCount = 0;
                    view.onError("里程修正测量重试失败，放弃测量此测点");
                    advanceToNextPoint();
                }
                return;
            }
            // Accepted: the counter resets and the record joins the list before the scan moves on.
            retryCount = 0;
            originalDataList.add(originalData);
            view.showAllOriginalPoint(originalDataList);
        } else {
            // Failure reply: the same point is retried; once retries run out, the code falls
            // through to advanceToNextPoint and skips the point.
            if (retryCount < maxRetry) {
                retryCount++;
                view.onError("测量错误，开始重试：第" + retryCount + "次");
                measureOnePoint();
                return;
            } else {
                retryCount = 0;
                view.onError("测量错误重试失败，放弃测量此测点");
            }
        }
        advanceToNextPoint();
    }

    /**
     * 第一次测量时，若仪器支持则先切换测量目标，否则直接测量一个点
     */
    private void prepareAndMeasure() {
        // Measures wherever the instrument points, without computing angles, for the single-point
        // action. On a supported device the first call sends a target change, and commandHandler
        // calls this method again after clearing firstMeasure.
        if (firstMeasure) {
            Machine machine = view.getMachine();
            if (DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
                view.showLoading();
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeout();
                        model.ChangeTarget(0);
                    }
                });
                return;
            }
        }
        firstMeasure = false;
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.measureOnePoint();
            }
        });
    }

    /**
     * 仅仅测量一个点则处理返回数据
     */
    private void handleOnePointReturn() {
        // Checks run in this order: missing reply, failure code, then a pending laser switch-on
        // after a turn, whose own reply is swallowed by ignoreNextReturn, and only then the
        // measurement.
        if (deviceReturn == null) {
            view.onError("返回值为空，请重试");
            return;
        }
        if (!deviceReturn.isSuccess()) {
            view.onError("返回码错误:" + deviceReturn.getMessage());
            return;
        }
        if (pendingLaserOn) {  //转点完成后打开激光，和测量无关
            pendingLaserOn = false;
            openOrCloseLaser(1);
            return;
        }
        if (ignoreNextReturn) {
            ignoreNextReturn = false;
            return;
        }
        List<String> measureData = deviceReturn.getValues();
        if (measureData != null && measureData.size() == 3) {
            ScanPointOriginalData point = calculateOriginalData(currentScanPoint, measureData);
            if (point == null) {
                view.onError("坐标计算失败，无法测量此测点");
                return;
            }
            int index = -1;
            for (int i = 0; i < originalDataList.size(); i++) {
                if (originalDataList.get(i).getScanPointUuid().equals(point.getScanPointUuid())) {
                    index = i;
                    break;
                }
            }
            // A new record's survey index is the list size minus one before adding, so with 5
            // records it gets 4 and with none it gets −1.
            if (index == -1) {
                point.setSurveyIndex(originalDataList.size() - 1);
                originalDataList.add(point);
            } else {
                originalDataList.get(index).sethAngle(point.gethAngle());
                originalDataList.get(index).setvAngle(point.getvAngle());
                originalDataList.get(index).setSlopeDistance(point.getSlopeDistance());
                originalDataList.get(index).setMeasureX(point.getMeasureX());
                originalDataList.get(index).setMeasureY(point.getMeasureY());
                originalDataList.get(index).setMeasureH(point.getMeasureH());
                originalDataList.get(index).setMeasureMileage(point.getMeasureMileage());
                originalDataList.get(index).setMeasureOffset(point.getMeasureOffset());
                originalDataList.get(index).setMeasureHeightDiff(point.getMeasureHeightDiff());
            }
            view.showAllOriginalPoint(originalDataList);
            view.showScanPointAndOriginal(point);
            // Each single-point measurement rebuilds and resaves the whole section result.
            finishScan();
        } else view.onError("获取返回的测量值有误");
    }

    /**
     * 初始化扫描状态
     */
    private void initScanState() {
        // Needs scanPoints already generated, since the progress step divides by its size;
        // firstMeasure and ignoreNextReturn are left as they are.
        aborted = false;
        paused = false;
        normalScan = true;
        currentIndex = 0;
        retryCount = 0;
        aimingOffset = 0;
        maxRetry = scanSection.getWorkAgain();
        // Float division: 8 points give 12.5 and 3 points give about 33.333.
        progressStep = NumberFormatUtils.roundToTwelveDecimals(100f / scanPoints.size());
        originalDataList = new ArrayList<>();
        measureOnePoint();
    }

    /**
     * 开始仪器返回超时计时
     */
    private void startTimeout() {
        // Called on the background task just before each command, so measuring becomes true before
        // the reply can arrive; the timer thread posts −2 to commandHandler.
        measuring = true;
        if (timer == null) {
            timer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    commandHandler.sendEmptyMessage(-2);
                }
            };
        }
        // One-shot: the task fires once after timeoutMs unless cancelTimeout runs first.
        timer.schedule(timeoutTask, timeoutMs);
    }

    /**
     * 测量一个点
     */
    private void measureOnePoint() {
        // A call made while a reply is still pending does nothing; commandHandler clears the flag
        // before it retries or advances.
        if (measuring) return;
        if (scanPoints == null || scanPoints.isEmpty()) {
            view.onError("待测点为空，请检查待测点或仪器配置是否正确");
            return;
        }
        // currentIndex must be below the size here; advanceToNextPoint only calls in that case.
        final ScanPoint scanPoint = scanPoints.get(currentIndex); // 赋值在判定逻辑之后
        view.showScanPoint(scanPoint);

        Direction scanDir = null;

        // Aiming type 1 with a non-zero offset: linePlanePoint, using the point's S, the aiming
        // offset and the design values, yields shifts r[0] and r[1] added to offset and height.
        // Any exception falls back to the stored design coordinate.
        if (scanSection.getAimingType() == 1 && aimingOffset != 0) {
            try {
                double basedOnOffset = scanPoint.getDesignAngleOffset();
                double basedOnHeight = scanPoint.getDesignHeightDiff();
                double[] r = SectionCalculator.linePlanePoint(sectionModel, sectionLines, scanPoint.getS(),
                        aimingOffset, scanPoint.getDesignAngleOffset(), scanPoint.getDesignHeightDiff());
                if (r != null) {
                    basedOnOffset = scanPoint.getDesignAngleOffset() + r[0];
                    basedOnHeight = scanPoint.getDesignHeightDiff() + r[1];
                }
                double[] coordinate = StakeCalculator.getXYZ(curveH, curveV, scanSection.getWorkMileage(),
                        basedOnOffset, basedOnHeight);
                scanDir = StationCalculator.computeDirection(station,
                        coordinate[0], coordinate[1], coordinate[2]);
            } catch (Exception e) {
                Log.d("scan=异常2=", e.getMessage());
                scanDir = StationCalculator.computeDirection(station,
                        scanPoint.getDesignX(), scanPoint.getDesignY(), scanPoint.getDesignH());
            }
        } else {
            scanDir = StationCalculator.computeDirection(station,
                    scanPoint.getDesignX(), scanPoint.getDesignY(), scanPoint.getDesignH());
        }

        // Angles come from the computed direction and the station alone, with no instrument
        // reading.
        TotalStationData totalStationData = StationCalculator.directionToData(scanDir,
                null, station);
        if (totalStationData == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        final double hAngle = totalStationData.gethAngle();
        final double vAngle = totalStationData.getvAngle();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.scanMeasureOnePoint(hAngle, vAngle);
            }
        });
    }

    /**
     * 调仪器转到某个点
     */
    private void turnToPoint() {
        ScanPoint scanPoint = currentScanPoint;
        double designX, designY, designH;
        // The point's coordinate from the saved section result is used when storage has one;
        // otherwise the design coordinate is used. The TurnTo reply then switches the laser on in
        // handleOnePointReturn.
        DataPoint point = scanDao.getDataPoint(scanSection.getUuid(), scanPoint.getUuid());
        if (point == null) {
            designX = scanPoint.getDesignX();
            designY = scanPoint.getDesignY();
            designH = scanPoint.getDesignH();
        } else {
            designX = point.point_northx;
            designY = point.point_easty;
            designH = point.point_elevation;
        }
        Direction scanDir = StationCalculator.computeDirection(station, designX, designY, designH);
        TotalStationData totalStationData = StationCalculator.directionToData(scanDir, null, station);
        if (totalStationData == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        view.showLoading();
        final double hAngle = totalStationData.gethAngle();
        final double vAngle = totalStationData.getvAngle();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.TurnTo(hAngle, vAngle);
            }
        });
    }

    private void cancelTimeout() {
        // Clearing measuring makes myDeviceReturn drop any reply still on its way.
        measuring = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * 结束扫描
     */
    private void finishScan() {
        // With no records, the section is reset to work type 0 and progress shows −1.
        if (originalDataList == null || originalDataList.isEmpty()) {
            view.onDialogError("测量结果错误", "测量原始数据错误，请重新扫描");
            scanSection.setWorkType(0);
            view.refreshView(scanSection);
            view.changeMyProgress(-1);
            return;
        } else view.showLoading();
        // Stored section data is deleted before the result is built; on success
        // saveSectionAndPoints writes the new set.
        scanDao.deleteSectionData(scanSection.getUuid());
        double[] munXYZ = new double[3];
        // The section centre is the alignment point at offset 0 and height 0 at the work mileage;
        // if the calculation throws, the zeros remain.
        try {//计算断面中心点坐标
            double[] coordinate = StakeCalculator.getXYZ(curveH, curveV, scanSection.getWorkMileage(), 0, 0);
            munXYZ[0] = coordinate[0];
            munXYZ[1] = coordinate[1];
            munXYZ[2] = coordinate[2];
        } catch (Exception e) {
            e.printStackTrace();
        }
        ResultDataCQW resultDataCQW = SectionCalculator.buildScanSectionResult(sectionModel, sectionLines, originalDataList, scanSection, munXYZ);
        if (resultDataCQW != null) {
            view.initDialogScanReport(resultDataCQW, scanSection.getWorkSpace());
            List<DataPoint> points = resultDataCQW.getLasDataPointList();
            if (points != null) {
                // Flag mapping is 0→3, 1→2, 2→1 and anything else→0, applied to the scan point and
                // to the first original record with the same uuid.
                for (DataPoint point : points) {
                    int index = -1;
                    for (int i = 0; i < scanPoints.size(); i++) {
                        if (scanPoints.get(i).getUuid().equals(point.point_uuid)) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        if (point.over_underbreak_flg == 0) scanPoints.get(index).setMeasureStates(3);
                        else if (point.over_underbreak_flg == 1)
                            scanPoints.get(index).setMeasureStates(2);
                        else if (point.over_underbreak_flg == 2)
                            scanPoints.get(index).setMeasureStates(1);
                        else scanPoints.get(index).setMeasureStates(0);
                    }
                    index = -1;
                    for (int i = 0; i < originalDataList.size(); i++) {
                        if (originalDataList.get(i).getScanPointUuid().equals(point.point_uuid)) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        if (point.over_underbreak_flg == 0)
                            originalDataList.get(index).setMeasureStates(3);
                        else if (point.over_underbreak_flg == 1)
                            originalDataList.get(index).setMeasureStates(2);
                        else if (point.over_underbreak_flg == 2)
                            originalDataList.get(index).setMeasureStates(1);
                        else originalDataList.get(index).setMeasureStates(0);
                    }
                }
            }
            // Work type 4 marks the section finished; the UI refresh is posted to resultHandler.
            scanSection.setWorkType(4);//代表测量结束
            scanDao.saveSectionAndPoints(scanSection, resultDataCQW, scanPoints, originalDataList);
            resultHandler.sendEmptyMessage(0);
        } else {
            view.onDialogError("超欠挖计算错误", "超欠挖数据计算错误，请重新扫描");
            scanSection.setWorkType(0);
            view.refreshView(scanSection);
            view.changeMyProgress(-1);
        }
    }

    /**
     * 重新获取任务
     */
    public void refreshScanMeasureTask() {
        // Reloads the current task from storage by its uuid, so a task must already be set.
        scanMeasureTask = scanDao.getMeasureTask(scanMeasureTask.getUuid());
    }

    /**
     * 获取扫描的断面
     *
     * @return 断面列表
     */
    public List<ScanSection> getScanSections() {
        // The sort order follows the task's list-type flag.
        return scanDao.getSectionsSorted(scanMeasureTask.getUuid(), scanMeasureTask.isListType());
    }

    /**
     * 获取当前扫描点
     *
     * @return 当前扫描点
     */
    public ScanPoint getCurrentScanPoint() {
        return currentScanPoint;
    }

    public ScanMeasureTask getScanMeasureTask() {
        return scanMeasureTask;
    }

    public double convertToStake(double milleage) {
        // Converts a mileage through the horizontal curve to its stake; on failure it shows a
        // toast and returns 0.
        MyStake actualMileage = StakeCalculator.getActualMileage(curveH, milleage);
        if (actualMileage == null) {
            ToastUtils.showError("桩号计算错误，请重试或检查定线信息");
            return 0;
        } else
            return actualMileage.getStake();
    }

    public String getSectionModelUuid() {
        return scanSection.getSectionModelUuid();
    }

    /**
     * 取消断面  /   删除断面
     */
    @Override
    public void changeScanSection(int type) {
        // Type 0 only passes the section on to the view; any other type wipes its stored data and
        // resets the work type first.
        if (type == 0) {
            //取消断面
            view.changeScanSection(scanSection, scanMeasureTask);
        } else {
            //删除断面
            scanDao.resetSectionData(scanSection);
            scanSection.setWorkType(0);
            view.changeScanSection(scanSection, scanMeasureTask);
        }
    }

    /**
     * 暂停、继续   /   停止扫描
     */
    @Override
    public void changeScanType(int type) {
        // The timeout is cancelled for every type, so a reply still pending is dropped. Type 2
        // toggles on the work type: 2 resumes through keepScan, anything else pauses. Type 3 stops
        // the scan. Other types only cancel the timeout.
        cancelTimeout();
        if (type == 2) {
            if (scanSection.getWorkType() == 2) {
                //继续扫描
                paused = false;
                keepScan();
            } else {
                //暂停
                paused = true;
                scanSection.setWorkType(2);
                view.refreshView(scanSection);
            }
        } else if (type == 3) {
            //停止
            aborted = true;
            scanSection.setWorkType(3);
            view.refreshView(scanSection);
        }
    }

    /**
     * 设置切好的断面模板
     */
    @Override
    public void changeSectionModel(SectionModel sectionModel1) {
        if (sectionModel1 == null) {
            view.onError("请先选择断面模板");
            return;
        }
        sectionModel = sectionModel1;
        // Changing the template wipes the section's stored data and saves the section with the new
        // template uuid.
        scanDao.resetSectionData(scanSection);
        scanSection.setWorkType(0);
        scanSection.setSectionModelUuid(sectionModel.getUuid());
        scanDao.saveSection(scanSection);
        // For design type 0 the alignment record's uuid is used, or null when there is none;
        // otherwise the tunnel design uuid is passed. curveH must already be loaded.
        String alignmentUuid = scanMeasureTask.getTunnelDesignUuid();
        if (scanMeasureTask.getDesignType() == 0) {
            BaseTable baseTable = scanDao.getAlignmentByDesign(alignmentUuid);
            alignmentUuid = baseTable == null ? null : baseTable.getUuid();
        }
        double sectionModelDiff = StakeCalculator.getOffsetAtStake(curveH, sectionModel.getSectionCenterDiff(), scanSection.getWorkMileage(), alignmentUuid);
        sectionModel.setSectionCenterDiff(sectionModelDiff);
        sectionLines = scanDao.getSectionLines(sectionModel.getUuid());
        view.onShowView(scanSection, sectionLines, sectionModel);
    }

    @Override
    public void changeStation() {
        // The first stored station becomes the active setup.
        station = scanDao.getFirstStation();
        view.changeStationView(station);
    }

    /**
     * 列表中选择一个原始点绘制到面面绘图
     *
     * @param position 点的位置
     */
    @Override
    public void chooseOriginalDataDraw(int position) {
        // An empty list or a position past the end is ignored.
        if (originalDataList == null || originalDataList.isEmpty()) {
            return;
        }
        if (originalDataList.size() <= position) {
            return;
        }
        ScanPointOriginalData data = originalDataList.get(position);
        // The point is reloaded from storage by the record's point uuid, and nothing is shown if
        // it is missing.
        ScanPoint point = scanDao.getScanPoint(data.getScanPointUuid());
        if (point != null) {
            currentScanPoint = point;
            view.showScanPoint(point);
            view.showScanPointAndOriginal(data);
            OnePointAllInfo info = scanDao.getOnePointAllInfo(scanSection.getWorkType(), scanSection.getWorkMileage(), currentScanPoint.getUuid());
            if (info != null) {
                info.setDesignMileage(convertToStake(info.getDesignMileage()));
                info.setMeasureMileage(convertToStake(info.getMeasureMileage()));
                info.setMileageError(NumberFormatUtils.subtract2(info.getDesignMileage(), info.getMeasureMileage()));
                view.refreshOnePointView(info);
            } else view.onError("数据错误，请重试");
        }
    }

    @Override
    public void closeStation() {
        // No timeout is armed for a disconnect.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    @Override
    public void connectMachine(final Machine machine) {
        // The reply arrives as code 1 and commandHandler reports the connection.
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
    public int getWorkType() {
        return scanSection.getWorkType();
    }

    /**
     * @param task 任务
     *             功能：1、加载设计数据   2、判断断面是否存在   3、处理已经测量的断面数据   4、处理未测量断面，是否切好断面提示
     */
    @Override
    public void initData(ScanMeasureTask task) {
        // The DAO is created here, so this method must run before the others.
        scanDao = new ScanDataDao();
        scanMeasureTask = task;
        if (scanMeasureTask == null) {
            view.onBackOut("任务信息获取失败，请重试");
            return;
        }
        // The first section in sorted order becomes current; with none, the view is asked to
        // create or choose one.
        List<ScanSection> sections = scanDao.getSectionsSorted(scanMeasureTask.getUuid(), scanMeasureTask.isListType());
        if (sections == null || sections.isEmpty()) {
            view.changeScanSection(null, scanMeasureTask);
            return;
        } else scanSection = sections.get(0);
        if (scanSection == null) {
            view.onBackOut("断面获取失败，请重试");
            return;
        }
        // Design type 0 loads from the tunnel design; any other type loads the section template
        // directly.
        if (scanMeasureTask.getDesignType() == 0)//隧道设计
            loadTunnelDesignSection();
        else //断面模板
            loadSectionModelDesign();
        // Finished (4) or uploaded (5) sections reload their stored result, original data and
        // points for drawing.
        if (scanSection.getWorkType() == 4 || scanSection.getWorkType() == 5) {//测量结束、上传结束，加载面面绘图内容
            ResultDataCQW resultDataCQW = scanDao.getResultData(scanSection.getUuid());
            if (resultDataCQW != null) {
                view.initDialogScanReport(resultDataCQW, scanSection.getWorkSpace());
            }
            originalDataList = scanDao.getOriginalDataList(scanSection.getUuid());
            if (originalDataList != null)
                view.showAllOriginalPoint(originalDataList);
            scanPoints = scanDao.getScanPoints(scanSection.getUuid());
            if (scanPoints != null)
                view.showAllScanPoint(scanPoints);
        }
        view.refreshView(scanSection);
        view.chooseSection();

        //获取返回超时时间
        ProjectStore projectStore = new ProjectStore();
        // The stored value is in seconds, so 30 becomes 30000 ms; without it the default stays.
        ZmosItem zmosItem = projectStore.getZmosItem();
        if (zmosItem != null)
            timeoutMs = zmosItem.getCurrentOutTime() * 1000;
    }

    /**
     * 选择一个断面
     *
     * @param item 断面
     */
    public void selectScanSection(ScanSection item) {
        // Unfinished sections drop the in-memory points, records and selection and blank the view.
        // The design is reloaded last so an automatic template match uses the new section's
        // mileage.
        scanSection = item;
        String sectionUuid = scanSection.getUuid();
        if (scanSection.getWorkType() == 4 || scanSection.getWorkType() == 5) {//测量结束、上传结束，加载面面绘图内容
            ResultDataCQW resultDataCQW = scanDao.getResultData(sectionUuid);
            if (resultDataCQW != null) {
                view.initDialogScanReport(resultDataCQW, scanSection.getWorkSpace());
            }
            originalDataList = scanDao.getOriginalDataList(sectionUuid);
            if (originalDataList != null)
                view.showAllOriginalPoint(originalDataList);
            scanPoints = scanDao.getScanPoints(sectionUuid);
            if (scanPoints != null)
                view.showAllScanPoint(scanPoints);
        } else {
            scanPoints = null;
            originalDataList = null;
            currentScanPoint = null;
            view.initDialogScanReport(null, 0);
            view.showAllScanPoint(null);
            view.showAllOriginalPoint(null);
        }
        view.showScanPoint(null);
        view.showScanPointAndOriginal(null);
        view.refreshView(scanSection);
        if (scanMeasureTask.getDesignType() == 0)//隧道设计
            loadTunnelDesignSection();
        else //断面模板
            loadSectionModelDesign();
    }

    /**
     * 继续扫描
     */
    @Override
    public void keepScan() {
        // Re-sends the point at the unchanged currentIndex, then marks the section as scanning
        // again.
        measureOnePoint();
        scanSection.setWorkType(1);
        view.refreshView(scanSection);
    }

    /**
     * 上一个  /  下一个断面
     */
    @Override
    public void lastOrNextScanSection(boolean isLast) {
        // At either end, while the task state is below 2, a blank copy of the current section
        // takes a fresh id, uuid and create time from a new ScanSection. It gets work type −3
        // before the first section or −2 after the last, and goes to the view.
        ScanSection section = scanDao.getAdjacentSection(isLast, scanMeasureTask.getUuid(), scanMeasureTask.isListType(), scanSection.getUuid());
        if (section == null) {
            if (isLast) {//第一个断面之前
                if (scanMeasureTask.getTaskState() < 2) {
                    ScanSection item = new ScanSection();
                    ScanSection blank = NumericChecks.deepCopy(scanSection);
                    blank.setId(item.getId());
                    blank.setUuid(item.getUuid());
                    blank.setCreateTime(item.getCreateTime());
                    blank.setWorkType(-3);
                    view.changeScanSection(blank, scanMeasureTask);
                } else {
                    view.onError("已经是第一个断面");
                }
            } else {//最后一个断面之后
                if (scanMeasureTask.getTaskState() < 2) {
                    ScanSection item = new ScanSection();
                    ScanSection blank = NumericChecks.deepCopy(scanSection);
                    blank.setId(item.getId());
                    blank.setUuid(item.getUuid());
                    blank.setCreateTime(item.getCreateTime());
                    blank.setWorkType(-2);
                    view.changeScanSection(blank, scanMeasureTask);
                } else {
                    view.onError("已经是最后一个断面");
                }
            }
        } else {
            selectScanSection(section);
        }
    }

    /**
     * 测量一个点
     *
     * @param type      0： 选择测点   1：转点     2：测点    3：清除
     * @param scanPoint 扫描点
     */
    @Override
    public void measureOnePointAgain(int type, ScanPoint scanPoint) {
        // All four action types need both curve sets; types 1 to 3 are refused for uploaded
        // sections and switch off normalScan so the reply goes to the single-point path.
        if (curveH == null || curveV == null) {
            view.onError("当前定线信息有误，请检查APP主页中的设计信息");
            return;
        }
        if (type == 0) {//选择测点
            if (scanPoint != null) {
                currentScanPoint = scanPoint;
                // Selection only shows the point, its stored record and its details, and sends no
                // command.
                ScanPointOriginalData data = scanDao.getOriginalData(scanPoint.getUuid());
                view.showScanPoint(scanPoint);
                view.showScanPointAndOriginal(data);
                OnePointAllInfo info = scanDao.getOnePointAllInfo(scanSection.getWorkType(), scanSection.getWorkMileage(), currentScanPoint.getUuid());
                if (info != null) {
                    info.setDesignMileage(convertToStake(info.getDesignMileage()));
                    info.setMeasureMileage(convertToStake(info.getMeasureMileage()));
                    info.setMileageError(NumberFormatUtils.subtract2(info.getDesignMileage(), info.getMeasureMileage()));
                    view.refreshOnePointView(info);
                } else view.onError("数据错误，请重试");
            }
        } else if (type == 1) {//转点
            if (scanSection.getWorkType() == 5) {
                view.onError("该断面已经上传，不能再次测量");
                return;
            }
            if (currentScanPoint != null) {
                normalScan = false;
                // pendingLaserOn makes the turn's success reply switch the laser on instead of
                // measuring.
                pendingLaserOn = true;
                turnToPoint();
            }
        } else if (type == 2) {//测点
            if (scanSection.getWorkType() == 5) {
                view.onError("该断面已经上传，不能再次测量");
                return;
            }
            if (currentScanPoint != null) {
                normalScan = false;
                pendingLaserOn = false;
                prepareAndMeasure();
            }
        } else if (type == 3) {//清除当前点的测量数据
            if (scanSection.getWorkType() == 5) {
                view.onError("该断面已经上传，不能清除");
                return;
            }
            if (currentScanPoint != null) {
                normalScan = false;
                pendingLaserOn = false;
                clearOnePoint();
            }
        }
    }

    /**
     * 释放超时计时器
     */
    @Override
    public void myDestroy() {
        // Same cleanup as cancelTimeout, for when the view is torn down.
        measuring = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn1) {
        // Replies that arrive while no command is pending are dropped; the code becomes the
        // message's what, and the reply itself is kept in the field.
        if (measuring) {
            this.deviceReturn = deviceReturn1;
            commandHandler.sendEmptyMessage(deviceReturn1.getCode());
        }
    }

    /**
     * 开启或关闭激光
     *
     * @param isOpen 1：开启  0：关闭
     */
    @Override
    public void openOrCloseLaser(final int isOpen) {
        view.showLoading();
        // The flag is set before the command goes out, so the laser's success reply is swallowed.
        ignoreNextReturn = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.OpenLaser(isOpen);
            }
        });
    }

    @Override
    public void rescanMeasure() {
        // Like the second half of startScanMeasure, but it wipes the stored data first and skips
        // the upload, station, curve and target-change checks.
        scanDao.resetSectionData(scanSection);
        view.showAllOriginalPoint(null);
        scanPoints = generateScanPoints();
        if (scanPoints == null || scanPoints.isEmpty()) {
            view.onDialogError("待扫描点生成错误", "待扫描点生成失败，请确认断面参数及定线信息是否正确");
            return;
        } else view.showAllScanPoint(scanPoints);
        view.showAllOriginalPoint(null);
        view.showScanPointAndOriginal(null);
        scanSection.setWorkType(1);
        view.refreshView(scanSection);
        initScanState();
    }

    @Override
    public void setMyDeviceOperator(DeviceController deviceController) {
        // Passed to the model directly, not on a background task.
        model.setOperator(deviceController);
    }

    /**
     * 扫描测量
     */
    @Override
    public void startScanMeasure() {
        // Checks run in order: uploaded, missing template in template mode, no station, missing
        // curves.
        if (scanSection.getWorkType() == 5) {
            view.onError("该断面已经上传，不能再次测量");
            return;
        }
        if (scanMeasureTask.getDesignType() == 1 && TextUtils.isEmpty(scanSection.getSectionModelUuid())) {
            ToastUtils.showError("请先选择待扫描断面模板");
            return;
        }
        if (station == null) {
            view.onError("请先新建当前设站");
            return;
        }
        if (curveH == null || curveV == null) {
            view.onError("当前定线信息有误，请检查APP主页中的设计信息");
            return;
        }
        // The target change happens before the work-type-4 check, so a finished section also gets
        // the change first.
        if (firstMeasure) {//第一次测量时先切换测量目标
            Machine machine = view.getMachine();
            if (DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
                view.showLoading();
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        startTimeout();
                        model.ChangeTarget(0);
                    }
                });
                return;
            }
        }
        firstMeasure = false;
        // A finished section goes to the view's rescan prompt instead of regenerating points here.
        if (scanSection.getWorkType() == 4) {
            view.onRescan();
            return;
        }
        scanPoints = generateScanPoints();
        if (scanPoints == null || scanPoints.isEmpty()) {
            view.onDialogError("待扫描点生成错误", "待扫描点生成失败，请确认断面参数及定线信息是否正确");
            return;
        } else view.showAllScanPoint(scanPoints);
        scanSection.setWorkType(1);
        view.refreshView(scanSection);
        initScanState();
    }

    public void initData() {
        // Reruns the full load with the current task, which builds a new DAO and reloads the first
        // sorted section.
        initData(scanMeasureTask);
    }
}
