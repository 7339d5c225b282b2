/*
 * Checks a traverse station's survey observations against the tolerance limits held in a
 * TraverseError and reports each value that falls outside them. checkZeroError, checkCircleError
 * and computeStationError first derive spreads or differences from raw observations and build
 * error records. checkZeroError and checkCircleError always persist their record through a fresh
 * TraverseDao, and computeStationError persists only when asked. All three then pass the record to
 * buildErrorInfo, which holds the shared limit checks. checkRawData runs its own checks on a
 * single observation without touching storage. A null input list or observation turns into a
 * single CODE1 string error instead of any computation.
 */
package com.zentevex.zss.h.adjust;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.entity.error.TCircleEachError;
import com.zentevex.zss.f_line.entity.error.TPointEachError;
import com.zentevex.zss.f_line.entity.error.TZeroError;
import com.zentevex.zss.f_traverse.entity.error.ErrorPointDataInfo;
import com.zentevex.zss.f_traverse.entity.error.ErrorStringDataInfo;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorCode;
import com.zentevex.zss.f_traverse.entity.error.MeasureErrorInfo;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and every method is static, so calls share nothing except what TraverseDao stores.
 */
public class MeasureErrorChecker {

    /**
     * Any of the three record arguments may be null, which skips its section; traverseError must
     * be non-null whenever a section runs. Each section compares one computed value with its limit
     * and adds one ErrorPointDataInfo per breach. The design and real values are stored as text
     * with a unit suffix, so callers receive display strings, not numbers.
     */
    public static MeasureErrorInfo buildErrorInfo(TraverseError traverseError, TZeroError zeroError, TCircleEachError circleError, List<TPointEachError> pointEachErrors) {

        MeasureErrorInfo measureErrorInfo = new MeasureErrorInfo();
        // String entries are whole-result errors with only a code, while point entries carry a
        // name, the limit, the measured value and a code.
        List<ErrorStringDataInfo> errorStringDataInfoList = new ArrayList<>();
        List<ErrorPointDataInfo> errorPointDataInfoList = new ArrayList<>();

        if (zeroError != null) {

            // Both faces carrying the 9999 marker means no zero difference could be computed, so
            // CODE2 is reported and the range checks are skipped entirely.
            if (zeroError.getErrorLeftHZero() == 9999 && zeroError.getErrorRightHZero() == 9999) {
                // 9999 为无有效观测时的标记值
                ErrorStringDataInfo errorStringInfo = new ErrorStringDataInfo(MeasureErrorCode.CODE2);
                errorStringDataInfoList.add(errorStringInfo);
            } else {
                // A limit of exactly 0 switches this check off, and the same convention is used
                // for every limit in this class.
                if (!(traverseError.getErrorHAZero() == 0)) {
                    if (!(zeroError.getErrorLeftHZero() == 9999)) {
                        // The stored difference goes through AngleUtil.radToArcSeconds and is
                        // labelled with the seconds sign, so the limit is compared in those units.
                        double errorAngle = AngleUtil.radToArcSeconds(zeroError.getErrorLeftHZero());
                        // The test is two-sided and exclusive: with a limit of 6, a value of -7.2
                        // or 6.1 is flagged, while exactly 6 or -6 passes.
                        if (errorAngle < -traverseError.getErrorHAZero() || errorAngle > traverseError.getErrorHAZero()) {
                            // 误差过大
                            ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();

                            // Zero and circle errors have no single target point, so the entry is
                            // named by a fixed label followed by the survey round number.
                            errorPointInfo.setPointName("测回" + zeroError.getSurveyNum());
                            errorPointInfo.setDesignError(traverseError.getErrorHAZero() + "″");
                            errorPointInfo.setRealError(errorAngle + "″");
                            errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE9);

                            errorPointDataInfoList.add(errorPointInfo);
                        }
                    }
                    // The right face is checked independently, so one face may carry the 9999
                    // marker while the other is still tested.
                    if (!(zeroError.getErrorRightHZero() == 9999)) {
                        double errorAngle = AngleUtil.radToArcSeconds(zeroError.getErrorRightHZero());
                        if (errorAngle < -traverseError.getErrorHAZero() || errorAngle > traverseError.getErrorHAZero()) {
                            // 误差过大
                            ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();

                            errorPointInfo.setPointName("测回" + zeroError.getSurveyNum());
                            errorPointInfo.setDesignError(traverseError.getErrorHAZero() + "″");
                            errorPointInfo.setRealError(errorAngle + "″");
                            // Same limit as the left face, but CODE10 lets the caller tell
                            // right-face breaches apart from left-face ones (CODE9).
                            errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE10);

                            errorPointDataInfoList.add(errorPointInfo);
                        }
                    }
                }
            }
        }

        if (circleError != null) {

            // Only the H2C, Norm and distance spreads of the circle record are tested here, each
            // against its own per-round limit.
            if (!(traverseError.getErrorEachH2C() == 0)) {
                double errorAngle = AngleUtil.radToArcSeconds(circleError.getErrorEachH2C());
                if (errorAngle < -traverseError.getErrorEachH2C() || errorAngle > traverseError.getErrorEachH2C()) {
                    // 误差过大
                    ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();

                    errorPointInfo.setPointName("测回" + circleError.getSurveyNum());
                    errorPointInfo.setDesignError(traverseError.getErrorEachH2C() + "″");
                    errorPointInfo.setRealError(errorAngle + "″");
                    errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE11);

                    errorPointDataInfoList.add(errorPointInfo);
                }
            }

            if (!(traverseError.getErrorEachNorm() == 0)) {
                double errorAngle = AngleUtil.radToArcSeconds(circleError.getErrorEachNorm());
                if (errorAngle < -traverseError.getErrorEachNorm() || errorAngle > traverseError.getErrorEachNorm()) {
                    // 误差过大
                    ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();

                    errorPointInfo.setPointName("测回" + circleError.getSurveyNum());
                    errorPointInfo.setDesignError(traverseError.getErrorEachNorm() + "″");
                    errorPointInfo.setRealError(errorAngle + "″");
                    errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE12);

                    errorPointDataInfoList.add(errorPointInfo);
                }
            }

            if (!(traverseError.getErrorDEachRead() == 0)) {
                // The distance spread is multiplied by 1000 and rounded before comparison, and its
                // limit is labelled mm. For example, 0.0023 becomes 2.3, and against a limit of 2
                // that produces an entry with real error "2.3mm".
                double errorDistance = NumberFormatUtils.roundToTwoDecimals(circleError.getErrorDEachRead() * 1000);
                if (errorDistance < -traverseError.getErrorDEachRead() || errorDistance > traverseError.getErrorDEachRead()) {
                    // 误差过大
                    ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();

                    errorPointInfo.setPointName("测回" + circleError.getSurveyNum());
                    errorPointInfo.setDesignError(traverseError.getErrorDEachRead() + "mm");
                    errorPointInfo.setRealError(errorDistance + "mm");
                    errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE15);

                    errorPointDataInfoList.add(errorPointInfo);
                }
            }

        }
        // Each point record can add up to three entries, for horizontal direction, vertical
        // direction and distance, so one point may appear several times in the list.
        if (pointEachErrors != null) {
            for (TPointEachError pointEachError : pointEachErrors) {
                if (!(traverseError.getErrorHEachDirection() == 0)) {
                    double errorAngle = AngleUtil.radToArcSeconds(pointEachError.getErrorHEachDirection());
                    if (errorAngle < -traverseError.getErrorHEachDirection() || errorAngle > traverseError.getErrorHEachDirection()) {
                        // 误差过大
                        ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();
                        // Per-point entries are named by the stored point name rather than by the
                        // round label used above.
                        errorPointInfo.setPointName(pointEachError.getPointName());
                        errorPointInfo.setDesignError(traverseError.getErrorHEachDirection() + "″");
                        errorPointInfo.setRealError(errorAngle + "″");
                        errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE16);
                        errorPointDataInfoList.add(errorPointInfo);
                    }
                }
                if (!(traverseError.getErrorVEachDirection() == 0)) {
                    double errorAngle = AngleUtil.radToArcSeconds(pointEachError.getErrorVEachDirection());
                    if (errorAngle < -traverseError.getErrorVEachDirection() || errorAngle > traverseError.getErrorVEachDirection()) {
                        // 误差过大
                        ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();
                        errorPointInfo.setPointName(pointEachError.getPointName());
                        errorPointInfo.setDesignError(traverseError.getErrorVEachDirection() + "″");
                        errorPointInfo.setRealError(errorAngle + "″");
                        errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE17);
                        errorPointDataInfoList.add(errorPointInfo);
                    }
                }
                if (!(traverseError.getErrorDEachDirection() == 0)) {
                    // Uses the same times-1000 scaling and rounding as the circle distance check,
                    // but with the per-direction distance limit and CODE18.
                    double errorDistance = NumberFormatUtils.roundToTwoDecimals(pointEachError.getErrorDEachDirection() * 1000);
                    if (errorDistance < -traverseError.getErrorDEachDirection() || errorDistance > traverseError.getErrorDEachDirection()) {
                        // 误差过大
                        ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();
                        errorPointInfo.setPointName(pointEachError.getPointName());
                        errorPointInfo.setDesignError(traverseError.getErrorDEachDirection() + "mm");
                        errorPointInfo.setRealError(errorDistance + "mm");
                        errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE18);
                        errorPointDataInfoList.add(errorPointInfo);
                    }
                }
            }
        }

        measureErrorInfo.setErrorPointDataInfoList(errorPointDataInfoList);
        measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
        // haveError is derived only from the two lists, so an empty result means every enabled
        // check passed or no section ran.
        measureErrorInfo.setHaveError(!errorStringDataInfoList.isEmpty() || !errorPointDataInfoList.isEmpty());
        return measureErrorInfo;

    }

    /**
     * Works out the closing difference of one round at one station from its first and last
     * observations and stores it. The record is looked up by task uuid, station number and survey
     * number. The stored record is then evaluated by buildErrorInfo. rawDataList is expected to be
     * non-empty when the task's zero setting is 0.
     */
    public static MeasureErrorInfo checkZeroError(TraverseError traverseError, List<TRawData> rawDataList, TraverseTask traverseTask, int stationNum, int surveyNum) {

        // A null list returns CODE1 at once, before any storage access, so nothing is saved in
        // that case.
        if (rawDataList == null) {
            MeasureErrorInfo measureErrorInfo = new MeasureErrorInfo();
            List<ErrorStringDataInfo> errorStringDataInfoList = new ArrayList<>();
            ErrorStringDataInfo errorStringInfo = new ErrorStringDataInfo(MeasureErrorCode.CODE1);
            errorStringDataInfoList.add(errorStringInfo);
            measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
            measureErrorInfo.setHaveError(true);
            return measureErrorInfo;
        }

        TraverseDao traverseDao = new TraverseDao();
        // Reusing an existing record keeps a repeated check for the same round tied to one stored
        // record instead of building another.
        TZeroError zeroError = traverseDao.findZeroError(traverseTask.getUuid(), stationNum, surveyNum);

        // A new record is keyed with the same three values used for the lookup, so a later
        // findZeroError call can locate it.
        if (zeroError == null) {
            zeroError = new TZeroError();
            zeroError.setTaskUuid(traverseTask.getUuid());
            zeroError.setStationNum(stationNum);
            zeroError.setSurveyNum(surveyNum);
        }

        // Only a task zero setting of 0 computes the difference. Any other value discards the
        // record, and buildErrorInfo then reports no zero error.
        if (traverseTask.getTaskZero() == 0) {
            TRawData startRawData = rawDataList.get(0);
            TRawData endRawData = rawDataList.get(rawDataList.size() - 1);
            // 首尾观测为同一点时计算归零差
            if (startRawData.getPointUuid().equals(endRawData.getPointUuid())) {
                // A zero slope distance at either end marks that face as unusable with 9999, the
                // marker that buildErrorInfo skips or turns into CODE2.
                if (startRawData.getLeftSD() == 0 || endRawData.getLeftSD() == 0) {
                    zeroError.setErrorLeftHZero(9999);
                } else {
                    // The difference is end minus start and is wrapped by AngleUtil.wrapToPi
                    // before storing. When the first and last points differ, these fields keep
                    // whatever the loaded or new record already holds.
                    zeroError.setErrorLeftHZero(AngleUtil.wrapToPi(endRawData.getLeftHAngle() - startRawData.getLeftHAngle()));
                }
                if (startRawData.getRightSD() == 0 || endRawData.getRightSD() == 0) {
                    zeroError.setErrorRightHZero(9999);
                } else {
                    zeroError.setErrorRightHZero(AngleUtil.wrapToPi(endRawData.getRightHAngle() - startRawData.getRightHAngle()));
                }
            }
        } else {
            // Setting the record to null here is what makes buildErrorInfo skip the zero section
            // for this task setting.
            zeroError = null;
        }

        // The save happens before the check, so the computed difference is stored whether or not
        // it breaches the limit.
        traverseDao.saveZeroError(zeroError);

        return buildErrorInfo(traverseError, zeroError, null, null);
    }

    /**
     * Computes, for one round, the spread (max minus min) of each per-observation error across all
     * observations, then stores and checks it. Unlike checkZeroError, it always builds a new
     * record rather than loading an existing one.
     */
    public static MeasureErrorInfo checkCircleError(TraverseError traverseError, List<TRawData> rawDataList, TraverseTask traverseTask, int stationNum, int surveyNum) {

        if (rawDataList == null) {
            MeasureErrorInfo measureErrorInfo = new MeasureErrorInfo();
            List<ErrorStringDataInfo> errorStringDataInfoList = new ArrayList<>();
            ErrorStringDataInfo errorStringInfo = new ErrorStringDataInfo(MeasureErrorCode.CODE1);
            errorStringDataInfoList.add(errorStringInfo);
            measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
            measureErrorInfo.setHaveError(true);
            return measureErrorInfo;
        }

        TCircleEachError circleError = new TCircleEachError();
        circleError.setTaskUuid(traverseTask.getUuid());
        circleError.setStationNum(stationNum);
        circleError.setSurveyNum(surveyNum);

        // Min and max start from the first element, so the list must be non-empty. That first
        // element counts even if its name carries the "-闭合" marker.
        double minErrorEachH2C = rawDataList.get(0).getErrorC2();
        double maxErrorEachH2C = rawDataList.get(0).getErrorC2();
        double minErrorEachNorm = rawDataList.get(0).getErrorNorm();
        double maxErrorEachNorm = rawDataList.get(0).getErrorNorm();
        double minErrorHEachRead = rawDataList.get(0).getErrorHAngle();
        double maxErrorHEachRead = rawDataList.get(0).getErrorHAngle();
        double minErrorVEachRead = rawDataList.get(0).getErrorVAngle();
        double maxErrorVEachRead = rawDataList.get(0).getErrorVAngle();
        double minErrorDEachRead = rawDataList.get(0).getErrorDistance();
        double maxErrorDEachRead = rawDataList.get(0).getErrorDistance();

        for (int i = 0; i < rawDataList.size(); i++) {
            TRawData rawData = rawDataList.get(i);
            // Observations whose point name contains "-闭合" take no part in the spread.
            if (!rawData.getPointName().contains("-闭合")) {
                if (minErrorEachH2C > rawData.getErrorC2()) {
                    minErrorEachH2C = rawData.getErrorC2();
                }
                if (maxErrorEachH2C < rawData.getErrorC2()) {
                    maxErrorEachH2C = rawData.getErrorC2();
                }

                if (minErrorEachNorm > rawData.getErrorNorm()) {
                    minErrorEachNorm = rawData.getErrorNorm();
                }
                if (maxErrorEachNorm < rawData.getErrorNorm()) {
                    maxErrorEachNorm = rawData.getErrorNorm();
                }

                if (minErrorHEachRead > rawData.getErrorHAngle()) {
                    minErrorHEachRead = rawData.getErrorHAngle();
                }
                if (maxErrorHEachRead < rawData.getErrorHAngle()) {
                    maxErrorHEachRead = rawData.getErrorHAngle();
                }

                if (minErrorVEachRead > rawData.getErrorVAngle()) {
                    minErrorVEachRead = rawData.getErrorVAngle();
                }
                if (maxErrorVEachRead < rawData.getErrorVAngle()) {
                    maxErrorVEachRead = rawData.getErrorVAngle();
                }

                if (minErrorDEachRead > rawData.getErrorDistance()) {
                    minErrorDEachRead = rawData.getErrorDistance();
                }
                if (maxErrorDEachRead < rawData.getErrorDistance()) {
                    maxErrorDEachRead = rawData.getErrorDistance();
                }

            }
        }
        // Each stored value is a range. For example, errorC2 values of 0.00001, -0.00002 and
        // 0.00003 give 0.00003 - (-0.00002) = 0.00005, rounded to twelve decimals.
        circleError.setErrorEachH2C(NumberFormatUtils.roundToTwelveDecimals(maxErrorEachH2C - minErrorEachH2C));
        circleError.setErrorEachNorm(NumberFormatUtils.roundToTwelveDecimals(maxErrorEachNorm - minErrorEachNorm));
        circleError.setErrorHEachRead(NumberFormatUtils.roundToTwelveDecimals(maxErrorHEachRead - minErrorHEachRead));
        circleError.setErrorVEachRead(NumberFormatUtils.roundToTwelveDecimals(maxErrorVEachRead - minErrorVEachRead));
        // Distance spread uses roundToDefaultDecimals instead of twelve decimals; buildErrorInfo
        // later scales it by 1000 for the mm check.
        circleError.setErrorDEachRead(NumberFormatUtils.roundToDefaultDecimals(maxErrorDEachRead - minErrorDEachRead));

        TraverseDao traverseDao = new TraverseDao();
        // Saved unconditionally, before buildErrorInfo decides whether any limit is breached.
        traverseDao.saveCircleError(circleError);
        return buildErrorInfo(traverseError, null, circleError, null);
    }

    /**
     * Checks one observation's own values against three limits without any storage access. A null
     * observation returns CODE1 straight away, with an empty point list left unset.
     */
    public static MeasureErrorInfo checkRawData(TraverseError traverseError, TRawData rawData) {
        MeasureErrorInfo measureErrorInfo = new MeasureErrorInfo();
        List<ErrorStringDataInfo> errorStringDataInfoList = new ArrayList<>();
        List<ErrorPointDataInfo> errorPointDataInfoList = new ArrayList<>();
        if (rawData == null) {
            ErrorStringDataInfo errorStringInfo = new ErrorStringDataInfo(MeasureErrorCode.CODE1);
            errorStringDataInfoList.add(errorStringInfo);
            measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
            measureErrorInfo.setHaveError(true);
            return measureErrorInfo;
        }
        // The observation's errorC2 is tested against the ErrorH2C limit and reported as CODE4,
        // using the same exclusive two-sided bound as buildErrorInfo.
        if (!(traverseError.getErrorH2C() == 0)) {
            double errorAngle = AngleUtil.radToArcSeconds(rawData.getErrorC2());
            if (errorAngle < -traverseError.getErrorH2C() || errorAngle > traverseError.getErrorH2C()) {
                // 误差过大
                ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();

                errorPointInfo.setPointName(rawData.getPointName());
                errorPointInfo.setDesignError(traverseError.getErrorH2C() + "″");
                errorPointInfo.setRealError(errorAngle + "″");
                errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE4);

                errorPointDataInfoList.add(errorPointInfo);
            }
        }
        if (!(traverseError.getErrorNorm() == 0)) {
            double errorAngle = AngleUtil.radToArcSeconds(rawData.getErrorNorm());
            if (errorAngle < -traverseError.getErrorNorm() || errorAngle > traverseError.getErrorNorm()) {
                // 误差过大
                ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();

                errorPointInfo.setPointName(rawData.getPointName());
                errorPointInfo.setDesignError(traverseError.getErrorNorm() + "″");
                errorPointInfo.setRealError(errorAngle + "″");
                errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE5);

                errorPointDataInfoList.add(errorPointInfo);
            }
        }

        if (!(traverseError.getErrorDEachInverted() == 0)) {
            // Distance is scaled by 1000 and rounded, then compared with the ErrorDEachInverted
            // limit in mm. For example, 0.004 becomes 4.0, which exceeds a limit of 3 and is
            // reported as CODE8.
            double errorDistance = NumberFormatUtils.roundToTwoDecimals(rawData.getErrorDistance() * 1000);
            if (errorDistance < -traverseError.getErrorDEachInverted() || errorDistance > traverseError.getErrorDEachInverted()) {
                // 误差过大
                ErrorPointDataInfo errorPointInfo = new ErrorPointDataInfo();

                errorPointInfo.setPointName(rawData.getPointName());
                errorPointInfo.setDesignError(traverseError.getErrorDEachInverted() + "mm");
                errorPointInfo.setRealError(errorDistance + "mm");
                errorPointInfo.setMeasureErrorCode(MeasureErrorCode.CODE8);

                errorPointDataInfoList.add(errorPointInfo);
            }

        }

        measureErrorInfo.setErrorPointDataInfoList(errorPointDataInfoList);
        measureErrorInfo.setErrorStringDataInfoList(errorStringDataInfoList);
        measureErrorInfo.setHaveError(!errorStringDataInfoList.isEmpty() || !errorPointDataInfoList.isEmpty());
        return measureErrorInfo;
    }

    /**
     * For each station point, computes the spread of horizontal angle, vertical angle and distance
     * errors over the matching observations. The results are collected into per-point records for
     * the given station number. The records are optionally saved and then evaluated together
     * through buildErrorInfo.
     */
    public static MeasureErrorInfo computeStationError(TraverseError traverseError, TraverseTask traverseTask, int stationNum, List<TStation> stations, List<TRawData> rawDataList, boolean saveDatabase) {

        TraverseDao traverseDao = new TraverseDao();
        List<TPointEachError> pointEachErrorList = new ArrayList<>();
        for (TStation station : stations) {

            // i acts only as a first-match flag: it goes from 0 to 1 once and never changes again
            // for this station.
            int i = 0;
            // These start at 0, so a station with no matching observation ends with all three
            // spreads equal to 0 and never breaches a limit.
            double minErrorHAngle = 0;
            double maxErrorHAngle = 0;
            double minErrorVAngle = 0;
            double maxErrorVAngle = 0;
            double minErrorDistance = 0;
            double maxErrorDistance = 0;
            for (TRawData rawData : rawDataList) {
                // An observation matches only when its point uuid and point type both equal the
                // station's, and its name lacks the "-closure" marker.
                if (!rawData.getPointName().contains("-闭合") && rawData.getPointUuid().equals(station.getPointUuid())
                        && rawData.getPointType() == station.getPointType()) {
                    // 首次匹配时以该观测初始化最值
                    if (i == 0) {
                        minErrorHAngle = rawData.getErrorHAngle();
                        maxErrorHAngle = rawData.getErrorHAngle();
                        minErrorVAngle = rawData.getErrorVAngle();
                        maxErrorVAngle = rawData.getErrorVAngle();
                        minErrorDistance = rawData.getErrorDistance();
                        maxErrorDistance = rawData.getErrorDistance();
                        i++;
                    } else {
                        if (minErrorHAngle > rawData.getErrorHAngle()) {
                            minErrorHAngle = rawData.getErrorHAngle();
                        }
                        if (maxErrorHAngle < rawData.getErrorHAngle()) {
                            maxErrorHAngle = rawData.getErrorHAngle();
                        }

                        if (minErrorVAngle > rawData.getErrorVAngle()) {
                            minErrorVAngle = rawData.getErrorVAngle();
                        }
                        if (maxErrorVAngle < rawData.getErrorVAngle()) {
                            maxErrorVAngle = rawData.getErrorVAngle();
                        }

                        if (minErrorDistance > rawData.getErrorDistance()) {
                            minErrorDistance = rawData.getErrorDistance();
                        }
                        if (maxErrorDistance < rawData.getErrorDistance()) {
                            maxErrorDistance = rawData.getErrorDistance();
                        }
                    }
                }
            }

            // The existing record is looked up by task uuid, station number and point uuid. When
            // found, only its three spread fields are overwritten below and its stored name is
            // kept.
            TPointEachError pointEachError = traverseDao.findPointError(traverseTask.getUuid(), stationNum, station.getPointUuid());
            if (pointEachError == null) {
                pointEachError = new TPointEachError();
                pointEachError.setTaskUuid(traverseTask.getUuid());
                pointEachError.setStationNum(stationNum);
                // The station's point name is copied only into new records, and buildErrorInfo
                // uses it to label any breach.
                pointEachError.setPointName(station.getPointName());
                pointEachError.setPointUuid(station.getPointUuid());
            }

            // Angle spreads are rounded to twelve decimals and the distance spread to the default
            // decimals, matching the rounding in checkCircleError.
            pointEachError.setErrorHEachDirection(NumberFormatUtils.roundToTwelveDecimals(maxErrorHAngle - minErrorHAngle));
            pointEachError.setErrorVEachDirection(NumberFormatUtils.roundToTwelveDecimals(maxErrorVAngle - minErrorVAngle));
            pointEachError.setErrorDEachDirection(NumberFormatUtils.roundToDefaultDecimals(maxErrorDistance - minErrorDistance));
            pointEachErrorList.add(pointEachError);
        }
        // When saveDatabase is false, the spreads are still computed and checked, but nothing is
        // written.
        if (saveDatabase) {
            traverseDao.savePointErrorList(pointEachErrorList);
        }
        // Only the point section of buildErrorInfo runs here, so every reported entry carries a
        // point name and one of CODE16, CODE17 or CODE18.
        return buildErrorInfo(traverseError, null, null, pointEachErrorList);
    }
}
