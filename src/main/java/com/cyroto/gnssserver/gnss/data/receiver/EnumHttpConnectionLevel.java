/*
 * Ranks HTTP network quality in three levels, from lowest to highest, and carries a level across
 * Android Parcels by its ordinal, which equals its stored value.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumHttpConnectionLevel implements Parcelable {
    LOW(0),                 // 最差网络
    MEDIUM(1),              // 一般网络
    HIGH(2);                // 优秀网络

    private int mValue;
    EnumHttpConnectionLevel(int value) {
        mValue = value;
    }
    public int getValue() { return mValue;}
    /**
     * Returns the signed difference of the two levels: positive when this level is better, zero
     * when equal, negative when worse. For example, HIGH.levelCompareTo(LOW) is 2 and
     * MEDIUM.levelCompareTo(HIGH) is -1.
     */
    public int levelCompareTo(EnumHttpConnectionLevel other) {
        return (this.getValue() - other.getValue());
    }

    public void readFromParcel(Parcel source) { mValue = source.readInt();}
    public static final Creator<EnumHttpConnectionLevel> CREATOR = new Creator<EnumHttpConnectionLevel>() {
        @Override
        public EnumHttpConnectionLevel createFromParcel(Parcel in) {
            return EnumHttpConnectionLevel.values()[in.readInt()];
        }

        @Override
        public EnumHttpConnectionLevel[] newArray(int size) {
            return new EnumHttpConnectionLevel[size];
        }
    };

    public static EnumHttpConnectionLevel valueOf(int value) {
        for (EnumHttpConnectionLevel val :EnumHttpConnectionLevel.values()) {
            if (val.getValue() == value)
                return val;
        }
        // Unknown codes are treated as the worst network.
        return LOW;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
