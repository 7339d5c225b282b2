/*
 * Bundles the CORS login settings (user name, password and source node) and passes them through a
 * Parcel as three strings in that order. All three start as null. Parcel's string writer and
 * reader carry null through, so an unset field arrives as null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:cors设置
 */
public class CorsInfo implements Parcelable {
    //用户名
    private String userName;
    //密码
    private String password;
    //源节点
    private String source;

    public CorsInfo() {
    }

    public String getPassword() {
        return password;
    }

    public String getSource() {
        return source;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Must mirror the write order. Because all three values are strings, reading them in another
     * order would swap values without any error.
     */
    public void readFromParcel(Parcel in) {
        userName = in.readString();
        password = in.readString();
        source = in.readString();
    }

    /**
     * The setters store their arguments as given; null and any length are accepted.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString(source);
    }

    public static final Creator<CorsInfo> CREATOR = new Creator<CorsInfo>() {
        @Override
        public CorsInfo createFromParcel(Parcel in) {
            return new CorsInfo(in);
        }

        @Override
        public CorsInfo[] newArray(int size) {
            return new CorsInfo[size];
        }
    };

    protected CorsInfo(Parcel in) {
        readFromParcel(in);
    }
}
