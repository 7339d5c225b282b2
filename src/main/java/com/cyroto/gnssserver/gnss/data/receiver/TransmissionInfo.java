/*
 * Holds one unit of data to send: a command id, a declared length, the payload bytes and a
 * transmission type. It parcels them as int, int, byte array and enum code, in that order, and
 * stores the enum as its ordinal or as -1 for null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Transmission info.
 */
public class TransmissionInfo implements Parcelable  {
    /**
     * 数据命令ID， 串口传输标记
     */
    private int mCmdId;

    /**
     * 需要传输的数据字段长度, 传输数据长度
     */
    private int mLength;

    public int getCmdId() {
        return mCmdId;
    }

    /**
     * Returns the internal array itself, so changes the caller makes to it show up in this object.
     */
    public byte[] getData() {
        return mData;
    }

    public EnumTransmissionType getEnumTransmissionType() {
        return mEnumTransmissionType;
    }

    public int getLength() {
        return mLength;
    }

    /**
     * 需要传输的数据
     */
    private byte[] mData = new byte[2];

    /**
     * 数据传输类型
     */
    private EnumTransmissionType mEnumTransmissionType = EnumTransmissionType.TRANSMISSION_TYPE_NONE;

    /**
     * Mirrors writeToParcel's order. mLength is read separately and is not checked against the
     * array's size, and createByteArray yields null if a null array was written.
     */
    public void readFromParcel(Parcel in) {
        mCmdId = in.readInt();
        mLength = in.readInt();
        mData = in.createByteArray();

        int typeNum = in.readInt();
        if (typeNum == -1) {
            mEnumTransmissionType = null;
        }else {
            mEnumTransmissionType = EnumTransmissionType.values()[typeNum];
        }
    }

    public void setCmdId(int cmdId) {
        mCmdId = cmdId;
    }

    /**
     * Stores the reference without copying it, and mLength is left unchanged.
     */
    public void setData(byte[] data) {
        mData = data;
    }

    public void setEnumTransmissionType(EnumTransmissionType enumTransmissionType) {
        mEnumTransmissionType = enumTransmissionType;
    }

    public void setLength(int length) {
        mLength = length;
    }

    public static final Parcelable.Creator<TransmissionInfo> CREATOR = new Creator<TransmissionInfo>() {
        @Override
        public TransmissionInfo createFromParcel(Parcel in) {
            return new TransmissionInfo(in);
        }

        @Override
        public TransmissionInfo[] newArray(int newSize) {
            return new TransmissionInfo[newSize];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCmdId);
        dest.writeInt(mLength);
        dest.writeByteArray(mData);
        if (mEnumTransmissionType == null) {
            dest.writeInt(-1);
        }else {
            dest.writeInt(mEnumTransmissionType.ordinal());
        }
    }

    /**
     * Keeps the array reference and the length exactly as passed, and nothing checks that length
     * equals data.length.
     */
    public TransmissionInfo(int cmdId, int length, byte[] data, EnumTransmissionType enumTransmissionType) {
        mCmdId = cmdId;
        mLength = length;
        mData = data;
        mEnumTransmissionType = enumTransmissionType;
    }

    /**
     * Keeps the defaults: a two-byte zero array, TRANSMISSION_TYPE_NONE, and an id and length of
     * 0.
     */
    public TransmissionInfo() {
    }

    protected TransmissionInfo(Parcel in) {
        readFromParcel(in);
    }
}
