/*
 * Carries one routing entry of four enum values, a source and a target I/O id, a data frequency
 * and a data kind, between Android processes as a Parcelable. writeToParcel stores each value as
 * its ordinal, or -1 for null, in the fixed order source, target, frequency, data. readFromParcel
 * reads the same four ints back in that order and maps each one through values(). Both the CREATOR
 * and the Parcel constructor go through readFromParcel, so sender and receiver must agree on that
 * order and on each enum's declaration order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class DataRoutingInfo implements Parcelable {
    private EnumGnssIoId mSrcIo;

    private EnumGnssIoId mTgtIo;

    private EnumDataFrequency mEnumDataFrequency;

    private EnumGnssData mEnumGnssData;


    public DataRoutingInfo() {
    }

    public EnumDataFrequency getEnumDataFrequency() {
        return mEnumDataFrequency;
    }

    public EnumGnssData getEnumGnssData() {
        return mEnumGnssData;
    }

    public EnumGnssIoId getSrcIo() {
        return mSrcIo;
    }

    public EnumGnssIoId getTgtIo() {
        return mTgtIo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataRoutingInfo> CREATOR = new Creator<DataRoutingInfo>() {
        @Override
        public DataRoutingInfo createFromParcel(Parcel in) {
            return new DataRoutingInfo(in);
        }


        @Override
        public DataRoutingInfo[] newArray(int size) {
            return new DataRoutingInfo[size];
        }
    };

    /**
     * Each int becomes a constant by its position in values(), and -1 gives null. For example, an
     * int of 2 becomes the third declared constant, while any value below -1, or at or past the
     * enum's size, throws ArrayIndexOutOfBoundsException.
     */
    public void readFromParcel(Parcel in) {
        int tmpSrcIo = in.readInt();
        mSrcIo = tmpSrcIo == -1 ? null : EnumGnssIoId.values()[tmpSrcIo];

        int tmpTgtIo = in.readInt();
        mTgtIo = tmpTgtIo == -1 ? null : EnumGnssIoId.values()[tmpTgtIo];

        int tmpFrequency = in.readInt();
        mEnumDataFrequency = tmpFrequency== -1 ? null : EnumDataFrequency.values()[tmpFrequency];

        int tmpGnssData = in.readInt();
        mEnumGnssData = tmpGnssData== -1 ? null : EnumGnssData.values()[tmpGnssData];

    }

    public void setEnumDataFrequency(EnumDataFrequency enumDataFrequency) {
        mEnumDataFrequency = enumDataFrequency;
    }

    public void setEnumGnssData(EnumGnssData enumGnssData) {
        mEnumGnssData = enumGnssData;
    }

    public void setSrcIo(EnumGnssIoId srcIo) {
        mSrcIo = srcIo;
    }

    public void setTgtIo(EnumGnssIoId tgtIo) {
        mTgtIo = tgtIo;
    }

    /**
     * The -1 sentinel keeps null apart from ordinal 0, which is the first constant of each enum.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mSrcIo == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mSrcIo.ordinal());
        }

        if (mTgtIo == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mTgtIo.ordinal());
        }

        if (mEnumDataFrequency == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumDataFrequency.ordinal());
        }

        if (mEnumGnssData == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumGnssData.ordinal());
        }
    }

    public DataRoutingInfo(EnumGnssIoId enumGnssIoId, EnumGnssIoId tgtIo, EnumDataFrequency enumDataFrequency, EnumGnssData enumGnssData) {
        mSrcIo = enumGnssIoId;
        mTgtIo = tgtIo;
        mEnumDataFrequency = enumDataFrequency;
        mEnumGnssData = enumGnssData;
    }

    protected DataRoutingInfo(Parcel in) {
        readFromParcel(in);
    }
}
