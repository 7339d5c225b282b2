/*
 * Stores and queries shield-measurement records through the xUtils DbManager: tasks, sections,
 * model templates and their lines, snapshots, points and per-line and per-section results. Every
 * method first asks DatabaseManager for the current database and returns a fallback (null, false,
 * true or a message) when there is none. Every method also catches DbException, prints it and
 * returns the same kind of fallback. Records are tied together by uuid strings: sections reference
 * a task and a model, points and results reference a section, and lines reference a model. Integer
 * columns carry the workflow state: model uploadState uses 0 to 3, section workType uses 0, 4 and
 * 5, and task taskState uses 0 and 2. Multi-step writes here run as separate statements, not
 * inside a transaction.
 */
package com.zentevex.zss.bridge.dao;

import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.i_eight_point.entity.ShieldLineResult;
import com.zentevex.zss.i_eight_point.entity.ShieldLineSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldModelSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldPoint;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;
import com.zentevex.zss.i_eight_point.entity.ShieldSectionResult;
import com.zentevex.zss.i_eight_point.entity.updata.UpEightPointData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 盾构数据库操作
 */
public class ShieldDatabase {
	
	
	/**
	 * 删除所有 uploadState 不为 0 的模板
	 */
	public void deleteSyncedModels(){
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			// Removes every model row whose uploadState is 1, 2 or 3, including rows that
			// deleteOrMarkModel set to 3; the ShieldLine rows of those models stay in their table.
			db.delete(ShieldModel.class, WhereBuilder.b("uploadState", "!=", 0));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 关闭所有未关闭、且有断面但所有断面 workType 都为 5 的任务
	 * @return 存在未关闭的任务时返回 true
	 */
	public boolean closeFinishedTasks(){
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			// Only tasks not already at taskState 2 are examined, so a closed task is never
			// reopened here.
			List<ShieldMeasureTask> shieldMeasureTasks = db.selector(ShieldMeasureTask.class).where(WhereBuilder.b("taskState", "!=", 2)).findAll();
			// With no open task the result is false; once any open task exists the method returns
			// true, even if none of them gets closed.
			if(shieldMeasureTasks == null || shieldMeasureTasks.isEmpty()){
				return false;
			}
			for(ShieldMeasureTask shieldMeasureTask : shieldMeasureTasks){
				//任务下的任一断面
				ShieldSection anySection = db.selector(ShieldSection.class).where(WhereBuilder.b("taskUuid", "=", shieldMeasureTask.getUuid())).findFirst();
				//任务下 workType 不为 5 的断面
				ShieldSection unfinishedSection = db.selector(ShieldSection.class)
						.where(WhereBuilder.b("taskUuid", "=", shieldMeasureTask.getUuid())).and(WhereBuilder.b("workType", "!=", 5)).findFirst();
				// Both lookups are needed: anySection keeps tasks with no sections open, and
				// unfinishedSection finds a section not at 5. For example, sections at 5 and 5
				// close the task, sections at 5 and 4 keep it open, and a task with no sections
				// stays open.
				if(anySection != null && unfinishedSection == null){
					// Updating by uuid with a KeyValue changes only the taskState column and
					// leaves the rest of the task row as stored.
					db.update(ShieldMeasureTask.class, WhereBuilder.b("uuid", "=", shieldMeasureTask.getUuid()), new KeyValue("taskState", 2));
				}
			}
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 根据 taskUuid 拿到 任务
	 */
	public ShieldMeasureTask findTaskByUuid(String taskUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// findFirst gives null when no row matches, so callers cannot tell an unknown uuid
			// apart from a missing database or a failed query.
			return db.selector(ShieldMeasureTask.class).where(WhereBuilder.b("uuid", "=", taskUuid)).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 拿到所有任务，按创建时间降序
	 * @return
	 */
	public List<ShieldMeasureTask> findAllTasks() {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// Passing true to orderBy sorts by createTime descending; findActiveTasksWithSections
			// passes false and gets the opposite order.
			return db.selector(ShieldMeasureTask.class).orderBy("createTime", true).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 根据 taskUuid 拿到所有断面，按里程排序
	 * @param taskUuid
	 * @param deSort 是否降序
	 * @return
	 */
	public List<ShieldSection> findSectionsByTask(String taskUuid, boolean deSort) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// deSort is passed straight through as the descending flag, so false lists sections
			// starting from the lowest workMileage.
			return db.selector(ShieldSection.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).orderBy("workMileage", deSort).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 根据 sectionUuid 拿到断面
	 * @param sectionUuid
	 * @return
	 */
	public ShieldSection findSectionByUuid(String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		// A null or empty uuid returns null before any query is run.
		if (db == null || TextUtils.isEmpty(sectionUuid)) {
			return null;
		}
		try {
			return db.selector(ShieldSection.class).where(WhereBuilder.b("uuid", "=", sectionUuid)).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 根据 modelUuid 拿到所有线配置
	 * @param modelUuid
	 * @return
	 */
	public List<ShieldLine> findLinesByModel(String modelUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			return db.selector(ShieldLine.class).where(WhereBuilder.b("shieldModelUuid", "=", modelUuid)).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 模板是否存在线配置
	 * @param modelUuid
	 * @return
	 */
	public boolean hasShieldLines(String modelUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			// Only existence matters, so findFirst is used instead of loading every line of the
			// model.
			return db.selector(ShieldLine.class).where(WhereBuilder.b("shieldModelUuid", "=", modelUuid)).findFirst() != null;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 根据 sectionUuid 拿到所有结果，按线号升序
	 * @param sectionUuid
	 * @return
	 */
	public List<ShieldLineResult> findLineResults(String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			return db.selector(ShieldLineResult.class).where(WhereBuilder.b("sectionUuid", "=", sectionUuid)).orderBy("shieldLineNum",false).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 根据断面构建上传数据对象
	 * @param shieldSection
	 * @return
	 */
	public UpEightPointData buildUploadData(ShieldSection shieldSection) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// The model and its lines are found through the section's shieldModelUuid, while
			// points and both kinds of result are found through the section's own uuid.
			ShieldModel shieldModel = db.selector(ShieldModel.class).where(WhereBuilder.b("uuid", "=", shieldSection.getShieldModelUuid())).findFirst();
			List<ShieldLine> shieldLines = db.selector(ShieldLine.class).where(WhereBuilder.b("shieldModelUuid", "=", shieldSection.getShieldModelUuid())).findAll();
			List<ShieldPoint> shieldPoints = db.selector(ShieldPoint.class).where(WhereBuilder.b("sectionUuid", "=", shieldSection.getUuid())).findAll();
			List<ShieldLineResult> shieldLineResults = db.selector(ShieldLineResult.class).where(WhereBuilder.b("sectionUuid", "=", shieldSection.getUuid())).findAll();
			ShieldSectionResult shieldSectionResult = db.selector(ShieldSectionResult.class).where(WhereBuilder.b("sectionUuid", "=", shieldSection.getUuid())).findFirst();
			// Whatever the queries found is copied in as it is, including null for a missing model
			// or section result; the section object passed in is used without being re-read.
			UpEightPointData upShieldData = new UpEightPointData();
			upShieldData.setShieldSection(shieldSection);
			upShieldData.setShieldModel(shieldModel);
			upShieldData.setShieldLines(shieldLines);
			upShieldData.setShieldPoint(shieldPoints);
			upShieldData.setShieldLineResults(shieldLineResults);
			upShieldData.setShieldSectionResult(shieldSectionResult);
			return upShieldData;
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 把所有模板更改为已上传
	 * @return
	 */
	public boolean markAllModelsUploaded() {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			// Every model row not already at 1 is set to 1, which also covers rows at 3 that
			// deleteOrMarkModel marked.
			db.update(ShieldModel.class, WhereBuilder.b("uploadState", "!=", 1), new KeyValue("uploadState", 1));
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 保存一个断面
	 * @param mShieldSection
	 * @return
	 */
	public boolean saveSection(ShieldSection mShieldSection) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null || mShieldSection == null) {
			return false;
		}
		try {
			// saveOrUpdate inserts a new row or overwrites the row with the same id, so saving a
			// stored section again does not create a duplicate.
			db.saveOrUpdate(mShieldSection);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 保存多个断面
	 * @return
	 */
	public boolean saveSections(List<ShieldSection> shieldSections) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null || shieldSections == null) {
			return false;
		}
		try {
			// A null list is rejected above, but an empty list reaches saveOrUpdate and the method
			// still returns true.
			db.saveOrUpdate(shieldSections);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 删除一个断面，并且删除关联的一切点
	 * @param sectionUuid
	 */
	public void deleteSection(String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			// The section row, its points, its line results and its section result are removed by
			// uuid; line and model snapshots for the section are not deleted here.
			db.delete(ShieldSection.class, WhereBuilder.b("uuid", "=", sectionUuid));
			db.delete(ShieldPoint.class, WhereBuilder.b("sectionUuid", "=", sectionUuid));
			db.delete(ShieldLineResult.class, WhereBuilder.b("sectionUuid", "=", sectionUuid));
			db.delete(ShieldSectionResult.class, WhereBuilder.b("sectionUuid", "=", sectionUuid));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 删除一个任务，并且删除关联的一切断面
	 * @param location
	 */
	public void deleteTask(ShieldMeasureTask location){
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			// The task row is deleted by its id first; its sections can still be found afterwards
			// because they are matched on taskUuid, not through the task row.
			db.delete(location);
			//删除断面
			List<ShieldSection> shieldSections = db.selector(ShieldSection.class).where(WhereBuilder.b("taskUuid", "=", location.getUuid())).findAll();
			// A task without sections ends here, with only its own row removed.
			if (shieldSections == null || shieldSections.isEmpty()) {
				return;
			}
			// Child rows are cleared section by section while the list is still held, and the
			// sections themselves are removed last in one statement by taskUuid.
			for (ShieldSection shieldSection : shieldSections) {
				db.delete(ShieldPoint.class, WhereBuilder.b("sectionUuid", "=", shieldSection.getUuid()));
				db.delete(ShieldLineResult.class, WhereBuilder.b("sectionUuid", "=", shieldSection.getUuid()));
				db.delete(ShieldSectionResult.class, WhereBuilder.b("sectionUuid", "=", shieldSection.getUuid()));
			}
			db.delete(ShieldSection.class, WhereBuilder.b("taskUuid", "=", location.getUuid()));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 把模板的上传状态设为 1 并保存
	 * @param shieldModel
	 */
	public void markModelPendingUpload(ShieldModel shieldModel) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			// The state is set on the caller's object before saving, so that object shows 1 even
			// when the save then throws.
			shieldModel.setUploadState(1);
			db.saveOrUpdate(shieldModel);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存一个模板
	 * @param shieldModel
	 * @return
	 */
	public boolean saveModel(ShieldModel shieldModel) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			db.saveOrUpdate(shieldModel);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Inserts or updates the task; a null task returns false without touching the database.
	 */
	public boolean saveTask(ShieldMeasureTask shieldMeasureTask){
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null || shieldMeasureTask == null) {
			return false;
		}
		try {
			db.saveOrUpdate(shieldMeasureTask);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 查找最近创建的站点
	 * @return
	 */
	public Station findFirstStation() {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			return db.selector(Station.class).orderBy("createTime", true).findFirst(); // 按创建时间降序排列
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 保存一个点
	 * @param shieldPoint
	 * @return
	 */
	public boolean savePoint(ShieldPoint shieldPoint) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			db.saveOrUpdate(shieldPoint);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 保存模板线配置
	 * @param shieldLine
	 * @return
	 */
	public boolean saveShieldLine(ShieldLine shieldLine) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			db.saveOrUpdate(shieldLine);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 删除模板线配置
	 * @param shieldLine
	 * @return
	 */
	public boolean deleteShieldLine(ShieldLine shieldLine) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			// Deletes the row matching this object's id; result rows and points that refer to the
			// line are not removed.
			db.delete(shieldLine);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 保存单个线结果
	 * @param lineResult
	 * @return
	 */
	public boolean saveShieldLineResult(ShieldLineResult lineResult) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			db.saveOrUpdate(lineResult);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 删除线结果
	 * @param sectionUuid
	 * @param shieldLineNum
	 */
	public void deleteLineResult(String sectionUuid, int shieldLineNum) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			// Both conditions must match, so only the result for one line number within the
			// section is removed.
			db.delete(ShieldLineResult.class, WhereBuilder.b("sectionUuid", "=", sectionUuid).and(WhereBuilder.b("shieldLineNum", "=", shieldLineNum)));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除模板：uploadState 为 0 时删除模板及其线配置，否则标记为删除
	 * @param shieldModel
	 * @return
	 */
	public boolean deleteOrMarkModel(ShieldModel shieldModel) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			// A model at uploadState 0 is deleted together with all of its lines; any other state
			// becomes 3, which keeps the row and its lines, and the lookups in this class that
			// skip state 3 stop returning it.
			if(shieldModel.getUploadState() == 0){
				db.delete(shieldModel);
				db.delete(ShieldLine.class, WhereBuilder.b("shieldModelUuid", "=", shieldModel.getUuid()));
			}else {
				shieldModel.setUploadState(3);
				// update(entity) writes the changed object back by its id, so the new state 3 is
				// stored on the existing row.
				db.update(shieldModel);
			}
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 根据断面和模板线快照构建设计点集合，并先进行数据库存储
	 * @param tunnelDesignCurveH
	 * @param tunnelDesignCurveV
	 * @param heightScale
	 * @param shieldSection
	 * @return
	 */
	public List<ShieldPoint> buildDesignPoints(CurveH tunnelDesignCurveH, CurveV tunnelDesignCurveV, double heightScale, ShieldSection shieldSection, ShieldModelSnapshot modelSnapshot, List<ShieldLineSnapshot> modelSnapshotList) {
		DbManager db = DatabaseManager.getCurrentDb();
		// A null among the database, the section, the model snapshot, the line snapshot list or
		// either curve returns null and writes nothing.
		if (db == null || shieldSection == null ||modelSnapshot == null|| modelSnapshotList == null || tunnelDesignCurveH == null || tunnelDesignCurveV == null) {
			return null;
		}
		try {
			List<ShieldPoint> points = new ArrayList<>();

			// lineIndex numbers the lines that produce points, starting at 1, and becomes both the
			// point's line number and the first part of its name.
			int lineIndex = 1;

			for(ShieldLineSnapshot lineSnapshot : modelSnapshotList){
				// choosePointType decides which ends of the line get a point: 0 gives both, 1 only
				// the left end, 2 only the right end and 3 none.
				int choosePointType = lineSnapshot.getChoosePointType();
				if(choosePointType == 0 || choosePointType == 1) {
					ShieldPoint pt = new ShieldPoint();
					// The left-end point is named "<lineIndex>-1" and gets point number 0.
					pt.setPointName(lineIndex + "-1"); //点名
					pt.setSectionUuid(shieldSection.getUuid());
					pt.setShieldLineUuid(lineSnapshot.getShieldLineUuid());
					pt.setShieldLineNum(lineIndex);
					pt.setShieldPointNum(0);
					pt.setDesignMileage(shieldSection.getWorkMileage());
					// Offset and height are the snapshot's left-end values shifted by the model
					// snapshot's centre offset and lift, rounded to five decimals; for example, a
					// left offset of -2.4 plus a centre offset of 0.05 gives -2.35.
					pt.setDesignOffset(NumberFormatUtils.roundToFiveDecimals(lineSnapshot.getShieldLineLeftOffset() + modelSnapshot.getTunnelCenterOffset()));
					pt.setDesignHeight(NumberFormatUtils.roundToFiveDecimals(lineSnapshot.getShieldLineLeftHeight() + modelSnapshot.getTunnelCenterLift()));

					/*高程换算*/
					double realDesignHeight = pt.getDesignHeight()* heightScale;
					// Only the height passed to StakeCalculator is multiplied by heightScale, and
					// the stored designHeight stays unscaled; for example, designHeight 1.5 with
					// heightScale 2 sends 3.0.
					double[] xyz = StakeCalculator.getXYZ(tunnelDesignCurveH, tunnelDesignCurveV, pt.getDesignMileage(), pt.getDesignOffset(), realDesignHeight);
					// When getXYZ returns null the point has no designX, designY or designH set,
					// but it is still added to the list and saved.
					if (xyz != null) {
						pt.setDesignX(NumberFormatUtils.roundToFiveDecimals(xyz[0]));
						pt.setDesignY(NumberFormatUtils.roundToFiveDecimals(xyz[1]));
						pt.setDesignH(NumberFormatUtils.roundToFiveDecimals(xyz[2]));
					}
					points.add(pt);
				}

				if(choosePointType == 0 || choosePointType == 2) {
					ShieldPoint pt = new ShieldPoint();
					// The right-end point mirrors the left one: it is named "<lineIndex>-2", gets
					// point number 1, and uses the snapshot's right-end offset and height.
					pt.setPointName(lineIndex + "-2"); //点名
					pt.setSectionUuid(shieldSection.getUuid());
					pt.setShieldLineUuid(lineSnapshot.getShieldLineUuid());
					pt.setShieldLineNum(lineIndex);
					pt.setShieldPointNum(1);
					pt.setDesignMileage(shieldSection.getWorkMileage());
					pt.setDesignOffset(NumberFormatUtils.roundToFiveDecimals(lineSnapshot.getShieldLineRightOffset() + modelSnapshot.getTunnelCenterOffset()));
					pt.setDesignHeight(NumberFormatUtils.roundToFiveDecimals(lineSnapshot.getShieldLineRightHeight() + modelSnapshot.getTunnelCenterLift()));

					/*高程换算*/
					double realDesignHeight = pt.getDesignHeight()* heightScale;
					double[] xyz = StakeCalculator.getXYZ(tunnelDesignCurveH, tunnelDesignCurveV, pt.getDesignMileage(), pt.getDesignOffset(), realDesignHeight);
					if (xyz != null) {
						pt.setDesignX(NumberFormatUtils.roundToFiveDecimals(xyz[0]));
						pt.setDesignY(NumberFormatUtils.roundToFiveDecimals(xyz[1]));
						pt.setDesignH(NumberFormatUtils.roundToFiveDecimals(xyz[2]));
					}
					points.add(pt);
				}

				// Only type 3 leaves lineIndex unchanged, so a skipped line leaves no gap in the
				// numbering: snapshots of types 0, 3 and 1 give the points "1-1", "1-2" and "2-1".
				if(choosePointType != 3)
					lineIndex++;
			}

			// All points are written in one call before the list is returned, in snapshot order
			// with the left point before the right point on each line.
			db.saveOrUpdate(points);
			return points;
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 查找 uploadState 为 2 或 3 的模板
	 * @return
	 */
	public List<ShieldModel> findModelsToUpload(){
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			 // The two conditions are joined by OR at the top level, which selects models at state
			 // 2 or 3.
			 return db.selector(ShieldModel.class).where("uploadState", "=", 2).or("uploadState", "=", 3).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 查找 uploadState 为 2 或 3 的隧道设计（tunnelDesignType 为 1）
	 * @return
	 */
	public List<TunnelDesign> findTunnelDesignsToUpload() {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// The uploadState conditions sit in their own WhereBuilder so that they form one
			// group: type 1 AND (state 2 OR state 3). Written flat, SQL precedence would give
			// (type 1 AND state 2) OR state 3.
			return db.selector(TunnelDesign.class).where("tunnelDesignType", "=", 1)
					.and(WhereBuilder.b("uploadState", "=", 2).or("uploadState", "=", 3)).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * 根据断面查询点，按线号升序
	 * @param sectionUuid
	 * @return
	 */
	public List<ShieldPoint> findPoints(String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			return db.selector(ShieldPoint.class).where(WhereBuilder.b("sectionUuid", "=", sectionUuid)).orderBy("shieldLineNum",false).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * 根据 uuid 查询未删除的模板
	 * @param shieldModelUuid
	 * @return
	 */
	public ShieldModel findModelByUuid(String shieldModelUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// A model at state 3 is treated as absent, so this returns null for it even when the
			// uuid matches.
			return db.selector(ShieldModel.class).where(WhereBuilder.b("uuid", "=", shieldModelUuid).and("uploadState", "!=", 3)).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 模板是否被 workType 不为 5 的断面使用；无法查询时按已使用处理
	 * @param modelUuid
	 * @return
	 */
	public boolean isModelInUse(String modelUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			// Without a database the model is reported as in use, and a DbException below gives
			// the same answer.
			return true;
		}
		try {
			// Only sections whose workType is not 5 count, so a model used only by sections at 5
			// gives false.
			return db.selector(ShieldSection.class).where(WhereBuilder.b("workType", "!=", 5))
					.and(WhereBuilder.b("shieldModelUuid", "=", modelUuid)).findFirst() != null;
		} catch (DbException e) {
			e.printStackTrace();
			return true;
		}
	}

	/**
	 * 查找所有点击开始填写状态下的断面
	 * @param taskUuid
	 * @return
	 */
	public List<ShieldSection> findWorkingSections(String taskUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// Only sections of the task at workType 4 are returned, in ascending mileage order.
			return db.selector(ShieldSection.class).where(WhereBuilder.b("taskUuid", "=", taskUuid))
					.and(WhereBuilder.b("workType", "=", 4)).orderBy("workMileage", false).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 检测模板名称是否重复
	 * @param shieldName
	 * @param uuid
	 * @return
	 */
	public boolean isShieldNameDuplicated(String shieldName, String uuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		ShieldModel duplicate;
		try {
			// The model's own uuid is excluded, so saving it again under its current name is not a
			// duplicate; rows at state 3 are ignored, so their names can be used again.
			duplicate = db.selector(ShieldModel.class).where(WhereBuilder.b("shieldName", "=", shieldName)).and(WhereBuilder.b("uuid", "!=", uuid)).and(WhereBuilder.b("uploadState", "!=", 3)).findFirst();
			return duplicate != null;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 根据任务和断面查询未删除的模板快照
	 * @param taskUuid
	 * @param sectionUuid
	 * @return
	 */
	public ShieldModelSnapshot findModelSnapshot(String taskUuid,String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		ShieldModelSnapshot shieldModelSnapshot;
		try {
			// The snapshot is matched on both taskUuid and sectionUuid, and one at state 3 is
			// skipped.
			shieldModelSnapshot =  db.selector(ShieldModelSnapshot.class).where(WhereBuilder.b("taskUuid", "=", taskUuid).
					and("sectionUuid", "=", sectionUuid).
					and("uploadState", "!=", 3)).findFirst();
			return shieldModelSnapshot;
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 保存模板快照
	 * @param shieldModelSnapshot
	 * @return
	 */
	public boolean saveModelSnapshot(ShieldModelSnapshot shieldModelSnapshot) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			db.saveOrUpdate(shieldModelSnapshot);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 获取所有未删除的模板
	 * @return
	 */
	public List<ShieldModel> findModelsNotUploaded() {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// Returns models at every uploadState except 3, so rows at 0, 1 and 2 are all
			// included.
			return db.selector(ShieldModel.class).where("uploadState", "!=", 3).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取存在开始填写状态断面的未关闭任务，按创建时间升序
	 * @return
	 */
	public List<ShieldMeasureTask> findActiveTasksWithSections() {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// Open tasks are read oldest first, and that order is kept in the list that is
			// returned.
			List<ShieldMeasureTask> shieldMeasureTasks = db.selector(ShieldMeasureTask.class).where(WhereBuilder.b("taskState", "!=", 2)).orderBy("createTime",false).findAll();
			// When no open task exists the result is null, but open tasks without a workType 4
			// section give an empty list, so callers meet two forms of empty result.
			if(shieldMeasureTasks == null || shieldMeasureTasks.isEmpty()){
				return null;
			}
			List<ShieldMeasureTask> shieldMeasures = new ArrayList<>();
			for(ShieldMeasureTask shieldMeasureTask : shieldMeasureTasks){
				//工作中的断面
				ShieldSection workingSection = db.selector(ShieldSection.class)
						.where(WhereBuilder.b("taskUuid", "=", shieldMeasureTask.getUuid())).and(WhereBuilder.b("workType", "=", 4)).findFirst();
				// One section at workType 4 is enough for the task to be included.
				if(workingSection != null){
					shieldMeasures.add(shieldMeasureTask);
				}
			}
			return shieldMeasures;
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 查询任务中断面里程是否重复
	 * @param taskUuid
	 * @param mileage
	 * @param uuid
	 * @return
	 */
	public boolean isMileageDuplicated(String taskUuid,double mileage, String uuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null)
			return false;
		try {
			// The section's own uuid is excluded so that it does not match itself; mileage is
			// compared for exact equality, so 120.0 and 120.00001 count as different.
			ShieldSection duplicate = db.selector(ShieldSection.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).
					and(WhereBuilder.b("workMileage", "=", mileage)).and(WhereBuilder.b("uuid", "!=", uuid)).findFirst();
			return duplicate != null;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}


	/**
	 * 获取有断面数据的隧道设计
	 * @return
	 */
	public List<TunnelDesign> findTunnelDesignsWithSections() {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			List<TunnelDesign> designWithSection = new ArrayList<>();
			// Only designs of type 1 that are not at state 3 are candidates.
			List<TunnelDesign> tunnelDesigns = db.selector(TunnelDesign.class).where(WhereBuilder.b("tunnelDesignType", "=", 1)).
					and("uploadState", "!=", 3).findAll();
			// When there is no candidate the result is null, while candidates without any
			// TunnelDesignSection give an empty list.
			if(tunnelDesigns == null || tunnelDesigns.isEmpty()){
				return null;
			}
			for(TunnelDesign tunnelDesign : tunnelDesigns){
				TunnelDesignSection tunnelDesignSection = db.selector(TunnelDesignSection.class)
						.where(WhereBuilder.b("tunnelDesignUuid", "=", tunnelDesign.getUuid())).findFirst();
				// A design is kept once any section row refers to its uuid.
				if(tunnelDesignSection != null){
					designWithSection.add(tunnelDesign);
				}
			}
			return designWithSection;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 保存一个盾构测量结果
	 * @param mShieldSectionResult
	 */
	public void saveSectionResult(ShieldSectionResult mShieldSectionResult) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			db.saveOrUpdate(mShieldSectionResult);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除断面的盾构测量结果
	 * @param sectionUuid
	 */
	public void deleteSectionResult(String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			// Removes every ShieldSectionResult row of the section, not just the first one.
			db.delete(ShieldSectionResult.class, WhereBuilder.b("sectionUuid", "=", sectionUuid));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存很多快照
	 * @param modelSnapshotList
	 * @return
	 */
	public boolean saveLineSnapshots(List<ShieldLineSnapshot> modelSnapshotList) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			db.saveOrUpdate(modelSnapshotList);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 根据断面和模板 uuid 找到模板线快照
	 * @return
	 */
	public List<ShieldLineSnapshot> findLineSnapshots(String sectionUuid, String modelUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			// Both the section uuid and the model uuid must match, so snapshots taken for another
			// model on the same section are left out.
			return db.selector(ShieldLineSnapshot.class).where(WhereBuilder.b("sectionUuid", "=", sectionUuid).
					and("shieldModelUuid", "=", modelUuid)).findAll();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 查询断面的上一个或下一个
	 * @param vicePre 是否查询上一个
	 * @param taskUuid
	 * @param deSort 是否按里程降序
	 * @param sectionUuid
	 * @return
	 */
	public ShieldSection findAdjacentSection(boolean vicePre ,String taskUuid,boolean deSort,String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null || TextUtils.isEmpty(sectionUuid) || TextUtils.isEmpty(taskUuid)) {
			return null;
		}

		try {
			// All sections of the task are loaded in the order that deSort gives, and the
			// neighbour is chosen by its position in that list, not by comparing mileages.
			List<ShieldSection> shieldSections = db.selector(ShieldSection.class).where(WhereBuilder.b("taskUuid", "=", taskUuid)).orderBy("workMileage", deSort).findAll();
			if(shieldSections == null){
				return null;
			}
			int currSectionIndex = -1;
			// Finds the current section's position by matching uuids, stopping at the first match.
			for(int i = 0;i < shieldSections.size() ; i++){
				if(shieldSections.get(i).getUuid().equals(sectionUuid)){
					currSectionIndex = i;
					break;
				}
			}
			// For example, with mileages 100, 200 and 300 in ascending order and the current
			// section at 200 (index 1), vicePre true returns 100 and false returns 300; asking for
			// the section before 100 or the one after 300 gives null.
			if(vicePre){
				if(currSectionIndex == 0){
					return null;
				}
				return shieldSections.get(currSectionIndex-1);
			}

			if(currSectionIndex == shieldSections.size()-1){
				return null;
			}
			return shieldSections.get(currSectionIndex+1);
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 拿到断面的盾构测量结果
	 * @return
	 */
	public ShieldSectionResult findSectionResult(String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			return  db.selector(ShieldSectionResult.class).where(WhereBuilder.b("sectionUuid", "=", sectionUuid)).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 把断面的 workType 设为 5
	 * @param sectionUuid
	 */
	public void finishSection(String sectionUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			// Only the section's workType changes; the task keeps its state, and
			// closeFinishedTasks is the method in this class that moves a task to 2 once all of
			// its sections are at 5.
			db.update(ShieldSection.class, WhereBuilder.b("uuid", "=", sectionUuid), new KeyValue("workType", 5));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 针对断面 删除点、起始结果 结果改为重新开始测量
	 * @param mShieldSection
	 */
	public void resetSection(ShieldSection mShieldSection) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return;
		}
		try {
			// workType goes back to 0 before the task query below, so this section is not counted
			// among the task's sections at 4 or 5.
			db.update(ShieldSection.class, WhereBuilder.b("uuid", "=", mShieldSection.getUuid()), new KeyValue("workType", 0));
			db.delete(ShieldPoint.class, WhereBuilder.b("sectionUuid", "=", mShieldSection.getUuid()));
			db.delete(ShieldLineResult.class, WhereBuilder.b("sectionUuid", "=", mShieldSection.getUuid()));
			db.delete(ShieldSectionResult.class, WhereBuilder.b("sectionUuid", "=", mShieldSection.getUuid()));
			// The nested builder keeps the OR inside one group: same task AND (workType 4 OR
			// workType 5).
			List<ShieldSection> shieldSections = db.selector(ShieldSection.class)
					.where(WhereBuilder.b("taskUuid", "=", mShieldSection.getTaskUuid()))
					.and(WhereBuilder.b("workType", "=", 4).or("workType", "=", 5)).findAll();
			// When no section of the task is at 4 or 5, the task returns to taskState 0. For
			// example, resetting the only started section of a task sets the task to 0, while a
			// sibling section at 5 leaves the task's state as it is.
			if(shieldSections == null || shieldSections.isEmpty()){
				db.update(ShieldMeasureTask.class, WhereBuilder.b("uuid", "=", mShieldSection.getTaskUuid()), new KeyValue("taskState", 0));
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns models at any uploadState other than 1, which includes 0, 2 and 3.
	 */
	public List<ShieldModel> findUnuploadedModels() {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			return db.selector(ShieldModel.class).where("uploadState", "!=", 1).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 更新模板，并按新的圆心和半径重新计算模板线配置（注意左右线类型）
	 * @param updatedModel
	 */
	public String updateModelAndLines(ShieldModel updatedModel) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return "数据库获取失败，请重试或检查工程信息";
		}
		try {
			//判断本次修改是否影响到模板线
			List<ShieldLine> shieldLines = findLinesByModel(updatedModel.getUuid());
			if(shieldLines == null || shieldLines.isEmpty()){
				db.saveOrUpdate(updatedModel);
				return "";
			}
			//边界检查
			for(ShieldLine line : shieldLines){
				// The bounds are the heights of the top and bottom of the circle: the centre
				// height plus and minus the radius.
				double circleMaxHeight = (updatedModel.getCircleCenterHeight() + updatedModel.getCircleRadius());
				double circleMinHeight = (updatedModel.getCircleCenterHeight() - updatedModel.getCircleRadius());
				// Only type-1 lines are checked, and a height equal to a bound also fails, so
				// every type-1 line lies strictly inside the circle before anything is written; on
				// failure neither the lines nor the model are saved.
				if(line.getShieldLineType() == 1 && (line.getShieldLineLeftHeight() >= circleMaxHeight || line.getShieldLineLeftHeight() <= circleMinHeight)){
					return "参数错误：修改后该模板会存在高于拱顶或低于拱底的高差线";
				}
			}
			for(ShieldLine line : shieldLines){
				// A type-0 line is rebuilt as the vertical line through the centre, with its left
				// end at the top of the circle, its right end at the bottom and both ends at the
				// centre offset; for example, centre height 0, radius 5 and centre offset 0.1 give
				// heights 5 and -5 at offset 0.1.
				if(line.getShieldLineType() == 0){
					line.setShieldLineLeftHeight(NumberFormatUtils.roundToFiveDecimals(updatedModel.getCircleCenterHeight()+updatedModel.getCircleRadius()));
					line.setShieldLineRightHeight(NumberFormatUtils.roundToFiveDecimals(updatedModel.getCircleCenterHeight()-updatedModel.getCircleRadius()));
					line.setShieldLineLeftOffset(updatedModel.getCircleCenterOffset());
					line.setShieldLineRightOffset(updatedModel.getCircleCenterOffset());
				}else{
					// Other lines keep their height, and their ends move to where that height
					// meets the circle, the square root of radius squared minus d squared on
					// either side of the centre offset. For example, radius 5, centre height 0 and
					// line height 3 give d 3 and a half-width of 4, so with centre offset 0.1 the
					// offsets become -3.9 and 4.1.
					double dis = Math.abs(updatedModel.getCircleCenterHeight() - line.getShieldLineLeftHeight());
					double offset = Math.sqrt(Math.pow(updatedModel.getCircleRadius(), 2) - Math.pow(dis, 2));
					line.setShieldLineLeftOffset(NumberFormatUtils.roundToFiveDecimals(updatedModel.getCircleCenterOffset()-offset));
					line.setShieldLineRightOffset(NumberFormatUtils.roundToFiveDecimals(updatedModel.getCircleCenterOffset()+offset));
				}
			}
			// Lines are written before the model; an empty string is returned as the success
			// signal, and any text means the update failed.
			db.saveOrUpdate(shieldLines);
			db.saveOrUpdate(updatedModel);
			return "";
		} catch (DbException e) {
			e.printStackTrace();
			return "盾构模板修改失败，请确认参数正确";
		}
	}

	/**
	 * 替换模板的所有线配置
	 * @return
	 */
	public void replaceShieldLines(String modelUuid,List<ShieldLine> shieldLines) {
		DbManager db = DatabaseManager.getCurrentDb();
		// A null or empty list returns before the delete, so in that case the model keeps its old
		// lines.
		if (db == null || shieldLines == null || shieldLines.isEmpty()) {
			return;
		}
		try {
			// The model's existing lines are deleted by model uuid first, and only then is the new
			// list saved.
			db.delete(ShieldLine.class, WhereBuilder.b("shieldModelUuid", "=", modelUuid));
			db.saveOrUpdate(shieldLines);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the result for one line number within a section, returning null when it is not
	 * found or on failure.
	 */
	public ShieldLineResult findLineResult(String sectionUuid,int lineNum) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return null;
		}
		try {
			return  db.selector(ShieldLineResult.class).where(WhereBuilder.b("sectionUuid", "=", sectionUuid)).and(WhereBuilder.b("shieldLineNum", "=", lineNum)).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 检查模板是否有重复的高差线或拱中线配置
	 * @param modelUuid
	 * @param shieldLineType
	 * @param leftHeight
	 * @param lineUuid
	 * @return
	 */
	public boolean hasDuplicateLine(String modelUuid,int shieldLineType, double leftHeight, String lineUuid) {
		DbManager db = DatabaseManager.getCurrentDb();
		if (db == null) {
			return false;
		}
		try {
			// For type 0, any other type-0 line in the same model counts as a duplicate, whatever
			// its height.
			if(shieldLineType == 0){
				ShieldLine duplicate = db.selector(ShieldLine.class).where(WhereBuilder.b("shieldModelUuid", "=", modelUuid)).
						and(WhereBuilder.b("shieldLineType", "=", 0)).
						and(WhereBuilder.b("uuid", "!=", lineUuid)).
						findFirst();
				return duplicate != null;
			}
			// Any other type is checked as type 1 and matched on an exactly equal left height,
			// with the line's own uuid excluded so that editing a line does not clash with itself.
			ShieldLine duplicate = db.selector(ShieldLine.class).where(WhereBuilder.b("shieldModelUuid", "=", modelUuid)).
					and(WhereBuilder.b("shieldLineType", "=", 1)).
					and(WhereBuilder.b("shieldLineLeftHeight", "=", leftHeight)).
					and(WhereBuilder.b("uuid", "!=", lineUuid)).
					findFirst();
			return duplicate!=null;
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
	}

}
