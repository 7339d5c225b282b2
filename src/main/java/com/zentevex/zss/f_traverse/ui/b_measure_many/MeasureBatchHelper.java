/*
 * Turns face-left and face-right instrument readings into averaged per-point observations, stores
 * them, and then feeds stored station observations into a plane and height network adjustment.
 * prepareAdjustment pairs each round's left and right readings by mapping uuid and averages the
 * rounds into the given TraversePointMapping objects. It then derives horizontal distance and
 * height difference and saves both the raw readings and the reduced PointForAdjustData records
 * through TraverseRepository. runAdjustment reads known points, chosen points, chosen stations and
 * per-station PointForAdjustData back from the repository and builds NetworkData for
 * NetworkAdjuster. It copies adjusted values onto result records matched by point name and reports
 * the outcome through the callback.
 */
package com.zentevex.zss.f_traverse.ui.b_measure_many;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.adjustment.network.NetworkAdjuster;
import com.zentevex.zss.adjustment.input.HeightNetwork;
import com.zentevex.zss.adjustment.input.HeightSurveyData;
import com.zentevex.zss.adjustment.input.KnownPoint;
import com.zentevex.zss.adjustment.input.NetworkData;
import com.zentevex.zss.adjustment.input.PlainNetwork;
import com.zentevex.zss.adjustment.input.PlainStation;
import com.zentevex.zss.adjustment.input.PlainSurveyData;
import com.zentevex.zss.adjustment.output.HeightNetworkAdjustmentResult;
import com.zentevex.zss.adjustment.output.HeightResult_Point;
import com.zentevex.zss.adjustment.output.PlainNetworkAdjustmentResult;
import com.zentevex.zss.adjustment.output.PlainResult_Point;
import com.zentevex.zss.f_traverse.entity.PointForAdjustData;
import com.zentevex.zss.f_traverse.entity.PointRawData;
import com.zentevex.zss.f_traverse.entity.PointResultData;
import com.zentevex.zss.f_traverse.entity.TraverseChooseStation;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 测量与数据整理、调用平差相关方法
 */
public class MeasureBatchHelper {
    /**
     * 将整理后的数据存入数据库
     * (1)先处理检核数据（即将每个点的左右半测回数据对应起来，按照角度计算规则算出角度和距离），
     * (2)再将检核处理后的数据按点算均值
     * (3)最后存入库
     *
     * @param mappingData 需要存入的数据，格式为遍历组数据
     * @param rawData     原始数据，用以处理成检核数据
     * @param surveyCount 测回数
     * @return 始终返回 true
     */
    public static boolean prepareAdjustment(List<TraversePointMapping> mappingData, List<PointRawData> rawData, int surveyCount) {

        // 1. 按测回进行分配数据
        // 将数据按照测回分成组，每一组按照左右搭配计算出该组上测站点全部数据
        List<List<PointRawData>> allSurveyData = new ArrayList<>();
        // Rounds are numbered 1 to surveyCount, and readings whose surveyNum falls outside that
        // range are ignored. A surveyCount of 0 produces no round data, so every mapping ends with
        // zero values and is skipped in step 3.
        for (int i = 1; i <= surveyCount; i++) {
            List<PointRawData> leftSurveyData = new ArrayList<>();
            List<PointRawData> rightSurveyData = new ArrayList<>();
            for (PointRawData normalSinglePointRawData : rawData) {
                if (normalSinglePointRawData.getSurveyNum() == i) {
                    // circleType 0 goes to the left-half list and 1 to the right-half list; a
                    // reading with any other value is dropped.
                    if (normalSinglePointRawData.getCircleType() == 0)
                        leftSurveyData.add(normalSinglePointRawData);
                    else if (normalSinglePointRawData.getCircleType() == 1)
                        rightSurveyData.add(normalSinglePointRawData);
                }
            }

            // 计算每个点的检核水平角和竖直角，合并到一起
            // 依次找到左半测回里每一个观测点，计算其对应的左右半测回值，并处理成该测回的测量结果
            List<PointRawData> singleSurveyRawData = new ArrayList<>();
            // Only left-half readings drive the pairing, so a right-half reading with no left
            // partner never reaches the averages. Two left readings with the same uuid in one
            // round yield two entries, and both are counted in step 2.
            for (PointRawData leftSinglePointRawData : leftSurveyData) {
                PointRawData pointRawData = new PointRawData();
                pointRawData.setMappingUuid(leftSinglePointRawData.getMappingUuid());
                pointRawData.setSurveyNum(leftSinglePointRawData.getSurveyNum());
                pointRawData.setCreateTime(leftSinglePointRawData.getCreateTime());

                // 从右半测回中找到对应点的数据
                String uuid = leftSinglePointRawData.getMappingUuid();
                // Only the first right-half reading with the same mapping uuid is used; later
                // duplicates are ignored.
                PointRawData rightSinglePointRawData = findByMappingUUID(rightSurveyData, uuid);

                // When the right half is missing, the left-half values are kept, rounded the same
                // way as a paired result.
                if (rightSinglePointRawData == null) {
                    // 没有对应的右半测回值，直接使用左半测回数据
                    pointRawData.sethAngle(NumberFormatUtils.roundToTwelveDecimals(leftSinglePointRawData.gethAngle()));
                    pointRawData.setvAngle(NumberFormatUtils.roundToTwelveDecimals(leftSinglePointRawData.getvAngle()));
                    pointRawData.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(leftSinglePointRawData.getSlopeDistance()));
                    pointRawData.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(leftSinglePointRawData.gethSlopeDistance()));
                } else {
                    // 处理检核后的角度数据
                    // 处理检核后的距离数据
                    double mapping_hAngle = AngleUtil.halfSumAngle(leftSinglePointRawData.gethAngle(), rightSinglePointRawData.gethAngle());
                    // Angle pairing follows AngleUtil's halfSumAngle and halfAngleDifference
                    // conventions, while distances are plain means. For example, slope readings of
                    // 100.002 and 100.004 give 100.003 before rounding.
                    double mapping_vAngle = AngleUtil.halfAngleDifference(leftSinglePointRawData.getvAngle(), rightSinglePointRawData.getvAngle());
                    pointRawData.sethAngle(NumberFormatUtils.roundToTwelveDecimals(mapping_hAngle));
                    pointRawData.setvAngle(NumberFormatUtils.roundToTwelveDecimals(mapping_vAngle));

                    pointRawData.setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals((leftSinglePointRawData.getSlopeDistance()
                            + rightSinglePointRawData.getSlopeDistance()) / 2));
                    pointRawData.sethSlopeDistance(NumberFormatUtils.roundToDefaultDecimals((leftSinglePointRawData.gethSlopeDistance()
                            + rightSinglePointRawData.gethSlopeDistance()) / 2));
                }
                // Only the paired slope distance is used later, in step 2; hSlopeDistance is set
                // but not read again in this method.
                singleSurveyRawData.add(pointRawData);
            }

            // Each round is appended in order, so index 0 holds round 1.
            allSurveyData.add(singleSurveyRawData);
        }

        // 2. 各测回的数据加在一起
        // 每个点都按组加在一起
        for (int i = 0; i < mappingData.size(); i++) {
            // Every reduced reading whose mapping uuid equals this mapping's uuid is summed,
            // across all rounds. For example, three rounds with horizontal angles 10.0, 10.2 and
            // 10.1 give 30.3 / 3 = 10.1.
            double total_hAngle = 0;
            double total_vAngle = 0;
            double total_slopeDistance = 0;
            int goodGroupCount = 0;
            // This sentinel survives only if no reading matched, and step 3 uses it to skip the
            // point. Otherwise the time of the last matched reading, in round order, is kept.
            String createTime = "0000-00-00 00:00:00";
            for (List<PointRawData> rawDataList : allSurveyData) {
                for (PointRawData rawData1 : rawDataList) {
                    if (mappingData.get(i).getUuid().equals(rawData1.getMappingUuid())) {
                        total_hAngle += rawData1.gethAngle();
                        total_vAngle += rawData1.getvAngle();
                        total_slopeDistance += rawData1.getSlopeDistance();
                        createTime = rawData1.getCreateTime();
                        goodGroupCount++;
                    }
                }
            }
            // The zero-total check leaves the field at 0 instead of dividing by a goodGroupCount
            // that may be 0, since 0.0 / 0 would give NaN.
            if (total_hAngle == 0) {
                mappingData.get(i).sethAngle(0);
            } else {
                mappingData.get(i).sethAngle(NumberFormatUtils.roundToTwelveDecimals(total_hAngle / goodGroupCount));
            }
            if (total_vAngle == 0) {
                mappingData.get(i).setvAngle(0);
            } else {
                mappingData.get(i).setvAngle(NumberFormatUtils.roundToTwelveDecimals(total_vAngle / goodGroupCount));
            }
            if (total_slopeDistance == 0) {
                mappingData.get(i).setSlopeDistance(0);
            } else {
                mappingData.get(i).setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(total_slopeDistance / goodGroupCount));

            }
            // The mapping objects are updated in place, so the caller's list also carries the
            // averaged values.
            mappingData.get(i).setCreateTime(createTime);
        }

        // 3. 得出全部数据
        List<PointForAdjustData> allData = new ArrayList<>();
        for (TraversePointMapping normalAdjustData : mappingData) {
            // Points with no matched reading or a zero mean slope distance are left out of the
            // saved adjustment data.
            if (normalAdjustData.getCreateTime().equals("0000-00-00 00:00:00") || normalAdjustData.getSlopeDistance() == 0) {
                continue;
            }
            // Horizontal distance and height difference both come from the averaged slope distance
            // and vertical angle through AngleUtil, with offsetX given a start value of 0.
            PointForAdjustData data = new PointForAdjustData();
            // 平面距离
            double plainDistance = AngleUtil.offsetY(normalAdjustData.getSlopeDistance(), normalAdjustData.getvAngle());
            // 相对高差
            double heightDifference = AngleUtil.offsetX(0, normalAdjustData.getSlopeDistance(), normalAdjustData.getvAngle());

            data.setTaskUuid(normalAdjustData.getTaskUuid());
            data.setStationNum(normalAdjustData.getStationNum());
            data.setPointName(normalAdjustData.getPointName());
            data.setPointUuid(normalAdjustData.getPointUuid());
            data.setHeightDifference(heightDifference);
            data.sethAngle(normalAdjustData.gethAngle());
            data.setPlainDistance(plainDistance);
            allData.add(data);
        }

        TraverseRepository traverseRepository = new TraverseRepository();
        // The raw readings are saved exactly as passed in, not the paired values, followed by the
        // reduced records. The method returns true whatever those saves do.
        traverseRepository.saveRawData(rawData);
        traverseRepository.saveAdjustData(allData);
        return true;
    }

    /**
     * Linear search that returns the first element whose mapping uuid equals uuid. It returns null
     * for a null list or when nothing matches, and each element's mapping uuid must be non-null
     * because equals is called on it.
     */
    private static PointRawData findByMappingUUID(List<PointRawData> rawDataList, String uuid) {
        if (rawDataList == null) {
            return null;
        }
        for (PointRawData rawData : rawDataList) {
            if (rawData.getMappingUuid().equals(uuid)) {
                return rawData;
            }
        }
        return null;
    }

    /**
     * 平差计算
     */
    public static void runAdjustment(TraverseMeasureTask task, Machine machine, IManyAdjusetmentInterface adjusetmentInterface) {
        // Each return path below calls onReceive exactly once: false on missing input or a failed
        // adjustment, otherwise the result of saving.
        TraverseRepository traverseDao = new TraverseRepository();

        // 构造需参与计算的数据
        // 已知点
        List<TraversePoint> knownPointList = traverseDao.listBaseAndTypeOnePointsForTask(task.getUuid());
        if (knownPointList == null || knownPointList.isEmpty()) {
            adjusetmentInterface.onReceive(false);
            return;
        }
        // 待测点
        List<TraversePoint> chosenPoints = traverseDao.listChosenPointsForTask(task.getUuid());
        if (chosenPoints == null || chosenPoints.isEmpty()) {
            adjusetmentInterface.onReceive(false);
            return;
        }
        // Result records start from the chosen points, followed by one record per chosen station
        // with pointType 3. Known points receive results only if they are also among the chosen
        // points.
        List<PointResultData> allPointList = new ArrayList<>();
        for (TraversePoint chosenPoint : chosenPoints) {
            PointResultData point = new PointResultData();
            point.setTaskUuid(task.getUuid());
            point.setPointName(chosenPoint.getPointName());
            point.setPointUuid(chosenPoint.getUuid());
            point.setPointType(chosenPoint.getPointType());
            point.setMeasureState(0);
            allPointList.add(point);
        }
        // 测站点
        List<TraverseChooseStation> chooseStations = traverseDao.listChooseStations(task.getUuid());
        if (chooseStations == null || chooseStations.isEmpty()) {
            adjusetmentInterface.onReceive(false);
            return;
        }
        for (TraverseChooseStation chooseStation : chooseStations) {
            PointResultData stationPoint = new PointResultData();
            stationPoint.setTaskUuid(task.getUuid());
            stationPoint.setPointName(chooseStation.getStationPointName());
            stationPoint.setPointUuid(chooseStation.getStationPointUuid());
            stationPoint.setPointType(3);
            stationPoint.setStationNum(chooseStation.getStationNum());
            stationPoint.setMeasureState(0);
            allPointList.add(stationPoint);
        }
        // 1. 构造网数据
        NetworkData networkData = new NetworkData();
        PlainNetwork plainNetwork = new PlainNetwork();
        HeightNetwork heightNetwork = new HeightNetwork();

        // 设置平面平差精度参数
        plainNetwork.setDirectionSquareError(machine.getDirectionSquareError());
        plainNetwork.setDistanceStaticError(machine.getDistanceStaticError());
        plainNetwork.setDistanceRatioError(machine.getDistanceRatioError());

        List<KnownPoint> plainKnownPointList = new ArrayList<>();
        List<PlainStation> plainStationList = new ArrayList<>();
        List<KnownPoint> heightKnownPointList = new ArrayList<>();
        List<HeightSurveyData> heightSurveyDataList = new ArrayList<>();
        // The same coordinates are wrapped in separate KnownPoint objects for the plane list and
        // the height list.
        for (TraversePoint point : knownPointList) {
            plainKnownPointList.add(new KnownPoint(point.getPointName(), point.getPointX(), point.getPointY(), point.getPointH()));
            heightKnownPointList.add(new KnownPoint(point.getPointName(), point.getPointX(), point.getPointY(), point.getPointH()));
        }

        // 2. 遍历测站数据
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            List<PointForAdjustData> currentStationDataList = traverseDao.listAdjustData(task.getUuid(), i);
            TraverseChooseStation currentStation = traverseDao.findChooseStation(task.getUuid(), i);
            if (currentStationDataList == null || currentStationDataList.isEmpty() || currentStation == null) {
                continue;
            }
            // Height observations from all stations go into one shared list. Plane observations
            // are grouped per station and sorted by PlainSurveyData's natural ordering before
            // being attached.
            PlainStation currentPlainStation = new PlainStation();
            currentPlainStation.setStationName(currentStation.getStationPointName());
            List<PlainSurveyData> currentPlainSurveyDataList = new ArrayList<>();
            // 3. 遍历每个点的测量数据
            for (PointForAdjustData data2 : currentStationDataList) {
                // 3.1 高程网观测值: 测站点名称、观测点名称、高差、平距
                heightSurveyDataList.add(new HeightSurveyData(
                        currentStation.getStationPointName(),
                        data2.getPointName(),
                        data2.getHeightDifference(),
                        data2.getPlainDistance()));
                // 3.2 平面网观测值: 观测点名称、水平角、平距
                currentPlainSurveyDataList.add(new PlainSurveyData(
                        data2.getPointName(),
                        data2.gethAngle(),
                        data2.getPlainDistance()));
            }
            // 4. 对每个测站的观测数据排序
            Collections.sort(currentPlainSurveyDataList);
            // 5. 设置平面网数据
            currentPlainStation.setSurveyDataList(currentPlainSurveyDataList);
            plainStationList.add(currentPlainStation);
        }
        // 6. 设置平面网和高程网数据
        plainNetwork.setPlainKnownPointList(plainKnownPointList);
        plainNetwork.setPlainStationList(plainStationList);
        heightNetwork.setHeightKnownPointList(heightKnownPointList);
        heightNetwork.setHeightSurveyList(heightSurveyDataList);
        // 7. 组装网数据
        networkData.setPlainNetworkData(plainNetwork);
        networkData.setHeightNetworkData(heightNetwork);

        // Any exception thrown by the adjustment or by copying its results reports false, and
        // nothing is saved.
        try {
            // 8. 网平差
            NetworkAdjuster networkAdjuster = new NetworkAdjuster(networkData);
            PlainNetworkAdjustmentResult adjResult = networkAdjuster.adjustPlainNetwork();
            HeightNetworkAdjustmentResult heightResult = networkAdjuster.adjustHeightNetwork();
            // Results are matched by point name rather than uuid, using the first match in each
            // result list. A record with no matching name keeps its adjusted and error fields
            // unset.
            for (int i = 0; i < allPointList.size(); i++) {
                PointResultData dataParent = allPointList.get(i);
                for (PlainResult_Point data : adjResult.getPointResultList()) {
                    if (data.getPointName().equals(dataParent.getPointName())) {
                        allPointList.get(i).setAdjustmentX(NumberFormatUtils.roundToDefaultDecimals(data.getX_Adjusted()));
                        allPointList.get(i).setAdjustmentY(NumberFormatUtils.roundToDefaultDecimals(data.getY_Adjusted()));
                        allPointList.get(i).setErrorX(NumberFormatUtils.roundToDefaultDecimals(data.getMeanError_X()));
                        allPointList.get(i).setErrorY(NumberFormatUtils.roundToDefaultDecimals(data.getMeanError_Y()));
                        break;
                    }
                }
                for (HeightResult_Point data : heightResult.getPointResultList()) {
                    if (data.getPointName().equals(dataParent.getPointName())) {
                        allPointList.get(i).setAdjustmentH(NumberFormatUtils.roundToDefaultDecimals(data.getHeight_Adjusted()));
                        allPointList.get(i).setErrorH(NumberFormatUtils.roundToDefaultDecimals(data.getMeanError_Point()));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            adjusetmentInterface.onReceive(false);
            return;
        }
        // The callback receives whatever saveResults returns.
        boolean saved = traverseDao.saveResults(allPointList);
        adjusetmentInterface.onReceive(saved);
    }
}
