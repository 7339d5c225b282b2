/*
 * Enumerates the firmware update states (updating, notice, ignore, cancel) and carries them across
 * Android Parcels. Stored values match ordinals, so the ordinal written by writeToParcel and
 * CREATOR's values()[index] round-trip the same constant.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 固件更新状态
 */
public enum  EnumFirmwareUpdateStatus implements Parcelable {
    CHC_FIRMWARE_UPDATE_STATUS_UPDATING(0),          //固件升级中
    CHC_FIRMWARE_UPDATE_STATUS_NOTICE(1),            //固件升级提醒
    CHC_FIRMWARE_UPDATE_STATUS_IGNORE(2),            //固件升级忽略
    CHC_FIRMWARE_UPDATE_STATUS_CANCEL(3);            //固件升级取消

    private int mValue;
    EnumFirmwareUpdateStatus(int value) {
        mValue = value;
    }
    public int getValue() { return mValue;}

    public void readFromParcel(Parcel source) { mValue = source.readInt();}
    public static final Creator<EnumFirmwareUpdateStatus> CREATOR = new Creator<EnumFirmwareUpdateStatus>() {
        @Override
        public EnumFirmwareUpdateStatus createFromParcel(Parcel in) {
            // Indexes by ordinal, so any int outside 0..3 throws ArrayIndexOutOfBoundsException
            // instead of taking the NOTICE fallback.
            return EnumFirmwareUpdateStatus.values()[in.readInt()];
        }

        @Override
        public EnumFirmwareUpdateStatus[] newArray(int size) {
            return new EnumFirmwareUpdateStatus[size];
        }
    };

    public static EnumFirmwareUpdateStatus valueOf(int value) {
        for (EnumFirmwareUpdateStatus val :EnumFirmwareUpdateStatus.values()) {
            if (val.getValue() == value)
                return val;
        }
        // Unknown codes fall back to NOTICE, not to UPDATING, the zero value; e.g. valueOf(7)
        // yields CHC_FIRMWARE_UPDATE_STATUS_NOTICE.
        return CHC_FIRMWARE_UPDATE_STATUS_NOTICE;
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
