/*
 * Wraps xUtils DbManager queries for the levelling screens and calculations. Each method builds a
 * WhereBuilder, mostly scoped by task uuid and station number, and goes through the private
 * first/all/save/delete helpers. Those helpers fetch the current database on every call and turn a
 * missing database or a DbException into null, false or an empty result after printing the trace,
 * so no exception reaches a caller. Links, readings and results share the task, station and
 * point-uuid keys, so removing a station or a point clears all three kinds of row by the same
 * keys.
 */
package com.zentevex.zss.model.dao;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.q_level.entity.Adjustment;
import com.zentevex.zss.q_level.entity.AdjustmentOverview;
import com.zentevex.zss.q_level.entity.LevelGrade;
import com.zentevex.zss.q_level.entity.LevelMeasureData;
import com.zentevex.zss.q_level.entity.LevelStationData;
import com.zentevex.zss.q_level.entity.LevelTask;
import com.zentevex.zss.q_level.entity.LevelTemporaryPoint;
import com.zentevex.zss.q_level.entity.MeasurePoint;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Storage of the levelling job. A station links one back point (pointRole 1) and its front points
 * (pointRole 0) as LevelTemporaryPoint rows whose uuid is the linked point's uuid; the staff readings
 * of each linked point are LevelStationData rows (stationType 1 back, 0 front), and the per-front
 * results LevelMeasureData rows. Benchmarks are the project's base points, measure points the
 * levelMeasurePoint table, turning points LevelTemporaryPoint rows of station -1.
 */
public class LevelDataStore {
    /**
     * These values serve both as pointRole of a link row and as stationType of a reading; FRONT is
     * 0 for both.
     */
    private static final int BACK = 1;
    private static final int FRONT = 0;

    /**
     * Fetched per call, so the store always works on whichever database is current and holds no
     * state of its own.
     */
    private static DbManager db() {
        return DatabaseManager.getCurrentDb();
    }

    // ---------------------------------------------------------------- task

    public LevelTask getTask(String uuid) {
        return first(LevelTask.class, WhereBuilder.b("uuid", "=", uuid));
    }

    public boolean updateTask(LevelTask task) {
        return save(task);
    }

    public LevelGrade getLevelGrade(String errorUuid, int grade) {
        return first(LevelGrade.class, WhereBuilder.b("errorUuid", "=", errorUuid).and("grade", "=", grade));
    }

    // ---------------------------------------------------------------- points of a station

    /** Back candidates: the front points of the previous station first, then the benchmarks. */
    public List<LevelTemporaryPoint> getBasePoints(String taskUuid, int stationNumber, boolean isSingleTask, boolean isTypeTwo) {
        List<LevelTemporaryPoint> points = new ArrayList<>();
        // At the first station, or with isTypeTwo, only benchmarks are offered.
        if (stationNumber > 1 && !isTypeTwo) {
            for (LevelTemporaryPoint p : getStationPoints(taskUuid, stationNumber - 1)) {
                // asFound fills in the height found at the previous station for points that are
                // not benchmarks.
                points.add(asFound(p));
            }
        }
        points.addAll(benchmarks());
        return points;
    }

    /** Carries a single line on: a station without back point takes the only front point of the previous one. */
    public void prepareStation(String taskUuid, int stationNumber) {
        // Nothing happens at station 1 or when a back link already exists, so a chosen back point
        // is never replaced here.
        if (stationNumber <= 1 || link(taskUuid, stationNumber, BACK, null) != null) {
            return;
        }
        List<LevelTemporaryPoint> previous = getStationPoints(taskUuid, stationNumber - 1);
        // Only a lone front point is carried on; with none or several, no back link is made.
        if (previous.size() == 1) {
            // addLink builds a new row from the point, so the previous station's front link stays
            // as it is.
            addLink(taskUuid, stationNumber, BACK, asFound(previous.get(0)));
        }
    }

    public LevelTemporaryPoint getBasePoint(LevelTask task, int stationNumber) {
        return link(task.getUuid(), stationNumber, BACK, null);
    }

    public void saveBasePoint(LevelTask task, int stationNumber, LevelTemporaryPoint point) {
        // The old back link is deleted first, keeping at most one back point per station. The back
        // readings are not touched; bindBasePoint updates them.
        delete(LevelTemporaryPoint.class, station(task.getUuid(), stationNumber).and("pointRole", "=", BACK));
        addLink(task.getUuid(), stationNumber, BACK, point);
    }

    /** Points the back readings already taken at the station at the chosen back point. */
    public void bindBasePoint(String taskUuid, int stationNumber, String pointUuid) {
        LevelTemporaryPoint back = link(taskUuid, stationNumber, BACK, pointUuid);
        // Every back reading of the station is rewritten, in stationId order.
        List<LevelStationData> strips = all(LevelStationData.class, station(taskUuid, stationNumber).and("stationType", "=", BACK), "stationId");
        // Nothing changes when the given point is not this station's back link, or when the
        // database is unavailable (strips null).
        if (back == null || strips == null) {
            return;
        }
        for (LevelStationData strip : strips) {
            strip.setStationPointUuid(back.getPointUuid());
            strip.setStationPointName(back.getTemporaryName());
            // The height copied here is what getStationPointHeight returns for this reading
            // afterwards.
            strip.setStationPointHeight(back.getTemporaryHeight());
            save(strip);
        }
    }

    public void removeBasePoint(String taskUuid, int stationNumber, LevelTemporaryPoint point) {
        // Both the back link and all back readings of the station go; the front results
        // (LevelMeasureData) are kept.
        delete(LevelTemporaryPoint.class, station(taskUuid, stationNumber).and("pointRole", "=", BACK));
        delete(LevelStationData.class, station(taskUuid, stationNumber).and("stationType", "=", BACK));
    }

    /** The front point of the previous station measured on the main line. */
    public LevelTemporaryPoint getMainLinePoint(String taskUuid, int stationNumber) {
        // Looks among the previous station's front readings for the main-line flag.
        // saveMainStationData keeps at most one such flag per station.
        LevelStationData main = first(LevelStationData.class, station(taskUuid, stationNumber - 1)
                .and("stationType", "=", FRONT).and("pointMainOrBranch", "=", 1));
        // The link row is found by that reading's point uuid; if it is missing, asFound passes the
        // null through.
        return main == null ? null : asFound(link(taskUuid, stationNumber - 1, FRONT, main.getStationPointUuid()));
    }

    public int countMainLinePoints(String taskUuid, int stationNumber) {
        List<LevelStationData> main = all(LevelStationData.class, station(taskUuid, stationNumber)
                .and("stationType", "=", FRONT).and("pointMainOrBranch", "=", 1), "stationId");
        // Also 0 when the database is unavailable.
        return main == null ? 0 : main.size();
    }

    /** Front candidates: measure points, benchmarks and the task's turning points, less the back point. */
    public List<LevelTemporaryPoint> getCandidatePoints(String taskUuid, int stationNumber) {
        // The station's current back link, if any, is the point left out.
        return getCandidatePointsByBase(taskUuid, stationNumber, link(taskUuid, stationNumber, BACK, null));
    }

    public List<LevelTemporaryPoint> getCandidatePointsByBase(String taskUuid, int stationNumber, LevelTemporaryPoint basePoint) {
        List<LevelTemporaryPoint> points = new ArrayList<>();
        List<MeasurePoint> measurePoints = queryAllPoints();
        if (measurePoints != null) {
            for (MeasurePoint mp : measurePoints) {
                // Measure points enter with their mileage, height 0, benchmark id 0 and type 0.
                points.add(point(mp.getUuid(), mp.getSpName(), 0, mp.getSpMileage(), 0, 0));
            }
        }
        points.addAll(benchmarks());
        // Turning points live under station −1 and so are offered at every station of the task.
        List<LevelTemporaryPoint> turning = all(LevelTemporaryPoint.class, station(taskUuid, -1), "id");
        if (turning != null) {
            points.addAll(turning);
        }
        if (basePoint != null) {
            // Candidates are matched on uuid against the back link's pointUuid. The built points
            // hold the point's uuid in both fields, so this drops the back point.
            points.removeIf(p -> p.getUuid().equals(basePoint.getPointUuid()));
        }
        return points;
    }

    public List<LevelTemporaryPoint> getStationPoints(String taskUuid, int stationNumber) {
        // Front links only, in id (insertion) order. The result is never null.
        List<LevelTemporaryPoint> points = all(LevelTemporaryPoint.class, station(taskUuid, stationNumber).and("pointRole", "=", FRONT), "id");
        return points == null ? new ArrayList<>() : points;
    }

    /** Adds the points not yet on the station as its front points. */
    public void saveStationPoints(LevelTask task, int stationNumber, List<LevelTemporaryPoint> points) {
        for (LevelTemporaryPoint p : points) {
            // A point already linked as a front of this station is skipped, so repeated saves add
            // no duplicates.
            if (link(task.getUuid(), stationNumber, FRONT, p.getPointUuid()) == null) {
                addLink(task.getUuid(), stationNumber, FRONT, p);
            }
        }
    }

    /** Takes the point off the station with its readings and result. */
    public void deleteStationPoint(String taskUuid, int stationNumber, String pointUuid) {
        // All three deletes share the task, station and point-uuid keys. The readings delete
        // matches any stationType for that point.
        delete(LevelTemporaryPoint.class, station(taskUuid, stationNumber).and("pointRole", "=", FRONT).and("pointUuid", "=", pointUuid));
        delete(LevelStationData.class, station(taskUuid, stationNumber).and("stationPointUuid", "=", pointUuid));
        delete(LevelMeasureData.class, station(taskUuid, stationNumber).and("pointUuid", "=", pointUuid));
    }

    public LevelTemporaryPoint findTemporaryPoint(String taskUuid, String name) {
        // Searches only the task's turning points (station −1) by name; the first match is
        // returned.
        return first(LevelTemporaryPoint.class, station(taskUuid, -1).and("temporaryName", "=", name));
    }

    public boolean saveTemporaryPoint(LevelTemporaryPoint point) {
        return save(point);
    }

    // ---------------------------------------------------------------- readings and results

    public LevelStationData getStationData(String taskUuid, int stationNumber, String pointUuid) {
        // Any stationType matches; the first row the database returns is used.
        return first(LevelStationData.class, station(taskUuid, stationNumber).and("stationPointUuid", "=", pointUuid));
    }

    /** Saves readings; a front reading of a turning point is marked as such (station point type 2). */
    public boolean saveStationData(LevelStationData data) {
        // The link is looked up in the role matching the reading type; any stationType other than
        // 1 counts as front.
        LevelTemporaryPoint linked = link(data.getTaskUuid(), data.getStationNO(), data.getStationType() == BACK ? BACK : FRONT, data.getStationPointUuid());
        if (linked != null) {
            // The name is refreshed from the link. Without a link the data is saved as given.
            data.setStationPointName(linked.getTemporaryName());
            if (data.getStationType() == FRONT) {
                // A front reading becomes type 2 when its link is a turning point and 0 otherwise,
                // so a benchmark link (type 1) is stored as 0 here.
                data.setStationPointType(linked.getStationPointType() == 2 ? 2 : 0);
            }
        }
        return save(data);
    }

    /** Saves the front readings as the station's only main-line point. */
    public boolean saveMainStationData(LevelStationData data) {
        List<LevelStationData> fronts = all(LevelStationData.class, station(data.getTaskUuid(), data.getStationNO()).and("stationType", "=", FRONT), "stationId");
        if (fronts != null) {
            for (LevelStationData other : fronts) {
                // Every other front reading holding the main flag is cleared first, keeping one
                // main-line point per station.
                if (!other.getStationPointUuid().equals(data.getStationPointUuid()) && other.getPointMainOrBranch() == 1) {
                    other.setPointMainOrBranch(0);
                    save(other);
                }
            }
        }
        data.setPointMainOrBranch(1);
        // saveStationData then refreshes the name and type before the write.
        return saveStationData(data);
    }

    public boolean updateStationData(LevelStationData data) {
        return saveStationData(data);
    }

    public boolean hasStationData(String taskUuid, int stationNumber) {
        // True when the station has any reading, back or front. False also when the database is
        // unavailable.
        return first(LevelStationData.class, station(taskUuid, stationNumber)) != null;
    }

    public boolean hasTaskData(String taskUuid) {
        return first(LevelStationData.class, WhereBuilder.b("taskUuid", "=", taskUuid)) != null;
    }

    public boolean isPointRecorded(String taskUuid, int stationNumber, String pointUuid) {
        return getStationData(taskUuid, stationNumber, pointUuid) != null;
    }

    public void deleteStation(String taskUuid, int stationNumber) {
        delete(LevelTemporaryPoint.class, station(taskUuid, stationNumber));
        delete(LevelStationData.class, station(taskUuid, stationNumber));
        delete(LevelMeasureData.class, station(taskUuid, stationNumber));
    }

    public LevelMeasureData getMeasureData(String taskUuid, int stationNumber, String pointUuid) {
        return first(LevelMeasureData.class, station(taskUuid, stationNumber).and("pointUuid", "=", pointUuid));
    }

    /** The measure data of every point of the task, station by station. */
    public List<LevelMeasureData> getTaskMeasureData(String taskUuid) {
        // Ordered by station number only; within a station the order is whatever the database
        // returns. LevelMeasureCalc sums the earlier stations from this list.
        List<LevelMeasureData> list = all(LevelMeasureData.class, WhereBuilder.b("taskUuid", "=", taskUuid), "stationNO");
        return list == null ? new ArrayList<>() : list;
    }

    /** The latest result of the point in another task, for its settlement. */
    public LevelMeasureData getPreviousMeasureData(String taskUuid, String pointUuid) {
        DbManager db = db();
        if (db == null) {
            return null;
        }
        try {
            // orderBy(..., true) sorts descending by createTime, so findFirst gives the point's
            // latest result outside this task.
            return db.selector(LevelMeasureData.class).where("pointUuid", "=", pointUuid).and("taskUuid", "!=", taskUuid)
                    .orderBy("createTime", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean updateMeasureData(LevelMeasureData data) {
        return save(data);
    }

    public void deleteMeasureData(LevelStationData pointStation) {
        // Keyed by the reading's task, station and point uuid, the same keys getMeasureData uses.
        delete(LevelMeasureData.class, station(pointStation.getTaskUuid(), pointStation.getStationNO()).and("pointUuid", "=", pointStation.getStationPointUuid()));
    }

    // ---------------------------------------------------------------- adjustment

    public LevelStationData getStripData(String taskUuid, int stationNumber) {
        // The first back reading of the station, or null.
        return first(LevelStationData.class, station(taskUuid, stationNumber).and("stationType", "=", BACK));
    }

    /** The front readings of a station, less those of points marked as not to be adjusted. */
    public List<LevelStationData> getRodDataList(String taskUuid, int stationNumber) {
        return all(LevelStationData.class, station(taskUuid, stationNumber).and("stationType", "=", FRONT).and("stationPointStatus", "=", 0), "stationId");
    }

    public LevelTemporaryPoint getBackTemporaryPoint(LevelTask task, int stationNumber) {
        return link(task.getUuid(), stationNumber, BACK, null);
    }

    public LevelTemporaryPoint getFrontTemporaryPoint(LevelTask task, int stationNumber, LevelStationData rodData) {
        return link(task.getUuid(), stationNumber, FRONT, rodData.getStationPointUuid());
    }

    public BasePoint getBasePoint(String uuid) {
        return first(BasePoint.class, WhereBuilder.b("uuid", "=", uuid));
    }

    public LevelStationData getStationDataByPoint(String taskUuid, String pointUuid) {
        // The first front reading of the point anywhere in the task, whatever its station.
        return first(LevelStationData.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationType", "=", FRONT).and("stationPointUuid", "=", pointUuid));
    }

    public AdjustmentOverview getOverview(String taskUuid) {
        return first(AdjustmentOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
    }

    public boolean saveOverview(AdjustmentOverview overview) {
        // One overview per task: the old row is deleted before the new one is saved.
        deleteOverview(overview.getTaskUuid());
        return save(overview);
    }

    public void deleteOverview(String taskUuid) {
        delete(AdjustmentOverview.class, WhereBuilder.b("taskUuid", "=", taskUuid));
    }

    public boolean saveAdjustments(List<Adjustment> adjustments) {
        for (Adjustment a : adjustments) {
            // Stops at the first failed save; the rows saved before it stay in the database.
            if (!save(a)) {
                return false;
            }
        }
        return true;
    }

    public List<Adjustment> getAdjustments(String taskUuid) {
        return all(Adjustment.class, WhereBuilder.b("taskUuid", "=", taskUuid), "adjustmentId");
    }

    public void deleteAdjustments(String taskUuid) {
        delete(Adjustment.class, WhereBuilder.b("taskUuid", "=", taskUuid));
    }

    // ---------------------------------------------------------------- measure points

    public List<MeasurePoint> queryAllPoints() {
        return all(MeasurePoint.class, null, "id");
    }

    public List<MeasurePoint> queryPointsByName(String keyword) {
        // Substring match on spName, in id order; null when the database is unavailable.
        return all(MeasurePoint.class, WhereBuilder.b("spName", "LIKE", "%" + keyword + "%"), "id");
    }

    /** Saves the points, skipping names that already stand. */
    public boolean insertPoints(List<MeasurePoint> points) {
        // A null or empty list reports false.
        if (points == null || points.isEmpty()) {
            return false;
        }
        for (MeasurePoint p : points) {
            // A name already held by another uuid is skipped and counts as success. A failed save
            // stops the loop with false, and the points saved before it stay.
            if (first(MeasurePoint.class, WhereBuilder.b("spName", "=", p.getSpName()).and("uuid", "!=", p.getUuid())) == null && !save(p)) {
                return false;
            }
        }
        return true;
    }

    /** 1 deleted, 2 used by a station, 0 not deleted (as LevelPointActivity reads it). */
    public int deletePoint(MeasurePoint point) {
        // Any link row for the point, in any task or station, blocks the delete.
        if (first(LevelTemporaryPoint.class, WhereBuilder.b("pointUuid", "=", point.getUuid())) != null) {
            return 2;
        }
        // delete reports true once the statement runs, even when no row matched, so 1 means it ran
        // without error.
        return delete(MeasurePoint.class, WhereBuilder.b("uuid", "=", point.getUuid())) ? 1 : 0;
    }

    public boolean deletePoints(List<MeasurePoint> points) {
        boolean all = true;
        for (MeasurePoint p : points) {
            // Every point is tried. One that is in use or not deleted makes the result false, but
            // the loop goes on.
            all &= deletePoint(p) == 1;
        }
        return all;
    }

    // ---------------------------------------------------------------- helpers

    private List<LevelTemporaryPoint> benchmarks() {
        List<LevelTemporaryPoint> points = new ArrayList<>();
        // Base points with uploadState 3 are left out.
        List<BasePoint> basePoints = all(BasePoint.class, WhereBuilder.b("uploadState", "!=", 3), "id");
        if (basePoints != null) {
            for (BasePoint bp : basePoints) {
                // Benchmarks carry their height, their row id as temporaryId, which asFound and
                // LevelMeasureCalc test against 0, and type 1.
                points.add(point(bp.getUuid(), bp.getBpName(), bp.getBpH(), 0, bp.getId(), 1));
            }
        }
        return points;
    }

    /** A front point of no known height (not a benchmark) takes the elevation found for it at its station. */
    private LevelTemporaryPoint asFound(LevelTemporaryPoint p) {
        // Null passes through, and a benchmark keeps its own height. For other points, the height
        // is read from the point's reading at the link row's station, and p itself is changed.
        LevelStationData found = p == null || p.getTemporaryId() != 0 ? null : getStationData(p.getTaskUuid(), p.getStationNO(), p.getPointUuid());
        if (found != null) {
            p.setTemporaryHeight(found.getStationPointHeight());
        }
        return p;
    }

    /**
     * uuid and pointUuid both get the point's uuid, so one object serves as a candidate and as the
     * template of a link.
     */
    private static LevelTemporaryPoint point(String uuid, String name, double height, double mileage, int benchmarkId, int type) {
        LevelTemporaryPoint p = new LevelTemporaryPoint();
        p.setUuid(uuid);
        p.setPointUuid(uuid);
        p.setTemporaryName(name);
        p.setTemporaryHeight(height);
        p.setTemporaryMileage(mileage);
        p.setTemporaryId(benchmarkId);
        p.setStationPointType(type);
        return p;
    }

    private void addLink(String taskUuid, int stationNumber, int role, LevelTemporaryPoint p) {
        // A new row is built from p, so p's own id, task and station are not reused. The saved
        // row's uuid is the linked point's uuid.
        LevelTemporaryPoint link = point(p.getPointUuid(), p.getTemporaryName(), p.getTemporaryHeight(), p.getTemporaryMileage(), p.getTemporaryId(), p.getStationPointType());
        link.setTaskUuid(taskUuid);
        link.setStationNO(stationNumber);
        link.setPointRole(role);
        save(link);
    }

    private LevelTemporaryPoint link(String taskUuid, int stationNumber, int role, String pointUuid) {
        WhereBuilder where = station(taskUuid, stationNumber).and("pointRole", "=", role);
        // WhereBuilder.and adds to the same builder, so no reassignment is needed. Without a
        // pointUuid, the first link of that role is returned.
        if (pointUuid != null) {
            where.and("pointUuid", "=", pointUuid);
        }
        return first(LevelTemporaryPoint.class, where);
    }

    private static WhereBuilder station(String taskUuid, int stationNumber) {
        // Every station-scoped query starts from these two keys; station −1 holds the task's
        // turning points.
        return WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNO", "=", stationNumber);
    }

    /**
     * Null for no match, no database or a query error; callers cannot tell these apart.
     */
    private static <T> T first(Class<T> type, WhereBuilder where) {
        DbManager db = db();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(type).where(where).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null where selects the whole table. The result is null, not an empty list, when there is
     * no database or an error, so callers check for null.
     */
    private static <T> List<T> all(Class<T> type, WhereBuilder where, String orderBy) {
        DbManager db = db();
        if (db == null) {
            return null;
        }
        try {
            return where == null ? db.selector(type).orderBy(orderBy).findAll() : db.selector(type).where(where).orderBy(orderBy).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * saveOrUpdate inserts the entity or updates its existing row. A null entity or no database
     * gives false.
     */
    private static boolean save(Object entity) {
        DbManager db = db();
        if (db == null || entity == null) {
            return false;
        }
        try {
            db.saveOrUpdate(entity);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True once the delete runs without error, whether or not any row matched.
     */
    private static boolean delete(Class<?> type, WhereBuilder where) {
        DbManager db = db();
        if (db == null) {
            return false;
        }
        try {
            db.delete(type, where);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
