package custom.e_root.f_level;

import custom.f_level.b_provider.LevelDeviceType;

/**
 * The protocol of a stored level (MachineLevel.protocol), as the instrument list shows it: the
 * model name and a title naming the protocol it speaks.
 */
public class ProtocolType {
    private final LevelDeviceType type;

    private ProtocolType(LevelDeviceType type) {
        this.type = type;
    }

    public static ProtocolType Parse(int code) {
        return new ProtocolType(LevelDeviceType.getDeviceType(code));
    }

    public String GetName() {
        return type.getName();
    }

    public String getTitle() {
        return type.getName() + (type.isGsi16() ? " (GSI-16)" : " (GSI-8)");
    }
}
