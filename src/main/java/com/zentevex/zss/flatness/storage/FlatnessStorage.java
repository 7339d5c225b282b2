/*
 * Replaces every stored flatness record with a given list inside one SQLite transaction.
 */
package com.zentevex.zss.flatness.storage;

import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class FlatnessStorage {

    /*
     * 清空数据库中的平整度记录并保存传入的数据
     */
    public void replaceAll(List<FlatnessDetectionInfo> importSchemes) {
        DbManager db = DatabaseManager.getCurrentDb();
        if (db == null) return;
        SQLiteDatabase database = db.getDatabase();
        database.beginTransaction();
        try {
            db.delete(FlatnessDetectionInfo.class);
            for (FlatnessDetectionInfo scheme : importSchemes) {
                // Zeroing each id means no record keeps an id from before the delete.
                scheme.setId(0);
            }
            db.saveOrUpdate(importSchemes);
            database.setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }
}
