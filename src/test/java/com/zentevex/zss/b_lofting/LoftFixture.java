package com.zentevex.zss.b_lofting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Environment;

import com.google.gson.Gson;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.ui.a_start_new.StartDataUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.io.File;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import custom.e_root.a_type.DeviceType;
import standin.instrument.MazTotalStation;

/**
 * A stakeout's starting point, set up through the app's stores: a signed-in member's settings, an open project with the member's
 * loft codes, a station at (X north 1000, Y east 500, H 20) oriented to grid north, a plain target
 * (no constant, no height), the default instrument on Bluetooth, and the stand-in total station
 * standing on the station (tests place its target).
 */
public final class LoftFixture {
    public static final double STATION_X = 1000;
    public static final double STATION_Y = 500;
    public static final double STATION_H = 20;

    private LoftFixture() {
    }

    public static MazTotalStation openSite(String... codes) throws Exception {
        // Signing in makes the settings record with its defaults (timeout, limits).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.getDbDir()).mkdirs();
        DatabaseManager.markPermissionGranted();
        StartDataUtils.saveUserSettings(new Gson().fromJson("{\"phone\":\"" + BasicFixture.PHONE + "\"}", User.class));
        BasicFixture.openProject(codes);
        Station station = new Station();
        station.setStationName("S1");
        station.setStationX(STATION_X);
        station.setStationY(STATION_Y);
        station.setStationH(STATION_H);
        station.setCreateTime("2024-05-01 08:00:00");
        DatabaseManager.getCurrentDb().save(station);
        TargetTypeInfo target = new TargetTypeInfo();
        target.setPrismName("sheet");
        target.setPrismType(0);
        DatabaseManager.getCurrentDb().save(target);
        Machine machine = new Machine();
        machine.setMachineName("TS");
        machine.setDevice(DeviceType.values()[0].getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        machine.setBlueName("TS-BT");
        machine.setIsNoBond(1);
        machine.setMyDeviceType(1);
        ProjectStore store = new ProjectStore();
        store.saveMachine(machine);
        store.setDefaultMachine(machine);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        MazTotalStation instrument = new MazTotalStation();
        instrument.setPosition(STATION_Y, STATION_X, STATION_H);
        ShadowInstrumentLink.instrument = instrument;
        return instrument;
    }

    /**
     * A road alignment as the Design tab stores it: a straight line from (X 900, Y 510) due north
     * for 200 m, rising from H 20 at stake 0 to H 22 at stake 200.
     */
    public static Alignment straightAlignment() throws Exception {
        Alignment alignment = new Alignment();
        alignment.setAlignment_name("L1");
        alignment.setAlignment_prefix("K");
        DatabaseManager.getCurrentDb().save(alignment);
        AlignmentXY line = new AlignmentXY();
        line.setAlignment_id(alignment.getUuid());
        line.setSerial_number(1);
        line.setLineType(0);
        line.setNorth(900);
        line.setEast(510);
        line.setLong_curve(200);
        line.setDeflection_direction(1);
        DatabaseManager.getCurrentDb().save(line);
        for (int i = 0; i < 2; i++) {
            AlignmentH h = new AlignmentH();
            h.setAlignment_id(alignment.getUuid());
            h.setSerial_number(i + 1);
            h.setMileage(200 * i);
            h.setElevation(20 + 2 * i);
            DatabaseManager.getCurrentDb().save(h);
        }
        return alignment;
    }

    /** A saved loft task of that (stored) kind. */
    public static LoftMeasureTask task(int measureType) {
        LoftMeasureTask task = new LoftMeasureTask();
        task.setUuid(UUID.randomUUID().toString().replace("-", ""));
        task.setTaskName("T" + measureType);
        task.setMeasureType(measureType);
        task.setCreateTime("2024-05-01 09:00:00");
        new LoftDao().saveLoftMeasureTask(task);
        return task;
    }

    /** Runs the main looper until the condition holds (the instrument answers from its own threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }
}
