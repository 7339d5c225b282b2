/*
 * Pairs a PlaneConvertData conversion with an array of residuals and passes both through an
 * Android Parcel. The nested object is written with writeParcelable and read back with
 * PlaneConvertData's class loader. The array travels as a length-prefixed double array.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class HorizAdjResult implements Parcelable {

    public static final Creator<HorizAdjResult> CREATOR = new Creator<HorizAdjResult>() {
        @Override
        public HorizAdjResult createFromParcel(Parcel in) {
            return new HorizAdjResult(in);
        }

        @Override
        public HorizAdjResult[] newArray(int size) {
            return new HorizAdjResult[size];
        }
    };

    // 平面转换关系
    private PlaneConvertData mPlaneConvertData;
    // 残差
    private double[] mResidual;

    public HorizAdjResult() {
    }

    protected HorizAdjResult(Parcel in) {
        readFromParcel(in);
    }


    public PlaneConvertData getPlaneConvertData() {
        return mPlaneConvertData;
    }

    public void setPlaneConvertData(PlaneConvertData planeConvertData) {
        mPlaneConvertData = planeConvertData;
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
        // Either field may be null. writeParcelable and writeDoubleArray record a null, and these
        // reads return null again, so callers must check both after unparceling.
        mPlaneConvertData = in.readParcelable(PlaneConvertData.class.getClassLoader());
        mResidual = in.createDoubleArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPlaneConvertData, flags);
        dest.writeDoubleArray(mResidual);
    }

    /**
     * Stores the given references as they are, without copying. Later changes the caller makes to
     * the array show through getResidual.
     */
    public HorizAdjResult(PlaneConvertData planeConvertData, double[] residual) {
        mPlaneConvertData = planeConvertData;
        mResidual = residual;
    }


}
