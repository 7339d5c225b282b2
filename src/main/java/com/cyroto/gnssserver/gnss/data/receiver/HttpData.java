/*
 * Holds one HTTP data transfer record (device id, request number, address and port, timeout,
 * payload text, page size and network data status) and carries it between Android components as a
 * Parcelable. Fields are plain values filled through setters. writeToParcel and readFromParcel
 * must list the same fields in the same order, because a Parcel is read back in sequence with no
 * field names. The CREATOR and the Parcel constructor both deserialize through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：HttpData.class
 * 描述：基于Http协议的数据传输
 */

public class HttpData implements Parcelable{
    private long mDeviceId;         //设备ID
    private short mRequestId;       //Http请求编号#YR000000
    private AddressPort mAddressPort;          //Ntrip地址端口
    private long mTimeOut;          //超时
    private String mData;           //数据
    private long mPageSize;         //数据大小
    private EnumHttpDataNetDataStatus mEnumHttpDataNetDataStatus;   //联网数据状态

    public AddressPort getAddressPort() {
        return mAddressPort;
    }

    public String getData() {
        return mData;
    }

    public long getDataSize() {
        // Counts payload bytes in the platform default charset, not characters, so a non-ASCII
        // character can add more than one; a null payload gives 0.
        return (mData != null ? mData.getBytes().length : 0);
    }

    public long getDeviceId() {
        return mDeviceId;
    }

    public EnumHttpDataNetDataStatus getEnumHttpDataNetDataStatus() {
        return mEnumHttpDataNetDataStatus;
    }

    public long getPageSize() {
        return mPageSize;
    }

    public short getRequesId() {
        return mRequestId;
    }

    public long getTimeOut() {
        return mTimeOut;
    }

    public void readFromParcel(Parcel in) {
        mDeviceId = in.readLong();
        // writeToParcel widens the short to an int; the cast back restores the same value,
        // negatives included.
        mRequestId = (short) in.readInt();
        // Nested Parcelables are read with their own class loader so their CREATOR can be found; a
        // null written by writeParcelable reads back as null.
        mAddressPort = in.readParcelable(AddressPort.class.getClassLoader());
        mTimeOut = in.readLong();
        mData = in.readString();
        mPageSize = in.readLong();
        mEnumHttpDataNetDataStatus = in.readParcelable(EnumHttpDataNetDataStatus.class.getClassLoader());
    }

    public void setAddressPort(AddressPort mAddressPort) {
        this.mAddressPort = mAddressPort;
    }

    public void setData(String mData) {
        this.mData = mData;
    }

    public void setDeviceId(long deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setEnumHttpDataNetDataStatus(EnumHttpDataNetDataStatus enumHttpDataNetDataStatus) {
        this.mEnumHttpDataNetDataStatus = enumHttpDataNetDataStatus;
    }

    public void setPageSize(long pageSize) {
        this.mPageSize = pageSize;
    }

    public void setRequesId(short mRequestId) {
        this.mRequestId = mRequestId;
    }

    public void setTimeOut(long timeOut) {
        this.mTimeOut = timeOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Must stay in step with readFromParcel: a field added here has to be read at the same
        // position there.
        parcel.writeLong(mDeviceId);
        parcel.writeInt(mRequestId);
        parcel.writeParcelable(mAddressPort, flag);
        parcel.writeLong(mTimeOut);
        parcel.writeString(mData);
        parcel.writeLong(mPageSize);
        parcel.writeParcelable(mEnumHttpDataNetDataStatus, flag);
    }

    public HttpData() {

    }

    public HttpData(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<HttpData> CREATOR = new Creator<HttpData>() {
        @Override
        public HttpData createFromParcel(Parcel parcel) {
            return new HttpData(parcel);
        }

        @Override
        public HttpData[] newArray(int i) {
            return new HttpData[i];
        }
    };
}
