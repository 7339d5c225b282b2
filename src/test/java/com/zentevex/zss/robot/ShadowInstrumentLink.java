package com.zentevex.zss.robot;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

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
        Answers answers = new Answers();
        ReflectionHelpers.setField(shadow, "inputStream", answers); // the shadow lets a test set only the output
        final OutputStream toInstrument = instrument.link(answers.feeder);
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
     * The socket's input: the instrument's answers in the order it gave them, each handed whole to
     * whichever of the app's reader threads reads next. (A pipe refuses writes once the thread that
     * last began reading it has ended, even while other readers still wait, so an answer would wait
     * for the app's next command.)
     */
    private static class Answers extends InputStream {
        private final BlockingDeque<byte[]> answers = new LinkedBlockingDeque<>();

        final OutputStream feeder = new OutputStream() {
            @Override
            public void write(int b) {
                answers.add(new byte[]{(byte) b});
            }

            @Override
            public void write(byte[] b, int off, int len) {
                answers.add(Arrays.copyOfRange(b, off, off + len));
            }
        };

        @Override
        public int available() {
            byte[] next = answers.peekFirst();
            return next == null ? 0 : next.length;
        }

        @Override
        public int read() throws IOException {
            byte[] b = new byte[1];
            read(b, 0, 1);
            return b[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (len == 0) {
                return 0;
            }
            byte[] answer;
            try {
                answer = answers.takeFirst();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
            int n = Math.min(len, answer.length);
            System.arraycopy(answer, 0, b, off, n);
            if (n < answer.length) {
                answers.addFirst(Arrays.copyOfRange(answer, n, answer.length));
            }
            return n;
        }
    }
}
