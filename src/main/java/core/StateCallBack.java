package core;

/**
 * Told of a link's state (1 connecting, 2 connected, 3 disconnected, 4 refused); by default nothing
 * is done.
 */
public interface StateCallBack {
    default void onStateChange(int state) {
    }
}
