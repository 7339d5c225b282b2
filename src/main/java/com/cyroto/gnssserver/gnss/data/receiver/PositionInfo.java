/*
 * Bundles one position fix (receiver time, GPS time, solved position, its precision and
 * differential age) for passing between Android processes. The four nested values are themselves
 * Parcelables, written in a fixed order and followed by the age as a double. readFromParcel must
 * follow the same sequence.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description:定位信息
 */
public class PositionInfo implements Parcelable {
    /**
     * 接收机系统时间
     */
    private Time mTime = new Time();
    /**
     * GPS时间
     */
    private GpsTime mGpsTime = new GpsTime();
    /**
     * 卫星位置解
     */
    private SatellitePosition mSatellitePosition = new SatellitePosition();
    /**
     * 卫星标准差
     */
    private SatellitePrecision mSatellitePrecision = new SatellitePrecision();
    /**
     * 差分龄期
     */
    private double mDiffAge;

    /**
     * The field initializers give a fresh instance non-null nested objects, so getters can be used
     * before any setter runs.
     */
    public PositionInfo() {
    }

    public double getDiffAge() {
        return mDiffAge;
    }

    public GpsTime getGpsTime() {
        return mGpsTime;
    }

    public SatellitePosition getSatellitePosition() {
        return mSatellitePosition;
    }

    public SatellitePrecision getSatellitePrecision() {
        return mSatellitePrecision;
    }

    public Time getTime() {
        return mTime;
    }

    public void setDiffAge(double diffAge) {
        mDiffAge = diffAge;
    }

    /**
     * Setters store the reference they receive, so later changes to that object show up here; a
     * null stays null and is written to a parcel as a null marker.
     */
    public void setGpsTime(GpsTime gpsTime) {
        mGpsTime = gpsTime;
    }

    public void setSatellitePosition(SatellitePosition satellitePosition) {
        mSatellitePosition = satellitePosition;
    }

    public void setSatellitePrecision(SatellitePrecision satellitePrecision) {
        mSatellitePrecision = satellitePrecision;
    }

    public void setTime(Time time) {
        mTime = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the given references as they are; nulls are accepted and come back as null after a
     * parcel round trip.
     */
    public PositionInfo(Time time, GpsTime gpsTime, SatellitePosition satellitePosition, SatellitePrecision satellitePrecision, double diffAge) {
        mTime = time;
        mGpsTime = gpsTime;
        mSatellitePosition = satellitePosition;
        mSatellitePrecision = satellitePrecision;
        mDiffAge = diffAge;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Hands the flags on to each nested write; on the reading side, readParcelable needs each
        // class's loader to rebuild the nested type.
        out.writeParcelable(this.mTime, flags);
        out.writeParcelable(this.mGpsTime, flags);
        out.writeParcelable(this.mSatellitePosition, flags);
        out.writeParcelable(this.mSatellitePrecision, flags);
        out.writeDouble(this.mDiffAge);
    }

    public void readFromParcel(Parcel source) {
        // Replaces the objects created by the field initializers, so after unparcelling a field is
        // null wherever the writer had null.
        this.mTime = source.readParcelable(Time.class.getClassLoader());
        this.mGpsTime = source.readParcelable(GpsTime.class.getClassLoader());
        this.mSatellitePosition = source.readParcelable(SatellitePosition.class.getClassLoader());
        this.mSatellitePrecision = source.readParcelable(SatellitePrecision.class.getClassLoader());
        this.mDiffAge = source.readDouble();
    }

    protected PositionInfo(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<PositionInfo> CREATOR = new Creator<PositionInfo>() {
        @Override
        public PositionInfo createFromParcel(Parcel source) {
            return new PositionInfo(source);
        }

        @Override
        public PositionInfo[] newArray(int size) {
            return new PositionInfo[size];
        }
    };

}
