/*
 * Wraps an optional EnumModemBandMode so it can be sent as a Parcelable. The mode travels as its
 * ordinal, with -1 for null, so both sides must declare the enum constants in the same order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：ModemBandMode.class
 * 描述：Modem波段模式
 */

public class ModemBandMode implements Parcelable {
    private EnumModemBandMode mMode;

    public EnumModemBandMode getMode() {
        return mMode;
    }

    public void readFromParcel(Parcel in) {
        int val = in.readInt();
        // -1 gives back null; any other value indexes values() directly, so an ordinal past the
        // end throws ArrayIndexOutOfBoundsException.
        mMode = val == -1 ? null : EnumModemBandMode.values()[val];
    }

    public void setMode(EnumModemBandMode mode) {
        this.mMode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // For example, a null mode is written as -1 and the first constant as 0.
        parcel.writeInt(mMode == null ? -1 : mMode.ordinal());
    }

    public ModemBandMode() {

    }

    public ModemBandMode(EnumModemBandMode mode) {
        this.mMode = mode;
    }

    protected ModemBandMode(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<ModemBandMode> CREATOR = new Creator<ModemBandMode>() {
        @Override
        public ModemBandMode createFromParcel(Parcel parcel) {
            return new ModemBandMode(parcel);
        }

        @Override
        public ModemBandMode[] newArray(int i) {
            return new ModemBandMode[i];
        }
    };
}
