package standin.instrument;

import java.util.Locale;

/**
 * Stand-in for the robotic total station (a device, not rebuilt) that the app reaches over a USB
 * cable: instrument type WelvavexSPS, driver com.zentevex.zss.robot.measure.RobotMeasureController
 * over robot.UsbProvider (its commands from robot.measure.CommandBuilder). The driver writes CR/LF
 * lines "PI,number[=arguments]*XX", XX the XOR of the characters before '*' as two hex digits, and
 * reads one reply line. Angles are in units of 0.9/10000 degree (horizontal circle reading, zenith
 * angle), distances in millimetres.
 *
 * It answers, from the geometry of SurveyInstrument: "PI,16=1" (measure) turns onto the target:
 * "99=slope distance;horizontal;zenith;face"; "PI,16=0" (angles) the same with distance 0;
 * "PI,5" (station): "5=N;E;H;face" (the instrument's position). "PI,10=h;v" turns the telescope to
 * those angles; "PI,12=1;v;v;h;h" searches for the target within those half-widths and "PI,13=1;0"
 * aims onto it within the last search window; "PI,19=n" (laser), "PI,14=n" (track light) and
 * "PI,6=..." (target) set their state; "PI,4" (stop) does nothing (no motor runs). These get no
 * answer, as the driver expects. A line with a wrong checksum or an unknown command is answered "comError:" and the line.
 */
public class PiCommandInstrument extends SurveyInstrument {
    private static final double UNIT = Math.toRadians(0.9 / 10000); // one angle unit, in radians

    private double searchH;
    private double searchV;
    private int laser;
    private int trackLight;
    private String targetSetting = "";

    @Override
    public synchronized String answer(String request) {
        int star = request.lastIndexOf('*');
        if (star < 0 || !request.startsWith("PI,") || !checksum(request.substring(0, star))
                .equalsIgnoreCase(request.substring(star + 1))) {
            return "comError:" + request;
        }
        String command = request.substring(3, star);
        int eq = command.indexOf('=');
        String number = eq < 0 ? command : command.substring(0, eq);
        String[] args = eq < 0 ? new String[0] : command.substring(eq + 1).split(";", -1);
        try {
            switch (number) {
                case "16": // measure: 1 angles and distance, 0 angles only
                    sightTarget();
                    double distance = args[0].equals("1") ? slopeDistance() * 1000 : 0;
                    return "99=" + String.format(Locale.ROOT, "%.1f", distance) + ";" + units(hAngle) + ";"
                            + units(vAngle) + ";" + face;
                case "5": // station: the instrument's position
                    return "5=" + number(position[1]) + ";" + number(position[0]) + ";" + number(position[2]) + ";" + face;
                case "10": // turn to h;v
                    setAngles(Integer.parseInt(args[0]) * UNIT, Integer.parseInt(args[1]) * UNIT);
                    return null;
                case "12": // search window: 1;v;v;h;h half-widths
                    searchV = Integer.parseInt(args[1]) * UNIT;
                    searchH = Integer.parseInt(args[3]) * UNIT;
                    search(searchH, searchV);
                    return null;
                case "13": // aim onto the target
                    search(searchH, searchV);
                    return null;
                case "4": // stop
                    return null;
                case "19": // laser
                    laser = Integer.parseInt(args[0]);
                    return null;
                case "14": // track light
                    trackLight = Integer.parseInt(args[0]);
                    return null;
                case "6": // target
                    targetSetting = command.substring(eq + 1);
                    return null;
                default:
                    return "comError:" + request;
            }
        } catch (RuntimeException unreadable) {
            return "comError:" + request;
        }
    }

    private static String checksum(String text) {
        int sum = 0;
        for (char c : text.toCharArray()) {
            sum ^= c;
        }
        return String.format("%02X", sum);
    }

    private static long units(double radians) {
        return Math.round(radians / UNIT);
    }

    private static String number(double value) {
        return String.format(Locale.ROOT, "%.4f", value);
    }
}
