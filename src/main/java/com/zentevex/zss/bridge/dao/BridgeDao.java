/*
 * Reads and writes the bridge template, pier-type, feature-point, bridge, pier and stake-out
 * result tables through the xUtils DbManager from DatabaseManager.getCurrentDb(), which each
 * method fetches anew and treats as unavailable when null. Rows carry an uploadState: removing a
 * row in state 0 deletes it physically, removing any other sets 3 so it stays for sync, the mark
 * methods set 1, and rows in 2 or 3 are gathered as pending upload. Database failures are printed
 * and turned into null, false or a silent return rather than thrown. The two generate methods
 * combine a pier, its bridge, the alignment and the template points with the supplied horizontal
 * and vertical curves to compute stake-out points. They save those rows and, on later calls for
 * the same task and pier, return the stored rows instead of recomputing.
 */
package com.zentevex.zss.bridge.dao;

import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 桥梁模板、桥梁、桩号及放样底表的数据库读写
 */
public class BridgeDao {

    /** 查询未上传的桥梁集合（uploadState != 1） */
    public List<BridgeSet> getBridgeSetsNotUploaded() {
        // A null result means either that no database is open or that the query failed, so callers
        // cannot tell these apart from the return value; rows in states 0, 2 and 3 all match here.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeSet.class)
                    .where("uploadState", "!=", 1)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 判断模板是否已有桩号*/
    public boolean hasPiersForModel(String bridgeModelUuid) {
        // Matches piers by template uuid across every bridge, not within one bridge, so any bridge
        // using the template makes this true.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            List<BridgeSetPier> list = db.selector(BridgeSetPier.class)
                    .where("bridgeModelUuid", "=", bridgeModelUuid)
                    .findAll();
            // The whole list is loaded only to test emptiness; a null list from the selector is
            // treated the same as an empty one.
            return list != null && !list.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 【重名校验】桥梁模板名称是否重复（排除当前被编辑的UUID） */
    public boolean isBridgeModelNameDuplicate(String name, String excludeUuid) {
        // Returns false when no database is open, so the caller sees the name as free. Rows in
        // state 3 are skipped, so the name of a logically deleted template can be reused, while
        // names held by rows in states 0, 1 and 2 still count as taken.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            BridgeModel exist = db.selector(BridgeModel.class)
                    .where(WhereBuilder.b("bridgeModelName", "=", name))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid)) // 排除自己
                    .and(WhereBuilder.b("uploadState", "!=", 3)) // 忽略逻辑已删除的
                    .findFirst();
            return exist != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 【级联防误判】模板是否已有特征点 */
    public boolean hasPointsForModel(String bridgeModelUuid) {
        // findFirst stops at the first match, so this answers only whether at least one point
        // exists for the template, whatever pier type that point belongs to.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            BridgeModelPoint exist = db.selector(BridgeModelPoint.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", bridgeModelUuid))
                    .findFirst();
            return exist != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 【级联防误判】对应墩型是否已有特征点 */
    public boolean hasPointsForType(String bridgeModelUuid, String bridgeTypeUuid) {
        // Both uuids must match; a point saved under the same type uuid but a different template
        // does not count.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            BridgeModelPoint exist = db.selector(BridgeModelPoint.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", bridgeModelUuid))
                    .and(WhereBuilder.b("bridgeTypeUuid", "=", bridgeTypeUuid))
                    .findFirst();
            return exist != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 【重名校验】同一模板下墩型名称是否重复（排除自身） */
    public boolean isBridgeTypeNameDuplicate(String name, String modelUuid, String excludeUuid) {
        // Uniqueness is scoped to one template: the same type name under two templates is allowed,
        // and rows in state 3 are ignored.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            BridgeModelType exist = db.selector(BridgeModelType.class)
                    .where(WhereBuilder.b("bridgeTypeName", "=", name))
                    .and(WhereBuilder.b("bridgeModelUuid", "=", modelUuid))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid))
                    .and(WhereBuilder.b("uploadState", "!=", 3)) // 忽略逻辑已删除的
                    .findFirst();
            return exist != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 【重名校验】桥梁名称是否重复（排除当前被编辑的UUID） */
    public boolean isBridgeSetNameDuplicate(String name, String excludeUuid) {
        // Same rule as the template name check: bridges in state 3 are ignored and the row with
        // excludeUuid is skipped, so saving a bridge under its own unchanged name passes.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            BridgeSet exist = db.selector(BridgeSet.class)
                    .where(WhereBuilder.b("bridgeSetName", "=", name))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid)) // 排除自己
                    .and(WhereBuilder.b("uploadState", "!=", 3)) // 忽略逻辑已删除的
                    .findFirst();
            return exist != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 【重名校验】同一桥梁下桩号是否重复（排除自身） */
    public boolean isPierNameDuplicate(String bridgeSetUuid, String pierName, String excludeUuid) {
        // No uploadState filter is applied here, so every pier row of the bridge with this name
        // counts, whatever its state.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            BridgeSetPier exist = db.selector(BridgeSetPier.class)
                    .where(WhereBuilder.b("bridgeSetUuid", "=", bridgeSetUuid))
                    .and(WhereBuilder.b("pierName", "=", pierName))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid)) // 排除自己
                    .findFirst();
            return exist != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 【重名校验】同一模板下特征点是否重复（排除自身） */
    public boolean isPointNameDuplicate(String modelUuid, String pointName, String excludeUuid) {
        // Like the pier check, this counts points of the template in every uploadState, leaving
        // out only the row with excludeUuid.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            BridgeModelPoint exist = db.selector(BridgeModelPoint.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", modelUuid))
                    .and(WhereBuilder.b("pointName", "=", pointName))
                    .and(WhereBuilder.b("uuid", "!=", excludeUuid))
                    .findFirst();
            return exist != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 【级联防误判】桥梁是否已有桩号 */
    public boolean hasPiersForSet(String bridgeSetUuid) {
        // A single matching pier is enough; removeBridgeSet and deleteBridgeSetCascade delete
        // these rows along with the bridge.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            BridgeSetPier exist = db.selector(BridgeSetPier.class)
                    .where(WhereBuilder.b("bridgeSetUuid", "=", bridgeSetUuid))
                    .findFirst();
            return exist != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 保存/更新 模板通用参数 */
    public boolean saveBridgeModel(BridgeModel model) {
        // saveOrUpdate writes the row as an insert or an update depending on whether its key is
        // already stored, so the same call serves both create and edit; true only means no
        // DbException was raised.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.saveOrUpdate(model);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 保存/更新 特性点 */
    public void saveBridgeModelPoint(BridgeModelPoint point) {
        // A null point or missing database is ignored without any signal, unlike saveBridgeModel,
        // which reports failure through its return value.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && point != null) {
            try {
                db.saveOrUpdate(point);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /** 批量保存特性点 */
    public void saveBridgeModelPoints(List<BridgeModelPoint> list) {
        // The whole list goes through one saveOrUpdate call; a null list is skipped and a failure
        // is only printed.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db != null && list != null) {
            try {
                db.saveOrUpdate(list);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存/更新 墩型/盖梁参数*/
    public boolean saveBridgeModelType(BridgeModelType type) {
        // Same contract as saveBridgeModel: true once saveOrUpdate returns without throwing, false
        // if the database is missing or the write fails.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.saveOrUpdate(type);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 保存/更新 桥梁*/
    public boolean saveBridgeSet(BridgeSet set) {
        // The returned flag reports only the database outcome; name checks are done separately by
        // isBridgeSetNameDuplicate.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.saveOrUpdate(set);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 保存/更新 桩*/
    public boolean saveBridgeSetPier(BridgeSetPier pier) {
        // A null pier returns false before any write, so callers get the same result as for a
        // missing database.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || pier == null) return false;
        try {
            db.saveOrUpdate(pier);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 标记单个桥梁模板已上传*/
    public void markBridgeModelUploaded(BridgeModel model) {
        // The state is changed on the passed object before the write, so if saveOrUpdate throws,
        // the object in memory already holds 1 while the stored row keeps its old state.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        try {
            model.setUploadState(1);
            db.saveOrUpdate(model);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** 全量替换桥梁模板的特征点 */
    public void replaceBridgeModelPoints(String modelUuid, List<BridgeModelPoint> pts) {
        // An empty or null list returns before the delete, so this cannot be used to clear all
        // points of a template. The delete and the save are separate calls: if the save throws,
        // the old points are already gone.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || pts == null || pts.isEmpty()) return;
        try {
            db.delete(BridgeModelPoint.class,
                    WhereBuilder.b("bridgeModelUuid", "=", modelUuid));
            db.saveOrUpdate(pts);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** 标记单个桥梁集合已上传 */
    public void markBridgeSetUploaded(BridgeSet set) {
        // As with markBridgeModelUploaded, the in-memory object is set to 1 even when the
        // following write fails.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        try {
            set.setUploadState(1);
            db.saveOrUpdate(set);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全量替换桥梁的下挂桩号数据
     */
    public void replaceBridgeSetPiers(String bridgeSetUuid, List<BridgeSetPier> pts) {
        // Existing piers of the bridge are deleted first and the given list is written after; an
        // empty list leaves the stored piers untouched.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || pts == null || pts.isEmpty()) return;
        try {
            db.delete(BridgeSetPier.class,
                    WhereBuilder.b("bridgeSetUuid", "=", bridgeSetUuid));
            db.saveOrUpdate(pts);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全量替换桥梁模板的下挂墩型数据
     */
    public void replaceBridgeModelTypes(String bridgeModelUuid, List<BridgeModelType> pts) {
        // Removes every type row of the template, including rows in state 3, before writing the
        // new list; null or empty input makes no change.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null || pts == null || pts.isEmpty()) return;
        try {
            db.delete(BridgeModelType.class,
                    WhereBuilder.b("bridgeModelUuid", "=", bridgeModelUuid));
            db.saveOrUpdate(pts);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one result row with no return value, so a failed write is visible only in the printed
     * stack trace.
     */
    public void saveMeasureResult(MeasureBridgeResult result) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        try {
            db.saveOrUpdate(result);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * true means the task row was written; false covers both a missing database and a DbException.
     */
    public boolean saveLoftMeasureTask(LoftMeasureTask task) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.saveOrUpdate(task);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only rows with measureState 1 for the task count; rows produced by the generate methods do
     * not set measureState in this code, so they match only once another caller sets it.
     */
    public boolean hasMeasuredResults(String taskUuid) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            List<MeasureBridgeResult> results = db.selector(MeasureBridgeResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("measureState", "=", 1))
                    .findAll();
            return results != null && !results.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**全标记为已上传*/
    public boolean markAllBridgeModelsUploaded() {
        // A single bulk update sets 1 on every model not already in 1, including rows in state 3,
        // which then no longer count as deleted for the queries that filter uploadState != 3.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.update(BridgeModel.class,
                    WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same bulk update for bridges: states 0, 2 and 3 all become 1.
     */
    public boolean markAllBridgeSetsUploaded() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.update(BridgeSet.class,
                    WhereBuilder.b("uploadState", "!=", 1),
                    new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Issues one point query per template of the given flag that is not in state 3, and the result
     * is true as soon as the collected list is non-empty; an empty template list gives false.
     */
    public boolean hasModelsWithPoints(int flag) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            List<BridgeModel> models = db.selector(BridgeModel.class)
                    .where("uploadState", "!=", 3)
                    .and(WhereBuilder.b("flag", "=", flag))
                    .findAll();
            if (models == null) return false;
            List<BridgeModel> withPoints = new ArrayList<>();
            for (BridgeModel m : models) {
                BridgeModelPoint pt = db.selector(BridgeModelPoint.class)
                        .where("bridgeModelUuid", "=", m.getUuid())
                        .findFirst();
                if (pt != null) withPoints.add(m);
            }
            return !withPoints.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * One pier query per bridge of the flag that is not in state 3; true if at least one of those
     * bridges has a pier.
     */
    public boolean hasSetsWithPiers(int flag) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            List<BridgeSet> sets = db.selector(BridgeSet.class)
                    .where("uploadState", "!=", 3)
                    .and(WhereBuilder.b("flag", "=", flag))
                    .findAll();
            if (sets == null) return false;
            List<BridgeSet> withPiers = new ArrayList<>();
            for (BridgeSet s : sets) {
                BridgeSetPier pier = db.selector(BridgeSetPier.class)
                        .where("bridgeSetUuid", "=", s.getUuid())
                        .findFirst();
                if (pier != null) withPiers.add(s);
            }
            return !withPiers.isEmpty();
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**删除桥梁模板：未上传的直接删除，否则标记为已删除*/
    public boolean removeBridgeModel(BridgeModel model) {
        // Only state 0 leads to physical deletion of the model and its points, and its types too
        // when its flag is 1. In every other state only the model row is updated to 3, and its
        // points and types stay stored.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            if (model.getUploadState() == 0) {
                db.delete(model);
                db.delete(BridgeModelPoint.class, WhereBuilder.b("bridgeModelUuid", "=", model.getUuid()));
                if (model.getFlag() == 1) {
                    db.delete(BridgeModelType.class, WhereBuilder.b("bridgeModelUuid", "=", model.getUuid()));
                }
            } else {
                model.setUploadState(3);
                db.update(model);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 彻底级联删除桥梁模板及其所有关联数据
     */
    public boolean deleteBridgeModelCascade(BridgeModel model) {
        // Deletes the model, then every type and point with its uuid, whatever their uploadState
        // or the model's flag; a failure partway leaves the rows already deleted gone.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.delete(model);
            db.delete(BridgeModelType.class, WhereBuilder.b("bridgeModelUuid", "=", model.getUuid()));
            db.delete(BridgeModelPoint.class, WhereBuilder.b("bridgeModelUuid", "=", model.getUuid()));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**删除墩型/盖梁：未上传的直接删除，否则标记为已删除*/
    public boolean removeBridgeModelType(BridgeModelType type) {
        // A type in state 0 is deleted together with every point whose bridgeTypeUuid matches it;
        // otherwise only the type row is set to 3 and its points remain.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            if (type.getUploadState() == 0) {
                db.delete(type);
                db.delete(BridgeModelPoint.class, WhereBuilder.b("bridgeTypeUuid", "=", type.getUuid()));
            } else {
                type.setUploadState(3);
                db.update(type);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**物理删除特征点*/
    public boolean deleteBridgeModelPoint(BridgeModelPoint point) {
        // Deletes just this point row; nothing else refers to it here, though stored result rows
        // keep its uuid in spUuid.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.delete(point);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 删除桥梁：未上传的直接删除，否则标记为已删除*/
    public boolean removeBridgeSet(BridgeSet set) {
        // The bridge row is either deleted (state 0) or set to 3, but the pier delete that follows
        // runs in both branches, so a logically deleted bridge has no piers left.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            if (set.getUploadState() == 0) {
                db.delete(set);
            } else {
                set.setUploadState(3);
                db.update(set);
            }
            // 级联删除桩号
            db.delete(BridgeSetPier.class, WhereBuilder.b("bridgeSetUuid", "=", set.getUuid()));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**物理删除桩号*/
    public boolean deleteBridgeSetPier(BridgeSetPier pier) {
        // Removes only the pier row; results already generated for it stay stored under its uuid.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.delete(pier);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**彻底物理级联删除单个桥梁及其所有桩号*/
    public boolean deleteBridgeSetCascade(BridgeSet set) {
        // Deletes the bridge and all its piers regardless of uploadState.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.delete(set);
            db.delete(BridgeSetPier.class, WhereBuilder.b("bridgeSetUuid", "=", set.getUuid()));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 物理删除 uploadState 不为 0 的桥梁模板*/
    public void purgeBridgeModels() {
        // Deletes every template not in state 0, that is states 1, 2 and 3; their types and points
        // are not deleted by this call.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        try {
            db.delete(BridgeModel.class, WhereBuilder.b("uploadState", "!=", 0));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** 物理删除 uploadState 不为 0 的桥梁*/
    public void purgeBridgeSets() {
        // Deletes bridges in states 1, 2 and 3; their pier rows stay stored.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        try {
            db.delete(BridgeSet.class, WhereBuilder.b("uploadState", "!=", 0));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** 获取有效的桥梁模板列表*/
    public List<BridgeModel> getBridgeModelsByFlag(int flag) {
        // Rows in state 3 are excluded; a null return means no database or a failed query, while
        // no match gives whatever findAll returns for an empty result.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeModel.class)
                    .where("uploadState", "!=", 3)
                    .and(WhereBuilder.b("flag", "=", flag))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 根据模板 UUID 获取特性点*/
    public List<BridgeModelPoint> getBridgeModelPoints(String modelUuid) {
        // Points are sorted by pointName text in ascending order (the false argument means not
        // descending), so for example "P10" sorts before "P2".
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeModelPoint.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", modelUuid))
                    .orderBy("pointName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 按墩型过滤模板特征点*/
    public List<BridgeModelPoint> getBridgeModelPointsByType(String modelUuid, String typeUuid) {
        // Narrows the points to one pier type of the template, with the same ascending name order.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeModelPoint.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", modelUuid))
                    .and(WhereBuilder.b("bridgeTypeUuid", "=", typeUuid))
                    .orderBy("pointName", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 获取模板下所有有效的墩型/盖梁参数*/
    public List<BridgeModelType> getBridgeModelTypes(String modelUuid) {
        // Types in state 3 are left out, so a type removed after upload disappears from this list
        // while its points may still be stored.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeModelType.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", modelUuid))
                    .and("uploadState", "!=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 生成指定桩的放样底表记录*/
    public List<MeasureBridgeResult> generateMeasureResults(String taskUuid, String stakeName, String bridgeSetPierUuid, String bridgeModelUuid, CurveH curveH, CurveV curveV) {
        // Builds stake-out rows for one pier from every point of the given template, without a
        // pier-type filter, and ignores the template reference stored on the pier in favour of
        // bridgeModelUuid.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;

        // The catch below takes any Exception, so runtime failures inside the calculators also end
        // in a null return, not only DbException.
        try {
            // 1. 检查这根桩是否被“勾选”过（查是否已有底表数据）
            List<MeasureBridgeResult> existingChecks = db.selector(MeasureBridgeResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("bridgePierUuid", "=", bridgeSetPierUuid))
                    .findAll();
            // Any stored row for this task and pier short-circuits the calculation, so edits to
            // the template or pier made after the first call are not reflected until those rows
            // are removed.
            if (existingChecks != null && !existingChecks.isEmpty()) {
                return existingChecks; // 勾选过了，直接返回
            }

            // 2. 获取桩号数据
            BridgeSetPier pier = db.selector(BridgeSetPier.class)
                    .where(WhereBuilder.b("uuid", "=", bridgeSetPierUuid)).findFirst();
            // A missing pier, template or bridge ends the call with null and no message shown,
            // unlike the alignment and point checks below.
            if (pier == null) return null;

            // 3. 获取父级模板
            BridgeModel model = db.selector(BridgeModel.class)
                    .where(WhereBuilder.b("uuid", "=", bridgeModelUuid)).findFirst();
            if (model == null) return null;

            // 4. 获取桥梁所在的线元
            BridgeSet set = db.selector(BridgeSet.class)
                    .where(WhereBuilder.b("uuid", "=", pier.getBridgeSetUuid())).findFirst();
            if (set == null) return null;
            // The alignment is looked up by the bridge's alignment uuid and used only for
            // getAlignmentXYAt; its result is not null-checked before that call.
            Alignment align = db.selector(Alignment.class)
                    .where(WhereBuilder.b("uuid", "=", set.getAlignmentUuid())).findFirst();

            // 5. 计算桩在线元中的实际基准真实里程
            double baseMileage = StakeCalculator.getActualStake(curveH, pier.getPierStake(), pier.getBrokenFlag() == 1);
            // brokenFlag 1 is passed as true so StakeCalculator.getActualStake can convert the
            // pier's stake into the mileage along curveH that the later calls work in.
            AlignmentXY pierXy = StakeCalculator.getAlignmentXYAt(align, baseMileage);
            // pierXy supplies the segment's start mileage, azimuth, radius and line type used for
            // the bearing below; without it nothing else can be computed, so the user sees an
            // error and null is returned.
            if (pierXy == null) {
                ToastUtils.showError("当前桩号未找到对应线元");
                return null;
            }

            // 6. 获取模板的特征点
            List<BridgeModelPoint> points = db.selector(BridgeModelPoint.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", bridgeModelUuid))
                    .findAll();
            // No template points means no rows; the early return keeps an empty result from being
            // saved.
            if (points == null || points.isEmpty()) {
                ToastUtils.showError("当前墩台模板暂无特征点");
                return null;
            }

            // Rows are collected here and written in one saveOrUpdate after the loop, so nothing
            // is stored if an exception escapes the loop.
            List<MeasureBridgeResult> results = new ArrayList<>();

            // 7. 实际放样里程 = 桩号 + 垂向偏心
            double realMileage = baseMileage + pier.getVerticalEcc();

            // 8. 计算该里程处的中心坐标XYH
            double[] centerXyh;
            // For input type 0 the pier offset is applied across the alignment together with the
            // horizontal eccentricity, for example offset 3.0 plus eccentricity 0.2 gives a 3.2
            // lateral distance at realMileage; other types add the offset later along the pier
            // angle.
            if (pier.getPierInputType() == 0) {
                // 偏距 = 桩偏移 + 水平偏心
                centerXyh = StakeCalculator.getXYZ(curveH, curveV, realMileage, pier.getPierOffset() + pier.getHorizontalEcc(), 0.0);
            } else {
                // 偏距仅取水平偏心，桩偏移在排布后叠加
                centerXyh = StakeCalculator.getXYZ(curveH, curveV, realMileage, pier.getHorizontalEcc(), 0.0);
            }
            if (centerXyh == null) {
                ToastUtils.showError("中心点XYH计算错误");
                return null;
            }
            // Only X and Y of the computed centre are used; the elevation in centerXyh[2] is not
            // read in this method.
            double centerX = centerXyh[0];
            double centerY = centerXyh[1];
            // Every point of this pier gets the pier's own stored height, unlike
            // generateMeasureResultsForPier, which derives it from the curve elevation.
            double centerH = pier.getPierHeight();

            // 圆曲线按弧长修正方位角，其他非直线线元取该里程处切线方位角
            double dMileage = realMileage - pierXy.getMileage();
            // dMileage is the distance from the start of the alignment segment found by pierXy to
            // the eccentric mileage, so it already includes verticalEcc.
            double R = pierXy.getTurn_radius();
            double pieceBearing = pierXy.getAzimuth();
            if (pierXy.getLineType() == 3) {
                // Bearing grows with arc length over radius: azimuth 1.0, deflection direction 1,
                // dMileage 20 and R 400 give 1.0 + 20/400 = 1.05; a direction of -1 gives 0.95.
                pieceBearing += pierXy.getDeflection_direction() * (dMileage / R);
            } else if (pierXy.getLineType() != 0) {
                // Line type 0 keeps the segment azimuth unchanged; every type other than 0 and 3
                // asks curveH for the tangent angle at realMileage.
                pieceBearing = curveH.getAngleOnePoint(realMileage);
            }

            // Each point of the template produces at most one row, filled with the task, pier and
            // point identity before its coordinates.
            for (BridgeModelPoint pt : points) {
                MeasureBridgeResult res = new MeasureBridgeResult();
                res.setTaskUuid(taskUuid);
                res.setBridgePierUuid(bridgeSetPierUuid);
                res.setBridgePierName(stakeName);
                res.setSpName(pt.getPointName());
                res.setSpUuid(pt.getUuid());

                // Point shape and diameter are copied from the template so the result row can be
                // shown without loading the point again.
                res.setPointType(pt.getPointInputType());
                res.setPointDiameter(pt.getPointInputDiameter());

                // 9. 按模板排布投影坐标
                double[] globalXy = AlignmentUtils.projectPoint(
                        centerX, centerY, pier.getPierAngle(),
                        pt.getPointInputX(), pt.getPointInputY(), model.getBridgeModelType(),
                        pieceBearing);

                // 沿墩角方向叠加桩偏移
                if (pier.getPierInputType() == 1) {
                    // The offset is laid along pierAngle plus the segment bearing: offset 2.0 with
                    // a combined angle of 0 adds 2.0 to X and 0 to Y, and with an angle of π/2 it
                    // adds about 0 to X and 2.0 to Y.
                    globalXy[0] += pier.getPierOffset() * Math.cos(pier.getPierAngle() + pieceBearing);
                    globalXy[1] += pier.getPierOffset() * Math.sin(pier.getPierAngle() + pieceBearing);
                }

                // globalXy holds the point after projectPoint has rotated the template's local X
                // and Y by pierAngle around the centre, using the template type and the segment
                // bearing.
                res.setSpX(globalXy[0]);
                res.setSpY(globalXy[1]);
                res.setSpH(centerH);

                // The global point is turned back into mileage, lateral offset and height
                // difference against the same curves, which gives the chainage fields checked in
                // the field.
                double[] mileageAndOffset = StakeCalculator.getMileageOffsetDiff(curveH, curveV, res.getSpX(), res.getSpY(), centerH);
                if (mileageAndOffset == null) {
                    ToastUtils.showError("里程偏距计算错误");
                    // A point whose back-calculation fails is skipped with an error message while
                    // the other points continue, so the returned list can hold fewer rows than the
                    // template has points.
                    continue;
                }
                // 里程转换为桩号
                res.setSpC(StakeCalculator.getActualMileage(curveH, mileageAndOffset[0]).getStake());
                // Index 1 is stored as the lateral offset and index 2 as the height difference, in
                // the order getMileageOffsetDiff returns them.
                res.setSpDS(mileageAndOffset[1]);
                res.setSpDH(mileageAndOffset[2]);

                results.add(res);
            }
            // If every point was skipped the list is empty, nothing is stored, and the next call
            // will recompute because no stored rows exist for the pier.
            db.saveOrUpdate(results);
            return results; // 保存并返回全部记录
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 根据标识获取有效桥梁*/
    public List<BridgeSet> getBridgeSetsByFlag(int flag) {
        // Same filter as getBridgeModelsByFlag: the given flag and any state except 3.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeSet.class)
                    .where("uploadState", "!=", 3)
                    .and(WhereBuilder.b("flag", "=", flag))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 获取所属桥梁下的桩号列表（按里程排序）*/
    public List<BridgeSetPier> getBridgeSetPiers(String bridgeSetUuid) {
        // Piers are sorted by pierMileage ascending so they come back in order along the
        // alignment.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeSetPier.class)
                    .where(WhereBuilder.b("bridgeSetUuid", "=", bridgeSetUuid))
                    .orderBy("pierMileage", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 获取指定桩号的所有放样底表记录*/
    public List<MeasureBridgeResult> getMeasureResults(String taskUuid, String pierUuid) {
        // Returns every stored row of the pier within the task, across all pier types.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(MeasureBridgeResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("bridgePierUuid", "=", pierUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 仅获取指定类型的放样底表记录*/
    public List<MeasureBridgeResult> getMeasureResultsByType(String taskUuid, String pierUuid, String typeUuid) {
        // Rows written by generateMeasureResultsForPier carry bridgeTypeUuid; rows from
        // generateMeasureResults do not set it, so this filter matches only rows from the former
        // unless the field is set elsewhere.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(MeasureBridgeResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("bridgePierUuid", "=", pierUuid))
                    .and(WhereBuilder.b("bridgeTypeUuid", "=", typeUuid))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 根据 UUID 获取桥梁模板*/
    public BridgeModel getBridgeModelByUuid(String uuid) {
        // A template in state 3 returns null here just as if the uuid did not exist.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeModel.class)
                    .where(WhereBuilder.b("uuid", "=", uuid)
                            .and("uploadState", "!=", 3))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 根据模板 UUID 与特征点 UUID 获取特征点*/
    public BridgeModelPoint getBridgeModelPoint(String modelUuid, String pointUuid) {
        // Both the template uuid and the point uuid must match, so a point uuid under another
        // template gives null.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeModelPoint.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", modelUuid))
                    .and(WhereBuilder.b("uuid", "=", pointUuid))
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Generates stake-out rows for one pier type of a pier, using the template stored on the pier
     * and only the points of that type. Stored rows are keyed by task, pier and type, so each type
     * of the same pier is generated and cached separately.
     */
    public List<MeasureBridgeResult> generateMeasureResultsForPier(String taskUuid, BridgeSetPier pier, String bridgeTypeUuid, CurveH curveH, CurveV curveV) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;

        try {
            // 1. 检查这根桩是否被“勾选”过（查是否已有底表数据）
            List<MeasureBridgeResult> existingChecks = db.selector(MeasureBridgeResult.class)
                    .where(WhereBuilder.b("taskUuid", "=", taskUuid))
                    .and(WhereBuilder.b("bridgePierUuid", "=", pier.getUuid()))
                    .and(WhereBuilder.b("bridgeTypeUuid", "=", bridgeTypeUuid))
                    .findAll();
            // The type uuid is part of the check, so having rows for one type of this pier does
            // not stop generation for another type.
            if (existingChecks != null && !existingChecks.isEmpty()) {
                return existingChecks; // 勾选过了，直接返回
            }

            // 2. 获取父级模板
            BridgeModel model = db.selector(BridgeModel.class)
                    .where(WhereBuilder.b("uuid", "=", pier.getBridgeModelUuid())).findFirst();
            // The template is read from the pier itself, and both it and the type must exist or
            // null is returned without a message.
            if (model == null) return null;

            // 2.2 获取对应的墩型/盖梁数据
            BridgeModelType type = db.selector(BridgeModelType.class)
                    .where(WhereBuilder.b("uuid", "=", bridgeTypeUuid)).findFirst();
            // The type row is fetched without an uploadState filter, so a type in state 3 can
            // still be used here.
            if (type == null) return null;

            // 3. 获取桥梁所在的线元
            BridgeSet set = db.selector(BridgeSet.class)
                    .where(WhereBuilder.b("uuid", "=", pier.getBridgeSetUuid())).findFirst();
            if (set == null) return null;
            Alignment align = db.selector(Alignment.class)
                    .where(WhereBuilder.b("uuid", "=", set.getAlignmentUuid())).findFirst();

            // 4. 计算桩在线元中的实际基准真实里程
            double baseMileage = StakeCalculator.getActualStake(curveH, pier.getPierStake(), pier.getBrokenFlag() == 1);
            // Same path as in generateMeasureResults: the pier stake becomes a mileage on curveH,
            // and the alignment segment at that mileage supplies the bearing inputs.
            AlignmentXY pierXy = StakeCalculator.getAlignmentXYAt(align, baseMileage);
            if (pierXy == null) {
                ToastUtils.showError("当前桩号未找到对应线元");
                return null;
            }

            // 5. 获取该墩型的特征点
            List<BridgeModelPoint> points = db.selector(BridgeModelPoint.class)
                    .where(WhereBuilder.b("bridgeModelUuid", "=", pier.getBridgeModelUuid()))
                    .and(WhereBuilder.b("bridgeTypeUuid", "=", bridgeTypeUuid))
                    .findAll();
            // Only points of this type under the pier's template are used; a type with no points
            // ends with an error message and null.
            if (points == null || points.isEmpty()) {
                ToastUtils.showError("当前墩台模板暂无特征点");
                return null;
            }

            // Nothing is written unless the loop finishes and saveOrUpdate runs below.
            List<MeasureBridgeResult> results = new ArrayList<>();

            // 6. 实际放样里程 = 桩号 + 垂向偏心
            double realMileage = baseMileage + pier.getVerticalEcc();

            // 7. 计算该里程处的中心坐标XYH
            double[] centerXyh;
            // Same split as in generateMeasureResults: input type 0 puts offset plus horizontal
            // eccentricity into the lateral distance, any other type leaves the offset for after
            // projection.
            if (pier.getPierInputType() == 0) {
                // 偏距 = 桩偏移 + 水平偏心
                centerXyh = StakeCalculator.getXYZ(curveH, curveV, realMileage, pier.getPierOffset() + pier.getHorizontalEcc(), 0.0);
            } else {
                // 偏距仅取水平偏心，桩偏移在排布后叠加
                centerXyh = StakeCalculator.getXYZ(curveH, curveV, realMileage, pier.getHorizontalEcc(), 0.0);
            }
            if (centerXyh == null) {
                ToastUtils.showError("中心点XYH计算错误");
                return null;
            }
            // Unlike generateMeasureResults, height comes from the curve elevation at the centre
            // plus the type's height difference: an elevation of 52.3 with a difference of -1.5
            // gives 50.8 for every point of the type.
            double centerX = centerXyh[0];
            double centerY = centerXyh[1];
            // 中心高程叠加墩型高差
            double centerH = centerXyh[2] + type.getBridgeTypeHDiff();

            // 圆曲线按弧长修正方位角，其他非直线线元取该里程处切线方位角
            double dMileage = realMileage - pierXy.getMileage();
            double R = pierXy.getTurn_radius();
            double pieceBearing = pierXy.getAzimuth();
            // The same bearing rule as above: circular segments add deflection times dMileage/R to
            // the segment azimuth, type 0 keeps it, other types read the tangent from curveH.
            if (pierXy.getLineType() == 3) {
                pieceBearing += pierXy.getDeflection_direction() * (dMileage / R);
            } else if (pierXy.getLineType() != 0) {
                pieceBearing = curveH.getAngleOnePoint(realMileage);
            }

            // Each point yields one row, named after the pier's own pierName rather than a
            // caller-supplied stake name.
            for (BridgeModelPoint pt : points) {
                MeasureBridgeResult res = new MeasureBridgeResult();
                res.setTaskUuid(taskUuid);
                res.setBridgePierUuid(pier.getUuid());
                res.setBridgePierName(pier.getPierName());
                // Storing the type uuid and name is what lets getMeasureResultsByType and the
                // cached-rows check above find these rows again.
                res.setBridgeTypeUuid(type.getUuid());
                res.setBridgeTypeName(type.getBridgeTypeName());
                res.setSpName(pt.getPointName());
                res.setSpUuid(pt.getUuid());

                res.setPointType(pt.getPointInputType());
                res.setPointDiameter(pt.getPointInputDiameter());

                // 8. 按模板排布投影坐标
                double[] globalXy = AlignmentUtils.projectPoint(
                        centerX, centerY, pier.getPierAngle(),
                        pt.getPointInputX(), pt.getPointInputY(), model.getBridgeModelType(),
                        pieceBearing);

                // 沿墩角方向叠加桩偏移
                if (pier.getPierInputType() == 1) {
                    // The offset is laid along pierAngle plus bearing, as in
                    // generateMeasureResults.
                    globalXy[0] += pier.getPierOffset() * Math.cos(pier.getPierAngle() + pieceBearing);
                    globalXy[1] += pier.getPierOffset() * Math.sin((pier.getPierAngle() + pieceBearing));
                }

                res.setSpX(globalXy[0]);
                res.setSpY(globalXy[1]);
                res.setSpH(centerH);

                // The check uses the type-adjusted height, so the returned height difference
                // compares against that value.
                double[] mileageAndOffset = StakeCalculator.getMileageOffsetDiff(curveH, curveV, res.getSpX(), res.getSpY(), centerH);
                if (mileageAndOffset == null) {
                    ToastUtils.showError("里程偏距计算错误");
                    continue;
                }
                // 里程转换为桩号
                res.setSpC(StakeCalculator.getActualMileage(curveH, mileageAndOffset[0]).getStake());
                res.setSpDS(mileageAndOffset[1]);
                res.setSpDH(mileageAndOffset[2]);

                results.add(res);
            }

            // Rows are written together; an empty list when every point was skipped stores nothing
            // and leaves the next call free to recompute.
            db.saveOrUpdate(results);
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取所有待上传的模板数据
     */
    public List<BridgeModel> getBridgeModelsPendingUpload() {
        // States 2 and 3 are collected together, so templates removed after an upload are sent
        // along with the other pending ones.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeModel.class)
                    .where("uploadState", "=", 2)
                    .or("uploadState", "=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取所有待上传的集合数据
     */
    public List<BridgeSet> getBridgeSetsPendingUpload() {
        // Bridges in state 2 or 3 are returned; rows in 0 and 1 are not.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeSet.class)
                    .where("uploadState", "=", 2)
                    .or("uploadState", "=", 3)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
    /** 查询未上传的桥梁模板（uploadState != 1） */
    public List<BridgeModel> getBridgeModelsNotUploaded() {
        // Unlike getBridgeModelsPendingUpload, this includes state 0 as well as 2 and 3, so it
        // returns every template not yet marked 1.
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(BridgeModel.class)
                    .where("uploadState", "!=", 1)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
}
