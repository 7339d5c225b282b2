/*
 * Helpers that the RTK tests call in a set order. openProject, which resets static state, comes
 * before any screen. defaultTemplate and pairReceiver then store a coordinate system and a
 * receiver, the open helpers reach screens, and release ends the test. State the app keeps in
 * statics is reset by reflection at the start and at the end, so one test does not inherit
 * another's. waitFor runs the main looper while background threads work, for conditions that
 * depend on both.
 */
package com.zentevex.zss.s_rtk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.cyroto.gnssserver.GnssService;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachineListviwActivity;
import com.zentevex.zss.s_rtk.a_ui.RtkMainActivity;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.xutils.x;

import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;
import com.zentevex.zss.a_community.view.ClickFilter;

import custom.a_rtk_device.RtkDevice;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import custom.a_rtk_device.a_type.RTKDeviceType;
import standin.gnss.GnssReceiver;

/**
 * What the RTK job tests share: an open project, the default coordinate-system template, a
 * paired stand-in receiver on the Bluetooth link, and waiting while the main looper runs.
 */
public final class RtkTestSupport {
    /**
     * pairReceiver gives this name to both the stored receiver and the bonded Bluetooth device.
     */
    public static final String RECEIVER_NAME = "X6-0042";
    /**
     * The stored receiver's Bluetooth address is also the one the adapter's remote device is made
     * from, so the two agree.
     */
    public static final String RECEIVER_ADDRESS = "00:11:22:33:44:55";

    private RtkTestSupport() {
    }

    /**
     * Static state that outlives a test: the application xUtils keeps, the click filters' last
     * click, and the databases the app keeps open in one directory for the whole run. Called
     * before each RTK test and after it, so none of it passes to the next test.
     */
    public static void reset() {
        // Runs first so that xUtils is set up at all; the reflection below then puts in the
        // current application.
        x.Ext.init(RuntimeEnvironment.getApplication());
        // x.Ext.init keeps the first application it is given; each test has a new one, and the
        // app's toasts and dialogs are recorded on the application they are made with.
        try {
            java.lang.reflect.Field app = x.Ext.class.getDeclaredField("app");
            app.setAccessible(true);
            app.set(null, RuntimeEnvironment.getApplication());
            // The click filter remembers the last click's time, and each test's clock starts anew.
            java.lang.reflect.Field last = ClickFilter.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Half of Long.MIN_VALUE lies far in the past, while any current time minus it still
            // fits in a long. Long.MIN_VALUE itself would overflow such a difference.
            last.set(null, Long.MIN_VALUE / 2);
            // ButterKnife takes clicks again once the main looper has run its re-enable message;
            // a test that ends right after a click leaves that message unrun.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            // The databases the app keeps open live in one directory for the whole run: close
            // them and start each test with empty ones.
            java.lang.reflect.Field open = DatabaseManager.class.getDeclaredField("managers");
            open.setAccessible(true);
            // A static map on DatabaseManager. Each manager is closed before the map is emptied,
            // so no open handle outlives its entry.
            java.util.Map<?, ?> managers = (java.util.Map<?, ?>) open.get(null);
            for (Object db : managers.values()) {
                try {
                    ((org.xutils.DbManager) db).close();
                } catch (java.io.IOException e) {
                    // already closed
                }
            }
            managers.clear();
            // listFiles returns null when the directory does not exist, hence the check.
            File[] files = new File(StoragePaths.getDbDir()).listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any missing or inaccessible field fails the caller at once, instead of leaving state
            // unreset.
            throw new IllegalStateException(e);
        }
    }

    /** An open project and a signed-in member whose codes let the Basic tab open the instruments. */
    public static void openProject() {
        // Set before reset and the project opening, so it is in place for everything those start.
        System.setProperty("robolectric.bindRealServices", "true");
        reset();
        // reset comes first, so the project opens against the emptied database directory.
        BasicFixture.openProject("zss03");
    }

    /**
     * The receiver screen as the program reaches it: the start screen's Basic tab opens the
     * instrument list, whose receiver tab's "add" opens the connect screen.
     */
    public static Intent openReceiverConnect() {
        Intent machines = BasicFixture.openFromBasicTab(R.id.basic_set_bluetooth);
        ActivityController<MachineListviwActivity> list = Robolectric.buildActivity(MachineListviwActivity.class, machines).setup();
        ((ViewPager) list.get().findViewById(R.id.activity_machines_viewpager)).setCurrentItem(2);
        BasicFixture.click(list.get().findViewById(R.id.activity_machines_add_commontop));
        // The list only starts the connect screen; the caller builds that screen from this intent.
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        // The list is torn down so it does not stay alive beside the screen it opened.
        list.pause().stop().destroy();
        return next;
    }

    /**
     * Taps an entry of the RTK hub (RtkMainActivity; nothing in the app routes to it, so the
     * hub is where the RTK stakeout, point survey and point check start) and hands back the screen it opens.
     */
    public static Intent openFromHub(int entryId) {
        ActivityController<RtkMainActivity> hub = Robolectric.buildActivity(RtkMainActivity.class).setup();
        // A fresh hub is built for each call and destroyed after its one tap.
        BasicFixture.click(hub.get().findViewById(entryId));
        Intent next = shadowOf(hub.get()).getNextStartedActivity();
        hub.pause().stop().destroy();
        return next;
    }

    /**
     * CGCS2000, Gauss projection on the 121 degree meridian with 500 km false easting, no further
     * corrections; stored as the default template.
     */
    public static CoordConfigModel defaultTemplate() {
        CoordConfigModel model = new CoordConfigModel();
        model.setModelName("CGCS2000 121");
        // CGCS2000's ellipsoid: semi-major axis 6378137 m and inverse flattening 298.257222101.
        model.setA(6378137.0);
        model.setFF(298.257222101);
        // The source ellipsoid is WGS 84's: the same axis, with inverse flattening 298.257223563.
        model.setaSource(6378137.0);
        model.setFfSource(298.257223563);
        // The meridian is stored in radians, about 2.1118 for 121 degrees.
        model.setMeridian(Math.toRadians(121));
        model.setLengthRatio(1);
        model.setTy(500000);
        model.setPCScale(1);
        ProjectStore store = new ProjectStore();
        // The model is saved first and then made the default.
        store.saveModel(model);
        store.setDefaultCoordConfig(model);
        return model;
    }

    /**
     * A stored default receiver and a stand-in receiver on the Bluetooth link it is reached by.
     */
    public static GnssReceiver pairReceiver() throws Exception {
        MachineRtk machine = new MachineRtk();
        machine.setMachineName("rover");
        // The type code and name both come from CyroTo_X6, so they cannot disagree.
        machine.setDevice(RTKDeviceType.CyroTo_X6.getCode());
        machine.setDeviceName(RTKDeviceType.CyroTo_X6.getName());
        machine.setBlueName(RECEIVER_NAME);
        machine.setBluetooth(RECEIVER_ADDRESS);
        new ProjectStore().setDefaultMachineRtk(machine);
        // Registers GnssService with the package manager so that an intent for it resolves under
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addServiceIfNotPresent(new ComponentName(RuntimeEnvironment.getApplication(), GnssService.class));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(RECEIVER_ADDRESS);
        shadowOf(device).setName(RECEIVER_NAME);
        // Only this device is bonded, so the paired list holds just the receiver.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        ShadowBluetoothSocket link = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID()));
        GnssReceiver receiver = new GnssReceiver(true);
        receiver.setReceiverInfo(6, "PN-X6", "SN1234567", "2.1.0", "REG-778899", "2030-12-31");
        // What the app writes on the socket reaches the receiver through the output sink; what the
        // receiver sends is fed into the socket's input.
        receiver.attach(link.getOutputStreamSink(), link.getInputStreamFeeder());
        return receiver;
    }

    /**
     * Ends the test's link: the app lets the receiver go (the GNSS server outlives a test's
     * application otherwise) and the stand-in stops its epochs.
     */
    public static void release(GnssReceiver receiver) throws InterruptedException {
        if (receiver != null) {
            // Stopping first means no new epochs arrive while the app disconnects.
            receiver.stop();
        }
        RtkDevice.getInstance(RuntimeEnvironment.getApplication()).close();
        // close does not wait, so this polls until the connection manager reports the link down;
        // only then does reset close the databases.
        waitFor(() -> !ReceiverConnectManager.getInstance().getConnectionStatus().getStatus().isConnected());
        reset();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 30-second deadline in wall-clock time.
        long end = System.currentTimeMillis() + 30000;
        // The condition is checked before the first pump, so one that is already true returns at
        // once.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the main looper by 50 ms so posted and delayed messages run; the 20 ms
            // sleep then gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
