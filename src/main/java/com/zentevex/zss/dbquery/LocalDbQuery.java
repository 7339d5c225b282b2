/*
 * Reads survey data from the current xUtils database and reshapes it for tool screens and the
 * alignment calculators. Every query method first asks DatabaseManager for the current DbManager.
 * It returns null if there is none or if the query throws DbException, so callers must treat null
 * apart from an empty result. Point queries turn BasePoint, SurveyPoint and TPoint rows into the
 * common ToolPoint shape. Each to*Models method calls the matching find* method and wraps every
 * row in a BrokenModel, Hmodel or XYmodel, keeping the order the query sorted them in. No state is
 * kept between calls.
 */
package com.zentevex.zss.dbquery;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.j_tools.entity.ToolPoint;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 数据库查询工具类
 */
public class LocalDbQuery {

    /**
     * 按类型查询点位
     *
     * @param type
     * @return
     */
    public List<ToolPoint> loadPointsByType(int type) {

        // Without an open database the method returns null rather than an empty list.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // Collects results from whichever branch runs; a type other than 0, 1 or 2, or a table
            // with no matching rows, leaves this list empty rather than null.
            List<ToolPoint> list = new ArrayList<>();
            // Type 0 reads BasePoint, 1 SurveyPoint and 2 TPoint. The first two drop rows whose
            // uploadState is 3, while the TPoint branch filters only on pointType equal to 1.
            // orderBy with false sorts ascending by name, so "A1" comes before "B2".
            if (type == 0) {
                // 查询BasePoint
                List<BasePoint> lists = db.selector(BasePoint.class)
                        .where("uploadState", "!=", 3)
                        .orderBy("bpName", false)
                        .findAll();
                // findAll may give null as well as an empty list, so both are checked before
                // copying.
                if (lists != null && !lists.isEmpty()) {
                    for (BasePoint bpi : lists) {
                        // Each row gets its own ToolPoint holding its name and X, Y, H values.
                        ToolPoint data = new ToolPoint();
                        data.setPointName(bpi.getBpName());
                        data.setPointX(bpi.getBpX());
                        data.setPointY(bpi.getBpY());
                        data.setPointH(bpi.getBpH());
                        list.add(data);
                    }
                }
            } else if (type == 1) {
                // 查询SurveyPoint
                List<SurveyPoint> listConver = db.selector(SurveyPoint.class)
                        .where("uploadState", "!=", 3)
                        .orderBy("spName", false)
                        .findAll();
                if (listConver != null && !listConver.isEmpty()) {
                    for (SurveyPoint spi : listConver) {
                        ToolPoint data = new ToolPoint();
                        data.setPointName(spi.getSpName());
                        data.setPointX(spi.getSpX());
                        data.setPointY(spi.getSpY());
                        data.setPointH(spi.getSpH());
                        list.add(data);
                    }
                }
            } else if (type == 2) {
                // 查询pointType为1的TPoint
                List<TPoint> listFree = db.selector(TPoint.class)
                        .where(WhereBuilder.b("pointType", "=", 1))
                        .orderBy("pointName", false)
                        .findAll();
                if (listFree != null && !listFree.isEmpty()) {
                    for (TPoint fpi : listFree) {
                        ToolPoint data = new ToolPoint();
                        data.setPointName(fpi.getPointName());
                        data.setPointX(fpi.getPointX());
                        data.setPointY(fpi.getPointY());
                        data.setPointH(fpi.getPointH());
                        list.add(data);
                    }
                }
            }
            return list;
        } catch (DbException e) {
            // On a database error any points already gathered are dropped and null is returned.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询线路参数H
     *
     * @return
     */
    public List<AlignmentH> findAlignmentH(String alignmentId) {

        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // Rows for the alignment come back sorted ascending by serial_number; toHModels keeps
            // that order when building Hmodel objects.
            return db.selector(AlignmentH.class)
                    .where("alignment_id", "=", alignmentId)
                    .orderBy("serial_number", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询平面参数XY
     *
     * @return
     */
    public List<AlignmentXY> findAlignmentXY(String alignmentId) {

        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // Same alignment filter and ascending serial_number order as findAlignmentH, here for
            // plane XY rows; toXYModels keeps this order.
            return db.selector(AlignmentXY.class)
                    .where("alignment_id", "=", alignmentId)
                    .orderBy("serial_number", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询区间参数完整的设计线路
     *
     * @return
     */
    public List<Alignment> findCompleteAlignments() {

        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // Alignments whose uploadState is 3 are left out before completeness is checked.
            List<Alignment> list = db.selector(Alignment.class)
                    .where("uploadState", "!=", 3)
                    .findAll();
            if (list != null && !list.isEmpty()) {
                List<Alignment> result = new ArrayList<>();
                // For each alignment two findFirst lookups run, one per parameter table, and it is
                // kept only when both an XY row and an H row exist for its uuid. Broken-chain rows
                // are not required. Example: of three alignments where one has no H rows, two are
                // returned.
                for (Alignment alignment : list) {
                    AlignmentXY alignmentXY = db.selector(AlignmentXY.class)
                            .where("alignment_id", "=", alignment.getUuid())
                            .findFirst();
                    AlignmentH alignmentH = db.selector(AlignmentH.class)
                            .where("alignment_id", "=", alignment.getUuid())
                            .findFirst();
                    if (alignmentXY != null && alignmentH != null) {
                        result.add(alignment);
                    }
                }
                // No qualifying alignment gives null, not an empty list, just as when no alignment
                // rows exist at all.
                if (!result.isEmpty()) {
                    return result;
                } else {
                    return null;
                }
            }
        } catch (DbException e) {
            // After a database error control falls through to the final return null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 查询线路断链参数
     *
     * @return
     */
    public List<AlignmentBC> findAlignmentBC(String alignmentId) {

        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // Broken-chain rows are sorted ascending by mileage, the order toBrokenModels keeps.
            return db.selector(AlignmentBC.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .orderBy("mileage", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询断链参数并转为BrokenModel
     *
     * @return
     */
    public List<BrokenModel> toBrokenModels(String alignmentId) {

        // Null from findAlignmentBC (no database or an error) and an empty list both end as null
        // here.
        List<AlignmentBC> list = findAlignmentBC(alignmentId);
        if (list != null && !list.isEmpty()) {
            List<BrokenModel> result = new ArrayList<>();
            for (AlignmentBC ab : list) {
                // The model takes the chain type, the mileage and the broken mileage, in that
                // argument order.
                result.add(new BrokenModel(ab.getBroken_chain_type(), ab.getMileage(), ab.getBroken_mileage()));
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * 按创建时间查询第一个Station
     *
     * @return
     */
    public Station findStation() {

        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // orderBy with true sorts descending, so this returns the Station with the latest
            // createTime, or null when the table is empty.
            return db.selector(Station.class).orderBy("createTime", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询主体线路H参数集合
     *
     * @param alignmentId
     * @return
     */
    public List<Hmodel> toHModels(String alignmentId) {

        // Null and empty both map to null; otherwise models follow the serial_number order from
        // findAlignmentH.
        List<AlignmentH> list = findAlignmentH(alignmentId);
        if (list != null && !list.isEmpty()) {
            List<Hmodel> result = new ArrayList<>();
            for (AlignmentH ah : list) {
                // Constructor order is mileage, elevation, radius, flag.
                result.add(new Hmodel(ah.getMileage(), ah.getElevation(), ah.getRadius(), ah.getFlag()));
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * 查询主体线路XY参数集合
     *
     * @param alignmentId
     * @return
     */
    public List<XYmodel> toXYModels(String alignmentId) {

        List<AlignmentXY> list = findAlignmentXY(alignmentId);
        if (list != null && !list.isEmpty()) {
            List<XYmodel> result = new ArrayList<>();
            for (AlignmentXY axy : list) {
                // Nine values go to XYmodel in this order: line type, mileage, north, east,
                // azimuth, long_curve, turn radius, end radius and deflection direction.
                result.add(new XYmodel(axy.getLineType(), axy.getMileage(), axy.getNorth(),
                        axy.getEast(), axy.getAzimuth(), axy.getLong_curve(),
                        axy.getTurn_radius(), axy.getEnd_radius(), axy.getDeflection_direction()));
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * 根据名称查询SurveyPoint/BasePoint/TPoint
     *
     * @param type
     * @return
     */
    public List<ToolPoint> searchPointsByType(int type, String name) {

        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // Same three branches and ascending name order as loadPointsByType, each narrowed by a
            // substring match on the point name.
            List<ToolPoint> result = new ArrayList<>();
            // The name is wrapped in % on both sides for LIKE, so "K1" matches "AK12". An empty
            // name matches every row, and any % or _ inside name acts as a wildcard. TPoint rows
            // must also have pointType 1, and uploadState is not checked for them.
            if (type == 0) {
                // 查询BasePoint
                List<BasePoint> lists = db.selector(BasePoint.class)
                        .where(WhereBuilder.b("bpName", "like", "%" + name + "%"))
                        .and("uploadState", "!=", 3)
                        .orderBy("bpName", false)
                        .findAll();
                if (lists != null && !lists.isEmpty()) {
                    for (BasePoint bpi : lists) {
                        ToolPoint data = new ToolPoint();
                        data.setPointName(bpi.getBpName());
                        data.setPointX(bpi.getBpX());
                        data.setPointY(bpi.getBpY());
                        data.setPointH(bpi.getBpH());
                        result.add(data);
                    }
                }
            } else if (type == 1) {
                // 查询SurveyPoint
                List<SurveyPoint> listConver = db.selector(SurveyPoint.class)
                        .where(WhereBuilder.b("spName", "like", "%" + name + "%"))
                        .and("uploadState", "!=", 3)
                        .orderBy("spName", false)
                        .findAll();
                if (listConver != null && !listConver.isEmpty()) {
                    for (SurveyPoint spi : listConver) {
                        ToolPoint data = new ToolPoint();
                        data.setPointName(spi.getSpName());
                        data.setPointX(spi.getSpX());
                        data.setPointY(spi.getSpY());
                        data.setPointH(spi.getSpH());
                        result.add(data);
                    }
                }
            } else if (type == 2) {
                // 查询pointType为1的TPoint
                List<TPoint> listFree = db.selector(TPoint.class)
                        .where(WhereBuilder.b("pointType", "=", 1))
                        .and(WhereBuilder.b("pointName", "like", "%" + name + "%"))
                        .orderBy("pointName", false)
                        .findAll();
                if (listFree != null && !listFree.isEmpty()) {
                    for (TPoint fpi : listFree) {
                        ToolPoint data = new ToolPoint();
                        data.setPointName(fpi.getPointName());
                        data.setPointX(fpi.getPointX());
                        data.setPointY(fpi.getPointY());
                        data.setPointH(fpi.getPointH());
                        result.add(data);
                    }
                }
            }
            return result;
        } catch (DbException e) {
            // As in loadPointsByType, a DbException yields null rather than a partial list.
            e.printStackTrace();
            return null;
        }
    }
}
