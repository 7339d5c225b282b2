/*
 * Carrier data holder with public fields: a string and a separate length value, parcelled as the
 * string followed by the int.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运营商
 */
public class Agency implements Parcelable {
    /**
     * 如（CMCC + 0x00）
     */
    public String data;
    /**
     * 运营商长度
     */
    public int length;

    public Agency() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Length is parcelled separately from data and is not computed from it here, so whoever
        // fills the object must set both.
        dest.writeString(this.data);
        dest.writeInt(this.length);
    }

    public void readFromParcel(Parcel in) {
        this.data = in.readString();
        this.length = in.readInt();
    }

    protected Agency(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<Agency> CREATOR = new Creator<Agency>() {
        @Override
        public Agency createFromParcel(Parcel source) {
            return new Agency(source);
        }

        @Override
        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };
}
