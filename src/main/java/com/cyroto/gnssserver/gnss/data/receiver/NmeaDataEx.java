/*
 * Groups an array of NmeaData entries under one EnumGnssIoId and parcels them. The id goes first
 * as an ordinal with -1 for null, then the array through the typed-array helpers, which use each
 * element's own writeToParcel and NmeaData.CREATOR.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NmeaDataEx implements Parcelable {
    /**
     * Starts null; writeTypedArray writes a null array as length -1 and createTypedArray turns
     * that back into null, so a receiver sees null rather than an empty array.
     */
    private NmeaData[] mNmeaDatas = null;
    private EnumGnssIoId mGnssIoId;

    public EnumGnssIoId getGnssIoId() {
        return mGnssIoId;
    }

    public NmeaData[] getNmeaDatas() {
        return mNmeaDatas;
    }

    public void setGnssIoId(EnumGnssIoId gnssIoId) {
        this.mGnssIoId = gnssIoId;
    }

    public void setNmeaDatas(NmeaData[] nmeaDatas) {
        this.mNmeaDatas = nmeaDatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mGnssIoId == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mGnssIoId.ordinal());
        }
        dest.writeTypedArray(this.mNmeaDatas, flags);
    }

    public NmeaDataEx() {
    }

    public void readFromParcel(Parcel source) {
        int tmpMGnssIoId = source.readInt();
        if (tmpMGnssIoId == -1) {
            this.mGnssIoId = null;
        } else {
            // An ordinal beyond EnumGnssIoId's constants throws here before the array is read.
            this.mGnssIoId = EnumGnssIoId.values()[tmpMGnssIoId];
        }
        this.mNmeaDatas = source.createTypedArray(NmeaData.CREATOR);
    }

    protected NmeaDataEx(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<NmeaDataEx> CREATOR = new Creator<NmeaDataEx>() {
        @Override
        public NmeaDataEx createFromParcel(Parcel source) {
            return new NmeaDataEx(source);
        }

        @Override
        public NmeaDataEx[] newArray(int size) {
            return new NmeaDataEx[size];
        }
    };
}
