/*
 * Records modem dial progress as a status, an error and an attempt count. It starts at
 * MODEM_DIAL_STATUS_INIT, MODEM_DIAL_ERROR_NONE and 0. The fields are package-private, so classes
 * in this package can change them without the setters. In a Parcel, count comes first, then error,
 * then status, each enum as its ordinal with -1 for null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：ModemDialStatus.class
 * 描述：Modem拨号状态
 */

public class ModemDialStatus implements Parcelable {
    EnumModemDialStatus status;
    EnumModemDialError error;
    int count;

    public ModemDialStatus() {
        count = 0;
        error = EnumModemDialError.MODEM_DIAL_ERROR_NONE;
        status = EnumModemDialStatus.MODEM_DIAL_STATUS_INIT;
    }

    public EnumModemDialStatus getStatus() {
        return status;
    }

    public EnumModemDialError getError() {
        return error;
    }

    public int getCount() {
        return count;
    }

    public void readFromParcel(Parcel in) {
        count = in.readInt();
        int val = in.readInt();
        // Error is read before status, matching writeToParcel; swapping the two would put values
        // into the wrong enum.
        error = val == -1 ? null : EnumModemDialError.values()[val];
        val = in.readInt();
        // -1 gives back null; any other value indexes the enum's values() and throws if it is out
        // of range.
        status = val == -1 ? null : EnumModemDialStatus.values()[val];
    }

    public void setStatus(EnumModemDialStatus status) {
        this.status = status;
    }

    public void setError(EnumModemDialError error) {
        this.error = error;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Count, error, status; the order differs from NetworkStatus, so the two cannot share
        // parcel code.
        parcel.writeInt(count);
        parcel.writeInt(error == null ? -1 : error.ordinal());
        parcel.writeInt(status == null ? -1 : status.ordinal());
    }

    protected ModemDialStatus(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<ModemDialStatus> CREATOR = new Creator<ModemDialStatus>() {
        @Override
        public ModemDialStatus createFromParcel(Parcel parcel) {
            return new ModemDialStatus(parcel);
        }

        @Override
        public ModemDialStatus[] newArray(int i) {
            return new ModemDialStatus[i];
        }
    };
}
