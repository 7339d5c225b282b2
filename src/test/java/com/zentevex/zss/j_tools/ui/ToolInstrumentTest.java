/*
 * Runs the simple back tool against a total station reached through ShadowInstrumentLink.
 * Bluetooth, storage and a default machine are prepared first, and the station is typed where the
 * instrument stands. Measure then fills the back sight from the instrument's target, and Compute
 * turns it into a horizontal distance.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Environment;
import android.os.Looper;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.xutils.x;

import custom.e_root.a_type.DeviceType;
import standin.instrument.MazTotalStation;

/** A measuring tool takes its point from the (stand-in) total station set up on the station. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class ToolInstrumentTest {

    @Test
    public void backSightMeasuredFromTheStation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        x.Ext.init(app);
        // Grants the Bluetooth permissions and turns the shadow adapter on before any connection
        // to the machine is tried.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        DatabaseManager.markPermissionGranted();
        // easting, northing, height
        MazTotalStation instrument = new MazTotalStation();
        instrument.setPosition(500.0, 1000.0, 20.0);
        instrument.setTarget(530.0, 960.0, 22.5);
        // The instrument is placed on the link shadow before the screen opens, so it is in place
        // by the time Measure is tapped.
        ShadowInstrumentLink.instrument = instrument;
        Machine machine = new Machine();
        machine.setMachineName("TS");
        // The machine uses the first DeviceType's code and is saved as the default machine.
        machine.setDevice(DeviceType.values()[0].getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        machine.setIsNoBond(1);
        machine.setMyDeviceType(1);
        machine.setIsdefault(true);
        new ProjectStore().saveMachine(machine);

        SimpleBackCalculateActivity a = ToolScreens.start(R.id.tools_main_simple_back, SimpleBackCalculateActivity.class);
        // The station fields take X as northing and Y as easting, so 1000 / 500 / 20 matches the
        // instrument's position of easting 500, northing 1000, height 20.
        type(a, R.id.stationX, 1000);
        type(a, R.id.stationY, 500);
        type(a, R.id.stationH, 20);
        type(a, R.id.simpleBackStationX, 1000);
        type(a, R.id.simpleBackStationY, 500);
        tap(a, R.id.simpleBackMeasureBut);
        // Waits in real time, running the main looper each turn so anything posted to it is
        // delivered. After 60 s it gives up, and the empty field then fails in parseDouble.
        long end = System.currentTimeMillis() + 60000;
        while (text(a, R.id.simpleBackBackX).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // X north, Y east
        assertEquals(960.0, Double.parseDouble(text(a, R.id.simpleBackBackX)), 1e-4);
        assertEquals(530.0, Double.parseDouble(text(a, R.id.simpleBackBackY)), 1e-4);
        tap(a, R.id.simpleBackComputeBut);
        // From the station to the back sight, dX = -40 and dY = 30, so the distance is sqrt(1600 +
        // 900) = 50.
        assertEquals(50.0, Double.parseDouble(text(a, R.id.simpleBackHDTV)), 1e-4);
    }
}
