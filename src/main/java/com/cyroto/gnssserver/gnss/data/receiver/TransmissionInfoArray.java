/*
 * Wraps a TransmissionInfo array so a whole batch can be parcelled as one object. Each element is
 * written and rebuilt through TransmissionInfo's own parcel code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Transmission info array.
 */
public class TransmissionInfoArray implements Parcelable {
    /**
     * Package-private and may be null. In that case writeTypedArray writes a -1 length, and
     * createTypedArray returns null on read.
     */
    TransmissionInfo mInfos[];

    public TransmissionInfo[] getInfos() {
        return mInfos;
    }

    public void setInfos(TransmissionInfo[] infos) {
        mInfos = infos;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        // Rebuilds each element through TransmissionInfo.CREATOR, and null elements come back as
        // null.
        mInfos = in.createTypedArray(TransmissionInfo.CREATOR);
    }

    public static final Creator<TransmissionInfoArray> CREATOR = new Creator<TransmissionInfoArray>() {
        @Override
        public TransmissionInfoArray createFromParcel(Parcel in) {
            return new TransmissionInfoArray(in);
        }

        @Override
        public TransmissionInfoArray[] newArray(int newSize) {
            return new TransmissionInfoArray[newSize];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on to each element's writeToParcel.
        dest.writeTypedArray(mInfos, flags);
    }

    public TransmissionInfoArray(TransmissionInfo[] infos) {
        mInfos = infos;
    }

    public TransmissionInfoArray() {
    }

    protected TransmissionInfoArray(Parcel in) {
        readFromParcel(in);
    }
}
