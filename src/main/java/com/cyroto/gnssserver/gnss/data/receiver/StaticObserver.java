/*
 * Holds a data string and a separate length int in public fields and sends them through an Android
 * Parcel, string first. The Parcel constructor and readFromParcel read them back in that order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class StaticObserver implements Parcelable {
    //数据
    public String data;
    //数据长度
    public int length;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The length is written as stored and is never derived from data, so the two can disagree
        // if only one of them is changed.
        dest.writeString(this.data);
        dest.writeInt(this.length);
    }

    public StaticObserver() {
    }

    protected StaticObserver(Parcel in) {
        this.data = in.readString();
        this.length = in.readInt();
    }

    public static final Creator<StaticObserver> CREATOR = new Creator<StaticObserver>() {
        @Override
        public StaticObserver createFromParcel(Parcel source) {
            return new StaticObserver(source);
        }

        @Override
        public StaticObserver[] newArray(int size) {
            return new StaticObserver[size];
        }
    };

    public void readFromParcel(Parcel source) {
        this.data = source.readString();
        this.length = source.readInt();
    }
}
