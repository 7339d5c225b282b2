/*
 * Reads and writes traverse-survey records through the xUtils DbManager returned by
 * DatabaseManager.getCurrentDb(), which every method fetches anew and treats a null result as
 * having no database. Tasks, points, per-station choice rows, point-to-station mappings, raw
 * observations, adjustment rows and result rows are tied together only by taskUuid, stationNum,
 * pointUuid and mappingUuid column values. Because raw rows are reached only through mappingUuid,
 * the cascading deletes read mappings before deleting them. Every DbException is caught and
 * printed, so callers see false, null, an empty string, a false callback flag or nothing at all.
 * No method opens a transaction, so a failure partway through leaves earlier writes in place.
 */
package com.zentevex.zss.traverse.db;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.f_traverse.entity.PointForAdjustData;
import com.zentevex.zss.f_traverse.entity.PointRawData;
import com.zentevex.zss.f_traverse.entity.PointResultData;
import com.zentevex.zss.f_traverse.entity.TraverseChooseStation;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.f_traverse.ui.e_choose_point.IChoosePointInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 导线测量数据访问层
 */
public class TraverseRepository {

    // ======== 数据库原子操作 ========

    public boolean savePoint(TraversePoint point) {
        // Upserts one point with saveOrUpdate. Returns true only when a database is open, the
        // point is non-null and no DbException occurred. The save methods that follow use the same
        // pattern and the same return rule.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && point != null) {
            try {
                db.saveOrUpdate(point);
                return true;
            } catch (DbException e) {
                // The exception is only printed; the caller learns of it solely through the false
                // return below.
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Saves the whole list in one saveOrUpdate call. A null list or a missing database returns
     * false without touching storage.
     */
    public boolean savePoints(List<TraversePoint> points) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && points != null) {
            try {
                db.saveOrUpdate(points);
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean saveResults(List<PointResultData> results) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && results != null) {
            try {
                db.saveOrUpdate(results);
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean saveTask(TraverseMeasureTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && task != null) {
            try {
                db.saveOrUpdate(task);
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean saveAdjustData(List<PointForAdjustData> adjustData) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && adjustData != null) {
            try {
                db.saveOrUpdate(adjustData);
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean saveRawData(List<PointRawData> rawData) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && rawData != null) {
            try {
                db.saveOrUpdate(rawData);
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Unlike the boolean save methods above, this method and the mapping writers below return
     * nothing. A missing database or a failed write shows up only as a printed stack trace.
     */
    public void saveChooseStation(TraverseChooseStation station) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && station != null) {
            try {
                db.saveOrUpdate(station);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes only the mapping row. Its PointRawData and PointForAdjustData rows stay, unlike
     * removeMappingForStation, which clears them as well.
     */
    public void deleteMapping(TraversePointMapping mapping) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && mapping != null) {
            try {
                db.delete(mapping);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveMapping(TraversePointMapping mapping) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && mapping != null) {
            try {
                db.saveOrUpdate(mapping);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveMappings(List<TraversePointMapping> mappings) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && mappings != null) {
            try {
                db.saveOrUpdate(mappings);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cascading delete for one task. Only the database is checked, so task must be non-null:
     * task.getUuid() is read right after.
     */
    public void deleteTask(TraverseMeasureTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                // The task row goes first. Later deletes still key off task.getUuid(), which stays
                // readable on the in-memory object.
                db.delete(task);
                // The task's TraversePoint rows whose pointType is 1 survive. Every other point
                // row belonging to the task is removed.
                db.delete(TraversePoint.class,
                        WhereBuilder.b("taskUuid", "=", task.getUuid())
                                .and(WhereBuilder.b("pointType", "!=", 1)));
                // Mappings are loaded before they are deleted because PointRawData rows are linked
                // only by mappingUuid. Deleting the mappings first would leave no way to find
                // those raw rows.
                List<TraversePointMapping> mappings = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                        .findAll();
                if (mappings != null && !mappings.isEmpty()) {
                    for (int i = 0; i < mappings.size(); i++) {
                        db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mappings.get(i).getUuid()));
                    }
                    db.delete(TraversePointMapping.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
                }
                // Adjustment and result rows carry taskUuid directly, so they are deleted whether
                // or not the task had any mappings.
                db.delete(PointForAdjustData.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
                db.delete(PointResultData.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears one station of a task: its choose-station row, the raw data of its mappings, its
     * adjustment rows and the mappings themselves.
     */
    public boolean deleteStationData(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                db.delete(TraverseChooseStation.class,
                        WhereBuilder.b("taskUuid", "=", taskUuid)
                                .and(WhereBuilder.b("stationNum", "=", stationNum)));
                List<TraversePointMapping> mappings = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findAll();
                // Adjustment rows and mappings are deleted only inside this branch. A station with
                // no mappings therefore keeps any adjustment rows it has.
                if (mappings != null && !mappings.isEmpty()) {
                    for (TraversePointMapping mapping : mappings) {
                        db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mapping.getUuid()));
                    }
                    db.delete(PointForAdjustData.class,
                            WhereBuilder.b("taskUuid", "=", taskUuid)
                                    .and(WhereBuilder.b("stationNum", "=", stationNum)));
                    db.delete(TraversePointMapping.class,
                            WhereBuilder.b("taskUuid", "=", taskUuid)
                                    .and(WhereBuilder.b("stationNum", "=", stationNum)));
                }
                // True whenever the deletes ran without a DbException, even if no row matched.
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Keeps the choose-station row and the mappings, so the station's point selection survives
     * while its raw observations and adjustment rows go. As in deleteStationData, adjustment rows
     * are cleared only when mappings exist.
     */
    public boolean deleteStationRawData(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                List<TraversePointMapping> mappings = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findAll();
                if (mappings != null && !mappings.isEmpty()) {
                    for (TraversePointMapping mapping : mappings) {
                        db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mapping.getUuid()));
                    }
                    db.delete(PointForAdjustData.class,
                            WhereBuilder.b("taskUuid", "=", taskUuid)
                                    .and(WhereBuilder.b("stationNum", "=", stationNum)));
                }
                // True also when the station had no mappings and nothing was deleted.
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Frees one station slot, identified by its pointTwoType value. taskUuid is not checked for
     * emptiness here, unlike the methods above.
     */
    public void removeMappingForStation(String taskUuid, int stationNum, int twoType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointTwoType", "=", twoType))
                        .findFirst();
                // The adjustment delete has no pointUuid term, so it removes the adjustment rows
                // of every point on the station. Example: clearing slot 2 on station 3 also drops
                // the adjustment rows of the point in slot 1 on station 3.
                if (mapping != null) {
                    db.delete(mapping);
                    db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mapping.getUuid()));
                    db.delete(PointForAdjustData.class,
                            WhereBuilder.b("taskUuid", "=", taskUuid)
                                    .and(WhereBuilder.b("stationNum", "=", stationNum)));
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Undoes measurement on a station while keeping its point selection. Raw data is deleted, and
     * each mapping has hadLearn cleared and both angles and both distances set to 0.0 before the
     * list is written back.
     */
    public boolean clearStationCalculations(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                List<TraversePointMapping> mappings = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findAll();
                if (mappings != null && !mappings.isEmpty()) {
                    for (int i = 0; i < mappings.size(); i++) {
                        db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mappings.get(i).getUuid()));
                        // These setters change only the in-memory objects; the saveOrUpdate after
                        // the loop writes them. If a delete inside the loop throws, raw rows
                        // already deleted stay gone while the mappings keep their old values.
                        mappings.get(i).setHadLearn(false);
                        mappings.get(i).sethAngle(0.0);
                        mappings.get(i).setvAngle(0.0);
                        mappings.get(i).setSlopeDistance(0.0);
                        mappings.get(i).sethSlopeDistance(0.0);
                    }
                    // The reset mappings are written in one batch call after all their raw rows
                    // are gone.
                    db.saveOrUpdate(mappings);
                    db.delete(PointForAdjustData.class,
                            WhereBuilder.b("taskUuid", "=", taskUuid)
                                    .and(WhereBuilder.b("stationNum", "=", stationNum)));
                }
                // True even when the station had no mappings and nothing changed.
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * taskUuid is not checked for emptiness here. Every result row whose taskUuid matches is
     * deleted.
     */
    public void deleteResultData(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                db.delete(PointResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gathers the raw data of every mapping of the task with one query per mapping, appended in
     * mapping order. A task whose mappings have no raw rows gives an empty list.
     */
    public List<PointRawData> getRawDataByTask(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            // listMappingsByTask fetches its own handle and swallows its own errors, so a failure
            // there arrives here as null and is passed on as null.
            List<TraversePointMapping> mappings = listMappingsByTask(taskUuid);
            if (mappings == null) {
                return null;
            }
            // The accumulated list is returned only when every per-mapping query succeeds.
            List<PointRawData> list = new ArrayList<>();
            try {
                for (TraversePointMapping mapping : mappings) {
                    List<PointRawData> rawDataList = db.selector(PointRawData.class)
                            .where(WhereBuilder.b("mappingUuid", "=", mapping.getUuid()))
                            .findAll();
                    if (rawDataList != null) {
                        list.addAll(rawDataList);
                    }
                }
                return list;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // ======== 查询操作 ========

    public List<TraverseMeasureTask> listAllTasks() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                // The second orderBy argument is xUtils' descending flag, so the newest tasks come
                // first.
                return db.selector(TraverseMeasureTask.class)
                        .orderBy("createTime", true)
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<TraverseMeasureTask> listRunningTasks() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                // Only tasks whose taskState is 1, the same value completeFinishedTasks looks for
                // before moving a task to 2.
                return db.selector(TraverseMeasureTask.class)
                        .where(WhereBuilder.b("taskState", "=", 1))
                        .orderBy("createTime", true)
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<TraversePointMapping> listMappingsByTask(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // All mappings of the task across every station, in no requested order.
                return db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<TraversePointMapping> listMappingsForStation(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // With the descending flag false, the station's mappings come oldest first.
                return db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .orderBy("createTime", false)
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<TraversePointMapping> listStationMappingsExcludingFixed(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // Same query as listMappingsForStation, but mappings whose pointType is 3 are
                // dropped.
                return db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointType", "!=", 3))
                        .orderBy("createTime", false)
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public TraverseMeasureTask findTaskByUuid(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                // taskUuid is not checked for emptiness here, unlike the other task-keyed lookups.
                // An unmatched uuid yields null from findFirst.
                return db.selector(TraverseMeasureTask.class)
                        .where(WhereBuilder.b("uuid", "=", taskUuid))
                        .findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A station counts as complete when every mapping on it has at least one PointRawData row and
     * the station has at least one PointForAdjustData row. Example: three mappings with raw data
     * but no adjustment row give false.
     */
    public boolean isStationMeasureComplete(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                List<TraversePointMapping> mappings = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findAll();
                // A null from findAll means incomplete. An empty list skips the loop, so the
                // answer then rests on the adjustment row alone.
                if (mappings == null) {
                    return false;
                }
                for (TraversePointMapping mapping : mappings) {
                    PointRawData rawData = db.selector(PointRawData.class)
                            .where(WhereBuilder.b("mappingUuid", "=", mapping.getUuid()))
                            .findFirst();
                    if (rawData == null) {
                        return false;
                    }
                }
                PointForAdjustData adjustData = db.selector(PointForAdjustData.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findFirst();
                return adjustData != null;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public PointResultData findResultByPoint(String taskUuid, String pointUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // Several results may exist for the same point. Ascending createTime with
                // findFirst picks the oldest one.
                return db.selector(PointResultData.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("pointUuid", "=", pointUuid))
                        .orderBy("createTime", false)
                        .findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<TraverseChooseStation> listChooseStations(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                return db.selector(TraverseChooseStation.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public TraverseChooseStation findChooseStation(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // findFirst returns a single row even if several exist for the same task and
                // station.
                return db.selector(TraverseChooseStation.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public PointResultData findFixedResult(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // Picks the station's result whose pointType is 3, the kind of row that
                // listNonFixedResults leaves out.
                return db.selector(PointResultData.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("pointType", "=", 3))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public TraversePointMapping findMappingByTwoType(String taskUuid, int stationNum, int twoType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // Runs the same slot lookup that removeMappingForStation and assignPointToStation
                // use, but only reads.
                return db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointTwoType", "=", twoType))
                        .findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<PointRawData> listRawDataForMapping(String mappingUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(mappingUuid)) {
            try {
                // Raw observations of one mapping, in ascending surveyNum order.
                return db.selector(PointRawData.class)
                        .where(WhereBuilder.b("mappingUuid", "=", mappingUuid))
                        .orderBy("surveyNum", false)
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<PointResultData> listNonFixedResults(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // Results of the task other than those whose pointType is 3, oldest first.
                return db.selector(PointResultData.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("pointType", "!=", 3))
                        .orderBy("createTime", false)
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<PointResultData> listResultsByTask(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // All results of the task, in no requested order.
                return db.selector(PointResultData.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<PointResultData> listResultsSortedByTime(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // All results of the task, oldest first.
                return db.selector(PointResultData.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .orderBy("createTime", false)
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<PointForAdjustData> listAdjustData(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // Every adjustment row of one station.
                return db.selector(PointForAdjustData.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Checks whether the task already has a point with pointType 2 and this name. A missing
     * database, an empty taskUuid or a failed query also return true, the same answer as a match.
     */
    public boolean hasSecondaryPointNamed(String taskUuid, String pointName) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                TraversePoint point = db.selector(TraversePoint.class)
                        .where(WhereBuilder.b("pointType", "=", 2))
                        .and(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("pointName", "=", pointName))
                        .findFirst();
                return point != null;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Same check for points with pointType 1, but across all tasks, since the query has no
     * taskUuid term. The fallback result is again true.
     */
    public boolean hasTypeOnePointNamed(String pointName) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                TraversePoint point = db.selector(TraversePoint.class)
                        .where(WhereBuilder.b("pointType", "=", 1))
                        .and(WhereBuilder.b("pointName", "=", pointName))
                        .findFirst();
                return point != null;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    // ======== 具体业务操作 ========

    public void applyPointSelection(List<TraversePoint> basePoints,
                                    List<TraversePoint> typeOnePoints,
                                    List<TraversePoint> typeTwoPoints,
                                    String taskUuid, int stationNum,
                                    IChoosePointInterface callback) {
        // Syncs the chosen flags of three point lists into this station's mappings. A chosen point
        // without a mapping gets one with pointTwoType 0. An unchosen point that has a mapping
        // loses it, together with its raw data and its own adjustment rows. The callback must be
        // non-null; it receives true after all lists are processed, or false when the database is
        // missing or a query throws.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            callback.onReceive(false);
            return;
        }
        try {
            // The three loops run the same steps in turn. A null or empty list is skipped.
            if (basePoints != null && !basePoints.isEmpty()) {
                for (TraversePoint point : basePoints) {
                    // The lookup is by task, station and pointUuid, so a mapping for the same
                    // point on another station has no effect here.
                    TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                            .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointUuid", "=", point.getUuid()))
                            .findFirst();
                    // Points already in the state their flag asks for are left untouched: a chosen
                    // point with a mapping, or an unchosen point without one.
                    if (point.isHadChoose()) {
                        if (mapping == null) {
                            mapping = new TraversePointMapping();
                            mapping.setTaskUuid(taskUuid);
                            mapping.setStationNum(stationNum);
                            mapping.setPointName(point.getPointName());
                            mapping.setPointUuid(point.getUuid());
                            mapping.setPointType(point.getPointType());
                            mapping.setPointTwoType(0);
                            mapping.setHadLearn(false);
                            // saveMapping fetches its own handle and catches its own DbException.
                            // A failed insert here therefore never reaches the catch below, and
                            // the callback can still report true.
                            saveMapping(mapping);
                        }
                    } else if (mapping != null) {
                        // The mapping row is deleted before its raw data is checked. The later
                        // lookup still works because raw rows live in their own table, keyed by
                        // mappingUuid.
                        db.delete(TraversePointMapping.class, WhereBuilder.b("uuid", "=", mapping.getUuid()));
                        PointRawData rawData = db.selector(PointRawData.class)
                                .where(WhereBuilder.b("mappingUuid", "=", mapping.getUuid()))
                                .findFirst();
                        // Adjustment rows are cleared only when the point had raw data, and only
                        // those carrying this point's uuid. removeMappingForStation, by contrast,
                        // clears the whole station.
                        if (rawData != null) {
                            db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mapping.getUuid()));
                            db.delete(PointForAdjustData.class,
                                    WhereBuilder.b("taskUuid", "=", taskUuid)
                                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                                            .and(WhereBuilder.b("pointUuid", "=", mapping.getPointUuid())));
                        }
                    }
                }
            }
            if (typeOnePoints != null && !typeOnePoints.isEmpty()) {
                for (TraversePoint point : typeOnePoints) {
                    TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                            .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointUuid", "=", point.getUuid()))
                            .findFirst();
                    // Same create-or-remove steps as the base-point loop above, applied to the
                    // second list.
                    if (point.isHadChoose()) {
                        if (mapping == null) {
                            mapping = new TraversePointMapping();
                            mapping.setTaskUuid(taskUuid);
                            mapping.setStationNum(stationNum);
                            mapping.setPointName(point.getPointName());
                            mapping.setPointUuid(point.getUuid());
                            mapping.setPointType(point.getPointType());
                            mapping.setPointTwoType(0);
                            mapping.setHadLearn(false);
                            saveMapping(mapping);
                        }
                    } else if (mapping != null) {
                        db.delete(TraversePointMapping.class, WhereBuilder.b("uuid", "=", mapping.getUuid()));
                        PointRawData rawData = db.selector(PointRawData.class)
                                .where(WhereBuilder.b("mappingUuid", "=", mapping.getUuid()))
                                .findFirst();
                        if (rawData != null) {
                            db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mapping.getUuid()));
                            db.delete(PointForAdjustData.class,
                                    WhereBuilder.b("taskUuid", "=", taskUuid)
                                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                                            .and(WhereBuilder.b("pointUuid", "=", mapping.getPointUuid())));
                        }
                    }
                }
            }
            if (typeTwoPoints != null && !typeTwoPoints.isEmpty()) {
                for (TraversePoint point : typeTwoPoints) {
                    TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                            .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointUuid", "=", point.getUuid()))
                            .findFirst();
                    // Same steps for the third list.
                    if (point.isHadChoose()) {
                        if (mapping == null) {
                            mapping = new TraversePointMapping();
                            mapping.setTaskUuid(taskUuid);
                            mapping.setStationNum(stationNum);
                            mapping.setPointName(point.getPointName());
                            mapping.setPointUuid(point.getUuid());
                            mapping.setPointType(point.getPointType());
                            mapping.setPointTwoType(0);
                            // Unlike the two loops above, no setHadLearn(false) is called before
                            // saving, so the new mapping keeps the entity's own default for that
                            // field.
                            saveMapping(mapping);
                        }
                    } else if (mapping != null) {
                        db.delete(TraversePointMapping.class, WhereBuilder.b("uuid", "=", mapping.getUuid()));
                        PointRawData rawData = db.selector(PointRawData.class)
                                .where(WhereBuilder.b("mappingUuid", "=", mapping.getUuid()))
                                .findFirst();
                        if (rawData != null) {
                            db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mapping.getUuid()));
                            db.delete(PointForAdjustData.class,
                                    WhereBuilder.b("taskUuid", "=", taskUuid)
                                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                                            .and(WhereBuilder.b("pointUuid", "=", mapping.getPointUuid())));
                        }
                    }
                }
            }
            // Reached only when no DbException escaped. Writes already made stay in place even if
            // a later step throws.
            callback.onReceive(true);
            return;
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Reached only after a caught DbException; rows deleted or saved before it remain.
        callback.onReceive(false);
    }

    public void assignPointToStation(TraversePoint point, String taskUuid, int stationNum,
                                     int twoType, IChoosePointInterface callback) {
        // Puts a point into the station slot given by twoType, reading at most one mapping per
        // slot through findFirst. A null point clears the slot. The same point already in the slot
        // changes nothing. A different point replaces the old mapping and wipes its raw data and
        // all of the station's adjustment rows.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            callback.onReceive(false);
            return;
        }
        try {
            TraversePointMapping mapping;
            if (point == null) {
                // removeMappingForStation catches its own errors, so clearing a slot reports true
                // even if its deletes failed.
                removeMappingForStation(taskUuid, stationNum, twoType);
            } else {
                mapping = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointTwoType", "=", twoType))
                        .findFirst();
                // A new mapping gets its slot from pointTwoType; no hadLearn value is set here.
                if (mapping == null) {
                    mapping = new TraversePointMapping();
                    mapping.setTaskUuid(taskUuid);
                    mapping.setStationNum(stationNum);
                    mapping.setPointName(point.getPointName());
                    mapping.setPointUuid(point.getUuid());
                    mapping.setPointType(point.getPointType());
                    mapping.setPointTwoType(twoType);
                    db.saveOrUpdate(mapping);
                } else if (!mapping.getPointUuid().equals(point.getUuid())) {
                    db.delete(mapping);
                    TraversePointMapping newMapping = new TraversePointMapping();
                    newMapping.setTaskUuid(taskUuid);
                    newMapping.setStationNum(stationNum);
                    newMapping.setPointName(point.getPointName());
                    newMapping.setPointUuid(point.getUuid());
                    newMapping.setPointType(point.getPointType());
                    newMapping.setPointTwoType(twoType);
                    db.saveOrUpdate(newMapping);
                    // 清除被替换映射的原始数据
                    db.delete(PointRawData.class, WhereBuilder.b("mappingUuid", "=", mapping.getUuid()));
                    db.delete(PointForAdjustData.class,
                            WhereBuilder.b("taskUuid", "=", taskUuid)
                                    .and(WhereBuilder.b("stationNum", "=", stationNum)));
                }
            }
            // True also when the slot was already empty or already held this point.
            callback.onReceive(true);
            return;
        } catch (DbException e) {
            e.printStackTrace();
        }
        callback.onReceive(false);
    }

    /**
     * Rewrites the station point name and uuid on the task's choose-station row. Returns true even
     * when no such row exists, because only a DbException leads to false. point must be non-null
     * whenever a row is found.
     */
    public boolean updateStationPoint(String taskUuid, int stationNum, TraversePoint point) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                TraverseChooseStation station = db.selector(TraverseChooseStation.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findFirst();
                if (station != null) {
                    station.setStationPointName(point.getPointName());
                    station.setStationPointUuid(point.getUuid());
                    db.saveOrUpdate(station);
                }
                return true;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void resetMeasureState(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null) {
            try {
                // A single update statement sets measureState to 1 on every result of the task.
                // completeFinishedTasks treats 1 as the settled value.
                db.update(PointResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid), new KeyValue("measureState", 1));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves each task with taskState 1 to state 2 once it has at least one result and none of its
     * results has a measureState other than 1. Example: a task with results in states 1, 1, 1 is
     * updated; one with states 1 and 0 stays at 1, and so does one with no results.
     */
    public boolean completeFinishedTasks() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            List<TraverseMeasureTask> tasks = db.selector(TraverseMeasureTask.class)
                    .where(WhereBuilder.b("taskState", "=", 1))
                    .findAll();
            // Returns true when any candidate task was found, whether or not any changed. Returns
            // false when none were found or the database is missing.
            if (tasks != null && !tasks.isEmpty()) {
                for (TraverseMeasureTask task : tasks) {
                    // The first query only proves that a result exists; the second looks for any
                    // result not yet settled.
                    PointResultData first = db.selector(PointResultData.class)
                            .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                            .findFirst();
                    PointResultData pending = db.selector(PointResultData.class)
                            .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                            .and(WhereBuilder.b("measureState", "!=", 1))
                            .findFirst();
                    if (first != null && pending == null) {
                        // The update goes by uuid through a statement, so the in-memory task
                        // objects keep their old state.
                        db.update(TraverseMeasureTask.class, WhereBuilder.b("uuid", "=", task.getUuid()), new KeyValue("taskState", 2));
                    }
                }
                return true;
            }
            return false;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the point uuid held in the opposite slot of the station. Any twoType other than 1 or
     * 2, a missing mapping, a missing database or a failed query give an empty string. The list
     * methods whose names end in Excluding use it to leave that point out of their candidates.
     */
    public String findStationPointUuid(String taskUuid, int stationNum, int twoType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return "";
        }
        try {
            // Example: with twoType 1, the mapping whose pointTwoType is 2 is read; with twoType
            // 2, the one whose pointTwoType is 1 is read.
            if (twoType == 1) {
                TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointTwoType", "=", 2))
                        .findFirst();
                return mapping != null ? mapping.getPointUuid() : "";
            }
            if (twoType == 2) {
                TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointTwoType", "=", 1))
                        .findFirst();
                return mapping != null ? mapping.getPointUuid() : "";
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Resolves every mapping of the task into a TraversePoint. Mappings with pointType 0 are read
     * from the BasePoint table and converted; all others are read from the TraversePoint table by
     * uuid. Mappings whose point row no longer exists are skipped.
     */
    public List<TraversePoint> listChosenPointsForTask(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                List<TraversePointMapping> mappings = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .findAll();
                // A null mapping query result is passed on as null rather than as an empty list.
                if (mappings == null) {
                    return null;
                }
                List<TraversePoint> result = new ArrayList<>();
                List<TraversePoint> basePoints = new ArrayList<>();
                List<TraversePoint> validPoints = new ArrayList<>();
                for (int i = 0; i < mappings.size(); i++) {
                    // The converted point copies the BasePoint id so that the id-keyed merge below
                    // can fold repeats of the same base point.
                    if (mappings.get(i).getPointType() == 0) {
                        BasePoint basePoint = db.selector(BasePoint.class)
                                .where(WhereBuilder.b("uuid", "=", mappings.get(i).getPointUuid()))
                                .findFirst();
                        if (basePoint != null) {
                            TraversePoint tp = new TraversePoint();
                            tp.setId(basePoint.getId());
                            tp.setTaskUuid(taskUuid);
                            tp.setPointType(0);
                            tp.setPointName(basePoint.getBpName());
                            tp.setPointX(basePoint.getBpX());
                            tp.setPointY(basePoint.getBpY());
                            tp.setPointH(basePoint.getBpH());
                            tp.setUuid(basePoint.getUuid());
                            basePoints.add(tp);
                        }
                    } else {
                        // Non-zero mappings are matched by uuid alone, without a taskUuid term on
                        // the point.
                        TraversePoint tp = db.selector(TraversePoint.class)
                                .where(WhereBuilder.b("uuid", "=", mappings.get(i).getPointUuid()))
                                .findFirst();
                        if (tp != null) {
                            validPoints.add(tp);
                        }
                    }
                }
                // A point mapped on several stations shows up once per mapping. Keying by id keeps
                // one entry per id, the last one seen. Example: base point id 7 mapped on stations
                // 1 and 2 adds two entries to basePoints but leaves one in baseMap. HashMap value
                // order, not mapping order, decides the order within each group.
                Map<Object, TraversePoint> baseMap = new HashMap<>();
                List<TraversePoint> deduplicatedBase;
                for (int i = 0; i < basePoints.size(); i++) {
                    baseMap.put(basePoints.get(i).getId(), basePoints.get(i));
                }
                deduplicatedBase = new ArrayList<>(baseMap.values());
                Map<Object, TraversePoint> tpMap = new HashMap<>();
                List<TraversePoint> deduplicatedTp;
                for (int i = 0; i < validPoints.size(); i++) {
                    tpMap.put(validPoints.get(i).getId(), validPoints.get(i));
                }
                deduplicatedTp = new ArrayList<>(tpMap.values());
                // Base points come before the others. The two groups are merged separately, so the
                // same id appearing in both groups is kept twice.
                result.addAll(deduplicatedBase);
                result.addAll(deduplicatedTp);
                return result;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Like listChosenPointsForTask, but limited to mappings whose pointType is 0 or 1, plus the
     * station points named on the task's choose-station rows.
     */
    public List<TraversePoint> listBaseAndTypeOnePointsForTask(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && !TextUtils.isEmpty(taskUuid)) {
            try {
                // The or-pair is built as one WhereBuilder and passed to and, so both pointType
                // values are tested under the same taskUuid term.
                List<TraversePointMapping> mappings = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("pointType", "=", 0)
                                .or(WhereBuilder.b("pointType", "=", 1)))
                        .findAll();
                List<TraverseChooseStation> stations = db.selector(TraverseChooseStation.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .findAll();
                // Null is returned only when both queries give null. A single null list is simply
                // skipped below.
                if (mappings == null && stations == null) {
                    return null;
                }
                List<TraversePoint> result = new ArrayList<>();
                List<TraversePoint> basePoints = new ArrayList<>();
                List<TraversePoint> validPoints = new ArrayList<>();
                if (mappings != null && !mappings.isEmpty()) {
                    for (TraversePointMapping mapping : mappings) {
                        if (mapping.getPointType() == 0) {
                            BasePoint basePoint = db.selector(BasePoint.class)
                                    .where(WhereBuilder.b("uuid", "=", mapping.getPointUuid()))
                                    .findFirst();
                            if (basePoint != null) {
                                TraversePoint tp = new TraversePoint();
                                tp.setId(basePoint.getId());
                                tp.setTaskUuid(taskUuid);
                                tp.setPointType(0);
                                tp.setPointName(basePoint.getBpName());
                                tp.setPointX(basePoint.getBpX());
                                tp.setPointY(basePoint.getBpY());
                                tp.setPointH(basePoint.getBpH());
                                tp.setUuid(basePoint.getUuid());
                                basePoints.add(tp);
                            }
                        } else {
                            TraversePoint tp = db.selector(TraversePoint.class)
                                    .where(WhereBuilder.b("uuid", "=", mapping.getPointUuid()))
                                    .findFirst();
                            if (tp != null) {
                                validPoints.add(tp);
                            }
                        }
                    }
                }
                if (stations != null && !stations.isEmpty()) {
                    for (TraverseChooseStation station : stations) {
                        // A station point is looked up as a BasePoint first. Only if none exists
                        // is it looked up as a TraversePoint whose pointType is 1; station points
                        // of other types are not returned.
                        if (!TextUtils.isEmpty(station.getStationPointUuid())) {
                            BasePoint basePoint = db.selector(BasePoint.class)
                                    .where(WhereBuilder.b("uuid", "=", station.getStationPointUuid()))
                                    .findFirst();
                            if (basePoint != null) {
                                TraversePoint tp = new TraversePoint();
                                tp.setId(basePoint.getId());
                                tp.setTaskUuid(taskUuid);
                                tp.setPointType(0);
                                tp.setPointName(basePoint.getBpName());
                                tp.setPointX(basePoint.getBpX());
                                tp.setPointY(basePoint.getBpY());
                                tp.setPointH(basePoint.getBpH());
                                tp.setUuid(basePoint.getUuid());
                                basePoints.add(tp);
                                // continue skips the TraversePoint lookup once a base point has
                                // matched.
                                continue;
                            }
                            TraversePoint tp = db.selector(TraversePoint.class)
                                    .where(WhereBuilder.b("uuid", "=", station.getStationPointUuid()))
                                    .and(WhereBuilder.b("pointType", "=", 1))
                                    .findFirst();
                            if (tp != null) {
                                validPoints.add(tp);
                            }
                        }
                    }
                }
                // Same id-keyed merge as in listChosenPointsForTask, so a point that is both
                // mapped and a station point appears once within its group.
                Map<Object, TraversePoint> baseMap = new HashMap<>();
                for (TraversePoint tp : basePoints) {
                    baseMap.put(tp.getId(), tp);
                }
                List<TraversePoint> deduplicatedBase = new ArrayList<>(baseMap.values());
                Map<Object, TraversePoint> tpMap = new HashMap<>();
                for (TraversePoint tp : validPoints) {
                    tpMap.put(tp.getId(), tp);
                }
                List<TraversePoint> deduplicatedTp = new ArrayList<>(tpMap.values());
                result.addAll(deduplicatedBase);
                result.addAll(deduplicatedTp);
                return result;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Lists base points as TraversePoint candidates for a station, newest first, leaving out
     * excludeUuid and rows whose uploadState is 3. Each candidate is marked chosen when a mapping
     * for it exists on this task and station.
     */
    public List<TraversePoint> listBasePointCandidates(String taskUuid, int stationNum, String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<BasePoint> basePointList = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("uuid", "!=", excludeUuid)
                            .and("uploadState", "!=", 3))
                    .orderBy("createTime", true)
                    .findAll();
            // Null rather than an empty list when no base point matches.
            if (basePointList != null && !basePointList.isEmpty()) {
                List<TraversePoint> list = new ArrayList<>();
                for (int i = 0; i < basePointList.size(); i++) {
                    // These converted points get no id, unlike the ones built in
                    // listChosenPointsForTask.
                    TraversePoint tp = new TraversePoint();
                    tp.setTaskUuid(taskUuid);
                    tp.setPointType(0);
                    tp.setPointName(basePointList.get(i).getBpName());
                    tp.setPointX(basePointList.get(i).getBpX());
                    tp.setPointY(basePointList.get(i).getBpY());
                    tp.setPointH(basePointList.get(i).getBpH());
                    tp.setUuid(basePointList.get(i).getUuid());
                    list.add(tp);
                }
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        // One mapping query per candidate, so the number of queries grows with the
                        // number of base points.
                        TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                                .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                                .and(WhereBuilder.b("stationNum", "=", stationNum))
                                .and(WhereBuilder.b("pointUuid", "=", list.get(i).getUuid()))
                                .findFirst();
                        list.get(i).setHadChoose(mapping != null);
                    }
                }
                return list;
            }
            return null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as listBasePointCandidates, but the point held in the opposite slot, as found by
     * findStationPointUuid, is also left out.
     */
    public List<TraversePoint> listBasePointCandidatesExcluding(String taskUuid, int stationNum, int twoType,
                                                                String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // findStationPointUuid fetches its own handle and swallows its own errors.
            String stationPointUuid = findStationPointUuid(taskUuid, stationNum, twoType);
            // Three exclusions apply together: the opposite slot's point, uploadState 3 and
            // excludeUuid.
            List<BasePoint> basePointList = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("uuid", "!=", stationPointUuid)
                            .and("uploadState", "!=", 3))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid))
                    .orderBy("createTime", true)
                    .findAll();
            if (basePointList != null && !basePointList.isEmpty()) {
                List<TraversePoint> list = new ArrayList<>();
                for (int i = 0; i < basePointList.size(); i++) {
                    TraversePoint tp = new TraversePoint();
                    tp.setTaskUuid(taskUuid);
                    tp.setPointType(0);
                    tp.setPointName(basePointList.get(i).getBpName());
                    tp.setPointX(basePointList.get(i).getBpX());
                    tp.setPointY(basePointList.get(i).getBpY());
                    tp.setPointH(basePointList.get(i).getBpH());
                    tp.setUuid(basePointList.get(i).getUuid());
                    list.add(tp);
                }
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                                .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                                .and(WhereBuilder.b("stationNum", "=", stationNum))
                                .and(WhereBuilder.b("pointUuid", "=", list.get(i).getUuid()))
                                .findFirst();
                        list.get(i).setHadChoose(mapping != null);
                    }
                }
                return list;
            }
            return null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lists base points not yet mapped on this station, newest first, skipping uploadState 3. Only
     * the entry whose uuid equals excludeUuid is marked chosen, so excludeUuid must be non-null
     * whenever the list is non-empty.
     */
    public List<TraversePoint> listBasePointsNotOnStation(String taskUuid, int stationNum, String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<BasePoint> basePointList = db.selector(BasePoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("createTime", true)
                    .findAll();
            if (basePointList != null && !basePointList.isEmpty()) {
                // Only mappings with pointType 0 on this task and station can cancel a base point.
                List<TraversePointMapping> mappingList = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("pointType", "=", 0))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findAll();
                if (mappingList != null) {
                    // Both lists are walked backwards, so removing index i or j - 1 does not shift
                    // entries still to be visited. A matched mapping is removed too, so each
                    // mapping cancels at most one base point. Example: base [A, B, C] and mappings
                    // [B]: C finds no match, B matches and both go, and A meets an empty mapping
                    // list, leaving [A, C].
                    for (int i = basePointList.size() - 1; i >= 0; i--) {
                        // j counts from size down to 1 and index j - 1 is read, so every mapping
                        // is covered.
                        for (int j = mappingList.size(); j > 0; j--) {
                            if (mappingList.get(j - 1).getPointUuid().equals(basePointList.get(i).getUuid())) {
                                mappingList.remove(j - 1);
                                basePointList.remove(i);
                                break;
                            }
                        }
                    }
                }
                List<TraversePoint> list = new ArrayList<>();
                for (int i = 0; i < basePointList.size(); i++) {
                    TraversePoint tp = new TraversePoint();
                    tp.setTaskUuid(taskUuid);
                    tp.setPointType(0);
                    tp.setPointName(basePointList.get(i).getBpName());
                    tp.setPointX(basePointList.get(i).getBpX());
                    tp.setPointY(basePointList.get(i).getBpY());
                    tp.setPointH(basePointList.get(i).getBpH());
                    tp.setUuid(basePointList.get(i).getUuid());
                    list.add(tp);
                }
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        // Here chosen marks the passed-in point rather than a mapping, because
                        // mapped points were already removed.
                        if (excludeUuid.equals(list.get(i).getUuid())) {
                            list.get(i).setHadChoose(true);
                        } else {
                            list.get(i).setHadChoose(false);
                        }
                    }
                }
                return list;
            }
            // Null when no base point matched the query at all.
            return null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same filtering for points whose pointType is 1, drawn from every task because the point
     * query has no taskUuid term. Only this task's and station's mappings are removed. Unlike the
     * base variant, an empty result comes back as an empty list.
     */
    public List<TraversePoint> listTypeOnePointsNotOnStation(String taskUuid, int stationNum, String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<TraversePoint> typeOnePointList = db.selector(TraversePoint.class)
                    .where(WhereBuilder.b("pointType", "=", 1))
                    .orderBy("createTime", false)
                    .findAll();
            if (typeOnePointList != null && !typeOnePointList.isEmpty()) {
                // Only mappings with pointType 1 on this station cancel points.
                List<TraversePointMapping> mappingList = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("pointType", "=", 1))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findAll();
                if (mappingList != null) {
                    // Same backward removal as in listBasePointsNotOnStation.
                    for (int i = typeOnePointList.size() - 1; i >= 0; i--) {
                        for (int j = mappingList.size(); j > 0; j--) {
                            if (mappingList.get(j - 1).getPointUuid().equals(typeOnePointList.get(i).getUuid())) {
                                mappingList.remove(j - 1);
                                typeOnePointList.remove(i);
                                break;
                            }
                        }
                    }
                }
                if (!typeOnePointList.isEmpty()) {
                    for (int i = 0; i < typeOnePointList.size(); i++) {
                        // excludeUuid must be non-null whenever any point remains.
                        if (excludeUuid.equals(typeOnePointList.get(i).getUuid())) {
                            typeOnePointList.get(i).setHadChoose(true);
                        } else {
                            typeOnePointList.get(i).setHadChoose(false);
                        }
                    }
                }
            }
            // Returns the trimmed list, or the query's own null or empty result when nothing
            // matched.
            return typeOnePointList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<TraversePoint> listTypeOnePointsForStation(String taskUuid, int stationNum, String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // Points with pointType 1 from all tasks, except excludeUuid, newest first. Mapped
            // points are kept, unlike in listTypeOnePointsNotOnStation.
            List<TraversePoint> typeOnePointList = db.selector(TraversePoint.class)
                    .where(WhereBuilder.b("pointType", "=", 1))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid))
                    .orderBy("createTime", false)
                    .findAll();
            if (typeOnePointList != null && !typeOnePointList.isEmpty()) {
                for (int i = 0; i < typeOnePointList.size(); i++) {
                    TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                            .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointUuid", "=", typeOnePointList.get(i).getUuid()))
                            .findFirst();
                    // Chosen reflects whether this point already has a mapping on this task and
                    // station.
                    typeOnePointList.get(i).setHadChoose(mapping != null);
                }
            }
            return typeOnePointList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the opposite slot's point from findStationPointUuid to the exclusions of
     * listTypeOnePointsForStation.
     */
    public List<TraversePoint> listTypeOnePointsExcluding(String taskUuid, int stationNum, int twoType, String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            String stationPointUuid = findStationPointUuid(taskUuid, stationNum, twoType);
            List<TraversePoint> typeOnePointList = db.selector(TraversePoint.class)
                    .where(WhereBuilder.b("pointType", "=", 1))
                    .and(WhereBuilder.b("uuid", "!=", stationPointUuid))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid))
                    .orderBy("createTime", false)
                    .findAll();
            if (typeOnePointList != null && !typeOnePointList.isEmpty()) {
                for (int i = 0; i < typeOnePointList.size(); i++) {
                    TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                            .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointUuid", "=", typeOnePointList.get(i).getUuid()))
                            .findFirst();
                    typeOnePointList.get(i).setHadChoose(mapping != null);
                }
            }
            return typeOnePointList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Points of this task with pointType 2, except excludeUuid, newest first, each marked chosen
     * when mapped on this station.
     */
    public List<TraversePoint> listSecondaryPoints(String taskUuid, int stationNum, String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<TraversePoint> secondaryPointList = db.selector(TraversePoint.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid))
                    .and(WhereBuilder.b("pointType", "=", 2))
                    .orderBy("createTime", false)
                    .findAll();
            if (secondaryPointList != null && !secondaryPointList.isEmpty()) {
                for (int i = 0; i < secondaryPointList.size(); i++) {
                    TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                            .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointUuid", "=", secondaryPointList.get(i).getUuid()))
                            .findFirst();
                    secondaryPointList.get(i).setHadChoose(mapping != null);
                }
            }
            return secondaryPointList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as listSecondaryPoints, but the opposite slot's point is also left out.
     */
    public List<TraversePoint> listSecondaryPointsExcluding(String taskUuid, int stationNum, int twoType, String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            String stationPointUuid = findStationPointUuid(taskUuid, stationNum, twoType);
            List<TraversePoint> secondaryPointList = db.selector(TraversePoint.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 2))
                    .and(WhereBuilder.b("uuid", "!=", stationPointUuid))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid))
                    .orderBy("createTime", false)
                    .findAll();
            if (secondaryPointList != null && !secondaryPointList.isEmpty()) {
                for (int i = 0; i < secondaryPointList.size(); i++) {
                    TraversePointMapping mapping = db.selector(TraversePointMapping.class)
                            .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointUuid", "=", secondaryPointList.get(i).getUuid()))
                            .findFirst();
                    secondaryPointList.get(i).setHadChoose(mapping != null);
                }
            }
            return secondaryPointList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Points of this task with pointType 2 that are not already mapped with pointType 2 on this
     * station, newest first. Only the entry equal to excludeUuid is marked chosen.
     */
    public List<TraversePoint> listTriggerAbleTypeTwo(String taskUuid, int stationNum, String excludeUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<TraversePoint> typeTwoPoints = db.selector(TraversePoint.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 2))
                    .orderBy("createTime", false)
                    .findAll();
            if (typeTwoPoints != null && !typeTwoPoints.isEmpty()) {
                // Only mappings with pointType 2 on this station cancel points.
                List<TraversePointMapping> mappings = db.selector(TraversePointMapping.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("pointType", "=", 2))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .findAll();
                if (mappings != null) {
                    // Backward removal as in listBasePointsNotOnStation; each mapping cancels at
                    // most one point.
                    for (int i = typeTwoPoints.size() - 1; i >= 0; i--) {
                        for (int j = mappings.size(); j > 0; j--) {
                            if (mappings.get(j - 1).getPointUuid().equals(typeTwoPoints.get(i).getUuid())) {
                                mappings.remove(j - 1);
                                typeTwoPoints.remove(i);
                                break;
                            }
                        }
                    }
                }
                for (int i = 0; i < typeTwoPoints.size(); i++) {
                    // excludeUuid must be non-null whenever any point remains.
                    if (excludeUuid.equals(typeTwoPoints.get(i).getUuid())) {
                        typeTwoPoints.get(i).setHadChoose(true);
                    } else {
                        typeTwoPoints.get(i).setHadChoose(false);
                    }
                }
            }
            // An empty result comes back as an empty list; null only when the query itself gives
            // null or fails.
            return typeTwoPoints;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
}
