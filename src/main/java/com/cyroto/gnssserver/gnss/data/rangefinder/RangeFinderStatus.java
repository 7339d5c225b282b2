/*
 * Wraps a single RangeFinderConnectStatus so it can be passed through a Parcel, starting at
 * UN_CONNECTED for a new instance. The status travels as its ordinal, with -1 marking null.
 */
package com.cyroto.gnssserver.gnss.data.rangefinder;

import android.os.Parcel;
import android.os.Parcelable;

public class RangeFinderStatus implements Parcelable {

    private RangeFinderConnectStatus mConnectStatus = RangeFinderConnectStatus.UN_CONNECTED;

    public RangeFinderConnectStatus getConnectStatus() {
        return mConnectStatus;
    }

    public void setConnectStatus(RangeFinderConnectStatus connectStatus) {
        mConnectStatus = connectStatus;
    }

    public RangeFinderStatus() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: CONNECT_SUCCESED has ordinal 2, so 2 is written; a null status writes -1
        // instead.
        dest.writeInt(this.mConnectStatus == null ? -1 : this.mConnectStatus.ordinal());
    }

    public void readFromParcel(Parcel in) {
        int tmpMConnectStatus = in.readInt();
        // The ordinal indexes values() directly, so sender and receiver must share the same
        // constant order. A -1 restores null rather than the UN_CONNECTED default.
        this.mConnectStatus = tmpMConnectStatus == -1 ? null : RangeFinderConnectStatus.values()[tmpMConnectStatus];
    }

    protected RangeFinderStatus(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<RangeFinderStatus> CREATOR = new Creator<RangeFinderStatus>() {
        @Override
        public RangeFinderStatus createFromParcel(Parcel source) {
            return new RangeFinderStatus(source);
        }

        @Override
        public RangeFinderStatus[] newArray(int size) {
            return new RangeFinderStatus[size];
        }
    };
}
