/*
 * Turns computed scan points into stored records and section summary figures. toDataPoints copies
 * each point into a DataPoint with a serial number starting at 1 and five-decimal coordinates,
 * offsets and distance. fillSectionStats counts, averages and takes the maximum of the distances
 * of points flagged 1 (overbreak) and 0 (underbreak), and writes the figures into the given
 * DataSection. summarizeLines adds up line element lengths and keeps the section id of the last
 * element. The three methods share no state, so they can be called in any order.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d;

import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.Point;
import custom.c_calculation.alignment.use_entity.ResultDAndS;
import com.zentevex.zss.e_section_scan.entity.DataPoint;
import com.zentevex.zss.e_section_scan.entity.DataSection;

import java.util.ArrayList;
import java.util.List;

public class SectionScanCalc {

    /**
     * An empty list returns a length of 0 and an empty section id. Otherwise the id comes from the
     * last element in iteration order and is not checked against the others.
     */
    public static ResultDAndS summarizeLines(List<LineElement> lineElements){
        double totalLength = 0;
        String lastSectionId = "";
        for (LineElement lineElement : lineElements) {
            totalLength+=lineElement.line_length;
            lastSectionId = lineElement.section_id;
        }
        ResultDAndS resultDAndS = new ResultDAndS();
        resultDAndS.setmDouble(totalLength);
        resultDAndS.setmString(lastSectionId);
        return resultDAndS;
    }

    public static List<DataPoint> toDataPoints(List<Point> points, String task_id, String section_id) {
        List<DataPoint> dataPoints = new java.util.ArrayList<>();
        // Serial numbers follow list order starting at 1, regardless of each point's uuid.
        int i = 1;
        for (Point point : points) {
            DataPoint dataPoint = new DataPoint();
            dataPoint.point_uuid = point.pointUuid;
            dataPoint.point_serial = i;
            dataPoint.task_id = task_id;
            dataPoint.section_id = section_id;
            // x, y and z go to point_northx, point_easty and point_elevation; o, h and d go to
            // hz_offset, hv_offset and delta; the flag f is copied unchanged.
            dataPoint.point_northx = GeometryUtil.roundTo(point.x, 5);
            dataPoint.point_easty = GeometryUtil.roundTo(point.y,5);
            dataPoint.point_elevation = GeometryUtil.roundTo(point.z,5);
            dataPoint.hz_offset = GeometryUtil.roundTo(point.o,5);
            dataPoint.hv_offset = GeometryUtil.roundTo(point.h, 5);
            dataPoint.delta = GeometryUtil.roundTo(point.d, 5);
            dataPoint.over_underbreak_flg = point.f;
            i++;
            dataPoints.add(dataPoint);
        }
        return dataPoints;
    }

    public static DataSection fillSectionStats(List<Point> list, DataSection dataSection) {
        int ob_point_count = 0; //超挖点数
        int ub_point_count = 0; //欠挖点数
        double sum_ob_dist = 0; //超挖距离累加和
        double sum_ub_ist = 0; //欠挖距离累加和
        double max_ob_dist = 0; //最大超挖距离
        double max_ub_dist = 0; //最大欠挖距离
        // Only flags 1 and 0 are counted. Points with any other flag, such as 2, add only to
        // point_count.
        for (Point point : list) {
            if (point.f == 1) {
                ob_point_count++;
                sum_ob_dist += point.d;
                // The first point of each kind seeds the maximum, so a set of all-negative
                // distances still yields the largest of them rather than 0.
                if (ob_point_count == 1) {
                    max_ob_dist = point.d;
                }
                if (max_ob_dist < point.d) {
                    max_ob_dist = point.d;
                }
            } else if (point.f == 0) {
                ub_point_count++;
                sum_ub_ist += point.d;
                if (ub_point_count == 1) {
                    max_ub_dist = point.d;
                }
                if (max_ub_dist < point.d) {
                    max_ub_dist = point.d;
                }
            }
        }

        double avg_ob_dist = 0; // 平均超挖距离
        double avg_ub_dist = 0; // 平均欠挖距离

        // With no points of a kind, the average and maximum for that kind are both 0. Example:
        // overbreak distances 0.1 and 0.3 give a count of 2, an average of 0.2 and a maximum of
        // 0.3.
        if (ob_point_count == 0) { //除数为0的处理
            avg_ob_dist = 0;
            max_ob_dist = 0;
        } else {
            avg_ob_dist = sum_ob_dist / (double)ob_point_count;
        }
        if (ub_point_count == 0) {
            avg_ub_dist = 0;
            max_ub_dist = 0;
        } else {
            avg_ub_dist = sum_ub_ist / (double)ub_point_count;
        }
        int point_count_all = list.size(); //数据质量指标,总数据点数

        // dataSection is filled in place and returned, and its other fields keep their previous
        // values.
        dataSection.setOverbreak_point_count(ob_point_count);
        dataSection.setUnderbreak_point_count(ub_point_count);
        dataSection.setAvg_overbreak_dist(GeometryUtil.roundTo(avg_ob_dist, 5));
        dataSection.setAvg_underbreak_dist(GeometryUtil.roundTo(avg_ub_dist, 5));
        dataSection.setMax_overbreak_dist(GeometryUtil.roundTo(max_ob_dist, 5));
        dataSection.setMax_underbreak_dist(GeometryUtil.roundTo(max_ub_dist, 5));
        dataSection.setPoint_count(point_count_all);
        return dataSection;
    }

}
