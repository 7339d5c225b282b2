/*
 * Stores a GNSS time as a week number plus seconds within that week, and parcels the int followed
 * by the float.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * GNSS时间
 */
public class GpsTime implements Parcelable {
    //gnss week
    private int mWeek;
    //gnss week second.unit:second
    private float mSecond;

    public float getSecond() {
        return mSecond;
    }

    public int getWeek() {
        return mWeek;
    }

    public GpsTime() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        mWeek = in.readInt();
        mSecond = in.readFloat();
    }

    /**
     * As a float, the seconds lose resolution as they grow. Between 2^19 and 2^20 (524288 to
     * 1048576) neighbouring values are 2^-4 = 0.0625 apart, so 600000.03 is held as 600000.0.
     */
    public void setSecond(float second) {
        mSecond = second;
    }

    public void setWeek(int week) {
        mWeek = week;
    }

    public static final Creator<GpsTime> CREATOR = new Creator<GpsTime>() {
        @Override
        public GpsTime createFromParcel(Parcel in) {
            return new GpsTime(in);
        }

        @Override
        public GpsTime[] newArray(int size) {
            return new GpsTime[size];
        }
    };


    public GpsTime(int week, float second) {
        mWeek = week;
        mSecond = second;
    }

    protected GpsTime(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mWeek);
        dest.writeFloat(mSecond);
    }
}
