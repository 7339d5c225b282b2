/*
 * Two base warning states, 0x00 for none and 0x01 for base moved, with integer lookup and Android
 * Parcel support. The parcel form is the ordinal, and CREATOR restores it by indexing values().
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumBaseWarning implements Parcelable {
    BASE_WARNING_NONE(0x00),
    BASE_WARNING_BASE_MOVE(0x01);

    private int mValue;

    EnumBaseWarning(int val) {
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
        // Stores the ordinal, which equals the code for both constants.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnumBaseWarning> CREATOR = new Creator<EnumBaseWarning>() {
        @Override
        public EnumBaseWarning createFromParcel(Parcel in) {
            // An index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
            return EnumBaseWarning.values()[in.readInt()];
        }

        @Override
        public EnumBaseWarning[] newArray(int size) {
            return new EnumBaseWarning[size];
        }
    };

    /**
     * Any code other than 1 maps to BASE_WARNING_NONE, so a garbled code is read as no warning at
     * all.
     */
    public static EnumBaseWarning valueOf(int val) {
        for (EnumBaseWarning baseWarning : values()) {
            if (baseWarning.getValue() == val) {
                return baseWarning;
            }
        }

        return BASE_WARNING_NONE;
    }
}
