/*
 * Drives automatic tunnel stakeout with a total station: it loads a task's chosen design points
 * and alignment, aims the instrument at them, turns each measurement into mileage, offset and
 * height differences, and saves the result. initData must run first; it fills the station, the
 * horizontal and vertical curves and the point list, and refreshPointView then picks currentPoint
 * and its section lines. Every instrument command runs on a background task after startTimeout,
 * and replies reach uiHandler only while waitingReply is set. The pending flags tell a laser, turn
 * or target-switch acknowledgement apart from a real measurement. Out-of-tolerance results are
 * re-aimed and re-measured up to maxRetry times.
 */
package com.zentevex.zss.b_lofting.ui.b_tunnel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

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
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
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

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

/**
 * Holds the state of one stakeout session; nearly every field is read and written both by the
 * view-facing methods and by uiHandler, so their meaning depends on which command is in flight.
 */
public class LoftAutoPresenter extends BasePresenter<LoftAutoContract.View>
        implements LoftAutoContract.Presenter {
    private LoftAutoContract.Model model;
    /**
     * Starts true, so the first measurement on a supported device first switches the target and
     * only then measures; after that it stays false for the session.
     */
    private boolean targetPending = true;   //是否需要先选择对准标

    //筛选测量，重试时用到的调整范围
    private double angleLimit = 0.1;
    /**
     * Tolerances for the automatic correction loop: angleLimit is compared with the mileage
     * difference in line mode, while dsLimit and dhLimit bound the offset and height errors in
     * point mode; initData may replace all three.
     */
    private double dsLimit = 0.01;
    private double dhLimit = 0.01;

    /**
     * Last reply accepted by myDeviceReturn; handleMessage and handleMeasureResult read it after
     * the message code has been posted.
     */
    private DeviceReturn deviceReturn;

    /**
     * The two curves are built in initData from the task's design and are needed to convert
     * between X/Y/H and mileage, offset and height difference.
     */
    private LoftMeasureTask measureTask;        //当前测量任务
    private Station station;                      //当前测站
    private CurveH curveH;
    private CurveV curveV;

    /**
     * Reloaded from the database after every deletion; currentPoint is always the element at
     * pointIndex, or null when pointIndex is -1.
     */
    private List<MeasurePointResult> pointResults;  //已选中的测量点
    private MeasurePointResult currentPoint;

    private int pointIndex = -1;        //当前在集合中的位置(点)

    private Context context;

    private List<SectionLine> sectionLines; //当前线路设计
    private SectionModel sectionModel;

    private LoftDao database;

    /**
     * Chosen with setPointLoc: 0 selects point correction (offset and height checked), any other
     * value selects line correction (mileage checked).
     */
    private int pointPosition = 0;
    /**
     * When true, every measurement is saved as-is, with no tolerance check or retry.
     */
    private boolean noAuto = false;
    /**
     * Set just before a laser command so its acknowledgement (code 0) is swallowed instead of
     * being parsed as a measurement.
     */
    private boolean laserPending = false;

    /**
     * Counts corrective re-measurements for the current point; measureOnePoint resets it, while
     * replies to turnToCorrected keep it growing.
     */
    private int retryCount;        //当前重试次数
    private int maxRetry = 3;       //最多重试次数
    /**
     * Set by TurnTo so the turn acknowledgement is swallowed; turnToCorrected does not set it, so
     * its reply is handled as a measurement.
     */
    private boolean turnPending = false;

    /**
     * One timer and task per pending command; cancelTimeout discards both so the next startTimeout
     * builds new ones.
     */
    private TimerTask timeoutTask;
    private Timer timer;
    private int timeoutMillis = 20000;  //超时所需时间
    /**
     * Gate for device replies: true from startTimeout until the first reply or the timeout, so a
     * reply arriving after the timeout is ignored.
     */
    private boolean waitingReply = false; //当前是否已经发送指令等待回复
    ///////////////////////////////////////////////////////////////////////////
    // 处理消息
    ///////////////////////////////////////////////////////////////////////////

    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler() {

        // Built with the no-argument Handler, so this runs on the looper of the thread that
        // created the presenter and may touch the view. Each message first hides the loading state
        // and stops the timeout, because each message ends the command that was waiting.
        @Override
        public void handleMessage(Message msg) {
            view.hideLoading();
            cancelTimeout();
            // The message code is the DeviceReturn code, or -2 posted by the timeout task.
            switch (msg.what) {
                case 0:
                    // Code 0 means success; the checks run in a fixed order so that
                    // acknowledgements of laser, turn and target commands are consumed before
                    // anything is treated as measurement data.
                    if (laserPending) {
                        laserPending = false;
                        return;
                    }
                    if (turnPending) {
                        turnPending = false;
                        return;
                    }
                    // Target switch done: clearing the flag first makes the nested measureOnePoint
                    // send the real measurement instead of switching again.
                    if (targetPending) {
                        targetPending = false;
                        measureOnePoint();
                        return;
                    }
                    // Only a success reply with no pending acknowledgement reaches the result
                    // handling.
                    handleMeasureResult();
                    break;

                case 1:
                    view.onConnectSuccess(0, context.getString(R.string.connect_succeed));
                    break;

                // A timeout or a failure also clears the laser and turn flags, so the next success
                // reply is not swallowed by mistake.
                case -2://超时错误
                    laserPending = turnPending = false;
                    view.onError(context.getString(R.string.time_out));
                    break;
                case -1:
                    laserPending = turnPending = false;
                    view.onError(context.getString(R.string.connect_error) + deviceReturn.getMessage());
                    break;

                default:
                    laserPending = turnPending = false;
                    // A device that rejects the command gets a dialog instead of a short error
                    // message.
                    if (deviceReturn.getMessage().equals(context.getString(R.string.not_support_command))) {
                        view.onDialogError(context.getString(R.string.xo_not_turning), context.getString(R.string.command_not_support));
                        break;
                    }
                    view.onError(deviceReturn.getMessage());
                    break;
            }
        }
    };

    public LoftAutoPresenter() {
        model = new LoftAutoModelImpl();
    }


    ///////////////////////////////////////////////////////////////////////////
    // 各种接口实现
    ///////////////////////////////////////////////////////////////////////////

    //接口：连接测量机
    @Override
    public void connectMachine(Machine machine) {
        // The loading state stays up until uiHandler receives the connect reply or the timeout.
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The timeout is armed before the command so that even a connect call that never
                // answers produces a -2 message.
                startTimeout();
                model.connectMachine(machine);
            }
        });
    }

    //接口：关闭测量机
    @Override
    public void closeMachine() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                model.disconnect();
            }
        });
    }

    //接口：开启或关闭激光指向
    @Override
    public void openOrCloseLaser(final int mode) {
        // Set on the calling thread before the command is queued, so the flag is already in place
        // when the acknowledgement arrives.
        this.laserPending = true;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.OpenLaser(mode);
            }
        });
    }

    //接口：设置仪器操作者
    @Override
    public void setMyDeviceOperator(DeviceController deviceController) {
        model.setOperator(deviceController);
    }

    //接口：仪器返回数据
    @Override
    public void myDeviceReturn(DeviceReturn deviceReturn) {
        // Replies outside a waiting window are dropped; accepted ones are forwarded by code so
        // that all handling happens in uiHandler.
        if (waitingReply) {
            this.deviceReturn = deviceReturn;
            uiHandler.sendEmptyMessage(deviceReturn.getCode());
        }
    }

    //接口：取消发送指令滞留
    @Override
    public void myDestroy() {
        // Same teardown as cancelTimeout; it stops pending timeouts and makes any reply that comes
        // in later be ignored.
        waitingReply = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    //接口：设置缺省值
    @Override
    public void initData(LoftMeasureTask measureTask, Context mContext) {
        // The task and context are stored before the null check because the error paths below use
        // context.
        this.measureTask = measureTask;
        this.context = mContext;

        // Each failed check returns early and leaves the later fields unset, which measureOnePoint
        // then reports through its own null checks.
        if (measureTask == null) {
            view.onBackOut(context.getString(R.string.task_not_exists));
            return;
        }
        //判断当前任务的隧道是否存在
        if (TextUtils.isEmpty(measureTask.getTunnelDesignUuid())) {
            view.onError(this.context.getString(R.string.tunnel_not_null));
            return;
        }
        database = new LoftDao();
        station = database.findLatestStation();
        if (station == null) {
            view.onBackOut(this.context.getString(R.string.must_set_station));
            return;
        }

        ZmosItem zmosItem = new ProjectStore().getZmosItem();
        if (zmosItem != null) {
            // Project settings override the defaults; the timeout is stored in seconds, for
            // example 15 becomes 15000 ms.
            timeoutMillis = zmosItem.getCurrentOutTime() * 1000;
            angleLimit = zmosItem.getCurrentCLimit();
            dsLimit = zmosItem.getCurrentDsLimit();
            dhLimit = zmosItem.getCurrentDhLimit();
            maxRetry = zmosItem.getCurrentMeasureTimes();
        }

        List<XYmodel> x_yModels = database.loadXYModelsByDesign(measureTask.getTunnelDesignUuid());
        List<BrokenModel> brokenModels = database.findBrokenModelsByDesign(measureTask.getTunnelDesignUuid());
        // Only a null list counts as a missing design here; brokenModels is passed to both curves
        // as is.
        if (x_yModels == null) {
            view.onError(this.context.getString(R.string.must_set_design));
            return;
        }
        curveH = new CurveH(x_yModels, brokenModels);

        List<Hmodel> ztdModels = database.loadHModelsByDesign(measureTask.getTunnelDesignUuid());
        if (ztdModels == null) {
            view.onError(this.context.getString(R.string.must_set_height));
            return;
        }
        curveV = new CurveV(ztdModels, brokenModels);

        // Starts at the first chosen point; loadPointResults clamps the index and refreshPointView
        // loads that point's section.
        pointIndex = 0;
        loadPointResults();   //加载测量数据
    }

    //接口：设定拨码
    @Override
    public void setPointLoc(int mLocation) {
        this.pointPosition = mLocation;
    }

    //接口：执行测量指令
    @Override
    public void measureOnePoint() {
        //重置内部状态，准备重新测量
        retryCount = 0;
        // Also clears a leftover turn flag, so the reply to this measurement is not swallowed as a
        // turn acknowledgement.
        turnPending = false;

        if (station == null) {
            view.onError(context.getString(R.string.wave_station_no));
            return;
        }

        if (curveH == null || curveV == null) {
            view.onError(context.getString(R.string.task_model_error));
            return;
        }

        if (currentPoint == null) {
            view.onError(context.getString(R.string.point_not_choosed));
            return;
        }

        view.showLoading();
        // The first measurement on a supported device switches the target with ChangeTarget(0);
        // the code-0 reply then comes back through uiHandler, which clears targetPending and calls
        // this method again.
        if (targetPending && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    startTimeout();
                    model.ChangeTarget(0);
                }
            });
            return;
        }
        // For devices that are not supported, the target step is skipped for good.
        targetPending = false;

        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.measureOnePoint();
            }
        });
    }

    //接口：开启手动模式
    @Override
    public void changeNoAuto(boolean isChecked) {
        noAuto = isChecked;
    }

    //接口：上一个或下一个点
    @Override
    public void lastOrNextPoint(boolean isLast) {
        // Navigation needs a loaded list and a valid selection; pointIndex -1 means
        // refreshPointView found nothing to select.
        if (pointResults == null || pointResults.isEmpty() || currentPoint == null || pointIndex == -1) {
            view.onError(context.getString(R.string.point_list_null));
            return;
        }
        if (isLast) {
            if (pointIndex == 0) {
                view.onError(context.getString(R.string.no_last_point));
                return;
            }
            pointIndex--;
        } else {
            // Moving stops at both ends rather than wrapping, for example at index 4 of 5 points
            // "next" reports an error.
            if (pointIndex == pointResults.size() - 1) {
                view.onError(context.getString(R.string.no_next_point));
                return;
            }
            pointIndex++;
        }
        refreshPointView();
    }

    //接口：在列表中切换某一个点
    @Override
    public void changePointListener(int index) {
        if (pointResults == null || pointResults.isEmpty() || currentPoint == null || pointIndex == -1) {
            view.onError(context.getString(R.string.point_list_null));
            return;
        }
        // Selecting the point that is already selected does nothing, and an index past the end is
        // ignored without any message.
        if (index < pointResults.size() && pointIndex != index) {
            pointIndex = index;
            refreshPointView();
        }
    }

    //接口：删除当前点
    @Override
    public void deleteNowPoint() {
        if (currentPoint == null) {
            return;
        }
        // After a deletion the list is reread from the database, and the index steps back one
        // place so a neighbouring point is selected. Deleting index 2 of 3 points selects index 1;
        // deleting index 0 keeps 0, which now shows the former second point, and an empty list
        // clears the selection in refreshPointView.
        if (database.deleteMeasurePointResult(currentPoint)) {
            view.onSuccess(context.getString(R.string.zss_point) +
                    currentPoint.getSpName() + context.getString(R.string.delete_point_succeed));
            pointResults = database.findChosenMeasurePointResults(measureTask.getUuid());
            if (pointIndex > 0) {
                pointIndex--;
            }
            refreshPointView();
        } else {
            view.onError(context.getString(R.string.delete_point_failed));
        }
    }

    @Override
    public void TurnTo() {
        if (currentPoint == null) {
            view.onError(context.getString(R.string.point_not_choosed));
            return;
        }
        // Angles come from the station position toward the design coordinates of the selected
        // point; a null result means the station data cannot give a direction.
        final TotalStationData finalTargetData = StationCalculator.directionToData(
                StationCalculator.computeDirection(station, currentPoint.getSpX(),
                        currentPoint.getSpY(), currentPoint.getSpH()), null, station);
        if (finalTargetData == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }
        // Marks the reply as a turn acknowledgement, so handleMessage ends it without measuring.
        this.turnPending = true;
        view.showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                model.TurnTo(finalTargetData.gethAngle(), finalTargetData.getvAngle());
            }
        });
    }

    //开始超时计时
    private void startTimeout() {
        // Called on the background task just before each command, so replies are accepted from
        // this point on.
        waitingReply = true;
        if (timer == null) {
            timer = new Timer();
        }
        if (timeoutTask == null) {
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    uiHandler.sendEmptyMessage(-2);
                }
            };
        }
        // The timeout task posts -2, which handleMessage turns into a timeout error and uses to
        // end the waiting state.
        timer.schedule(timeoutTask, timeoutMillis);
    }

    //失效定时器
    private void cancelTimeout() {
        // A cancelled java.util.Timer cannot schedule again, so both objects are dropped and
        // startTimeout makes fresh ones next time.
        waitingReply = false;
        // The timer is cancelled and dropped, and the task cancelled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }

    }


    ///////////////////////////////////////////////////////////////////////////
    // 外部getter
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public LoftMeasureTask getMeasureTask() {
        return this.measureTask;
    }


    /********************************** 对外提供方法 *********************************/

    //对外提供：是否有测量结果
    public boolean hasPointResults() {
        // False both before loading and when the task has no chosen points.
        return pointResults != null && !pointResults.isEmpty();
    }

    /**
     * @param bdLineCurrentDistance 当前点的平距
     * @return 当前点的真实桩号
     */
    public double getStakeNumber(double bdLineCurrentDistance) {
        // Turns a plan distance along the line into a true mileage through the horizontal curve;
        // on failure it returns 0, so callers cannot tell this from a real mileage of 0.
        MyStake myStake = StakeCalculator.getActualMileage(curveH, bdLineCurrentDistance);
        if (myStake == null) {
            ToastUtils.showError("桩号计算错误，请重试或检查定线信息");
            return 0d;
        }
        return myStake.getStake();
    }


    ///////////////////////////////////////////////////////////////////////////
    // 内部各种方法
    ///////////////////////////////////////////////////////////////////////////

    //根据里程查找对应断面模板的线元
    private List<SectionLine> findSectionLines(double mileage) {
        // Sections are read again on each call; a missing list sends the user back out of the
        // screen rather than only showing an error.
        List<TunnelDesignSection> sections = database.findTunnelDesignSections(measureTask.getTunnelDesignUuid());
        TunnelDesignSection section = null;
        if (sections == null || sections.isEmpty()) {
            view.onBackOut(context.getString(R.string.not_set_xo));
            return null;
        }
        for (TunnelDesignSection tds : sections) {
            // Ranges are half-open: with sections 100–200 and 200–300, mileage 200 falls in the
            // second one, and a mileage beyond the last end finds nothing.
            if (tds.getStartStation() <= mileage && tds.getEndStation() > mileage) {
                section = tds;
                break;
            }
        }
        if (section == null) {
            view.onDialogError("桩号错误", "当前桩号没有对应线路设计");
            return null;
        }
        // Kept in the sectionModel field as a side effect; fillCqwFlag and nearestLinePoint later
        // read this same object.
        sectionModel = database.findSectionModelByUuid(section.getSectionModelUuid());
        if (sectionModel == null) {
            view.onDialogError("断面错误", "当前里程没有对应断面模板");
            return null;
        }

        //存在平曲线表时，按当前里程修正断面中心偏移
        BaseTable xyTable = new ScanDataDao().getAlignmentByDesign(measureTask.getTunnelDesignUuid());
        // When an alignment table exists, the template's centre offset is replaced by the value
        // computed for this mileage, changing the stored sectionModel in place.
        if (xyTable != null) {
            double offSet = StakeCalculator.getOffsetAtStake(curveH, sectionModel.getSectionCenterDiff(),
                    mileage, xyTable.getUuid());
            sectionModel.setSectionCenterDiff(offSet);
        }

        List<SectionLine> lines = database.findSectionLinesBySection(sectionModel.getUuid());
        if (lines == null || lines.isEmpty()) {
            view.onDialogError("线元错误", "当前断面模板没有线元");
            return null;
        }
        return lines;
    }

    //根据当前测量点结果情况，设定当前测量任务状态
    private void saveTaskState() {
        // State 0 is used when no points are chosen; once points exist a task at 0 moves to 1, and
        // any higher state is left unchanged.
        if (database.hasChosenMeasurePoints(measureTask.getUuid())) {
            if (measureTask.getTaskState() == 0) {
                measureTask.setTaskState(1);
            }
        } else {
            measureTask.setTaskState(0);
        }
        // Saved on every refreshPointView, so each navigation, deletion or saved result writes the
        // task.
        database.saveLoftMeasureTask(measureTask);
    }


    //解析计算并处理测量结果
    private void handleMeasureResult() {
        // A measurement reply must carry exactly three values, which parseTotalStationData turns
        // into angles and a slope distance.
        if (!deviceReturn.isSuccess()) {
            view.onError(deviceReturn.getMessage());
            return;
        }
        List<String> values = deviceReturn.getValues();
        if (values == null || values.size() != 3) {
            view.onError(context.getString(R.string.measure_data_error_with_reset));
            return;
        }

        if (this.station == null) {
            view.onError(context.getString(R.string.no_station_error));
            return;
        }
        if (currentPoint == null) {
            view.onError(context.getString(R.string.no_chose_point));
            return;
        }

        // Writes into currentPoint itself; a null return means the error has already been shown.
        MeasurePointResult pointResult = computeMeasureResult(deviceReturn.getValues());
        if (pointResult == null) {
            return;
        }

        //手动模式，则不进行修正测量
        if (noAuto) {
            // Manual mode and both in-tolerance branches do the same things: turn the laser off
            // (mode 1), fill the section-line fields, mark the point measured (state 1), save it
            // and refresh.
            openOrCloseLaser(1);
            fillCqwFlag(pointResult);
            pointResult.setMeasureState(1);
            database.saveMeasurePointResult(pointResult);
            refreshPointView();
            return;
        }

        //判断当前是修正线或具体点，执行不同的中断判断
        if (pointPosition == 0) {               //修正点模式
            //距离算的是绝对值
            double currentDS = pointResult.getResultActualDS();
            // Tolerance is checked against absolute errors; for example a design offset of 1.500,
            // measured 1.485, gives dsError 0.015, which exceeds the default 0.01.
            double currentDH = pointResult.getResultActualDH();
            double dsError = Math.abs(currentDS - currentPoint.getSpDS());
            double dhError = Math.abs(currentDH - currentPoint.getSpDH());
            // Correction runs only when the task's measure type is 2; for other types every result
            // is saved at once.
            if (measureTask.getMeasureType() == 2
                    && (dsError > dsLimit || dhError > dhLimit)) {
                // With maxRetry 3 the first out-of-limit result starts retry 1, and the result
                // after retry 3 still out of limit ends the loop; the point is then not saved and
                // the counter goes back to 0.
                if (retryCount >= maxRetry) {
                    retryCount = 0;
                    view.onError("修正测量重试失败");
                    refreshPointView();
                    return;
                }
                // 重试逻辑
                retryCount++;
                view.onError("偏距垂距超限，开始修正测量：第" + retryCount + "次");
                try {
                    // Aims again at the measured mileage with the design offset and height, so
                    // only the cross-section error is corrected.
                    double[] xyh = StakeCalculator.getXYZ(curveH, curveV,
                            pointResult.getResultActualC(), currentPoint.getSpDS(), currentPoint.getSpDH());
                    turnToCorrected(xyh[0], xyh[1], xyh[2]);
                } catch (Exception e) {
                    Log.d("xwq=异常2=", e.getMessage());
                    retryCount = 0;
                    view.onError("修正测量坐标计算失败");
                }
            } else {
                openOrCloseLaser(1);
                fillCqwFlag(pointResult);
                pointResult.setMeasureState(1);
                database.saveMeasurePointResult(pointResult);
                refreshPointView();
            }

        } else {                        //修正线模式
            // Line mode compares mileage; for example a design of 120.00 and a measurement of
            // 120.25 give cDiff 0.25, which is above the default angleLimit of 0.1.
            double cDiff = NumberFormatUtils.subtract2(
                    pointResult.getResultActualC(), currentPoint.getSpC());
            double ds = pointResult.getResultActualDS();
            double dh = pointResult.getResultActualDH();

            // Computed before the tolerance check, and used only by the retry branch below.
            double[] nearPoint = SectionCalculator.nearestLinePoint(sectionModel, sectionLines, ds, dh);
            if (measureTask.getMeasureType() == 2
                    && Math.abs(cDiff) > angleLimit) {
                if (retryCount >= maxRetry) {
                    retryCount = 0;
                    view.onError("里程修正测量重试失败");
                    refreshPointView();
                    return;
                }
                // 进行重试
                retryCount++;
                view.onError("里程超限，开始修正测量：第" + retryCount + "次");
                try {
                    //测量并重试
                    if (nearPoint != null) {
                        // When a nearest point on the template line is found, its offsets are
                        // added to the design offsets; when none is found, the measured offsets
                        // are used as they are.
                        ds = currentPoint.getSpDS() + nearPoint[1];
                        dh = currentPoint.getSpDH() + nearPoint[2];
                    }

                    // The retry keeps the design mileage, so the new aim corrects the error along
                    // the tunnel.
                    double[] xyh = StakeCalculator.getXYZ(curveH, curveV,
                            currentPoint.getSpC(),
                            ds, dh);
                    turnToCorrected(xyh[0], xyh[1], xyh[2]);
                } catch (Exception e) {
                    Log.d("xwq=异常2=", e.getMessage());
                    retryCount = 0;
                    view.onError("里程修正坐标计算失败");
                }

            } else {
                openOrCloseLaser(1);
                fillCqwFlag(pointResult);
                pointResult.setMeasureState(1);
                database.saveMeasurePointResult(pointResult);
                refreshPointView();
            }
        }
    }

    //加载点数据
    private void loadPointResults() {
        // An empty list is reported, and pointIndex is left as it is; later navigation fails on
        // the empty-list check.
        pointResults = database.findChosenMeasurePointResults(measureTask.getUuid());
        if (pointResults == null || pointResults.isEmpty()) {
            view.onError(context.getString(R.string.no_chosen_bd_point));
            return;
        }
        // Resets an index past the end back to the first point instead of giving up.
        if (pointIndex >= pointResults.size()) {
            pointIndex = 0;
        }
        refreshPointView();
    }

    //给定位置均为当前点值，全局刷新页面数据
    private void refreshPointView() {
        int size = 0;
        // Any index outside the list clears the selection and sets pointIndex to -1, the value the
        // navigation checks look for.
        if (pointResults != null && pointIndex >= 0 && pointIndex < pointResults.size()) {
            currentPoint = pointResults.get(pointIndex);
            size = pointResults.size();
        } else {
            pointIndex = -1;
            currentPoint = null;
        }

        // Section lines follow the selected point's design mileage; with no point both the lines
        // and the model are cleared before the view is updated.
        if (currentPoint != null) sectionLines = findSectionLines(currentPoint.getSpC());
        else {
            sectionLines = null;
            sectionModel = null;
        }
        view.showSectionLine(sectionLines, sectionModel);
        view.showNowMeasurePoint(currentPoint);
        view.changePoint(currentPoint);

        view.showPointNum(size, pointIndex);
        view.setPointResultList(pointResults);
        // Ends each refresh by saving the task state, so the task state always matches the current
        // list of chosen points.
        saveTaskState();
    }

    //填充值，并且验证是否偏移超限
    private void fillCqwFlag(MeasurePointResult point) {

        // Uses the measured offset and height with the current template's centre offset; without a
        // loaded section model the search is skipped and treated as not found.
        CqwAndFlg cqwAndFlg = sectionModel == null ? null : GeometryUtil.findNearestSectionLine(
                sectionLines, point.getResultActualDS(), point.getResultActualDH(), sectionModel.getSectionCenterDiff());
        // On failure only a dialog appears; the caller still marks the point measured and saves
        // it, without the section-line fields.
        if (cqwAndFlg == null) {
            view.onDialogError(context.getString(R.string.point_null), "未找到点所属线元或计算错误");
            return;
        }
        point.setQcw(cqwAndFlg.getQcw());
        point.setCqwFlg(cqwAndFlg.getOver_under_flg());
    }


    //验证计算原始测量结果
    private MeasurePointResult computeMeasureResult(List<String> values) {

        // handleMeasureResult has already checked currentPoint, so in practice the result is
        // written into the selected point.
        MeasurePointResult temp = currentPoint == null ? new MeasurePointResult() : currentPoint;

        // Reads horizontal angle, vertical angle and slope distance from the three reply values
        // relative to the station.
        TotalStationData data = StationCalculator.parseTotalStationData(deviceReturn.getValues(), null, station);
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
            return null;
        }

        // Measured coordinates are rounded to the default precision before being stored and
        // compared.
        ResultXYH xyh = StationCalculator.computeXyh(station, data.gethAngle(), data.getvAngle(), data.getSlopeDistance());
        temp.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(xyh.getX()));
        temp.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(xyh.getY()));
        temp.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(xyh.getH()));
        temp.setHAngle(NumberFormatUtils.roundToTwelveDecimals(data.gethAngle()));
        temp.setVAngle(NumberFormatUtils.roundToTwelveDecimals(data.getvAngle()));
        temp.setSlopeDistance(data.getSlopeDistance());

        // Each change is design minus measured; for example a design X of 100.000 and a measured
        // 99.985 give changeX 0.015, rounded to five decimals.
        double xError = NumberFormatUtils.subtract2(temp.getSpX(), temp.getResultActualX());
        double yError = NumberFormatUtils.subtract2(temp.getSpY(), temp.getResultActualY());
        double hError = NumberFormatUtils.subtract2(temp.getSpH(), temp.getResultActualH());
        temp.setChangeX(NumberFormatUtils.roundToFiveDecimals(xError));
        temp.setChangeY(NumberFormatUtils.roundToFiveDecimals(yError));
        temp.setChangeH(NumberFormatUtils.roundToFiveDecimals(hError));


        try {
            // Uses the unrounded coordinates; the result holds mileage, offset and height
            // difference in that order.
            double[] newXyh = StakeCalculator.getMileageOffsetDiff(curveH, curveV, xyh.getX(), xyh.getY(), xyh.getH());
            if (newXyh == null) {
                return null;
            }
            temp.setResultActualC(newXyh[0]);
            temp.setResultActualDS(newXyh[1]);
            temp.setResultActualDH(newXyh[2]);

            // Same design-minus-measured rule as for X/Y/H, so a positive change means the
            // measurement falls short of the design value.
            double cError = NumberFormatUtils.subtract2(temp.getSpC(), temp.getResultActualC());
            double dsError = NumberFormatUtils.subtract2(temp.getSpDS(), temp.getResultActualDS());
            double dhError = NumberFormatUtils.subtract2(temp.getSpDH(), temp.getResultActualDH());
            temp.setChangeC(NumberFormatUtils.roundToFiveDecimals(cError));
            temp.setChangeDS(NumberFormatUtils.roundToFiveDecimals(dsError));
            temp.setChangeDH(NumberFormatUtils.roundToFiveDecimals(dhError));

            return temp;
        } catch (Exception e) {
            // A curve failure shows the exception message and returns null, so the reply is
            // dropped without saving.
            view.onDialogError(context.getString(R.string.point_null), e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    //修正后转向
    private void turnToCorrected(double yz, double ds, double dh) {
        // The three values from getXYZ go in the same positions that TurnTo uses for design X, Y
        // and H.
        TotalStationData data = StationCalculator.directionToData(
                StationCalculator.computeDirection(station, yz, ds, dh), null, station);
        if (data == null) {
            ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
            return;
        }

        // The angles are copied into final locals so the background runnable can use them.
        final double hAngle = data.gethAngle(), vAngle = data.getvAngle();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                startTimeout();
                // turnAndMeasure's reply comes back as code 0 with no pending flags, so it goes
                // through handleMeasureResult again, and that is what keeps the retry loop going.
                model.turnAndMeasure(hAngle, vAngle);
            }
        });
    }
}
