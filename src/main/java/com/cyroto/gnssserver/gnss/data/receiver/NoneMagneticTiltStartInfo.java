/*
 * Carries the settings for starting a tilt measurement, an antenna height and a data frequency, as
 * a Parcelable; the height is written first, then the frequency as its enum ordinal.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NoneMagneticTiltStartInfo implements Parcelable {
    private double mAntennaHeight;
    /**
     * Defaults to 5 Hz when the no-arg constructor is used; a parcel carrying -1 replaces it with
     * null rather than with this default.
     */
    private EnumDataFrequency mFrequency = EnumDataFrequency.DATA_FREQUENCY_5HZ;

    public NoneMagneticTiltStartInfo() {
    }

    public double getAntennaHeight() {
        return mAntennaHeight;
    }

    public EnumDataFrequency getFrequency() {
        return mFrequency;
    }

    public void setAntennaHeight(double antennaHeight) {
        mAntennaHeight = antennaHeight;
    }

    public void setFrequency(EnumDataFrequency frequency) {
        mFrequency = frequency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel file, int i) {
        file.writeDouble(mAntennaHeight);
        // Uses -1 to mark a null frequency; the reader must use the same sentinel and order, and
        // reordering the EnumDataFrequency constants shifts what stored ordinals decode to.
        if (mFrequency == null) {
            file.writeInt(-1);
        } else {
            file.writeInt(mFrequency.ordinal());
        }
    }

    public void readFromParcel(Parcel source) {
        mAntennaHeight = source.readDouble();
        int tmpFrequency = source.readInt();
        mFrequency = tmpFrequency == -1 ? null : EnumDataFrequency.values()[tmpFrequency];
    }

    protected NoneMagneticTiltStartInfo(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<NoneMagneticTiltStartInfo> CREATOR = new Creator<NoneMagneticTiltStartInfo>() {
        @Override
        public NoneMagneticTiltStartInfo createFromParcel(Parcel source) {
            return new NoneMagneticTiltStartInfo(source);
        }

        @Override
        public NoneMagneticTiltStartInfo[] newArray(int size) {
            return new NoneMagneticTiltStartInfo[size];
        }
    };
}
