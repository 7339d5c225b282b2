/*
 * Records network status as a status, an error and a count, and sends them as a Parcelable. In a
 * Parcel, count comes first, then status, then error, each enum as its ordinal with -1 for null.
 * The no-arg constructor leaves both enums null and count at 0, so a fresh object is written as 0,
 * -1, -1.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：NetworkStatus.class
 * 描述：网络状态
 */

public class NetworkStatus implements Parcelable {
    private EnumNetworkStatus status;
    private EnumNetworkError error;
    private int count;

    public EnumNetworkError getError() {
        return error;
    }

    public int getCount() {
        return count;
    }

    public EnumNetworkStatus getStatus() {
        return status;
    }

    public void readFromParcel(Parcel in) {
        count = in.readInt();
        int val = in.readInt();
        // Status is read before error, the reverse of ModemDialStatus; -1 gives back null and any
        // other value indexes values() directly.
        status = val == -1 ? null : EnumNetworkStatus.values()[val];
        val = in.readInt();
        error = val == -1 ? null : EnumNetworkError.values()[val];
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setError(EnumNetworkError error) {
        this.error = error;
    }

    public void setStatus(EnumNetworkStatus status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match readFromParcel: count, status, error.
        parcel.writeInt(count);
        parcel.writeInt(status == null ? -1 : status.ordinal());
        parcel.writeInt(error == null ? -1 : error.ordinal());
    }

    public NetworkStatus() {

    }

    protected NetworkStatus(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<NetworkStatus> CREATOR = new Creator<NetworkStatus>() {
        @Override
        public NetworkStatus createFromParcel(Parcel parcel) {
            return new NetworkStatus(parcel);
        }

        @Override
        public NetworkStatus[] newArray(int i) {
            return new NetworkStatus[i];
        }
    };
}
