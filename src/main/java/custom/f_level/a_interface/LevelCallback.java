package custom.f_level.a_interface;

/**
 * Receives the level's answers, on the thread that asked.
 */
public interface LevelCallback {
    void onReceive(LevelDeviceReturn levelReturn);
}
