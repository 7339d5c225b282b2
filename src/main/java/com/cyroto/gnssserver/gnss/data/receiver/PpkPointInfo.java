/*
 * Carries a PPK point's name and description, each with its own length value, through a Parcel as
 * string, int, string, int. The lengths are stored exactly as given: nothing in this class derives
 * them from the strings or checks that they match.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PPK点信息
 */
public class PpkPointInfo implements Parcelable {
    /**
     * 点名
     */
    private String mPointName;
    /**
     * 点名长度
     */
    private int mPointNameLength;
    /**
     * 点描述
     */
    private String mPointDescription;
    /**
     * 点描述长度
     */
    private int mPointDescriptionLength;

    /**
     * Leaves both strings null and both lengths at 0.
     */
    public PpkPointInfo() {
    }

    public String getPointDescription() {
        return mPointDescription;
    }

    public int getPointDescriptionLength() {
        return mPointDescriptionLength;
    }

    public String getPointName() {
        return mPointName;
    }

    public int getPointNameLength() {
        return mPointNameLength;
    }

    public void setPointDescription(String pointDescription) {
        mPointDescription = pointDescription;
    }

    public void setPointDescriptionLength(int pointDescriptionLength) {
        mPointDescriptionLength = pointDescriptionLength;
    }

    public void setPointName(String pointName) {
        mPointName = pointName;
    }

    public void setPointNameLength(int pointNameLength) {
        mPointNameLength = pointNameLength;
    }

    /**
     * Accepts any combination of values; for example, a name "A1" may be paired with a length of 5
     * without complaint.
     */
    public PpkPointInfo(String pointName, int pointNameLength, String pointDescription, int pointDescriptionLength) {
        mPointName = pointName;
        mPointNameLength = pointNameLength;
        mPointDescription = pointDescription;
        mPointDescriptionLength = pointDescriptionLength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null and readString returns null for it, so a missing name or
        // description survives the round trip.
        out.writeString(this.mPointName);
        // Written directly after its string; readFromParcel must keep this interleaving, because
        // reading both strings first would misread the int as string data.
        out.writeInt(this.mPointNameLength);
        out.writeString(this.mPointDescription);
        out.writeInt(this.mPointDescriptionLength);
    }

    public void readFromParcel(Parcel source) {
        this.mPointName = source.readString();
        this.mPointNameLength = source.readInt();
        this.mPointDescription = source.readString();
        this.mPointDescriptionLength = source.readInt();
    }

    protected PpkPointInfo(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<PpkPointInfo> CREATOR = new Creator<PpkPointInfo>() {
        @Override
        public PpkPointInfo createFromParcel(Parcel source) {
            return new PpkPointInfo(source);
        }

        @Override
        public PpkPointInfo[] newArray(int size) {
            return new PpkPointInfo[size];
        }
    };
}
