/*
 * Brings the "zss" database's tables up to date when its version changes, by handing the listed
 * entity classes to TableSchemaUpdater. A call that does not raise the version does nothing.
 */
package com.zentevex.zss.config;

import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.entity.DataShareInfo;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.ZmosItem;

import org.xutils.DbManager;

/**
 * Upgrade listener of the shared "zss" database: adds the missing tables and columns of the
 * app-wide entities that ProjectStore keeps there; nothing is dropped or renamed.
 */
public class ZssUpgradeListener extends SchemaUpgradeListener {

    @Override
    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
        // Equal or lower versions, such as a downgrade, are left untouched.
        if (oldVersion >= newVersion) {
            return;
        }
        // Only the classes listed here are passed to the updater; an entity stored in this
        // database but missing from the list is not brought up to date here.
        TableSchemaUpdater.getInstance().updateTables(db,
                ZmosItem.class, Project.class, Machine.class, MachineLevel.class, MachineRtk.class,
                CoordConfigModel.class, DataShareInfo.class);
    }
}
