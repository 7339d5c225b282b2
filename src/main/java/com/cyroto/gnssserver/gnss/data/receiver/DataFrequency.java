/*
 * Wraps one EnumDataFrequency value for Parcel transfer, encoded as its ordinal in one int, with
 * -1 for null. The ordinal depends only on position, so both ends must share the same constant
 * order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:数据输出频率
 */
public class DataFrequency implements Parcelable {
    //数据频率
    private EnumDataFrequency mEnumDataFrequency;

    public DataFrequency() {
    }

    public DataFrequency(EnumDataFrequency enumDataFrequency) {
        this.mEnumDataFrequency = enumDataFrequency;
    }

    public EnumDataFrequency getEnumDataFrequency() {
        return mEnumDataFrequency;
    }

    public void readFromParcel(Parcel in) {
        int _mEnumDataFrequency = in.readInt();
        // For example, 0 maps to the first constant and -1 maps to null, while any number at or
        // above values().length throws ArrayIndexOutOfBoundsException.
        this.mEnumDataFrequency = _mEnumDataFrequency == -1 ?
                null : EnumDataFrequency.values()[_mEnumDataFrequency];
    }

    public void setEnumDataFrequency(EnumDataFrequency enumDataFrequency) {
        this.mEnumDataFrequency = enumDataFrequency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An instance made with the no-argument constructor holds null, so it is written as -1 and
        // reads back as null.
        dest.writeInt(this.mEnumDataFrequency == null ? -1 : this.mEnumDataFrequency.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataFrequency> CREATOR = new Creator<DataFrequency>() {
        @Override
        public DataFrequency createFromParcel(Parcel in) {
            return new DataFrequency(in);
        }

        @Override
        public DataFrequency[] newArray(int size) {
            return new DataFrequency[size];
        }
    };

    protected DataFrequency(Parcel in) {
        readFromParcel(in);
    }
}
