package standin.instrument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the digital level (a device, not rebuilt) behind the app's level driver
 * (custom.f_level.LevelDevice). It reads Leica GSI online request lines from its serial link and
 * answers each at once: GET/I/WI13 (type), GET/I/WI12 (serial), GET/M/WI32/WI330 (a measurement:
 * horizontal distance and staff reading), SET/137/0|1 (GSI-8 or GSI-16 words), SET/41/0|6|8 (unit
 * of the last digit: mm, 0.1 mm, 0.01 mm); other SET lines are taken ("?"), anything else is
 * refused ("@W127"). A measurement without a staff in sight answers "@E439".
 *
 * Geometry: the line of sight is at height collimation; the staff stands on a point of the given
 * height at the given distance, so the reading is collimation - point height. A run sets them
 * with the system properties zss.level.collimation ("H") and zss.level.staff ("height,distance");
 * a test calls setCollimation and setStaff.
 */
public class DigitalLevel {
    private final String type;
    private final String serial;
    private double collimation = Double.parseDouble(System.getProperty("zss.level.collimation", "101.5"));
    private double[] staff = readStaff(System.getProperty("zss.level.staff", "100,30"));
    private boolean gsi16 = true;
    private char unit = '6';

    public DigitalLevel(String type, String serial) {
        this.type = type;
        this.serial = serial;
    }

    public synchronized void setCollimation(double height) {
        collimation = height;
    }

    /** The staff on a point of this height, this far away; null height takes the staff away. */
    public synchronized void setStaff(Double pointHeight, double distance) {
        staff = pointHeight == null ? null : new double[]{pointHeight, distance};
    }

    /** The level's end of a serial link: each line written into the returned stream is answered on toApp. */
    public OutputStream link(final OutputStream toApp) {
        return new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) throws IOException {
                if (b == '\r') {
                    return;
                }
                if (b != '\n') {
                    line.append((char) b);
                    return;
                }
                String reply = answer(line.toString().trim()) + "\r\n";
                line.setLength(0);
                toApp.write(reply.getBytes(StandardCharsets.US_ASCII));
                toApp.flush();
            }
        };
    }

    public synchronized String answer(String request) {
        switch (request) {
            case "GET/I/WI13":
                return block(textWord("13", type));
            case "GET/I/WI12":
                return block(textWord("12", serial));
            case "GET/M/WI32/WI330":
                if (staff == null) {
                    return "@E439";
                }
                return block(numberWord("32....", staff[1]) + " " + numberWord("330...", collimation - staff[0]));
            default:
                if (request.matches("SET/137/[01]")) {
                    gsi16 = request.endsWith("1");
                    return "?";
                }
                if (request.matches("SET/41/[068]")) {
                    unit = request.charAt(request.length() - 1);
                    return "?";
                }
                return request.matches("SET/\\d+/\\d+") ? "?" : "@W127";
        }
    }

    private String block(String words) {
        return gsi16 ? "*" + words : words;
    }

    private int width() {
        return gsi16 ? 16 : 8;
    }

    private String textWord(String index, String text) {
        StringBuilder data = new StringBuilder(text);
        while (data.length() < width()) {
            data.insert(0, '0');
        }
        return index + "...." + "+" + data.substring(data.length() - width());
    }

    /** head: the index and info characters (6 in all); the unit digit replaces the last of them. */
    private String numberWord(String head, double metres) {
        double step = unit == '0' ? 0.001 : unit == '6' ? 0.0001 : 0.00001;
        long digits = Math.round(Math.abs(metres) / step);
        String data = String.valueOf(digits);
        StringBuilder padded = new StringBuilder(data);
        while (padded.length() < width()) {
            padded.insert(0, '0');
        }
        return head.substring(0, 5) + unit + (metres < 0 ? "-" : "+") + padded;
    }

    private static double[] readStaff(String value) {
        String[] parts = value.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }
}
