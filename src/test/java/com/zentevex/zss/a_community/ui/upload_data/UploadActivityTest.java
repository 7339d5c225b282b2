/*
 * Runs the Basic-tab upload screen against the test account service. A base point is saved as
 * pending in the opened project, and the upload button is pressed. The log dialog is watched until
 * its confirm button appears, which marks the end of the run. The last log line then shows success
 * or failure, and the pending list shows whether the point was marked uploaded. On success the
 * service is also queried for the project's base points and for its project list.
 */
package com.zentevex.zss.a_community.ui.upload_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.view.DialogValue;
import com.zentevex.zss.config.PointDao;
import com.zentevex.zss.config.UploadPointStore;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    /**
     * Basic tab > upload, signed in: the project's new base point reaches the account service
     * under the project, is marked uploaded locally, and the log ends with the upload done.
     */
    @Test
    public void newBasePointIsUploadedToTheProject() {
        BasicFixture.signedIn();
        Project project = BasicFixture.openProject("zss08");
        BasePoint point = new BasePoint();
        point.setBpName("K7");
        point.setBpX(1040);
        point.setBpY(530);
        point.setBpH(22.5);
        // Saving through the upload store puts the point on the pending list that
        // findBasePointsToUpload reads. The refused test sees it there, and the successful test
        // sees the list empty after the upload.
        new UploadPointStore().saveBasePoints(Collections.singletonList(point));

        UploadActivity screen = Robolectric.buildActivity(UploadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_data_up)).setup().get();
        BasicFixture.click(screen.findViewById(R.id.upload_button));
        Dialog log = ShadowDialog.getLatestDialog();
        View confirm = log.findViewById(R.id.log_confirm_btn);
        // The confirm button stays hidden while the upload runs. Waiting for it keeps the log from
        // being read before its last line is written.
        BasicFixture.waitFor(() -> confirm.getVisibility() == View.VISIBLE);

        ListView lines = log.findViewById(R.id.log_dialog_list_view);
        // The last row is at count - 1. The adapter items are DialogValue entries, and their value
        // is the line text.
        assertEquals(screen.getString(R.string.upload_finished), ((DialogValue) lines.getAdapter().getItem(lines.getCount() - 1)).getValue());
        assertTrue(new PointDao().findBasePointsToUpload().isEmpty());

        // Asks for page 1 with a size of 100. Exactly one point coming back, with the same name
        // and x, shows that the service stored what was uploaded for this project's uuid.
        List<BasePoint> stored = AccountTests.api().getdownloadBasePoint(project.getUuid(), 1, 100).blockingFirst().getData();
        assertEquals(1, stored.size());
        assertEquals("K7", stored.get(0).getBpName());
        assertEquals(1040, stored.get(0).getBpX(), 1e-9);
        // The upload also has to register the project on the service, so the account's project
        // list must contain an entry with the same uuid.
        assertTrue(AccountTests.api().getDownloadProject().blockingFirst().getData().stream()
                .anyMatch(p -> project.getUuid().equals(p.getProject_id())));
    }

    /**
     * A session the service no longer knows: the service refuses, the log ends with the failure,
     * and the point stays marked for upload.
     */
    @Test
    public void refusedUploadLeavesThePointToUpload() {
        BasicFixture.signedIn();
        // The stored session is replaced after sign-in with one the service does not know, so the
        // upload request is refused.
        SpUtils.put("access_token", "expired");
        BasicFixture.openProject("zss08");
        BasePoint point = new BasePoint();
        point.setBpName("K8");
        new UploadPointStore().saveBasePoints(Collections.singletonList(point));

        UploadActivity screen = Robolectric.buildActivity(UploadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_data_up)).setup().get();
        BasicFixture.click(screen.findViewById(R.id.upload_button));
        Dialog log = ShadowDialog.getLatestDialog();
        View confirm = log.findViewById(R.id.log_confirm_btn);
        BasicFixture.waitFor(() -> confirm.getVisibility() == View.VISIBLE);

        ListView lines = log.findViewById(R.id.log_dialog_list_view);
        assertEquals(screen.getString(R.string.upload_failed), ((DialogValue) lines.getAdapter().getItem(lines.getCount() - 1)).getValue());
        assertEquals(1, new PointDao().findBasePointsToUpload().size());
    }
}
