package com.cyroto.gnssserver.sdk.receiver.handle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.event.ProviderDisabledEvent;
import com.cyroto.gnssserver.event.ProviderEnabledEvent;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.receiver.manager.ReceiverManager;
import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;
import com.cyroto.gnssserver.sdk.receiver.params.ReceiverParams;

/**
 * The receiver connection's state machine. Once the link is open the receiver is asked to answer;
 * the answer (or, after PROTOCOL_TIMEOUT_MS, its absence) decides the connection.
 */
public class ConnectEventHandler implements ConnectEventHandle {
    private static final long PROTOCOL_TIMEOUT_MS = 10000;
    private final ReceiverEventHandle mEventHandle;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mValid;

    public ConnectEventHandler(@NonNull ReceiverEventHandle eventHandle) {
        mEventHandle = eventHandle;
    }

    @Override
    public void enter() {
        mValid = true;
    }

    @Override
    public void exit() {
        mValid = false;
    }

    @Override
    public boolean isValid() {
        return mValid;
    }

    @Override
    public boolean connect() {
        if (mEventHandle.getConnectionStatus().getStatus().isConnecting()) {
            return false;
        }
        mEventHandle.setConnectionStatus(EnumConnectionStatus.CONNECTING);
        return mEventHandle.executeConnect();
    }

    @Override
    public void disConnect() {
        mEventHandle.executeDisConnect();
    }

    @Override
    public void handle(@NonNull EnumConnectionStatus status) {
        boolean wasConnected = mEventHandle.getConnectionStatus().getStatus().isConnected();
        mEventHandle.setConnectionStatus(status);
        String provider = ReceiverParams.getProviderType().name();
        switch (status) {
            case PROTOCOL_CONNECTING:
                // The timeout is set before the handshake goes out: a fast answer then finds it
                // and cancels it. It fails only a link still waiting for its answer.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mEventHandle.getConnectionStatus().getStatus() == EnumConnectionStatus.PROTOCOL_CONNECTING) {
                            ReceiverConnectManager.getInstance().onProtocolConnectResult(false);
                        }
                    }
                }, PROTOCOL_TIMEOUT_MS);
                ReceiverManager.getInstance().onLinkOpened();
                break;
            case CONNECT_SUCCESED:
                mHandler.removeCallbacksAndMessages(null);
                ReceiverManager.getInstance().onConnected();
                GnssService.eventBus.post(new ProviderEnabledEvent(provider));
                break;
            case PROTOCOL_CONNECT_FAILED:
                mEventHandle.executeDisConnect();
                break;
            case DISCONNECTED:
            case CONNECT_FAILED:
                mHandler.removeCallbacksAndMessages(null);
                ReceiverManager.getInstance().onLinkClosed();
                if (wasConnected) {
                    GnssService.eventBus.post(new ProviderDisabledEvent(provider));
                }
                break;
            default:
                break;
        }
    }
}
