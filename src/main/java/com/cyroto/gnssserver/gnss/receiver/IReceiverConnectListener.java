/*
 * Callback contract for connection changes, receiving the whole ConnectionStatus holder rather
 * than the bare enum value.
 */
package com.cyroto.gnssserver.gnss.receiver;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;

/**
 * Told of each step of the receiver connection.
 */
public interface IReceiverConnectListener {
    void onConnectionStatusChanged(@NonNull ConnectionStatus status);
}
