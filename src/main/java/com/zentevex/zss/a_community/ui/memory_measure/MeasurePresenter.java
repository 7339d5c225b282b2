/*
 * Drives a point survey against the latest stored station. It tracks the one pending instrument
 * request and runs each instrument call through send. On the reply that arrives through
 * myDeviceReturn, it reports, chains the next step or builds a MemoryPointResult. initData must
 * run first, since measuring and aiming read the station it loads, and showPointNames must run
 * before selectPoint, whose position indexes the list it fills. The result is held until savePoint
 * stores it through PointRepository.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import android.content.Context;
import android.text.TextUtils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.Direction;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.config.PointRepository;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Point survey from the last station: connects the instrument, sets its target type, measures
 * (a robotic instrument searches a prism first) and turns the reading into X/Y/H; stores the
 * result either as a new survey point (new-point mode) or as one more measurement of a chosen
 * known or survey point (choose mode, which can also copy the result onto that survey point and
 * turn the instrument to it). The instrument answers through myDeviceReturn, one request at a
 * time.
 */
public class MeasurePresenter extends BasePresenter<MemoryMeasureView> {
    /**
     * The kinds of request; pending holds one of them so that myDeviceReturn knows what a reply
     * answers.
     */
    private static final int NONE = 0;
    private static final int CONNECT = 1;
    private static final int CHANGE_TARGET = 2;
    private static final int MEASURE = 3;
    private static final int TURN = 4;
    private static final int LASER = 5;

    private final Context context;
    private final MemoryMeasureRobot robot = new MemoryMeasureRobotImpl();
    private final PointRepository repository = new PointRepository();
    private Station station;
    private List<Point> points = new ArrayList<>();
    private Point selectedPoint;
    private boolean chooseMode;
    private boolean shouldSyncPoint;
    private MemoryPointResult result;
    /**
     * Only one request is tracked: a second send before the reply overwrites it, and that reply is
     * then handled as the newer request.
     */
    private int pending = NONE;

    public MeasurePresenter(Context context) {
        this.context = context;
    }

    public void setMyDeviceOperator(DeviceController operator) {
        robot.setOperator(operator);
    }

    /** Loads the last station; every measurement is computed from it. */
    public void initData() {
        station = repository.findLatestStation();
        if (station == null) {
            view.onError(context.getString(R.string.add_sp_error_5));
        } else {
            view.showStation(station);
        }
    }

    /** The known and survey points that choose mode picks from (the station's own point left out). */
    public void showPointNames() {
        List<Point> found = repository.findPointsForStation(station);
        // A null lookup becomes an empty list, so the view gets no names and selectPoint has
        // nothing to pick.
        points = found == null ? new ArrayList<Point>() : found;
        List<String> names = new ArrayList<>();
        for (Point point : points) {
            names.add(point.getPointName());
        }
        view.showPoints(names);
    }

    public void selectPoint(int position) {
        selectedPoint = points.get(position);
    }

    public void setPointMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
        // Switching mode drops the chosen point, so choose mode always needs a fresh pick.
        selectedPoint = null;
    }

    public void setShouldSyncPoint(boolean shouldSyncPoint) {
        this.shouldSyncPoint = shouldSyncPoint;
    }

    public void connectMachine(final Machine machine) {
        if (machine == null) {
            view.onError(context.getString(R.string.hint_connect_machine));
            return;
        }
        // A missing machine is reported without sending anything, so no request is left pending.
        send(CONNECT, () -> robot.connectStation(machine));
    }

    /**
     * Measures the prism (the screen's measure button, 测量棱镜, in both modes); when the target
     * type changed (and the instrument switches targets) the switch goes first and the
     * measurement follows once it is done.
     */
    public void turnToPoint() {
        if (station == null) {
            view.onError(context.getString(R.string.add_sp_error_5));
            return;
        }
        final Machine machine = view.getMachine();
        final int prismType = view.getTargetType().getPrismType();
        // The switch is sent only for a supported device code; otherwise the measurement goes
        // ahead with the target unchanged.
        if (view.isNeedChangeTarget() && machine != null && DeviceCodeCheck.isSupportedDeviceCode(machine.getDevice())) {
            send(CHANGE_TARGET, () -> robot.ChangeTarget(prismType));
        } else {
            // Prism type 1 on a robotic instrument (getIsRobot not 0) searches for the prism with
            // locate; every other case measures in place with locateOffset.
            final boolean search = prismType == 1 && machine != null && machine.getIsRobot() != 0;
            send(MEASURE, () -> {
                if (search) {
                    robot.locate(0, 0, 0);
                } else {
                    robot.locateOffset(0, 0, 0);
                }
            });
        }
    }

    /**
     * Turns the instrument to the chosen point (the screen's aim button, 照准, in choose mode).
     */
    public void startTargetRotation(final int prismType) {
        if (selectedPoint == null) {
            view.onError(context.getString(R.string.basic_choose_point));
            return;
        }
        // The chosen point's coordinates give a direction from the station, which directionToData
        // turns into the horizontal and vertical angles the instrument turns to.
        Direction direction = StationCalculator.computeDirection(station, selectedPoint.getPointX(),
                selectedPoint.getPointY(), selectedPoint.getPointH());
        final TotalStationData data = StationCalculator.directionToData(direction, view.getTargetType(), station);
        if (data == null) {
            view.onError(context.getString(R.string.add_sp_error_5));
            return;
        }
        send(TURN, () -> robot.TurnTo(data.gethAngle(), data.getvAngle()));
    }

    public void startLaser(final int open) {
        send(LASER, () -> robot.TurnLaser(open));
    }

    private void send(int request, Runnable command) {
        // pending is set before the command is handed to the xUtils task runner, so a reply that
        // arrives at once still finds its request.
        pending = request;
        view.showLoading();
        x.task().run(command);
    }

    /** A reply of the instrument to the pending request. */
    public void myDeviceReturn(DeviceReturn reply) {
        int request = pending;
        // Clearing pending first means a reply with nothing pending, such as one after myDestroy,
        // only hides the loading view.
        pending = NONE;
        view.hideLoading();
        if (request == NONE) {
            return;
        }
        if (!reply.isSuccess()) {
            // A failed laser request also tells the view, before the shared error message.
            if (request == LASER) {
                view.TurnLaserFail();
            }
            view.onError(reply.getMessage());
            return;
        }
        switch (request) {
            case CONNECT:
                view.showMessage(context.getString(R.string.con_success));
                break;
            case CHANGE_TARGET:
                view.changeTargetSuccess(false);
                // After a target switch turnToPoint runs again, and it goes on to measure only if
                // the view then reports that no target change is needed.
                turnToPoint();
                break;
            case MEASURE:
                applyMeasurement(reply.getValues());
                break;
            default:
                view.onSuccess(reply.getMessage());
                break;
        }
    }

    private void applyMeasurement(List<String> values) {
        TargetTypeInfo target = view.getTargetType();
        TotalStationData data = StationCalculator.parseTotalStationData(values, target, station);
        if (data == null) {
            view.onError(context.getString(R.string.data_format_error));
            return;
        }
        ResultXYH xyh = StationCalculator.computeXyh(station, data.gethAngle(), data.getvAngle(), data.getSlopeDistance());
        MemoryPointResult measured = new MemoryPointResult();
        // The first three values are read again as the raw reading: horizontal angle, vertical
        // angle and slope distance. Fewer than three values, or text that is not a number, makes
        // these lines throw.
        double hAngle = Double.parseDouble(values.get(0).trim());
        double vAngle = Double.parseDouble(values.get(1).trim());
        double distance = Double.parseDouble(values.get(2).trim());
        measured.setOriginalHAngle(hAngle);
        measured.setOriginalVAngle(vAngle);
        measured.setOriginalDistance(NumberFormatUtils.roundToDefaultDecimals(distance));
        // The horizontal distance is the slope distance times the absolute sine of the vertical
        // angle, which Math.sin reads in radians: a slope of 10.0 at 1.5708 gives 10.0, and at
        // 1.0472 gives about 8.66.
        measured.sethOriginalDistance(NumberFormatUtils.roundToDefaultDecimals(distance * Math.abs(Math.sin(vAngle))));
        measured.setResultHAngle(data.gethAngle());
        measured.setResultVAngle(data.getvAngle());
        measured.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(data.getSlopeDistance()));
        measured.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(data.getSlopeDistance() * Math.abs(Math.sin(data.getvAngle()))));
        measured.setResultX(NumberFormatUtils.roundToDefaultDecimals(xyh.getX()));
        measured.setResultY(NumberFormatUtils.roundToDefaultDecimals(xyh.getY()));
        measured.setResultH(NumberFormatUtils.roundToDefaultDecimals(xyh.getH()));
        // A new measurement replaces any result not yet saved.
        result = measured;
        view.showMemoryPointResult(measured);
    }

    /**
     * Stores the last measurement: in new-point mode as a new survey point of that name, in
     * choose mode under the chosen point (and, with sync on, onto that survey point).
     */
    public void savePoint(String pointName, String comment) {
        if (result == null) {
            view.onError(context.getString(R.string.basic_measure_first));
            return;
        }
        // A name is required in both modes, although choose mode stores the chosen point's name
        // instead.
        if (TextUtils.isEmpty(pointName)) {
            view.onError(context.getString(R.string.basic_point_name_needed));
            return;
        }
        boolean saved;
        if (chooseMode) {
            if (selectedPoint == null) {
                view.onError(context.getString(R.string.basic_choose_point));
                return;
            }
            result.setPointUuid(selectedPoint.getPointUuid());
            result.setPointType(selectedPoint.getPointType());
            result.setPointName(selectedPoint.getPointName());
            saved = repository.saveMemoryResult(result);
            if (saved && shouldSyncPoint) {
                // The result is copied onto the point only after it was saved, so saved then
                // reports both steps.
                saved = repository.applyMemoryResult(result);
            }
        } else {
            SurveyPoint point = new SurveyPoint();
            point.setSpName(pointName);
            point.setComment(comment);
            point.setSpX(result.getResultX());
            point.setSpY(result.getResultY());
            point.setSpH(result.getResultH());
            // The new point's uuid and type 1 link the stored result to that point.
            result.setPointUuid(point.getUuid());
            result.setPointType(1);
            result.setPointName(pointName);
            // The && skips saving the result when the point could not be saved.
            saved = repository.saveSurveyPoint(point) && repository.saveMemoryResult(result);
        }
        view.onSaveResult(saved, pointName);
        if (saved) {
            // Cleared only on success, so a failed save can be retried without measuring again.
            result = null;
        } else {
            view.onError(context.getString(R.string.save_fail));
        }
    }

    public void closeStation() {
        robot.disconnect();
    }

    public void myDestroy() {
        // Dropping pending makes any late reply ignored, and the unsaved result is discarded.
        pending = NONE;
        result = null;
    }
}
