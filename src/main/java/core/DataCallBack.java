package core;

/**
 * Told of the bytes a link receives; by default nothing is done with them.
 */
public interface DataCallBack {
    default void onReceive(byte[] data) {
    }
}
