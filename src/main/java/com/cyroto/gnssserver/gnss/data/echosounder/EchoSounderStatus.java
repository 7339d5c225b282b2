/*
 * Wraps the echo sounder's current connection state so it can pass between processes as a
 * Parcelable. The state is written as its ordinal, or -1 when null, and readFromParcel maps it
 * back through values(). A new instance starts as UN_CONNECTED.
 */
package com.cyroto.gnssserver.gnss.data.echosounder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 蓝牙测深仪实时状态
 */
public class EchoSounderStatus implements Parcelable {

    private EchoSounderConnectStatus mConnectStatus = EchoSounderConnectStatus.UN_CONNECTED;

    public EchoSounderConnectStatus getConnectStatus() {
        return mConnectStatus;
    }

    public void setConnectStatus(EchoSounderConnectStatus connectStatus) {
        mConnectStatus = connectStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mConnectStatus == null) {
            dest.writeInt(-1);
        } else {
            // Reordering the EchoSounderConnectStatus constants would change what previously
            // written ordinals decode to.
            dest.writeInt(mConnectStatus.ordinal());
        }
    }

    public void readFromParcel(Parcel source) {
        int index = source.readInt();
        if (index == -1) {
            mConnectStatus = null;
        } else {
            // Any index other than -1 that lies outside values() throws
            // ArrayIndexOutOfBoundsException.
            mConnectStatus = EchoSounderConnectStatus.values()[index];
        }
    }

    public EchoSounderStatus() {

    }

    public EchoSounderStatus(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Parcelable.Creator<EchoSounderStatus> CREATOR = new Parcelable.Creator<EchoSounderStatus>() {
        @Override
        public EchoSounderStatus createFromParcel(Parcel source) {
            return new EchoSounderStatus(source);
        }

        @Override
        public EchoSounderStatus[] newArray(int size) {
            return new EchoSounderStatus[size];
        }
    };
}
