/*
 * One entry in the point list of a plain adjustment result. It holds the point name, the
 * approximate and adjusted X and Y coordinates, and the mean errors in X, in Y and for the point
 * as a whole. It also holds the error ellipse, given by its two semi-axes and the direction of the
 * long one. Every value is a double or string set one by one; nothing here computes or checks
 * them.
 */
package com.zentevex.zss.adjustment.output;

import java.io.Serializable;

public class PlainResult_Point implements Serializable {
    /**
     * The two semi-axes are lengths in metres, while the long-axis direction is an angle in
     * degrees, so these three fields cannot be combined without knowing their units.
     */
    private double ErrorEllipseAxis_Long;//误差椭圆长半轴(米)
    private double ErrorEllipseAxis_Long_Azimuth;//误差椭圆长轴方向(°)
    private double ErrorEllipseAxis_Short;//误差椭圆短半轴(米)
    private double MeanError_Point;//点中误差(米)
    private double MeanError_X;//纵坐标中误差(米)
    private double MeanError_Y;//横坐标中误差(米)
    private String PointName;//点名
    private double X_Adjusted;//纵坐标平差值(米)
    private double X_Near;//纵坐标近似值(米)
    private double Y_Adjusted;//横坐标平差值(米)
    private double Y_Near;//横坐标近似值(米)

    public double getErrorEllipseAxis_Long() {
        return ErrorEllipseAxis_Long;
    }

    public double getErrorEllipseAxis_Long_Azimuth() {
        return ErrorEllipseAxis_Long_Azimuth;
    }

    public double getErrorEllipseAxis_Short() {
        return ErrorEllipseAxis_Short;
    }

    public double getMeanError_Point() {
        return MeanError_Point;
    }

    public double getMeanError_X() {
        return MeanError_X;
    }

    public double getMeanError_Y() {
        return MeanError_Y;
    }

    public String getPointName() {
        return PointName;
    }

    public double getX_Adjusted() {
        return X_Adjusted;
    }

    public double getX_Near() {
        return X_Near;
    }

    public double getY_Adjusted() {
        return Y_Adjusted;
    }

    public double getY_Near() {
        return Y_Near;
    }

    public void setErrorEllipseAxis_Long(double errorEllipseAxis_Long) {
        ErrorEllipseAxis_Long = errorEllipseAxis_Long;
    }

    public void setErrorEllipseAxis_Long_Azimuth(double errorEllipseAxis_Long_Azimuth) {
        ErrorEllipseAxis_Long_Azimuth = errorEllipseAxis_Long_Azimuth;
    }

    public void setErrorEllipseAxis_Short(double errorEllipseAxis_Short) {
        ErrorEllipseAxis_Short = errorEllipseAxis_Short;
    }

    public void setMeanError_Point(double meanError_Point) {
        MeanError_Point = meanError_Point;
    }

    public void setMeanError_X(double meanError_X) {
        MeanError_X = meanError_X;
    }

    public void setMeanError_Y(double meanError_Y) {
        MeanError_Y = meanError_Y;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public void setX_Adjusted(double x_Adjusted) {
        X_Adjusted = x_Adjusted;
    }

    public void setX_Near(double x_Near) {
        X_Near = x_Near;
    }

    public void setY_Adjusted(double y_Adjusted) {
        Y_Adjusted = y_Adjusted;
    }

    public void setY_Near(double y_Near) {
        Y_Near = y_Near;
    }
}
