/*
 * Holds one EnumRadioProtocol, fixed at construction, and parcels it as its ordinal int. Reading
 * maps the int back through values(), so writer and reader need the same constant order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameter of the radio channel list inspection command: the protocol whose channels are
 * inspected.
 */
public class RadioChannelListInspectParam implements Parcelable {
    private final EnumRadioProtocol mProtocol;

    public RadioChannelListInspectParam(EnumRadioProtocol protocol) {
        mProtocol = protocol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null protocol throws NullPointerException here.
        dest.writeInt(mProtocol.ordinal());
    }

    public static final Creator<RadioChannelListInspectParam> CREATOR = new Creator<RadioChannelListInspectParam>() {
        @Override
        public RadioChannelListInspectParam createFromParcel(Parcel in) {
            // An int outside the values() range throws ArrayIndexOutOfBoundsException instead of
            // giving a default.
            return new RadioChannelListInspectParam(EnumRadioProtocol.values()[in.readInt()]);
        }

        @Override
        public RadioChannelListInspectParam[] newArray(int size) {
            return new RadioChannelListInspectParam[size];
        }
    };
}
