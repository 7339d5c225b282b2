package custom.f_level.a_interface;

/**
 * Where a LevelDevice reports; it calls from the thread that made the request.
 */
public interface LevelDeviceListener {
    void onDeviceReturn(LevelDeviceReturn deviceReturn);

    void onConnectionChanged(boolean connected);
}
