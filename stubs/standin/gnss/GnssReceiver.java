/*
 * Imitates the receiver end of the link, but unlike a real receiver it computes no solution: fix
 * quality, error figures and DOP values follow only from the satellite count and the age of the
 * last correction bytes.
 */
package standin.gnss;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for a GNSS RTK receiver, the device at the far end of the Bluetooth serial link (no
 * receiver can be had here). It keeps the receiver's state (position, satellites in view, time of
 * the last correction data, device information, work mode and the settings it was sent) and
 * speaks the lines of the receiver SDK stand-in (com.velviro.gnss.sdk.CHC_ReceiverNative): it
 * answers "$CMD" lines with "$RSP" (1 done, 2 failed, 6 not supported) and "$DAT" lines, and
 * each epoch sends NMEA GGA, GSA, GST and GSV. A receiver made with takesCommands false is a plain
 * NMEA 0183 receiver: it ignores commands and sends NMEA from the start.
 * <p>
 * The fix follows the state: fewer than 4 satellites give no fix; with correction data of the
 * last 5 seconds the first epoch is a float solution and the next ones are fixed; otherwise it is
 * a single-point solution. moveTo walks the position toward a point at a given speed, one step per
 * epoch.
 */
public class GnssReceiver {
    public static final int STATUS_OK = 1;
    public static final int STATUS_ERR = 2;
    public static final int STATUS_NOT_SUPPORT = 6;
    private static final long CORRECTION_AGE_MS = 5000;
    private static final double METERS_PER_DEGREE = 111319.49;

    private final boolean takesCommands;
    private final Map<String, String> receiverInfo = new HashMap<>();
    private final Map<String, String> settings = new HashMap<>();
    private final Set<String> outputs = new HashSet<>();

    private volatile double latitude;
    private volatile double longitude;
    private volatile double height;
    private volatile int satellites;
    private volatile double targetLatitude = Double.NaN;
    private volatile double targetLongitude = Double.NaN;
    private volatile double speed;
    private volatile long lastCorrection = Long.MIN_VALUE / 2;
    private volatile int correctedEpochs;
    private volatile long correctionBytes;

    private volatile InputStream input;
    private volatile OutputStream output;
    private volatile Thread ticker;

    public GnssReceiver(boolean takesCommands) {
        this.takesCommands = takesCommands;
    }

    // ---- what a run or a test sets ----------------------------------------------------------

    /**
     * Device information the receiver reports: machine type, part number, serial number,
     * firmware, registration code and the date (yyyy-mm-dd) the registration runs to.
     */
    public GnssReceiver setReceiverInfo(int machineType, String pn, String sn, String firmware, String regCode,
                                        String expireDate) {
        receiverInfo.put("machineType", String.valueOf(machineType));
        receiverInfo.put("pn", pn);
        receiverInfo.put("sn", sn);
        receiverInfo.put("firmwareVersion", firmware);
        receiverInfo.put("regCode", regCode);
        String[] ymd = expireDate.split("-");
        receiverInfo.put("expireDate.year", ymd[0]);
        receiverInfo.put("expireDate.month", ymd[1]);
        receiverInfo.put("expireDate.day", ymd[2]);
        return this;
    }

    /**
     * The antenna's position: latitude and longitude in degrees, ellipsoidal height in metres.
     */
    public synchronized void setPosition(double latitude, double longitude, double height) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
        targetLatitude = Double.NaN;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    /**
     * Walks toward a point at speed metres per second; each epoch moves by speed times the epoch
     * (one second), and the walk stops at the point.
     */
    public synchronized void moveTo(double latitude, double longitude, double speed) {
        targetLatitude = latitude;
        targetLongitude = longitude;
        this.speed = speed;
    }

    public synchronized double getLatitude() {
        return latitude;
    }

    public synchronized double getLongitude() {
        return longitude;
    }

    public long getCorrectionBytes() {
        return correctionBytes;
    }

    /**
     * A setting the phone sent, by its command and field (for example "SetWorkMode.mode"), or null.
     */
    public String getSetting(String key) {
        synchronized (settings) {
            return settings.get(key);
        }
    }

    /**
     * The GGA quality the receiver has now: 0 none, 1 single, 5 float, 4 fixed.
     */
    public int getFixQuality() {
        if (satellites < 4) {
            return 0;
        }
        if (System.currentTimeMillis() - lastCorrection <= CORRECTION_AGE_MS) {
            return correctedEpochs == 0 ? 5 : 4;
        }
        return 1;
    }

    // ---- the link --------------------------------------------------------------------------

    /**
     * Joins the link: the receiver reads the phone's bytes from fromPhone and writes to toPhone.
     */
    public void attach(InputStream fromPhone, OutputStream toPhone) {
        input = fromPhone;
        output = toPhone;
        if (!takesCommands) {
            outputs.add("NMEA");
        }
        Thread reader = new Thread(this::read, "standin-receiver");
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Sends an epoch every periodMs until stop(); without it, epochs come only from epoch().
     */
    public synchronized void startTicking(final long periodMs) {
        stop();
        Thread t = new Thread(() -> {
            while (ticker == Thread.currentThread()) {
                epoch();
                try {
                    Thread.sleep(periodMs);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "standin-receiver-epochs");
        t.setDaemon(true);
        ticker = t;
        t.start();
    }

    public synchronized void stop() {
        Thread t = ticker;
        ticker = null;
        if (t != null) {
            t.interrupt();
        }
    }

    private void read() {
        StringBuilder line = new StringBuilder();
        byte[] buffer = new byte[4096];
        try {
            int n;
            while ((n = input.read(buffer)) > 0) {
                for (int k = 0; k < n; k++) {
                    char c = (char) (buffer[k] & 0xff);
                    // Any byte outside a $ line only counts as correction data and is never
                    // applied as a real receiver applies RTCM; a correction byte equal to '$'
                    // starts a command line instead.
                    if (line.length() == 0 && c != '$') {
                        correction(1);
                        continue;
                    }
                    if (c == '\n') {
                        onLine(line.toString().trim());
                        line.setLength(0);
                    } else {
                        line.append(c);
                    }
                }
            }
        } catch (IOException e) {
            // the phone closed the link
        }
    }

    private void correction(int bytes) {
        long now = System.currentTimeMillis();
        if (now - lastCorrection > CORRECTION_AGE_MS) {
            correctedEpochs = 0;
        }
        lastCorrection = now;
        correctionBytes += bytes;
    }

    private void onLine(String line) {
        int star = line.lastIndexOf('*');
        if (!line.startsWith("$CMD,") || star < 0 || !takesCommands) {
            return;
        }
        String body = line.substring(1, star);
        if (!String.format("%02X", checksum(body)).equalsIgnoreCase(line.substring(star + 1))) {
            return;
        }
        String[] f = body.split(",", -1);
        String id = f[1];
        String name = f[2];
        int status = STATUS_OK;
        switch (name) {
            case "InitConnection":
            case "ResetReceiver":
                break;
            case "OutputPosData":
            case "OutputDops":
            case "OutputSatelliteData":
            case "OutputGPGGA":
                outputs.add(name);
                break;
            case "QueryReceiverInfo":
                StringBuilder info = new StringBuilder();
                for (Map.Entry<String, String> e : receiverInfo.entrySet()) {
                    if (info.length() > 0) info.append(';');
                    info.append(e.getKey()).append('=').append(e.getValue());
                }
                send("DAT,ReceiverInfo," + info);
                break;
            case "SetWorkMode":
            case "StartBase":
            case "StartRover":
            case "UpdateCORSInfo":
            case "UpdateGPRSInfo":
            case "UpdateGNSSElevMask":
            case "UpdateGNSSPDopMask":
            case "UpdateRadioFrequencyEx":
            case "UpdateRadioAirBaudrate":
                keep(name, f);
                break;
            case "LoginGPRS":
                status = loginGprs() ? STATUS_OK : STATUS_ERR;
                break;
            case "SendDiffDataToOEM":
                correction(f.length > 3 ? f[3].length() / 2 : 0);
                return;
            default:
                status = STATUS_NOT_SUPPORT;
        }
        send("RSP," + id + "," + name + "," + status);
    }

    private void keep(String name, String[] f) {
        synchronized (settings) {
            for (int k = 3; k < f.length; k++) {
                for (String kv : f[k].split(";")) {
                    int eq = kv.indexOf('=');
                    settings.put(eq > 0 ? name + "." + kv.substring(0, eq) : name + "." + (k - 3),
                            eq > 0 ? kv.substring(eq + 1) : kv);
                }
            }
        }
    }

    /**
     * The receiver's own modem logs in to the caster of the GPRS address with the CORS account;
     * the correction stream it gets counts as correction data.
     */
    private boolean loginGprs() {
        String host = getSetting("UpdateGPRSInfo.addressPort.address");
        String port = getSetting("UpdateGPRSInfo.addressPort.port");
        if (host == null || port == null) {
            return false;
        }
        try {
            final Socket socket = new Socket();
            socket.connect(new InetSocketAddress(host, Integer.parseInt(port)), 5000);
            String auth = Base64.getEncoder().encodeToString((getSetting("UpdateCORSInfo.userName") + ":"
                    + getSetting("UpdateCORSInfo.password")).getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().write(("GET /" + getSetting("UpdateCORSInfo.source") + " HTTP/1.0\r\nAuthorization: Basic "
                    + auth + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            final InputStream in = socket.getInputStream();
            StringBuilder status = new StringBuilder();
            int c;
            while ((c = in.read()) >= 0 && c != '\n') status.append((char) c);
            if (!status.toString().startsWith("ICY 200")) {
                socket.close();
                return false;
            }
            Thread t = new Thread(() -> {
                byte[] buffer = new byte[1024];
                try {
                    int n;
                    while ((n = in.read(buffer)) > 0) correction(n);
                } catch (IOException e) {
                    // caster closed
                }
            }, "standin-receiver-modem");
            t.setDaemon(true);
            t.start();
            return true;
        } catch (IOException | NumberFormatException e) {
            return false;
        }
    }

    // ---- output ----------------------------------------------------------------------------

    /**
     * One epoch: the walk advances and the requested sentences go out.
     */
    public void epoch() {
        step();
        int quality = getFixQuality();
        if (quality == 4 || quality == 5) {
            correctedEpochs++;
        }
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String time = String.format(Locale.US, "%02d%02d%05.2f", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                now.get(Calendar.SECOND) + now.get(Calendar.MILLISECOND) / 1000.0);
        boolean nmea = outputs.contains("NMEA");
        if (nmea || outputs.contains("OutputPosData") || outputs.contains("OutputGPGGA")) {
            send(gga(time, quality));
        }
        if (nmea || outputs.contains("OutputPosData")) {
            send(gst(time, quality));
        }
        if (nmea || outputs.contains("OutputDops")) {
            send(gsa(quality));
        }
        if (nmea || outputs.contains("OutputSatelliteData")) {
            // A real GSV sentence carries elevation, azimuth and SNR for up to four satellites
            // each and spans several messages; this one sends only the count, always as message 1
            // of 1.
            send(String.format(Locale.US, "GPGSV,1,1,%02d", satellites));
        }
    }

    private synchronized void step() {
        if (Double.isNaN(targetLatitude)) {
            return;
        }
        double north = (targetLatitude - latitude) * METERS_PER_DEGREE;
        double east = (targetLongitude - longitude) * METERS_PER_DEGREE * Math.cos(Math.toRadians(latitude));
        double distance = Math.hypot(north, east);
        if (distance <= speed) {
            latitude = targetLatitude;
            longitude = targetLongitude;
            targetLatitude = Double.NaN;
            return;
        }
        latitude += north / distance * speed / METERS_PER_DEGREE;
        longitude += east / distance * speed / (METERS_PER_DEGREE * Math.cos(Math.toRadians(latitude)));
    }

    private synchronized String gga(String time, int quality) {
        double age = (System.currentTimeMillis() - lastCorrection) / 1000.0;
        if (quality == 0) {
            return "GPGGA," + time + ",,,,,0," + String.format(Locale.US, "%02d", satellites) + ",,,M,,M,,";
        }
        // The geoid separation is always 0.0, so the altitude field carries the ellipsoidal height
        // where a real receiver gives height above mean sea level plus the separation; the station
        // ID is always 0001.
        return String.format(Locale.US, "GPGGA,%s,%s,%s,%s,%s,%d,%02d,%.1f,%.4f,M,%.4f,M,%s,%s", time,
                dm(Math.abs(latitude), 2), latitude < 0 ? "S" : "N", dm(Math.abs(longitude), 3), longitude < 0 ? "W" : "E",
                quality, satellites, hdop(quality), height, 0.0, quality == 1 ? "" : String.format(Locale.US, "%.1f", age),
                quality == 1 ? "" : "0001");
    }

    private String gst(String time, int quality) {
        // Fixed error figures by quality (8 mm fixed, 25 cm float, 1.5 m otherwise), not estimates
        // from a solution; the orientation is always 0.0.
        double h = quality == 4 ? 0.008 : quality == 5 ? 0.25 : 1.5;
        double v = quality == 4 ? 0.015 : quality == 5 ? 0.40 : 2.5;
        return String.format(Locale.US, "GPGST,%s,%.3f,%.3f,%.3f,0.0,%.3f,%.3f,%.3f", time, h, h, h, h, h, v);
    }

    private String gsa(int quality) {
        StringBuilder prns = new StringBuilder();
        for (int k = 0; k < 12; k++) {
            prns.append(k < satellites ? String.format(Locale.US, "%02d", k + 1) : "").append(',');
        }
        double hdop = hdop(quality);
        // PRNs are always 01 up to the count, at most 12, PDOP and VDOP are 1.6 and 1.3 times
        // HDOP, and the mode is never 2 (2D fix).
        return String.format(Locale.US, "GNGSA,A,%d,%s%.1f,%.1f,%.1f", quality == 0 ? 1 : 3, prns, hdop * 1.6, hdop, hdop * 1.3);
    }

    private double hdop(int quality) {
        // 12 over the satellite count, floored at 0.6 (8 satellites give 1.5), where a real HDOP
        // depends on the satellites' geometry.
        return satellites < 4 ? 99.9 : Math.max(0.6, 12.0 / satellites);
    }

    /**
     * Degrees as NMEA (d)ddmm.mmmmmm.
     */
    private static String dm(double degrees, int degreeDigits) {
        int d = (int) Math.floor(degrees);
        double minutes = (degrees - d) * 60;
        return String.format(Locale.US, "%0" + degreeDigits + "d%09.6f", d, minutes);
    }

    private void send(String body) {
        OutputStream out = output;
        if (out == null) {
            return;
        }
        try {
            synchronized (this) {
                out.write(("$" + body + "*" + String.format("%02X", checksum(body)) + "\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
        } catch (IOException e) {
            output = null;
        }
    }

    private static int checksum(String body) {
        int x = 0;
        for (int k = 0; k < body.length(); k++) x ^= body.charAt(k);
        return x;
    }
}
