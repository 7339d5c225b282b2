/*
 * Holds the four Qx differential account strings (app key, app secret, device type and device id)
 * and moves them through a Parcel. The fields start as empty strings. writeToParcel writes them in
 * a fixed order that readFromParcel reads back in the same order, and CREATOR rebuilds an instance
 * through the protected constructor.
 */
package com.cyroto.gnssserver.gnss.data.diff;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Qx差分账号信息
 *
 */
public class QxDiffInfo implements Parcelable {
    private String mAppKey = "";
    private String mAppSecret = "";
    private String mDeviceType = "";
    private String mDeviceId = "";

    /**
     * Repeats the field initializers, so the getters return "" rather than null until a setter
     * runs.
     */
    public QxDiffInfo() {
        mAppKey = "";
        mAppSecret = "";
        mDeviceType = "";
        mDeviceId = "";
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }


    /**
     * The setters store null as given, and writeString and readString carry null through, so a
     * round trip can yield null.
     */
    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        mAppSecret = appSecret;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAppKey);
        dest.writeString(mAppSecret);
        dest.writeString(mDeviceType);
        dest.writeString(mDeviceId);
    }

    public void readFromParcel(Parcel source) {
        // The reads must follow the write order. Because all four fields are strings, swapping two
        // lines would silently swap their values without any error.
        mAppKey = source.readString();
        mAppSecret = source.readString();
        mDeviceType = source.readString();
        mDeviceId = source.readString();
    }

    protected QxDiffInfo(Parcel in) {
        this.readFromParcel(in);
    }


    public static final Creator<QxDiffInfo> CREATOR = new Creator<QxDiffInfo>() {
        @Override
        public QxDiffInfo createFromParcel(Parcel source) {
            return new QxDiffInfo(source);
        }

        @Override
        public QxDiffInfo[] newArray(int size) {
            return new QxDiffInfo[size];
        }
    };
}
