package core;

import android.text.TextUtils;
import android.util.Base64;

import com.prirara.rcnn.sdk.cors.CorsExpiredTimeCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * NTRIP client: logs in to a caster's mount point with a user and password (NTRIP 1.0 request) and
 * hands the correction stream to dataCallBack (the SDK's Bluetooth link sets its own on the shared
 * instance). autoCors means the receiver maker's own correction service, which this app cannot reach; a
 * custom caster is used only while it is off.
 */
public class NtripClient {
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECT = 3;
    public static final int STATE_REFUSED = 4;
    private static final int CONNECT_TIMEOUT_MS = 10000;

    public boolean autoCors;
    public String host;
    public int port;
    public String user;
    public String password;
    public String mountPoint;
    public DataCallBack dataCallBack;
    public StateCallBack stateCallBack;

    private volatile boolean running;
    private volatile Socket socket;
    private volatile Thread sessionThread;

    public static class SingletonHolder {
        public static final NtripClient INSTANCE = new NtripClient();

        private SingletonHolder() {
        }
    }

    /**
     * Ends the current session and, with a custom caster set, starts a new one.
     */
    public synchronized void restart() {
        setRunning(false);
        if (autoCors || TextUtils.isEmpty(host) || port <= 0) {
            return;
        }
        running = true;
        final String casterHost = host;
        final int casterPort = port;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                session(casterHost, casterPort);
            }
        }, "ntrip");
        sessionThread = t;
        t.start();
    }

    /**
     * false ends the session; true starts one as restart() does.
     */
    public synchronized void setRunning(boolean run) {
        if (run) {
            restart();
            return;
        }
        running = false;
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                Logger.log("NtripClient", e.toString());
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * The account's expiry is known only to the maker's correction service.
     */
    public void requestExpiredTime(CorsExpiredTimeCallBack callBack) {
        callBack.onFailure(autoCors ? "correction service not reachable" : "no expiry for a custom caster");
    }

    /**
     * The request line and headers of an NTRIP 1.0 login.
     */
    public static String request(String mountPoint, String user, String password) {
        String auth = Base64.encodeToString(((user == null ? "" : user) + ":" + (password == null ? "" : password))
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return "GET /" + (mountPoint == null ? "" : mountPoint) + " HTTP/1.0\r\n"
                + "User-Agent: NTRIP ZSSClient/1.0\r\n"
                + "Accept: */*\r\n"
                + "Authorization: Basic " + auth + "\r\n\r\n";
    }

    /**
     * Whether the caster's first reply line grants the stream ("ICY 200 OK", or HTTP 200 of
     * NTRIP 2.0).
     */
    public static boolean accepted(String statusLine) {
        return statusLine.startsWith("ICY 200") || statusLine.matches("HTTP/1\\.[01] 200.*");
    }

    private void session(String casterHost, int casterPort) {
        state(STATE_CONNECTING);
        boolean granted = false;
        try {
            Socket s = new Socket();
            socket = s;
            s.connect(new InetSocketAddress(casterHost, casterPort), CONNECT_TIMEOUT_MS);
            OutputStream out = s.getOutputStream();
            out.write(request(mountPoint, user, password).getBytes(StandardCharsets.US_ASCII));
            out.flush();
            InputStream in = s.getInputStream();
            String status = readLine(in);
            if (status == null || !accepted(status)) {
                Logger.log("NtripClient", "refused: " + status);
                state(STATE_REFUSED);
                setRunning(false);
                return;
            }
            if (status.startsWith("HTTP")) {
                String header;
                while ((header = readLine(in)) != null && !header.isEmpty()) {
                    Logger.log("NtripClient", header);
                }
            }
            granted = true;
            state(STATE_CONNECTED);
            byte[] buffer = new byte[2048];
            int n;
            while (running && (n = in.read(buffer)) > 0) {
                if (dataCallBack != null) {
                    dataCallBack.onReceive(Arrays.copyOf(buffer, n));
                }
            }
        } catch (IOException e) {
            Logger.log("NtripClient", e.toString());
        }
        if (Thread.currentThread() != sessionThread) {
            return;
        }
        if (!granted && running) {
            state(STATE_REFUSED);
        } else {
            state(STATE_DISCONNECT);
        }
        running = false;
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return c < 0 && line.length() == 0 ? null : line.toString();
    }

    private void state(int state) {
        if (stateCallBack != null) {
            stateCallBack.onStateChange(state);
        }
    }
}
