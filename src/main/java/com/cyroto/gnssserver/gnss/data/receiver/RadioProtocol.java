/*
 * Wraps one EnumRadioProtocol, set once, and parcels it as a single ordinal int that is decoded
 * through values().
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A radio protocol as the parameter of a receiver command.
 */
public class RadioProtocol implements Parcelable {
    private final EnumRadioProtocol mEnumRadioProtocol;

    public RadioProtocol(EnumRadioProtocol protocol) {
        mEnumRadioProtocol = protocol;
    }

    public EnumRadioProtocol getEnumRadioProtocol() {
        return mEnumRadioProtocol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null protocol throws NullPointerException. The int means something only against the
        // same constant order on the reading side.
        dest.writeInt(mEnumRadioProtocol.ordinal());
    }

    public static final Creator<RadioProtocol> CREATOR = new Creator<RadioProtocol>() {
        @Override
        public RadioProtocol createFromParcel(Parcel in) {
            // An out-of-range int throws ArrayIndexOutOfBoundsException rather than yielding a
            // default.
            return new RadioProtocol(EnumRadioProtocol.values()[in.readInt()]);
        }

        @Override
        public RadioProtocol[] newArray(int size) {
            return new RadioProtocol[size];
        }
    };
}
