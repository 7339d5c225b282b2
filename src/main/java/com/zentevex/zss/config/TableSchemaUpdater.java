/*
 * Adds missing tables and columns to an SQLite database so that it matches the xUtils table
 * metadata of the given entity classes. updateTables goes through each class. If sqlite_master has
 * no such table, it opens a selector on the class and moves on. Otherwise it compares the declared
 * columns with the column names a one-row query returns, and runs ALTER TABLE ADD for each
 * declared column that is absent. The SQL type comes from the field's Java type, and the default
 * value from the column's property text.
 */
package com.zentevex.zss.config;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import android.database.sqlite.SQLiteDatabase;

import org.xutils.DbManager;
import org.xutils.db.table.ColumnEntity;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

public class TableSchemaUpdater {
    private static TableSchemaUpdater instance = null;

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static TableSchemaUpdater getInstance() {
        if (instance == null) {
            instance = new TableSchemaUpdater();
            return instance;
        }
        return instance;
    }

    public void updateTables(DbManager dbManager, Class<?>... entityTypes) {
        SQLiteDatabase db = dbManager.getDatabase();

        for (Class entityType : entityTypes) {
            try {
                // The xUtils table entity supplies the table name and the declared columns, keyed
                // in declaration order.
                TableEntity table = dbManager.getTable(entityType);
                LinkedHashMap tableColumns = table.getColumnMap();
                String tableName = table.getName();
                // These names are read before the existence check. For a missing table, the query
                // fails inside listColumnNames and an empty list comes back.
                List<String> columnNames = this.listColumnNames(db, tableName);

                // a missing table is created by opening a selector on it
                if (!this.tableExists(db, tableName)) {
                    dbManager.selector(entityType);
                    // A table handled by the selector path has its columns left uncompared in this
                    // run.
                    continue;
                }

                for (ColumnEntity column : (Collection<ColumnEntity>) tableColumns.values()) {
                    String columnName = column.getName();
                    if (!columnNames.contains(columnName)) {
                        // Example: an int field with the property "DEFAULT 5" has the leading
                        // DEFAULT stripped, giving "ALTER TABLE t ADD c  INTEGER DEFAULT 5". A
                        // property without DEFAULT passes an empty string, which falls back to
                        // defaultSqlType.
                        String addColumnSql = "ALTER TABLE " + tableName + " ADD " +
                                columnName + " " + sqlTypeWithDefault
                                (column.getColumnField().getType(), column.getProperty().matches("(?s)\\s*DEFAULT\\b.*")
                                        ? column.getProperty().replaceFirst("^\\s*DEFAULT\\s*", "") : "");
                        db.execSQL(addColumnSql);
                    }
                }
            } catch (DbException e) {
                // A DbException ends the work for this entity only; the loop goes on with the next
                // class.
                e.printStackTrace();
            }
        }
    }


    private List<String> listColumnNames(SQLiteDatabase db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor c = null;
        try {
            // One row at most is fetched, because only the cursor's column header is used, and the
            // header is present even when the table has no rows.
            c = db.rawQuery("SELECT * FROM " + tableName + " limit 1", null);
            if (null != c) {
                columns = new ArrayList<String>(Arrays.asList(c.getColumnNames()));
            }
        } catch (Exception e) {
            Log.v(tableName, e.getMessage(), e);
            e.printStackTrace();
        } finally {
            if (null != c)
                c.close();
        }

        return columns;
    }

    /**
     * Fallback types: int and double default to 0, long to 0 as "Long", boolean to false, and
     * String and any other type become TEXT with no default.
     */
    private static Object defaultSqlType(Class<?> type) {
        if (type.equals(int.class))
            return " INTEGER DEFAULT 0";
        if (type.equals(long.class)) {
            return " Long DEFAULT 0";
        } else if (type.equals(String.class))
            return " TEXT ";
        else if (type.equals(double.class))
            return " DOUBLE DEFAULT 0";
        else if (type.equals(boolean.class))
            return " BOOLEAN DEFAULT false";
        else
            return " TEXT";
    }

    /**
     * The default text is appended unchanged, so a String default must already carry its SQL
     * quotes, as in "DEFAULT 'x'".
     */
    private static Object sqlTypeWithDefault(Class<?> type, String defaultValue) {
        if (defaultValue == null || defaultValue.equals("") || defaultValue.isEmpty())
            return defaultSqlType(type);

        if (type.equals(int.class))
            return " INTEGER DEFAULT " + defaultValue;
        if (type.equals(long.class)) {
            return " Long DEFAULT " + defaultValue;
        } else if (type.equals(double.class))
            return " DOUBLE DEFAULT " + defaultValue;
        else if (type.equals(String.class))
            return " TEXT DEFAULT " + defaultValue;
        else if (type.equals(boolean.class))
            return " BOOLEAN DEFAULT " + defaultValue;

        else
            return " TEXT";
    }


    private boolean tableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = null;
        try {
            // The table name is bound as a query argument, not concatenated into the SQL.
            String sql = "SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?";
            cursor = db.rawQuery(sql, new String[]{tableName});
            if (cursor.moveToNext())
                if (cursor.getInt(0) > 0)
                    return true;
        } finally {
            if (null != cursor)
                cursor.close();
        }
        // Reached when the count row is missing or its count is zero.
        return false;
    }
}
