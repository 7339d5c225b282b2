/*
 * Network endpoint of a receiver: a host or IP string, a port, and a flag saying a domain name is
 * used. It is parcelled as port, flag byte, then the string, and readFromParcel reads them back in
 * that order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressPort implements Parcelable {
    /**
     * 该字段只返回ip或者host中的一个字段，根据USEDOMAIN字段选择返回IP或者Host
     */
    private String domain = "";
    /**
     * A new instance starts with port -1 and useDoMain false until the setters are called.
     */
    private int port = -1;
    /**
     * 当设备使用域名时，此项为true
     */
    private boolean useDoMain = false;

    public String getDomain() {
        return domain;
    }

    public int getPort() {
        return port;
    }

    public boolean isUseDoMain() {
        return useDoMain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUseDoMain(boolean useDoMain) {
        this.useDoMain = useDoMain;
    }


    public AddressPort() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.port);
        // The boolean is stored as a byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte(this.useDoMain ? (byte) 1 : (byte) 0);
        dest.writeString(this.domain);
    }

    public void readFromParcel(Parcel in) {
        this.port = in.readInt();
        this.useDoMain = in.readByte() != 0;
        this.domain = in.readString();
    }

    protected AddressPort(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<AddressPort> CREATOR = new Creator<AddressPort>() {
        @Override
        public AddressPort createFromParcel(Parcel source) {
            return new AddressPort(source);
        }

        @Override
        public AddressPort[] newArray(int size) {
            return new AddressPort[size];
        }
    };
}
