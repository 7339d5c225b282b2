/*
 * Reports the outcome of switching the operating mode as a long error code and a status enum. They
 * are parcelled as the long followed by the enum's ordinal, or -1 when the status is null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Work mode status.
 */
public class WorkModeStatus implements Parcelable {

    /**
     * Starts at -1, so an instance whose code was never set sends -1 rather than 0. The class
     * gives the value no other meaning.
     */
    private long mErrorCode = -1;

    public EnumSwitchOperatingModeStatus getSwitchOperatingModeStatus() {
        return mSwitchOperatingModeStatus;
    }

    private EnumSwitchOperatingModeStatus mSwitchOperatingModeStatus;

    public long getErrorCode() {
        return mErrorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the long before the int to match writeToParcel, because swapping them would misread
     * both values.
     */
    public void readFromParcel(Parcel in) {
        mErrorCode = in.readLong();
        int tempNum = in.readInt();
        if (tempNum == -1) {
            mSwitchOperatingModeStatus = null;
        }else {
            mSwitchOperatingModeStatus = EnumSwitchOperatingModeStatus.values()[tempNum];
        }
    }

    /**
     * Any long is accepted, with no range check.
     */
    public void setErrorCode(long errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setSwitchOperatingModeStatus(EnumSwitchOperatingModeStatus switchOperatingModeStatus) {
        mSwitchOperatingModeStatus = switchOperatingModeStatus;
    }

    public static final Creator<WorkModeStatus> CREATOR = new Creator<WorkModeStatus>() {
        @Override
        public WorkModeStatus createFromParcel(Parcel in) {
            return new WorkModeStatus(in);
        }

        @Override
        public WorkModeStatus[] newArray(int newSize) {
            return new WorkModeStatus[newSize];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mErrorCode);
        if (mSwitchOperatingModeStatus == null) {
            dest.writeInt(-1);
        }else {
            dest.writeInt(mSwitchOperatingModeStatus.ordinal());
        }
    }

    protected WorkModeStatus(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Leaves the error code at -1 and the status null, which parcels as a long -1 followed by an
     * int -1.
     */
    public WorkModeStatus() {
    }
}
