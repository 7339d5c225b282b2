/*
 * Describes an antenna: a name, a radius and two vertical offsets, with plain getters and setters.
 * It is Parcelable, and AntennaSettings embeds it through writeParcelable. The name is written
 * first, followed by the three doubles in declaration order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 天线
 */
public class AntennaInfo implements Parcelable {
    /**
     * 天线名
     */
    private String mAntennaName;
    /**
     * 天线半径
     */
    private double mAntennaRadius;
    /**
     * 底部到罗带中心距离
     */
    private double mHighFromBottom;
    /**
     * 相位中心离罗带面距离
     */
    private double mHightFromPhaseCenter;

    /**
     * A new instance has a null name and all three measurements at 0.0.
     */
    public AntennaInfo() {
    }

    public String getAntennaName() {
        return mAntennaName;
    }

    public double getAntennaRadius() {
        return mAntennaRadius;
    }

    public double getHighFromBottom() {
        return mHighFromBottom;
    }

    public double getHightFromPhaseCenter() {
        return mHightFromPhaseCenter;
    }

    public void setAntennaName(String name) {
        mAntennaName = name;
    }

    public void setAntennaRadius(double radius) {
        mAntennaRadius = radius;
    }

    public void setHighFromBottom(double highFromBottom) {
        mHighFromBottom = highFromBottom;
    }

    public void setHightFromPhaseCenter(double hightFromPhaseCenter) {
        mHightFromPhaseCenter = hightFromPhaseCenter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three doubles follow the name in a fixed order: radius, height from bottom, then
        // height from phase center. readFromParcel reads them back by position, so the two methods
        // must change together.
        dest.writeString(this.mAntennaName);
        dest.writeDouble(this.mAntennaRadius);
        dest.writeDouble(this.mHighFromBottom);
        dest.writeDouble(this.mHightFromPhaseCenter);
    }

    public void readFromParcel(Parcel in) {
        this.mAntennaName = in.readString();
        this.mAntennaRadius = in.readDouble();
        this.mHighFromBottom = in.readDouble();
        this.mHightFromPhaseCenter = in.readDouble();
    }

    /**
     * CREATOR constructs instances through this constructor, which delegates to readFromParcel so
     * the field order is defined in one place.
     */
    protected AntennaInfo(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<AntennaInfo> CREATOR = new Creator<AntennaInfo>() {
        @Override
        public AntennaInfo createFromParcel(Parcel source) {
            return new AntennaInfo(source);
        }

        @Override
        public AntennaInfo[] newArray(int size) {
            return new AntennaInfo[size];
        }
    };
}
