/*
 * Describes receiver hardware and parcels it. The machine, radio, GPRS and Bluetooth type codes
 * are longs. The serial, part, hardware, chip and main-board identifiers are strings.
 * writeToParcel and readFromParcel interleave the two kinds in one fixed order: machine type, SN,
 * PN, the three other type codes, then the four version strings. A new field must be inserted at
 * the same position in both methods. Instances are filled by setters after the no-argument
 * constructor, or rebuilt through CREATOR.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 硬件信息
 */
public class HardwareInfo implements Parcelable {
    //机器类型
    private long mMachineType;
    //SN号
    private String mSn;
    //PN号
    private String mPn;
    //电台类型
    private long mRadioType;
    //gprs类型
    private long mGprsType;
    //蓝牙类型
    private long mBtType;
    //hard版本号
    private String mHardNum;
    //芯片版本号
    private String mChipNum;
    //主板类别
    private String mMainBoardType;
    //主板版本
    private String mMainBoardVersion;

    public long getBtType() {
        return mBtType;
    }

    public String getChipNum() {
        return mChipNum;
    }

    public long getGprsType() {
        return mGprsType;
    }

    public String getHardNum() {
        return mHardNum;
    }

    public long getMachineType() {
        return mMachineType;
    }

    public String getMainBoardType() {
        return mMainBoardType;
    }

    public String getMainBoardVersion() {
        return mMainBoardVersion;
    }

    public String getPn() {
        return mPn;
    }

    public long getRadioType() {
        return mRadioType;
    }

    public String getSn() {
        return mSn;
    }

    /**
     * Leaves every type code at 0 and every string null. writeString and readString carry null
     * strings through a parcel as null.
     */
    public HardwareInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror writeToParcel read for read. Reading a long where a string was written would
     * misalign every field after it, with no error raised at that point.
     */
    public void readFromParcel(Parcel in) {
        mMachineType = in.readLong();
        mSn = in.readString();
        mPn = in.readString();
        mRadioType = in.readLong();
        mGprsType = in.readLong();
        mBtType = in.readLong();
        mHardNum = in.readString();
        mChipNum = in.readString();
        mMainBoardType = in.readString();
        mMainBoardVersion = in.readString();
    }

    public void setBtType(long btType) {
        mBtType = btType;
    }

    public void setChipNum(String chipNum) {
        mChipNum = chipNum;
    }

    public void setGprsType(long gprsType) {
        mGprsType = gprsType;
    }

    public void setHardNum(String hardNum) {
        mHardNum = hardNum;
    }

    public void setMachineType(long machineType) {
        mMachineType = machineType;
    }

    public void setMainBoardType(String mainBoardType) {
        mMainBoardType = mainBoardType;
    }

    public void setMainBoardVersion(String mainBoardVersion) {
        mMainBoardVersion = mainBoardVersion;
    }

    public void setPn(String pn) {
        mPn = pn;
    }

    public void setRadioType(long radioType) {
        mRadioType = radioType;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    /**
     * Lets Android rebuild instances through the protected Parcel constructor and allocate typed
     * arrays of them.
     */
    public static final Creator<HardwareInfo> CREATOR = new Creator<HardwareInfo>() {
        @Override
        public HardwareInfo createFromParcel(Parcel in) {
            return new HardwareInfo(in);
        }

        @Override
        public HardwareInfo[] newArray(int size) {
            return new HardwareInfo[size];
        }
    };

    protected HardwareInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mMachineType);
        dest.writeString(mSn);
        dest.writeString(mPn);
        dest.writeLong(mRadioType);
        dest.writeLong(mGprsType);
        dest.writeLong(mBtType);
        dest.writeString(mHardNum);
        dest.writeString(mChipNum);
        dest.writeString(mMainBoardType);
        dest.writeString(mMainBoardVersion);
    }
}
