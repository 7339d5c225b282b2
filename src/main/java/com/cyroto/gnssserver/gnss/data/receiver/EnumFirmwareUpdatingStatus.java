/*
 * Enumerates the progress and result states reported while firmware is being upgraded, from no
 * message through download, success and failure. Values equal ordinals (0..5), so writing to a
 * Parcel by ordinal and reading by values()[index] give back the same constant. valueOf(int) maps
 * an incoming code to a constant.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 固件升级中状态
 */
public enum  EnumFirmwareUpdatingStatus implements Parcelable {
    CHC_FIRMWARE_UPDATING_NONE(0),              //PC energys无消息，属于初始化状态
    CHC_FIRMWARE_UPDATING_SUCCESS(1),           //PC energys升级成功
    CHC_FIRMWARE_UPDATING_DOWNLOAD_FAILED(2),   //下载固件包失败
    CHC_FIRMWARE_UPDATING_UPDATE_FAILED(3),     //升级失败
    CHC_FIRMWARE_UPDATING_NEW_VERSION(4),       //当前已是最新版本
    CHC_FIRMWARE_UPDATING_DOWNLOAD(5);          //下载固件包中
    private int mValue;
    EnumFirmwareUpdatingStatus(int value) {
        mValue = value;
    }
    public int getValue() { return mValue;}

    /**
     * Overwrites the stored value of this constant, which is shared wherever it is used; CREATOR
     * does not call it, so it plays no part in the parcel round trip.
     */
    public void readFromParcel(Parcel source) { mValue = source.readInt();}
    public static final Creator<EnumFirmwareUpdatingStatus> CREATOR = new Creator<EnumFirmwareUpdatingStatus>() {
        @Override
        public EnumFirmwareUpdatingStatus createFromParcel(Parcel in) {
            return EnumFirmwareUpdatingStatus.values()[in.readInt()];
        }

        @Override
        public EnumFirmwareUpdatingStatus[] newArray(int size) {
            return new EnumFirmwareUpdatingStatus[size];
        }
    };

    public static EnumFirmwareUpdatingStatus valueOf(int value) {
        for (EnumFirmwareUpdatingStatus val :EnumFirmwareUpdatingStatus.values()) {
            if (val.getValue() == value)
                return val;
        }
        // Unknown codes map to the initial NONE state.
        return CHC_FIRMWARE_UPDATING_NONE;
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
