/*
 * Reads and writes lofting point results, tasks, stations and remote devices through the xUtils
 * DbManager returned by DatabaseManager.getCurrentDb. Each method fetches that manager on every
 * call and returns null or false when it is missing. A DbException is caught, printed and turned
 * into null or false as well. Callers therefore get the same value for a missing database and a
 * failed query.
 */
package com.zentevex.zss.common.dao;

import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.config.DatabaseManager;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class MeasureDao {

    public List<MeasurePointResult> findPointResults(String taskUuid){
        DbManager manager = DatabaseManager.getCurrentDb();
        if (manager == null) {
            return null;
        }

        try {
          // Returns only results of the given task whose chooseStatus is 1.
          return manager.selector(MeasurePointResult.class).where(WhereBuilder.b("taskUuid", "=",taskUuid)).
                    and(WhereBuilder.b("chooseStatus","=",1)).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Station findFirstStation(){
        DbManager manager = DatabaseManager.getCurrentDb();
        if (manager == null) {
            return null;
        }

        try {
            // The true argument is xUtils' descending flag, so findFirst returns the station with
            // the latest createTime.
            return manager.selector(Station.class)
                    .orderBy("createTime", true).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public RemoteDevice findDefaultDevice(){
        DbManager manager = DatabaseManager.getCurrentDb();
        if (manager == null) {
            return null;
        }

        try {
            // Null when no device has isdefault set.
            return manager.selector(RemoteDevice.class).where(WhereBuilder.b("isdefault","=",true)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<RemoteDevice> findAllDevices(){
        DbManager manager = DatabaseManager.getCurrentDb();
        if (manager == null) {
            return null;
        }

        try {
            return manager.selector(RemoteDevice.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveResult(MeasurePointResult result){
        DbManager manager = DatabaseManager.getCurrentDb();
        if (manager == null) {
            return;
        }

        try {
            // saveOrUpdate inserts the row or updates it by primary key. The void return gives
            // callers no outcome either way.
            manager.saveOrUpdate(result);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    public boolean saveTask(LoftMeasureTask task){
        DbManager manager = DatabaseManager.getCurrentDb();
        if (manager == null) {
           return false;
        }

        try {
            manager.saveOrUpdate(task);
           // Reached only when saveOrUpdate did not throw.
           return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean  setDefaultDevice(RemoteDevice defaultDevice){
        DbManager manager = DatabaseManager.getCurrentDb();
        if (manager == null) {
           return false;
        }

        try {
            // Clears every current default first, then sets the device with the given id, leaving
            // one default when both updates succeed. In the reverse order the clear would also
            // unset the new one. If the second update throws, false is returned after the old
            // default is already cleared.
            manager.update(RemoteDevice.class, WhereBuilder.b("isdefault","=", true),new KeyValue("isdefault", false));
            manager.update(RemoteDevice.class, WhereBuilder.b("id","=", defaultDevice.getId()), new KeyValue("isdefault", true));
          return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean allPointsMeasured(String taskUuid){
        DbManager manager = DatabaseManager.getCurrentDb();
        if (manager == null) {
            return false;
        }

        try {
           // Looks for rows of the task still at measureState 0. Finding none means every point is
           // measured, so a task with no rows at all also yields true.
           List<MeasurePointResult> list = manager.selector(MeasurePointResult.class).where(WhereBuilder.b("taskUuid", "=",taskUuid)).
                    and(WhereBuilder.b("measureState","=", 0)).findAll();
           // findAll returns null when the table does not exist yet.
           return list == null || list.size() == 0;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

}
