package custom.f_level.a_interface;

import java.util.List;

/**
 * One answer of the digital level (custom.f_level.LevelDevice) to a screen. Codes: 1 connected or
 * settings taken, -1 the link failed or was lost, 0 data (a measurement: staff reading and distance
 * in metres; a device check: model and serial), 2 the level refused the request (message holds
 * its error).
 */
public class LevelDeviceReturn {
    public static final int DATA = 0;
    public static final int CONNECTED = 1;
    public static final int FAILED = -1;
    public static final int REFUSED = 2;

    private final int code;
    private final String message;
    private final List<String> values;

    public LevelDeviceReturn(int code, String message, List<String> values) {
        this.code = code;
        this.message = message;
        this.values = values;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getValues() {
        return values;
    }
}
