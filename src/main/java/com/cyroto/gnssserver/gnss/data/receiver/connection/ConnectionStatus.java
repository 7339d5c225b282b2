/*
 * A mutable holder for one EnumConnectionStatus value, handed whole to IReceiverConnectListener
 * callbacks.
 */
package com.cyroto.gnssserver.gnss.data.receiver.connection;

/**
 * The current step of the receiver connection.
 */
public class ConnectionStatus {
    /**
     * Starts as DISCONNECTED, so a fresh holder reports no connection.
     */
    private EnumConnectionStatus mStatus = EnumConnectionStatus.DISCONNECTED;

    public EnumConnectionStatus getStatus() {
        return mStatus;
    }

    public void setStatus(EnumConnectionStatus status) {
        mStatus = status;
    }
}
