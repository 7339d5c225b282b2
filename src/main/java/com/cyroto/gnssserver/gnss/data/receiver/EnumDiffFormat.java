/*
 * Differential data formats coded 1 to 13, with lookup from a code that falls back to
 * GNSS_DIFF_TYPE_AUTO. Unlike most enums in this package, the parcel form carries the code rather
 * than the ordinal, and CREATOR reads it back through valueOf. So declaration order does not
 * matter, and an unknown parcel value becomes AUTO instead of throwing.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumDiffFormat implements Parcelable {
    GNSS_DIFF_TYPE_CMR(1),
    GNSS_DIFF_TYPE_CMR_PLUS(2),
    GNSS_DIFF_TYPE_SCMR(3),
    GNSS_DIFF_TYPE_RTCM(4),
    GNSS_DIFF_TYPE_RTCMV3(5),
    GNSS_DIFF_TYPE_RTCMV32(6),
    GNSS_DIFF_TYPE_RTCA(7),
    GNSS_DIFF_TYPE_RTCMV2(8),
    GNSS_DIFF_TYPE_RTD(9),
    GNSS_DIFF_TYPE_AUTO(10),
    GNSS_DIFF_TYPE_NOVATELX(11),
    GNSS_DIFF_TYPE_RTCMV21(12),
    GNSS_DIFF_TYPE_RTCMV3X(13);

    int val;

    EnumDiffFormat(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the format code, for example 5 for GNSS_DIFF_TYPE_RTCMV3, which CREATOR resolves
        // again by code.
        dest.writeInt(this.val);
    }


    /**
     * No constant uses 0. Both 0 and 14 resolve to GNSS_DIFF_TYPE_AUTO, whose code is 10.
     */
    public static EnumDiffFormat valueOf(int val) {
        for (EnumDiffFormat format : values()) {
            if (format.getValue() == val) {
                return format;
            }
        }

        return GNSS_DIFF_TYPE_AUTO;
    }

    EnumDiffFormat(Parcel in) {
        this.val = in.readInt();
    }

    public static final Parcelable.Creator<EnumDiffFormat> CREATOR = new Parcelable.Creator<EnumDiffFormat>() {
        @Override
        public EnumDiffFormat createFromParcel(Parcel source) {
            // Goes through valueOf, so a bad value such as 0 yields AUTO rather than an exception.
            return EnumDiffFormat.valueOf(source.readInt());
        }

        @Override
        public EnumDiffFormat[] newArray(int size) {
            return new EnumDiffFormat[size];
        }
    };
}
