/*
 * Averages raw traverse readings per station, regroups the stored averages into per-station
 * direction, distance and height-difference sets, and runs either a combined network adjustment or
 * separate level and plane adjustments whose results are written back through AdjustmentDao.
 * saveAveragedObservations must run first, because both adjustment entry points read the
 * TForAdjustData rows it saves, looked up by task uuid and station number.
 * runLevelAndPlaneAdjustment gets its observations from buildStationData, which merges stations
 * sharing a point name, while runNetworkAdjustment reads each station's rows unmerged. Both entry
 * points report through a callback instead of a return value, and save the overview,
 * plain-station, height-station and result tables in that order.
 */
package com.zentevex.zss.f_line.util;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.data.dao.AdjustmentDao;
import com.zentevex.zss.f_line.entity.CorrectionSet;
import com.zentevex.zss.f_line.entity.TAdjustHeightStation;
import com.zentevex.zss.f_line.entity.TAdjustOverview;
import com.zentevex.zss.f_line.entity.TAdjustPlainStation;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.result.TAdjustInterface;
import com.zentevex.zss.f_line.ui.result.TSuccessInterface;

import custom.c_calculation.adjusrment_level_h.a_entity.LevelDiffErrorInfo;
import custom.c_calculation.adjusrment_level_h.a_entity.LevelDiffInfo;
import custom.c_calculation.adjusrment_level_h.a_entity.LevelInitAdjData;
import custom.c_calculation.adjusrment_level_h.a_entity.LevelParameterInfo;
import custom.c_calculation.adjusrment_level_h.a_entity.LevelPointErrorInfo;
import custom.c_calculation.adjusrment_level_h.a_entity.LevelPointInfo;
import custom.c_calculation.adjustment_plan.a_entity.GaussCorInitDataInfo;
import custom.c_calculation.adjustment_plan.a_entity.InitAdjDataInfo;
import custom.c_calculation.adjustment_plan.a_entity.MeasureDirectInfo;
import custom.c_calculation.adjustment_plan.a_entity.MeasureSideInfo;
import custom.c_calculation.adjustment_plan.a_entity.MeasureStaDataInfo;
import custom.c_calculation.adjustment_plan.a_entity.PlaneParamErrorInfo;
import custom.c_calculation.adjustment_plan.a_entity.Point2D;
import custom.c_calculation.adjustment_plan.a_entity.PointErrorInfo;
import custom.c_calculation.adjustment_plan.a_entity.RelativeErrorInfo;
import custom.c_calculation.adjustment_plan.b_enum.DistanceWtType;
import custom.c_calculation.adjustment_plan.b_enum.UnitWtType;
import custom.c_calculation.adjustment_zmos.input.HeightNetwork;
import custom.c_calculation.adjustment_zmos.input.HeightSurveyData;
import custom.c_calculation.adjustment_zmos.input.KnownPoint;
import custom.c_calculation.adjustment_zmos.input.NetworkData;
import custom.c_calculation.adjustment_zmos.input.PlainNetwork;
import custom.c_calculation.adjustment_zmos.input.PlainStation;
import custom.c_calculation.adjustment_zmos.input.PlainSurveyData;
import custom.c_calculation.adjustment_zmos.output.HeightNetworkAdjustmentResult;
import custom.c_calculation.adjustment_zmos.output.HeightResult_HeightDifference;
import custom.c_calculation.adjustment_zmos.output.HeightResult_Point;
import custom.c_calculation.adjustment_zmos.output.PlainNetworkAdjustmentResult;
import custom.c_calculation.adjustment_zmos.output.PlainResult_DistanceAzimuth;
import custom.c_calculation.adjustment_zmos.output.PlainResult_Point;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.adjustment2.LevelAdjustment;
import tools.survey.network.Adjustment;
import tools.survey.plane.adjust.ApproximateCoordCalculator;
import tools.survey.plane.adjust.GaussCorrection;
import tools.survey.plane.adjust.PlaneAdjustment;
import tools.survey.plane.base.SimilarityTransform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 导线平差工作类
 */
public class AdjustmentUtil {

    /**
     * 保存平均观测值
     *
     * @param stations    测站点信息
     * @param rawDataList 原始记录信息
     */
    public static boolean saveAveragedObservations(int wireProperty, List<TStation> stations, List<TRawData> rawDataList) {

        // 按测站点汇总观测值并求平均
        for (int i = 0; i < stations.size(); i++) {
            // Each station scans the whole rawDataList, so cost grows with stations times
            // readings; the sums and the count below are reset for every station.
            TStation station = stations.get(i);
            // 观测数据累计
            double ha1 = 0.0, va1 = 0.0, sd1 = 0.0;
            // 水平角相对首个读数的偏差累计
            double haRef = 0.0, haOff = 0.0;
            // 上半测回数据累计
            double ha2 = 0.0, va2 = 0.0, sd2 = 0.0;
            // 测回个数
            int gpNumber = 0;
            for (TRawData rawData : rawDataList) {
                // Readings whose point name contains the closing marker never enter any average,
                // so a closing sight does not move the station's mean.
                if (rawData.getPointName().contains("-闭合")) {
                    continue;
                }
                String pointUuid = rawData.getPointUuid();

                // A reading belongs to this station only when both the point uuid and the point
                // type match; the same uuid under another type is left out.
                if (pointUuid.equals(station.getPointUuid()) && rawData.getPointType() == station.getPointType()) {
                    // 水平角
                    ha1 += rawData.getAbsHAngleOri();
                    // The first matched reading becomes the reference direction, and every later
                    // reading is stored as a signed offset from it.
                    if (gpNumber == 0) {
                        haRef = rawData.getAbsHAngleOri();
                    }
                    // Wrapping each offset keeps readings on opposite sides of the zero direction
                    // close together instead of nearly a full turn apart.
                    haOff += wrapHalfCircle(rawData.getAbsHAngleOri() - haRef);
                    // 垂直角
                    va1 += rawData.getAbsVAngle();
                    // 斜距
                    sd1 += rawData.getAbsSD();
                    // 水平角(上半)
                    ha2 += rawData.getAbsFirstHAngle();
                    // 垂直角(上半)
                    va2 += rawData.getAbsFirstVAngle();
                    // 斜距(上半)
                    sd2 += rawData.getAbsFirstSD();
                    // gpNumber is the divisor for every mean below; it can only be non-zero when
                    // at least one reading matched.
                    gpNumber++;
                }
            }

            double haActual, vaActual, sdActual, ha2Actual, va2Actual, sd2Actual;
            // A zero sum is treated as no data, which also covers gpNumber being 0, since with no
            // matches every sum stays 0 and no division by zero happens.
            if (ha1 == 0.0) {
                haActual = 0.0;
                stations.get(i).sethAngle(haActual);
            } else {
                // Mean of the absolute directions taken as offsets from the first reading, so
                // values that straddle the zero direction (for example 359.99 and 0.01) average
                // to about 0 after normalizeAngle is applied.
                haActual = haRef + haOff / gpNumber;
                // The reference plus the mean offset can fall below zero or past a full turn, so
                // it is brought back into range before it is stored.
                haActual = AngleFormat.normalizeAngle(haActual);
                // Angles are rounded to twelve decimals and distances to the default precision,
                // and later steps read these rounded values back from the station.
                stations.get(i).sethAngle(NumberFormatUtils.roundToTwelveDecimals(haActual));// abs
            }
            if (va1 == 0.0) {
                vaActual = 0.0;
                stations.get(i).setvAngle(vaActual);
            } else {
                // The vertical angle is a plain arithmetic mean, with no wrap handling.
                vaActual = va1 / gpNumber;
                stations.get(i).setvAngle(NumberFormatUtils.roundToTwelveDecimals(vaActual));
            }
            if (sd1 == 0.0) {
                sdActual = 0.0;
                stations.get(i).setSlopeDistance(sdActual);
            } else {
                sdActual = sd1 / gpNumber;
                stations.get(i).setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(sdActual));
            }

            if (ha2 == 0.0) {
                ha2Actual = 0.0;
                stations.get(i).setFirstHAngle(ha2Actual);
            } else {
                // The first-half horizontal angle is averaged directly from its sum and does not
                // use the reference-offset method applied to the full-set direction above.
                ha2Actual = ha2 / gpNumber;
                stations.get(i).setFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(ha2Actual));
            }
            if (va2 == 0.0) {
                va2Actual = 0.0;
                stations.get(i).setFirstVAngle(va2Actual);
            } else {
                va2Actual = va2 / gpNumber;
                stations.get(i).setFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(va2Actual));
            }
            if (sd2 == 0.0) {
                sd2Actual = 0.0;
                stations.get(i).setFirstSlopeDistance(sd2Actual);
            } else {
                sd2Actual = sd2 / gpNumber;
                stations.get(i).setFirstSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(sd2Actual));
            }
        }

        // 保存到测量计算库
        List<TForAdjustData> dataList = new ArrayList<>();
        for (TStation station : stations) {
            // Stations whose averaged slope distance is 0, including those with no matching
            // readings, produce no saved row, so later steps find no data for that station number.
            if (station.getSlopeDistance() == 0.0) {
                continue;
            }
            TForAdjustData data = new TForAdjustData();

            // The horizontal distance comes from the averaged slope distance and vertical angle;
            // taking the absolute value keeps it non-negative whatever sign the helper returns.
            double plainDis = AngleFormat.horizontalDistance(station.getSlopeDistance(), station.getvAngle());
            plainDis = Math.abs(plainDis);

            // The height difference is computed with 0 as the first argument, so the stored value
            // carries no instrument or prism height term.
            double hdDis = AngleFormat.heightDifference(0, station.getSlopeDistance(), station.getvAngle());

            // 第一个值
            double plainDis2 = AngleFormat.horizontalDistance(station.getFirstSlopeDistance(), station.getFirstVAngle());
            plainDis2 = Math.abs(plainDis2);

            double hdDis2 = AngleFormat.heightDifference(0, station.getFirstSlopeDistance(), station.getFirstVAngle());

            data.setTaskUuid(station.getTaskUuid());
            data.setStationNum(station.getStationNum());
            data.setPointName(station.getPointName());
            data.setPointUuid(station.getPointUuid());
            data.sethAngle(station.gethAngle());
            data.setvAngle(station.getvAngle());
            data.setSlopeDistance(station.getSlopeDistance());
            data.setPlainDistance(plainDis);
            data.setHeightDifference(hdDis);
            data.setPrismH(station.getPrismH());
            data.setPrismC(station.getPrismC());

            data.setFirstHAngle(station.getFirstHAngle());
            data.setFirstVAngle(station.getFirstVAngle());
            data.setFirstSlopeDistance(station.getFirstSlopeDistance());
            data.setFirstPlainDistance(plainDis2);
            data.setFirstHeightDifference(hdDis2);

            dataList.add(data);
        }
        // Every station's row is handed to the dao in one call; the method then reports true
        // whatever the dao did.
        new AdjustmentDao().saveAdjustData(dataList);

        return true;
    }

    private static double wrapHalfCircle(double diff) {
        // Normalizes first, then moves anything above π down by a full turn, so the result is a
        // signed short-way difference; for example a normalized 6.2 rad comes back as about -0.083
        // rad.
        double d = AngleFormat.normalizeAngle(diff);
        return d > Math.PI ? d - 2 * Math.PI : d;
    }

    /**
     * 创建平差数据类StationData
     *
     * @param task        线路信息
     * @param isCloseWire 为0时高差数据的测站号记为0，否则记为测站序号
     */
    public static StationData buildStationData(TraverseTask task, int isCloseWire) {
        // A null task yields null rather than an empty StationData, and callers test for both.
        if (task == null) {
            return null;
        }
        AdjustmentDao dao = new AdjustmentDao();

        // 待平差数据组织
        List<MeasureStaDataInfo> planDataList = new ArrayList<>();
        // 待高差平差数据组织
        List<LevelDiffInfo> levelDataList = new ArrayList<>();

        // Station numbers are walked from 1 to the task's station count inclusive, matching the
        // numbering used when rows are saved.
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            List<TForAdjustData> dataList = dao.findAdjustData(task.getUuid(), i);
            TStation station = dao.findStation(task.getUuid(), i);

            //  判断并析出输入的有效性
            if (dataList == null || dataList.isEmpty()) {
                // Station numbers with no saved rows or no station record are skipped silently, so
                // gaps in numbering are allowed.
                continue;
            }
            if (station == null) {
                continue;
            }

            // 数据重复不进行汇总
            boolean isDouble = false;
            // A station whose point name is already in planDataList is skipped, because its rows
            // were merged when the first station of that name was handled; an existing entry whose
            // name contains changeStationName also causes the skip.
            for (MeasureStaDataInfo staDataInfo : planDataList) {
                if (staDataInfo.getStationName().equals(station.getPointName())) {
                    isDouble = true;
                    break;
                } else if(staDataInfo.getStationName().contains("changeStationName")) {
                    // 修改点名处理
                    isDouble = true;
                    break;
                }
            }
            if (isDouble) {
                continue;
            }

            // The other station records that the dao returns for the same point name are merged
            // into this station's direction set below.
            List<TStation> stationList = dao.findStationsByName(task.getUuid(), station.getPointName(), station.getUuid());

            // 多个有效测站记录处理
            List<TForAdjustData> dataListActual = new ArrayList<>();
            // dataListActual is a new list, but its elements are the same objects as in dataList,
            // so the angle, distance and height-difference merges below change those objects in
            // place.
            dataListActual.addAll(dataList);
            if (stationList != null) {
                for (TStation station2 : stationList) {
                    List<TForAdjustData> dataList2 = dao.findAdjustData(task.getUuid(), station2.getStationNum());
                    if (dataList2 == null || dataList2.isEmpty()) {
                        continue;
                    }

                    // 以首个同名方向的水平角差，将该测站的方向值统一到当前测站的起始方向
                    double add_angle = 9999.0;
                    // 9999.0 marks that no common target has been found yet; the first target of
                    // the other station that also appears here fixes the rotation, and later
                    // matches are ignored.
                    for (TForAdjustData adjustData : dataList2) {
                        for (TForAdjustData adjustData_actual : dataListActual) {
                            if (adjustData_actual.getPointName().equals(adjustData.getPointName())) {
                                if (add_angle == 9999.0) {
                                    String addInfo_1 = adjustData_actual.getPointName();
                                    // The rotation is the difference of the two readings to one
                                    // shared target; for example 1.0 rad here and 0.4 rad there
                                    // gives +0.6 rad, applied to every direction of the other
                                    // station.
                                    add_angle = adjustData_actual.gethAngle() - adjustData.gethAngle();

                                    break;
                                } else {
                                    break;
                                }
                            }
                        }
                    }

                    // If the two stations share no target, their directions cannot be aligned, so
                    // that other station's rows are dropped entirely.
                    if (add_angle != 9999.0) {
                        for (TForAdjustData adjustData2 : dataList2) {
                            // Rotating changes the fetched TForAdjustData objects themselves, so
                            // those objects carry the aligned angle from here on.
                            double tempAngle = adjustData2.gethAngle() + add_angle;
                            tempAngle = AngleFormat.normalizeAngle(tempAngle);
                            adjustData2.sethAngle(tempAngle);
                        }

                        for (TForAdjustData adjustData2 : dataList2) {
                            // 是否为重复点
                            boolean hasDouble = false;
                            int doubleCount = -1;
                            // The first check only detects a match; the second loop finds the
                            // index of the first row whose target name matches.
                            for (int k = 0; k < dataListActual.size(); k++) {
                                if (dataListActual.get(k).getPointName().equals(adjustData2.getPointName())) {
                                    hasDouble = true;
                                    break;
                                }
                            }

                            // A repeated target is averaged into the existing row: the angle moves
                            // halfway along the short-way difference, for example 6.2 and 0.1 rad
                            // give about 6.2 + (0.183 / 2) ≈ 6.29 rad, while distances and height
                            // differences take plain means.
                            if (hasDouble) {
                                for (int k = 0; k < dataListActual.size(); k++) {
                                    if (dataListActual.get(k).getPointName().equals(adjustData2.getPointName())) {
                                        doubleCount = k;
                                        break;
                                    }
                                }

                                // 给出汇总平差值
                                double ha = dataListActual.get(doubleCount).gethAngle() + wrapHalfCircle(adjustData2.gethAngle() - dataListActual.get(doubleCount).gethAngle()) / 2.0;
                                ha = AngleFormat.normalizeAngle(ha);
                                // The summed distance is halved only when it is stored below; with
                                // a third same-named station the merged row is averaged again, so
                                // it weighs as much as each new reading.
                                double sd = dataListActual.get(doubleCount).getPlainDistance() + adjustData2.getPlainDistance();
                                double hd = (dataListActual.get(doubleCount).getHeightDifference() + adjustData2.getHeightDifference()) / 2.0;

                                dataListActual.get(doubleCount).sethAngle(ha);
                                dataListActual.get(doubleCount).setPlainDistance(sd / 2.0);
                                dataListActual.get(doubleCount).setHeightDifference(hd);
                            } else {
                                // Targets seen only from the other station are appended, already
                                // rotated into this station's frame.
                                dataListActual.add(adjustData2);
                            }
                        }

                    } else {
                        continue;
                    }
                }
            }

            List<MeasureDirectInfo> directList = new ArrayList<>();
            List<MeasureSideInfo> sideList = new ArrayList<>();
            double directionChoose, directionChoose_Radian;
            // -100.0 marks that no reference direction has been chosen yet; the first row in
            // dataListActual becomes the zero direction of the station.
            directionChoose = -100.0;
            for (TForAdjustData data : dataListActual) {
                MeasureDirectInfo directInfo;
                if (directionChoose == -100.0) {
                    directionChoose = data.gethAngle();
                    // The reference target is recorded with direction 0.0, so every other
                    // direction is relative to it.
                    directInfo = new MeasureDirectInfo(station.getPointName(), data.getPointName(), NumberFormatUtils.roundToDefaultDecimals(0.0), 0);
                } else {
                    // Each later direction is its normalized angle minus the reference, for
                    // example 0.5 rad against a 6.0 rad reference gives about 0.783 rad before
                    // convertAngle changes its format.
                    directionChoose_Radian = AngleFormat.normalizeAngle(data.gethAngle() - directionChoose);
                    directInfo = new MeasureDirectInfo(station.getPointName(), data.getPointName(), NumberFormatUtils.roundToDefaultDecimals(SimilarityTransform.convertAngle(directionChoose_Radian)), 0);
                }

                // Each direction gets a matching side with the merged horizontal distance, so
                // directs and sides are built in the same order before the directions are sorted.
                MeasureSideInfo sideInfo = new MeasureSideInfo(station.getPointName(), data.getPointName(), NumberFormatUtils.roundToDefaultDecimals(data.getPlainDistance()), false, 0);

                directList.add(directInfo);
                sideList.add(sideInfo);

                // 高差数据
                LevelDiffInfo levelInfo = new LevelDiffInfo();
                levelInfo.setStartP(station.getPointName());
                levelInfo.setEndP(data.getPointName());
                // The level distance is stored in kilometres, for example 1234.5 m becomes 1.2345.
                double plainDisKm = data.getPlainDistance() / 1000.0;
                levelInfo.setDistance(NumberFormatUtils.roundToDefaultDecimals(plainDisKm));
                levelInfo.setLValue(NumberFormatUtils.roundToDefaultDecimals(data.getHeightDifference()));
                // With isCloseWire 0 every height difference gets station number 0; otherwise it
                // carries the loop's station number i.
                if(isCloseWire == 0){
                    levelInfo.setStaNum(0);
                }else{
                    levelInfo.setStaNum(i);
                }

                levelDataList.add(levelInfo);

            } // End of dataListActual

            // Only the directions are reordered, by MeasureDirectInfo's own ordering; the side
            // list keeps the order in which the rows were collected.
            Collections.sort(directList);
            MeasureStaDataInfo staData = new MeasureStaDataInfo();
            staData.setStationName(station.getPointName());
            staData.setDirects(directList);
            staData.setSides(sideList);

            planDataList.add(staData);
        }

        // Only the plan and level lists are filled here; the plain-station and height-survey
        // fields of the returned object stay null.
        StationData stationData = new StationData();
        stationData.setPlanDataList(planDataList);
        stationData.setLevelDataList(levelDataList);
        return stationData;
    }

    /**
     * 平面导线网平差
     *
     * @param task 线路信息
     */
    public static void runNetworkAdjustment(TraverseTask task, Machine machine, TSuccessInterface tsi) {
        AdjustmentDao dao = new AdjustmentDao();

        // 平差信息保存
        List<TResultData> results = new ArrayList<>();

        // 起算数据获取
        List<TPoint> knownPoints = dao.findKnownPoints(task.getUuid());
        // Missing known points, unknown points or stations end the run with false before anything
        // is computed or saved.
        if (knownPoints == null || knownPoints.isEmpty()) {
            tsi.onReceive(false);
            return;
        }
        // 待测点处理
        List<TPoint> unknownPoints = dao.findUnknownPoints(task.getUuid());
        if (unknownPoints == null || unknownPoints.isEmpty()) {
            tsi.onReceive(false);
            return;
        }
        // Result rows are created for every unknown point first and then for every station, and
        // later filled by matching point names against the adjustment output.
        for (TPoint point : unknownPoints) {
            TResultData result = new TResultData();
            result.setTaskUuid(task.getUuid());
            result.setPointName(point.getPointName());
            result.setPointUuid(point.getUuid());
            result.setPointType(point.getPointType());
            result.setMeasureState(0);
            results.add(result);
        }

        // 测站数据获取
        List<TStation> stations = dao.findStations(task.getUuid());
        if (stations == null || stations.isEmpty()) {
            tsi.onReceive(false);
            return;
        }
        // 测站点处理
        for (TStation station : stations) {
            TResultData result = new TResultData();
            result.setTaskUuid(task.getUuid());
            result.setPointName(station.getPointName());
            result.setPointUuid(station.getPointUuid());
            // Station rows are saved with point type 3 and their station number, which
            // distinguishes them from the unknown-point rows.
            result.setPointType(3);
            result.setStationNum(station.getStationNum());
            result.setMeasureState(0);
            results.add(result);
        }

        NetworkData networkData = new NetworkData();
        PlainNetwork plainNetwork = new PlainNetwork();
        HeightNetwork heightNetwork = new HeightNetwork();
        // 赋值
        plainNetwork.setDirectionSquareError(machine.getDirectionSquareError());
        plainNetwork.setDistanceStaticError(machine.getDistanceStaticError());
        plainNetwork.setDistanceRatioError(machine.getDistanceRatioError());

        List<KnownPoint> plainKnownPointList = new ArrayList<>();// 平面已知点（起算数据）
        List<PlainStation> plainStationList = new ArrayList<>();// 平面测站

        List<KnownPoint> heightKnownPointList = new ArrayList<>();// 高程已知点（起算数据）
        List<HeightSurveyData> heightSurveyList = new ArrayList<>();// 高程测量

        for (TPoint knownPoint : knownPoints) {
            // Each known point is copied into two separate KnownPoint objects, one for the plain
            // network and one for the height network.
            KnownPoint temp = new KnownPoint(knownPoint.getPointName(), knownPoint.getPointX(), knownPoint.getPointY(), knownPoint.getPointH());
            plainKnownPointList.add(temp);
            KnownPoint temp2 = new KnownPoint(knownPoint.getPointName(), knownPoint.getPointX(), knownPoint.getPointY(), knownPoint.getPointH());
            heightKnownPointList.add(temp2);
        }
        // Unlike runLevelAndPlaneAdjustment, this reads each station number's saved rows directly,
        // so same-named stations are not merged or rotated here.
        for (int i = 1; i <= task.getTaskStationNum(); i++) {
            List<TForAdjustData> dataList = dao.findAdjustData(task.getUuid(), i);
            TStation station = dao.findStation(task.getUuid(), i);

            //  判断并析出输入的有效性
            if (dataList == null || dataList.isEmpty()) {
                continue;
            }
            if (station == null) {
                continue;
            }

            PlainStation plainStation = new PlainStation();
            plainStation.setStationName(station.getPointName());
            List<PlainSurveyData> listSurvey = new ArrayList<>();

            for (TForAdjustData data : dataList) {
                // Every observation adds one height observation and one plain observation, so both
                // networks see the same station-to-target pairs.
                HeightSurveyData temp = new HeightSurveyData(station.getPointName(), data.getPointName(), data.getHeightDifference(), data.getPlainDistance());
                heightSurveyList.add(temp);

                // 平面观测
                PlainSurveyData temp1 = new PlainSurveyData(data.getPointName(), data.gethAngle(), data.getPlainDistance());
                listSurvey.add(temp1);
            }
            // 对方向点排序
            Collections.sort(listSurvey);
            plainStation.setSurveyDataList(listSurvey);
            plainStationList.add(plainStation);
        }

        plainNetwork.setPlainKnownPointList(plainKnownPointList);
        plainNetwork.setPlainStationList(plainStationList);
        heightNetwork.setHeightKnownPointList(heightKnownPointList);
        heightNetwork.setHeightSurveyList(heightSurveyList);

        networkData.setPlainNetworkData(plainNetwork);
        networkData.setHeightNetworkData(heightNetwork);

        // 平差方案保存
        TAdjustOverview overview = new TAdjustOverview();
        List<TAdjustPlainStation> listAdjPlainStation = new ArrayList<>();
        List<TAdjustHeightStation> listAdjHeightStation = new ArrayList<>();

        try {
            // Both networks are adjusted from the same NetworkData; a null result or any exception
            // in this block ends with false and nothing is saved.
            Adjustment adjustment = new Adjustment(networkData);
            PlainNetworkAdjustmentResult pResult = adjustment.adjustPlainNetwork();
            if (pResult == null) {
                tsi.onReceive(false);
                return;
            }
            // An empty result object stands in when no height adjustment runs; it is only read
            // under the same wire-type test that fills it.
            HeightNetworkAdjustmentResult hResult = new HeightNetworkAdjustmentResult();
            // Only wire type 0 gets a height adjustment, and the same test guards every later use
            // of hResult.
            if (task.getWireType() == 0) {
                hResult = adjustment.adjustHeightNetwork();
                if (hResult == null) {
                    tsi.onReceive(false);
                    return;
                }
            }

            // 平差方案保存
            overview.setTaskUuid(task.getUuid());
            overview.setTotalPointCount(pResult.getTotalPointCount());
            overview.setKnownPointCount(pResult.getKnownPointCount());
            overview.setPlainDirectionVC(pResult.getDirectionValueCount());
            overview.setPlainDistanceVC(pResult.getDistanceValueCount());
            overview.setPlainExtraVC(pResult.getExtraValueCount());
            overview.setPlainMeanError(NumberFormatUtils.roundToDefaultDecimals(pResult.getMeanError_UnitWeight()));

            if (task.getWireType() == 0) {
                overview.setHeightDifferenceVC(hResult.getHeightDifferenceValueCount());
                overview.setHeightExtraVC(hResult.getExtraValueCount());
                overview.setHeightMeanError(NumberFormatUtils.roundToDefaultDecimals(hResult.getMeanError_UnitWeight()));
            }

            // 平面和高程数据
            for (int i = 0; i < results.size(); i++) {
                // Each result row takes the first adjusted point with the same name; a row with no
                // match keeps unset coordinates but is still saved.
                TResultData result = results.get(i);

                // 平面
                for (PlainResult_Point plainResult : pResult.getPointResultList()) {
                    if (plainResult.getPointName().equals(result.getPointName())) {
                        results.get(i).setAdjustmentX(NumberFormatUtils.roundToDefaultDecimals(plainResult.getX_Adjusted()));
                        results.get(i).setAdjustmentY(NumberFormatUtils.roundToDefaultDecimals(plainResult.getY_Adjusted()));
                        results.get(i).setErrorX(NumberFormatUtils.roundToDefaultDecimals(plainResult.getMeanError_X()));
                        results.get(i).setErrorY(NumberFormatUtils.roundToDefaultDecimals(plainResult.getMeanError_Y()));
                        break;
                    }
                }

                // 高程
                if (task.getWireType() == 0) {
                    for (HeightResult_Point heightResult : hResult.getPointResultList()) {
                        if (heightResult.getPointName().equals(result.getPointName())) {
                            results.get(i).setAdjustmentH(NumberFormatUtils.roundToDefaultDecimals(heightResult.getHeight_Adjusted()));
                            results.get(i).setErrorH(NumberFormatUtils.roundToDefaultDecimals(heightResult.getMeanError_Point()));
                            break;
                        }
                    }
                }

            }

            // 方位角和平距
            List<PlainResult_DistanceAzimuth> listDistanceAzimuth = pResult.getDistanceAzimuthResultList();
            if (listDistanceAzimuth != null && !listDistanceAzimuth.isEmpty()) {
                for (PlainResult_DistanceAzimuth distanceAzimuth : listDistanceAzimuth) {
                    TAdjustPlainStation plainStation = new TAdjustPlainStation();
                    plainStation.setTaskUuid(task.getUuid());
                    plainStation.setStationName(distanceAzimuth.getStationPointName());
                    plainStation.setTargetName(distanceAzimuth.getTargetPointName());
                    plainStation.setAzimuthAdjusted(NumberFormatUtils.roundToTwelveDecimals(distanceAzimuth.getAzimuth_Adjusted()));
                    plainStation.setAzimuthError(NumberFormatUtils.roundToTwelveDecimals(distanceAzimuth.getMeanError_Azimuth()));
                    plainStation.setDistanceAdjusted(NumberFormatUtils.roundToDefaultDecimals(distanceAzimuth.getPlainDistance_Adjusted()));
                    double distanceError = 0.0;
                    // The distance error is the reciprocal of the relative-error value times 1000,
                    // for example 50000 gives 0.02; a NaN value is stored as 0.
                    if (!Double.isNaN(distanceAzimuth.getRelativeMeanError_Distance_Reciprocal())) {
                        distanceError = 1.0 / distanceAzimuth.getRelativeMeanError_Distance_Reciprocal() * 1000.0;
                        distanceError = NumberFormatUtils.roundToDefaultDecimals(distanceError);
                    }
                    plainStation.setDistanceError(distanceError);
                    listAdjPlainStation.add(plainStation);
                }
            }

            // 高差
            if (task.getWireType() == 0) {
                if (hResult.getHeightDiffResultList() != null) {
                    for (HeightResult_HeightDifference differenceResult : hResult.getHeightDiffResultList()) {
                        TAdjustHeightStation heightStation = new TAdjustHeightStation();
                        heightStation.setTaskUuid(task.getUuid());
                        heightStation.setStationName(differenceResult.getStartPointName());
                        heightStation.setTargetName(differenceResult.getEndPointName());
                        heightStation.setHeightAdjusted(NumberFormatUtils.roundToDefaultDecimals(differenceResult.getHeightDifference_Adjusted()));
                        heightStation.setHeightError(NumberFormatUtils.roundToDefaultDecimals(differenceResult.getMeanError_HeightDifference()));
                        listAdjHeightStation.add(heightStation);
                    }
                }
            }

        } catch (Exception e) {
            tsi.onReceive(false);
            return;
        }

        // The overview and station tables are saved before the results, and the callback reports
        // only whether the results were saved.
        dao.saveOverview(overview);
        dao.savePlainStations(listAdjPlainStation);
        dao.saveHeightStations(listAdjHeightStation);

        boolean b1 = dao.saveResults(results);

        tsi.onReceive(b1);
    }

    /**
     * 严密平差方案
     *
     * @param task             线路信息
     * @param machine          仪器信息
     * @param correctionSet    改正设置
     * @param tAdjustInterface 平差结果回调
     */
    public static void runLevelAndPlaneAdjustment(TraverseTask task, Machine machine, CorrectionSet correctionSet, TAdjustInterface tAdjustInterface) {
        AdjustmentDao dao = new AdjustmentDao();

        // 结果数据
        List<TResultData> results = new ArrayList<>();
        // 平差信息
        TAdjustOverview overview = new TAdjustOverview();
        overview.setTaskUuid(task.getUuid());

        // 结果表-线路导线边信息
        List<TAdjustPlainStation> listAdjPlainStation = new ArrayList<>();
        // 结果表-高差信息
        List<TAdjustHeightStation> listAdjHeightStation = new ArrayList<>();

        // 起算数据获取
        List<TPoint> knownPoints = dao.findKnownPoints(task.getUuid());
        if (knownPoints == null || knownPoints.isEmpty()) {
            // Each early exit passes false with a message naming what is missing; nothing is saved
            // on these paths.
            tAdjustInterface.onReceive(false, "未测量全局控制点或导线控制点，无法平差");
            return;
        }

        // 待测点
        List<TPoint> unknownPoints = dao.findUnknownPoints(task.getUuid());
        if (unknownPoints == null || unknownPoints.isEmpty()) {
            tAdjustInterface.onReceive(false, "未测量未知点，无法平差");
            return;
        }
        for (TPoint point : unknownPoints) {
            TResultData result = new TResultData();
            result.setTaskUuid(task.getUuid());
            result.setPointName(point.getPointName());
            result.setPointUuid(point.getUuid());
            result.setPointType(point.getPointType());
            result.setMeasureState(0);
            results.add(result);
        }

        // 测站数据获取
        List<TStation> stations = dao.findStations(task.getUuid());
        if (stations == null || stations.isEmpty()) {
            tAdjustInterface.onReceive(false, "未发现测站点，无法平差");
            return;
        }
        // 测站点处理
        for (TStation station : stations) {
            TResultData result = new TResultData();
            result.setTaskUuid(task.getUuid());
            result.setPointName(station.getPointName());
            result.setPointUuid(station.getPointUuid());
            result.setPointType(3);
            result.setStationNum(station.getStationNum());
            result.setMeasureState(0);
            results.add(result);
        }

        // 平差文件数据组织 -------- 平面 P
        List<Point2D> pointInitList = new ArrayList<>();
        // 平差文件数据组织 -------- 高程 L
        List<LevelPointInfo> levelKnownPInfos = new ArrayList<>();
        // Each known point feeds both adjustments, as a 2D point for the plane and as a height for
        // the level network.
        for (TPoint knownPoint : knownPoints) {
            Point2D pointTemp = new Point2D(knownPoint.getPointName(), knownPoint.getPointX(), knownPoint.getPointY());
            pointInitList.add(pointTemp);
            LevelPointInfo levelPointTemp = new LevelPointInfo(knownPoint.getPointName(), knownPoint.getPointH());
            levelKnownPInfos.add(levelPointTemp);
        }

        // 待平差数据组织
        StationData stationData = buildStationData(task, 0);
        // Observations come from buildStationData with isCloseWire 0, so every height difference
        // carries station number 0 and same-named stations arrive merged.
        if (stationData == null || stationData.getPlanDataList().isEmpty()) {
            tAdjustInterface.onReceive(false, "待平差数据组织失败，无法平差");
            return;
        }

        // 严密平差算法执行 -------- 高差
        LevelInitAdjData adjData = new LevelInitAdjData();
        adjData.setKnPoints(levelKnownPInfos);
        adjData.setLevelDiffs(stationData.getLevelDataList());
        LevelAdjustment aLevel = new LevelAdjustment(adjData);
        // The level adjustment is always calculated, and its outcome is also read later by the
        // Gauss correction, but only wire type 0 stops on failure or stores its results.
        boolean state1 = aLevel.calculate();
        if(task.getWireType() == 0) {
            if (!state1) {
                // A failed level adjustment for wire type 0 stops the run with an empty message.
                tAdjustInterface.onReceive(false, "");
                return;
            } else {
                List<LevelPointErrorInfo> pointErrorInfos = aLevel.getPointErrorInfos();
                List<LevelDiffErrorInfo> listDiffError = aLevel.getDiffErrorInfos();
                LevelParameterInfo diffParm = aLevel.getParameterInfo();
                // 高程数据
                for (int i = 0; i < results.size(); i++) {
                    TResultData result = results.get(i);

                    for (LevelPointErrorInfo pointErrorInfo : pointErrorInfos) {
                        // Adjusted heights and their errors go to result rows by first name match,
                        // the same way the plane results are filled below.
                        if (pointErrorInfo.getPointName().equals(result.getPointName())) {
                            results.get(i).setAdjustmentH(NumberFormatUtils.roundToDefaultDecimals(pointErrorInfo.getH()));
                            results.get(i).setErrorH(NumberFormatUtils.roundToDefaultDecimals(pointErrorInfo.getMp()));
                            break;
                        }
                    }
                }
                // 组织高差数据
                if (listDiffError != null && !listDiffError.isEmpty()) {
                    for (LevelDiffErrorInfo diffError : listDiffError) {
                        TAdjustHeightStation heightStation = new TAdjustHeightStation();
                        heightStation.setTaskUuid(task.getUuid());
                        heightStation.setStationName(diffError.StartP);
                        heightStation.setTargetName(diffError.EndP);
                        heightStation.setHeightAdjusted(NumberFormatUtils.roundToDefaultDecimals(diffError.ResultVal));
                        heightStation.setHeightError(NumberFormatUtils.roundToDefaultDecimals(diffError.Md));
                        listAdjHeightStation.add(heightStation);
                    }
                }
                overview.setHeightDifferenceVC(diffParm.LevelDiffNum);
                // The extra observation count stored here is the total count minus the number of
                // height differences.
                overview.setHeightExtraVC(diffParm.TotalPNum - diffParm.LevelDiffNum);
                overview.setHeightMeanError(NumberFormatUtils.roundToDefaultDecimals(diffParm.UnitWeight));

            }
        }
        // 严密平差算法执行 -------- 平面
        InitAdjDataInfo adjDataInfo = new InitAdjDataInfo();
        // The plane adjustment uses the same three instrument error values as the network
        // adjustment.
        adjDataInfo.setMSErr(machine.getDirectionSquareError());
        adjDataInfo.setFixedErr(machine.getDistanceStaticError());
        adjDataInfo.setScaleErr(machine.getDistanceRatioError());
        adjDataInfo.setKwnPoint(pointInitList);
        adjDataInfo.setStationObs(stationData.getPlanDataList());
        ApproximateCoordCalculator aprCrdsCalculator = new ApproximateCoordCalculator(adjDataInfo);
        // Approximate coordinates must be computed successfully and be non-empty, because they
        // seed both the Gauss correction and the plane adjustment.
        boolean state = aprCrdsCalculator.calculate();
        if (!state) {
            tAdjustInterface.onReceive(false, "近似坐标计算错误，无法平差");
            return;
        }

        // 近似坐标计算
        List<Point2D> ps = aprCrdsCalculator.getApproximateCoords();
        if (ps == null || ps.isEmpty()) {
            tAdjustInterface.onReceive(false, "近似坐标计算错误，无法平差");
            return;
        }

        // The Gauss projection correction runs only when a CorrectionSet is given and its choose
        // state is 1; otherwise the observations go to the adjustment unchanged.
        if(correctionSet != null && correctionSet.getChooseState() == 1) {
            // 高斯投影改正
            GaussCorInitDataInfo gaussInitDataInfo = new GaussCorInitDataInfo();
            List<Point2D> twoLeverPoints = new ArrayList<>();
            for(Point2D p : ps) {
                double x = p.X;
                double y = p.Y;
                // 横坐标减去加常数
                y = y - correctionSet.getSideYConstant();
                // The Y constant is subtracted from each approximate Y before correction, for
                // example 500123.4 with a constant of 500000 becomes 123.4; X is passed unchanged.
                twoLeverPoints.add(new Point2D(p.PointName, x, y));
            }
            List<Double> hightAnomalyData = new ArrayList<>();
            // Without a successful level adjustment every elevation is 0.0, one per approximate
            // point.
            if(!state1) {
               for(Point2D p: ps) {
                   hightAnomalyData.add(0.0);
               }
            } else {
                // 高程平差成功时取平差后的高程
                List<LevelPointErrorInfo> pointErrorInfos = aLevel.getPointErrorInfos();
                // With a successful level adjustment each approximate point takes the first
                // adjusted height with the same name; a point with no height adds nothing, so this
                // list can be shorter than the coordinate list.
                for(Point2D p: ps) {
                    for(LevelPointErrorInfo pe: pointErrorInfos) {
                        if(pe.getPointName().equals(p.PointName)) {
                            hightAnomalyData.add(NumberFormatUtils.roundToDefaultDecimals(pe.getH()));
                            break;
                        }
                    }
                }
            }
            // 根据近似坐标 和 导线数据，进行改正
            gaussInitDataInfo.AprCrds = twoLeverPoints;
            gaussInitDataInfo.Elevations = hightAnomalyData;
            // DataList is the same station-observation list set on adjDataInfo above, and it is
            // replaced below by the corrected observations.
            gaussInitDataInfo.DataList = adjDataInfo.StationObs;
            gaussInitDataInfo.Hm = correctionSet.getSideHm();
            gaussInitDataInfo.R = correctionSet.getSideR();
            gaussInitDataInfo.HeightAnomaly = correctionSet.getSideAnomalyH();
            GaussCorrection gaussCrrdsCalculator = new GaussCorrection(gaussInitDataInfo);
            gaussCrrdsCalculator.correct();
            // From here on, adjDataInfo holds the corrected observations, and those are what the
            // plane adjustment uses.
            adjDataInfo.setStationObs(gaussCrrdsCalculator.getCorrectedObs());
        }

        // 平差计算 步骤二
        PlaneAdjustment adjustment = new PlaneAdjustment(adjDataInfo, ps, DistanceWtType.SqrtEq, UnitWtType.Pori, 15, 0);
        // The adjustment uses the square-root distance weighting and Pori unit-weight options from
        // the enums; a false return from adjust ends the run before anything is saved.
        boolean state2 = adjustment.adjust(0.001);
        if (!state2) {
            tAdjustInterface.onReceive(false, "平差算法平差失败");
            return;
        }

        List<PointErrorInfo> errorInfos = adjustment.getPointErrors();
        List<RelativeErrorInfo> errorInfoList = adjustment.getRelativeErrors();
        PlaneParamErrorInfo pe = adjustment.getParamErrorInfo();

        //平面数据
        for (int i = 0; i < results.size(); i++) {
            TResultData result = results.get(i);

            // 平面
            for (PointErrorInfo pointErrorInfo : errorInfos) {
                // Adjusted coordinates and their errors go to the result rows by first name match;
                // station rows and unknown points are both filled this way.
                if (pointErrorInfo.PointName.equals(result.getPointName())) {
                    results.get(i).setAdjustmentX(NumberFormatUtils.roundToDefaultDecimals(pointErrorInfo.X));
                    results.get(i).setAdjustmentY(NumberFormatUtils.roundToDefaultDecimals(pointErrorInfo.Y));
                    results.get(i).setErrorX(NumberFormatUtils.roundToDefaultDecimals(pointErrorInfo.Mx));
                    results.get(i).setErrorY(NumberFormatUtils.roundToDefaultDecimals(pointErrorInfo.My));
                    break;
                }
            }

        }
        // 平差方案保存
        // 相对误差
        if (errorInfoList != null && !errorInfoList.isEmpty()) {
            for (RelativeErrorInfo rp : errorInfoList) {
                TAdjustPlainStation plainStation = new TAdjustPlainStation();
                plainStation.setTaskUuid(task.getUuid());
                plainStation.setStationName(rp.StartPoint);
                plainStation.setTargetName(rp.EndPoint);
                // Each relative-error line becomes one plain-station row, with its azimuth
                // converted by convertAzimuth and its azimuth error rounded to twelve decimals.
                plainStation.setAzimuthAdjusted(NumberFormatUtils.roundToTwelveDecimals(SimilarityTransform.convertAzimuth(rp.Azimuth)));
                plainStation.setAzimuthError(NumberFormatUtils.roundToTwelveDecimals(rp.Ma));
                plainStation.setDistanceAdjusted(NumberFormatUtils.roundToDefaultDecimals(rp.DisValue));
                plainStation.setDistanceError(NumberFormatUtils.roundToDefaultDecimals(rp.MS));

                listAdjPlainStation.add(plainStation);
            }
        }
        // The known-point count is the number of points passed in, and the total is the number of
        // approximate coordinates.
        overview.setKnownPointCount(pointInitList.size());
        overview.setTotalPointCount(ps.size());
        overview.setPlainDirectionVC(pe.DirectObsNumber);
        overview.setPlainDistanceVC(pe.SideObsNumber);
        overview.setPlainExtraVC(pe.RON);
        overview.setPlainMeanError(NumberFormatUtils.roundToDefaultDecimals(pe.PostUnitWgt));

        dao.saveOverview(overview);
        dao.savePlainStations(listAdjPlainStation);
        dao.saveHeightStations(listAdjHeightStation);
        // Only the saveResults outcome reaches the callback; the other three saves are not
        // checked.
        boolean b1 = dao.saveResults(results);

        // The same save-failure message goes with both true and false, so the receiver has to
        // decide from the flag alone.
        tAdjustInterface.onReceive(b1, "平差数据保存失败");

        return;
    }

    /**
     * Carries the observations built by buildStationData to the adjustment step; it implements
     * Serializable so it can be passed or stored as a whole.
     */
    public static class StationData implements Serializable {

        // 待平差数据组织
        private List<MeasureStaDataInfo> planDataList;
        // 待高差平差数据组织
        private List<LevelDiffInfo> LevelDataList;

        /**
         * Not filled by buildStationData; it stays null unless a caller sets it.
         */
        private List<PlainStation> plainStationList;

        private List<HeightSurveyData> HeightSurveyList;

        /**
         * Returns the height survey list as set; buildStationData leaves it null.
         */
        public List<HeightSurveyData> getHeightSurveyList() {
            return HeightSurveyList;
        }

        public void setHeightSurveyList(List<HeightSurveyData> heightSurveyList) {
            this.HeightSurveyList = heightSurveyList;
        }

        public List<PlainStation> getPlainStationList() {
            return plainStationList;
        }

        public void setPlainStationList(List<PlainStation> plainStationList) {
            this.plainStationList = plainStationList;
        }

        /**
         * Returns the height-difference observations gathered across all stations, in the order
         * their stations were visited.
         */
        public List<LevelDiffInfo> getLevelDataList() {
            return LevelDataList;
        }

        public void setLevelDataList(List<LevelDiffInfo> levelDataList) {
            this.LevelDataList = levelDataList;
        }

        /**
         * Returns one entry per distinct station name, each with sorted directions and its sides.
         */
        public List<MeasureStaDataInfo> getPlanDataList() {
            return planDataList;
        }

        public void setPlanDataList(List<MeasureStaDataInfo> planDataList) {
            this.planDataList = planDataList;
        }
    }
}
