package com.zentevex.zss.config;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.other.Point;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * uploadState values used here: 1 marks uploaded, 3 marks deleted pending sync, 2 pending retry.
 * Every method returns null or false when no current database is open.
 */
public class PointDao {
    /**
     * delete uploaded(state=1) memory point results
     */
    public void deleteUploadedMemoryPoints() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            // Only memory points already marked uploaded are removed.
            dbManager.delete(MemoryPointResult.class,
                    WhereBuilder.b("uploadState", "=", 1));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * get base points whose state is not 3, ordered by name
     *
     * @return base points got
     */
    public List<BasePoint> getPendingBasePoints() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            // State 3 rows are excluded so points marked for deletion are not shown.
            List<BasePoint> basePoints = dbManager.selector(BasePoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("bpName", false)
                    .findAll();
            return basePoints;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * get all base points and survey points as one list
     *
     * @return point merges
     */
    public List<Point> getAllPoints() {
        // Always returns a list, empty when there is no database or no points; base points come
        // first, then survey points.
        List<Point> pointList = new ArrayList<>();

        // base points
        List<BasePoint> baseList = getPendingBasePoints();
        if (baseList != null && !baseList.isEmpty()) {
            for (BasePoint basePoint : baseList) {
                Point point = new Point();
                point.setPointName(basePoint.getBpName());
                point.setPointX(basePoint.getBpX());
                point.setPointY(basePoint.getBpY());
                point.setPointH(basePoint.getBpH());
                pointList.add(point);
            }
        }

        // survey points
        List<SurveyPoint> surveyList = getPendingSurveyPoints();
        if (surveyList != null && !surveyList.isEmpty()) {
            for (SurveyPoint surveyPoint : surveyList) {
                Point point = new Point();
                point.setPointName(surveyPoint.getSpName());
                point.setPointX(surveyPoint.getSpX());
                point.setPointY(surveyPoint.getSpY());
                point.setPointH(surveyPoint.getSpH());
                pointList.add(point);
            }
        }

        return pointList;
    }

    /**
     * get survey points whose state is not 3, ordered by name
     *
     * @return survey points got
     */
    public List<SurveyPoint> getPendingSurveyPoints() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        List<SurveyPoint> pointList = null;
        try {
            pointList = dbManager.selector(SurveyPoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("spName", false)
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }
        return pointList;
    }

    /**
     * find base point by name
     *
     * @param bpName base point name
     * @return base point result
     */
    public BasePoint findBasePointByName(String bpName) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;

        try {
            // A null bpName matches no rows, since SQL equality with NULL is never true.
            BasePoint bp = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("bpName", "=", bpName)
                            .and("uploadState", "!=", 3))
                    .findFirst();
            return bp;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * find base points not uploaded
     *
     * @return base points to upload
     */
    public List<BasePoint> findBasePointsToUpload() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;

        try {
            // Anything not in state 1, including state 3 deletions, is sent.
            List<BasePoint> points = db.selector(BasePoint.class)
                    .where(WhereBuilder.b("uploadState", "!=", 1))
                    .findAll();
            return points;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * find memory points not uploaded
     *
     * @return memory points to upload
     */
    public List<MemoryPointResult> findMemoryPointsToUpload() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;

        try {
            List<MemoryPointResult> points = db.selector(MemoryPointResult.class)
                    .where(WhereBuilder.b("uploadState", "!=", 1))
                    .findAll();
            return points;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * find survey points not uploaded
     *
     * @return survey points to upload
     */
    public List<SurveyPoint> findSurveyPointsToUpload() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;

        try {
            List<SurveyPoint> points = db.selector(SurveyPoint.class)
                    .where(WhereBuilder.b("uploadState", "!=", 1))
                    .findAll();
            return points;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * get the most recently created station
     *
     * @return latest station by create time
     */
    public Station findFirstStation() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;

        try {
            Station station = db.selector(Station.class)
                    .orderBy("createTime", true)
                    .findFirst();
            return station;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * get base points with state 3 or state 2
     *
     * @return base point result list(or state=3，or state=2)
     */
    public List<BasePoint> findBasePointsPendingRetry() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        List<BasePoint> pointList = null;
        try {
            // Both states are included, so this set overlaps getPendingBasePoints only on state 2.
            pointList = dbManager.selector(BasePoint.class)
                    .where("uploadState", "=", 3)
                    .or("uploadState", "=", 2)
                    .orderBy("bpName", false)
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }
        return pointList;
    }

    /**
     * get survey points with state 3 or state 2
     *
     * @return survey point result list(or state=3，or state=2)
     */
    public List<SurveyPoint> findSurveyPointsPendingRetry() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        List<SurveyPoint> pointList = null;
        try {
            pointList = dbManager.selector(SurveyPoint.class)
                    .where("uploadState", "=", 3)
                    .or("uploadState", "=", 2)
                    .orderBy("spName", false)
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }
        return pointList;
    }

    /**
     * save base points as uploaded, matched by uuid;
     * points with dataStatus 0 are deleted instead
     *
     * @param basePointList base points to save
     */
    public void saveBasePoints(List<BasePoint> basePointList) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || basePointList == null)
            return;

        try {
            // An exception stops the loop, so points after a failing one are left unsaved.
            for (BasePoint basePoint : basePointList) {
                //dataStatus 0: delete it in local
                if(basePoint.getDataStatus() == 0){
                    dbManager.delete(BasePoint.class, WhereBuilder.b("uuid", "=", basePoint.getUuid()));
                    continue;
                }

                basePoint.setUploadState(1);
                BasePoint localPoint = dbManager.selector(BasePoint.class)
                        .where(WhereBuilder.b("uuid", "=", basePoint.getUuid()))
                        .findFirst();
                if (localPoint == null) {
                    dbManager.saveOrUpdate(basePoint);
                }
                else {
                    // Reusing the local id makes saveOrUpdate overwrite the existing row instead
                    // of inserting a duplicate with the same uuid.
                    basePoint.setId(localPoint.getId());
                    dbManager.saveOrUpdate(basePoint);
                }
            }
        }
        catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * save memory points as uploaded, matched by uuid
     *
     * @param memoryPointList memory points to save
     */
    public void saveMemoryPoints(List<MemoryPointResult> memoryPointList) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || memoryPointList == null)
            return;

        try {
            // Memory points have no dataStatus delete path; every entry is stored as uploaded.
            for (MemoryPointResult memoryPoint : memoryPointList) {

                memoryPoint.setUploadState(1);
                MemoryPointResult localPoint = dbManager.selector(MemoryPointResult.class)
                        .where(WhereBuilder.b("uuid", "=", memoryPoint.getUuid()))
                        .findFirst();
                if (localPoint == null) {
                    dbManager.saveOrUpdate(memoryPoint);
                }
                else {
                    memoryPoint.setId(localPoint.getId());
                    dbManager.saveOrUpdate(memoryPoint);
                }
            }
        }
        catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * save survey points as uploaded, matched by uuid;
     * points with dataStatus 0 are deleted instead
     *
     * @param surveyPointList survey points to save
     */
    public void saveSurveyPoints(List<SurveyPoint> surveyPointList) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || surveyPointList == null)
            return;

        try {
            for (SurveyPoint surveyPoint : surveyPointList) {

                //dataStatus 0: delete it in local
                if(surveyPoint.getDataStatus() == 0){
                    dbManager.delete(SurveyPoint.class, WhereBuilder.b("uuid", "=", surveyPoint.getUuid()));
                    continue;
                }

                surveyPoint.setUploadState(1);
                SurveyPoint localPoint = dbManager.selector(SurveyPoint.class)
                        .where(WhereBuilder.b("uuid", "=", surveyPoint.getUuid()))
                        .findFirst();
                if (localPoint == null) {
                    dbManager.saveOrUpdate(surveyPoint);
                }
                else {
                    surveyPoint.setId(localPoint.getId());
                    dbManager.saveOrUpdate(surveyPoint);
                }
            }
        }
        catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * save or update a base point
     *
     * @param bp base point result
     * @return whether it has been saved successfully
     */
    public boolean saveBasePoint(BasePoint bp) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // Returns true whether the row was inserted or updated.
            dbManager.saveOrUpdate(bp);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * purge the base points state=3,
     * then mark the remaining ones as state=1
     *
     * @return whether purge base points result
     */
    public boolean purgeBasePoints() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            List<BasePoint> basePointList = dbManager.selector(BasePoint.class)
                    .where(WhereBuilder.b("uploadState", "=", 3))
                    .findAll();
            // The delete and update are not in one transaction; if the update fails the deleted
            // rows stay deleted while the method returns false.
            dbManager.delete(basePointList);

            // After the purge every remaining base point is state 1.
            dbManager.update(BasePoint.class, WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * mark UploadState = 1 for memory points
     *
     * @return whether mark memory points result
     */
    public boolean markMemoryPointsUploaded() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.update(MemoryPointResult.class, WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * purge the survey points state=3,
     * then mark the remaining ones as state=1
     *
     * @return whether purge survey points result
     */
    public boolean purgeSurveyPoints() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            List<SurveyPoint> surveyPointList = dbManager.selector(SurveyPoint.class)
                    .where(WhereBuilder.b("uploadState", "=", 3))
                    .findAll();
            dbManager.delete(surveyPointList);
            // Same order as for base points: remove state 3 rows first so they are not marked
            // uploaded.
            dbManager.update(SurveyPoint.class, WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
