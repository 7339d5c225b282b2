/*
 * Enumerates the outcomes of a firmware new-version check and carries them across Android Parcels.
 * Each constant's stored value equals its ordinal, so writeToParcel sends the ordinal and CREATOR
 * indexes values() with it to rebuild the same constant. valueOf(int) looks a constant up by
 * stored value and falls back to FIRMWARE_UPDATE_UNKNOWN.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 固件检测状态
 */
public enum  EnumFirmwareNewVersionStatus implements Parcelable {
    FIRMWARE_UPDATE_UNKNOWN(0),          //未知
    FIRMWARE_UPDATE_CRITICAL(1),         //必须升级
    FIRMWARE_UPDATE_UNVERSION(2);        //版本号未包含

    private int mValue;
    EnumFirmwareNewVersionStatus(int value) {
        mValue = value;
    }
    public int getValue() { return mValue;}

    public void readFromParcel(Parcel source) { mValue = source.readInt();}
    public static final Creator<EnumFirmwareNewVersionStatus> CREATOR = new Creator<EnumFirmwareNewVersionStatus>() {
        @Override
        public EnumFirmwareNewVersionStatus createFromParcel(Parcel in) {
            // An int outside 0..2 throws ArrayIndexOutOfBoundsException here, rather than falling
            // back to UNKNOWN as valueOf does.
            return EnumFirmwareNewVersionStatus.values()[in.readInt()];
        }

        @Override
        public EnumFirmwareNewVersionStatus[] newArray(int size) {
            return new EnumFirmwareNewVersionStatus[size];
        }
    };

    public static EnumFirmwareNewVersionStatus valueOf(int value) {
        for (EnumFirmwareNewVersionStatus val :EnumFirmwareNewVersionStatus.values()) {
            if (val.getValue() == value)
                return val;
        }
        return FIRMWARE_UPDATE_UNKNOWN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
