package com.cyroto.gnssserver.sdk.receiver.handle;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * What a connection state may do: open or close the link, publish the status, or hand over to the
 * next state.
 */
public interface ReceiverEventHandle {
    boolean executeConnect();

    void executeDisConnect();

    @NonNull
    ConnectionStatus getConnectionStatus();

    void setConnectionStatus(@NonNull EnumConnectionStatus status);

    void onNext(@NonNull ConnectEventHandle connectEventHandle);
}
