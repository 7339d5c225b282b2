/*
 * Pairs a channel frequency with a property enum and serialises them as a double followed by the
 * enum's ordinal, with -1 meaning null. The Parcel constructor and readFromParcel both decode -1
 * back to null, so an unset property survives a round trip.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioChannel implements Parcelable {
    private double channelFrq;
    private EnumRadioChannelPropery propery;

    /**
     * Leaves the frequency at 0.0 and the property null.
     */
    public RadioChannel() {
    }

    protected RadioChannel(Parcel in) {
        channelFrq = in.readDouble();
        int propertyCode = in.readInt();
        if (-1 == propertyCode) {
            propery = null;
        } else {
            // An ordinal of 0 selects the first constant; a code outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            propery = EnumRadioChannelPropery.values()[propertyCode];
        }
    }

    public double getChannelFrq() {
        return channelFrq;
    }

    public void setChannelFrq(double channelFrq) {
        this.channelFrq = channelFrq;
    }

    public EnumRadioChannelPropery getPropery() {
        return propery;
    }

    public void setPropery(EnumRadioChannelPropery propery) {
        this.propery = propery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(channelFrq);
        // -1 is used so a null property cannot be confused with ordinal 0.
        if (null == propery) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(propery.ordinal());
        }
    }

    public static final Creator<RadioChannel> CREATOR = new Creator<RadioChannel>() {
        @Override
        public RadioChannel createFromParcel(Parcel in) {
            return new RadioChannel(in);
        }

        @Override
        public RadioChannel[] newArray(int size) {
            return new RadioChannel[size];
        }
    };

    public void readFromParcel(Parcel src) {
        channelFrq = src.readDouble();
        int propertyCode = src.readInt();
        if (-1 == propertyCode) {
            propery = null;
        } else {
            propery = EnumRadioChannelPropery.values()[propertyCode];
        }
    }
}
