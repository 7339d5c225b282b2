package custom.f_level.b_provider;

import java.util.ArrayList;
import java.util.List;

/**
 * The digital level models the app pairs with; the code is what a stored level keeps as its
 * protocol.
 */
public enum LevelDeviceType {
    DigitalLevel("Digital level", 1);

    private final String name;
    private final int code;

    LevelDeviceType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    /** The model of a stored level's protocol code; the first model for an unknown code. */
    public static LevelDeviceType getDeviceType(int code) {
        for (LevelDeviceType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return values()[0];
    }

    public static List<String> getAllDeviceNames() {
        List<String> names = new ArrayList<>();
        for (LevelDeviceType type : values()) {
            names.add(type.name);
        }
        return names;
    }
}
