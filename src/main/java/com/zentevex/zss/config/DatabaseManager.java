package com.zentevex.zss.config;

import android.os.Environment;
import android.text.TextUtils;

import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;

import java.io.File;
import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * Caches one open DbManager per database name for the life of the process; the map is never
 * cleared.
 */
public class DatabaseManager {

    /**
     * Map of opened databases
     */
    private static HashMap<String, DbManager> managers
            = new HashMap<String, DbManager>();

    /**
     * directory holding the database files
     */
    public static String dbDir;

    /**
     * key of the current opened project
     */
    private static String projectKey;

    /**
     * create the project and database directories
     * when the external storage is mounted
     */
    private static void prepareDirectories() {
        // Without a mounted card, dbDir keeps its previous value, which may still be null.
        String sdcardState = Environment.getExternalStorageState();
        // the sdcard is mounted
        if ("mounted".equals(sdcardState)) {
            String projectStr = StoragePaths.getProjectDir();
            String dbDirStr = StoragePaths.getDbDir();

            File projectRootDir = new File(projectStr);
            if (!projectRootDir.exists()) {
                // mkdir creates only the last path element, so the project directory must exist
                // before the db directory.
                projectRootDir.mkdir();
            }

            File dbDirFile = new File(dbDirStr);
            if (!dbDirFile.exists()) {
                dbDirFile.mkdir();
            }
            dbDir = dbDirFile.getAbsolutePath();
        }
    }

    /**
     * get if there is a current selected project.
     *
     * @return true: has one, false: has no one
     */
    public static boolean hasProject() {
        DbManager db = getCurrentDb();
        return db != null;
    }

    /**
     * to clear the settings about project
     */
    public static void clearProject() {
        projectKey = null;
        SpUtils.put("PROJECT_NAME", "");
    }

    /**
     * remember that the storage permission was granted
     */
    public static void markPermissionGranted() {
        SpUtils.put("permission_ok", true);
    }

    /**
     * open database by its name
     *
     * @param dbName   projectName@@projectCode, or "zss"
     * @return DbManager of opened database
     */
    private static DbManager openDatabase(String dbName) {
        // A null name or an unset directory yields null rather than an exception, so callers
        // check the result.
        if (dbName == null || dbDir == null) {
            return null;
        }

        int version;
        DbManager.DbUpgradeListener listener;
        // The shared "zss" database is at schema version 7 (CoordConfigModel's aSource/fSource
        // columns) with its own listener; project databases use CUR_LEVEL, currently 29.
        if ("zss".equals(dbName)) {
            version = SchemaUpgradeListener.SevenLevel;
            listener = new ZssUpgradeListener().setDbName(dbName);
        } else {
            version = SchemaUpgradeListener.CUR_LEVEL;
            listener = new SchemaUpgradeListener();
        }

        // database setting
        DbManager.DaoConfig config
                = new DbManager.DaoConfig()
                .setDbName(dbName + ".db") // file name
                .setDbDir(new File(dbDir)) // db in sdcard
                .setDbVersion(version) // current version
                .setDbUpgradeListener(listener); // listen to db update

        DbManager db = null;
        try {
            // Any failure while opening is swallowed and reported as a null manager.
            db = x.getDb(config);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return db;
    }

    /**
     * Get database by name.
     * this method first try to search Map, not found then
     * try to open the database.
     * if not in the Map, a .db file of the same project code
     * is renamed to the expected file name first
     *
     * @param dbName "zss", or projectName@@projectCode for a project
     * @return DbManager of opened one
     */
    public static DbManager getDbByName(String dbName) {
        // Until markPermissionGranted has run, every lookup returns null and no file is touched.
        if(!((boolean) SpUtils.get("permission_ok", false))) {    //未获取到读写权限时，不进行数据库的操作
            return null;
        }
        if (TextUtils.isEmpty(dbName)) return null;

        DbManager db = managers.get(dbName);

        // if db not in map, then try to find a .db file of the same project code
        if (db == null) {
            // root dir , sub dirs and data base need to prepare before opened
            DatabaseManager.prepareDirectories();
            // For "site@@A12", fields[1] is "A12"; a .db file in dbDir whose name ends with "@@A12"
            // but is not exactly "site@@A12.db" is renamed to "site@@A12.db" when that file is absent.
            String[] fields = dbName.split("@@");
            if (fields.length == 2 && DatabaseManager.dbDir != null) {
                File dbDirFile = new File(DatabaseManager.dbDir);
                if (dbDirFile.exists()) {
                    File[] dbFiles = dbDirFile.listFiles();
                    boolean foundFileLocked = false;
                    String lockedFileFullName = dbName;
                    if (dbFiles != null && dbFiles.length > 0) {
                        for (File dbFile : dbFiles) {
                            // Matching requires the whole code at the end of a .db file name.
                            if (!dbFile.getName().endsWith("@@" + fields[1] + ".db")) {
                                continue;
                            }

                            if (dbFile.getName().equals(dbName + ".db")) {
                                continue;
                            }

                            foundFileLocked = true;
                            lockedFileFullName = dbFile.getName();
                            break;
                        }
                    }
                    if (foundFileLocked
                            && !new File(DatabaseManager.dbDir + "/" + dbName + ".db").exists()) {
                        File lockedDbFile = new File(DatabaseManager.dbDir + "/" + lockedFileFullName);
                        File unLockedDbFile = new File(DatabaseManager.dbDir + "/" + dbName + ".db");
                        // The rename result is ignored; if it fails, opening below creates a new
                        // empty database under the expected name.
                        lockedDbFile.renameTo(unLockedDbFile);
                    }
                }
            }
        }

        if (db == null) {
            db = DatabaseManager.openDatabase(dbName);
            if (db != null) {
                // Only successful opens are cached, so a failed open is retried on the next call.
                managers.put(dbName, db);
            }
        }

        return db;
    }

    /**
     * get current project db by project name and project code
     *
     * @return DbManager of current project
     */
    public static DbManager getCurrentDb() {

        // The key is resolved once per process: first from preferences, then from the stored
        // ZmosItem, and written back to preferences.
        if (projectKey == null) {
            projectKey = (String) SpUtils.get("PROJECT_NAME", "");
            if (TextUtils.isEmpty(projectKey)) {
                ProjectStore projectStore = new ProjectStore();
                ZmosItem zmosItem = projectStore.getZmosItem();
                if (zmosItem != null) {
                    String projectName = zmosItem.getCurrentProjectName();
                    String projectCode = zmosItem.getCurrentProjectCode();
                    if (!TextUtils.isEmpty(projectName) && !TextUtils.isEmpty(projectCode)) {
                        projectKey = projectName + "@@" + projectCode;
                        SpUtils.put("PROJECT_NAME", projectKey);
                    }
                }
            }
        }
        // An empty key reaches getDbByName and yields null.
        return getDbByName(projectKey);
    }

    /**
     * get the shared "zss" database
     *
     * @return DbManager of the "zss" database
     */
    public static DbManager getZssDb() {
        return getDbByName("zss");
    }


    /**
     * select project by projectName and uuid
     *
     * @param project project entity
     * @return DbManager of current project
     */
    public static DbManager selectProject(Project project) {
        if (project == null
                || project.getProjectName() == null
                || project.getUuid() == null) {
            return null;
        }

        // The key format name@@uuid must match the split in getDbByName for the file rename lookup
        // to work.
        projectKey = project.getProjectName() + "@@" + project.getUuid();
        SpUtils.put("PROJECT_NAME", projectKey);

        return getCurrentDb();
    }
}
