/*
 * Carries a list of data-frequency settings together with a GNSS I/O id, and parcels them. The
 * frequencies are written as an int array of each constant's getValue() and read back through
 * EnumDataFrequency.valueOf(int). The I/O id is written as its ordinal, with -1 for null.
 * readFromParcel must consume these two items in the order writeToParcel produced them.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class GnssDataConfigList implements Parcelable {
    private EnumDataFrequency[] mEnumDataFrequencies;
    // mEnumGnssIoId -1 empty
    private EnumGnssIoId mEnumGnssIoId = EnumGnssIoId.GNSS_IO_ID_NONE;

    public EnumDataFrequency[] getEnumDataFrequencies()
    {
        return mEnumDataFrequencies;
    }

    public EnumGnssIoId getEnumGnssIoId()
    {
        return mEnumGnssIoId;
    }

    public GnssDataConfigList()
    {
    }

    private GnssDataConfigList(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        int[] mEnumDataFrequenciesIntArray = in.createIntArray();
        // A null array and an empty one are both read back as null, so an empty frequency list set
        // before writing comes back as null after the round trip.
        if (mEnumDataFrequenciesIntArray == null || mEnumDataFrequenciesIntArray.length <= 0) {
            mEnumDataFrequencies = null;
        } else {
            EnumDataFrequency[] mEnumDataFrequenciesTmp = new EnumDataFrequency[mEnumDataFrequenciesIntArray.length];
            for (int i = 0; i < mEnumDataFrequenciesIntArray.length; i++) {
                mEnumDataFrequenciesTmp[i] = EnumDataFrequency.valueOf(mEnumDataFrequenciesIntArray[i]);
            }
            mEnumDataFrequencies = mEnumDataFrequenciesTmp;
        }
        int tmpMEnumGnssIoId = in.readInt();
        // The field defaults to GNSS_IO_ID_NONE, but a null set by a caller is written as -1 and
        // restored here as null.
        mEnumGnssIoId = tmpMEnumGnssIoId == -1 ? null : EnumGnssIoId.values()[tmpMEnumGnssIoId];
    }

    public void setEnumDataFrequencies(EnumDataFrequency[] enumDataFrequencies) {
        mEnumDataFrequencies = enumDataFrequencies;
    }

    public void setEnumGnssIoId(EnumGnssIoId enumGnssIoId) {
        mEnumGnssIoId = enumGnssIoId;
    }

    public static final Creator<GnssDataConfigList> CREATOR = new Creator<GnssDataConfigList>() {
        @Override
        public GnssDataConfigList createFromParcel(Parcel in) {
            return new GnssDataConfigList(in);
        }

        @Override
        public GnssDataConfigList[] newArray(int size) {
            return new GnssDataConfigList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mEnumDataFrequencies != null) {
            int[] mEnumDataFrequenciesIntArray = new int[mEnumDataFrequencies.length];
            for (int i = 0; i < mEnumDataFrequencies.length; i++) {
                // Every element must be non-null, because getValue() is called on each one.
                mEnumDataFrequenciesIntArray[i] = mEnumDataFrequencies[i].getValue();
            }
            dest.writeIntArray(mEnumDataFrequenciesIntArray);
        } else {
            dest.writeIntArray(null);
        }
        if (mEnumGnssIoId == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumGnssIoId.ordinal());
        }
    }
}
