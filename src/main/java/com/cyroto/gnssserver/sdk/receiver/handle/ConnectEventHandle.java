package com.cyroto.gnssserver.sdk.receiver.handle;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * A state of the receiver connection: it takes connect and disconnect requests and the link's
 * status reports while it is the current one.
 */
public interface ConnectEventHandle {
    void enter();

    void exit();

    boolean isValid();

    boolean connect();

    void disConnect();

    void handle(@NonNull EnumConnectionStatus status);
}
