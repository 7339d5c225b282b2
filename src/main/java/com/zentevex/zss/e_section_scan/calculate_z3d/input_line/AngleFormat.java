/*
 * Converts survey angles between radians, decimal degrees and the AngleDMS degree-minute-second
 * form, and holds the face-left/face-right reductions (2C, index error, mean angles) plus a plane
 * distance and azimuth. Radians are the working unit, and each string or DMS conversion routes
 * through radiansToDegrees or dmsToDegree so every formula exists once.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.input_line;

import custom.e_root.b_entity.AngleDMS;

import java.util.Locale;

public class AngleFormat {

    // 将度转成度、分、秒（保留2位小数）
    public static String formatDms(double du) {
        double temDu;
        double temFen0;
        double temFen;
        double temMiao;
        temDu = (int) du;
        // The fraction left after truncating toward zero becomes minutes; for 30.5 degrees temDu
        // is 30, temFen0 is 30.0 and the seconds come out 0, giving 30°30'0.00".
        temFen0 = (du - temDu) * 60.0;
        temFen = (int) temFen0;
        temMiao = (temFen - temFen0) * 60;
        // For -0.5 degrees temDu truncates to 0, which would print unsigned, so the minus is
        // prefixed and minutes and seconds are printed as absolute values, giving -0°30'0.00".
        return (du < 0 && temDu == 0 ? "-" : "") + (int) temDu + "°" + Math.abs((int) temFen) + "'" + String.format("%.2f", Math.abs(temMiao)) + "\"";
    }

    // 将弧度值转成度、分、秒（保留2位小数）
    public static String formatRadiansDms(double hd) {
        return formatDms(radiansToDegrees(hd));
    }

    // 弧度值转成角度值
    public static double radiansToDegrees(double hd) {
        return hd * 180 / Math.PI;
    }

    // 以下角度除名称中写明“度”的外均为弧度

    // 度转弧度
    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    // 度分秒转弧度（带符号）
    public static double toRadians(AngleDMS dms) {
        return toRadians(dmsToDegree(dms));
    }

    // 弧度转度
    public static double fromRadians(double rad) {
        return radiansToDegrees(rad);
    }

    // 度分秒的大小转弧度（不带符号，符号由调用处给出）
    public static double fromDms(AngleDMS dms) {
        return Math.abs(toRadians(dms));
    }

    // 弧度转度分秒（带符号，秒保留2位小数）
    public static AngleDMS toDms(double rad) {
        return degreeToDms(radiansToDegrees(rad));
    }

    // 度转度分秒（带符号，秒保留2位小数）
    public static AngleDMS degreeToDms(double degrees) {
        AngleDMS dms = new AngleDMS();
        dms.setPositive(degrees >= 0);
        // Rounds once at hundredths of an arc-second before splitting, so the parts stay
        // consistent: 1.5 degrees gives 540000 hundredths, 5400.00 s, then 1 degree, 30 minutes,
        // 0.00 seconds.
        double totalSeconds = Math.round(Math.abs(degrees) * 360000) / 100.0;
        dms.setDegree((int) (totalSeconds / 3600));
        dms.setMinute((int) ((totalSeconds - dms.getDegree() * 3600) / 60));
        dms.setSecond(Math.round((totalSeconds - dms.getDegree() * 3600 - dms.getMinute() * 60) * 100) / 100.0);
        return dms;
    }

    // 度分秒转度（带符号）
    public static double dmsToDegree(AngleDMS dms) {
        double degrees = dms.getDegree() + dms.getMinute() / 60.0 + dms.getSecond() / 3600.0;
        return dms.isPositive() ? degrees : -degrees;
    }

    // 弧度以秒表示的文字（保留1位小数）
    public static String formatSeconds(double rad) {
        return String.format(Locale.US, "%.1f", rad * 180 / Math.PI * 3600);
    }

    // 归算到 [0, 2π)
    public static double normalizeAngle(double rad) {
        double a = rad % (2 * Math.PI);
        // Java's % keeps the dividend's sign, so a negative remainder is lifted by one full turn.
        return a < 0 ? a + 2 * Math.PI : a;
    }

    // 两点间平距
    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    // 坐标方位角（X 为北，Y 为东），[0, 2π)
    public static double azimuth(double x1, double y1, double x2, double y2) {
        return normalizeAngle(Math.atan2(y2 - y1, x2 - x1));
    }

    // 2C：盘左水平角与（盘右水平角 - 180°）之差，归算到 (-π, π]
    public static double calc2C(double left, double right) {
        // Left minus (right minus π), wrapped into (-π, π]: left 10° and right 190° give 0.
        double a = normalizeAngle(left - right + Math.PI);
        return a > Math.PI ? a - 2 * Math.PI : a;
    }

    // 盘左、盘右水平角之差（扣除 180°）
    public static double hAngleDiff(double left, double right) {
        return calc2C(left, right);
    }

    // 指标差：(盘左天顶距 + 盘右天顶距 - 360°) / 2
    public static double indexError(double left, double right) {
        return (left + right - 2 * Math.PI) / 2;
    }

    // 盘左与（盘右 - 180°）的平均水平角
    public static double meanHAngle(double left, double right) {
        // calc2C(right, left) is the wrapped gap from left to (right minus π), so adding half of
        // it lands on the midpoint: left 10° and right 190.02° give 10.01°.
        return normalizeAngle(left + calc2C(right, left) / 2);
    }

    // 盘左、盘右天顶距的平均值：(盘左 - 盘右 + 360°) / 2
    public static double meanVAngle(double left, double right) {
        // Left 88° and right 272° give (88 - 272 + 360) / 2 = 88°, and indexError returns 0 for
        // the same pair.
        return (left - right + 2 * Math.PI) / 2;
    }
}
