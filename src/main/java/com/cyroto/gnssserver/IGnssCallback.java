/*
 * Callback interface that a GnssService client implements. Every method can throw RemoteException,
 * so the sender must handle a client that has gone away.
 */
package com.cyroto.gnssserver;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * A client of GnssService: it gets the receiver's positions, its replies, and the provider's
 * state.
 */
public interface IGnssCallback extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;

    /**
     * A reply of the receiver or of the correction stream (command response, device information,
     * login state).
     */
    void onDataChanged(Parcelable data) throws RemoteException;

    void onProviderEnabled(String provider) throws RemoteException;

    void onProviderDisabled(String provider) throws RemoteException;

    /**
     * status is a LocationProvider status value and extras may carry more detail, the same three
     * values that ProviderStatusEvent holds.
     */
    void onStatusChanged(String provider, int status, Bundle extras) throws RemoteException;
}
