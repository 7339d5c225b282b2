/*
 * Reads the newest station and the base and survey points listed alongside it, and saves stations,
 * using the database from DatabaseManager.getCurrentDb(). Every method goes through openDb, which
 * refreshes the package-visible dbManager field on each call. Each method returns null or false
 * when no database exists or xUtils throws a DbException.
 */
package com.zentevex.zss.config;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class StationStore {

    /**
     * Overwritten on each openDb call; the methods work on the value openDb returns.
     */
    DbManager dbManager;

    private DbManager openDb() {
        dbManager = DatabaseManager.getCurrentDb();
        return dbManager;
    }

    public Station findLatestStation() {
        DbManager db = openDb();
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
     * Returns base points whose uuid differs from excludedUuid and whose uploadState is not 3,
     * ascending by name. excludedUuid is passed through as given, whereas findPointsForStation
     * replaces a missing uuid with an empty string.
     */
    public List<BasePoint> findOtherBasePoints(String excludedUuid) {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(BasePoint.class)
                    .where(WhereBuilder.b("uuid", "!=", excludedUuid))
                    .and("uploadState", "!=", 3)
                    .orderBy("bpName", false)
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
     * Because names sort ascending, findFirst returns the base point whose name comes first among
     * those not in state 3, or null when there is none.
     */
    public BasePoint findFirstUnuploadedBasePoint() {
        DbManager db = openDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(BasePoint.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("bpName", false)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveStation(Station station) {
        DbManager db = openDb();
        if (db == null) {
            return false;
        }

        try {
            db.saveOrUpdate(station);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

}
