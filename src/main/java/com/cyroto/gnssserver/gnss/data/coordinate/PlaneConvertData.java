/*
 * Holds a planar coordinate conversion and moves it through an Android Parcel. The conversion is a
 * model code, the four-parameter values dx, dy, dr and ds, and the six-parameter origin X0, Y0.
 * Instances come from the empty, field-by-field or copy constructor, or from a parcel via CREATOR
 * and readFromParcel. The parcel layout is one int followed by six doubles, and read and write
 * must keep that order.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaneConvertData implements Parcelable {

    public static final Creator<PlaneConvertData> CREATOR = new Creator<PlaneConvertData>() {
        @Override
        public PlaneConvertData createFromParcel(Parcel in) {
            return new PlaneConvertData(in);
        }

        @Override
        public PlaneConvertData[] newArray(int size) {
            return new PlaneConvertData[size];
        }
    };

    /**
     * Copy constructor that copies all seven fields through the source's getters. All fields are
     * primitives, so the copy shares no state with the source. A null argument leaves every field
     * at zero, which is the same result as the empty constructor.
     */
    public PlaneConvertData(PlaneConvertData planeConvertData) {
        if (planeConvertData != null) {
            this.mTransModel = planeConvertData.getTransModel();
            this.mDxX = planeConvertData.getDxX();
            this.mDyY = planeConvertData.getDyY();
            this.mDr = planeConvertData.getDr();
            this.mRatio = planeConvertData.getRatio();
            this.mX0 = planeConvertData.getX0();
            this.mY0 = planeConvertData.getY0();
        }
    }

    // 转换模型
    private short mTransModel;
    // 四参数dx、dy、dr、ds
    private double mDxX;
    private double mDyY;
    private double mDr;
    private double mRatio;
    // 六参数X0 Y0
    private double mX0;
    private double mY0;

    public PlaneConvertData() {
    }

    /**
     * Used by CREATOR, and fills the fields purely from the parcel through readFromParcel.
     */
    protected PlaneConvertData(Parcel in) {
        readFromParcel(in);
    }

    public double getDr() {
        return mDr;
    }

    public double getDxX() {
        return mDxX;
    }

    public double getDyY() {
        return mDyY;
    }

    public double getRatio() {
        return mRatio;
    }

    public short getTransModel() {
        return mTransModel;
    }

    public double getX0() {
        return mX0;
    }

    public double getY0() {
        return mY0;
    }

    public void setDr(double dr) {
        mDr = dr;
    }

    public void setDxX(double dxX) {
        mDxX = dxX;
    }

    public void setDyY(double dyY) {
        mDyY = dyY;
    }

    public void setRatio(double ratio) {
        mRatio = ratio;
    }

    public void setTransModel(short transModel) {
        mTransModel = transModel;
    }

    public void setX0(double x0) {
        mX0 = x0;
    }

    public void setY0(double y0) {
        mY0 = y0;
    }

    /**
     * The parameter order matches both the field order and the parcel order, so it can be kept in
     * step with readFromParcel.
     */
    public PlaneConvertData(short transModel, double dxX, double dyY, double dr,
                            double ratio, double x0, double y0) {
        mTransModel = transModel;
        mDxX = dxX;
        mDyY = dyY;
        mDr = dr;
        mRatio = ratio;
        mX0 = x0;
        mY0 = y0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the model code as an int and narrows it to short, then reads six doubles in write
     * order. Changing one side without the other makes every later read take the wrong bytes.
     */
    public void readFromParcel(Parcel in) {
        mTransModel = (short) in.readInt();
        mDxX = in.readDouble();
        mDyY = in.readDouble();
        mDr = in.readDouble();
        mRatio = in.readDouble();
        mX0 = in.readDouble();
        mY0 = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTransModel);
        dest.writeDouble(mDxX);
        dest.writeDouble(mDyY);
        dest.writeDouble(mDr);
        dest.writeDouble(mRatio);
        dest.writeDouble(mX0);
        dest.writeDouble(mY0);
    }

}
