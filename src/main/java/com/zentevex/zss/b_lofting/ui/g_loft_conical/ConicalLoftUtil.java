/*
 * Plain geometry for cone-slope lofting. computeOffsetPoint turns road-relative offsets into plan
 * coordinates, and computeSlopePoint uses it to place points on the foot ellipse. compare runs the
 * inverse projection to judge a measured point against the cone surface, the apex-to-foot line and
 * the foot point, and writes every figure into the MeasureConicalResult. Azimuths are used as
 * radians as given, while foot angles are in degrees.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_lofting.entity.MeasureConicalResult;

/**
 * Geometry of a cone slope (ConicalSet): the apex stands at (resultTopX, resultTopY, inputHeight);
 * resultTopAzimuth is the road direction as an angle from the Y (east) axis toward X (north). The
 * foot is a quarter ellipse inputSlopeHeight lower, with the half axes slope height x inputRatioH
 * along the road (ahead when headOrTail is 1, behind when 0) and slope height x inputRatioV across
 * it (right of the road, or left when the slope angle is negative). Angles of foot points run in
 * degrees from the cross axis (0) toward the road axis.
 */
public final class ConicalLoftUtil {

    private ConicalLoftUtil() {
    }

    /** [y, x] of the point along metres in the road direction and across metres right of it from (y, x). */
    public static double[] computeOffsetPoint(double y, double x, double along, double across, double azimuth) {
        // With azimuth 0 the road runs along +y and its right side is -x: from (0, 0), along 2 and
        // across 3 give y 2, x -3.
        return new double[]{y + along * Math.cos(azimuth) + across * Math.sin(azimuth),
                x + along * Math.sin(azimuth) - across * Math.cos(azimuth)};
    }

    /** [x, y] of the cone's foot at this angle (degrees from the cross axis). */
    public static double[] computeSlopePoint(double angle, ConicalSet set) {
        // Angle 0 gives the full cross half axis and 90 the full road half axis. With slope height
        // 4 and ratios H 1.5 and V 1, 90 degrees lies 6 m ahead (headOrTail 1) and 0 degrees lies
        // 4 m across.
        double t = Math.toRadians(angle);
        double[] yx = computeOffsetPoint(set.getResultTopY(), set.getResultTopX(),
                alongSign(set) * alongAxis(set) * Math.sin(t), acrossSign(set) * acrossAxis(set) * Math.cos(t),
                set.getResultTopAzimuth());
        // Swapped because computeOffsetPoint works in [y, x].
        return new double[]{yx[1], yx[0]};
    }

    private static double alongAxis(ConicalSet set) {
        return set.getInputSlopeHeight() * set.getInputRatioH();
    }

    private static double acrossAxis(ConicalSet set) {
        return set.getInputSlopeHeight() * set.getInputRatioV();
    }

    private static int alongSign(ConicalSet set) {
        return set.getHeadOrTail() == 0 ? -1 : 1;
    }

    private static int acrossSign(ConicalSet set) {
        return set.getInputSlopeAngle() < 0 ? -1 : 1;
    }

    /**
     * Compares the measured point (resultX/Y/H) with the cone and with the chosen foot point P
     * (spX/Y/H): the design height of the cone surface there and the over/under (cqw, flag 2
     * within limit, 1 above the surface, 0 below); against the line L from the apex to P in plan,
     * left (+) / right (-) of it and up (+) / down (-) from its slope; against P, the plan distance
     * still to go along L (+ outward) and the height above P.
     */
    public static void compare(ConicalSet set, MeasureConicalResult result, double limit) {
        double topX = set.getResultTopX();
        double topY = set.getResultTopY();
        double az = set.getResultTopAzimuth();
        double dy = result.getResultY() - topY;
        double dx = result.getResultX() - topX;
        // Inverts computeOffsetPoint's rotation, so along and across are the same road-relative
        // offsets it takes.
        double along = dy * Math.cos(az) + dx * Math.sin(az);
        double across = dy * Math.sin(az) - dx * Math.cos(az);
        double u = along * alongSign(set) / alongAxis(set);
        double v = across * acrossSign(set) / acrossAxis(set);
        // u and v scale the offsets by the half axes, so sqrt(u²+v²) is 0 at the apex and 1 on the
        // foot. u 0.3 and v 0.4 give 0.5, a design height half the slope height below the apex.
        // Past the foot the surface keeps falling linearly.
        double designH = set.getInputHeight() - set.getInputSlopeHeight() * Math.sqrt(u * u + v * v);
        result.setResultDesignH(designH);
        double cqw = result.getResultH() - designH;
        result.setCqw(round(cqw));
        // The flag is judged on the unrounded difference, while the stored cqw is rounded.
        result.setCqwFlg(Math.abs(cqw) <= limit ? 2 : (cqw > 0 ? 1 : 0));

        double eY = result.getSpY() - topY;
        double eX = result.getSpX() - topX;
        double length = Math.hypot(eY, eX);
        // t is the plan distance along L from the apex, found by projecting onto L's unit vector.
        // The cross product over length below is the signed distance off L.
        double t = (dy * eY + dx * eX) / length;
        result.setLeftOrRightToL(round((eY * dx - eX * dy) / length));
        // L's height at t drops from the apex height by the slope height times t / length.
        result.setUpOrDownToL(round(result.getResultH() - (set.getInputHeight() - set.getInputSlopeHeight() * t / length)));
        result.setLeftOrRightToP(round(length - t));
        result.setUpOrDownToP(round(result.getResultH() - result.getSpH()));
        result.setPointOffset(round(Math.hypot(result.getResultY() - result.getSpY(), result.getResultX() - result.getSpX())));
        result.setPointHeight(round(result.getResultH() - result.getSpH()));
    }

    private static double round(double value) {
        // Four decimals, with halves going toward positive infinity: 1.23456 becomes 1.2346.
        return Math.round(value * 10000) / 10000.0;
    }
}
