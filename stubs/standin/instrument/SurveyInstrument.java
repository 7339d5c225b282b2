package standin.instrument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stand-in for a robotic total station (a device, not rebuilt): what every protocol's stand-in
 * shares. It keeps the instrument's position (easting, northing, height of the trunnion axis), the
 * target (the prism centre), the telescope's horizontal circle reading and zenith angle (radians),
 * the face and the motor. A measurement turns the telescope onto the target and reads the angles
 * and the slope distance computed from the two positions; the horizontal circle reads 0 towards
 * grid north. A run places both with the system properties zss.instrument.position and
 * zss.instrument.target ("E,N,H"); a test calls setPosition and setTarget.
 *
 * Each protocol is a subclass that reads the driver's requests from its serial link and answers
 * them in that driver's own format. {@link #forType} picks the subclass for an instrument type
 * (the names of the app's DeviceType).
 */
public abstract class SurveyInstrument {
    protected static final double TWO_PI = 2 * Math.PI;

    protected double[] position = readPoint("zss.instrument.position", 0, 0, 0);
    protected double[] target = readPoint("zss.instrument.target", 0, 10, 0);
    protected double hAngle = 0;
    protected double vAngle = Math.PI / 2;
    protected int face = 1;
    private double rateH;
    private double rateV;
    private long motorStart = -1;

    /**
     * The stand-in for an instrument type (a DeviceType name), or null for a type none speaks.
     */
    public static SurveyInstrument forType(String type) {
        switch (type) {
            case "Welvavex_MAZ_6":
            case "Welvavex_MAZ_7":
                return new MazTotalStation();
            case "Laika1":
            case "ZhongweiZT80":
            case "Laika3":
                return new LaikaTotalStation();
            case "Laika2":
            case "Sanding752":
            case "Sanding762":
            case "Zhongwei35":
                return new GsiInstrument();
            case "Kelida":
                return new KelidaTotalStation();
            case "ZhongWeiZT30Pro":
                return new MeasTotalStation();
            case "AlphaT":
                return new CommandTotalStation();
            case "Sokkia":
            case "Tuopikang":
                return new StarCommandInstrument(false);
            case "Sokkia2":
                return new StarCommandInstrument(true);
            case "Zhonghaida":
                return new ZhonghaidaTotalStation(true);
            case "Nanfang":
            case "Sanding722":
            case "Sanding362":
                return new ZhonghaidaTotalStation(false);
            case "WelvavexSPS":
                return new PiCommandInstrument();
            default:
                return null;
        }
    }

    /**
     * The answer to one request line, without its line end.
     */
    public abstract String answer(String request);

    /**
     * The instrument's end of a serial link: every request line the app writes into the returned
     * stream (ended by CR or LF; empty lines are skipped) is answered at once on toApp, followed by
     * {@link #lineEnd}. A protocol framed otherwise overrides this.
     */
    public OutputStream link(final OutputStream toApp) {
        return new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) throws IOException {
                if (b != '\n' && b != '\r') {
                    line.append((char) b);
                    return;
                }
                String request = request(line.toString());
                line.setLength(0);
                if (request.isEmpty()) {
                    return;
                }
                String reply = answer(request);
                if (reply != null) {
                    toApp.write((reply + lineEnd()).getBytes(StandardCharsets.UTF_8));
                    toApp.flush();
                }
            }
        };
    }

    /**
     * The request in a line read from the link: trimmed. A protocol whose requests hold control
     * characters keeps them by overriding this.
     */
    protected String request(String line) {
        return line.trim();
    }

    protected String lineEnd() {
        return "\r\n";
    }

    /**
     * An angle as degrees (degreeDigits digits), minutes (2) and seconds with tenths (3), each
     * zero-padded: DDDMMSSs for degreeDigits 3.
     */
    protected static String dmsTenths(double radians, int degreeDigits) {
        long tenths = Math.round(Math.toDegrees(radians) * 36000) % (360L * 36000);
        return String.format(Locale.ROOT, "%0" + degreeDigits + "d%02d%03d", tenths / 36000, tenths / 600 % 60, tenths % 600);
    }

    public synchronized void setPosition(double easting, double northing, double height) {
        position = new double[]{easting, northing, height};
    }

    public synchronized void setTarget(double easting, double northing, double height) {
        target = new double[]{easting, northing, height};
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
    protected void sightTarget() {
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

    /**
     * The target is found when it lies within the search window around the telescope direction:
     * the telescope then points at it; else it stays where it was.
     */
    protected boolean search(double halfWidthH, double halfWidthV) {
        double h = hAngle;
        double v = vAngle;
        sightTarget();
        double dh = Math.abs(Math.IEEEremainder(hAngle - h, TWO_PI));
        if (dh <= Math.abs(halfWidthH) && Math.abs(vAngle - v) <= Math.abs(halfWidthV)) {
            return true;
        }
        setAngles(h, v);
        return false;
    }

    /**
     * This is the exact straight-line distance between the two stored points, the same on every
     * call, whereas a real distance meter's readings scatter a little from one measurement to the
     * next.
     */
    protected double slopeDistance() {
        double dE = target[0] - position[0];
        double dN = target[1] - position[1];
        double dH = target[2] - position[2];
        return Math.sqrt(dE * dE + dN * dN + dH * dH);
    }

    /**
     * The telescope takes the new direction at once, whereas a motorised instrument needs time to
     * turn, so a request that follows a turn or a face change never finds the telescope still on
     * its way.
     */
    protected void setAngles(double h, double v) {
        hAngle = ((h % TWO_PI) + TWO_PI) % TWO_PI;
        vAngle = ((v % TWO_PI) + TWO_PI) % TWO_PI;
    }

    // Plunges the telescope into the wanted face (1 or 2); the line of sight stays.
    protected void changeFace(int wanted) {
        if (wanted != face) {
            face = wanted;
            setAngles(hAngle + Math.PI, TWO_PI - vAngle);
        }
    }

    // The motor turns the telescope at these rates (radians per second) until it is stopped.
    protected void startMotor(double rateH, double rateV) {
        this.rateH = rateH;
        this.rateV = rateV;
        motorStart = System.nanoTime();
    }

    // While the motor runs the telescope turns at its rates; stop ends the run.
    protected void stopMotorIfRunning(boolean stop) {
        if (motorStart < 0) {
            return;
        }
        double seconds = (System.nanoTime() - motorStart) / 1e9;
        setAngles(hAngle + rateH * seconds, vAngle + rateV * seconds);
        motorStart = stop ? -1 : System.nanoTime();
    }

    protected static double[] readPoint(String property, double e, double n, double h) {
        String value = System.getProperty(property);
        if (value == null) {
            return new double[]{e, n, h};
        }
        String[] parts = value.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                Double.parseDouble(parts[2].trim())};
    }
}
