/*
 * Computes cross-section geometry at a given station. It blends slope model lines between two
 * models, applies cross-slope rate and width changes to road lines, and chains those lines into
 * start/end offsets and heights. It also finds the distance and side of a point relative to a
 * segment. Line data is loaded from RoadSlopeDao by uuid, and control stations are converted with
 * StakeCalculator.getActualStake before comparison. In the list path, rate and width are updated
 * first and layoutRoadLines then recomputes coordinates, so each line's start depends on the
 * updated end of the line before it.
 */
package com.zentevex.zss.b_lofting.ui.f_slope;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.road_model.SuperHighLine;
import com.zentevex.zss.b_design.entity.road_model.SuperWidthLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CqwAndFlg;

import java.util.ArrayList;
import java.util.List;

/**
 * 边坡线计算器
 * 用于护坡模型、超高设置等的渐变和计算
 */
public class SideSlopeCalculator {

    /**
     * 渐变坡率线
     * 在两个坡率线集之间渐变生成中间里程的坡率线
     *
     * @param slopeLineSet 坡率线集（包含起始和终止里程）
     * @param slopeModel1  起始里程的坡率模型
     * @param slopeModel2  终止里程的坡率模型
     * @param nowStake     当前里程
     * @return 渐变后的坡率线列表
     */
    public static List<SlopeModelLine> interpolateSlopeLines
    (SlopeLineSet slopeLineSet, SlopeModel slopeModel1, SlopeModel slopeModel2, double nowStake) {
        // Missing inputs produce null, not an empty list, so callers must check for null.
        if (slopeLineSet == null || slopeModel1 == null || slopeModel2 == null) {
            return null;
        }

        RoadSlopeDao dao = new RoadSlopeDao();
        List<SlopeModelLine> list1 = dao.getSlopeModelLines(slopeModel1.getUuid());
        if (list1 == null || list1.isEmpty()) {
            return null;
        }

        List<SlopeModelLine> list2 = dao.getSlopeModelLines(slopeModel2.getUuid());
        if (list2 == null || list2.isEmpty()) {
            return null;
        }

        // Lines of the two models are paired by index, so only equal counts can be blended.
        if (list1.size() != list2.size()) {
            // 两个坡率线数量不一致，无法渐变
            return null;
        }

        // Fraction of the way along the set, e.g. start 100, end 200, now 150 gives 0.5. It is not
        // clamped: now 250 gives 1.5, and now 50 also gives 0.5 because of the absolute value.
        // Equal start and end stations make the divisor zero.
        double ratio = Math.abs(nowStake - slopeLineSet.getStartStation()) /
                Math.abs(slopeLineSet.getEndStation() - slopeLineSet.getStartStation());

        List<SlopeModelLine> list = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            SlopeModelLine slopeModelLine1 = list1.get(i);
            SlopeModelLine slopeModelLine2 = list2.get(i);

            // 起始点偏距
            double startOffset1 = slopeModelLine1.getStartOffset() +
                    (slopeModel2.getSideSlopeOffsetH() + slopeModelLine2.getStartOffset() - slopeModel1.getSideSlopeOffsetH() - slopeModelLine1.getStartOffset()) * ratio;
            // 起始点偏高
            double startDh1 = slopeModelLine1.getStartDH() +
                    (slopeModel2.getSideSlopeOffsetV() + slopeModelLine2.getStartDH() - slopeModel1.getSideSlopeOffsetV() - slopeModelLine1.getStartDH()) * ratio;

            // 终止点偏距
            double endOffset1 = slopeModelLine1.getEndOffset() +
                    (slopeModel2.getSideSlopeOffsetH() + slopeModelLine2.getEndOffset() - slopeModel1.getSideSlopeOffsetH() - slopeModelLine1.getEndOffset()) * ratio;
            // 终止点偏高
            double endDh1 = slopeModelLine1.getEndDH() +
                    (slopeModel2.getSideSlopeOffsetV() + slopeModelLine2.getEndDH() - slopeModel1.getSideSlopeOffsetV() - slopeModelLine1.getEndDH()) * ratio;

            // cha1 is the horizontal run and cha2 the vertical rise of the blended segment, both
            // unsigned.
            double cha1 = Math.abs(endOffset1 - startOffset1);
            double cha2 = Math.abs(endDh1 - startDh1);

            SlopeModelLine slopeModelLine = new SlopeModelLine();
            // If either source uses calculate type 0, the result is type 0, with length equal to
            // the rise and ratio run/rise, e.g. run 3, rise 2 gives 1.5. It is set to 0 when
            // either part is zero, which keeps the division from running on a zero rise.
            if (slopeModelLine1.getCalculateType() == 0 || slopeModelLine2.getCalculateType() == 0) {
                slopeModelLine.setLineType(0);
                slopeModelLine.setCalculateType(0);
                // 计算长度
                slopeModelLine.setLength(NumberFormatUtils.roundToDefaultDecimals(cha2));
                // 计算系数
                if (cha2 == 0D || cha1 == 0D) {
                    slopeModelLine.setRatio(0D);
                } else {
                    slopeModelLine.setRatio(NumberFormatUtils.roundToDefaultDecimals(cha1 / cha2));
                }

            } else {
                // Otherwise the result is type 1, with length equal to the run and ratio rise/run.
                // The ratio is negative when the end is lower, e.g. run 4, heights 1 to -1 gives
                // -0.5.
                slopeModelLine.setLineType(1);
                slopeModelLine.setCalculateType(1);
                slopeModelLine.setLength(NumberFormatUtils.roundToDefaultDecimals(cha1));
                if (endDh1 >= startDh1) {
                    slopeModelLine.setRatio(NumberFormatUtils.roundToDefaultDecimals(cha2 / cha1));
                } else {
                    slopeModelLine.setRatio(-NumberFormatUtils.roundToDefaultDecimals(cha2 / cha1));
                }
            }

            // Stored coordinates are rounded, but length and ratio above were derived from the
            // unrounded values.
            slopeModelLine.setStartOffset(NumberFormatUtils.roundToDefaultDecimals(startOffset1));
            slopeModelLine.setStartDH(NumberFormatUtils.roundToDefaultDecimals(startDh1));
            slopeModelLine.setEndOffset(NumberFormatUtils.roundToDefaultDecimals(endOffset1));
            slopeModelLine.setEndDH(NumberFormatUtils.roundToDefaultDecimals(endDh1));
            // Serial numbers are reassigned 0, 1, 2 … in list order.
            slopeModelLine.setSerialNumber(i);

            list.add(slopeModelLine);
        }

        return list;
    }

    /**
     * 获取超高率
     *
     * @param curveH      平曲线（圆曲线或缓和曲线）
     * @param nowStake    当前里程
     * @param initialRate 初始超高率
     * @param highLines   超高线列表
     * @return 最终超高率
     */
    private static double getSuperHighRatio
    (CurveH curveH, double nowStake, double initialRate, List<SuperHighLine> highLines) {
        // The initial rate is returned unchanged when the station is before every control station
        // and inside no interval.
        double finalRate = initialRate;

        // With one control line the rate steps to its value at that station, and nothing is
        // interpolated. Callers pass non-empty lists; an empty list would reach the else branch
        // and throw on get(-1).
        if (highLines.size() == 1) {
            // 只有一项超高线，以第一行为标准
            SuperHighLine firstLine = highLines.get(0);

            // 转换超高线的实际里程
            boolean hasLeftBuChai = firstLine.getStakeFlag() == 1;
            // Stake flag 1 is passed as the boolean to getActualStake, which turns the stored
            // stake into a station comparable with nowStake.
            double endStation = StakeCalculator.getActualStake(curveH, firstLine.getSuperStake(), hasLeftBuChai);

            if (nowStake < endStation) {
                // 当前里程小于超高终点里程，使用初始超高
            } else {
                // 当前里程大于超高终点里程，使用终点超高
                finalRate = firstLine.getRatio();
            }
        } else {
            // 有两项以上的超高分项信息，以最后一行为标准
            SuperHighLine lastLine = highLines.get(highLines.size() - 1);
            // At or past the last control station the last rate applies. Between stations, the
            // loop below may overwrite it.
            boolean hasLeftBuChai = lastLine.getStakeFlag() == 1;
            double endStation = StakeCalculator.getActualStake(curveH, lastLine.getSuperStake(), hasLeftBuChai);

            if (nowStake < endStation) {
                // 当前里程小于末尾超高里程，使用初始超高
            } else {
                // 当前里程大于最后一条超高里程，使用最后的超高率
                finalRate = lastLine.getRatio();
            }

            // 遍历所有超高线，找到适用的起点和终点超高
            for (int i = 0; i < highLines.size() - 1; i++) {
                // Consecutive lines form intervals. A later matching interval overwrites an
                // earlier one, so at a shared boundary station the later pair wins. Intervals
                // whose start is not below their end are skipped.
                SuperHighLine startLine = highLines.get(i);
                SuperHighLine endLine = highLines.get(i + 1);

                // 转换起终点超高的真实里程
                boolean startHasBC = startLine.getStakeFlag() == 1;
                boolean endHasBC = endLine.getStakeFlag() == 1;

                double superStartStation = StakeCalculator.getActualStake(curveH, startLine.getSuperStake(), startHasBC);
                double superEndStation = StakeCalculator.getActualStake(curveH, endLine.getSuperStake(), endHasBC);

                // 最小里程需要小于最大里程
                if (nowStake >= superStartStation && nowStake <= superEndStation && superStartStation < superEndStation) {
                    // 当前里程正处于超高线的区间范围内
                    double superDifference = endLine.getRatio() - startLine.getRatio();
                    double superMax = superEndStation - superStartStation;
                    double superRatio = (nowStake - superStartStation) / superMax;

                    // Type 0 interpolates linearly, and any other type uses 3t²-2t³. Example:
                    // rates 2 to 6 over stations 100 to 200 at 125 gives t 0.25. Linear gives 3,
                    // while the cubic gives 2 + 4*0.15625 = 2.625.
                    if (startLine.getSuperType() == 0) {
                        // 线性变化：使用线性插值
                        finalRate = superDifference / superMax * (nowStake - superStartStation) + startLine.getRatio();
                    } else {
                        // 缓和曲线：使用3次曲线缓和变化值
                        finalRate = superDifference * (3 * Math.pow(superRatio, 2) - 2 * Math.pow(superRatio, 3)) + startLine.getRatio();
                    }
                    // Only interpolated rates are rounded to five decimals; step values keep their
                    // stored precision.
                    finalRate = NumberFormatUtils.roundToFiveDecimals(finalRate);
                }
            }
        }

        return finalRate;
    }

    /**
     * Returns the road width at nowStake from its width control lines, following the same step and
     * interval rules as the rate calculation. Widths between consecutive control stations are
     * interpolated by the start line's transition type.
     */
    private static double getSuperWidth
    (CurveH curveH, double nowStake, double initialWidth, List<SuperWidthLine> widthLines) {
        double finalWidth = initialWidth;
        if (widthLines.size() == 1) {
            // 只有一项加宽信息，以第一项加宽控制里程为标准
            SuperWidthLine firstLine = widthLines.get(0);
            boolean isBuChai = firstLine.getStakeFlag() == 1;
            double nowWidthStake = StakeCalculator.getActualStake(curveH, firstLine.getSuperStake(), isBuChai);
            if (nowStake < nowWidthStake) {
                // 当前里程小于加宽控制里程，使用初始宽度
            } else {
                // 当前里程大于加宽控制里程，需要使用该项加宽控制宽度
                finalWidth = firstLine.getWidth();
            }
        } else {
            // 有2条以上加宽
            SuperWidthLine lastWidthLine = widthLines.get(widthLines.size() - 1);
            boolean lastLineIsBuChai = lastWidthLine.getStakeFlag() == 1;
            double lastWidthStake = StakeCalculator.getActualStake(curveH, lastWidthLine.getSuperStake(), lastLineIsBuChai);
            if (nowStake < lastWidthStake) {
                // 当前里程小于最后一项加宽控制里程，使用初始宽度
            } else {
                // 当前里程大于最后一项加宽控制里程，需要使用最后一项加宽控制宽度
                finalWidth = lastWidthLine.getWidth();
            }

            for (int i = 0; i < widthLines.size() -1; i++) {
                // 遍历所有的加宽线
                SuperWidthLine startLine = widthLines.get(i);
                SuperWidthLine endLine = widthLines.get(i + 1);

                boolean startBCH = startLine.getStakeFlag() == 1;
                boolean endBCH = endLine.getStakeFlag() == 1;
                double start = StakeCalculator.getActualStake(curveH, startLine.getSuperStake(), startBCH);
                double end = StakeCalculator.getActualStake(curveH, endLine.getSuperStake(), endBCH);

                if (nowStake >= start && nowStake <= end && start < end) {
                    // 当前桩号在这个区间中
                    double startWidth = startLine.getWidth();
                    double endWidth = endLine.getWidth();
                    double superDif = endWidth - startWidth;
                    double superMax = end - start;
                    double use = (nowStake - start) / superMax;
                    // Type 0 is linear, type 1 uses 3t²-2t³, and any other value uses 4t³-3t⁴.
                    // Example: widths 0 to 2 at t 0.5 give 1, 1, and 2*0.3125 = 0.625
                    // respectively.
                    if (startLine.getSuperType() == 0) {
                        // 线性加宽
                        finalWidth = superDif / superMax * (nowStake - start) + startWidth;
                    } else if (startLine.getSuperType() == 1) {
                        // 3次曲线缓和
                        finalWidth = superDif * (3 * Math.pow(use, 2) - 2 * Math.pow(use, 3)) + startWidth;
                    } else {
                        // 4次抛物线
                        finalWidth = superDif * (4 * Math.pow(use, 3) - 3 * Math.pow(use, 4)) + startWidth;
                    }

                    // Only interpolated widths are rounded to five decimals.
                    finalWidth = NumberFormatUtils.roundToFiveDecimals(finalWidth);
                }

            }

        }

        return finalWidth;
    }

    /**
     * 标准断面超高
     *
     * @param curveH        平曲线（圆曲线或缓和曲线）
     * @param nowStake      当前里程
     * @param standRoadData 标准截面数据
     * @return 应用超高和加宽后的断面线
     */
    public static RoadModelLine applySuperHigh(CurveH curveH, double nowStake, RoadModelLine standRoadData) {
        // A null section shows an error toast and returns null.
        if (standRoadData == null) {
            ToastUtils.showError("\u6807\u51c6\u6a2a\u65ad\u9762\u6570\u636e\u9519\u8bef");
            return null;
        }

        RoadSlopeDao dao = new RoadSlopeDao();

        // The passed object is updated in place and returned as the same instance. Offsets and
        // heights are not recomputed here, unlike in the list version.
        List<SuperHighLine> superHighLineList = dao.getSuperHighLinesByRoadLine(standRoadData.getUuid());
        if (superHighLineList != null && !superHighLineList.isEmpty()) {
            // 超高率
            standRoadData.setRatio(getSuperHighRatio(curveH, nowStake, standRoadData.getRatio(), superHighLineList));
        }

        List<SuperWidthLine> superWidthLines = dao.getSuperWidthLinesByRoadLine(standRoadData.getUuid());
        if (superWidthLines != null && !superWidthLines.isEmpty()) {
            // 加宽
            standRoadData.setRoadWidth(getSuperWidth(curveH, nowStake, standRoadData.getRoadWidth(), superWidthLines));
        }

        return standRoadData;
    }

    /**
     * 标准断面超高
     *
     * @param curveH    平曲线（圆曲线或缓和曲线）
     * @param nowStake  当前里程
     * @param leftLines 左侧车道线列表
     * @param rightLines 右侧车道线列表
     * @return 左右两侧拼接后的断面线列表
     */
    public static List<RoadModelLine> applySuperHighToLines(
            CurveH curveH,
            double nowStake,
            List<RoadModelLine> leftLines,
            List<RoadModelLine> rightLines) {
        // An error is shown only when both sides are null or empty; one empty side is accepted.
        if ((leftLines == null || leftLines.isEmpty()) && (rightLines == null || rightLines.isEmpty())) {
            ToastUtils.showError("\u6807\u51c6\u6a2a\u65ad\u9762\u6570\u636e\u9519\u8bef");
            return null;
        }

        // The curve is needed to convert control stakes, so a null curve stops before any lookup.
        if (curveH == null) {
            ToastUtils.showError("\u5e73\u66f2\u7ebf\u6570\u636e\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u5224\u65ad\u8d85\u9ad8\u91cc\u7a0b");
            return null;
        }

        RoadSlopeDao dao = new RoadSlopeDao();

        // 左侧断面
        if (leftLines != null && !leftLines.isEmpty()) {
            // 左侧断面，遍历判断所有断面线的超高和加宽
            for (int i = leftLines.size() - 1; i >= 0; i--) {
                // Each line is updated from its own uuid, so the reverse order on the left does
                // not change the results. Both lists are modified in place.
                RoadModelLine lineData = leftLines.get(i);

                // 超高
                List<SuperHighLine> superHighLines = dao.getSuperHighLinesByRoadLine(lineData.getUuid());
                if (superHighLines != null && !superHighLines.isEmpty()) {
                    double ratio = getSuperHighRatio(curveH, nowStake, lineData.getRatio(), superHighLines);
                    leftLines.get(i).setRatio(ratio);
                }

                // 加宽
                List<SuperWidthLine> superWidthLines = dao.getSuperWidthLinesByRoadLine(lineData.getUuid());
                if (superWidthLines != null && !superWidthLines.isEmpty()) {
                    double Width = getSuperWidth(curveH, nowStake, lineData.getRoadWidth(), superWidthLines);
                    leftLines.get(i).setRoadWidth(Width);
                }
            }
            // 重新计算坐标
            layoutRoadLines(leftLines, 0);
        }

        // 右侧断面
        if (rightLines != null && !rightLines.isEmpty()) {
            // 右侧断面，遍历判断所有断面线的超高和加宽
            for (int i = 0; i < rightLines.size(); i++) {
                RoadModelLine lineData = rightLines.get(i);

                // 超高
                List<SuperHighLine> superHighLines = dao.getSuperHighLinesByRoadLine(lineData.getUuid());
                if (superHighLines != null && !superHighLines.isEmpty()) {
                    double ratio = getSuperHighRatio(curveH, nowStake, lineData.getRatio(), superHighLines);
                    rightLines.get(i).setRatio(ratio);
                }

                // 加宽
                List<SuperWidthLine> superWidthLines = dao.getSuperWidthLinesByRoadLine(lineData.getUuid());
                if (superWidthLines != null && !superWidthLines.isEmpty()) {
                    double Width = getSuperWidth(curveH, nowStake, lineData.getRoadWidth(), superWidthLines);
                    rightLines.get(i).setRoadWidth(Width);
                }
            }
            // 重新计算坐标
            layoutRoadLines(rightLines, 1);
        }

        // 拼接
        List<RoadModelLine> allLines = new ArrayList<>();
        // The result holds the left lines, then the right lines, each in its own list order; a
        // null side adds nothing.
        if(leftLines != null) {
            allLines.addAll(leftLines);
        }
        if(rightLines != null) {
            allLines.addAll(rightLines);
        }

        return allLines;
    }

    /**
     * Returns the perpendicular distance from (tarX, tarY) to the line through (x1, h1) and (x2,
     * h2), plus an above/below flag for the given slope side. It returns null when the two points
     * coincide.
     */
    public static CqwAndFlg computeCqwFlag
            (int slope_Ps,
             int N_area_Position_Flg,
             double x1,
             double h1,
             double x2,
             double h2,
             double tarX,
             double tarY) {
        CqwAndFlg result = new CqwAndFlg();

        //该点到线方程的距离公式
        double a = (x1 - x2), b = (h2 - h1), c = (h1 * x2 - h2 * x1),
               d = a * a + b * b;
        // When a and b are both zero the points coincide and no line is defined. Returning here
        // stops the division by sqrt(d) = 0.
        if (a == 0 && b == 0) {
            return null;
        }
        // The line is written as a·y + b·x + c = 0. Example: points (0,0) and (2,0) with target
        // (1,3) give a -2, b 0, c 0, so the distance is |-6|/2 = 3.
        double c_qw = Math.abs(a * tarY + b * tarX + c) / Math.sqrt(d);


        //判断是断面 上 还是 下 边坡
        //1. A与B连线为切线方向
        double[] v_ab = GeometryUtil.vectorDiff(x1, h1, x2, h2);
        //2. A到待计算点计算向量
        double[] v_at = GeometryUtil.vectorDiff(x1, h1, tarX, tarY);
        //计算叉乘,判断正负
        double cross = v_ab[0] * v_at[1] - v_ab[1] * v_at[0];

        result.setQcw(NumberFormatUtils.roundToDefaultDecimals(c_qw));
        // A zero cross product means the point is on the line (flag 2). On a left slope (slope_Ps
        // 0), flag 1 is set when the cross sign matches N_area_Position_Flg (1 with positive, -1
        // with negative), otherwise 0. Every other slope_Ps reverses the flags. An
        // N_area_Position_Flg other than ±1 gives 0 on the left and 1 on the right.
        if (cross == 0) {
            // 点在线上
            result.setOver_under_flg(2);
        } else if (slope_Ps == 0) {
            // ****************************
            // 左侧坡
            // ****************************
            if (N_area_Position_Flg == 1 && cross > 0 ||
                    (N_area_Position_Flg == -1 && cross < 0)) {
                result.setOver_under_flg(1);
            } else {
                result.setOver_under_flg(0);
            }
        } else {
            // ****************************
            // 右侧坡
            // ****************************
            if (N_area_Position_Flg == 1 && cross > 0 ||
                    (N_area_Position_Flg == -1 && cross < 0)) {
                result.setOver_under_flg(0);
            } else {
                result.setOver_under_flg(1);
            }
        }

        return result;
    }

    /**
     * 依次计算断面线的起终点偏距和偏高（startPosition 为 0 时向负方向延伸）
     */
    private static void layoutRoadLines(List<RoadModelLine> lines, int startPosition) {
        // Example with left layout: a line of width 3, ratio 2, height 0 runs from offset 0 to -3
        // and from height 0 to 0.06. The next line, width 2, ratio 2, height 0.1, starts at -3 and
        // 0.16, and ends at -5 and 0.2.
        for (int i = 0; i < lines.size(); i++) {
            double width = lines.get(i).getRoadWidth();
            double slopeOffsetH = lines.get(i).getRatio();
            double roadHeight = lines.get(i).getRoadHeight();

            double startX = 0;
            double endX;
            double endY;

            // Each later line starts at the previous end offset. Its own road height is added to
            // the previous end height, so heights accumulate along the list.
            if (i != 0) {
                startX = lines.get(i - 1).getEndOffset();
                roadHeight += lines.get(i - 1).getEndDH();
            }

            if (startPosition == 0) {
                endX = startX - width;
            } else {
                endX = startX + width;
            }

            // The ratio is a percent, e.g. width 3.5 at -2 drops 0.07 from the start height.
            endY = width * slopeOffsetH / 100 + roadHeight;

            lines.get(i).setStartOffset(startX);
            lines.get(i).setEndOffset(endX);
            lines.get(i).setStartDH(roadHeight);
            lines.get(i).setEndDH(endY);

            // Road numbers are reset to the list index, so they follow list order.
            lines.get(i).setRoadNumber(i);
        }
    }

    /**
     * 计算边坡线上一点的偏距
     *
     * @param lastPoint   经过的点
     * @param lastOffset  经过点的偏距
     * @param lastStation 经过点的里程
     * @param nowStation  需要计算的点的里程
     * @param direction   方向系数
     * @return 当前点的偏距
     */
    public static double computeOffsetAlongLine
    (SlopeModelLine lastPoint, double lastOffset, double lastStation, double nowStation, int direction) {
        // tan(atan(r)) returns r up to floating-point error, so the result is lastOffset +
        // |Δstation|·ratio·direction. Example: offset 10, ratio 0.5, distance 4, direction -1
        // gives 8.
        double angle = Math.atan(lastPoint.getRatio());
        double nowDH = lastOffset + Math.abs(nowStation - lastStation) * Math.tan(angle) * direction;
        return NumberFormatUtils.roundToDefaultDecimals(nowDH);
    }

    /**
     * 计算边坡上一点的偏高
     *
     * @param slopeModel  边坡模型
     * @param lastPoint   经过的点
     * @param middleDH    结构物偏距
     * @param lastStation 经过点的里程
     * @param nowStation  需要计算的点的里程
     * @return 当前点的偏高
     */
    public static double computeSlopePoint
    (SlopeModel slopeModel, SlopeModelLine lastPoint, double middleDH, double lastStation, double nowStation) {
        // For line type 3 the result is middleDH itself, whatever the stations.
        if (lastPoint.getLineType() == 3) {
            // 封底线
            return NumberFormatUtils.roundToDefaultDecimals(middleDH);
        }

        double lastOffset;
        // Only the size of the station difference is used, because both branches take its absolute
        // value.
        double nowStake = nowStation - lastStation;

        // Type 0 treats the ratio as run per unit of rise: tan(π/2 - atan(r)) equals 1/r for
        // positive r. Example: ratio 1.5 and difference 3 give a = 2. Side slope type 0 subtracts
        // a, and any other type adds it.
        if (lastPoint.getCalculateType() == 0) {
            double delta = Math.atan(lastPoint.getRatio());
            double a = Math.abs(nowStake) * Math.tan(Math.PI / 2 - delta);
            if (slopeModel.getSideSlopeType() == 0) {
                // 向左坡
                lastOffset = middleDH - a;
            } else {
                // 向右坡
                lastOffset = middleDH + a;
            }
        } else {
            // 系数法
            double ratio = lastPoint.getRatio() / 100;
            // The coefficient method reads the ratio as a percent and always adds, e.g. 2% over 5
            // gives middleDH + 0.1, whatever the slope side.
            lastOffset = middleDH + Math.abs(nowStake) * ratio;
        }

        return NumberFormatUtils.roundToDefaultDecimals(lastOffset);
    }
}
