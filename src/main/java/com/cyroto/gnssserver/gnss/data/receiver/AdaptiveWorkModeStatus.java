/*
 * Reports the outcome of an adaptive work-mode switch: an error number plus a nullable error code
 * and a nullable switch status. The two enums are parcelled by ordinal with -1 standing for null.
 * The error number comes last in the parcel even though it is declared first.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class AdaptiveWorkModeStatus implements Parcelable {
    /**
     * A plain integer carried alongside the error code. Nothing in this class derives it from
     * mErrorCode, so callers must keep the two consistent.
     */
    private int mErrorNumber;
    @Nullable
    private EnumAdaptiveWorkModeErrorCode mErrorCode;
    /**
     * @see EnumSwitchOperatingModeStatus
     */
    @Nullable
    private EnumSwitchOperatingModeStatus mSwitchOperatingModeStatus;

    public int getErrorNumber() {
        return mErrorNumber;
    }

    @Nullable
    public EnumAdaptiveWorkModeErrorCode getErrorCode() {
        return mErrorCode;
    }

    @Nullable
    public EnumSwitchOperatingModeStatus getSwitchOperatingModeStatus() {
        return mSwitchOperatingModeStatus;
    }

    public void setErrorNumber(int errorNumber) {
        mErrorNumber = errorNumber;
    }

    public void setErrorCode(@Nullable EnumAdaptiveWorkModeErrorCode errorCode) {
        mErrorCode = errorCode;
    }

    public void setSwitchOperatingModeStatus(@Nullable EnumSwitchOperatingModeStatus switchOperatingModeStatus) {
        mSwitchOperatingModeStatus = switchOperatingModeStatus;
    }

    public AdaptiveWorkModeStatus() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null error code, a status with ordinal 1 and an error number of 5 are written
        // as -1, 1, 5 in that order.
        dest.writeInt(this.mErrorCode == null ? -1 : this.mErrorCode.ordinal());
        dest.writeInt(this.mSwitchOperatingModeStatus == null ? -1 : this.mSwitchOperatingModeStatus.ordinal());
        dest.writeInt(this.mErrorNumber);
    }

    public void readFromParcel(Parcel in) {
        int tmpMErrorCode = in.readInt();
        // Reading mirrors writing: -1 yields null and any other value indexes values(), so both
        // sides need identical enum constant order.
        this.mErrorCode = tmpMErrorCode == -1 ? null : EnumAdaptiveWorkModeErrorCode.values()[tmpMErrorCode];
        int tmpMSwitchOperatingModeStatus = in.readInt();
        this.mSwitchOperatingModeStatus = tmpMSwitchOperatingModeStatus == -1 ? null : EnumSwitchOperatingModeStatus.values()[tmpMSwitchOperatingModeStatus];
        this.mErrorNumber = in.readInt();
    }

    protected AdaptiveWorkModeStatus(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<AdaptiveWorkModeStatus> CREATOR = new Creator<AdaptiveWorkModeStatus>() {
        @Override
        public AdaptiveWorkModeStatus createFromParcel(Parcel source) {
            return new AdaptiveWorkModeStatus(source);
        }

        @Override
        public AdaptiveWorkModeStatus[] newArray(int size) {
            return new AdaptiveWorkModeStatus[size];
        }
    };
}
