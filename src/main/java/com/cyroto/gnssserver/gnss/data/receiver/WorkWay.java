/*
 * Wraps a single EnumWorkWay value so it can be passed as a Parcelable, stored as the constant's
 * ordinal or as -1 for null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Work way.
 */
public class WorkWay implements Parcelable {

    /**
     * Work way, AUTO_BASE by default.
     */
    public EnumWorkWay enumWorkWay = EnumWorkWay.AUTO_BASE;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A code of -1 restores null even though the field starts as AUTO_BASE. Any other code indexes
     * values(), so it must be a valid ordinal.
     */
    public void readFromParcel(Parcel in) {
        int tempNum = in.readInt();
        if (tempNum == -1) {
            enumWorkWay = null;
        }else {
            enumWorkWay = EnumWorkWay.values()[tempNum];
        }
    }

    public static final Creator<WorkWay> CREATOR = new Creator<WorkWay>() {
        @Override
        public WorkWay createFromParcel(Parcel in) {
            return new WorkWay(in);
        }

        @Override
        public WorkWay[] newArray(int newSize) {
            return new WorkWay[newSize];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (enumWorkWay == null) {
            dest.writeInt(-1);
        }else {
            dest.writeInt(enumWorkWay.ordinal());
        }
    }

    /**
     * Accepts null, which writeToParcel then sends as -1.
     */
    public WorkWay(EnumWorkWay enumWorkWay) {
        this.enumWorkWay = enumWorkWay;
    }

    /**
     * Private, so only CREATOR builds instances from a parcel. The field initializer runs first,
     * then readFromParcel overwrites its value.
     */
    private WorkWay(Parcel in) {
        readFromParcel(in);
    }
}
