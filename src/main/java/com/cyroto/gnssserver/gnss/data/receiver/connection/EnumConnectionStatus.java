/*
 * Lists the connection steps and groups them: only CONNECT_SUCCESED counts as connected.
 */
package com.cyroto.gnssserver.gnss.data.receiver.connection;

/**
 * Steps of a receiver connection: the link opens (CONNECTING), the receiver is asked to answer
 * (PROTOCOL_CONNECTING), and only its answer makes the connection CONNECT_SUCCESED.
 */
public enum EnumConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECT_FAILED,
    PROTOCOL_CONNECTING,
    PROTOCOL_CONNECT_FAILED,
    CONNECT_SUCCESED;

    public boolean isConnected() {
        return this == CONNECT_SUCCESED;
    }

    /**
     * Both the link stage and the protocol stage count as in progress; the failed states and
     * DISCONNECTED are neither connecting nor connected.
     */
    public boolean isConnecting() {
        return this == CONNECTING || this == PROTOCOL_CONNECTING;
    }
}
