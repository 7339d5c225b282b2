/*
 * Turns traverse survey observations into adjusted coordinates and heights, with TraverseDao as
 * the shared store between the steps. averageMeasurements must run first. It averages raw readings
 * per station and stores TForAdjustData rows, which both adjustment methods later load by station
 * number, from 1 up to the task's station count. runNetworkAdjustment feeds a NetworkAdjuster with
 * separate plain and height networks and stores an overview, line results and point results.
 * runCoordinateAdjustment instead builds PCPoint, ZDD and ZDL arrays for LevelAdjustment and reads
 * the adjusted values back from the point array. Both report through TSuccessInterface: false on
 * an early exit, otherwise the outcome of saving the point results.
 */
package com.zentevex.zss.h.adjust;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.adjustment.input.HeightNetwork;
import com.zentevex.zss.adjustment.input.HeightSurveyData;
import com.zentevex.zss.adjustment.input.KnownPoint;
import com.zentevex.zss.adjustment.input.NetworkData;
import com.zentevex.zss.adjustment.input.PlainNetwork;
import com.zentevex.zss.adjustment.input.PlainStation;
import com.zentevex.zss.adjustment.input.PlainSurveyData;
import com.zentevex.zss.adjustment.output.HeightNetworkAdjustmentResult;
import com.zentevex.zss.adjustment.output.HeightResult_HeightDifference;
import com.zentevex.zss.adjustment.output.HeightResult_Point;
import com.zentevex.zss.adjustment.output.PlainNetworkAdjustmentResult;
import com.zentevex.zss.adjustment.output.PlainResult_DistanceAzimuth;
import com.zentevex.zss.adjustment.output.PlainResult_Point;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCPCFS;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.JSTJ;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZBZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import com.zentevex.zss.f_line.entity.TAdjustHeightStation;
import com.zentevex.zss.f_line.entity.TAdjustOverview;
import com.zentevex.zss.f_line.entity.TAdjustPlainStation;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.result.TSuccessInterface;
import com.zentevex.zss.adjustment.network.NetworkAdjuster;
import com.zentevex.zss.adjustment2.LevelAdjustment;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static steps, and each call makes its own TraverseDao, so calls share no state except
 * what the DAO stores.
 */
public class TraverseAdjustment {

    /**
     * 平均值计算：按测站对原始测量数据取平均，并生成平差用的数据
     *
     * @param stationNum  未使用
     * @param stations    待平均的测站
     * @param rawDataList 原始测量数据
     */
    public static boolean averageMeasurements(int stationNum, List<TStation> stations,
                                               List<TRawData> rawDataList) {
        // Each station is filled in place with the averages of the raw rows that share its point
        // UUID and point type. The same station list is then reused below to build the adjustment
        // records.
        for (int i = 0; i < stations.size(); i++) {
            double hAngleSum = 0.0d;        // 水平方向值总和
            int hAngleSetCount = 0;         // 参与平均的数据条数
            double vAngleSum = 0.0d;        // 竖直角总和
            double sdSum = 0.0d;            // 斜距总和
            double firstHAngleSum = 0.0d;   // 首目标水平方向值总和
            double firstVAngleSum = 0.0d;   // 首目标竖直角总和
            double firstSdSum = 0.0d;       // 首目标斜距总和
            TStation tempStation = stations.get(i);
            // The whole raw list is scanned once per station, so the cost grows with stations
            // times raw rows.
            for (TRawData rawData : rawDataList) {
                if (rawData.getPointName().contains("-闭合")) {
                    continue;   // 闭合数据不参与平均计算
                }
                // 找出同一个点的所有测量数据，累加各观测值以及对应的首目标观测值
                if (rawData.getPointUuid().equals(tempStation.getPointUuid())
                        && (rawData.getPointType() == tempStation.getPointType())) {
                    // All six sums come from the same rows and share one divisor, hAngleSetCount,
                    // so first-target values are averaged over exactly the sets used for the main
                    // target.
                    hAngleSum += rawData.getAbsHAngleOri();
                    vAngleSum += rawData.getAbsVAngle();
                    sdSum += rawData.getAbsSD();
                    firstHAngleSum += rawData.getAbsFirstHAngle();
                    firstVAngleSum += rawData.getAbsFirstVAngle();
                    firstSdSum += rawData.getAbsFirstSD();
                    hAngleSetCount ++;
                }
            }
            // When no raw row matches, every sum and the count stay 0. Testing the sum first means
            // the division never runs with a zero count, and 0 is stored instead. An average that
            // is itself exactly 0 also lands here, with the same stored value.
            if (hAngleSum == 0.0) {
                stations.get(i).sethAngle(0.0);
            } else {
                // Example: two matching sets with horizontal readings 10.0 and 10.4 give 20.4 / 2
                // = 10.2, which is then normalized and rounded to twelve decimals.
                double azimuth = hAngleSum / hAngleSetCount;
                // Only the main horizontal direction passes through normalizeAngle; vertical
                // angles and first-target angles are averaged and rounded without it.
                azimuth = AngleUtil.normalizeAngle(azimuth);
                stations.get(i).sethAngle(NumberFormatUtils.roundToTwelveDecimals(azimuth));
            }
            // 总和为0时直接置为0
            if (vAngleSum == 0.0) {
                stations.get(i).setvAngle(0.0);
            } else {
                stations.get(i).setvAngle(NumberFormatUtils.roundToTwelveDecimals(vAngleSum / hAngleSetCount));
            }
            if (sdSum == 0.0) {
                stations.get(i).setSlopeDistance(0.0);
            } else {
                // Distances use the default rounding, while angles keep twelve decimals.
                stations.get(i).setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(sdSum / hAngleSetCount));
            }
            if (firstHAngleSum == 0.0) {
                stations.get(i).setFirstHAngle(0.0);
            } else {
                stations.get(i).setFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(firstHAngleSum / hAngleSetCount));
            }
            if (firstVAngleSum == 0.0) {
                stations.get(i).setFirstVAngle(0.0);
            } else {
                stations.get(i).setFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(firstVAngleSum / hAngleSetCount));
            }
            if (firstSdSum == 0.0) {
                stations.get(i).setFirstSlopeDistance(0.0);
            } else {
                stations.get(i).setFirstSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(firstSdSum / hAngleSetCount));
            }
        }
        // This second pass builds the records that both adjustment methods later load with
        // findForAdjustDataByStation.
        List<TForAdjustData> forAdjustData = new ArrayList<>();
        for (TStation station : stations) {
            // A station whose averaged slope distance is 0, including one with no matching raw
            // rows, produces no record.
            if (station.getSlopeDistance() != 0) {
                // 只把斜距不为0的点作为平差用的数据
                TForAdjustData oneForAdjust = new TForAdjustData();
                // 平距
                double dl = Math.abs(AngleUtil.offsetY(station.getSlopeDistance(), station.getvAngle()));
                // 高差
                double dh = AngleUtil.offsetX(0.0, station.getSlopeDistance(), station.getvAngle());
                // 首目标平距
                double firstDl = Math.abs(AngleUtil.offsetY(station.getFirstSlopeDistance(),
                        station.getFirstVAngle()));
                // 首目标高差
                double firstDh = AngleUtil.offsetX(0.0, station.getFirstSlopeDistance(),
                        station.getFirstVAngle());
                // Angles are copied as averaged. Plain distance is forced positive by Math.abs,
                // while the height difference keeps its sign.
                oneForAdjust.setTaskUuid(station.getTaskUuid());
                oneForAdjust.setStationNum(station.getStationNum());
                oneForAdjust.setPointName(station.getPointName());
                oneForAdjust.setPointUuid(station.getPointUuid());
                oneForAdjust.sethAngle(station.gethAngle());
                oneForAdjust.setvAngle(station.getvAngle());
                oneForAdjust.setSlopeDistance(station.getSlopeDistance());
                oneForAdjust.setPlainDistance(dl);
                oneForAdjust.setHeightDifference(dh);
                // Prism height is carried along because runNetworkAdjustment subtracts it for
                // non-zero survey types and runCoordinateAdjustment passes it into each ZDL.
                oneForAdjust.setPrismH(station.getPrismH());
                oneForAdjust.setPrismC(station.getPrismC());
                oneForAdjust.setFirstHAngle(station.getFirstHAngle());
                oneForAdjust.setFirstVAngle(station.getFirstVAngle());
                oneForAdjust.setFirstSlopeDistance(station.getFirstSlopeDistance());
                oneForAdjust.setFirstPlainDistance(firstDl);
                oneForAdjust.setFirstHeightDifference(firstDh);
                forAdjustData.add(oneForAdjust);
            }
        }
        // All records are written in one saveForAdjustDataList call after the loop, and the method
        // returns true once that call returns.
        TraverseDao traverseDao = new TraverseDao();
        traverseDao.saveForAdjustDataList(forAdjustData);
        return true;
    }

    /**
     * 导线网平差计算
     *
     * @param traverseTask      任务
     * @param machine           仪器
     * @param tSuccessInterface 结果回调
     */
    public static void runNetworkAdjustment(TraverseTask traverseTask, Machine machine,
                                          TSuccessInterface tSuccessInterface) {
        // Each early return reports false through the callback without writing anything. The
        // checks run in this order: known points, then non-free-setup station points, then closing
        // stations.
        TraverseDao traverseDao = new TraverseDao();

        // 已知点
        List<TPoint> knownPoints = traverseDao.findPointsOfTask(traverseTask.getUuid());
        if (knownPoints == null || knownPoints.isEmpty()) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // 待定点
        List<TPoint> blindPoints = traverseDao.findPointsFromStations(traverseTask.getUuid());
        // free setups (type 3) get their own station rows below
        if (blindPoints != null) blindPoints.removeIf(p -> p.getPointType() == 3);
        // The check runs after filtering, so a task whose station points are all type 3 also fails
        // here.
        if (blindPoints == null || blindPoints.isEmpty()) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // 平差用的数据，即平均后的测量数据
        List<TForAdjustData> forAdjustData;
        // 点号平差结果
        List<TResultData> resultDataList = new ArrayList<>();
        TResultData resultData;
        // Each non-free-setup point gets one result row, with measure state 0 and no station
        // number. Adjusted values are filled in later by point-name lookup.
        for (TPoint blindPoint : blindPoints) {
            resultData = new TResultData();
            resultData.setTaskUuid(traverseTask.getUuid());
            resultData.setPointName(blindPoint.getPointName());
            resultData.setPointUuid(blindPoint.getUuid());
            resultData.setPointType(blindPoint.getPointType());
            resultData.setMeasureState(0);
            resultDataList.add(resultData);
        }
        // 测站信息
        List<TStation> stationList = traverseDao.findClosingStationsByNum(traverseTask.getUuid());
        if (stationList == null || stationList.isEmpty()) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // Each closing station also gets its own row, typed 3 and tagged with its station number.
        // A name present both here and among the points above yields two rows, and both later
        // receive the same values because matching is by name.
        for (TStation station : stationList) {
            resultData = new TResultData();
            resultData.setTaskUuid(traverseTask.getUuid());
            resultData.setPointName(station.getPointName());
            resultData.setPointUuid(station.getPointUuid());
            resultData.setPointType(3);
            resultData.setStationNum(station.getStationNum());
            resultData.setMeasureState(0);
            resultDataList.add(resultData);
        }
        // 平差所需数据封装
        NetworkData networkData = new NetworkData();
        // 平面网数据
        PlainNetwork plainNetwork = new PlainNetwork();
        // 高程网数据
        HeightNetwork heightNetwork = new HeightNetwork();
        /*
         * 平差参数信息
         */
        plainNetwork.setDirectionSquareError(machine.getDirectionSquareError());
        // Instrument accuracy figures from the Machine go only to the plain network; the height
        // segments below are weighted by their plain distance instead.
        plainNetwork.setDistanceStaticError(machine.getDistanceStaticError());
        plainNetwork.setDistanceRatioError(machine.getDistanceRatioError());
        // 平面网
        List<KnownPoint> plainKnownPoints = new ArrayList<>();  // 已知点
        List<PlainStation> plainStationList = new ArrayList<>();    // 平面站点信息
        // 高程网
        List<KnownPoint> heightKnownPoints = new ArrayList<>();   // 已知点
        List<HeightSurveyData> heightSurveySegments = new ArrayList<>();    // 高程观测信息
        // Every known point goes into both networks with identical name, X, Y and H, because each
        // network takes its own known-point list.
        for (TPoint knownPoint : knownPoints) {
            plainKnownPoints.add(new KnownPoint(knownPoint.getPointName(), knownPoint.getPointX(),
                    knownPoint.getPointY(), knownPoint.getPointH()));
            heightKnownPoints.add(new KnownPoint(knownPoint.getPointName(), knownPoint.getPointX(),
                    knownPoint.getPointY(), knownPoint.getPointH()));
        }
        PlainStation plainStation;
        List<PlainSurveyData> plainSurveySegments;  // 平面观测信息
        // A station number with no averaged data or no closing station is skipped rather than
        // failing the run.
        for (int i = 1; i <= traverseTask.getTaskStationNum(); i++) {
            forAdjustData = traverseDao.findForAdjustDataByStation(traverseTask.getUuid(), i);
            TStation tempStation = traverseDao.findClosingStation(traverseTask.getUuid(), i);
            if (forAdjustData != null && !forAdjustData.isEmpty() && tempStation != null) {
                // 平面站点信息
                plainStation = new PlainStation();
                plainStation.setStationName(tempStation.getPointName());
                plainSurveySegments = new ArrayList<>();
                // Example for a non-zero survey type: height difference 1.250, device height 1.600
                // and prism height 1.800 give a segment of 1.250 + 1.600 - 1.800 = 1.050.
                for (TForAdjustData eachAdjustData : forAdjustData) {
                    // Each averaged observation becomes one height segment, from the station to
                    // the target, weighted by its plain distance. Automatic readings already carry
                    // the instrument and target heights; manual ones get them added here.
                    heightSurveySegments.add(new HeightSurveyData(tempStation.getPointName(),
                            eachAdjustData.getPointName(),
                            eachAdjustData.getHeightDifference() + (traverseTask.getSurveyType() == 0 ? 0
                                    : tempStation.getDeviceHeight() - eachAdjustData.getPrismH()),
                            eachAdjustData.getPlainDistance()));
                    // The plain segment takes only the averaged horizontal direction and the plain
                    // distance; the vertical angle already went into the plain distance.
                    plainSurveySegments.add(new PlainSurveyData(eachAdjustData.getPointName(),
                            eachAdjustData.gethAngle(), eachAdjustData.getPlainDistance()));
                }
                // 对站点观测数据进行排序
                Collections.sort(plainSurveySegments);
                // Segments are sorted by PlainSurveyData's natural ordering before they are
                // attached to the station.
                plainStation.setSurveyDataList(plainSurveySegments);
                plainStationList.add(plainStation);
            }
        }
        plainNetwork.setPlainKnownPointList(plainKnownPoints);
        plainNetwork.setPlainStationList(plainStationList);
        heightNetwork.setHeightKnownPointList(heightKnownPoints);
        heightNetwork.setHeightSurveyList(heightSurveySegments);
        networkData.setPlainNetworkData(plainNetwork);
        networkData.setHeightNetworkData(heightNetwork);
        /*
         * 平差结果保存
         */
        TAdjustOverview adjustOverview;
        List<TAdjustPlainStation> plainStationAdjustResultList = new ArrayList<>();
        List<TAdjustHeightStation> heightStationAdjustResultList = new ArrayList<>();
        // 网平差算法
        NetworkAdjuster networkAdjuster;
        PlainNetworkAdjustmentResult plainAdjustmentResult;
        HeightNetworkAdjustmentResult heightAdjustmentResult;
        try {
            // Building the adjuster, running it and reading its results all sit inside the try, so
            // any exception reports false and skips every save below.
            networkAdjuster = new NetworkAdjuster(networkData);
            // 平面网平差
            plainAdjustmentResult = networkAdjuster.adjustPlainNetwork();
            if (plainAdjustmentResult == null) {
                tSuccessInterface.onReceive(false);
                return;
            }
            // 高程网平差
            if (traverseTask.getWireType() == 0) {
                heightAdjustmentResult = networkAdjuster.adjustHeightNetwork();
                if (heightAdjustmentResult == null) {
                    tSuccessInterface.onReceive(false);
                    return;
                }
            } else {
                heightAdjustmentResult = new HeightNetworkAdjustmentResult();
            }
            // Point counts and observation counts come from the plain result even when heights are
            // adjusted too.
            adjustOverview = new TAdjustOverview();
            adjustOverview.setTaskUuid(traverseTask.getUuid());
            adjustOverview.setTotalPointCount(plainAdjustmentResult.getTotalPointCount());
            adjustOverview.setKnownPointCount(plainAdjustmentResult.getKnownPointCount());
            adjustOverview.setPlainDirectionVC(plainAdjustmentResult.getDirectionValueCount());
            adjustOverview.setPlainDistanceVC(plainAdjustmentResult.getDistanceValueCount());
            adjustOverview.setPlainExtraVC(plainAdjustmentResult.getExtraValueCount());
            // 单位权中误差
            adjustOverview.setPlainMeanError(NumberFormatUtils.roundToFiveDecimals(plainAdjustmentResult.getMeanError_UnitWeight()));
            if (traverseTask.getWireType() == 0) {
                adjustOverview.setHeightDifferenceVC(heightAdjustmentResult.getHeightDifferenceValueCount());
                adjustOverview.setHeightExtraVC(heightAdjustmentResult.getExtraValueCount());
                adjustOverview.setHeightMeanError(NumberFormatUtils.roundToFiveDecimals(heightAdjustmentResult.getMeanError_UnitWeight()));
            }
            // Each row takes the first plain result with the same point name. A row with no
            // matching name keeps its coordinates unset.
            for (int i = 0; i < resultDataList.size(); i++) {
                resultData = resultDataList.get(i);
                for (PlainResult_Point plainResultPoint : plainAdjustmentResult.getPointResultList()) {
                    if (plainResultPoint.getPointName().equals(resultData.getPointName())) {
                        resultDataList.get(i).setAdjustmentX(NumberFormatUtils.roundToDefaultDecimals(plainResultPoint.getX_Adjusted()));
                        resultDataList.get(i).setAdjustmentY(NumberFormatUtils.roundToDefaultDecimals(plainResultPoint.getY_Adjusted()));
                        resultDataList.get(i).setErrorX(NumberFormatUtils.roundToDefaultDecimals(plainResultPoint.getMeanError_X()));
                        resultDataList.get(i).setErrorY(NumberFormatUtils.roundToDefaultDecimals(plainResultPoint.getMeanError_Y()));
                        break;
                    }
                }
                if (traverseTask.getWireType() == 0) {
                    for (HeightResult_Point heightResultPoint : heightAdjustmentResult.getPointResultList()) {
                        if (heightResultPoint.getPointName().equals(resultData.getPointName())) {
                            resultDataList.get(i).setAdjustmentH(NumberFormatUtils.roundToDefaultDecimals(heightResultPoint.getHeight_Adjusted()));
                            resultDataList.get(i).setErrorH(NumberFormatUtils.roundToDefaultDecimals(heightResultPoint.getMeanError_Point()));
                            break;
                        }
                    }
                }
            }
            // 平面网平差结果
            List<PlainResult_DistanceAzimuth> plainResultLineList = plainAdjustmentResult.getDistanceAzimuthResultList();
            // Each adjusted line becomes one stored record. Azimuths keep twelve decimals, while
            // distances and their relative errors use five.
            if (plainResultLineList != null && !plainResultLineList.isEmpty()) {
                TAdjustPlainStation tAdjustPlainStation;
                for (PlainResult_DistanceAzimuth plainResultLine : plainResultLineList) {
                    tAdjustPlainStation = new TAdjustPlainStation();
                    tAdjustPlainStation.setTaskUuid(traverseTask.getUuid());
                    tAdjustPlainStation.setStationName(plainResultLine.getStationPointName());
                    tAdjustPlainStation.setTargetName(plainResultLine.getTargetPointName());
                    tAdjustPlainStation.setAzimuthAdjusted(NumberFormatUtils.roundToTwelveDecimals(plainResultLine.getAzimuth_Adjusted()));
                    // 方位角中误差
                    tAdjustPlainStation.setAzimuthError(NumberFormatUtils.roundToTwelveDecimals(plainResultLine.getMeanError_Azimuth()));
                    tAdjustPlainStation.setDistanceAdjusted(NumberFormatUtils.roundToFiveDecimals(plainResultLine.getPlainDistance_Adjusted()));
                    // 距离相对中误差
                    tAdjustPlainStation.setDistanceError(NumberFormatUtils.roundToFiveDecimals(plainResultLine.getRelativeMeanError_Distance_Reciprocal()));
                    plainStationAdjustResultList.add(tAdjustPlainStation);
                }
            }
            // 高程网平差结果
            if (traverseTask.getWireType() == 0) {
                List<HeightResult_HeightDifference> heightResultLineList = heightAdjustmentResult.getHeightDiffResultList();
                if (heightResultLineList != null) {
                    TAdjustHeightStation tAdjustHeightStation;
                    for (HeightResult_HeightDifference heightResultLine : heightResultLineList) {
                        tAdjustHeightStation = new TAdjustHeightStation();
                        tAdjustHeightStation.setTaskUuid(traverseTask.getUuid());
                        tAdjustHeightStation.setStationName(heightResultLine.getStartPointName());
                        tAdjustHeightStation.setTargetName(heightResultLine.getEndPointName());
                        tAdjustHeightStation.setHeightAdjusted(NumberFormatUtils.roundToFiveDecimals(heightResultLine.getHeightDifference_Adjusted()));
                        // 高差中误差
                        tAdjustHeightStation.setHeightError(NumberFormatUtils.roundToFiveDecimals(heightResultLine.getMeanError_HeightDifference()));
                        heightStationAdjustResultList.add(tAdjustHeightStation);
                    }
                }
            }
        } catch (Exception e) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // The three result sets are saved only after the try completes. The callback value comes
        // from the last save, the one for the point results.
        traverseDao.saveOverview(adjustOverview);
        traverseDao.savePlainStations(plainStationAdjustResultList);
        traverseDao.saveHeightStations(heightStationAdjustResultList);
        tSuccessInterface.onReceive(traverseDao.saveResultDataList(resultDataList));
    }

    /**
     * 坐标平差计算
     *
     * @param traverseTask      任务
     * @param machine           仪器
     * @param tSuccessInterface 结果回调
     */
    public static void runCoordinateAdjustment(
            TraverseTask traverseTask,
            Machine machine,
            TSuccessInterface tSuccessInterface) {
        // Runs the same checks, with the same early false returns, as runNetworkAdjustment, but
        // solves plane and height together through LevelAdjustment.
        TraverseDao traverseDao = new TraverseDao();
        // 已知点
        List<TPoint> knownPoints = traverseDao.findPointsOfTask(traverseTask.getUuid());
        if (knownPoints == null || knownPoints.isEmpty()) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // 参与平差的其他点
        List<TPoint> blindPoints = traverseDao.findPointsFromStations(traverseTask.getUuid());
        if (blindPoints == null || blindPoints.isEmpty()) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // 待定点
        List<TPoint> testBlindPoints = traverseDao.findPointsFromStations(traverseTask.getUuid());
        // The same query runs a second time so free setups can be dropped for the result rows
        // while blindPoints keeps them for the solver's point array.
        if (testBlindPoints != null) testBlindPoints.removeIf(p -> p.getPointType() == 3);
        if (testBlindPoints == null || testBlindPoints.isEmpty()) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // 平差用的数据，即平均后的测量数据
        List<TForAdjustData> forAdjustData;
        // 点号平差结果
        List<TResultData> resultDataList = new ArrayList<>();
        TResultData resultData;
        for (TPoint blindPoint : testBlindPoints) {
            resultData = new TResultData();
            resultData.setTaskUuid(traverseTask.getUuid());
            resultData.setPointName(blindPoint.getPointName());
            resultData.setPointUuid(blindPoint.getUuid());
            resultData.setPointType(blindPoint.getPointType());
            resultData.setMeasureState(0);
            resultDataList.add(resultData);
        }
        // 测站信息
        List<TStation> stationList = traverseDao.findClosingStationsByNum(traverseTask.getUuid());
        if (stationList == null || stationList.isEmpty()) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // Station rows are added as in runNetworkAdjustment: type 3, with a station number.
        for (TStation station : stationList) {
            resultData = new TResultData();
            resultData.setTaskUuid(traverseTask.getUuid());
            resultData.setPointName(station.getPointName());
            resultData.setPointUuid(station.getPointUuid());
            resultData.setPointType(3);
            resultData.setStationNum(station.getStationNum());
            resultData.setMeasureState(0);
            resultDataList.add(resultData);
        }
        /*
         * 平差所需数据封装
         */
        List<TPoint> allPoints = new ArrayList<>();
        // Known points come first, so their indexes in allPoints, which become PCPoint IDs, start
        // at 0. A name found in both lists produces two PCPoints.
        allPoints.addAll(knownPoints);
        allPoints.addAll(blindPoints);
        List<PCPoint> PCPointListAll = new ArrayList<>();
        List<ZDD> ZDDList = new ArrayList<>();
        List<ZDL> ZDLList = new ArrayList<>();
        PCPoint onePCPoint;
        ZDD zdd;
        ZDL zdl;
        for (int i = 0; i < allPoints.size(); i++) {
            TPoint point = allPoints.get(i);
            onePCPoint = new PCPoint();
            // The ID is the point's index in allPoints, and the ZDL loop below finds it again by
            // name.
            onePCPoint.setID(i);
            onePCPoint.setPName(point.getPointName());
            // 点类型0和1按已知点处理
            if (point.getPointType() == 0 || point.getPointType() == 1) {
                // Only types 0 and 1 get stored coordinates and height, along with state YZD and
                // calculation setting QT.
                onePCPoint.setX(point.getPointX());
                onePCPoint.setY(point.getPointY());
                onePCPoint.setH(point.getPointH());
                onePCPoint.setZBZT(ZBZTType.YZD);
                onePCPoint.setTJ(JSTJ.QT);
                onePCPoint.setGCZT(GCZTType.YZD);
            } else {
                // Any other type, free setups included, gets no coordinates and is marked WZD for
                // both coordinate and height state, with setting JZB.
                onePCPoint.setZBZT(ZBZTType.WZD);
                onePCPoint.setTJ(JSTJ.JZB);
                onePCPoint.setGCZT(GCZTType.WZD);
            }
            PCPointListAll.add(onePCPoint);
        }
        // Walks station numbers 1 to the station count, skipping any number without averaged data
        // or a closing station, as runNetworkAdjustment does.
        for (int i = 1; i <= traverseTask.getTaskStationNum(); i ++) {
            forAdjustData = traverseDao.findForAdjustDataByStation(traverseTask.getUuid(), i);
            TStation tempStation = traverseDao.findClosingStation(traverseTask.getUuid(), i);
            if (forAdjustData != null && !forAdjustData.isEmpty() && tempStation != null) {
                for (TForAdjustData eachAdjustData : forAdjustData) {
                    // Each averaged observation yields one ZDD carrying the horizontal direction
                    // and one ZDL carrying the distance, angle and height data between the same
                    // station and target.
                    zdd = new ZDD();
                    zdd.setZDDAName(tempStation.getPointName());
                    zdd.setZDDBName(eachAdjustData.getPointName());
                    zdd.setDD(eachAdjustData.gethAngle());
                    ZDDList.add(zdd);

                    zdl = new ZDL();
                    zdl.setZDLAName(tempStation.getPointName());
                    zdl.setZDLBName(eachAdjustData.getPointName());
                    // The scan has no break, so if two PCPoints share a name, the last one's ID is
                    // kept.
                    for (PCPoint onlyPCPoint : PCPointListAll) {
                        if (onlyPCPoint.getPName().equals(tempStation.getPointName())) {
                            zdl.setZDLA(onlyPCPoint.getID());
                        }
                        if (onlyPCPoint.getPName().equals(eachAdjustData.getPointName())) {
                            zdl.setZDLB(onlyPCPoint.getID());
                        }
                    }
                    // Slope distance and vertical angle go in alongside the derived plain distance
                    // and height difference.
                    zdl.setD(eachAdjustData.getSlopeDistance());
                    zdl.setE(eachAdjustData.getvAngle());
                    // 平距
                    zdl.setDL(eachAdjustData.getPlainDistance());
                    // the height weight is 1/Length: the route length of the height difference
                    zdl.setLength(eachAdjustData.getPlainDistance());
                    // 高差
                    zdl.setDH(eachAdjustData.getHeightDifference());
                    zdl.setI(tempStation.getDeviceHeight());
                    zdl.setJ(eachAdjustData.getPrismH());
                    ZDLList.add(zdl);
                }
            }
        }
        // PCPointArr is the array LevelAdjustment writes into, and it is read after the call.
        PCPoint[] PCPointArr = PCPointListAll.toArray(new PCPoint[PCPointListAll.size()]);
        ZDD[] ZDDArr = ZDDList.toArray(new ZDD[ZDDList.size()]);
        ZDL[] ZDLArr = ZDLList.toArray(new ZDL[ZDLList.size()]);
        // Two more ZDL arrays are made from separate deepCopyList calls on the same list and
        // passed alongside ZDLArr.
        List<ZDL> zdlList = NumberFormatUtils.deepCopyList(ZDLList);
        ZDL[] ZDLAdjustmentArr = zdlList.toArray(new ZDL[zdlList.size()]);
        List<ZDL> zdlList2 = NumberFormatUtils.deepCopyList(ZDLList);
        ZDL[] ZDLAdjustArr2 = zdlList2.toArray(new ZDL[zdlList2.size()]);

        // 平差结果写回点数组
        new LevelAdjustment(PCPointArr, ZDDArr, ZDLArr, ZDLAdjustmentArr,
                ZDLAdjustArr2, "平差文件.txt",
                machine.getDirectionSquareError(), machine.getDistanceStaticError(),
                machine.getDistanceRatioError(), 0.14, 1, false, new Ellipsoid(), new DDPoint.TM(), 0, 0,
                GCPCFS.DanXiang, 0, false);
        if (PCPointArr == null || PCPointArr.length < 1) {
            tSuccessInterface.onReceive(false);
            return;
        }
        // Each result row takes its values from the first PCPoint with the same name.
        for (int i = 0; i < resultDataList.size(); i++) {
            resultData = resultDataList.get(i);
            // 提取平差成果
            for (PCPoint onePCPointResult : PCPointArr) {
                if (onePCPointResult.getPName().equals(resultData.getPointName())) {
                    // A NaN from the solver is stored as 0 rather than NaN.
                    resultDataList.get(i).setAdjustmentX(NumberFormatUtils.roundToDefaultDecimals(Double.valueOf(onePCPointResult.getX()).isNaN() ? 0 : onePCPointResult.getX()));
                    resultDataList.get(i).setAdjustmentY(NumberFormatUtils.roundToDefaultDecimals(Double.valueOf(onePCPointResult.getY()).isNaN() ? 0 : onePCPointResult.getY()));
                    // Mean errors are multiplied by 1000 before rounding, so 0.0021 becomes 2.1;
                    // coordinates and height are not scaled.
                    resultDataList.get(i).setErrorX(NumberFormatUtils.roundToDefaultDecimals(Double.valueOf(onePCPointResult.getMX2()).isNaN() ? 0 : onePCPointResult.getMX2() * 1000.0d));
                    resultDataList.get(i).setErrorY(NumberFormatUtils.roundToDefaultDecimals(Double.valueOf(onePCPointResult.getMY2()).isNaN() ? 0 : onePCPointResult.getMY2() * 1000.0d));
                    // 高程
                    resultDataList.get(i).setAdjustmentH(NumberFormatUtils.roundToDefaultDecimals(Double.valueOf(onePCPointResult.getH()).isNaN() ? 0 : onePCPointResult.getH()));
                    resultDataList.get(i).setErrorH(NumberFormatUtils.roundToDefaultDecimals(Double.valueOf(onePCPointResult.getMH()).isNaN() ? 0 : onePCPointResult.getMH() * 1000.0d));
                    break;
                }
            }
        }
        // The callback reports the outcome of saving the point results once extraction
        // finishes.
        tSuccessInterface.onReceive(traverseDao.saveResultDataList(resultDataList));
    }

}
