/*
 * Holds a single EnumReceiverMode with no setter, so only createFromParcel changes it from
 * RECEIVER_MODE_NONE. The parcel form is the mode's ordinal int.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The receiver's power mode.
 */
public class ReceiverMode implements Parcelable {
    /**
     * This default keeps writeToParcel from meeting null on a freshly constructed instance.
     */
    private EnumReceiverMode mMode = EnumReceiverMode.RECEIVER_MODE_NONE;

    public ReceiverMode() {
    }

    public EnumReceiverMode getMode() {
        return mMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMode.ordinal());
    }

    public static final Creator<ReceiverMode> CREATOR = new Creator<ReceiverMode>() {
        @Override
        public ReceiverMode createFromParcel(Parcel in) {
            ReceiverMode m = new ReceiverMode();
            // An int outside the values() range throws ArrayIndexOutOfBoundsException.
            m.mMode = EnumReceiverMode.values()[in.readInt()];
            return m;
        }

        @Override
        public ReceiverMode[] newArray(int size) {
            return new ReceiverMode[size];
        }
    };
}
