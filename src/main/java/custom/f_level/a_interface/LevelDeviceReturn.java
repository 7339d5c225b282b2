package custom.f_level.a_interface;

import java.util.List;

/**
 * A digital level's answer: code 1 the link and settings are accepted, 0 a reading (values: the
 * staff reading and the distance, metres) or the instrument's model and serial, -1 the link
 * failed, anything else an error the message tells.
 */
public class LevelDeviceReturn {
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
