package standin.instrument;

/**
 * Stand-in for the robotic total station (a device, not rebuilt) behind the app's MAZ driver
 * (robot.trmble_maz.WelvavexSurveyDevice, the default instrument type). It reads the driver's
 * "MAZ-REQ:Name(args)" lines from its serial link and answers "MAZ-RES:True(...)" or
 * "MAZ-RES:False(Exx)" at once, keeping its own state: station record, telescope angles, face, motor,
 * target mode, laser and track light. The geometry (position, target, angles) is SurveyInstrument's;
 * a measurement answers the horizontal circle reading, the zenith angle (radians, in the current
 * face) and the slope distance (metres).
 */
public class MazTotalStation extends SurveyInstrument {
    private final double[] station = new double[8];
    private double temperature = 20;
    private double pressure = 1013.25;
    private String targetMode = "Prism";
    private boolean laser;
    private boolean trackLight;

    /**
     * The answer to one request line, without its line end.
     */
    @Override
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
                    return search(number(args, 0, 2), number(args, 1, 2)) ? ok() : fail("E07");
                case "TurnTo":
                    setAngles(number(args, 0, 2), number(args, 1, 2));
                    face = vAngle > Math.PI ? 2 : 1;
                    return ok();
                case "TurnRelative":
                    setAngles(hAngle + number(args, 0, 2), vAngle + number(args, 1, 2));
                    return ok();
                case "JoyStickTurn":
                    startMotor(number(args, 0, 2), number(args, 1, 2));
                    return ok();
                case "JoyStickStop":
                    return ok();
                case "ChangeFaceTo":
                    int wanted = argText.equals("Face1") ? 1 : argText.equals("Face2") ? 2 : 0;
                    if (wanted == 0) {
                        return fail("E03");
                    }
                    changeFace(wanted);
                    return ok();
                case "SetStation":
                    for (int i = 0; i < station.length; i++) {
                        station[i] = number(args, i, station.length);
                    }
                    return ok();
                case "GetStation":
                    return ok(station);
                case "SetTemperatureAndPressure":
                    // Temperature and pressure are only stored here and no measurement reads them,
                    // so the slope distance stays the plain geometric one, whereas a total
                    // station's distance meter uses them to correct its distance for the air.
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
}
