/*
 * Holds one EnumReceiverCmd, set once in the constructor, and parcels it as a single ordinal int.
 * createFromParcel maps that int back with values().
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The command a client sends in the "RECEIVER_CMD" broadcast; its parameter travels beside it as
 * "RECEIVER_CMD_DATA".
 */
public class ReceiverCmd implements Parcelable {
    private final EnumReceiverCmd mEnumReceiverCmd;

    public ReceiverCmd(EnumReceiverCmd cmd) {
        mEnumReceiverCmd = cmd;
    }

    public EnumReceiverCmd getEnumReceiverCmd() {
        return mEnumReceiverCmd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the position is sent, so sender and reader must share the EnumReceiverCmd constant
        // order. A null command throws NullPointerException.
        dest.writeInt(mEnumReceiverCmd.ordinal());
    }

    public static final Creator<ReceiverCmd> CREATOR = new Creator<ReceiverCmd>() {
        @Override
        public ReceiverCmd createFromParcel(Parcel in) {
            // An int past the last constant throws ArrayIndexOutOfBoundsException.
            return new ReceiverCmd(EnumReceiverCmd.values()[in.readInt()]);
        }

        @Override
        public ReceiverCmd[] newArray(int size) {
            return new ReceiverCmd[size];
        }
    };
}
