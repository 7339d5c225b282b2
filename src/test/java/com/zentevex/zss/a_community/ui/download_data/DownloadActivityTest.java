package com.zentevex.zss.a_community.ui.download_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.ui.upload_data.UploadActivity;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.config.PointDao;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.config.UploadPointStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /**
     * Basic tab > download, signed in: the base point the account service holds for the open
     * project is stored in the project's local database.
     */
    @Test
    public void serviceBasePointIsStoredLocally() {
        BasicFixture.signedIn();
        Project project = BasicFixture.openProject("zss09");
        BasePoint point = new BasePoint();
        point.setBpName("K9");
        point.setBpX(2000);
        point.setBpY(3000);
        point.setBpH(12);
        point.setDataStatus(1); // a live row on the service (0 tells the app to delete its copy)
        AccountTests.api().uploadProject(json(JsonUtils.toJson(Collections.singletonList(project)))).blockingFirst();
        AccountTests.api().uploadBasePoint(json("{\"projectId\":\"" + project.getUuid() + "\",\"data\":["
                + JsonUtils.toJson(point) + "]}")).blockingFirst();

        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_datadown)).setup().get();
        BasicFixture.click(screen.findViewById(R.id.download_all_data_button));
        Dialog log = ShadowDialog.getLatestDialog();
        BasicFixture.waitFor(() -> log.findViewById(R.id.log_confirm_btn).getVisibility() == View.VISIBLE);

        List<BasePoint> stored = new PointDao().getPendingBasePoints();
        assertEquals(1, stored.size());
        assertEquals("K9", stored.get(0).getBpName());
        assertEquals(3000, stored.get(0).getBpY(), 1e-9);
    }

    /**
     * A local base point changed since the last upload: download first asks, and "cancel" leaves
     * the point as it is, with nothing downloaded.
     */
    @Test
    public void unuploadedChangeIsKeptWhenTheDownloadIsCancelled() {
        BasicFixture.signedIn();
        BasicFixture.openProject("zss09");
        BasePoint point = new BasePoint();
        point.setBpName("K1");
        point.setUploadState(2);
        new UploadPointStore().saveBasePoints(Collections.singletonList(point));

        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_datadown)).setup().get();
        BasicFixture.click(screen.findViewById(R.id.download_all_data_button));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("数据未上传提示", shadowOf(notice).getTitle().toString());
        BasicFixture.click(notice.getButton(DialogInterface.BUTTON_NEGATIVE));

        assertSame(notice, ShadowDialog.getLatestDialog());
        List<BasePoint> kept = new PointDao().findBasePointsPendingRetry();
        assertEquals(1, kept.size());
        assertEquals("K1", kept.get(0).getBpName());
    }

    /**
     * Upload data, then Download data into the same project: the project, its two base points and
     * its stake-out file with two points are all still there.
     */
    @Test
    public void uploadedDataComesBackOnDownload() {
        BasicFixture.signedIn();
        Project project = BasicFixture.openProject("zss09");
        UploadPointStore store = new UploadPointStore();
        BasePoint first = new BasePoint();
        first.setBpName("B1");
        first.setBpX(1000);
        BasePoint second = new BasePoint();
        second.setBpName("B2");
        second.setBpX(1020);
        store.saveBasePoints(Arrays.asList(first, second));
        LoftSurveyFile file = new LoftSurveyFile();
        file.setFileName("piers");
        store.saveLoftFile(file);
        for (String name : new String[]{"P1", "P2"}) {
            LoftSurveyPoint point = new LoftSurveyPoint();
            point.setLoftFileUuid(file.getUuid());
            point.setSpName(name);
            store.saveLoftPoint(point);
        }

        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_data_up)).setup().get();
        BasicFixture.click(upload.findViewById(R.id.upload_button));
        Dialog uploadLog = ShadowDialog.getLatestDialog();
        BasicFixture.waitFor(() -> uploadLog.findViewById(R.id.log_confirm_btn).getVisibility() == View.VISIBLE);
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_datadown)).setup().get();
        BasicFixture.click(download.findViewById(R.id.download_all_data_button));
        Dialog downloadLog = ShadowDialog.getLatestDialog();
        BasicFixture.waitFor(() -> downloadLog.findViewById(R.id.log_confirm_btn).getVisibility() == View.VISIBLE);

        assertTrue(new ProjectStore().getProjects().stream().anyMatch(p -> p.getUuid().equals(project.getUuid())));
        List<BasePoint> points = new PointDao().getPendingBasePoints();
        assertEquals(2, points.size());
        assertEquals("B2", points.get(1).getBpName());
        List<LoftSurveyFile> files = store.findUnuploadedLoftFiles();
        assertEquals(1, files.size());
        assertEquals(2, store.findLoftPoints(files.get(0).getUuid(), null, true).size());
    }

    /**
     * A pier template uploaded, edited and uploaded again, then downloaded twice, is kept once with
     * its column; deleted from the list and uploaded, the next download leaves it gone.
     */
    @Test
    public void designRecordIsKeptOnceAndStaysDeleted() {
        BasicFixture.signedIn();
        BasicFixture.openProject("zss09");
        BridgeDao dao = new BridgeDao();
        BridgeModel model = new BridgeModel();
        model.setBridgeModelName("pier 4 columns");
        dao.saveBridgeModel(model);
        BridgeModelPoint column = new BridgeModelPoint();
        column.setBridgeModelUuid(model.getUuid());
        column.setPointName("C");
        dao.saveBridgeModelPoint(column);
        upload();
        model.setUploadState(2); // edited, as the template screen marks it
        dao.saveBridgeModel(model);
        upload();
        download();
        download();

        List<BridgeModel> kept = dao.getBridgeModelsByFlag(0);
        assertEquals(1, kept.size());
        assertEquals("pier 4 columns", kept.get(0).getBridgeModelName());
        assertEquals(1, dao.getBridgeModelPoints(kept.get(0).getUuid()).size());
        dao.removeBridgeModel(kept.get(0));
        upload();
        download();
        List<BridgeModel> left = dao.getBridgeModelsByFlag(0);
        assertTrue(left == null || left.isEmpty());
    }

    /**
     * Leaving the screen while the project list is still being fetched: the answer that comes in
     * afterwards is dropped instead of reaching the closed screen and crashing the app.
     */
    @Test
    public void leavingTheScreenMidDownloadDropsTheAnswer() throws InterruptedException {
        BasicFixture.signedIn();
        BasicFixture.openProject("zss09");
        ActivityController<DownloadActivity> screen = Robolectric.buildActivity(DownloadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_datadown)).setup();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            screen.get().findViewById(R.id.download_all_data_button).performClick();
            ListView log = ShadowDialog.getLatestDialog().findViewById(R.id.log_dialog_list_view);
            while (log.getAdapter().getCount() < 2) { // up to "loading the project list", not its answer
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            screen.pause().stop().destroy();
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    private static void upload() {
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_data_up)).setup().get();
        BasicFixture.click(upload.findViewById(R.id.upload_button));
        Dialog log = ShadowDialog.getLatestDialog();
        BasicFixture.waitFor(() -> log.findViewById(R.id.log_confirm_btn).getVisibility() == View.VISIBLE);
    }

    private static void download() {
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_datadown)).setup().get();
        BasicFixture.click(download.findViewById(R.id.download_all_data_button));
        Dialog log = ShadowDialog.getLatestDialog();
        BasicFixture.waitFor(() -> log.findViewById(R.id.log_confirm_btn).getVisibility() == View.VISIBLE);
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }
}
