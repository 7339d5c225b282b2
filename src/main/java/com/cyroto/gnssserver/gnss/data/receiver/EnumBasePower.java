/*
 * Five base power states with codes 0x00 through 0x04, which can be looked up from an integer code
 * and sent across Android Parcels. A parcel holds the ordinal, and CREATOR reads it back by
 * indexing values(). Because the codes equal the ordinals here, the two forms stay in step.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumBasePower implements Parcelable {
    BASE_POWER_NONE_EXTERNAL_POWER(0x00),
    BASE_POWER_EXTERNAL_POWER(0x01),
    BASE_POWER_EXTERNAL_POWER_ONLY(0x02),
    BASE_POWER_JUDGEMENT(0x03),
    BASE_POWER_NONE_SUPPORT(0x04);

    private int mValue;

    EnumBasePower(int val) {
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
        // Writes the ordinal, which CREATOR reads back as an index into values().
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnumBasePower> CREATOR = new Creator<EnumBasePower>() {
        @Override
        public EnumBasePower createFromParcel(Parcel in) {
            // An index outside 0..4 throws instead of falling back the way valueOf does.
            return EnumBasePower.values()[in.readInt()];
        }

        @Override
        public EnumBasePower[] newArray(int size) {
            return new EnumBasePower[size];
        }
    };

    /**
     * Requires an exact match. An unknown code such as 7 returns BASE_POWER_JUDGEMENT (0x03), not
     * the 0x00 constant.
     */
    public static EnumBasePower valueOf(int val) {
        for (EnumBasePower basePower : values()) {
            if (basePower.getValue() == val) {
                return basePower;
            }
        }

        return BASE_POWER_JUDGEMENT;
    }
}
