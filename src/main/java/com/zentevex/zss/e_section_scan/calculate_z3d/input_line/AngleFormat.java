package com.zentevex.zss.e_section_scan.calculate_z3d.input_line;

public class AngleFormat {

    // 将度转成度、分、秒（保留2位小数）
    public static String formatDms(double du) {
        double temDu;
        double temFen0;
        double temFen;
        double temMiao;
        // Truncation toward zero keeps the sign on the degrees, e.g. -1.5 gives -1°30'.
        temDu = (int) du;
        temFen0 = (du - temDu) * 60.0;
        temFen = (int) temFen0;
        // Negated seconds, made positive by the abs below; e.g. 1.5125° gives 1°30'45.00".
        temMiao = (temFen - temFen0) * 60;
        return (int) temDu + "°" + Math.abs((int) temFen) + "'" + String.format("%.2f", Math.abs(temMiao)) + "\"";
    }

    // 将弧度值转成度、分、秒（保留2位小数）
    public static String formatRadiansDms(double hd) {
        return formatDms(radiansToDegrees(hd));
    }

    // 弧度值转成角度值
    public static double radiansToDegrees(double hd) {
        return hd * 180 / Math.PI;
    }
}
