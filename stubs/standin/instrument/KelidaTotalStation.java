package standin.instrument;

import java.util.Locale;

/**
 * Stand-in for the total station (a device, not rebuilt) behind the app's plain angle-distance
 * driver (com.zentevex.zss.robot.i.AngleDistanceDevice: instrument type Kelida). It reads the
 * driver's CR/LF lines from its serial link; the poll line (the one control character 0x11) is
 * answered at once with one line of three space-separated fields: the slope distance (at least 8
 * digits, in tenths of millimetres), the zenith angle and the horizontal circle reading (each
 * DDDMMSSs: degrees, minutes, seconds, tenths of seconds). A poll turns the telescope onto the
 * target (the geometry is SurveyInstrument's); other lines get no answer. The driver offers no turn.
 */
public class KelidaTotalStation extends SurveyInstrument {

    /** The request is the whole line: the poll is the control character 0x11. */
    @Override
    protected String request(String line) {
        return line;
    }

    @Override
    public synchronized String answer(String request) {
        if (!request.equals("\u0011")) {
            return null;
        }
        sightTarget();
        return String.format(Locale.ROOT, "%08d", Math.round(slopeDistance() * 10000))
                + " " + dmsTenths(vAngle, 3) + " " + dmsTenths(hAngle, 3);
    }
}
