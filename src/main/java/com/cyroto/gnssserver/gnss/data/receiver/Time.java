/*
 * Holds a receiver record's date and time as separate integer fields plus fractional seconds, and
 * carries them across a Parcel. The parcel creator is the only code here that fills the fields; a
 * Time built with the no-argument constructor holds zeros.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UTC date and time of a receiver record.
 */
public class Time implements Parcelable {
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private double mSecond;

    public Time() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order, year first and seconds last as a double.
        // createFromParcel reads them back in the same order, so the two must always change
        // together.
        dest.writeInt(mYear);
        dest.writeInt(mMonth);
        dest.writeInt(mDay);
        dest.writeInt(mHour);
        dest.writeInt(mMinute);
        dest.writeDouble(mSecond);
    }

    public static final Creator<Time> CREATOR = new Creator<Time>() {
        @Override
        public Time createFromParcel(Parcel in) {
            Time t = new Time();
            t.mYear = in.readInt();
            t.mMonth = in.readInt();
            t.mDay = in.readInt();
            t.mHour = in.readInt();
            t.mMinute = in.readInt();
            t.mSecond = in.readDouble();
            return t;
        }

        @Override
        public Time[] newArray(int size) {
            return new Time[size];
        }
    };
}
