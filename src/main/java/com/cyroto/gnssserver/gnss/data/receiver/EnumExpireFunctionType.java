/*
 * Four function types coded 0 to 3, with lookup from a code and Android Parcel support. The parcel
 * carries mValue, and CREATOR reads it back through valueOf, so the round trip goes by code. A
 * value outside 0..3 becomes FUNCTION_RTK_DEVICE instead of throwing.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumExpireFunctionType implements Parcelable {
    FUNCTION_RTK_DEVICE(0),
    FUNCTION_VRTK_POSE_EXPORT(1),
    FUNCTION_VRTK_PRICK_POINT(2),
    FUNCTION_FRONT_AR(3);

    private int mValue;

    EnumExpireFunctionType(int val) {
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
        // Writes the code rather than the ordinal, to match the valueOf lookup in CREATOR.
        dest.writeInt(mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnumExpireFunctionType> CREATOR = new Creator<EnumExpireFunctionType>() {
        @Override
        public EnumExpireFunctionType createFromParcel(Parcel in) {
            return EnumExpireFunctionType.valueOf(in.readInt());
        }

        @Override
        public EnumExpireFunctionType[] newArray(int size) {
            return new EnumExpireFunctionType[size];
        }
    };

    /**
     * Reads mValue directly instead of calling getValue, which gives the same result.
     */
    public static EnumExpireFunctionType valueOf(int val) {
        for (EnumExpireFunctionType functionType : values()) {
            if (functionType.mValue == val) {
                return functionType;
            }
        }

        // Codes outside 0..3, such as 4, return FUNCTION_RTK_DEVICE.
        return FUNCTION_RTK_DEVICE;
    }
}
