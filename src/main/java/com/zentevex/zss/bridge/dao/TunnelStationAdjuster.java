/*
 * Recomputes the start and end stations of tunnel sections from their stored mileages, shifts them
 * by each broken chain on the tunnel's alignment, and saves them. The two public methods run the
 * same steps: one handles tunnels whose tunnelDesignType is 1, the other 0, and both skip tunnels
 * whose uploadState is 3. For each tunnel the steps are: load its sections, reset their stations
 * from mileage, walk the alignment's chains in ascending mileage while applying offsets, then call
 * saveOrUpdate. A DbException anywhere ends the loop over tunnels and is only printed.
 */
package com.zentevex.zss.bridge.dao;

import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 隧道桩号调整工具类 根据线形的断链重新计算隧道分段的桩号
 */
public class TunnelStationAdjuster {

    /**
     * 调整 tunnelDesignType 为1 的隧道分段桩号
     */
    public void adjustTunnelStationsType1(DbManager db) {

        // One try covers every query and save, so a DbException on one tunnel means no later
        // tunnel is processed.
        try {
            // 1. 查询 tunnelDesignType 为1 且 uploadState 不为3 的隧道
            List<TunnelDesign> tunnelDesigns = db.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("tunnelDesignType", "=", 1)).and(WhereBuilder.b("uploadState", "!=", 3))
                    .findAll();

            // With no matching tunnels the method reads nothing more and writes nothing.
            if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
                return;
            }

            // 2. 遍历每个隧道，调整其分段桩号
            for (TunnelDesign tunnelDesign : tunnelDesigns) {

                // 查询该隧道的所有分段
                List<TunnelDesignSection> sections = db.selector(TunnelDesignSection.class)
                        .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid())).findAll();

                // A tunnel without sections is skipped and gets no save call.
                if (sections == null || sections.isEmpty()) {
                    continue;
                }
                // Stations are always rebuilt from startMileage and endMileage before offsets are
                // applied. A second run therefore starts from the same values and does not add the
                // offsets again.
                for (int i = 0; i < sections.size(); i++) {
                    sections.get(i).setStartStation(sections.get(i).getStartMileage());
                    sections.get(i).setEndStation(sections.get(i).getEndMileage());
                }

                // 查询该线形的所有断链

                List<AlignmentBC> alignmentBCs = db.selector(AlignmentBC.class)
                        .where(WhereBuilder.b("alignment_id", "=", tunnelDesign.getAlignmentUuid()))
                        .orderBy("mileage", true).findAll();
                // When the alignment has no chains, the reset values are saved, so each station
                // equals its mileage.
                if (alignmentBCs != null && !alignmentBCs.isEmpty()) {
                    for (AlignmentBC bc : alignmentBCs) {
                        // For example, a chain with mileage 1200 and broken_mileage 1150 gives dis
                        // 50. The value is negative when broken_mileage is the larger of the two.
                        double dis = bc.getMileage() - bc.getBroken_mileage();

                        // Chains are visited in ascending mileage, and each one compares against
                        // stations already shifted by earlier chains.
                        for (int i = 0; i < sections.size(); i++) {

                            // Example with dis 50: a start of 1300, being past 1200, becomes 1350.
                            if (sections.get(i).getStartStation() > bc.getMileage()) {
                                sections.get(i).setStartStation(sections.get(i).getStartStation() + dis);
                            }
                            if (sections.get(i).getEndStation() > bc.getMileage()) {
                                sections.get(i).setEndStation(sections.get(i).getEndStation() + dis);
                            }
                            // This check sees the value after the shift above. A start inside
                            // [broken_mileage, mileage] is also shifted, but only when start_flag
                            // is 1 and the chain type is 0. Example: a start of 1180 lies in
                            // [1150, 1200] and becomes 1230.
                            if (sections.get(i).getStartStation() <= bc.getMileage()
                                    && sections.get(i).getStartStation() >= bc.getBroken_mileage()

                                    && sections.get(i).getStart_flag() == 1 && bc.getBroken_chain_type() == 0) {
                                sections.get(i).setStartStation(sections.get(i).getStartStation() + dis);
                            }
                            // This is the end-station form of the check above and is gated by
                            // end_flag instead of start_flag.
                            if (sections.get(i).getEndStation() <= bc.getMileage()
                                    && sections.get(i).getEndStation() >= bc.getBroken_mileage()
                                    && sections.get(i).getEnd_flag() == 1 && bc.getBroken_chain_type() == 0) {
                                sections.get(i).setEndStation(sections.get(i).getEndStation() + dis);
                            }
                        }

                    }
                }

                // 保存调整后的分段
                db.saveOrUpdate(sections);
            }

        } catch (DbException e) {
            // The error is only printed and the method returns normally, so the caller cannot tell
            // whether all tunnels were saved.
            e.printStackTrace();
        }
    }

    /**
     * 调整 tunnelDesignType 为0 的隧道分段桩号
     */
    public void adjustTunnelStationsType0(DbManager db) {

        // Repeats adjustTunnelStationsType1 step for step; only the tunnelDesignType value in the
        // query differs, so a change to one method should be mirrored in the other.
        try {
            // 1. 查询 tunnelDesignType 为0 且 uploadState 不为3 的隧道
            List<TunnelDesign> tunnelDesigns = db.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("tunnelDesignType", "=", 0)).and(WhereBuilder.b("uploadState", "!=", 3))
                    .findAll();

            if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
                return;
            }

            // 2. 遍历每个隧道，调整其分段桩号
            for (TunnelDesign tunnelDesign : tunnelDesigns) {

                // 查询该隧道的所有分段
                List<TunnelDesignSection> sections = db.selector(TunnelDesignSection.class)
                        .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid())).findAll();

                if (sections == null || sections.isEmpty()) {
                    continue;
                }
                // The reset from mileage here keeps repeated runs idempotent, as in the type 1
                // method.
                for (int i = 0; i < sections.size(); i++) {
                    sections.get(i).setStartStation(sections.get(i).getStartMileage());
                    sections.get(i).setEndStation(sections.get(i).getEndMileage());
                }

                // 查询该线形的所有断链

                List<AlignmentBC> alignmentBCs = db.selector(AlignmentBC.class)
                        .where(WhereBuilder.b("alignment_id", "=", tunnelDesign.getAlignmentUuid()))
                        .orderBy("mileage", true).findAll();
                if (alignmentBCs != null && !alignmentBCs.isEmpty()) {
                    for (AlignmentBC bc : alignmentBCs) {
                        double dis = bc.getMileage() - bc.getBroken_mileage();

                        for (int i = 0; i < sections.size(); i++) {

                            // The same order applies: the strict "past the chain" shift runs
                            // first, then the in-range check tests the possibly shifted value.
                            if (sections.get(i).getStartStation() > bc.getMileage()) {
                                sections.get(i).setStartStation(sections.get(i).getStartStation() + dis);
                            }
                            if (sections.get(i).getEndStation() > bc.getMileage()) {
                                sections.get(i).setEndStation(sections.get(i).getEndStation() + dis);
                            }
                            if (sections.get(i).getStartStation() <= bc.getMileage()
                                    && sections.get(i).getStartStation() >= bc.getBroken_mileage()

                                    && sections.get(i).getStart_flag() == 1 && bc.getBroken_chain_type() == 0) {
                                sections.get(i).setStartStation(sections.get(i).getStartStation() + dis);
                            }
                            if (sections.get(i).getEndStation() <= bc.getMileage()
                                    && sections.get(i).getEndStation() >= bc.getBroken_mileage()
                                    && sections.get(i).getEnd_flag() == 1 && bc.getBroken_chain_type() == 0) {
                                sections.get(i).setEndStation(sections.get(i).getEndStation() + dis);
                            }
                        }

                    }
                }

                // 保存调整后的分段
                db.saveOrUpdate(sections);
            }

        } catch (DbException e) {
            // Same as the type 1 method: the exception is printed and swallowed.
            e.printStackTrace();
        }
    }
}
