/*
 * Stores and queries the data of a control-point survey feature through the xUtils DbManager API,
 * using two databases from DatabaseManager. The zss database holds measurement-tolerance
 * templates. The current database holds tasks, points, per-station point rows, raw observations,
 * adjustment data and error records. Nearly every method fetches a handle on each call and returns
 * null, false or an error code when that handle or a required key is missing. Nearly every method
 * also prints and swallows DbException instead of passing it on. buildCheckItems and
 * generateClosedLoopRawData hold the multi-step logic; the rest are single queries, batch writes
 * or cascades of deletes keyed by taskUuid, stationNum and surveyNum.
 */
package com.zentevex.zss.cp.dao;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.f_cp.entity.CheckCpData;
import com.zentevex.zss.f_cp.entity.CpForAdjustData;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpRawData;
import com.zentevex.zss.f_cp.entity.CpStation;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.entity.CpTemplateParameter;
import com.zentevex.zss.f_cp.entity.error.CpCircleEachError;
import com.zentevex.zss.f_cp.entity.error.CpPointEachError;
import com.zentevex.zss.f_cp.entity.error.CpZeroError;
import com.zentevex.zss.f_line.ui.result.TSuccessInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.Selector;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Holds no fields, so instances are interchangeable and each call reads DatabaseManager afresh; a
 * null handle short-circuits before any query runs.
 */
public class CpDao {
    /**
     * 数据库操作
     */

    /**
     * 保存数据
     *
     * @param cpTemplateParameter
     * @return
     */
    public boolean saveTemplateParameter(CpTemplateParameter cpTemplateParameter) {
        // Templates are read and written only through the zss handle, while tasks and survey data
        // go through getCurrentDb; a task refers to its template through its errorUuid.
        DbManager zssDb = DatabaseManager.getZssDb();
        if (zssDb == null || cpTemplateParameter == null) {
            return false;
        }
        try {
            // saveOrUpdate inserts the row or overwrites the stored row with the same id. True is
            // returned only when no DbException is thrown.
            zssDb.saveOrUpdate(cpTemplateParameter);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存数据
     *
     * @param cpPointList
     * @return
     */
    public boolean savePoints(List<CpPoint> cpPointList) {
        // Batch counterpart of savePoint with the same contract: a null list or missing database
        // gives false, and a DbException is printed and gives false.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || cpPointList == null) {
            return false;
        }
        try {
            currentDb.saveOrUpdate(cpPointList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 抽象出来的保存数据方法
     *
     * @param cpPoint
     * @return
     */
    public boolean savePoint(CpPoint cpPoint) {
        // Single-row variant of savePoints; a null point returns false before any database work.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || cpPoint == null) {
            return false;
        }
        try {
            currentDb.saveOrUpdate(cpPoint);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 找到仪器架设点
     *
     * @param taskUuid
     * @param stationNum
     * @return
     */
    public CpStation findInstrumentStation(String taskUuid, int stationNum) {
        // Returns the station row of this task and station number whose pointType is 3. It returns
        // null when no such row exists, when the inputs are missing or when the query fails;
        // findFirst ignores any further matching rows.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 配置名是否存在
     *
     * @param errorProjectName 配置名
     * @return
     */
    public boolean hasErrorProjectName(String errorProjectName) {
        // Only templates whose errorProjectType is 0 are searched, so a name equal to one of the
        // seeded defaults (types 1 and 2) is reported as absent. An empty or null name returns
        // false without querying.
        DbManager zssDb = DatabaseManager.getZssDb();
        if (zssDb == null || TextUtils.isEmpty(errorProjectName)) {
            return false;
        }
        try {
            Selector<CpTemplateParameter> selector = zssDb.selector(CpTemplateParameter.class);
            selector.where(WhereBuilder.b("errorProjectType", "=", 0));
            selector.and(WhereBuilder.b("errorProjectName", "=", errorProjectName));
            CpTemplateParameter cpTemplateParameter = selector.findFirst();
            if (cpTemplateParameter != null) {
                return true;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 控制点名是否重复
     *
     * @param taskUuid  任务ID
     * @param pointName 点名
     * @return 是否重复
     */
    public boolean hasPointNamedInTask(String taskUuid, String pointName) {
        // True means a pointType 2 point with this name exists in the task. True is also returned
        // when the database is missing, when taskUuid is empty, or when the query throws, so
        // callers rejecting a name on true also reject it on failure.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return true;
        }
        try {
            Selector<CpPoint> selector = currentDb.selector(CpPoint.class);
            selector.where(WhereBuilder.b("pointType", "=", 2));
            selector.and(WhereBuilder.b("taskUuid", "=", taskUuid));
            selector.and(WhereBuilder.b("pointName", "=", pointName));
            CpPoint point = selector.findFirst();
            return point != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 找到未上传的点
     *
     * @return
     */
    public List<CpPoint> findUnuploadedPoints() {
        // Selects points of every task whose uploadState is anything other than 1;
        // resetUploadStates later moves these rows to 1 or deletes them. Returns null when the
        // database is missing or the query fails.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(CpPoint.class).where(WhereBuilder.b("uploadState", "!=", 1)).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 找到相应类型的控制点
     *
     * @param pointType
     * @return
     */
    public List<CpPoint> findPointsByType(int pointType) {
        // Filters by pointType alone, across all tasks in the current database.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(CpPoint.class)
                    .where(WhereBuilder.b("pointType", "=", pointType)).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否有原始数据
     *
     * @param taskUuid
     * @param stationNum
     * @return
     */
    public boolean hasRawData(String taskUuid, int stationNum) {
        // Unlike hasRawDataRecords, taskUuid is not checked for emptiness here, so a null or empty
        // value goes straight into the where clause. Otherwise both answer the same question; this
        // one uses findFirst instead of loading the list.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            Selector<CpRawData> selector = currentDb.selector(CpRawData.class);
            selector.where(WhereBuilder.b("taskUuid", "=", taskUuid));
            selector.and(WhereBuilder.b("stationNum", "=", stationNum));
            CpRawData cpRawData = selector.findFirst();
            if (cpRawData != null) {
                return true;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据任务Id和测站Id寻找测站数据
     *
     * @param taskUuid
     * @param stationNum
     * @return
     */
    public List<CpRawData> findRawDataByStation(String taskUuid, int stationNum) {
        // All raw rows of one station across every survey round; no ordering is requested.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找相应任务的相应测站的原始数据
     *
     * @param taskUuid
     * @param stationNum
     * @param setupNum
     * @return
     */
    public List<CpRawData> findRawDataByStationAndSurvey(String taskUuid, int stationNum, int setupNum) {
        // setupNum is matched against the surveyNum column, so it selects a survey round within
        // the station, not a station.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", setupNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到之前测回的原始数据
     *
     * @param taskUuid
     * @param stationNum
     * @param setupNum
     * @return
     */
    public List<CpRawData> findRawDataBeforeSurvey(String taskUuid, int stationNum, int setupNum) {
        // Strictly earlier rounds: setupNum 3 returns rounds 1 and 2, and setupNum 1 returns none.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "<", setupNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到其他测回的原始数据
     *
     * @param taskUuid
     * @param stationNum
     * @param setupNum
     * @return
     */
    public List<CpRawData> findRawDataOtherSurveys(String taskUuid, int stationNum, int setupNum) {
        // Every round except setupNum: with rounds 1 to 3 stored and setupNum 2, rounds 1 and 3
        // come back.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "!=", setupNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * All raw rows of a task over every station and round; null on a missing database, an empty
     * uuid or a failure.
     */
    public List<CpRawData> findRawDataByTask(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This finder and the three after it share one shape: one table read by taskUuid with no
     * station or round filter, and null on a missing handle, an empty uuid or a DbException.
     */
    public List<CpZeroError> findZeroErrors(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpZeroError.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<CpPointEachError> findPointErrors(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpPointEachError.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    public List<CpForAdjustData> findAdjustData(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpForAdjustData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    public List<CpCircleEachError> findCircleErrors(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpCircleEachError.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到相应测量类型的控制点数据（任务ID只做非空判断）
     *
     * @param taskUuid
     * @param pointType
     * @return
     */
    public List<CpPoint> findPointsOfType(String taskUuid, int pointType) {
        // taskUuid must be non-empty for the query to run but is not part of the filter. The
        // result is every point of that pointType in the database, the same rows findPointsByType
        // returns.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpPoint.class)
                    .where(WhereBuilder.b("pointType", "=", pointType)).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到相应测站的仪器架设点
     *
     * @param taskUuid
     * @param stationNum
     * @return
     */
    public CpStation findStationOfInstrument(String taskUuid, int stationNum) {
        // Runs the same three-condition query and null handling as findInstrumentStation.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到相应测站的所有测点数据
     *
     * @param taskUuid
     * @param stationNum
     * @return 测点集合
     */
    public List<CpStation> findStationsExcludingSetup(String taskUuid, int stationNum) {
        // Rows of the station other than its pointType 3 row; findMeasureStations runs the
        // identical query.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到相应测站除架设点外的测点
     *
     * @param taskUuid
     * @param stationNum
     * @return 测点集合
     */
    public List<CpStation> findMeasureStations(String taskUuid, int stationNum) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存测站数据
     *
     * @param stationList
     */
    private void saveStationList(List<CpStation> stationList) {
        // Private helper used by learnPrismParameters. It fetches its own handle and swallows
        // errors, so its caller cannot tell whether the save succeeded.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || stationList == null) {
            return;
        }
        try {
            currentDb.saveOrUpdate(stationList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 找到任务对应的测量参数
     */
    private CpTemplateParameter findTemplateByUuid(String uuid) {
        // Private twin of findTemplateParameterByUuid, used by generateClosedLoopRawData; a null
        // uuid is not guarded.
        DbManager zssDb = DatabaseManager.getZssDb();
        if (zssDb == null) {
            return null;
        }
        try {
            return zssDb.selector(CpTemplateParameter.class)
                    .where(WhereBuilder.b("uuid", "=", uuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存数据
     *
     * @param cpTask
     * @return
     */
    public boolean saveTask(CpTask cpTask) {
        // Inserts or updates the task row by id; false on a null task, a missing database or a
        // DbException.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || cpTask == null) {
            return false;
        }
        try {
            currentDb.saveOrUpdate(cpTask);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * 保存数据
     *
     * @param rawDataList
     * @return
     */

    public boolean saveRawData(List<CpRawData> rawDataList) {
        // A null list or missing database returns false; any DbException from the batch is printed
        // and returns false.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || rawDataList == null) {
            return false;
        }
        try {
            currentDb.saveOrUpdate(rawDataList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * The pointType 3 rows of the task across all of its stations.
     */
    public List<CpStation> findInstrumentStations(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            return currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 判断相应类型的点名是否已存在
     *
     * @param pointName
     * @param pointType
     * @return
     */
    public boolean isPointNameAvailableForType(String pointName, int pointType) {
        // flag starts true and is cleared only when no point of this type has this name. True
        // therefore means a matching point was found or the lookup could not run (missing database
        // or DbException); false means the name is unused for that type. The search spans all
        // tasks.
        boolean flag = true;
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return true;
        }
        try {
            Selector<CpPoint> selector = currentDb.selector(CpPoint.class);
            selector.where(WhereBuilder.b("pointType", "=", pointType));
            selector.and(WhereBuilder.b("pointName", "=", pointName));
            CpPoint point = selector.findFirst();
            if (point == null) {
                flag = false;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return flag;
    }



    /**
     * 构造出待检查的条目试图集合
     *
     * @param cpTask
     * @return
     */
    public List<CheckCpData> buildCheckItems(CpTask cpTask) {
        // Builds seven CheckCpData items in a fixed order: first-station link, last-station link,
        // first-station continuity, last-station continuity, section point count, section
        // continuity and pointType 2 coverage. Each item gets a definite success flag before it is
        // added, so the list always has seven entries when no DbException occurs. A null task or
        // database gives null, and so does a query failure partway through.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || cpTask == null) {
            return null;
        }
        try {
            List<CheckCpData> checkItems = new ArrayList<>();

            CheckCpData firstSetupCheck = new CheckCpData();
            firstSetupCheck.setCheckInfo("首站需要联测一个及以上CPI或CPII点");
            // Station 1 rows with pointType below 2, which the check texts describe as CPI or CPII
            // points. The list is reused by the first-station continuity check below.
            List<CpStation> firstSetupStationList = currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", cpTask.getUuid()))
                    .and(WhereBuilder.b("stationNum", "=", 1))
                    .and(WhereBuilder.b("pointType", "<", 2))
                    .findAll();
            if (firstSetupStationList != null && firstSetupStationList.size() > 0) {
                firstSetupCheck.setSuccess(true);
            } else {
                firstSetupCheck.setSuccess(false);
            }
            checkItems.add(firstSetupCheck);

            CheckCpData lastSetupCheck = new CheckCpData();
            lastSetupCheck.setCheckInfo("尾站需要联测一个及以上CPI或CPII点");
            // getTaskStationNum() is taken as the last station number. With a one-station task
            // this reads station 1 again, and both link checks give the same result.
            List<CpStation> lastSetupStationList = currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", cpTask.getUuid()))
                    .and(WhereBuilder.b("stationNum", "=", cpTask.getTaskStationNum()))
                    .and(WhereBuilder.b("pointType", "<", 2))
                    .findAll();
            if (lastSetupStationList != null && lastSetupStationList.size() > 0) {
                lastSetupCheck.setSuccess(true);
            } else {
                lastSetupCheck.setSuccess(false);
            }
            checkItems.add(lastSetupCheck);

            //判断首站参与联测的CPI和CPII点是否有三个以上连续站对其进行了测量（首站）
            CheckCpData firstSetupContinuousCpMeasure = new CheckCpData();
            firstSetupContinuousCpMeasure.setSuccess(false);
            firstSetupContinuousCpMeasure.setCheckInfo("首站参与联测的CPI或CPII点需要有三个及以上连续测站对其进行了测量");

            //对首站检核
            if (firstSetupStationList != null && firstSetupStationList.size() > 0) {
                // Counts how many of station 1's CP rows have a row with the same pointUuid at
                // station 2, and passes once that count exceeds 2. Example: station 1 sees A, B, C
                // and station 2 sees A, B, C, D; the count reaches 3 on C and the loop stops. If
                // station 2 only sees A and B, the count stays at 2 and the item remains false.
                int firstSetupContinuousTestCount = 0;
                for (CpStation firstSetupStation : firstSetupStationList) {
                    CpStation secondSetupStation = currentDb.selector(CpStation.class)
                            .where(WhereBuilder.b("taskUuid", "=", cpTask.getUuid()))
                            .and(WhereBuilder.b("stationNum", "=", 2))
                            .and(WhereBuilder.b("pointUuid", "=", firstSetupStation.getPointUuid())).findFirst();
                    if (secondSetupStation != null) {
                        firstSetupContinuousTestCount++;
                    }
                    if (firstSetupContinuousTestCount > 2) {
                        firstSetupContinuousCpMeasure.setSuccess(true);
                        break;
                    }
                }
            }
            checkItems.add(firstSetupContinuousCpMeasure);

            //判断尾站参与联测的CPI和CPII点是否有三个以上连续站对其进行了测量（尾站）
            CheckCpData lastSetupContinuousCpMeasure = new CheckCpData();
            lastSetupContinuousCpMeasure.setSuccess(false);
            lastSetupContinuousCpMeasure.setCheckInfo("尾站参与联测的CPI或CPII点需要有三个及以上连续测站对其进行了测量");

            //对尾站检核
            if (lastSetupStationList != null && lastSetupStationList.size() > 0 && cpTask.getTaskStationNum() > 1) {
                // Same counting as the first-station loop, but compared against station
                // taskStationNum - 1. The guard requiring more than one station keeps that number
                // from dropping to 0.
                int lastSetupContinuousTimes = 0;
                for (CpStation lastSetupStation : lastSetupStationList) {
                    CpStation formerSetupStation = currentDb.selector(CpStation.class)
                            .where(WhereBuilder.b("taskUuid", "=", cpTask.getUuid()))
                            .and(WhereBuilder.b("stationNum", "=", cpTask.getTaskStationNum() - 1))
                            .and(WhereBuilder.b("pointUuid", "=", lastSetupStation.getPointUuid())).findFirst();
                    if (formerSetupStation != null) {
                        lastSetupContinuousTimes++;
                    }
                    if (lastSetupContinuousTimes > 2) {
                        lastSetupContinuousCpMeasure.setSuccess(true);
                        break;
                    }
                }
            }
            checkItems.add(lastSetupContinuousCpMeasure);

            //判断区段内是否联测了三个及以上CPI或CPII点
            CheckCpData cpCheck = new CheckCpData();
            // This item and cpContinuousCheck both start false and are only raised by the section
            // scan below. When the task has no CP rows at all, both are added as failed.
            cpCheck.setSuccess(false);
            cpCheck.setCheckInfo("区段内需要联测三个及以上CPI或CPII点");
            //判断所有CPI点，所有CPII点 是否有三个以上连续站对其进行了测量（区段内）
            CheckCpData cpContinuousCheck = new CheckCpData();
            cpContinuousCheck.setSuccess(false);
            cpContinuousCheck.setCheckInfo("区段内参与联测的CPI或CPII需要有两个及以上连续测站对其进行了测量");

            // All CP rows of the task across stations, sorted by stationNum ascending (the second
            // orderBy argument is the descending flag). A point seen from several stations appears
            // here once per station.
            List<CpStation> stationList = currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", cpTask.getUuid()))
                    .and(WhereBuilder.b("pointType", "<", 2)).orderBy("stationNum", false).findAll();

            if (stationList != null && !stationList.isEmpty()) {
                // Resolves each station row to its CpPoint by pointUuid; rows whose point cannot
                // be found are dropped.
                List<CpPoint> cpPointList = new ArrayList<>();
                for (CpStation cpStation : stationList) {
                    CpPoint cpPoint = currentDb.selector(CpPoint.class).where(WhereBuilder.b("uuid", "=", cpStation.getPointUuid())).findFirst();
                    if (cpPoint != null) {
                        cpPointList.add(cpPoint);
                    }
                }
                // Deduplicates by the points' getId(), so a point seen from five stations counts
                // once. The HashMap leaves the order of uniqueCpPoints unspecified, which does not
                // matter because each point is judged on its own.
                Map<Integer, CpPoint> map = new HashMap<>();
                for (CpPoint cpPoint : cpPointList) {
                    map.put(cpPoint.getId(), cpPoint);
                }
                // More than two distinct points, that is three or more, raises the section count
                // item.
                List<CpPoint> uniqueCpPoints = new ArrayList<>(map.values());
                /*检核所有点是否满足CPI和CPII加起来占到三个以上*/
                if (uniqueCpPoints.size() > 2) {
                    cpCheck.setSuccess(true);
                }
                /*检核区段内参与联测的CPI和CPII点需有三个及以上连续测站对其进行了测量*/
                if (uniqueCpPoints.size() > 0) {
                    int cpPass = 0;
                    for (CpPoint cpPoint : uniqueCpPoints) {
                        // For each point, its station rows are loaded in ascending stationNum and
                        // scanned for three consecutive station numbers; continuousCheck is the
                        // length of the current run. The run resets to 1 whenever the next number
                        // is not the previous one plus one, which includes two rows on the same
                        // station. Example: stations 1, 2, 4, 5, 6 give runs 1→2, then a reset at
                        // 4, then 5 and 6 bring the run to 3, so the point passes. Stations 2, 4,
                        // 6 never pass, and points with fewer than three rows are skipped.
                        int continuousCheck = 1;
                        List<CpStation> cpIStationList = currentDb.selector(CpStation.class)
                                .where(WhereBuilder.b("taskUuid", "=", cpTask.getUuid())).and(WhereBuilder.b("pointUuid", "=", cpPoint.getUuid())).orderBy("stationNum", false).findAll();
                        if (cpIStationList != null && cpIStationList.size() > 2) {
                            int standNum = cpIStationList.get(0).getStationNum();
                            int cpIStandNum;
                            temp:
                            for (int i = 1; i < cpIStationList.size(); i++) {
                                CpStation cpStation = cpIStationList.get(i);
                                cpIStandNum = cpStation.getStationNum();
                                if (cpIStandNum == standNum + 1) {
                                    continuousCheck = continuousCheck + 1;
                                    standNum = cpIStandNum;
                                    // Leaving the labelled loop here counts each point at most
                                    // once, even if its run continues past three.
                                    if (continuousCheck == 3) {
                                        //之前有三个连续测站测量该点即可
                                        cpPass++;
                                        break temp;
                                    }
                                } else {
                                    standNum = cpIStandNum;
                                    continuousCheck = 1;
                                }
                            }
                        }
                    }
                    // cpPass above 1 means two or more distinct points each have a run of three
                    // consecutive stations.
                    if (cpPass > 1) {
                        cpContinuousCheck.setSuccess(true);
                    }
                }
            }
            checkItems.add(cpCheck);
            checkItems.add(cpContinuousCheck);

            //判断所有CPIII点是否有三个以上测站对其进行了测量（区段内）
            CheckCpData cpIIICheck = new CheckCpData();
            cpIIICheck.setSuccess(false);
            cpIIICheck.setCheckInfo("区段内CPIII点都需要有三个及以上测站对其进行了测量");

            // Rows with pointType 2, which the check text names CPIII points; they are resolved
            // and deduplicated the same way as the CP rows above.
            List<CpStation> cpIIIPointList = currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", cpTask.getUuid()))
                    .and(WhereBuilder.b("pointType", "=", 2))
                    .orderBy("stationNum", false).findAll();
            if (cpIIIPointList != null && !cpIIIPointList.isEmpty()) {
                List<CpPoint> cpPointList = new ArrayList<>();
                for (CpStation cpStation : cpIIIPointList) {
                    CpPoint cpPoint = currentDb.selector(CpPoint.class).where(WhereBuilder.b("uuid", "=", cpStation.getPointUuid())).findFirst();
                    if (cpPoint != null) {
                        cpPointList.add(cpPoint);
                    }
                }
                Map<Integer, CpPoint> map = new HashMap<>();
                for (CpPoint cpPoint : cpPointList) {
                    map.put(cpPoint.getId(), cpPoint);
                }
                List<CpPoint> uniqueCpPoints = new ArrayList<>(map.values());
                // When no pointType 2 rows resolve to points, the item stays false.
                if (!uniqueCpPoints.isEmpty()) {
                    // Starts true and turns false on the first point with fewer than three station
                    // rows in the task. Unlike the CP continuity check, the stations need not be
                    // consecutive. Example: a point seen at stations 3, 7 and 9 passes, while one
                    // seen only at 3 and 4 fails the whole item.
                    boolean flag = true;
                    for (CpPoint cpPoint : uniqueCpPoints) {
                        List<CpStation> cpIIIStationList = currentDb.selector(CpStation.class)
                                .where(WhereBuilder.b("taskUuid", "=", cpTask.getUuid()))
                                .and(WhereBuilder.b("pointUuid", "=", cpPoint.getUuid()))
                                .findAll();
                        if (cpIIIStationList == null || cpIIIStationList.size() < 3) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        cpIIICheck.setSuccess(true);
                    }
                }
            }
            checkItems.add(cpIIICheck);

            return checkItems;

        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存平差数据
     *
     * @param CpForAdjustDataList
     * @return
     */
    public boolean saveAdjustData(List<CpForAdjustData> CpForAdjustDataList) {
        // Batch insert-or-update of adjustment rows; a null list or missing database returns
        // false.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || CpForAdjustDataList == null) {
            return false;
        }
        try {
            currentDb.saveOrUpdate(CpForAdjustDataList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否有平差数据
     *
     * @param taskUuid
     * @param stationNum
     * @return
     */
    public boolean hasAdjustData(String taskUuid, int stationNum) {
        // A presence test through findFirst; findFirstUnmeasuredStation applies the same condition
        // to find the first station still lacking adjustment data.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return false;
        }
        try {
            Selector<CpForAdjustData> selector = currentDb.selector(CpForAdjustData.class);
            selector.where(WhereBuilder.b("taskUuid", "=", taskUuid));
            selector.and(WhereBuilder.b("stationNum", "=", stationNum));
            CpForAdjustData cpPoint = selector.findFirst();
            if (cpPoint != null) {
                return true;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除相应测站记录
     *
     * @param taskUuid   工作任务uuid
     * @param stationNum 测站号
     * @return 是否成功
     */
    public boolean deleteStationData(String taskUuid, int stationNum) {
        // Removes every row of one station from all six station-scoped tables, including its
        // pointType 3 row. The deletes run one by one; if one throws, the tables before it are
        // already cleared and the method returns false.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                currentDb.delete(CpStation.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
                currentDb.delete(CpRawData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
                currentDb.delete(CpForAdjustData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
                currentDb.delete(CpZeroError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
                currentDb.delete(CpCircleEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
                currentDb.delete(CpPointEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
                return true;
            } catch (DbException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 删除相应测站的测量记录（原始数据，平差数据，误差记录）
     *
     * @param taskUuid
     * @param stationNum
     */
    public boolean deleteStationMeasurements(String taskUuid, int stationNum) {
        // Same cascade as deleteStationData without the CpStation table, so the station's point
        // rows and its pointType 3 row stay in place.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return false;
        }
        try {
            currentDb.delete(CpRawData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            currentDb.delete(CpForAdjustData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            currentDb.delete(CpZeroError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            currentDb.delete(CpCircleEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            currentDb.delete(CpPointEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除相应测回的归零差、测回间误差，以及该测站的点位误差
     *
     * @param taskUuid
     * @param stationNum
     * @param surveyNum
     */
    public void deleteSurveyErrors(String taskUuid, int stationNum, int surveyNum) {
        // Zero-error and circle-error rows are removed for this survey round only, but point-error
        // rows are removed for the whole station because the last delete has no surveyNum filter.
        // Nothing is returned, so callers cannot see a failure.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return;
        }
        try {
            currentDb.delete(CpZeroError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum)
                    .and("surveyNum", "=", surveyNum));
            currentDb.delete(CpCircleEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum)
                    .and("surveyNum", "=", surveyNum));
            currentDb.delete(CpPointEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除相应测次的观测结果（同测站分开）
     *
     * @param taskUuid
     * @param stationNum
     * @param surveyNumber
     */
    public boolean resetSurveyData(String taskUuid, int stationNum, int surveyNumber) {
        // Keeps the raw rows of one round, with fields such as point name, order and prism values,
        // but zeroes every measured and derived value and saves them back. All adjustment and
        // error rows of the whole station are then deleted, not only those of this round. Returns
        // true even when the round had no raw rows.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return false;
        }
        try {
            List<CpRawData> cpRawDataList = currentDb.selector(CpRawData.class).where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", surveyNumber)).findAll();
            if (cpRawDataList != null && !cpRawDataList.isEmpty()) {
                for (CpRawData cpRawData : cpRawDataList) {
                    cpRawData.setLeftHAngle(0);
                    cpRawData.setLeftVAngle(0);
                    cpRawData.setLeftSD(0);
                    cpRawData.setLeftHD(0);
                    cpRawData.setRightHAngle(0);
                    cpRawData.setRightVAngle(0);
                    cpRawData.setRightSD(0);
                    cpRawData.setRightHD(0);
                    cpRawData.setAbsHAngle(0);
                    cpRawData.setAbsVAngle(0);
                    cpRawData.setAbsSD(0);
                    cpRawData.setAbsHD(0);
                    cpRawData.setErrorC2(0);
                    cpRawData.setErrorNorm(0);
                    cpRawData.setErrorHAngle(0);
                    cpRawData.setErrorVAngle(0);
                    cpRawData.setErrorDistance(0);
                    cpRawData.setLeftFirstHAngle(0);
                    cpRawData.setLeftFirstVAngle(0);
                    cpRawData.setLeftFirstSD(0);
                    cpRawData.setRightFirstHAngle(0);
                    cpRawData.setRightFirstVAngle(0);
                    cpRawData.setRightFirstSD(0);
                    cpRawData.setAbsFirstHAngle(0);
                    cpRawData.setAbsFirstVAngle(0);
                    cpRawData.setAbsFirstSD(0);
                }
                // Written back in one batch, and only when there was something to reset.
                currentDb.saveOrUpdate(cpRawDataList);
            }
            // These deletes run even when no raw rows matched, so a round without raw data still
            // clears the station's adjustment and error records.
            currentDb.delete(CpForAdjustData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            currentDb.delete(CpZeroError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            currentDb.delete(CpCircleEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            currentDb.delete(CpPointEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 限差模板名称
     *
     * @return
     */
    public String[] getErrorTemplateNames() {
        // Each name's index equals an errorProjectType. Indexes 1 and 2 are the exact names
        // findOrCreateDefaultTemplates gives types 1 and 2, and index 0 labels type 0, the
        // user-defined templates read by findPresetTemplates and hasErrorProjectName. A new array
        // is built on every call.
        return new String[]{
                "自定义",
                "CPIII限差模板0.5秒",
                "CPIII限差模板1秒",
        };
    }

    /**
     * 生成闭合环数据
     */
    public boolean generateClosedLoopRawData(List<CpStation> orderedList, CpTask cpTask) {

        // Turns a chosen point order into raw-data rows for every survey round, closing each round
        // back on the first point, then stores that order as the station's point rows. orderedList
        // must be non-empty and its stations must have non-null uuids, because only DbException is
        // caught. The task's errorUuid must name a template, otherwise false is returned before
        // anything is written.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || orderedList == null || cpTask == null) {
            return false;
        }
        try {
            // The template's surveyTimes sets the number of rounds; a surveyTimes of 0 or less
            // writes no raw rows but still replaces the station rows.
            CpTemplateParameter template = findTemplateByUuid(cpTask.getErrorUuid());
            if (template == null) {
                return false;
            }

            //获取架设点
            CpStation instrumentStation = orderedList.get(0);

            //排序后把原先的第一站调整回首位
            Collections.sort(orderedList);

            // The element that was first before sorting is found again by uuid, after
            // Collections.sort has reordered the caller's list in place by CpStation's natural
            // ordering.
            int replaceIndex = 0;
            for (int i = 0; i < orderedList.size(); i++) {
                CpStation station = orderedList.get(i);
                if (station.getUuid().equals(instrumentStation.getUuid())) {
                    replaceIndex = i;
                    break;
                }
            }

            // Rotates the sorted list so that element leads while the rest keep their sorted
            // sequence. Example: given [C, A, B], sorting yields [A, B, C] with C at index 2, so
            // temp is built from subList(2, 3) then subList(0, 2), giving [C, A, B].
            List<CpStation> temp = new ArrayList<>();
            temp.addAll(orderedList.subList(replaceIndex, orderedList.size()));
            temp.addAll(orderedList.subList(0, replaceIndex));

            //长度为测回数
            for (int i = 1; i <= template.getSurveyTimes(); i++) {
                // One list per round i. surveyNum is the 1-based round and measureOrder the
                // 0-based position in temp, and each station row's target and measured values are
                // copied in.
                List<CpRawData> cpRawDataList = new ArrayList<>();
                int j = 0;
                for (CpStation station : temp) {
                    CpRawData cpRawData = new CpRawData();
                    cpRawData.setTaskUuid(station.getTaskUuid());
                    cpRawData.setStationNum(station.getStationNum());
                    cpRawData.setSurveyNum(i);
                    cpRawData.setMeasureOrder(j);
                    cpRawData.setPointName(station.getPointName());
                    cpRawData.setPointUuid(station.getPointUuid());
                    cpRawData.setPointType(station.getPointType());
                    cpRawData.setPrismC(station.getPrismC());
                    cpRawData.setPrismH(station.getPrismH());
                    cpRawData.sethAngle(station.gethAngle());
                    cpRawData.setvAngle(station.getvAngle());
                    cpRawData.setSlopeDistance(station.getSlopeDistance());
                    cpRawDataList.add(cpRawData);
                    j++;
                }
                // The closing row repeats the first point with "-闭合" appended to its name and a
                // measureOrder equal to the number of stations. With three points a round holds
                // orders 0 to 3, and with surveyTimes 2 the method writes eight rows in all. Each
                // round is saved right after it is built, so a failure in round 2 leaves round 1
                // stored.
                CpRawData firstRawData = cpRawDataList.get(0);
                //加入最后一笔数据
                CpRawData lastRawData = new CpRawData();
                lastRawData.setTaskUuid(firstRawData.getTaskUuid());
                lastRawData.setStationNum(firstRawData.getStationNum());
                lastRawData.setSurveyNum(firstRawData.getSurveyNum());
                lastRawData.setMeasureOrder(j);
                lastRawData.setPointName(firstRawData.getPointName() + "-闭合");
                lastRawData.setPointUuid(firstRawData.getPointUuid());
                lastRawData.setPointType(firstRawData.getPointType());
                lastRawData.setPrismC(firstRawData.getPrismC());
                lastRawData.setPrismH(firstRawData.getPrismH());
                lastRawData.sethAngle(firstRawData.gethAngle());
                lastRawData.setvAngle(firstRawData.getvAngle());
                lastRawData.setSlopeDistance(firstRawData.getSlopeDistance());
                cpRawDataList.add(lastRawData);
                //保存
                currentDb.saveOrUpdate(cpRawDataList);
            }
            /*清除原有的非建站点测量顺序*/
            currentDb.delete(CpStation.class, WhereBuilder.b("taskUuid", "=", cpTask.getUuid())
                    .and("stationNum", "=", instrumentStation.getStationNum()).and("pointType", "!=", 3));
            /*保存预设的测量顺序*/
            currentDb.save(temp);

            // Reached only after every round's raw rows were saved and the station's
            // non-pointType-3 rows were deleted and replaced by temp through save, so the stored
            // point order matches the measureOrder of the raw rows.
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 找到默认的测量参数模板，没有的话创建默认模板
     *
     * @return
     */
    public List<CpTemplateParameter> findOrCreateDefaultTemplates() {
        DbManager zssDb = DatabaseManager.getZssDb();
        if (zssDb == null) {
            return null;
        }
        try {
            // Built-in templates are those whose errorProjectType is not 0. When any exist they
            // are returned as is, so the defaults are seeded only when none are stored.
            List<CpTemplateParameter> templateParameters = zssDb.selector(CpTemplateParameter.class)
                    .where(WhereBuilder.b("errorProjectType", "!=", 0)).findAll();
            if (templateParameters == null || templateParameters.isEmpty()) {
                // Seeds two defaults that differ in name, errorProjectType (1 and 2) and
                // surveyTimes (2 and 3), and share every tolerance value.
                templateParameters = new ArrayList<>();
                //0.5秒精度
                CpTemplateParameter cpTemplateParameter = new CpTemplateParameter();
                cpTemplateParameter.setErrorProjectName("CPIII限差模板0.5秒");
                cpTemplateParameter.setErrorProjectType(1);
                cpTemplateParameter.setErrorHEachRead(3);
                cpTemplateParameter.setErrorH2C(15);
                cpTemplateParameter.setErrorHAZero(6);
                cpTemplateParameter.setErrorEachH2C(9);
                cpTemplateParameter.setErrorHEachDirection(6);
                cpTemplateParameter.setErrorVEachRead(5);
                cpTemplateParameter.setErrorNorm(30);
                cpTemplateParameter.setErrorEachNorm(12);
                cpTemplateParameter.setErrorVEachDirection(9);
                cpTemplateParameter.setErrorDEachRead(1);
                cpTemplateParameter.setErrorDEachDirection(1);
                cpTemplateParameter.setErrorDEachInverted(1);
                // surveyTimes is read by generateClosedLoopRawData as the number of survey rounds
                // it generates.
                cpTemplateParameter.setSurveyTimes(2);
                cpTemplateParameter.setMeasureTimes(1);
                templateParameters.add(cpTemplateParameter);
                //1秒精度
                CpTemplateParameter cpTemplateParameter2 = new CpTemplateParameter();
                cpTemplateParameter2.setErrorProjectName("CPIII限差模板1秒");
                cpTemplateParameter2.setErrorProjectType(2);
                cpTemplateParameter2.setErrorHEachRead(3);
                cpTemplateParameter2.setErrorH2C(15);
                cpTemplateParameter2.setErrorHAZero(6);
                cpTemplateParameter2.setErrorEachH2C(9);
                cpTemplateParameter2.setErrorHEachDirection(6);
                cpTemplateParameter2.setErrorVEachRead(5);
                cpTemplateParameter2.setErrorNorm(30);
                cpTemplateParameter2.setErrorEachNorm(12);
                cpTemplateParameter2.setErrorVEachDirection(9);
                cpTemplateParameter2.setErrorDEachRead(1);
                cpTemplateParameter2.setErrorDEachDirection(1);
                cpTemplateParameter2.setErrorDEachInverted(1);
                cpTemplateParameter2.setSurveyTimes(3);
                cpTemplateParameter2.setMeasureTimes(1);
                templateParameters.add(cpTemplateParameter2);
                zssDb.saveOrUpdate(templateParameters);
                // After seeding, the result is read again without a filter, so it also contains
                // any type 0 templates. The catch below handles any Exception, not only
                // DbException.
                return zssDb.selector(CpTemplateParameter.class).findAll();
            } else {
                return templateParameters;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 找到用户自定义的测量参数
     *
     * @return
     */
    public List<CpTemplateParameter> findPresetTemplates() {
        // User-defined templates (type 0), oldest createTime first.
        DbManager zssDb = DatabaseManager.getZssDb();
        if (zssDb == null) {
            return null;
        }
        try {
            return zssDb.selector(CpTemplateParameter.class)
                    .where(WhereBuilder.b("errorProjectType", "=", 0))
                    .orderBy("createTime", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 找到相应的测量参数信息
     *
     * @param erroProjectType
     * @return
     */
    public CpTemplateParameter findTemplateByErrorType(int erroProjectType) {
        // Only the first row with this errorProjectType is returned when several share it.
        DbManager zssDb = DatabaseManager.getZssDb();
        if (zssDb == null) {
            return null;
        }
        try {
            return zssDb.selector(CpTemplateParameter.class)
                    .where(WhereBuilder.b("errorProjectType", "=", erroProjectType))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 找到相应任务ID的任务
     *
     * @param taskUuid
     * @return
     */
    public CpTask findTaskByUuid(String taskUuid) {
        // taskUuid is not checked for emptiness; a null value goes into the where clause as given.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(CpTask.class).where(WhereBuilder.b("uuid", "=", taskUuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到任务对应的测量参数
     */
    public CpTemplateParameter findTemplateParameterByUuid(String errorUuid) {
        // Public counterpart of findTemplateByUuid with the same query against the zss database.
        DbManager zssDb = DatabaseManager.getZssDb();
        if (zssDb == null) {
            return null;
        }
        try {
            return zssDb.selector(CpTemplateParameter.class)
                    .where(WhereBuilder.b("uuid", "=", errorUuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 批量更新测站
     *
     * @param stationList
     */
    public void updateStations(List<CpStation> stationList) {
        // Insert-or-update of the whole list; failures are only printed, and nothing is returned.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || stationList == null) {
            return;
        }
        try {
            currentDb.saveOrUpdate(stationList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新测站
     *
     * @param station
     */
    public void updateStation(CpStation station) {
        // Single-row insert-or-update; a null station or missing database returns silently.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || station == null) {
            return;
        }
        try {
            currentDb.saveOrUpdate(station);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 找到所有的自由测站任务
     *
     * @return
     */
    public List<CpTask> findAllTasks() {
        // All tasks of the current database, newest createTime first.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(CpTask.class).orderBy("createTime", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到进行中的自由测站任务
     *
     * @return
     */
    public List<CpTask> findRunningTasks() {
        // Only tasks with taskState 1, oldest first; markTaskFinished sets state 2, which removes
        // a task from this list.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(CpTask.class).where(WhereBuilder.b("taskState", "=", 1)).orderBy("createTime", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找到第一个还没有平差数据的测站号，都有时返回0，出错返回-1
     *
     * @param task
     * @return
     */
    public int findFirstUnmeasuredStation(CpTask task) {
        // Scans stations 1 to getTaskStationNum() in order and returns the first one without a
        // CpForAdjustData row. Example: with 3 stations and adjustment data only for station 1, it
        // returns 2. A task with zero stations returns 0, the same value as when every station has
        // data.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || task == null) {
            return -1;
        }
        try {
            for (int i = 1; i <= task.getTaskStationNum(); i++) {
                CpForAdjustData cpForAdjustData = currentDb.selector(CpForAdjustData.class)
                        .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                        .and(WhereBuilder.b("stationNum", "=", i))
                        .findFirst();
                if (cpForAdjustData == null) {
                    return i;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * 判断相应点是否被相应测站建站过
     *
     * @param point
     * @return
     */
    public boolean isPointUsed(CpPoint point) {
        // A point of pointType 2 is always reported unused. Any other point is in use when any
        // CpStation row in any task references its uuid. A null point throws NullPointerException,
        // which is not caught.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            if (point.getPointType() == 2) {
                return false;
            }
            CpStation cpStation = currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("pointUuid", "=", point.getUuid()))
                    .findFirst();
            if (cpStation != null) {
                return true;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 重置测站测量状态（并且删除相关测量数据）
     *
     * @param taskUuid
     * @param currentStationNum
     */
    public boolean resetStation(String taskUuid, int currentStationNum, CpStation cpStation) {
        // Clears the learned flag and the measured angles and distances of the given station row
        // and saves it, then deletes all raw rows of the station. cpStation is neither
        // null-checked nor compared with taskUuid and currentStationNum.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return false;
        }
        try {
            cpStation.setHadLearn(false);
            cpStation.sethAngle(0);
            cpStation.setvAngle(0);
            cpStation.setSlopeDistance(0);
            cpStation.sethSlopeDistance(0);
            currentDb.saveOrUpdate(cpStation);
            // Raw rows are deleted outright here, whereas resetStationData keeps them and zeroes
            // their values.
            currentDb.delete(CpRawData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * 重置测站测量状态（并且删除相关测量数据）
     *
     * @param taskUuid
     * @param currentStationNum
     */
    public boolean resetStationData(String taskUuid, int currentStationNum) {
        // Zeroes the measured and derived values of every raw row of the station while keeping the
        // rows, then deletes the station's adjustment and error records. clearStationErrors does
        // the same but leaves CpForAdjustData in place.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return false;
        }
        try {
            List<CpRawData> cpRawDataList = currentDb.selector(CpRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", currentStationNum)).findAll();
            if (cpRawDataList != null && !cpRawDataList.isEmpty()) {
                for (CpRawData cpRawData : cpRawDataList) {
                    cpRawData.setLeftHAngle(0);
                    cpRawData.setLeftVAngle(0);
                    cpRawData.setLeftSD(0);
                    cpRawData.setLeftHD(0);
                    cpRawData.setRightHAngle(0);
                    cpRawData.setRightVAngle(0);
                    cpRawData.setRightSD(0);
                    cpRawData.setRightHD(0);
                    cpRawData.setAbsHAngle(0);
                    cpRawData.setAbsVAngle(0);
                    cpRawData.setAbsSD(0);
                    cpRawData.setAbsHD(0);

                    cpRawData.setErrorC2(0);
                    cpRawData.setErrorNorm(0);
                    cpRawData.setErrorHAngle(0);
                    cpRawData.setErrorVAngle(0);
                    cpRawData.setErrorDistance(0);

                    cpRawData.setLeftFirstHAngle(0);
                    cpRawData.setLeftFirstVAngle(0);
                    cpRawData.setLeftFirstSD(0);
                    cpRawData.setRightFirstHAngle(0);
                    cpRawData.setRightFirstVAngle(0);
                    cpRawData.setRightFirstSD(0);
                    cpRawData.setAbsFirstHAngle(0);
                    cpRawData.setAbsFirstVAngle(0);
                    cpRawData.setAbsFirstSD(0);
                }
                currentDb.saveOrUpdate(cpRawDataList);
            }
            currentDb.delete(CpForAdjustData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
            currentDb.delete(CpZeroError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
            currentDb.delete(CpCircleEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
            currentDb.delete(CpPointEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 重置测站测量状态（并且删除相关测量数据）
     *
     * @param taskUuid
     * @param currentStationNum
     */
    public boolean resetStationLearning(String taskUuid, int currentStationNum) {
        // Applies the same field reset as resetStation to every station row of the station,
        // including its pointType 3 row, then deletes the raw rows. A station without rows counts
        // as success; any DbException returns false.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return false;
        }
        try {
            List<CpStation> cpStationList = currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", currentStationNum)).findAll();
            if (cpStationList == null || cpStationList.isEmpty()) {
                return true;
            }
            for (int i = 0; i < cpStationList.size(); i++) {
                cpStationList.get(i).setHadLearn(false);
                cpStationList.get(i).sethAngle(0.0d);
                cpStationList.get(i).setvAngle(0.0d);
                cpStationList.get(i).setSlopeDistance(0.0d);
                cpStationList.get(i).sethSlopeDistance(0.0d);
            }
            currentDb.saveOrUpdate(cpStationList);
            currentDb.delete(CpRawData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 是否有原始数据
     *
     * @param taskUuid
     * @param currentStationNum
     */
    public boolean hasRawDataRecords(String taskUuid, int currentStationNum) {
        // Loads the full list only to test emptiness; hasRawData gives the same answer with
        // findFirst but lacks the empty-taskUuid guard.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return false;
        }
        try {
            Selector<CpRawData> selector = currentDb.selector(CpRawData.class);
            selector.where(WhereBuilder.b("taskUuid", "=", taskUuid));
            selector.and(WhereBuilder.b("stationNum", "=", currentStationNum));
            List<CpRawData> cpRawDataList = selector.findAll();
            if (cpRawDataList != null && !cpRawDataList.isEmpty()) {
                return true;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否重复名称（除自己）
     *
     * @param cpPoint
     * @return
     */
    public boolean isPointNameAvailableExcludingSelf(CpPoint cpPoint) {
        // Returns false only when no other point of any type in any task has this name. It returns
        // true when another point has it, when the database is missing or when the query fails.
        // The uuid filter excludes the point itself, so keeping its own name is not a clash.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return true;
        }
        try {
            Selector<CpPoint> selector = currentDb.selector(CpPoint.class);
            selector.where(WhereBuilder.b("pointName", "=", cpPoint.getPointName()));
            selector.and(WhereBuilder.b("uuid", "!=", cpPoint.getUuid()));
            CpPoint point = selector.findFirst();
            if (point == null) {
                return false;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * 替换掉原先的测站
     *
     * @param taskUuid
     * @param currentStationNum
     * @param stationList
     */
    public boolean replaceStations(String taskUuid, int currentStationNum, List<CpStation> stationList) {
        // Deletes the station's rows except the pointType 3 one, then inserts stationList with
        // save rather than saveOrUpdate. A failure after the delete leaves the station without its
        // point rows.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return false;
        }
        try {
            currentDb.delete(CpStation.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum)
                    .and("pointType", "!=", 3));
            currentDb.save(stationList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 学习参数
     *
     * @param taskUuid
     * @param currentStationNum
     * @param prismTypeInfo
     * @param stationHeight
     */
    public void learnPrismParameters(String taskUuid, int currentStationNum, TargetTypeInfo prismTypeInfo, double stationHeight) {
        // Fills missing target values on the station's point rows, taken in ascending
        // measureOrder. Rows not yet learned get prismC from prismTypeInfo and prismH from
        // stationHeight, but only where their own value is 0 and the new value is non-zero. Rows
        // already learned, and values already set, are left unchanged.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(taskUuid)) {
            return;
        }
        try {
            List<CpStation> stationList = currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", currentStationNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .orderBy("measureOrder", false)
                    .findAll();
            if (stationList == null || stationList.isEmpty()) {
                return;
            }
            for (CpStation cpStation : stationList) {
                // Example: an unlearned row with prismC 0 and prismH 1.5, given a prismC of 2 and
                // a stationHeight of 1.8, ends with prismC 2 and prismH 1.5.
                if (!cpStation.isHadLearn()) {
                    /*以最新的信息替换*/
                    if (cpStation.getPrismC() == 0.0d && prismTypeInfo != null && prismTypeInfo.getPrismC() != 0.0d) {
                        cpStation.setPrismC(prismTypeInfo.getPrismC());
                    }
                    if (cpStation.getPrismH() == 0.0d && stationHeight != 0.0d) {
                        cpStation.setPrismH(stationHeight);
                    }
                }
            }
            // Saves every loaded row, changed or not, through the helper that swallows its own
            // errors.
            saveStationList(stationList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * 清空原始数据中的测量结果，并删除误差记录
     *
     * @param taskUuid
     * @param currentStationNum
     */
    public void clearStationErrors(String taskUuid, int currentStationNum) {
        // Zeroes the measured and derived values of the station's raw rows and deletes its zero,
        // circle and point error records, but keeps adjustment data. Unlike resetStationData it
        // reports nothing back.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                List<CpRawData> cpRawDataList = currentDb.selector(CpRawData.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).and
                        ("stationNum", "=", currentStationNum).findAll();
                if (cpRawDataList != null && !cpRawDataList.isEmpty()) {
                    for (CpRawData cpRawData : cpRawDataList) {
                        cpRawData.setLeftHAngle(0);
                        cpRawData.setLeftVAngle(0);
                        cpRawData.setLeftSD(0);
                        cpRawData.setLeftHD(0);
                        cpRawData.setRightHAngle(0);
                        cpRawData.setRightVAngle(0);
                        cpRawData.setRightSD(0);
                        cpRawData.setRightHD(0);
                        cpRawData.setAbsHAngle(0);
                        cpRawData.setAbsVAngle(0);
                        cpRawData.setAbsSD(0);
                        cpRawData.setAbsHD(0);
                        cpRawData.setErrorC2(0);
                        cpRawData.setErrorNorm(0);
                        cpRawData.setErrorHAngle(0);
                        cpRawData.setErrorVAngle(0);
                        cpRawData.setErrorDistance(0);
                        cpRawData.setLeftFirstHAngle(0);
                        cpRawData.setLeftFirstVAngle(0);
                        cpRawData.setLeftFirstSD(0);
                        cpRawData.setRightFirstHAngle(0);
                        cpRawData.setRightFirstVAngle(0);
                        cpRawData.setRightFirstSD(0);
                        cpRawData.setAbsFirstHAngle(0);
                        cpRawData.setAbsFirstVAngle(0);
                        cpRawData.setAbsFirstSD(0);
                    }
                    currentDb.saveOrUpdate(cpRawDataList);
                }
                currentDb.delete(CpZeroError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
                currentDb.delete(CpCircleEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
                currentDb.delete(CpPointEachError.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除对应uuid对应的测量限差模板
     *
     * @param errorUuid
     */
    public int deleteTemplateByUuid(String errorUuid) {
        // Return codes: 0 means deleted, 1 means no database or a failure, and 2 means a CpTask in
        // the current database still uses this uuid. A template is never deleted while it is in use.
        DbManager zssDb = DatabaseManager.getZssDb();
        // Both handles must be present even though only the zss database is changed; the task
        // lookup has to run before the delete so that a template in use survives.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (zssDb == null || currentDb == null) {
            return 1;
        }
        try {
            CpTask task = currentDb.selector(CpTask.class).where("errorUuid", "=", errorUuid).findFirst();
            /*这个测量参数正被某个任务使用，不能删除*/
            if (task != null) {
                return 2;
            }
            // Deletes every template row with this uuid; a uuid matching nothing still returns 0.
            zssDb.delete(CpTemplateParameter.class, WhereBuilder.b("uuid", "=", errorUuid));
            return 0;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * 同步相应测站的测站数据
     *
     * @param chooseList
     * @param taskUuid
     * @param currentStationNum
     * @param listener
     */
    public void syncStationPoints(List<CpPoint> chooseList, String taskUuid, int currentStationNum, final TSuccessInterface listener) {
        // Matches the station's point rows to the choice list. A chosen point gets a new row if it
        // has none, or has its row's name refreshed. An unchosen point loses its row and its raw
        // data at this station, and points absent from chooseList are untouched. The listener has
        // no null check; it gets false on a missing database or DbException and true otherwise,
        // including for a null or empty list.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            listener.onReceive(false);
            return;
        }
        try {
            if (chooseList != null && !chooseList.isEmpty()) {
                for (CpPoint point : chooseList) {
                    // Looks up by task, station and pointUuid; if several rows match, only the
                    // first is updated or deleted.
                    CpStation cpStation = currentDb.selector(CpStation.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).and
                            ("stationNum", "=", currentStationNum).and("pointUuid", "=", point.getUuid()).findFirst();
                    if (point.isHadChoose()) {
                        if (cpStation == null) {
                            //表示加入该测点
                            CpStation stationData = new CpStation();
                            // New rows start with hadLearn false, so learnPrismParameters will
                            // fill their prism values later.
                            stationData.setTaskUuid(taskUuid);
                            stationData.setStationNum(currentStationNum);
                            stationData.setPointName(point.getPointName());
                            stationData.setPointUuid(point.getUuid());
                            stationData.setPointType(point.getPointType());
                            stationData.setHadLearn(false);
                            currentDb.saveOrUpdate(stationData);
                        } else {
                            //说明有改名字
                            cpStation.setPointName(point.getPointName());
                            currentDb.saveOrUpdate(cpStation);
                        }
                    } else {
                        //清除该测点
                        if (cpStation != null) {
                            // Removes the station row by its uuid, then the point's raw rows at
                            // this station in this task; the CpPoint itself is kept.
                            currentDb.delete(CpStation.class, WhereBuilder.b("uuid", "=", cpStation.getUuid()));
                            currentDb.delete(CpRawData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", currentStationNum).and("pointUuid", "=", point.getUuid()));
                        }

                    }
                }
            }
            listener.onReceive(true);
        } catch (DbException e) {
            e.printStackTrace();
            listener.onReceive(false);
        }
    }

    /**
     * 删除测点数据
     *
     * @param cpPoint
     * @return
     */
    public boolean deletePoint(CpPoint cpPoint) {
        // Returns false, without deleting, when any station row in any task references the point;
        // otherwise it deletes the CpPoint. A null point throws NullPointerException, which the
        // catch does not handle.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            CpStation cpStation = currentDb.selector(CpStation.class)
                    .where(WhereBuilder.b("pointUuid", "=", cpPoint.getUuid())).findFirst();
            if (cpStation != null) {
                return false;
            }
            currentDb.delete(cpPoint);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * 是否存在相应的控制点
     *
     * @param cpIIPointName
     * @return
     */
    public boolean hasControlPointNamed(String cpIIPointName) {
        // Same contract as hasPointNamedInTask without the task filter. It returns true when a
        // pointType 2 point has this name anywhere, and also when the database is missing or the
        // query fails.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return true;
        }
        try {
            Selector<CpPoint> selector = currentDb.selector(CpPoint.class);
            selector.where(WhereBuilder.b("pointType", "=", 2));
            selector.and(WhereBuilder.b("pointName", "=", cpIIPointName));
            CpPoint cpPoint = selector.findFirst();
            return cpPoint != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return true;

    }

    /**
     * 删除相应测站
     *
     * @param station
     */
    public void deleteStation(CpStation station) {
        // Removes only this station row; the raw data and error records of its station are left
        // untouched.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || station == null) {
            return;
        }
        try {
            currentDb.delete(station);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }



    /**
     * 删除工作任务
     *
     * @param cpTask
     */
    public void deleteTask(CpTask cpTask) {
        // Removes the task row first, then every row keyed by its uuid in the six dependent
        // tables. A null cpTask throws NullPointerException. A DbException stops the cascade at
        // that table and leaves the later tables untouched.
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return;
        }

        try {

            currentDb.delete(cpTask);
            currentDb.delete(CpStation.class, WhereBuilder.b("taskUuid", "=", cpTask.getUuid()));
            currentDb.delete(CpRawData.class, WhereBuilder.b("taskUuid", "=", cpTask.getUuid()));
            currentDb.delete(CpForAdjustData.class, WhereBuilder.b("taskUuid", "=", cpTask.getUuid()));
            currentDb.delete(CpZeroError.class, WhereBuilder.b("taskUuid", "=", cpTask.getUuid()));
            currentDb.delete(CpCircleEachError.class, WhereBuilder.b("taskUuid", "=", cpTask.getUuid()));
            currentDb.delete(CpPointEachError.class, WhereBuilder.b("taskUuid", "=", cpTask.getUuid()));

        } catch (DbException e) {
            e.printStackTrace();
        }
    }



    /**
     * 重置上传状态（已删除的点直接清除）
     *
     * @return
     */
    public boolean resetUploadStates() {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            // The delete must come before the update: rows with uploadState 3 are removed first,
            // otherwise the update below would set them to 1 and keep them. Afterwards every
            // remaining point has uploadState 1, so findUnuploadedPoints finds none of them.
            currentDb.delete(CpPoint.class, WhereBuilder.b("uploadState", "=", 3));
            currentDb.update(CpPoint.class, WhereBuilder.b("uploadState", "!=", 1), new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * 结束测站作业
     *
     * @param taskUuid
     */
    public boolean markTaskFinished(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            // Sets taskState to 2 for the matching task. A uuid matching no task updates nothing
            // and still returns true.
            currentDb.update(CpTask.class, WhereBuilder.b("uuid", "=", taskUuid), new KeyValue("taskState", 2));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;

    }


}
