/*
 * Bundles a basic info, an antenna info and a point info object into one Parcelable, written and
 * read as three nested Parcelables in that order. The no-arg constructor fills each field with a
 * new empty object. The three-argument constructor keeps whatever references it is given, null
 * included, so later getters may return null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class PpkStartInfo implements Parcelable {
    private PpkBasicInfo mBasicInfo;
    private PpkAntenaInfo mAntenaInfo;
    private PpkPointInfo mPointInfo;

    public PpkStartInfo() {
        mBasicInfo = new PpkBasicInfo();
        mAntenaInfo = new PpkAntenaInfo();
        mPointInfo = new PpkPointInfo();
    }

    public PpkStartInfo(
            PpkBasicInfo basicInfo,
            PpkAntenaInfo antenaInfo,
            PpkPointInfo pointInfo
    ) {
        mBasicInfo = basicInfo;
        mAntenaInfo = antenaInfo;
        mPointInfo = pointInfo;
    }

    /**
     * Each readParcelable gets the matching class loader so the nested CREATOR can be found; the
     * read order must mirror writeToParcel.
     */
    protected PpkStartInfo(Parcel in) {
        mBasicInfo = in.readParcelable(PpkBasicInfo.class.getClassLoader());
        mAntenaInfo = in.readParcelable(PpkAntenaInfo.class.getClassLoader());
        mPointInfo = in.readParcelable(PpkPointInfo.class.getClassLoader());
    }

    public PpkBasicInfo getBasicInfo() {
        return mBasicInfo;
    }

    public void setBasicInfo(PpkBasicInfo mBasicInfo) {
        this.mBasicInfo = mBasicInfo;
    }

    public PpkAntenaInfo getAntenaInfo() {
        return mAntenaInfo;
    }

    public void setAntenaInfo(PpkAntenaInfo mAntenaInfo) {
        this.mAntenaInfo = mAntenaInfo;
    }

    public PpkPointInfo getPointInfo() {
        return mPointInfo;
    }

    public void setPointInfo(PpkPointInfo mPointInfo) {
        this.mPointInfo = mPointInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class before its contents, and a null field is
        // written as a null marker that readParcelable returns as null.
        dest.writeParcelable(mBasicInfo, flags);
        dest.writeParcelable(mAntenaInfo, flags);
        dest.writeParcelable(mPointInfo, flags);
    }

    public static final Creator<PpkStartInfo> CREATOR = new Creator<PpkStartInfo>() {
        @Override
        public PpkStartInfo createFromParcel(Parcel in) {
            return new PpkStartInfo(in);
        }

        @Override
        public PpkStartInfo[] newArray(int size) {
            return new PpkStartInfo[size];
        }
    };

    /**
     * Replaces the three references with newly read objects rather than filling the existing ones.
     */
    public void readFromParcel(Parcel src) {
        mBasicInfo = src.readParcelable(PpkBasicInfo.class.getClassLoader());
        mAntenaInfo = src.readParcelable(PpkAntenaInfo.class.getClassLoader());
        mPointInfo = src.readParcelable(PpkPointInfo.class.getClassLoader());
    }

}
