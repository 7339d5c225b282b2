package com.cyroto.gnssserver.sdk.receiver;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the receiver connection.
 */
class ListenerManager {
    private static final ListenerManager sInstance = new ListenerManager();
    private final List<IReceiverConnectListener> mListeners = new CopyOnWriteArrayList<>();

    static ListenerManager getInstance() {
        return sInstance;
    }

    void register(@NonNull IReceiverConnectListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    void unregister(@NonNull IReceiverConnectListener listener) {
        mListeners.remove(listener);
    }

    void notifyStatusChanged(@NonNull ConnectionStatus status) {
        for (IReceiverConnectListener listener : mListeners) {
            listener.onConnectionStatusChanged(status);
        }
    }
}
