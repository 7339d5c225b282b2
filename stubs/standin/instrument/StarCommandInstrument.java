package standin.instrument;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the robotic total station (a device, not rebuilt) behind the app's drivers that
 * build their commands with robot.control.CommandBuilder: robot.control.TotalStationController
 * (instrument types Sokkia, Tuopikang) and robot.control.MazDevice (type Sokkia2). Both write the
 * same CR/LF-ended lines and parse the same reply fields; they differ only in how the reply's
 * angles are written: decimal degrees for TotalStationController, DDD.MMSSssss (degrees, minutes,
 * seconds) for MazDevice, which {@link #StarCommandInstrument(boolean)} picks.
 *
 * It answers, from the geometry of SurveyInstrument:
 * "Ea" (measure) turns onto the target: "E,N,H,face,slope distance,zenith angle,horizontal angle"
 * (the target's coordinates as measured from the position); "Ee" (read the angles where the
 * telescope points): "E,N,H,face,zenith angle,horizontal angle,motor rate H,motor rate V" (the
 * instrument's position, rates in degrees a second); "Da": "Da " and the three station values
 * that "/Da a,b,c" stored; "*DHAdddmmssVAdddmmss" turns the telescope to those angles; "*DHF"
 * changes the face; "*SJ..." turns onto the target; "*JG h,v,,,," runs the motor at h and v steps
 * of 9.26 arc seconds a second until "*R" stops it. Each of these answers "OK" (a query its data),
 * a request it cannot read "NAK(15H)". An asterisk and "/PF n,2" picks the light that "*GLON" or
 * "*GLOFF" then switches (2 the laser, 1 the track light); these get no answer, as the drivers
 * expect. The queries "Ee" and "Da" leave a running motor running; every other request stops it.
 */
public class StarCommandInstrument extends SurveyInstrument {
    private static final Pattern TURN_TO = Pattern.compile("\\*DHA(\\d{3})(\\d{2})(\\d{2})VA(\\d{3})(\\d{2})(\\d{2})");
    private static final Pattern SPEED = Pattern.compile("\\*JG ([+-]\\d+),([+-]\\d+),*");
    private static final double SPEED_STEP = 9.26 / 3600; // degrees a second per step

    private final boolean dmsAngles;
    private final String[] station = {"0", "0", "0"};
    private int light;
    private boolean laser;
    private boolean trackLight;
    private double rateH;
    private double rateV;

    /**
     * @param dmsAngles true to write reply angles as DDD.MMSSssss, false as decimal degrees
     */
    public StarCommandInstrument(boolean dmsAngles) {
        this.dmsAngles = dmsAngles;
    }

    @Override
    public synchronized String answer(String request) {
        stopMotorIfRunning(!(request.startsWith("*JG") || request.equals("Ee") || request.equals("Da")));
        if (!isMotorRunning()) {
            rateH = 0;
            rateV = 0;
        }
        if (request.equals("Ea")) {
            sightTarget();
            double d = slopeDistance();
            return number(target[0]) + "," + number(target[1]) + "," + number(target[2]) + "," + face + ","
                    + number(d) + "," + angle(vAngle) + "," + angle(hAngle);
        }
        if (request.equals("Ee")) {
            return number(position[0]) + "," + number(position[1]) + "," + number(position[2]) + "," + face + ","
                    + angle(vAngle) + "," + angle(hAngle) + "," + number(Math.toDegrees(rateH)) + ","
                    + number(Math.toDegrees(rateV));
        }
        if (request.equals("Da")) {
            return "Da " + station[0] + "," + station[1] + "," + station[2];
        }
        if (request.startsWith("/Da ")) {
            String[] values = request.substring(4).split(",");
            if (values.length != 3) {
                return "NAK(15H)";
            }
            for (int i = 0; i < 3; i++) {
                station[i] = number(Double.parseDouble(values[i].trim()));
            }
            return "OK";
        }
        Matcher turn = TURN_TO.matcher(request);
        if (turn.matches()) {
            setAngles(Math.toRadians(degrees(turn, 1)), Math.toRadians(degrees(turn, 4)));
            return "OK";
        }
        Matcher speed = SPEED.matcher(request);
        if (speed.matches()) {
            rateH = Math.toRadians(Integer.parseInt(speed.group(1)) * SPEED_STEP);
            rateV = Math.toRadians(Integer.parseInt(speed.group(2)) * SPEED_STEP);
            startMotor(rateH, rateV);
            return "OK";
        }
        switch (request) {
            case "*DHF":
                changeFace(3 - face);
                return "OK";
            case "*R":
                return "OK";
            case "*/PF 1,2":
                light = 1;
                return null;
            case "*/PF 2,2":
                light = 2;
                return null;
            case "*GLON":
            case "*GLOFF":
                if (light == 1) {
                    trackLight = request.equals("*GLON");
                } else {
                    laser = request.equals("*GLON");
                }
                return null;
            default:
                if (request.startsWith("*SJ")) {
                    sightTarget();
                    return "OK";
                }
                return "NAK(15H)";
        }
    }

    public synchronized boolean isLaserOn() {
        return laser;
    }

    public synchronized boolean isTrackLightOn() {
        return trackLight;
    }

    private static double degrees(Matcher m, int group) {
        return Integer.parseInt(m.group(group)) + Integer.parseInt(m.group(group + 1)) / 60.0
                + Integer.parseInt(m.group(group + 2)) / 3600.0;
    }

    // An angle in radians as the reply writes it.
    private String angle(double radians) {
        double deg = Math.toDegrees(radians);
        if (!dmsAngles) {
            return String.format(Locale.US, "%.10f", deg);
        }
        long tenThousandths = Math.round(deg * 3600 * 10000); // seconds to four decimals
        long d = tenThousandths / (3600 * 10000L);
        long m = tenThousandths / (60 * 10000L) % 60;
        long s = tenThousandths % (60 * 10000L);
        return String.format(Locale.US, "%d.%02d%06d", d, m, s);
    }

    private static String number(double value) {
        return String.format(Locale.US, "%.6f", value);
    }
}
