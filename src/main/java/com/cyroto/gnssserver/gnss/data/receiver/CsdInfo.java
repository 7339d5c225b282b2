/*
 * Holds CSD settings, namely a base-mode flag and a phone number, and parcels them as a string
 * followed by one byte. The parcel order puts the phone number first, the reverse of the field
 * declarations, and both methods must keep to it.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:CSD信息
 */
public class CsdInfo implements Parcelable {
    //是否是基站模式
    private boolean mIsBaseMode;
    //电话号码
    private String mPhoneNumber;


    public CsdInfo() {
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public boolean isBaseMode() {
        return mIsBaseMode;
    }

    public void readFromParcel(Parcel in) {
        mPhoneNumber = in.readString();
        // Any nonzero byte reads as true, although writeToParcel only ever writes 1 or 0.
        mIsBaseMode = in.readByte() != 0;
    }

    public void setIsBaseMode(boolean isBaseMode) {
        this.mIsBaseMode = isBaseMode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPhoneNumber);
        // The flag travels as a single byte: 1 for true, 0 for false.
        dest.writeByte((byte) (mIsBaseMode ? 1 : 0));
    }

    public static final Creator<CsdInfo> CREATOR = new Creator<CsdInfo>() {
        @Override
        public CsdInfo createFromParcel(Parcel in) {
            return new CsdInfo(in);
        }

        @Override
        public CsdInfo[] newArray(int size) {
            return new CsdInfo[size];
        }
    };

    protected CsdInfo(Parcel in) {
        readFromParcel(in);
    }
}
