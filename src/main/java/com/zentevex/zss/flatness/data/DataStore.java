/*
 * Wraps the current project's xUtils DbManager with one method per query or write, each catching
 * DbException, printing it and returning a neutral value. Rows belong to a task through taskUuid
 * and to a model through modelUuid, and deletes and replaces go by those keys, children before
 * parent. The manager is fetched anew on every call, so an instance holds no state and follows
 * whichever project is current.
 */
package com.zentevex.zss.flatness.data;

import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyData;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyMeasure;
import com.zentevex.zss.h_flatness_bridge.entity.FbResultData;
import com.zentevex.zss.h_flatness_bridge.entity.FbTask;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;
import com.zentevex.zss.h_flatness_bridge.entity.GridModelLine;

import java.util.Collections;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * The flatness checks' store in the open project: the station, the bridge-deck tasks with their
 * boundary (ready data and measured corners), grid points and result, and the grid models with
 * their dividing lines. Reads give null when nothing is stored or no project is open; writes
 * give false on failure.
 */
public class DataStore {

    /**
     * Null when no project is open; every method checks this before touching the database.
     */
    private static DbManager db() {
        return DatabaseManager.getCurrentDb();
    }

    /** The station set up last. */
    public Station getStation() {
        try {
            // The second argument of orderBy asks for descending order, so the latest createTime
            // comes first.
            return db() == null ? null : db().selector(Station.class).orderBy("createTime", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- bridge-deck tasks ----

    /** The tasks, newest first. */
    public List<FbTask> getTasks() {
        try {
            return db() == null ? null : db().selector(FbTask.class).orderBy("createTime", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives false without a project or on a database error; saveOrUpdate covers both a new task
     * and a stored one.
     */
    public boolean saveTask(FbTask task) {
        try {
            if (db() == null) return false;
            db().saveOrUpdate(task);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only delegates to saveTask.
     */
    public boolean updateTask(FbTask task) {
        return saveTask(task);
    }

    /** Deletes the task with its boundary, grid points and result. */
    public void deleteTask(FbTask task) {
        // Child rows go first by taskUuid, then the result and the task itself, so no boundary or
        // grid row outlives its task; an exception stops at the step that threw.
        try {
            if (db() == null) return;
            deleteTaskData(task.getUuid());
            db().delete(FbResultData.class, WhereBuilder.b("taskUuid", "=", task.getUuid()));
            db().delete(FbTask.class, WhereBuilder.b("uuid", "=", task.getUuid()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void deleteTaskData(String taskUuid) throws DbException {
        db().delete(FbReadyData.class, WhereBuilder.b("taskUuid", "=", taskUuid));
        db().delete(FbReadyMeasure.class, WhereBuilder.b("taskUuid", "=", taskUuid));
        db().delete(FbMeasureResult.class, WhereBuilder.b("taskUuid", "=", taskUuid));
    }

    public FbReadyData getReadyData(String taskUuid) {
        try {
            return db() == null ? null : db().selector(FbReadyData.class).where("taskUuid", "=", taskUuid).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The measured boundary points of the task, by point number. */
    public List<FbReadyMeasure> getReadyMeasures(String taskUuid) {
        try {
            // Here false means ascending, so corners come back with the lowest pointNum first.
            return db() == null ? null : db().selector(FbReadyMeasure.class).where("taskUuid", "=", taskUuid)
                    .orderBy("pointNum", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the task's boundary (measured points and ready data) and its grid points, and saves
     * the task with them.
     */
    public boolean saveReadyResult(FbTask task, List<FbReadyMeasure> measures, FbReadyData ready, List<FbMeasureResult> results) {
        try {
            if (db() == null) return false;
            // The old boundary and grid rows are deleted before the new ones are inserted with
            // plain save, so a repeat call replaces the rows instead of adding to them.
            deleteTaskData(task.getUuid());
            // Only the grid points get the task's uuid here; measures and ready must already carry
            // it, or deleteTaskData and the getters will not match them.
            for (FbMeasureResult result : results) {
                result.setTaskUuid(task.getUuid());
            }
            db().saveOrUpdate(task);
            db().save(measures);
            db().save(ready);
            db().save(results);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The task's grid points in their grid order. */
    public List<FbMeasureResult> getMeasureResults(String taskUuid) {
        try {
            // resultNum ascending gives back the order createMeasurePoints numbered the points in.
            return db() == null ? null : db().selector(FbMeasureResult.class).where("taskUuid", "=", taskUuid)
                    .orderBy("resultNum", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveMeasureResults(List<FbMeasureResult> results) {
        try {
            // A null list counts as a failed write.
            if (db() == null || results == null) return false;
            db().saveOrUpdate(results);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public FbResultData getResultData(String taskUuid) {
        try {
            return db() == null ? null : db().selector(FbResultData.class).where("taskUuid", "=", taskUuid).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveResultData(FbResultData resultData) {
        try {
            if (db() == null) return false;
            db().saveOrUpdate(resultData);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    // ---- grid models ----

    public List<GridModel> getGridModels() {
        try {
            return db() == null ? null : db().selector(GridModel.class).orderBy("createTime", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public GridModel getGridModel(String uuid) {
        try {
            return db() == null ? null : db().selector(GridModel.class).where("uuid", "=", uuid).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The model marked as the default one (modelMark 1). */
    public GridModel getDefaultGridModel() {
        try {
            // findFirst takes one row if several carry the mark; saveModel keeps the mark on one
            // model at a time.
            return db() == null ? null : db().selector(GridModel.class).where("modelMark", "=", 1).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The model's dividing lines of one kind (0 across, 1 along), nearest the origin first. */
    public List<GridModelLine> getLines(String modelUuid, int lineType) {
        try {
            if (db() == null) return null;
            List<GridModelLine> lines = db().selector(GridModelLine.class).where("modelUuid", "=", modelUuid)
                    .and("lineType", "=", lineType).findAll();
            // When findAll gives null, sorting is skipped and the null is passed on.
            if (lines != null) {
                // Sorts by GridModelLine's own natural order; createMeasurePoints pairs
                // neighbouring lines, so this order decides the cells.
                Collections.sort(lines);
            }
            return lines;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the model with its lines (replacing the lines it had); a model marked default takes the
     * mark from the others.
     */
    public boolean saveModel(GridModel model, List<GridModelLine> hLines, List<GridModelLine> vLines) {
        try {
            if (db() == null) return false;
            // Every model already marked is unmarked first; the model being saved still holds mark
            // 1 when it is written afterwards, so it ends up the only marked one.
            if (model.getModelMark() == 1) {
                List<GridModel> marked = db().selector(GridModel.class).where("modelMark", "=", 1).findAll();
                for (GridModel other : marked == null ? Collections.<GridModel>emptyList() : marked) {
                    other.setModelMark(0);
                    db().saveOrUpdate(other);
                }
            }
            db().saveOrUpdate(model);
            // All the model's stored lines are deleted before both lists are written, so lines the
            // caller dropped disappear; hLines and vLines must not be null.
            db().delete(GridModelLine.class, WhereBuilder.b("modelUuid", "=", model.getUuid()));
            for (GridModelLine line : hLines) {
                line.setModelUuid(model.getUuid());
            }
            for (GridModelLine line : vLines) {
                line.setModelUuid(model.getUuid());
            }
            db().saveOrUpdate(hLines);
            db().saveOrUpdate(vLines);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void deleteLine(GridModelLine line) {
        try {
            if (db() != null) db().delete(line);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteLines(List<GridModelLine> lines) {
        // Each line is deleted inside its own try, so one failure does not stop the rest.
        for (GridModelLine line : lines) {
            deleteLine(line);
        }
    }

    /** Whether a task measures on this model. */
    public boolean isModelInUse(String modelUuid) {
        try {
            // Tasks point to their model through gridUuid; a missing project and a query error
            // both read as not in use.
            return db() != null && db().selector(FbTask.class).where("gridUuid", "=", modelUuid).findFirst() != null;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes the model and its lines. */
    public void deleteModel(GridModel model) {
        try {
            if (db() == null) return;
            // Lines go first, then the model itself; tasks that use the model are not touched.
            db().delete(GridModelLine.class, WhereBuilder.b("modelUuid", "=", model.getUuid()));
            db().delete(GridModel.class, WhereBuilder.b("uuid", "=", model.getUuid()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
