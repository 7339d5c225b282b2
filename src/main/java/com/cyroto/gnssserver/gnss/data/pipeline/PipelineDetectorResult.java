/*
 * Carries one detector reading (depth, frequency, locate current, locator gain and a mode integer)
 * between processes as a Parcelable. The default constructor leaves every field at zero.
 * writeToParcel emits the values in a fixed order, and readFromParcel consumes them in that same
 * order. That order is not the field declaration order, so a new field must go at the same
 * position in both methods.
 */
package com.cyroto.gnssserver.gnss.data.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

public class PipelineDetectorResult implements Parcelable {
    private double mDepth;
    private double mFrequency;
    private double mLocateCurrent;
    private double mLocatorGain;
    /**
     * No range check is applied, so any int round-trips unchanged.
     */
    private int mMode;

    public PipelineDetectorResult() {
    }

    public double getDepth() {
        return this.mDepth;
    }

    public void setDepth(double depth) {
        this.mDepth = depth;
    }

    public double getFrequency() {
        return this.mFrequency;
    }

    public void setFrequency(double frequency) {
        this.mFrequency = frequency;
    }

    public double getLocateCurrent() {
        return this.mLocateCurrent;
    }

    public void setLocateCurrent(double locateCurrent) {
        this.mLocateCurrent = locateCurrent;
    }

    public int getMode() {
        return this.mMode;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public double getLocatorGain() {
        return this.mLocatorGain;
    }

    public void setLocatorGain(double locatorGain) {
        this.mLocatorGain = locatorGain;
    }

    public int describeContents() {
        return 0;
    }

    protected PipelineDetectorResult(Parcel in) {
        this.readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        this.mDepth = in.readDouble();
        this.mFrequency = in.readDouble();
        this.mLocateCurrent = in.readDouble();
        // mMode sits fourth on the wire, between mLocateCurrent and mLocatorGain; reading it at
        // any other position would shift every later value.
        this.mMode = in.readInt();
        this.mLocatorGain = in.readDouble();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.mDepth);
        dest.writeDouble(this.mFrequency);
        dest.writeDouble(this.mLocateCurrent);
        dest.writeInt(this.mMode);
        dest.writeDouble(this.mLocatorGain);
    }

    public static final Creator<PipelineDetectorResult> CREATOR = new Creator<PipelineDetectorResult>() {
        public PipelineDetectorResult createFromParcel(Parcel in) {
            return new PipelineDetectorResult(in);
        }

        public PipelineDetectorResult[] newArray(int size) {
            return new PipelineDetectorResult[size];
        }
    };
}
