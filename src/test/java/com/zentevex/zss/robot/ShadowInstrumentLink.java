package com.zentevex.zss.robot;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.config.ProjectStore;

import custom.e_root.a_type.DeviceType;
import standin.instrument.SurveyInstrument;

/**
 * Puts the stand-in instrument at the far end of the RFCOMM socket that the app's Bluetooth link
 * opens: what the app writes reaches the instrument, and its answers arrive on the socket's input.
 * A test's own instrument stands behind every address; else each address gets the stand-in for the
 * instrument type of the app's instrument with that Bluetooth address (or the type the setting
 * zss.instrument.type names), kept for the run; an address no stored instrument has yet gets the
 * app's default type.
 */
@Implements(BluetoothDevice.class)
public class ShadowInstrumentLink extends ShadowBluetoothDevice {
    public static SurveyInstrument instrument;
    private static final Map<String, SurveyInstrument> byAddress = new HashMap<>();

    @RealObject
    private BluetoothDevice realDevice;

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        SurveyInstrument instrument = ShadowInstrumentLink.instrument != null
                ? ShadowInstrumentLink.instrument : instrumentAt(realDevice.getAddress());
        if (instrument == null) {
            throw new IOException("no instrument answers at " + realDevice.getAddress());
        }
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        final OutputStream toInstrument = instrument.link(new Delivery(shadow.getInputStreamFeeder()));
        shadow.setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) throws IOException {
                toInstrument.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                toInstrument.write(b, off, len);
            }
        });
        return socket;
    }

    private static synchronized SurveyInstrument instrumentAt(String address) {
        if (!byAddress.containsKey(address)) {
            String type = System.getProperty("zss.instrument.type");
            List<Machine> machines = type == null ? new ProjectStore().getMachines() : null;
            for (Machine machine : machines == null ? Collections.<Machine>emptyList() : machines) {
                if (address.equals(machine.getBluetooth())) {
                    DeviceType deviceType = DeviceType.getDeviceType(machine.getDevice());
                    type = deviceType == null ? null : deviceType.name();
                }
            }
            if (type == null) { // not stored yet (the add screen's connect test): the default type, for now
                return SurveyInstrument.forType(DeviceType.values()[0].name());
            }
            byAddress.put(address, SurveyInstrument.forType(type));
        }
        return byAddress.get(address);
    }

    /**
     * Hands the instrument's answers to the socket's input pipe from one long-lived thread. A pipe
     * refuses writes while the app's last reader thread is gone, so an answer waits until the
     * app's next reader is reading.
     */
    private static class Delivery extends OutputStream implements Runnable {
        private final PipedOutputStream pipe;
        private final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();

        Delivery(PipedOutputStream pipe) {
            this.pipe = pipe;
            Thread thread = new Thread(this, "instrument-link");
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void write(int b) {
            answers.add(new byte[]{(byte) b});
        }

        @Override
        public void write(byte[] b, int off, int len) {
            answers.add(Arrays.copyOfRange(b, off, off + len));
        }

        @Override
        public void run() {
            try {
                while (true) {
                    byte[] answer = answers.take();
                    while (true) {
                        try {
                            pipe.write(answer);
                            pipe.flush(); // wakes the reader at once (it polls only once a second)
                            break;
                        } catch (IOException readerGone) {
                            Thread.sleep(10);
                        }
                    }
                }
            } catch (InterruptedException e) {
                // test over
            }
        }
    }
}
