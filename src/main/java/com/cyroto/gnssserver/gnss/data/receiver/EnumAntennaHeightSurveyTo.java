/*
 * Two antenna height measurement modes with codes 0 and 1. A mode can be found from its code
 * through valueOf and sent across Android Parcels. The parcel carries the ordinal, and CREATOR
 * turns it back by indexing values(), so writer and reader must share the same declaration order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumAntennaHeightSurveyTo implements Parcelable {
    VERTICAL_HEIGHT(0),    //上对准中心点
    SLANT_HEIGHT(1);     //上对准边缘

    private int mValue;

    EnumAntennaHeightSurveyTo(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal rather than mValue. For these two constants the two numbers are the
        // same.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnumAntennaHeightSurveyTo> CREATOR = new Creator<EnumAntennaHeightSurveyTo>() {
        @Override
        public EnumAntennaHeightSurveyTo createFromParcel(Parcel in) {
            // An index outside 0..1 throws ArrayIndexOutOfBoundsException; there is no fallback on
            // this path.
            return EnumAntennaHeightSurveyTo.values()[in.readInt()];
        }

        @Override
        public EnumAntennaHeightSurveyTo[] newArray(int size) {
            return new EnumAntennaHeightSurveyTo[size];
        }
    };

    /**
     * A code other than 0 or 1, such as 5, resolves to VERTICAL_HEIGHT.
     */
    public static EnumAntennaHeightSurveyTo valueOf(int val) {
        for (EnumAntennaHeightSurveyTo antenna : values()) {
            if (antenna.getValue() == val) {
                return antenna;
            }
        }

        return VERTICAL_HEIGHT;
    }
}
