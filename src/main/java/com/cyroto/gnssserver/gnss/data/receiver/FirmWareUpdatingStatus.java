/*
 * Wraps one firmware update status value for passing as a Parcelable; the enum type is itself
 * Parcelable, so it is written and read through writeParcelable and readParcelable rather than as
 * an ordinal.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmWareUpdatingStatus implements Parcelable {
    /**
     * Package-private, so code in the same package can reach it without the accessors; it may be
     * null.
     */
    EnumFirmwareUpdateStatus mEnumFirmwareUpdateStatus;

    public FirmWareUpdatingStatus(EnumFirmwareUpdateStatus enumStatus) {
        mEnumFirmwareUpdateStatus = enumStatus;
    }



    public void readFromParcel(Parcel in) {
        // A null written by writeToParcel comes back as null here, and the enum's own class loader
        // is used to find its type.
        mEnumFirmwareUpdateStatus = in.readParcelable(EnumFirmwareUpdateStatus.class.getClassLoader());
    }

    public static final Creator<FirmWareUpdatingStatus> CREATOR = new Creator<FirmWareUpdatingStatus>() {
        @Override
        public FirmWareUpdatingStatus createFromParcel(Parcel in) {
            return new FirmWareUpdatingStatus(in);
        }

        @Override
        public FirmWareUpdatingStatus[] newArray(int size) {
            return new FirmWareUpdatingStatus[size];
        }
    };

    public EnumFirmwareUpdateStatus getEnumFirmwareUpdateStatus() {
        return mEnumFirmwareUpdateStatus;
    }

    public void setEnumFirmwareUpdateStatus(EnumFirmwareUpdateStatus enumFirmwareUpdateStatus) {
        mEnumFirmwareUpdateStatus = enumFirmwareUpdateStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // The flags value i is passed on to the nested enum object.
        parcel.writeParcelable(mEnumFirmwareUpdateStatus, i);
    }

    protected FirmWareUpdatingStatus(Parcel in) {
        readFromParcel(in);
    }
}
