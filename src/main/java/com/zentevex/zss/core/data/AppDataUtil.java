/*
 * Passes the screens' data calls through to DatabaseManager: one call records that storage access
 * was granted, and the others report, set or open a project's database.
 */
package com.zentevex.zss.core.data;

import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.config.DatabaseManager;

import org.xutils.DbManager;

/**
 * The app's data state as the screens check it: the storage permission has been granted (which
 * lets DatabaseManager open database files) and a project database is open.
 */
public class AppDataUtil {

    /**
     * Called once the storage permissions are granted.
     */
    public static void initAppData() {
        DatabaseManager.markPermissionGranted();
    }

    /**
     * Whether a current project is chosen and its database opens.
     */
    public static boolean isDataReady() {
        // The answer comes wholly from DatabaseManager.hasProject.
        return DatabaseManager.hasProject();
    }

    /**
     * Makes the project current (its database is the one DatabaseManager.getCurrentDb returns).
     */
    public static void setCurrentProject(Project project) {
        DatabaseManager.selectProject(project);
    }

    /**
     * The project's own database, without making it current.
     */
    public static DbManager getProjectDb(Project project) {
        if (project == null) return null;
        // A project's database name is its name, "@@", then its uuid; a null project gives null
        // without asking DatabaseManager.
        return DatabaseManager.getDbByName(project.getProjectName() + "@@" + project.getUuid());
    }
}
