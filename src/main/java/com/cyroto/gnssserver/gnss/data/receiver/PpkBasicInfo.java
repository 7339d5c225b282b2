/*
 * Holds a PPK epoch's GPS week and second of week, with a latitude, longitude and height, and
 * copies them to and from a Parcel as one long followed by four doubles. There are no nested
 * objects or nullable fields, so an instance from the no-arg constructor parcels as all zeros.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PPK基本信息
 */
public class PpkBasicInfo implements Parcelable {
    /**
     * GPS周
     */
    private long mGpsWeek;
    /**
     * GPS周内秒
     */
    private double mSecond;
    /**
     * 纬度
     */
    private double mLatitude;
    /**
     * 经度
     */
    private double mLongitude;
    /**
     * 高程
     */
    private double mHeight;

    public PpkBasicInfo() {
    }

    public long getGpsWeek() {
        return mGpsWeek;
    }

    public double getHeight() {
        return mHeight;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getSecond() {
        return mSecond;
    }

    public void setGpsWeek(long gpsWeek) {
        mGpsWeek = gpsWeek;
    }

    public void setHeight(double height) {
        mHeight = height;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setSecond(double second) {
        mSecond = second;
    }

    /**
     * Takes its arguments as week, second, latitude, longitude, height, the same order as the
     * parcel, and applies no range checks to any of them.
     */
    public PpkBasicInfo(long gpsWeek, double second, double latitude, double longitude, double height) {
        mGpsWeek = gpsWeek;
        mSecond = second;
        mLatitude = latitude;
        mLongitude = longitude;
        mHeight = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.mGpsWeek);
        out.writeDouble(this.mSecond);
        out.writeDouble(this.mLatitude);
        out.writeDouble(this.mLongitude);
        out.writeDouble(this.mHeight);
    }

    /**
     * Reads fields back by position; swapping the latitude and longitude lines here would silently
     * exchange the two values, since both are doubles.
     */
    public void readFromParcel(Parcel source) {
        this.mGpsWeek = source.readLong();
        this.mSecond = source.readDouble();
        this.mLatitude = source.readDouble();
        this.mLongitude = source.readDouble();
        this.mHeight = source.readDouble();
    }

    protected PpkBasicInfo(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<PpkBasicInfo> CREATOR = new Creator<PpkBasicInfo>() {
        @Override
        public PpkBasicInfo createFromParcel(Parcel source) {
            return new PpkBasicInfo(source);
        }

        @Override
        public PpkBasicInfo[] newArray(int size) {
            return new PpkBasicInfo[size];
        }
    };
}
