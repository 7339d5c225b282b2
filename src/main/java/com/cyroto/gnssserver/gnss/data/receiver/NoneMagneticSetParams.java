/*
 * Holds a control on/off flag, an antenna height and an EnumDataFrequency, and parcels them as a
 * byte, a double, then an ordinal with -1 for null. The no-arg constructor yields false, 0.0 and
 * DATA_FREQUENCY_5HZ. readFromParcel overwrites all three, and a -1 frequency restores null rather
 * than the 5 Hz default.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NoneMagneticSetParams implements Parcelable {

    private boolean mControlStatus;
    /**
     * No unit or range is enforced; any double, NaN included, is parcelled as it is.
     */
    private double mAntennaHeight;
    private EnumDataFrequency mFrequency = EnumDataFrequency.DATA_FREQUENCY_5HZ;

    public double getAntennaHeight() {
        return mAntennaHeight;
    }

    public EnumDataFrequency getFrequency() {
        return mFrequency;
    }

    public boolean isControlStatus() {
        return mControlStatus;
    }

    public void setAntennaHeight(double antennaHeight) {
        this.mAntennaHeight = antennaHeight;
    }

    public void setControlStatus(boolean controlStatus) {
        this.mControlStatus = controlStatus;
    }

    public void setFrequency(EnumDataFrequency frequency) {
        this.mFrequency = frequency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte for the flag; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.mControlStatus ? 1 : 0));
        dest.writeDouble(this.mAntennaHeight);
        if (this.mFrequency == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mFrequency.ordinal());
        }
    }

    public NoneMagneticSetParams() {
    }

    public void readFromParcel(Parcel source) {
        this.mControlStatus = source.readByte() != 0;
        this.mAntennaHeight = source.readDouble();
        // The frequency is read last, after the double, so reordering either side shifts it onto
        // the wrong bytes; an index outside EnumDataFrequency throws.
        int tmpMFrequency = source.readInt();
        if (tmpMFrequency == -1) {
            this.mFrequency = null;
        } else {
            this.mFrequency = EnumDataFrequency.values()[tmpMFrequency];
        }
    }

    /**
     * Used by CREATOR; it delegates to readFromParcel so both decoding paths stay identical.
     */
    protected NoneMagneticSetParams(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<NoneMagneticSetParams> CREATOR = new Creator<NoneMagneticSetParams>() {
        @Override
        public NoneMagneticSetParams createFromParcel(Parcel source) {
            return new NoneMagneticSetParams(source);
        }

        @Override
        public NoneMagneticSetParams[] newArray(int size) {
            return new NoneMagneticSetParams[size];
        }
    };
}
