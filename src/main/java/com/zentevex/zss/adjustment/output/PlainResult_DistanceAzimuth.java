/*
 * One station-to-target entry of a plain adjustment result, holding the adjusted horizontal
 * distance with its relative precision and the adjusted direction with its mean error. The
 * direction is in degrees but its error is in arc seconds, so comparing them needs a conversion;
 * one degree is 3600 seconds.
 */
package com.zentevex.zss.adjustment.output;

import java.io.Serializable;

public class PlainResult_DistanceAzimuth implements Serializable {
    private double Azimuth_Adjusted;//方向平差值(°)
    private double MeanError_Azimuth;//方向中误差(")
    private double PlainDistance_Adjusted;//平距平差值(m)
    /**
     * Holds N, where the relative error is 1/N; a value of 20000 means 1/20000, so a larger number
     * means a more precise distance.
     */
    private double RelativeMeanError_Distance_Reciprocal;//平距相对中误差分母（相对中误差为1/分母）
    private String StationPointName;//测站点名
    private String TargetPointName;//目标点名

    public double getAzimuth_Adjusted() {
        return Azimuth_Adjusted;
    }

    public double getMeanError_Azimuth() {
        return MeanError_Azimuth;
    }

    public double getPlainDistance_Adjusted() {
        return PlainDistance_Adjusted;
    }

    public double getRelativeMeanError_Distance_Reciprocal() {
        return RelativeMeanError_Distance_Reciprocal;
    }

    public String getStationPointName() {
        return StationPointName;
    }

    public String getTargetPointName() {
        return TargetPointName;
    }

    public void setAzimuth_Adjusted(double azimuth_Adjusted) {
        Azimuth_Adjusted = azimuth_Adjusted;
    }

    public void setMeanError_Azimuth(double meanError_Azimuth) {
        MeanError_Azimuth = meanError_Azimuth;
    }

    public void setPlainDistance_Adjusted(double plainDistance_Adjusted) {
        PlainDistance_Adjusted = plainDistance_Adjusted;
    }

    public void setRelativeMeanError_Distance_Reciprocal(double relativeMeanError_Distance_Reciprocal) {
        RelativeMeanError_Distance_Reciprocal = relativeMeanError_Distance_Reciprocal;
    }

    public void setStationPointName(String stationPointName) {
        StationPointName = stationPointName;
    }

    public void setTargetPointName(String targetPointName) {
        TargetPointName = targetPointName;
    }

    /**
     * Prints the station and target names first, then the distance with its relative error, then
     * the direction with its error.
     */
    @Override
    public String toString() {
        return "PlainResult_DistanceAzimuth{" +
                "StationPointName='" + StationPointName + '\'' +
                ", TargetPointName='" + TargetPointName + '\'' +
                ", PlainDistance_Adjusted=" + PlainDistance_Adjusted +
                ", RelativeMeanError_Distance_Reciprocal=" + RelativeMeanError_Distance_Reciprocal +
                ", Azimuth_Adjusted=" + Azimuth_Adjusted +
                ", MeanError_Azimuth=" + MeanError_Azimuth +
                '}';
    }
}
