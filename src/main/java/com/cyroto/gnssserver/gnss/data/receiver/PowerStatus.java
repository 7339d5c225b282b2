/*
 * Wraps one power-status enum value for Parcel transport, writing it as its ordinal, with -1 for
 * null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class PowerStatus implements Parcelable {
    /**
     * 电力状态
     */
    public EnumPowerStatus status;

    public PowerStatus() {
    }

    public PowerStatus(EnumPowerStatus status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel file, int i) {
        if (status == null) {
            file.writeInt(-1);
        } else {
            file.writeInt(status.ordinal());
        }
    }

    public void readFromParcel(Parcel source) {
        int tmpStatus = source.readInt();
        // Any value other than -1 indexes EnumPowerStatus.values(), so the writing and reading
        // sides must share the same constant order.
        status = tmpStatus == -1 ? null : EnumPowerStatus.values()[tmpStatus];
    }

    protected PowerStatus(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<PowerStatus> CREATOR = new Creator<PowerStatus>() {
        @Override
        public PowerStatus createFromParcel(Parcel source) {
            return new PowerStatus(source);
        }

        @Override
        public PowerStatus[] newArray(int size) {
            return new PowerStatus[size];
        }
    };
}
