/*
 * Adapts the deck's grid points to FlatnessCalculator: toInfo maps design coordinates to x, y and
 * h, measured ones to the actual fields, and carries the stored distance. The calls chain as
 * fitPlane, whose stats feed calcDistances, which writes the distances into the same result
 * objects it returns.
 */
package com.zentevex.zss.flatness.calc;

import com.zentevex.zss.a_community.entity.MeasureStats;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The bridge deck's flatness from its measured grid points, with FlatnessCalculator's plane fit:
 * the plane through the points, each point's distance to it (mm) and the points' standard error.
 */
public class FbCalculator {

    /**
     * Builds a new info on each call, so nothing written to it reaches the FbMeasureResult.
     */
    private static FlatnessDetectionInfo toInfo(FbMeasureResult result) {
        FlatnessDetectionInfo info = new FlatnessDetectionInfo();
        info.setX(result.getDesignX());
        info.setY(result.getDesignY());
        info.setH(result.getDesignH());
        info.setActualX(result.getMeasureX());
        info.setActualY(result.getMeasureY());
        info.setActualH(result.getMeasureH());
        info.setDistance(result.getDistance());
        return info;
    }

    private static List<FlatnessDetectionInfo> toInfos(List<FbMeasureResult> results) {
        List<FlatnessDetectionInfo> infos = new ArrayList<>();
        for (FbMeasureResult result : results) {
            infos.add(toInfo(result));
        }
        return infos;
    }

    /** The plane fitted through the measured points near their design points; null with fewer than three. */
    public static MeasureStats fitPlane(List<FbMeasureResult> results) {
        if (results == null) return null;
        // The conversion makes new info objects, so fitting leaves the results untouched; a plane
        // comes back as its four coefficients a to d.
        FlatnessCalculator.Plane plane = FlatnessCalculator.fitPlane(toInfos(results));
        return plane == null ? null
                : new MeasureStats(plane.getCoefA(), plane.getCoefB(), plane.getCoefC(), plane.getCoefD());
    }

    /** Sets each point's signed distance to the plane (mm) and marks measured points evaluated (state 3). */
    public static List<FbMeasureResult> calcDistances(List<FbMeasureResult> results, MeasureStats stats) {
        // Null or empty results, or missing stats, give null instead of the list.
        if (results == null || results.isEmpty() || stats == null) return null;
        FlatnessCalculator.Plane plane = new FlatnessCalculator.Plane();
        plane.setCoefA(stats.getA());
        plane.setCoefB(stats.getB());
        plane.setCoefC(stats.getC());
        plane.setCoefD(stats.getD());
        for (FbMeasureResult result : results) {
            // The distance to the plane is scaled by 1000 and rounded to two places; the list's
            // own objects are changed and returned.
            result.setDistance(NumberFormatUtils.roundToTwoDecimals(FlatnessCalculator.signedDistance(toInfo(result), plane) * 1000));
            // Only state 1 moves to 3; points in any other state keep their state, though they
            // still get a distance.
            if (result.getResultState() == 1) {
                result.setResultState(3);
            }
        }
        return results;
    }

    /** The flatness: the standard error of the points' distances to the plane (mm). */
    public static double calcFlatness(List<FbMeasureResult> results) {
        return FlatnessCalculator.standardError(toInfos(results));
    }
}
