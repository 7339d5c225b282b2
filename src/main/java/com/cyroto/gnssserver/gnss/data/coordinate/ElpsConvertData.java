/*
 * Holds a short model code and seven double parameters and carries them across Android Parcels.
 * The doubles are three named dx, dy, dz, three named dxRx, dyRy, dzRz, and a ratio. An instance
 * can be built empty, from explicit values, or as a copy of another instance. After that its
 * fields are read and changed only through the getters and setters.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class ElpsConvertData implements Parcelable {
    public static final Creator<ElpsConvertData> CREATOR = new Creator<ElpsConvertData>() {
        @Override
        public ElpsConvertData createFromParcel(Parcel in) {
            return new ElpsConvertData(in);
        }

        @Override
        public ElpsConvertData[] newArray(int size) {
            return new ElpsConvertData[size];
        }
    };
    /**
     * The model code travels in the parcel as an int, and readFromParcel narrows it back to short.
     */
    private short mTransModel;
    private double mDx;
    private double mDy;
    private double mDz;
    private double mDxRx;
    private double mDyRy;
    private double mDzRz;
    private double mRatio;

    /**
     * Leaves every field at zero.
     */
    public ElpsConvertData() {
    }

    protected ElpsConvertData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * A null source is accepted and gives an all-zero instance, the same result as the empty
     * constructor.
     */
    public ElpsConvertData(ElpsConvertData convertData) {
        if (convertData != null) {
            this.mTransModel = convertData.getTransModel();
            this.mDx = convertData.getDx();
            this.mDy = convertData.getDy();
            this.mDz = convertData.getDz();
            this.mDxRx = convertData.getDxRx();
            this.mDyRy = convertData.getDyRy();
            this.mDzRz = convertData.getDzRz();
            this.mRatio = convertData.getRatio();
        }
    }

    public ElpsConvertData(short transModel, double dx, double dy, double dz, double dxRx,
                           double dyRy, double dzRz, double ratio) {
        this.mTransModel = transModel;
        this.mDx = dx;
        this.mDy = dy;
        this.mDz = dz;
        this.mDxRx = dxRx;
        this.mDyRy = dyRy;
        this.mDzRz = dzRz;
        this.mRatio = ratio;
    }

    public double getDz() {
        return mDz;
    }

    public double getDx() {
        return mDx;
    }

    public double getDy() {
        return mDy;
    }

    public double getDxRx() {
        return mDxRx;
    }

    public double getDyRy() {
        return mDyRy;
    }

    public double getDzRz() {
        return mDzRz;
    }

    public double getRatio() {
        return mRatio;
    }

    public short getTransModel() {
        return mTransModel;
    }

    /**
     * Fields are read in writeToParcel's order. The model code comes back through (short)
     * in.readInt(). For example, a code of 7 is written as the int 7 and reads back as short 7.
     * Because writeInt only ever received a short, the cast loses nothing.
     */
    public void readFromParcel(Parcel in) {
        this.mTransModel = (short) in.readInt();
        this.mDx = in.readDouble();
        this.mDy = in.readDouble();
        this.mDz = in.readDouble();
        this.mDxRx = in.readDouble();
        this.mDyRy = in.readDouble();
        this.mDzRz = in.readDouble();
        this.mRatio = in.readDouble();
    }

    public void setDx(double dx) {
        this.mDx = dx;
    }

    public void setDxRx(double dxRx) {
        this.mDxRx = dxRx;
    }

    public void setDy(double dy) {
        this.mDy = dy;
    }

    public void setDyRy(double dyRy) {
        this.mDyRy = dyRy;
    }

    public void setDz(double dz) {
        this.mDz = dz;
    }

    public void setDzRz(double dzRz) {
        this.mDzRz = dzRz;
    }

    public void setRatio(double ratio) {
        this.mRatio = ratio;
    }

    public void setTransModel(short transModel) {
        this.mTransModel = transModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight values go out in a fixed order, one int and then seven doubles. Any new field must
        // be added at the same position in readFromParcel.
        dest.writeInt(mTransModel);
        dest.writeDouble(mDx);
        dest.writeDouble(mDy);
        dest.writeDouble(mDz);
        dest.writeDouble(mDxRx);
        dest.writeDouble(mDyRy);
        dest.writeDouble(mDzRz);
        dest.writeDouble(mRatio);
    }
}
