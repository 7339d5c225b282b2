/*
 * Holds a user name and a password and moves them through an Android Parcel as two strings, user
 * name first. The Parcel constructor used by CREATOR and readFromParcel read them back in that
 * order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class SwasAccount implements Parcelable {


    private String mUserName;
    private String mPassword;

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mUserName);
        dest.writeString(this.mPassword);
    }

    /**
     * Leaves both strings null until they are set; they are then written and read back as null.
     */
    public SwasAccount() {
    }

    protected SwasAccount(Parcel in) {
        this.mUserName = in.readString();
        this.mPassword = in.readString();
    }

    public static final Creator<SwasAccount> CREATOR = new Creator<SwasAccount>() {
        @Override
        public SwasAccount createFromParcel(Parcel source) {
            return new SwasAccount(source);
        }

        @Override
        public SwasAccount[] newArray(int size) {
            return new SwasAccount[size];
        }
    };

    /**
     * Both fields are strings, so swapping these reads would silently exchange the name and
     * password in the refilled instance.
     */
    public void readFromParcel(Parcel source) {
        this.mUserName = source.readString();
        this.mPassword = source.readString();
    }
}
