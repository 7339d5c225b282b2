package standin.remote;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the remote-control box (a device, not rebuilt) that the app pairs over Bluetooth
 * (robot.bluetooth.BluetoothStation): it takes the setup line "initDevice@{json}" and answers with
 * its own details as the app's JSON envelope, {"code":0,"data":{serial, model, version, uuid,
 * listenPort, mAddress, serverIp, hardware}}; the server it reports to is the host it was given.
 * Anything else is refused with {"code":1,"msg":...}.
 */
public class RemoteBox {
    private final String address;
    private JsonObject setup;

    public RemoteBox(String address) {
        this.address = address;
    }

    /** The setup the app sent last, or null. */
    public synchronized JsonObject getSetup() {
        return setup;
    }

    /** The box's end of a serial link: every line written is answered at once on toApp. */
    public OutputStream link(final OutputStream toApp) {
        return new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) throws IOException {
                if (b != '\n') {
                    line.append((char) b);
                    return;
                }
                String reply = answer(line.toString().trim()) + "\r\n";
                line.setLength(0);
                toApp.write(reply.getBytes(StandardCharsets.UTF_8));
                toApp.flush();
            }
        };
    }

    public synchronized String answer(String request) {
        JsonObject reply = new JsonObject();
        if (!request.startsWith("initDevice@")) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", "unknown request");
            return reply.toString();
        }
        setup = JsonParser.parseString(request.substring("initDevice@".length())).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("uuid", "remote-" + address.replace(":", ""));
        data.addProperty("serial", "RB0001");
        data.addProperty("model", "RB-STANDIN");
        data.addProperty("version", "1.0");
        data.addProperty("listenPort", "9000");
        data.addProperty("mAddress", address);
        data.addProperty("serverIp", setup.has("host") ? setup.get("host").getAsString() : "");
        data.addProperty("hardware", "1");
        reply.addProperty("code", 0);
        reply.add("data", data);
        return reply.toString();
    }
}
