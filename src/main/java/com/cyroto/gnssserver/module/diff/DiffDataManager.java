/*
 * Runs one correction-stream client at a time, driven by CorsConnectEvent on AppContext.EventBus2.
 * Each event stops the current client, and a connect event then builds a new NtripClient from the
 * DiffDataInfo and starts it. Received bytes are posted back on EventBus2 as a send-diff-data
 * command. The login outcome is announced both on EventBus2 and to GnssService's clients.
 */
package com.cyroto.gnssserver.module.diff;

import android.os.Binder;
import android.os.IBinder;

import com.cyroto.gnssserver.AppContext;
import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.data.DiffDataInfo;
import com.cyroto.gnssserver.event.CorsConnectEvent;
import com.cyroto.gnssserver.event.CorsConnectResultEvent;
import com.cyroto.gnssserver.event.DataEvent2;
import com.cyroto.gnssserver.event.cmd.DiffDataEvent;
import com.cyroto.gnssserver.gnss.data.diff.EnumPdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.diff.PdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import core.DataCallBack;
import core.NtripClient;
import core.StateCallBack;

/**
 * The correction stream the phone fetches for the receiver: it logs in to the caster named by a
 * CorsConnectEvent and sends what the caster streams to the receiver.
 */
public class DiffDataManager extends Binder {
    /**
     * Built when the class loads, and the constructor registers it on EventBus2, so calling
     * getInstance() once is enough to start listening.
     */
    private static final DiffDataManager sInstance = new DiffDataManager();
    private NtripClient mClient;

    private DiffDataManager() {
        AppContext.EventBus2.register(this);
    }

    public static DiffDataManager getInstance() {
        return sInstance;
    }

    public IBinder asBinder() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public synchronized void onCorsConnect(CorsConnectEvent event) {
        if (mClient != null) {
            mClient.setRunning(false);
            mClient = null;
        }
        // A disconnect event ends here, once the old client is stopped.
        if (!event.isConnect()) {
            return;
        }
        final DiffDataInfo info = event.getDiffDataInfo();
        final NtripClient client = new NtripClient();
        client.host = info.getServerAddress().getIp();
        client.port = info.getServerAddress().getPort();
        client.mountPoint = info.getMountName();
        client.user = info.getUserName();
        client.password = info.getPassword();
        client.dataCallBack = new DataCallBack() {
            @Override
            public void onReceive(byte[] data) {
                // ReceiverManager.onCommand takes this event and writes the bytes to the receiver,
                // raw or wrapped depending on the receiver kind.
                AppContext.EventBus2.post(new DiffDataEvent(EnumReceiverCmd.RECEIVER_CMD_SEND_DIFF_DATA, data));
            }
        };
        client.stateCallBack = new StateCallBack() {
            // Per-client flag, set on the first STATE_CONNECTED so that a later disconnect is not
            // reported as a failed login.
            private boolean mLoggedIn;

            @Override
            public void onStateChange(int state) {
                if (state == NtripClient.STATE_CONNECTED) {
                    mLoggedIn = true;
                    result(info, true);
                } else if (state == NtripClient.STATE_REFUSED || (state == NtripClient.STATE_DISCONNECT && !mLoggedIn)) {
                    result(info, false);
                }
            }
        };
        // Stored before restart() so that the next event can stop this client.
        mClient = client;
        client.restart();
    }

    /**
     * Reports the outcome twice: a CorsConnectResultEvent on EventBus2, and a PdaDiffStatus on
     * GnssService's bus carrying the source type and LOGIN_SUCCESS or LOGIN_FAILED.
     */
    private void result(DiffDataInfo info, boolean success) {
        AppContext.EventBus2.post(new CorsConnectResultEvent(success));
        PdaDiffStatus status = new PdaDiffStatus();
        status.setEnumDiffSourceType(info.getSourceType());
        status.setEnumPdaDiffStatue(success ? EnumPdaDiffStatus.LOGIN_SUCCESS : EnumPdaDiffStatus.LOGIN_FAILED);
        GnssService.eventBus.post(new DataEvent2(status));
    }
}
