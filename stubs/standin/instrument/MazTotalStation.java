package standin.instrument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the robotic total station (a device, not rebuilt) behind the app's MAZ driver
 * (robot.trmble_maz.WelvavexSurveyDevice, the default instrument type). It reads the driver's
 * "MAZ-REQ:Name(args)" lines from its serial link and answers "MAZ-RES:True(...)" or
 * "MAZ-RES:False(Exx)" at once, keeping its own state: station record, telescope angles, face, motor,
 * target mode, laser and track light.
 *
 * Geometry: the instrument stands at its position (easting, northing, height of the trunnion
 * axis); a measurement sights the target (the prism centre) and answers the horizontal circle
 * reading, the zenith angle (radians, in the current face) and the slope distance (metres)
 * computed from the two positions. The horizontal circle reads 0 towards grid north. A run sets
 * both with the system properties zss.instrument.position and zss.instrument.target ("E,N,H");
 * a test calls setPosition and setTarget.
 */
public class MazTotalStation {
    private static final double TWO_PI = 2 * Math.PI;

    private double[] position = readPoint("zss.instrument.position", 0, 0, 0);
    private double[] target = readPoint("zss.instrument.target", 0, 10, 0);
    private final double[] station = new double[8];
    private double temperature = 20;
    private double pressure = 1013.25;
    private double hAngle = 0;
    private double vAngle = Math.PI / 2;
    private int face = 1;
    private double rateH;
    private double rateV;
    private long motorStart = -1;
    private String targetMode = "Prism";
    private boolean laser;
    private boolean trackLight;

    public synchronized void setPosition(double easting, double northing, double height) {
        position = new double[]{easting, northing, height};
    }

    public synchronized void setTarget(double easting, double northing, double height) {
        target = new double[]{easting, northing, height};
    }

    /**
     * The instrument's end of a serial link: every line the app writes into the returned stream
     * is answered at once on toApp.
     */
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

    /**
     * The answer to one request line, without its line end.
     */
    public synchronized String answer(String request) {
        if (!request.startsWith("MAZ-REQ:") || !request.endsWith(")") || request.indexOf('(') < 0) {
            return fail("E02");
        }
        String name = request.substring(8, request.indexOf('('));
        String argText = request.substring(request.indexOf('(') + 1, request.length() - 1);
        String[] args = argText.isEmpty() ? new String[0] : argText.split(",");
        stopMotorIfRunning(!name.equals("JoyStickTurn"));
        try {
            switch (name) {
                case "Measure":
                    if (argText.equals("Angles")) {
                        sightTarget();
                        return ok(hAngle, vAngle);
                    }
                    if (argText.equals("AnglesAndDistance")) {
                        sightTarget();
                        return ok(hAngle, vAngle, slopeDistance());
                    }
                    return fail("E03");
                case "Search":
                    return search(number(args, 0, 2), number(args, 1, 2));
                case "TurnTo":
                    setAngles(number(args, 0, 2), number(args, 1, 2));
                    return ok();
                case "TurnRelative":
                    setAngles(hAngle + number(args, 0, 2), vAngle + number(args, 1, 2));
                    return ok();
                case "JoyStickTurn":
                    rateH = number(args, 0, 2);
                    rateV = number(args, 1, 2);
                    motorStart = System.nanoTime();
                    return ok();
                case "JoyStickStop":
                    return ok();
                case "ChangeFaceTo":
                    int wanted = argText.equals("Face1") ? 1 : argText.equals("Face2") ? 2 : 0;
                    if (wanted == 0) {
                        return fail("E03");
                    }
                    if (wanted != face) {
                        face = wanted;
                        setAngles(hAngle + Math.PI, TWO_PI - vAngle);
                    }
                    return ok();
                case "SetStation":
                    for (int i = 0; i < station.length; i++) {
                        station[i] = number(args, i, station.length);
                    }
                    return ok();
                case "GetStation":
                    return ok(station);
                case "SetTemperatureAndPressure":
                    temperature = number(args, 0, 2);
                    pressure = number(args, 1, 2);
                    return ok();
                case "SetTarget":
                    if (!argText.matches("No-Prism|Prism|Sticker|FineLock")) {
                        return fail("E03");
                    }
                    targetMode = argText;
                    return ok();
                case "SetLaser":
                    laser = onOff(argText);
                    return ok();
                case "SetTrackLight":
                    trackLight = onOff(argText);
                    return ok();
                default:
                    return fail("E02");
            }
        } catch (IllegalArgumentException e) {
            return fail("E03");
        }
    }

    public synchronized int getFace() {
        return face;
    }

    public synchronized boolean isMotorRunning() {
        return motorStart >= 0;
    }

    public synchronized double getHorizontalAngle() {
        return hAngle;
    }

    public synchronized double getVerticalAngle() {
        return vAngle;
    }

    // Turns the telescope onto the target, in the current face.
    private void sightTarget() {
        double dE = target[0] - position[0];
        double dN = target[1] - position[1];
        double dH = target[2] - position[2];
        double h = Math.atan2(dE, dN);
        double v = Math.atan2(Math.hypot(dE, dN), dH);
        if (face == 2) {
            setAngles(h + Math.PI, TWO_PI - v);
        } else {
            setAngles(h, v);
        }
    }

    // The target is found when it lies within the search window around the telescope direction.
    private String search(double halfWidthH, double halfWidthV) {
        double h = hAngle;
        double v = vAngle;
        sightTarget();
        double dh = Math.abs(Math.IEEEremainder(hAngle - h, TWO_PI));
        if (dh <= Math.abs(halfWidthH) && Math.abs(vAngle - v) <= Math.abs(halfWidthV)) {
            return ok();
        }
        setAngles(h, v);
        return fail("E07");
    }

    private double slopeDistance() {
        double dE = target[0] - position[0];
        double dN = target[1] - position[1];
        double dH = target[2] - position[2];
        return Math.sqrt(dE * dE + dN * dN + dH * dH);
    }

    private void setAngles(double h, double v) {
        hAngle = ((h % TWO_PI) + TWO_PI) % TWO_PI;
        vAngle = ((v % TWO_PI) + TWO_PI) % TWO_PI;
    }

    // While the motor runs the telescope turns at the joystick rates (radians per second).
    private void stopMotorIfRunning(boolean stop) {
        if (motorStart < 0) {
            return;
        }
        double seconds = (System.nanoTime() - motorStart) / 1e9;
        setAngles(hAngle + rateH * seconds, vAngle + rateV * seconds);
        motorStart = stop ? -1 : System.nanoTime();
    }

    private static boolean onOff(String text) {
        if (text.equals("On")) {
            return true;
        }
        if (text.equals("Off")) {
            return false;
        }
        throw new IllegalArgumentException(text);
    }

    private static double number(String[] args, int index, int count) {
        if (args.length != count) {
            throw new IllegalArgumentException("argument count");
        }
        return Double.parseDouble(args[index].trim());
    }

    private static String ok(double... values) {
        if (values.length == 0) {
            return "MAZ-RES:True";
        }
        StringBuilder s = new StringBuilder("MAZ-RES:True(");
        for (int i = 0; i < values.length; i++) {
            s.append(i == 0 ? "" : ",").append(values[i]);
        }
        return s.append(')').toString();
    }

    private static String fail(String code) {
        return "MAZ-RES:False(" + code + ")";
    }

    private static double[] readPoint(String property, double e, double n, double h) {
        String value = System.getProperty(property);
        if (value == null) {
            return new double[]{e, n, h};
        }
        String[] parts = value.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                Double.parseDouble(parts[2].trim())};
    }
}
