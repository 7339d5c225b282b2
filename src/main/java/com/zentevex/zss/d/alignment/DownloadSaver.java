/*
 * Converts server download payloads into local design entities and writes them through the design,
 * road/slope, bridge and shield DAOs, alongside paired checks that report whether local rows of
 * each kind exist. Most save methods run in the same order: return false on a null or empty input,
 * clear the matching local rows with the DAO's delete or purge call, write each parent row with
 * its state, then replace its child rows under the parent uuid. The two tunnel saves finish with a
 * station adjustment over the current database, and the alignment save also records the current
 * alignment and its prefix in shared preferences. Every method builds its own DAO instance, so no
 * state is held between calls.
 */
package com.zentevex.zss.d.alignment;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_design.entity.download.DownloadABC;
import com.zentevex.zss.b_design.entity.download.DownloadAData;
import com.zentevex.zss.b_design.entity.download.DownloadAH;
import com.zentevex.zss.b_design.entity.download.DownloadAlignment;
import com.zentevex.zss.b_design.entity.download.DownloadBridgeModel;
import com.zentevex.zss.b_design.entity.download.DownloadBridgeSet;
import com.zentevex.zss.b_design.entity.download.DownloadRoadModel;
import com.zentevex.zss.b_design.entity.download.DownloadSectionModel;
import com.zentevex.zss.b_design.entity.download.DownloadShieldModel;
import com.zentevex.zss.b_design.entity.download.DownloadSlopeLine;
import com.zentevex.zss.b_design.entity.download.DownloadSlopeModel;
import com.zentevex.zss.b_design.entity.download.DownloadTunnelDesign;
import com.zentevex.zss.b_design.entity.download.DownloadTunnelDesignSection;
import com.zentevex.zss.b_design.entity.download.DownloadXY;
import com.zentevex.zss.b_design.entity.download.DownloadXYNode;
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.road_model.SuperHighLine;
import com.zentevex.zss.b_design.entity.road_model.SuperWidthLine;
import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.bridge.dao.TunnelStationAdjuster;
import com.zentevex.zss.config.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

/**
 * 下载 保存到本地的数据状态设置
 *
 */
public class DownloadSaver {

    /**
     * 保存 平面
     */
    public static boolean saveAlignments(List<DownloadAlignment> downloadAlignmentList) {

        // A null or empty list returns false and writes nothing; any non-empty list ends in true,
        // whatever its items hold.
        if (downloadAlignmentList != null && !downloadAlignmentList.isEmpty()) {
            DesignDao designDao = new DesignDao();

            // The current selection is read before deleteUploadedAlignments runs, so its uuid is
            // already captured even if that row is among those the delete removes.
            BaseTable markedAlignment = designDao.getMarkedAlignment();
            String checkId = null;
            if (markedAlignment != null) {
                checkId = markedAlignment.getUuid();
            } else {
                // With no marked alignment locally, the first downloaded alignment becomes
                // current; e.g. a download of A then B with nothing marked makes A current.
                checkId = downloadAlignmentList.get(0).getAlignment_id();
            }

            // 清空 已上传的 平面
            designDao.deleteUploadedAlignments();
            // Each alignment's own row is written first, then its node, element, elevation and
            // broken-chain rows are replaced under its uuid.
            for (DownloadAlignment downloadAlignment : downloadAlignmentList) {
                Alignment alignment = new Alignment();
                alignment.setAlignment_name(downloadAlignment.getAlignment_name());
                alignment.setUuid(downloadAlignment.getAlignment_id());// id
                alignment.setAlignment_prefix(downloadAlignment.getAlignment_prefix());// 站标
                alignment.setAlignment_stake(downloadAlignment.getAlignment_stake());// 当前 站桩
                alignment.setAlignment_type(downloadAlignment.getAlignment_type());// 平面类型
                // A null or empty checkId matches nothing, so no alignment is marked in that case;
                // on a match the row gets mark 1, the DAO records it as current, and its prefix is
                // stored under the shared-preference key alignment_prefix.
                if (!TextUtils.isEmpty(checkId) && alignment.getUuid().equals(checkId)) {
                    alignment.setAlignmentMark(1); // 当前 选择的平面
                    designDao.markAlignmentAsCurrent(alignment.getUuid());
                    SpUtils.putString("alignment_prefix", alignment.getAlignment_prefix());
                }
                // Runs for every downloaded alignment, current or not, and before any of its child
                // rows are written.
                designDao.markAlignmentPending(alignment);
                DownloadAData downloadAData = downloadAlignment.getAlignment_datas();
                // Without alignment data the alignment row stays saved, but none of the replace
                // calls below run for it.
                if (downloadAData != null) {

                    // New lists for each alignment, so one alignment's rows never reach another
                    // alignment's replace calls.
                    List<AlignmentXYNode> alignmentXYNodesAll = new ArrayList<>();
                    List<AlignmentXY> alignmentXYAll = new ArrayList<>();
                    List<AlignmentH> alignmentHAll = new ArrayList<>();
                    List<AlignmentBC> alignmentBCAll = new ArrayList<>();

                    // Intersection-point nodes are read only for alignment type 1; for any other
                    // type the downloaded node list is ignored.
                    if (alignment.getAlignment_type() == 1) {
                        // XY节点
                        List<DownloadXYNode> hle_data_node = downloadAData.getHle_data_node();

                        // When the node list is null or empty, replaceAlignmentXyNodes is not
                        // called at all, unlike the three replace calls further down, which always
                        // run.
                        if (hle_data_node != null && !hle_data_node.isEmpty()) {
                            for (DownloadXYNode downloadXYNode : hle_data_node) {
                                AlignmentXYNode alignmentXYNode = new AlignmentXYNode();
                                alignmentXYNode.setAlignment_id(downloadXYNode.getAlignment_id());
                                alignmentXYNode.setIntersection_point(downloadXYNode.getIntersection_point());
                                alignmentXYNode.setCoordinate_x(downloadXYNode.getCoordinate_x());
                                alignmentXYNode.setCoordinate_y(downloadXYNode.getCoordinate_y());
                                alignmentXYNode.setFirst_curve_length(downloadXYNode.getFirst_curve_length());
                                alignmentXYNode.setRadius(downloadXYNode.getRadius());
                                alignmentXYNode.setSecond_curve_length(downloadXYNode.getSecond_curve_length());
                                alignmentXYNode.setFirst_curve_radius(downloadXYNode.getFirst_curve_radius());
                                alignmentXYNode.setSecond_curve_radius(downloadXYNode.getSecond_curve_radius());
                                alignmentXYNode.setSerial_number(downloadXYNode.getSerial_number());
                                alignmentXYNode.setPointType(downloadXYNode.getPointType());
                                alignmentXYNode.setAx(downloadXYNode.getAx());
                                alignmentXYNode.setAy(downloadXYNode.getAy());
                                alignmentXYNode.setBx(downloadXYNode.getBx());
                                alignmentXYNode.setBy(downloadXYNode.getBy());
                                alignmentXYNodesAll.add(alignmentXYNode);
                            }
                            // This call takes the whole alignment entity, while the other child
                            // replaces take only its uuid.
                            designDao.replaceAlignmentXyNodes(alignment,alignmentXYNodesAll);

                        }
                    }


                    // Element rows are read for every alignment type, not only type 1.
                    List<DownloadXY> hle_data = downloadAData.getHle_data();
                    if (hle_data != null && !hle_data.isEmpty()) {
                        for (DownloadXY downloadXY : hle_data) {
                            AlignmentXY alignmentXY = new AlignmentXY();
                            alignmentXY.setAlignment_id(downloadXY.getAlignment_id());
                            alignmentXY.setAzimuth(downloadXY.getAzimuth());
                            alignmentXY.setDeflection_direction(downloadXY.getDeflection_direction());
                            alignmentXY.setEast(downloadXY.getEast());
                            alignmentXY.setNorth(downloadXY.getNorth());
                            alignmentXY.setLineType(downloadXY.getLine_type());
                            alignmentXY.setLong_curve(downloadXY.getLong_curve());
                            alignmentXY.setMileage(downloadXY.getMileage());
                            alignmentXY.setMileageStake(downloadXY.getMileageStake());
                            alignmentXY.setFlag(downloadXY.getFlag());
                            alignmentXY.setSerial_number(downloadXY.getSerial_number());
                            alignmentXY.setTurn_radius(downloadXY.getTurn_radius());
                            alignmentXY.setEnd_radius(downloadXY.getEnd_radius());
                            // The server's update time becomes the local create time; the
                            // elevation and broken-chain rows below use the same mapping.
                            alignmentXY.setCreateTime(downloadXY.getUpdate_time());
                            alignmentXYAll.add(alignmentXY);
                        }
                    }
                    // Called even when the downloaded element list was null or empty, in which
                    // case it receives an empty list for this uuid.
                    designDao.replaceAlignmentXys(alignment.getUuid(), alignmentXYAll);

                    // Rows carrying elevation, slope, radius and mileage for this alignment.
                    List<DownloadAH> vle_data = downloadAData.getVle_data();
                    if (vle_data != null && !vle_data.isEmpty()) {
                        for (DownloadAH downloadAH : vle_data) {
                            AlignmentH alignmentH = new AlignmentH();
                            alignmentH.setAlignment_id(downloadAH.getAlignment_id());
                            alignmentH.setElevation(downloadAH.getElevation());
                            alignmentH.setMileage(downloadAH.getMileage());
                            alignmentH.setMileageReal(downloadAH.getMileageReal());
                            alignmentH.setFlag(downloadAH.getFlag());
                            alignmentH.setRadius(downloadAH.getRadius());
                            alignmentH.setSerial_number(downloadAH.getSerial_number());
                            alignmentH.setSlope(downloadAH.getSlope());
                            alignmentH.setSlope_point_type(downloadAH.getSlope_point_type());
                            alignmentH.setCreateTime(downloadAH.getUpdate_time());
                            alignmentHAll.add(alignmentH);
                        }
                    }
                    // Like the element replace, this runs with an empty list when no elevation
                    // rows were downloaded.
                    designDao.replaceAlignmentHs(alignment.getUuid(), alignmentHAll);

                    // Broken-chain rows keep both the broken and continuous mileage with their
                    // prefixes and the chain length and type.
                    List<DownloadABC> broken_chain_data = downloadAData.getBroken_chain_data();
                    if (broken_chain_data != null && !broken_chain_data.isEmpty()) {
                        for (DownloadABC downloadABC : broken_chain_data) {
                            AlignmentBC alignmentBC = new AlignmentBC();
                            alignmentBC.setAlignment_id(downloadABC.getAlignment_id());
                            alignmentBC.setBroken_chain_length(downloadABC.getBroken_chain_length());
                            alignmentBC.setBroken_chain_type(downloadABC.getBroken_chain_type());
                            alignmentBC.setBroken_mileage(downloadABC.getBroken_mileage());
                            alignmentBC.setBroken_mileage_prefix(downloadABC.getBroken_mileage_prefix());
                            alignmentBC.setContinuous_mileage(downloadABC.getContinuous_mileage());
                            alignmentBC.setMileage(downloadABC.getMileage());
                            alignmentBC.setMileage_prefix(downloadABC.getMileage_prefix());
                            alignmentBC.setSerial_number(downloadABC.getSerial_number());
                            alignmentBC.setCreateTime(downloadABC.getUpdate_time());
                            alignmentBCAll.add(alignmentBC);
                        }
                    }
                    // Also called with an empty list when the download had no broken-chain rows.
                    designDao.replaceAlignmentBcs(alignment.getUuid(), alignmentBCAll);

                }
            }
            return true;
        }
        return false;

    }


    /**
     * 是否存在 平面数据
     */
    public static boolean hasAlignments() {
        DesignDao designDao = new DesignDao();
        // True only when the DAO returns a non-null, non-empty list; a null result is treated the
        // same as an empty one.
        List<Alignment> alignments = designDao.getAlignmentsToUpload();
        return alignments != null && !alignments.isEmpty();
    }

    /**
     * 是否存在 偏线数据
     */
    public static boolean hasCenterLineOffsets() {
        DesignDao designDao = new DesignDao();
        // Same null-or-empty rule as hasAlignments, applied to the offset rows.
        List<CenterLineOffset> centerLineOffsets = designDao.getCenterLineOffsetsToUpload();
        return centerLineOffsets != null && !centerLineOffsets.isEmpty();
    }

    /**
     * 是否存在 提线数据
     */
    public static boolean hasCenterLineLifts() {
        DesignDao designDao = new DesignDao();
        // Same null-or-empty rule, applied to the lift rows.
        List<CenterLineLift> centerLineLifts = designDao.getCenterLineLiftsToUpload();
        return centerLineLifts != null && !centerLineLifts.isEmpty();
    }

    /**
     * 保存 偏线
     */
    public static boolean saveCenterLineOffsets(List<CenterLineOffset> downloadCenterLineOffsetList) {
        // The downloaded offsets are already local entities, so they are stamped and saved without
        // a conversion step.
        if (downloadCenterLineOffsetList != null && !downloadCenterLineOffsetList.isEmpty()) {
            DesignDao designDao = new DesignDao();
            // Local offsets are deleted before the new ones are saved, so the download takes their
            // place.
            designDao.deleteUploadedCenterLineOffsets();

            // Each offset gets upload state 1 before saving, the same value given to road model
            // lines, bridge models and bridge sets.
            for (CenterLineOffset offset : downloadCenterLineOffsetList) {
                offset.setUploadState(1);
            }

            designDao.saveCenterLineOffsets(downloadCenterLineOffsetList);
            return true;
        }
        return false;
    }

    /**
     * 保存 提线
     */
    public static boolean saveCenterLineLifts(List<CenterLineLift> downloadCenterLineLiftList) {
        // Same delete, stamp and save order as saveCenterLineOffsets, applied to lift rows.
        if (downloadCenterLineLiftList != null && !downloadCenterLineLiftList.isEmpty()) {
            DesignDao designDao = new DesignDao();
            designDao.deleteUploadedCenterLineLifts();

            // Each lift gets upload state 1 before the batch save.
            for (CenterLineLift lift : downloadCenterLineLiftList) {
                lift.setUploadState(1);
            }

            designDao.saveCenterLineLifts(downloadCenterLineLiftList);
            return true;
        }
        return false;
    }

    /**
     * 是否存在 断面模型或隧道设计
     */
    public static boolean hasSectionsOrTunnels() {
        // Both queries run before either result is checked; the answer is true when either list
        // has at least one row.
        DesignDao designDao = new DesignDao();
        List<SectionModel> sectionModelList =
                designDao.getSectionModelsToUpload();
        List<TunnelDesign> tunnelDesignList =
                designDao.getTunnelDesignsToUpload();
        if (sectionModelList != null && !sectionModelList.isEmpty())
            return true;
        if (tunnelDesignList != null && !tunnelDesignList.isEmpty())
            return true;
        return false;
    }

    /**
     * 保存 断面模型
     */
    public static boolean saveSectionModels(List<DownloadSectionModel> downloadSectionModelList) {

        // A null or empty list returns false without deleting any local section models.
        if (downloadSectionModelList != null && !downloadSectionModelList.isEmpty()) {
            DesignDao designDao = new DesignDao();
            // Local section models are deleted once, before any downloaded model is written.
            designDao.deleteUploadedSectionModels();

            for (DownloadSectionModel downloadSectionModel : downloadSectionModelList) {

                // Arch point height maps to sectionArchHeight and horizontal offset to
                // sectionCenterDiff; the section id becomes the local uuid.
                SectionModel sectionModel = new SectionModel();
                sectionModel.setSection_name(downloadSectionModel.getSection_name());
                sectionModel.setSectionArchHeight(downloadSectionModel.getArch_point_high());
                sectionModel.setSectionCenterDiff(downloadSectionModel.getHorizontal_offset());
                sectionModel.setSectionType(downloadSectionModel.getSection_type());
                sectionModel.setUuid(downloadSectionModel.getSection_id());
                // The model row is written before its lines, using the uuid set above.
                designDao.markSectionModelPending(sectionModel);

                // The downloaded lines are already SectionLine entities and go to the DAO without
                // conversion.
                List<SectionLine> line_element_data = downloadSectionModel.getLine_element_data();

                // When a model has no lines, no replace call is made for it.
                if (line_element_data != null && !line_element_data.isEmpty()) {
                    designDao.replaceSectionLines(sectionModel.getUuid(), line_element_data);
                }
            }
            return true;
        }
        return false;

    }

    /**
     * 是否存在 路线模型
     */
    public static boolean hasRoadModels() {
        // All three lists are fetched first; any non-empty one makes the result true, checked in
        // the order below.
        RoadSlopeDao roadSlopeDao = new RoadSlopeDao();
        List<RoadModelLine> roadModelLineList = roadSlopeDao.getUploadedRoadModelLines();
        List<SuperWidthLine> superWidthLineList = roadSlopeDao.getUploadedSuperWidthLines();
        List<SuperHighLine> superHighLineList = roadSlopeDao.getUploadedSuperHighLines();

        if (roadModelLineList != null && !roadModelLineList.isEmpty())
            return true;
        if (superWidthLineList != null && !superWidthLineList.isEmpty())
            return true;
        if (superHighLineList != null && !superHighLineList.isEmpty())
            return true;
        return false;
    }

    /**
     * 保存 路线模型
     */
    public static boolean saveRoadModel(DownloadRoadModel downloadRoadModel) {

        // Only a null payload returns false; a payload whose three lists are all null or empty
        // still returns true and writes nothing.
        if (downloadRoadModel == null) {
            return false;
        }

        List<RoadModelLine> roadModelLineList = downloadRoadModel.getRoadModelLineList();
        List<SuperHighLine> superHighLineList = downloadRoadModel.getSuperHighLineList();
        List<SuperWidthLine> superWidthLineList = downloadRoadModel.getSuperWidthLineList();
        // No delete step runs first here; each list that has entries is stamped and passed to its
        // own replace call, and each null or empty list is skipped on its own.
        RoadSlopeDao roadSlopeDao = new RoadSlopeDao();

        if (roadModelLineList != null && !roadModelLineList.isEmpty()) {
            for(RoadModelLine line:roadModelLineList){
                // Every line is stamped with upload state 1 before the replace call.
                line.setUploadState(1);
            }
            roadSlopeDao.replaceRoadModelLines(roadModelLineList);
        }

        if (superHighLineList != null && !superHighLineList.isEmpty()) {
            for(SuperHighLine line:superHighLineList){
                // Same stamping as the road model lines, for the superelevation rows.
                line.setUploadState(1);
            }
            roadSlopeDao.replaceSuperHighLines(superHighLineList);
        }

        if (superWidthLineList != null && !superWidthLineList.isEmpty()) {
            for(SuperWidthLine line:superWidthLineList){
                // Same stamping, for the widening rows.
                line.setUploadState(1);
            }
            roadSlopeDao.replaceSuperWidthLines(superWidthLineList);
        }
        return true;
    }

    /**
     * 是否存在 边坡模型
     */
    public static boolean hasSlopeModels() {
        // True when either the slope model list or the slope line list has rows; null counts as
        // empty.
        RoadSlopeDao roadSlopeDao = new RoadSlopeDao();
        List<SlopeModel> slopeModelList = roadSlopeDao.getUploadedSlopeModels();
        List<SlopeLine> slopeLineList = roadSlopeDao.getUploadedSlopeLines();

        if (slopeModelList != null && !slopeModelList.isEmpty())
            return true;
        if (slopeLineList != null && !slopeLineList.isEmpty())
            return true;

        return false;
    }

    /**
     * 保存 边坡模型
     */
    public static boolean saveSlopeModels(List<DownloadSlopeModel> downloadSlopeModelList) {
        // A null or empty list returns false without deleting any local slope models.
        if (downloadSlopeModelList != null && !downloadSlopeModelList.isEmpty()) {
            RoadSlopeDao roadSlopeDao = new RoadSlopeDao();
            // Synced slope models are deleted once, before the loop writes the downloaded ones.
            roadSlopeDao.deleteSyncedSlopeModels();

            for (DownloadSlopeModel downloadSlopeModel : downloadSlopeModelList) {
                SlopeModel slopeModel = new SlopeModel();
                slopeModel.setUuid(downloadSlopeModel.getUuid());
                slopeModel.setSideSlopeModelName(downloadSlopeModel.getSideSlopeModelName());
                slopeModel.setSideSlopeOffsetH(downloadSlopeModel.getSideSlopeOffsetH());
                slopeModel.setSideSlopeOffsetV(downloadSlopeModel.getSideSlopeOffsetV());
                slopeModel.setSideSlopeType(downloadSlopeModel.getSideSlopeType());
                // The model row is marked modified before its lines are replaced under its uuid.
                roadSlopeDao.markSlopeModelModified(slopeModel);

                List<SlopeModelLine> slopeModelLines = downloadSlopeModel.getSlopeModelLines();
                // A model without lines gets no replace call.
                if (slopeModelLines != null && !slopeModelLines.isEmpty()) {
                    roadSlopeDao.replaceSlopeModelLines(slopeModel.getUuid(), slopeModelLines);
                }
            }

            return true;
        }
        return false;
    }

    /**
     * 保存 边坡线
     */
    public static boolean saveSlopeLines(List<DownloadSlopeLine> downloadSlopeLineList) {
        // A null or empty list returns false and leaves the local slope lines in place.
        if (downloadSlopeLineList != null && !downloadSlopeLineList.isEmpty()) {
            RoadSlopeDao roadSlopeDao = new RoadSlopeDao();
            // Synced slope lines are deleted once, before any downloaded line is written.
            roadSlopeDao.deleteSyncedSlopeLines();

            for (DownloadSlopeLine downloadSlopeLine : downloadSlopeLineList) {
                SlopeLine slopeLine = new SlopeLine();
                slopeLine.setUuid(downloadSlopeLine.getUuid());
                slopeLine.setAlignmentUuid(downloadSlopeLine.getAlignmentUuid());
                slopeLine.setLineName(downloadSlopeLine.getLineName());
                // The line is saved with its alignment uuid and name before its sets are stored.
                roadSlopeDao.markSlopeLineModified(slopeLine);

                List<SlopeLineSet> slopeLineSets = downloadSlopeLine.getSlopeLineSets();
                if (slopeLineSets != null && !slopeLineSets.isEmpty()) {
                    // Each set's name is the formatted start stake, a tilde, then the formatted
                    // end stake, each formatted with its own flag; it is written onto the set
                    // before the replace call stores it.
                    for (SlopeLineSet set : slopeLineSets) {

                        // 名称: 起点桩号~终点桩号
                        String name = NumberFormatUtils.formatStation(set.getStartStake(), set.getStart_flag())
                                + "~" + NumberFormatUtils.formatStation(set.getEndStake(), set.getEnd_flag());

                        set.setLineSetName(name);
                    }
                    // Sets are replaced under the slope line's uuid only when the list has
                    // entries.
                    roadSlopeDao.replaceSlopeLineSets(slopeLine.getUuid(), slopeLineSets);
                }
            }

            return true;
        }
        return false;
    }

    /**
     * 是否存在 桥梁数据
     */
    public static boolean hasBridges() {
        BridgeDao bridgeDao = new BridgeDao();
        List<BridgeModel> bridgeModelList = bridgeDao.getBridgeModelsPendingUpload();
        List<BridgeSet> bridgeSetList = bridgeDao.getBridgeSetsPendingUpload();
        // Both queries run before the results are combined; either non-empty list makes the answer
        // true.
        boolean model = bridgeModelList != null && !bridgeModelList.isEmpty();
        boolean set = bridgeSetList != null && !bridgeSetList.isEmpty();
        return (model || set);
    }

    /**
     * 保存 桥梁模型
     */
    public static boolean saveBridgeModels(List<DownloadBridgeModel> downloadBridgeModelList) {
        // A null or empty list returns false before purgeBridgeModels can run.
        if (downloadBridgeModelList != null && !downloadBridgeModelList.isEmpty()) {
            BridgeDao bridgeDao = new BridgeDao();
            // Runs once before any downloaded model is saved.
            bridgeDao.purgeBridgeModels();

            for (DownloadBridgeModel downloadBridgeModel : downloadBridgeModelList) {
                BridgeModel bridgeModel = new BridgeModel();
                bridgeModel.setUuid(downloadBridgeModel.getUuid());
                bridgeModel.setBridgeModelName(downloadBridgeModel.getBridgeModelName());
                bridgeModel.setBridgeModelNum(downloadBridgeModel.getBridgeModelNum());
                bridgeModel.setBridgeModelType(downloadBridgeModel.getBridgeModelType());
                bridgeModel.setIncludedAngle(downloadBridgeModel.getIncludedAngle());
                bridgeModel.setFlag(downloadBridgeModel.getFlag());
                // Each model is stamped with upload state 1 and saved on its own before its types
                // and points.
                bridgeModel.setUploadState(1);
                bridgeDao.saveBridgeModel(bridgeModel);

                // Model type rows are stored only when the downloaded flag is 1; for any other
                // flag they are skipped even if present, while the points below are stored for
                // every flag.
                if (bridgeModel.getFlag() == 1) {
                    List<BridgeModelType> bridgeModelTypeList = downloadBridgeModel.getBridgeModelTypeList();
                    if (bridgeModelTypeList != null && !bridgeModelTypeList.isEmpty()) {
                        bridgeDao.replaceBridgeModelTypes(bridgeModel.getUuid(), bridgeModelTypeList);
                    }
                }

                List<BridgeModelPoint> bridgeModelPoints = downloadBridgeModel.getBridgeModelPoints();
                // Points are replaced under the model uuid when the list has entries.
                if (bridgeModelPoints != null && !bridgeModelPoints.isEmpty()) {
                    bridgeDao.replaceBridgeModelPoints(bridgeModel.getUuid(), bridgeModelPoints);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 保存 桥设置
     */
    public static boolean saveBridgeSets(List<DownloadBridgeSet> downloadBridgeSetList) {
        // A null or empty list returns false before purgeBridgeSets can run.
        if (downloadBridgeSetList != null && !downloadBridgeSetList.isEmpty()) {
            BridgeDao bridgeDao = new BridgeDao();
            // Runs once, before the loop saves the downloaded sets.
            bridgeDao.purgeBridgeSets();

            for (DownloadBridgeSet downloadBridgeSet : downloadBridgeSetList) {
                BridgeSet bridgeSet = new BridgeSet();
                bridgeSet.setUuid(downloadBridgeSet.getUuid());
                bridgeSet.setAlignmentUuid(downloadBridgeSet.getAlignmentUuid());
                bridgeSet.setBridgePierNum(downloadBridgeSet.getBridgePierNum());
                bridgeSet.setBridgeSetName(downloadBridgeSet.getBridgeSetName());
                bridgeSet.setEndMileage(downloadBridgeSet.getEndMileage());
                bridgeSet.setStartMileage(downloadBridgeSet.getStartMileage());
                bridgeSet.setFlag(downloadBridgeSet.getFlag());
                // Each set is stamped with upload state 1, the same as bridge models, and saved
                // before its piers.
                bridgeSet.setUploadState(1);
                bridgeDao.saveBridgeSet(bridgeSet);

                List<BridgeSetPier> bridgeSetPiers = downloadBridgeSet.getBridgeSetPiers();
                // Pier rows are replaced under the set uuid only when the download has some.
                if (bridgeSetPiers != null && !bridgeSetPiers.isEmpty()) {
                    bridgeDao.replaceBridgeSetPiers(bridgeSet.getUuid(), bridgeSetPiers);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 保存 隧道设计 类型0
     */
    public static boolean saveTunnelDesignsType0(List<DownloadTunnelDesign> downloadTunnelDesignList) {
        // A null or empty list returns false, and in that case the station adjustment below never
        // runs.
        if (downloadTunnelDesignList != null && !downloadTunnelDesignList.isEmpty()) {
            DesignDao designDao = new DesignDao();
            // Only type 0 designs are deleted here; type 1 designs are handled by
            // saveTunnelDesignsType1 with its own delete.
            designDao.deleteUploadedTunnelDesignsType0();

            for (DownloadTunnelDesign downloadTunnelDesign : downloadTunnelDesignList) {

                TunnelDesign tunnelDesign = new TunnelDesign();
                tunnelDesign.setAlignmentUuid(downloadTunnelDesign.getAlignment_id());
                // The download's line id becomes the design uuid and is reused below to link each
                // section to this design.
                tunnelDesign.setUuid(downloadTunnelDesign.getLine_id());
                tunnelDesign.setTunnelDesignName(downloadTunnelDesign.getLine_name());
                // The type is set to 0 whatever the download holds, so this method only ever
                // writes type 0 designs.
                tunnelDesign.setTunnelDesignType(0);
                designDao.markTunnelDesignPending(tunnelDesign);

                // A design without sections stays saved, but its section replace is skipped and
                // the loop moves to the next design.
                if (downloadTunnelDesign.getDownloadTunnelDesignSection() == null || downloadTunnelDesign.getDownloadTunnelDesignSection().isEmpty()) {
                    continue;
                }
                List<TunnelDesignSection> tunnelDesignSectionList = new ArrayList<>();
                for (DownloadTunnelDesignSection down : downloadTunnelDesign.getDownloadTunnelDesignSection()) {

                    TunnelDesignSection tunnelDesignSection = new TunnelDesignSection();

                    tunnelDesignSection.setEndMileage(down.getEnd_mileage());
                    tunnelDesignSection.setEndStation(down.getEnd_station());
                    tunnelDesignSection.setLine_length(down.getLine_length());
                    tunnelDesignSection.setRemark(down.getRemark());
                    tunnelDesignSection.setRock_grade(down.getRock_grade());
                    // The section id links this tunnel span to a section model by uuid.
                    tunnelDesignSection.setSectionModelUuid(down.getSection_id());
                    tunnelDesignSection.setSerial_number(down.getSerial_number());
                    tunnelDesignSection.setStartMileage(down.getStart_mileage());
                    tunnelDesignSection.setStartStation(down.getStart_station());
                    tunnelDesignSection.setStart_flag(down.getStart_flag());
                    tunnelDesignSection.setEnd_flag(down.getEnd_flag());

                    // Links each section to its design through the same line id used as the design
                    // uuid above.
                    tunnelDesignSection.setTunnelDesignUuid(downloadTunnelDesign.getLine_id());

                    tunnelDesignSectionList.add(tunnelDesignSection);
                }

                // All sections of one design are collected first and replaced in a single call.
                designDao.replaceTunnelDesignSections(tunnelDesign.getUuid(), tunnelDesignSectionList);
            }

            // The station adjustment runs once, after every design and its sections are written,
            // on the database returned by DatabaseManager.getCurrentDb().
            DbManager db = DatabaseManager.getCurrentDb();
            TunnelStationAdjuster stationAdjuster = new TunnelStationAdjuster();
            stationAdjuster.adjustTunnelStationsType0(db);
            return true;
        }
        return false;
    }

    /**
     * 保存 隧道设计 类型1
     */
    public static boolean saveTunnelDesignsType1(List<DownloadTunnelDesign> downloadTunnelDesignList) {
        // Same flow as saveTunnelDesignsType0, but it deletes, writes and adjusts type 1 designs.
        if (downloadTunnelDesignList != null && !downloadTunnelDesignList.isEmpty()) {
            DesignDao designDao = new DesignDao();
            // Deletes only type 1 designs, leaving type 0 rows in place.
            designDao.deleteUploadedTunnelDesignsType1();

            for (DownloadTunnelDesign downloadTunnelDesign : downloadTunnelDesignList) {

                TunnelDesign tunnelDesign = new TunnelDesign();
                tunnelDesign.setAlignmentUuid(downloadTunnelDesign.getAlignment_id());
                tunnelDesign.setUuid(downloadTunnelDesign.getLine_id());
                tunnelDesign.setTunnelDesignName(downloadTunnelDesign.getLine_name());
                // The type is set to 1 whatever the download holds.
                tunnelDesign.setTunnelDesignType(1);
                designDao.markTunnelDesignPending(tunnelDesign);

                // A design without sections stays saved; only its section replace is skipped.
                if (downloadTunnelDesign.getDownloadTunnelDesignSection() == null || downloadTunnelDesign.getDownloadTunnelDesignSection().isEmpty()) {
                    continue;
                }
                List<TunnelDesignSection> tunnelDesignSectionList = new ArrayList<>();
                for (DownloadTunnelDesignSection down : downloadTunnelDesign.getDownloadTunnelDesignSection()) {

                    TunnelDesignSection tunnelDesignSection = new TunnelDesignSection();
                    tunnelDesignSection.setEndMileage(down.getEnd_mileage());
                    tunnelDesignSection.setEndStation(down.getEnd_station());
                    tunnelDesignSection.setLine_length(down.getLine_length());
                    tunnelDesignSection.setRemark(down.getRemark());
                    tunnelDesignSection.setRock_grade(down.getRock_grade());
                    tunnelDesignSection.setSectionModelUuid(down.getSection_id());
                    tunnelDesignSection.setSerial_number(down.getSerial_number());
                    tunnelDesignSection.setStartMileage(down.getStart_mileage());
                    tunnelDesignSection.setStartStation(down.getStart_station());
                    tunnelDesignSection.setStart_flag(down.getStart_flag());
                    tunnelDesignSection.setEnd_flag(down.getEnd_flag());
                    tunnelDesignSection.setTunnelDesignUuid(downloadTunnelDesign.getLine_id());
                    tunnelDesignSectionList.add(tunnelDesignSection);
                }

                // One replace call per design, under the design uuid taken from the line id.
                designDao.replaceTunnelDesignSections(tunnelDesign.getUuid(), tunnelDesignSectionList);
            }

            DbManager db = DatabaseManager.getCurrentDb();
            TunnelStationAdjuster stationAdjuster = new TunnelStationAdjuster();
            // Runs once after the whole list is written, using the type 1 adjustment.
            stationAdjuster.adjustTunnelStationsType1(db);
            return true;
        }
        return false;
    }

    /**
     * 是否存在 盾构数据
     */
    public static boolean hasShieldModels() {
        // Both the shield models and the shield tunnel designs are queried; either non-empty list
        // makes the result true.
        ShieldDatabase shieldDatabase = new ShieldDatabase();
        List<ShieldModel> shieldModels = shieldDatabase.findModelsToUpload();
        List<TunnelDesign> shieldTunnelDesigns = shieldDatabase.findTunnelDesignsToUpload();

        if (shieldModels != null && !shieldModels.isEmpty()) {
            return true;
        }
        if (shieldTunnelDesigns != null && !shieldTunnelDesigns.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 保存 盾构设置
     */
    public static boolean saveShieldModels(List<DownloadShieldModel> downloadShieldModelList) {
        // A null or empty list returns false before any synced shield model is deleted.
        if (downloadShieldModelList != null && !downloadShieldModelList.isEmpty()) {
            ShieldDatabase shieldDatabase = new ShieldDatabase();
            // Synced shield models are deleted once, before the downloaded ones are written.
            shieldDatabase.deleteSyncedModels();

            for (DownloadShieldModel downloadShieldModel : downloadShieldModelList) {
                ShieldModel shieldModel = new ShieldModel();
                shieldModel.setCircleCenterHeight(downloadShieldModel.getCircleCenterHeight());
                shieldModel.setCircleCenterOffset(downloadShieldModel.getCircleCenterOffset());
                shieldModel.setCircleRadius(downloadShieldModel.getCircleRadius());
                shieldModel.setShieldName(downloadShieldModel.getShieldName());
                // The downloaded shield uuid becomes the local uuid that its lines are keyed by
                // below.
                shieldModel.setUuid(downloadShieldModel.getShieldUuid());
                shieldModel.setShieldType(downloadShieldModel.getShieldType());
                shieldModel.setTunnelCenterOffset(downloadShieldModel.getTunnelCenterOffset());
                // The model row is saved as pending upload before its lines are replaced.
                shieldDatabase.markModelPendingUpload(shieldModel);

                List<ShieldLine> line_element_data = downloadShieldModel.getLine_element_data();
                // A model without lines gets no replace call.
                if (line_element_data != null && !line_element_data.isEmpty()) {
                    shieldDatabase.replaceShieldLines(shieldModel.getUuid(), line_element_data);
                }
            }
            return true;
        }
        return false;

    }

}
