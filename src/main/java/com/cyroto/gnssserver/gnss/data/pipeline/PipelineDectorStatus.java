/*
 * Holds one detector connection state and carries it across process boundaries as an Android
 * Parcelable. A new object starts at UN_CONNECTED. writeToParcel stores the enum ordinal, or -1
 * for null, and the Parcel constructor used by CREATOR reads that int back through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

public class PipelineDectorStatus implements Parcelable {
    private PipelineDetectorConnectStatus mConnectStatus;

    public PipelineDectorStatus() {
        this.mConnectStatus = PipelineDetectorConnectStatus.UN_CONNECTED;
    }

    public PipelineDetectorConnectStatus getConnectStatus() {
        return this.mConnectStatus;
    }

    public void setConnectStatus(PipelineDetectorConnectStatus connectStatus) {
        this.mConnectStatus = connectStatus;
    }

    public int describeContents() {
        return 0;
    }

    protected PipelineDectorStatus(Parcel in) {
        this.mConnectStatus = PipelineDetectorConnectStatus.UN_CONNECTED;
        this.readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int tmpMConnectStatus = in.readInt();
        // -1 restores null, and any other value indexes values(): an ordinal of 2 comes back as
        // CONNECT_SUCCESED, while an out-of-range int throws ArrayIndexOutOfBoundsException.
        this.mConnectStatus = tmpMConnectStatus == -1 ? null : PipelineDetectorConnectStatus.values()[tmpMConnectStatus];
    }

    public void writeToParcel(Parcel dest, int flags) {
        if(this.mConnectStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mConnectStatus.ordinal());
        }

    }

    public static final Creator<PipelineDectorStatus> CREATOR = new Creator<PipelineDectorStatus>() {
        public PipelineDectorStatus createFromParcel(Parcel in) {
            return new PipelineDectorStatus(in);
        }

        public PipelineDectorStatus[] newArray(int size) {
            return new PipelineDectorStatus[size];
        }
    };
}
