/*
 * Compares a station's or a measurement's values with a LevelGrade's limits and writes each result
 * into the data object's error fields, which callers then read. Both public methods overwrite
 * every error field they own on each call, so a corrected value clears its earlier error. The
 * private helpers treat a zero limit, and a zero distance, as not checked.
 */
package com.zentevex.zss.a_community.utils;

import com.zentevex.zss.q_level.entity.LevelGrade;
import com.zentevex.zss.q_level.entity.LevelMeasureData;
import com.zentevex.zss.q_level.entity.LevelStationData;

/**
 * Levelling limits of a grade. A check that fails stores the offending value in the data's error
 * field; a check that passes stores 0. Sight lengths and sight differences are in metres, reading
 * and height differences in millimetres; a limit of 0 is not checked.
 */
public class LevelErrorCalc {

    /** Sight lengths outside the grade's range, and two readings of one staff that differ too much. */
    public static void checkStationData(LevelStationData data, LevelGrade grade) {
        // An unmeasured sight, with distance 0, is never flagged.
        data.setErrorDistance1(outOfRange(data.getStationMeasureDistance1(), grade) ? data.getStationMeasureDistance1() : 0);
        data.setErrorDistance2(outOfRange(data.getStationMeasureDistance2(), grade) ? data.getStationMeasureDistance2() : 0);
        // The first reading has no check of its own, so its error is always cleared.
        data.setErrorValue1(0);
        double readingDifference = 0;
        // With no second reading yet, the difference stays 0 and cannot exceed the limit.
        if (data.getStationMeasureValue2() != 0) {
            // Readings in metres become millimetres here: 1.23456 and 1.23412 give 0.44 mm.
            readingDifference = Math.abs(data.getStationMeasureValue1() - data.getStationMeasureValue2()) * 1000;
        }
        data.setErrorValue2(over(readingDifference, grade.getLimitHeightDifference()) ? readingDifference : 0);
    }

    /**
     * Back-front sight difference, its sum along the line, the difference of the two height
     * differences, and the closure on a benchmark against C·√L (L in km).
     */
    public static void checkMeasureData(LevelMeasureData data, LevelGrade grade) {
        // The stored error keeps its sign, even though the comparison uses the absolute value.
        data.setErrorLDD(over(Math.abs(data.getM_distanceDifference()), grade.getLimitDistanceDifference()) ? data.getM_distanceDifference() : 0);
        data.setErrorLADD(over(Math.abs(data.getM_accumulatedDistanceDifference()), grade.getLimitAllDistanceDifference())
                ? data.getM_accumulatedDistanceDifference() : 0);
        data.setErrorLHD(over(Math.abs(data.getM_difBetweenElevationDifs()), grade.getLimitHeightDifference()) ? data.getM_difBetweenElevationDifs() : 0);
        // The total distance in metres is divided by 1000 to give km. With constant 4 and 4000 m,
        // the limit is 4·√4 = 8 mm.
        double closureLimit = grade.getLimitClosureErrorConstant() * Math.sqrt(data.getM_allDistance() / 1000);
        data.setErrorLCEC(over(Math.abs(data.getM_closureError()), closureLimit) ? data.getM_closureError() : 0);
    }

    private static boolean outOfRange(double distance, LevelGrade grade) {
        if (distance == 0) {
            return false;
        }
        // A maximum of 0 is skipped, but the minimum is always checked. With min 3 and max 50,
        // both a 2 m sight and a 60 m sight are flagged; with max 0, only sights under 3 m are
        // flagged.
        return (grade.getMaxDistance() > 0 && distance > grade.getMaxDistance()) || distance < grade.getMinDistance();
    }

    private static boolean over(double value, double limit) {
        return limit > 0 && value > limit;
    }
}
