/*
 * Holds three values named for latitude, longitude and height and carries them through an Android
 * Parcel as three doubles. writeToParcel writes latitude, longitude and then height. The Parcel
 * constructor used by CREATOR and readFromParcel read them back in that order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 三维偏移
 */

public class ThreeShifts implements Parcelable {
    private double mResLat;
    private double mResLon;
    private double mResHeight;

    public double getResLat() {
        return mResLat;
    }

    public void setResLat(double resLat) {
        mResLat = resLat;
    }

    public double getResLon() {
        return mResLon;
    }

    public void setResLon(double resLon) {
        mResLon = resLon;
    }

    public double getResHeight() {
        return mResHeight;
    }

    public void setResHeight(double resHeight) {
        mResHeight = resHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.mResLat);
        dest.writeDouble(this.mResLon);
        dest.writeDouble(this.mResHeight);
    }

    /**
     * Leaves all three values at 0.0.
     */
    public ThreeShifts() {
    }

    /**
     * The arguments follow the parcel order: latitude, longitude, then height.
     */
    public ThreeShifts(double resLat, double resLon, double resHeight) {
        this.mResLat = resLat;
        this.mResLon = resLon;
        this.mResHeight = resHeight;
    }

    protected ThreeShifts(Parcel in) {
        this.mResLat = in.readDouble();
        this.mResLon = in.readDouble();
        this.mResHeight = in.readDouble();
    }

    public static final Creator<ThreeShifts> CREATOR = new Creator<ThreeShifts>() {
        @Override
        public ThreeShifts createFromParcel(Parcel source) {
            return new ThreeShifts(source);
        }

        @Override
        public ThreeShifts[] newArray(int size) {
            return new ThreeShifts[size];
        }
    };

    /**
     * Refills an existing instance, and because all three values are doubles, order alone decides
     * which field each one lands in. For example, written values 0.002, -0.001 and 0.15 come back
     * as latitude 0.002, longitude -0.001 and height 0.15.
     */
    public void readFromParcel(Parcel source) {
        this.mResLat = source.readDouble();
        this.mResLon = source.readDouble();
        this.mResHeight = source.readDouble();
    }
}
