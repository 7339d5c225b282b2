/*
 * Holds one range finder reading, a distance and an inclination, and carries it across an Android
 * Parcel. writeToParcel and readFromParcel must keep the same field order: distance first, then
 * inclination.
 */
package com.cyroto.gnssserver.gnss.data.rangefinder;

import android.os.Parcel;
import android.os.Parcelable;

public class RangeFinderResult implements Parcelable {
    /**
     * 距离
     */
    private double mDistance;
    /**
     * 倾角
     */
    private double mInclination;

    public double getDistance() {
        return mDistance;
    }

    public double getInclination() {
        return mInclination;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public void setInclination(double inclination) {
        mInclination = inclination;
    }



    public RangeFinderResult() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Distance is written first. readFromParcel reads the doubles back by position, so
        // swapping these two lines without swapping the reads would exchange the values.
        dest.writeDouble(this.mDistance);
        dest.writeDouble(this.mInclination);
    }

    public void readFromParcel(Parcel in) {
        this.mDistance = in.readDouble();
        this.mInclination = in.readDouble();
    }

    /**
     * CREATOR builds instances through this constructor, which reuses readFromParcel so the read
     * order is defined in one place.
     */
    protected RangeFinderResult(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Parcelable.Creator<RangeFinderResult> CREATOR = new Parcelable.Creator<RangeFinderResult>() {
        @Override
        public RangeFinderResult createFromParcel(Parcel source) {
            return new RangeFinderResult(source);
        }

        @Override
        public RangeFinderResult[] newArray(int size) {
            return new RangeFinderResult[size];
        }
    };
}
