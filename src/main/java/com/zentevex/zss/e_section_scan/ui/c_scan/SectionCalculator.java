/*
 * Measures how far a cross-section point lies from a design arc or from the tunnel circle, finds a
 * vector along an arc-centred direction, and turns a design section plus measured points into an
 * over- and under-break report. Every geometric step first shifts the point's offset by a centre
 * difference (the model's section centre or the snapshot's tunnel centre), so points and design
 * lines share one origin. The two build methods run the same pipeline: copy SectionLine rows into
 * LineElement objects with computed coefficients, wrap measured points as Point, run
 * OverUnderBreakCalculator, then fill a DataSection and a DataPoint list into a ResultDataCQW. The
 * class has no fields, so each call works only on what it is passed.
 */
package com.zentevex.zss.e_section_scan.ui.c_scan;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.e_section_scan.calculate_z3d.LineElement;
import com.zentevex.zss.e_section_scan.calculate_z3d.OverUnderBreakCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.SectionScanCalc;
import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.belong.BelongLineFinder;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CQW;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.Point;
import custom.c_calculation.alignment.use_entity.ResultDAndS;
import com.zentevex.zss.e_section_scan.entity.DataPoint;
import com.zentevex.zss.e_section_scan.entity.DataSection;
import com.zentevex.zss.e_section_scan.entity.ScanManualPoint;
import com.zentevex.zss.e_section_scan.entity.ScanPointOriginalData;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;
import com.zentevex.zss.i_eight_point.entity.ShieldModelSnapshot;

import java.util.ArrayList;
import java.util.List;

public class SectionCalculator {


    /**
     * 结构线找最近点
     */
    public static double[] nearestLinePoint(SectionModel model, List<SectionLine> lineElements, double offset, double elevation) {

        //1.线 找最近点
        double minDistance = 0.0;
        // myIndex stays -1 when no arc contains the point, which makes the method return null;
        // minDistance at 0.0 stands for "no candidate yet", so the first in-sector arc seeds it.
        int myIndex = -1;
        // Every line is visited, but only arc types 1 and 2 are tested; other types are skipped,
        // and an empty list returns null.
        for (int i = 0; i < lineElements.size(); i++) {
            SectionLine lineElement =  lineElements.get(i);


            if (lineElement.getSection_line_type() == 1 || lineElement.getSection_line_type() == 2) {

                //在圆弧扇形内
                double[] vectorA = GeometryUtil.vectorDiff(lineElement.getAngle_offset(),lineElement.getAngle_height_diff(), offset - model.getSectionCenterDiff(),elevation);
                // vectorA pairs the arc centre (angle_offset, angle_height_diff) with the shifted
                // point and vectorB pairs it with the arc start; both are built the same way, so
                // their angles can be compared.
                double[] vectorB = GeometryUtil.vectorDiff(lineElement.getAngle_offset(),lineElement.getAngle_height_diff(), lineElement.getStart_offset(),  lineElement.getStart_height_diff());
                // vectorC is vectorB rotated by half the arc's angle, with the deviation passed to
                // rotateVector; the sector test below measures both angles from it.
                double[] vectorC = GeometryUtil.rotateVector(vectorB, lineElement.getAngle() / 2.0, lineElement.getDeviation());

                //点到圆弧的距离
                double distanceAB = Math.abs(GeometryUtil.distance(lineElement.getAngle_offset(),
                        lineElement.getAngle_height_diff(),
                        offset - model.getSectionCenterDiff(),
                        elevation) - lineElement.getRadius());

                // The point counts only when its direction is no farther from vectorC than the arc
                // start is: if the start lies 40 degrees from vectorC, a point at 25 degrees
                // passes and one at 55 fails, and equality passes.
                if (GeometryUtil.angleBetween(vectorA, vectorC) <= GeometryUtil.angleBetween(vectorB, vectorC)) {

                    // distanceAB is an absolute gap to the arc circle: centre distances of 7.5 and
                    // 4.5 with radius 6 both give 1.5, so points inside and outside compete
                    // equally.
                    if (minDistance == 0.0) {
                        minDistance = distanceAB;
                    }
                    // Because of <=, a later arc wins a tie with an earlier one.
                    if (distanceAB <= minDistance) {
                        myIndex = i;
                        minDistance = distanceAB;
                    }

                }
            }
        }
        // The distance for the chosen arc is computed again without Math.abs, so its sign
        // survives: positive when the point is farther from the centre than the radius, negative
        // when nearer.
        if (myIndex != -1) {
            SectionLine lineElement =  lineElements.get(myIndex);
            // Always true here, since myIndex is only ever set inside the same type check.
            if (lineElement.getSection_line_type() == 1 || lineElement.getSection_line_type() == 2) {

                //点到圆弧的距离
                double distance = GeometryUtil.distance(
                        lineElement.getAngle_offset(),
                        lineElement.getAngle_height_diff(),
                        offset - model.getSectionCenterDiff(),
                        elevation) - lineElement.getRadius();


                //极坐标偏转角
                double angle = AngleFormat.azimuth(
                        lineElement.getAngle_offset(),
                        lineElement.getAngle_height_diff(), offset - model.getSectionCenterDiff(), elevation);

                // Layout is {signed gap, gap·cos(angle), gap·sin(angle)}, the gap split into two
                // components along the azimuth from the arc centre to the point; a negative gap
                // flips both components.
                double[] xy = {distance, distance * Math.cos(angle), distance * Math.sin(angle)};
                return xy;
            }

        }
        // Null means no arc sector contains the point, so callers must check for it before
        // indexing.
        return null;
    }
    /**
     * 隧道圆找最近点
     */
    public static double[] circlePoint(ShieldModelSnapshot shieldModelSnapshot, double offset, double elevation) {

        //点到圆的距离
        double distance = GeometryUtil.distance(
                shieldModelSnapshot.getCircleCenterOffset(),
                shieldModelSnapshot.getCircleCenterHeight(),
                offset - shieldModelSnapshot.getTunnelCenterOffset(),
                elevation) - shieldModelSnapshot.getCircleRadius();

        //极坐标
        //偏转角
        double angle = AngleFormat.azimuth(
                shieldModelSnapshot.getCircleCenterOffset(),
                shieldModelSnapshot.getCircleCenterHeight(), offset - shieldModelSnapshot.getTunnelCenterOffset(), elevation);
        // Unlike nearestLinePoint there is no search and no sector test: the snapshot's whole
        // circle is used, so a result is always returned in the same {signed gap, cos part, sin
        // part} layout, and the offset is shifted by the tunnel centre offset rather than the
        // model's section centre difference.
        double[] xy = {distance, distance * Math.cos(angle), distance * Math.sin(angle)};
        return xy;
    }

    /**
     * 某闭合曲线，从结构线数据处得到其上某一点的坐标
     *
     * @param model        断面模型
     * @param lineElements 结构线数据
     * @param expression   结构线序号
     * @param elevation    距圆心的距离
     * @param offset       点的偏距
     * @param height       点的高差
     */
    public static double[] linePlanePoint(SectionModel model, List<SectionLine> lineElements, int expression, double elevation, double offset, double height) {
        //按序号找结构线
        int myIndex = -1;
        // The loop does not stop at a match, so with duplicate serial numbers the last matching
        // line wins, and with no match the method returns null.
        for (int i = 0; i < lineElements.size(); i++) {
            SectionLine lineElement =  lineElements.get(i);
            if (lineElement.getSerial_number() == expression ) {
                myIndex = i;
            }
        }
        if (myIndex != -1) {
            SectionLine lineElement =  lineElements.get(myIndex);
            // Only arc types 1 and 2 yield a result; a matching line of any other type also gives
            // null.
            if (lineElement.getSection_line_type() == 1 || lineElement.getSection_line_type() == 2) {

                //极坐标偏转角度 == 向量与x轴的夹角
                double angle = AngleFormat.azimuth(
                        lineElement.getAngle_offset(),
                        lineElement.getAngle_height_diff(), offset - model.getSectionCenterDiff(), height);
                // Scales the azimuth direction by elevation, so elevation 2 gives a vector of
                // length 2; the arc centre is not added back, so the pair is a vector from that
                // centre rather than a position in section coordinates.
                double[] xy = {elevation * Math.cos(angle), elevation * Math.sin(angle)};
                return xy;
            }

        }
        return null;
    }

    /**
     * Builds the report for one section from scanned original points; sxSyHs may be null, in which
     * case the footage coordinates stay unset.
     */
    public static ResultDataCQW buildScanSectionResult(
            SectionModel clickModel,
            List<SectionLine> lineList,
            List<ScanPointOriginalData> pointList,
            ScanSection scanSection,
            double[] sxSyHs) {
        List<LineElement> lineElementList = new ArrayList<>();
        // Each SectionLine is copied field by field into a fresh LineElement, and
        // computeCoefficients fills it before it joins the list that the calculator,
        // summarizeLines and computeEnclosedArea all receive.
        for (SectionLine line : lineList) {
            LineElement lineElement = new LineElement();
            lineElement.section_id = line.getSection_id();
            lineElement.serial_number = line.getSerial_number();
            lineElement.section_line_type = line.getSection_line_type();
            lineElement.start_offset = line.getStart_offset();
            lineElement.start_height_diff = line.getStart_height_diff();
            lineElement.end_offset = line.getEnd_offset();
            lineElement.end_height_diff = line.getEnd_height_diff();
            lineElement.deviation = line.getDeviation();
            lineElement.angle = line.getAngle();
            lineElement.radius = line.getRadius();
            lineElement.angle_offset = line.getAngle_offset();
            lineElement.angle_height_diff = line.getAngle_height_diff();
            lineElement.line_length = line.getLine_length();
            new BelongLineFinder().computeCoefficients(lineElement);
            lineElementList.add(lineElement);
        }
        List<Point> SPointList = new ArrayList<>();
        // Each point keeps its uuid and measured X, Y and H, takes the section's work mileage, and
        // has its offset shifted by the model's section centre difference, the same shift the
        // lookups above apply; the trailing 0.0 and 0 are passed as given.
        for (ScanPointOriginalData originalData : pointList) {
            Point Sp = new Point(originalData.getScanPointUuid(), originalData.getMeasureX(), originalData.getMeasureY(),
                    originalData.getMeasureH(), scanSection.getWorkMileage(),
                    originalData.getMeasureOffset() - clickModel.getSectionCenterDiff(),
                    originalData.getMeasureHeightDiff(), 0.0, 0, originalData.getS());

            SPointList.add(Sp);
        }
        // Work space and the over- and under-limit errors all come from scanSection, so changing
        // those section settings changes the computed areas.
        OverUnderBreakCalculator calculator = new OverUnderBreakCalculator(lineElementList,
                SPointList,
                scanSection.getWorkSpace(),
                scanSection.getWorkOverLimitError(),
                scanSection.getWorkUnderLimitError());
        // calculate() yields the over-break (getCw) and under-break (getQw) values; flattenPoints
        // is read after it, and that one list feeds both the section statistics and the returned
        // DataPoints.
        CQW cwQwPair = calculator.calculate();
        List<Point> sPointUpdate = calculator.flattenPoints();

        DataSection dataSection = new DataSection();
        SectionScanCalc.fillSectionStats(sPointUpdate, dataSection);

        // summarizeLines supplies a string stored as the template id and a double stored as the
        // designed circumference.
        ResultDAndS resultDAndS = SectionScanCalc.summarizeLines(lineElementList);
        dataSection.setSection_id(scanSection.getUuid());
        dataSection.setSection_template_id(resultDAndS.getmString());
        dataSection.setDesigned_circumference(resultDAndS.getmDouble());
        dataSection.setOverbreak_area(NumberFormatUtils.roundToDefaultDecimals(cwQwPair.getCw()));
        dataSection.setUnderbreak_area(NumberFormatUtils.roundToDefaultDecimals(cwQwPair.getQw()));
        // Enclosed area comes from the lines and the section's work height difference; the raw
        // value, not the rounded one, decides below whether measured area is set.
        double wholeMyS = calculator.computeEnclosedArea(lineElementList, scanSection.getWorkHeightDiff());
        dataSection.setDesigned_area(NumberFormatUtils.roundToDefaultDecimals(wholeMyS));
        // Measured area is designed minus underbreak plus overbreak, taken from the already
        // rounded fields: 30.00 - 0.40 + 1.25 gives 30.85. When the enclosed area is zero or
        // negative, measured area is never set.
        if (wholeMyS > 0) {
            dataSection.setMeasured_area(NumberFormatUtils.roundToDefaultDecimals(
                    dataSection.getDesigned_area() - dataSection.getUnderbreak_area() + dataSection.getOverbreak_area()
            ));
        }
        // Coordinates are copied only when the array has exactly three entries, read in order as
        // north X, east Y and elevation; any other length leaves them unset.
        if (sxSyHs != null && sxSyHs.length == 3) {
            dataSection.setSection_footage_northx(NumberFormatUtils.roundToDefaultDecimals(sxSyHs[0]));
            dataSection.setSection_footage_easty(NumberFormatUtils.roundToDefaultDecimals(sxSyHs[1]));
            dataSection.setSection_footage_elevation(NumberFormatUtils.roundToDefaultDecimals(sxSyHs[2]));
        }
        // Each DataPoint is tagged with the task uuid and this section's uuid, the same uuid
        // stored as section_id above.
        List<DataPoint> dataPoints = SectionScanCalc.toDataPoints(sPointUpdate, scanSection.getTaskUuid(), scanSection.getUuid());
        ResultDataCQW resultDataCQW = new ResultDataCQW();
        resultDataCQW.setDataSection(dataSection);
        resultDataCQW.setLasDataPointList(dataPoints);
        return resultDataCQW;
    }

    /**
     * Same steps as buildScanSectionResult, differing only in taking ScanManualPoint input and
     * reading each point's id from getUuid; keeping the two in step keeps scan and manual reports
     * comparable.
     */
    public static ResultDataCQW buildManualSectionResult(
            SectionModel clickModel,
            List<SectionLine> lineList,
            List<ScanManualPoint> pointList,
            ScanSection scanSection,
            double[] sxSyHs) {
        List<LineElement> lineElementList = new ArrayList<>();
        for (SectionLine line : lineList) {
            LineElement lineElement = new LineElement();
            lineElement.section_id = line.getSection_id();
            lineElement.serial_number = line.getSerial_number();
            lineElement.section_line_type = line.getSection_line_type();
            lineElement.start_offset = line.getStart_offset();
            lineElement.start_height_diff = line.getStart_height_diff();
            lineElement.end_offset = line.getEnd_offset();
            lineElement.end_height_diff = line.getEnd_height_diff();
            lineElement.deviation = line.getDeviation();
            lineElement.angle = line.getAngle();
            lineElement.radius = line.getRadius();
            lineElement.angle_offset = line.getAngle_offset();
            lineElement.angle_height_diff = line.getAngle_height_diff();
            lineElement.line_length = line.getLine_length();
            new BelongLineFinder().computeCoefficients(lineElement);
            lineElementList.add(lineElement);
        }
        List<Point> SPointList = new ArrayList<>();
        // Manual points get the same offset shift, mileage and trailing constants as scanned
        // points.
        for (ScanManualPoint scanPoint : pointList) {
            Point Sp = new Point(scanPoint.getUuid(), scanPoint.getMeasureX(), scanPoint.getMeasureY(),
                    scanPoint.getMeasureH(), scanSection.getWorkMileage(),
                    scanPoint.getMeasureOffset() - clickModel.getSectionCenterDiff(),
                    scanPoint.getMeasureHeightDiff(), 0.0, 0, scanPoint.getS());

            SPointList.add(Sp);
        }
        OverUnderBreakCalculator calculator = new OverUnderBreakCalculator(lineElementList,
                SPointList,
                scanSection.getWorkSpace(),
                scanSection.getWorkOverLimitError(),
                scanSection.getWorkUnderLimitError());
        CQW cwQwPair = calculator.calculate();
        List<Point> sPointUpdate = calculator.flattenPoints();

        DataSection dataSection = new DataSection();
        SectionScanCalc.fillSectionStats(sPointUpdate, dataSection);

        ResultDAndS resultDAndS = SectionScanCalc.summarizeLines(lineElementList);
        dataSection.setSection_id(scanSection.getUuid());
        dataSection.setSection_template_id(resultDAndS.getmString());
        dataSection.setDesigned_circumference(resultDAndS.getmDouble());
        dataSection.setOverbreak_area(NumberFormatUtils.roundToDefaultDecimals(cwQwPair.getCw()));
        dataSection.setUnderbreak_area(NumberFormatUtils.roundToDefaultDecimals(cwQwPair.getQw()));
        double wholeMyS = calculator.computeEnclosedArea(lineElementList, scanSection.getWorkHeightDiff());
        dataSection.setDesigned_area(NumberFormatUtils.roundToDefaultDecimals(wholeMyS));
        // Same rule as the scan path: measured area is set only when the enclosed area is
        // positive.
        if (wholeMyS > 0) {
            dataSection.setMeasured_area(NumberFormatUtils.roundToDefaultDecimals(
                    dataSection.getDesigned_area() - dataSection.getUnderbreak_area() + dataSection.getOverbreak_area()
            ));
        }
        if (sxSyHs != null && sxSyHs.length == 3) {
            dataSection.setSection_footage_northx(NumberFormatUtils.roundToDefaultDecimals(sxSyHs[0]));
            dataSection.setSection_footage_easty(NumberFormatUtils.roundToDefaultDecimals(sxSyHs[1]));
            dataSection.setSection_footage_elevation(NumberFormatUtils.roundToDefaultDecimals(sxSyHs[2]));
        }
        List<DataPoint> dataPoints = SectionScanCalc.toDataPoints(sPointUpdate, scanSection.getTaskUuid(), scanSection.getUuid());
        ResultDataCQW resultDataCQW = new ResultDataCQW();
        resultDataCQW.setDataSection(dataSection);
        resultDataCQW.setLasDataPointList(dataPoints);
        return resultDataCQW;
    }
}
