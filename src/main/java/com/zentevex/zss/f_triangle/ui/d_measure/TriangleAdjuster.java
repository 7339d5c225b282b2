/*
 * Checks station readings of trigonometric levelling against a tolerance template and adjusts a
 * task's height network. adjust corrects every raw row in place, turns each station into one
 * observed height difference, and hands those differences with the control heights to
 * LevelCalculator. It then derives point results and line results and replaces the task's stored
 * results together with the corrected rows. getCheckErrors is independent of adjust: it compares
 * each station's readings across rounds and between faces and collects every check that exceeds
 * its limit.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import com.zentevex.zss.data.dao.PointDao;
import com.zentevex.zss.f_line.ui.result.TAdjustInterface;
import com.zentevex.zss.f_triangle.entity.CheckErrorInfo;
import com.zentevex.zss.f_triangle.entity.TriResultPoint;
import com.zentevex.zss.f_triangle.entity.TriResultStation;
import com.zentevex.zss.f_triangle.entity.TriangleError;
import com.zentevex.zss.f_triangle.entity.TriangleForAdjustData;
import com.zentevex.zss.f_triangle.entity.TriangleRawData;
import com.zentevex.zss.f_triangle.entity.TriangleStation;
import com.zentevex.zss.f_triangle.entity.TriangleTask;

import custom.c_calculation.adjusrment_level.AdjustmentResult;
import custom.c_calculation.adjusrment_level.BaseHeightEntry;
import custom.c_calculation.adjusrment_level.LevelCalculator;
import custom.c_calculation.adjusrment_level.ObservationEntry;
import custom.c_calculation.adjusrment_level.RoundingUtil;
import custom.c_calculation.adjusrment_level.WeightModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Station checks and network adjustment of a trigonometric levelling task. Angles are zenith
 * angles in radians, distances and heights in metres; limits are in seconds, millimetres, metres
 * (sight lengths) and degrees (vertical angle), and a limit of 0 is not checked.
 */
public class TriangleAdjuster {
    /** Refraction coefficient and earth radius of the curvature and refraction correction. */
    static final double REFRACTION = 0.14;
    /**
     * Earth radius in metres, used in the curvature term of correct.
     */
    static final double EARTH_RADIUS = 6371000;
    /**
     * Converts radians to arc seconds; one radian is about 206265″.
     */
    private static final double SECONDS = 180 * 3600 / Math.PI;

    /**
     * Corrects the station data (prism constant, scale, weather, earth curvature and refraction),
     * forms the height differences between points and adjusts them by least squares, holding the
     * control points' heights. Results are stored and reported through the callback.
     */
    public static void adjust(TriangleTask task, TAdjustInterface callback) {
        PointDao dao = new PointDao();
        List<TriangleStation> stations = dao.queryStations(task.getUuid());
        List<TriangleForAdjustData> rows = dao.queryAdjustData(task.getUuid());
        // Missing stations or missing rows end the run through the callback before any stored
        // result is touched.
        if (stations == null || stations.isEmpty() || rows == null || rows.isEmpty()) {
            callback.onReceive(false, "没有可平差的测站数据");
            return;
        }
        // Insertion order keeps control points in first-seen order, and the first height seen for
        // a name is the one held.
        Map<String, Double> known = new LinkedHashMap<>();
        List<ObservationEntry> observations = new ArrayList<>();
        for (TriangleStation station : stations) {
            addKnown(known, station.getPointStationName(), station.getPointStationType(), station.getPointStationH());
            addKnown(known, station.getPointBackName(), station.getPointBackType(), station.getPointBackH());
            addKnown(known, station.getPointFrontName(), station.getPointFrontType(), station.getPointFrontH());
            TriangleForAdjustData back = null;
            TriangleForAdjustData front = null;
            // Every row of the station is corrected, but if one side has several rows, the last
            // one seen is used for the observation.
            for (TriangleForAdjustData row : rows) {
                if (station.getUuid().equals(row.getStationUuid())) {
                    correct(row, station);
                    if (row.getBackFrontType() == 0) {
                        back = row;
                    } else {
                        front = row;
                    }
                }
            }
            // A front row is always needed; a back row is needed only in midpoint surveys, type 0.
            if (front == null || (task.getSurveyType() == 0 && back == null)) {
                callback.onReceive(false, "第" + station.getStationNum() + "站缺少测量数据");
                return;
            }
            ObservationEntry o = new ObservationEntry();
            o.frontName = front.getPointName();
            if (task.getSurveyType() == 0) {
                // midpoint method: the instrument height cancels between the two sights
                o.backName = back.getPointName();
                // A back height of 0.500 and a front height of 1.200 give 0.700 from the back
                // point to the front point.
                o.heightDifference = front.getHeightDiffTwo() - back.getHeightDiffTwo();
                // The distance is divided by 1000 for the distance weight: back 300 plus front 400
                // gives 0.7.
                o.distance = (back.getPlainDistanceTwo() + front.getPlainDistanceTwo()) / 1000;
            } else {
                // One-way survey: the observation runs from the station point to the front point,
                // using the front row only.
                o.backName = station.getPointStationName();
                o.heightDifference = front.getHeightDiffTwo();
                o.distance = front.getPlainDistanceTwo() / 1000;
            }
            o.weightFactor = 1;
            o.computeWeight(WeightModel.DISTANCE);
            observations.add(o);
        }
        List<BaseHeightEntry> bases = new ArrayList<>();
        for (Map.Entry<String, Double> e : known.entrySet()) {
            BaseHeightEntry b = new BaseHeightEntry();
            b.name = e.getKey();
            b.height = e.getValue();
            bases.add(b);
        }
        LevelCalculator calculator = new LevelCalculator(observations, bases);
        try {
            calculator.calculate();
        } catch (Exception e) {
            // A failure with no control heights is reported as missing control points, since the
            // adjustment has nothing to hold fixed.
            callback.onReceive(false, bases.isEmpty() ? "任务没有已知高程的控制点" : "平差失败：" + e.getMessage());
            return;
        }
        // The map starts with the control heights and gains each adjusted height, so every
        // observation endpoint can be looked up below.
        Map<String, Double> heights = new LinkedHashMap<>(known);
        List<TriResultPoint> points = new ArrayList<>();
        for (AdjustmentResult r : calculator.getResults()) {
            heights.put(r.name, r.height);
            TriResultPoint point = new TriResultPoint();
            point.setTaskUuid(task.getUuid());
            point.setPointName(r.name);
            point.setAdjustmentH(RoundingUtil.round(r.height, 5));
            point.setErrorH(RoundingUtil.round(r.mse, 2));
            points.add(point);
        }
        List<TriResultStation> lines = new ArrayList<>();
        for (ObservationEntry o : observations) {
            double adjusted = heights.get(o.frontName) - heights.get(o.backName);
            TriResultStation line = new TriResultStation();
            line.setTaskUuid(task.getUuid());
            line.setStartPointName(o.backName);
            line.setEndPointName(o.frontName);
            line.setDistance(RoundingUtil.round(o.distance * 1000, 4));
            line.sethDiff(RoundingUtil.round(o.heightDifference, 5));
            // The correction is stored in mm, adjusted minus observed difference.
            line.setChangeVi(RoundingUtil.round((adjusted - o.heightDifference) * 1000, 2));
            line.sethDiffResult(RoundingUtil.round(adjusted, 5));
            line.setErrorHDiff(RoundingUtil.round(calculator.heightDifferenceMse(o.backName, o.frontName), 2));
            lines.add(line);
        }
        // Old results are removed first so a rerun replaces them; the corrected rows are saved in
        // the same call, which carries the values correct() filled in.
        dao.deleteResults(task.getUuid());
        if (!dao.saveResults(rows, lines, points)) {
            callback.onReceive(false, "平差结果保存失败");
            return;
        }
        callback.onReceive(true, "");
    }

    /** Points of type 0 (global control) and 1 (line control) hold their stored height. */
    private static void addKnown(Map<String, Double> known, String name, int type, double height) {
        // Null names are skipped, and a repeated name keeps the first height it was given.
        if (name != null && type <= 1 && !known.containsKey(name)) {
            known.put(name, height);
        }
    }

    /**
     * Fills the second set of a row: the slope distance with the prism constant (mm), scale (ppm)
     * and weather (ppm from dry temperature °C and pressure hPa) corrections, and the height
     * difference with the earth curvature and refraction term (1 − k)·D²/2R.
     */
    static void correct(TriangleForAdjustData row, TriangleStation station) {
        double sd = row.getSlopeDistance();
        double prismC = row.getBackFrontType() == 0 ? station.getPrismCBack() : station.getPrismCFront();
        double add = (station.getAddConstant() + prismC) / 1000;
        double ride = sd * station.getRideConstant() / 1e6;
        double weather = 0;
        if (station.getPressure() > 0) {
            // With a pressure of 1013 hPa and 20 °C the factor is about 7.66 ppm, or 3.8 mm on 500
            // m; a pressure of 0 or below skips this correction.
            weather = sd * (286.34 - 0.29525 * station.getPressure() / (1 + 0.003661 * station.getDryTem())) / 1e6;
        }
        double sdTwo = sd + add + ride + weather;
        // The absolute value keeps the horizontal distance positive for any zenith angle.
        double hdTwo = Math.abs(sdTwo * Math.sin(row.getvAngle()));
        // Instrument and prism heights are each the mean of their two measurements.
        double instrument = (station.getDeviceHeightOne() + station.getDeviceHeightTwo()) / 2;
        double prism = row.getBackFrontType() == 0 ? (station.getPrismHBackOne() + station.getPrismHBackTwo()) / 2
                : (station.getPrismHFrontOne() + station.getPrismHFrontTwo()) / 2;
        // Curvature and refraction: at 1000 m horizontal the term is 0.86·10⁶/(2·6371000), about
        // 0.0675 m.
        double hTwo = sdTwo * Math.cos(row.getvAngle()) + instrument - prism + (1 - REFRACTION) * hdTwo * hdTwo / (2 * EARTH_RADIUS);
        row.setChangeAdd(RoundingUtil.round(add, 5));
        row.setChangeRide(RoundingUtil.round(ride, 5));
        row.setChangeWeather(RoundingUtil.round(weather, 5));
        // The zenith angle is copied unchanged into the second set.
        row.setvAngleTwo(row.getvAngle());
        row.setSlopeDistanceTwo(RoundingUtil.round(sdTwo, 5));
        row.setPlainDistanceTwo(RoundingUtil.round(hdTwo, 5));
        row.setHeightDiffTwo(RoundingUtil.round(hTwo, 5));
        // Stored as the change from the row's original height difference to the corrected one.
        row.setChangeHDiff(RoundingUtil.round(hTwo - row.getHeightDiff(), 5));
    }

    /**
     * Checks the station's readings against the task's tolerance template. Returns null when the
     * template or the readings cannot be read, and an empty list when every check passes.
     */
    public static List<CheckErrorInfo> getCheckErrors(TriangleTask task, TriangleStation station) {
        PointDao dao = new PointDao();
        TriangleError limit = dao.getErrorByUuid(task.getErrorUuid());
        // A missing template or station gives null, which tells the caller that checking was not
        // possible, as opposed to an empty list.
        if (limit == null || station == null) {
            return null;
        }
        List<CheckErrorInfo> errors = new ArrayList<>();
        double[] sight = new double[2];
        // Midpoint surveys check the back sight (type 0) and the front sight (type 1); one-way
        // surveys check only the front.
        for (int type = task.getSurveyType() == 0 ? 0 : 1; type <= 1; type++) {
            List<TriangleRawData> list = dao.getRawDataList(task.getTaskSurveyNum(), type, station);
            // A zero slope distance in the first round counts as unmeasured, and the whole check
            // returns null.
            if (list == null || list.isEmpty() || list.get(0).getAbsSD() == 0) {
                return null;
            }
            String name = list.get(0).getPointName();
            double minNorm = Double.MAX_VALUE, maxNorm = -Double.MAX_VALUE;
            double minV = Double.MAX_VALUE, maxV = -Double.MAX_VALUE;
            double minSd = Double.MAX_VALUE, maxSd = -Double.MAX_VALUE;
            double minH = Double.MAX_VALUE, maxH = -Double.MAX_VALUE;
            for (TriangleRawData data : list) {
                // The index error is kept signed in seconds so that the spread across rounds uses
                // signed values.
                double norm = data.getErrorNorm() * SECONDS;
                check(errors, "指标差", name, Math.abs(norm), limit.getErrorNorm());
                check(errors, "竖直角盘左盘右较差", name, Math.abs(data.getErrorVAngle() * SECONDS), limit.getErrorVEachRead());
                check(errors, "盘左盘右距离较差(mm)", name, data.getErrorDistance() * 1000, limit.getErrorDEachRead());
                // Slope distance times cos(zenith) is the height from instrument to prism, without
                // the heights themselves; its range across rounds is the height check between
                // rounds.
                double h = data.getAbsSD() * Math.cos(data.getAbsVAngle());
                minNorm = Math.min(minNorm, norm);
                maxNorm = Math.max(maxNorm, norm);
                minV = Math.min(minV, data.getAbsVAngle());
                maxV = Math.max(maxV, data.getAbsVAngle());
                minSd = Math.min(minSd, data.getAbsSD());
                maxSd = Math.max(maxSd, data.getAbsSD());
                minH = Math.min(minH, h);
                maxH = Math.max(maxH, h);
                // Builds the mean horizontal sight length over all rounds of this side.
                sight[type] += data.getAbsHD() / list.size();
                // Zenith 88° gives a vertical angle of 2°, which is compared with the template's
                // limit in degrees.
                check(errors, "竖直角(°)", name, Math.abs(90 - Math.toDegrees(data.getAbsVAngle())), limit.getErrorLookV());
            }
            check(errors, "指标差较差", name, maxNorm - minNorm, limit.getErrorEachNorm());
            check(errors, "测回间竖直角较差", name, (maxV - minV) * SECONDS, limit.getErrorVEachDirection());
            check(errors, "测回间距离较差(mm)", name, (maxSd - minSd) * 1000, limit.getErrorDEachDirection());
            check(errors, "测回间高差较差(mm)", name, (maxH - minH) * 1000, limit.getErrorEachHeightDiff());
            check(errors, "视线长度(m)", name, sight[type], limit.getErrorLookLength());
            double prismDiff = type == 0 ? station.getPrismHBackOne() - station.getPrismHBackTwo()
                    : station.getPrismHFrontOne() - station.getPrismHFrontTwo();
            check(errors, "棱镜高两次量取较差(mm)", name, Math.abs(prismDiff) * 1000, limit.getErrorEachPrismDiff());
            // The instrument height minus the prism height is formed for each of the two
            // measurements, and their difference is checked in mm.
            double heightsOne = station.getDeviceHeightOne() - (type == 0 ? station.getPrismHBackOne() : station.getPrismHFrontOne());
            double heightsTwo = station.getDeviceHeightTwo() - (type == 0 ? station.getPrismHBackTwo() : station.getPrismHFrontTwo());
            check(errors, "两次仪器高棱镜高高差较差(mm)", name, Math.abs(heightsOne - heightsTwo) * 1000, limit.getErrorTwoHeightDiff());
        }
        String stationName = station.getPointStationName();
        check(errors, "仪器高两次量取较差(mm)", stationName, Math.abs(station.getDeviceHeightOne() - station.getDeviceHeightTwo()) * 1000, limit.getErrorEachDeviceDiff());
        if (task.getSurveyType() == 0) {
            // The difference between back and front sight lengths exists only for midpoint
            // stations.
            check(errors, "前后视距差(m)", stationName, Math.abs(sight[0] - sight[1]), limit.getErrorLookEachLength());
        }
        return errors;
    }

    private static void check(List<CheckErrorInfo> errors, String item, String pointName, double value, double limit) {
        // A limit of 0 or below disables the check, and a value equal to the limit passes: with a
        // limit of 5, the value 5.0004 fails and is reported as 5.0.
        if (limit > 0 && value > limit) {
            errors.add(new CheckErrorInfo(item, pointName, RoundingUtil.round(value, 3), limit));
        }
    }
}
