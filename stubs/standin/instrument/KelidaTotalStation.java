package standin.instrument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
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

    @Override
    public synchronized String answer(String request) {
        if (!request.equals("\u0011")) {
            return null;
        }
        sightTarget();
        return String.format(Locale.ROOT, "%08d", Math.round(slopeDistance() * 10000))
                + " " + angle(vAngle) + " " + angle(hAngle);
    }

    /**
     * Like SurveyInstrument's line link, but the control character of the poll is kept (a trim
     * would take it away).
     */
    @Override
    public OutputStream link(final OutputStream toApp) {
        return new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) throws IOException {
                if (b != '\n' && b != '\r') {
                    line.append((char) b);
                    return;
                }
                String request = line.toString();
                line.setLength(0);
                String reply = request.isEmpty() ? null : answer(request);
                if (reply != null) {
                    toApp.write((reply + lineEnd()).getBytes(StandardCharsets.UTF_8));
                    toApp.flush();
                }
            }
        };
    }

    // DDDMMSSs
    private static String angle(double radians) {
        long tenths = Math.round(Math.toDegrees(radians) * 36000) % (360L * 36000);
        return String.format(Locale.ROOT, "%03d%02d%03d", tenths / 36000, tenths / 600 % 60, tenths % 600);
    }
}
