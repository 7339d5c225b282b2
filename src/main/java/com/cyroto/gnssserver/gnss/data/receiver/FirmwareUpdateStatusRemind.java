/*
 * Describes an available firmware file, with its size, version, two notes, a status and an
 * expected time, and passes it as a Parcelable with getters and setters. writeToParcel and
 * readFromParcel use the same fixed order: size, version, the two notes, status, then expected
 * time. The status enum is itself Parcelable and goes through writeParcelable, while the strings
 * go through writeString, so any of them may be null and arrive as null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmwareUpdateStatusRemind implements Parcelable {
    private long mFirmwareSize; //文件大小
    private String mFirmwareVersion; // 文件版本
    private String mChineseNote; // 文件中文说明
    private String mEnglishNote; // 文件英文说明
    private EnumFirmwareNewVersionStatus mStatus; // 文件状态
    private long mExpectTime; // 预期升级时间

    /**
     * Leaves every field at its Java default, with zero size and time and null strings and status,
     * until setters or readFromParcel fill them.
     */
    public FirmwareUpdateStatusRemind(){}

    public long getFirmwareSize() {
        return mFirmwareSize;
    }

    public void setFirmwareSize(long firmwareSize) {
        mFirmwareSize = firmwareSize;
    }

    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    public String getChineseNote() {
        return mChineseNote;
    }

    public void setChineseNote(String chineseNote) {
        mChineseNote = chineseNote;
    }

    public String getEnglishNote() {
        return mEnglishNote;
    }

    public void setEnglishNote(String englishNote) {
        mEnglishNote = englishNote;
    }

    public EnumFirmwareNewVersionStatus getStatus() {
        return mStatus;
    }

    public void setStatus(EnumFirmwareNewVersionStatus status) {
        mStatus = status;
    }

    public long getExpectTime() {
        return mExpectTime;
    }

    public void setExpectTime(long expectTime) {
        mExpectTime = expectTime;
    }

    /**
     * Overwrites all six fields; reading them in any order other than writeToParcel's would shift
     * the longs and strings and corrupt every later value.
     */
    public void readFromParcel(Parcel in) {
        mFirmwareSize = in.readLong();
        mFirmwareVersion = in.readString();
        mChineseNote = in.readString();
        mEnglishNote = in.readString();
        mStatus = in.readParcelable(EnumFirmwareNewVersionStatus.class.getClassLoader());
        mExpectTime = in.readLong();
    }

    public static final Creator<FirmwareUpdateStatusRemind> CREATOR = new Creator<FirmwareUpdateStatusRemind>() {
        @Override
        public FirmwareUpdateStatusRemind createFromParcel(Parcel in) {
            return new FirmwareUpdateStatusRemind(in);
        }

        @Override
        public FirmwareUpdateStatusRemind[] newArray(int size) {
            return new FirmwareUpdateStatusRemind[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mFirmwareSize);
        dest.writeString(mFirmwareVersion);
        dest.writeString(mChineseNote);
        dest.writeString(mEnglishNote);
        // The flags value is passed on to the nested status object; a null status is written as a
        // null marker and read back as null.
        dest.writeParcelable(mStatus, flags);
        dest.writeLong(mExpectTime);
    }

    protected FirmwareUpdateStatusRemind(Parcel in) {
        readFromParcel(in);
    }
}
