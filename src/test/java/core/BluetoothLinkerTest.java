/*
 * Connects the receiver SDK's manager to a Robolectric Bluetooth socket whose two ends are wired
 * to a GnssReceiver. It then feeds one sentence with a wrong checksum field ahead of the
 * receiver's own epoch. The lists are copy-on-write because the callbacks may arrive off the test
 * thread. The RtkInfo comes every interval, so the main looper clock is advanced 1.1 s before the
 * last info is read. Every asserted value must match the receiver's position and satellites, which
 * shows that the injected sentence, whose fix type, satellites and latitude differ, left no mark.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.prirara.rcnn.sdk.OnConnectListener;
import com.prirara.rcnn.sdk.TXManager;
import com.prirara.rcnn.sdk.bean.RtkInfo;
import com.prirara.rcnn.sdk.config.DeviceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.gnss.GnssReceiver;

/**
 * The receiver SDK's link reads the NMEA stream: sentences with a good checksum reach the listener
 * and fill the RtkInfo it gets every interval; a sentence with a wrong checksum is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothLinkerTest {

    @Test
    public void nmeaStreamFillsRtkInfoAndBadChecksumsAreDropped() throws Exception {
        // Robolectric's default adapter hands out a device for any well-formed address, with no
        // hardware involved.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        ShadowBluetoothSocket link = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID()));
        GnssReceiver receiver = new GnssReceiver(false);
        receiver.setSatellites(9);
        receiver.setPosition(30.0, 120.5, 20.0);
        // The phone writes into the socket's output sink and reads from its input feeder, so the
        // receiver takes commands from one and sends its NMEA into the other.
        receiver.attach(link.getOutputStreamSink(), link.getInputStreamFeeder());

        final List<String> sentences = new CopyOnWriteArrayList<>();
        final List<RtkInfo> infos = new CopyOnWriteArrayList<>();
        final List<Integer> states = new CopyOnWriteArrayList<>();
        TXManager manager = TXManager.getInstance();
        manager.OnConnectListener(new OnConnectListener() {
            @Override
            public void onNMEAReceive(String nmea) {
                sentences.add(nmea);
            }

            @Override
            public void onDeviceChanged(RtkInfo rtkInfo) {
                infos.add(rtkInfo);
            }
        });
        manager.setOnConnectionStateChangeListener(states::add);
        // The expected grid values are worked from this meridian: the 120.5 degree fix lies 0.5
        // degree east of it.
        manager.setCentralMeridian(120);
        manager.connect(device);
        waitFor(() -> states.contains(DeviceState.CONNECTED));

        OutputStream toPhone = link.getInputStreamFeeder();
        // The injected sentence claims fix type 4, 12 satellites and 31 degrees north, against the
        // receiver's 1, 9 and 30. The asserts on rtkType, satellite counts and latitude would fail
        // if it got through.
        toPhone.write("$GPGGA,010203.00,3100.000000,N,12100.000000,E,4,12,0.8,5.0,M,0.0,M,1.0,0001*00\r\n"
                .getBytes(StandardCharsets.US_ASCII));
        receiver.epoch();
        // Waiting for at least four sentences lets the epoch's output arrive, not only the
        // injected line.
        waitFor(() -> sentences.size() >= 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(infos.isEmpty());

        for (String s : sentences) {
            // A sentence carrying the injected *00 checksum would mean the bad line reached the
            // listener.
            assertFalse(s.contains("*00"));
        }
        RtkInfo info = infos.get(infos.size() - 1);
        assertEquals(30.0, info.latitude, 1e-8);
        assertEquals(120.5, info.longitude, 1e-8);
        assertEquals(1, info.rtkType);
        assertEquals(9, info.gpsResolvingNum);
        assertEquals(9, info.gpsVisibleNum);
        // Expected as hypot(1.5, 1.5), about 2.1213, the combination of two equal 1.5 components.
        assertEquals(Math.hypot(1.5, 1.5), info.hrms, 1e-9);
        // 0.5 degree east of the 120 degree meridian at 30 degrees north: about 48.2 km plus the
        // 500 km false easting, and about 3320 km north.
        assertEquals(548200, info.eastCoordinate, 300);
        assertTrue(info.northCoordinate > 3319000 && info.northCoordinate < 3322000);
        // getInstance hands back a shared manager, so it is disconnected before the test ends.
        manager.disconnect();
    }

    /**
     * Polls for up to 5 seconds and idles the main looper between checks so that posted callbacks
     * run. Past the deadline, assertTrue fails with the message timed out.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The 20 ms sleep gives background threads time to deliver between polls.
            Thread.sleep(20);
        }
    }
}
