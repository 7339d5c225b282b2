/*
 * Wraps one differential data format value so it can travel through a Parcel as a single int. The
 * int is the constant's ordinal, with -1 standing for null. Reordering or inserting constants in
 * EnumDiffFormat therefore changes what an already-written number decodes to.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:数据格式
 */
public class DataDiffType implements Parcelable {
    //差分数据格式
    private EnumDiffFormat mEnumDiffFormat;

    public DataDiffType() {
    }

    public DataDiffType(EnumDiffFormat mEnumDiffFormat) {
        this.mEnumDiffFormat = mEnumDiffFormat;
    }

    public EnumDiffFormat getEnumDiffFormat() {
        return mEnumDiffFormat;
    }

    public void readFromParcel(Parcel in) {
        int tmpMEnumDiffFormat = in.readInt();
        // -1 gives back null. Any other number indexes values() directly, so a number outside 0 to
        // values().length-1 throws ArrayIndexOutOfBoundsException.
        this.mEnumDiffFormat = tmpMEnumDiffFormat == -1 ?
                null : EnumDiffFormat.values()[tmpMEnumDiffFormat];
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The ordinal is the constant's position, so the third constant is written as 2.
        dest.writeInt(this.mEnumDiffFormat == null ? -1 : this.mEnumDiffFormat.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setEnumDiffFormat(EnumDiffFormat enumDiffFormat) {
        this.mEnumDiffFormat = enumDiffFormat;
    }

    public static final Creator<DataDiffType> CREATOR = new Creator<DataDiffType>() {
        @Override
        public DataDiffType createFromParcel(Parcel in) {
            return new DataDiffType(in);
        }

        @Override
        public DataDiffType[] newArray(int size) {
            return new DataDiffType[size];
        }
    };

    protected DataDiffType(Parcel in) {
        readFromParcel(in);
    }
}
