package standin.instrument;

import java.util.Locale;

/**
 * Stand-in for the total station (a device, not rebuilt) behind the app's GSI driver
 * (com.zentevex.zss.robot.gsi.GsiTotalStation: instrument types Laika2, Sanding752, Sanding762,
 * Zhongwei35). It reads the driver's CR/LF request lines from its serial link and answers each at
 * once: GET/M/WI21/WI22/WI31 (a measurement) answers one word a requested index, separated by
 * spaces: 21 the horizontal circle reading, 22 the zenith angle (each 16 digits: 11 of degrees, 2 of
 * minutes, 3 of tenths of seconds), 31 the slope distance (16 digits of millimetres); SET/36/0|1
 * (the laser) is taken ("?"); anything else is refused ("@W127"). A measurement turns the telescope
 * onto the target (the geometry is SurveyInstrument's). The driver offers no turn.
 */
public class GsiInstrument extends SurveyInstrument {
    private boolean laser;

    @Override
    public synchronized String answer(String request) {
        if (request.matches("GET/M(/WI(21|22|31))+")) {
            sightTarget();
            StringBuilder words = new StringBuilder();
            for (String index : request.substring(8).split("/WI")) {
                words.append(words.length() == 0 ? "" : " ").append(index).append("....+");
                if (index.equals("31")) {
                    words.append(digits(Math.round(slopeDistance() * 1000)));
                } else {
                    words.append(dmsTenths(index.equals("21") ? hAngle : vAngle, 11));
                }
            }
            return words.toString();
        }
        if (request.matches("SET/36/[01]")) {
            laser = request.endsWith("1");
            return "?";
        }
        return "@W127";
    }

    public synchronized boolean isLaserOn() {
        return laser;
    }

    private static String digits(long value) {
        return String.format(Locale.ROOT, "%016d", value);
    }
}
