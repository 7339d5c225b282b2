/*
 * Wraps one byte array so it can cross process boundaries as a Parcelable. The array is written
 * and read as a single length-prefixed block, and both the CREATOR and the Parcel constructor go
 * through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class DataSourceList implements Parcelable {
    byte[] mBytes;

    public DataSourceList() {
    }

    public byte[] getBytes() {
        return mBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataSourceList> CREATOR = new Creator<DataSourceList>() {
        @Override
        public DataSourceList createFromParcel(Parcel in) {
            return new DataSourceList(in);
        }

        @Override
        public DataSourceList[] newArray(int size) {
            return new DataSourceList[size];
        }
    };

    public void readFromParcel(Parcel in) {
        // createByteArray allocates a fresh array, and a null written by writeByteArray reads back
        // as null.
        mBytes = in.createByteArray();
    }

    public void setBytes(byte[] bytes) {
        mBytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mBytes);
    }

    protected DataSourceList(Parcel in) {
        readFromParcel(in);
    }
}
