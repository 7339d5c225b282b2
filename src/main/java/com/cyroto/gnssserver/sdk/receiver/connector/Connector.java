package com.cyroto.gnssserver.sdk.receiver.connector;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.channel.connect.ConnectCallback;
import com.cyroto.gnssserver.data.DataPacket;

/**
 * The link to the receiver.
 */
public interface Connector {
    void setCallback(@NonNull ConnectCallback callback);

    /**
     * Starts opening the link; false when it cannot even start. The outcome comes to the callback.
     */
    boolean connect(@NonNull Context context);

    void disConnect();

    boolean writeData(@NonNull DataPacket data);
}
