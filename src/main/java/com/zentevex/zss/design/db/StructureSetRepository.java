/*
 * Keeps the StructureSet rows of the current project's database through xUtils: it saves them,
 * lists those not marked deleted, and flags pending ones as uploaded. Every call looks up
 * DatabaseManager.getCurrentDb() again. A null database, or a DbException whose stack trace is
 * printed, yields false or null.
 */
package com.zentevex.zss.design.db;

import com.zentevex.zss.b_design.entity.StructureSet;
import com.zentevex.zss.config.DatabaseManager;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * The structure designs (StructureSet) of the open project, kept like the other design rows: uploadState 0 new, 1
 * uploaded, 2 changed since upload, 3 deleted but not yet sent.
 */
public class StructureSetRepository {

    /**
     * This method never changes uploadState, so a saved row keeps whatever state the caller put on
     * the object before saving.
     */
    public boolean save(StructureSet set) {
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

    /** Every row not deleted (state 3); null without a project or on a failed query. */
    public List<StructureSet> getStructureSets() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return null;
        try {
            return db.selector(StructureSet.class).where("uploadState", "!=", 3).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** After an upload every row not deleted (state 3) counts as uploaded (state 1). */
    public boolean markStructureSetsUploaded() {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return false;
        try {
            // The two conditions exclude uploaded and deleted rows. A row in state 0 or 2
            // therefore becomes 1, while deleted rows stay at 3.
            db.update(StructureSet.class, WhereBuilder.b("uploadState", "!=", 1).and("uploadState", "!=", 3),
                    new KeyValue("uploadState", 1));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
