/*
 * Static conversions between instrument observations and project coordinates, plus the three
 * station set-ups that write into a Station. Readings come in through parseTotalStationData, which
 * makes them mark to mark, and computeXyh turns them into X/Y/H; on the way back, computeDirection
 * and then directionToData give the angles to aim at a point. The set-up methods change the
 * azimuthDiff, position, height and errors of the Station passed in. Order matters: orientation
 * and height are set before the errors are worked out with computeXyh. Most entry points return
 * null or leave the station untouched on missing input, but computeXyh and computeMeasurePoint
 * need a station.
 */
package com.zentevex.zss.a_community.calculation;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;

import java.util.List;

/**
 * Station set-up and the conversions between instrument readings and coordinates.
 * <p>
 * Conventions: angles in radians, X north and Y east, the azimuth counted from X toward Y. The
 * instrument reads a horizontal angle h; the station's azimuthDiff turns it into an azimuth
 * (azimuth = h + azimuthDiff). The station's X/Y/H is its ground mark; its deviceHeight is the
 * instrument above the mark. An observation that has been through {@link #parseTotalStationData}
 * runs mark to mark: the prism constant and both heights are already applied.
 */
public class StationCalculator {

    /**
     * Turns the instrument's reply (horizontal angle, zenith angle in radians, slope distance in
     * metres, as text) into a mark-to-mark observation: the prism constant (mm) is added and the
     * zenith angle and distance are solved again for the instrument height and, for a prism
     * (prismType 1), the prism height. Returns null when the reply is not three numbers.
     */
    public static TotalStationData parseTotalStationData(List<String> values, TargetTypeInfo prism, Station station) {
        if (values == null || values.size() != 3) {
            return null;
        }
        TotalStationData raw = new TotalStationData();
        // A null entry throws NullPointerException and a non-number throws NumberFormatException;
        // both are RuntimeExceptions and both give null.
        try {
            raw.sethAngle(Double.parseDouble(values.get(0).trim()));
            raw.setvAngle(Double.parseDouble(values.get(1).trim()));
            raw.setSlopeDistance(Double.parseDouble(values.get(2).trim()));
        } catch (RuntimeException e) {
            return null;
        }
        // The station may be null here, and its instrument height then counts as 0; NaN or
        // infinite results are refused by isValid.
        TotalStationData data = TotalStationCorrector.correctObservation(raw, prismConstant(prism),
                prismHeight(prism), deviceHeight(station), 0, 0, 0, 0, 0, 0, false, false);
        return isValid(data) ? data : null;
    }

    /**
     * Coordinates of the target of a mark-to-mark observation taken from the station.
     */
    public static ResultXYH computeXyh(Station station, double hAngle, double vAngle, double slopeDistance) {
        // Example: station at (0, 0, 10), azimuthDiff 0, reading 0, zenith π/2, distance 10:
        // horizontal is 10, so X is 10, Y is 0 and H is 10 + 10·cos(π/2) = 10.
        double azimuth = hAngle + station.getAzimuthDiff();
        // The sine of the zenith gives the horizontal part and the cosine the height part, so a
        // zenith above π makes horizontal negative and points it the other way, landing on the
        // same point as the face-1 reading.
        double horizontal = slopeDistance * Math.sin(vAngle);
        ResultXYH result = new ResultXYH();
        result.setX(station.getStationX() + horizontal * Math.cos(azimuth));
        result.setY(station.getStationY() + horizontal * Math.sin(azimuth));
        result.setH(station.getStationH() + slopeDistance * Math.cos(vAngle));
        return result;
    }

    /**
     * {@link #parseTotalStationData} then {@link #computeXyh}; null when the reply is unusable.
     */
    public static ResultXYH computeXyhFromRaw(List<String> values, TargetTypeInfo prism, Station station) {
        TotalStationData data = parseTotalStationData(values, prism, station);
        // parseTotalStationData accepts a null station, so the station is checked again here
        // before computeXyh uses it.
        if (data == null || station == null) {
            return null;
        }
        ResultXYH result = computeXyh(station, data.gethAngle(), data.getvAngle(), data.getSlopeDistance());
        // Non-finite inputs can still give non-finite coordinates, and such a result becomes null.
        return isFinite(result.getX()) && isFinite(result.getY()) && isFinite(result.getH()) ? result : null;
    }

    /**
     * The measured point of a mark-to-mark observation, as the lofting screens keep it.
     */
    public static NeedMeasurePoint computeMeasurePoint(Station station, double hAngle, double vAngle, double slopeDistance) {
        // Only X/Y/H are filled; the point's other fields keep their defaults.
        ResultXYH xyh = computeXyh(station, hAngle, vAngle, slopeDistance);
        NeedMeasurePoint point = new NeedMeasurePoint();
        point.setPointX(xyh.getX());
        point.setPointY(xyh.getY());
        point.setPointH(xyh.getH());
        return point;
    }

    /**
     * Reading, zenith angle and distance from the station mark to the point (x, y, h); null
     * without a station.
     */
    public static Direction computeDirection(Station station, double x, double y, double h) {
        if (station == null) {
            return null;
        }
        double dx = x - station.getStationX();
        double dy = y - station.getStationY();
        double dh = h - station.getStationH();
        // Example: dx 3, dy 4 and dh 0 give horizontal 5, zenith atan2(5, 0) = π/2 and slope 5; a
        // point straight above gives zenith 0.
        double horizontal = Math.sqrt(dx * dx + dy * dy);
        double azimuth = AngleUtil.normalizeAngle(AngleUtil.azimuth(station.getStationX(), station.getStationY(), x, y));
        // Subtracting azimuthDiff undoes computeXyh's azimuth = h + azimuthDiff, so the result is
        // a face-1 reading, normalized like the azimuth.
        double hAngle = AngleUtil.normalizeAngle(azimuth - station.getAzimuthDiff());
        double zenith = Math.atan2(horizontal, dh);
        return new Direction(hAngle, zenith, Math.sqrt(horizontal * horizontal + dh * dh));
    }

    /**
     * The angles to turn the instrument to for a direction: the zenith angle is solved again from
     * the instrument to the prism (instrument height and, for a prism, prism height) and the
     * prism constant is taken off the distance. Null when there is nothing to turn to.
     */
    public static TotalStationData directionToData(Direction direction, TargetTypeInfo prism, Station station) {
        if (direction == null || station == null) {
            return null;
        }
        TotalStationData origin = new TotalStationData();
        origin.sethAngle(direction.get_hAngle());
        origin.setvAngle(direction.get_vAngle());
        origin.setSlopeDistance(direction.get_slopeDistance());
        // Takes the prism constant, prism height and instrument height through the same helpers as
        // parseTotalStationData, so a target that is not a prism gets 0 for both prism values.
        TotalStationData data = TotalStationCorrector.correctSlopeDistance(origin, prismConstant(prism),
                prismHeight(prism), deviceHeight(station));
        return isValid(data) ? data : null;
    }

    /**
     * Known-point station (type 1): the station mark's X/Y/H are known; the measured known points
     * give the orientation (mean of azimuth minus reading). With computeHeight the instrument
     * height is not known (the station's deviceHeight is 0), and the station height is the mean
     * of the heights the points give back. The errors (mm) are the mean differences between the
     * points as measured and as known.
     */
    public static void computeStationError(Station station, List<BasePoint> points, boolean computeHeight) {
        // Nothing changes when the station or the point list is missing or empty, which also keeps
        // the divisions by points.size() from dividing by zero.
        if (station == null || points == null || points.isEmpty()) {
            return;
        }
        double[] readings = new double[points.size()];
        double[] azimuths = new double[points.size()];
        double heightSum = 0;
        for (int i = 0; i < points.size(); i++) {
            BasePoint p = points.get(i);
            // Face-2 readings are turned to face 1 before orienting, so both faces give the same
            // azimuth difference.
            readings[i] = faceOneReading(p);
            azimuths[i] = AngleUtil.azimuth(station.getStationX(), station.getStationY(), p.getBpX(), p.getBpY());
            // Each point gives back the height of the station mark as its known height less the
            // height part of the observation; for example a point at H 12.5 seen 2.5 m higher
            // gives 10.0.
            heightSum += p.getBpH() - p.getSlopeDistance() * Math.cos(p.getVAngle());
        }
        // Orientation must be set before the error loop, because computeXyh uses azimuthDiff.
        station.setAzimuthDiff(meanOrientation(azimuths, readings));
        if (computeHeight) {
            // Without computeHeight the station keeps its known height and the height sum is
            // unused.
            station.setStationH(heightSum / points.size());
        }
        // The sums are signed, so opposite errors cancel and these are mean offsets rather than
        // spreads; for example +2 mm and −2 mm in X give errorX 0.
        double ex = 0, ey = 0, eh = 0;
        for (BasePoint p : points) {
            // Raw readings are used here, since computeXyh places face-2 observations correctly
            // without faceOneReading.
            ResultXYH xyh = computeXyh(station, p.getHAngle(), p.getVAngle(), p.getSlopeDistance());
            ex += xyh.getX() - p.getBpX();
            ey += xyh.getY() - p.getBpY();
            eh += xyh.getH() - p.getBpH();
        }
        station.setErrorX(toMillimetres(ex / points.size()));
        station.setErrorY(toMillimetres(ey / points.size()));
        station.setErrorH(toMillimetres(eh / points.size()));
    }

    /**
     * Known-point station with a given backsight azimuth (type 3): the orientation is the
     * azimuth less the measured reading.
     */
    public static void orientStation(Station station, BasePoint measured, double azimuth) {
        // Null input leaves the station as it was.
        if (station == null || measured == null) {
            return;
        }
        // Example: known azimuth π/2 and a face-1 reading of π/6 give azimuthDiff π/3; one
        // direction cannot show an error, so the errors are set to 0.
        station.setAzimuthDiff(AngleUtil.normalizeAngle(azimuth - faceOneReading(measured)));
        station.setErrorX(0);
        station.setErrorY(0);
        station.setErrorH(0);
    }

    /**
     * Free station (type 2) from two or more measured known points: the least-squares rigid
     * fit of the measured plan positions (in the instrument's frame) onto the known ones gives
     * the station X/Y and the orientation; the station height is the mean of the heights the
     * points give back. The errors (mm) are the root-mean-square residuals of the points.
     */
    public static void adjustStationWithNetwork(Station station, Machine machine, List<BasePoint> points) {
        // Fewer than two points cannot fix both position and orientation, so the station is left
        // unchanged.
        if (station == null || points == null || points.size() < 2) {
            return;
        }
        int n = points.size();
        double[] lx = new double[n], ly = new double[n];
        double lcx = 0, lcy = 0, kcx = 0, kcy = 0, heightSum = 0;
        for (int i = 0; i < n; i++) {
            BasePoint p = points.get(i);
            // Plan position of each point in the instrument's frame, with the station at the
            // origin and the reading as azimuth; as in computeXyh, a face-2 observation lands on
            // the same spot.
            double horizontal = p.getSlopeDistance() * Math.sin(p.getVAngle());
            lx[i] = horizontal * Math.cos(p.getHAngle());
            ly[i] = horizontal * Math.sin(p.getHAngle());
            lcx += lx[i];
            lcy += ly[i];
            kcx += p.getBpX();
            kcy += p.getBpY();
            // The same height per point as in computeStationError, here always averaged.
            heightSum += p.getBpH() - p.getSlopeDistance() * Math.cos(p.getVAngle());
        }
        lcx /= n;
        lcy /= n;
        kcx /= n;
        kcy /= n;
        // Sums of the dot and cross products of the centred point pairs; their atan2 is the
        // rotation that best lines the measured shape up with the known one. If all measured
        // points coincide, both sums are 0 and atan2(0, 0) gives 0.
        double sin = 0, cos = 0;
        for (int i = 0; i < n; i++) {
            BasePoint p = points.get(i);
            double ax = lx[i] - lcx, ay = ly[i] - lcy;
            double bx = p.getBpX() - kcx, by = p.getBpY() - kcy;
            cos += ax * bx + ay * by;
            sin += ax * by - ay * bx;
        }
        double theta = Math.atan2(sin, cos);
        // The station is the known centroid minus the rotated measured centroid, since it is the
        // origin of the measured frame. Example: known (110, 200) and (100, 210), measured (10, 0)
        // and (0, 10): the centroids are (105, 205) and (5, 5), the sums give θ = 0, so the
        // station is (100, 200).
        station.setStationX(kcx - (lcx * Math.cos(theta) - lcy * Math.sin(theta)));
        station.setStationY(kcy - (lcx * Math.sin(theta) + lcy * Math.cos(theta)));
        station.setStationH(heightSum / n);
        // θ serves as azimuthDiff because computeXyh adds azimuthDiff to the reading.
        station.setAzimuthDiff(AngleUtil.normalizeAngle(theta));
        // The residuals use the adjusted station, so this loop must follow the updates above;
        // squaring keeps opposite errors from cancelling.
        double sx = 0, sy = 0, sh = 0;
        for (BasePoint p : points) {
            ResultXYH xyh = computeXyh(station, p.getHAngle(), p.getVAngle(), p.getSlopeDistance());
            sx += Math.pow(xyh.getX() - p.getBpX(), 2);
            sy += Math.pow(xyh.getY() - p.getBpY(), 2);
            sh += Math.pow(xyh.getH() - p.getBpH(), 2);
        }
        station.setErrorX(toMillimetres(Math.sqrt(sx / n)));
        station.setErrorY(toMillimetres(Math.sqrt(sy / n)));
        station.setErrorH(toMillimetres(Math.sqrt(sh / n)));
    }

    /**
     * Mean of azimuth minus reading, taken around the first difference so that values on both
     * sides of north do not average to south.
     */
    private static double meanOrientation(double[] azimuths, double[] readings) {
        // Example: differences of 6.27 and 0.01 rad. Around 6.27 the second becomes about 0.023
        // after wrapToPi and the mean offset is 0.0116, so the result is about 6.2816, near north,
        // where a plain mean would give 3.14.
        double first = azimuths[0] - readings[0];
        double sum = 0;
        for (int i = 0; i < azimuths.length; i++) {
            sum += AngleUtil.wrapToPi(azimuths[i] - readings[i] - first);
        }
        return AngleUtil.normalizeAngle(first + sum / azimuths.length);
    }

    /**
     * The horizontal reading of a measured point in face 1: a face-2 reading (zenith above 180°)
     * turned by 180°. Coordinates need no such step: computeXyh gives the same point either way.
     */
    private static double faceOneReading(BasePoint p) {
        // Only a zenith above π counts as face 2; exactly π stays face 1.
        return p.getVAngle() > Math.PI ? AngleUtil.reverseAzimuth(p.getHAngle()) : p.getHAngle();
    }

    private static double toMillimetres(double metres) {
        // Rounded to 0.01 mm: 0.0012345 m becomes 123.45 hundredths, which rounds to 123, giving
        // 1.23.
        return Math.round(metres * 1000 * 100) / 100.0;
    }

    private static double prismConstant(TargetTypeInfo prism) {
        // Only prism type 1 has a constant, stored in mm, so -30 becomes -0.03 m; every other
        // target type, and null, gets 0.
        return prism != null && prism.getPrismType() == 1 ? prism.getPrismC() / 1000.0 : 0;
    }

    private static double prismHeight(TargetTypeInfo prism) {
        // The same rule as for the constant: other target types and null get a prism height of 0.
        return prism != null && prism.getPrismType() == 1 ? prism.getPrismH() : 0;
    }

    private static double deviceHeight(Station station) {
        // Without a station the instrument height is 0.
        return station == null ? 0 : station.getDeviceHeight();
    }

    private static boolean isValid(TotalStationData data) {
        return data != null && isFinite(data.gethAngle()) && isFinite(data.getvAngle())
                && isFinite(data.getSlopeDistance());
    }

    private static boolean isFinite(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }
}
