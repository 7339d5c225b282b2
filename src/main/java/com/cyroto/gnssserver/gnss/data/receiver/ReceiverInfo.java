/*
 * A mutable holder filled through setters with no validation. Every String may stay null, and the
 * machine type defaults to 0. writeToParcel and createFromParcel must list the fields in one
 * order, a long then five Strings, because the parcel carries no field names.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the receiver reports about itself: machine type, part and serial number, firmware and its
 * registration code with the date the registration runs to.
 */
public class ReceiverInfo implements Parcelable {
    private long mMachineType;
    private String mPn;
    private String mSn;
    private String mFirmwareVersion;
    private String mRegCode;
    private String mExpireDate;

    public ReceiverInfo() {
    }

    public long getMachineType() {
        return mMachineType;
    }

    public String getPn() {
        return mPn;
    }

    public String getSn() {
        return mSn;
    }

    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public String getRegCode() {
        return mRegCode;
    }

    public String getExpireDate() {
        return mExpireDate;
    }

    public void setMachineType(long machineType) {
        mMachineType = machineType;
    }

    public void setPn(String pn) {
        mPn = pn;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    public void setRegCode(String regCode) {
        mRegCode = regCode;
    }

    public void setExpireDate(String expireDate) {
        mExpireDate = expireDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mMachineType);
        // Parcel.writeString accepts null and readString returns it as null, so unset fields
        // survive the round trip.
        dest.writeString(mPn);
        dest.writeString(mSn);
        dest.writeString(mFirmwareVersion);
        dest.writeString(mRegCode);
        dest.writeString(mExpireDate);
    }

    public static final Creator<ReceiverInfo> CREATOR = new Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel in) {
            ReceiverInfo r = new ReceiverInfo();
            // The reads mirror the write order exactly. Because all five later fields are Strings,
            // swapping two reads would silently swap their values with no error.
            r.mMachineType = in.readLong();
            r.mPn = in.readString();
            r.mSn = in.readString();
            r.mFirmwareVersion = in.readString();
            r.mRegCode = in.readString();
            r.mExpireDate = in.readString();
            return r;
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            return new ReceiverInfo[size];
        }
    };
}
