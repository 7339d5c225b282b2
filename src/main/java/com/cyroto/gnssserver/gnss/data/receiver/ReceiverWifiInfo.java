/*
 * Holds Wi-Fi network settings (an SSID, a password and a password type) and moves them across an
 * Android Parcel. writeToParcel writes the two strings and then the enum ordinal. The Parcel
 * constructor used by CREATOR reads them back in that same order, and so does readFromParcel,
 * which refills an existing instance.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiverWifiInfo implements Parcelable {
    public static final Creator<ReceiverWifiInfo> CREATOR = new Creator<ReceiverWifiInfo>() {
        @Override
        public ReceiverWifiInfo createFromParcel(Parcel in) {
            return new ReceiverWifiInfo(in);
        }

        @Override
        public ReceiverWifiInfo[] newArray(int size) {
            return new ReceiverWifiInfo[size];
        }
    };
    private String ssid;
    private String password;
    private EnumWifiPasswordType passwordType;

    /**
     * Starts with empty strings and the WPA type rather than nulls, so an instance written before
     * any setter is called still sends two empty strings and a valid ordinal.
     */
    public ReceiverWifiInfo() {
        ssid = "";
        password = "";
        passwordType = EnumWifiPasswordType.WIFI_PASSWORD_TYPE_WPA;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public EnumWifiPasswordType getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(EnumWifiPasswordType passwordType) {
        this.passwordType = passwordType;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ssid);
        dest.writeString(this.password);
        // A null type is sent as -1, which no ordinal can take, so the reader can tell it apart
        // from the first constant.
        if (this.passwordType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.passwordType.ordinal());
        }
    }

    public void readFromParcel(Parcel source) {
        this.ssid = source.readString();
        this.password = source.readString();
        int tmpPasswordType = source.readInt();
        // The int is used as an index into values(), so writer and reader must share the same
        // constant order; an index outside that range throws ArrayIndexOutOfBoundsException.
        this.passwordType = tmpPasswordType == -1 ? null : EnumWifiPasswordType.values()[tmpPasswordType];
    }

    protected ReceiverWifiInfo(Parcel in) {
        this.ssid = in.readString();
        this.password = in.readString();
        int tmpPasswordType = in.readInt();
        this.passwordType = tmpPasswordType == -1 ? null : EnumWifiPasswordType.values()[tmpPasswordType];
    }
}
