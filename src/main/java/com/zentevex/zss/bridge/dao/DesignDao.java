/*
 * Stores and recalculates road-alignment design data in the local xUtils database: alignments with
 * their XY intersection nodes, plane XY elements, height points and break chains, plus center-line
 * offsets and lifts, section templates with section lines, tunnel designs with their sections, and
 * shield models. Each method, directly or through the methods it calls, fetches the current
 * DbManager from DatabaseManager; with none it returns null, false or nothing, and a DbException
 * becomes a printed stack trace with the same fallback. Saves and deletes of nodes, XY elements,
 * heights or break chains are followed by recalculations that reread those tables, so the write
 * must reach the database before the recalculation runs. Most entities share uploadState: rows in
 * 0 are deleted outright, 3 marks a row for deletion and hides it from most lists, 2 and 3 are
 * picked for upload, and the reset methods move rows to 1.
 */
package com.zentevex.zss.bridge.dao;

import android.text.TextUtils;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AlignmentXYBuilder;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.CalcResult;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DesignDao  {

    /**
     * A design in state 0 is removed together with every TunnelDesignSection whose
     * tunnelDesignUuid matches its uuid. Any other state only becomes 3 through update, and its
     * sections stay in place until removeTunnelDesign deletes them. Returns true after either
     * path, and false with no database or on DbException.
     */
    public boolean deleteOrMarkTunnelDesign(TunnelDesign currentTunnelDesign) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 判断上传状态
            if (currentTunnelDesign.getUploadState() == 0) {// 从未上传成功，可以直接删除
                // The design row is deleted before its sections, in separate calls with no
                // transaction shown; if the second delete throws, the design is already gone and
                // its sections remain.
                dbManager.delete(currentTunnelDesign);

                // 级联删除关联的断面
                dbManager.delete(TunnelDesignSection.class,
                        WhereBuilder.b("tunnelDesignUuid", "=", currentTunnelDesign.getUuid())
                );

            } else {
                currentTunnelDesign.setUploadState(3);  // 待删除状态
                dbManager.update(currentTunnelDesign);
            }

            return true;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 检查同一线路中是否有另一个中线偏差使用相同的桩号（排除当前编辑的偏差）
     */
    public boolean isOffsetStakeUnique(String alignmentId, String offsetId, double offsetStake) {
        // Matching is by exact double equality on offsetStake, so 120.0 and 120.00001 count as
        // different stakes. Rows in state 3 are ignored, so a stake held only by an offset marked
        // for deletion can be taken again.
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            CenterLineOffset duplicateOffset = dbManager
                    .selector(CenterLineOffset.class)
                    .where(WhereBuilder
                            .b("alignmentUuid", "=", alignmentId)
                            .and(WhereBuilder.b("uuid", "!=", offsetId))
                            .and(WhereBuilder.b("offsetStake", "=", offsetStake)))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();

            // true means no other live offset on this alignment holds the stake. A missing
            // database or a DbException also yields false, which callers cannot tell apart from a
            // real duplicate.
            return duplicateOffset == null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断该断面线是否为同一断面、同一偏差类型中序号最大的一条
     */
    public boolean isLastSectionLine(SectionLine line) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // orderBy with true sorts serial_number descending, so findFirst returns the line with
            // the highest serial number among those sharing this section_id and deviation.
            SectionLine lastLine = dbManager.selector(SectionLine.class)
                    .where(WhereBuilder.b("section_id", "=", line.getSection_id()))
                    .and(WhereBuilder.b("deviation", "=", line.getDeviation()))
                    .orderBy("serial_number", true)
                    .findFirst();

            // Lines are compared by uuid, not by object identity; with no matching lines, or after
            // an exception, the answer is false.
            return lastLine != null && line.getUuid().equals(lastLine.getUuid());
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes one section row directly, whatever upload state its design has. A null section
     * returns false without touching the database.
     */
    public boolean deleteTunnelDesignSection(TunnelDesignSection section) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || section == null) return false;

        try {
            dbManager.delete(section);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rechains the plane XY elements of xy's alignment after one of them was saved or deleted. The
     * first element and the element whose uuid equals xy's keep their stored stake, azimuth and
     * coordinates; every other element is placed at the end of the one before it. Mileage is then
     * derived from mileageStake with break chains applied, and all rows are saved. An empty
     * alignment id or no rows returns without writing anything.
     */
    public void recalculateAlignmentXy(AlignmentXY xy) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;
        if (TextUtils.isEmpty(xy.getAlignment_id())) return;

        try {
            // orderBy with false is ascending, so rows come in serial order and the loop index n
            // becomes each element's new serial number.
            List<AlignmentXY> xyList = dbManager
                    .selector(AlignmentXY.class)
                    .where(WhereBuilder.b("alignment_id", "=", xy.getAlignment_id()))
                    .orderBy("serial_number", false)
                    .findAll();

            if (xyList == null || xyList.isEmpty()) return;

            // xymodels grows in step with the loop and holds the elements up to n-1, which is the
            // geometry the CurveH built for element n walks along.
            List<XYmodel> xymodels = new ArrayList<>();

            for (int n = 0; n < xyList.size(); n++) {
                AlignmentXY xyItem = xyList.get(n);
                // Serial numbers are rewritten to 0..size-1 in list order, closing any gap left by
                // a deleted element.
                xyItem.setSerial_number(n);

                // The first element anchors the chain and is never recomputed, so its stored stake
                // and coordinates fix the start of the whole alignment.
                if (n == 0) {
                    XYmodel xyModel = new XYmodel(xyItem.getLineType(),
                            xyItem.getMileage(), xyItem.getNorth(), xyItem.getEast(),
                            xyItem.getAzimuth(), xyItem.getLong_curve(),
                            xyItem.getTurn_radius(), xyItem.getEnd_radius(), xyItem.getDeflection_direction());

                    xyModel.setMileageStake(xyItem.getMileageStake());
                    xymodels.add(xyModel);
                } else {
                    // 如果是本次修改的点
                    if (xyItem.getUuid().equals(xy.getUuid())) {

                        // The edited element is taken as stored; the elements after it are chained
                        // from its values, so a change here moves everything downstream of it.
                        XYmodel xyModel = new XYmodel(xyItem.getLineType(),
                                xyItem.getMileage(), xyItem.getNorth(), xyItem.getEast(),
                                xyItem.getAzimuth(), xyItem.getLong_curve(),
                                xyItem.getTurn_radius(), xyItem.getEnd_radius(),
                                xyItem.getDeflection_direction());

                        xyModel.setMileageStake(xyItem.getMileageStake());
                        xymodels.add(xyModel);
                    } else {
                        // previous comes from xyList, which this loop has already recomputed for
                        // index n-1, so each new position builds on the corrected one before it.
                        AlignmentXY previous = xyList.get(n - 1);

                        // 当前点桩号 = 上一点桩号 + 上一段线元长度
                        double mileage = NumberFormatUtils.roundToFiveDecimals(
                                previous.getMileageStake() + previous.getLong_curve());
                        // Example: a previous stake of 100 and a previous long_curve of 50.123456
                        // give 150.123456, rounded to 150.12346 and written to both mileageStake
                        // and mileage.
                        xyItem.setMileageStake(mileage);
                        xyItem.setMileage(mileage);

                        // 以上一段线元终点处的方位角作为当前点的方位角
                        xyItem.setAzimuth(StakeCalculator.getCurveEndAngle(xymodels.get(xymodels.size() - 1)));

                        // CurveH gets no break list here, so coordinates follow the stake chain
                        // alone; a fresh CurveH is built for each element because xymodels has
                        // grown since the last one.
                        CurveH ci = new CurveH(xymodels, null);

                        try {
                            // KO2xyNoBroken is called with the new mileage and a second argument
                            // of 0; index 0 of the result is stored as north and index 1 as east.
                            double[] nef = ci.KO2xyNoBroken(mileage, 0D);
                            xyItem.setNorth(NumberFormatUtils.roundToDefaultDecimals(nef[0]));
                            xyItem.setEast(NumberFormatUtils.roundToDefaultDecimals(nef[1]));
                        } catch (Exception e) {
                            // On failure the element keeps its old north and east, yet it is still
                            // added to xymodels below, so later elements chain from those old
                            // coordinates.
                            e.printStackTrace();
                        }
                        XYmodel xyModel = new XYmodel(xyItem.getLineType(),
                                xyItem.getMileage(), xyItem.getNorth(), xyItem.getEast(),
                                xyItem.getAzimuth(), xyItem.getLong_curve(),
                                xyItem.getTurn_radius(), xyItem.getEnd_radius(),
                                xyItem.getDeflection_direction());

                        xyModel.setMileageStake(xyItem.getMileageStake());
                        xymodels.add(xyModel);
                    }
                }
            }

            // 按桩号重置 mileage，再叠加打断链的影响
            Collections.sort(xyList);
            // After sorting by AlignmentXY's own ordering, mileage restarts from mileageStake so
            // the break shifts below are applied once to fresh values rather than on top of an
            // earlier run.
            for (int n = 0; n < xyList.size(); n++) {
                AlignmentXY item = xyList.get(n);
                item.setMileage(item.getMileageStake());
            }

            // getAlignmentBcs returns breaks in descending mileage, so shifts from higher breaks
            // are applied first and a point beyond several breaks collects each one's difference
            // in turn.
            List<AlignmentBC> breaks = getAlignmentBcs(xy.getAlignment_id());
            if (breaks != null && !breaks.isEmpty()) {
                for (AlignmentBC bc : breaks) {
                    // b is the jump at one break chain. Example: mileage 1200 and broken_mileage
                    // 1000 give b = 200; a point at 1500 becomes 1700, a point at 1100 with flag 1
                    // on a type-0 break becomes 1300, and a point at 900 is left unchanged.
                    double b = bc.getMileage() - bc.getBroken_mileage();

                    for (int n = 0; n < xyList.size(); n++) {
                        AlignmentXY item = xyList.get(n);

                        if (item.getMileage() > bc.getMileage()) {
                            item.setMileage(NumberFormatUtils.roundToFiveDecimals(item.getMileage() + b));
                        }

                        // This branch cannot fire for a point just shifted by the test above: with
                        // a positive b the shifted value stays above bc.getMileage(), and with a
                        // negative b the range from broken_mileage up to mileage is empty.
                        if (item.getMileage() <= bc.getMileage()
                                && item.getMileage() >= bc.getBroken_mileage()
                                && item.getFlag() == 1
                                && bc.getBroken_chain_type() == 0) {
                            item.setMileage(NumberFormatUtils.roundToFiveDecimals(item.getMileage() + b));
                        }
                    }
                }
            }

            // One saveOrUpdate writes the renumbered serials, the recomputed stakes, azimuths and
            // coordinates, and the break-adjusted mileages of every element.
            dbManager.saveOrUpdate(xyList);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询一个未删除的线路
     *
     * @param id 线路 id
     * @return Alignment 对象
     */
    public Alignment getAlignmentByUuid(String id) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            // Returns null for an unknown id, for an alignment in state 3, with no database, or on
            // DbException.
            return dbManager.selector(Alignment.class)
                    .where(WhereBuilder.b("uuid", "=", id))
                    .and("uploadState", "!=", 3)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Derives each XY element's mileage from its stored mileageStake plus the break-chain shifts.
     * It uses the same rule recalculateAlignmentXy ends with, but leaves stakes, azimuths and
     * coordinates untouched. It runs after a plain save or delete of one element and, for
     * alignment type 2, after a break chain changes.
     */
    public void recalcXyMileages(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(alignmentId)) return;

        try {
            List<AlignmentXY> xyList = dbManager
                    .selector(AlignmentXY.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .findAll();

            if (xyList == null || xyList.isEmpty()) return;

            // 先以 mileageStake 作为初始 mileage
            Collections.sort(xyList);
            // Resetting every mileage to mileageStake first makes repeated calls give the same
            // result; without it each call would add the break differences again.
            for (int n = 0; n < xyList.size(); n++) {
                AlignmentXY xy = xyList.get(n);
                xy.setMileage(xy.getMileageStake());
            }

            List<AlignmentBC> breaks = getAlignmentBcs(alignmentId);

            // With no break chains mileage simply equals the stake, and the rows are saved at
            // once.
            if (breaks == null || breaks.isEmpty()) {
                dbManager.saveOrUpdate(xyList);
                return;
            }

            // 有打断链数据时，重新计算桩号
            for (AlignmentBC bc : breaks) {
                // Same shift rule as in recalculateAlignmentXy, with breaks in descending mileage.
                // Example: breaks at 1200 (b = 200) and 500 (b = 50) move a point at 1500 first to
                // 1700 and then to 1750.
                double b = bc.getMileage() - bc.getBroken_mileage();

                for (int n = 0; n < xyList.size(); n++) {
                    AlignmentXY xy = xyList.get(n);

                    if (xy.getMileage() > bc.getMileage()) {
                        xy.setMileage(NumberFormatUtils.roundToFiveDecimals(xy.getMileage() + b));
                    }

                    if (xy.getMileage() <= bc.getMileage()
                            && xy.getMileage() >= bc.getBroken_mileage()
                            && xy.getFlag() == 1
                            && bc.getBroken_chain_type() == 0) {
                        xy.setMileage(NumberFormatUtils.roundToFiveDecimals(xy.getMileage() + b));
                    }
                }
            }

            dbManager.saveOrUpdate(xyList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询同时具有平面和高程数据的线路
     */
    public List<Alignment> getCompleteAlignments() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            // Alignments in state 3 are skipped; each remaining one costs two findFirst queries,
            // one on AlignmentXY and one on AlignmentH.
            List<Alignment> alignments = dbManager.selector(Alignment.class)
                    .where("uploadState", "!=", 3)
                    .findAll();

            if (alignments == null || alignments.isEmpty()) return null;

            List<Alignment> completeAlignments = new ArrayList<>();
            for (Alignment alignment : alignments) {
                AlignmentXY alignmentXy = dbManager.selector(AlignmentXY.class)
                        .where("alignment_id", "=", alignment.getUuid())
                        .findFirst();

                AlignmentH alignmentH = dbManager.selector(AlignmentH.class)
                        .where("alignment_id", "=", alignment.getUuid())
                        .findFirst();

                if (alignmentXy != null && alignmentH != null) {
                    completeAlignments.add(alignment);
                }
            }

            // An empty result is returned as null, not as an empty list, so callers only need a
            // null test.
            return completeAlignments.isEmpty() ? null : completeAlignments;

        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Works the opposite way from recalcXyMileages: each element keeps its mileage and
     * mileageStake is derived from it. Without break chains the stake is a straight copy of
     * mileage; with them a CurveH built from all elements and the break list converts each mileage
     * through StakeCalculator.getActualMileage. It serves alignment type 1 and runs after XY
     * elements are rebuilt from nodes.
     */
    public void updateXyMileageStakes(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(alignmentId)) return;

        try {
            // No orderBy is given, so the XYmodel list below follows whatever order findAll
            // returns.
            List<AlignmentXY> xyList = dbManager
                    .selector(AlignmentXY.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .findAll();

            if (xyList == null || xyList.isEmpty()) return;

            // getBrokenModels returns null rather than an empty list when the alignment has no
            // break chains, which the test below relies on.
            List<BrokenModel> breakList = getBrokenModels(alignmentId);

            if (breakList == null || breakList.isEmpty()) {
                for (int n = 0; n < xyList.size(); n++) {
                    xyList.get(n).setMileageStake(xyList.get(n).getMileage());
                }
                dbManager.saveOrUpdate(xyList);
                return;
            }

            List<XYmodel> xymodels = new ArrayList<>();
            for (AlignmentXY xy : xyList) {
                XYmodel xymodel = new XYmodel(xy.getLineType(), xy.getMileage(), xy.getNorth(), xy.getEast(),
                        xy.getAzimuth(), xy.getLong_curve(), xy.getTurn_radius(), xy.getEnd_radius(),
                        xy.getDeflection_direction());
                xymodel.setMileageStake(xy.getMileageStake());
                xymodels.add(xymodel);
            }

            // 有打断链数据，使用 CurveH 转换桩号
            CurveH curveH = new CurveH(xymodels, breakList);

            // Each stake comes from the element's own mileage and the CurveH built above, so no
            // iteration depends on an earlier one.
            for (AlignmentXY xy : xyList) {
                MyStake ms = StakeCalculator.getActualMileage(curveH, xy.getMileage());
                if (xy != null) {
                    xy.setMileageStake(ms.getStake());
                }
            }

            dbManager.saveOrUpdate(xyList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alignments not in state 3, sorted ascending by alignment_name.
     */
    public List<Alignment> getAlignmentList() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(Alignment.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("alignment_name", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据打断链重新计算线路下全部隧道断面的开始和结束里程
     */
    public void updateTunnelSectionStations(String alignmentUuid) {
        // Recomputes startStation and endStation of every section of every tunnel design on the
        // alignment from the stored startMileage and endMileage plus the break-chain shifts.
        // Designs are not filtered by upload state, so designs in state 3 are updated as well.
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            // 查询本次计算所属线路下的全部隧道
            List<TunnelDesign> tunnelDesigns = dbManager.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("alignmentUuid", "=", alignmentUuid))
                    .findAll();

            if (tunnelDesigns == null || tunnelDesigns.isEmpty()) return;

            for (TunnelDesign og : tunnelDesigns) {
                // Sections are loaded and saved design by design, so a DbException on a later
                // design leaves the earlier designs already written.
                List<TunnelDesignSection> tunnelDesignSections = dbManager.selector(TunnelDesignSection.class)
                        .where(WhereBuilder.b("tunnelDesignUuid", "=", og.getUuid()))
                        .findAll();

                if (tunnelDesignSections == null || tunnelDesignSections.isEmpty()) continue;

                // 为每个 section 设置初始里程
                for (int m = 0; m < tunnelDesignSections.size(); m++) {
                    // Stations restart from the stored mileages on every call, so running this
                    // again after breaks change does not pile up shifts.
                    TunnelDesignSection tunnelDesignSection = tunnelDesignSections.get(m);
                    tunnelDesignSection.setStartStation(tunnelDesignSection.getStartMileage());
                    tunnelDesignSection.setEndStation(tunnelDesignSection.getEndMileage());
                }

                // Descending mileage, the same order getAlignmentBcs uses; the design's
                // alignmentUuid equals the method argument because of the query above.
                List<AlignmentBC> breaks = dbManager.selector(AlignmentBC.class)
                        .where(WhereBuilder.b("alignment_id", "=", og.getAlignmentUuid()))
                        .orderBy("mileage", true)
                        .findAll();

                if (breaks != null && !breaks.isEmpty()) {
                    for (AlignmentBC bc : breaks) {
                        // Unlike the XY and height paths, these results are not rounded to five
                        // decimals. Example: a break at 1200 with broken_mileage 1000 (b = 200)
                        // moves a section from 1150 to 1250 into 1150 to 1450, and if start_flag
                        // is 1 on a type-0 break the start moves to 1350 too.
                        double b = bc.getMileage() - bc.getBroken_mileage();

                        for (int m = 0; m < tunnelDesignSections.size(); m++) {
                            TunnelDesignSection section = tunnelDesignSections.get(m);

                            // Start and end are tested against separate flags, start_flag and
                            // end_flag, so one end of a section can shift inside the break range
                            // while the other does not.
                            if (section.getStartStation() > bc.getMileage()) {
                                section.setStartStation(section.getStartStation() + b);
                            }

                            if (section.getEndStation() > bc.getMileage()) {
                                section.setEndStation(section.getEndStation() + b);
                            }

                            if (section.getStartStation() <= bc.getMileage()
                                    && section.getStartStation() >= bc.getBroken_mileage()
                                    && section.getStart_flag() == 1
                                    && bc.getBroken_chain_type() == 0) {
                                section.setStartStation(section.getStartStation() + b);
                            }

                            if (section.getEndStation() <= bc.getMileage()
                                    && section.getEndStation() >= bc.getBroken_mileage()
                                    && section.getEnd_flag() == 1
                                    && bc.getBroken_chain_type() == 0) {
                                section.setEndStation(section.getEndStation() + b);
                            }
                        }
                    }
                }

                // Sections are saved even when the alignment has no breaks, writing plain copies
                // of start and end mileage as the stations.
                dbManager.saveOrUpdate(tunnelDesignSections);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据设计线路主键 id，查询该线路下的全部打断链对象（按里程升序）
     */
    public List<AlignmentBC> getAlignmentBcsDesc(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            // orderBy with false sorts mileage ascending, the reverse of getAlignmentBcs.
            return dbManager.selector(AlignmentBC.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .orderBy("mileage", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * For every height point of the alignment, recomputes mileageReal from mileage plus the
     * break-chain shifts, then the serial number, slope and slopeLast of each point in sorted
     * order, and saves them all. It runs after any height point or break chain is saved or
     * deleted.
     */
    public void recalcAlignmentHeights(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(alignmentId)) return;

        try {
            List<AlignmentH> alignmentHList = dbManager.selector(AlignmentH.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .findAll();

            if (alignmentHList == null || alignmentHList.isEmpty()) return;

            // 先以原始 mileage 作为 mileageReal 初始值
            Collections.sort(alignmentHList);
            // Starting from mileage keeps repeated calls from piling up shifts; the reset inside
            // the break branch below writes the same values again.
            for (AlignmentH ah : alignmentHList) {
                ah.setMileageReal(ah.getMileage());
            }

            List<AlignmentBC> breaks = getAlignmentBcs(alignmentId);

            if (breaks != null && !breaks.isEmpty()) {
                for (int n = 0; n < alignmentHList.size(); n++) {
                    alignmentHList.get(n).setMileageReal(alignmentHList.get(n).getMileage());
                }

                // 按打断链重新计算里程
                for (AlignmentBC bc : breaks) {
                    // Shift rule shared with the XY and tunnel paths: a point beyond the break
                    // gains b, and a point inside broken_mileage..mileage gains b only when its
                    // flag is 1 and the break type is 0. Results are rounded to five decimals.
                    double b = bc.getMileage() - bc.getBroken_mileage();

                    for (int n = 0; n < alignmentHList.size(); n++) {
                        AlignmentH ahItem = alignmentHList.get(n);

                        if (ahItem.getMileageReal() > bc.getMileage()) {
                            ahItem.setMileageReal(NumberFormatUtils.roundToFiveDecimals(ahItem.getMileageReal() + b));
                        }

                        if (ahItem.getMileageReal() <= bc.getMileage()
                                && ahItem.getMileageReal() >= bc.getBroken_mileage()
                                && ahItem.getFlag() == 1
                                && bc.getBroken_chain_type() == 0) {
                            ahItem.setMileageReal(NumberFormatUtils.roundToFiveDecimals(ahItem.getMileageReal() + b));
                        }
                    }
                }
            }

            // 计算变坡点之间的坡率
            for (int n = 0; n < alignmentHList.size(); n++) {
                // The first point gets slope_point_type 0 and a zero slope and slopeLast, even
                // when a next point exists.
                if (n == 0) {
                    alignmentHList.get(n).setSlope_point_type(0);
                    alignmentHList.get(n).setSerial_number(0);
                    alignmentHList.get(n).setSlope(0D);
                    alignmentHList.get(n).setSlopeLast(0D);
                    continue;
                }

                AlignmentH ah = alignmentHList.get(n - 1);

                AlignmentH ah0 = alignmentHList.get(n);
                // slope is the grade in percent from the previous point. Example: elevation 100 at
                // mileageReal 1000 and 103 at 1300 give 3 / 300 * 100 = 1.0. Two neighbours with
                // equal mileageReal give a zero divisor, which in double arithmetic yields an
                // infinite or NaN slope rather than an exception.
                double sw = (ah0.getElevation() - ah.getElevation())
                        / (ah0.getMileageReal() - ah.getMileageReal()) * 100.0;
                alignmentHList.get(n).setSlope(NumberFormatUtils.roundToThreeDecimals(sw));
                // serial_number is rewritten to the sorted index, so it follows the sort order
                // rather than any numbering the rows had before.
                alignmentHList.get(n).setSerial_number(n);

                // slopeLast is the grade to the next point, with both differences negated, so it
                // equals the next point's slope. Example: 103 at 1300 followed by 101 at 1500 give
                // (103 - 101) / (1300 - 1500) * 100 = -1.0.
                if (n + 1 < alignmentHList.size()) {
                    AlignmentH ahNext = alignmentHList.get(n + 1);
                    double swL = (ah0.getElevation() - ahNext.getElevation())
                            / (ah0.getMileageReal() - ahNext.getMileageReal()) * 100.0;
                    alignmentHList.get(n).setSlopeLast(NumberFormatUtils.roundToThreeDecimals(swL));
                }
            }

            // The last point has no successor and ends with slopeLast 0; with a single point this
            // is the same point the loop set for n == 0.
            alignmentHList.get(alignmentHList.size() - 1).setSlopeLast(0D);

            dbManager.saveOrUpdate(alignmentHList);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据设计线路主键 id，查询该线路下的全部打断链对象（按里程降序）
     */
    public List<AlignmentBC> getAlignmentBcs(String alignmentUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            // orderBy with true sorts mileage descending; the shift loops that call this method
            // apply higher breaks first because of that order.
            return dbManager.selector(AlignmentBC.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentUuid))
                    .orderBy("mileage", true)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Inserts or updates the alignment row only; no nodes, XY elements or heights are rebuilt,
     * unlike saveAlignmentWithXys.
     */
    public boolean saveAlignment(Alignment alignment) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.saveOrUpdate(alignment);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Height points in ascending serial_number order, the numbering that recalcAlignmentHeights
     * writes.
     */
    public List<AlignmentH> getAlignmentHs(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(AlignmentH.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .orderBy("serial_number", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Saves a break chain and refreshes everything that depends on breaks, in this order: height
     * mileages and slopes, then XY stakes or mileages by alignment type, then tunnel section
     * stations. Each step rereads the break table, which is why the save comes first. The
     * recalculation methods catch their own DbException, so a failure in one does not stop the
     * next.
     */
    public void saveAlignmentBc(Alignment currentAlignment, AlignmentBC bc) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            // 保存打断链数据
            dbManager.saveOrUpdate(bc);
            // 重新计算高程
            recalcAlignmentHeights(bc.getAlignment_id());
            // 按线路类型重新计算平面数据的桩号
            if (currentAlignment.getAlignment_type() == 1) {
                // Type 1 keeps mileage and derives stakes from it; type 2 keeps stakes and derives
                // mileage from them; any other type leaves the XY elements unchanged.
                updateXyMileageStakes(currentAlignment.getUuid());
            } else if (currentAlignment.getAlignment_type() == 2) {
                recalcXyMileages(bc.getAlignment_id());
            }
            updateTunnelSectionStations(bc.getAlignment_id());

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * XY elements in ascending serial_number order, with no filter on upload state.
     */
    public List<AlignmentXY> getAlignmentXys(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(AlignmentXY.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .orderBy("serial_number", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Saves one height point, then recomputes mileageReal, serials and slopes for the whole
     * alignment, since moving one point changes its neighbours' slopes too.
     */
    public void saveAlignmentH(AlignmentH alignmentH) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(alignmentH);
            // 重新计算线路高程数据
            recalcAlignmentHeights(alignmentH.getAlignment_id());

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询表 AlignmentXYNode
     *
     * @param alignmentId 线路 id
     * @return 按序号升序的 XY 节点数组
     */
    public List<AlignmentXYNode> getAlignmentXyNodes(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;
        try {
            return dbManager.selector(AlignmentXYNode.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .orderBy("serial_number", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Saves the given height points as they are; unlike saveAlignmentH, no recalculation follows.
     */
    public void saveAlignmentHs(List<AlignmentH> alignmentHs) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(alignmentHs);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every offset whose state is not 1, across all alignments; offsets in state 3 are included
     * here, unlike in the sorted and per-alignment lists.
     */
    public List<CenterLineOffset> getUnsyncedCenterLineOffsets() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(CenterLineOffset.class)
                    .where(WhereBuilder.b("uploadState", "!=", 1))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves one XY element and then recomputes mileages from the stored stakes; other elements are
     * not re-chained, which saveAlignmentXyAndRecalc does instead.
     */
    public void saveAlignmentXy(AlignmentXY xy) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(xy);
            recalcXyMileages(xy.getAlignment_id());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every lift whose state is not 1, across all alignments, including lifts in state 3.
     */
    public List<CenterLineLift> getCenterLineLifts() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(CenterLineLift.class)
                    .where(WhereBuilder.b("uploadState", "!=", 1))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Batch save of XY elements with no recalculation of stakes or mileages afterwards.
     */
    public void saveAlignmentXys(List<AlignmentXY> xys) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(xys);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lifts not in state 3, ordered by alignmentName and then by liftStake within each name, both
     * ascending.
     */
    public List<CenterLineLift> getCenterLineLiftsSorted() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager
                    .selector(CenterLineLift.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("alignmentName", false)
                    .orderBy("liftStake", false)
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 保存一个 XY 节点，重新计算节点方位角、曲线要素及平面线路数据
     */
    public boolean saveAlignmentXyNode(Alignment currentAlignment, AlignmentXYNode xyNode) {
        // Every XY element of the alignment is deleted before anything else, so if no elements are
        // rebuilt further down, the alignment is left without any.
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || xyNode == null) return false;

        try {
            dbManager.delete(AlignmentXY.class,
                    WhereBuilder.b("alignment_id", "=", currentAlignment.getUuid())
            );
            // The node is saved before the reload so it appears in its serial position. The reload
            // goes by the node's alignment_id while the delete above used currentAlignment's uuid;
            // the method works on one alignment only when both match.
            dbManager.saveOrUpdate(xyNode);

            List<AlignmentXYNode> xyNodes = dbManager.selector(AlignmentXYNode.class)
                    .where(WhereBuilder.b("alignment_id", "=", xyNode.getAlignment_id()))
                    .orderBy("serial_number", false)
                    .findAll();

            // With no nodes found the method returns false, after the XY elements are already
            // deleted.
            if (xyNodes == null || xyNodes.isEmpty()) return false;

            // 重新计算相邻节点之间的方位角；pointType 为 -1 的节点使用其 A/B 点坐标
            if (xyNodes.size() > 1) {
                // Azimuths run from each node to the next one; the last node's stored azimuth is
                // left as it was.
                for (int p = 0; p < xyNodes.size() - 1; p++) {
                    AlignmentXYNode currentPoint = xyNodes.get(p);
                    AlignmentXYNode nextPoint = xyNodes.get(p + 1);

                    double azimuth;
                    // A pointType -1 node contributes its B point when it starts the leg and its A
                    // point when it ends it; when both nodes are -1 the first branch wins, pairing
                    // the current B point with the next node's plain coordinates.
                    if (currentPoint.getPointType() == -1) {
                        azimuth = AngleUtil.azimuth(currentPoint.getBx(), currentPoint.getBy(),
                                nextPoint.getCoordinate_x(), nextPoint.getCoordinate_y());
                    } else if (nextPoint.getPointType() == -1) {
                        azimuth = AngleUtil.azimuth(currentPoint.getCoordinate_x(), currentPoint.getCoordinate_y(),
                                nextPoint.getAx(), nextPoint.getAy());
                    } else {
                        azimuth = AngleUtil.azimuth(currentPoint.getCoordinate_x(), currentPoint.getCoordinate_y(),
                                nextPoint.getCoordinate_x(), nextPoint.getCoordinate_y());
                    }

                    // Each raw azimuth goes through AngleUtil.normalizeAngle before it is stored
                    // on the node.
                    xyNodes.get(p).setAzimuth(AngleUtil.normalizeAngle(azimuth));
                }
            }

            // buildCurveSegments works from the node list with the azimuths just set, so the
            // azimuth loop has to run first.
            List<CalcResult> es = AlignmentXYBuilder.buildCurveSegments(currentAlignment, xyNodes);

            // Curve elements are written only with at least three nodes; each result is matched to
            // nodes by comparing its name with the node's intersection_point, and nodes with no
            // match keep their old values.
            if (xyNodes.size() > 2 && !es.isEmpty()) {
                for (AlignmentXYNode no : xyNodes) {
                    for (CalcResult e : es) {
                        if (e.getName().equals(no.getIntersection_point())) {
                            // A1, A2, T1, T2 and Ly are rounded to five decimals, while Cc and
                            // AzimuthTurn are stored as returned.
                            no.setA1(NumberFormatUtils.roundToFiveDecimals(e.getLsA()));
                            no.setA2(NumberFormatUtils.roundToFiveDecimals(e.getLsB()));
                            no.setT1(NumberFormatUtils.roundToFiveDecimals(e.getT1()));
                            no.setT2(NumberFormatUtils.roundToFiveDecimals(e.getT2()));
                            no.setLy(NumberFormatUtils.roundToFiveDecimals(e.getLh()));
                            no.setCc(e.getCc());
                            no.setAzimuthTurn(e.getAlfa());
                        }
                    }
                }
            }

            // All nodes are saved, including the new azimuths and curve elements, before XY
            // elements are generated from them.
            dbManager.saveOrUpdate(xyNodes);

            // New XY elements come from the updated node list; when any are produced,
            // updateXyMileageStakes derives their stakes from their mileages and the break chains.
            List<AlignmentXY> xs = AlignmentXYBuilder.calculateAlignmentXY(currentAlignment, xyNodes);
            if (xs != null && !xs.isEmpty()) {
                dbManager.saveOrUpdate(xs);
                updateXyMileageStakes(currentAlignment.getUuid());
            }

            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Lifts of one alignment not in state 3, in ascending liftStake order.
     */
    public List<CenterLineLift> getCenterLineLiftsByAlignment(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(CenterLineLift.class)
                    .where(WhereBuilder.b("alignmentUuid", "=", alignmentId))
                    .and("uploadState", "!=", 3)
                    .orderBy("liftStake", false)
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The edited element is saved first so recalculateAlignmentXy reads its new values, keeps
     * them, and re-chains every later element from them.
     */
    public void saveAlignmentXyAndRecalc(AlignmentXY xy) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(xy);
            recalculateAlignmentXy(xy);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offsets not in state 3, sorted by alignmentName and then offsetStake, both ascending.
     */
    public List<CenterLineOffset> getCenterLineOffsetsSorted() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager
                    .selector(CenterLineOffset.class)
                    .where("uploadState", "!=", 3)
                    .orderBy("alignmentName", false)
                    .orderBy("offsetStake", false)
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Replaces all sections of a design with the given list. A null or empty list returns false
     * before anything is deleted, so this method cannot be used to clear a design's sections.
     */
    public boolean replaceTunnelDesignSections(String tunnelDesignUuid, List<TunnelDesignSection> sections) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || sections == null || sections.isEmpty()) return false;

        try {
            // Delete and save are separate calls; if saveOrUpdate throws, the design is left with
            // no sections and the method returns false.
            dbManager.delete(TunnelDesignSection.class,
                    WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesignUuid)
            );

            dbManager.saveOrUpdate(sections);

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Offsets of one alignment not in state 3, in ascending offsetStake order.
     */
    public List<CenterLineOffset> getOffsetsByAlignment(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(CenterLineOffset.class)
                    .where(WhereBuilder.b("alignmentUuid", "=", alignmentId))
                    .and("uploadState", "!=", 3)
                    .orderBy("offsetStake", false)
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sets the caller's alignment object to state 1 and saves it; the object keeps state 1 even if
     * the save throws.
     */
    public void markAlignmentPending(Alignment alignment) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            alignment.setUploadState(1);
            dbManager.saveOrUpdate(alignment);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * All lines of a section template, of every deviation value, in ascending serial_number order.
     */
    public List<SectionLine> getSectionLinesBySection(String sectionModelUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(SectionLine.class)
                    .where(WhereBuilder.b("section_id", "=", sectionModelUuid))
                    .orderBy("serial_number", false)
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Replaces all break chains of an alignment and then refreshes tunnel section stations only;
     * heights and XY elements are not recalculated here. An empty list deletes every break chain,
     * while a null list returns before the delete.
     */
    public void replaceAlignmentBcs(String alignmentId, List<AlignmentBC> bcs) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || bcs == null) return;

        try {
            dbManager.delete(AlignmentBC.class, WhereBuilder.b("alignment_id", "=", alignmentId));
            dbManager.saveOrUpdate(bcs);
            updateTunnelSectionStations(alignmentId);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every section template not in state 3, with no ordering requested.
     */
    public List<SectionModel> getSectionModels() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(SectionModel.class)
                    .where("uploadState", "!=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Replaces all height points of the alignment with the given list, computing only slopeLast of
     * interior points from the mileageReal values as they arrive. slope, serial numbers and
     * mileageReal are not recomputed here.
     */
    public void replaceAlignmentHs(String alignmentId, List<AlignmentH> alignmentHS) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || alignmentHS == null) return;

        try {
            dbManager.delete(AlignmentH.class,
                    WhereBuilder.b("alignment_id", "=", alignmentId));

            // 计算中间各点到下一点的坡率
            for (int h = 0; h < alignmentHS.size(); h++) {
                // Only indexes 1 to size-2 are written; the first and last points keep whatever
                // slopeLast the list carries. Example: 103 at 1300 followed by 101 at 1500 give
                // (103 - 101) / (1300 - 1500) * 100 = -1.0.
                if (h > 0 && h + 1 < alignmentHS.size()) {
                    AlignmentH alignmentH = alignmentHS.get(h);
                    AlignmentH alignmentHL = alignmentHS.get(h + 1);

                    double diff = (alignmentH.getElevation() - alignmentHL.getElevation())
                            / (alignmentH.getMileageReal() - alignmentHL.getMileageReal()) * 100.0;

                    alignmentHS.get(h).setSlopeLast(NumberFormatUtils.roundToThreeDecimals(diff));
                }
            }

            dbManager.saveOrUpdate(alignmentHS);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Designs of one tunnelDesignType not in state 3, with no ordering requested.
     */
    public List<TunnelDesign> getTunnelDesignsByType(int tunnelDesignType) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("tunnelDesignType", "=", tunnelDesignType))
                    .and("uploadState", "!=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes all XY elements of the alignment and saves the given ones unchanged; no stakes or
     * mileages are recomputed.
     */
    public void replaceAlignmentXys(String alignmentId, List<AlignmentXY> xys) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || xys == null) return;

        try {
            dbManager.delete(AlignmentXY.class, WhereBuilder.b("alignment_id", "=", alignmentId));
            dbManager.saveOrUpdate(xys);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * All sections of one design in ascending serial_number order.
     */
    public List<TunnelDesignSection> getTunnelDesignSections(String tunnelDesignUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager
                    .selector(TunnelDesignSection.class)
                    .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesignUuid))
                    .orderBy("serial_number", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Replaces all nodes of an alignment: the old nodes are deleted, azimuths and curve elements
     * are computed on the given list in its own order, and the list is saved. XY elements are not
     * rebuilt, unlike in saveAlignmentXyNode and deleteAlignmentXyNode.
     */
    public boolean replaceAlignmentXyNodes(Alignment currentAlignment, List<AlignmentXYNode> xyNodes) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || xyNodes == null) return false;

        try {
            // 先删除 xy 节点
            dbManager.delete(AlignmentXYNode.class,
                    WhereBuilder.b("alignment_id", "=", currentAlignment.getUuid())
            );

            // 重新计算相邻节点之间的方位角
            for (int p = 0; p < xyNodes.size(); p++) {
                // The last node has no next node, so the loop stops before it and its azimuth
                // stays as supplied; pointType -1 nodes get no A/B handling here.
                if (p == xyNodes.size() - 1) break;
                AlignmentXYNode currentPoint = xyNodes.get(p);
                AlignmentXYNode nextPoint = xyNodes.get(p + 1);

                double azimuth = AngleUtil.azimuth(currentPoint.getCoordinate_x(),
                        currentPoint.getCoordinate_y(), nextPoint.getCoordinate_x(),
                        nextPoint.getCoordinate_y()
                );

                azimuth = AngleUtil.normalizeAngle(azimuth);
                xyNodes.get(p).setAzimuth(azimuth);
            }

            List<CalcResult> es = AlignmentXYBuilder.buildCurveSegments(currentAlignment, xyNodes);

            if (xyNodes.size() > 2 && !es.isEmpty()) {
                for (AlignmentXYNode no : xyNodes) {
                    for (CalcResult e : es) {
                        if (e.getName().equals(no.getIntersection_point())) {
                            no.setA1(NumberFormatUtils.roundToFiveDecimals(e.getLsA()));
                            no.setA2(NumberFormatUtils.roundToFiveDecimals(e.getLsB()));
                            no.setT1(NumberFormatUtils.roundToFiveDecimals(e.getT1()));
                            no.setT2(NumberFormatUtils.roundToFiveDecimals(e.getT2()));
                            no.setLy(NumberFormatUtils.roundToFiveDecimals(e.getLh()));
                            no.setCc(e.getCc());
                            // AzimuthTurn is rounded to twelve decimals in this method, while the
                            // save and delete node paths store it as returned.
                            no.setAzimuthTurn(NumberFormatUtils.roundToTwelveDecimals(e.getAlfa()));
                        }
                    }
                }
            }

            dbManager.saveOrUpdate(xyNodes);
            return true;

        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Converts the alignment's break chains to BrokenModel objects built from type, mileage and
     * broken_mileage, in ascending mileage order, which is the list CurveH receives in
     * updateXyMileageStakes. Returns null for an empty id, no breaks, or an error.
     */
    public List<BrokenModel> getBrokenModels(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(alignmentId))
            return null;

        try {
            List<AlignmentBC> bcList = dbManager.selector(AlignmentBC.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .orderBy("mileage", false)
                    .findAll();

            if (bcList == null || bcList.isEmpty()) return null;

            List<BrokenModel> breakList = new ArrayList<>();
            for (AlignmentBC bc : bcList) {
                BrokenModel bm = new BrokenModel(bc.getBroken_chain_type(), bc.getMileage(),
                        bc.getBroken_mileage());

                breakList.add(bm);
            }
            return breakList;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sets the design to state 1 and saves it; returns true only when the save succeeds.
     */
    public boolean markTunnelDesignPending(TunnelDesign tunnelDesign) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            tunnelDesign.setUploadState(1);
            dbManager.saveOrUpdate(tunnelDesign);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 查询当前选中的线路，该线路须同时具有平面和高程数据
     */
    public Alignment getMarkedAlignment() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            // findFirst picks one alignment even if several rows carry alignmentMark 1;
            // markAlignmentAsCurrent clears the other marks before setting one.
            Alignment alignment = dbManager.selector(Alignment.class)
                    .where(WhereBuilder.b("alignmentMark", "=", 1))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();

            if (alignment == null) return null;

            boolean hasXY = dbManager.selector(AlignmentXY.class)
                    .where("alignment_id", "=", alignment.getUuid())
                    .findFirst() != null;

            boolean hasH = dbManager.selector(AlignmentH.class)
                    .where("alignment_id", "=", alignment.getUuid())
                    .findFirst() != null;

            // A marked alignment without at least one XY element and one height point is reported
            // as null, the same as having no mark.
            if (hasXY && hasH) return alignment;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A null or empty list returns before the delete, so the existing lines stay in place.
     */
    public void replaceSectionLines(String sectionId, List<SectionLine> lines) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || lines == null || lines.isEmpty()) return;

        try {
            dbManager.delete(SectionLine.class, WhereBuilder.b("section_id", "=", sectionId));
            dbManager.saveOrUpdate(lines);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lines of one deviation value in descending serial_number order, since orderBy here gets
     * true, the reverse of getSectionLinesBySection.
     */
    public List<SectionLine> getSectionLinesByDeviation(String sectionId, int deviation) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(SectionLine.class)
                    .where(WhereBuilder.b("section_id", "=", sectionId))
                    .and(WhereBuilder.b("deviation", "=", deviation))
                    .orderBy("serial_number", true)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sets the template to state 1 and saves it; the caller's object keeps state 1 even if the
     * save throws.
     */
    public void markSectionModelPending(SectionModel model) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            model.setUploadState(1);
            dbManager.saveOrUpdate(model);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lines with deviation 1 in ascending serial order; an empty result is turned into null.
     */
    public List<SectionLine> getPositiveDeviationLines(String sectionModelUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            List<SectionLine> lines = dbManager.selector(SectionLine.class)
                    .where(WhereBuilder.b("section_id", "=", sectionModelUuid))
                    .and(WhereBuilder.b("deviation", "=", 1))
                    .orderBy("serial_number", false)
                    .findAll();

            return (lines == null || lines.isEmpty()) ? null : lines;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 保存上下线偏差
     *
     * @param liftObj 要保存的对象
     */
    public void saveCenterLineLift(CenterLineLift liftObj) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(liftObj);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alignments in state 2 or 3, across all alignments.
     */
    public List<Alignment> getAlignmentsToUpload() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(Alignment.class)
                    .where("uploadState", "=", 2)
                    .or("uploadState", "=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Batch save of lifts with no stake uniqueness check; isLiftStakeUnique is a separate call.
     */
    public void saveCenterLineLifts(List<CenterLineLift> lifts) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(lifts);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the alignment, then rebuilds its XY elements from its stored nodes and derives their
     * stakes. Unlike saveAlignmentXyNode, node azimuths and curve elements are not recomputed;
     * calculateAlignmentXY uses the nodes as they are stored.
     */
    public boolean saveAlignmentWithXys(Alignment alignment) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || alignment == null) return false;

        try {
            // 1. 保存线路
            dbManager.saveOrUpdate(alignment);

            // 2. 删除旧的 XY 数据
            dbManager.delete(AlignmentXY.class,
                    WhereBuilder.b("alignment_id", "=", alignment.getUuid())
            );

            // 3. 构建并保存新的 XY 数据
            List<AlignmentXYNode> pls = dbManager.selector(AlignmentXYNode.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignment.getUuid()))
                    .orderBy("serial_number", false)
                    .findAll();
            // If the alignment has no nodes, or they yield no XY elements, the old elements are
            // already deleted and the method still reports true.
            List<AlignmentXY> xs = AlignmentXYBuilder.calculateAlignmentXY(alignment, pls);
            if (xs == null || xs.isEmpty()) return true; // 沒有 XY 數據也視為成功

            dbManager.saveOrUpdate(xs);

            updateXyMileageStakes(alignment.getUuid());

            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Offsets in state 2 or 3, across all alignments.
     */
    public List<CenterLineOffset> getCenterLineOffsetsToUpload() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(CenterLineOffset.class)
                    .where("uploadState", "=", 2)
                    .or("uploadState", "=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveCenterLineOffset(CenterLineOffset offset) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(offset);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存断面模型，并将其全部断面线的高差减去给定值
     */
    public boolean adjustSectionLineHeightDiffs(SectionModel model, double heightOffset) {
        // The template is saved before its lines are read, and the method returns true even when
        // the template has no lines.
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || model == null) return false;

        try {
            dbManager.saveOrUpdate(model);
            List<SectionLine> lines = dbManager.selector(SectionLine.class)
                    .where(WhereBuilder.b("section_id", "=", model.getUuid()))
                    .orderBy("serial_number", true)
                    .findAll();

            if (lines != null && !lines.isEmpty()) {
                for (SectionLine line : lines) {
                    // All three height differences move by the same amount. Example: start 1.5,
                    // end 0.8 and angle 1.2 with heightOffset 0.2 become 1.3, 0.6 and 1.0 before
                    // rounding; calling the method twice subtracts the offset twice.
                    double startHeightDiff = line.getStart_height_diff();
                    double endHeightDiff = line.getEnd_height_diff();
                    double angleHeightDiff = line.getAngle_height_diff();

                    line.setStart_height_diff(NumberFormatUtils.roundToDefaultDecimals(startHeightDiff - heightOffset));
                    line.setEnd_height_diff(NumberFormatUtils.roundToDefaultDecimals(endHeightDiff - heightOffset));
                    line.setAngle_height_diff(NumberFormatUtils.roundToDefaultDecimals(angleHeightDiff - heightOffset));
                }

                dbManager.saveOrUpdate(lines);
            }

            return true;

        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Lifts in state 2 or 3, across all alignments.
     */
    public List<CenterLineLift> getCenterLineLiftsToUpload() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(CenterLineLift.class)
                    .where("uploadState", "=", 2)
                    .or("uploadState", "=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Batch save of offsets with no stake uniqueness check; isOffsetStakeUnique is a separate
     * call.
     */
    public void saveCenterLineOffsets(List<CenterLineOffset> offsets) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.saveOrUpdate(offsets);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same test as getCompleteAlignments, reduced to a boolean; every live alignment is checked,
     * even after one match is found.
     */
    public boolean hasCompleteAlignments() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            List<Alignment> alignments = dbManager.selector(Alignment.class)
                    .where("uploadState", "!=", 3)
                    .findAll();

            if (alignments == null || alignments.isEmpty()) return false;

            List<Object> completeAlignments = new ArrayList<>();
            for (Alignment alignment : alignments) {
                // 检查该线路是否有 AlignmentXY
                AlignmentXY axy = dbManager.selector(AlignmentXY.class)
                        .where("alignment_id", "=", alignment.getUuid())
                        .findFirst();

                // 检查该线路是否有 AlignmentH
                AlignmentH ah = dbManager.selector(AlignmentH.class)
                        .where("alignment_id", "=", alignment.getUuid())
                        .findFirst();

                if (axy != null && ah != null) completeAlignments.add(alignment);
            }

            return !completeAlignments.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Section templates in state 2 or 3.
     */
    public List<SectionModel> getSectionModelsToUpload() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(SectionModel.class)
                    .where("uploadState", "=", 2)
                    .or("uploadState", "=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null line returns without writing; the line's serial number is saved as given.
     */
    public void saveSectionLine(SectionLine line) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || line == null) return;

        try {
            dbManager.saveOrUpdate(line);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * true when at least one alignment not in state 3 has an XY element; height points are not
     * required here.
     */
    public boolean hasAlignmentXys() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            List<Alignment> alignments = dbManager.selector(Alignment.class)
                    .where("uploadState", "!=", 3)
                    .findAll();

            if (alignments == null || alignments.isEmpty()) return false;

            List<Object> list = new ArrayList<>();
            for (Alignment alignment : alignments) {
                AlignmentXY xy = dbManager.selector(AlignmentXY.class)
                        .where("alignment_id", "=", alignment.getUuid())
                        .findFirst();

                if (xy != null) list.add(alignment);
            }

            return !list.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询待上传或待删除的隧道设计（类型=0）
     */
    public List<TunnelDesign> getTunnelDesignsToUpload() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            // The nested WhereBuilder keeps the or inside one group, so the query reads type 0 and
            // (state 2 or state 3); designs of other types are not returned.
            return dbManager.selector(TunnelDesign.class)
                    .where("tunnelDesignType", "=", 0)
                    .and(WhereBuilder.b("uploadState", "=", 2).or("uploadState", "=", 3))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Inserts or updates the template row only; its lines are saved separately.
     */
    public boolean saveSectionModel(SectionModel sectionModel) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.saveOrUpdate(sectionModel);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * true when at least one type-1 design not in state 3 has a section row.
     */
    public boolean hasTunnelDesignsType1WithSections() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            List<TunnelDesign> tunnels = dbManager.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("tunnelDesignType", "=", 1))
                    .and("uploadState", "!=", 3)
                    .findAll();

            if (tunnels == null || tunnels.isEmpty()) return false;

            List<Object> list = new ArrayList<>();
            for (TunnelDesign tunnel : tunnels) {
                TunnelDesignSection tunnelDesignSection = dbManager.selector(TunnelDesignSection.class)
                        .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnel.getUuid()))
                        .findFirst();

                if (tunnelDesignSection != null) list.add(tunnel);
            }

            return !list.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Lines with deviation 0 in ascending serial order; an empty result becomes null, as in
     * getPositiveDeviationLines.
     */
    public List<SectionLine> getSectionLinesDeviation0(String sectionId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            List<SectionLine> task = dbManager.selector(SectionLine.class)
                    .where(WhereBuilder.b("section_id", "=", sectionId))
                    .and(WhereBuilder.b("deviation", "=", 0))
                    .orderBy("serial_number", false)
                    .findAll();

            return (task == null || task.isEmpty()) ? null : task;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Inserts or updates the design row only; its sections are saved separately.
     */
    public boolean saveTunnelDesign(TunnelDesign tunnelDesign) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.saveOrUpdate(tunnelDesign);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean hasShieldModelsWithLines(int tunnelType) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // Models in state 3 are excluded before the type test, so even type 5 still needs one
            // live model to get true.
            List<ShieldModel> models = dbManager.selector(ShieldModel.class)
                    .where("uploadState", "!=", 3)
                    .findAll();

            if (models == null || models.isEmpty()) return false;

            // 类型 5 不需要校验 ShieldLine，直接返回 true
            if (tunnelType == 5) return true;

            // For every type other than 5, at least one live model must own a ShieldLine row.
            List<Object> list = new ArrayList<>();
            for (ShieldModel model : models) {
                ShieldLine shieldLine = dbManager.selector(ShieldLine.class)
                        .where("shieldModelUuid", "=", model.getUuid())
                        .findFirst();

                if (shieldLine != null) list.add(model);
            }

            return !list.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Null for an unknown id or for a template in state 3; both conditions sit inside one
     * WhereBuilder.
     */
    public SectionModel getSectionModel(String id) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(SectionModel.class)
                    .where(WhereBuilder.b("uuid", "=", id)
                            .and("uploadState", "!=", 3)
                    )
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A null section returns without writing; no station recalculation follows the save.
     */
    public void saveTunnelDesignSection(TunnelDesignSection section) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || section == null) return;

        try {
            dbManager.saveOrUpdate(section);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * true when at least one type-0 design not in state 3 has a section row.
     */
    public boolean hasTunnelDesignsType0WithSections() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            List<TunnelDesign> list = dbManager.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("tunnelDesignType", "=", 0))
                    .and("uploadState", "!=", 3)
                    .findAll();

            if (list == null || list.isEmpty()) return false;

            List<Object> hasTunnelDesignSections = new ArrayList<>();
            for (TunnelDesign tunnelDesign : list) {
                TunnelDesignSection tunnelDesignSection = dbManager.selector(TunnelDesignSection.class)
                        .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid()))
                        .findFirst();

                if (tunnelDesignSection != null) hasTunnelDesignSections.add(tunnelDesign);
            }

            return !hasTunnelDesignSections.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null for an unknown id or for a shield model in state 3.
     */
    public ShieldModel getShieldModel(String id) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(ShieldModel.class)
                    .where(WhereBuilder.b("uuid", "=", id)
                            .and("uploadState", "!=", 3)
                    )
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Moves the single current-alignment mark with two updates: clear every mark, then set one. If
     * alignmentId matches no row, or the second update throws, no alignment stays marked.
     */
    public void markAlignmentAsCurrent(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            // 先重置所有线路的选中标记
            dbManager.update(Alignment.class,
                    WhereBuilder.b("alignmentMark", "=", 1),
                    new KeyValue("alignmentMark", 0)
            );

            // 再标记目标线路
            dbManager.update(Alignment.class,
                    WhereBuilder.b("uuid", "=", alignmentId),
                    new KeyValue("alignmentMark", 1)
            );
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * true when at least one template not in state 3 owns a line.
     */
    public boolean hasSectionModelsWithLines() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            List<SectionModel> models = dbManager.selector(SectionModel.class)
                    .where("uploadState", "!=", 3)
                    .findAll();

            if (models == null || models.isEmpty()) return false;

            List<Object> list = new ArrayList<>();
            for (SectionModel model : models) {
                SectionLine sectionLine = dbManager.selector(SectionLine.class)
                        .where("section_id", "=", model.getUuid())
                        .findFirst();

                if (sectionLine != null) list.add(model);
            }

            return !list.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Templates not in state 3 that own at least one line; null instead of an empty list.
     */
    public List<SectionModel> getSectionModelsWithLines() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            List<SectionModel> models = dbManager.selector(SectionModel.class)
                    .where("uploadState", "!=", 3)
                    .findAll();

            if (models == null || models.isEmpty()) return null;

            List<SectionModel> list = new ArrayList<>();
            for (SectionModel model : models) {
                SectionLine sectionLine = dbManager.selector(SectionLine.class)
                        .where("section_id", "=", model.getUuid())
                        .findFirst();

                if (sectionLine != null) list.add(model);
            }

            return !list.isEmpty() ? list : null;

        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Moves every alignment not in state 1 to state 1, including alignments in state 3; unlike the
     * offset and lift resets, nothing is deleted first.
     */
    public boolean resetAlignmentUploadState() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 将所有 uploadState 不为 1 的线路改为 1
            dbManager.update(Alignment.class,
                    WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1)
            );

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * State 0: the alignment and its nodes, XY elements, height points and break chains are
     * deleted. Any other state: only the alignment row moves to state 3 and its child rows stay.
     * Tunnel designs on the alignment are not touched in either case.
     */
    public boolean deleteAlignmentCascade(Alignment alignment) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            if (alignment.getUploadState() == 0) {
                // 本地新增未上传的数据，直接删除（级联删除）
                dbManager.delete(alignment);
                // The deletes run one by one with no transaction shown; an exception partway
                // leaves the alignment gone while later child tables still hold its rows.
                dbManager.delete(AlignmentXYNode.class, WhereBuilder.b("alignment_id", "=", alignment.getUuid()));
                dbManager.delete(AlignmentXY.class, WhereBuilder.b("alignment_id", "=", alignment.getUuid()));
                dbManager.delete(AlignmentH.class, WhereBuilder.b("alignment_id", "=", alignment.getUuid()));
                dbManager.delete(AlignmentBC.class, WhereBuilder.b("alignment_id", "=", alignment.getUuid()));

            } else {
                // 已上传过的数据，改为待删除状态（uploadState=3）
                alignment.setUploadState(3);
                dbManager.update(alignment);
            }

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Alignments whose state is not 1, including those in state 3.
     */
    public List<Alignment> getAlignmentsNotUploaded() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(Alignment.class)
                    .where("uploadState", "!=", 1)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes offsets marked for deletion, then moves every other offset not in state 1 to state
     * 1.
     */
    public boolean resetCenterLineOffsetUploadState() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        // The delete must run before the update: the update matches every state other than 1, so
        // run first it would turn rows marked for deletion into state 1 and they would never be
        // removed.
        try {
            // 删除待删除状态的数据
            dbManager.delete(dbManager.selector(CenterLineOffset.class)
                    .where(WhereBuilder.b("uploadState", "=", 3))
                    .findAll());

            // 将所有 uploadState 不为 1 的数据改为 1
            dbManager.update(CenterLineOffset.class,
                    WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1)
            );

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes the break chain, then runs the same dependent recalculations as saveAlignmentBc;
     * each rereads the break table, so this break no longer shifts any heights, XY elements or
     * tunnel stations.
     */
    public boolean removeAlignmentBC(Alignment currentAlignment, AlignmentBC abc) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(abc);

            // 重新计算高程
            recalcAlignmentHeights(abc.getAlignment_id());

            // 按线路类型重新计算平面数据的桩号
            if (currentAlignment.getAlignment_type() == 1) {
                updateXyMileageStakes(currentAlignment.getUuid());
            } else if (currentAlignment.getAlignment_type() == 2) {
                recalcXyMileages(abc.getAlignment_id());
            }
            updateTunnelSectionStations(abc.getAlignment_id());

            return true;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Templates whose state is not 1, including those in state 3.
     */
    public List<SectionModel> getSectionModelsNotUploaded() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(SectionModel.class)
                    .where("uploadState", "!=", 1)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same two steps as resetCenterLineOffsetUploadState for lifts, with the delete of state-3
     * rows again running before the update for the same reason.
     */
    public boolean resetCenterLineLiftUploadState() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 删除待删除状态的数据
            dbManager.delete(dbManager.selector(CenterLineLift.class)
                    .where(WhereBuilder.b("uploadState", "=", 3))
                    .findAll());

            // 将所有 uploadState 不为 1 的数据改为 1
            dbManager.update(CenterLineLift.class,
                    WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1)
            );

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The deleted object still supplies the alignment id, so the remaining points get new serials,
     * slopes and slopeLast values that bridge the gap.
     */
    public boolean deleteAlignmentH(AlignmentH ah) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(ah);
            recalcAlignmentHeights(ah.getAlignment_id());
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Designs of one type whose state is not 1, including those in state 3.
     */
    public List<TunnelDesign> getTunnelDesignsNotUploaded(int tunnelDesignType) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(TunnelDesign.class)
                    .where("uploadState", "!=", 1)
                    .and("tunnelDesignType", "=", tunnelDesignType)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sets every template not in state 1 to state 1; templates in state 3 also become 1, since
     * nothing is deleted first.
     */
    public boolean resetSectionModelUploadState() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.update(SectionModel.class,
                    WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1)
            );

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes the alignment with all its nodes, XY elements, heights and break chains whatever its
     * upload state, unlike deleteAlignmentCascade which deletes only in state 0.
     */
    public boolean removeAlignment(Alignment currentAlignment) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(currentAlignment);
            // 删除线路中的全部 xy 节点和对应的平面数据
            dbManager.delete(AlignmentXYNode.class, WhereBuilder.b("alignment_id", "=", currentAlignment.getUuid()));
            dbManager.delete(AlignmentXY.class, WhereBuilder.b("alignment_id", "=", currentAlignment.getUuid()));
            // 删除线路的高程
            dbManager.delete(AlignmentH.class, WhereBuilder.b("alignment_id", "=", currentAlignment.getUuid()));
            // 删除线路所属的打断链
            dbManager.delete(AlignmentBC.class, WhereBuilder.b("alignment_id", "=", currentAlignment.getUuid()));
            return true;

        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 按线路的打断链换算里程
     */
    public double adjustMileageForBreaks(String alignmentId, double originalMileage, int includeFlag1Breaks) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        // Returns 0 with no database, an empty id, or no height points on the alignment, and
        // returns the input unchanged when the alignment has no break chains.
        if (dbManager == null || TextUtils.isEmpty(alignmentId)) return 0;

        try {
            List<AlignmentH> heights = dbManager.selector(AlignmentH.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .findAll();

            if (heights == null || heights.isEmpty()) return 0D;
            Collections.sort(heights);

            // 获取当前线路下的全部打断链数据
            List<AlignmentBC> breaks = getAlignmentBcs(alignmentId);
            if (breaks == null || breaks.isEmpty()) return originalMileage;

            // B and the two tests mirror the per-row shift rule in this class, with
            // includeFlag1Breaks taking the role of a row's flag. Example: breaks at 1200 (broken
            // 1000) and 500 (broken 450) with input 1500: 1500 > 1200 gives 1700, then 1700 > 500
            // gives 1750.
            double B;
            for (AlignmentBC bc : breaks) {
                B = bc.getMileage() - bc.getBroken_mileage();

                if (originalMileage > bc.getMileage()) {
                    originalMileage += B;
                }

                // 位于断链区间内且 includeFlag1Breaks == 1 时同样补偿
                if (originalMileage <= bc.getMileage()
                        && originalMileage >= bc.getBroken_mileage()
                        && (includeFlag1Breaks == 1)
                        && (bc.getBroken_chain_type() == 0)) {
                    originalMileage += B;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // A DbException can only come from the height query, so in that case the input is returned
        // without any shift.
        return originalMileage;
    }

    /**
     * Sets every tunnel design of the given type to state 1. Designs in state 3 are not deleted
     * first.
     */
    public boolean resetTunnelDesignUploadState(int tunnelDesignType) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // The type filter joins the state test with and, so designs of other types keep their
            // state.
            dbManager.update(TunnelDesign.class,
                    WhereBuilder.b("uploadState", "!=", 1).and("tunnelDesignType", "=", tunnelDesignType),
                    new KeyValue("uploadState", 1)
            );

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * After the delete, the remaining elements keep their stored stakes and only their mileages
     * are recomputed; later elements are not re-chained to close the gap, which
     * deleteAlignmentXyAndRecalc does.
     */
    public boolean deleteAlignmentXy(AlignmentXY xy) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(xy);
            // 重新计算桩号
            recalcXyMileages(xy.getAlignment_id());
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Builds the XYmodel list a CurveH works on from the stored elements in ascending serial
     * order, passing mileage to the constructor and mileageStake through its setter. Null for an
     * empty id, no elements, or an error.
     */
    public List<XYmodel> getXyModels(String alignmentUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || TextUtils.isEmpty(alignmentUuid)) return null;

        try {
            List<AlignmentXY> xys = dbManager.selector(AlignmentXY.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentUuid))
                    .orderBy("serial_number", false)
                    .findAll();

            if (xys == null || xys.isEmpty()) return null;

            List<XYmodel> models = new ArrayList<>();
            for (AlignmentXY xy : xys) {
                XYmodel xYmodel = new XYmodel(xy.getLineType(), xy.getMileage(),
                        xy.getNorth(), xy.getEast(),
                        xy.getAzimuth(), xy.getLong_curve(),
                        xy.getTurn_radius(), xy.getEnd_radius(),
                        xy.getDeflection_direction());

                xYmodel.setMileageStake(xy.getMileageStake());
                models.add(xYmodel);
            }

            return models;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除一个 XY 节点，重新计算节点方位角、曲线要素及平面线路数据
     */
    public boolean deleteAlignmentXyNode(Alignment currentAlignment, AlignmentXYNode xyNode) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(xyNode);
            dbManager.delete(AlignmentXY.class,
                    WhereBuilder.b("alignment_id", "=", currentAlignment.getUuid())
            );

            List<AlignmentXYNode> xyNodes = dbManager.selector(AlignmentXYNode.class)
                    .where(WhereBuilder.b("alignment_id", "=", xyNode.getAlignment_id()))
                    .orderBy("serial_number", false)
                    .findAll();

            // The XY elements were removed together with the node; if no node is left, the method
            // ends here with the alignment holding neither nodes nor XY elements and still reports
            // true.
            if (xyNodes == null || xyNodes.isEmpty()) return true;

            // Azimuths use plain coordinates only, so pointType -1 nodes get no A/B handling here,
            // unlike in saveAlignmentXyNode; the last node, or a lone node, gets azimuth 0.
            if (xyNodes.size() > 1) {
                for (int p = 0; p < xyNodes.size() - 1; p++) {
                    AlignmentXYNode currentPoint = xyNodes.get(p);
                    AlignmentXYNode nextPoint = xyNodes.get(p + 1);

                    double azimuth = AngleUtil.azimuth(currentPoint.getCoordinate_x(),
                            currentPoint.getCoordinate_y(), nextPoint.getCoordinate_x(),
                            nextPoint.getCoordinate_y()
                    );
                    xyNodes.get(p).setAzimuth(AngleUtil.normalizeAngle(azimuth));
                }
                xyNodes.get(xyNodes.size() - 1).setAzimuth(0D);
            } else {
                xyNodes.get(0).setAzimuth(0D);
            }

            List<CalcResult> es = AlignmentXYBuilder.buildCurveSegments(currentAlignment, xyNodes);

            // With three or more nodes and curve results, matching nodes get new elements as in
            // saveAlignmentXyNode; otherwise every node's curve elements are zeroed so values from
            // the removed geometry do not remain.
            if (xyNodes.size() > 2 && !es.isEmpty()) {
                for (AlignmentXYNode no : xyNodes) {
                    for (CalcResult e : es) {
                        if (e.getName().equals(no.getIntersection_point())) {
                            no.setA1(NumberFormatUtils.roundToFiveDecimals(e.getLsA()));
                            no.setA2(NumberFormatUtils.roundToFiveDecimals(e.getLsB()));
                            no.setT1(NumberFormatUtils.roundToFiveDecimals(e.getT1()));
                            no.setT2(NumberFormatUtils.roundToFiveDecimals(e.getT2()));
                            no.setLy(NumberFormatUtils.roundToFiveDecimals(e.getLh()));
                            no.setCc(e.getCc());
                            no.setAzimuthTurn(e.getAlfa());
                        }
                    }
                }
                dbManager.saveOrUpdate(xyNodes);
            } else {
                // 节点不足以构成曲线时清空曲线要素
                for (AlignmentXYNode no : xyNodes) {
                    no.setA1(0D);
                    no.setA2(0D);
                    no.setT1(0D);
                    no.setT2(0D);
                    no.setLy(0D);
                    no.setCc(0);
                    no.setAzimuthTurn(0D);
                }
                dbManager.saveOrUpdate(xyNodes);
            }

            // XY elements are rebuilt from the remaining nodes and their stakes derived; when
            // nothing is built, the alignment keeps no XY elements.
            List<AlignmentXY> xs = AlignmentXYBuilder.calculateAlignmentXY(currentAlignment, xyNodes);
            if (xs != null && !xs.isEmpty()) {
                dbManager.saveOrUpdate(xs);
                updateXyMileageStakes(currentAlignment.getUuid());
            }

            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every shield model not in state 3, with no ordering requested.
     */
    public List<ShieldModel> getShieldModels() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(ShieldModel.class)
                    .where("uploadState", "!=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * recalculateAlignmentXy uses the deleted object only for its alignment id and uuid; since
     * that uuid no longer matches any row, every element after the first is re-chained from its
     * predecessor, closing the gap.
     */
    public boolean deleteAlignmentXyAndRecalc(AlignmentXY xy) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(xy);

            // 重新计算
            recalculateAlignmentXy(xy);

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * true when the alignment has at least one height point, whatever its upload state.
     */
    public boolean hasAlignmentHs(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            AlignmentH heightData = dbManager.selector(AlignmentH.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .findFirst();
            return heightData != null;

        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes every alignment whose state is not 0, keeping only alignments in state 0; child
     * tables keyed by alignment_id are not touched.
     */
    public void deleteUploadedAlignments() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.delete(Alignment.class,
                    WhereBuilder.b("uploadState", "!=", 0)
            );
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Names are compared with SQL equality, and an alignment in state 3 does not block its name.
     * Also false with no database or when the query fails, which reads as no duplicate.
     */
    public boolean hasDuplicateAlignmentName(String newName, String currentAlignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 检查除了当前线路外，是否有重名的线路
            Alignment duplicate = dbManager.selector(Alignment.class)
                    .where(WhereBuilder.b("alignment_name", "=", newName))
                    .and(WhereBuilder.b("uuid", "!=", currentAlignmentId))
                    .and(WhereBuilder.b("uploadState", "!=", 3))  // 排除待删除的线路
                    .findFirst();

            return duplicate != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Removes every offset whose state is not 0.
     */
    public void deleteUploadedCenterLineOffsets() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.delete(CenterLineOffset.class,
                    WhereBuilder.b("uploadState", "!=", 0)
            );
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * true when the alignment has at least one XY element, whatever the alignment's upload state.
     */
    public boolean hasXyForAlignment(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 检查该线路是否有 XY 数据
            AlignmentXY xy = dbManager.selector(AlignmentXY.class)
                    .where(WhereBuilder.b("alignment_id", "=", alignmentId))
                    .findFirst();

            return xy != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes every lift whose state is not 0.
     */
    public void deleteUploadedCenterLineLifts() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.delete(CenterLineLift.class,
                    WhereBuilder.b("uploadState", "!=", 0)
            );
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * true when the template owns at least one line of any deviation value.
     */
    public boolean hasSectionLines(String sectionModelUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            SectionLine task = dbManager.selector(SectionLine.class)
                    .where(WhereBuilder.b("section_id", "=", sectionModelUuid))
                    .findFirst();

            return task != null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Removes every template whose state is not 0; their section lines are not touched.
     */
    public void deleteUploadedSectionModels() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.delete(SectionModel.class,
                    WhereBuilder.b("uploadState", "!=", 0)
            );
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Excludes the template being edited and templates in state 3; also false with no database or
     * on error.
     */
    public boolean hasDuplicateSectionName(String currentSectionName, String sectionModelUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 检查是否有重名的断面
            SectionModel section = dbManager.selector(SectionModel.class)
                    .where(WhereBuilder.b("section_name", "=", currentSectionName))
                    .and(WhereBuilder.b("uuid", "!=", sectionModelUuid))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();

            return section != null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Only type-1 designs whose state is not 0 are removed; their TunnelDesignSection rows stay.
     */
    public void deleteUploadedTunnelDesignsType1() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.delete(TunnelDesign.class,
                    WhereBuilder.b("uploadState", "!=", 0)
                            .and("tunnelDesignType", "=", 1)
            );
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any shield task of the design whose taskState is not 2 counts; false on error, so a failed
     * query reads as no active task.
     */
    public boolean hasActiveShieldMeasureTask(String tunnelDesignUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 查找是否有未结束的任务（taskState != 2）
            return dbManager
                    .selector(ShieldMeasureTask.class)
                    .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesignUuid))
                    .and(WhereBuilder.b("taskState", "!=", 2))
                    .findFirst() != null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Only type-0 designs whose state is not 0 are removed; their TunnelDesignSection rows stay.
     */
    public void deleteUploadedTunnelDesignsType0() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return;

        try {
            dbManager.delete(TunnelDesign.class,
                    WhereBuilder.b("uploadState", "!=", 0)
                            .and("tunnelDesignType", "=", 0)
            );
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same test as hasActiveShieldMeasureTask against scan tasks; false on error reads as no
     * active task.
     */
    public boolean hasActiveScanTask(String tunnelDesignUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 查找是否有未结束的扫描任务（taskState != 2）
            ScanMeasureTask scanTask = dbManager
                    .selector(ScanMeasureTask.class)
                    .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesignUuid))
                    .and(WhereBuilder.b("taskState", "!=", 2))
                    .findFirst();

            return scanTask != null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * A null lift returns false. State 0 deletes the row; any other state sets 3 and saves, which
     * hides the lift from the live lists while getCenterLineLiftsToUpload still returns it.
     */
    public boolean deleteOrMarkCenterLineLift(CenterLineLift liftTask) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || liftTask == null) return false;

        try {
            if (liftTask.getUploadState() == 0) dbManager.delete(liftTask);
            else {
                // 已上传过的数据，改为待删除状态（uploadState=3）
                liftTask.setUploadState(3);
                dbManager.saveOrUpdate(liftTask);
            }
            return true;

        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compared across designs of every type, excluding the design being edited and designs in
     * state 3.
     */
    public boolean hasDuplicateTunnelDesignName(String currentTunnelDesignName, String tunnelDesignId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 检查是否有重名的隧道设计
            TunnelDesign tunnelDesign = dbManager.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("tunnelDesignName", "=", currentTunnelDesignName))
                    .and(WhereBuilder.b("uuid", "!=", tunnelDesignId))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();

            return tunnelDesign != null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * A null offset returns false. State 0 deletes the row; any other state sets 3 and saves, so
     * getCenterLineOffsetsToUpload still returns it while the live lists do not.
     */
    public boolean deleteOrMarkCenterLineOffset(CenterLineOffset offset) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null || offset == null) return false;

        try {
            if (offset.getUploadState() == 0) dbManager.delete(offset);
            else {
                // 已上传过的数据，改为待删除状态（uploadState=3）
                offset.setUploadState(3);
                dbManager.saveOrUpdate(offset);
            }

            return true;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Any section row counts, whatever the upload state of the design.
     */
    public boolean hasTunnelDesignSections(String tunnelDesignId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            TunnelDesignSection tunnelDesignSection = dbManager
                    .selector(TunnelDesignSection.class)
                    .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesignId))
                    .findFirst();

            return tunnelDesignSection != null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Deletes the line only; the serial numbers of the remaining lines are not renumbered.
     */
    public boolean deleteSectionLine(SectionLine sectionLine) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(sectionLine);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Designs in state 3 are excluded, so an alignment whose only designs are marked for deletion
     * reports false.
     */
    public boolean hasTunnelDesignsForAlignment(String alignmentId) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            TunnelDesign tunnelDesign = dbManager.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("alignmentUuid", "=", alignmentId))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();

            return tunnelDesign != null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * State 0 deletes the template and its lines; other states set 3 through update and keep the
     * lines. Tunnel sections referencing the template are not checked here; isSectionModelInUse is
     * a separate call.
     */
    public boolean deleteOrMarkSectionModel(SectionModel model) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            if (model.getUploadState() == 0) {
                // 从未上传，直接删除，并级联删除断面线
                dbManager.delete(model);
                dbManager.delete(SectionLine.class, WhereBuilder.b("section_id", "=", model.getUuid()));
            } else {
                model.setUploadState(3);  // 待删除状态
                dbManager.update(model);
            }

            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断断面模型是否被未删除的隧道设计中的断面引用
     */
    public boolean isSectionModelInUse(String sectionModelUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // One section query per live design, returning at the first design with a section
            // whose sectionModelUuid matches; designs in state 3 do not count.
            List<TunnelDesign> tunnelDesigns = dbManager.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("uploadState", "!=", 3))
                    .findAll();

            if (tunnelDesigns != null && !tunnelDesigns.isEmpty()) {
                for (TunnelDesign tunnelDesign : tunnelDesigns) {
                    TunnelDesignSection section = dbManager.selector(TunnelDesignSection.class)
                            .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid()))
                            .and(WhereBuilder.b("sectionModelUuid", "=", sectionModelUuid))
                            .findFirst();

                    if (section != null) return true;
                }
            }

            return false;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Deletes the template and its lines whatever its upload state, unlike
     * deleteOrMarkSectionModel.
     */
    public boolean removeSectionModel(SectionModel model) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(model);
            dbManager.delete(SectionLine.class, WhereBuilder.b("section_id", "=", model.getUuid()));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Deletes the design and its sections whatever its upload state (a design in state 3 once the
     * server has its deletion).
     */
    public boolean removeTunnelDesign(TunnelDesign tunnelDesign) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            dbManager.delete(tunnelDesign);
            dbManager.delete(TunnelDesignSection.class, WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid()));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same rule as isOffsetStakeUnique: exact double match on liftStake within one alignment,
     * excluding liftId and rows in state 3; false also with no database or when the query fails.
     */
    public boolean isLiftStakeUnique(String alignmentId, String liftId, double liftStake) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return false;

        try {
            // 检查在同一个线路中，是否有另一个上下线有相同的桩号
            // （排除当前正在编辑的上下线）
            CenterLineLift duplicateLift = dbManager
                    .selector(CenterLineLift.class)
                    .where(WhereBuilder
                            .b("alignmentUuid", "=", alignmentId)
                            // 排除当前正在修改的 ID
                            .and(WhereBuilder.b("uuid", "!=", liftId))
                            // 同样的桩号
                            .and(WhereBuilder.b("liftStake", "=", liftStake)))
                    .and(WhereBuilder.b("uploadState", "!=", 3))
                    .findFirst();

            return duplicateLift == null;

        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The tunnel designs laid on this alignment, leaving out those in state 3.
     */
    public List<TunnelDesign> getTunnelDesignsByAlignment(String alignmentUuid) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("alignmentUuid", "=", alignmentUuid))
                    .and("uploadState", "!=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Section templates of one process type (section_type: 0 excavation, 1 primary lining,
     * 2 secondary lining, 3 other), not in state 3.
     */
    public List<SectionModel> getSectionModelsBySectionType(int sectionType) {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) return null;

        try {
            return dbManager.selector(SectionModel.class)
                    .where(WhereBuilder.b("sectionType", "=", sectionType))
                    .and("uploadState", "!=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Designs of one kind (as getTunnelDesignsByType) with a section that uses a template of the
     * given process type.
     */
    public List<TunnelDesign> getTunnelDesignsBySectionType(int tunnelDesignType, int sectionType) {
        List<TunnelDesign> designs = getTunnelDesignsByType(tunnelDesignType);
        List<SectionModel> models = getSectionModelsBySectionType(sectionType);
        // Null when either lookup fails; an empty template list instead gives an empty result,
        // since no section can match.
        if (designs == null || models == null) return null;
        List<String> modelUuids = new ArrayList<>();
        // The template uuids are collected once so each section needs only a list lookup; one
        // section query still runs per design.
        for (SectionModel model : models) modelUuids.add(model.getUuid());
        List<TunnelDesign> result = new ArrayList<>();
        for (TunnelDesign design : designs) {
            List<TunnelDesignSection> sections = getTunnelDesignSections(design.getUuid());
            if (sections == null) continue;
            for (TunnelDesignSection section : sections) {
                // The break after the first match adds each design at most once, however many of
                // its sections use a template of this process type.
                if (modelUuids.contains(section.getSectionModelUuid())) {
                    result.add(design);
                    break;
                }
            }
        }
        // Designs keep the order in which getTunnelDesignsByType returned them.
        return result;
    }
}
