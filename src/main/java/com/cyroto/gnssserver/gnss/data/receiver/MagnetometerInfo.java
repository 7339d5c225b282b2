/*
 * Holds one magnetometer sample: a good or bad flag, the X, Y and Z field components, an offset
 * for each axis and a progress percentage. It is sent as a Parcelable. Values come from the full
 * constructor or the setters. The flag and the progress travel as single bytes and each short
 * travels as an int, in one fixed order that writeToParcel and readFromParcel share.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：MagnetometerInfo.class
 * 描述：磁力计信息
 */

public class MagnetometerInfo implements Parcelable {
    private boolean mGoodSample; //表示[true:是好的] | false[不好的]磁场
    private short mXmag; //磁的X分量
    private short mYmag; //磁的Y分量
    private short mZmag; //磁的Z分量
    private short mXoffset; //磁X轴偏移 OKhms。
    private short mYoffset; //磁Y轴偏移 OKhms。
    private short mZoffset; //磁Z轴偏移 OKhms。
    private byte mProgress; //进度百分比

    public boolean isGoodSample() {
        return mGoodSample;
    }

    public byte getProgress() {
        return mProgress;
    }

    public short getXmag() {
        return mXmag;
    }

    public short getXoffset() {
        return mXoffset;
    }

    public short getYmag() {
        return mYmag;
    }

    public short getYoffset() {
        return mYoffset;
    }

    public short getZmag() {
        return mZmag;
    }

    public short getZoffset() {
        return mZoffset;
    }

    public void readFromParcel(Parcel in) {
        // Any nonzero byte reads back as true; writeToParcel writes only 1 or 0.
        mGoodSample = in.readByte() != 0;
        // Each short was widened to an int when written, and the cast restores it; for example
        // -120 goes out as int -120 and comes back as short -120.
        mXmag = (short) in.readInt();
        mYmag = (short) in.readInt();
        mZmag = (short) in.readInt();
        mXoffset = (short) in.readInt();
        mYoffset = (short) in.readInt();
        mZoffset = (short) in.readInt();
        // Progress is a signed byte, so it holds -128 to 127; nothing here limits it to 0 to 100.
        mProgress = in.readByte();
    }

    public void setGoodSample(boolean goodSample) {
        this.mGoodSample = goodSample;
    }

    public void setProgress(byte progress) {
        this.mProgress = progress;
    }

    public void setXmag(short xMag) {
        this.mXmag = xMag;
    }

    public void setXoffset(short xOffset) {
        this.mXoffset = xOffset;
    }

    public void setYmag(short yMag) {
        this.mYmag = yMag;
    }

    public void setYoffset(short yOffset) {
        this.mYoffset = yOffset;
    }

    public void setZmag(short zMag) {
        this.mZmag = zMag;
    }

    public void setZoffset(short zOffset) {
        this.mZoffset = zOffset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Flag, three components, three offsets, then progress; readFromParcel expects exactly
        // this order and these widths.
        parcel.writeByte((byte) (mGoodSample ? 1 : 0));
        parcel.writeInt(mXmag);
        parcel.writeInt(mYmag);
        parcel.writeInt(mZmag);
        parcel.writeInt(mXoffset);
        parcel.writeInt(mYoffset);
        parcel.writeInt(mZoffset);
        parcel.writeByte(mProgress);
    }

    public MagnetometerInfo() {

    }

    /**
     * Stores all eight values as given, with no range checks.
     */
    public MagnetometerInfo(boolean goodSample, short xMag, short yMag, short zMag, short xOffset, short yOffset, short zOffset, byte progress) {
        this.mGoodSample = goodSample;
        this.mXmag = xMag;
        this.mYmag = yMag;
        this.mZmag = zMag;
        this.mXoffset = xOffset;
        this.mYoffset = yOffset;
        this.mZoffset = zOffset;
        this.mProgress = progress;
    }

    protected MagnetometerInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<MagnetometerInfo> CREATOR = new Creator<MagnetometerInfo>() {
        @Override
        public MagnetometerInfo createFromParcel(Parcel parcel) {
            return new MagnetometerInfo(parcel);
        }

        @Override
        public MagnetometerInfo[] newArray(int i) {
            return new MagnetometerInfo[i];
        }
    };
}
