/*
 * Parameters for the adaptive rover work mode: the host serial number, whether the receiver
 * already had account parameters, and nested radio and network settings. They are parcelled as a
 * string, a boolean byte, then two nested Parcelables, and readFromParcel must mirror that order,
 * which differs from the order the fields are declared in.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class AdaptiveRoverParams implements Parcelable {
    /**
     * 如果设置帐号之前接收机本身就有账号参数则为true
     */
    private boolean mHasParam;
    /**
     * 电台信息
     */
    private RadioInfo mRadioInfo;
    /**
     * 网络信息
     */
    private AddressPort mAddressPort;
    /**
     * 主机SN号
     */
    private String mSn;

    public boolean isHasParam() {
        return mHasParam;
    }

    public void setHasParam(boolean hasParam) {
        mHasParam = hasParam;
    }

    public RadioInfo getRadioInfo() {
        return mRadioInfo;
    }

    public AddressPort getAddressPort() {
        return mAddressPort;
    }

    public String getSn() {
        return mSn;
    }

    public void setRadioInfo(RadioInfo radioInfo) {
        mRadioInfo = radioInfo;
    }

    public void setAddressPort(AddressPort addressPort) {
        mAddressPort = addressPort;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mSn);
        // The flag travels as one byte, 1 for true and 0 for false; on reading, any non-zero byte
        // counts as true.
        dest.writeByte(this.mHasParam ? (byte) 1 : (byte) 0);
        // Nested objects go through writeParcelable, which also records their class, so null radio
        // or address settings come back as null.
        dest.writeParcelable(this.mRadioInfo, flags);
        dest.writeParcelable(this.mAddressPort, flags);
    }

    public void readFromParcel(Parcel in) {
        this.mSn = in.readString();
        this.mHasParam = in.readByte() != 0;
        // The class loaders of RadioInfo and AddressPort are passed so the nested types can be
        // resolved when unmarshalling.
        this.mRadioInfo = in.readParcelable(RadioInfo.class.getClassLoader());
        this.mAddressPort = in.readParcelable(AddressPort.class.getClassLoader());
    }

    public AdaptiveRoverParams() {
    }

    protected AdaptiveRoverParams(Parcel in) {

        this.readFromParcel(in);
    }

    public static final Creator<AdaptiveRoverParams> CREATOR = new Creator<AdaptiveRoverParams>() {
        @Override
        public AdaptiveRoverParams createFromParcel(Parcel source) {
            return new AdaptiveRoverParams(source);
        }

        @Override
        public AdaptiveRoverParams[] newArray(int size) {
            return new AdaptiveRoverParams[size];
        }
    };
}
