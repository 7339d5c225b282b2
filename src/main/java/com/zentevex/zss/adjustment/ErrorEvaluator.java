/*
 * Checks survey observations against the tolerances in a CpTemplateParameter and reports each
 * breach in a MeasureErrorInfo. Three aggregators each compute a spread from raw observations: per
 * point and direction, the zero closure of one round, and the spreads within one round. Each
 * persists its error entity through CpDao2 (computePointErrors only when isFirst is true) and then
 * passes it to buildErrorInfo. buildErrorInfo converts radians to arc-seconds or metres to
 * millimetres, compares the result with the tolerance and collects one record per breach.
 * buildSingleDataErrorInfo runs the same comparison on a single observation without touching the
 * database, and a tolerance of 0 switches its check off in every method.
 */
package com.zentevex.zss.adjustment;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.cp.dao.CpDao2;
import com.zentevex.zss.f_cp.entity.CpRawData;
import com.zentevex.zss.f_cp.entity.CpStation;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.entity.CpTemplateParameter;
import com.zentevex.zss.f_cp.entity.error.CpCircleEachError;
import com.zentevex.zss.f_cp.entity.error.CpPointEachError;
import com.zentevex.zss.f_cp.entity.error.CpZeroError;
import com.zentevex.zss.f_traverse.entity.error.ErrorPointDataInfo;
import com.zentevex.zss.f_traverse.entity.error.ErrorStringDataInfo;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorCode;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * className: ErrorEvaluator
 * </p>
 * <p>
 * description : 误差评定
 * </p>
 */
public class ErrorEvaluator {
    /**
     * Description 计算每个点位每个方向测回的误差值，点位与方向唯一索引
     */
    public static MeasureErrorInfo computePointErrors(CpTemplateParameter optionParameters, CpTask cpTask, int currentStationNum,
                                                      List<CpStation> stations, List<CpRawData> allRawData,
                                                      boolean isFirst) {
        MeasureErrorInfo measureErrorInfo;
        CpDao2 errorDao = new CpDao2();
        List<CpPointEachError> pointErrors = new ArrayList<>();
        for (CpStation station : stations) {
            // sumNum only records whether a matching observation has been seen, so the first match
            // seeds min and max. A station with no matching observation keeps all four at 0 and
            // gets spreads of 0.
            int sumNum = 0;
            double maxH = 0;
            double minH = 0;
            double maxD = 0;
            double minD = 0;
            // 对所有原始数据进行循环判断
            for (CpRawData cpRawData : allRawData) {
                // An observation belongs to this station only if both point UUID and point type
                // match, and any observation whose name contains "-闭合" is ignored.
                if (!cpRawData.getPointName().contains("-闭合") && cpRawData.getPointUuid().equals(station.getPointUuid()) && cpRawData.getPointType() == station.getPointType()) {
                    if (sumNum == 0) {
                        sumNum += 1;
                        maxH = cpRawData.getErrorHAngle();
                        minH = cpRawData.getErrorHAngle();
                        maxD = cpRawData.getErrorDistance();
                        minD = cpRawData.getErrorDistance();
                    } else {
                        if (minH > cpRawData.getErrorHAngle()) {
                            minH = cpRawData.getErrorHAngle();
                        }
                        if (maxH < cpRawData.getErrorHAngle()) {
                            maxH = cpRawData.getErrorHAngle();
                        }
                        if (minD > cpRawData.getErrorDistance()) {
                            minD = cpRawData.getErrorDistance();
                        }
                        if (maxD < cpRawData.getErrorDistance()) {
                            maxD = cpRawData.getErrorDistance();
                        }
                    }
                }
            }
            // 根据taskuuid、测站号和点位uuid来查询pointError对象
            CpPointEachError pointError = errorDao.queryPointError(cpTask.getUuid(), currentStationNum, station.getPointUuid());
            // 如果该点位该方向第一次测量
            if (pointError == null) {
                // This is the first evaluation of this point at this station, so a new entity is
                // keyed by task UUID, station number and point UUID. Otherwise the stored row is
                // overwritten with the new spreads.
                pointError = new CpPointEachError();
                pointError.setTaskUuid(cpTask.getUuid());
                pointError.setStationNum(currentStationNum);
                pointError.setPointName(station.getPointName());
                pointError.setPointUuid(station.getPointUuid());
            }
            // The spread is max minus min; for example, angle errors of 0.00010 and 0.00004 rad
            // give 0.00006 rad. Angles are kept to twelve decimals and distances to the default
            // precision.
            pointError.setErrorHEachDirection(NumberFormatUtils.roundToTwelveDecimals(maxH - minH));
            pointError.setErrorDEachDirection(NumberFormatUtils.roundToDefaultDecimals(maxD - minD));

            pointErrors.add(pointError);
        }
        // Only the first call persists. Later calls still rebuild and evaluate the spreads, but
        // they leave the stored rows unchanged.
        if (isFirst) {
            // 保存到数据库
            errorDao.savePointErrors(pointErrors);
        }
        // 生成观测数据中有错误/超限的error信息
        measureErrorInfo = buildErrorInfo(optionParameters, null, null, pointErrors);

        return measureErrorInfo;
    }

    /**
     * Description 拼接所有的err信息
     */
    public static MeasureErrorInfo buildErrorInfo(CpTemplateParameter optionParameters, CpZeroError cpZeroError,
                                                  CpCircleEachError cpCircleEachError,
                                                  List<CpPointEachError> cpPointEachErrors) {
        // Any of the three error inputs may be null and is then skipped, which lets each
        // aggregator reuse this method for its own checks. String records carry only a code, while
        // point records carry a label, the tolerance, the actual value and a code.
        MeasureErrorInfo measureErrorInfo = new MeasureErrorInfo();

        List<ErrorStringDataInfo> errorStringDataInfoList = new ArrayList<>();
        List<ErrorPointDataInfo> errorPointDataInfoList = new ArrayList<>();
        if (cpZeroError != null) {
            // 如果左右归零差都无效(9999)
            if (cpZeroError.getErrorLeftHZero() == 9999 && cpZeroError.getErrorRightHZero() == 9999) {
                // 9999 is the marker buildZeroErrorInfo stores for a side with a zero slope
                // distance. Only when both sides carry it is a single CODE2 string record raised,
                // and then no tolerance check runs.
                errorStringDataInfoList.add(new ErrorStringDataInfo(MeasureErrorCode.CODE2));
            }
            // 如果左角或者右角超限，就添加一条超限PointDataInfo
            else if (optionParameters.getErrorHAZero() != 0) {
                // If only one side is marked 9999, only that side's check is skipped and the other
                // side is still checked.
                if (cpZeroError.getErrorLeftHZero() != 9999) {
                    // Stored values are in radians and are converted to arc-seconds for
                    // comparison. The tolerance acts as a symmetric bound: with 8, both -9.5″ and
                    // 9.5″ are flagged, while exactly 8″ passes.
                    double leftErr = AngleUtil.radToArcSeconds(cpZeroError.getErrorLeftHZero());
                    if (leftErr < -optionParameters.getErrorHAZero() || leftErr > optionParameters.getErrorHAZero()) {
                        ErrorPointDataInfo errorPointDataInfo = new ErrorPointDataInfo();
                        // Round-based records are labelled with the round number, because they are
                        // not tied to a single point.
                        errorPointDataInfo.setPointName("测回" + cpZeroError.getSurveyNum());
                        errorPointDataInfo.setDesignError(optionParameters.getErrorHAZero() + "″");
                        errorPointDataInfo.setRealError(leftErr + "″");
                        errorPointDataInfo.setMeasureErrorCode(MeasureErrorCode.CODE9);
                        errorPointDataInfoList.add(errorPointDataInfo);
                    }
                }
                if (cpZeroError.getErrorRightHZero() != 9999) {
                    double rightErr = AngleUtil.radToArcSeconds(cpZeroError.getErrorRightHZero());
                    if (rightErr < -optionParameters.getErrorHAZero() || rightErr > optionParameters.getErrorHAZero()) {
                        ErrorPointDataInfo errorPointDataInfo = new ErrorPointDataInfo();
                        errorPointDataInfo.setPointName("测回" + cpZeroError.getSurveyNum());
                        errorPointDataInfo.setDesignError(optionParameters.getErrorHAZero() + "″");
                        errorPointDataInfo.setRealError(rightErr + "″");
                        errorPointDataInfo.setMeasureErrorCode(MeasureErrorCode.CODE10);
                        errorPointDataInfoList.add(errorPointDataInfo);
                    }
                }
            }
        }

        if (cpCircleEachError != null) {
            if (optionParameters.getErrorEachH2C() != 0) {
                // The 2C spread within the round is checked in arc-seconds against ErrorEachH2C,
                // using the same symmetric bound as the zero checks.
                double errorEachH2C = AngleUtil.radToArcSeconds(cpCircleEachError.getErrorEachH2C());
                if (errorEachH2C < -optionParameters.getErrorEachH2C() || errorEachH2C > optionParameters.getErrorEachH2C()) {
                    ErrorPointDataInfo errorPointDataInfo = new ErrorPointDataInfo();
                    errorPointDataInfo.setPointName("测回" + cpCircleEachError.getSurveyNum());
                    errorPointDataInfo.setDesignError(optionParameters.getErrorEachH2C() + "″");
                    errorPointDataInfo.setRealError(errorEachH2C + "″");
                    errorPointDataInfo.setMeasureErrorCode(MeasureErrorCode.CODE11);
                    errorPointDataInfoList.add(errorPointDataInfo);
                }
            }

            if (optionParameters.getErrorDEachRead() != 0) {
                // The distance spread is stored in metres; multiplying by 1000 and rounding to one
                // decimal gives millimetres. For example, 0.00234 m becomes 2.3 mm before
                // comparison with the mm tolerance.
                double errorDEachRead = NumberFormatUtils.roundToOneDecimal(cpCircleEachError.getErrorDEachRead() * 1000);
                if (errorDEachRead < -optionParameters.getErrorDEachRead() || errorDEachRead > optionParameters.getErrorDEachRead()) {
                    ErrorPointDataInfo errorPointDataInfo = new ErrorPointDataInfo();
                    errorPointDataInfo.setPointName("测回" + cpCircleEachError.getSurveyNum());
                    errorPointDataInfo.setDesignError(optionParameters.getErrorDEachRead() + "mm");
                    errorPointDataInfo.setRealError(errorDEachRead + "mm");
                    errorPointDataInfo.setMeasureErrorCode(MeasureErrorCode.CODE15);
                    errorPointDataInfoList.add(errorPointDataInfo);
                }
            }
        }
        if (cpPointEachErrors != null) {
            // Each point is checked independently, so one point can produce both an angle record
            // and a distance record.
            for (CpPointEachError cpPointEachError : cpPointEachErrors) {
                if (optionParameters.getErrorHEachDirection() != 0) {
                    double errorHEachDirection = AngleUtil.radToArcSeconds(cpPointEachError.getErrorHEachDirection());
                    if (errorHEachDirection < -optionParameters.getErrorHEachDirection() || errorHEachDirection > optionParameters.getErrorHEachDirection()) {
                        // 每次都生成新的实例对象
                        ErrorPointDataInfo errorPointDataInfo = new ErrorPointDataInfo();
                        errorPointDataInfo.setPointName(cpPointEachError.getPointName());
                        errorPointDataInfo.setDesignError(optionParameters.getErrorHEachDirection() + "″");
                        errorPointDataInfo.setRealError(errorHEachDirection + "″");
                        errorPointDataInfo.setMeasureErrorCode(MeasureErrorCode.CODE16);
                        errorPointDataInfoList.add(errorPointDataInfo);
                    }
                }

                if (optionParameters.getErrorDEachDirection() != 0) {
                    // Same metre-to-millimetre conversion as the round distance check, applied to
                    // this point's spread across its readings.
                    double errorDEachDirection = NumberFormatUtils.roundToOneDecimal(cpPointEachError.getErrorDEachDirection() * 1000);
                    if (errorDEachDirection < -optionParameters.getErrorDEachDirection() || errorDEachDirection > optionParameters.getErrorDEachDirection()) {
                        ErrorPointDataInfo errorPointDataInfo = new ErrorPointDataInfo();
                        errorPointDataInfo.setPointName(cpPointEachError.getPointName());
                        errorPointDataInfo.setDesignError(optionParameters.getErrorDEachDirection() + "mm");
                        errorPointDataInfo.setRealError(errorDEachDirection + "mm");
                        errorPointDataInfo.setMeasureErrorCode(MeasureErrorCode.CODE18);
                        errorPointDataInfoList.add(errorPointDataInfo);
                    }
                }
            }
        }

        measureErrorInfo.setErrorPointDataInfoList(errorPointDataInfoList);
        measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
        // haveError is true exactly when at least one record of either kind was collected.
        boolean isHaveError = !(errorStringDataInfoList.isEmpty() && errorPointDataInfoList.isEmpty());
        measureErrorInfo.setHaveError(isHaveError);
        return measureErrorInfo;
    }

    /**
     * Description 计算测回的归零差(首尾同一点位的水平角之差)
     */
    public static MeasureErrorInfo buildZeroErrorInfo(CpTemplateParameter optionParameters, List<CpRawData> allRawData,
                                                      CpTask cpTask, int currentStationNum,
                                                      int currentSurveyNum) {
        MeasureErrorInfo measureErrorInfo;
        // 如果无法查到原始数据
        if (allRawData == null) {
            measureErrorInfo = new MeasureErrorInfo();
            List<ErrorStringDataInfo> errorStringDataInfoList = new ArrayList<>();
            errorStringDataInfoList.add(new ErrorStringDataInfo(MeasureErrorCode.CODE1));
            measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
            measureErrorInfo.setHaveError(true);
        } else {
            CpDao2 errorDao = new CpDao2();
            // 查询该测回的归零差,如果是第一次测量则生成新的一组信息
            CpZeroError cpZeroError = errorDao.queryZeroError(cpTask.getUuid(), currentStationNum, currentSurveyNum);
            // A missing row means this round is evaluated for the first time, so a new entity is
            // keyed by task, station and round. Otherwise the stored entity is updated.
            if (cpZeroError == null) {
                cpZeroError = new CpZeroError();
                cpZeroError.setTaskUuid(cpTask.getUuid());
                cpZeroError.setStationNum(currentStationNum);
                cpZeroError.setSurveyNum(currentSurveyNum);
            }
            // 开始测量的第一个数据和完成测量的最后一个数据，“首尾”算法，设置该测回左右的水平角之差
            CpRawData firstData = allRawData.get(0);
            CpRawData endData = allRawData.get(allRawData.size() - 1);
            // The closure is computed only when the first and last observations target the same
            // point. Otherwise the entity keeps its stored or default values and is still saved
            // and evaluated.
            if (firstData.getPointUuid().equals(endData.getPointUuid())) {
                // A zero slope distance at either end means the left reading is absent, so the
                // 9999 marker is stored instead of a difference.
                if (firstData.getLeftSD() != 0D && endData.getLeftSD() != 0D) {
                    // The closure is the last minus the first horizontal angle, passed through
                    // AngleUtil.wrapToPi before it is stored in radians.
                    cpZeroError.setErrorLeftHZero(AngleUtil.wrapToPi(endData.getLeftHAngle() - firstData.getLeftHAngle()));
                } else {
                    cpZeroError.setErrorLeftHZero(9999);
                }
                if (firstData.getRightSD() != 0D && endData.getRightSD() != 0D) {
                    cpZeroError.setErrorRightHZero(AngleUtil.wrapToPi(endData.getRightHAngle() - firstData.getRightHAngle()));
                } else {
                    cpZeroError.setErrorRightHZero(9999);
                }
            }

            // Saved on every call, unlike point errors, which are saved only on the first
            // evaluation.
            errorDao.saveZeroError(cpZeroError);
            measureErrorInfo = buildErrorInfo(optionParameters, cpZeroError, null, null);
        }
        return measureErrorInfo;
    }

    /**
     * Description 计算测回内2C、方向值和距离的最大互差
     */
    public static MeasureErrorInfo buildCircleErrorInfo(CpTemplateParameter optionParameters, List<CpRawData> allRawData,
                                                        CpTask cpTask, int currentStationNum,
                                                        int currentSurveyNum) {
        MeasureErrorInfo measureErrorInfo;
        if (allRawData == null) {
            measureErrorInfo = new MeasureErrorInfo();
            List<ErrorStringDataInfo> errorStringDataInfoList = new ArrayList<>();
            errorStringDataInfoList.add(new ErrorStringDataInfo(MeasureErrorCode.CODE1));
            measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
            measureErrorInfo.setHaveError(true);
        } else {
            // A fresh entity is always built here, unlike the zero and point errors, which reuse a
            // stored row when one exists.
            CpCircleEachError cpCircleEachError = new CpCircleEachError();
            cpCircleEachError.setTaskUuid(cpTask.getUuid());
            cpCircleEachError.setStationNum(currentStationNum);
            cpCircleEachError.setSurveyNum(currentSurveyNum);

            // Min and max are seeded from the first observation, then widened over every entry
            // whose name does not contain "-闭合".
            double minErrorEachH2C = allRawData.get(0).getErrorC2();
            double maxErrorEachH2C = allRawData.get(0).getErrorC2();
            double minErrorHEachRead = allRawData.get(0).getErrorHAngle();
            double maxErrorHEachRead = allRawData.get(0).getErrorHAngle();
            double minErrorDEachRead = allRawData.get(0).getErrorDistance();
            double maxErrorDEachRead = allRawData.get(0).getErrorDistance();
            // 对该测回进行遍历，找出最大和最小值
            for (int i = 0; i < allRawData.size(); i++) {
                CpRawData cpRawData = allRawData.get(i);
                if (!cpRawData.getPointName().contains("-闭合")) {
                    if (minErrorEachH2C > cpRawData.getErrorC2()) {
                        minErrorEachH2C = cpRawData.getErrorC2();
                    }
                    if (maxErrorEachH2C < cpRawData.getErrorC2()) {
                        maxErrorEachH2C = cpRawData.getErrorC2();
                    }
                    if (minErrorHEachRead > cpRawData.getErrorHAngle()) {
                        minErrorHEachRead = cpRawData.getErrorHAngle();
                    }
                    if (maxErrorHEachRead < cpRawData.getErrorHAngle()) {
                        maxErrorHEachRead = cpRawData.getErrorHAngle();
                    }
                    if (minErrorDEachRead > cpRawData.getErrorDistance()) {
                        minErrorDEachRead = cpRawData.getErrorDistance();
                    }
                    if (maxErrorDEachRead < cpRawData.getErrorDistance()) {
                        maxErrorDEachRead = cpRawData.getErrorDistance();
                    }
                }
            }
            // 最大值减最小值得到互差
            cpCircleEachError.setErrorEachH2C(NumberFormatUtils.roundToTwelveDecimals(maxErrorEachH2C - minErrorEachH2C));
            cpCircleEachError.setErrorHEachRead(NumberFormatUtils.roundToTwelveDecimals(maxErrorHEachRead - minErrorHEachRead));
            cpCircleEachError.setErrorDEachRead(NumberFormatUtils.roundToDefaultDecimals(maxErrorDEachRead - minErrorDEachRead));

            // Persisted before evaluation, so the stored spreads exist whether or not a tolerance
            // is exceeded.
            new CpDao2().saveCircleError(cpCircleEachError);
            // Only the round checks (CODE11 and CODE15) can fire, because the zero and point
            // inputs are null.
            measureErrorInfo = buildErrorInfo(optionParameters, null, cpCircleEachError, null);
        }
        return measureErrorInfo;
    }

    /**
     * Description 构建每一条有效数据的error信息，一条数据如果超限生成多条错误Error信息
     */
    public static MeasureErrorInfo buildSingleDataErrorInfo(CpTemplateParameter optionParameters, CpRawData rawData) {
        MeasureErrorInfo measureErrorInfo = new MeasureErrorInfo();

        List<ErrorStringDataInfo> errorStringDataInfoList = new ArrayList<>();
        List<ErrorPointDataInfo> errorPointDataInfoList = new ArrayList<>();
        // 数据为null,直接添加错误代码
        if (rawData == null) {
            errorStringDataInfoList.add(new ErrorStringDataInfo(MeasureErrorCode.CODE1));
            measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
            measureErrorInfo.setHaveError(true);
            return measureErrorInfo;
        }

        // 单独测量超限代码为4
        if (optionParameters.getErrorH2C() != 0) {

            // This observation's 2C value is converted from radians to arc-seconds and checked
            // against ErrorH2C.
            double errorH2C = AngleUtil.radToArcSeconds(rawData.getErrorC2());
            if (errorH2C < -optionParameters.getErrorH2C() || errorH2C > optionParameters.getErrorH2C()) {
                ErrorPointDataInfo errorPointDataInfo = new ErrorPointDataInfo();
                errorPointDataInfo.setPointName(rawData.getPointName());
                errorPointDataInfo.setDesignError(optionParameters.getErrorH2C() + "″");
                errorPointDataInfo.setRealError(errorH2C + "″");
                errorPointDataInfo.setMeasureErrorCode(MeasureErrorCode.CODE4);
                errorPointDataInfoList.add(errorPointDataInfo);
            }
        }

        if (optionParameters.getErrorDEachInverted() != 0) {
            // The distance error is converted to millimetres (times 1000, one decimal) and
            // compared with ErrorDEachInverted.
            double errorEachInverted = NumberFormatUtils.roundToOneDecimal(rawData.getErrorDistance() * 1000);
            if (errorEachInverted < -optionParameters.getErrorDEachInverted() || errorEachInverted > optionParameters.getErrorDEachInverted()) {
                ErrorPointDataInfo errorPointDataInfo = new ErrorPointDataInfo();
                errorPointDataInfo.setPointName(rawData.getPointName());
                errorPointDataInfo.setDesignError(optionParameters.getErrorDEachInverted() + "mm");
                errorPointDataInfo.setRealError(errorEachInverted + "mm");
                errorPointDataInfo.setMeasureErrorCode(MeasureErrorCode.CODE8);
                errorPointDataInfoList.add(errorPointDataInfo);
            }
        }

        measureErrorInfo.setErrorPointDataInfoList(errorPointDataInfoList);
        measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
        boolean isHaveError = !(errorStringDataInfoList.isEmpty() && errorPointDataInfoList.isEmpty());
        measureErrorInfo.setHaveError(isHaveError);
        return measureErrorInfo;
    }
}
