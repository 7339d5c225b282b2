/*
 * Stores and queries RemoteDevice rows through the handle from DatabaseManager.getCurrentDb(),
 * marking one chosen device with the isdefault column. Each method gives up with false, null or no
 * action when that handle is null, and prints any DbException before returning that same failure
 * value. Choosing a default first clears the flag on all flagged rows. Deleting the flagged device
 * passes the flag to the first remaining row.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.remote;

import com.zentevex.zss.a_community.entity.RemoteDevice;
import com.zentevex.zss.config.DatabaseManager;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class RemoteDeviceDb {

    /**
     * Returns true only if the delete and any flag hand-off finish without a DbException; when no
     * rows are left, no device stays default.
     */
    public boolean deleteDevice(RemoteDevice dev) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.delete(dev);
            // Follows the flag held on the passed object, not the flag on the stored row.
            if(dev.isIsdefault()){
                RemoteDevice data = db.selector(RemoteDevice.class).findFirst();
                if(data != null){
                    data.setIsdefault(true);
                    db.saveOrUpdate(data);
                }
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public RemoteDevice getDefaultDevice(){
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            // If several rows are flagged, findFirst returns just one of them; if none is flagged,
            // the result is null.
            return db.selector(RemoteDevice.class).where(WhereBuilder.b("isdefault", "=", true)).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<RemoteDevice> getAllDevices() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(RemoteDevice.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setDefaultDevice(RemoteDevice dev) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        try {
            // 先清除标记
            db.update(RemoteDevice.class, WhereBuilder.b("isdefault", "=", true), new KeyValue("isdefault", false));
            // The flag is set on dev before it is saved, so the caller's object also shows the new
            // default.
            dev.setIsdefault(true);
            db.saveOrUpdate(dev);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public boolean setDefaultDeviceById(RemoteDevice dev) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            db.update(RemoteDevice.class, WhereBuilder.b("isdefault", "=", true), new KeyValue("isdefault", false));
            // Matches by id only and leaves the flag on dev unchanged; true means neither update
            // threw, not that any row matched.
            db.update(RemoteDevice.class, WhereBuilder.b("id", "=", dev.getId()), new KeyValue("isdefault", true));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
