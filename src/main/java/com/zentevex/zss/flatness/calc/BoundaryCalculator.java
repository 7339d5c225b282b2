/*
 * Turns four measured corners of a deck into its sizes, its match with a grid model and the design
 * points of the model's cells. calculateReadyData works from three corner-to-corner distances by
 * the law of cosines. createMeasurePoints reads the model's lines from DataStore and maps each
 * cell centre into the measured quadrilateral.
 */
package com.zentevex.zss.flatness.calc;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyData;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyMeasure;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;
import com.zentevex.zss.h_flatness_bridge.entity.GridModelLine;

import java.util.ArrayList;
import java.util.List;

/**
 * A bridge deck's boundary against its grid model. The measured corners are 1 and 3 at the ends of
 * one edge, 4 and 6 at the ends of the opposite edge (4 opposite 1): the model's cross direction
 * (vLength) runs from 4 to 6, its long direction (hLength) from 4 to 1.
 */
public class BoundaryCalculator {

    /**
     * Straight 3D distance with height included, so a sloping edge measures longer than its plan
     * length.
     */
    private static double distance(FbReadyMeasure a, FbReadyMeasure b) {
        return Math.sqrt(Math.pow(a.getX() - b.getX(), 2) + Math.pow(a.getY() - b.getY(), 2) + Math.pow(a.getH() - b.getH(), 2));
    }

    /**
     * Fills the boundary's sizes and their match with the model: measureV the edge 4–6, measureH
     * the edge 4–1, measureHigh the distance of 1 from the edge 4–6 (negative when the deck leans
     * back over 4), measureArea their product, and each one's ratio to the model's.
     */
    public static void calculateReadyData(FbReadyMeasure p1, FbReadyMeasure p3, FbReadyMeasure p4, FbReadyMeasure p6,
                                          GridModel model, FbReadyData data) {
        double measureV = distance(p4, p6);
        double measureH = distance(p4, p1);
        double side = distance(p1, p6);
        // Law of cosines for the angle at corner 4 between the edges to 6 and to 1. For corners 4
        // (0,0), 6 (4,0) and 1 (0,3), the sides are 4, 3 and 5, so cos is 0.
        double cos = (measureV * measureV + measureH * measureH - side * side) / (2 * measureV * measureH);
        // Sine from cos, clamped at 0 because rounding can push cos just past ±1; in the example,
        // high is 3 and area is 12.
        double high = measureH * Math.sqrt(Math.max(0, 1 - cos * cos));
        if (cos < 0) {
            high = -high;
        }
        double area = measureV * Math.abs(high);
        data.setMeasureV(NumberFormatUtils.roundToDefaultDecimals(measureV));
        data.setMeasureH(NumberFormatUtils.roundToDefaultDecimals(measureH));
        data.setMeasureHigh(NumberFormatUtils.roundToDefaultDecimals(high));
        data.setMeasureArea(NumberFormatUtils.roundToDefaultDecimals(area));
        data.setModelV(model.getvLength());
        data.setModelH(model.gethLength());
        data.setModelArea(model.getModelArea());
        // A model size of zero gives a match of 0 instead of a division by zero.
        data.setMatchV(model.getvLength() == 0 ? 0 : measureV / model.getvLength());
        data.setMatchH(model.gethLength() == 0 ? 0 : measureH / model.gethLength());
        data.setMatchArea(model.getModelArea() == 0 ? 0 : area / model.getModelArea());
    }

    /**
     * One point to measure at the centre of each cell of the model's grid, placed in the measured
     * boundary by the cell centre's share of the model's sizes (bilinear between the corners), in
     * the grid view's order: the row farthest along 4–1 first, each row from 4's side.
     */
    public static List<FbMeasureResult> createMeasurePoints(FbReadyMeasure p1, FbReadyMeasure p3, FbReadyMeasure p4,
                                                            FbReadyMeasure p6, GridModel model, FbReadyData data) {
        DataStore store = new DataStore();
        List<GridModelLine> along = store.getLines(model.getUuid(), 0);
        List<GridModelLine> across = store.getLines(model.getUuid(), 1);
        List<FbMeasureResult> results = new ArrayList<>();
        // Fewer than two lines of either kind leaves no cell, so an empty list comes back.
        if (along == null || across == null || along.size() < 2 || across.size() < 2) {
            return results;
        }
        int num = 1;
        // Rows run over neighbouring pairs of type-0 lines from the last pair down, which puts the
        // row farthest along 4–1 first; three lines of each type give 2 × 2 points, numbered 1 to
        // 4.
        for (int i = along.size() - 2; i >= 0; i--) {
            // u is the cell centre's share of hLength: lines at 0 and 2 with hLength 10 give u =
            // 0.1.
            double u = (along.get(i).getLineLength() + along.get(i + 1).getLineLength()) / 2 / model.gethLength();
            for (int j = 0; j < across.size() - 1; j++) {
                double w = (across.get(j).getLineLength() + across.get(j + 1).getLineLength()) / 2 / model.getvLength();
                FbMeasureResult result = new FbMeasureResult();
                result.setResultNum(num++);
                result.setDesignX(bilinear(p4.getX(), p6.getX(), p1.getX(), p3.getX(), u, w));
                result.setDesignY(bilinear(p4.getY(), p6.getY(), p1.getY(), p3.getY(), u, w));
                result.setDesignH(bilinear(p4.getH(), p6.getH(), p1.getH(), p3.getH(), u, w));
                results.add(result);
            }
        }
        return results;
    }

    /**
     * u blends the 4–6 edge (u = 0) with the 1–3 edge (u = 1), and w moves from 4 or 1 (w = 0) to
     * 6 or 3 (w = 1); at u = w = 0.5 the result is the mean of the four corners.
     */
    private static double bilinear(double at4, double at6, double at1, double at3, double u, double w) {
        return (1 - u) * ((1 - w) * at4 + w * at6) + u * ((1 - w) * at1 + w * at3);
    }
}
