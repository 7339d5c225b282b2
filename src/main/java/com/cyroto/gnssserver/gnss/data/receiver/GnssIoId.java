/*
 * Wraps a single EnumGnssIoId so it can be passed as a Parcelable, encoding it as its ordinal, or
 * as -1 when it is null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class GnssIoId implements Parcelable {
    // mEnumGnssIoId -1 empty
    private EnumGnssIoId mEnumGnssIoId;

    public EnumGnssIoId getEnumGnssIoId()
    {
        return mEnumGnssIoId;
    }

    /**
     * Leaves the id null, which writeToParcel sends as -1 and readFromParcel restores as null.
     */
    public GnssIoId()
    {
    }

    public GnssIoId(EnumGnssIoId enumGnssIoId)
    {
        mEnumGnssIoId = enumGnssIoId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void readFromParcel(Parcel in)
    {
        int tmpMEnumGnssIoId = in.readInt();
        // Decodes by position in values(), so writer and reader must share the same constant
        // order. A number beyond the last ordinal throws instead of mapping to a value.
        mEnumGnssIoId = tmpMEnumGnssIoId == -1 ? null : EnumGnssIoId.values()[tmpMEnumGnssIoId];
    }

    public void setEnumGnssIoId(EnumGnssIoId enumGnssIoId)
    {
        mEnumGnssIoId = enumGnssIoId;
    }

    protected GnssIoId(Parcel in)
    {
        readFromParcel(in);
    }

    public static final Creator<GnssIoId> CREATOR = new Creator<GnssIoId>() {
        @Override
        public GnssIoId createFromParcel(Parcel in) {
            return new GnssIoId(in);
        }

        @Override
        public GnssIoId[] newArray(int size) {
            return new GnssIoId[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (mEnumGnssIoId == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumGnssIoId.ordinal());
        }
    }
}
