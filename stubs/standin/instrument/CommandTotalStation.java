package standin.instrument;

import java.util.Locale;

/**
 * Stand-in for the total station (a device, not rebuilt) behind the app's "%V1T" driver
 * com.zentevex.zss.robot.command.CommandStation (instrument type AlphaT; its commands from
 * command.CommandBuilder). The driver writes CR/LF lines "%V1T,number:arguments" and reads a reply
 * line's text after its first colon as "status,values...", status 0 meaning done. The answer
 * repeats the request's header before the colon. 5100 (measure angles and distance) is answered
 * "0,slope distance,horizontal,zenith", 5101 (measure angles) "0,horizontal,zenith"; 5113 (laser
 * on/off) and 5115 (target mode) "0". Angles are radians (horizontal circle reading, zenith angle:
 * the driver passes them on unchanged), distances metres; a measurement turns the telescope onto
 * the target (the geometry is SurveyInstrument's). Other requests are answered with status 1. The
 * driver offers no turn.
 */
public class CommandTotalStation extends SurveyInstrument {
    private static final String DONE = "0";
    private static final String REFUSED = "1";

    private boolean laser;
    private int targetMode;

    @Override
    public synchronized String answer(String request) {
        int colon = request.indexOf(':');
        if (!request.startsWith("%V1T,") || colon < 0) {
            return null;
        }
        String head = request.substring(0, colon + 1);
        String number = request.substring(5, colon).trim();
        String argText = request.substring(colon + 1).trim();
        try {
            switch (number) {
                case "5100": // measure angles and distance
                    sightTarget();
                    return head + DONE + "," + number(slopeDistance()) + "," + number(hAngle) + "," + number(vAngle);
                case "5101": // measure angles
                    sightTarget();
                    return head + DONE + "," + number(hAngle) + "," + number(vAngle);
                case "5113": // laser: 0 off, else on
                    laser = Integer.parseInt(argText) != 0;
                    return head + DONE;
                case "5115": // target mode
                    targetMode = Integer.parseInt(argText);
                    return head + DONE;
                default:
                    return head + REFUSED;
            }
        } catch (NumberFormatException e) {
            return head + REFUSED;
        }
    }

    private static String number(double value) {
        return String.format(Locale.ROOT, "%.9f", value);
    }
}
