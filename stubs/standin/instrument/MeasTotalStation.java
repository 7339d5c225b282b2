package standin.instrument;

import java.util.Locale;

/**
 * Stand-in for the total station (a device, not rebuilt) behind the app's "meas/" driver
 * com.zentevex.zss.robot.measure2.BluetoothStation (instrument type ZhongWeiZT30Pro; its commands
 * from measure2.MeasCommands). The driver writes CR/LF lines and reads one reply line of
 * comma-separated numbers: "meas/angle_gon" is answered "horizontal,zenith", "meas/all"
 * "slope distance,horizontal,zenith" and "meas/distance_s" "slope distance". Angles are gon (the
 * driver multiplies by 0.9 to get degrees), distances metres; a measurement turns the telescope
 * onto the target (the geometry is SurveyInstrument's). Other lines get no answer. The driver
 * offers no turn.
 */
public class MeasTotalStation extends SurveyInstrument {

    @Override
    public synchronized String answer(String request) {
        switch (request) {
            case "meas/angle_gon":
                sightTarget();
                return gon(hAngle) + "," + gon(vAngle);
            case "meas/all":
                sightTarget();
                return metres(slopeDistance()) + "," + gon(hAngle) + "," + gon(vAngle);
            case "meas/distance_s":
                sightTarget();
                return metres(slopeDistance());
            default:
                return null;
        }
    }

    private static String gon(double radians) {
        return String.format(Locale.ROOT, "%.6f", radians * 200 / Math.PI);
    }

    private static String metres(double metres) {
        return String.format(Locale.ROOT, "%.6f", metres);
    }
}
