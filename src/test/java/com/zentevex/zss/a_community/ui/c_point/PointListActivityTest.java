package com.zentevex.zss.a_community.ui.c_point;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.config.UploadPointStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PointListActivityTest {

    /** Basic tab > known points > import: the base points of a point file are stored. */
    @Test
    public void basePointsImportedFromAFile() throws IOException {
        importPointFile("name,X,Y,H\nK9,3051.125,512.5,48.25\n");

        List<BasePoint> stored = new UploadPointStore().findUnuploadedBasePoints();
        assertEquals(1, stored.size());
        assertEquals("K9", stored.get(0).getBpName());
        assertEquals(3051.125, stored.get(0).getBpX(), 0);
        assertEquals(512.5, stored.get(0).getBpY(), 0);
        assertEquals(48.25, stored.get(0).getBpH(), 0);
    }

    /**
     * A file with a number column before the name, whose last row has no height: the full row
     * is stored, the one without a height is left out.
     */
    @Test
    public void rowWithoutHeightIsLeftOutOfImport() throws IOException {
        importPointFile("no,name,X,Y,H\n1,K9,3051.125,512.5,48.25\n2,K10,3060.5,520.25,\n");

        List<BasePoint> stored = new UploadPointStore().findUnuploadedBasePoints();
        assertEquals(1, stored.size());
        assertEquals("K9", stored.get(0).getBpName());
        assertEquals(48.25, stored.get(0).getBpH(), 0);
    }

    private static void importPointFile(String text) throws IOException {
        BasicFixture.openProject("zss05");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "points.csv");
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
        PointListActivity screen = Robolectric.buildActivity(PointListActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_knownpoint)).setup().get();

        BasicFixture.click(screen.findViewById(R.id.point_manage_input_iv));
        BasicFixture.pickFromList(2);
        ShadowActivity shadow = shadowOf(screen);
        // the folder the user grants, then the file picked in it
        Intent grant = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(grant, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getParentFile())));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("file_path", Uri.fromFile(file).toString()));
    }
}
