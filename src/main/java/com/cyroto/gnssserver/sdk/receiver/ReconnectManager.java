package com.cyroto.gnssserver.sdk.receiver;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;

/**
 * While started, connects again a few seconds after the receiver link drops.
 */
class ReconnectManager implements IReceiverConnectListener {
    private static final long DELAY_MS = 3000;
    private static final ReconnectManager sInstance = new ReconnectManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mEnabled;
    private boolean mRegistered;

    static ReconnectManager getInstance() {
        return sInstance;
    }

    void start() {
        mEnabled = true;
        if (!mRegistered) {
            ListenerManager.getInstance().register(this);
            mRegistered = true;
        }
    }

    void cancel() {
        mEnabled = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onConnectionStatusChanged(@NonNull ConnectionStatus status) {
        if (mEnabled && (status.getStatus() == EnumConnectionStatus.DISCONNECTED
                || status.getStatus() == EnumConnectionStatus.CONNECT_FAILED)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mEnabled) {
                        // connect() cancels reconnection, so it is turned on again afterwards.
                        ReceiverConnectManager.getInstance().connect();
                        start();
                    }
                }
            }, DELAY_MS);
        }
    }
}
