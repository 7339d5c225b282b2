package custom.f_level.b_provider;

import java.util.ArrayList;
import java.util.List;

/**
 * What LevelDevice needs to reach a stored level (built by CommandUtil from a MachineLevel): its
 * Bluetooth address, its type, and the setting lines to send once connected.
 */
public class LevelConnection {
    private final String address;
    private final LevelDeviceType type;
    private final List<String> settings = new ArrayList<>();

    public LevelConnection(String address, LevelDeviceType type) {
        this.address = address;
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public LevelDeviceType getType() {
        return type;
    }

    public List<String> getSettings() {
        return settings;
    }

    public LevelConnection addSetting(String line) {
        settings.add(line);
        return this;
    }
}
