package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.j_tools.entity.ToolPoint;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.xutils.x;

/** The tools' point picker lists the project's known points by name and hands one back. */
@RunWith(RobolectricTestRunner.class)
public class ToolChoosePointActivityTest {

    private static BasePoint point(String name, double x, double y, double h) {
        BasePoint p = new BasePoint();
        p.setBpName(name);
        p.setBpX(x);
        p.setBpY(y);
        p.setBpH(h);
        return p;
    }

    @Test
    public void picksAKnownPointFilteredByName() {
        x.Ext.init(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        DatabaseManager.markPermissionGranted();
        ZmosItem item = new ZmosItem();
        item.setKey(1);
        item.setCurrentUserName("13800000000");
        new ProjectStore().saveZmosItem(item);
        Project project = new Project();
        project.setProjectName("site");
        project.setUserName("13800000000");
        DatabaseManager.selectProject(project);
        new UploadPointStore().saveBasePoints(Arrays.asList(point("K1", 10, 20, 3), point("BM7", 110.5, 220.25, 33.1)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolChoosePointActivity.class).putExtra("chooseType", 0);
        ToolChoosePointActivity a = Robolectric.buildActivity(ToolChoosePointActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.toolChoosePointList);
        assertEquals(2, list.getAdapter().getCount());
        type(a, R.id.toolChoosePointSearch, "BM");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        ShadowActivity shadow = shadowOf(a);
        assertEquals(ToolChoosePointActivity.RESULT_OK, shadow.getResultCode());
        ToolPoint picked = (ToolPoint) shadow.getResultIntent().getSerializableExtra("toolPoint");
        assertEquals("BM7", picked.getPointName());
        assertEquals(220.25, picked.getPointY(), 0);
        assertEquals(33.1, picked.getPointH(), 0);
    }
}
