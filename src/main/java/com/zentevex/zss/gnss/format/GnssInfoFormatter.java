/*
 * Turns a receiver fix into status text and into project plane coordinates. formatStatus and its
 * solution helper map the reported solve status to a label. toPoint runs the WGS 84 position
 * through the coordinate template's stages in a fixed order: datum, projection, plane correction,
 * calibrated parameters, height fitting, deltas. It uses toXyz and toBlh for the datum shift on
 * Earth-centred coordinates, and project for every projection type except Gauss-Krüger. Every
 * method is static and reads only its arguments and the template, so calls share no state.
 */
package com.zentevex.zss.gnss.format;

import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.zentevex.zss.a_community.entity.CoordConfigModel;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.ProjCoordinate;

import custom.c_calculation.coordinate_system_algorithm.GaussConverter;
import custom.c_calculation.coordinate_system_algorithm.Helmert7Params;
import custom.c_calculation.coordinate_system_algorithm.Point;
import custom.c_calculation.coordinate_system_algorithm.SimilarityTransform;
import custom.e_root.b_entity.DeviceGnssInfo;

/**
 * Shows a receiver fix and turns it into project coordinates with a coordinate-system template.
 */
public class GnssInfoFormatter {

    /**
     * The solution and the satellites, e.g. "固定解 12/14"; "无数据" without a fix. The text
     * does not depend on the receiver type: the GNSS server reports every receiver's solution in
     * the same codes.
     */
    public static String formatStatus(DeviceGnssInfo info, int device) {
        if (info == null) {
            return "无数据";
        }
        // getStaUseCount goes before the slash and getStaCount after it, so the first number is
        // the satellites used in the solution.
        return solution(info.getPosType()) + " " + info.getStaUseCount() + "/" + info.getStaCount();
    }

    /**
     * DIFF and RTD share the label 差分解, and every status not listed falls to 未定位.
     */
    private static String solution(int posType) {
        switch (EnumSolveStatus.valueOf(posType)) {
            case SOLVE_STATUS_FIX:
                return "固定解";
            case SOLVE_STATUS_FLOAT:
                return "浮点解";
            case SOLVE_STATUS_DIFF:
            case SOLVE_STATUS_RTD:
                return "差分解";
            case SOLVE_STATUS_SINGLE:
                return "单点解";
            default:
                return "未定位";
        }
    }

    /**
     * The ground point under the pole in the template's plane coordinates (X north, Y east, H),
     * or null without a fix or a template. The fix's WGS 84 position (latitude and longitude in
     * radians, ellipsoidal height) is lowered by the pole height and then taken through the
     * template: datum (seven or three parameters on Earth-centred coordinates), projection
     * (the template's type: Gauss-Krüger here, the others through proj4j; central meridian, origin
     * latitude, scale, standard parallels, azimuth, false northing/easting, projection height),
     * plane correction (four parameters or TGO), the calibrated seven
     * parameters when they came from a point calibration, height fitting and the fixed deltas.
     */
    public static Point toPoint(CoordConfigModel cfg, DeviceGnssInfo info, double poleHeight) {
        // Latitude and longitude both exactly zero count as no fix, so such a record returns null
        // like a missing one.
        if (cfg == null || info == null || (info.getLatitude() == 0 && info.getLongitude() == 0)) {
            return null;
        }
        // Source ellipsoid: the template's values when positive, else WGS 84. getFfSource holds
        // the inverse flattening, so 298.257223563 becomes f ≈ 0.0033528.
        double aSrc = cfg.getaSource() > 0 ? cfg.getaSource() : 6378137.0;
        double fSrc = cfg.getFfSource() > 0 ? 1 / cfg.getFfSource() : 1 / 298.257223563;
        // The target ellipsoid falls back to the source one, so a template without its own
        // ellipsoid projects on the source one.
        double a = cfg.getA() > 0 ? cfg.getA() : aSrc;
        double f = cfg.getFF() > 0 ? 1 / cfg.getFF() : fSrc;
        // Subtracting the pole height moves the antenna height down to the ground point; e.g.
        // 52.300 m with a 1.800 m pole gives 50.500 m.
        double[] blh = {info.getLatitude(), info.getLongitude(), info.getHeight() - poleHeight};

        // The Earth-centred datum shift runs only when isBCisRTK is false. When it is true, type 1
        // parameters are applied later, on plane coordinates, after the plane correction.
        if (!cfg.isBCisRTK() && (cfg.getBenchmarkType() == 1 || cfg.getBenchmarkType() == 2)) {
            // The point goes to Earth-centred coordinates on the source ellipsoid and comes back
            // on the target one in toBlh, which is what moves it between datums.
            double[] xyz = toXyz(blh, aSrc, fSrc);
            // Type 2 keeps scale 1 and no rotation, leaving only the three shifts. Type 1 reads
            // the scale in ppm, e.g. BCScale 2 gives s = 1.000002.
            double s = cfg.getBenchmarkType() == 1 ? 1 + cfg.getBCScale() * 1e-6 : 1;
            double rx = cfg.getBenchmarkType() == 1 ? cfg.getBCAlfa() : 0;
            double ry = cfg.getBenchmarkType() == 1 ? cfg.getBCBeta() : 0;
            double rz = cfg.getBenchmarkType() == 1 ? cfg.getBCGama() : 0;
            // Small-angle rotation matrix: the angles multiply coordinates directly, so they are
            // in radians, and the shifts are added after scaling.
            double[] t = {
                    cfg.getBCDeltaX() + s * (xyz[0] + rz * xyz[1] - ry * xyz[2]),
                    cfg.getBCDeltaY() + s * (-rz * xyz[0] + xyz[1] + rx * xyz[2]),
                    cfg.getBCDeltaH() + s * (ry * xyz[0] - rx * xyz[1] + xyz[2])};
            blh = toBlh(t, a, f);
        }

        double x;
        double y;
        if (cfg.getProjectionType() == 0) {
            // The northing is taken relative to the origin latitude on the central meridian. It is
            // then scaled by the length ratio and by the projection-height factor 1 + Th/a; e.g.
            // Th = 637.8137 m gives 1.0001. The easting gets only Ty added.
            GaussConverter gauss = new GaussConverter(a, f);
            double[] ne = gauss.latLonToXY(blh[0], blh[1], cfg.getMeridian());
            double[] origin = gauss.latLonToXY(cfg.getOriginB(), cfg.getMeridian(), cfg.getMeridian());
            double k = (cfg.getLengthRatio() > 0 ? cfg.getLengthRatio() : 1) * (1 + cfg.getTh() / a);
            x = cfg.getTx() + k * (ne[0] - origin[0]);
            y = cfg.getTy() + k * ne[1];
        } else {
            // project() returns easting in x and northing in y, hence the swap into X north and Y
            // east below.
            ProjCoordinate en = project(cfg, a, f, blh[0], blh[1]);
            // No length ratio is applied here, because project() already passes it to proj4j as
            // k_0.
            double k = 1 + cfg.getTh() / a;
            // UTM south of the equator counts northings from 10 000 km.
            x = cfg.getTx() + (cfg.getProjectionType() == 1 && cfg.getmHemisphere() == 1 ? 10000000 : 0) + k * en.y;
            y = cfg.getTy() + k * en.x;
        }
        // The projection leaves the height unchanged; only the datum shift above can have altered
        // it.
        double h = blh[2];

        // Type 1 hands the four parameters to SimilarityTransform through GaussConverter. Any type
        // other than 1 or 2 leaves x and y uncorrected.
        if (cfg.getPlaneType() == 1) {
            Point p = new Point();
            p.setX(x);
            p.setY(y);
            Point q = GaussConverter.transformPoint2D(p, new SimilarityTransform(cfg.getPCDeltaX(), cfg.getPCDeltaY(),
                    cfg.getPCScale(), cfg.getPCSita()));
            x = q.getX();
            y = q.getY();
        } else if (cfg.getPlaneType() == 2) {
            // Type 2 rotates and scales about (PCX0, PCY0), then adds the shifts. With scale 1 and
            // sita π/2, a point 1 m north of the centre (dx 1, dy 0) ends 1 m east of it, plus the
            // shifts.
            double dx = x - cfg.getPCX0();
            double dy = y - cfg.getPCY0();
            double c = cfg.getPCScale() * Math.cos(cfg.getPCSita());
            double sn = cfg.getPCScale() * Math.sin(cfg.getPCSita());
            x = cfg.getPCX0() + cfg.getPCDeltaX() + c * dx - sn * dy;
            y = cfg.getPCY0() + cfg.getPCDeltaY() + sn * dx + c * dy;
        }

        // Calibrated seven parameters act on plane coordinates and height rather than
        // Earth-centred ones. The scale goes in as a ratio, e.g. BCScale 2 ppm becomes 2e-6.
        if (cfg.isBCisRTK() && cfg.getBenchmarkType() == 1) {
            Point p = new Point();
            p.setX(x);
            p.setY(y);
            p.setH(h);
            Point q = GaussConverter.transformPoint3D(p, new Helmert7Params(cfg.getBCDeltaX(), cfg.getBCDeltaY(),
                    cfg.getBCDeltaH(), cfg.getBCScale() * 1e-6, cfg.getBCAlfa(), cfg.getBCBeta(), cfg.getBCGama()));
            x = q.getX();
            y = q.getY();
            h = q.getH();
        }

        // Height fitting uses offsets from the fitting origin (HFX0, HFY0). Type 1 adds a
        // constant, 2 a plane, 3 a quadratic surface, and 4 a height shift plus slopes in ppm;
        // e.g. HFXS 10 at hx = 1000 m adds 0.01 m. Any other type leaves h as it is.
        double hx = x - cfg.getHFX0();
        double hy = y - cfg.getHFY0();
        switch (cfg.getHFitType()) {
            case 1:
                h += cfg.getA0();
                break;
            case 2:
                h += cfg.getA0() + cfg.getA1() * hx + cfg.getA2() * hy;
                break;
            case 3:
                h += cfg.getA0() + cfg.getA1() * hx + cfg.getA2() * hy + cfg.getA3() * hx * hx + cfg.getA4() * hy * hy
                        + cfg.getA5() * hx * hy;
                break;
            case 4:
                h += cfg.getHFH() + cfg.getHFXS() * 1e-6 * hx + cfg.getHFYS() * 1e-6 * hy;
                break;
            default:
                break;
        }

        // The fixed deltas come last, after every fitted stage.
        Point point = new Point();
        point.setX(x + cfg.getDeltaX());
        point.setY(y + cfg.getDeltaY());
        point.setH(h + cfg.getDeltaH());
        return point;
    }

    /**
     * The template's projection of types 1 to 8 (their names in the projection_type array) through
     * proj4j, before false northing/easting and projection height: easting in x, northing in y.
     */
    private static ProjCoordinate project(CoordConfigModel cfg, double a, double f, double lat, double lon) {
        // The array is indexed by projectionType, so project expects 1 to 8. Index 0 is never
        // reached, because toPoint sends type 0 to GaussConverter. Template angles are radians and
        // proj4j takes degrees, hence every toDegrees in the string.
        String[] names = {"tmerc", "tmerc", "tmerc", "merc", "lcc", "stere", "sterea", "cass", "omerc"};
        // the ellipsoid by its axes: proj4j 1.1.5 reads +rf wrongly
        String def = "+proj=" + names[cfg.getProjectionType()] + " +a=" + a + " +b=" + a * (1 - f)
                + " +lat_0=" + Math.toDegrees(cfg.getOriginB()) + " +lon_0=" + Math.toDegrees(cfg.getMeridian())
                + " +k_0=" + (cfg.getLengthRatio() > 0 ? cfg.getLengthRatio() : 1) + " +units=m +no_defs";
        // Type 4 (lcc) needs its two standard parallels, converted from radians like the other
        // angles.
        if (cfg.getProjectionType() == 4) {
            def += " +lat_1=" + Math.toDegrees(cfg.getmStdParallelFirst()) + " +lat_2=" + Math.toDegrees(cfg.getmStdParallelSecond());
        } else if (cfg.getProjectionType() == 5) {
            // true scale k_0 at the pole (proj4j takes the equator without lat_ts)
            def += " +lat_ts=" + Math.toDegrees(cfg.getOriginB());
        } else if (cfg.getProjectionType() == 8) {
            // grid north rectified by the azimuth (proj4j does not take gamma = alpha by itself)
            double alpha = Math.toDegrees(cfg.getmAzimuth());
            def += " +lonc=" + Math.toDegrees(cfg.getMeridian()) + " +alpha=" + alpha + " +gamma=" + alpha;
        }
        // Only the projection of the parsed system is used, so no datum shift happens inside
        // proj4j and the input stays on the ellipsoid given by +a and +b.
        CoordinateReferenceSystem crs = new CRSFactory().createFromParameters(null, def);
        ProjCoordinate en = new ProjCoordinate();
        // proj4j takes longitude as x and latitude as y, both in degrees.
        crs.getProjection().project(new ProjCoordinate(Math.toDegrees(lon), Math.toDegrees(lat)), en);
        // as Gauss: northing from the origin latitude's (proj4j's merc ignores lat_0), times k_0 (its cass ignores it)
        if (cfg.getProjectionType() == 3) {
            // Subtracting the Mercator northing of the origin point on the central meridian makes
            // the origin latitude map to northing zero, as in the Gauss branch.
            en.y -= crs.getProjection().project(new ProjCoordinate(Math.toDegrees(cfg.getMeridian()),
                    Math.toDegrees(cfg.getOriginB())), new ProjCoordinate()).y;
        } else if (cfg.getProjectionType() == 7) {
            // Cassini output is multiplied by the projection's scale factor, the k_0 given in the
            // string.
            en.x *= crs.getProjection().getScaleFactor();
            en.y *= crs.getProjection().getScaleFactor();
        }
        return en;
    }

    /**
     * Geodetic to Earth-centred coordinates, with n the prime-vertical radius of curvature; e.g.
     * latitude 0, longitude 0, height 0 gives (a, 0, 0).
     */
    private static double[] toXyz(double[] blh, double a, double f) {
        double e2 = f * (2 - f);
        double n = a / Math.sqrt(1 - e2 * Math.sin(blh[0]) * Math.sin(blh[0]));
        return new double[]{
                (n + blh[2]) * Math.cos(blh[0]) * Math.cos(blh[1]),
                (n + blh[2]) * Math.cos(blh[0]) * Math.sin(blh[1]),
                (n * (1 - e2) + blh[2]) * Math.sin(blh[0])};
    }

    /**
     * Inverse of toXyz by fixed-point iteration. Latitude starts from the zero-height estimate,
     * then ten rounds refine n and latitude in turn; e.g. (a, 0, 0) returns latitude 0, longitude
     * 0, height 0.
     */
    private static double[] toBlh(double[] xyz, double a, double f) {
        double e2 = f * (2 - f);
        double p = Math.hypot(xyz[0], xyz[1]);
        double lon = Math.atan2(xyz[1], xyz[0]);
        double lat = Math.atan2(xyz[2], p * (1 - e2));
        double n = a;
        for (int i = 0; i < 10; i++) {
            n = a / Math.sqrt(1 - e2 * Math.sin(lat) * Math.sin(lat));
            lat = Math.atan2(xyz[2] + e2 * n * Math.sin(lat), p);
        }
        // The height is the distance along the normal, p / cos(lat) minus n, using the n from the
        // last round.
        return new double[]{lat, lon, p / Math.cos(lat) - n};
    }
}
