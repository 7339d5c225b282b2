/*
 * Wraps an EnumModemCommunicationMode so it can be sent as a Parcelable, encoding it as its
 * ordinal with -1 for null. The no-arg constructor starts at MODEM_COMMUNICATION_MODE_NONE rather
 * than null, but the public field can still be set to null directly.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：ModemCommunicationMode.class
 * 描述：Modem通信模式
 */

public class ModemCommunicationMode implements Parcelable {
    public EnumModemCommunicationMode mMode;

    public ModemCommunicationMode() {
        this.mMode = EnumModemCommunicationMode.MODEM_COMMUNICATION_MODE_NONE;
    }

    public ModemCommunicationMode(EnumModemCommunicationMode mode) {
        this.mMode = mode;
    }

    public void readFromParcel(Parcel in) {
        int val = in.readInt();
        // -1 gives back null, even though the no-arg constructor never leaves the mode null; other
        // values index values() directly.
        mMode = val == -1 ? null : EnumModemCommunicationMode.values()[val];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // A null mode is written as -1 so readFromParcel can restore it as null.
        parcel.writeInt(mMode == null ? -1 : mMode.ordinal());
    }

    protected ModemCommunicationMode(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<ModemCommunicationMode> CREATOR = new Creator<ModemCommunicationMode>() {
        @Override
        public ModemCommunicationMode createFromParcel(Parcel parcel) {
            return new ModemCommunicationMode(parcel);
        }

        @Override
        public ModemCommunicationMode[] newArray(int i) {
            return new ModemCommunicationMode[i];
        }
    };
}
