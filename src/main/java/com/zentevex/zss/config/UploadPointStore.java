/*
 * Tracks the upload lifecycle of base points, survey points, loft survey files and loft survey
 * points through the uploadState column. Most listing and search methods skip rows in state 3.
 * After an upload, the mark methods delete rows in state 0 and set all others to 3.
 * clearUploadedRecords later deletes state-3 loft rows and moves the remaining loft rows to 1.
 * Name checks, saves and a guarded base point delete complete the set. Each database access begins
 * with openDb; when that gives null or xUtils throws a DbException, the method returns null, false
 * or 0, or does nothing.
 */
package com.zentevex.zss.config;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class UploadPointStore {

    /**
     * Refreshed by every openDb call; the methods use the handle openDb returns.
     */
    DbManager dbManager;

    private DbManager openDb() {
        dbManager = DatabaseManager.getCurrentDb();
        return dbManager;
    }

    /**
     * Order matters: state-3 rows are deleted first, so the later updates reach only the remaining
     * rows. Example: loft points in states 0, 2 and 3 end as two rows in state 1. A DbException in
     * an update returns false, with the deletes already made.
     */
    public boolean clearUploadedRecords() {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }
        try {
            db.delete(LoftSurveyFile.class, WhereBuilder.b("uploadState", "=", 3));
            db.delete(LoftSurveyPoint.class, WhereBuilder.b("uploadState", "=", 3));
            db.update(LoftSurveyFile.class,
                    WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1));
            db.update(LoftSurveyPoint.class,
                    WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * bp must not be null. A point in state 0 is deleted outright; any other state is set to 3 and
     * updated. Returns 1 on success and 0 when there is no database or the write fails.
     */
    public int markBasePointUploaded(BasePoint bp) {
        DbManager db = openDb();
        if (db == null) {
            return 0;
        }
        try {
            if (bp.getUploadState() == 0) {
                db.delete(bp);
            } else {
                bp.setUploadState(3);
                db.update(bp);
            }
            return 1;
        } catch (DbException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A file in state 0 is deleted together with every loft point whose loftFileUuid matches it.
     * Otherwise only the file moves to state 3, and its points keep their state.
     */
    public boolean markLoftFileUploaded(LoftSurveyFile surveyFile) {
        DbManager db = openDb();
        if (db == null || surveyFile == null) {
            return false;
        }
        try {
            if (surveyFile.getUploadState() == 0) {
                db.delete(surveyFile);
                db.delete(LoftSurveyPoint.class, WhereBuilder.b("loftFileUuid", "=", surveyFile.getUuid()));
            } else {
                surveyFile.setUploadState(3);
                db.saveOrUpdate(surveyFile);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same rule as markBasePointUploaded: state 0 deletes the loft point, and any other state
     * becomes 3; returns 1 or 0.
     */
    public int markLoftPointUploaded(LoftSurveyPoint lsp) {
        DbManager db = openDb();
        if (db == null) {
            return 0;
        }
        try {
            if (lsp.getUploadState() == 0) {
                db.delete(lsp);
            } else {
                lsp.setUploadState(3);
                db.update(lsp);
            }
            return 1;
        } catch (DbException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Survey point version of the same rule; sp must not be null.
     */
    public int markSurveyPointUploaded(SurveyPoint sp) {
        DbManager db = openDb();
        if (db == null) {
            return 0;
        }
        try {
            if (sp.getUploadState() == 0) {
                db.delete(sp);
            } else {
                sp.setUploadState(3);
                db.update(sp);
            }
            return 1;
        } catch (DbException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Deletes all loft file and loft point rows regardless of state. An exception after the first
     * delete leaves the files gone and the points in place, and the caller is not told.
     */
    public void clearLoftData() {
        DbManager db = openDb();
        if (db == null) {
            return;
        }
        try {
            db.delete(LoftSurveyFile.class);
            db.delete(LoftSurveyPoint.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the per-item rule to each element in order; list must not be null. A DbException
     * stops the loop, so earlier elements stay changed, later ones are untouched, and false is
     * returned.
     */
    public boolean markBasePointsUploaded(List<BasePoint> list) {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }
        try {
            for (BasePoint bp : list) {
                if (bp.getUploadState() == 0) {
                    db.delete(bp);
                    continue;
                }
                bp.setUploadState(3);
                db.update(bp);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Loft point version of the same loop, with the same partial progress on failure.
     */
    public boolean markLoftPointsUploaded(List<LoftSurveyPoint> list) {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }
        try {
            for (LoftSurveyPoint lsp : list) {
                if (lsp.getUploadState() == 0) {
                    db.delete(lsp);
                    continue;
                }
                lsp.setUploadState(3);
                db.update(lsp);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean markSurveyPointsUploaded(List<SurveyPoint> list) {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }
        try {
            for (SurveyPoint sp : list) {
                if (sp.getUploadState() == 0) {
                    db.delete(sp);
                    continue;
                }
                sp.setUploadState(3);
                db.update(sp);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when no other point in the same loft file uses pointName, leaving out the point with
     * pointUuid and those in state 3. False also comes back when there is no database or the query
     * fails, so false does not prove a duplicate. Example: renaming point P to its current name
     * passes, because P's own uuid is excluded.
     */
    public boolean isLoftPointNameAvailable(String fileUuid, String pointName, String pointUuid) {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }
        try {
            LoftSurveyPoint lsp = db.selector(LoftSurveyPoint.class)
                    .where(WhereBuilder.b("loftFileUuid", "=", fileUuid))
                    .and(WhereBuilder.b("spName", "=", pointName).and(WhereBuilder.b("uuid", "!=", pointUuid))
                            .and("uploadState", "!=", 3))
                    .findFirst();
            return lsp == null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks the name across all survey points not in state 3, with no uuid exclusion. A point
     * that already has this name therefore makes it unavailable, even for itself.
     */
    public boolean isSurveyPointNameAvailable(String pointName) {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }
        try {
            SurveyPoint sp = db.selector(SurveyPoint.class)
                    .where(WhereBuilder.b("spName", "=", pointName)
                            .and("uploadState", "!=", 3))
                    .findFirst();
            return sp == null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<BasePoint> findUnuploadedBasePoints() {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(BasePoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("bpName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Ascending createTime puts the oldest file first.
     */
    public List<LoftSurveyFile> findUnuploadedLoftFiles() {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(LoftSurveyFile.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("createTime", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<LoftSurveyPoint> findUnuploadedLoftPoints(String fileUuid) {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(LoftSurveyPoint.class)
                    .where(WhereBuilder.b("loftFileUuid", "=", fileUuid))
                    .and("uploadState", "!=", 3)
                    .orderBy("spName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<SurveyPoint> findUnuploadedSurveyPoints() {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(SurveyPoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("spName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * filter is wrapped in % on both sides for a SQL LIKE substring match; results exclude state 3
     * and ascend by name.
     */
    public List<BasePoint> searchBasePoints(String filter) {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(BasePoint.class)
                    .where(WhereBuilder.b("bpName", "like", "%" + filter + "%")
                            .and("uploadState", "!=", 3))
                    .orderBy("bpName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The name filter is added to the loftFileUuid condition, so only points of that file are
     * returned.
     */
    public List<LoftSurveyPoint> searchLoftPoints(String fileUuid, String filter) {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(LoftSurveyPoint.class)
                    .where(WhereBuilder.b("loftFileUuid", "=", fileUuid))
                    .and(WhereBuilder.b("spName", "like", "%" + filter + "%")
                            .and("uploadState", "!=", 3))
                    .orderBy("spName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<SurveyPoint> searchSurveyPoints(String filter) {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(SurveyPoint.class)
                    .where(WhereBuilder.b("spName", "like", "%" + filter + "%")
                            .and("uploadState", "!=", 3))
                    .orderBy("spName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the other lists, this one keeps rows whose state is not 1, so state-3 rows are
     * included. Each file has its loft points attached through setLoftSurveyPointList, using the
     * same state filter and one query per file. Null comes back both when no file qualifies and on
     * failure, never an empty list.
     */
    public List<LoftSurveyFile> findUnuploadedLoftFilesWithPoints() {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            List<LoftSurveyFile> loftSurveyFiles = db.selector(LoftSurveyFile.class)
                    .where("uploadState", "!=", 1)
                    .findAll();
            if (loftSurveyFiles != null && !loftSurveyFiles.isEmpty()) {
                for (LoftSurveyFile loftFile : loftSurveyFiles) {
                    List<LoftSurveyPoint> loftSurveyPoints = db.selector(LoftSurveyPoint.class)
                            .where(WhereBuilder.b("loftFileUuid", "=", loftFile.getUuid()))
                            .and("uploadState", "!=", 1)
                            .findAll();
                    loftFile.setLoftSurveyPointList(loftSurveyPoints);
                }
                return loftSurveyFiles;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean saveBasePoints(List<BasePoint> list) {
        DbManager db = openDb();
        if (db == null || list == null) {
            return false;
        }
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empty lists are rejected. The files are saved first, then each file's attached point list,
     * skipping files that have none. A failure partway keeps whatever was already written.
     */
    public boolean saveLoftFiles(List<LoftSurveyFile> list) {
        DbManager db = openDb();
        if (db == null || list == null || list.isEmpty()) {
            return false;
        }
        try {
            db.saveOrUpdate(list);
            for (LoftSurveyFile lsf : list) {
                List<LoftSurveyPoint> points = lsf.getLoftSurveyPointList();
                if (points != null && !points.isEmpty()) {
                    db.saveOrUpdate(points);
                }
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveLoftFile(LoftSurveyFile loftSurveyFile) {
        DbManager db = openDb();
        if (db == null || loftSurveyFile == null) {
            return false;
        }
        try {
            db.saveOrUpdate(loftSurveyFile);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveLoftPoint(LoftSurveyPoint point) {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(point);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveLoftPoints(List<LoftSurveyPoint> list) {
        DbManager db = openDb();
        if (db == null || list == null) {
            return false;
        }
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveSurveyPoint(SurveyPoint point) {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(point);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveSurveyPoints(List<SurveyPoint> list) {
        DbManager db = openDb();
        if (db == null || list == null) {
            return false;
        }
        try {
            db.saveOrUpdate(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Marks the base point deleted (uploadState 3, removed for good once the deletion is
     * uploaded). Returns 1 when done, 2 when the latest station stands on or was oriented to the
     * point, 0 on failure.
     */
    public int deleteBasePoint(BasePoint point) {
        DbManager db = openDb();
        if (db == null || point == null) {
            return 0;
        }
        try {
            // Only the newest station by createTime is checked, so older stations that reference
            // the point do not block the change.
            Station station = db.selector(Station.class).orderBy("createTime", true).findFirst();
            // Code 2 is returned when the point is the station's base point, or when
            // getStationAllBPUuid contains its uuid; point.getUuid() must not be null.
            if (station != null && (point.getUuid().equals(station.getStationBPUuid())
                    || (station.getStationAllBPUuid() != null
                    && station.getStationAllBPUuid().contains(point.getUuid())))) {
                return 2;
            }
            // The state is written by uuid through a column update, so the passed object's own
            // uploadState field is left unchanged in memory.
            db.update(BasePoint.class, WhereBuilder.b("uuid", "=", point.getUuid()),
                    new KeyValue("uploadState", 3));
            return 1;
        } catch (DbException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Marks the base points deleted (uploadState 3); false when one of them could not be.
     */
    public boolean deleteBasePoints(List<BasePoint> list) {
        if (list == null) {
            return false;
        }
        boolean done = true;
        for (BasePoint point : list) {
            // The non-short-circuit &= still calls deleteBasePoint for each point after a failure.
            // Example: results 1, 2, 1 leave done as true, false, false, and the third point is
            // still marked.
            done &= deleteBasePoint(point) == 1;
        }
        return done;
    }

    /**
     * The points of a loft file not marked 3, whose name contains the filter when one is given,
     * ordered by name or else in the order they were made.
     */
    public List<LoftSurveyPoint> findLoftPoints(String fileUuid, String filter, boolean sortByName) {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            // and() extends this builder in place, so the optional name condition is joined to the
            // file and state conditions.
            WhereBuilder where = WhereBuilder.b("loftFileUuid", "=", fileUuid).and("uploadState", "!=", 3);
            if (filter != null && !filter.isEmpty()) {
                where.and("spName", "like", "%" + filter + "%");
            }
            // sortByName gives ascending spName; otherwise rows come in ascending createTime.
            return db.selector(LoftSurveyPoint.class).where(where)
                    .orderBy(sortByName ? "spName" : "createTime", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

}
