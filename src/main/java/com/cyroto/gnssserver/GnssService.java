/*
 * Runs the bound Android service through which clients reach the GNSS server. Its binder hands out
 * the binders of the manager singletons, queues receiver commands and keeps client callbacks in
 * one registry. Events posted on the shared static event bus are fanned out to those callbacks on
 * background threads. Each broadcast holds the registry lock, so registration never interleaves
 * with delivery. onCreate registers with the bus, listens for command broadcasts, connects the
 * receiver when auto connect is set and attaches the service to ServiceRegistry, and onDestroy
 * undoes these steps.
 */
package com.cyroto.gnssserver;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationProvider;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyroto.gnssserver.app.AppLog;
import com.cyroto.gnssserver.app.AppManager;
import com.cyroto.gnssserver.config.ConfigManager;
import com.cyroto.gnssserver.debug.DebugManager;
import com.cyroto.gnssserver.device.DeviceInfoManager;
import com.cyroto.gnssserver.device.DeviceSettings;
import com.cyroto.gnssserver.event.CallbackCloseEvent;
import com.cyroto.gnssserver.event.DataEvent2;
import com.cyroto.gnssserver.event.ProviderDisabledEvent;
import com.cyroto.gnssserver.event.ProviderEnabledEvent;
import com.cyroto.gnssserver.event.ProviderStatusEvent;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.listener.CallbackRegistry;
import com.cyroto.gnssserver.listener.ListenerCookie;
import com.cyroto.gnssserver.module.diff.DiffDataManager;
import com.cyroto.gnssserver.module.network.NetworkManager;
import com.cyroto.gnssserver.module.position.PositionManager;
import com.cyroto.gnssserver.module.radio.RadioManager;
import com.cyroto.gnssserver.module.receiver.ReceiverInfoManager;
import com.cyroto.gnssserver.module.record.RecordManager;
import com.cyroto.gnssserver.module.satellite.SatelliteManager;
import com.cyroto.gnssserver.receiver.manager.ReceiverManager;
import com.cyroto.gnssserver.receiver.state.ReceiverStatus;
import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;
import com.cyroto.gnssserver.sdk.receiver.params.ReceiverParams;
import com.cyroto.gnssserver.util.ServiceUtil;
import com.cyroto.gnssserver.util.VersionUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GnssService extends Service {
    /**
     * Static so that posts reach whichever service instance is currently registered; built with
     * no-subscriber logging off, so events posted while no service is registered leave no log
     * line.
     */
    public static final EventBus eventBus = EventBus.builder().logNoSubscriberMessages(false).build();
    /**
     * Set in onCreate and cleared in onDestroy, so isRunning() reports whether the service runs.
     */
    private static boolean running = false;

    /**
     * Broadcasts with this action are delivered to broadcastReceiver; the same filter serves
     * either the local or the system registration chosen in onCreate.
     */
    private IntentFilter intentFilter = new IntentFilter("com.cyroto.gnssserver.COMMAND");
    private GnssBroadcastReceiver broadcastReceiver = new GnssBroadcastReceiver(true);

    /**
     * Holds every client callback registered through the binder, each paired with a
     * ListenerCookie; all access synchronizes on this object, so binder-thread registration and
     * background-thread broadcasts run one at a time.
     */
    final CallbackRegistry callbacks = new CallbackRegistry();
    /**
     * Latched by onBind from a bind that asks for foreground mode; onDestroy reads it to decide
     * whether to stop foreground.
     */
    private boolean foreground = false;
    /**
     * Binder calls arrive on binder threads; most methods just return the binder of a manager
     * obtained from its getInstance().
     */
    private final IGnssService.GnssServiceStub binder = new IGnssService.GnssServiceStub() {
        @Override
        public void addCommand(ReceiverCommand cmd) {
            // A null command is ignored rather than passed to CommandRelay; removeCommand does the
            // same.
            if (cmd != null) {
                CommandRelay.getInstance().add(cmd);
            }
        }

        @Override
        public void removeCommand(ReceiverCommand cmd) {
            if (cmd != null) {
                CommandRelay.getInstance().remove(cmd);
            }
        }

        @Override
        public Location getLocation(String provider) throws RemoteException {
            return new Location(provider);
        }

        @Override
        public void unregisterCallback(IGnssCallback callback) throws RemoteException {
            if (callback != null) {
                synchronized (callbacks) {
                    callbacks.unregister(callback);
                }
            }
        }

        @Override
        public IBinder getReceiverConnectManager() throws RemoteException {
            return ReceiverConnectManager.getInstance().asBinder();
        }

        @Override
        public void registerCallback(String provider, long minTime, float minDistance, IGnssCallback callback) throws RemoteException {
            // The cookie keeps the provider, minimum time and minimum distance together with the
            // callback, and the data broadcast later dispatches through that cookie rather than
            // the bare callback; a null callback is ignored.
            if (callback != null) {
                synchronized (callbacks) {
                    callbacks.register(callback, new ListenerCookie(provider, minTime, minDistance, callback));
                }
            }
        }

        @Override
        public IBinder getReceiverInfoManager() throws RemoteException {
            return ReceiverInfoManager.getInstance().asBinder();
        }

        @Override
        public void reportSatelliteInfo(int suppTmgsFlag, String sysName, String prnNum, String info) throws RemoteException {
            // Forwards only when AppManager has a satellite listener set; otherwise the report is
            // dropped without error.
            if (AppManager.getInstance().getSatelliteListener() != null)
                AppManager.getInstance().getSatelliteListener().onSatelliteInfo(suppTmgsFlag, sysName, prnNum, info);
        }

        @Override
        public IBinder getConfigManager() {
            return ConfigManager.getInstance().asBinder();
        }

        @Override
        public IBinder getDebugManager() {
            return DebugManager.getInstance().asBinder();
        }

        @Override
        public List<DeviceInfo> getDeviceInfos() {
            return DeviceInfoManager.getInstance().getDeviceInfos();
        }

        @Override
        public boolean isSupported(int flag) {
            return DeviceSettings.getInstance().isSupported(flag);
        }

        @Override
        public boolean isRunning() {
            return GnssService.running;
        }

        @Override
        public int getVersionCode() {
            return VersionUtil.getVersionCode(AppContext.getInstance().getContext());
        }

        @Override
        public IBinder getPositionManager() {
            return PositionManager.getInstance().asBinder();
        }

        @Override
        public IBinder getSatelliteManager() {
            return SatelliteManager.getInstance().asBinder();
        }

        @Override
        public IBinder getRadioManager() {
            return RadioManager.getInstance().asBinder();
        }

        @Override
        public IBinder getNetworkManager() {
            return NetworkManager.getInstance().asBinder();
        }

        @Override
        public IBinder getDiffDataManager() {
            return DiffDataManager.getInstance().asBinder();
        }

        @Override
        public IBinder getReceiverManager() {
            return ReceiverManager.getInstance().asBinder();
        }

        @Override
        public IBinder getRecordManager() {
            return RecordManager.getInstance().asBinder();
        }
    };

    /**
     * Delivers each data event to every registered client through its ListenerCookie, so the
     * per-listener provider, time and distance settings travel with the dispatch; an entry whose
     * cookie is not a ListenerCookie is skipped.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DataEvent2 event) {
        synchronized (callbacks) {
            try {
                int N = callbacks.beginBroadcast();
                for (int i = 0; i < N; i++) {
                    // The per-item catch keeps one failing listener from stopping delivery to the
                    // rest.
                    try {
                        Object cookie = callbacks.getBroadcastCookie(i);
                        if (cookie instanceof ListenerCookie) {
                            ((ListenerCookie) cookie).dispatch(event.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLog.e(e);
                    }
                }
            } catch (Exception e) {
                AppLog.e(e);
            } finally {
                // finishBroadcast runs in finally so every beginBroadcast is closed, even when the
                // loop throws outside the per-item catch.
                callbacks.finishBroadcast();
            }
        }
    }

    /**
     * Turns an enabled provider into a status update first and then an onProviderEnabled call for
     * every client.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ProviderEnabledEvent event) {
        synchronized (callbacks) {
            boolean enabled = ReceiverStatus.getInstance().isAvailable();

            // Example: an available receiver gives AVAILABLE, while a receiver that is not
            // available gives TEMPORARILY_UNAVAILABLE.
            int status = enabled ? LocationProvider.AVAILABLE : LocationProvider.TEMPORARILY_UNAVAILABLE;
            // Posted before beginBroadcast. A BACKGROUND subscriber posted to from a non-main
            // thread runs directly on that thread, and the reentrant lock lets it take callbacks,
            // so clients get onStatusChanged and that broadcast finishes before this one begins.
            eventBus.post(new ProviderStatusEvent(ReceiverParams.getProviderType().name(), status, null));
            try {
                int N = callbacks.beginBroadcast();
                for (int i = 0; i < N; i++) {
                    try {
                        // Only RemoteException is caught per item; any other exception ends the
                        // loop and is logged by the outer catch.
                        callbacks.getBroadcastItem(i).onProviderEnabled(event.getProvider());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        AppLog.e(e);
                    }
                }
            } catch (Exception e) {
                AppLog.e(e);
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ProviderDisabledEvent event) {
        synchronized (callbacks) {
            // Disabling always reports OUT_OF_SERVICE, posted before the broadcast as in the
            // enabled handler, so clients see the status change before onProviderDisabled.
            eventBus.post(new ProviderStatusEvent(ReceiverParams.getProviderType().name(), LocationProvider.OUT_OF_SERVICE, null));
            try {
                int N = callbacks.beginBroadcast();
                for (int i = 0; i < N; i++) {
                    try {
                        callbacks.getBroadcastItem(i).onProviderDisabled(event.getProvider());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        AppLog.e(e);
                    }
                }
            } catch (Exception e) {
                AppLog.e(e);
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }


    /**
     * Relays a status event to every client, whether it was posted by the two provider handlers
     * above or by other code on the bus.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ProviderStatusEvent event) {
        synchronized (callbacks) {
            try {
                int N = callbacks.beginBroadcast();
                for (int i = 0; i < N; i++) {
                    try {
                        callbacks.getBroadcastItem(i).onStatusChanged(event.getProvider(), event.getStatus(), event.getExtras());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        AppLog.e(e);
                    }
                }
            } catch (Exception e) {
                AppLog.e(e);
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(CallbackCloseEvent event) {
        synchronized (callbacks) {
            try {
                int N = callbacks.beginBroadcast();
                for (int i = 0; i < N; i++) {
                    callbacks.getBroadcastItem(i);
                    event.getCallback();
                }
            } catch (Exception e) {
                AppLog.e(e);
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so the service already takes bus events when the receiver connect
        // below starts.
        eventBus.register(this);

        // The preference picks in-process LocalBroadcastManager or system registration; onDestroy
        // reads the same preference to unregister through the matching path.
        if (PreferenceStore.getInstance().isLocalBroadcast()) {
            LocalBroadcastManager.getInstance(AppContext.getInstance().getContext()).registerReceiver(broadcastReceiver, intentFilter);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }
        // The connection starts here only when the device settings ask for auto connect; otherwise
        // the service starts without connecting.
        if (DeviceSettings.getInstance().isAutoConnect()) {
            ReceiverConnectManager.getInstance().connect();
        }
        Log.d("GnssService---------", "onCreate");
        ServiceRegistry.getInstance().attach(this);
        // Set last, so isRunning() turns true only after every setup step above has completed
        // without throwing.
        running = true;
    }


    @Override
    public void onDestroy() {
        // Disconnects before the bus registration is dropped, so any events the disconnect posts
        // still reach this service's handlers.
        ReceiverConnectManager.getInstance().disConnect();
        if (PreferenceStore.getInstance().isLocalBroadcast()) {
            LocalBroadcastManager.getInstance(AppContext.getInstance().getContext()).unregisterReceiver(broadcastReceiver);
        } else {
            unregisterReceiver(broadcastReceiver);
        }

        // A destroyed service no longer takes the server's events (a later service registers anew).
        eventBus.unregister(this);
        ServiceRegistry.getInstance().detach();
        // Only a service that entered foreground in onBind stops it; the true argument also
        // removes its notification.
        if (foreground) {
            stopForeground(true);
        }
        running = false;
        Log.d("GnssService---------", "onDestroy");
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Once foreground is on, later binds return the binder without reading the extra again, so
        // the service enters foreground at most once.
        if (foreground) {
            return binder;
        }
        // Example: a first bind without the extra leaves foreground false; a later bind with
        // use_foreground_key true still enters foreground here.
        foreground = intent.getBooleanExtra("use_foreground_key", false);
        if (foreground) {
            ServiceUtil.enterForeground(this);
        }
        return binder;
    }
}
