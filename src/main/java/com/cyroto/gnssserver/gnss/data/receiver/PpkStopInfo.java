/*
 * Pairs a basic info object with an epoch count and moves them through a Parcel as the nested
 * object followed by an int. The Parcel constructor and readFromParcel read in that order and must
 * stay in step with writeToParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class PpkStopInfo implements Parcelable {
    private PpkBasicInfo mBasicInfo;
    private int mEpochs;  //观测历元

    /**
     * Starts with an empty basic info and zero epochs; the two-argument constructor stores its
     * basic info reference as given, null included.
     */
    public PpkStopInfo() {
        mBasicInfo = new PpkBasicInfo();
        mEpochs = 0;
    }

    public PpkStopInfo(int epochs, PpkBasicInfo basicInfo) {
        mEpochs = epochs;
        mBasicInfo = basicInfo;
    }

    protected PpkStopInfo(Parcel in) {
        mBasicInfo = in.readParcelable(PpkBasicInfo.class.getClassLoader());
        mEpochs = in.readInt();
    }

    public PpkBasicInfo getBasicInfo() {
        return mBasicInfo;
    }

    public void setBasicInfo(PpkBasicInfo mBasicInfo) {
        this.mBasicInfo = mBasicInfo;
    }

    public int getEpochs() {
        return mEpochs;
    }

    public void setEpochs(int mEpochs) {
        this.mEpochs = mEpochs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBasicInfo, flags);
        dest.writeInt(mEpochs);
    }

    public static final Creator<PpkStopInfo> CREATOR = new Creator<PpkStopInfo>() {
        @Override
        public PpkStopInfo createFromParcel(Parcel in) {
            return new PpkStopInfo(in);
        }

        @Override
        public PpkStopInfo[] newArray(int size) {
            return new PpkStopInfo[size];
        }
    };

    /**
     * Overwrites both fields; a null basic info written earlier comes back as null.
     */
    public void readFromParcel(Parcel src) {
        mBasicInfo = src.readParcelable(PpkBasicInfo.class.getClassLoader());
        mEpochs = src.readInt();
    }
}
