/*
 * Runs the error-test screen in Robolectric against the MazTotalStation instrument handed to
 * ShadowInstrumentLink. seed writes the station, point, instrument record and prism into the
 * project. The test then opens the screen from the start screen's Advanced entry, picks the point,
 * sets three repetitions and presses start. Results arrive over time, so the test keeps idling the
 * main looper and rereading the log list until the end line appears. It then checks the last mean
 * line, the final log line and the progress bar.
 */
package com.zentevex.zss.g_error_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import custom.e_root.a_type.DeviceType;
import standin.instrument.MazTotalStation;

/**
 * The error test opened from the start screen's Advanced tab: point P, 100 m north of the known station S1 and
 * 1.5 m higher (instrument and prism both 1.5 m above their marks), is measured three times on
 * face left through the stand-in total station over Bluetooth; the start button connects first.
 * The log shows each round mark to mark and ends with their mean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class ErrorTestActivityTest {

    private static void seed() {
        BasicFixture.openProject("zss15");
        Application app = RuntimeEnvironment.getApplication();
        // Grants the runtime Bluetooth permissions and reports the adapter as on before the start
        // button tries to connect.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        Station station = new Station();
        station.setStationName("S1");
        station.setStationX(1000);
        station.setStationY(1000);
        station.setStationH(50);
        station.setDeviceHeight(1.5);
        BasePoint point = new BasePoint();
        point.setBpName("P");
        point.setBpX(1100);
        point.setBpY(1000);
        // X is the northing here: P at X = 1100 lies 100 m north of S1, and 51.5 − 50 = 1.5 m
        // higher.
        point.setBpH(51.5);
        Machine machine = new Machine();
        machine.setMachineName("TS");
        machine.setDevice(DeviceType.values()[0].getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        machine.setIsNoBond(1);
        machine.setMyDeviceType(1);
        machine.setIsdefault(true);
        TargetTypeInfo prism = new TargetTypeInfo();
        prism.setPrismName("prism");
        prism.setPrismType(1);
        // The prism height equals the instrument height, so the line of sight rises exactly as
        // much as the ground between the marks.
        prism.setPrismH(1.5);
        try {
            DatabaseManager.getCurrentDb().save(station);
            DatabaseManager.getCurrentDb().save(point);
        } catch (Exception e) {
            // A failed save is rethrown as an AssertionError, so a broken setup fails right here.
            throw new AssertionError(e);
        }
        new ProjectStore().saveMachine(machine);
        new ProjectStore().saveTargetType(prism);

        MazTotalStation instrument = new MazTotalStation();
        // Trunnion axis 50 + 1.5 = 51.5, prism centre 51.5 + 1.5 = 53.0: the sight rises 1.5 m
        // over 100 m, the same as from mark to mark.
        instrument.setPosition(1000, 1000, 51.5);   // easting, northing, trunnion axis
        instrument.setTarget(1000, 1100, 53.0);     // prism centre
        // A static field, so it must be set before the activity is built and connects.
        ShadowInstrumentLink.instrument = instrument;
    }

    @Test
    public void repeatedMeasurementsOfAPointAreAveraged() throws Exception {
        seed();
        Intent open = ScanFixture.tapAdvanced(R.id.advanced_error_test_TV);
        // The Advanced entry must target this activity, and its intent is reused to launch it.
        assertEquals(ErrorTestActivity.class.getName(), open.getComponent().getClassName());
        ErrorTestActivity activity = Robolectric.buildActivity(ErrorTestActivity.class, open).setup().get();
        activity.findViewById(R.id.error_test_choose_point).performClick();
        // Idling lets the point dialog appear before it is looked up.
        ShadowLooper.idleMainLooper();
        Dialog points = ShadowDialog.getLatestDialog();
        ListView list = points.findViewById(R.id.dialog_single_list);
        list.performItemClick(list, 0, 0);
        points.findViewById(R.id.dialog_single_confirm).performClick();
        ((EditText) activity.findViewById(R.id.error_test_again_ET)).setText("3");
        activity.findViewById(R.id.error_test_start_resume_BT).performClick();

        String end = activity.getString(R.string.total_re_end);
        ListView logView = activity.findViewById(R.id.error_test_going_ListView);
        List<String> lines = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 60000;
        // Polls for up to 60 s. Each pass runs queued main-thread work, sleeps 20 ms, and rebuilds
        // the lines from the adapter, which may still be null before the first entry.
        while (!lines.contains(end) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            lines.clear();
            ListAdapter log = logView.getAdapter();
            for (int i = 0; log != null && i < log.getCount(); i++) {
                lines.add(String.valueOf(log.getItem(i)));
            }
        }

        String mean = activity.getString(R.string.reflector_point_ave);
        String lastMean = null;
        for (String line : lines) {
            if (line.startsWith(mean)) {
                lastMean = line;
            }
        }
        // The whole log is the failure message, so a missing mean shows what was logged.
        assertTrue(lines.toString(), lastMean != null);
        // The distance is the last whitespace-separated field; hypot(100, 1.5) ≈ 100.0112 m.
        String[] parts = lastMean.trim().split("\\s+");
        // mark to mark: 100 m level distance, 1.5 m up
        assertEquals(Math.hypot(100.0, 1.5), Double.parseDouble(parts[parts.length - 1]), 0.001);
        assertEquals(end, lines.get(lines.size() - 1));
        // Progress 3 means all three repetitions were counted.
        assertEquals(3, ((ProgressBar) activity.findViewById(R.id.error_test_progressBar)).getProgress());
    }
}
