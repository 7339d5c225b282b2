/*
 * Pairs a HeightFittingData model with a residual array and passes both through an Android Parcel,
 * in the same shape HorizAdjResult uses for the plane side. The nested model is written with
 * writeParcelable and read with its own class loader, and the array travels as a double array.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class VerticalAdjResult implements Parcelable {

    public static final Creator<VerticalAdjResult> CREATOR = new Creator<VerticalAdjResult>() {
        @Override
        public VerticalAdjResult createFromParcel(Parcel in) {
            return new VerticalAdjResult(in);
        }

        @Override
        public VerticalAdjResult[] newArray(int size) {
            return new VerticalAdjResult[size];
        }
    };

    // 拟合关系
    private HeightFittingData mHeightFittingData;
    // 残差
    private double[] mResidual;

    /**
     * Both fields stay null until they are set or read from a parcel.
     */
    public VerticalAdjResult() {
    }

    protected VerticalAdjResult(Parcel in) {
        readFromParcel(in);
    }

    public HeightFittingData getHeightFittingData() {
        return mHeightFittingData;
    }

    public void setHeightFittingData(HeightFittingData heightFittingData) {
        mHeightFittingData = heightFittingData;
    }

    public double[] getResidual() {
        return mResidual;
    }

    public void setResidual(double[] residual) {
        mResidual = residual;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        // A null model or null array written by writeToParcel comes back as null here. The model
        // must be read before the array because writeToParcel writes it first.
        mHeightFittingData = in.readParcelable(HeightFittingData.class.getClassLoader());
        mResidual = in.createDoubleArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mHeightFittingData, flags);
        dest.writeDoubleArray(mResidual);
    }

    /**
     * Keeps the caller's references without copying, so later changes to the residual array remain
     * visible through getResidual.
     */
    public VerticalAdjResult(HeightFittingData heightFittingData, double[] residual) {
        mHeightFittingData = heightFittingData;
        mResidual = residual;
    }

}
