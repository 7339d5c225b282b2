/*
 * Holds APN settings (name, username, password, authentication type) and carries them across
 * Binder calls as a Parcelable.
 */
package com.cyroto.gnssserver.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class ApnInfo implements Parcelable {
    /**
     * Fields default to empty strings and AuthType.IDDENTIFY_PAP, so a freshly constructed
     * instance returns no null from its getters.
     */
    private String apn = "";
    private String username = "";
    private String password = "";
    private AuthType authType = AuthType.IDDENTIFY_PAP;

    public ApnInfo() {
    }

    public String getApn() {
        return apn;
    }

    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public AuthType getAuthType() {
        return authType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public static final Creator<ApnInfo> CREATOR = new Creator<ApnInfo>() {
        @Override
        public ApnInfo createFromParcel(Parcel source) {
            return new ApnInfo(source);
        }

        @Override
        public ApnInfo[] newArray(int size) {
            return new ApnInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apn);
        dest.writeString(username);
        dest.writeString(password);
        // The field order here must match the Parcel constructor: three strings, then the auth
        // type as its int value, which AuthType.fromValue maps back.
        dest.writeInt(authType.getValue());
    }

    protected ApnInfo(Parcel parcel) {
        apn = parcel.readString();
        username = parcel.readString();
        password = parcel.readString();
        authType = AuthType.fromValue(parcel.readInt());
    }
}
