/*
 * Reads survey points, base points, stations and memory point results from the database given by
 * DatabaseManager.getCurrentDb(), and merges the two point kinds into Point objects tagged 0 for
 * base points and 1 for survey points. Each method fetches the database itself, so the class keeps
 * no state and its calls need no order. Lookups return null, and writes return false, when no
 * database is available or xUtils throws a DbException. An empty list from the list builders means
 * the query ran but nothing qualified. applyMemoryResult copies a stored memory result's
 * coordinates onto its survey point.
 */
package com.zentevex.zss.config;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.other.Point;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class PointRepository {

    /**
     * Sorts stations by createTime descending (the true flag of xUtils orderBy) and takes the
     * first row, so the newest station comes back, or null when there are none.
     */
    public Station findLatestStation() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            return db.selector(Station.class)
                    .orderBy("createTime", true)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one list with survey points first, then base points, each group newest first. Rows in
     * uploadState 3 are skipped, and a point is kept only if some MemoryPointResult has its uuid
     * as pointUuid. Example: survey points S1 (with a result) and S2 (without) plus base point B1
     * (with a result) give [S1 type 1, B1 type 0].
     */
    public List<Point> findAllPoints() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        // Created before the queries so that a run with nothing qualifying returns an empty list,
        // leaving null for the failure paths.
        List<Point> result = new ArrayList<>();
        try {
            List<SurveyPoint> spList = db.selector(SurveyPoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("createTime", true)
                    .findAll();
            if (spList != null && !spList.isEmpty()) {
                for (SurveyPoint sp : spList) {
                    // One extra query per point; only whether a row exists matters, so findFirst
                    // is enough.
                    MemoryPointResult mpr = db.selector(MemoryPointResult.class)
                            .where(WhereBuilder.b("pointUuid", "=", sp.getUuid()))
                            .findFirst();
                    if (mpr != null) {
                        Point point = new Point();
                        point.setPointName(sp.getSpName());
                        point.setPointUuid(sp.getUuid());
                        point.setPointX(sp.getSpX());
                        point.setPointY(sp.getSpY());
                        point.setPointH(sp.getSpH());
                        // Survey points are tagged 1 and base points 0, the same pairing
                        // findPointsForStation uses.
                        point.setPointType(1);
                        result.add(point);
                    }
                }
            }
            List<BasePoint> bpList = db.selector(BasePoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("createTime", true)
                    .findAll();
            if (bpList != null && !bpList.isEmpty()) {
                for (BasePoint bp : bpList) {
                    MemoryPointResult mpr = db.selector(MemoryPointResult.class)
                            .where(WhereBuilder.b("pointUuid", "=", bp.getUuid()))
                            .findFirst();
                    if (mpr != null) {
                        Point point = new Point();
                        point.setPointName(bp.getBpName());
                        point.setPointUuid(bp.getUuid());
                        point.setPointX(bp.getBpX());
                        point.setPointY(bp.getBpY());
                        point.setPointH(bp.getBpH());
                        point.setPointType(0);
                        result.add(point);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            // A failure discards the points gathered so far and reports null instead of a partial
            // list.
            return null;
        }
        return result;
    }

    /**
     * Returns all memory results recorded for the uuid, newest first, with no uploadState filter;
     * a null or empty uuid gives null without a query.
     */
    public List<MemoryPointResult> findMemoryResults(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(uuid)) {
            return null;
        }
        try {
            return db.selector(MemoryPointResult.class)
                    .where(WhereBuilder.b("pointUuid", "=", uuid))
                    .orderBy("createTime", true)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lists base points other than the station's own base point, then survey points, each group
     * ascending by name and none in uploadState 3. Unlike findAllPoints, no memory result is
     * required, and the row id and comment are also copied.
     */
    public List<Point> findPointsForStation(Station station) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || station == null) {
            return null;
        }
        // A null or empty station base point uuid becomes an empty string, so the != condition
        // below is always built from a non-null value.
        String uuid = TextUtils.isEmpty(station.getStationBPUuid()) ? "" : station.getStationBPUuid();
        List<Point> result = new ArrayList<>();
        try {
            List<BasePoint> bpList = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("uuid", "!=", uuid))
                    .and("uploadState", "!=", 3)
                    .orderBy("bpName", false)
                    .findAll();
            if (bpList != null && !bpList.isEmpty()) {
                for (BasePoint bp : bpList) {
                    Point point = new Point();
                    point.setId(bp.getId());
                    point.setPointName(bp.getBpName());
                    point.setPointUuid(bp.getUuid());
                    point.setPointX(bp.getBpX());
                    point.setPointY(bp.getBpY());
                    point.setPointH(bp.getBpH());
                    point.setComment(bp.getComment());
                    point.setPointType(0);
                    result.add(point);
                }
            }
            List<SurveyPoint> spList = db.selector(SurveyPoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("spName", false)
                    .findAll();
            if (spList != null && !spList.isEmpty()) {
                for (SurveyPoint sp : spList) {
                    Point point = new Point();
                    point.setId(sp.getId());
                    point.setPointName(sp.getSpName());
                    point.setPointUuid(sp.getUuid());
                    point.setPointX(sp.getSpX());
                    point.setPointY(sp.getSpY());
                    point.setPointH(sp.getSpH());
                    point.setComment(sp.getComment());
                    point.setPointType(1);
                    result.add(point);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * memoryResult must not be null, since its point uuid is read without a check. The result's X,
     * Y and H overwrite the matching survey point. True also comes back when no survey point
     * matches and nothing changes, so true only means no DbException occurred.
     */
    public boolean applyMemoryResult(MemoryPointResult memoryResult) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            SurveyPoint surveyPoint = db.selector(SurveyPoint.class)
                    .where(WhereBuilder.b("uuid", "=", memoryResult.getPointUuid()))
                    .findFirst();
            if (surveyPoint != null) {
                surveyPoint.setSpX(memoryResult.getResultX());
                surveyPoint.setSpY(memoryResult.getResultY());
                surveyPoint.setSpH(memoryResult.getResultH());
                db.saveOrUpdate(surveyPoint);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * saveOrUpdate inserts the row, or updates the existing row with the same id.
     */
    public boolean saveMemoryResult(MemoryPointResult memoryResult) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(memoryResult);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveSurveyPoint(SurveyPoint surveyPoint) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(surveyPoint);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

}
