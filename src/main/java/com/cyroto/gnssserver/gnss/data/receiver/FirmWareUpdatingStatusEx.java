/*
 * Pairs an integer download status with a firmware updating status enum and passes both as a
 * Parcelable. writeToParcel sends the int first and the enum second through writeParcelable, and
 * readFromParcel reads in that same order. The constructor taking a Parcel, used by CREATOR,
 * delegates to readFromParcel, which can also refill an existing instance.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmWareUpdatingStatusEx implements Parcelable {
    /**
     * Stored and serialized exactly as given; no range is checked.
     */
    private int mDownloadStatus;
    private EnumFirmwareUpdatingStatus mEnumFirmwareUpdatingStatus;

    public FirmWareUpdatingStatusEx(int downloadStatus, EnumFirmwareUpdatingStatus enumStatus) {
        mDownloadStatus = downloadStatus;
        mEnumFirmwareUpdatingStatus = enumStatus;
    }

    public int getDownloadStatus() {
        return mDownloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        mDownloadStatus = downloadStatus;
    }

    public EnumFirmwareUpdatingStatus getEnumFirmwareUpdatingStatus() {
        return mEnumFirmwareUpdatingStatus;
    }

    public void setEnumFirmwareUpdatingStatus(EnumFirmwareUpdatingStatus enumFirmwareUpdatingStatus) {
        mEnumFirmwareUpdatingStatus = enumFirmwareUpdatingStatus;
    }

    /**
     * The order must match writeToParcel: the int first, then the nested Parcelable, which may be
     * null.
     */
    public void readFromParcel(Parcel in) {
        mDownloadStatus = in.readInt();
        mEnumFirmwareUpdatingStatus = in.readParcelable(EnumFirmwareUpdatingStatus.class.getClassLoader());
    }

    public static final Creator<FirmWareUpdatingStatusEx> CREATOR = new Creator<FirmWareUpdatingStatusEx>() {
        @Override
        public FirmWareUpdatingStatusEx createFromParcel(Parcel in) {
            return new FirmWareUpdatingStatusEx(in);
        }

        @Override
        public FirmWareUpdatingStatusEx[] newArray(int size) {
            return new FirmWareUpdatingStatusEx[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mDownloadStatus);
        parcel.writeParcelable(mEnumFirmwareUpdatingStatus, i);
    }

    protected FirmWareUpdatingStatusEx(Parcel in) {
        readFromParcel(in);
    }
}
