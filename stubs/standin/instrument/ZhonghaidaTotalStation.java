package standin.instrument;

/**
 * Stand-in for the total station (a device, not rebuilt) behind two of the app's drivers that speak
 * one protocol: robot.zhonghaida.ZhonghaidaTotalStation (instrument types Zhonghaida and Nanfang,
 * commands from ZhonghaidaCommands) and robot.totalstation.BluetoothDevice2 (types Sanding722 and
 * Sanding362, commands from TotalStationCommands). A request is a line ended by CR/LF: "Z34093"
 * with ETX (character 3) sets the measure mode to angles and distance, "C067" with ETX (Zhonghaida,
 * Nanfang) or the single character SI (0x0f, Sanding) measures the target. Each command is first
 * acknowledged by ACK "006" ETX (which the drivers' readers strip); the measurement follows on the
 * same line as "+"-separated fields: mode, slope distance (mm, 8 digits) "m" first angle, second
 * angle "d", horizontal distance (mm) "m", face, number of the measurement. Angles are DDDMMSSs
 * (degrees, minutes, seconds, tenths); the Zhonghaida type sends the horizontal circle reading
 * first and the zenith angle second, the Nanfang and Sanding types the other way round, as their
 * drivers read them. Without the mode set, the measurement reads the angles where the telescope
 * points and a distance of 0. Anything else is answered NAK (0x15). The geometry is
 * SurveyInstrument's.
 */
public class ZhonghaidaTotalStation extends SurveyInstrument {
    private static final String ACK = "\u0006006\u0003";
    private static final String NAK = "\u0015";
    private static final String ANGLES_AND_DISTANCE = "34093";

    private final boolean horizontalFirst;
    private String mode = "";
    private int measurements;

    public ZhonghaidaTotalStation(boolean horizontalFirst) {
        this.horizontalFirst = horizontalFirst;
    }

    /** The request is the whole line: its ETX or SI belongs to it. */
    @Override
    protected String request(String line) {
        return line;
    }

    @Override
    public synchronized String answer(String request) {
        if (request.equals("Z" + ANGLES_AND_DISTANCE + "\u0003")) {
            mode = ANGLES_AND_DISTANCE;
            return ACK;
        }
        if (!request.equals("C067\u0003") && !request.equals("\u000f")) {
            return NAK;
        }
        double distance = 0;
        if (mode.equals(ANGLES_AND_DISTANCE)) {
            sightTarget();
            distance = slopeDistance();
        }
        String h = dmsTenths(hAngle, 3);
        String v = dmsTenths(vAngle, 3);
        measurements++;
        return ACK + mode + "+" + String.format("%08d", Math.round(distance * 1000)) + "m"
                + (horizontalFirst ? h + "+" + v : v + "+" + h) + "d"
                + "+" + String.format("%08d", Math.round(Math.abs(distance * Math.sin(vAngle)) * 1000)) + "m"
                + "+" + face + "+" + measurements;
    }
}
