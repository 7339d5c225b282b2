/*
 * Carries mobile modem dial settings (access point name, dial number, user name and password) as
 * four public strings. They start empty and are sent as a Parcelable in one fixed order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类：ModemDialParams.class
 * 描述：移动调制解调器拨号参数
 */

public class ModemDialParams implements Parcelable {
    public String strApn = "";    //移动接入点名称
    public String strDialNum = ""; //服务提供商拨号字符串
    public String strDialName = ""; //用户名（链接用户）
    public String strDialPswd = ""; //密码（链接用户）

    public void readFromParcel(Parcel in) {
        // A null written by the sender reads back as null, so after unparceling these fields can
        // be null even though they start as empty strings.
        strApn = in.readString();
        strDialNum = in.readString();
        strDialName = in.readString();
        strDialPswd = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same four strings in the same order as readFromParcel.
        parcel.writeString(strApn);
        parcel.writeString(strDialNum);
        parcel.writeString(strDialName);
        parcel.writeString(strDialPswd);
    }

    public ModemDialParams() {

    }

    /**
     * Stores the arguments as given, so passing null replaces the empty defaults with null.
     */
    public ModemDialParams(String apn, String dialNum, String dialName, String dialPswd) {
        this.strApn = apn;
        this.strDialNum = dialNum;
        this.strDialName = dialName;
        this.strDialPswd = dialPswd;
    }

    protected ModemDialParams(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<ModemDialParams> CREATOR = new Creator<ModemDialParams>() {
        @Override
        public ModemDialParams createFromParcel(Parcel parcel) {
            return new ModemDialParams(parcel);
        }

        @Override
        public ModemDialParams[] newArray(int i) {
            return new ModemDialParams[i];
        }
    };
}
