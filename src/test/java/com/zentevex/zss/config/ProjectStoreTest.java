/*
 * Walks one user through the stores from end to end. A settings item names the user, and a project
 * is saved, looked up, marked uploaded and soft-deleted. Permission codes are checked, the project
 * is made current, and a base point is saved, read and deleted. The order matters: the project
 * must be saved and selected through the settings item before UploadPointStore has a project
 * database to write to.
 */
package com.zentevex.zss.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.user.MemberValid;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.core.data.AppDataUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.xutils.x;

/**
 * The settings row, projects and permission codes in the shared database, and points in the
 * project database the settings row selects.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectStoreTest {

    @Test
    public void projectAndPointsRoundTripThroughTheDatabases() {
        // xUtils needs the application context before any of its databases open, and the database
        // directory must exist on the mounted storage.
        x.Ext.init(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        // Records storage permission as granted, as a run that had already asked for it would
        // have.
        DatabaseManager.markPermissionGranted();
        String phone = "13800000000";

        ProjectStore store = new ProjectStore();
        ZmosItem item = new ZmosItem();
        item.setKey(123);
        item.setCurrentUserName(phone);
        assertTrue(store.saveZmosItem(item));

        Project project = new Project();
        project.setProjectName("site");
        project.setUserName(phone);
        assertTrue(store.saveProjects(Collections.singletonList(project)));
        // findProject answers both to the user's phone and to a project uuid.
        assertEquals(project.getUuid(), store.findProject(phone).getUuid());
        assertEquals("site", store.findProject(project.getUuid()).getProjectName());
        assertEquals(1, store.findProjectsToUpload().size());
        // Marking the upload done clears the only pending project from findProjectsToUpload.
        assertTrue(store.markProjectsUploaded());
        assertTrue(store.findProjectsToUpload().isEmpty());
        // a project deleted here stays deleted once an upload is marked done
        Project gone = new Project();
        gone.setProjectName("old site");
        gone.setUserName(phone);
        gone.setUploadState(3);
        assertTrue(store.saveProjects(Collections.singletonList(gone)));
        assertTrue(store.markProjectsUploaded());
        // After this mark only the first project counts as live; the one saved with upload state 3
        // is left out.
        assertEquals("live projects", 1, store.getProjects().size());

        MemberValid valid = new MemberValid();
        valid.setPhone(phone);
        valid.setValidCode("zss05");
        assertTrue(store.saveMemberValids(phone, Collections.singletonList(valid)));
        // Only the stored code zss05 grants permission; zss06 was never saved.
        assertTrue(store.hasPermission("zss05"));
        assertFalse(store.hasPermission("zss06"));

        item.setCurrentProjectName(project.getProjectName());
        item.setCurrentProjectCode(project.getUuid());
        // Writing the current project's name and uuid into the settings item is what makes
        // getCurrentProject return it; selectProject then opens its database and the data reports
        // ready.
        store.saveZmosItem(item);
        assertNotNull(DatabaseManager.selectProject(project));
        assertTrue(AppDataUtil.isDataReady());
        assertEquals(project.getUuid(), store.getCurrentProject().getUuid());

        UploadPointStore points = new UploadPointStore();
        BasePoint bp = new BasePoint();
        bp.setBpName("K1");
        bp.setBpX(10);
        bp.setBpY(20);
        bp.setBpH(3);
        // Base points go to the selected project's database and come back as not yet uploaded.
        assertTrue(points.saveBasePoints(Collections.singletonList(bp)));
        List<BasePoint> stored = points.findUnuploadedBasePoints();
        assertEquals(1, stored.size());
        assertEquals(bp.getUuid(), stored.get(0).getUuid());
        assertEquals(20, stored.get(0).getBpY(), 0);
        // deleteBasePoint returns the number of rows removed, here 1, after which nothing is
        // pending.
        assertEquals(1, points.deleteBasePoint(stored.get(0)));
        assertTrue(points.findUnuploadedBasePoints().isEmpty());
    }
}
