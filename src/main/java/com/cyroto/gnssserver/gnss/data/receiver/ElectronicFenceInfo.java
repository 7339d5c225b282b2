/*
 * Carries three electronic-fence values, a checked flag and two int status codes, across processes
 * as a Parcelable. The flag is written as one byte, followed by the fence status and then the
 * device status as ints. Instances are built empty and filled in by setters, or rebuilt from a
 * parcel through readFromParcel, and toString prints all three fields.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class ElectronicFenceInfo implements Parcelable {
    //围栏校验是否完成 true 已校验 false 未校验
    private boolean mFenceAlreadyChecked;
    //0x00 表示设备不在围栏范围内 0x01 表示设备已进入活动围栏
    private int mFenceStatus;
    // 0x00 表示设备未启用电子围栏功能 0x01 表示已启用
    private int mDeviceStatus;

    /**
     * Leaves the flag false and both codes at 0, which by the field comments means unchecked,
     * outside the fence and fence feature off.
     */
    public ElectronicFenceInfo() {
    }

    public int getDeviceStatus() {
        return mDeviceStatus;
    }

    public int getFenceStatus() {
        return mFenceStatus;
    }

    public boolean isFenceCheck() {
        return mFenceAlreadyChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ElectronicFenceInfo> CREATOR = new Creator<ElectronicFenceInfo>() {
        @Override
        public ElectronicFenceInfo createFromParcel(Parcel in) {
            return new ElectronicFenceInfo(in);
        }

        @Override
        public ElectronicFenceInfo[] newArray(int size) {
            return new ElectronicFenceInfo[size];
        }
    };

    public void readFromParcel(Parcel in) {
        // Reads in the same order that writeToParcel writes. Any nonzero byte makes the flag true,
        // and the two status ints are stored as sent, so codes other than 0x00 and 0x01 pass
        // through unchanged.
        mFenceAlreadyChecked = in.readByte() != 0;
        mFenceStatus = in.readInt();
        mDeviceStatus = in.readInt();
    }

    public void setDeviceStatus(int deviceStatus) {
        mDeviceStatus = deviceStatus;
    }

    public void setFenceCheck(boolean fenceCheck) {
        mFenceAlreadyChecked = fenceCheck;
    }

    public void setFenceStatus(int fenceStatus) {
        mFenceStatus = fenceStatus;
    }

    @Override
    public String toString() {
        return "ElectronicFenceInfo{" +
                "mFenceAlreadyChecked=" + mFenceAlreadyChecked +
                ", mFenceStatus=" + mFenceStatus +
                ", mDeviceStatus=" + mDeviceStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mFenceAlreadyChecked ? 1 : 0));
        dest.writeInt(mFenceStatus);
        dest.writeInt(mDeviceStatus);
    }


    protected ElectronicFenceInfo(Parcel in) {
        readFromParcel( in);
    }
}
