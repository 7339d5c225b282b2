/*
 * Carries a list of data frequency values through a Parcel as an int array of their ordinals.
 * writeToParcel maps each constant to its ordinal, and readFromParcel maps each int back through
 * values(), so both ends need the same constant order. A null array is written as null and read
 * back as null. An empty array is written with length 0 but is also read back as null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:数据输出频率数组
 */
public class DataFrequencyArray implements Parcelable {
    //数据频率
    private EnumDataFrequency[] mEnumDataFrequencies;

    public DataFrequencyArray() {
    }

    public DataFrequencyArray(EnumDataFrequency[] enumDataFrequencies) {
        this.mEnumDataFrequencies = enumDataFrequencies;
    }

    public EnumDataFrequency[] getEnumDataFrequencies() {
        return mEnumDataFrequencies;
    }

    public void readFromParcel(Parcel in) {
        // createIntArray returns null when the writer passed null.
        int[] _mEnumDataFrequencies = in.createIntArray();
        // The length check turns the empty case into null, so an empty array that is sent arrives
        // as null.
        if (_mEnumDataFrequencies != null && _mEnumDataFrequencies.length > 0) {
            EnumDataFrequency[] f = new EnumDataFrequency[_mEnumDataFrequencies.length];
            for (int i = 0; i < _mEnumDataFrequencies.length; i++) {
                // Each int is used directly as an index; [0, 2] becomes {values()[0],
                // values()[2]}, and an out-of-range int throws.
                f[i] = EnumDataFrequency.values()[_mEnumDataFrequencies[i]];
            }
            this.mEnumDataFrequencies = f;
        } else {
            this.mEnumDataFrequencies = null;
        }
    }

    public void setEnumDataFrequencies(EnumDataFrequency[] enumDataFrequencies) {
        // Stores the caller's array itself, not a copy, so later changes the caller makes to it
        // show up here and in the next write.
        this.mEnumDataFrequencies = enumDataFrequencies;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mEnumDataFrequencies != null) {
            int[] i = new int[mEnumDataFrequencies.length];
            for (int index = 0; index < mEnumDataFrequencies.length; index++) {
                // ordinal() is called on each slot, so every element must be non-null.
                i[index] = mEnumDataFrequencies[index].ordinal();
            }
            dest.writeIntArray(i);
        } else {
            dest.writeIntArray(null);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataFrequencyArray> CREATOR = new Creator<DataFrequencyArray>() {
        @Override
        public DataFrequencyArray createFromParcel(Parcel in) {
            return new DataFrequencyArray(in);
        }

        @Override
        public DataFrequencyArray[] newArray(int size) {
            return new DataFrequencyArray[size];
        }
    };

    /**
     * The constructor is private, so CREATOR is the only way to build an instance from a parcel.
     */
    private DataFrequencyArray(Parcel in) {
        readFromParcel(in);
    }
}
