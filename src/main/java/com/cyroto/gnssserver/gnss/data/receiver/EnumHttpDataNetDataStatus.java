/*
 * Reports the outcome of downloading differential data over HTTP: success or one of three failure
 * kinds. A status travels through Android Parcels by ordinal, which matches its stored value 0..3,
 * and valueOf(int) decodes a raw code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * HTTP网络下载差分数据状态
 */
public enum EnumHttpDataNetDataStatus implements Parcelable {
    NET_DATA_STATUS_OK(0),              //下载OK
    NET_DATA_STATUS_NET_ERROR(1),       //网络出错
    NET_DATA_STATUS_DOMAIN_ERROR(2),    //域名解析失败、连接出错
    NET_DATA_STATUS_OUT_TIME(3);        //连接超时

    private int mValue;
    EnumHttpDataNetDataStatus(int value) {
        mValue = value;
    }
    public int getValue() { return mValue;}

    public void readFromParcel(Parcel source) { mValue = source.readInt();}
    public static final Creator<EnumHttpDataNetDataStatus> CREATOR = new Creator<EnumHttpDataNetDataStatus>() {
        @Override
        public EnumHttpDataNetDataStatus createFromParcel(Parcel in) {
            // An int outside 0..3 throws ArrayIndexOutOfBoundsException instead of taking the
            // network-error fallback.
            return EnumHttpDataNetDataStatus.values()[in.readInt()];
        }

        @Override
        public EnumHttpDataNetDataStatus[] newArray(int size) {
            return new EnumHttpDataNetDataStatus[size];
        }
    };

    public static EnumHttpDataNetDataStatus valueOf(int value) {
        for (EnumHttpDataNetDataStatus val :EnumHttpDataNetDataStatus.values()) {
            if (val.getValue() == value)
                return val;
        }
        // Unknown codes count as a generic network error rather than success, so valueOf returns
        // OK only for code 0.
        return NET_DATA_STATUS_NET_ERROR;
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
