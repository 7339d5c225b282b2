/*
 * Reads and writes the rows of a traverse survey through the xUtils DbManager: tasks, the stations
 * and target points picked at each station, per-round raw readings, error records, adjustment
 * inputs, results and adjustment books. Task data goes to DatabaseManager.getCurrentDb(), while
 * the TraverseError presets go to DatabaseManager.getZssDb(). Most methods fetch the database
 * themselves, return null, false, 0 or 1 when it is missing, and turn a DbException into a printed
 * stack trace plus the same kind of default instead of throwing. Rows are joined by taskUuid and
 * stationNum, and the pointType column separates base (0), type-1 (1), task-local (2) and closing
 * (3) rows. Most station resets and deletes also remove the task's results and adjustment books,
 * which are keyed by taskUuid alone.
 */
package com.zentevex.zss.store;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.f_line.entity.TAdjustHeightStation;
import com.zentevex.zss.f_line.entity.TAdjustOverview;
import com.zentevex.zss.f_line.entity.TAdjustPlainStation;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.entity.error.TCircleEachError;
import com.zentevex.zss.f_line.entity.error.TPointEachError;
import com.zentevex.zss.f_line.entity.error.TZeroError;
import com.zentevex.zss.f_line.ui.result.TSuccessInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Data access object for traverse-measurement (导线测量) workflows.
 * <p>
 * Manages traverse tasks, station observations, occupy points, raw measurement
 * data, survey-round error records, and adjustment calculation results.
 */
public class TraverseDao {

    /**
     * Retrieves all traverse tasks, ordered by creation time descending.
     *
     * @return list of traverse tasks, or {@code null} on failure
     */
    public List<TraverseTask> findAllTraverseTasks() {
        // Lookups here share one shape: get the task database, give up with null when none is
        // open, and turn a DbException into null after printing it. Callers therefore see the same
        // null for a missing database and for a failed query, and must tell them apart by other
        // means.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            // In xUtils the second orderBy argument set to true sorts descending, so the newest
            // task comes first; the queries below that pass false sort ascending.
            return db.selector(TraverseTask.class).orderBy("createTime", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Returns traverse tasks in state 2, ordered by creation time ascending. */
    public List<TraverseTask> findActiveTraverseTasks() {
        // Unlike findAllTraverseTasks, this list runs oldest first, because the orderBy flag is
        // false.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        // Only tasks whose taskState is 2 are listed. updateFinishedTaskStates moves such tasks to
        // 3 once every result row is measured, and from then on they drop out of this list.
        try {
            return db.selector(TraverseTask.class)
                    .where(WhereBuilder.b("taskState", "=", 2))
                    .orderBy("createTime", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Retrieves raw measurement entries for a specific station.
     *
     * @param taskUuid   task locator
     * @param stationNum sequence position of the station
     * @return raw data list, or {@code null} on error
     */
    public List<TRawData> findRawDataByStation(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        // An empty taskUuid is rejected before the query, so a blank key never becomes a where
        // clause that could match rows whose taskUuid is also blank.
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // Rows of every survey round and every pointType come back, closing rows included, and
            // no order is requested, so callers that need round or measureOrder order must sort
            // the rows themselves.
            return db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Retrieves raw data rows of a given survey round on a station. */
    public List<TRawData> findRawDataBySurvey(String taskUuid, int stationNum, int surveyNum) {
        // Narrows findRawDataByStation to one round. A round number that was never generated
        // simply matches no rows.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", surveyNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Raw data of a given survey round on a station, excluding closing-type rows (pointType 3). */
    public List<TRawData> findRawDataForSurveyNotClosed(String taskUuid, int stationNum, int surveyNum) {
        // Same filter as findRawDataBySurvey, with one more condition on pointType.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // pointType != 3 drops rows typed as closing. The closing rows that the generate
            // methods append copy the first row's pointType, so the condition does not remove
            // those.
            return db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", surveyNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Returns the non-closing result rows of a traverse task, ordered by creation time ascending. */
    public List<TResultData> findResultDataByTask(String taskUuid) {
        // Closing result rows are left out here. They can be read one station at a time through
        // findClosingResult, and findSortedResultData returns the same ordering with them
        // included.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TResultData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .orderBy("createTime", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Returns the earliest-created result row for a particular point within a task. */
    public TResultData findFirstResultForPoint(String taskUuid, String pointUuid) {
        // taskUuid is checked for empty but pointUuid is not, so the query runs with whatever
        // pointUuid value is passed in.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // Sorting by createTime ascending and taking findFirst picks the oldest matching row
            // when a point has several results in the task.
            return db.selector(TResultData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointUuid", "=", pointUuid))
                    .orderBy("createTime", false)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether a task-local point (pointType 2) with the given name exists; {@code true} on failure. */
    public boolean hasPointNamed(String taskUuid, String pointName) {
        DbManager db = DatabaseManager.getCurrentDb();
        // Returning true when the database or task key is missing makes a caller treat the name as
        // taken. A check that cannot run therefore blocks the new name instead of letting a
        // possible duplicate through.
        if (db == null || TextUtils.isEmpty(taskUuid)) return true;
        try {
            // The search is limited to one task and to pointType 2. The same name may still exist
            // in another task, as a type-1 point or as a base point. isTaskPointNameTaken also
            // checks base points.
            TPoint existing = db.selector(TPoint.class)
                    .where(WhereBuilder.b("pointType", "=", 2))
                    .and(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointName", "=", pointName))
                    .findFirst();
            return existing != null;
        } catch (DbException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Task-local points (pointType 2) linked by the task's stations, plus closing
     * stations without a linked point as temporary points.
     */
    public List<TPoint> findPointsFromStations(String taskUuid) {
        // Builds a point list from station rows rather than from the point table, so only points
        // that some station of the task actually links are returned.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // pointType > 1 selects task-local (2) and closing (3) station rows in one query; base
            // and type-1 stations are not read at all.
            List<TStation> stations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", ">", 1))
                    .findAll();
            if (stations == null) return null;

            List<TPoint> pointList = new ArrayList<>();
            if (stations != null && !stations.isEmpty()) {
                for (TStation station : stations) {
                    if (station.getPointType() == 2) {
                        // The point is looked up by the station's pointUuid and must itself be of
                        // type 2. A station whose point row has since been deleted adds nothing.
                        TPoint occupied = db.selector(TPoint.class)
                                .where(WhereBuilder.b("uuid", "=", station.getPointUuid()))
                                .and(WhereBuilder.b("pointType", "=", 2))
                                .findFirst();
                        if (occupied != null) pointList.add(occupied);
                    }
                }
            }
            // Several stations can sight the same point, so the list is collapsed by point id. The
            // HashMap keeps the last object for each id and returns its values in no defined
            // order, so the result does not follow station order.
            Map<Integer, TPoint> occupiedMap = new HashMap<>();
            for (TPoint item : pointList) occupiedMap.put(item.getId(), item);
            pointList = new ArrayList<>(occupiedMap.values());
            if (stations != null && !stations.isEmpty()) {
                for (TStation station : stations) {
                    // A closing station with no linked point has nothing to look up, so a
                    // transient TPoint of type 3 is built from the station's own name. It is added
                    // after the id-based collapse because it has no id and would otherwise share
                    // one map key with every other such entry.
                    if (station.getPointType() == 3 && TextUtils.isEmpty(station.getPointUuid())) {
                        TPoint temp = new TPoint();
                        temp.setTaskUuid(taskUuid);
                        temp.setPointType(3);
                        temp.setPointName(station.getPointName());
                        // The station's uuid becomes the point uuid here. Code that looks these
                        // entries up in the TPoint table by uuid will not find a row.
                        temp.setUuid(station.getUuid());
                        pointList.add(temp);
                    }
                }
            }
            return pointList;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Base points not yet used on this station, with the chosen one marked. */
    public List<TPoint> findUnusedBasePoints(String taskUuid, int stationNum, String chosenUuid) {
        // chosenUuid is compared with equals further down, so it must not be null. The
        // NullPointerException this would raise is not a DbException and is not caught here.
        // taskUuid is not checked for empty in this method either.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            // Base points come from the separate BasePoint table, sorted by bpName ascending. As
            // in every BasePoint query of this class, rows with uploadState 3 are left out.
            List<BasePoint> basePoints = db.selector(BasePoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("bpName", false)
                    .findAll();
            // With no base points this returns null rather than an empty list, while
            // findUnusedTypeOnePoints hands back its empty result unchanged.
            if (basePoints == null || basePoints.isEmpty()) return null;

            // Only station rows of type 0 on this same station number count as used. A base point
            // linked at another station of the task is still offered here.
            List<TStation> usedStations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 0))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            if (usedStations != null && !usedStations.isEmpty()) {
                // Both loops run from the end, so remove(i) and remove(j - 1) never shift an index
                // that is still to be visited. Each matching station removes one base point and is
                // removed with it. Example: base points A, B, C and one used station linking B
                // leave A and C. A second station linking B would match nothing more once B has
                // gone.
                for (int i = basePoints.size() - 1; i >= 0; i--) {
                    for (int j = usedStations.size(); j > 0; j--) {
                        if (usedStations.get(j - 1).getPointUuid().equals(basePoints.get(i).getUuid())) {
                            usedStations.remove(j - 1);
                            basePoints.remove(i);
                            break;
                        }
                    }
                }
            }

            // Each remaining base point is wrapped in a new TPoint of type 0 that carries the base
            // point's uuid, name and coordinates. No id is set on these objects.
            List<TPoint> result = new ArrayList<>();
            for (BasePoint bp : basePoints) {
                TPoint temp = new TPoint();
                temp.setTaskUuid(taskUuid);
                temp.setPointType(0);
                temp.setPointName(bp.getBpName());
                temp.setPointX(bp.getBpX());
                temp.setPointY(bp.getBpY());
                temp.setPointH(bp.getBpH());
                temp.setUuid(bp.getUuid());
                result.add(temp);
            }
            // Exactly the entries whose uuid equals chosenUuid are flagged. Every other entry gets
            // an explicit false, so the flag never depends on the TPoint default.
            if (!result.isEmpty()) {
                for (int i = 0; i < result.size(); i++) {
                    if (chosenUuid.equals(result.get(i).getUuid())) {
                        result.get(i).setHadChoose(true);
                    } else {
                        result.get(i).setHadChoose(false);
                    }
                }
            }
            return result;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Type-1 points not yet used on this station, with the chosen one marked. */
    public List<TPoint> findUnusedTypeOnePoints(String taskUuid, int stationNum, String chosenUuid) {
        // Mirrors findUnusedBasePoints, but reads type-1 points from the TPoint table itself, so
        // no wrapping step is needed.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            // Type-1 points are read without any task filter, so they are shared by all tasks.
            // deleteTraverseTask also leaves them in place when a task is removed.
            List<TPoint> points = db.selector(TPoint.class)
                    .where(WhereBuilder.b("pointType", "=", 1))
                    .orderBy("pointName", false)
                    .findAll();
            // A null or empty query result is returned unchanged, so callers may receive either
            // one.
            if (points == null || points.isEmpty()) return points;

            List<TStation> usedStations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 1))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            if (usedStations != null && !usedStations.isEmpty()) {
                // Same backward matching as in findUnusedBasePoints: each type-1 station row on
                // this station number removes one point with that uuid and is used up by the
                // match.
                for (int i = points.size() - 1; i >= 0; i--) {
                    for (int j = usedStations.size(); j > 0; j--) {
                        if (usedStations.get(j - 1).getPointUuid().equals(points.get(i).getUuid())) {
                            usedStations.remove(j - 1);
                            points.remove(i);
                            break;
                        }
                    }
                }
            }
            // Unlike the base-point version, the loop runs without an isEmpty guard. After
            // removals it may simply have nothing to visit.
            for (int i = 0; i < points.size(); i++) {
                if (chosenUuid.equals(points.get(i).getUuid())) {
                    points.get(i).setHadChoose(true);
                } else {
                    points.get(i).setHadChoose(false);
                }
            }
            return points;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Base points other than the excluded one, marked as chosen when already linked to this station. */
    public List<TPoint> findBasePointsForStation(String taskUuid, int stationNum, String chosenUuid) {
        // In this method chosenUuid names a point to leave out of the list, not one to flag. The
        // flags come from whether this station already links each point.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            List<BasePoint> basePoints = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("uuid", "!=", chosenUuid).and("uploadState", "!=", 3))
                    .orderBy("bpName", false)
                    .findAll();
            if (basePoints == null || basePoints.isEmpty()) return null;

            // The wrapping matches findUnusedBasePoints: type 0, the base point's uuid and
            // coordinates, and no id.
            List<TPoint> result = new ArrayList<>();
            for (BasePoint bp : basePoints) {
                TPoint temp = new TPoint();
                temp.setTaskUuid(taskUuid);
                temp.setPointType(0);
                temp.setPointName(bp.getBpName());
                temp.setPointX(bp.getBpX());
                temp.setPointY(bp.getBpY());
                temp.setPointH(bp.getBpH());
                temp.setUuid(bp.getUuid());
                result.add(temp);
            }
            if (!result.isEmpty()) {
                for (int i = 0; i < result.size(); i++) {
                    // One extra station query runs per listed base point. The match ignores
                    // pointType, so any row of this station number that links the uuid, closing
                    // rows included, marks the point as chosen.
                    TStation station = db.selector(TStation.class)
                            .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointUuid", "=", result.get(i).getUuid()))
                            .findFirst();
                    result.get(i).setHadChoose(station != null);
                }
            }
            return result;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Task-local points other than the excluded one, marked as chosen when linked to this station. */
    public List<TPoint> findOtherPointsWithChoice(String taskUuid, int stationNum, String chosenUuid) {
        // Works like findBasePointsForStation over task-local points, which are read from TPoint
        // filtered by task and by type 2.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            // The excluded uuid is applied in SQL, so the point being edited never appears among
            // its own choices.
            List<TPoint> points = db.selector(TPoint.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("uuid", "!=", chosenUuid))
                    .and(WhereBuilder.b("pointType", "=", 2))
                    .orderBy("pointName", false)
                    .findAll();
            if (points == null || points.isEmpty()) return points;

            for (int i = 0; i < points.size(); i++) {
                // One station query per point. Any row of this station number linking the point,
                // whatever its pointType, counts as chosen.
                TStation station = db.selector(TStation.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointUuid", "=", points.get(i).getUuid()))
                        .findFirst();
                points.get(i).setHadChoose(station != null);
            }
            return points;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Type-1 points other than the excluded one, marked as chosen when linked to this station. */
    public List<TPoint> findTypeOnePointsWithChoice(String taskUuid, int stationNum, String chosenUuid) {
        // Same as findOtherPointsWithChoice over type-1 points, which are not limited to the task.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            // No taskUuid condition applies to the points themselves. Only the station lookup
            // below is scoped to the task.
            List<TPoint> points = db.selector(TPoint.class)
                    .where(WhereBuilder.b("pointType", "=", 1))
                    .and(WhereBuilder.b("uuid", "!=", chosenUuid))
                    .orderBy("pointName", false)
                    .findAll();
            if (points == null || points.isEmpty()) return points;

            for (int i = 0; i < points.size(); i++) {
                // The chosen flag is set only when this task and station number already have a row
                // linking the point.
                TStation station = db.selector(TStation.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointUuid", "=", points.get(i).getUuid()))
                        .findFirst();
                points.get(i).setHadChoose(station != null);
            }
            return points;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the list of base and type-1 points used by the stations and closing
     * stations of a task, deduplicated by id.
     *
     * @param taskUuid traverse task locator
     * @return point list, or {@code null} on error
     */
    public List<TPoint> findPointsOfTask(String taskUuid) {
        // Gathers the base and type-1 points that the task's own stations and its closing stations
        // link, for use as one combined list.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // WhereBuilder.and with a nested builder wraps the inner OR in parentheses, so the
            // query reads taskUuid = ? AND (pointType = 0 OR pointType = 1).
            List<TStation> allStations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 0).or(WhereBuilder.b("pointType", "=", 1)))
                    .findAll();
            List<TStation> closedStations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .findAll();
            // The method returns null only when both queries give null. Either list on its own may
            // be null or empty, and the loops below guard each one.
            if (allStations == null && closedStations == null) return null;

            List<TPoint> result = new ArrayList<>();
            List<TPoint> basePoints = new ArrayList<>();
            List<TPoint> typeOnePoints = new ArrayList<>();
            if (allStations != null && !allStations.isEmpty()) {
                for (TStation item : allStations) {
                    // Type-0 stations resolve through BasePoint. The id of the base point is
                    // copied onto the new TPoint because the de-duplication below keys on id.
                    if (item.getPointType() == 0) {
                        BasePoint basePoint = db.selector(BasePoint.class)
                                .where(WhereBuilder.b("uuid", "=", item.getPointUuid()).and("uploadState", "!=", 3))
                                .findFirst();
                        if (basePoint != null) {
                            TPoint temp = new TPoint();
                            temp.setId(basePoint.getId());
                            temp.setTaskUuid(taskUuid);
                            temp.setPointType(0);
                            temp.setPointName(basePoint.getBpName());
                            temp.setPointX(basePoint.getBpX());
                            temp.setPointY(basePoint.getBpY());
                            temp.setPointH(basePoint.getBpH());
                            temp.setUuid(basePoint.getUuid());
                            basePoints.add(temp);
                        }
                    } else {
                        // Every other station in this list is of type 1. Its TPoint is fetched by
                        // uuid alone, without a pointType condition.
                        TPoint typeOnePoint = db.selector(TPoint.class)
                                .where(WhereBuilder.b("uuid", "=", item.getPointUuid()))
                                .findFirst();
                        if (typeOnePoint != null) {
                            typeOnePoints.add(typeOnePoint);
                        }
                    }
                }
            }
            if (closedStations != null && !closedStations.isEmpty()) {
                for (TStation item : closedStations) {
                    // A closing station carries no type of its own for the linked point, so a
                    // non-empty uuid is tried as a base point first and as a type-1 point second.
                    // A closing station with no uuid, or whose uuid matches neither, adds nothing.
                    if (!TextUtils.isEmpty(item.getPointUuid())) {
                        BasePoint basePoint = db.selector(BasePoint.class)
                                .where(WhereBuilder.b("uuid", "=", item.getPointUuid()).and("uploadState", "!=", 3))
                                .findFirst();
                        if (basePoint != null) {
                            TPoint temp = new TPoint();
                            temp.setId(basePoint.getId());
                            temp.setTaskUuid(taskUuid);
                            temp.setPointType(0);
                            temp.setPointName(basePoint.getBpName());
                            temp.setPointX(basePoint.getBpX());
                            temp.setPointY(basePoint.getBpY());
                            temp.setPointH(basePoint.getBpH());
                            temp.setUuid(basePoint.getUuid());
                            basePoints.add(temp);
                        } else {
                            TPoint typeOnePoint = db.selector(TPoint.class)
                                    .where(WhereBuilder.b("uuid", "=", item.getPointUuid()))
                                    .and(WhereBuilder.b("pointType", "=", 1))
                                    .findFirst();
                            if (typeOnePoint != null) {
                                typeOnePoints.add(typeOnePoint);
                            }
                        }
                    }
                }
            }

            // Base and type-1 points are de-duplicated in separate maps because their ids come
            // from different tables and may collide. A shared map would let a type-1 point replace
            // a base point with the same id. Base points come first in the result, and within each
            // group the order is HashMap order.
            Map<Integer, TPoint> pointMap = new HashMap<>();
            for (TPoint item : basePoints) pointMap.put(item.getId(), item);
            List<TPoint> dedupedBasePoints = new ArrayList<>(pointMap.values());
            pointMap = new HashMap<>();
            for (TPoint item : typeOnePoints) pointMap.put(item.getId(), item);
            List<TPoint> dedupedTypeOnePoints = new ArrayList<>(pointMap.values());
            result.addAll(dedupedBasePoints);
            result.addAll(dedupedTypeOnePoints);
            return result;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Points linked by the task's non-closing stations, deduplicated by id. */
    public List<TPoint> findNonClosingStationPoints(String taskUuid) {
        // Like findPointsOfTask, but reads every non-closing station in one query and skips the
        // closing-station pass.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // pointType != 3 keeps types 0, 1 and 2. Every non-zero type goes down the TPoint
            // branch, so task-local points are returned together with type-1 points.
            List<TStation> allStations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .findAll();
            // Only a null station query result gives null. An empty station list gives an empty
            // point list.
            if (allStations == null) return null;

            List<TPoint> result = new ArrayList<>();
            List<TPoint> basePoints = new ArrayList<>();
            List<TPoint> typeOnePoints = new ArrayList<>();
            for (TStation item : allStations) {
                // Base stations are rebuilt from BasePoint with the base point's id, exactly as in
                // findPointsOfTask.
                if (item.getPointType() == 0) {
                    BasePoint basePoint = db.selector(BasePoint.class)
                            .where(WhereBuilder.b("uuid", "=", item.getPointUuid()).and("uploadState", "!=", 3))
                            .findFirst();
                    if (basePoint != null) {
                        TPoint temp = new TPoint();
                        temp.setId(basePoint.getId());
                        temp.setTaskUuid(taskUuid);
                        temp.setPointType(0);
                        temp.setPointName(basePoint.getBpName());
                        temp.setPointX(basePoint.getBpX());
                        temp.setPointY(basePoint.getBpY());
                        temp.setPointH(basePoint.getBpH());
                        temp.setUuid(basePoint.getUuid());
                        basePoints.add(temp);
                    }
                } else {
                    // For types 1 and 2 the TPoint row is fetched by uuid only, and its stored
                    // type is returned as it is.
                    TPoint typeOnePoint = db.selector(TPoint.class)
                            .where(WhereBuilder.b("uuid", "=", item.getPointUuid()))
                            .findFirst();
                    if (typeOnePoint != null) {
                        typeOnePoints.add(typeOnePoint);
                    }
                }
            }

            // Separate maps keep base-point ids and TPoint ids from overwriting each other. The
            // result lists the base group first.
            Map<Integer, TPoint> pointMap = new HashMap<>();
            for (TPoint item : basePoints) pointMap.put(item.getId(), item);
            List<TPoint> dedupedBasePoints = new ArrayList<>(pointMap.values());
            pointMap = new HashMap<>();
            for (TPoint item : typeOnePoints) pointMap.put(item.getId(), item);
            List<TPoint> dedupedTypeOnePoints = new ArrayList<>(pointMap.values());
            result.addAll(dedupedBasePoints);
            result.addAll(dedupedTypeOnePoints);
            return result;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves or updates a zero-error record.
     *
     * @param zero zero-error record
     */
    public void saveZeroError(TZeroError zero) {
        DbManager db = DatabaseManager.getCurrentDb();
        // A null record returns at once. Failures are only printed, so the caller never learns
        // whether the row was written.
        if (db == null || zero == null) return;
        try {
            db.saveOrUpdate(zero);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Raw data rows of a station whose survey round is below the given one. */
    public List<TRawData> findRawDataBySurveyBelow(String taskUuid, int stationNum, int surveyNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // surveyNum < the given round. With surveyNum 3 this returns the rows of rounds 1 and
            // 2 of the station, closing rows included.
            return db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "<", surveyNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Saves or updates raw data rows. */
    public boolean saveRawDataList(List<TRawData> list) {
        DbManager db = DatabaseManager.getCurrentDb();
        // The list savers report success as a boolean, while the single-record savers in this
        // class return nothing. A null list returns false without touching the database.
        if (db == null || list == null) return false;
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Raw data rows of a station from every survey round except the given one. */
    public List<TRawData> findRawDataBySurveyNotEqual(String taskUuid, int stationNum, int surveyNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // Returns every round of the station but the given one. With surveyNum 2 and rounds 1
            // to 3 generated, rounds 1 and 3 come back.
            return db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "!=", surveyNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Saves or updates station rows. */
    public void saveStations(List<TStation> stations) {
        DbManager db = DatabaseManager.getCurrentDb();
        // A null list is ignored, and write errors are only printed. fillPrismConstants relies on
        // this method for its save.
        if (db == null || stations == null) return;
        try {
            db.saveOrUpdate(stations);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Saves or updates a single station row. */
    public void saveStation(TStation station) {
        DbManager db = DatabaseManager.getCurrentDb();
        // Single-row counterpart of saveStations, with the same silent handling of null and of
        // errors.
        if (db == null || station == null) return;
        try {
            db.saveOrUpdate(station);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Saves or updates result rows. */
    public boolean saveResultDataList(List<TResultData> list) {
        DbManager db = DatabaseManager.getCurrentDb();
        // A null list gives false, while an empty list is passed to saveOrUpdate and reports true.
        if (db == null || list == null) return false;
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Retrieves closing station rows registered on a task (pointType = 3).
     *
     * @param taskUuid task locator
     * @return closing station list, or {@code null} on error
     */
    public List<TStation> findClosingStationsOfTask(String taskUuid) {
        // Closing station rows of all station numbers are returned in no requested order.
        // findClosingStationsByNum returns the same rows sorted by station number.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Closing station rows of a task (pointType = 3), sorted by station number ascending. */
    public List<TStation> findClosingStationsByNum(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // Station numbers are sorted ascending, so station 1's closing row comes first.
            return db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .orderBy("stationNum", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Non-closing station rows (target points) of a station. */
    public List<TStation> findStationsNotClosing(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // The result includes base, type-1 and task-local target rows, in no requested order.
            // fillPrismConstants orders the same set by measureOrder.
            return db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Returns the closing station row of a station (pointType = 3). */
    public TStation findClosingStation(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // findFirst keeps one row, so if a station ever held several closing rows, only one of
            // them would be returned.
            return db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Updates the display name and point link of an existing closing station row. */
    public boolean updateClosingStationPoint(String taskUuid, int stationNum, TPoint point) {
        DbManager db = DatabaseManager.getCurrentDb();
        // taskUuid is not checked for empty here. point is dereferenced only after a closing row
        // is found, so a null point with no such row still returns true.
        if (db == null) return false;
        try {
            TStation station = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .findFirst();
            // A missing closing row is not treated as an error. Nothing is written and true is
            // returned, so true means only that no DbException occurred.
            if (station != null) {
                station.setPointName(point.getPointName());
                station.setPointUuid(point.getUuid());
                db.saveOrUpdate(station);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Highest survey round of a station that has a measured (non-zero absSD)
     * non-closing row; zero when there is none.
     */
    public int findMaxSurveyNum(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return 0;
        try {
            // absSD != 0 skips rows whose readings are still zero, such as rows cleared by
            // deleteStationData. Sorting surveyNum descending and taking findFirst gives the
            // highest round with data. Example: rounds 1 and 2 hold distances and round 3 is all
            // zero, so the method returns 2.
            TRawData rawData = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .and(WhereBuilder.b("absSD", "!=", 0))
                    .orderBy("surveyNum", true)
                    .findFirst();
            // 0 means no measured row, and it is also the answer when the database is missing or
            // the query fails.
            return rawData != null ? rawData.getSurveyNum() : 0;
        } catch (DbException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Fills prism constant and height on non-closing stations that are not yet
     * learned and whose values are still zero.
     */
    public void fillPrismConstants(String taskUuid, int stationNum,
                                    TargetTypeInfo targetTypeInfo, double prismH) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return;
        try {
            // Only target rows are touched, taken in measureOrder order. The closing row of the
            // station is left alone.
            List<TStation> stations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointType", "!=", 3))
                    .orderBy("measureOrder", false)
                    .findAll();
            // With no target rows the method returns before saving anything.
            if (stations == null || stations.isEmpty()) return;
            for (TStation station : stations) {
                // Learned stations keep their values. For the others only fields still at 0 are
                // filled, so a value set earlier is never overwritten. Example: with prismH 1.6
                // passed in, a station holding 1.5 keeps 1.5, while one holding 0 gets 1.6.
                if (station.isHadLearn()) continue;
                // The prism constant is copied only when targetTypeInfo exists and carries a
                // non-zero constant, so a null info object or a zero constant leaves the station
                // unchanged.
                if (station.getPrismC() == 0 && targetTypeInfo != null && targetTypeInfo.getPrismC() != 0) {
                    station.setPrismC(targetTypeInfo.getPrismC());
                }
                if (station.getPrismH() == 0 && prismH != 0) {
                    station.setPrismH(prismH);
                }
            }
            // saveStations gets the database again and handles its own DbException, so a failed
            // write here is only printed. The catch below covers just the station query.
            saveStations(stations);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Circle error rows of a station. */
    public List<TCircleEachError> findCircleErrors(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TCircleEachError.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Point error rows of a station. */
    public List<TPointEachError> findPointErrors(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TPointEachError.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates or renames station rows for chosen points and deletes the station
     * rows and raw data of points that are no longer chosen.
     */
    public void syncStationsWithChosenPoints(List<TPoint> chosenPoints, String taskUuid,
                                              int stationNum, TSuccessInterface callback) {
        // The callback is invoked exactly once on every path: false when the database is missing
        // or a DbException occurs, true otherwise. A null callback throws NullPointerException
        // before any of these returns.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            callback.onReceive(false);
            return;
        }
        try {
            // A null or empty list counts as success with nothing changed.
            if (chosenPoints == null || chosenPoints.isEmpty()) {
                callback.onReceive(true);
                return;
            }
            for (TPoint point : chosenPoints) {
                // Rows are matched on taskUuid, stationNum and pointUuid. pointType is not part of
                // the key, so a closing row that links the same point is also found.
                TStation existing = db.selector(TStation.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("pointUuid", "=", point.getUuid()))
                        .findFirst();
                // hadChoose holds the desired state. A chosen point gets its station row created
                // or renamed, and a point that is no longer chosen has its row removed.
                if (point.isHadChoose()) {
                    if (existing == null) {
                        // New rows start unlearned with pointTwoType 0. No prism or reading fields
                        // are set here, and fillPrismConstants later fills the prism values that
                        // are still zero.
                        TStation station = new TStation();
                        station.setTaskUuid(taskUuid);
                        station.setStationNum(stationNum);
                        station.setPointName(point.getPointName());
                        station.setPointUuid(point.getUuid());
                        station.setPointType(point.getPointType());
                        station.setPointTwoType(0);
                        station.setHadLearn(false);
                        db.saveOrUpdate(station);
                    } else {
                        // An existing row only has its name refreshed. Its type, prism values and
                        // readings stay as they were.
                        existing.setPointName(point.getPointName());
                        db.saveOrUpdate(existing);
                    }
                } else {
                    if (existing != null) {
                        // The delete is keyed by the row's own uuid, so only the single row found
                        // above is removed, even if more rows would match the lookup.
                        db.delete(TStation.class,
                                WhereBuilder.b("uuid", "=", existing.getUuid()));
                        // The point's raw rows on this station are removed with it. Error rows,
                        // adjustment inputs and results are not touched by this method.
                        db.delete(TRawData.class,
                                WhereBuilder.b("taskUuid", "=", taskUuid)
                                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                                        .and(WhereBuilder.b("pointUuid", "=", point.getUuid())));
                    }
                }
            }
            // No transaction wraps the loop. A DbException part way through leaves the earlier
            // creates and deletes in place and reports false.
            callback.onReceive(true);
        } catch (DbException e) {
            e.printStackTrace();
            callback.onReceive(false);
        }
    }

    /** Saves or updates a circle error record. */
    public void saveCircleError(TCircleEachError circle) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || circle == null) return;
        try {
            db.saveOrUpdate(circle);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Point error row for a specific point in a station. */
    public TPointEachError findPointError(String taskUuid, int stationNum, String pointUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TPointEachError.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("pointUuid", "=", pointUuid))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates raw data rows for every survey round of the task's error preset from
     * the given stations; with more than three stations a closing row repeating the
     * first one is appended per round.
     */
    public boolean generateSurveyRawData(List<TStation> stationList, TraverseTask task, boolean oldZero) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || stationList == null || task == null) return false;
        try {
            // The preset is read from the zss database by the task's errorUuid. A missing preset
            // returns false before any row is written.
            TraverseError error = findTraverseErrorByUuid(task.getErrorUuid());
            if (error == null) return false;

            // Rounds are numbered from 1 to surveyTimes inclusive. A surveyTimes of 0 or less
            // writes nothing and still returns true.
            for (int i = 1; i <= error.getSurveyTimes(); i++) {
                List<TRawData> rawDataList = new ArrayList<>();
                int index = 0;
                for (TStation station : stationList) {
                    TRawData raw = new TRawData();
                    raw.setTaskUuid(station.getTaskUuid());
                    raw.setStationNum(station.getStationNum());
                    raw.setSurveyNum(i);
                    // measureOrder follows the order of stationList as given, starting at 0. This
                    // method does not sort, unlike generateRoundRawData.
                    raw.setMeasureOrder(index);
                    raw.setPointName(station.getPointName());
                    raw.setPointUuid(station.getPointUuid());
                    raw.setPointType(station.getPointType());
                    raw.setPrismC(station.getPrismC());
                    raw.setPrismH(station.getPrismH());
                    raw.sethAngle(station.gethAngle());
                    raw.setvAngle(station.getvAngle());
                    raw.setSlopeDistance(station.getSlopeDistance());
                    rawDataList.add(raw);
                    index++;
                }
                // A closing row is added only when there are four or more stations. Example: 4
                // stations with surveyTimes 2 give rows with measureOrder 0 to 3 plus a closing
                // row at 4 in each round, 10 rows in all; 3 stations give 6 rows.
                if (stationList.size() > 3) {
                    TRawData first = rawDataList.get(0);
                    TRawData closing = new TRawData();
                    closing.setTaskUuid(first.getTaskUuid());
                    closing.setStationNum(first.getStationNum());
                    closing.setSurveyNum(first.getSurveyNum());
                    closing.setMeasureOrder(index);
                    // The closing row copies the first row's pointUuid, pointType, prism values
                    // and readings. Only its name, which gets a fixed suffix, and its measureOrder
                    // differ.
                    closing.setPointName(first.getPointName() + "-闭合");
                    closing.setPointUuid(first.getPointUuid());
                    closing.setPointType(first.getPointType());
                    closing.setPrismC(first.getPrismC());
                    closing.setPrismH(first.getPrismH());
                    closing.sethAngle(first.gethAngle());
                    closing.setvAngle(first.getvAngle());
                    closing.setSlopeDistance(first.getSlopeDistance());
                    rawDataList.add(closing);
                }
                // Each round is saved on its own. A failure in a later round leaves the earlier
                // rounds stored and returns false.
                db.saveOrUpdate(rawDataList);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When the station has rows, deletes its raw, adjustment-input and error rows
     * together with the task's results and adjustment books.
     *
     * @param taskUuid   task locator
     * @param stationNum station sequence
     */
    public boolean deleteStationAssociated(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            List<TStation> stations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            // When the station has no rows at all, nothing is deleted and true is still returned.
            if (stations != null && !stations.isEmpty()) {
                db.delete(TRawData.class,
                        WhereBuilder.b("taskUuid", "=", taskUuid)
                                .and(WhereBuilder.b("stationNum", "=", stationNum)));
                // TForAdjustData and the three error tables are cleared for this station only.
                db.delete(TForAdjustData.class,
                        WhereBuilder.b("taskUuid", "=", taskUuid)
                                .and(WhereBuilder.b("stationNum", "=", stationNum)));
                // Results and the three adjustment tables carry only taskUuid, so changing any one
                // station clears them for the whole task.
                db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
                db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
                db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
                db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
                db.delete(TZeroError.class,
                        WhereBuilder.b("taskUuid", "=", taskUuid)
                                .and(WhereBuilder.b("stationNum", "=", stationNum)));
                db.delete(TCircleEachError.class,
                        WhereBuilder.b("taskUuid", "=", taskUuid)
                                .and(WhereBuilder.b("stationNum", "=", stationNum)));
                db.delete(TPointEachError.class,
                        WhereBuilder.b("taskUuid", "=", taskUuid)
                                .and(WhereBuilder.b("stationNum", "=", stationNum)));
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes a station's raw, adjustment-input and error rows together with the
     * task's results and adjustment books; the station row itself is kept.
     *
     * @param taskUuid   traverse task locator
     * @param stationNum station sequence
     * @return {@code true} when all deletes completed
     */
    public boolean deleteStationAndRelated(String taskUuid, int stationNum,
                                            TStation station) {
        // Unlike deleteStationAssociated, these deletes run whether or not station rows exist, and
        // the TStation rows themselves stay.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            db.delete(TRawData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TForAdjustData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            // true means that every delete call returned without a DbException. There is no
            // transaction, so a failure part way leaves the earlier deletes in place.
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes a station's raw, adjustment-input and error rows together with the
     * task's results and adjustment books.
     *
     * @param taskUuid   task locator
     * @param stationNum affected station sequence
     */
    public boolean deleteStationAndAdjustments(String taskUuid, int stationNum) {
        // Runs the same delete sequence as deleteStationAndRelated, without a station argument.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            db.delete(TRawData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TForAdjustData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes a station's rows including its station records, together with the
     * task's results and adjustment books.
     */
    public boolean deleteStationCompletely(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            // Station rows are removed first. Because no transaction is used, a later failure
            // leaves the station gone while some of its dependent rows remain.
            db.delete(TStation.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TRawData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TForAdjustData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            // The results and adjustment books of the whole task go as well, as in the other
            // station deletes.
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves or updates point error rows.
     *
     * @param errors point error rows to store
     */
    public void savePointErrorList(List<TPointEachError> errors) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || errors == null) return;
        try {
            db.saveOrUpdate(errors);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes an error preset unless a task still uses it.
     *
     * @return 0 when deleted, 2 when a task references it, 1 on failure
     */
    public int deleteTraverseError(String traverseErrorUuid) {
        // Presets live in the zss database, so this method and the other preset methods read
        // getZssDb() rather than the task database.
        DbManager db = DatabaseManager.getZssDb();
        if (db == null) return 1;
        try {
            // The reference check runs before the delete, so a preset that a task still points to
            // is never removed here.
            TraverseTask linked = db.selector(TraverseTask.class)
                    .where("errorUuid", "=", traverseErrorUuid).findFirst();
            if (linked != null) return 2;
            db.delete(TraverseError.class, WhereBuilder.b("uuid", "=", traverseErrorUuid));
            return 0;
        } catch (DbException e) {
            e.printStackTrace();
            return 1;
        }
    }

    /** Saves or updates an error preset. */
    public boolean saveTraverseError(TraverseError error) {
        DbManager db = DatabaseManager.getZssDb();
        // A null preset returns false without touching the database.
        if (db == null || error == null) return false;
        try {
            db.saveOrUpdate(error);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Whether a preset of project type 0 with the given project name exists. */
    public boolean hasLocalTraverseErrorNamed(String projectName) {
        DbManager db = DatabaseManager.getZssDb();
        // An empty name gives false, meaning not found. The point-name checks further down do the
        // opposite and answer true when they cannot run.
        if (db == null || TextUtils.isEmpty(projectName)) return false;
        try {
            // Only presets of project type 0 are searched, so the same name may still exist under
            // another project type.
            TraverseError error = db.selector(TraverseError.class)
                    .where(WhereBuilder.b("errorProjectType", "=", 0))
                    .and(WhereBuilder.b("errorProjectName", "=", projectName))
                    .findFirst();
            return error != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Seeds the error presets from the bundled CSV asset when the table is empty.
     *
     * @param context context used to open the asset
     */
    public void initDefaultTraverseErrors(Context context) {
        DbManager db = DatabaseManager.getZssDb();
        if (db == null) return;
        try {
            // Seeding runs only when the preset table is empty. As long as one row remains,
            // presets that were edited or deleted are not restored.
            List<TraverseError> existing = db.selector(TraverseError.class).findAll();
            if (existing != null && !existing.isEmpty()) return;
            List<TraverseError> defaults = loadTraverseErrorsFromAsset(context);
            // loadTraverseErrorsFromAsset never returns null. An unreadable asset gives an empty
            // list, and then nothing is saved.
            if (defaults.size() > 0) db.saveOrUpdate(defaults);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Parses the GBK-encoded preset CSV; lines without exactly 18 columns are skipped. */
    private List<TraverseError> loadTraverseErrorsFromAsset(Context context) {
        AssetManager assets = context.getAssets();
        List<TraverseError> errors = new ArrayList<>();
        try {
            // The asset is decoded as GBK. Reading it with another charset would garble its
            // non-ASCII text.
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("initTraverseError.csv"),
                    "GBK"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // split(",") does no quote handling and drops trailing empty strings. A line that
                // ends in empty columns therefore has fewer than 18 parts and is skipped, and so
                // is any line whose text contains an extra comma.
                String[] columns = line.split(",");
                if (columns.length == 18) {
                    // Column 0 and columns 2 and 3 stay strings, 1, 16 and 17 are parsed as int,
                    // and 4 to 15 as double, in the order the TraverseError constructor takes
                    // them. A field that is not a number throws NumberFormatException, which
                    // neither this method nor initDefaultTraverseErrors catches.
                    errors.add(new TraverseError(columns[0], Integer.parseInt(columns[1]), columns[2], columns[3],
                            Double.parseDouble(columns[4]), Double.parseDouble(columns[5]),
                            Double.parseDouble(columns[6]), Double.parseDouble(columns[7]),
                            Double.parseDouble(columns[8]), Double.parseDouble(columns[9]),
                            Double.parseDouble(columns[10]), Double.parseDouble(columns[11]),
                            Double.parseDouble(columns[12]), Double.parseDouble(columns[13]),
                            Double.parseDouble(columns[14]), Double.parseDouble(columns[15]),
                            Integer.parseInt(columns[16]), Integer.parseInt(columns[17])));
                }
            }
            // The reader is closed only after the loop ends normally. An IOException jumps to the
            // catch, and the presets parsed so far are still returned.
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return errors;
    }

    /** All raw data rows of a task. */
    public List<TRawData> findRawDataByTask(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sorts the stations, rotates them so the originally first station leads, creates
     * raw data rows for every survey round (with a closing row when the task's zero
     * flag is 0) and replaces the station's non-closing rows with the rotated list.
     */
    public boolean generateRoundRawData(List<TStation> stationList, TraverseTask task, boolean oldZero) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || stationList == null || task == null) return false;
        try {
            TraverseError error = findTraverseErrorByUuid(task.getErrorUuid());
            if (error == null) return false;

            // The first element is captured before sorting. The sort uses TStation's own ordering
            // and reorders the caller's list in place. An empty list throws
            // IndexOutOfBoundsException, which is not caught.
            TStation startStation = stationList.get(0);
            Collections.sort(stationList);
            int index = 0;
            boolean found = false;
            // The captured station is found again by uuid. If it is not found, index stays 0 and
            // the sorted order is used unchanged.
            for (int i = 0; i < stationList.size(); i++) {
                if (stationList.get(i).getUuid().equals(startStation.getUuid())) {
                    index = i;
                    found = true;
                    break;
                }
            }
            if (!found) index = 0;
            // The rotation keeps the sorted cycle but starts it at the captured station. Example:
            // sorted [B, A, C, D] with A first in the input gives index 1 and the list [A, C, D,
            // B].
            List<TStation> adjustedStationList = new ArrayList<>();
            adjustedStationList.addAll(stationList.subList(index, stationList.size()));
            adjustedStationList.addAll(stationList.subList(0, index));

            for (int i = 1; i <= error.getSurveyTimes(); i++) {
                List<TRawData> rawDataList = new ArrayList<>();
                int order = 0;
                for (TStation station : adjustedStationList) {
                    TRawData raw = new TRawData();
                    raw.setTaskUuid(station.getTaskUuid());
                    raw.setStationNum(station.getStationNum());
                    raw.setSurveyNum(i);
                    // measureOrder follows the rotated list, so the captured station is always at
                    // order 0 in every round.
                    raw.setMeasureOrder(order);
                    raw.setPointName(station.getPointName());
                    raw.setPointUuid(station.getPointUuid());
                    raw.setPointType(station.getPointType());
                    raw.setPrismC(station.getPrismC());
                    raw.setPrismH(station.getPrismH());
                    raw.sethAngle(station.gethAngle());
                    raw.setvAngle(station.getvAngle());
                    raw.setSlopeDistance(station.getSlopeDistance());
                    rawDataList.add(raw);
                    order++;
                }
                // Here the closing row depends on taskZero being 0, not on the station count as in
                // generateSurveyRawData. With 3 stations and taskZero 0, each round has 4 rows.
                if (task.getTaskZero() == 0) {
                    TRawData first = rawDataList.get(0);
                    TRawData closing = new TRawData();
                    closing.setTaskUuid(first.getTaskUuid());
                    closing.setStationNum(first.getStationNum());
                    closing.setSurveyNum(first.getSurveyNum());
                    closing.setMeasureOrder(order);
                    closing.setPointName(first.getPointName() + "-闭合");
                    closing.setPointUuid(first.getPointUuid());
                    closing.setPointType(first.getPointType());
                    closing.setPrismC(first.getPrismC());
                    closing.setPrismH(first.getPrismH());
                    closing.sethAngle(first.gethAngle());
                    closing.setvAngle(first.getvAngle());
                    closing.setSlopeDistance(first.getSlopeDistance());
                    rawDataList.add(closing);
                }
                db.saveOrUpdate(rawDataList);
            }

            // After the raw rows are written, the start station's non-closing rows are replaced by
            // the rotated list, and its closing row is kept. The delete uses task.getUuid() while
            // the raw rows took each station's own taskUuid.
            db.delete(TStation.class,
                    WhereBuilder.b("taskUuid", "=", task.getUuid())
                            .and(WhereBuilder.b("stationNum", "=", startStation.getStationNum()))
                            .and(WhereBuilder.b("pointType", "!=", 3)));
            // db.save inserts the rows. If the delete succeeded and this insert fails, the raw
            // rows stay stored without station rows behind them.
            db.save(adjustedStationList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves or updates a traverse task. */
    public boolean saveTraverseTask(TraverseTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        // A null task returns false without touching the database.
        if (db == null || task == null) return false;
        try {
            db.saveOrUpdate(task);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Fetches a traverse task by its uuid. */
    public TraverseTask findTraverseTask(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        // Unlike most lookups, the key is not checked for empty, so the query runs with whatever
        // uuid is given.
        if (db == null) return null;
        try {
            return db.selector(TraverseTask.class)
                    .where(WhereBuilder.b("uuid", "=", uuid))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Deletes a task and all its rows; type-1 points are kept. */
    public void deleteTraverseTask(TraverseTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        try {
            // The task row is deleted first, then its dependents. A null task throws
            // NullPointerException, which is not caught. A DbException part way leaves the earlier
            // deletes in place.
            db.delete(task);
            // Type-1 points are kept because other tasks can use them; every other TPoint row with
            // this taskUuid goes. Base points live in BasePoint and are never touched here.
            db.delete(TPoint.class,
                    WhereBuilder.b("taskUuid", "=", task.getUuid())
                            .and(WhereBuilder.b("pointType", "!=", 1)));
            db.delete(TStation.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TRawData.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TForAdjustData.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TZeroError.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TCircleEachError.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db.delete(TPointEachError.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves tasks in state 2 to state 3 when they have results and all of them
     * are in measure state 1.
     *
     * @return {@code false} when there is no task in state 2 or on failure
     */
    public boolean updateFinishedTaskStates() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            List<TraverseTask> tasks = db.selector(TraverseTask.class)
                    .where(WhereBuilder.b("taskState", "=", 2))
                    .findAll();
            if (tasks == null || tasks.isEmpty()) return false;
            for (TraverseTask task : tasks) {
                // Two probes run per task: whether any result row exists, and whether any has a
                // measureState other than 1. Example: states 1, 1, 1 move the task to 3; states 1,
                // 0 keep it at 2; a task with no results stays at 2. markResultsMeasured is what
                // sets every row to 1.
                TResultData anyResult = db.selector(TResultData.class)
                        .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                        .findFirst();
                TResultData unmeasuredResult = db.selector(TResultData.class)
                        .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                        .and(WhereBuilder.b("measureState", "!=", 1))
                        .findFirst();
                if (anyResult != null && unmeasuredResult == null) {
                    db.update(TraverseTask.class, WhereBuilder.b("uuid", "=", task.getUuid()),
                            new KeyValue("taskState", 3));
                }
            }
            // true is returned once every state-2 task has been checked, even when none of them
            // changed.
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * First station number without adjustment input rows.
     *
     * @return the station number, 0 when every station has rows, -1 on failure
     */
    public int findFirstUnadjustedStation(TraverseTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || task == null) return -1;
        try {
            // Stations are numbered 1 to taskStationNum. Example: with taskStationNum 3 and input
            // rows only for stations 1 and 3, the method returns 2. A taskStationNum of 0 or less
            // gives 0, the same answer as all stations being complete.
            for (int i = 1; i <= task.getTaskStationNum(); i++) {
                TForAdjustData data = db.selector(TForAdjustData.class)
                        .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                        .and(WhereBuilder.b("stationNum", "=", i))
                        .findFirst();
                if (data == null) return i;
            }
            return 0;
        } catch (DbException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** Saves or updates height adjustment rows; an empty list is not saved. */
    public boolean saveHeightStations(List<TAdjustHeightStation> list) {
        DbManager db = DatabaseManager.getCurrentDb();
        // An empty list gives false here, while savePointList, saveRawDataList and the other list
        // savers accept it and report true.
        if (db == null || list == null || list.isEmpty()) return false;
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves or updates plane adjustment rows; an empty list is not saved. */
    public boolean savePlainStations(List<TAdjustPlainStation> list) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || list == null || list.isEmpty()) return false;
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves or updates the adjustment overview row. */
    public boolean saveOverview(TAdjustOverview overview) {
        DbManager db = DatabaseManager.getCurrentDb();
        // A null overview returns false. One overview per task is assumed by findOverview, which
        // reads a single row.
        if (db == null || overview == null) return false;
        try {
            db.saveOrUpdate(overview);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves or updates point rows. */
    public boolean savePointList(List<TPoint> list) {
        DbManager db = DatabaseManager.getCurrentDb();
        // Saves whatever TPoint rows are given, any type, and does no name check. The
        // isPointNameTaken family of methods handles names.
        if (db == null || list == null) return false;
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves or updates adjustment input rows. */
    public boolean saveForAdjustDataList(List<TForAdjustData> list) {
        DbManager db = DatabaseManager.getCurrentDb();
        // A null list gives false. Empty lists are passed through and report true.
        if (db == null || list == null) return false;
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Lists presets whose project type is not 0, ordered by project type. */
    public List<TraverseError> findCustomTraverseErrors() {
        DbManager db = DatabaseManager.getZssDb();
        if (db == null) return null;
        try {
            // Presets of every project type except 0 are listed, grouped by project type
            // ascending.
            return db.selector(TraverseError.class)
                    .where(WhereBuilder.b("errorProjectType", "!=", 0))
                    .orderBy("errorProjectType", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** All result rows of a task, ordered by creation time ascending. */
    public List<TResultData> findSortedResultData(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // Unlike findResultDataByTask, closing result rows are included here.
            return db.selector(TResultData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .orderBy("createTime", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** All result rows of a task, unordered. */
    public List<TResultData> findAllResultData(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // No order is requested, so the row order is whatever the database gives.
            return db.selector(TResultData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The closing result row (pointType 3) of a station. */
    public TResultData findClosingResult(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // One closing result per station is read. findFirst ignores any further match.
            return db.selector(TResultData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 3))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Sets the measure state of every result row of a task to 1. */
    public void markResultsMeasured(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        // taskUuid is not checked, and failures are only printed. updateFinishedTaskStates relies
        // on this state when it moves tasks to state 3.
        if (db == null) return;
        try {
            db.update(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid),
                    new KeyValue("measureState", 1));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Lists presets of project type 0, ordered by creation time ascending. */
    public List<TraverseError> findLocalTraverseErrors() {
        DbManager db = DatabaseManager.getZssDb();
        if (db == null) return null;
        try {
            // Type-0 presets are listed oldest first. hasLocalTraverseErrorNamed searches the same
            // group by name.
            return db.selector(TraverseError.class)
                    .where(WhereBuilder.b("errorProjectType", "=", 0))
                    .orderBy("createTime", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Fetches a single preset row by its uuid. */
    public TraverseError findTraverseErrorByUuid(String uuid) {
        DbManager db = DatabaseManager.getZssDb();
        // No empty check on uuid. The generate methods pass the task's errorUuid here and stop
        // when the result is null.
        if (db == null) return null;
        try {
            return db.selector(TraverseError.class)
                    .where(WhereBuilder.b("uuid", "=", uuid))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether another type-1 point or a base point already uses the name; {@code true} on failure. */
    public boolean isPointNameTaken(String self, String pointName) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return true;
        try {
            // self excludes the point being edited, so saving a point under its own name does not
            // count as a clash.
            TPoint tPoint = db.selector(TPoint.class)
                    .where(WhereBuilder.b("pointType", "=", 1))
                    .and(WhereBuilder.b("pointName", "=", pointName))
                    .and(WhereBuilder.b("uuid", "!=", self))
                    .findFirst();
            // Base point names are global and are checked apart from any task, so a type-1 point
            // may not reuse a live base point's name either.
            BasePoint basePoint = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("bpName", "=", pointName).and("uploadState", "!=", 3))
                    .findFirst();
            return tPoint != null || basePoint != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        // This line is reached only after a DbException. A failed check reports the name as taken,
        // which blocks the save.
        return true;
    }

    /** Whether another task-local point of the task or a base point already uses the name. */
    public boolean isTaskPointNameTaken(String self, String taskUuid, String pointName) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return true;
        try {
            // Task-local names are unique only within their task, but a clash with any live base
            // point still counts.
            TPoint tPoint = db.selector(TPoint.class)
                    .where(WhereBuilder.b("pointType", "=", 2))
                    .and(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointName", "=", pointName))
                    .and(WhereBuilder.b("uuid", "!=", self))
                    .findFirst();
            BasePoint basePoint = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("bpName", "=", pointName).and("uploadState", "!=", 3))
                    .findFirst();
            return tPoint != null || basePoint != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return true;
    }

    /** Whether any type-1 point or base point already uses the name; {@code true} on failure. */
    public boolean isNewPointNameTaken(String pointName) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return true;
        try {
            // There is no self exclusion, so this suits names for points not yet stored. An
            // existing point checked here would clash with itself.
            TPoint tPoint = db.selector(TPoint.class)
                    .where(WhereBuilder.b("pointType", "=", 1))
                    .and(WhereBuilder.b("pointName", "=", pointName))
                    .findFirst();
            BasePoint basePoint = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("bpName", "=", pointName).and("uploadState", "!=", 3))
                    .findFirst();
            return tPoint != null || basePoint != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return true;
    }

    /** Finds presets of a given project type, ordered by grade name. */
    public List<TraverseError> findTraverseErrorsByType(int type) {
        DbManager db = DatabaseManager.getZssDb();
        if (db == null) return null;
        try {
            return db.selector(TraverseError.class)
                    .where(WhereBuilder.b("errorProjectType", "=", type))
                    .orderBy("errorGradeName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Display names of the preset project types. */
    public String[] getErrorProjectTypeNames() {
        // Seven fixed names come back in a new array on each call, so a caller may change its copy
        // without affecting later calls.
        return new String[]{"\u81ea\u5b9a\u4e49", "\u9ed8\u8ba4", "\u57ce\u5e02\u8f68\u9053\u4ea4\u901a",
                "\u94c1\u8def\u5de5\u7a0b\u6d4b\u91cf", "\u6c34\u5229\u6c34\u7535\u5de5\u7a0b\u6d4b\u91cf",
                "\u5de5\u7a0b\u6d4b\u91cf", "\u57ce\u5e02\u6d4b\u91cf"};
    }

    /** Reads the adjustment overview row of a task. */
    public TAdjustOverview findOverview(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // One overview row per task is read. If several exist, findFirst returns just one.
            return db.selector(TAdjustOverview.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces all non-closing station rows of a station with the provided set.
     *
     * @param taskUuid    traverse task locator
     * @param stationNum  station to rebuild
     * @param stationList station rows to insert
     * @return {@code true} when replacement completed without errors
     */
    public boolean replaceStations(String taskUuid, int stationNum, List<TStation> stationList) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            // The closing row of the station is kept. The new rows are inserted with db.save. If
            // the insert fails after the delete, the station is left without target rows and false
            // is returned.
            db.delete(TStation.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("pointType", "!=", 3)));
            db.save(stationList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** All adjustment input rows of a task. */
    public List<TForAdjustData> findForAdjustData(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TForAdjustData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Adjustment input rows of a station. */
    public List<TForAdjustData> findForAdjustDataByStation(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            return db.selector(TForAdjustData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Deletes the task's results and its overview, plane and height adjustment books. */
    public boolean deleteResultsAndAdjustments(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            // This removes the same task-wide group that every station reset clears, but leaves
            // raw data, adjustment inputs and error rows alone.
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes the task's results and adjustment books without reporting the outcome. */
    public void clearAdjustResults(String taskUuid) {
        // Same deletes as deleteResultsAndAdjustments, but without the empty-taskUuid check and
        // with no result reported.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        try {
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Saves or updates a point. */
    public boolean savePoint(TPoint point) {
        DbManager db = DatabaseManager.getCurrentDb();
        // A null point returns false before any database call.
        if (db == null || point == null) return false;
        try {
            db.saveOrUpdate(point);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes a point. */
    public boolean deletePoint(TPoint point) {
        DbManager db = DatabaseManager.getCurrentDb();
        // The point row alone is deleted. Station rows that link it are not checked here;
        // isPointUsedByStation does that check.
        if (db == null) return false;
        try {
            db.delete(point);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Whether a non-task-local point is referenced by any station row. */
    public boolean isPointUsedByStation(TPoint point) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            // Task-local points return false before any query, even when a station row links them.
            // A null point throws NullPointerException, which is not caught.
            if (point.getPointType() == 2) return false;
            // Station rows of every task are searched, so a type-1 or base point linked by any
            // task counts as used.
            TStation station = db.selector(TStation.class)
                    .where(WhereBuilder.b("pointUuid", "=", point.getUuid()))
                    .findFirst();
            return station != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the lowest survey round (up to {@code maxSurvey}) that has a row with
     * zero absSD; 1 when there is none or fewer than two rounds.
     */
    public int findFirstSurveyWithoutDistance(String taskUuid, int stationNum, int maxSurvey) {
        DbManager db = DatabaseManager.getCurrentDb();
        // With fewer than two rounds the method returns 1 without querying.
        if (db == null || maxSurvey < 2) return 1;
        try {
            // Rounds are probed in ascending order. Example: maxSurvey 3, round 1 fully measured
            // and round 2 holding a zero absSD row give 2. If no round has such a row, the answer
            // is 1, the same as when round 1 is the unfinished one.
            for (int i = 1; i <= maxSurvey; i++) {
                TRawData rawData = db.selector(TRawData.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .and(WhereBuilder.b("stationNum", "=", stationNum))
                        .and(WhereBuilder.b("surveyNum", "=", i))
                        .and(WhereBuilder.b("absSD", "=", 0))
                        .findFirst();
                if (rawData != null) return i;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /** Whether no row of the other survey rounds of a station has zero absSD. */
    public boolean areOtherSurveysMeasured(String taskUuid, int stationNum, int surveyNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            // The query looks for any zero-absSD row outside the given round. None found gives
            // true, which also happens when the station has no rows in other rounds; a DbException
            // gives false.
            TRawData rawData = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "!=", surveyNum))
                    .and(WhereBuilder.b("absSD", "=", 0))
                    .findFirst();
            if (rawData == null) return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Whether a station has any raw data row. */
    public boolean hasRawData(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            // findFirst is enough to test existence. Unlike hasRawDataForStation, an empty
            // taskUuid is not rejected here.
            TRawData rawData = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findFirst();
            return rawData != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes a station row. */
    public void deleteStation(TStation station) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || station == null) return;
        try {
            // Removes only this row. Raw data and error rows keyed by the station are left in
            // place.
            db.delete(station);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the station has rows, clears their learned flag and observations, then
     * deletes the station's raw, adjustment-input and error rows together with the
     * task's results and adjustment books.
     *
     * @param taskUuid   task locator
     * @param stationNum station sequence
     */
    public boolean resetStation(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            List<TStation> stationList = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            // With no station rows the method returns true without deleting anything, like
            // deleteStationAssociated.
            if (stationList == null || stationList.isEmpty()) return true;
            // Names, point links and prism values stay, while the learned flag and the stored
            // observations go back to 0, so fillPrismConstants treats the rows as unlearned again.
            for (int i = 0; i < stationList.size(); i++) {
                stationList.get(i).setHadLearn(false);
                stationList.get(i).sethAngle(0);
                stationList.get(i).setvAngle(0);
                stationList.get(i).setSlopeDistance(0);
                stationList.get(i).sethSlopeDistance(0);
            }
            // Station rows are saved before the deletes. If a delete then fails, the reset
            // stations stay saved while some old rows remain.
            db.saveOrUpdate(stationList);
            db.delete(TRawData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TForAdjustData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Clears the given station row's learned flag and observations, then deletes the
     * station's raw, adjustment-input and error rows together with the task's
     * results and adjustment books.
     *
     * @param taskUuid   task locator
     * @param stationNum station sequence
     * @param station    station row to reset
     */
    public boolean resetStationAndDelete(String taskUuid, int stationNum,
                                          TStation station) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            // Only the given row is reset, not the other rows of the station. A null station
            // throws NullPointerException, which is not caught.
            station.setHadLearn(false);
            station.sethAngle(0);
            station.setvAngle(0);
            station.setSlopeDistance(0);
            station.sethSlopeDistance(0);
            // The row is written before the deletes. A failure in any delete still leaves this
            // reset in place and returns false.
            db.saveOrUpdate(station);
            db.delete(TRawData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TForAdjustData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Returns all type-1 points. */
    public List<TPoint> findAllTypeOnePoints() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(TPoint.class)
                    .where(WhereBuilder.b("pointType", "=", 1))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Zeroes all readings of the station's raw data rows, then deletes the station's
     * adjustment-input and error rows together with the task's results and
     * adjustment books.
     *
     * @param taskUuid   task locator
     * @param stationNum station sequence
     * @return {@code true} when all writes completed
     */
    public boolean deleteStationData(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            // Raw rows are kept with every reading set to 0 rather than deleted, so the rounds and
            // measureOrder created by the generate methods survive. findMaxSurveyNum then counts
            // these rows as unmeasured.
            List<TRawData> rawDataList = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            if (rawDataList != null && !rawDataList.isEmpty()) {
                for (TRawData data : rawDataList) {
                    data.setLeftHAngle(0);
                    data.setLeftVAngle(0);
                    data.setLeftSD(0);
                    data.setLeftHD(0);
                    data.setRightHAngle(0);
                    data.setRightVAngle(0);
                    data.setRightSD(0);
                    data.setRightHD(0);
                    data.setAbsHAngle(0);
                    data.setAbsHAngleOri(0);
                    data.setAbsVAngle(0);
                    data.setAbsSD(0);
                    data.setAbsHD(0);
                    data.setErrorC2(0);
                    data.setErrorNorm(0);
                    data.setErrorHAngle(0);
                    data.setErrorVAngle(0);
                    data.setErrorDistance(0);
                    data.setLeftFirstHAngle(0);
                    data.setLeftFirstVAngle(0);
                    data.setLeftFirstSD(0);
                    data.setRightFirstHAngle(0);
                    data.setRightFirstVAngle(0);
                    data.setRightFirstSD(0);
                    data.setAbsFirstHAngle(0);
                    data.setAbsFirstVAngle(0);
                    data.setAbsFirstSD(0);
                }
                db.saveOrUpdate(rawDataList);
            }
            // Station rows are not touched. After the raw readings, adjustment inputs, errors and
            // the task-wide results and books are cleared.
            db.delete(TForAdjustData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Zeroes all readings of one survey round's raw data rows, then deletes the
     * station's adjustment-input and error rows together with the task's results
     * and adjustment books.
     */
    public boolean clearSurveyRawData(String taskUuid, int stationNum, int surveyNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            // Only the rows of the given round are zeroed, but the adjustment inputs and all three
            // error tables are cleared for every round of the station.
            List<TRawData> rawDataList = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", surveyNum))
                    .findAll();
            if (rawDataList != null && !rawDataList.isEmpty()) {
                for (TRawData data : rawDataList) {
                    data.setLeftHAngle(0);
                    data.setLeftVAngle(0);
                    data.setLeftSD(0);
                    data.setLeftHD(0);
                    data.setRightHAngle(0);
                    data.setRightVAngle(0);
                    data.setRightSD(0);
                    data.setRightHD(0);
                    data.setAbsHAngle(0);
                    data.setAbsHAngleOri(0);
                    data.setAbsVAngle(0);
                    data.setAbsSD(0);
                    data.setAbsHD(0);
                    data.setErrorC2(0);
                    data.setErrorNorm(0);
                    data.setErrorHAngle(0);
                    data.setErrorVAngle(0);
                    data.setErrorDistance(0);
                    data.setLeftFirstHAngle(0);
                    data.setLeftFirstVAngle(0);
                    data.setLeftFirstSD(0);
                    data.setRightFirstHAngle(0);
                    data.setRightFirstVAngle(0);
                    data.setRightFirstSD(0);
                    data.setAbsFirstHAngle(0);
                    data.setAbsFirstVAngle(0);
                    data.setAbsFirstSD(0);
                }
                db.saveOrUpdate(rawDataList);
            }
            db.delete(TForAdjustData.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TResultData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustPlainStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TAdjustHeightStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Zeroes all readings of a station's raw data rows and deletes its error rows. */
    public void clearRawDataAndErrors(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return;
        try {
            // Unlike deleteStationData, this keeps TForAdjustData and the task's results and
            // adjustment books. It zeroes raw readings and drops only the three error tables.
            List<TRawData> rawDataList = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            if (rawDataList != null && !rawDataList.isEmpty()) {
                for (TRawData data : rawDataList) {
                    data.setLeftHAngle(0);
                    data.setLeftVAngle(0);
                    data.setLeftSD(0);
                    data.setLeftHD(0);
                    data.setRightHAngle(0);
                    data.setRightVAngle(0);
                    data.setRightSD(0);
                    data.setRightHD(0);
                    data.setAbsHAngle(0);
                    data.setAbsHAngleOri(0);
                    data.setAbsVAngle(0);
                    data.setAbsSD(0);
                    data.setAbsHD(0);
                    data.setErrorC2(0);
                    data.setErrorNorm(0);
                    data.setErrorHAngle(0);
                    data.setErrorVAngle(0);
                    data.setErrorDistance(0);
                    data.setLeftFirstHAngle(0);
                    data.setLeftFirstVAngle(0);
                    data.setLeftFirstSD(0);
                    data.setRightFirstHAngle(0);
                    data.setRightFirstVAngle(0);
                    data.setRightFirstSD(0);
                    data.setAbsFirstHAngle(0);
                    data.setAbsFirstVAngle(0);
                    data.setAbsFirstSD(0);
                }
                db.saveOrUpdate(rawDataList);
            }
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Deletes a survey round's zero and circle errors and all point errors of the station. */
    public void deleteSurveyErrors(String taskUuid, int stationNum, int surveyNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return;
        try {
            // Zero and circle errors are removed for the given round only.
            db.delete(TZeroError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("surveyNum", "=", surveyNum)));
            db.delete(TCircleEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum))
                            .and(WhereBuilder.b("surveyNum", "=", surveyNum)));
            // Point errors are removed for every round of the station, since this delete has no
            // surveyNum condition.
            db.delete(TPointEachError.class,
                    WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and(WhereBuilder.b("stationNum", "=", stationNum)));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Task-local points not yet used on this station, with the chosen one marked. */
    public List<TPoint> findPointsChosenForTask(String taskUuid, int stationNum, String chosenUuid) {
        // Same pattern as findUnusedTypeOnePoints over task-local points. chosenUuid must not be
        // null, because equals is called on it.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            // Task-local points of this task are read, sorted by name ascending.
            List<TPoint> points = db.selector(TPoint.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 2))
                    .orderBy("pointName", false)
                    .findAll();
            if (points == null || points.isEmpty()) return points;

            List<TStation> usedStations = db.selector(TStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("pointType", "=", 2))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            if (usedStations != null && !usedStations.isEmpty()) {
                // Backward matching as in the other findUnused methods. Each type-2 station on
                // this station number removes one point with its uuid.
                for (int i = points.size() - 1; i >= 0; i--) {
                    for (int j = usedStations.size(); j > 0; j--) {
                        if (usedStations.get(j - 1).getPointUuid().equals(points.get(i).getUuid())) {
                            usedStations.remove(j - 1);
                            points.remove(i);
                            break;
                        }
                    }
                }
            }
            for (int i = 0; i < points.size(); i++) {
                if (chosenUuid.equals(points.get(i).getUuid())) {
                    points.get(i).setHadChoose(true);
                } else {
                    points.get(i).setHadChoose(false);
                }
            }
            return points;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Zero-error record of a given survey round on a station. */
    public TZeroError findZeroError(String taskUuid, int stationNum, int surveyNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            // No empty check on taskUuid. A missing record returns null, the same result as a
            // failed query.
            return db.selector(TZeroError.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", surveyNum))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether every row of a survey round has both left and right slope distances. */
    public boolean isSurveyComplete(String taskUuid, int stationNum, int surveyNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            List<TRawData> rawData = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .and(WhereBuilder.b("surveyNum", "=", surveyNum))
                    .findAll();
            // A round with no rows counts as incomplete.
            if (rawData == null || rawData.isEmpty()) return false;

            for (TRawData item : rawData) {
                // Both slope distances must be non-zero for every row of the round, closing rows
                // included. Example: a row with leftSD 12.3 and rightSD 0 makes the whole round
                // incomplete.
                if (item.getLeftSD() == 0 || item.getRightSD() == 0) return false;
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Whether a station has raw data rows. */
    public boolean hasRawDataForStation(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            // Gives the same answer as hasRawData but loads every row to decide, and it rejects an
            // empty taskUuid.
            List<TRawData> rawDataList = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            return !(rawDataList == null || rawDataList.isEmpty());
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Whether a station has adjustment input rows. */
    public boolean hasForAdjustData(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            // findFirst is enough. findFirstUnadjustedStation runs the same probe over every
            // station number.
            TForAdjustData data = db.selector(TForAdjustData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findFirst();
            return data != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Whether every raw data row of a station has both left and right slope distances. */
    public boolean isAllSDComplete(String taskUuid, int stationNum) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return false;
        try {
            List<TRawData> rawDataList = db.selector(TRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("stationNum", "=", stationNum))
                    .findAll();
            // A station without raw rows is reported as incomplete.
            if (rawDataList == null || rawDataList.isEmpty()) return false;

            for (TRawData rawData : rawDataList) {
                // The check covers all rounds and every row type. One zero slope distance anywhere
                // in the station gives false.
                if (rawData.getLeftSD() == 0 || rawData.getRightSD() == 0) return false;
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Height adjustment rows of a task. */
    public List<TAdjustHeightStation> findHeightStations(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // No order is requested, so callers that need rows in station order must sort them.
            return db.selector(TAdjustHeightStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Plane adjustment rows of a task. */
    public List<TAdjustPlainStation> findPlainStations(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(taskUuid)) return null;
        try {
            // Read from the same task-keyed table that the station resets clear, so after any
            // reset this returns no rows until the adjustment is saved again.
            return db.selector(TAdjustPlainStation.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
}
