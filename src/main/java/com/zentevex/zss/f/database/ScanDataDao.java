/*
 * Data-access layer for tunnel section scanning, kept on the database returned by
 * DatabaseManager.getCurrentDb(). It reads and writes measurement tasks, their scan sections and
 * points, the raw readings per point, and the computed results (a DataSection plus its DataPoints,
 * stored under the section's uuid in section_id). It also turns stored alignment and design rows
 * into BrokenModel, Hmodel and XYmodel objects. The class holds no state of its own: each method
 * fetches the database again and returns null, false or nothing when it is absent or a DbException
 * is thrown. Save methods set a task's taskState to 1, updateFinishedTasks moves it to 2, and the
 * reset methods can return it to 0.
 */
package com.zentevex.zss.f.database;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.entity.DataPoint;
import com.zentevex.zss.e_section_scan.entity.DataSection;
import com.zentevex.zss.e_section_scan.entity.ScanManualPoint;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanPoint;
import com.zentevex.zss.e_section_scan.entity.ScanPointOriginalData;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.OnePointAllInfo;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;
import com.zentevex.zss.e_section_scan.entity.update.UpScanData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Stateless, so one instance can be shared or a new one made per call; every method works on
 * whatever database is current at the moment of the call.
 */
public class ScanDataDao {

    /**
     * Sections of task taskUuid whose workType is 4, ordered by workMileage ascending (the false
     * argument of orderBy means not descending). Sections with any other workType are left out.
     */
    public List<ScanSection> getSectionsByTask(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        // Each method starts with this check, so callers must treat null as "no database open" as
        // well as "nothing found".
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).and(WhereBuilder.b("workType", "=", Integer.valueOf(4))).orderBy("workMileage", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gathers the design values of scan point scanPointUuid, plus its raw reading and computed point if they
     * exist, into one object. Returns null only when the db is closed, scanPointUuid is empty, or the
     * ScanPoint is missing. A missing reading or DataPoint just leaves those fields at their
     * defaults.
     */
    public OnePointAllInfo getOnePointAllInfo(int workType, double designMileage, String scanPointUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(scanPointUuid)) {
            return null;
        }
        try {
            OnePointAllInfo onePointAllInfo = new OnePointAllInfo();
            // The same scanPointUuid keys three tables: uuid in ScanPoint, scanPointUuid in
            // ScanPointOriginalData, and point_uuid in DataPoint.
            ScanPoint scanPoint = currentDb.selector(ScanPoint.class).where(WhereBuilder.b("uuid", "=", scanPointUuid)).findFirst();
            if (scanPoint == null) {
                return null;
            }
            // workType and designMileage come from the caller, not from the database.
            onePointAllInfo.setWorkType(workType);
            onePointAllInfo.setScanPointName(scanPoint.getScanPointName());
            onePointAllInfo.setScanSectionUuid(scanPoint.getUuid());
            onePointAllInfo.setDesignMileage(designMileage);
            onePointAllInfo.setDesignAngleOffset(scanPoint.getDesignAngleOffset());
            onePointAllInfo.setDesignHeightDiff(scanPoint.getDesignHeightDiff());
            onePointAllInfo.setDesignX(scanPoint.getDesignX());
            onePointAllInfo.setDesignY(scanPoint.getDesignY());
            onePointAllInfo.setDesignH(scanPoint.getDesignH());
            // Only the first matching reading is used; if a point has several rows, which one
            // comes back depends on the database's row order.
            ScanPointOriginalData scanPointOriginalData = currentDb.selector(ScanPointOriginalData.class).where(WhereBuilder.b("scanPointUuid", "=", scanPointUuid)).findFirst();
            if (scanPointOriginalData != null) {
                onePointAllInfo.setMeasureMileage(scanPointOriginalData.getMeasureMileage());
                onePointAllInfo.setMeasureOffset(scanPointOriginalData.getMeasureOffset());
                onePointAllInfo.setMeasureHeightDiff(scanPointOriginalData.getMeasureHeightDiff());
                onePointAllInfo.setMeasureX(scanPointOriginalData.getMeasureX());
                onePointAllInfo.setMeasureY(scanPointOriginalData.getMeasureY());
                onePointAllInfo.setMeasureH(scanPointOriginalData.getMeasureH());
            }
            // The computed point is matched by point uuid alone, not by section, unlike
            // getDataPoint.
            DataPoint dataPoint = currentDb.selector(DataPoint.class).where(WhereBuilder.b("point_uuid", "=", scanPointUuid)).findFirst();
            if (dataPoint != null) {
                // DataPoint exposes public fields, so they are copied directly rather than through
                // getters.
                onePointAllInfo.setPoint_northx(dataPoint.point_northx);
                onePointAllInfo.setPoint_easty(dataPoint.point_easty);
                onePointAllInfo.setPoint_elevation(dataPoint.point_elevation);
                onePointAllInfo.setHz_offset(dataPoint.hz_offset);
                onePointAllInfo.setHv_offset(dataPoint.hv_offset);
                onePointAllInfo.setDelta(dataPoint.delta);
                onePointAllInfo.setOver_underbreak_flg(dataPoint.over_underbreak_flg);
            }
            return onePointAllInfo;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * First raw reading row for the point, or null when there is none or no database.
     */
    public ScanPointOriginalData getOriginalData(String scanPointUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(ScanPointOriginalData.class).where(WhereBuilder.b("scanPointUuid", "=", scanPointUuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when no DataSection exists for sectionUuid. The point list is set only when the query
     * returned one.
     */
    public ResultDataCQW getResultData(String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(sectionUuid)) {
            return null;
        }
        try {
            ResultDataCQW resultDataCQW = new ResultDataCQW();
            // The result row is keyed by section_id, which holds the ScanSection uuid written by
            // saveSectionData or saveSectionAndPoints.
            DataSection dataSection = currentDb.selector(DataSection.class).where(WhereBuilder.b("section_id", "=", sectionUuid)).findFirst();
            if (dataSection == null) {
                return null;
            }
            resultDataCQW.setDataSection(dataSection);
            // Points use the same section_id key as their DataSection, so both come from one
            // section's latest save.
            List dataPoints = currentDb.selector(DataPoint.class).where(WhereBuilder.b("section_id", "=", sectionUuid)).findAll();
            if (dataPoints != null) {
                resultDataCQW.setLasDataPointList(dataPoints);
            }
            return resultDataCQW;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes one measured section in full: section, scan points, raw readings and computed
     * results, then sets the task's taskState to 1. scanSection and resultDataCQW must not be
     * null; only DbException is caught.
     */
    public boolean saveSectionAndPoints(ScanSection scanSection, ResultDataCQW resultDataCQW, List<ScanPoint> scanPoints, List<ScanPointOriginalData> originalDataList) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            // Old results are deleted first so that computed points absent from the new list do
            // not survive; saveOrUpdate alone would only replace rows it is given.
            currentDb.delete(DataSection.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
            currentDb.delete(DataPoint.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
            // No transaction is opened here, so a DbException part way leaves the earlier deletes
            // and saves in place and returns false.
            currentDb.saveOrUpdate(scanSection);
            currentDb.saveOrUpdate(scanPoints);
            currentDb.saveOrUpdate(originalDataList);
            // Result rows are saved after the deletes above, so the order of these steps matters:
            // swapping them would delete the fresh results.
            currentDb.saveOrUpdate(resultDataCQW.getDataSection());
            currentDb.saveOrUpdate(resultDataCQW.getLasDataPointList());
            // The task is found through the section's taskUuid; taskState 1 is the value
            // getRunningTasks and updateFinishedTasks select on.
            currentDb.update(ScanMeasureTask.class, WhereBuilder.b("uuid", "=", scanSection.getTaskUuid()), new KeyValue("taskState", Integer.valueOf(1)));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Inserts or updates one section; returns false for a null section, no database, or a database
     * error.
     */
    public boolean saveSection(ScanSection scanSection) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || scanSection == null) {
            return false;
        }
        try {
            currentDb.saveOrUpdate(scanSection);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same as saveSection for a list. An empty list still returns true.
     */
    public boolean saveSections(List<ScanSection> sections) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || sections == null) {
            return false;
        }
        try {
            currentDb.saveOrUpdate(sections);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Collects everything stored for one scanned section into an UpScanData. Each part is set even
     * when its query found nothing, so fields may be null. scanSection must not be null.
     */
    public UpScanData getUpScanData(ScanSection scanSection) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            UpScanData upScanData = new UpScanData();
            // The section model and its lines are looked up through the section's
            // sectionModelUuid, not its own uuid.
            SectionModel sectionModel = currentDb.selector(SectionModel.class).where(WhereBuilder.b("uuid", "=", scanSection.getSectionModelUuid())).findFirst();
            // Lines in ascending serial_number, unlike getSectionLines, which splits and reorders
            // them by deviation.
            List sectionLines = currentDb.selector(SectionLine.class).where(WhereBuilder.b("section_id", "=", scanSection.getSectionModelUuid())).orderBy("serial_number", false).findAll();
            List scanPoints = currentDb.selector(ScanPoint.class).where(WhereBuilder.b("scanSectionUuid", "=", scanSection.getUuid())).findAll();
            // Raw readings are ordered by surveyIndex ascending, matching getOriginalDataList.
            List originalDataList = currentDb.selector(ScanPointOriginalData.class).where(WhereBuilder.b("scanSectionUuid", "=", scanSection.getUuid())).orderBy("surveyIndex", false).findAll();
            List dataPoints = currentDb.selector(DataPoint.class).where(WhereBuilder.b("section_id", "=", scanSection.getUuid())).findAll();
            // Computed results use section_id equal to the section uuid, the same key the save
            // methods write.
            DataSection dataSection = currentDb.selector(DataSection.class).where(WhereBuilder.b("section_id", "=", scanSection.getUuid())).findFirst();
            upScanData.setScanSection(scanSection);
            upScanData.setSectionModel(sectionModel);
            upScanData.setSectionLineList(sectionLines);
            upScanData.setScanPointList(scanPoints);
            upScanData.setOriginalDataList(originalDataList);
            upScanData.setDataPointList(dataPoints);
            upScanData.setDataSection(dataSection);
            return upScanData;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counterpart of getUpScanData for sections with manually entered points: ScanManualPoint rows
     * replace the scan point and raw reading lists, which stay unset.
     */
    public UpScanData getManualUpScanData(ScanSection scanSection) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            UpScanData upScanData = new UpScanData();
            SectionModel sectionModel = currentDb.selector(SectionModel.class).where(WhereBuilder.b("uuid", "=", scanSection.getSectionModelUuid())).findFirst();
            List sectionLines = currentDb.selector(SectionLine.class).where(WhereBuilder.b("section_id", "=", scanSection.getSectionModelUuid())).orderBy("serial_number", false).findAll();
            // Manual points are linked by sectionUuid; deleteTask also removes them by taskUuid.
            List manualPoints = currentDb.selector(ScanManualPoint.class).where(WhereBuilder.b("sectionUuid", "=", scanSection.getUuid())).findAll();
            List dataPoints = currentDb.selector(DataPoint.class).where(WhereBuilder.b("section_id", "=", scanSection.getUuid())).findAll();
            DataSection dataSection = currentDb.selector(DataSection.class).where(WhereBuilder.b("section_id", "=", scanSection.getUuid())).findFirst();
            upScanData.setScanSection(scanSection);
            upScanData.setSectionModel(sectionModel);
            upScanData.setSectionLineList(sectionLines);
            upScanData.setManualPointList(manualPoints);
            upScanData.setDataPointList(dataPoints);
            upScanData.setDataSection(dataSection);
            return upScanData;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Promotes tasks from taskState 1 to 2 when every one of their sections has workType 5.
     * Returns false when no database, no task in state 1, or a database error; otherwise true,
     * even if no task changed.
     */
    public boolean updateFinishedTasks() {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            // Only tasks with taskState 1 are checked; tasks in other states are never touched
            // here.
            List runningTasks = currentDb.selector(ScanMeasureTask.class).where(WhereBuilder.b("taskState", "=", Integer.valueOf(1))).findAll();
            if (runningTasks == null || runningTasks.isEmpty()) {
                return false;
            }
            Iterator it = runningTasks.iterator();
            while (it.hasNext()) {
                ScanMeasureTask scanMeasureTask = (ScanMeasureTask) it.next();
                // Two lookups per task: any section at all, and any section whose workType is not
                // 5. Example: sections with workType 5 and 4 give a non-null second result, so the
                // task stays at 1.
                ScanSection anySection = currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", scanMeasureTask.getUuid())).findFirst();
                ScanSection unfinishedSection = currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", scanMeasureTask.getUuid())).and(WhereBuilder.b("workType", "!=", Integer.valueOf(5))).findFirst();
                // the task has sections and every one of them has workType 5
                if (anySection != null && unfinishedSection == null) {
                    currentDb.update(ScanMeasureTask.class, WhereBuilder.b("uuid", "=", scanMeasureTask.getUuid()), new KeyValue("taskState", Integer.valueOf(2)));
                }
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets workType to 5 on the section with this uuid; no rows are removed. updateFinishedTasks
     * and the reset methods read this value.
     */
    public void markSectionDeleted(String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return;
        }
        try {
            currentDb.update(ScanSection.class, WhereBuilder.b("uuid", "=", sectionUuid), new KeyValue("workType", Integer.valueOf(5)));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a task and its dependent rows. The branch depends on surveyType: 0 removes scan
     * points and raw readings as well as results; any other value removes results and manual
     * points.
     */
    public void deleteTask(ScanMeasureTask scanMeasureTask) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return;
        }
        try {
            // The task row goes first; later steps use only its uuid and surveyType, so they still
            // work after it is deleted.
            currentDb.delete(scanMeasureTask);
            if (scanMeasureTask.getSurveyType() == 0) {
                // Sections are listed before being deleted so that rows keyed by each section uuid
                // can be removed.
                List<ScanSection> sections = currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", scanMeasureTask.getUuid())).findAll();
                if (sections != null && !sections.isEmpty()) {
                    for (ScanSection scanSection : sections) {
                        currentDb.delete(ScanPoint.class, WhereBuilder.b("scanSectionUuid", "=", scanSection.getUuid()));
                        currentDb.delete(ScanPointOriginalData.class, WhereBuilder.b("scanSectionUuid", "=", scanSection.getUuid()));
                        currentDb.delete(DataSection.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
                        currentDb.delete(DataPoint.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
                    }
                    // Sections are deleted in one statement by taskUuid after their dependent
                    // rows.
                    currentDb.delete(ScanSection.class, WhereBuilder.b("taskUuid", "=", scanMeasureTask.getUuid()));
                }
            } else {
                // Scan points and raw readings are not deleted in this branch.
                List<ScanSection> sections = currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", scanMeasureTask.getUuid())).findAll();
                if (sections != null && !sections.isEmpty()) {
                    for (ScanSection scanSection : sections) {
                        currentDb.delete(DataSection.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
                        currentDb.delete(DataPoint.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
                    }
                    currentDb.delete(ScanSection.class, WhereBuilder.b("taskUuid", "=", scanMeasureTask.getUuid()));
                    // Manual points are removed by taskUuid, and only inside this check, so a task
                    // with no sections keeps its manual points.
                    currentDb.delete(ScanManualPoint.class, WhereBuilder.b("taskUuid", "=", scanMeasureTask.getUuid()));
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the raw readings of scan point scanPointUuid. The int argument does not affect the query.
     */
    public void deleteOriginalData(String scanPointUuid, int surveyIndex) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return;
        }
        try {
            // Every reading row of the point is removed whatever its surveyIndex.
            currentDb.delete(ScanPointOriginalData.class, WhereBuilder.b("scanPointUuid", "=", scanPointUuid));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a manually measured section to workType 0 and drops its manual points and results;
     * the section row stays. The task goes back to taskState 0 when none of its sections is left
     * at workType 4 or 5.
     */
    public void resetSection(ScanSection scanSection) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return;
        }
        try {
            // The workType is changed before the count below, so this section is no longer counted
            // as 4 or 5.
            currentDb.update(ScanSection.class, WhereBuilder.b("uuid", "=", scanSection.getUuid()), new KeyValue("workType", Integer.valueOf(0)));
            currentDb.delete(ScanManualPoint.class, WhereBuilder.b("sectionUuid", "=", scanSection.getUuid()));
            currentDb.delete(DataSection.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
            currentDb.delete(DataPoint.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
            // Query is taskUuid = X AND (workType = 4 OR workType = 5); the and with a
            // WhereBuilder groups the or inside parentheses.
            List storedSections = currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", scanSection.getTaskUuid())).and(WhereBuilder.b("workType", "=", Integer.valueOf(4)).or("workType", "=", Integer.valueOf(5))).findAll();
            // Example: a task whose only other section has workType 0 finds nothing here and goes
            // to taskState 0; one other section at 5 keeps the task's state as it was.
            if (storedSections == null || storedSections.isEmpty()) {
                currentDb.update(ScanMeasureTask.class, WhereBuilder.b("uuid", "=", scanSection.getTaskUuid()), new KeyValue("taskState", Integer.valueOf(0)));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as resetSection for scanned sections: scan points and raw readings are removed instead
     * of manual points.
     */
    public void resetSectionData(ScanSection scanSection) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return;
        }
        try {
            currentDb.update(ScanSection.class, WhereBuilder.b("uuid", "=", scanSection.getUuid()), new KeyValue("workType", Integer.valueOf(0)));
            // Rows are removed by scanSectionUuid, the link scan points and readings carry to
            // their section.
            currentDb.delete(ScanPoint.class, WhereBuilder.b("scanSectionUuid", "=", scanSection.getUuid()));
            currentDb.delete(ScanPointOriginalData.class, WhereBuilder.b("scanSectionUuid", "=", scanSection.getUuid()));
            currentDb.delete(DataSection.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
            currentDb.delete(DataPoint.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
            List storedSections = currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", scanSection.getTaskUuid())).and(WhereBuilder.b("workType", "=", Integer.valueOf(4)).or("workType", "=", Integer.valueOf(5))).findAll();
            if (storedSections == null || storedSections.isEmpty()) {
                currentDb.update(ScanMeasureTask.class, WhereBuilder.b("uuid", "=", scanSection.getTaskUuid()), new KeyValue("taskState", Integer.valueOf(0)));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one manual point row; null input or no database does nothing.
     */
    public void deleteManualPoint(ScanManualPoint scanManualPoint) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || scanManualPoint == null) {
            return;
        }
        try {
            currentDb.delete(scanManualPoint);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops only the computed results of a section, leaving the section, its points and readings.
     */
    public void deleteSectionData(String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return;
        }
        try {
            currentDb.delete(DataSection.class, WhereBuilder.b("section_id", "=", sectionUuid));
            currentDb.delete(DataPoint.class, WhereBuilder.b("section_id", "=", sectionUuid));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the section row and everything keyed by its uuid: scan points, raw readings and
     * results. Manual points are not touched.
     */
    public void deleteSection(String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return;
        }
        try {
            currentDb.delete(ScanSection.class, WhereBuilder.b("uuid", "=", sectionUuid));
            currentDb.delete(ScanPoint.class, WhereBuilder.b("scanSectionUuid", "=", sectionUuid));
            currentDb.delete(ScanPointOriginalData.class, WhereBuilder.b("scanSectionUuid", "=", sectionUuid));
            currentDb.delete(DataSection.class, WhereBuilder.b("section_id", "=", sectionUuid));
            currentDb.delete(DataPoint.class, WhereBuilder.b("section_id", "=", sectionUuid));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders by createTime descending (true), so this returns the station with the largest
     * createTime, or null when there are none.
     */
    public Station getFirstStation() {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(Station.class).orderBy("createTime", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Two lookups, design then its alignment; both skip rows with uploadState 3. Returns null if
     * either is missing or the uuid is empty.
     */
    public Alignment getAlignmentByDesign(String tunnelDesignUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(tunnelDesignUuid)) {
            return null;
        }
        try {
            TunnelDesign tunnelDesign = currentDb.selector(TunnelDesign.class).where(WhereBuilder.b("uuid", "=", tunnelDesignUuid).and("uploadState", "!=", 3)).findFirst();
            if (tunnelDesign == null) {
                return null;
            }
            // The alignment is reached through the design's alignmentUuid.
            return currentDb.selector(Alignment.class).where(WhereBuilder.b("uuid", "=", tunnelDesign.getAlignmentUuid()).and("uploadState", "!=", 3)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Single alignment by uuid, skipping rows with uploadState 3.
     */
    public Alignment getAlignment(String alignmentUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(Alignment.class).where(WhereBuilder.b("uuid", "=", alignmentUuid)).and("uploadState", "!=", 3).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Alignments, excluding uploadState 3, that have at least one AlignmentXY row and at least one
     * AlignmentH row.
     */
    public List<Alignment> getAlignmentsWithModels() {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            List<Alignment> alignments = currentDb.selector(Alignment.class).where("uploadState", "!=", 3).findAll();
            if (alignments != null && !alignments.isEmpty()) {
                ArrayList withModels = new ArrayList();
                for (Alignment alignment : alignments) {
                    // Two findFirst probes per alignment only test existence; the rows are not
                    // loaded into the result.
                    AlignmentXY alignmentXY = currentDb.selector(AlignmentXY.class).where("alignment_id", "=", alignment.getUuid()).findFirst();
                    AlignmentH alignmentH = currentDb.selector(AlignmentH.class).where("alignment_id", "=", alignment.getUuid()).findFirst();
                    // Example: an alignment with XY rows but no H rows is dropped.
                    if (!(alignmentXY == null || alignmentH == null)) {
                        withModels.add(alignment);
                    }
                }
                // An empty result is turned into null, so callers see null both for no alignments
                // and for none with both models.
                if (!withModels.isEmpty()) {
                    return withModels;
                }
                return null;
            }
            return null;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Converts the alignment's AlignmentBC rows, by mileage ascending, into BrokenModel objects in
     * the same order; null when there are none.
     */
    public List<BrokenModel> getBrokenModelsByAlignment(String alignmentUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(alignmentUuid)) {
            return null;
        }
        try {
            List rows = currentDb.selector(AlignmentBC.class).where(WhereBuilder.b("alignment_id", "=", alignmentUuid)).orderBy("mileage", false).findAll();
            if (rows == null || rows.isEmpty()) {
                return null;
            }
            ArrayList models = new ArrayList();
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                AlignmentBC alignmentBC = (AlignmentBC) it.next();
                // Constructor order is broken_chain_type, mileage, broken_mileage; a change to
                // BrokenModel's parameters must be mirrored here and in getBrokenModelsByDesign.
                models.add(new BrokenModel(alignmentBC.getBroken_chain_type(), alignmentBC.getMileage(), alignmentBC.getBroken_mileage()));
            }
            return models;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Height rows for alignment alignmentUuid in ascending serial_number. Returns null when there are none.
     */
    public List<Hmodel> getHModels(String alignmentUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(alignmentUuid)) {
            return null;
        }
        try {
            List rows = currentDb.selector(AlignmentH.class).where(WhereBuilder.b("alignment_id", "=", alignmentUuid)).orderBy("serial_number", false).findAll();
            if (rows == null || rows.isEmpty()) {
                return null;
            }
            ArrayList models = new ArrayList();
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                AlignmentH alignmentH = (AlignmentH) it.next();
                // Fields go in as mileage, elevation, radius, flag; getHModelsByDesign builds
                // Hmodel in the same order.
                models.add(new Hmodel(alignmentH.getMileage(), alignmentH.getElevation(), alignmentH.getRadius(), alignmentH.getFlag()));
            }
            return models;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Plan rows for alignment alignmentUuid in ascending serial_number. Returns null when there are none.
     */
    public List<XYmodel> getXYModels(String alignmentUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(alignmentUuid)) {
            return null;
        }
        try {
            List rows = currentDb.selector(AlignmentXY.class).where(WhereBuilder.b("alignment_id", "=", alignmentUuid)).orderBy("serial_number", false).findAll();
            if (rows == null || rows.isEmpty()) {
                return null;
            }
            ArrayList models = new ArrayList();
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                AlignmentXY alignmentXY = (AlignmentXY) it.next();
                // Nine values go in the XYmodel constructor order; getXYModelsByDesign repeats
                // this mapping and must stay in step with it.
                models.add(new XYmodel(alignmentXY.getLineType(), alignmentXY.getMileage(), alignmentXY.getNorth(), alignmentXY.getEast(), alignmentXY.getAzimuth(), alignmentXY.getLong_curve(), alignmentXY.getTurn_radius(), alignmentXY.getEnd_radius(), alignmentXY.getDeflection_direction()));
            }
            return models;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All raw readings of a section, by surveyIndex ascending; no empty-uuid check, unlike
     * getManualPoints.
     */
    public List<ScanPointOriginalData> getOriginalDataList(String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(ScanPointOriginalData.class).where(WhereBuilder.b("scanSectionUuid", "=", sectionUuid)).orderBy("surveyIndex", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Manual points of a section in ascending id, which follows insertion order for auto-increment
     * ids.
     */
    public List<ScanManualPoint> getManualPoints(String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(sectionUuid)) {
            return null;
        }
        try {
            return currentDb.selector(ScanManualPoint.class).where(WhereBuilder.b("sectionUuid", "=", sectionUuid)).orderBy("id", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All tasks, newest createTime first.
     */
    public List<ScanMeasureTask> getAllTasks() {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(ScanMeasureTask.class).orderBy("createTime", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One task by uuid, or null.
     */
    public ScanMeasureTask getMeasureTask(String taskUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(ScanMeasureTask.class).where(WhereBuilder.b("uuid", "=", taskUuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scan points of a section in ascending id; null for an empty uuid.
     */
    public List<ScanPoint> getScanPoints(String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(sectionUuid)) {
            return null;
        }
        try {
            return currentDb.selector(ScanPoint.class).where(WhereBuilder.b("scanSectionUuid", "=", sectionUuid)).orderBy("id", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One scan point by uuid, or null.
     */
    public ScanPoint getScanPoint(String scanPointUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(ScanPoint.class).where(WhereBuilder.b("uuid", "=", scanPointUuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One section by uuid, or null for an empty uuid or no match.
     */
    public ScanSection getScanSection(String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(sectionUuid)) {
            return null;
        }
        try {
            return currentDb.selector(ScanSection.class).where(WhereBuilder.b("uuid", "=", sectionUuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * descending: true orders by workMileage descending, false ascending.
     */
    public List<ScanSection> getSectionsSorted(String taskUuid, boolean descending) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).orderBy("workMileage", descending).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Section model by uuid, skipping uploadState 3.
     */
    public SectionModel getSectionModel(String sectionModelUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(SectionModel.class).where(WhereBuilder.b("uuid", "=", sectionModelUuid).and("uploadState", "!=", 3)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lines of a section model as one list: deviation 1 lines first, then deviation 0 lines.
     * Returns an empty list, not null, when neither query finds rows.
     */
    public List<SectionLine> getSectionLines(String sectionModelUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(sectionModelUuid)) {
            return null;
        }
        try {
            // Deviation 1 lines are read in descending serial_number; example: serials 1, 2, 3
            // come back as 3, 2, 1.
            List<SectionLine> linesDeviation1 = currentDb.selector(SectionLine.class).where(WhereBuilder.b("section_id", "=", sectionModelUuid)).and(WhereBuilder.b("deviation", "=", 1)).orderBy("serial_number", true).findAll();
            // Deviation 0 lines are read ascending, so with deviation 0 serials 1, 2 the final
            // list is 3, 2, 1, 1, 2.
            List<SectionLine> linesDeviation0 = currentDb.selector(SectionLine.class).where(WhereBuilder.b("section_id", "=", sectionModelUuid)).and(WhereBuilder.b("deviation", "=", 0)).orderBy("serial_number", false).findAll();
            ArrayList lines = new ArrayList();
            if (linesDeviation1 != null && !linesDeviation1.isEmpty()) {
                lines.addAll(linesDeviation1);
            }
            if (linesDeviation0 != null && !linesDeviation0.isEmpty()) {
                lines.addAll(linesDeviation0);
            }
            // Lines with any deviation other than 0 or 1 are not included.
            return lines;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Designs with tunnelDesignType 0 and uploadState not 3 that have at least one
     * TunnelDesignSection.
     */
    public List<TunnelDesign> getTunnelDesigns() {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            ArrayList withSections = new ArrayList();
            List<TunnelDesign> designs = currentDb.selector(TunnelDesign.class).where(WhereBuilder.b("tunnelDesignType", "=", 0)).and("uploadState", "!=", 3).findAll();
            if (designs != null && !designs.isEmpty()) {
                for (TunnelDesign tunnelDesign : designs) {
                    // findFirst only tests whether any section row exists for the design.
                    if (currentDb.selector(TunnelDesignSection.class).where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid())).findFirst() != null) {
                        withSections.add(tunnelDesign);
                    }
                }
                // Returns an empty list when designs exist but none has sections, and null when no
                // design matches at all.
                return withSections;
            }
            return null;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sections of a design by serial_number ascending.
     */
    public List<TunnelDesignSection> getTunnelDesignSections(String tunnelDesignUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(TunnelDesignSection.class).where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesignUuid)).orderBy("serial_number", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same conversion as getBrokenModelsByAlignment, reached from a design uuid through its
     * alignment; null if design, alignment or rows are missing.
     */
    public List<BrokenModel> getBrokenModelsByDesign(String tunnelDesignUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(tunnelDesignUuid)) {
            return null;
        }
        try {
            // Both the design and the alignment lookups skip uploadState 3, as in
            // getAlignmentByDesign.
            TunnelDesign tunnelDesign = currentDb.selector(TunnelDesign.class).where(WhereBuilder.b("uuid", "=", tunnelDesignUuid).and("uploadState", "!=", 3)).findFirst();
            if (tunnelDesign == null) {
                return null;
            }
            Alignment alignment = currentDb.selector(Alignment.class).where(WhereBuilder.b("uuid", "=", tunnelDesign.getAlignmentUuid()).and("uploadState", "!=", 3)).findFirst();
            if (alignment == null) {
                return null;
            }
            List rows = currentDb.selector(AlignmentBC.class).where(WhereBuilder.b("alignment_id", "=", alignment.getUuid())).orderBy("mileage", false).findAll();
            if (rows == null || rows.isEmpty()) {
                return null;
            }
            ArrayList models = new ArrayList();
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                AlignmentBC alignmentBC = (AlignmentBC) it.next();
                models.add(new BrokenModel(alignmentBC.getBroken_chain_type(), alignmentBC.getMileage(), alignmentBC.getBroken_mileage()));
            }
            return models;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Height models reached from a design through its alignment; null at the first missing link.
     */
    public List<Hmodel> getHModelsByDesign(String tunnelDesignUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(tunnelDesignUuid)) {
            return null;
        }
        try {
            TunnelDesign tunnelDesign = currentDb.selector(TunnelDesign.class).where(WhereBuilder.b("uuid", "=", tunnelDesignUuid).and("uploadState", "!=", 3)).findFirst();
            if (tunnelDesign == null) {
                return null;
            }
            Alignment alignment = currentDb.selector(Alignment.class).where(WhereBuilder.b("uuid", "=", tunnelDesign.getAlignmentUuid()).and("uploadState", "!=", 3)).findFirst();
            if (alignment == null) {
                return null;
            }
            List rows = currentDb.selector(AlignmentH.class).where(WhereBuilder.b("alignment_id", "=", alignment.getUuid())).orderBy("serial_number", false).findAll();
            if (rows == null || rows.isEmpty()) {
                return null;
            }
            ArrayList models = new ArrayList();
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                AlignmentH alignmentH = (AlignmentH) it.next();
                models.add(new Hmodel(alignmentH.getMileage(), alignmentH.getElevation(), alignmentH.getRadius(), alignmentH.getFlag()));
            }
            return models;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Plan models reached from a design through its alignment; null at the first missing link.
     */
    public List<XYmodel> getXYModelsByDesign(String tunnelDesignUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(tunnelDesignUuid)) {
            return null;
        }
        try {
            TunnelDesign tunnelDesign = currentDb.selector(TunnelDesign.class).where(WhereBuilder.b("uuid", "=", tunnelDesignUuid).and("uploadState", "!=", 3)).findFirst();
            if (tunnelDesign == null) {
                return null;
            }
            Alignment alignment = currentDb.selector(Alignment.class).where(WhereBuilder.b("uuid", "=", tunnelDesign.getAlignmentUuid()).and("uploadState", "!=", 3)).findFirst();
            if (alignment == null) {
                return null;
            }
            List rows = currentDb.selector(AlignmentXY.class).where(WhereBuilder.b("alignment_id", "=", alignment.getUuid())).orderBy("serial_number", false).findAll();
            if (rows == null || rows.isEmpty()) {
                return null;
            }
            ArrayList models = new ArrayList();
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                AlignmentXY alignmentXY = (AlignmentXY) it.next();
                models.add(new XYmodel(alignmentXY.getLineType(), alignmentXY.getMileage(), alignmentXY.getNorth(), alignmentXY.getEast(), alignmentXY.getAzimuth(), alignmentXY.getLong_curve(), alignmentXY.getTurn_radius(), alignmentXY.getEnd_radius(), alignmentXY.getDeflection_direction()));
            }
            return models;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Finds the section next to the one whose uuid is sectionUuid among all sections of task taskUuid, ordered
     * by workMileage (descending: true sorts descending, false ascending). Returns null when the db is
     * closed, either id is empty, the list is null, or the neighbour would lie past either end of
     * the list.
     */
    public ScanSection getAdjacentSection(boolean previous, String taskUuid, boolean descending, String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(sectionUuid) || TextUtils.isEmpty(taskUuid)) {
            return null;
        }
        try {
            // All sections of the task, not just one workType, sorted the same way as
            // getSectionsSorted.
            List<ScanSection> sections = currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).orderBy("workMileage", descending).findAll();
            if (sections == null) {
                return null;
            }
            // Stays -1 when no section with sectionUuid is in the list.
            int index = -1;
            for (int i = 0; i < sections.size(); i++) {
                if (sections.get(i).getUuid().equals(sectionUuid)) {
                    index = i;
                    break;
                }
            }
            // true selects the previous section, otherwise the next one
            if (previous) {
                // Example: with mileages 100, 200, 300 ascending, the section at 200 has index 1,
                // so previous gives 100; at index 0 there is none.
                if (index == 0) {
                    return null;
                }
                return sections.get(index - 1);
            } else if (index == sections.size() - 1) {
                return null;
            } else {
                return sections.get(index + 1);
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tasks with taskState 1, oldest createTime first.
     */
    public List<ScanMeasureTask> getRunningTasks() {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return null;
        }
        try {
            return currentDb.selector(ScanMeasureTask.class).where(WhereBuilder.b("taskState", "=", Integer.valueOf(1))).orderBy("createTime", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches section and point together. Returns null when sectionUuid is empty.
     */
    public DataPoint getDataPoint(String sectionUuid, String pointUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || TextUtils.isEmpty(sectionUuid)) {
            return null;
        }
        try {
            // Both conditions must hold; a point uuid shared by two sections returns only this
            // section's row.
            return currentDb.selector(DataPoint.class).where(WhereBuilder.b("section_id", "=", sectionUuid)).and(WhereBuilder.b("point_uuid", "=", pointUuid)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when another section of task taskUuid, not the one with uuid sectionUuid, already sits at exactly
     * this mileage. The comparison is an exact double equality.
     */
    public boolean hasSectionAtMileage(String taskUuid, double mileage, String sectionUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            // Example: sections at 100.0 and 100.5 in the same task; asking 100.5 for the 100.0
            // section finds the other and returns true, while asking 100.5 for the 100.5 section
            // excludes itself and returns false.
            if (currentDb.selector(ScanSection.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).and(WhereBuilder.b("workMileage", "=", Double.valueOf(mileage))).and(WhereBuilder.b("uuid", "!=", sectionUuid)).findFirst() != null) {
                return true;
            }
            return false;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when any manual point with this uuid exists; a null uuid returns false without a query.
     */
    public boolean hasManualPoint(String manualPointUuid) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || manualPointUuid == null) {
            return false;
        }
        try {
            if (currentDb.selector(ScanManualPoint.class).where(WhereBuilder.b("uuid", "=", manualPointUuid)).findFirst() != null) {
                return true;
            }
            return false;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Inserts or updates a manual point; errors are only printed, so the caller gets no failure
     * signal.
     */
    public void saveManualPoint(ScanManualPoint scanManualPoint) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || scanManualPoint == null) {
            return;
        }
        try {
            currentDb.saveOrUpdate(scanManualPoint);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts or updates a task; false on null, no database or a database error.
     */
    public boolean saveTask(ScanMeasureTask scanMeasureTask) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null || scanMeasureTask == null) {
            return false;
        }
        try {
            currentDb.saveOrUpdate(scanMeasureTask);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Like saveSectionAndPoints but without scan points or raw readings; writes the section and
     * its results and sets the task's taskState to 1.
     */
    public boolean saveSectionData(ScanSection scanSection, ResultDataCQW resultDataCQW) {
        DbManager currentDb = DatabaseManager.getCurrentDb();
        if (currentDb == null) {
            return false;
        }
        try {
            // Old results are cleared first so that a shorter new point list does not leave stale
            // DataPoint rows behind.
            currentDb.delete(DataSection.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
            currentDb.delete(DataPoint.class, WhereBuilder.b("section_id", "=", scanSection.getUuid()));
            currentDb.saveOrUpdate(scanSection);
            currentDb.saveOrUpdate(resultDataCQW.getDataSection());
            currentDb.saveOrUpdate(resultDataCQW.getLasDataPointList());
            // Runs last, so the task only becomes taskState 1 when every earlier step succeeded.
            currentDb.update(ScanMeasureTask.class, WhereBuilder.b("uuid", "=", scanSection.getTaskUuid()), new KeyValue("taskState", Integer.valueOf(1)));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
