package standin.gnss;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

/**
 * Stand-in for a CORS/NTRIP caster (a correction service on the network that cannot be had here),
 * listening on this machine. It serves one mount point to one account: a login with another mount
 * point gets the source table, a wrong user or password "ERROR - Bad Password", and a good login
 * "ICY 200 OK" followed by an RTCM 3 frame (message 1005, the base station) every periodMs.
 */
public class NtripCaster {
    private final String mountPoint;
    private final String user;
    private final String password;
    private final double[] baseXyz;
    private volatile ServerSocket server;
    private volatile long periodMs = 1000;
    private volatile int logins;

    /**
     * baseXyz is the base station's Earth-centred position in metres.
     */
    public NtripCaster(String mountPoint, String user, String password, double[] baseXyz) {
        this.mountPoint = mountPoint;
        this.user = user;
        this.password = password;
        this.baseXyz = baseXyz;
    }

    /**
     * Starts the caster the setting zss.cors.url (ntrip://user:password@host:port/mountpoint)
     * points the app at, when that host is this machine; the base station sits at 31 N 121 E.
     * Returns null when the setting is unset or names another host.
     */
    public static NtripCaster startFromSetting() throws IOException {
        String url = System.getProperty("zss.cors.url");
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        java.net.URI uri = java.net.URI.create(url.trim());
        String host = uri.getHost();
        String info = uri.getUserInfo();
        if (info == null || !info.contains(":")
                || !("127.0.0.1".equals(host) || "localhost".equals(host))) {
            return null;
        }
        NtripCaster caster = new NtripCaster(uri.getPath().replaceFirst("^/", ""),
                info.substring(0, info.indexOf(':')), info.substring(info.indexOf(':') + 1),
                new double[]{-2818283.793, 4690411.892, 3265893.517});
        caster.start(uri.getPort());
        return caster;
    }

    public void setPeriodMs(long periodMs) {
        this.periodMs = periodMs;
    }

    /**
     * Accepted logins so far.
     */
    public int getLogins() {
        return logins;
    }

    /**
     * Listens on the loopback address at port (0 for any free one) and returns the port.
     */
    public int start(int port) throws IOException {
        final ServerSocket s = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        server = s;
        Thread t = new Thread(() -> {
            while (server == s) {
                try {
                    final Socket client = s.accept();
                    Thread c = new Thread(() -> serve(client), "standin-caster-client");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-caster");
        t.setDaemon(true);
        t.start();
        return s.getLocalPort();
    }

    public void stop() {
        ServerSocket s = server;
        server = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            String request = null;
            String auth = null;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                if (request == null) {
                    request = line;
                } else if (line.toLowerCase(Locale.US).startsWith("authorization: basic ")) {
                    auth = new String(Base64.getDecoder().decode(line.substring(21).trim()), StandardCharsets.UTF_8);
                }
            }
            String[] parts = request == null ? new String[0] : request.split(" ");
            if (parts.length < 2 || !parts[0].equals("GET")) {
                out.write("HTTP/1.0 400 Bad Request\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            if (!parts[1].equals("/" + mountPoint)) {
                out.write(("SOURCETABLE 200 OK\r\n\r\nSTR;" + mountPoint + ";;RTCM 3.2;;2;GPS+GLO+BDS;;;;;0;0;;none;B;N;0;\r\n"
                        + "ENDSOURCETABLE\r\n").getBytes(StandardCharsets.US_ASCII));
                return;
            }
            if (!(user + ":" + password).equals(auth)) {
                out.write("ERROR - Bad Password\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            logins++;
            out.write("ICY 200 OK\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            while (server != null) {
                out.write(frame1005());
                out.flush();
                Thread.sleep(periodMs);
            }
        } catch (IOException | InterruptedException e) {
            // the client left
        }
    }

    /**
     * RTCM 3 message 1005 (station 1, GPS, ARP in 0.1 mm) in its frame: 0xD3, 10-bit length,
     * payload, CRC-24Q.
     */
    private byte[] frame1005() {
        BitWriter w = new BitWriter(19);
        w.put(1005, 12);
        w.put(1, 12);
        w.put(0, 6);
        w.put(1, 1);
        w.put(0, 1);
        w.put(0, 1);
        w.put(0, 1);
        w.put(Math.round(baseXyz[0] * 10000), 38);
        w.put(1, 1);
        w.put(0, 1);
        w.put(Math.round(baseXyz[1] * 10000), 38);
        w.put(0, 2);
        w.put(Math.round(baseXyz[2] * 10000), 38);
        byte[] payload = w.bytes;
        byte[] frame = new byte[payload.length + 6];
        frame[0] = (byte) 0xD3;
        frame[1] = (byte) ((payload.length >> 8) & 0x03);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        int crc = crc24q(frame, payload.length + 3);
        frame[payload.length + 3] = (byte) (crc >> 16);
        frame[payload.length + 4] = (byte) (crc >> 8);
        frame[payload.length + 5] = (byte) crc;
        return frame;
    }

    private static int crc24q(byte[] data, int length) {
        int crc = 0;
        for (int k = 0; k < length; k++) {
            crc ^= (data[k] & 0xff) << 16;
            for (int b = 0; b < 8; b++) {
                crc <<= 1;
                if ((crc & 0x1000000) != 0) crc ^= 0x1864CFB;
            }
        }
        return crc & 0xFFFFFF;
    }

    private static final class BitWriter {
        final byte[] bytes;
        int bit;

        BitWriter(int size) {
            bytes = new byte[size];
        }

        void put(long value, int bits) {
            for (int k = bits - 1; k >= 0; k--) {
                if (((value >> k) & 1) != 0) {
                    bytes[bit / 8] |= (byte) (0x80 >> (bit % 8));
                }
                bit++;
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') line.append((char) c);
        }
        return c < 0 && line.length() == 0 ? null : line.toString();
    }
}
