/*
 * Control surface for the receiver connection: listeners are added and removed, a connection is
 * started from an option and dropped with disConnect, and its state can be read.
 */
package com.cyroto.gnssserver.gnss.receiver;

import android.os.Binder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ReceiverConnectionOption;

/**
 * The receiver connection as GnssService hands it out; clients in the app's process use it
 * directly.
 */
public interface IReceiverConnectManager extends IInterface {

    /**
     * Each added listener is told of every step through onConnectionStatusChanged.
     */
    void addListener(@NonNull IReceiverConnectListener listener);

    void removeListener(@NonNull IReceiverConnectListener listener);

    boolean connect(@NonNull ReceiverConnectionOption option);

    void disConnect();

    /**
     * Never null by contract, so callers can read the status without a check.
     */
    @NonNull
    ConnectionStatus getConnectionStatus();

    boolean isConnected();

    /**
     * Local binder of the connection manager.
     */
    abstract class Stub extends Binder implements IReceiverConnectManager {
    }
}
