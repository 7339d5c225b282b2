/*
 * Filters what GnssService sends to one client callback. Positions are thinned by provider, time
 * and distance; other parcelable data passes straight through.
 */
package com.cyroto.gnssserver.listener;

import android.location.Location;
import android.os.Parcelable;
import android.os.RemoteException;

import com.cyroto.gnssserver.IGnssCallback;

/**
 * One client's request: its provider, and how often (minTime ms) and how far apart (minDistance m)
 * it wants positions.
 */
public class ListenerCookie {
    private final String mProvider;
    private final long mMinTime;
    private final float mMinDistance;
    private final IGnssCallback mCallback;
    /**
     * The last position actually delivered; null until the first, so the first matching position
     * always goes out.
     */
    private Location mLast;

    public ListenerCookie(String provider, long minTime, float minDistance, IGnssCallback callback) {
        mProvider = provider;
        mMinTime = minTime;
        mMinDistance = minDistance;
        mCallback = callback;
    }

    /**
     * A position goes out when it is of the client's provider (or the client asked for any) and is
     * at least minTime after and minDistance away from the last one it got; any other reply always
     * goes out.
     */
    public void dispatch(Object data) throws RemoteException {
        if (data instanceof Location) {
            Location location = (Location) data;
            // A null provider accepts positions from any provider.
            if (mProvider != null && !mProvider.equals(location.getProvider())) {
                return;
            }
            // Both limits measure from the last delivered position. With minTime 1000 and the last
            // one sent at 5000, a fix at 5600 is dropped however far it moved; one at 6200 still
            // needs to be minDistance metres away.
            if (mLast != null && (location.getTime() - mLast.getTime() < mMinTime
                    || location.distanceTo(mLast) < mMinDistance)) {
                return;
            }
            mLast = location;
            mCallback.onLocationChanged(location);
        } else if (data instanceof Parcelable) {
            // Data that is neither a Location nor Parcelable is dropped without a call.
            mCallback.onDataChanged((Parcelable) data);
        }
    }
}
