/*
 * Runs the receiver connection as one shared instance that callers reach through the binder Stub,
 * while a Connector makes the real link and the current ConnectEventHandle drives each connect.
 * connect(option) first loads the option into ReceiverParams, then moves to the main thread,
 * starts or cancels reconnection and asks the current handle to connect. Status changes from the
 * Connector are posted to the main thread and passed to that handle; handles are swapped through
 * onNext, and status is stored through setConnectionStatus. mStatus is the one status object
 * shared with listeners, and received bytes go to the recorder and the event bus.
 */
package com.cyroto.gnssserver.sdk.receiver;

import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.AppContext;
import com.cyroto.gnssserver.channel.ChannelType;
import com.cyroto.gnssserver.channel.connect.ConnectCallback;
import com.cyroto.gnssserver.channel.connect.bluetooth.BluetoothAddressFinder;
import com.cyroto.gnssserver.channel.record.DataRecorder;
import com.cyroto.gnssserver.data.DataPacket;
import com.cyroto.gnssserver.device.DeviceInfoManager;
import com.cyroto.gnssserver.event.DataEvent;
import com.cyroto.gnssserver.event.NewConnectionEvent;
import com.cyroto.gnssserver.gnss.data.ConnectionMode;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ReceiverConnectionOption;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;
import com.cyroto.gnssserver.sdk.receiver.connector.Connector;
import com.cyroto.gnssserver.sdk.receiver.connector.DefaultConnector;
import com.cyroto.gnssserver.sdk.receiver.handle.ConnectEventHandle;
import com.cyroto.gnssserver.sdk.receiver.handle.ConnectEventHandler;
import com.cyroto.gnssserver.sdk.receiver.handle.ReceiverEventHandle;
import com.cyroto.gnssserver.sdk.receiver.log.Logger;
import com.cyroto.gnssserver.sdk.receiver.params.ReceiverParams;
import com.cyroto.gnssserver.util.MainThreadExecutor;
import com.cyroto.gnssserver.util.ThreadChecker;
import com.cyroto.gnssserver.util.WifiInfoHelper;

import java.util.EnumSet;

public class ReceiverConnectManager extends IReceiverConnectManager.Stub implements ReceiverEventHandle {

    /**
     * Built when the class loads; the constructor wires the callback and enters the first handle
     * before any caller can reach the instance.
     */
    private static final ReceiverConnectManager sInstance = new ReceiverConnectManager();
    private Connector mConnector = new DefaultConnector();
    private ConnectCallback mConnectCallback = new ConnectCallback() {
        // Status changes are posted so that onStateChanged runs on the main thread; a failure to
        // post, or a failure inside the handle, is logged and swallowed.
        @Override
        public void onConnectionStatusChanged(@NonNull final EnumConnectionStatus status) {
            try {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ReceiverConnectManager.getInstance().onStateChanged(status);
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                });
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        // Runs on the caller's thread with no main-thread hop: the bytes are recorded first, then
        // wrapped in a DataEvent for the event bus.
        @Override
        public void onDataReceived(byte[] data) {
            DataRecorder.getInstance().record(data);
            AppContext.eventBus.post(new DataEvent(data));
        }
    };
    @NonNull
    private ConnectEventHandle mCurrentEventHandle;
    @NonNull
    private ConnectionStatus mStatus = new ConnectionStatus();

    /**
     * Field initializers have already built the connector and the callback; this links the two and
     * makes the first handle current through enter(), matching the exit/enter pairing in onNext.
     */
    private ReceiverConnectManager() {
        mConnector.setCallback(mConnectCallback);
        mCurrentEventHandle = new ConnectEventHandler(this);
        mCurrentEventHandle.enter();
    }

    private void closeReconnection() {
        ReconnectManager.getInstance().cancel();
    }

    /**
     * Returns false without touching reconnection when already connected; otherwise reconnect true
     * starts ReconnectManager and false cancels it, and the result is whatever the current
     * handle's connect returns.
     */
    private boolean connectOnMainThread(boolean reconnect) {
        if (isConnected()) {
            return false;
        }
        if (reconnect) {
            openReconnection();
        } else {
            closeReconnection();
        }
        return mCurrentEventHandle.connect();
    }

    /**
     * Reconnection is cancelled before the handle is told to disconnect.
     */
    private void disConnectOnMainThread() {
        closeReconnection();
        mCurrentEventHandle.disConnect();
    }

    public static ReceiverConnectManager getInstance() {
        return sInstance;
    }

    /**
     * Status reaches the handle only while the handle reports itself valid; otherwise the status
     * is logged as a warning and dropped.
     */
    private void onStateChanged(@NonNull EnumConnectionStatus status) {
        if (mCurrentEventHandle.isValid()) {
            Logger.info("onStateChanged：" + mCurrentEventHandle.getClass().getSimpleName() + "--" + status.name());
            mCurrentEventHandle.handle(status);
        } else {
            Logger.warn("onStateChanged Exception：" + status.name());
        }
    }

    private void openReconnection() {
        ReconnectManager.getInstance().start();
    }

    /**
     * Values are written to ReceiverParams before the device lookup. A product name with no
     * DeviceInfo still leaves position, product, connection type, Wi-Fi SSID and Bluetooth
     * settings updated and DeviceInfo set to null, while emCurDev is neither set nor saved; only
     * then is false returned.
     */
    private boolean readyParameter(@NonNull ReceiverConnectionOption option) {
        Position position = new Position(option.getB(), option.getL(), option.getH());
        ReceiverParams.setPosition(position);
        ReceiverParams.emProductionName.setValue(option.getProductName());
        ReceiverParams.emCnnType.setValue(option.getConnectionType().getValue() + "");
        ReceiverParams.emSelectedWifiSsid.setValue(new WifiInfoHelper(AppContext.getInstance().getContext()).getSsid());
        String bluetoothAddress = option.getBluetoothAddress();
        // An empty or null address falls back to a lookup by the Bluetooth name.
        if (TextUtils.isEmpty(bluetoothAddress)) {
            bluetoothAddress = BluetoothAddressFinder.getInstance().findAddress(option.getBluetoothName());
        }
        ReceiverParams.setBluetoothAddress(bluetoothAddress);
        ReceiverParams.setBluetoothName(option.getBluetoothName());

        DeviceInfo deviceInfo = DeviceInfoManager.getInstance().getDeviceInfo(option.getProductName());
        ReceiverParams.setDeviceInfo(deviceInfo);
        if (deviceInfo == null) {
            return false;
        }
        ReceiverParams.devProtocol.setValue(deviceInfo.getDevProtocol().getValue() + "");
        ReceiverParams.emCurDev.setValue(option.getProductName());
        // Only emCurDev is passed to save; the other values set above are not in this set.
        ReceiverParams.save(EnumSet.of(ReceiverParams.emCurDev));
        return true;
    }

    @Override
    public void addListener(@NonNull IReceiverConnectListener listener) {
        ListenerManager.getInstance().register(listener);
    }

    /**
     * The binder for remote callers is this singleton itself.
     */
    @Override
    public IBinder asBinder() {
        return getInstance();
    }

    /**
     * False means the option could not be prepared; true from the off-main-thread path only means
     * the connect was queued.
     */
    @Override
    public boolean connect(@NonNull ReceiverConnectionOption option) {
        Logger.debug("ReceiverConnectManager-" + option.toString());
        boolean result = readyParameter(option);
        if (!result) {
            Logger.warn("readyParameter failed-"+option.toString());
            return false;
        }
        return connect(option.isReConnect());
    }

    /**
     * Off the main thread the work is posted and the call returns at once, so the disconnect may
     * not have happened yet when it returns; errors in the posted task are logged.
     */
    @Override
    public synchronized void disConnect() {

        if (!ThreadChecker.isMainThread()) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        disConnectOnMainThread();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            });
        } else {
            disConnectOnMainThread();
        }

    }

    /**
     * The only call in this class that starts mConnector; it passes the connector the application
     * context.
     */
    @Override
    public boolean executeConnect() {
        return mConnector.connect(AppContext.getInstance().getContext());
    }

    @Override
    public void executeDisConnect() {
        mConnector.disConnect();
    }

    @Override
    @NonNull
    public ConnectionStatus getConnectionStatus() {
        return mStatus;
    }

    /**
     * Reads the shared status object, so it reflects whatever setConnectionStatus last stored.
     */
    @Override
    public boolean isConnected() {
        return mStatus.getStatus().isConnected();
    }

    /**
     * Reacts to another channel connecting: RECEIVER events are ignored, TS always disconnects,
     * and other channels disconnect only on a matching transport. For example, a BLUETOOTH event
     * while ReceiverParams holds CONNECTION_BLUETOOTH disconnects, but a WIFI event in that state
     * does not.
     */
    public void notifyNewConnection(NewConnectionEvent event) {
        if (event.getChannel() == ChannelType.RECEIVER) {
            return;
        }
        if (event.getChannel() == ChannelType.TS) {
            disConnect();
        } else {
            if ((event.getMode() == ConnectionMode.BLUETOOTH && ReceiverParams.getConnectionType() == ConnectionType.CONNECTION_BLUETOOTH) ||
                    (event.getMode() == ConnectionMode.WIFI && ReceiverParams.getConnectionType() == ConnectionType.CONNECTION_WIFI)) {
                disConnect();
            }
        }

    }

    /**
     * The old handle's exit runs before the swap and the new handle's enter runs after it, so each
     * handle that becomes current is entered, and is exited before the next one replaces it.
     */
    @Override
    public void onNext(@NonNull ConnectEventHandle connectEventHandle) {
        Logger.info("onNext：" + this.mCurrentEventHandle.getClass().getSimpleName() + "--" + connectEventHandle.getClass().getSimpleName());
        mCurrentEventHandle.exit();
        mCurrentEventHandle = connectEventHandle;
        mCurrentEventHandle.enter();
    }

    /**
     * Posted to the main thread and applied only while the status is PROTOCOL_CONNECTING. True
     * becomes CONNECT_SUCCESED and false becomes PROTOCOL_CONNECT_FAILED, both passed through
     * onStateChanged; under any other status a warning is logged and the result is dropped.
     */
    public void onProtocolConnectResult(boolean connected) {
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getConnectionStatus().getStatus() != EnumConnectionStatus.PROTOCOL_CONNECTING) {
                        Logger.warn("onProtocolConnectResult Exception：" + connected);
                        return;
                    }
                    onStateChanged(connected ? EnumConnectionStatus.CONNECT_SUCCESED : EnumConnectionStatus.PROTOCOL_CONNECT_FAILED);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });

    }

    @Override
    public void removeListener(@NonNull IReceiverConnectListener listener) {
        ListenerManager.getInstance().unregister(listener);
    }

    /**
     * Mutates the single mStatus in place and hands that same object to ListenerManager.
     */
    @Override
    public void setConnectionStatus(@NonNull EnumConnectionStatus status) {
        Logger.info("setConnectionStatus：" + mCurrentEventHandle.getClass().getSimpleName() + "--" + status.name());
        mStatus.setStatus(status);
        ListenerManager.getInstance().notifyStatusChanged(mStatus);
    }

    /**
     * Returns the connector's own write result.
     */
    public boolean writeDataToDevice(@NonNull DataPacket data) {
        return mConnector.writeData(data);
    }

    /**
     * Connects with reconnection cancelled and without loading an option, so nothing in
     * ReceiverParams is changed here.
     */
    public boolean connect() {
        return connect(false);
    }

    /**
     * Follows the same main-thread rule as disConnect: from another thread it posts
     * connectOnMainThread and returns true, whatever that call later returns.
     */
    private boolean connect(final boolean reconnect) {
        if (!ThreadChecker.isMainThread()) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        connectOnMainThread(reconnect);
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            });
            return true;
        } else {
            return connectOnMainThread(reconnect);
        }

    }
}
