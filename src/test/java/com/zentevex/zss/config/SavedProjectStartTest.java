/*
 * Simulates a restart after a project was chosen. The project is saved in the shared database and
 * recorded in preferences as its name and uuid joined by @@, and the known database directory is
 * then cleared. The launcher flow from WelcomeActivity to StartActivity must still show that
 * project's name with nobody signed in.
 */
package com.zentevex.zss.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.ui.a_start_new.WelcomeActivity;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import standin.server.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class SavedProjectStartTest {

    /** A start after a run that chose a project, nobody signed in, opens that project. */
    @Test
    public void startWithSavedProjectShowsIt() throws Exception {
        AccountServer.startFromSetting();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        // The earlier run: storage permitted, a project made and chosen.
        DatabaseManager.markPermissionGranted();
        Project project = new Project();
        project.setProjectName("north bridge");
        project.setUuid("7d1c6a2e-0b4f-4c55-9a41-3f0e2b8d1c01");
        DatabaseManager.getZssDb().save(project);
        SpUtils.put("PROJECT_NAME", "north bridge@@7d1c6a2e-0b4f-4c55-9a41-3f0e2b8d1c01");
        // A new process: no database directory known yet.
        DatabaseManager.dbDir = null;

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Idling the main looper lets anything WelcomeActivity posted run before its next started
        // activity is read and built.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();

        // The name shown must be the part before @@ in the saved preference.
        assertEquals("north bridge", ((TextView) start.findViewById(R.id.start_project_TV)).getText().toString());
    }
}
