/*
 * Implemented by whoever runs a link, which then calls it with each status change and each chunk
 * of received bytes.
 */
package com.cyroto.gnssserver.channel.connect;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * What a link reports: its status and the bytes it received.
 */
public interface ConnectCallback {
    void onConnectionStatusChanged(@NonNull EnumConnectionStatus status);

    void onDataReceived(byte[] data);
}
