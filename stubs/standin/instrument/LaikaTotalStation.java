package standin.instrument;

/**
 * Stand-in for the robotic total station (a device, not rebuilt) behind the app's two "%R1Q"
 * drivers: com.velraria.robot.laika.LaikaDevice2 (instrument types Laika1 and ZhongweiZT80, its
 * commands from LaikaCommandBuilder) and robot.laika3.Laika3Station (type Laika3, its commands from
 * robot.j.MazCommands). Both write CR/LF lines "%R1Q,number:arguments" and read a reply line's text
 * after its first colon as "code,value,...", code 0 meaning done and other codes named in
 * com.velraria.robot.laika.RC. The answer repeats the request's number before the colon
 * ("%R1A,number:code,values"). Angles are radians (horizontal circle reading, zenith angle),
 * distances metres; the geometry is SurveyInstrument's.
 */
public class LaikaTotalStation extends SurveyInstrument {
    private static final int DONE = 0;
    private static final int BAD_ARGUMENT = 2;          // RC2
    private static final int NO_DISTANCE = 1288;        // RC1288: measure the distance first
    private static final int TARGET_NOT_FOUND = 8710;   // RC8710

    private final double[] station = new double[4];
    private double distance = -1;
    private boolean atr;
    private boolean laser;
    private boolean trackLight;

    @Override
    public synchronized String answer(String request) {
        int colon = request.indexOf(':');
        if (!request.startsWith("%R1Q,") || colon < 0) {
            return "%R1A:" + BAD_ARGUMENT;
        }
        String number = request.substring(5, colon).trim();
        String argText = request.substring(colon + 1).trim();
        String[] args = argText.isEmpty() ? new String[0] : argText.split(",");
        String head = "%R1A," + number + ":";
        stopMotorIfRunning(number.equals("6002"));
        try {
            switch (number) {
                case "9011": // after connecting (LaikaDevice2 startup, Laika3Station heartbeat)
                    count(args, 2);
                    return head + DONE;
                case "18005": // target search on/off
                    atr = flag(args);
                    return head + DONE;
                case "1004": // laser (LaikaDevice2)
                case "5043": // laser (Laika3Station)
                    laser = flag(args);
                    return head + DONE;
                case "1059": // track light
                    trackLight = flag(args);
                    return head + DONE;
                case "9027": // turn to horizontal, zenith angle, lock-in, readings, 0
                    count(args, 5);
                    setAngles(value(args, 0), value(args, 1));
                    distance = -1;
                    return head + DONE;
                case "9037": // find the target within horizontal, vertical half-widths, 0
                    count(args, 3);
                    distance = -1;
                    return head + (search(value(args, 0), value(args, 1)) ? DONE : TARGET_NOT_FOUND);
                case "9028": // change face
                    count(args, 3);
                    changeFace(face == 1 ? 2 : 1);
                    distance = -1;
                    return head + DONE;
                case "2008": // measure the distance (timeout, accuracy)
                    count(args, 2);
                    sightTarget();
                    distance = slopeDistance();
                    return head + DONE;
                case "2108": // angles and the measured distance (timeout, accuracy)
                    count(args, 2);
                    if (distance < 0) {
                        return head + NO_DISTANCE;
                    }
                    return head + DONE + "," + hAngle + "," + vAngle + "," + distance;
                case "2107": // angles where the telescope points
                    count(args, 1);
                    return head + DONE + "," + hAngle + "," + vAngle;
                case "17017": // measure angles and distance at once (mode)
                    count(args, 1);
                    sightTarget();
                    distance = slopeDistance();
                    return head + DONE + "," + hAngle + "," + vAngle + "," + distance;
                case "2010": // station values, kept in the order written
                    count(args, station.length);
                    for (int i = 0; i < station.length; i++) {
                        station[i] = value(args, i);
                    }
                    return head + DONE;
                case "2009": // station values as kept
                    StringBuilder s = new StringBuilder(head).append(DONE);
                    for (double v : station) {
                        s.append(',').append(v);
                    }
                    return s.toString();
                case "6001": // motor on, standing still
                    flag(args);
                    startMotor(0, 0);
                    return head + DONE;
                case "6004": // motor rates, horizontal and vertical (radians per second)
                    count(args, 2);
                    startMotor(value(args, 0), value(args, 1));
                    distance = -1;
                    return head + DONE;
                case "6002": // motor off
                    return head + DONE;
                default:
                    return head + BAD_ARGUMENT;
            }
        } catch (IllegalArgumentException e) {
            return head + BAD_ARGUMENT;
        }
    }

    private static void count(String[] args, int count) {
        if (args.length != count) {
            throw new IllegalArgumentException("argument count");
        }
    }

    private static double value(String[] args, int index) {
        return Double.parseDouble(args[index].trim());
    }

    private static boolean flag(String[] args) {
        count(args, 1);
        String text = args[0].trim();
        if (!text.equals("0") && !text.equals("1")) {
            throw new IllegalArgumentException(text);
        }
        return text.equals("1");
    }
}
