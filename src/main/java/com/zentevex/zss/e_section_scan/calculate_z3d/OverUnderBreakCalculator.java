/*
 * Sorts scan points onto the section line elements they belong to and sums two areas, CW and QW,
 * over consecutive point pairs on each element. The constructor runs the grouping through
 * BelongLineFinder and stores it in pointsByLine, so calculate can be called right away. Elements
 * of type 1 or 2 are solved as arcs with ArcSegmentSolver. All others are solved as straight
 * lines: each point is projected onto the element and the result goes to LineSegmentSolver.
 * computeEnclosedArea is separate and does not use the grouping: it reorders a list of elements
 * into one path and returns its shoelace area plus arc segment areas.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d;

import com.zentevex.zss.e_section_scan.calculate_z3d.belong.BelongLineFinder;
import custom.c_calculation.alignment.use_entity.BelongLine;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CQW;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.Point;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.XY;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 断面总面积计算类
 */
public class OverUnderBreakCalculator {
    //断面线元实体集合
    public List<LineElement> lineElements;
    //存放从扫描点中归入各线段下的扫描点集合<归属线序号，扫描点集合>
    public LinkedHashMap<Integer, List<Point>> pointsByLine;
    //归属线查找类
    private BelongLineFinder lineLocator;

    /**
     * disfinal is used only for grouping, while dis0 and dis1 go to BelongLineFinder.
     */
    public OverUnderBreakCalculator(List<LineElement> lineElements, List<Point> scanPoints, double disfinal, double dis0, double dis1) {
        // lineLocator must exist before groupPointsByLine runs below; with the lines swapped the
        // grouping would hit a null finder.
        lineLocator = new BelongLineFinder(lineElements, dis0, dis1);
        this.lineElements = lineElements;
        //初始化存放扫描点实体的map容器
        pointsByLine = new LinkedHashMap<>();
        //把所有的扫描点按照归入线段的序号分组存放在map
        groupPointsByLine(scanPoints, disfinal);
    }

    //① 由断面线元，计算断面面积
    //② 由断面面积，和实测的扫描点，计算快慢水面积

    /**
     * 计算断面线元的面积
     *
     * @param lineElement
     * @return
     */
    private double computeElementArea(LineElement lineElement) {
        //参数介绍：起点(a1,b1) 圆心角点(a2,b2) 终点(a3,b3)
        double a1 = lineElement.start_offset;
        double b1 = lineElement.start_height_diff;
        double a2 = lineElement.angle_offset;
        double b2 = lineElement.angle_height_diff;
        //终点相对圆心角点的坐标差
        double a3 = lineElement.end_offset - a2;
        // (a1 - a2, b1 - b2) is start minus centre and (a3, b3) is end minus centre, so half their
        // cross product is the triangle area. For start (1,0), centre (0,0), end (0,1) it is (1·1
        // − 0·0)/2 = 0.5; with R = 1 and L = π/2 the result is 0.785 − 0.5 ≈ 0.285.
        double b3 = lineElement.end_height_diff - b2;
        double lineElementArea = 0d;
        // Type 2 is treated as a full sector, half the arc length times the radius. For example, L
        // = 3 and R = 2 gives 3.
        if (lineElement.section_line_type == 2) {//类型2：面积=(1/2)×L×R
            lineElementArea = 0.5 * lineElement.line_length * lineElement.radius;
        } else {//扇形面积(1/2×L×R)减去圆心角点与起点、终点所围三角形面积
            // For other types, the centre–start–end triangle is subtracted, leaving the area
            // between the arc and its chord.
            lineElementArea = 0.5 * lineElement.line_length * lineElement.radius - Math.abs(((a1 - a2) * b3 - a3 * (b1 - b2)) / 2d);
        }
        return lineElementArea;
    }

    /**
     * 将扫描点按照归属线分组存放在map中(归属线不存在的扫描点不参与面积计算)
     *
     * @param scanPoints 扫描点
     * @param disfinal   扫描点到归属线的最终地切距
     * @return
     */
    public long groupPointsByLine(List<Point> scanPoints, double disfinal) {
        // The new map is assigned to pointsByLine only after the loop, so if findBelongLine throws
        // part way through, the earlier grouping stays in place.
        LinkedHashMap<Integer, List<Point>> pointMap = new LinkedHashMap<>();
        BelongLine belongLine;
        for (Point point : scanPoints) {
            // Each point is located on its own, so the order of scanPoints only sets the order
            // inside each group and the order in which line indexes first appear as keys.
            belongLine = lineLocator.findBelongLine(point);
            // Points whose index or flag is -1 are dropped and never reach the area computation.
            if (belongLine.getIndex() != -1 && belongLine.getFlag() != -1) {
                int id = belongLine.getIndex();
                if (pointMap.containsKey(id)) {//该归属线已有扫描点
                    // The distance and flag are written onto the caller's Point objects
                    // themselves.
                    point.d = belongLine.getDistance();
                    point.f = belongLine.getFlag();
                    pointMap.get(id).add(point);//加入到归属线序号所在的点的列表中
                } else {
                    List<Point> pointList = new ArrayList<>();//当前归属线上没有扫描点
                    point.d = belongLine.getDistance();
                    point.f = belongLine.getFlag();
                    pointList.add(point);
                    pointMap.put(id, pointList);
                }
            }
        }
        // This replaces the whole map, so any earlier grouping is discarded. The return value is
        // always 0.
        this.pointsByLine = pointMap;
        return 0;
    }

    /**
     * 从分组后的扫描点(id,PointList)中提取全部扫描点
     *
     * @return
     */
    public List<Point> flattenPoints() {
        // The returned list is new, but it holds the same Point objects, still carrying the d and
        // f written during grouping.
        List<Point> allPoints = new ArrayList<>();
        // LinkedHashMap keeps insertion order, so lines come out in the order their first point
        // arrived.
        for (Map.Entry<Integer, List<Point>> entry : this.pointsByLine.entrySet()) {
            allPoints.addAll(entry.getValue());
        }
        return allPoints;
    }

    /**
     * 单个断面计算:
     * ① 遍历断面线元
     * ② 读取断面线元内的点
     * ③ 循环计算面积
     * ④ 汇总求和
     *
     * @return 快慢水面积计算结果
     */
    public CQW calculate() {
        // With no grouped points, both totals stay 0 and the result is a CQW of 0 and 0.
        double totalCw = 0;//慢水面积
        double totalQw = 0;//快水面积
        for (int i = 0; i < lineElements.size(); i++) {//按断面线顺序遍历断面线
            LineElement lineElement = lineElements.get(i);
            // Points are grouped by the position of their line in the list.
            if (!pointsByLine.containsKey(i)) {//当前断面线无点
                continue;
            }
            List<Point> pointList = pointsByLine.get(i);
            // The straight-line branch uses the element's line coefficients A, B and C. Offset o
            // and height h act as x and y for the projection.
            if (lineElement.section_line_type != 1 && lineElement.section_line_type != 2) {//类型不为1、2：根据两个扫描点求得在断面线上的垂足点
                if (pointList != null) {
                    // The loop walks consecutive point pairs, so a list with fewer than two points
                    // adds nothing.
                    for (int j = 0; j < pointList.size() - 1; j++) {
                        // With points 0, 1 and 2 on one element, the pairs (0,1) and (1,2) are
                        // solved, giving two solver results added to the totals.
                        XY coordinateOne, coordinateTwo;
                        try {
                            coordinateOne = GeometryUtil.projectPointToLine(lineElement.A, lineElement.B, lineElement.C, pointList.get(j).o, pointList.get(j).h);
                            coordinateTwo = GeometryUtil.projectPointToLine(lineElement.A, lineElement.B, lineElement.C, pointList.get(j + 1).o, pointList.get(j + 1).h);
                        } catch (Exception e) {
                            // A pair whose projection throws is skipped and adds no area.
                            continue;
                        }
                        //断面点
                        double[] p1 = new double[]{pointList.get(j).o, pointList.get(j).h, pointList.get(j).f};
                        double[] p2 = new double[]{pointList.get(j + 1).o, pointList.get(j + 1).h, pointList.get(j + 1).f};
                        //垂足点
                        double[] q1 = new double[]{coordinateOne.getX(), coordinateOne.getY(), -1d};
                        double[] q2 = new double[]{coordinateTwo.getX(), coordinateTwo.getY(), -1d};
                        //面积计算
                        CQW cwQwPair = new LineSegmentSolver(p1, p2, q1, q2).calculate();
                        totalCw += cwQwPair.getCw();
                        totalQw += cwQwPair.getQw();
                    }
                }
            } else {//类型为1、2：按圆弧计算
                if (pointList != null) {
                    // No projection is needed for arcs: each pair goes to the solver with the
                    // element's centre and radius.
                    for (int j = 0; j < pointList.size() - 1; j++) {
                        // The centre carries -1 at index 2, like the other non-scan points.
                        CQW cwQwPair = new ArcSegmentSolver(
                                new double[]{pointList.get(j).o, pointList.get(j).h, pointList.get(j).f},
                                new double[]{pointList.get(j + 1).o, pointList.get(j + 1).h, pointList.get(j + 1).f},
                                new double[]{lineElement.angle_offset, lineElement.angle_height_diff, -1d},
                                lineElement.radius
                        ).calculate();
                        totalCw += cwQwPair.getCw();
                        totalQw += cwQwPair.getQw();
                    }
                }
            }
        }
        CQW result = new CQW();
        result.setCw(totalCw);
        result.setQw(totalQw);
        return result;
    }

    /**
     * 求两个相隔断面之间断面线元组合形成的几何图形的面积（为两个断面之间的面积做准备）
     *
     * @param lineElements 两个断面之间的断面线元集合
     * @return
     */
    public double computeEnclosedArea(List<LineElement> lineElements, double intervalDistance) {
        int size = lineElements.size();
        //首先判断断面线元数量是否大于0
        if (size == 0) {
            return 0d;
        }
        double enclosedArea = 0d;
        List<LineElement> regressiveLine = new ArrayList<>();//换方向的线段终点向起点的累退线段
        List<LineElement> progressiveLine = new ArrayList<>();//起点向终点的递进线段
        LineElement regressiveElement;
        LineElement progressiveElement;
        //(1)把断面线元按照方向分组
        for (int i = 0; i < lineElements.size(); i++) {
            LineElement lineElement = lineElements.get(i);
            // Every element is copied, so the caller's LineElement objects stay unchanged when
            // start and end are swapped below.
            regressiveElement = new LineElement();
            regressiveElement.serial_number = lineElement.serial_number;
            regressiveElement.section_line_type = lineElement.section_line_type;
            regressiveElement.angle = lineElement.angle;
            regressiveElement.radius = lineElement.radius;
            regressiveElement.angle_offset = lineElement.angle_offset;
            regressiveElement.angle_height_diff = lineElement.angle_height_diff;
            regressiveElement.line_length = lineElement.line_length;

            // An element with deviation 1 is reversed so that start and end swap, and the copy
            // stores deviation 0.
            if (lineElement.deviation == 1) {//换方向的线段
                regressiveElement.deviation = 0;
                regressiveElement.start_offset = lineElement.end_offset;
                regressiveElement.start_height_diff = lineElement.end_height_diff;
                regressiveElement.end_offset = lineElement.start_offset;
                regressiveElement.end_height_diff = lineElement.start_height_diff;
                regressiveLine.add(regressiveElement);
            } else {//递推方向的线段
                // A forward element keeps its own deviation value and its start and end as given.
                progressiveElement = new LineElement();
                progressiveElement.serial_number = lineElement.serial_number;
                progressiveElement.section_line_type = lineElement.section_line_type;
                progressiveElement.angle = lineElement.angle;
                progressiveElement.radius = lineElement.radius;
                progressiveElement.angle_offset = lineElement.angle_offset;
                progressiveElement.angle_height_diff = lineElement.angle_height_diff;
                progressiveElement.line_length = lineElement.line_length;

                progressiveElement.deviation = lineElement.deviation;
                progressiveElement.start_offset = lineElement.start_offset;
                progressiveElement.start_height_diff = lineElement.start_height_diff;
                progressiveElement.end_offset = lineElement.end_offset;
                progressiveElement.end_height_diff = lineElement.end_height_diff;
                progressiveLine.add(progressiveElement);
            }
        }
        // If every element runs in one direction, the result is 0.
        if ((!regressiveLine.isEmpty()) && (!progressiveLine.isEmpty())) {//两组均不为空时才计算，否则面积为零
            //(2)把累退线段倒序排列后接上递进线段
            List<LineElement> realLine = new ArrayList<>();
            // Reversing the regressive list and then appending the progressive one makes a single
            // continuous path.
            for (int i = regressiveLine.size() - 1; i >= 0; i--) {
                realLine.add(regressiveLine.get(i));
            }
            realLine.addAll(progressiveLine);//此时realLine是连续的线段表
            //(3)计算面积
            double angleArea = 0;
            // The loop runs one step past the last index. That extra step adds the closing term
            // and returns, so realLine.get(size) is never reached.
            for (int i = 0; i <= realLine.size(); i++) {
                if (i == realLine.size()) {//返回起点
                    // This closing shoelace term runs from the last element's end back to the
                    // first element's start.
                    enclosedArea = enclosedArea + (realLine.get(realLine.size() - 1).end_offset * realLine.get(0).start_height_diff - realLine.get(realLine.size() - 1).end_height_diff * realLine.get(0).start_offset) / 2;
                    // The absolute value makes the polygon area independent of the path's
                    // direction. The arc areas of type 1 elements are then added on top.
                    return Math.abs(enclosedArea) + angleArea;
                }
                LineElement lineElement = realLine.get(i);
                // This is the shoelace term for each element. For example, start (1,0) and end
                // (0,1) gives (1·1 - 0·0)/2 = 0.5.
                enclosedArea = enclosedArea + (lineElement.start_offset * lineElement.end_height_diff - lineElement.end_offset * lineElement.start_height_diff) / 2;

                // Type 1 elements add their arc-to-chord area on top of the polygon.
                if (lineElement.section_line_type == 1) {
                    //求角度面积
                    angleArea += computeElementArea(lineElement);
                }
                // Heights are compared with a tolerance of 0.0001, and the first element is
                // skipped.
                if ((i != 0) && (Math.abs(lineElement.start_height_diff - intervalDistance) < 0.0001)) {//起点不计算
                    // The loop otherwise adds only each element's own start-to-end edge. The join
                    // from the previous element's end to this start is added only when this start
                    // height is within 0.0001 of intervalDistance. For example, previous end
                    // (2,5), this start (3,5) and intervalDistance 5 add (2·5 − 5·3)/2 = −2.5.
                    enclosedArea = enclosedArea + (realLine.get(i - 1).end_offset * lineElement.start_height_diff - realLine.get(i - 1).end_height_diff * lineElement.start_offset) / 2;
                }
            }
        }
        return 0;
    }
}
//end of Class OverUnderBreakCalculator
