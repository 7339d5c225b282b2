/*
 * Holds data-link callsign settings (an enable flag, a send interval and a message) as public
 * fields that callers read and write directly. They are parcelled as a byte, an int and a string.
 * The defaults are disabled, an interval of 1 and an empty message.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:数据链设置
 */
public class DataRadioCallsign implements Parcelable {
    //是否使能
    public boolean isEnable = false;
    //发射间隔
    public int interval = 1;
    //发送内容
    public String message = "";

    public DataRadioCallsign() {
    }

    public void readFromParcel(Parcel in) {
        // A nonzero byte means enabled. The read replaces every default, so a sender's null
        // message arrives as null, even though a fresh instance starts with an empty one.
        isEnable = in.readByte() != 0;
        interval = in.readInt();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isEnable ? 1 : 0));
        // No range check: an interval of 0 or a negative value is written and read as is.
        dest.writeInt(interval);
        dest.writeString(message);
    }

    public static final Creator<DataRadioCallsign> CREATOR = new Creator<DataRadioCallsign>() {
        @Override
        public DataRadioCallsign createFromParcel(Parcel in) {
            return new DataRadioCallsign(in);
        }

        @Override
        public DataRadioCallsign[] newArray(int size) {
            return new DataRadioCallsign[size];
        }
    };

    protected DataRadioCallsign(Parcel in) {
        readFromParcel(in);
    }
}
