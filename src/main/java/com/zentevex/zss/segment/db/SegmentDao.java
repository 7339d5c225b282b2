/*
 * Reads and writes the segment measuring tables through the xUtils DbManager returned by
 * DatabaseManager.getCurrentDb(). Every method fetches that manager afresh and treats null as no
 * database: methods returning boolean give false, queries give null and deletes do nothing. A
 * SegmentMeasureTask is linked to its SegmentSection rows by taskUuid. Each section is linked to
 * raw data, model snapshot and result rows by sectionUuid, and mostly by taskUuid as well. Queries
 * filter sections by workType 0, 1 or 2 and tasks by taskState 2, and completeMeasureTask is the
 * method that writes 2 into both. Each method catches DbException and prints it, so callers only
 * see the fallback value.
 */
package com.zentevex.zss.segment.db;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentModelSnapshot;
import com.zentevex.zss.i_segment_attitude.entity.SegmentRawData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Has no fields, so any instance behaves the same and each call depends only on whatever database
 * DatabaseManager currently returns.
 */
public class SegmentDao {

    /**
     * 完成测量任务
     *
     * @param taskUuid 任务id
     * @return 是否成功
     */
    public boolean completeMeasureTask(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            // Only a task whose taskState is not 2 is taken, so an unknown uuid or an already
            // finished task leaves task null and the method falls through to return false.
            SegmentMeasureTask task = db.selector(SegmentMeasureTask.class)
                    .where(WhereBuilder.b("taskState", "!=", 2)
                            .and("uuid", "=", taskUuid))
                    .findFirst();
            // The first lookup finds any section of the task, whatever its workType. It is needed
            // only so that a task with no sections at all is never marked finished by the check
            // below.
            if (task != null) {
                // 是否包含测量环
                SegmentSection measuringSection = db.selector(SegmentSection.class)
                        .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                        .findFirst();
                // 将测量待测环标记为完成
                db.update(SegmentSection.class,
                        WhereBuilder
                                .b("taskUuid", "=", task.getUuid())
                                .and(WhereBuilder.b("workType", "=", 1)),
                        new KeyValue("workType", 2));
                // 是否包含待完成环
                SegmentSection incompleteSection = db.selector(SegmentSection.class)
                        .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                        .and(WhereBuilder.b("workType", "!=", 2))
                        .findFirst();
                // 无待完成环,则将该任务标记为完成
                if (measuringSection != null && incompleteSection == null) {
                    // This runs only after the workType 1 rows were switched to 2, because before
                    // that update they would still be found as incomplete. Example: workTypes [1,
                    // 1] become [2, 2], nothing is left and taskState becomes 2. With [1, 0] the
                    // rows become [2, 0], the 0 row is found and the task stays open.
                    db.update(SegmentMeasureTask.class,
                            WhereBuilder.b("uuid", "=", task.getUuid()),
                            new KeyValue("taskState", 2));
                }
                // True means the task was found and its workType 1 sections were updated, whether
                // or not the task itself reached state 2.
                return true;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除测量环数据
     *
     * @param section 环数据
     * @return 是否成功
     */
    public boolean deleteSectionData(SegmentSection section) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            // Removes the raw, snapshot and result rows of this section but keeps the
            // SegmentSection row itself. Rows must match both the task uuid and the section uuid.
            // A null section throws NullPointerException, which is not caught. A DbException from
            // any delete skips the deletes after it and returns false.
            db.delete(SegmentRawData.class,
                    WhereBuilder.b("taskUuid", "=", section.getTaskUuid())
                            .and("sectionUuid", "=", section.getUuid()));
            db.delete(SegmentModelSnapshot.class,
                    WhereBuilder.b("taskUuid", "=", section.getTaskUuid())
                            .and("sectionUuid", "=", section.getUuid()));
            db.delete(SegmentResultData.class,
                    WhereBuilder.b("taskUuid", "=", section.getTaskUuid())
                            .and("sectionUuid", "=", section.getUuid()));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除测量任务
     *
     * @param task 测量任务
     */
    public void deleteTaskData(SegmentMeasureTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            // The task row is deleted first through the entity itself. Its sections are then found
            // by task.getUuid(), which still works because the object keeps its uuid after the row
            // is gone.
            db.delete(task);
            List<SegmentSection> sectionList = db.selector(SegmentSection.class)
                    .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                    .findAll();
            // If the task has no sections, only the task row is removed.
            if (sectionList != null && !sectionList.isEmpty()) {
                for (SegmentSection section : sectionList) {
                    // Here child rows are matched by sectionUuid alone, unlike deleteSectionData,
                    // so rows with that section uuid are removed whatever their taskUuid.
                    db.delete(SegmentRawData.class, WhereBuilder.b("sectionUuid", "=", section.getUuid()));
                    db.delete(SegmentModelSnapshot.class, WhereBuilder.b("sectionUuid", "=", section.getUuid()));
                    db.delete(SegmentResultData.class, WhereBuilder.b("sectionUuid", "=", section.getUuid()));
                }
                // Sections are deleted only after the loop, because their uuids were needed to
                // find the child rows.
                db.delete(SegmentSection.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据测量环id删除测量环
     *
     * @param sectionUuid sectionId
     */
    public void deleteSectionById(String sectionUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return;
        }
        try {
            // Deletes the section and every raw, snapshot and result row carrying its uuid,
            // regardless of task. A failure stops the remaining deletes, and nothing is returned
            // to report it.
            db.delete(SegmentSection.class, WhereBuilder.b("uuid", "=", sectionUuid));
            db.delete(SegmentRawData.class, WhereBuilder.b("sectionUuid", "=", sectionUuid));
            db.delete(SegmentModelSnapshot.class, WhereBuilder.b("sectionUuid", "=", sectionUuid));
            db.delete(SegmentResultData.class, WhereBuilder.b("sectionUuid", "=", sectionUuid));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询最新测站
     *
     * @return 最新测站
     */
    public Station getLatestStation() {
        DbManager dbManager = DatabaseManager.getCurrentDb();
        if (dbManager == null) {
            return null;
        }
        try {
            // In xUtils, orderBy with true sorts descending, so findFirst yields the station with
            // the greatest createTime. An empty table gives null.
            return dbManager.selector(Station.class).orderBy("createTime", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断任务是否包含待测环
     *
     * @param taskUuid 任务id
     * @return true：不包含待测环
     */
    public boolean isNoPendingSection(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            // Only workType 0 sections count as pending, and sections at 1 or 2 are ignored. False
            // is also returned when the database is missing or the query fails, so false alone
            // does not prove that a pending section exists.
            List<SegmentSection> sectionList = db.selector(SegmentSection.class)
                    .where(WhereBuilder
                            .b("taskUuid", "=", taskUuid)
                            .and("workType", "=", 0))
                    .findAll();
            return sectionList == null || sectionList.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Lists every task, finished ones included, newest createTime first. Null when the database is
     * missing or the query fails.
     */
    public List<SegmentMeasureTask> listMeasureTasks() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            return db.selector(SegmentMeasureTask.class)
                    .orderBy("createTime", true)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the task's sections ordered by ringNo, descending when desc is true. A workType of
     * -1 turns off the workType filter, and any other value must match exactly. Example: (uuid,
     * true, -1) lists all sections from the highest ringNo down, while (uuid, false, 1) lists only
     * workType 1 sections in ascending order.
     */
    public List<SegmentSection> querySectionsByWorkType(String taskUuid, boolean desc, int workType) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            if (workType == -1) {
                return db.selector(SegmentSection.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                        .orderBy("ringNo", desc)
                        .findAll();
            } else {
                return db.selector(SegmentSection.class)
                        .where(WhereBuilder.b("taskUuid", "=", taskUuid)
                                .and("workType", "=", workType))
                        .orderBy("ringNo", desc)
                        .findAll();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the designs with tunnelDesignType 1 and an uploadState other than 3 that own at
     * least one TunnelDesignSection.
     */
    public List<TunnelDesign> listTunnelDesigns() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<TunnelDesign> tunnelDesignList = new ArrayList<>();
            // 查询盾构类型的隧道设计
            List<TunnelDesign> shieldDesignList = db.selector(TunnelDesign.class)
                    .where(WhereBuilder.b("tunnelDesignType", "=", 1))
                    .and("uploadState", "!=", 3)
                    .findAll();
            // One TunnelDesignSection lookup runs per matching design. If no design matches, the
            // method skips this block and returns null below.
            if (shieldDesignList != null && !shieldDesignList.isEmpty()) {
                for (TunnelDesign tunnelDesign : shieldDesignList) {
                    //是否包含有环数据
                    TunnelDesignSection section = db.selector(TunnelDesignSection.class)
                            .where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid()))
                            .findFirst();
                    // Designs without sections are dropped, so matches that all lack sections
                    // produce an empty list rather than null.
                    if (section != null) {
                        tunnelDesignList.add(tunnelDesign);
                    }
                }
                return tunnelDesignList;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询未完成的测量任务
     *
     * @return tunnelMeasureTaskList
     */
    public List<SegmentMeasureTask> listActiveTasks() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // Unfinished tasks only, meaning any taskState other than 2, newest createTime first.
            List<SegmentMeasureTask> taskList = db.selector(SegmentMeasureTask.class)
                    .where(WhereBuilder.b("taskState", "!=", 2))
                    .orderBy("createTime", true)
                    .findAll();
            // Null when no unfinished task exists. An empty list when some exist but none has a
            // workType 1 section.
            if (taskList != null && !taskList.isEmpty()) {
                List<SegmentMeasureTask> tunnelMeasureTaskList = new ArrayList<>();
                for (SegmentMeasureTask task : taskList) {
                    // 是否包含测量待测环
                    SegmentSection measuringSection = db.selector(SegmentSection.class)
                            .where(WhereBuilder.b("taskUuid", "=", task.getUuid()))
                            .and(WhereBuilder.b("workType", "=", 1))
                            .findFirst();
                    // A task is kept only if it has at least one section with workType 1.
                    // Unfinished tasks whose sections are all 0 or 2 are left out.
                    if (measuringSection != null) {
                        tunnelMeasureTaskList.add(task);
                    }
                }
                return tunnelMeasureTaskList;
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据taskId和sectionId获取对应的盾构模型快照数据
     */
    public List<SegmentModelSnapshot> getModelSnapshots(String taskUuid, String sectionUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            List<SegmentModelSnapshot> modelSnapshotList;
            // Returns every snapshot row of this section within this task, including rows with
            // uploadState 3. getRawData and getResultData below apply the same two-uuid filter to
            // their tables.
            modelSnapshotList = db.selector(SegmentModelSnapshot.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and("sectionUuid", "=", sectionUuid))
                    .findAll();
            return modelSnapshotList;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据taskId和sectionId获取对应的原始数据
     */
    public List<SegmentRawData> getRawData(String taskUuid, String sectionUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            List<SegmentRawData> rawDataList = null;
            rawDataList = db.selector(SegmentRawData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and("sectionUuid", "=", sectionUuid))
                    .findAll();
            return rawDataList;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据taskId和sectionId获取对应的成果数据
     */
    public List<SegmentResultData> getResultData(String taskUuid, String sectionUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            List<SegmentResultData> resultDataList;
            resultDataList = db.selector(SegmentResultData.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and("sectionUuid", "=", sectionUuid))
                    .findAll();
            return resultDataList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定测量任务中正在测量的环
     */
    public List<SegmentSection> listWorkingSections(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        // Uses the same workType 1 filter as listActiveTasks and completeMeasureTask. No orderBy
        // is applied, so rows come in whatever order the database returns.
        try {
            //查询指定测量任务中正在测量的环
            List<SegmentSection> workingSectionList = db.selector(SegmentSection.class)
                    .where("taskUuid", "=", taskUuid)
                    .and(WhereBuilder.b("workType", "=", 1))
                    .findAll();

            return workingSectionList;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据UUID查询测量任务
     */
    public SegmentMeasureTask findTaskByUuid(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // findFirst returns a single row, or null when the uuid is unknown.
            SegmentMeasureTask task = db.selector(SegmentMeasureTask.class)
                    .where("uuid", "=", taskUuid)
                    .findFirst();
            return task;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据任务id和测量环id查询盾构模型快照
     */
    public SegmentModelSnapshot findModelSnapshot(String taskUuid, String sectionUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // Rows with uploadState 3 are skipped here, unlike getModelSnapshots, which returns
            // them too. With several matches only the first is returned.
            SegmentModelSnapshot modelSnapshot = db.selector(SegmentModelSnapshot.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid)
                            .and("sectionUuid", "=", sectionUuid)
                            .and("uploadState", "!=", 3)
                    ).findFirst();
            return modelSnapshot;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据任务id和环id查询盾构环原始数据
     */
    public SegmentRawData findRawData(String taskUuid, String sectionUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // No uploadState filter is applied, and with several rows for the pair only the first
            // comes back.
            SegmentRawData rawData = db.selector(SegmentRawData.class)
                    .where("taskUuid", "=", taskUuid)
                    .and("sectionUuid", "=", sectionUuid)
                    .findFirst();
            return rawData;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据任务id查询指定任务的成果列表
     */
    public List<SegmentResultData> listResultData(String taskUuid, boolean desc) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        // Returns the result rows of every section in the task, sorted on segmentWorkName,
        // descending when desc is true.
        try {
            //查询指定任务的成果数据列表
            List<SegmentResultData> resultDataList = db.selector(SegmentResultData.class)
                    .where("taskUuid", "=", taskUuid)
                    .orderBy("segmentWorkName", desc)
                    .findAll();
            return resultDataList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据taskUuid和sectionUuid查询成果数据
     */
    public SegmentResultData findResultData(String taskUuid, String sectionUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }
        try {
            // Single-row form of getResultData. Null when the pair has no result yet.
            SegmentResultData resultData = db.selector(SegmentResultData.class)
                    .where("taskUuid", "=", taskUuid)
                    .and("sectionUuid", "=", sectionUuid)
                    .findFirst();
            return resultData;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据ID查询测量环
     */
    public SegmentSection findSectionByUuid(String segmentUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        // TextUtils.isEmpty is true for both null and an empty string, so either returns null
        // without querying.
        if (db == null || TextUtils.isEmpty(segmentUuid)) {
            return null;
        }

        try {
            SegmentSection segmentSection = db.selector(SegmentSection.class)
                    .where("uuid", "=", segmentUuid)
                    .findFirst();
            return segmentSection;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据模型id，查询盾构参数
     */
    public ShieldModel findShieldModel(String modelUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return null;
        }

        try {
            // A model with uploadState 3 is treated as absent and gives null.
            ShieldModel shieldModel = db.selector(ShieldModel.class)
                    .where("uuid", "=", modelUuid)
                    .and("uploadState", "!=", 3)
                    .findFirst();
            return shieldModel;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 保存测量任务
     */
    public boolean saveTask(SegmentMeasureTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || task == null) {
            return false;
        }
        try {
            // saveOrUpdate inserts a new row or updates the row with the same id. A null task is
            // refused before the call and reported as false.
            db.saveOrUpdate(task);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存盾构模型快照
     */
    public boolean saveModelSnapshot(SegmentModelSnapshot modelSnapshot) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            // Same insert-or-update rule as saveTask, and it also reports false on DbException.
            db.saveOrUpdate(modelSnapshot);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存盾构原始数据
     */
    public boolean saveRawData(SegmentRawData rawData) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(rawData);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存测量环的成果数据
     */
    public boolean saveResultData(SegmentResultData resultData) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) {
            return false;
        }
        try {
            db.saveOrUpdate(resultData);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存测量环集合
     */
    public boolean saveSections(List<SegmentSection> measureSectionList) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || measureSectionList == null) {
            return false;
        }
        try {
            // The whole list goes to one saveOrUpdate call. A null list returns false before any
            // database work.
            db.saveOrUpdate(measureSectionList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存单个测量环数据
     */
    public boolean saveSection(SegmentSection section) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || section == null) {
            return false;
        }
        try {
            // True only when saveOrUpdate completes without DbException. A null section or missing
            // database gives false.
            db.saveOrUpdate(section);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
