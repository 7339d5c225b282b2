/*
 * Input for a plain control network: three precision settings for angle and distance measurement,
 * the list of known points, and the list of stations with their observations. Every member is a
 * stored value with no validation.
 */
package com.zentevex.zss.adjustment.input;

import java.io.Serializable;
import java.util.List;

public class PlainNetwork implements Serializable {
    /**
     * The three error values are stored exactly as given, with no unit conversion in this class,
     * so callers must supply them already in seconds, parts per ten thousand and millimetres.
     */
    private double DirectionSquareError; // 测角中误差（秒）
    private double DistanceRatioError; // 测距比例误差（万分之）
    private double DistanceStaticError; // 测距固定误差（毫米）
    private List<KnownPoint> PlainKnownPointList; // 平面控制网已知点
    private List<PlainStation> PlainStationList; // 平面控制网测站列表

    public double getDirectionSquareError() {
        return DirectionSquareError;
    }

    public double getDistanceRatioError() {
        return DistanceRatioError;
    }

    public double getDistanceStaticError() {
        return DistanceStaticError;
    }

    public List<KnownPoint> getPlainKnownPointList() {
        return PlainKnownPointList;
    }

    public List<PlainStation> getPlainStationList() {
        return PlainStationList;
    }

    public void setDirectionSquareError(double directionSquareError) {
        DirectionSquareError = directionSquareError;
    }

    public void setDistanceRatioError(double distanceRatioError) {
        DistanceRatioError = distanceRatioError;
    }

    public void setDistanceStaticError(double distanceStaticError) {
        DistanceStaticError = distanceStaticError;
    }

    public void setPlainKnownPointList(List<KnownPoint> plainKnownPointList) {
        PlainKnownPointList = plainKnownPointList;
    }

    public void setPlainStationList(List<PlainStation> plainStationList) {
        PlainStationList = plainStationList;
    }
}
