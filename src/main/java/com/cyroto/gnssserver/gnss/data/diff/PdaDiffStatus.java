/*
 * Carries a handheld's differential login state and source type between processes as a Parcelable.
 * Each enum is written as its ordinal, or -1 when null, and readFromParcel reads the two ints back
 * in the same order and maps them through values(). CREATOR rebuilds an instance from a parcel
 * through the protected constructor.
 */
package com.cyroto.gnssserver.gnss.data.diff;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 掌机连接差分账号状态
 *
 */
public class PdaDiffStatus implements Parcelable {

    private EnumPdaDiffStatus mEnumPdaDiffStatue = EnumPdaDiffStatus.UN_LOGIN;     // 差分状态
    private EnumDiffSourceType mEnumDiffSourceType = EnumDiffSourceType.DIFF_SOURCE_TYPE_CORS; // 差分类型
    public EnumDiffSourceType getEnumDiffSourceType() {
        return mEnumDiffSourceType;
    }

    public EnumPdaDiffStatus getEnumPdaDiffStatue() {
        return mEnumPdaDiffStatue;
    }

    public PdaDiffStatus() {

    }

    public void setEnumDiffSourceType(EnumDiffSourceType mEnumDiffSourceType) {
        this.mEnumDiffSourceType = mEnumDiffSourceType;
    }

    public void setEnumPdaDiffStatue(EnumPdaDiffStatus mEnumPdaDiffStatue) {
        this.mEnumPdaDiffStatue = mEnumPdaDiffStatue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (status, then source type) must match the read order in readFromParcel,
        // or each value would decode against the wrong enum.
        if (mEnumPdaDiffStatue == null) {
            dest.writeInt(-1);
        } else{
            dest.writeInt(mEnumPdaDiffStatue.ordinal());
        }

        if(mEnumDiffSourceType == null) {
            dest.writeInt(-1);
        } else {
            // Writes the ordinal, not getValue(). The two currently coincide, running from CORS 0
            // to CMCC 4.
            dest.writeInt(mEnumDiffSourceType.ordinal());
        }
    }

    public void readFromParcel(Parcel source) {
        int index = source.readInt();
        if (index == -1) {
            mEnumPdaDiffStatue = null;
        } else{
            // Both ends need the same enum declaration order. An index that is not -1 and lies
            // outside values() throws ArrayIndexOutOfBoundsException.
            mEnumPdaDiffStatue = EnumPdaDiffStatus.values()[index];
        }

        index = source.readInt();
        if (index == -1) {
            mEnumDiffSourceType = null;
        } else{
            mEnumDiffSourceType = EnumDiffSourceType.values()[index];
        }
    }

    protected PdaDiffStatus(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<PdaDiffStatus> CREATOR = new Creator<PdaDiffStatus>() {
        @Override
        public PdaDiffStatus createFromParcel(Parcel source) {
            return new PdaDiffStatus(source);
        }

        @Override
        public PdaDiffStatus[] newArray(int size) {
            return new PdaDiffStatus[size];
        }
    };
}
