/*
 * Turns an ordered list of alignment nodes into a chain of horizontal alignment elements:
 * straights, entry spirals, circular arcs and exit spirals. Each element carries a start stake,
 * azimuth, north/east coordinates, length, radii and a serial number. calculateAlignmentXY is the
 * entry point. It handles a two-node line directly; otherwise buildCurveSegments slides a
 * three-node window along the nodes and calls buildCurveSegment for each middle node, carrying the
 * intersection stake forward from one segment to the next. buildXYList then walks those segments
 * in order and emits records, dropping any element shorter than epsilon.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.input_line;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, and the class shares no state except the epsilon threshold.
 */
public class AlignmentXYBuilder {
    /**
     * Length threshold, in stake units, below which a straight, spiral or arc is not emitted. For
     * example, two curves whose HZ and next ZH stakes differ by 0.0004 get no straight between
     * them.
     */
    private static double epsilon = 0.001;
    
    /**
     * 功能描述: 根据道路线路表参数和曲线要素表参数, 计算出所有方位点和距离点
     */
    private static List<AlignmentXY> buildXYList(Alignment alignment, List<AlignmentXYNode> alignmentXYNodes, List<CalcResult> curveSegmentList) {
        List<AlignmentXY> result = new ArrayList<>();

        // Serial numbers stay consecutive because records added without a post-increment rely on
        // the increment at the bottom of the loop, and every path that continues past that
        // increment has already counted its own records.
        int serial_number = 0;
        for (int i = 0; i < curveSegmentList.size(); i++) {
            CalcResult curveSegment = curveSegmentList.get(i);
            // Only the first segment can produce a leading straight, from the first node to that
            // segment's start stake.
            if (i == 0) {
                AlignmentXYNode alignmentXYNode = alignmentXYNodes.get(0);
                // A break segment (radius 0) has no entry azimuth of its own, so the azimuth is
                // taken from the first node towards the segment's intersection point; a real curve
                // already holds its entry azimuth in Zhv.
                double firstCurveAzimuth = curveSegment.getR() == 0.0
                        ? GeometryUtil.normalizeAngle(GeometryUtil.azimuth(alignmentXYNode.getCoordinate_x(), alignmentXYNode.getCoordinate_y(), curveSegment.getNx(), curveSegment.getEy()))
                        : curveSegment.getZhv();
                double firstPointX = alignmentXYNode.getCoordinate_x();
                double firstPointY = alignmentXYNode.getCoordinate_y();
                
                //构建第一条直线
                double distanceBetweenLastPointAndCurve = curveSegment.getZhk() - alignment.getAlignment_stake();
                // The leading straight is skipped when the first curve starts at the alignment
                // stake itself, within 0.001.
                if (distanceBetweenLastPointAndCurve > epsilon) {
                    AlignmentXY alignmentXY = new AlignmentXY();
                    alignmentXY.setAlignment_id(alignment.getUuid());
                    alignmentXY.setLineType(0);
                    alignmentXY.setMileage(NumberFormatUtils.roundToFiveDecimals(alignment.getAlignment_stake()));
                    alignmentXY.setMileageStake(NumberFormatUtils.roundToFiveDecimals(alignment.getAlignment_stake()));
                    alignmentXY.setAzimuth(NumberFormatUtils.roundToTwelveDecimals(firstCurveAzimuth));
                    alignmentXY.setNorth(NumberFormatUtils.roundToFiveDecimals(firstPointX));
                    alignmentXY.setEast(NumberFormatUtils.roundToFiveDecimals(firstPointY));
                    alignmentXY.setLong_curve(NumberFormatUtils.roundToFiveDecimals(distanceBetweenLastPointAndCurve));
                    alignmentXY.setTurn_radius(0.0);
                    alignmentXY.setEnd_radius(0.0);
                    alignmentXY.setDeflection_direction(0);
                    alignmentXY.setSerial_number(serial_number++);
                    result.add(alignmentXY);
                }
            }

            // A turn type of 0 comes from the radius-0 break in buildCurveSegment, or from a curve
            // whose deflection is exactly zero, and both are emitted as plain straights.
            int cc = curveSegment.getCc();
            if (cc == 0) {  //直线
                //构建直线段
                double ek;
                // A break segment's straight runs to the next segment's Zhk stake; the last
                // segment gets length 0 here, so only the closing record below can end the line.
                if (i < curveSegmentList.size() - 1) {
                    ek = Math.abs(curveSegmentList.get(i + 1).getZhk() - curveSegment.getZhk());
                } else {
                    ek = 0;
                }

                // For example, a break at stake 1000 followed by a curve starting at 1250.5 gives
                // a 250.5 straight; a gap of 0.001 or less emits nothing.
                if (ek > epsilon) {
                    AlignmentXY alignmentXY = new AlignmentXY();
                    alignmentXY.setAlignment_id(alignment.getUuid());
                    alignmentXY.setLineType(0);
                    alignmentXY.setMileage(NumberFormatUtils.roundToFiveDecimals(curveSegment.getZhk()));
                    alignmentXY.setMileageStake(NumberFormatUtils.roundToFiveDecimals(curveSegment.getZhk()));
                    alignmentXY.setAzimuth(NumberFormatUtils.roundToTwelveDecimals(curveSegment.getZhv()));
                    alignmentXY.setNorth(NumberFormatUtils.roundToFiveDecimals(curveSegment.getNx()));
                    alignmentXY.setEast(NumberFormatUtils.roundToFiveDecimals(curveSegment.getEy()));
                    alignmentXY.setLong_curve(NumberFormatUtils.roundToFiveDecimals(ek));
                    alignmentXY.setTurn_radius(0.0);
                    alignmentXY.setDeflection_direction(0);  //直线偏转方向为 0
                    alignmentXY.setSerial_number(serial_number++);
                    result.add(alignmentXY);
                }

                // Only the last break segment, with at least two earlier segments, adds a
                // zero-length closing record. That record is placed at the end node and takes its
                // stake from the last straight's length. It reads nodes i+1 and i+2, the break
                // node of this segment and the end node.
                if (i != curveSegmentList.size() - 1 || i <= 1) {
                    continue;
                }
                // For the last segment i equals the node count minus 3, so nodes i+1 and i+2 are
                // the last two nodes in the list.
                AlignmentXYNode preXYNode = alignmentXYNodes.get(i + 1);
                AlignmentXYNode curXYNode = alignmentXYNodes.get(i + 2);
                double x1 = preXYNode.getCoordinate_x();
                double y1 = preXYNode.getCoordinate_y();
                double z1 = 0.0;
                double x2 = curXYNode.getCoordinate_x();
                double y2 = curXYNode.getCoordinate_y();
                double z2 = 0.0;
                // Both z values are 0, so this is the plan distance between the two nodes.
                double lastStraight = GeometryUtil.distance3d(x1, y1, z1, x2, y2, z2);

                AlignmentXY alignmentXY = new AlignmentXY();
                alignmentXY.setAlignment_id(alignment.getUuid());
                alignmentXY.setLineType(0);
                // The closing stake is the segment's intersection stake plus the plan distance to
                // the end node.
                alignmentXY.setMileage(NumberFormatUtils.roundToFiveDecimals(curveSegment.getJdk() + lastStraight));
                alignmentXY.setMileageStake(NumberFormatUtils.roundToFiveDecimals(curveSegment.getJdk() + lastStraight));
                alignmentXY.setAzimuth(NumberFormatUtils.roundToTwelveDecimals(curveSegment.getHzv()));
                alignmentXY.setNorth(NumberFormatUtils.roundToFiveDecimals(curXYNode.getCoordinate_x()));
                alignmentXY.setEast(NumberFormatUtils.roundToFiveDecimals(curXYNode.getCoordinate_y()));
                alignmentXY.setLong_curve(0.0);
                alignmentXY.setTurn_radius(0.0);
                alignmentXY.setDeflection_direction(0);  //直线偏转方向为 0
                // No post-increment here, because the shared increment after the branch counts
                // this record.
                alignmentXY.setSerial_number(serial_number);
                result.add(alignmentXY);
            } else {
                //第一缓和曲线(直缓点至缓圆点)
                double dk = curveSegment.getHyk() - curveSegment.getZhk();
                if (dk > epsilon){
                    AlignmentXY alignmentXY = new AlignmentXY();
                    alignmentXY.setAlignment_id(alignment.getUuid());
                    alignmentXY.setLineType(1);
                    alignmentXY.setMileage(NumberFormatUtils.roundToFiveDecimals(curveSegment.getZhk()));
                    alignmentXY.setMileageStake(NumberFormatUtils.roundToFiveDecimals(curveSegment.getZhk()));
                    alignmentXY.setAzimuth(NumberFormatUtils.roundToTwelveDecimals(curveSegment.getZhv()));
                    alignmentXY.setNorth(NumberFormatUtils.roundToFiveDecimals(curveSegment.getZhx()));
                    alignmentXY.setEast(NumberFormatUtils.roundToFiveDecimals(curveSegment.getZhy()));
                    alignmentXY.setLong_curve(NumberFormatUtils.roundToFiveDecimals(dk));
                    alignmentXY.setTurn_radius(NumberFormatUtils.roundToFiveDecimals(curveSegment.getR()));
                    alignmentXY.setEnd_radius(NumberFormatUtils.roundToFiveDecimals(curveSegment.getExtraH()));
                    alignmentXY.setDeflection_direction(curveSegment.getCc());
                    alignmentXY.setSerial_number(serial_number++);
                    result.add(alignmentXY);
                }

                //圆曲线(缓圆点至圆缓点)
                double lk = curveSegment.getYhk() - curveSegment.getHyk();
                if (lk > epsilon){
                    AlignmentXY alignmentXY = new AlignmentXY();
                    alignmentXY.setAlignment_id(alignment.getUuid());
                    alignmentXY.setLineType(3);
                    alignmentXY.setMileage(NumberFormatUtils.roundToFiveDecimals(curveSegment.getHyk()));
                    alignmentXY.setMileageStake(NumberFormatUtils.roundToFiveDecimals(curveSegment.getHyk()));
                    alignmentXY.setAzimuth(NumberFormatUtils.roundToTwelveDecimals(curveSegment.getHyv()));
                    alignmentXY.setNorth(NumberFormatUtils.roundToFiveDecimals(curveSegment.getHyx()));
                    alignmentXY.setEast(NumberFormatUtils.roundToFiveDecimals(curveSegment.getHyy()));
                    alignmentXY.setLong_curve(NumberFormatUtils.roundToFiveDecimals(lk));
                    alignmentXY.setTurn_radius(NumberFormatUtils.roundToFiveDecimals(curveSegment.getR()));
                    alignmentXY.setEnd_radius(NumberFormatUtils.roundToFiveDecimals(curveSegment.getR()));
                    alignmentXY.setDeflection_direction(curveSegment.getCc());
                    alignmentXY.setSerial_number(serial_number++);
                    result.add(alignmentXY);
                }

                //第二缓和曲线(圆缓点至缓直点)
                double ck = curveSegment.getHzk() - curveSegment.getYhk();
                if (ck > epsilon){
                    AlignmentXY alignmentXY = new AlignmentXY();
                    alignmentXY.setAlignment_id(alignment.getUuid());
                    alignmentXY.setLineType(2);
                    alignmentXY.setMileage(NumberFormatUtils.roundToFiveDecimals(curveSegment.getYhk()));
                    alignmentXY.setMileageStake(NumberFormatUtils.roundToFiveDecimals(curveSegment.getYhk()));
                    alignmentXY.setAzimuth(NumberFormatUtils.roundToTwelveDecimals(curveSegment.getYhv()));
                    alignmentXY.setNorth(NumberFormatUtils.roundToFiveDecimals(curveSegment.getYhx()));
                    alignmentXY.setEast(NumberFormatUtils.roundToFiveDecimals(curveSegment.getYhy()));
                    alignmentXY.setLong_curve(NumberFormatUtils.roundToFiveDecimals(ck));
                    alignmentXY.setTurn_radius(NumberFormatUtils.roundToFiveDecimals(curveSegment.getR()));
                    alignmentXY.setEnd_radius(NumberFormatUtils.roundToFiveDecimals(curveSegment.getExtraI()));
                    alignmentXY.setDeflection_direction(curveSegment.getCc());
                    alignmentXY.setSerial_number(serial_number++);
                    result.add(alignmentXY);
                }

                //缓直点之后的直线
                double ek;
                // The last curve has no following segment to supply the end of its trailing
                // straight, so the end is derived from the final node instead.
                if(i == curveSegmentList.size() - 1){
                    AlignmentXYNode preXYNode = alignmentXYNodes.get(alignmentXYNodes.size() - 2);
                    AlignmentXYNode curXYNode = alignmentXYNodes.get(alignmentXYNodes.size() - 1);
                    double distanceBetweenLastPointAndCurve;
                    double lastStraight;
                    // Node type -1 switches the measuring point: from a type -1 curve node the
                    // distance starts at its B point, and for a type -1 end node it runs to that
                    // node's A point. The same swaps appear in buildCurveSegments.
                    if(preXYNode.getPointType() == -1){
                        distanceBetweenLastPointAndCurve = GeometryUtil.distance3d(preXYNode.getBx(), preXYNode.getBy(), 0.0, curXYNode.getCoordinate_x(),curXYNode.getCoordinate_y(), 0.0);

                        // The three branches differ only in the measured distance; this correction
                        // is the same in each.
                        double calTangentLength = curveSegment.getT1() + curveSegment.getT2() - curveSegment.getLs1() - curveSegment.getLs2();
                        lastStraight = calTangentLength - curveSegment.getLh();
                    }else if(curXYNode.getPointType() == -1){
                        distanceBetweenLastPointAndCurve = GeometryUtil.distance3d(preXYNode.getCoordinate_x(), preXYNode.getCoordinate_y(), 0.0, curXYNode.getAx(),curXYNode.getAy(), 0.0);

                        double calTangentLength = curveSegment.getT1() + curveSegment.getT2() - curveSegment.getLs1() - curveSegment.getLs2();
                        lastStraight = calTangentLength - curveSegment.getLh();
                    }else {
                        distanceBetweenLastPointAndCurve = GeometryUtil.distance3d(preXYNode.getCoordinate_x(), preXYNode.getCoordinate_y(), 0.0, curXYNode.getCoordinate_x(),curXYNode.getCoordinate_y(), 0.0);

                        double calTangentLength = curveSegment.getT1() + curveSegment.getT2() - curveSegment.getLs1() - curveSegment.getLs2();
                        lastStraight = calTangentLength - curveSegment.getLh();
                    }
                    // Applies the same stake chaining as buildCurveSegments: the end node's stake
                    // is this Jdk plus the distance, less the tangent correction. Subtracting HZk
                    // leaves the length of the straight. For example, Jdk 1000, distance 300,
                    // correction 5.3 and HZk 1172.13 give ek = 122.57.
                    ek = curveSegment.getJdk() + distanceBetweenLastPointAndCurve - lastStraight - curveSegment.getHzk();
                }else {
                    // Between curves, the straight runs from this curve's HZ stake to the next
                    // segment's ZH stake.
                    ek = curveSegmentList.get(i+1).getZhk() - curveSegment.getHzk();
                }
                
                // Skipping here also skips the shared serial increment, which is correct because
                // no record was added.
                if(ek < epsilon) {
                    continue;
                }
                AlignmentXY alignmentXY = new AlignmentXY();
                alignmentXY.setAlignment_id(alignment.getUuid());
                alignmentXY.setLineType(0);
                alignmentXY.setMileage(NumberFormatUtils.roundToFiveDecimals(curveSegment.getHzk()));
                alignmentXY.setMileageStake(NumberFormatUtils.roundToFiveDecimals(curveSegment.getHzk()));
                alignmentXY.setAzimuth(NumberFormatUtils.roundToTwelveDecimals(curveSegment.getHzv()));
                alignmentXY.setNorth(NumberFormatUtils.roundToFiveDecimals(curveSegment.getHzx()));
                alignmentXY.setEast(NumberFormatUtils.roundToFiveDecimals(curveSegment.getHzy()));
                alignmentXY.setLong_curve(NumberFormatUtils.roundToFiveDecimals(ek));
                alignmentXY.setTurn_radius(NumberFormatUtils.roundToFiveDecimals(curveSegment.getR()));
                alignmentXY.setDeflection_direction(0); // 直线偏转方向为 0
                // Counted by the shared increment below.
                alignmentXY.setSerial_number(serial_number);
                result.add(alignmentXY);
            }

            serial_number++;
        }
        return result;
    }

    /**
     * 功能描述: 获取要素信息
     */
    public static List<CalcResult> buildCurveSegments(Alignment alignment, List<AlignmentXYNode> alignmentXYNodes) {
        // Copies each node into a JdfElement, keeping the list order, because the stake chaining
        // below writes Jdk onto these elements.
        List<JdfElement> jdfElements = new ArrayList<>();
        for (AlignmentXYNode node : alignmentXYNodes) {
            jdfElements.add(new JdfElement(
                    node.getIntersection_point(),
                    node.getPointType(),
                    node.getCoordinate_x(),
                    node.getCoordinate_y(),
                    node.getRadius(),
                    node.getFirst_curve_length(),
                    node.getSecond_curve_length(),
                    node.getFirst_curve_radius(),
                    node.getSecond_curve_radius(),
                    0.0,
                    node.getAx(),
                    node.getAy(),
                    node.getBx(),
                    node.getBy()
            ));
        }
        List<CalcResult> curveSegments = new ArrayList<>();
        CalcResult lastCurveSegment = null;
        // Each window treats element i+1 as the intersection, so n nodes produce at most n−2
        // segments, and the first and last nodes are never curve points.
        for (int i = 0; i < jdfElements.size() - 2; i++) {
            JdfElement preElement = jdfElements.get(i);
            JdfElement curElement = jdfElements.get(i + 1);
            JdfElement nextElement = jdfElements.get(i + 2);
            // The first intersection's stake is the alignment start stake plus the plan distance
            // from the first node, measured to the intersection's A point when it is a virtual
            // intersection.
            if (i == 0) {   //如果是第一个点
                if (curElement.getType() == JdfPointType.XJD) {
                    curElement.setJdk(alignment.getAlignment_stake() + GeometryUtil.distance3d(preElement.getNx(), preElement.getEy(), 0.0, curElement.getAx(), curElement.getAy(), 0.0));
                } else {
                    curElement.setJdk(alignment.getAlignment_stake() + GeometryUtil.distance3d(preElement.getNx(), preElement.getEy(), 0.0, curElement.getNx(), curElement.getEy(), 0.0));
                }
                lastCurveSegment = buildCurveSegment(preElement, curElement, nextElement);
            } else {
                // Each stake after the first needs the previous segment's Jdk and tangent values,
                // so once a segment is missing no later window can be placed.
                if (lastCurveSegment == null) {
                    continue;
                }
                double ok;
                // The branch picks the endpoints of the measured distance. When both elements are
                // virtual, the previous element's B point wins and the current element's own
                // coordinates are used.
                if (preElement.getType() == JdfPointType.XJD) {
                    ok = GeometryUtil.distance3d(preElement.getBx(), preElement.getBy(), 0.0, curElement.getNx(), curElement.getEy(), 0.0);
                    double calTangentLength = lastCurveSegment.getT1() + lastCurveSegment.getT2() - lastCurveSegment.getLs1() - lastCurveSegment.getLs2();
                    // Moves the stake from the tangent polygon onto the traced path by subtracting
                    // the previous segment's T1 + T2 − Ls1 − Ls2 − Lh. For example, previous Jdk
                    // 1000, distance 400 and correction 5.3 give Jdk 1394.7.
                    ok = ok + lastCurveSegment.getJdk() - (calTangentLength - lastCurveSegment.getLh());
                } else if (curElement.getType() == JdfPointType.XJD) {
                    ok = GeometryUtil.distance3d(preElement.getNx(), preElement.getEy(), 0.0, curElement.getAx(), curElement.getAy(), 0.0);
                    double calTangentLength = lastCurveSegment.getT1() + lastCurveSegment.getT2() - lastCurveSegment.getLs1() - lastCurveSegment.getLs2();
                    ok = ok + lastCurveSegment.getJdk() - (calTangentLength - lastCurveSegment.getLh());
                } else {
                    ok = GeometryUtil.distance3d(preElement.getNx(), preElement.getEy(), 0.0, curElement.getNx(), curElement.getEy(), 0.0);
                    double calTangentLength = lastCurveSegment.getT1() + lastCurveSegment.getT2() - lastCurveSegment.getLs1() - lastCurveSegment.getLs2();
                    ok = ok + lastCurveSegment.getJdk() - (calTangentLength - lastCurveSegment.getLh());
                }
                // Jdk must be set before buildCurveSegment runs, because that method reads the
                // middle element's stake to place every main point.
                curElement.setJdk(ok);
                lastCurveSegment = buildCurveSegment(preElement, curElement, nextElement);
            }
            curveSegments.add(lastCurveSegment);
        }
        return curveSegments;
    }

    /**
     * 功能描述: 缓和曲线上一点在切线坐标系中的坐标
     *
     * @return spiralCoordinate[0] 为 X 坐标, spiralCoordinate[1] 为 Y 坐标
     */
    private static double[] spiralCoordinates(double L, double R, double A) {
        // Series expansion of a clothoid point in the tangent frame starting at the spiral origin.
        // For example, L = A = 100 and R = 500 give x ≈ 100 − 0.1 = 99.9 and y ≈ 3.333 − 0.002 =
        // 3.331.
        double[] spiralCoordinate = new double[2];
        // L: 被计算点由曲线零值点算起的曲线长 (m)
        // R: 圆曲线半径 (m)
        // A: 缓和曲线全长 (m)

        spiralCoordinate[0] = L
                - (Math.pow(L, 5) / (Math.pow(R, 2) * 40 * Math.pow(A, 2)))
                + (Math.pow(L, 9) / (Math.pow(R, 4) * 3456 * Math.pow(A, 4)))
                - (Math.pow(L, 13) / (Math.pow(R, 6) * 599040 * Math.pow(A, 6)));

        // The first lateral term is L³/(6RA); the later alternating terms correct it as L grows
        // towards A.
        spiralCoordinate[1] = (Math.pow(L, 3) / (6 * R * A))
                - (Math.pow(L, 7) / (Math.pow(R, 3) * 336 * Math.pow(A, 3)))
                + (Math.pow(L, 11) / (Math.pow(R, 5) * 42240 * Math.pow(A, 5)))
                - (Math.pow(L, 15) / (Math.pow(R, 7) * 9676880 * Math.pow(A, 7)));

        return spiralCoordinate;
    }

    /**
     * 缓和曲线切线增长值
     */
    private static double spiralHalfChord(double L, double R) {
        // L: 缓和曲线长 (m)
        return L / 2 - (Math.pow(L, 3) / (Math.pow(R, 2) * 240)) + (Math.pow(L, 5) / (Math.pow(R, 4) * 34560))
                - (Math.pow(L, 7) / (Math.pow(R, 6) * 8386560)) + (Math.pow(L, 9) / (Math.pow(R, 8) * 3158507520L));
    }

    /**
     * 缓和曲线内移值
     */
    private static double spiralShift(double L, double R) {
        // L: 缓和曲线长 (m)
        return Math.pow(L, 2) / (24 * R) - Math.pow(L, 4) / (Math.pow(R, 3) * 2688)
                + Math.pow(L, 6) / (Math.pow(R, 5) * 506880) - Math.pow(L, 8) / (Math.pow(R, 7) * 154828800);

    }

    /**
     * 由缓和曲线终点 X 坐标计算切线增长值
     */
    private static double offsetX(double x, double R, double A) {
        // Here A is an angle in radians, the spiral angle. For example, x = 99.9, R = 500 and A =
        // 0.1 give q ≈ 99.9 − 49.917 = 49.983, which matches spiralHalfChord(100, 500).
        return x - (R * Math.sin(A));
    }

    /**
     * 由缓和曲线终点 Y 坐标计算内移值
     */
    private static double offsetY(double y, double R, double A) {
        // With y = 3.331, R = 500 and A = 0.1, this gives p ≈ 3.331 − 2.498 = 0.833, which matches
        // spiralShift(100, 500).
        return y - (R * (1 - Math.cos(A)));
    }

    /**
     * 功能描述: 根据相邻三个交点计算中间交点的曲线要素
     *
     * @return 曲线要素, 参数为空或中间交点类型不支持时返回 null
     */
    public static CalcResult buildCurveSegment(JdfElement start, JdfElement middle, JdfElement end) {
        // Returns null when any of the three elements is null.
        if (start != null && middle != null && end != null) {
            // The spiral math below runs before the radius-0 check. Double division by zero does
            // not throw, so for Rk == 0 it only produces values that the early return ignores.
            double Rk = middle.getR();
            double JNx = middle.getNx();
            double JNy = middle.getEy();
            double ls1 = middle.getLs1();
            double ls2 = middle.getLs2();
            double Ls1r = middle.getLs1r();
            double Ls2r = middle.getLs2r();
            // Zero replaces NaN spiral coordinates. A spiral with length 0 makes spiralCoordinates
            // compute 0/0, so the HY or YH point collapses onto ZH or HZ.
            double nanFallback = 0.0;

            // 第一缓和曲线
            double A1Square;
            double[] spiral1;
            double p1;
            double beta1;
            double q1;
            // Partial spiral that starts at radius Ls1r. For example, ls1 = 60, Ls1r = 600 and Rk
            // = 300 give A² = 36000, full length 120, start length 60 and beta1 = 0.1 + 0.05 =
            // 0.15 rad. That angle is the full spiral's 0.2 minus the 0.05 already turned at the
            // start point.
            if (Ls1r > 0.0) {
                // 不完整缓和曲线, 起点半径为 Ls1r
                A1Square = ls1 * Ls1r * Rk / (Ls1r - Rk);
                double fullLength1 = A1Square / Rk;
                double twoA1Square = A1Square * 2.0;
                beta1 = ls1 / Ls1r + ls1 * ls1 / twoA1Square;
                double startLength1 = fullLength1 - ls1;
                double[] startPoint1 = spiralCoordinates(startLength1, Rk, fullLength1);
                double[] endPoint1 = spiralCoordinates(fullLength1, Rk, fullLength1);
                // The rotation angle is the tangent angle at the partial spiral's start,
                // startLength²/(2A²), which is 0.05 rad in the example above.
                spiral1 = GeometryUtil.rotatePoint(startPoint1[0], startPoint1[1], endPoint1[0], endPoint1[1], startLength1 * startLength1 / twoA1Square);
                p1 = offsetY(spiral1[1], Rk, beta1);
                q1 = offsetX(spiral1[0], Rk, beta1);
            } else {
                // Full spiral from infinite radius. For example, ls1 = 100 and Rk = 500 give A² =
                // 50000, beta1 = 0.1 rad, p1 ≈ 0.833 and q1 ≈ 49.983.
                A1Square = ls1 * Rk;
                p1 = spiralShift(ls1, Rk);
                q1 = spiralHalfChord(ls1, Rk);
                spiral1 = spiralCoordinates(ls1, Rk, ls1);
                beta1 = ls1 / (Rk * 2.0);
            }
            double A1 = Math.sqrt(A1Square);

            // 第二缓和曲线
            double A2Square;
            double[] spiral2;
            double beta2;
            double p2;
            double q2;
            // The exit spiral repeats the entry spiral's calculation, using ls2 and Ls2r.
            if (Ls2r > 0.0) {
                A2Square = ls2 * Ls2r * Rk / (Ls2r - Rk);
                double twoA2Square = A2Square * 2.0;
                beta2 = ls2 / Ls2r + ls2 * ls2 / twoA2Square;
                double fullLength2 = A2Square / Rk;
                double startLength2 = fullLength2 - ls2;
                double[] startPoint2 = spiralCoordinates(startLength2, Rk, fullLength2);
                double[] endPoint2 = spiralCoordinates(fullLength2, Rk, fullLength2);
                spiral2 = GeometryUtil.rotatePoint(startPoint2[0], startPoint2[1], endPoint2[0], endPoint2[1], startLength2 * startLength2 / twoA2Square);
                p2 = offsetY(spiral2[1], Rk, beta2);
                q2 = offsetX(spiral2[0], Rk, beta2);
            } else {
                A2Square = ls2 * Rk;
                p2 = spiralShift(ls2, Rk);
                q2 = spiralHalfChord(ls2, Rk);
                spiral2 = spiralCoordinates(ls2, Rk, ls2);
                beta2 = ls2 / (Rk * 2.0);
            }
            double A2 = Math.sqrt(A2Square);

            // For a virtual intersection this stake was measured up to its A point in
            // buildCurveSegments.
            double JDk = middle.getJdk();
            JdfPointType startType = start.getType();
            JdfPointType xjd = JdfPointType.XJD;
            // 进入方位角与离开方位角
            double azm1 = GeometryUtil.normalizeAngle(startType == xjd ? GeometryUtil.azimuth(start.getBx(), start.getBy(), middle.getNx(), middle.getEy())
                    : GeometryUtil.azimuth(start.getNx(), start.getEy(), middle.getNx(), middle.getEy()));
            // The exit azimuth aims at the next element's A point when that element is a virtual
            // intersection.
            double azm2 = GeometryUtil.normalizeAngle(end.getType() == xjd
                    ? GeometryUtil.azimuth(middle.getNx(), middle.getEy(), end.getAx(), end.getAy())
                    : GeometryUtil.azimuth(middle.getNx(), middle.getEy(), end.getNx(), end.getEy()));
            // A radius-0 intersection is a sharp break. Every main point sits on the intersection
            // with its stake, the outgoing azimuth is stored, and the turn type is 0.
            if (Rk == 0.0) {
                // 无曲线, 交点处直接折线
                double alpha = GeometryUtil.angleDelta(azm1, azm2);
                return new CalcResult(middle.getName(), middle.getNx(), middle.getEy(), 0.0, 0.0, 0.0, 0.0, 0.0,
                        middle.getJdk(), alpha, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, middle.getJdk(), middle.getNx(),
                        middle.getEy(), azm2, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                        middle.getNx(), middle.getEy(), azm2, 0, 0.0, 0.0);
            }
            CalcResult result;
            // Ordinary intersection, whose own coordinates are the tangent intersection point.
            if (middle.getType() == JdfPointType.JD) {
                double alpha = GeometryUtil.angleDelta(azm1, azm2);
                // 圆曲线长与曲线总长
                double Ly = (Math.abs(alpha) - beta1 - beta2) * Rk;
                double totalLength = ls1 + Ly + ls2;
                // The sign of the signed deflection alpha chooses the side of the lateral offsets
                // below; a zero deflection gives turn 0, which puts every offset on the tangent.
                int turnType;
                if (alpha > 0.0) {
                    turnType = 1;
                } else if (alpha < 0.0) {
                    turnType = -1;
                } else {
                    turnType = 0;
                }
                // 切线长
                double T1 = (Rk + p1) * Math.tan(Math.abs(alpha) / 2.0) + (p2 - p1) / Math.sin(Math.abs(alpha)) + q1;
                double T2 = (Rk + p2) * Math.tan(Math.abs(alpha) / 2.0) + (p1 - p2) / Math.sin(Math.abs(alpha)) + q2;
                // 主点桩号
                double ZHk = JDk - T1;
                double HYk = ZHk + ls1;
                double QZk = HYk + Ly / 2.0;
                double HZk = ZHk + totalLength;
                double YHk = HZk - ls2;
                // 直缓点
                double ZHx = JNx - Math.cos(azm1) * T1;
                double ZHy = JNy - Math.sin(azm1) * T1;
                // 缓圆点
                double spiralX1 = spiral1[0];
                double spiralY1Raw = spiral1[1];
                if (Double.isNaN(spiralX1)) {
                    spiralX1 = 0.0;
                }
                double spiralY1 = Double.isNaN(spiralY1Raw) ? 0.0 : spiralY1Raw;
                double HYBaseX = ZHx + Math.cos(azm1) * spiralX1;
                double turn = turnType;
                // The lateral offset is applied along (−sin, cos) of the tangent azimuth and
                // scaled by turn, so its sign flips with the turn direction.
                double HYOffset = spiralY1 * turn;
                double HYx = HYBaseX - Math.sin(azm1) * HYOffset;
                double HYy = ZHy + spiralX1 * Math.sin(azm1) + HYOffset * Math.cos(azm1);
                double HYv = GeometryUtil.normalizeAngle(turn * beta1 + azm1);
                // 曲中点
                double QZAngle = (QZk - HYk) / Rk + beta1;
                double QZLocalX = Math.sin(QZAngle) * Rk + q1;
                double QZLocalY = (1.0 - Math.cos(QZAngle)) * Rk + p1;
                double QZBaseX = ZHx + Math.cos(azm1) * QZLocalX;
                double QZOffset = QZLocalY * turn;
                double QZx = QZBaseX - Math.sin(azm1) * QZOffset;
                double QZy = ZHy + QZLocalX * Math.sin(azm1) + QZOffset * Math.cos(azm1);
                double QZv = GeometryUtil.normalizeAngle(QZAngle * turn + azm1);
                // 缓直点
                double HZx = JNx + Math.cos(azm2) * T2;
                double HZy = JNy + Math.sin(azm2) * T2;
                // 圆缓点
                double spiralX2 = spiral2[0];
                double spiralY2Raw = spiral2[1];
                if (Double.isNaN(spiralX2)) {
                    spiralX2 = 0.0;
                }
                double spiralY2 = !Double.isNaN(spiralY2Raw) ? spiralY2Raw : nanFallback;
                double YHBaseX = HZx - Math.cos(azm2) * spiralX2;
                double YHOffset = spiralY2 * turn;
                double YHx = YHBaseX - Math.sin(azm2) * YHOffset;
                double YHy = HZy - spiralX2 * Math.sin(azm2) + YHOffset * Math.cos(azm2);
                double YHv = GeometryUtil.normalizeAngle(azm2 - turn * beta2);
                // 外距
                double E = (Rk + (p1 + p2) / 2.0) / Math.cos(alpha / 2.0) - Rk;
                result = new CalcResult(middle.getName(), JNx, JNy, Rk, A1, A2, ls1, ls2, JDk, alpha, T1, T2, Ly, E, beta1, beta2, ZHk,
                        ZHx, ZHy, azm1, HYk, HYx, HYy, HYv, QZk, QZx, QZy, QZv, YHk, YHx, YHy, YHv, HZk, HZx, HZy, azm2, turnType,
                        middle.getLs1r(), middle.getLs2r());
            } else {
                // An intersection type other than ordinary or virtual gives null.
                if (middle.getType() != xjd) {
                    return null;
                }
                // 虚交点: 由 A、B 两点代替交点
                double abLength = GeometryUtil.distance2d(middle.getAx(), middle.getAy(), middle.getBx(), middle.getBy());
                double abAzimuth = GeometryUtil.azimuth(middle.getAx(), middle.getAy(), middle.getBx(), middle.getBy());
                double inAzimuth = GeometryUtil.azimuth(start.getNx(), start.getEy(), middle.getAx(), middle.getAy());
                double alphaA = GeometryUtil.angleDelta(inAzimuth, abAzimuth);
                double outAzimuth = GeometryUtil.azimuth(middle.getBx(), middle.getBy(), end.getNx(), end.getEy());
                double alphaB = GeometryUtil.angleDelta(abAzimuth, outAzimuth);
                double alpha = alphaA + alphaB;
                // Law of sines in the A–B–intersection triangle: distB, using sin(alphaB), is the
                // side from A to the virtual intersection, and distA is the side from B.
                double distA = Math.sin(alphaA) * abLength / Math.sin(alpha);
                double distB = abLength * Math.sin(alphaB) / Math.sin(alpha);
                int turnType;
                if (alpha > 0.0) {
                    turnType = 1;
                } else if (alpha < 0.0) {
                    turnType = -1;
                } else {
                    turnType = 0;
                }
                double Ly = (Math.abs(alpha) - beta1 - beta2) * Rk;
                double totalLength = ls1 + Ly + ls2;
                double halfAlpha = alpha / 2.0;
                double tangent1 = (Rk + p1) * Math.tan(halfAlpha);
                double turn = turnType;
                // Both tangent formulas keep the signs of tan(alpha/2) and sin(alpha), and the q
                // terms are pre-multiplied by turn. Multiplying by turn then makes both lengths
                // positive: alpha = −0.5 gives −177.87 · −1 = 177.87 with the example values.
                double T1Signed = tangent1 + turn * q1 + (p2 - p1) / Math.sin(alpha);
                double T2Signed = (Rk + p2) * Math.tan(halfAlpha) + q2 * turn + (p1 - p2) / Math.sin(alpha);
                double T1 = T1Signed * turn;
                double T2 = T2Signed * turn;
                // 自 A、B 点算起的切线长
                double T1FromA = T1 - distB;
                double T2FromB = T2 - distA;
                // 直缓点
                double ZHk = JDk - T1FromA;
                // The coordinates still step back the full T1 from the middle element's own
                // coordinates.
                double ZHx = JNx - Math.cos(inAzimuth) * T1;
                double ZHy = JNy - T1 * Math.sin(inAzimuth);
                double ZHv = GeometryUtil.normalizeAngle(inAzimuth);
                // 缓圆点
                double HYk = ZHk + ls1;
                double spiralX1 = spiral1[0];
                double spiralY1Raw = spiral1[1];
                if (Double.isNaN(spiralX1)) {
                    spiralX1 = 0.0;
                }
                double spiralY1 = Double.isNaN(spiralY1Raw) ? 0.0 : spiralY1Raw;
                double HYBaseX = ZHx + Math.cos(inAzimuth) * spiralX1;
                double HYOffset = spiralY1 * turn;
                double HYx = HYBaseX - Math.sin(inAzimuth) * HYOffset;
                double HYy = ZHy + spiralX1 * Math.sin(inAzimuth) + HYOffset * Math.cos(inAzimuth);
                double HYv = GeometryUtil.normalizeAngle(turn * beta1 + inAzimuth);
                // 曲中点
                double QZk = HYk + Ly / 2.0;
                double QZAngle = (QZk - HYk) / Rk + beta1;
                double QZLocalX = Math.sin(QZAngle) * Rk + q1;
                double QZLocalY = (1.0 - Math.cos(QZAngle)) * Rk + p1;
                double QZBaseX = ZHx + Math.cos(inAzimuth) * QZLocalX;
                double QZOffset = QZLocalY * turn;
                double QZx = QZBaseX - Math.sin(inAzimuth) * QZOffset;
                double QZy = ZHy + QZLocalX * Math.sin(inAzimuth) + QZOffset * Math.cos(inAzimuth);
                double QZv = GeometryUtil.normalizeAngle(inAzimuth + QZAngle * turn);
                // 缓直点
                double HZk = ZHk + totalLength;
                double HZx = JNx + Math.cos(outAzimuth) * T2;
                double HZy = JNy + T2 * Math.sin(outAzimuth);
                double HZv = GeometryUtil.normalizeAngle(outAzimuth);
                // 圆缓点
                double YHk = HZk - ls2;
                double spiralX2 = spiral2[0];
                double spiralY2Raw = spiral2[1];
                if (Double.isNaN(spiralX2)) {
                    spiralX2 = 0.0;
                }
                double spiralY2 = !Double.isNaN(spiralY2Raw) ? spiralY2Raw : nanFallback;
                double YHBaseX = HZx - Math.cos(outAzimuth) * spiralX2;
                double YHOffset = spiralY2 * turn;
                double YHx = YHBaseX - Math.sin(outAzimuth) * YHOffset;
                double YHy = HZy - spiralX2 * Math.sin(outAzimuth) + YHOffset * Math.cos(outAzimuth);
                double YHv = GeometryUtil.normalizeAngle(outAzimuth - turn * beta2);
                // A virtual intersection stores the absolute deflection, the tangents from A and
                // B, and an external distance of 0.
                result = new CalcResult(middle.getName(), JNx, JNy, Rk, A1, A2, ls1, ls2, JDk, Math.abs(alpha), T1FromA, T2FromB, Ly, 0.0,
                        beta1, beta2, ZHk, ZHx, ZHy, ZHv, HYk, HYx, HYy, HYv, QZk, QZx, QZy, QZv, YHk, YHx, YHy, YHv, HZk, HZx,
                        HZy, HZv, turnType, middle.getLs1r(), middle.getLs2r());
            }
            return result;
        }
        return null;
    }

    /**
     * 根据交点计算方位点和距离点
     */
    public static List<AlignmentXY> calculateAlignmentXY(Alignment alignment, List<AlignmentXYNode> alignmentXYNodes) {
        // Fewer than two nodes cannot form an alignment, so null is returned rather than an empty
        // list.
        if (alignmentXYNodes == null || alignmentXYNodes.isEmpty() || alignmentXYNodes.size() == 1) {
            return null;
        }
        // Two nodes give a single straight with no curve calculation. Here the stake, azimuth and
        // coordinates are stored unrounded and only the length is rounded.
        if (alignmentXYNodes.size() == 2) {
            List<AlignmentXY> alignmentXY11List = new ArrayList<>();
            AlignmentXYNode prePoint = alignmentXYNodes.get(0);
            AlignmentXYNode currentPoint = alignmentXYNodes.get(1);

            double azm1 = GeometryUtil.azimuth(prePoint.getCoordinate_x(), prePoint.getCoordinate_y(), 
                    currentPoint.getCoordinate_x(), currentPoint.getCoordinate_y());
            azm1 = GeometryUtil.normalizeAngle(azm1);
            double distance = GeometryUtil.distance3d(prePoint.getCoordinate_x(), prePoint.getCoordinate_y(), 0D,
                    currentPoint.getCoordinate_x(), currentPoint.getCoordinate_y(), 0D);
            
            //根据前后两个点,计算直线
            AlignmentXY alignmentXY = new AlignmentXY();
            // The alignment id comes from the first node here, while the other records take the
            // Alignment's uuid.
            alignmentXY.setAlignment_id(prePoint.getAlignment_id());
            alignmentXY.setLineType(0);
            alignmentXY.setMileage(alignment.getAlignment_stake());
            alignmentXY.setMileageStake(alignment.getAlignment_stake());
            alignmentXY.setAzimuth(azm1);
            alignmentXY.setNorth(prePoint.getCoordinate_x());
            alignmentXY.setEast(prePoint.getCoordinate_y());
            alignmentXY.setLong_curve(NumberFormatUtils.roundToFiveDecimals(distance));
            alignmentXY.setTurn_radius(0D);
            alignmentXY.setDeflection_direction(0);
            alignmentXY.setSerial_number(0);
            alignmentXY11List.add(alignmentXY);
            return alignmentXY11List;
        }
        // Three or more nodes: segments are built first, because buildXYList needs every segment's
        // stakes and the nodes' coordinates together.
        List<CalcResult> curveSegments = buildCurveSegments(alignment, alignmentXYNodes);
        return buildXYList(alignment, alignmentXYNodes, curveSegments);
    }
}
