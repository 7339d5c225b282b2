/*
 * Static helpers that turn plane coordinates into mileage, offset and height difference against a
 * horizontal curve (CurveH) and a vertical curve (CurveV), and turn those values back into
 * coordinates. They also interpolate the centerline lift and offset values stored for an alignment
 * and find the mileage range shared by an alignment's horizontal and vertical elements. Stored
 * stakes are passed through getActualStake before they are compared with an actual mileage. Most
 * coordinate results are rounded with roundToDefaultDecimals. The lenient variants catch any
 * exception, show an error toast and return null, while getXYZStrict and getVerticalAtMileage pass
 * exceptions to the caller. The class keeps no state between calls, and each database-backed
 * method creates its own DesignDao.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d;

import android.text.TextUtils;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;

import java.util.List;

/**
 * 里程相关计算
 */
public class StakeCalculator {

    /**
     * 根据坐标计算里程值，偏距值，高程差
     *
     * @param curveH 平曲线
     * @param curveV 竖曲线
     * @param x      x
     * @param y      y
     * @param z      z
     */
    public static double[] getMileageOffsetDiff(CurveH curveH, CurveV curveV, double x, double y, double z) {
        // Stays null if anything in the try block throws, so callers must check for null before
        // reading the array.
        double[] mileageOffsetDiff = null;
        try {
            // hxy[0] is used as the mileage and hxy[1] as the offset in the returned array.
            double[] hxy = curveH.xy2KO(x, y);

            // The design height is looked up with the unrounded mileage, so the rounding below
            // does not shift the lookup.
            double vh = curveV.HightByMilleage(hxy[0]);

            hxy[0] = NumberFormatUtils.roundToDefaultDecimals(hxy[0]);
            hxy[1] = NumberFormatUtils.roundToDefaultDecimals(hxy[1]);
            // The sign is measured height minus design height: with z = 105.2 and a design height
            // of 104.7, the result is 0.5.
            vh = z - vh;
            vh = NumberFormatUtils.roundToDefaultDecimals(vh);

            mileageOffsetDiff = new double[3];

            mileageOffsetDiff[0] = hxy[0];
            mileageOffsetDiff[1] = hxy[1];
            mileageOffsetDiff[2] = vh;

        } catch (Exception e) {
            ToastUtils.showError("里程计算失败，请确认输入数据是否正确");
            e.printStackTrace();
        }

        return mileageOffsetDiff;
    }

    /**
     * 根据坐标计算里程值，偏距值，高程差（竖曲线为空时高程差为0）
     *
     * @param curveH 平曲线
     * @param curveV 竖曲线，可为空
     * @param x      x
     * @param y      y
     * @param z      z
     */
    public static double[] getMileageOffsetDiffNullable(CurveH curveH, CurveV curveV, double x, double y, double z) {
        double[] mileageOffsetDiff = null;
        try {
            double[] hxy = curveH.xy2KO(x, y);

            // Without a vertical curve the height difference stays 0, not z, while mileage and
            // offset are still computed.
            double vh = 0;
            if (curveV != null) {
                vh = NumberFormatUtils.roundToDefaultDecimals(z - curveV.HightByMilleage(hxy[0]));
            }

            mileageOffsetDiff = new double[3];

            mileageOffsetDiff[0] = NumberFormatUtils.roundToDefaultDecimals(hxy[0]);
            mileageOffsetDiff[1] = NumberFormatUtils.roundToDefaultDecimals(hxy[1]);
            mileageOffsetDiff[2] = vh;

        } catch (Exception e) {
            ToastUtils.showError("里程计算失败，请确认输入数据是否正确");
            e.printStackTrace();
        }

        return mileageOffsetDiff;
    }

    // 根据里程值求所在抬升
    public static double getLiftAtStake(CurveH curveH, double firstStake, double actualStake, String alignmentId) {

        // firstStake is the fallback value returned when there is no alignment id, no horizontal
        // curve, no stored lift, or no interval that brackets actualStake.
        double lift = firstStake;

        if (TextUtils.isEmpty(alignmentId)) {
            return lift;
        }
        if (curveH == null) {
            return lift;
        }

        DesignDao designDao = new DesignDao();
        // The list is used in the order the DAO returns it; the first/last clamping and the
        // interval search give interpolated results only if it is ascending by stake.
        List<CenterLineLift> centerLineLifts = designDao.getCenterLineLiftsByAlignment(alignmentId);

        if (centerLineLifts == null || centerLineLifts.isEmpty()) {
            return lift;
        } else {
            CenterLineLift firstLift = centerLineLifts.get(0);
            // A single stored lift applies along the whole alignment.
            if (centerLineLifts.size() == 1) {
                return firstLift.getLiftValue();
            }

            // The stored stake is converted with getActualStake, where stake flag 1 passes
            // containLink as true; at or before the first lift stake, the first value is held
            // constant.
            if (actualStake <= getActualStake(curveH, firstLift.getLiftStake(),
                    firstLift.getStakeFlag() == 1)) {
                return firstLift.getLiftValue();
            }

            CenterLineLift lastLift = centerLineLifts.get(centerLineLifts.size() - 1);
            // At or beyond the last lift stake, the last value is held constant.
            if (actualStake >= getActualStake(curveH, lastLift.getLiftStake(),
                    lastLift.getStakeFlag() == 1)) {
                return lastLift.getLiftValue();
            }

            // The first pair whose converted stakes bracket actualStake wins, so a stake on a
            // shared boundary takes the earlier interval.
            for (int i = 0; i < centerLineLifts.size() - 1; i++) {
                CenterLineLift preLift = centerLineLifts.get(i);
                CenterLineLift nextLift = centerLineLifts.get(i + 1);

                double preStake = getActualStake(curveH, preLift.getLiftStake(), preLift.getStakeFlag() == 1);
                double nextStake = getActualStake(curveH, nextLift.getLiftStake(), nextLift.getStakeFlag() == 1);

                if (actualStake >= preStake &&
                        actualStake <= nextStake) {
                    // Lift type 0 holds the earlier value across the interval, and any other type
                    // interpolates linearly toward the next value.
                    if (preLift.getLiftType() == 0) {
                        lift = preLift.getLiftValue();
                    } else {
                        double liftDiff = nextLift.getLiftValue() - preLift.getLiftValue();
                        double stakeDiff = nextStake - preStake;

                        // A zero stake difference would divide by zero, so the earlier value is
                        // used.
                        if (liftDiff == 0 || stakeDiff == 0) {
                            lift = preLift.getLiftValue();
                        } else {
                            double preToSubStake = actualStake - preStake;

                            // Example: a lift of 0.2 at stake 100, 0.6 at stake 200, and an actual
                            // stake of 150 give 0.4 / 100 * 50 + 0.2 = 0.4.
                            lift = liftDiff / stakeDiff * preToSubStake
                                    + preLift.getLiftValue();
                        }
                    }

                    break;
                }
            }
        }

        return lift;
    }

    // 根据里程值求所在偏移
    public static double getOffsetAtStake(CurveH curveH, double firstOffset, double actualStake, String alignmentId) {

        // firstOffset is returned when there is no alignment id, no curve, no stored offsets, or
        // no bracketing interval.
        double offset = firstOffset;

        if (TextUtils.isEmpty(alignmentId)) {
            return offset;
        }
        if (curveH == null) {
            return offset;
        }

        DesignDao designDao = new DesignDao();
        List<CenterLineOffset> centerLineOffsets = designDao.getOffsetsByAlignment(alignmentId);

        if (centerLineOffsets == null || centerLineOffsets.isEmpty()) {
            return offset;
        } else {
            CenterLineOffset firstOffsetObject = centerLineOffsets.get(0);
            if (centerLineOffsets.size() == 1) {
                return firstOffsetObject.getOffsetValue();
            }

            // Same clamping as for lifts: the first value applies at or before the first converted
            // stake.
            if (actualStake <= getActualStake(curveH, firstOffsetObject.getOffsetStake(),
                    firstOffsetObject.getStakeFlag() == 1)) {
                return firstOffsetObject.getOffsetValue();
            }

            CenterLineOffset lastOffset = centerLineOffsets.get(centerLineOffsets.size() - 1);
            if (actualStake >= getActualStake(curveH, lastOffset.getOffsetStake(),
                    lastOffset.getStakeFlag() == 1)) {
                return lastOffset.getOffsetValue();
            }

            for (int i = 0; i < centerLineOffsets.size() - 1; i++) {
                CenterLineOffset preOffset = centerLineOffsets.get(i);
                CenterLineOffset nextOffset = centerLineOffsets.get(i + 1);

                double preStake = getActualStake(curveH, preOffset.getOffsetStake(), preOffset.getStakeFlag() == 1);
                double nextStake = getActualStake(curveH, nextOffset.getOffsetStake(), nextOffset.getStakeFlag() == 1);

                if (actualStake >= preStake &&
                        actualStake <= nextStake) {

                    // Zero-length or reversed intervals are skipped, which keeps stakeDiff
                    // positive for the division below.
                    if (preStake >= nextStake) {
                        continue;
                    }

                    double stakeDiff = nextStake - preStake;
                    double valueDiff = nextOffset.getOffsetValue() - preOffset.getOffsetValue();

                    double numerator = actualStake - preStake;
                    // stakeRate runs from 0 at preStake to 1 at nextStake.
                    double stakeRate = numerator / stakeDiff;

                    // Offset type 0 holds the earlier value, type 1 interpolates linearly, and any
                    // other type uses the cubic 3t² − 2t³, which starts and ends with zero slope.
                    if (preOffset.getOffsetType() == 0) {

                        offset = preOffset.getOffsetValue();

                    } else if (preOffset.getOffsetType() == 1) {

                        if (valueDiff == 0 || numerator == 0) {
                            offset = preOffset.getOffsetValue();
                        } else {
                            offset = valueDiff / stakeDiff *
                                    numerator + preOffset.getOffsetValue();
                        }

                    } else {
                        // Example: with t = 0.25, 0.1875 − 0.03125 = 0.15625; a value difference
                        // of 2 and an earlier value of 1 give 1.3125, then rounded to five
                        // decimals.
                        double stakeRateSq3 = 3 * Math.pow(stakeRate, 2);
                        double stakeRateCb2 = 2 * Math.pow(stakeRate, 3);
                        offset = (stakeRateSq3 - stakeRateCb2) * valueDiff + preOffset.getOffsetValue();
                        offset = NumberFormatUtils.roundToFiveDecimals(offset);
                    }

                    break;
                }
            }

        }

        return offset;
    }

    /**
     * 根据里程值获取纵坡所在坡
     *
     * @param actualMileage 实际里程
     */
    public static double getVerticalAtMileage(CurveV curveV, double actualMileage) throws Exception {
        // 找到所在坡的竖曲线id
        int I = curveV.SearchCurveByMilleage(actualMileage);
        // A negative index means no vertical element contains the mileage; the exception goes to
        // the caller.
        if (I < 0) throw new Exception("Vertical:SearchCurveByMilleage:里程值不在竖曲线范围内");

        return curveV.Vertical.get(I).i1;
    }

    /**
     * 根据当前定线，获取里程范围
     *
     * @param alignment 当前定线
     * @return 返回里程范围，如果查找不到填充失败原因
     */
    public static StakeScope getStakeScope(Alignment alignment) {

        // Start and end default to 0, so a result that carries an error still has numeric bounds.
        StakeScope stakeScope = new StakeScope();
        stakeScope.setStartStake(0D);
        stakeScope.setEndStake(0D);

        if (alignment == null) {
            stakeScope.setError("当前定线信息为空，请选择定线");
            return stakeScope;
        }

        double hStartMileage;
        double hMidMileage;
        double vStartMileage;
        double vEndMileage;

        DesignDao designDao = new DesignDao();
        List<AlignmentXY> xyList = designDao.getAlignmentXys(alignment.getUuid());
        if (xyList == null || xyList.isEmpty()) {
            stakeScope.setError("当前定线没有平曲线定线信息");
            return stakeScope;
        }
        List<AlignmentH> hList = designDao.getAlignmentHs(alignment.getUuid());
        if (hList == null || hList.isEmpty()) {
            stakeScope.setError("当前定线没有竖曲线定线信息");
            return stakeScope;
        }

        {

            hStartMileage = xyList.get(0).getMileageStake();
            // The horizontal end moves to an element's start plus getLong_curve whenever that
            // element starts at or past the current end. Example: elements at 0 (length 100) and
            // 100 (length 50) give 150.
            hMidMileage = xyList.get(0).getMileageStake() + xyList.get(0).getLong_curve();

            for (AlignmentXY alignmentXy : xyList) {
                if (hStartMileage > alignmentXy.getMileageStake()) {
                    hStartMileage = alignmentXy.getMileageStake();
                }
                if (hMidMileage <= alignmentXy.getMileageStake()) {
                    hMidMileage = alignmentXy.getMileageStake() +
                            alignmentXy.getLong_curve();
                }
            }

            // The vertical range is the smallest and largest getMileage over all vertical
            // elements.
            vStartMileage = hList.get(0).getMileage();
            vEndMileage = hList.get(0).getMileage();

            for (AlignmentH alignmentH : hList) {
                if (vStartMileage > alignmentH.getMileage()) {
                    vStartMileage = alignmentH.getMileage();
                }
                if (vEndMileage < alignmentH.getMileage()) {
                    vEndMileage = alignmentH.getMileage();
                }
            }

            // Disjoint ranges are reported as an error, with both stakes left at 0.
            if (hStartMileage > vEndMileage ||
                    hMidMileage < vStartMileage) {
                stakeScope.setError("当前定线平曲线与竖曲线桩号没有交叉，请确认定线信息录入正确");
                return stakeScope;
            }

            // The result is the intersection, from the later start to the earlier end. Example:
            // horizontal 0–150 and vertical 20–140 give 20–140; only a horizontal end is rounded.
            if (hStartMileage < vStartMileage) {
                stakeScope.setStartStake(vStartMileage);
            } else {
                stakeScope.setStartStake(hStartMileage);
            }

            if (hMidMileage < vEndMileage) {
                stakeScope.setEndStake(NumberFormatUtils.roundToDefaultDecimals(hMidMileage));
            } else {
                stakeScope.setEndStake(vEndMileage);
            }

        }

        return stakeScope;
    }

    /**
     * Returns the direction at the end of an element as the start vector plus the turned angle in
     * radians, normalized. Straight elements, and elements with rotateCC 0, keep their start
     * vector. Type 3 turns by length / radius. Example for the two-radius case: length 60 with
     * radii 200 and 300 gives R = 0.3 and TanAngle = −0.05, a total of 0.25, which equals 60/400 +
     * 60/600.
     */
    public static double getCurveEndAngle(XYmodel xy_model) {
        double Corner; // 圆心角 弧度表示
        double TanAngle; // 切线转角 弧度表示

        // 弧长/半径
        if (xy_model.getLineType() == 0 || xy_model.getRotateCC() == 0) {
            return AngleUtil.normalizeAngle(xy_model.getVector()); // 直线或者无旋向
        } else if (xy_model.getLineType() == 3) {
            Corner = xy_model.getLength() / xy_model.getRadius();
            TanAngle = 0;
        } else if (xy_model.getRadius() == 0 && xy_model.getEnd_radius() == 0) {
            Corner = 0;
            TanAngle = 0;
        } else {
            double PL, R; // 缓和曲线参数
            if (xy_model.getRadius() == 0) {
                R = 0;
                PL = xy_model.getLength() * xy_model.getEnd_radius();
            } else if (xy_model.getEnd_radius() == 0) {
                R = 0;
                PL = xy_model.getLength() * xy_model.getRadius();
            } else {
                R = (xy_model.getLength()) / (xy_model.getRadius());
                PL = ((xy_model.getLength()) * (xy_model.getRadius()) * (xy_model.getEnd_radius())) / ((xy_model.getRadius()) - (xy_model.getEnd_radius()));
            }

            // Example for a zero start radius: length 60 and end radius 300 give PL = 18000 and
            // TanAngle = 3600 / 36000 = 0.1.
            if (PL == 0) TanAngle = 0;
            else TanAngle = Math.pow((xy_model.getLength()), 2) / (2 * PL);
            Corner = R;

        }
        return AngleUtil.normalizeAngle((xy_model.getVector() + (Corner + TanAngle)));
    }

    /**
     * Evaluates the design height with a height difference of 0; a null curve or any exception
     * yields 0.
     */
    public static double getHeightAtMileage(CurveV curveV, double mileage) {
        try {
            double z = 0;
            if (curveV != null) {
                z = curveV.KOH2z(mileage, 0);
            }
            z = NumberFormatUtils.roundToDefaultDecimals(z);
            return z;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null both for a missing curve and for a failed conversion.
     */
    public static MyStake getActualMileage(CurveH curveH, double fakeMileage) {
        if (curveH == null) {
            return null;
        }
        try {
            return curveH.GetActualMileage(fakeMileage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据里程偏移高差获取XYZ值
     *
     * @param curveH  平曲线
     * @param curveV  竖曲线
     * @param mileage 里程值
     * @param offset  偏移值
     * @param heightDiff 高差值
     * @return [x, y, z]
     */
    public static double[] getXYZ(CurveH curveH, CurveV curveV, double mileage,
                                  double offset, double heightDiff) {

        double[] resultXYZ = null;

        try {
            // Any exception from either curve leaves resultXYZ null after the error toast.
            double[] hxy = curveH.KO2xyNoBroken(mileage, offset);
            double vh = curveV.KOH2z(mileage, heightDiff);

            resultXYZ = new double[3];

            resultXYZ[0] = NumberFormatUtils.roundToDefaultDecimals(hxy[0]);
            resultXYZ[1] = NumberFormatUtils.roundToDefaultDecimals(hxy[1]);
            resultXYZ[2] = NumberFormatUtils.roundToDefaultDecimals(vh);

        } catch (Exception e) {
            ToastUtils.showError("坐标计算失败，请确认输入数据是否正确");
            e.printStackTrace();
        }

        return resultXYZ;
    }

    /**
     * 根据里程偏移高差获取XYZ值，异常向上抛出
     *
     * @param curveH  平曲线
     * @param curveV  竖曲线
     * @param mileage 里程值
     * @param offset  偏移值
     * @param heightDiff 高差值
     * @return [x, y, z]
     */
    public static double[] getXYZStrict(CurveH curveH, CurveV curveV, double mileage,
                                        double offset, double heightDiff) throws Exception {

        // The same computation as getXYZ, but without a catch, so the caller handles failures and
        // never receives null.
        double[] hxy = curveH.KO2xyNoBroken(mileage, offset);
        double vh = curveV.KOH2z(mileage, heightDiff);

        double[] resultXYZ = new double[3];

        resultXYZ[0] = NumberFormatUtils.roundToDefaultDecimals(hxy[0]);
        resultXYZ[1] = NumberFormatUtils.roundToDefaultDecimals(hxy[1]);
        resultXYZ[2] = NumberFormatUtils.roundToDefaultDecimals(vh);

        return resultXYZ;
    }

    // 竖曲线为空时高程按0计算
    public static double[] getXYZNullable(CurveH curveH, CurveV curveV, double mileage,
                                          double offset, double heightDiff) {

        double[] resultXYZ = null;

        try {
            double[] hxy = curveH.KO2xyNoBroken(mileage, offset);
            // Without a vertical curve, z is 0 rather than the height difference.
            double vh = 0;
            if (curveV != null) {
                vh = curveV.KOH2z(mileage, heightDiff);
            }

            resultXYZ = new double[3];

            resultXYZ[0] = NumberFormatUtils.roundToDefaultDecimals(hxy[0]);
            resultXYZ[1] = NumberFormatUtils.roundToDefaultDecimals(hxy[1]);
            resultXYZ[2] = NumberFormatUtils.roundToDefaultDecimals(vh);

        } catch (Exception e) {
            ToastUtils.showError("坐标计算失败，请确认输入数据是否正确");
            e.printStackTrace();
        }

        return resultXYZ;
    }

    /**
     * 获取里程所在的XY线元
     *
     * @param alignment 定线
     * @param mileage   里程值
     * @return XY线元
     */
    public static AlignmentXY getAlignmentXYAt(Alignment alignment, double mileage) {
        if (alignment == null) {
            return null;
        }
        DesignDao designDao = new DesignDao();
        List<AlignmentXY> alignmentXYList = designDao.getAlignmentXys(alignment.getUuid());
        if (alignmentXYList == null || alignmentXYList.isEmpty()) {
            return null;
        }
        // An element matches when the mileage lies from its getMileage start through start plus
        // getLong_curve, end included. The first match in list order is returned, so a boundary
        // mileage goes to the earlier element, and null means no element contains it.
        for (int i = 0; i < alignmentXYList.size(); i++) {
            AlignmentXY alignmentXY = alignmentXYList.get(i);
            if (mileage >= alignmentXY.getMileage() &&
                    GeometryUtil.roundTo((mileage - alignmentXY.getMileage()), 10) <=
                            GeometryUtil.roundTo((alignmentXY.getLong_curve()), 10)) {
                return alignmentXY;
            }
        }
        return null;
    }

    /**
     * Converts a stored stake with curveH.getHK().calcDistance. A null curve or an exception
     * returns the stake unchanged, so callers silently fall back to the stored value.
     */
    public static double getActualStake(CurveH curveH, double fakeStake, boolean containLink) {

        if (curveH == null) {
            return fakeStake;
        }

        try {
            return curveH.getHK().calcDistance(fakeStake, containLink);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fakeStake;
    }
}
