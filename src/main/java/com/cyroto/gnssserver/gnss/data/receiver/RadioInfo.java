/*
 * Holds a radio protocol and a frequency. The parcel form is the protocol's ordinal int followed
 * by the frequency double, and createFromParcel fills a blank instance in that same order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The receiver's radio settings as part of its device information.
 */
public class RadioInfo implements Parcelable {
    /**
     * The RADIO_PROTOCOL_NONE default means parcelling a fresh instance writes that ordinal rather
     * than failing on null.
     */
    private EnumRadioProtocol mProtocol = EnumRadioProtocol.RADIO_PROTOCOL_NONE;
    private double mFrequency;

    public RadioInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mProtocol.ordinal());
        dest.writeDouble(mFrequency);
    }

    public static final Creator<RadioInfo> CREATOR = new Creator<RadioInfo>() {
        @Override
        public RadioInfo createFromParcel(Parcel in) {
            RadioInfo r = new RadioInfo();
            // An int outside the values() range throws ArrayIndexOutOfBoundsException.
            r.mProtocol = EnumRadioProtocol.values()[in.readInt()];
            r.mFrequency = in.readDouble();
            return r;
        }

        @Override
        public RadioInfo[] newArray(int size) {
            return new RadioInfo[size];
        }
    };
}
