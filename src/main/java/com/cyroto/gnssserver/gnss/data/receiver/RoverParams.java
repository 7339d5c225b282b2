/*
 * Holds two rover thresholds, a PDOP limit and an elevation angle, and passes them through an
 * Android Parcel. The int angle is written before the double limit, and the Parcel constructor
 * used by CREATOR reads them in that order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class RoverParams implements Parcelable {
    //PDOP阈值为6
    private double mPdoplimist = 6;
    //仰角阈值为10
    private int mElevateAngle = 10;

    public int getElevateAngle() {
        return mElevateAngle;
    }

    public void setElevateAngle(int elevateAngle) {
        mElevateAngle = elevateAngle;
    }

    public double getPdoplimist() {
        return mPdoplimist;
    }

    public void setPdoplimist(double pdoplimist) {
        mPdoplimist = pdoplimist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mElevateAngle);
        dest.writeDouble(this.mPdoplimist);
    }

    public RoverParams() {
    }

    /**
     * Takes the angle first and the limit second, which is the reverse of the field declarations,
     * so callers must watch the argument order.
     */
    public RoverParams(int elaverAngle, double pdoplimist) {
        this.mPdoplimist = pdoplimist;
        this.mElevateAngle = elaverAngle;
    }

    /**
     * Reads the int and then the double to mirror writeToParcel; reading the double first would
     * consume mismatched bytes and yield meaningless values.
     */
    protected RoverParams(Parcel in) {
        this.mElevateAngle = in.readInt();
        this.mPdoplimist = in.readDouble();
    }

    public static final Parcelable.Creator<RoverParams> CREATOR = new Parcelable.Creator<RoverParams>() {
        @Override
        public RoverParams createFromParcel(Parcel source) {
            return new RoverParams(source);
        }

        @Override
        public RoverParams[] newArray(int size) {
            return new RoverParams[size];
        }
    };
}
