/*
 * Stores and queries road cross-section design data through the xUtils DbManager that
 * DatabaseManager.getCurrentDb() returns. The data covers standard section lines (RoadModelLine)
 * with their superelevation and widening rows, side-slope templates with their segments, slope
 * lines with their stake-range sets, and slope lofting results. Every method fetches the current
 * database afresh and returns null, false or nothing when there is none; a DbException is printed
 * and swallowed, so callers never see an exception. An integer uploadState column drives sync:
 * most reads skip rows at 3, several delete methods remove rows at 0 outright and set other rows
 * to 3, and the commit methods set the remaining rows to 1. Saving or deleting a section line or a
 * template segment triggers a recalculation that renumbers its siblings and chains their offsets
 * and height differences outward from offset 0.
 */
package com.zentevex.zss.bridge.dao;

import android.text.TextUtils;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.road_model.SuperHighLine;
import com.zentevex.zss.b_design.entity.road_model.SuperWidthLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureSlopeResult;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * @className: RoadSlopeDao
 * @classDescription: 线路和放边坡数据库操作
 */
public class RoadSlopeDao {

    /**
     * Selects superelevation rows whose uploadState is 2 or 3, joined by a flat OR with no other
     * filter. Returns null when there is no database or the query throws.
     */
    public List<SuperHighLine> getUploadedSuperHighLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SuperHighLine> list = null;
        try {
            list = db.selector(SuperHighLine.class).where("uploadState", "=", 2).or("uploadState", "=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same state 2 or 3 selection as getUploadedSuperHighLines, applied to widening rows.
     */
    public List<SuperWidthLine> getUploadedSuperWidthLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SuperWidthLine> list = null;
        try {
            list = db.selector(SuperWidthLine.class).where("uploadState", "=", 2).or("uploadState", "=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Looks up one template by uuid and skips rows at uploadState 3, so a soft-deleted template
     * reads as null. recalculateSlopeModelLines uses it to read sideSlopeType.
     */
    public SlopeModel findSlopeModelByUuid(String slopeModelUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        SlopeModel slopeModel = null;
        try {
            slopeModel = db.selector(SlopeModel.class).where("uploadState", "!=", 3).and("uuid", "=", slopeModelUuid).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return slopeModel;
    }

    /**
     * Same lookup for a slope line; a soft-deleted row at state 3 gives null.
     */
    public SlopeLine findSlopeLineByUuid(String slopeLineUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        SlopeLine slopeLine = null;
        try {
            slopeLine = db.selector(SlopeLine.class).where("uploadState", "!=", 3).and("uuid", "=", slopeLineUuid).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return slopeLine;
    }

    /**
     * Finds the superelevation row of a road line at one stake. superStake is matched with exact
     * double equality, so 100.0 does not match a stored 100.00000001, and isAdd must equal
     * stakeFlag. If several rows share the stake, only the first is returned.
     */
    public SuperHighLine findSuperHighLineByStake(String roadLineUuid, double superStake, int isAdd) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        SuperHighLine superHighLine = null;
        try {
            superHighLine = db.selector(SuperHighLine.class).where("uploadState", "!=", 3)
                    .and(WhereBuilder.b("roadLineUuid", "=", roadLineUuid))
                    .and(WhereBuilder.b("superStake", "=", superStake))
                    .and(WhereBuilder.b("stakeFlag", "=", isAdd))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return superHighLine;
    }

    /**
     * Same as findSuperHighLineByStake for widening rows; the roadModeUuid argument is compared
     * against the roadLineUuid column.
     */
    public SuperWidthLine findSuperWidthLineByStake(String roadModeUuid, double superStake, int isAdd) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        SuperWidthLine superWidthLine = null;
        try {
            superWidthLine = db.selector(SuperWidthLine.class).where("uploadState", "!=", 3)
                    .and(WhereBuilder.b("roadLineUuid", "=", roadModeUuid))
                    .and(WhereBuilder.b("superStake", "=", superStake))
                    .and(WhereBuilder.b("stakeFlag", "=", isAdd))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return superWidthLine;
    }


    /**
     * Returns the section lines of one side (leftOrRight equals lineIndex), without soft-deleted
     * rows, ordered by roadNumber ascending because the false argument to xUtils orderBy means not
     * descending. recalculateRoadModelLines relies on this order to walk from the first line
     * outward.
     */
    public List<RoadModelLine> getRoadModelLinesBySide(int lineIndex) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<RoadModelLine> list = null;
        try {
            list = db.selector(RoadModelLine.class)
                    .where("uploadState", "!=", 3)
                    .and("leftOrRight", "=", lineIndex)
                    .orderBy("roadNumber", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns all sets of one slope line with no uploadState filter; within this class, sets are
     * only ever removed by physical delete.
     */
    public List<SlopeLineSet> getSlopeLineSetsByLineUuid(String sideSlopeLineUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeLineSet> list = null;
        try {
            list = db.selector(SlopeLineSet.class).where("sideSlopeLineUuid", "=", sideSlopeLineUuid).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Narrows getSlopeLineSetsByLineUuid to a single lineType value.
     */
    public List<SlopeLineSet> getSlopeLineSetsByLineUuidAndType(String sideSlopeLineUuid, int lineType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeLineSet> list = null;
        try {
            list = db.selector(SlopeLineSet.class)
                    .where("sideSlopeLineUuid", "=", sideSlopeLineUuid)
                    .and("lineType", "=", lineType)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Returns the templates of one sideSlopeType, excluding those at state 3.
     */
    public List<SlopeModel> getSlopeModelsBySideSlopeType(int sideSlopeType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeModel> list = null;
        try {
            list = db.selector(SlopeModel.class).where("uploadState", "!=", 3).and("sideSlopeType", "=", sideSlopeType).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Returns the superelevation rows of one road line ordered by superStake ascending, so callers
     * can walk the line by stake; rows at state 3 are left out.
     */
    public List<SuperHighLine> getSuperHighLinesByRoadLine(String roadLineUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SuperHighLine> list = null;
        try {
            list = db.selector(SuperHighLine.class).where("uploadState", "!=", 3).and("roadLineUuid", "=", roadLineUuid).orderBy("superStake", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Widening counterpart of getSuperHighLinesByRoadLine, with the same filter and order.
     */
    public List<SuperWidthLine> getSuperWidthLinesByRoadLine(String roadLineUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SuperWidthLine> list = null;
        try {
            list = db.selector(SuperWidthLine.class).where("uploadState", "!=", 3).and("roadLineUuid", "=", roadLineUuid).orderBy("superStake", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Collects the section lines that have something to send. That means every line not at state
     * 1, including state 3 so that deletions are included. It also means each line at state 1 that
     * still owns at least one superelevation or widening row not at state 1. Unsynced lines come
     * first, then qualifying synced lines in query order. Unlike most readers here, a DbException
     * returns null instead of a partial list.
     */
    public List<RoadModelLine> getRoadModelLinesWithData() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<RoadModelLine> list = null;
        List<RoadModelLine> lineList = null;
        List<RoadModelLine> synList = null;
        try {
            list = new ArrayList<>();
            //没同步的正常加载
            lineList = db.selector(RoadModelLine.class).where("uploadState", "!=", 1).findAll();
            //已同步的只在有未同步的超宽或超高数据时加载
            synList = db.selector(RoadModelLine.class).where("uploadState", "=", 1).findAll();

            if (lineList != null && !lineList.isEmpty()) {
                list.addAll(lineList);
            }
            if (synList != null) {
                // Runs two extra queries for each synced line, matched by roadLineUuid against the
                // line's uuid. A line is added once even when both kinds have pending rows.
                for (RoadModelLine model : synList) {
                    List<SuperWidthLine> superWidths = db.selector(SuperWidthLine.class).where("uploadState", "!=", 1).and("roadLineUuid", "=", model.getUuid()).findAll();
                    List<SuperHighLine> superHighLines = db.selector(SuperHighLine.class).where("uploadState", "!=", 1).and("roadLineUuid", "=", model.getUuid()).findAll();
                    if ((superHighLines != null && !superHighLines.isEmpty()) || (superWidths != null && !superWidths.isEmpty())) {
                        list.add(model);
                    }
                }

            }

        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * Returns every slope line whose state is not 1, soft-deleted rows included.
     */
    public List<SlopeLine> getSlopeLinesNotSynced() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeLine> list = null;
        try {
            list = db.selector(SlopeLine.class).where("uploadState", "!=", 1).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same not-1 filter as getSlopeLinesNotSynced, applied to templates.
     */
    public List<SlopeModel> getSlopeModelsNotSynced() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeModel> list = null;
        try {
            list = db.selector(SlopeModel.class).where("uploadState", "!=", 1).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same not-1 filter, applied to superelevation rows.
     */
    public List<SuperHighLine> getSuperHighLinesNotSynced() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SuperHighLine> list = null;
        try {
            list = db.selector(SuperHighLine.class).where("uploadState", "!=", 1).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same not-1 filter, applied to widening rows.
     */
    public List<SuperWidthLine> getSuperWidthLinesNotSynced() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SuperWidthLine> list = null;
        try {
            list = db.selector(SuperWidthLine.class).where("uploadState", "!=", 1).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 判断边坡模型是否被线段集作为起点或终点模型引用
     */
    public boolean isSlopeModelUsedBySets(String modelUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        boolean isUsed = false;
        try {
            // Matches sets that name the template as either start or end model, with no
            // uploadState filter on the sets. A missing database or a failed query reports false,
            // which reads as not in use.
            List<SlopeLineSet> sets = db.selector(SlopeLineSet.class).where("startModelUuid", "=", modelUuid).or("endModelUuid", "=", modelUuid).findAll();
            isUsed = (sets != null && sets.size() > 0);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return isUsed;
    }


    /**
     * Returns true when another template already has this name, where "another" excludes the one
     * with this uuid and any at state 3. Passing the template's own uuid lets an edit keep its
     * name; passing a new uuid checks against every template. A missing database or a failed query
     * yields false, so the name is accepted.
     */
    public boolean hasDuplicateSlopeModelName(String name, String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        boolean hasDuplicate = false;
        try {
            SlopeModel slopeModel = db.selector(SlopeModel.class)
                    .where(WhereBuilder.b("sideSlopeModelName", "=", name))
                    .and(WhereBuilder.b("uuid", "!=", uuid))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();
            if (slopeModel != null) {
                hasDuplicate = true;
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
        return hasDuplicate;
    }


    /**
     * Same check as hasDuplicateSlopeModelName, run against the lineName of slope lines.
     */
    public boolean hasDuplicateSlopeLineName(String name, String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        boolean hasDuplicate = false;
        try {
            SlopeLine slopeLine = db.selector(SlopeLine.class)
                    .where(WhereBuilder.b("lineName", "=", name))
                    .and(WhereBuilder.b("uuid", "!=", uuid))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();
            if (slopeLine != null) {
                hasDuplicate = true;
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
        return hasDuplicate;
    }


    /**
     * 检查并保存线段集
     * 0成功 1数据库错误 2数据重复
     *
     * @param lineSet    待检查的线段集
     * @param curveLeixs 中线的数据
     * @return 检查和保存结果代码
     */
    public int checkAndSaveLineSet(SlopeLineSet lineSet, CurveH curveLeixs) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return 1;
        }
        List<SlopeLineSet> lineSets = null;
        try {
            // Types 0 and 1 form one group and types 2 and 3 another; a set is compared only with
            // sets of the same slope line in its own group. Its own uuid is excluded, so re-saving
            // an edited set does not clash with its stored copy. The nested WhereBuilder keeps the
            // OR inside parentheses, so it does not loosen the other conditions.
            if (lineSet.getLineType() == 0 || lineSet.getLineType() == 1) {
                lineSets = db
                        .selector(SlopeLineSet.class)
                        .where("sideSlopeLineUuid", "=", lineSet.getSideSlopeLineUuid())
                        .and(WhereBuilder.b("uuid", "!=", lineSet.getUuid()))
                        .and(WhereBuilder.b("lineType", "=", 0)
                                .or("lineType", "=", 1)).findAll();
            } else {
                lineSets = db
                        .selector(SlopeLineSet.class)
                        .where("sideSlopeLineUuid", "=", lineSet.getSideSlopeLineUuid())
                        .and(WhereBuilder.b("uuid", "!=", lineSet.getUuid()))
                        .and(WhereBuilder.b("lineType", "=", 2)
                                .or("lineType", "=", 3)).findAll();
            }
            // With no rival set in the group, the set is stored straight away.
            if (lineSets == null || lineSets.isEmpty()) {
                db.saveOrUpdate(lineSet);
            } else {
                double startStake;
                double endStake;
                for (SlopeLineSet ls : lineSets) {
                    //判断已有线段集与该线段集的里程范围是否重叠
                    startStake = StakeCalculator.getActualStake(curveLeixs, ls.getStartStake(), ls.getStart_flag() == 1);
                    endStake = StakeCalculator.getActualStake(curveLeixs, ls.getEndStake(), ls.getEnd_flag() == 1);
                    // The three tests catch a stored range that contains the new start, contains
                    // the new end, or lies inside the new range; each test treats start as the
                    // lower bound. Stored 100 to 200 against new 150 to 250 trips the first test.
                    // Against new 50 to 300 only the third trips, since 200 <= 300 and 100 >= 50.
                    // A shared endpoint also counts: new 200 to 300 trips the first test because
                    // 200 >= 200. The first clash returns 2 without saving.
                    if (startStake <= lineSet.getStartStation() && endStake >= lineSet.getStartStation()) {
                        return 2;
                    }
                    if (endStake >= lineSet.getEndStation() && startStake <= lineSet.getEndStation()) {
                        return 2;
                    }
                    if (endStake <= lineSet.getEndStation() && startStake >= lineSet.getStartStation()) {
                        return 2;
                    }
                }

                //没有重复就保存
                db.saveOrUpdate(lineSet);
            }
        } catch (DbException e) {
            // A failure in either the query or the save reports 1, the same code as a missing
            // database.
            e.printStackTrace();
            return 1;
        }
        return 0;

    }

    /**
     * 重新计算根据路幅和坡度计算横断面TYP线的各个点位
     *
     * @param roadModelLine 修改后的线段
     * @return 计算是否成功
     */
    public boolean recalculateRoadModelLines(RoadModelLine roadModelLine) {
        if (roadModelLine == null) {
            return false;
        }
        // Reloads the whole side from the database after the caller's save or delete, so the
        // passed line only selects the side and settles the empty-side result. Rows at state 3 are
        // already excluded.
        List<RoadModelLine> sideLines = getRoadModelLinesBySide(roadModelLine.getLeftOrRight());
        if (sideLines == null || sideLines.isEmpty()) {
            //当删除工况时删到最后一条，只需要返回正确即可
            return (roadModelLine.getUploadState() == 3);
        }
        for (int i = 0; i < sideLines.size(); i++) {
            double roadWidth = sideLines.get(i).getRoadWidth();
            double gradient = sideLines.get(i).getRatio();
            double height = sideLines.get(i).getRoadHeight();
            double startOffset = 0;
            double startDh = 0;
            // The first line starts at offset 0 and height difference 0, and its own roadHeight is
            // never applied. Each later line starts at its predecessor's end offset, and its
            // height difference is raised by its own roadHeight as a step at the joint.
            if (i != 0) {
                startOffset = sideLines.get(i - 1).getEndOffset();
                startDh = sideLines.get(i - 1).getEndDH() + height;
            }
            double endOffset;
            // Side 0 grows toward negative offsets and any other value toward positive ones, so
            // left lines end at negative offsets.
            if (roadModelLine.getLeftOrRight() == 0) {
                endOffset = startOffset - roadWidth;
            } else {
                endOffset = startOffset + roadWidth;
            }
            double endDh = startDh + roadWidth * gradient / 100;

            sideLines.get(i).setStartOffset(startOffset);
            sideLines.get(i).setEndOffset(endOffset);
            sideLines.get(i).setStartDH(startDh);
            sideLines.get(i).setEndDH(endDh);
            // roadNumber is rewritten to the list position, which closes any gap left by a deleted
            // line; numbering runs 0, 1, 2 outward from offset 0.
            sideLines.get(i).setRoadNumber(i);

        }
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            // Writes every line of the side back in one call; until here the loop has only changed
            // in-memory objects.
            db.saveOrUpdate(sideLines);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the geometry of every segment of one template in serial_number order and writes the
     * segments back. Each segment starts where the previous one ended, the first at 0, 0. Each
     * gets new end values and a serialNumber equal to its position, so gaps left by deleted
     * segments close. The template row is read for its sideSlopeType, which only affects segment
     * type 0.
     */
    public boolean recalculateSlopeModelLines(String uuid) {
        boolean isDown;
        List<SlopeModelLine> lines = getSlopeModelLines(uuid);
        SlopeModel model = findSlopeModelByUuid(uuid);
        for (int i = 0; i < lines.size(); i++) {
            double length = lines.get(i).getLength();
            double ratio = lines.get(i).getRatio();
            int currentType = lines.get(i).getLineType();
            double startOffset;
            double startDh;
            double endOffset;
            double endDh;
            if (i == 0) {
                startOffset = 0f;
                startDh = 0f;

            } else {
                startOffset = lines.get(i - 1).getEndOffset();
                startDh = lines.get(i - 1).getEndDH();

            }
            // Types 0, 2 and 4 read length as vertical rise and ratio as horizontal run per unit
            // of rise, so the offset moves by ratio * length.
            if (currentType == 0 || currentType == 2 || currentType == 4) {

                //按线段类型和边坡类型确定长度与坡比的方向
                if (currentType == 0 && model.getSideSlopeType() == 0) {
                    length *= -1f;
                    ratio *= -1f;
                } else if (currentType == 2) {
                    length *= -1f;
                } else if (currentType == 4) {
                    ratio *= -1f;
                }
                endOffset = startOffset + ratio * length;
                endDh = startDh + length;

            } else if (currentType == 1 || currentType == 3) {
                endOffset = startOffset + length;
                endDh = startDh + length * ratio / 100;

            } else {
                endDh = 0;
                endOffset = 0;
            }
            // Values pass through NumberFormatUtils.roundToFiveDecimals before they are set. The
            // next iteration reads the previous segment's end back through its getters.
            lines.get(i).setStartOffset(NumberFormatUtils.roundToFiveDecimals(startOffset));
            lines.get(i).setEndOffset(NumberFormatUtils.roundToFiveDecimals(endOffset));
            lines.get(i).setStartDH(NumberFormatUtils.roundToFiveDecimals(startDh));
            lines.get(i).setEndDH(NumberFormatUtils.roundToFiveDecimals(endDh));
            lines.get(i).setSerialNumber(i);
        }
        // The database is fetched only after computing; a missing database or a failed save
        // returns false, with the in-memory objects already changed.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            isDown = false;
        } else {
            try {
                db.saveOrUpdate(lines);
                isDown = true;
            } catch (DbException e) {
                e.printStackTrace();
                isDown = false;
            }
        }

        return isDown;
    }

    /**
     * Saves a batch of segments, then recalculates only the template of the first one. The list
     * must therefore be non-empty and belong to a single template. The return value is the
     * recalculation's result.
     */
    public boolean saveSlopeModelLinesAndRecalc(List<SlopeModelLine> lines) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(lines);
            return recalculateSlopeModelLines(lines.get(0).getSideSlopeModelUuid());
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * 保存同步得到的标准横断面数据，先删除本地保存的数据，再将最新得到的数据保存
     *
     * @param list 同步得到的标准横断面数据
     */
    public void replaceRoadModelLines(List<RoadModelLine> list) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        // A null or empty list leaves local data untouched, so a sync that returns nothing does
        // not clear the table.
        if (list != null && !list.isEmpty()) {
            try {
                //去掉本地保存已经同步的数据
                db.delete(RoadModelLine.class, WhereBuilder.b("uploadState", "!=", 0));
                // Rows at state 0 survive the delete and stay alongside the incoming list. The
                // delete and the save are separate calls, so the delete stays in effect if the
                // save throws.
                db.saveOrUpdate(list);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes uploadState 1 into the passed object itself and saves it, so the caller's instance
     * changes too.
     */
    public void markSlopeLineModified(SlopeLine slopeLine) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            slopeLine.setUploadState(1);
            db.saveOrUpdate(slopeLine);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when at least one slope line not at state 3 has a set pointing at it through
     * sideSlopeLineUuid. One set query runs per line; a missing database or a failed query reports
     * false.
     */
    public boolean hasSlopeLinesWithSets() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        List<SlopeLine> lines;
        boolean hasData = false;
        try {
            lines = db.selector(SlopeLine.class).where(WhereBuilder.b("uploadState", "!=", 3)).findAll();
            if (lines != null && !lines.isEmpty()) {
                List<SlopeLine> linesHasSets = new ArrayList<>();
                for (SlopeLine line : lines) {
                    SlopeLineSet set = db
                            .selector(SlopeLineSet.class)
                            .where("sideSlopeLineUuid", "=", line.getUuid())
                            .findFirst();
                    if (set != null) {
                        linesHasSets.add(line);
                    }
                }
                hasData = !linesHasSets.isEmpty();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return hasData;
    }

    /**
     * Replaces every set of one slope line: all rows keyed to uuid are deleted whatever their
     * content, then sets is saved. A null or empty list skips both steps, so this method cannot
     * clear a line's sets.
     */
    public void replaceSlopeLineSets(String uuid, List<SlopeLineSet> sets) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        if (sets != null && !sets.isEmpty()) {
            try {
                db.delete(SlopeLineSet.class, WhereBuilder.b("sideSlopeLineUuid", "=", uuid));
                db.saveOrUpdate(sets);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the same scan as hasSlopeLinesWithSets but returns the matching lines. An empty result
     * becomes null, as does a missing database or a failed query, so null covers both "none" and
     * failure.
     */
    public List<SlopeLine> getSlopeLinesWithSets() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeLine> lines;
        List<SlopeLine> hasSetsLines = null;
        try {
            lines = db.selector(SlopeLine.class).where(WhereBuilder.b("uploadState", "!=", 3)).findAll();
            if (lines == null) {
                return null;
            } else {
                hasSetsLines = new ArrayList<>();
                for (SlopeLine line : lines) {
                    SlopeLineSet set = db
                            .selector(SlopeLineSet.class)
                            .where("sideSlopeLineUuid", "=", line.getUuid())
                            .findFirst();
                    if (set != null) {
                        hasSetsLines.add(line);
                    }
                }
                if (hasSetsLines.isEmpty()) {
                    hasSetsLines = null;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        return hasSetsLines;
    }

    /**
     * Template counterpart of markSlopeLineModified: writes state 1 into the caller's object and
     * saves it.
     */
    public void markSlopeModelModified(SlopeModel slopeModel) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            slopeModel.setUploadState(1);
            db.saveOrUpdate(slopeModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when any template not at state 3 has at least one segment row, matched by
     * sideSlopeModelUuid with one query per template.
     */
    public boolean hasSlopeModelsWithLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        List<SlopeModel> models;
        boolean hasData = false;
        try {
            models = db.selector(SlopeModel.class).where("uploadState", "!=", 3).findAll();
            if (models != null && !models.isEmpty()) {
                List<SlopeModel> modelsHasLines = new ArrayList<>();
                for (SlopeModel model : models) {
                    SlopeModelLine line = db
                            .selector(SlopeModelLine.class)
                            .where("sideSlopeModelUuid", "=", model.getUuid())
                            .findFirst();
                    if (line != null) {
                        modelsHasLines.add(model);
                    }
                }
                hasData = !modelsHasLines.isEmpty();
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
        return hasData;
    }

    /**
     * Deletes every segment of template uuid, then saves lines; a null or empty list leaves the
     * segments unchanged. No recalculation runs here, so the stored offsets are whatever lines
     * carries.
     */
    public void replaceSlopeModelLines(String uuid, List<SlopeModelLine> lines) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        if (lines != null && !lines.isEmpty()) {
            try {
                db.delete(SlopeModelLine.class, WhereBuilder.b("sideSlopeModelUuid", "=", uuid));
                db.saveOrUpdate(lines);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除本地已经同步的放边坡数据
     */
    public void deleteSyncedSlopeLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            // Rows at state 0 are kept; the SlopeLineSet rows of the deleted lines are not touched
            // here.
            db.delete(SlopeLine.class, WhereBuilder.b("uploadState", "!=", 0));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same replace pattern as replaceRoadModelLines, for superelevation rows. Rows at state 0 are
     * kept, the rest are deleted, then the list is saved; null or empty input does nothing.
     */
    public void replaceSuperHighLines(List<SuperHighLine> lines) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        if (lines != null && !lines.isEmpty()) {
            try {
                db.delete(SuperHighLine.class, WhereBuilder.b("uploadState", "!=", 0));
                db.saveOrUpdate(lines);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除本地已经同步的放边坡模型
     */
    public void deleteSyncedSlopeModels() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            // Keeps only templates at state 0; their SlopeModelLine segments are not deleted by
            // this call.
            db.delete(SlopeModel.class, WhereBuilder.b("uploadState", "!=", 0));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Widening counterpart of replaceSuperHighLines, with the same rules for state 0 and empty
     * input.
     */
    public void replaceSuperWidthLines(List<SuperWidthLine> lines) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        if (lines != null && !lines.isEmpty()) {
            try {
                db.delete(SuperWidthLine.class, WhereBuilder.b("uploadState", "!=", 0));
                db.saveOrUpdate(lines);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Physically deletes one result row.
     */
    public void deleteMeasureSlopeResult(MeasureSlopeResult result) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            db.delete(result);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts or updates one result; a failure is only printed.
     */
    public void saveMeasureSlopeResult(MeasureSlopeResult result) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            db.saveOrUpdate(result);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }


    /**
     * Rows at state 0 are removed outright and others are kept at state 3. Either way the side is
     * then recalculated, and that result is returned.
     */
    public boolean deleteRoadModelLine(RoadModelLine roadModelLine) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || roadModelLine == null) {
            return false;
        }
        try {
            if (roadModelLine.getUploadState() == 0) {
                // Setting 3 before the physical delete lets recalculateRoadModelLines return true
                // when this was the last line of its side.
                roadModelLine.setUploadState(3);
                db.delete(roadModelLine);
            } else {
                roadModelLine.setUploadState(3);
                db.update(roadModelLine);
            }

            return recalculateRoadModelLines(roadModelLine);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores one task row; false means no database or a failed save.
     */
    public boolean saveLoftMeasureTask(LoftMeasureTask measureTask) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(measureTask);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Deletes a template, outright at state 0 and otherwise by setting 3 on the passed object, and
     * always physically deletes its segments. Whether sets still reference the template is left to
     * isSlopeModelUsedBySets.
     */
    public boolean deleteSlopeModel(SlopeModel model) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            if (model.getUploadState() == 0) {
                db.delete(model);
            } else {
                model.setUploadState(3);
                db.update(model);
            }

            db.delete(SlopeModelLine.class, WhereBuilder.b("sideSlopeModelUuid", "=", model.getUuid()));
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Saves one section line and recalculates its whole side. The saved row's offsets, height
     * differences and roadNumber are then overwritten by the chained computation. Returns the
     * recalculation's result.
     */
    public boolean saveRoadModelLine(RoadModelLine roadModelLine) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || roadModelLine == null) {
            return false;
        }
        try {
            db.saveOrUpdate(roadModelLine);
            return recalculateRoadModelLines(roadModelLine);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes one segment outright and recalculates the remaining segments of its template, which
     * closes the serial number gap.
     */
    public boolean deleteSlopeModelLine(SlopeModelLine slopeModelLine) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.delete(slopeModelLine);
            return recalculateSlopeModelLines(slopeModelLine.getSideSlopeModelUuid());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Saves a template row only; its segments are not recalculated.
     */
    public boolean saveSlopeModel(SlopeModel model) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(model);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Deletes a slope line, outright at state 0 and otherwise by marking it 3, and physically
     * deletes all its sets in both cases.
     */
    public boolean deleteSlopeLine(SlopeLine line) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            if (line.getUploadState() == 0) {
                db.delete(line);
            } else {
                line.setUploadState(3);
                db.update(line);
            }
            db.delete(SlopeLineSet.class, WhereBuilder.b("sideSlopeLineUuid", "=", line.getUuid()));
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Saves one segment and recalculates every segment of its template, which overwrites the saved
     * segment's offsets, height differences and serial number.
     */
    public boolean saveSlopeModelLine(SlopeModelLine line) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(line);
            return recalculateSlopeModelLines(line.getSideSlopeModelUuid());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Physically deletes one set; null input gives false.
     */
    public boolean deleteSlopeLineSet(SlopeLineSet lineSet) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || lineSet == null) {
            return false;
        }
        try {
            db.delete(lineSet);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Saves a slope line without touching its sets.
     */
    public boolean saveSlopeLine(SlopeLine line) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(line);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Removes the line and all its sets outright whatever the line's uploadState, so nothing stays
     * at state 3 to be sent. If the set delete throws after the line delete, the line is already
     * gone and false is returned.
     */
    public boolean deleteSlopeLineCascade(SlopeLine line) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.delete(line);
            db.delete(SlopeLineSet.class, WhereBuilder.b("sideSlopeLineUuid", "=", line.getUuid()));
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Inserts or updates one superelevation row; null input gives false.
     */
    public boolean saveSuperHighLine(SuperHighLine superHighLine) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || superHighLine == null) {
            return false;
        }
        try {
            db.saveOrUpdate(superHighLine);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Template counterpart of deleteSlopeLineCascade: the template and its segments are removed
     * outright regardless of uploadState.
     */
    public boolean deleteSlopeModelCascade(SlopeModel model) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.delete(model);
            db.delete(SlopeModelLine.class, WhereBuilder.b("sideSlopeModelUuid", "=", model.getUuid()));

        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Widening counterpart of saveSuperHighLine.
     */
    public boolean saveSuperWidthLine(SuperWidthLine line) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || line == null) {
            return false;
        }
        try {
            db.saveOrUpdate(line);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Deletes outright at state 0; otherwise writes state 3 into the passed object and updates it,
     * so it drops out of readers that skip state 3.
     */
    public boolean deleteSuperHighLine(SuperHighLine superHighLine) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || superHighLine == null) {
            return false;
        }
        try {
            if (superHighLine.getUploadState() == 0) {
                db.delete(superHighLine);
            } else {
                superHighLine.setUploadState(3);
                db.update(superHighLine);
            }
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns true when any result of task uuid has measureState 2; a missing database or a failed
     * query gives false.
     */
    public boolean hasCompletedMeasureResults(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        boolean hasData = false;
        try {
            List<MeasureSlopeResult> results = db.selector(MeasureSlopeResult.class).where(WhereBuilder.b("taskUuid", "=", uuid)).and(WhereBuilder.b("measureState", "=", 2)).findAll();
            hasData = (results != null && results.size() > 0);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return hasData;
    }

    /**
     * Same soft or hard delete as deleteSuperHighLine, for widening rows.
     */
    public boolean deleteSuperWidthLine(SuperWidthLine line) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || line == null) {
            return false;
        }
        try {
            if (line.getUploadState() == 0) {
                db.delete(line);
            } else {
                line.setUploadState(3);
                db.update(line);
            }
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Completes an upload for section lines and both kinds of super rows. In each table, rows at 3
     * are deleted first and only then are all other rows set to 1; in the reverse order, the
     * state-3 rows would become 1 and survive. The six statements run one after another, so a
     * failure part-way leaves earlier tables already changed and returns false.
     */
    public boolean commitRoadAndSuperLineUploads() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            //清除标记为删除的记录，其余记录标记为已同步
            db.delete(RoadModelLine.class, WhereBuilder.b("uploadState", "=", 3));
            db.update(RoadModelLine.class, WhereBuilder.b("uploadState", "!=", 1), new KeyValue("uploadState", 1));

            db.delete(SuperWidthLine.class, WhereBuilder.b("uploadState", "=", 3));
            db.update(SuperWidthLine.class, WhereBuilder.b("uploadState", "!=", 1), new KeyValue("uploadState", 1));

            db.delete(SuperHighLine.class, WhereBuilder.b("uploadState", "=", 3));
            db.update(SuperHighLine.class, WhereBuilder.b("uploadState", "!=", 1), new KeyValue("uploadState", 1));

        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns the alignment with this uuid; null when absent, at state 3, or on failure.
     */
    public Alignment findAlignmentByUuid(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        Alignment ali = null;
        try {
            ali = db.selector(Alignment.class)
                    .where(WhereBuilder.b("uuid", "=", uuid))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return ali;
    }

    /**
     * Sets every slope line not already at 1 to 1 in a single update. No delete step comes first,
     * so rows at 3 become 1 as well.
     */
    public boolean markAllSlopeLinesSynced() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.update(SlopeLine.class, WhereBuilder.b("uploadState", "!=", 1), new KeyValue("uploadState", 1));
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns the left side (leftOrRight 0) sorted by roadNumber descending, outermost line first,
     * since recalculateRoadModelLines numbers lines outward from offset 0.
     */
    public List<RoadModelLine> getLeftRoadModelLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<RoadModelLine> list = null;
        try {
            list = db.selector(RoadModelLine.class)
                    .where("uploadState", "!=", 3)
                    .and("leftOrRight", "=", 0)
                    .orderBy("roadNumber", true)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Template counterpart of markAllSlopeLinesSynced, with the same single update and no delete
     * step.
     */
    public boolean markAllSlopeModelsSynced() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.update(SlopeModel.class, WhereBuilder.b("uploadState", "!=", 1), new KeyValue("uploadState", 1));
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns the results of one task by createTime ascending, with no filter on state.
     */
    public List<MeasureSlopeResult> getMeasureSlopeResults(String taskUuid) {
        List<MeasureSlopeResult> results = null;
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            results = db.selector(MeasureSlopeResult.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).orderBy("createTime", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Returns the right side (leftOrRight 1) sorted by roadNumber ascending, innermost line first.
     */
    public List<RoadModelLine> getRightRoadModelLines() {
        List<RoadModelLine> list = null;
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            list = db.selector(RoadModelLine.class)
                    .where("uploadState", "!=", 3)
                    .and("leftOrRight", "=", 1)
                    .orderBy("roadNumber", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the left lines descending followed by the right lines ascending, giving one list
     * that runs across the section from the outer left edge to the outer right edge. Either side
     * may be empty. A failure of either query returns null.
     */
    public List<RoadModelLine> getAllRoadModelLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<RoadModelLine> list;
        List<RoadModelLine> leftList, rightList;
        try {
            list = new ArrayList<>();
            leftList = db.selector(RoadModelLine.class)
                    .where("uploadState", "!=", 3)
                    .and("leftOrRight", "=", 0)
                    .orderBy("roadNumber", true)
                    .findAll();
            rightList = db.selector(RoadModelLine.class)
                    .where("uploadState", "!=", 3)
                    .and("leftOrRight", "=", 1)
                    .orderBy("roadNumber", false)
                    .findAll();
            if (leftList != null) {
                list.addAll(leftList);
            }
            if (rightList != null) {
                list.addAll(rightList);
            }
        } catch (DbException e) {
            list = null;
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns a template's segments ordered by serial_number ascending; an empty or null uuid
     * returns null without a query. recalculateSlopeModelLines walks the segments in this order.
     */
    public List<SlopeModelLine> getSlopeModelLines(String uuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || TextUtils.isEmpty(uuid)) {
            return null;
        }
        List<SlopeModelLine> list = null;
        try {
            list = db.selector(SlopeModelLine.class)
                    .where("sideSlopeModelUuid", "=", uuid)
                    .orderBy("serial_number", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns every slope line except those at state 3.
     */
    public List<SlopeLine> getSlopeLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeLine> list = null;
        try {
            list = db.selector(SlopeLine.class).where("uploadState", "!=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the first section line on the given side with roadType 1, excluding state 3; when
     * several match, the database decides which comes first.
     */
    public RoadModelLine findMainRoadModelLine(int leftOrRight) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        RoadModelLine line = null;
        try {
            line = db.selector(RoadModelLine.class)
                    .where("uploadState", "!=", 3)
                    .and(WhereBuilder.b("leftOrRight", "=", leftOrRight))
                    .and(WhereBuilder.b("roadType", "=", 1))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return line;
    }

    /**
     * Same state 2 or 3 selection as getUploadedSuperHighLines, for section lines.
     */
    public List<RoadModelLine> getUploadedRoadModelLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<RoadModelLine> list = null;
        try {
            list = db.selector(RoadModelLine.class).where("uploadState", "=", 2).or("uploadState", "=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same state 2 or 3 selection, for slope lines.
     */
    public List<SlopeLine> getUploadedSlopeLines() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeLine> list = null;
        try {
            list = db.selector(SlopeLine.class).where("uploadState", "=", 2).or("uploadState", "=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same state 2 or 3 selection, for templates.
     */
    public List<SlopeModel> getUploadedSlopeModels() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        List<SlopeModel> list = null;
        try {
            list = db.selector(SlopeModel.class).where("uploadState", "=", 2).or("uploadState", "=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }


    /** Every side-slope template not deleted (state 3), fill and cut. */
    public List<SlopeModel> getSlopeModels() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(SlopeModel.class).where("uploadState", "!=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            // Returns directly from inside the try and gives null on failure.
            return null;
        }
    }
}
