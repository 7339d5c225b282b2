/*
 * Singleton whose isConnected always returns false, so any check of it treats the port as
 * disconnected.
 */
package com.cyroto.gnssserver.device.connect.port;

/**
 * The serial port of a receiver built into the Android device. This app opens no such port, so it
 * is never connected.
 */
public class PortConnectManager {
    private static final PortConnectManager sInstance = new PortConnectManager();

    public static PortConnectManager getInstance() {
        return sInstance;
    }

    public boolean isConnected() {
        return false;
    }
}
