/*
 * Reports the state and progress of a radio firmware update as a Parcelable. Status is a plain int
 * taken from the constants below: zero and positive values track the update from not started
 * through to success, and negative values mark failures. Both ints start at zero and are written
 * and read in status-then-progress order.
 */
package com.cyroto.gnssserver.gnss.data.radio;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioUpdateFirmwareStatus implements Parcelable {
    public static final int UN_START = 0;
    public static final int CONNECTING = 1;
    public static final int UPDATING = 2;
    public static final int UPTATE_SUCCESED = 3;
    /**
     * Every failure code is negative and every other code is zero or positive, so the sign alone
     * separates failures from normal states.
     */
    public static final int CONNECT_FAILED = -1;
    public static final int TIME_OUT = -2;
    public static final int UPDATE_DATA_ERROR = -3;
    public static final int FILE_MATCH_ERR = -4;
    private int mStatus;
    private int mProgress;

    public RadioUpdateFirmwareStatus() {
        this.mStatus = UN_START;
        this.mProgress = 0;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getProgress() {
        return this.mProgress;
    }

    /**
     * Stored as given with no range check, and it stays 0 until set.
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    public int describeContents() {
        return 0;
    }

    protected RadioUpdateFirmwareStatus(Parcel in) {
        this.mStatus = UN_START;
        this.mProgress = 0;
        this.readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        this.mStatus = in.readInt();
        this.mProgress = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mStatus);
        dest.writeInt(this.mProgress);
    }

    public static final Creator<RadioUpdateFirmwareStatus> CREATOR = new Creator<RadioUpdateFirmwareStatus>() {
        public RadioUpdateFirmwareStatus createFromParcel(Parcel in) {
            return new RadioUpdateFirmwareStatus(in);
        }

        public RadioUpdateFirmwareStatus[] newArray(int size) {
            return new RadioUpdateFirmwareStatus[size];
        }
    };
}
