/*
 * Gives the stake-out screens one place to read and write the current project database through
 * xUtils. It builds and queues lists of points to stake out from survey and base points, and
 * stores and looks up measure tasks and their per-task results. It also loads design data
 * (alignments, tunnel designs, bridge sets) and turns alignment rows into the XYmodel, Hmodel and
 * BrokenModel objects used by calculations. The class keeps no fields: every method fetches
 * DatabaseManager.getCurrentDb() on each call, so results follow whichever database is current at
 * that moment. Tasks, results and queued points are linked only by uuid columns: taskUuid on
 * results, and a point's uuid stored as pointUuid in the queue and as spUuid in results.
 */
package com.zentevex.zss.api;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.LoftingStructureinfo;
import com.zentevex.zss.b_lofting.entity.MeasureConicalResult;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.MeasureSlopeResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.b_lofting.entity.StationInTask;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Lookups return null, and boolean writers return false, both when no database is current and when
 * the query throws DbException; the stack trace is printed and the exception swallowed, and void
 * writers just return. A caller therefore cannot tell "no database" from "query failed". List
 * methods can also return null where an empty list might be expected. Many lookups skip rows whose
 * uploadState is 3.
 */
public class LoftDao {

    /**
     * Every queued point, with no filter or sort, so the order is whatever the database returns.
     */
    public List<NeedMeasurePoint> findAllNeedMeasurePoints() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(NeedMeasurePoint.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a fresh NeedMeasurePoint list, storing nothing, from survey points and then base
     * points whose name contains searchName. Only rows with measureState "0" and uploadState other
     * than 3 are kept. The two groups are sorted separately and concatenated, not merged:
     * searching "A" over survey points A2 and A1 and base point AB gives A1, A2, AB, and a survey
     * point Z still comes before a base point B. An empty list means no match; null means no
     * database or a query error.
     */
    public List<NeedMeasurePoint> searchNeedMeasurePoints(String searchName) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<NeedMeasurePoint> needMeasurePointList = new ArrayList<>();
        List<SurveyPoint> surveyPointList;
        List<BasePoint> basePointList;
        try {
            // The state group and the name filter are combined with AND, so a row must pass all
            // three conditions. searchName goes inside a LIKE pattern, so any % or _ it contains
            // acts as a wildcard.
            surveyPointList = db.selector(SurveyPoint.class)
                    .where(WhereBuilder.b("measureState", "=", "0")
                            .and("uploadState", "!=", 3))
                    .and(WhereBuilder.b("spName", "like", "%" + searchName + "%"))
                    .orderBy("spName", false)
                    .findAll();
            if (surveyPointList != null && surveyPointList.size() > 0) {
                for (SurveyPoint surveyPoint : surveyPointList) {
                    // Fields are copied under generic names: spX/spY/spH become
                    // pointX/pointY/pointH, and the survey point's uuid becomes pointUuid, the key
                    // later matched against spUuid in results.
                    NeedMeasurePoint needMeasurePoint = new NeedMeasurePoint();
                    needMeasurePoint.setPointName(surveyPoint.getSpName());
                    needMeasurePoint.setPointUuid(surveyPoint.getUuid());
                    needMeasurePoint.setPointX(surveyPoint.getSpX());
                    needMeasurePoint.setPointY(surveyPoint.getSpY());
                    needMeasurePoint.setPointH(surveyPoint.getSpH());
                    // Only survey points carry spC, spDS and spDH; the base-point copy below
                    // leaves those at NeedMeasurePoint's defaults.
                    needMeasurePoint.setSpC(surveyPoint.getSpC());
                    needMeasurePoint.setSpDS(surveyPoint.getSpDS());
                    needMeasurePoint.setSpDH(surveyPoint.getSpDH());
                    // Both sources get pointType 0 and chooseStatus 0, so pointType does not tell
                    // a survey point from a base point in the returned list.
                    needMeasurePoint.setPointType(0);
                    needMeasurePoint.setChooseStatus(0);
                    needMeasurePoint.setComment(surveyPoint.getComment());
                    needMeasurePointList.add(needMeasurePoint);
                }
            }
            // Runs even when the survey query found nothing; the same state filters apply, with
            // the name matched on bpName.
            basePointList = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("measureState", "=", "0")
                            .and("uploadState", "!=", 3))
                    .and(WhereBuilder.b("bpName", "like", "%" + searchName + "%"))
                    .orderBy("bpName", false)
                    .findAll();
            if (basePointList != null && basePointList.size() > 0) {
                for (BasePoint basePoint : basePointList) {
                    NeedMeasurePoint needMeasurePoint = new NeedMeasurePoint();
                    needMeasurePoint.setPointName(basePoint.getBpName());
                    needMeasurePoint.setPointUuid(basePoint.getUuid());
                    needMeasurePoint.setPointX(basePoint.getBpX());
                    needMeasurePoint.setPointY(basePoint.getBpY());
                    needMeasurePoint.setPointH(basePoint.getBpH());
                    needMeasurePoint.setPointType(0);
                    needMeasurePoint.setChooseStatus(0);
                    needMeasurePoint.setComment(basePoint.getComment());
                    needMeasurePointList.add(needMeasurePoint);
                }
            }
            // Empty, not null, when neither table had a matching row.
            return needMeasurePointList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same conversion and ordering as searchNeedMeasurePoints, but with no name filter and no
     * measureState filter, so already measured points are included; only uploadState 3 rows are
     * dropped. Nothing is written: callers get a new list to queue or show.
     */
    public List<NeedMeasurePoint> buildNeedMeasurePointsFromSurvey() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<NeedMeasurePoint> needMeasurePointList = new ArrayList<>();
        List<SurveyPoint> surveyPointList;
        List<BasePoint> basePointList;
        try {
            surveyPointList = db.selector(SurveyPoint.class)
                    .where(WhereBuilder.b("uploadState", "!=", 3))
                    .orderBy("spName", false)
                    .findAll();
            if (surveyPointList != null && surveyPointList.size() > 0) {
                for (SurveyPoint surveyPoint : surveyPointList) {
                    NeedMeasurePoint needMeasurePoint = new NeedMeasurePoint();
                    needMeasurePoint.setPointName(surveyPoint.getSpName());
                    needMeasurePoint.setPointUuid(surveyPoint.getUuid());
                    needMeasurePoint.setPointX(surveyPoint.getSpX());
                    needMeasurePoint.setPointY(surveyPoint.getSpY());
                    needMeasurePoint.setPointH(surveyPoint.getSpH());
                    needMeasurePoint.setSpC(surveyPoint.getSpC());
                    needMeasurePoint.setSpDS(surveyPoint.getSpDS());
                    needMeasurePoint.setSpDH(surveyPoint.getSpDH());
                    needMeasurePoint.setPointType(0);
                    needMeasurePoint.setChooseStatus(0);
                    needMeasurePoint.setComment(surveyPoint.getComment());
                    needMeasurePointList.add(needMeasurePoint);
                }
            }
            // Base points follow the survey points in the list, sorted ascending by bpName on
            // their own.
            basePointList = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("uploadState", "!=", 3))
                    .orderBy("bpName", false)
                    .findAll();
            if (basePointList != null && basePointList.size() > 0) {
                for (BasePoint basePoint : basePointList) {
                    NeedMeasurePoint needMeasurePoint = new NeedMeasurePoint();
                    needMeasurePoint.setPointName(basePoint.getBpName());
                    needMeasurePoint.setPointUuid(basePoint.getUuid());
                    needMeasurePoint.setPointX(basePoint.getBpX());
                    needMeasurePoint.setPointY(basePoint.getBpY());
                    needMeasurePoint.setPointH(basePoint.getBpH());
                    needMeasurePoint.setPointType(0);
                    needMeasurePoint.setChooseStatus(0);
                    needMeasurePoint.setComment(basePoint.getComment());
                    needMeasurePointList.add(needMeasurePoint);
                }
            }
            return needMeasurePointList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * saveOrUpdate inserts the point or overwrites the row with the same primary key; false for a
     * null point, no database or a DbException.
     */
    public boolean saveNeedMeasurePoint(NeedMeasurePoint needMeasurePoint) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || needMeasurePoint == null) {
            return false;
        }
        try {
            db.saveOrUpdate(needMeasurePoint);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The whole list goes to one saveOrUpdate call; an empty list returns true with nothing
     * written.
     */
    public boolean saveNeedMeasurePoints(List<NeedMeasurePoint> needMeasurePointList) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || needMeasurePointList == null) {
            return false;
        }
        try {
            db.saveOrUpdate(needMeasurePointList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Queues the given points while dropping any already measured in this task or already queued.
     * It returns true even when every point was dropped. It returns false only for null input, no
     * database or a DbException; in that last case nothing is saved, because the save runs after
     * the loop.
     */
    public boolean saveUnmeasuredPoints(String taskUuid, List<NeedMeasurePoint> pointList) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || pointList == null) {
            return false;
        }
        try {
            // Only points that have no result in this task and are not queued yet get stored
            List<NeedMeasurePoint> needMeasurePoints = new ArrayList<>();
            for (NeedMeasurePoint needMeasurePoint : pointList) {
                // The result lookup is limited to this task and matches the point's pointUuid
                // against the result's spUuid.
                MeasurePointResult measurePointResult = db.selector(MeasurePointResult.class).where("taskUuid", "=", taskUuid)
                        .and("spUuid", "=", needMeasurePoint.getPointUuid())
                        .findFirst();
                // The queue lookup ignores the task, so a point queued for any task blocks it here
                // too. The checks read only the database, so two entries with the same pointUuid
                // in pointList both pass and both reach the save. Each point costs two queries.
                NeedMeasurePoint queuedPoint = db.selector(NeedMeasurePoint.class).where(WhereBuilder.b("pointUuid", "=", needMeasurePoint.getPointUuid())).findFirst();
                if (measurePointResult == null && queuedPoint == null) {
                    needMeasurePoints.add(needMeasurePoint);
                }
            }
            // Example: P1 has a result in this task, P2 is already queued and P3 has neither, so
            // only P3 is saved.
            db.saveOrUpdate(needMeasurePoints);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes the one row identified by the entity passed in; deleteMeasurePointResults instead
     * removes every row of a point in a task.
     */
    public boolean deleteMeasurePointResult(MeasurePointResult measurePointResult) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || measurePointResult == null) {
            return false;
        }
        try {
            db.delete(measurePointResult);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Hands the result straight to saveOrUpdate; a DbException is printed and the caller gets no
     * sign of it.
     */
    public void persistMeasurePointResult(MeasurePointResult measurePointResult) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            db.saveOrUpdate(measurePointResult);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Insert-or-update of one free stake-out result; returns quietly on null input, no database or
     * failure.
     */
    public void saveLoftingAPointResult(LoftingAPointResult loftingAPointResult) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || loftingAPointResult == null) {
            return;
        }
        try {
            db.saveOrUpdate(loftingAPointResult);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row of the given entity; failures are only printed.
     */
    public void deleteLoftingAPointResult(LoftingAPointResult loftingAPointResult) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || loftingAPointResult == null) {
            return;
        }
        try {
            db.delete(loftingAPointResult);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * All such results, ascending by resultActualC.
     */
    public List<LoftingAPointResult> findLoftingAPointResults() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(LoftingAPointResult.class).orderBy("resultActualC", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Ascending createTime with findFirst, so if several rows shared the uuid the earliest created
     * one would be returned; null when none matches.
     */
    public MeasurePointResult findMeasurePointResultByUuid(String measurePointUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(MeasurePointResult.class).where("uuid", "=", measurePointUuid).orderBy("createTime", false).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The earliest created result for this point in this task, using the same ascending createTime
     * order; null when the point has no result there.
     */
    public MeasurePointResult findMeasurePointResultBySpAndTask(String spUuid, String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(MeasurePointResult.class).where("spUuid", "=", spUuid)
                    .and("taskUuid", "=", taskUuid)
                    .orderBy("createTime", false)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A task whose uploadState is 3 is treated as missing and yields null.
     */
    public LoftMeasureTask findLoftMeasureTaskByUuid(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(LoftMeasureTask.class)
                    .where(WhereBuilder.b("uuid", "=", uuid).and("uploadState", "!=", 3))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the task has at least one result with chooseStatus 1 and measureState 1, the same
     * filter findMeasuredPointResults uses. The whole list is loaded only to test it for rows, and
     * a DbException counts as false.
     */
    public boolean hasChosenMeasurePoints(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            List<MeasurePointResult> measurePointResults = db.selector(MeasurePointResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("chooseStatus", "=", 1))
                    .and(WhereBuilder.b("measureState", "=", 1))
                    .findAll();
            return measurePointResults != null && measurePointResults.size() > 0;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only chooseStatus is checked, so results of any measureState are included, unlike
     * findMeasuredPointResults; the rows are unordered.
     */
    public List<MeasurePointResult> findChosenMeasurePointResults(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(MeasurePointResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("chooseStatus", "=", 1))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Tasks of one measure type, newest createTime first, since orderBy's true flag sorts
     * descending.
     */
    public List<LoftMeasureTask> findLoftMeasureTasksByType(int measureType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // Types 2 and 3 are listed together
            if (measureType == 2 || measureType == 3) {
                // Example: a type 2 task created at t1, a later type 3 task at t2, and a type 4
                // task. Asking for 2 or for 3 returns the t2 task and then the t1 task; asking for
                // 4 returns only the type 4 task.
                return db.selector(LoftMeasureTask.class).where(
                        WhereBuilder.b("measureType", "=", 2)
                ).or(
                        WhereBuilder.b("measureType", "=", 3))
                        .orderBy("createTime", true).findAll();
            } else {
                return db.selector(LoftMeasureTask.class)
                        .where(WhereBuilder.b("measureType", "=", measureType))
                        .orderBy("createTime", true).findAll();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every task whose taskState is 1, unordered; updateLoftMeasureTasksState moves tasks to state
     * 2, which takes them out of this list.
     */
    public List<LoftMeasureTask> findRunningLoftMeasureTasks() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(LoftMeasureTask.class).where(
                    WhereBuilder.b("taskState", "=", 1)
            ).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Insert-or-update of the task row keyed by its primary key.
     */
    public boolean saveLoftMeasureTask(LoftMeasureTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(task);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes taskState with one UPDATE per task, matched by uuid. Only getUuid is read, so the
     * taskState field of the objects in the list keeps its old value and callers holding them
     * still see it.
     */
    public boolean updateLoftMeasureTasksState(List<LoftMeasureTask> tasks) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            // Sets the task state of every given task to 2
            for (LoftMeasureTask task : tasks) {
                // The loop opens no transaction of its own. If one update throws, the tasks before
                // it keep state 2, the rest are untouched, and false is returned.
                db.update(LoftMeasureTask.class, WhereBuilder.b(
                        "uuid",
                        "=",
                        task.getUuid()
                ), new KeyValue(
                        "taskState",
                        2
                ));
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Removes every result of this point in this task, however many rows there are.
     */
    public void deleteMeasurePointResults(String spUuid, String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            db.delete(MeasurePointResult.class,
                    WhereBuilder.b("spUuid", "=", spUuid)
                            .and("taskUuid", "=", taskUuid));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a task and the rows tied to it by taskUuid, choosing the tables by measure type.
     * Types 6 and 9 remove only bridge results. Type 7 removes only slope results, so any
     * MeasurePointResult or StationInTask rows carrying its uuid stay. Type 8 removes structure
     * info and point results, and every other type removes point results and stations in the task.
     */
    public void deleteLoftMeasureTaskCascade(LoftMeasureTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            // The task row goes first and nothing here wraps the steps in a transaction. A
            // DbException on a later delete therefore leaves the task gone and some of its rows
            // behind.
            db.delete(task);
            // The results removed along with the task depend on its measure type
            if (task.getMeasureType() == 6 || task.getMeasureType() == 9) {
                db.delete(MeasureBridgeResult.class,
                        WhereBuilder.b("taskUuid", "=", task.getUuid()));
            } else if (task.getMeasureType() == 7) {
                db.delete(MeasureSlopeResult.class,
                        WhereBuilder.b("taskUuid", "=", task.getUuid()));
            } else if (task.getMeasureType() == 8) {
                db.delete(LoftingStructureinfo.class,
                        WhereBuilder.b("taskUuid", "=", task.getUuid()));
                db.delete(MeasurePointResult.class,
                        WhereBuilder.b("taskUuid", "=", task.getUuid()));
            } else {
                db.delete(MeasurePointResult.class,
                        WhereBuilder.b("taskUuid", "=", task.getUuid()));
                db.delete(StationInTask.class,
                        WhereBuilder.b("taskUuid", "=", task.getUuid()));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the whole queue table in one call, for every task at once.
     */
    public void deleteAllNeedMeasurePoints() {
        DbManager db = DatabaseManager.getCurrentDb();
        try {
            db.delete(NeedMeasurePoint.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the name is neither queued in any task nor present as a result spName in this
     * task. Matching is by name, not uuid, so another point with the same name blocks it: "K1"
     * queued elsewhere gives false even with no result in taskUuid. A DbException also gives
     * false, so a failed check reads as "in use".
     */
    public boolean isPointUnused(String taskUuid, String pointName) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            NeedMeasurePoint needMeasurePoint = db.selector(NeedMeasurePoint.class)
                    .where(WhereBuilder.b("pointName", "=", pointName))
                    .findFirst();
            MeasurePointResult measurePointResult = db.selector(MeasurePointResult.class)
                    .where("taskUuid", "=", taskUuid)
                    .and("spName", "=", pointName)
                    .findFirst();
            return needMeasurePoint == null && measurePointResult == null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Looks up each comma-separated uuid in turn and returns the files found in the order of the
     * string, skipping uuids with no row or with uploadState 3. For example, "a,b,c" where b is
     * missing gives the files for a and c. Spaces are not trimmed, so "a, b" looks up " b".
     */
    public List<LoftSurveyFile> findLoftSurveyFilesByUuids(String fileUuids) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        if (fileUuids == null) {
            return null;
        }
        try {
            String[] uuids = fileUuids.split(",");
            // String.split drops trailing empty pieces, so an input made only of commas gives a
            // zero-length array and null here.
            if (uuids.length < 1) {
                return null;
            }
            List<LoftSurveyFile> loftSurveyFiles = new ArrayList<>();
            for (String uuid : uuids) {
                // For one uuid, ascending createTime with findFirst picks the earliest created
                // row.
                LoftSurveyFile loftSurveyFile = db.selector(LoftSurveyFile.class).where("uuid", "=", uuid)
                        .and("uploadState", "!=", 3)
                        .orderBy("createTime", false).findFirst();
                if (loftSurveyFile != null) {
                    loftSurveyFiles.add(loftSurveyFile);
                }
            }
            return loftSurveyFiles;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Points of one survey file, excluding uploadState 3, ascending by spName.
     */
    public List<LoftSurveyPoint> findLoftSurveyPointsByFile(String loftFileUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(LoftSurveyPoint.class)
                    .where(WhereBuilder.b("loftFileUuid", "=", loftFileUuid))
                    .and("uploadState", "!=", 3)
                    .orderBy("spName", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One survey point by uuid; a row with uploadState 3 counts as missing.
     */
    public SurveyPoint findSurveyPointByUuid(String spUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(SurveyPoint.class)
                    .where(WhereBuilder.b("uuid", "=", spUuid).and("uploadState", "!=", 3))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same rule as findSurveyPointByUuid, applied to base points.
     */
    public BasePoint findBasePointByUuid(String bpUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(BasePoint.class)
                    .where(WhereBuilder.b("uuid", "=", bpUuid).and("uploadState", "!=", 3))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No uploadState filter, unlike the point lookups.
     */
    public SectionModel findSectionModelByUuid(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(SectionModel.class).where(WhereBuilder.b("uuid", "=", uuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No uploadState filter; null when no station has the uuid.
     */
    public Station findStationByUuid(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(Station.class).where(WhereBuilder.b("uuid", "=", uuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Descending createTime, so findFirst gives the station created last; null if the table is
     * empty or the query fails.
     */
    public Station findLatestStation() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        Station station = null;
        try {
            station = db.selector(Station.class).orderBy("createTime", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return station;
    }

    /**
     * The stake-out results of one instrument and kind (for the RTK receiver: device 1, kind 0
     * coordinates or 1 CAD), newest first.
     */
    public List<MeasurePointResult> findMeasurePointResultsByDevice(int deviceType, int measureType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // Both filters must match; id descending puts the highest id first.
            return db.selector(MeasurePointResult.class).where("deviceType", "=", deviceType)
                    .and("measureType", "=", measureType).orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * All results of the task, with no state filter and no ordering; findTaskMeasurePointResults
     * runs the same query.
     */
    public List<MeasurePointResult> findMeasurePointResultsByTask(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(MeasurePointResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid)).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same query as findMeasurePointResultsByTask.
     */
    public List<MeasurePointResult> findTaskMeasurePointResults(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(MeasurePointResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid)).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Bridge results of the task with measureState 1 only; unordered.
     */
    public List<MeasureBridgeResult> findMeasureBridgeResults(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(MeasureBridgeResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("measureState", "=", 1))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Slope results are filtered on measureState 2, not 1 as bridge results are.
     */
    public List<MeasureSlopeResult> findMeasureSlopeResults(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(MeasureSlopeResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("measureState", "=", 2))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Results with chooseStatus 1 and measureState 1; hasChosenMeasurePoints reports whether this
     * list would be non-empty.
     */
    public List<MeasurePointResult> findMeasuredPointResults(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(MeasurePointResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("chooseStatus", "=", 1))
                    .and(WhereBuilder.b("measureState", "=", 1))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One saveOrUpdate call for the whole list; false for null input, no database or a
     * DbException.
     */
    public boolean saveMeasurePointResults(List<MeasurePointResult> measurePointResultList) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || measurePointResultList == null) {
            return false;
        }
        try {
            db.saveOrUpdate(measurePointResultList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Like persistMeasurePointResult, but returns early on a null result.
     */
    public void saveMeasurePointResult(MeasurePointResult measurePointResult) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || measurePointResult == null) {
            return;
        }
        try {
            db.saveOrUpdate(measurePointResult);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The alignment with this uuid unless its uploadState is 3; the alignment_name order matters
     * only if several rows shared the uuid.
     */
    public Alignment findAlignmentByUuid(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(Alignment.class)
                    .where("uploadState", "!=", 3)
                    .and("uuid", "=", uuid)
                    .orderBy("alignment_name", false).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes an alignment uuid and matches it against alignment_id; rows come back in ascending
     * serial_number.
     */
    public List<AlignmentXY> findAlignmentXYs(String alignmentXyUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(AlignmentXY.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentXyUuid))
                    .orderBy("serial_number", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps only alignments with uploadState other than 3 that have at least one AlignmentXY row
     * and at least one AlignmentH row, at two queries per alignment. Example: A1 has both and A2
     * has only XY rows, so this returns [A1] while loadAlignmentsWithXY returns [A1, A2]. Returns
     * null, not an empty list, when no alignment qualifies.
     */
    public List<Alignment> loadAlignmentsWithXYAndH() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<Alignment> alignmentList = db.selector(Alignment.class).where("uploadState", "!=", 3).findAll();
            if (alignmentList == null || alignmentList.isEmpty()) {
                return null;
            }
            List<Alignment> resultList = new ArrayList<>();
            for (Alignment alignment : alignmentList) {
                AlignmentXY alignmentXY = db.selector(AlignmentXY.class).where("alignment_id", "=", alignment.getUuid()).findFirst();
                AlignmentH alignmentH = db.selector(AlignmentH.class).where("alignment_id", "=", alignment.getUuid()).findFirst();
                if (alignmentXY != null && alignmentH != null) {
                    resultList.add(alignment);
                }
            }
            if (!resultList.isEmpty()) {
                return resultList;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as loadAlignmentsWithXYAndH, but requires only an AlignmentXY row.
     */
    public List<Alignment> loadAlignmentsWithXY() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<Alignment> alignmentList = db.selector(Alignment.class).where("uploadState", "!=", 3).findAll();
            if (alignmentList == null || alignmentList.isEmpty()) {
                return null;
            }
            List<Alignment> resultList = new ArrayList<>();
            for (Alignment alignment : alignmentList) {
                AlignmentXY alignmentXY = db.selector(AlignmentXY.class).where("alignment_id", "=", alignment.getUuid()).findFirst();
                if (alignmentXY != null) {
                    resultList.add(alignment);
                }
            }
            if (!resultList.isEmpty()) {
                return resultList;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty section uuid returns null without querying; otherwise the lines come back
     * ordered by serial_number ascending.
     */
    public List<SectionLine> findSectionLinesBySection(String tunnelDesignSectionUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        if (TextUtils.isEmpty(tunnelDesignSectionUuid)) {
            return null;
        }
        try {
            return db.selector(SectionLine.class)
                    .where(WhereBuilder.b("section_id", "=", tunnelDesignSectionUuid))
                    .orderBy("serial_number", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Tunnel designs with tunnelDesignType 0, uploadState other than 3 and at least one
     * TunnelDesignSection. The empty cases differ: no matching design at all gives null, while
     * designs that exist but have no sections give an empty list.
     */
    public List<TunnelDesign> findTunnelDesignsWithSections() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<TunnelDesign> tunnelDesigns = new ArrayList<>();
            List<TunnelDesign> tunnelDesignList = db.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("tunnelDesignType", "=", 0))
                    .and("uploadState", "!=", 3)
                    .findAll();
            if (tunnelDesignList != null && !tunnelDesignList.isEmpty()) {
                for (TunnelDesign tunnelDesign : tunnelDesignList) {
                    TunnelDesignSection section = db.selector(TunnelDesignSection.class)
                            .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid()))
                            .findFirst();
                    if (section != null) {
                        tunnelDesigns.add(tunnelDesign);
                    }
                }
                return tunnelDesigns;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * All sections of a design ascending by serial_number, with no uploadState filter.
     */
    public List<TunnelDesignSection> findTunnelDesignSections(String tunnelDesignUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(TunnelDesignSection.class)
                    .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesignUuid))
                    .orderBy("serial_number", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The earliest created row with the uuid, as in findMeasurePointResultByUuid.
     */
    public LoftingStructureinfo findLoftingStructureinfoByUuid(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(LoftingStructureinfo.class).where("uuid", "=", uuid)
                    .orderBy("createTime", false).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Insert-or-update; false on no database or a DbException.
     */
    public boolean saveLoftingStructureinfo(LoftingStructureinfo loftingStructureinfo) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(loftingStructureinfo);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Turns the alignment's AlignmentH rows, in ascending serial_number, into Hmodel objects built
     * from mileage, elevation, radius and flag, and the list keeps that order. Returns null for an
     * empty uuid or when the alignment has no such rows. The alignment's own uploadState is not
     * checked here, unlike in loadHModelsByDesign.
     */
    public List<Hmodel> loadHModelsByAlignment(String alignmentUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        if (TextUtils.isEmpty(alignmentUuid)) {
            return null;
        }
        try {
            List<AlignmentH> alignmentHList = db.selector(AlignmentH.class).where(WhereBuilder.b("alignment_id", "=", alignmentUuid))
                    .orderBy("serial_number", false).findAll();
            if (alignmentHList == null || alignmentHList.isEmpty()) {
                return null;
            }
            List<Hmodel> hmodelList = new ArrayList<>();
            for (AlignmentH alignmentH : alignmentHList) {
                Hmodel hmodel = new Hmodel(alignmentH.getMileage(), alignmentH.getElevation(), alignmentH.getRadius(), alignmentH.getFlag());
                hmodelList.add(hmodel);
            }
            return hmodelList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns the alignment's AlignmentXY rows, in ascending serial_number, into XYmodel objects;
     * null for an empty uuid or no rows.
     */
    public List<XYmodel> loadXYModelsByAlignment(String alignmentUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        if (TextUtils.isEmpty(alignmentUuid)) {
            return null;
        }
        try {
            List<AlignmentXY> alignmentXYList = db.selector(AlignmentXY.class).where(WhereBuilder.b("alignment_id", "=", alignmentUuid))
                    .orderBy("serial_number", false).findAll();
            if (alignmentXYList == null || alignmentXYList.isEmpty()) {
                return null;
            }
            List<XYmodel> xymodelList = new ArrayList<>();
            for (AlignmentXY alignmentXY : alignmentXYList) {
                // The nine values are passed by position, so their order must match XYmodel's
                // constructor; swapping two of the same type would compile without complaint.
                XYmodel xymodel = new XYmodel(alignmentXY.getLineType(),
                        alignmentXY.getMileage(),
                        alignmentXY.getNorth(),
                        alignmentXY.getEast(),
                        alignmentXY.getAzimuth(),
                        alignmentXY.getLong_curve(),
                        alignmentXY.getTurn_radius(),
                        alignmentXY.getEnd_radius(),
                        alignmentXY.getDeflection_direction()
                );
                xymodelList.add(xymodel);
            }
            return xymodelList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AlignmentBC rows become BrokenModel objects of chain type, mileage and broken mileage,
     * sorted by mileage ascending rather than by serial number; null for an empty uuid or no rows.
     */
    public List<BrokenModel> loadBrokenModelsByAlignment(String alignmentUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        if (TextUtils.isEmpty(alignmentUuid)) {
            return null;
        }
        try {
            List<AlignmentBC> alignmentBCList = db.selector(AlignmentBC.class).where(WhereBuilder.b("alignment_id", "=", alignmentUuid))
                    .orderBy("mileage", false).findAll();
            if (alignmentBCList == null || alignmentBCList.isEmpty()) {
                return null;
            }
            List<BrokenModel> brokenModelList = new ArrayList<>();
            for (AlignmentBC alignmentBC : alignmentBCList) {
                BrokenModel brokenModel = new BrokenModel(alignmentBC.getBroken_chain_type(),
                        alignmentBC.getMileage(),
                        alignmentBC.getBroken_mileage()
                );
                brokenModelList.add(brokenModel);
            }
            return brokenModelList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Resolves the design (uploadState not 3), then its alignment through getAlignmentUuid (also
     * not 3), then converts that alignment's AlignmentH rows as loadHModelsByAlignment does. Any
     * missing link returns null, so a design whose alignment has uploadState 3 gives null even if
     * height rows exist.
     */
    public List<Hmodel> loadHModelsByDesign(String tunnelDesignUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        if (TextUtils.isEmpty(tunnelDesignUuid)) {
            return null;
        }
        try {
            TunnelDesign tunnelDesign = db.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("uuid", "=", tunnelDesignUuid)
                            .and("uploadState", "!=", 3)).findFirst();
            if (tunnelDesign == null) {
                return null;
            }
            Alignment alignment = db.selector(Alignment.class).where(WhereBuilder.b("uuid", "=", tunnelDesign.getAlignmentUuid())
                    .and("uploadState", "!=", 3)).findFirst();
            if (alignment == null) {
                return null;
            }
            List<AlignmentH> alignmentHList = db.selector(AlignmentH.class).where(WhereBuilder.b("alignment_id", "=", alignment.getUuid()))
                    .orderBy("serial_number", false).findAll();
            if (alignmentHList == null || alignmentHList.isEmpty()) {
                return null;
            }
            List<Hmodel> hmodelList = new ArrayList<>();
            for (AlignmentH alignmentH : alignmentHList) {
                Hmodel hmodel = new Hmodel(alignmentH.getMileage(), alignmentH.getElevation(), alignmentH.getRadius(), alignmentH.getFlag());
                hmodelList.add(hmodel);
            }
            return hmodelList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same design-to-alignment chain as loadHModelsByDesign, ending in the AlignmentXY rows
     * converted as in loadXYModelsByAlignment.
     */
    public List<XYmodel> loadXYModelsByDesign(String tunnelDesignUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        if (TextUtils.isEmpty(tunnelDesignUuid)) {
            return null;
        }
        try {
            TunnelDesign tunnelDesign = db.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("uuid", "=", tunnelDesignUuid)
                            .and("uploadState", "!=", 3)).findFirst();
            if (tunnelDesign == null) {
                return null;
            }
            Alignment alignment = db.selector(Alignment.class).where(WhereBuilder.b("uuid", "=", tunnelDesign.getAlignmentUuid())
                    .and("uploadState", "!=", 3)).findFirst();
            if (alignment == null) {
                return null;
            }
            List<AlignmentXY> alignmentXYList = db.selector(AlignmentXY.class).where(WhereBuilder.b("alignment_id", "=", alignment.getUuid()))
                    .orderBy("serial_number", false).findAll();
            if (alignmentXYList == null || alignmentXYList.isEmpty()) {
                return null;
            }
            List<XYmodel> xymodelList = new ArrayList<>();
            for (AlignmentXY alignmentXY : alignmentXYList) {
                XYmodel xymodel = new XYmodel(alignmentXY.getLineType(),
                        alignmentXY.getMileage(),
                        alignmentXY.getNorth(),
                        alignmentXY.getEast(),
                        alignmentXY.getAzimuth(),
                        alignmentXY.getLong_curve(),
                        alignmentXY.getTurn_radius(),
                        alignmentXY.getEnd_radius(),
                        alignmentXY.getDeflection_direction()
                );
                xymodelList.add(xymodel);
            }
            return xymodelList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same chain again, ending in the AlignmentBC rows ordered by mileage, as in
     * loadBrokenModelsByAlignment.
     */
    public List<BrokenModel> findBrokenModelsByDesign(String tunnelDesignUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        if (TextUtils.isEmpty(tunnelDesignUuid)) {
            return null;
        }
        try {
            TunnelDesign tunnelDesign = db.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("uuid", "=", tunnelDesignUuid)
                            .and("uploadState", "!=", 3)).findFirst();
            if (tunnelDesign == null) {
                return null;
            }
            Alignment alignment = db.selector(Alignment.class).where(WhereBuilder.b("uuid", "=", tunnelDesign.getAlignmentUuid())
                    .and("uploadState", "!=", 3)).findFirst();
            if (alignment == null) {
                return null;
            }
            List<AlignmentBC> alignmentBCList = db.selector(AlignmentBC.class).where(WhereBuilder.b("alignment_id", "=", alignment.getUuid()))
                    .orderBy("mileage", false).findAll();
            if (alignmentBCList == null || alignmentBCList.isEmpty()) {
                return null;
            }
            List<BrokenModel> brokenModelList = new ArrayList<>();
            for (AlignmentBC alignmentBC : alignmentBCList) {
                BrokenModel brokenModel = new BrokenModel(alignmentBC.getBroken_chain_type(),
                        alignmentBC.getMileage(),
                        alignmentBC.getBroken_mileage()
                );
                brokenModelList.add(brokenModel);
            }
            return brokenModelList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Bridge sets with uploadState other than 3, picked by flag from the measure type and returned
     * unordered. For example, type 9 falls into the else branch and gets the flag 1 sets.
     */
    public List<BridgeSet> findBridgeSetsByFlag(int measureType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // Measure type 6 uses bridge sets with flag 0, every other type those with flag 1
            if (measureType == 6) {
                return db.selector(BridgeSet.class)
                        .where("uploadState", "!=", 3)
                        .and(WhereBuilder.b("flag", "=", 0)).findAll();
            } else {
                return db.selector(BridgeSet.class)
                        .where("uploadState", "!=", 3)
                        .and(WhereBuilder.b("flag", "=", 1)).findAll();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Conical lofting records taken with this kind of device, newest first.
     */
    public List<MeasureConicalResult> findConicalResultsByDeviceType(int deviceType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // deviceType is the only filter; id descending puts the highest id first.
            return db.selector(MeasureConicalResult.class)
                    .where("deviceType", "=", deviceType)
                    .orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes one conical record, or a list of them.
     */
    public boolean deleteConicalResults(Object results) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || results == null) {
            return false;
        }
        try {
            // The parameter is a plain Object, so nothing here checks that it is a conical record
            // or a list of them; whatever is passed goes to db.delete, and only null is turned
            // away with false.
            db.delete(results);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

}
