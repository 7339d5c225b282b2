/*
 * Angle and coordinate helpers for plane surveying: conversions between radians, degrees and
 * packed degree-minute-second values, azimuths and their reversals, and distances and polar
 * offsets between points. All angles are radians based on the class constant PI, and several
 * helpers assume inputs already lie in [0, 2π], choosing a ±π branch from that instead of
 * normalizing. The DMS methods feed each other: dmsDoubleToRadians parses into an AngleDMS and
 * passes it to dmsToRadians, and formatDms relies on radiansToSignedDms and its seconds carry.
 */
package com.zentevex.zss.a_community.calculation;

import android.text.TextUtils;

import java.math.BigDecimal;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import custom.e_root.b_entity.AngleDMS;

public class AngleUtil {
    /**
     * Its value is the same double as Math.PI; every method in the class uses this field.
     */
    static double PI = 3.141592653589793d;

    /**
     * Shifts by whole turns into [0, 2π]; exactly 2π is kept, e.g. -π/2 becomes 3π/2.
     */
    public static double normalizeAngle(double rad) {
        while (rad < 0) {
            rad += PI * 2;
        }
        while (rad > PI * 2) {
            rad -= PI * 2;
        }
        return rad;
    }

    /**
     * Shifts by whole turns into [-π, π] with both ends kept, e.g. 3π/2 becomes -π/2.
     */
    public static double wrapToPi(double a) {
        while (a < -PI) a += 2 * PI;
        while (a > PI) a -= 2 * PI;
        return a;
    }

    public static double[] roundedDeltas(double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        // Each component is passed through GeometryUtil.roundTo with precision 7 before use;
        // angleBetween builds its vectors from these.
        return new double[]{GeometryUtil.roundTo(dx, 7), GeometryUtil.roundTo(dy, 7)};
    }

    public static double degreesToRadians(double degrees) {
        return degrees / 180.0 * PI;
    }

    public static double radiansToDegrees(double rad) {
        return rad * 180.0 / PI;
    }

    public static double difference(double y1, double y2) {
        return y2 - y1;
    }

    public static double reverseAngle(double y, double angle) {
        // Subtracts a half turn when angle is below π and adds one otherwise.
        return y - angle + (angle < PI ? -PI : PI);
    }

    public static double backAzimuthDifference(double y, double h1) {
        if (y <= 0) {
            return y - h1 + PI;
        } else if (y >= PI * 2 || !(y < PI)) {
            return y - h1 - PI;
        } else {
            return y - h1 + PI;
        }
    }

    public static double halfSumAngle(double y, double h1) {
        // Adds a half turn when h1 is below π, subtracts one otherwise; e.g. y = π/2, h1 = π/2
        // gives (π/2 + π/2 + π)/2 = π.
        return (y + h1 + (h1 < PI ? PI : -PI)) / 2.0;
    }

    public static double midAngle(double h2, double j1) {
        return (h2 + j1 - 2 * PI) / 2.0;
    }

    public static double halfSumAngleWrapped(double y, double h1) {
        if (y <= 0) {
            return (y + h1 - PI) / 2.0;
        } else if (y >= PI * 2 || !(y < PI)) {
            return (y + h1 + PI) / 2.0;
        } else {
            return (y + h1 - PI) / 2.0;
        }
    }

    public static double halfAngleDifference(double y, double angle) {
        return (y + (PI * 2 - angle)) / 2.0;
    }

    public static double angleDifference(double a1, double a2) {
        double d = a1 - a2;
        // Shifts the raw difference by a half turn toward zero; e.g. a1 = π/4, a2 = π/2 gives d =
        // -π/4 and a result of 3π/4.
        return d < 0 ? d + PI : d - PI;
    }

    public static double distance3D(double a1, double b1, double c1, double a2, double b2, double c2) {
        return Math.sqrt(Math.pow(a2 - a1, 2) + Math.pow(b2 - b1, 2) + Math.pow(c2 - c1, 2));
    }

    public static double offsetX(double x1, double l, double angle) {
        return x1 + l * Math.cos(angle);
    }

    public static double azimuth(double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double y;
        // An x difference within 1e-5 counts as vertical; dy of zero or less, including coincident
        // points, gives 3π/2.
        if (Math.abs(dx) < 1e-5) {
            y = dy > 0 ? PI / 2 : PI * 3 / 2;
        } else {
            // atan lies in (-π/2, π/2) and adding π covers the left half-plane, so results lie in
            // (-π/2, 3π/2) without normalizing; e.g. (0,0) to (1,-1) gives -π/4.
            y = Math.atan(dy / dx);
            if (dx < 0) {
                y += PI;
            }
        }
        return y;
    }

    public static double reverseAzimuth(double h1) {
        // For an input in [0, 2π) the result stays in that range, e.g. 3π/2 becomes π/2.
        return h1 < PI ? h1 + PI : h1 - PI;
    }

    public static double negateAngle(double h1) {
        return 2 * PI - h1;
    }

    public static double offsetY(double l, double angle) {
        return l * Math.sin(angle);
    }

    // 由起点、方位角和距离求终点坐标
    public static double[] polarOffset(double x, double y, double angle, double length) {
        // The angle is measured from the x axis, the same convention as azimuth, offsetX and
        // offsetY here.
        return new double[]{x + Math.cos(angle) * length, y + Math.sin(angle) * length};
    }

    public static double distance2D(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    }

    public static double angleBetween(double x1, double y1, double x2, double y2, double x0, double y0) {
        double[] v1 = roundedDeltas(x0, y0, x1, y1);
        double[] v2 = roundedDeltas(x0, y0, x2, y2);
        // Dot product over the product of lengths; if either point coincides with the vertex this
        // is 0/0 and the result is NaN, otherwise acos gives [0, π] regardless of turn direction.
        double cos = (v1[0] * v2[0] + v1[1] * v2[1])
                / (Math.sqrt(Math.pow(v1[0], 2) + Math.pow(v1[1], 2))
                * Math.sqrt(Math.pow(v2[0], 2) + Math.pow(v2[1], 2)));
        return Math.acos(cos);
    }

    public static double bisectAngle(double n, double n1) {
        double h = n1 - n;
        // The gap from n to n1 is taken counterclockwise in [0, 2π) and half of it added to n;
        // e.g. n = 300°, n1 = 100°: h = -200° becomes 160°, h1 = 380°, returned as 20°.
        double h1 = n + (h < 0 ? h + PI * 2 : h) / 2;
        return h1 > PI * 2 ? h1 - PI * 2 : h1;
    }

    public static double bearingBetween(double x1, double y1, double x2, double y2, double x3, double y3) {
        double dx = y3 - x2;
        double d = distance2D(x1, y1, y2, x3);
        double h;
        if (Math.abs(dx) < 1e-5) {
            h = PI / 2;
        } else {
            h = Math.atan(d / dx);
        }
        return h < 0 ? h + PI : h;
    }

    public static boolean isOverHalfTurn(double h1, double h2) {
        double diff = h2 - h1;
        if (diff < 0) diff += 2 * PI;
        // diff is brought into [0, 2π) first; e.g. h1 = 350°, h2 = 10°: diff = -340° + 360° = 20°,
        // so false.
        return diff > PI;
    }

    // 输入形如 度.分分秒秒(小数秒) 的数值
    public static double dmsDoubleToRadians(double angle) {
        // BigDecimal.valueOf goes through Double.toString and toPlainString avoids exponent
        // notation, so the split sees plain digits.
        String s = BigDecimal.valueOf(angle).toPlainString();
        String[] list = s.split("\\.");
        if (list.length < 2) return angle;
        AngleDMS angleDMS = new AngleDMS();
        angleDMS.setDegree(Integer.parseInt(list[0]));
        String ms = list[1];
        // With at least four digits, the first two are minutes and the next two seconds, and any
        // rest becomes the fraction of a second; e.g. 45.30155 gives 30 minutes and 15.5 seconds.
        while (ms.length() < 4) {
            ms += "0"; // the text drops trailing zeros: 45.3 is 45°30'
        }
        if (ms.length() >= 2) {
            angleDMS.setMinute(Integer.parseInt(ms.substring(0, 2)));
        }
        String sec = "";
        if (ms.length() >= 4) {
            sec = ms.substring(2, 4);
        }
        if (ms.length() >= 5) {
            sec += ("." + ms.substring(4));
        }
        if (!TextUtils.isEmpty(sec)) {
            angleDMS.setSecond(Double.parseDouble(sec));
        }
        angleDMS.setPositive(true);
        return dmsToRadians(angleDMS);
    }

    public static double dmsToRadians(AngleDMS dms) {
        if (dms == null) return 0;
        double rad = (dms.getDegree() + dms.getMinute() / 60D + dms.getSecond() / 3600D) * PI / 180;
        // The sum is folded into [0, 2π]; dmsToRadiansRaw gives the same sum unfolded, so 400°
        // stays above 2π there.
        return normalizeAngle(rad);
    }

    public static double dmsToRadiansRaw(AngleDMS dms) {
        if (dms == null) return 0;
        return (dms.getDegree() + dms.getMinute() / 60D + dms.getSecond() / 3600D) * PI / 180;
    }

    // 206264.808: 每弧度的角秒数
    public static double radToArcSeconds(double radian) {
        // The product is rounded to two decimals by NumberFormatUtils.
        return NumberFormatUtils.roundToTwoDecimals(radian * 206264.808);
    }

    public static String formatDms(double rad) {
        // Exactly zero prints "--" instead of a zero angle.
        if (rad == 0) return "--";
        AngleDMS dms = radiansToSignedDms(rad);
        // Seconds are appended as double text, e.g. 12.5 appears as 12.5".
        return dms.isPositive() ? dms.getDegree() + "°" + dms.getMinute() + "'" + dms.getSecond() + "\""
                :
                "-" + dms.getDegree() + "°" + dms.getMinute() + "'" + dms.getSecond() + "\"";
    }

    public static AngleDMS radiansToDms(double rad) {
        AngleDMS dms = new AngleDMS();
        // The angle is normalized first, so the result is never negative; each part is truncated
        // and seconds are not rounded, so values such as 59.99999 can appear.
        rad = normalizeAngle(rad);
        double deg = rad * 180.0 / PI;
        dms.setDegree((int) deg);
        double min = (deg - dms.getDegree()) * 60.0;
        dms.setMinute((int) min);
        double sec = (min - dms.getMinute()) * 60.0;
        dms.setSecond(sec);
        return dms;
    }

    /**
     * The sign is kept in the positive flag, and degrees, minutes and seconds are taken from the
     * magnitude. Seconds are rounded to 2 decimals; a rounded 60 is carried into the minutes.
     */
    public static AngleDMS radiansToSignedDms(double rad) {
        AngleDMS dms = new AngleDMS();
        if (rad < 0) {
            dms.setPositive(false);
        } else {
            dms.setPositive(true);
        }
        rad = Math.abs(rad);
        double deg = rad * 180.0 / PI;
        dms.setDegree((int) deg);
        double min = (deg - dms.getDegree()) * 60.0;
        dms.setMinute((int) min);
        double sec = (min - dms.getMinute()) * 60.0;
        setSecondCarried(dms, NumberFormatUtils.roundToTwoDecimals(sec));
        return dms;
    }

    /** Sets the seconds, carrying a rounded 60 into the minutes and 60 minutes into the degrees. */
    public static void setSecondCarried(AngleDMS dms, double second) {
        // Covers a rounded 60, e.g. 10°59'60.00" becomes 11°0'0.0"; a single carry is made.
        if (second >= 60) {
            second -= 60;
            dms.setMinute(dms.getMinute() + 1);
            if (dms.getMinute() == 60) {
                dms.setMinute(0);
                dms.setDegree(dms.getDegree() + 1);
            }
        }
        dms.setSecond(second);
    }

    public static double unwrapAngleNear(double a, double prev) {
        double d = a - prev;
        // Shifts prev one turn toward a only when a differs from it by more than 359°, e.g. a =
        // 0.01, prev = 6.28: d ≈ -6.27 is below -6.2657, so prev - 2π ≈ -0.003 is returned.
        double limit = 359 * PI / 180;
        if (d < -limit)
            return prev - 2 * PI;
        else if (d > limit)
            return prev + 2 * PI;
        return prev;
    }

    public static double legLength(double i1, double h2) {
        // Treats h2 as hypotenuse and i1 as one leg; the result is NaN when |i1| exceeds |h2|.
        return Math.sqrt(Math.pow(h2, 2) - Math.pow(i1, 2));
    }

}
