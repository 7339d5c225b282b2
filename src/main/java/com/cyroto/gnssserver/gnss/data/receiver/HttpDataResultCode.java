/*
 * Lists the outcomes of an HTTP data transfer, each with an integer code, and makes the constants
 * themselves Parcelable. valueOf(int) turns a code back into its constant.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：HttpDataResultCode.class
 * 描述：Http数据返回编码
 */

public enum HttpDataResultCode implements Parcelable {
    SUCCESS(0),                         //成功
    OUT_TIME(1),                                 //超时
    END_BY_HIGHER_LEVEL(2),             //更高级别结束
    THREE_CONSECUTIVE_FAILURES(3),      //连续三次失败
    DEVICE_DISCONNECTION(4),            //设备断开
    CANCEL_HTTP_DATA(5),                //取消http数据
    EXCEPTION(6),                       //异常
    HTTP_DATA_SIZE_EXCEPTION(7);        //http数据大小异常

    private int mValue;

    HttpDataResultCode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    /**
     * Searches every constant for a matching getValue; for example 3 gives
     * THREE_CONSECUTIVE_FAILURES, while an unknown code such as 42 gives EXCEPTION instead of
     * throwing. Takes an int, unlike the built-in valueOf(String).
     */
    public static HttpDataResultCode valueOf(int index) {
        for (HttpDataResultCode resultCode: HttpDataResultCode.values()) {
            if (resultCode.getValue() == index) {
                return resultCode;
            }
        }
        return EXCEPTION;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The ordinal is written, and CREATOR uses it to index values(), so writer and reader must
        // declare the constants in the same order.
        parcel.writeInt(ordinal());
    }

    public static final Creator<HttpDataResultCode> CREATOR = new Creator<HttpDataResultCode>() {
        @Override
        public HttpDataResultCode createFromParcel(Parcel parcel) {
            // A value outside 0 to 7 throws ArrayIndexOutOfBoundsException.
            return HttpDataResultCode.values()[parcel.readInt()];
        }

        @Override
        public HttpDataResultCode[] newArray(int i) {
            return new HttpDataResultCode[i];
        }
    };
}
