/*
 * Declares the binder API of GnssService: keeping commands, location queries, callback
 * registration, device lookups and a set of manager binders. GnssServiceStub is the Binder base
 * that the service extends, and clients turn its IBinder back into this interface with
 * asInterface.
 */
package com.cyroto.gnssserver;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;

import java.util.List;

/**
 * What GnssService offers its clients through the binder.
 */
public interface IGnssService extends IInterface {
    void addCommand(ReceiverCommand cmd) throws RemoteException;

    void removeCommand(ReceiverCommand cmd) throws RemoteException;

    Location getLocation(String provider) throws RemoteException;

    /**
     * The callback gets updates for provider until it is passed to unregisterCallback.
     */
    void registerCallback(String provider, long minTime, float minDistance, IGnssCallback callback) throws RemoteException;

    void unregisterCallback(IGnssCallback callback) throws RemoteException;

    void reportSatelliteInfo(int suppTmgsFlag, String sysName, String prnNum, String info) throws RemoteException;

    List<DeviceInfo> getDeviceInfos() throws RemoteException;

    boolean isSupported(int flag) throws RemoteException;

    boolean isRunning() throws RemoteException;

    int getVersionCode() throws RemoteException;

    /**
     * This getter and the ones after it return a bare IBinder rather than a typed interface, so
     * the caller wraps or casts it itself.
     */
    IBinder getReceiverConnectManager() throws RemoteException;

    IBinder getReceiverInfoManager() throws RemoteException;

    IBinder getConfigManager() throws RemoteException;

    IBinder getDebugManager() throws RemoteException;

    IBinder getPositionManager() throws RemoteException;

    IBinder getSatelliteManager() throws RemoteException;

    IBinder getRadioManager() throws RemoteException;

    IBinder getNetworkManager() throws RemoteException;

    IBinder getDiffDataManager() throws RemoteException;

    IBinder getReceiverManager() throws RemoteException;

    IBinder getRecordManager() throws RemoteException;

    /**
     * The service's binder; clients in the app's process use it as the interface itself.
     */
    abstract class GnssServiceStub extends Binder implements IGnssService {
        @Override
        public IBinder asBinder() {
            // Returning this lets the stub serve as its own IBinder.
            return this;
        }

        /**
         * The service behind a binder of this process, or null for any other binder.
         */
        public static IGnssService asInterface(IBinder binder) {
            // A binder from another process arrives as a proxy that does not implement
            // IGnssService, so that case returns null. Only callers in the same process get the
            // service object.
            return binder instanceof IGnssService ? (IGnssService) binder : null;
        }
    }
}
