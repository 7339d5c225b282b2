package custom.f_level.b_provider;

import java.util.ArrayList;
import java.util.List;

/**
 * The digital levels the app can pair (MachineLevel.protocol holds the code). All of them answer
 * Leica GSI online commands over Bluetooth SPP; the GSI-16 ones put a '*' before each block and
 * 16 data digits in each word.
 */
public enum LevelDeviceType {
    LEICA_LS15(1, "Leica LS15", true),
    LEICA_LS10(2, "Leica LS10", true),
    LEICA_DNA03(3, "Leica DNA03", false),
    LEICA_SPRINTER(4, "Leica Sprinter", false);

    private final int code;
    private final String name;
    private final boolean gsi16;

    LevelDeviceType(int code, String name, boolean gsi16) {
        this.code = code;
        this.name = name;
        this.gsi16 = gsi16;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isGsi16() {
        return gsi16;
    }

    /** The type of this code; the first type when the code is unknown (e.g. 0 of an unset record). */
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
