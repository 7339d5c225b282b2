/*
 * Reads and writes survey task tables (stations, points, raw observations and error records)
 * through the xUtils DbManager that DatabaseManager.getCurrentDb() returns. Each method fetches
 * that manager afresh. A missing manager, and for most queries an empty taskUuid, gives null (0
 * for findFirstSurveyNum) instead of an exception. Queries filter on taskUuid plus stationNum and,
 * where needed, surveyNum or pointType. Rows with pointType 3 are what queryMainStations and
 * queryStation return, and what queryStations, queryRawData and findFirstSurveyNum leave out.
 * DbException is caught and printed, so a failed query reads as null or 0 and a failed save does
 * nothing.
 */
package com.zentevex.zss.cp.dao;

import android.text.TextUtils;

import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.f_cp.entity.CpForAdjustData;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpRawData;
import com.zentevex.zss.f_cp.entity.CpStation;
import com.zentevex.zss.f_cp.entity.error.CpCircleEachError;
import com.zentevex.zss.f_cp.entity.error.CpPointEachError;
import com.zentevex.zss.f_cp.entity.error.CpZeroError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class CpDao2 {

    /**
     * 根据任务UUID,查询pointType为0或1的测站对应的点(按id去重)
     */
    public List<CpPoint> queryPointsByTask(String taskUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            // The OR of pointType 0 and 1 sits in its own WhereBuilder, so xUtils wraps it in
            // parentheses: taskUuid = ? AND (pointType = 0 OR pointType = 1).
            List<CpStation> cpStationList = dbManager.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 0).or(WhereBuilder.b("pointType", "=", 1)))
                    .findAll();
            // No matching station gives null, while stations whose points are all missing give an
            // empty list.
            if (cpStationList == null || cpStationList.isEmpty()) {
                return null;
            }
            List<CpPoint> cpPointList = new ArrayList<>();
            for (CpStation cpStation : cpStationList) {
                // This runs one lookup per station, and a station whose pointUuid matches no
                // CpPoint row is skipped.
                CpPoint cpPoint = dbManager.selector(CpPoint.class).where(WhereBuilder.b("uuid", "=", cpStation.getPointUuid())).findFirst();
                if (cpPoint != null) {
                    cpPointList.add(cpPoint);
                }
            }
            // Several stations can name the same point, so entries are keyed by id and a repeat
            // overwrites the earlier one. Stations A and B both pointing at the point with id 5
            // give one entry. The result follows HashMap iteration order, not station order.
            Map<Object, CpPoint> map = new HashMap<>();
            for (CpPoint cpPoint : cpPointList) {
                map.put(cpPoint.getId(), cpPoint);
            }
            return new ArrayList<>(map.values());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns every CpForAdjustData row of one station in the task, in database order. A missing
     * database, an empty taskUuid or a DbException gives null.
     */
    public List<CpForAdjustData> queryAdjustData(String taskUuid, int stationNum) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            List<CpForAdjustData> list = dbManager.selector(CpForAdjustData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            return list;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    //查询按测站编号排序(从小到大)的测站
    public List<CpStation> queryMainStations(String taskUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            // With desc set to false, orderBy sorts stationNum ascending.
            List<CpStation> stationList = dbManager.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .orderBy("stationNum", false)
                    .findAll();
            return stationList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the surveyNum of one matching raw-data row. It returns 0 when there is no database,
     * no taskUuid, no match or a DbException, so 0 also means nothing was found.
     */
    public int findFirstSurveyNum(String taskUuid, int stationNum) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(taskUuid)) {
            return 0;
        }
        try {
            // With desc set to true, surveyNum is sorted descending, so findFirst takes the
            // largest surveyNum among non-type-3 rows whose absSD is nonzero. Rows with surveyNum
            // 1, 2 and 3 give 3.
            CpRawData cpRawData = dbManager.selector(CpRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .and(WhereBuilder.b("absSD", "!=", 0))          //斜距不为0
                    .orderBy("surveyNum", true)
                    .findFirst();
            if (cpRawData != null) {
                return cpRawData.getSurveyNum();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 查询指定pointUuid的误差平差信息
     */
    public CpPointEachError queryPointError(String taskUuid, int stationNum, String pointUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            // findFirst returns the first row matching all three fields, or null when none match.
            CpPointEachError cpPointError = dbManager.selector(CpPointEachError.class)
                    .where(org.xutils.db.sqlite.WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(org.xutils.db.sqlite.WhereBuilder.b("stationNum", "=", stationNum))
                    .and(org.xutils.db.sqlite.WhereBuilder.b("pointUuid", "=", pointUuid))
                    .findFirst();
            return cpPointError;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定任务和测站的原始数据
     */
    public List<CpRawData> queryRawData(String taskUuid, int stationNum, int surveyNum) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            // taskUuid, stationNum and surveyNum must all match, and type-3 rows are left out.
            List<CpRawData> rawDataList = dbManager.selector(CpRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", surveyNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .findAll();
            return rawDataList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<CpStation> queryStations(String taskUuid, int stationNum) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            // This is the complement of queryStation: the same task and stationNum, but every row
            // whose pointType is not 3.
            List<CpStation> stationList = dbManager.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .findAll();
            return stationList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public CpStation queryStation(String taskUuid, int stationNum) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            // findFirst yields a single row even if several type-3 rows share this stationNum.
            CpStation cpStation = dbManager.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .findFirst();
            return cpStation;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public CpZeroError queryZeroError(String taskUuid, int stationNum, int firstSurveyNum) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        // Only the database is checked here, so an empty taskUuid still reaches the query instead
        // of returning early.
        if (dbManager == null) {
            return null;
        }
        try {
            CpZeroError cpZeroError = dbManager.selector(CpZeroError.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", firstSurveyNum))
                    .findFirst();
            return cpZeroError;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    //保存圆误差数据
    public void saveCircleError(CpCircleEachError cpCircleEachError) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || cpCircleEachError == null) {
            return ;
        }
        try {
            // saveOrUpdate inserts the record, or updates the existing row with the same id.
            dbManager.saveOrUpdate(cpCircleEachError);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void savePointErrors(List<CpPointEachError> errors) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        // A null list is ignored, but an empty one is still passed to saveOrUpdate.
        if (dbManager == null || errors == null) {
            return ;
        }
        try {
            // The whole list is written in one saveOrUpdate call.
            dbManager.saveOrUpdate(errors);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //保存零方向的误差信息
    public void saveZeroError(CpZeroError cpZeroError) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || cpZeroError == null) {
            return ;
        }
        try {
            dbManager.saveOrUpdate(cpZeroError);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
