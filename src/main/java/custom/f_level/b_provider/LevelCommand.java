package custom.f_level.b_provider;

/**
 * What the level link needs to reach a level (its Bluetooth address) and, for a settings
 * command, the setting line to send.
 */
public class LevelCommand {
    private final String address;
    private final String setting;

    public LevelCommand(String address, String setting) {
        this.address = address;
        this.setting = setting;
    }

    public String getAddress() {
        return address;
    }

    public String getSetting() {
        return setting;
    }
}
