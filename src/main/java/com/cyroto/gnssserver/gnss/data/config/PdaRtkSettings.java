/*
 * Holds a set of RTK settings and carries them across Android Parcels: horizontal and vertical
 * standard deviations, an accuracy mode byte and two flag bytes. Values start at fixed defaults
 * and change only through the setters. writeToParcel and readFromParcel must keep the same field
 * order for a round trip to restore every value.
 */
package com.cyroto.gnssserver.gnss.data.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PdaRtkSettings implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, which reads the fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<PdaRtkSettings> CREATOR = new Creator<PdaRtkSettings>() {
        @Override
        public PdaRtkSettings createFromParcel(Parcel in) {
            return new PdaRtkSettings(in);
        }

        @Override
        public PdaRtkSettings[] newArray(int size) {
            return new PdaRtkSettings[size];
        }
    };
    /**
     * Mode value -1 is the starting mode and is distinct from both explicit modes, 0 and 1.
     */
    public static final byte NORMAL_MODE = -1;

    public static final byte HIGH_FIXING_RATE = 0;//高固定率的方式
    public static final byte HIGH_ACCURACY_MODE = 1;//高精度的方式

    // 精度方式
    public static final byte DEFAULT_MODE = NORMAL_MODE;
    /**
     * These defaults equal the initial values of mBroadFlag and mGtiFlag below, so change both
     * places together.
     */
    public static final byte DEFAULT_BROAD_FLAG = 4;
    public static final byte DEFAULT_GTI_FLAG = 0;
    private float mHorizontalStd = 0.03f;
    private float mVerticalStd = 0.05f;
    private byte mFixAccMode = NORMAL_MODE;
    private byte mBroadFlag = 4;
    private byte mGtiFlag = 0;

    protected PdaRtkSettings(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reassigns the defaults the field initializers already set, and leaves the standard
     * deviations at 0.03 and 0.05.
     */
    public PdaRtkSettings() {
        mFixAccMode = NORMAL_MODE;
        mBroadFlag = 4;
        mGtiFlag = 0;
    }

    public byte getBroadFlag() {
        return mBroadFlag;
    }

    public byte getFixAccMode() {
        return mFixAccMode;
    }

    public byte getGtiFlag() {
        return mGtiFlag;
    }


    public float getHorizontalStd() {
        return mHorizontalStd;
    }

    public float getVerticalStd() {
        return mVerticalStd;
    }

    /**
     * Reads two floats and then three bytes, mirroring writeToParcel; reordering either method
     * shifts every later value into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        mHorizontalStd = in.readFloat();
        mVerticalStd = in.readFloat();
        mFixAccMode = in.readByte();
        mBroadFlag = in.readByte();
        mGtiFlag = in.readByte();
    }

    public void setBroadFlag(byte mBroadFlag) {
        this.mBroadFlag = mBroadFlag;
    }

    public void setFixAccMode(byte mFixAccMode) {
        this.mFixAccMode = mFixAccMode;
    }

    public void setGtiFlag(byte mGtiFlag) {
        this.mGtiFlag = mGtiFlag;
    }

    public void setHorizontalStd(float horizontalStd) {
        this.mHorizontalStd = horizontalStd;
    }

    public void setVerticalStd(float verticalStd) {
        this.mVerticalStd = verticalStd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mHorizontalStd);
        dest.writeFloat(mVerticalStd);
        dest.writeByte(mFixAccMode);
        dest.writeByte(mBroadFlag);
        dest.writeByte(mGtiFlag);
    }
}
