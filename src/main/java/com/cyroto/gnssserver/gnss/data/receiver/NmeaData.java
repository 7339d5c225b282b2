/*
 * Pairs one EnumNmeaType with an EnumDataFrequency and parcels both as ordinals, with -1 standing
 * for null. The no-arg constructor starts at NMEA_TYPE_NONE and DATA_FREQUENCY_OFF, but a parcel
 * that carries -1 restores null rather than those defaults.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NmeaData implements Parcelable {
    private EnumNmeaType mNmeaType = EnumNmeaType.NMEA_TYPE_NONE;
    private EnumDataFrequency mFrequency = EnumDataFrequency.DATA_FREQUENCY_OFF;

    public EnumNmeaType getChcEmNmeaType() {
        return mNmeaType;
    }

    public EnumDataFrequency getEnumDataFrequency() {
        return mFrequency;
    }

    public void setChcEmNmeaType(EnumNmeaType ChnEmNmeaType) {
        this.mNmeaType = ChnEmNmeaType;
    }

    public void setFrequency(EnumDataFrequency mFrequency) {
        this.mFrequency = mFrequency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type first, then frequency; readFromParcel decodes in that same order.
        if (this.mNmeaType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mNmeaType.ordinal());
        }
        if (this.mFrequency == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mFrequency.ordinal());
        }
    }

    public NmeaData() {

    }

    /**
     * An index outside an enum's range throws from values()[...], so the sender and the receiver
     * need the same enum declarations in the same order.
     */
    public void readFromParcel(Parcel source) {
        int tmpMNmeaType = source.readInt();
        if (tmpMNmeaType == -1) {
            this.mNmeaType = null;
        } else {
            this.mNmeaType = EnumNmeaType.values()[tmpMNmeaType];
        }
        int tmpMFrequency = source.readInt();
        if (tmpMFrequency == -1) {
            this.mFrequency = null;
        } else {
            this.mFrequency = EnumDataFrequency.values()[tmpMFrequency];
        }
    }

    /**
     * Used by CREATOR and by NmeaDataEx and NmeaSetParam through createTypedArray.
     */
    protected NmeaData(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<NmeaData> CREATOR = new Creator<NmeaData>() {
        @Override
        public NmeaData createFromParcel(Parcel source) {
            return new NmeaData(source);
        }

        @Override
        public NmeaData[] newArray(int size) {
            return new NmeaData[size];
        }
    };

    /**
     * Stores both arguments as given, including null, which then parcels as -1.
     */
    public NmeaData(EnumNmeaType ChnEmNmeaType, EnumDataFrequency frequency) {
        this.mNmeaType = ChnEmNmeaType;
        this.mFrequency = frequency;
    }
}
