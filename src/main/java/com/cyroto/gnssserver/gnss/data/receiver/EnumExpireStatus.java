/*
 * Four expiry states coded 0 to 3, with lookup from a code and Android Parcel support. As in
 * EnumExpireFunctionType, the parcel carries the code and CREATOR resolves it through valueOf.
 * Here an unknown value becomes SEARCHING.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumExpireStatus implements Parcelable {
    /**
     * 功能未过期
     */
    NOT_EXPIRED(0),
    /**
     * 功能已过期
     */
    EXPIRED(1),
    /**
     * 未拉取到服务器过期时间
     */
    SEARCHING(2),
    /**
     * 功能无过期时间
     */
    NO_EXPIRE(3);
    private int mValue;

    EnumExpireStatus(int val) {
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
        // Writes the code, which CREATOR passes back through valueOf.
        dest.writeInt(mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnumExpireStatus> CREATOR = new Creator<EnumExpireStatus>() {
        @Override
        public EnumExpireStatus createFromParcel(Parcel in) {
            return EnumExpireStatus.valueOf(in.readInt());
        }

        @Override
        public EnumExpireStatus[] newArray(int size) {
            return new EnumExpireStatus[size];
        }
    };

    /**
     * Falls back to SEARCHING (2), not NOT_EXPIRED. For example, valueOf(5) or valueOf(-1) is
     * treated as an expiry time not yet fetched.
     */
    public static EnumExpireStatus valueOf(int val) {
        for (EnumExpireStatus expireStatus : values()) {
            if (expireStatus.mValue == val) {
                return expireStatus;
            }
        }

        return SEARCHING;
    }
}
