package custom.f_level.b_provider;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import custom.f_level.a_interface.LevelCallback;
import custom.f_level.a_interface.LevelDeviceReturn;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

/**
 * The link to a digital level over Bluetooth (serial port profile), one text line each way:
 * "SET,&lt;setting&gt;" is answered "OK", "INFO" with "INFO,&lt;model&gt;,&lt;serial&gt;", "MEAS"
 * with "MEAS,&lt;staff reading&gt;,&lt;distance&gt;", a refusal with "ERR,&lt;text&gt;". Every
 * call blocks until the answer (callers run it off the main thread) and reports it to the
 * callback.
 */
public class LevelDevice {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final LevelCallback callback;
    private BluetoothSocket socket;
    private InputStream in;
    private OutputStream out;

    public LevelDevice(LevelCallback callback) {
        this.callback = callback;
    }

    /** Opens the link; answers 1, or -1 when the level cannot be reached. */
    public void connect(LevelCommand command) {
        callback.onReceive(open(command.getAddress())
                ? new LevelDeviceReturn(1, "connected", Collections.<String>emptyList())
                : new LevelDeviceReturn(-1, "no link", null));
    }

    /** Opens the link and sends the settings; answers 1 once the level accepts them. */
    public void sendSetting(LevelCommand command) {
        if (!open(command.getAddress())) {
            callback.onReceive(new LevelDeviceReturn(-1, "no link", null));
            return;
        }
        String[] answer = ask("SET," + command.getSetting());
        callback.onReceive(answer != null && answer[0].equals("OK")
                ? new LevelDeviceReturn(1, "settings accepted", Collections.<String>emptyList())
                : failure(answer));
    }

    /** The level's model and serial number. */
    public void checkDevice() {
        reply("INFO");
    }

    /** One staff reading and its distance. */
    public void measure() {
        reply("MEAS");
    }

    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // already gone
        }
        socket = null;
    }

    private void reply(String request) {
        String[] answer = ask(request);
        if (answer != null && answer[0].equals(request) && answer.length == 3) {
            callback.onReceive(new LevelDeviceReturn(0, "", Arrays.asList(answer[1], answer[2])));
        } else {
            callback.onReceive(failure(answer));
        }
    }

    private static LevelDeviceReturn failure(String[] answer) {
        if (answer == null) {
            return new LevelDeviceReturn(-1, "no answer", null);
        }
        return new LevelDeviceReturn(-3, answer.length > 1 ? answer[1] : answer[0], null);
    }

    @SuppressLint("MissingPermission")
    private boolean open(String address) {
        if (socket != null) {
            return true;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null) {
            return false;
        }
        try {
            socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            in = socket.getInputStream();
            out = socket.getOutputStream();
            return true;
        } catch (IOException | IllegalArgumentException e) {
            socket = null;
            return false;
        }
    }

    private String[] ask(String request) {
        if (socket == null) {
            return null;
        }
        try {
            out.write((request + "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            StringBuilder line = new StringBuilder();
            int b;
            while ((b = in.read()) >= 0 && b != '\n') {
                if (b != '\r') {
                    line.append((char) b);
                }
            }
            return b < 0 ? null : line.toString().split(",");
        } catch (IOException e) {
            disconnect();
            return null;
        }
    }
}
