package com.zentevex.zss.a_community.ui.c_loft_point;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.config.UploadPointStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoftPointManagerActivityTest {

    /** Basic tab > stake-out points: a new point file with a point typed into it is stored. */
    @Test
    public void pointAddedToANewPointFile() {
        BasicFixture.openProject();
        LoftPointManagerActivity files = Robolectric.buildActivity(LoftPointManagerActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_loft_point)).setup().get();
        BasicFixture.click(files.findViewById(R.id.l_p_manager_add_IV));
        BasicFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.loft_point_dialog_ok_BTN));
        ListView list = files.findViewById(R.id.l_p_manager_LV);
        list.performItemClick(null, 0, 0);
        LoftPointListActivity points = Robolectric.buildActivity(LoftPointListActivity.class,
                shadowOf(files).getNextStartedActivity()).setup().get();

        BasicFixture.click(points.findViewById(R.id.lPListAddIV));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.loftDialogNameED)).setText("L1");
        ((EditText) dialog.findViewById(R.id.loftDialogXED)).setText("2000.1234567");
        ((EditText) dialog.findViewById(R.id.loftDialogYED)).setText("300");
        ((EditText) dialog.findViewById(R.id.loftDialogHeightED)).setText("12.5");
        BasicFixture.click(dialog.findViewById(R.id.loftDialogSubmitBtn));

        UploadPointStore store = new UploadPointStore();
        List<LoftSurveyFile> stored = store.findUnuploadedLoftFiles();
        assertEquals(1, stored.get(0).getLoftAllNum());
        List<LoftSurveyPoint> loftPoints = store.findUnuploadedLoftPoints(stored.get(0).getUuid());
        assertEquals("L1", loftPoints.get(0).getSpName());
        assertEquals(2000.12346, loftPoints.get(0).getSpX(), 1e-9);
        assertEquals(12.5, loftPoints.get(0).getSpH(), 0);
    }
}
