package com.cyroto.gnssserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.PdaDiffOperate;
import com.cyroto.gnssserver.gnss.data.CorsConnectionArgs;
import com.cyroto.gnssserver.gnss.data.DeviceConnectionArgs;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.diff.EnumPdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.diff.PdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.cyroto.gnssserver.module.position.PositionManager;
import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.gnss.GnssReceiver;
import standin.gnss.NtripCaster;

/**
 * The GNSS server as a client drives it: bind GnssService, connect the receiver by a broadcast,
 * get its positions, log in to a caster.
 */
@RunWith(RobolectricTestRunner.class)
public class GnssServiceTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private static final String NAME = "X6-0042";

    private Application app;
    private GnssReceiver receiver;
    private final List<Location> locations = new CopyOnWriteArrayList<>();
    private final List<Parcelable> replies = new CopyOnWriteArrayList<>();
    private ServiceConnection connection;

    @BeforeClass
    public static void realServices() {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().init(app);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(new ComponentName(app, GnssService.class));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(NAME);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        ShadowBluetoothSocket link = shadowOf(socket);
        receiver = new GnssReceiver(true);
        receiver.setReceiverInfo(6, "PN-X6", "SN1234567", "2.1.0", "REG-778899", "2030-12-31");
        receiver.attach(link.getOutputStreamSink(), link.getInputStreamFeeder());

        final IGnssService[] service = new IGnssService[1];
        app.bindService(new Intent(app, GnssService.class), connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = IGnssService.GnssServiceStub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        waitFor(() -> service[0] != null);
        service[0].registerCallback(null, 0, 0, new Callback());
    }

    @After
    public void tearDown() throws Exception {
        app.unbindService(connection);
        waitFor(() -> !ReceiverConnectManager.getInstance().getConnectionStatus().getStatus().isConnected());
    }

    private class Callback extends Binder implements IGnssCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onLocationChanged(Location location) {
            locations.add(location);
        }

        @Override
        public void onDataChanged(Parcelable data) {
            replies.add(data);
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void connect() throws InterruptedException {
        Intent intent = new Intent(PdaDiffOperate.GNSSSERVER_BROADCAST_INTENT);
        intent.putExtra("GNSS_COMMAND", "CONNECT");
        intent.putExtra("CONNECT", new DeviceConnectionArgs().setAction(1).setProductName("GNSSRTK").setBluetoothName(NAME));
        app.sendBroadcast(intent);
        waitFor(() -> ReceiverConnectManager.getInstance().isConnected());
    }

    private GnssInfo info(Location location) {
        return location.getExtras().getParcelable(PositionManager.EXTRA_GNSS_INFO);
    }

    @Test
    public void connectedReceiverReportsItsPositionAndWalks() throws Exception {
        connect();
        receiver.setSatellites(14);
        receiver.setPosition(31.2304, 121.4737, 12.5);
        receiver.epoch();
        waitFor(() -> locations.size() >= 1);
        Location first = locations.get(0);
        assertEquals(31.2304, first.getLatitude(), 1e-8);
        assertEquals(121.4737, first.getLongitude(), 1e-8);
        assertEquals(EnumSolveStatus.SOLVE_STATUS_SINGLE.getValue(), info(first).posType);
        assertEquals(14, info(first).staUseCount);

        receiver.moveTo(31.2304 + 10 / 111319.49, 121.4737, 4);
        receiver.epoch();
        waitFor(() -> locations.size() >= 2);
        assertEquals(4.0, locations.get(1).distanceTo(first), 0.05);
    }

    @Test
    public void corsLoginIsSentToThisAppOnly() {
        PdaDiffOperate.getInstance().sendCmdLoginCors(app, new CorsConnectionArgs());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(app.getPackageName(), sent.get(sent.size() - 1).getPackage());
    }

    @Test
    public void corsLoginBringsCorrectionsAndAFixedSolution() throws Exception {
        NtripCaster caster = new NtripCaster("RTCM33", "surveyor", "s3cret", new double[]{-2850000, 4650000, 3290000});
        caster.setPeriodMs(100);
        int port = caster.start(0);
        try {
            connect();
            receiver.setSatellites(14);
            receiver.setPosition(31.2304, 121.4737, 12.5);
            CorsConnectionArgs args = new CorsConnectionArgs();
            args.setAction(1);
            args.setIp("127.0.0.1");
            args.setPort(port);
            args.setMountName("RTCM33");
            args.setUserName("surveyor");
            args.setPassword("s3cret");
            PdaDiffOperate.getInstance().sendCmdLoginCors(app, args);
            waitFor(() -> receiver.getCorrectionBytes() > 0);
            PdaDiffStatus status = (PdaDiffStatus) replies.stream().filter(r -> r instanceof PdaDiffStatus).findFirst().orElse(null);
            assertNotNull(status);
            assertEquals(EnumPdaDiffStatus.LOGIN_SUCCESS, status.getEnumPdaDiffStatue());
            receiver.epoch();
            receiver.epoch();
            waitFor(() -> locations.size() >= 2);
            assertEquals(EnumSolveStatus.SOLVE_STATUS_FLOAT.getValue(), info(locations.get(0)).posType);
            assertEquals(EnumSolveStatus.SOLVE_STATUS_FIX.getValue(), info(locations.get(1)).posType);
        } finally {
            caster.stop();
        }
    }
}
