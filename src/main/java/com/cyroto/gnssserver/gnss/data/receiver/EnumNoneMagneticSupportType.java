/*
 * Lists the non-magnetic support modes reported for the receiver: not supported, walking a large
 * circle, shaking, or not initialized. Values 0..3 equal ordinals, so the Parcel round trip by
 * ordinal returns the same constant.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumNoneMagneticSupportType implements Parcelable {
    CHC_NONE_MAGNETIC_SUPPORT_NOT_SUPPORT(0),        //不支持
    CHC_NONE_MAGNETIC_SUPPORT_WALK(1),               //需要走大圈，径向速度大于等于1秒1度
    CHC_NONE_MAGNETIC_SUPPORT_SHAKE(2),              //摇晃
    CHC_NONE_MAGNETIC_SUPPORT_NOINIT(3);             //未初始化

    private int mValue;
    EnumNoneMagneticSupportType(int value) {
        mValue = value;
    }
    public int getValue() { return mValue;}

    /**
     * Changes the stored value of the constant itself, not a copy; CREATOR does not use it.
     */
    public void readFromParcel(Parcel source) { mValue = source.readInt();}
    public static final Creator<EnumNoneMagneticSupportType> CREATOR = new Creator<EnumNoneMagneticSupportType>() {
        @Override
        public EnumNoneMagneticSupportType createFromParcel(Parcel in) {
            // Any int outside 0..3 throws ArrayIndexOutOfBoundsException here, whereas valueOf
            // would give NOT_SUPPORT.
            return EnumNoneMagneticSupportType.values()[in.readInt()];
        }

        @Override
        public EnumNoneMagneticSupportType[] newArray(int size) {
            return new EnumNoneMagneticSupportType[size];
        }
    };

    public static EnumNoneMagneticSupportType valueOf(int value) {
        for (EnumNoneMagneticSupportType val :EnumNoneMagneticSupportType.values()) {
            if (val.getValue() == value)
                return val;
        }
        // Unknown codes are treated as no support.
        return CHC_NONE_MAGNETIC_SUPPORT_NOT_SUPPORT;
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
