/*
 * Carries three registration code strings through an Android Parcel. It writes them as codeOne,
 * codeTwo, codeThree, and both the Parcel constructor used by CREATOR and readFromParcel read them
 * back in that order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterCode implements Parcelable {
    public static final Creator<RegisterCode> CREATOR = new Creator<RegisterCode>() {
        @Override
        public RegisterCode createFromParcel(Parcel in) {
            return new RegisterCode(in);
        }

        @Override
        public RegisterCode[] newArray(int size) {
            return new RegisterCode[size];
        }
    };
    private String codeOne;
    private String codeTwo;
    private String codeThree;

    /**
     * Leaves all three codes null, and Parcel string writes accept null, so an empty instance
     * round-trips as three nulls.
     */
    public RegisterCode() {
    }

    public RegisterCode(String codeOne, String codeTwo, String codeThree) {
        this.codeOne = codeOne;
        this.codeTwo = codeTwo;
        this.codeThree = codeThree;
    }

    public String getCodeOne() {
        return codeOne;
    }

    public void setCodeOne(String codeOne) {
        this.codeOne = codeOne;
    }

    public String getCodeThree() {
        return codeThree;
    }

    public void setCodeThree(String codeThree) {
        this.codeThree = codeThree;
    }

    public String getCodeTwo() {
        return codeTwo;
    }

    public void setCodeTwo(String codeTwo) {
        this.codeTwo = codeTwo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.codeOne);
        dest.writeString(this.codeTwo);
        dest.writeString(this.codeThree);
    }

    /**
     * Overwrites the fields of an existing instance instead of creating a new one. All three
     * values are strings, so swapping any two reads would put each code into the wrong field with
     * no error.
     */
    public void readFromParcel(Parcel source) {
        this.codeOne = source.readString();
        this.codeTwo = source.readString();
        this.codeThree = source.readString();
    }

    protected RegisterCode(Parcel in) {
        this.codeOne = in.readString();
        this.codeTwo = in.readString();
        this.codeThree = in.readString();
    }
}
