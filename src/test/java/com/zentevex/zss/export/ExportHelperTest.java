/*
 * Exports a one-station traverse task through the task list's export dialog and compares each
 * file's text. The @Before method writes everything the exports read into project "zss14": a task,
 * known points A and B, new point P1, the station's three entries, averaged and raw observations,
 * P1's adjusted coordinates, and a default machine. exportFromTaskList walks the UI to the export
 * dialog, and read loads the named file from the project's export folder. One test first edits a
 * stored raw reading to check how seconds are rounded.
 */
package com.zentevex.zss.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.config.PointDao;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TRawData;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.task.TraverseTaskShowActivity;
import com.zentevex.zss.store.TraverseDao;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.xutils.x;

/**
 * The traverse task's three exports, chosen in the export dialog of the task list that the
 * Advanced tab opens (adjustment report, adjustment input files, per-station observation files),
 * for one measured station: set up on known point B, sighting known point A and new point P1, one
 * round, adjusted.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportHelperTest {
    /**
     * One arc-second in radians: π divided by 180 × 3600 = 648000.
     */
    private static final double SECOND = Math.PI / 648000;

    private TraverseTask task;

    private static BasePoint known(String name, double x, double y, double h) {
        BasePoint point = new BasePoint();
        point.setBpName(name);
        point.setBpX(x);
        point.setBpY(y);
        point.setBpH(h);
        assertTrue(new PointDao().saveBasePoint(point));
        return point;
    }

    /**
     * Each entry belongs to station 1. measuredStation passes type 3 for setup point B, 0 for
     * known point A and 2 for new point P1.
     */
    private TStation station(String name, String uuid, int type) {
        TStation s = new TStation();
        s.setTaskUuid(task.getUuid());
        s.setStationNum(1);
        s.setPointType(type);
        s.setPointName(name);
        s.setPointUuid(uuid);
        return s;
    }

    /**
     * One averaged sight: direction in radians, horizontal distance in metres and height
     * difference. These feed the adjustment input files.
     */
    private TForAdjustData averaged(String name, double hAngle, double distance, double dh) {
        TForAdjustData d = new TForAdjustData();
        d.setTaskUuid(task.getUuid());
        d.setStationNum(1);
        d.setPointName(name);
        d.sethAngle(hAngle);
        d.setPlainDistance(distance);
        d.setHeightDifference(dh);
        return d;
    }

    private TRawData raw(String name, int order, double hAngle, double sd) {
        TRawData r = new TRawData();
        r.setTaskUuid(task.getUuid());
        r.setStationNum(1);
        r.setSurveyNum(1);
        r.setMeasureOrder(order);
        // Order 3 is the closing sight back to A and gets point type 4; the others get 0. Face
        // right is the face-left direction plus π, with vertical angle 1.5π against π/2.
        r.setPointType(order == 3 ? 4 : 0);
        r.setPointName(name);
        r.setLeftHAngle(hAngle);
        r.setLeftVAngle(Math.PI / 2);
        r.setLeftSD(sd);
        r.setRightHAngle(hAngle + Math.PI);
        r.setRightVAngle(1.5 * Math.PI);
        r.setRightSD(sd);
        r.setAbsSD(sd);
        return r;
    }

    @Before
    public void measuredStation() {
        x.Ext.init(RuntimeEnvironment.getApplication());
        BasicFixture.openProject("zss14");
        // The fixture's phone is stored as a level-1 member of the project.
        Member member = new Member();
        member.setPhone(BasicFixture.PHONE);
        member.setMemberLevel(1);
        ProjectStore store = new ProjectStore();
        store.saveMembers(BasicFixture.PHONE, Collections.singletonList(member));
        TraverseDao dao = new TraverseDao();
        task = new TraverseTask();
        task.setTaskName("line 1");
        task.setTaskStationNum(1);
        task.setTaskState(2);
        assertTrue(dao.saveTraverseTask(task));
        BasePoint a = known("A", 1000, 1000, 50);
        BasePoint b = known("B", 1000, 1300, 51);
        TPoint p1 = new TPoint();
        p1.setTaskUuid(task.getUuid());
        p1.setPointName("P1");
        p1.setPointType(2);
        assertTrue(dao.savePoint(p1));
        dao.saveStations(Arrays.asList(station("B", b.getUuid(), 3), station("A", a.getUuid(), 0),
                station("P1", p1.getUuid(), 2)));
        // P1 lies 90°12'30" past A's direction of 0.5 rad. The plane file reduces A to zero, so it
        // lists P1 as 90.12300.
        double toP1 = 0.5 + Math.toRadians(90) + 12 * 60 * SECOND + 30 * SECOND;
        assertTrue(dao.saveForAdjustDataList(Arrays.asList(averaged("A", 0.5, 300, -1.0),
                averaged("P1", toP1, 212.5, 1.25))));
        // The raw slope distances differ from the averaged 300 and 212.5 only in the fourth
        // decimal. The closing sight is 2 seconds off the opening one. The station file prints the
        // raw values, as 212.50040.
        assertTrue(dao.saveRawDataList(Arrays.asList(raw("A", 1, 0.5, 300.0002), raw("P1", 2, toP1, 212.5004),
                raw("A-闭合", 3, 0.5 + 2 * SECOND, 300.0003))));
        TResultData p1Result = new TResultData();
        p1Result.setTaskUuid(task.getUuid());
        p1Result.setStationNum(1);
        p1Result.setPointName("P1");
        p1Result.setPointType(2);
        p1Result.setAdjustmentX(1150.25);
        p1Result.setAdjustmentY(1450.5);
        p1Result.setAdjustmentH(52.25);
        List<TResultData> results = new ArrayList<>();
        results.add(p1Result);
        assertTrue(dao.saveResultDataList(results));
        // The machine's direction error 1.5 and distance errors 2.0 and 2.0 form the plane file's
        // first line, "1.5,2.0,2.0".
        Machine machine = new Machine();
        machine.setMachineName("TS");
        machine.setDirectionSquareError(1.5);
        machine.setDistanceStaticError(2.0);
        machine.setDistanceRatioError(2.0);
        store.saveMachine(machine);
        store.setDefaultMachine(machine);
    }

    /**
     * Advanced tab > traverse survey > the task's menu > export; the dialog offers the task name
     * without spaces as the file name, and the type at position type of its picker.
     */
    private static void exportFromTaskList(int type) {
        TraverseTaskShowActivity list = Robolectric.buildActivity(TraverseTaskShowActivity.class,
                BasicFixture.openFromBasicTab(R.id.advanced_traverse_new_tv)).setup().get();
        ListView tasks = list.findViewById(R.id.traverse_task_show_LV);
        BasicFixture.click(tasks.getChildAt(0).findViewById(R.id.item_traverse_task_chooseWork));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView works = menu.getContentView().findViewById(R.id.spinner_list_view);
        // Position 1 of the task's menu opens the export dialog. Type 0 keeps the picker's
        // default, the report; 1 and 2 pick the adjustment input files and the station files.
        works.performItemClick(null, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (type > 0) {
            BasicFixture.click(dialog.findViewById(R.id.export_type));
            BasicFixture.pickFromList(type);
        }
        BasicFixture.click(dialog.findViewById(R.id.export_confirm));
    }

    private static String read(String name) throws Exception {
        File file = new File(StoragePaths.getExternalRoot() + StoragePaths.getExportDirForCode("zss14"), name);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void adjustmentInputFilesHoldHeightsDirectionsAndDistances() throws Exception {
        exportFromTaskList(1);

        String heights = read("line1_高程.IN1");
        assertTrue(heights, heights.contains("A,50.0\r\n"));
        assertTrue(heights, heights.contains("B,51.0\r\n"));
        // The height observations close the file. B to A is −1.0 over 300 m, written as 0.3 km,
        // and B to P1 is 1.25 over 0.2125. Every line ends with CR LF.
        assertTrue(heights, heights.endsWith("B,A,-1.0,0.3\r\nB,P1,1.25,0.2125\r\n"));
        String plan = read("line1_平面.IN2");
        assertTrue(plan, plan.startsWith("1.5,2.0,2.0\r\n"));
        assertTrue(plan, plan.contains("A,1000.0,1000.0\r\n"));
        // After the known coordinates come station B and its sights. L lines carry directions in
        // degrees, minutes and seconds measured from A; S lines carry horizontal distances.
        assertTrue(plan, plan.endsWith("B\r\nA,L,0.0000\r\nA,S,300.0\r\nP1,L,90.12300\r\nP1,S,212.5\r\n"));
    }

    @Test
    public void stationFileListsBothFacesOfEachRound() throws Exception {
        exportFromTaskList(2);

        String[] lines = read("line1/B.suc").split("\r\n");
        // The file has ten lines: a header, a Start line with date and time, round number 1, six
        // observation lines and End.
        assertEquals("B,1,2,0", lines[0]);
        assertTrue(lines[1], lines[1].matches("Start,\\d{4}-\\d\\d-\\d\\d,\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("1", lines[2]);
        // face left in order, then face right in reverse; the closing sight is written under the first target
        String[] names = new String[6];
        for (int i = 0; i < 6; i++) {
            names[i] = lines[3 + i].split(",")[0].trim();
        }
        assertEquals(Arrays.asList("A", "P1", "A", "A", "P1", "A"), Arrays.asList(names));
        assertTrue(lines[4], lines[4].contains("212.50040"));
        assertTrue(lines[9], lines[9].startsWith("End,"));
        assertEquals(10, lines.length);
    }

    /** A direction of 10°20'59.97" rounds up to a whole minute: 10°21'00.0". */
    @Test
    public void secondsRoundedToSixtyCarryIntoTheMinute() throws Exception {
        TraverseDao dao = new TraverseDao();
        List<TRawData> raws = dao.findRawDataForSurveyNotClosed(task.getUuid(), 1, 1);
        // The second returned observation is set to 10°20'59.97". Rounded to one decimal its
        // seconds reach 60.0, which carries into the minutes, so the file shows 10.21000.
        raws.get(1).setLeftHAngle(Math.toRadians(10) + (20 * 60 + 59.97) * SECOND);
        assertTrue(dao.saveRawDataList(raws));
        exportFromTaskList(2);

        assertTrue(read("line1/B.suc"), read("line1/B.suc").contains(" 10.21000,"));
    }

    @Test
    public void reportListsTaskKnownPointsObservationsAndResults() throws Exception {
        exportFromTaskList(0);

        String report = read("line1_平差.txt");
        // The (?s) patterns span lines. They check the task name, the two known points A and B, a
        // sight line "1-2 B P1", and P1's row with its adjusted X, Y and H.
        assertTrue(report, report.matches("(?s).*任务名称：\\s*line.*"));
        assertTrue(report, report.matches("(?s).*已知点数：\\s*2.*"));
        assertTrue(report, report.matches("(?s).*\\n1-2\\s+B\\s+P1\\s.*"));
        assertTrue(report, report.matches("(?s).*\\n1\\s+P1\\s+1150\\.25\\s+1450\\.5\\s+52\\.25\\s.*"));
    }
}
