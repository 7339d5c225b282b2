/*
 * Wraps a single file recording status so it can be passed as a Parcelable, sending the enum as
 * its ordinal with -1 standing for null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class FileRecordStatus implements Parcelable {
    public EnumFileRecordStatus enumFileRecordStatus = EnumFileRecordStatus.FILE_RECORD_STATUS_OFF;

    public FileRecordStatus(EnumFileRecordStatus status) {
        this.enumFileRecordStatus = status;
    }


    public void readFromParcel(Parcel in) {
        int tempFileRecordStatus = in.readInt();
        // Any code other than -1 indexes values(), so an out-of-range code throws, and both ends
        // need the same EnumFileRecordStatus constant order.
        enumFileRecordStatus = tempFileRecordStatus == -1 ? null : EnumFileRecordStatus.values()[tempFileRecordStatus];
    }

    public static final Creator<FileRecordStatus> CREATOR = new Creator<FileRecordStatus>() {
        @Override
        public FileRecordStatus createFromParcel(Parcel in) {
            return new FileRecordStatus(in);
        }

        @Override
        public FileRecordStatus[] newArray(int size) {
            return new FileRecordStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (enumFileRecordStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(enumFileRecordStatus.ordinal());
        }
    }

    /**
     * Keeps the declared default FILE_RECORD_STATUS_OFF, whereas the enum-taking constructor
     * stores whatever it is given, including null.
     */
    public FileRecordStatus() {
    }

    protected FileRecordStatus(Parcel in) {
        readFromParcel(in);
    }
}
