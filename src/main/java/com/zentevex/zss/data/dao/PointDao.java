/*
 * Reads and writes the rows of a trigonometric levelling task in the current project database
 * through four static helpers. These fetch the database on every call and turn a missing database
 * or a printed DbException into null or false. Rows hang together by taskUuid, and readings and
 * adjustment rows also by stationUuid. saveStationPoints adds a station's points to the task.
 * getRawDataList supplies its readings, saveRawDataList stores them, computeAdjustment averages
 * them into rows and saveResults stores the adjustment. Removing stations or clearing a task also
 * drops the task's results.
 */
package com.zentevex.zss.data.dao;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.f_triangle.entity.TriResultPoint;
import com.zentevex.zss.f_triangle.entity.TriResultStation;
import com.zentevex.zss.f_triangle.entity.TriangleError;
import com.zentevex.zss.f_triangle.entity.TriangleForAdjustData;
import com.zentevex.zss.f_triangle.entity.TrianglePoint;
import com.zentevex.zss.f_triangle.entity.TriangleRawData;
import com.zentevex.zss.f_triangle.entity.TriangleStation;
import com.zentevex.zss.f_triangle.entity.TriangleTask;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Storage of the trigonometric levelling job: tasks, their points, stations, raw readings, the
 * station data handed to the adjustment and its results. Point types: 0 global control point,
 * 1 line control point (known height), 2 unknown point; raw data backFrontType 0 back, 1 front.
 */
public class PointDao {

    /**
     * Looked up on each call rather than held, so selecting another project redirects the next
     * query; it is null when no database is open.
     */
    private static DbManager db() {
        return DatabaseManager.getCurrentDb();
    }

    // ---------------------------------------------------------------- tasks

    public TriangleTask getTaskByUuid(String uuid) {
        // The first task with this uuid, or null when none matches or no database is open.
        return findFirst(TriangleTask.class, WhereBuilder.b("uuid", "=", uuid));
    }

    /**
     * Same lookup as getTaskByUuid, as is queryTask.
     */
    public TriangleTask findTask(String uuid) {
        return getTaskByUuid(uuid);
    }

    public TriangleTask queryTask(String uuid) {
        return getTaskByUuid(uuid);
    }

    /**
     * Like updateTask, a plain saveOrUpdate; false when no database is open, the task is null or
     * the write throws.
     */
    public boolean saveTriangleTask(TriangleTask task) {
        return saveOrUpdate(task);
    }

    public boolean updateTask(TriangleTask task) {
        return saveOrUpdate(task);
    }

    /** Removes every station, reading and result of the task (its points stay). */
    public void clearTaskData(TriangleTask task) {
        // The deletes run separately and their results are ignored, so one failing does not stop
        // the others; the task's points are left.
        WhereBuilder byTask = WhereBuilder.b("taskUuid", "=", task.getUuid());
        delete(TriangleStation.class, byTask);
        delete(TriangleRawData.class, byTask);
        delete(TriangleForAdjustData.class, byTask);
        deleteResults(task.getUuid());
    }

    /** True when the task has stations and every one of them has been measured and checked. */
    public boolean isTaskMeasured(TriangleTask task) {
        // No database (null) and no stations both read as not measured.
        List<TriangleStation> stations = queryStations(task.getUuid());
        if (stations == null || stations.isEmpty()) {
            return false;
        }
        for (TriangleStation station : stations) {
            // Any state other than 2 leaves the task unfinished.
            if (station.getStationState() != 2) {
                return false;
            }
        }
        return true;
    }

    public TriangleError getErrorByUuid(String uuid) {
        // A null or empty uuid returns null without a query.
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }
        return findFirst(TriangleError.class, WhereBuilder.b("uuid", "=", uuid));
    }

    public List<TriangleError> queryErrors() {
        // With no filter every error row is returned, in id order.
        return findAll(TriangleError.class, null, "id");
    }

    public boolean saveError(TriangleError error) {
        return saveOrUpdate(error);
    }

    public boolean deleteError(TriangleError error) {
        // Removes every row sharing the error's uuid.
        return delete(TriangleError.class, WhereBuilder.b("uuid", "=", error.getUuid()));
    }

    // ---------------------------------------------------------------- stations

    public List<TriangleStation> queryStations(String taskUuid) {
        // Ordered by stationNum, so callers walk the stations in number order.
        return findAll(TriangleStation.class, WhereBuilder.b("taskUuid", "=", taskUuid), "stationNum");
    }

    public TriangleStation getStationByNum(String taskUuid, int stationNum) {
        // The first station of the task with this number, or null.
        return findFirst(TriangleStation.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("stationNum", "=", stationNum));
    }

    public TriangleStation findStation(String uuid) {
        return findFirst(TriangleStation.class, WhereBuilder.b("uuid", "=", uuid));
    }

    public boolean saveOrUpdateStation(TriangleStation station) {
        return saveOrUpdate(station);
    }

    public boolean updateStation(TriangleStation station) {
        return saveOrUpdate(station);
    }

    /**
     * Makes sure the three points of the station stand in the task's point list, so that a global
     * control point picked for it becomes a point of the task.
     */
    public void saveStationPoints(TriangleStation station) {
        // Each call is skipped for an empty uuid or name and for a point the task already holds.
        // Repeated saves therefore add no duplicates and do not update an existing point's name or
        // height.
        addTaskPoint(station.getTaskUuid(), station.getPointStationUuid(), station.getPointStationName(), station.getPointStationH(), station.getPointStationType());
        addTaskPoint(station.getTaskUuid(), station.getPointBackUuid(), station.getPointBackName(), station.getPointBackH(), station.getPointBackType());
        addTaskPoint(station.getTaskUuid(), station.getPointFrontUuid(), station.getPointFrontName(), station.getPointFrontH(), station.getPointFrontType());
    }

    private void addTaskPoint(String taskUuid, String uuid, String name, double h, int type) {
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(name)) {
            return;
        }
        // Existence is keyed on task and uuid, so the same point can belong to several tasks.
        if (findFirst(TrianglePoint.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("uuid", "=", uuid)) != null) {
            return;
        }
        TrianglePoint point = new TrianglePoint();
        point.setUuid(uuid);
        point.setTaskUuid(taskUuid);
        point.setPointName(name);
        point.setPointH(h);
        point.setPointType(type);
        saveOrUpdate(point);
    }

    /**
     * Deletes the station, the partner station it is paired with (stationLR) and their readings;
     * the task's results go too. Returns the number of stations removed.
     */
    public int removeStation(TriangleStation station) {
        List<TriangleStation> removed = new ArrayList<>();
        removed.add(station);
        // A stationLR equal to the station's own number means it has no partner. Station 3 with
        // stationLR 4 removes stations 3 and 4 and returns 2; if station 4 is missing, only
        // station 3 goes and 1 is returned.
        if (station.getStationLR() != station.getStationNum()) {
            TriangleStation partner = getStationByNum(station.getTaskUuid(), station.getStationLR());
            if (partner != null) {
                removed.add(partner);
            }
        }
        for (TriangleStation s : removed) {
            // Readings and adjustment rows go before the station row they point to by stationUuid.
            delete(TriangleRawData.class, WhereBuilder.b("stationUuid", "=", s.getUuid()));
            delete(TriangleForAdjustData.class, WhereBuilder.b("stationUuid", "=", s.getUuid()));
            delete(TriangleStation.class, WhereBuilder.b("uuid", "=", s.getUuid()));
        }
        // Results hang on the whole task, so all of the task's results are dropped.
        deleteResults(station.getTaskUuid());
        return removed.size();
    }

    // ---------------------------------------------------------------- raw readings

    /**
     * The stored readings of one direction of the station, or, when none are stored yet, one empty
     * reading per survey round aimed at the back (0) or front (1) point.
     */
    public List<TriangleRawData> getRawDataList(int surveyNum, int backFrontType, TriangleStation station) {
        // Stored rows are returned as they are, even when their count differs from surveyNum; only
        // an empty or null result builds new ones.
        List<TriangleRawData> list = findAll(TriangleRawData.class, byDirection(station, backFrontType), "surveyNum");
        if (list != null && !list.isEmpty()) {
            return list;
        }
        list = new ArrayList<>();
        // The templates are not saved. surveyNum 3 gives rounds 1, 2 and 3; 0 or less gives an
        // empty list.
        for (int i = 1; i <= surveyNum; i++) {
            TriangleRawData data = new TriangleRawData();
            data.setStationUuid(station.getUuid());
            data.setTaskUuid(station.getTaskUuid());
            data.setStationNum(station.getStationNum());
            data.setSurveyNum(i);
            data.setBackFrontType(backFrontType);
            // 0 aims at the back point, any other value at the front point.
            if (backFrontType == 0) {
                data.setPointName(station.getPointBackName());
                data.setPointUuid(station.getPointBackUuid());
                data.setPointType(station.getPointBackType());
            } else {
                data.setPointName(station.getPointFrontName());
                data.setPointUuid(station.getPointFrontUuid());
                data.setPointType(station.getPointFrontType());
            }
            list.add(data);
        }
        return list;
    }

    public boolean hasRawData(TriangleStation station, int backFrontType) {
        return findFirst(TriangleRawData.class, byDirection(station, backFrontType)) != null;
    }

    public boolean deleteRawData(TriangleStation station, int backFrontType) {
        return delete(TriangleRawData.class, byDirection(station, backFrontType));
    }

    /**
     * Rows are inserted; readings already stored for the station stay unless deleteRawData removed
     * them first.
     */
    public boolean saveRawDataList(List<TriangleRawData> list) {
        DbManager db = db();
        if (db == null || list == null) {
            return false;
        }
        try {
            db.save(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Survey type 0 sights back and front; the other types sight the front only. */
    public boolean isStationMeasured(int surveyType, TriangleStation station) {
        // Survey type 0 needs both directions; any other type is judged on the front direction
        // alone.
        if (surveyType == 0 && !directionMeasured(station, 0)) {
            return false;
        }
        return directionMeasured(station, 1);
    }

    private boolean directionMeasured(TriangleStation station, int backFrontType) {
        List<TriangleRawData> list = findAll(TriangleRawData.class, byDirection(station, backFrontType), "surveyNum");
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (TriangleRawData data : list) {
            // A round whose absolute slope distance is exactly 0 counts as not read, and a
            // direction with no rows counts as unmeasured.
            if (data.getAbsSD() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Averages the rounds of each measured direction into one row for the adjustment: vertical
     * angle, slope and horizontal distance, and the height difference from the station point to
     * the target, SD·cos(V) + instrument height − prism height (both heights as the mean of their two
     * measurements).
     */
    public boolean computeAdjustment(int surveyType, TriangleStation station) {
        // The station's old rows are deleted first, so a rerun replaces them; they stay deleted
        // even when the method then returns false.
        delete(TriangleForAdjustData.class, WhereBuilder.b("stationUuid", "=", station.getUuid()));
        List<TriangleForAdjustData> rows = new ArrayList<>();
        // Survey type 0 loops over back (0) and front (1); other types loop over front alone.
        for (int type = surveyType == 0 ? 0 : 1; type <= 1; type++) {
            List<TriangleRawData> list = findAll(TriangleRawData.class, byDirection(station, type), "surveyNum");
            if (list == null || list.isEmpty()) {
                // One direction without readings stops the whole station, and nothing is saved.
                return false;
            }
            double v = 0, sd = 0, hd = 0;
            for (TriangleRawData data : list) {
                v += data.getAbsVAngle();
                sd += data.getAbsSD();
                hd += data.getAbsHD();
            }
            // Each sum becomes the mean over the rounds; slope distances 100.002 and 100.004
            // average to 100.003.
            v /= list.size();
            sd /= list.size();
            hd /= list.size();
            // Instrument heights 1.50 and 1.52 give 1.51; the prism mean is taken for this
            // direction's own target.
            double instrument = (station.getDeviceHeightOne() + station.getDeviceHeightTwo()) / 2;
            double prism = type == 0 ? (station.getPrismHBackOne() + station.getPrismHBackTwo()) / 2
                    : (station.getPrismHFrontOne() + station.getPrismHFrontTwo()) / 2;
            TriangleForAdjustData row = new TriangleForAdjustData();
            row.setStationUuid(station.getUuid());
            row.setTaskUuid(station.getTaskUuid());
            row.setStationNum(station.getStationNum());
            row.setBackFrontType(type);
            row.setPointStationName(station.getPointStationName());
            row.setPointStationUuid(station.getPointStationUuid());
            // The target's identity is read from the first round of the direction.
            row.setPointName(list.get(0).getPointName());
            row.setPointUuid(list.get(0).getPointUuid());
            row.setPointType(list.get(0).getPointType());
            row.setvAngle(v);
            row.setSlopeDistance(sd);
            row.setPlainDistance(hd);
            // Math.cos reads v in radians. SD 100 with v = π/2 gives 0, and with instrument 1.51
            // and prism 1.60 the height difference is −0.09.
            row.setHeightDiff(sd * Math.cos(v) + instrument - prism);
            rows.add(row);
        }
        // The database is checked only here, but without one the findAll calls above already
        // return null, which ends the method at the empty check.
        DbManager db = db();
        if (db == null) {
            return false;
        }
        try {
            db.save(rows);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    // ---------------------------------------------------------------- adjustment data and results

    public List<TriangleForAdjustData> queryAdjustData(String taskUuid) {
        // Every adjustment row of the task, in station order.
        return findAll(TriangleForAdjustData.class, WhereBuilder.b("taskUuid", "=", taskUuid), "stationNum");
    }

    public List<TriResultStation> queryStationResults(String taskUuid) {
        // Result rows come back in id order.
        return findAll(TriResultStation.class, WhereBuilder.b("taskUuid", "=", taskUuid), "id");
    }

    public List<TriResultPoint> queryPointResults(String taskUuid) {
        return findAll(TriResultPoint.class, WhereBuilder.b("taskUuid", "=", taskUuid), "id");
    }

    public void deleteResults(String taskUuid) {
        delete(TriResultStation.class, WhereBuilder.b("taskUuid", "=", taskUuid));
        delete(TriResultPoint.class, WhereBuilder.b("taskUuid", "=", taskUuid));
    }

    /**
     * Adjustment rows are written back one by one with saveOrUpdate, then station and point
     * results are inserted. Older results are not removed here, and a throw partway leaves the
     * earlier writes in place.
     */
    public boolean saveResults(List<TriangleForAdjustData> adjustData, List<TriResultStation> stations, List<TriResultPoint> points) {
        DbManager db = db();
        if (db == null) {
            return false;
        }
        try {
            for (TriangleForAdjustData row : adjustData) {
                db.saveOrUpdate(row);
            }
            db.save(stations);
            db.save(points);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    // ---------------------------------------------------------------- points

    /** True when no other point of the task (other than selfUuid) has this name. */
    public boolean isNameAvailable(String taskUuid, String name, String selfUuid) {
        // Names are matched exactly. A non-empty selfUuid leaves the edited point out; with an
        // empty one every point of the task counts. With no database open the answer is true.
        WhereBuilder where = WhereBuilder.b("taskUuid", "=", taskUuid).and("pointName", "=", name);
        if (!TextUtils.isEmpty(selfUuid)) {
            where.and("uuid", "!=", selfUuid);
        }
        return findFirst(TrianglePoint.class, where) == null;
    }

    public boolean insertPoint(TrianglePoint point) {
        return saveOrUpdate(point);
    }

    public boolean updatePoint(TrianglePoint point) {
        return saveOrUpdate(point);
    }

    public boolean deletePoint(TrianglePoint point) {
        // Matched by task and uuid, so the same uuid in another task stays.
        return delete(TrianglePoint.class, WhereBuilder.b("taskUuid", "=", point.getTaskUuid()).and("uuid", "=", point.getUuid()));
    }

    /** True when a station of the point's task stands on, or sights, the point. */
    public boolean isLinked(TrianglePoint point) {
        String uuid = point.getUuid();
        // The task condition is ANDed with a group that ORs the station, back and front uuids.
        return findFirst(TriangleStation.class, WhereBuilder.b("taskUuid", "=", point.getTaskUuid())
                .and(WhereBuilder.b("pointStationUuid", "=", uuid).or("pointBackUuid", "=", uuid).or("pointFrontUuid", "=", uuid))) != null;
    }

    public List<TrianglePoint> getControlPoints(String taskUuid, TriangleStation station, int stationTag) {
        // Line control points are exactly pointType 1.
        return markChosen(findAll(TrianglePoint.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("pointType", "=", 1), "id"), station, stationTag);
    }

    public List<TrianglePoint> getUnknownPoints(String taskUuid, TriangleStation station, int stationTag) {
        // Every pointType above 1 counts as unknown.
        return markChosen(findAll(TrianglePoint.class, WhereBuilder.b("taskUuid", "=", taskUuid).and("pointType", ">", 1), "id"), station, stationTag);
    }

    /** The project's control points (base points) as points of type 0. */
    public List<TrianglePoint> getGlobalPoints(TriangleStation station, int stationTag) {
        // Base points with uploadState 3 are left out. The TrianglePoint copies are built in
        // memory, carry no taskUuid and are not saved.
        List<BasePoint> basePoints = findAll(BasePoint.class, WhereBuilder.b("uploadState", "!=", 3), "id");
        List<TrianglePoint> points = new ArrayList<>();
        if (basePoints != null) {
            for (BasePoint basePoint : basePoints) {
                TrianglePoint point = new TrianglePoint();
                point.setUuid(basePoint.getUuid());
                point.setPointName(basePoint.getBpName());
                point.setPointH(basePoint.getBpH());
                point.setPointType(0);
                points.add(point);
            }
        }
        return markChosen(points, station, stationTag);
    }

    /** stationTag 1 is the station point, 2 the back point, 3 the front point. */
    private List<TrianglePoint> markChosen(List<TrianglePoint> points, TriangleStation station, int stationTag) {
        if (points == null || station == null) {
            return points;
        }
        // A stationTag outside 1 to 3 leaves no point chosen.
        String chosen = stationTag == 1 ? station.getPointStationUuid() : stationTag == 2 ? station.getPointBackUuid()
                : stationTag == 3 ? station.getPointFrontUuid() : null;
        for (TrianglePoint point : points) {
            // Each point's hadChoose is overwritten in place, so an earlier mark is cleared.
            point.setHadChoose(chosen != null && chosen.equals(point.getUuid()));
        }
        return points;
    }

    // ---------------------------------------------------------------- helpers

    private static WhereBuilder byDirection(TriangleStation station, int backFrontType) {
        // Selects one station's readings for one direction.
        return WhereBuilder.b("stationUuid", "=", station.getUuid()).and("backFrontType", "=", backFrontType);
    }

    /**
     * Null stands for no match, no database and a failed query alike, so callers cannot tell these
     * apart.
     */
    private static <T> T findFirst(Class<T> type, WhereBuilder where) {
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

    private static <T> List<T> findAll(Class<T> type, WhereBuilder where, String orderBy) {
        DbManager db = db();
        if (db == null) {
            return null;
        }
        try {
            if (where == null) {
                // A null where selects the whole table.
                return db.selector(type).orderBy(orderBy).findAll();
            }
            return db.selector(type).where(where).orderBy(orderBy).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean saveOrUpdate(Object entity) {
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
     * True means no exception was thrown, not that any row matched.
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
