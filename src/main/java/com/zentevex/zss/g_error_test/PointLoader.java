/*
 * Reads points and stations from whatever database DatabaseManager.getCurrentDb() returns.
 * loadAllPoints converts base points and survey points into one list of Point, base points first,
 * and leaves out rows whose uploadState is 3. loadLatestStation returns a single Station chosen by
 * createTime. Both return null when no database is open or a DbException occurs. A null result
 * therefore means failure, while an empty list means no matching rows.
 */
package com.zentevex.zss.g_error_test;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.config.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 点数据加载器
 * 从当前数据库加载基本点、测量点以及最近的测站
 */
public class PointLoader {

    /**
     * 加载当前 Db 中 uploadState 不为 3 的基本点和测量点
     */
    public List<Point> loadAllPoints(){
        DbManager dbManager = DatabaseManager.getCurrentDb();
        // No current database gives null rather than an empty list.
        if (dbManager == null) return null;
        List<Point> points = new ArrayList<>();
        try {
            // In SQL, "uploadState != 3" also leaves out rows whose uploadState is NULL, not only
            // those equal to 3.
            List<BasePoint> basePoints = dbManager.selector(BasePoint.class)
                    .where("uploadState", "!=", 3)
                    .findAll();
            // findAll may yield null or an empty list; both simply add nothing.
            if (basePoints!=null&&!basePoints.isEmpty()){
                for (BasePoint basePoint:basePoints){
                    // Only name, uuid, X, Y and H are copied; any other Point field keeps its
                    // default.
                    Point point = new Point();
                    point.setPointName(basePoint.getBpName());
                    point.setPointUuid(basePoint.getUuid());
                    point.setPointX(basePoint.getBpX());
                    point.setPointY(basePoint.getBpY());
                    point.setPointH(basePoint.getBpH());
                    points.add(point);
                }
            }
            // Survey points are appended after base points with no check on uuid, so a uuid
            // present in both tables gives two entries.
            List<SurveyPoint> surveyPoints = dbManager.selector(SurveyPoint.class)
                    .where("uploadState", "!=", 3)
                    .findAll();
            if (surveyPoints!=null&&!surveyPoints.isEmpty()){
                for (SurveyPoint surveyPoint:surveyPoints){
                    Point point = new Point();
                    point.setPointName(surveyPoint.getSpName());
                    point.setPointUuid(surveyPoint.getUuid());
                    point.setPointX(surveyPoint.getSpX());
                    point.setPointY(surveyPoint.getSpY());
                    point.setPointH(surveyPoint.getSpH());
                    points.add(point);
                }
            }
            return points;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加载最近的一次测站信息
     */
    public Station loadLatestStation(){
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;
        try {
            // In xUtils, the true flag sorts createTime in descending order, so findFirst yields
            // the newest station, or null when the table is empty.
            return dbManager.selector(Station.class)
                    .orderBy("createTime", true)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
}
