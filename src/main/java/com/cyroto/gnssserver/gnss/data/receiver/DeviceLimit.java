/*
 * Parcelable pair of a connect-permission flag and a string. The flag is written first as one byte
 * and the string follows it; readFromParcel reads them back in that order and also serves the
 * CREATOR path.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceLimit implements Parcelable {
    private boolean mAllowConnect;

    private String mPn;

    public DeviceLimit() {
    }

    public String getPn() {
        return mPn;
    }

    public boolean isAllowConnect() {
        return mAllowConnect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceLimit> CREATOR = new Creator<DeviceLimit>() {
        @Override
        public DeviceLimit createFromParcel(Parcel in) {
            return new DeviceLimit(in);
        }

        @Override
        public DeviceLimit[] newArray(int size) {
            return new DeviceLimit[size];
        }
    };

    public void readFromParcel(Parcel in) {
        // Any nonzero byte counts as true, which matches writeToParcel writing 1 for true and 0
        // for false.
        mAllowConnect = in.readByte() != 0;
        mPn = in.readString();
    }

    public void setAllowConnect(boolean allowConnect) {
        mAllowConnect = allowConnect;
    }

    public void setPn(String pn) {
        mPn = pn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mAllowConnect ? 1 : 0));
        dest.writeString(mPn);
    }

    protected DeviceLimit(Parcel in) {
        readFromParcel(in);
    }
}
