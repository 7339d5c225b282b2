/*
 * Carries the settings of a map projection and moves them through an Android Parcel. The settings
 * are a method code, central meridian, origin and average latitudes, scale, false easting and
 * northing, projection height, two standard parallels, hemisphere and azimuth. Values come from
 * the setters, a full constructor, a copy constructor that tolerates null, or a parcel. The parcel
 * layout is one int, nine doubles, one int and one double, and readFromParcel must follow
 * writeToParcel exactly. Hemisphere starts at 0, the northern hemisphere, unless it is set.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectionData implements Parcelable {
    /**
     * Rebuilds instances for the Parcel machinery through the protected constructor; newArray
     * returns an array of nulls.
     */
    public static final Creator<ProjectionData> CREATOR = new Creator<ProjectionData>() {
        @Override
        public ProjectionData createFromParcel(Parcel in) {
            return new ProjectionData(in);
        }

        @Override
        public ProjectionData[] newArray(int size) {
            return new ProjectionData[size];
        }
    };
    /**
     * Mercator: 墨卡托投影
     * GaussCalcYIncX: 高斯正算（x0'=1）
     * GaussCalcXIncY: 高斯正算(y0'=1)
     * UTMEuropeAfrica: UTMEuropeAfrica 投影
     * GeodeticToRectangular: 地理坐标转空间直角坐标
     * PlaneRectangular: 平面直角坐标
     */
    private int mProjectWay;
    /**
     * 中央经线
     */
    private double mCentralMeridian;
    /**
     * 原点纬度
     */
    private double mOriginalLat;
    /**
     * 平均纬度
     */
    private double mAverageLat;
    /**
     * 比例尺
     */
    private double mScale;
    /**
     * 加东
     */
    private double mFalseEast;
    /**
     * 加北
     */
    private double mFalseNorth;
    /**
     * 投影高
     */
    private double mProjHeight;
    /**
     * 标准纬线1
     */
    private double mStdParallelFirst;
    /**
     * 标准纬线2
     */
    private double mStdParallelSecond;
    /**
     * 南北半球
     * 0 北半球
     * 1 南半球
     */
    private int mHemisphere = 0;
    /**
     * 方位角
     */
    private double mAzimuth;
    /**
     * Leaves every numeric field at zero and the hemisphere at its declared 0. A fresh instance
     * therefore has scale 0 and method code 0, and this class supplies no other default.
     */
    public ProjectionData() {
    }

    /**
     * Used by CREATOR; every field, hemisphere included, is overwritten from the parcel by
     * readFromParcel.
     */
    protected ProjectionData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Copies all twelve fields through the source's getters into independent primitives. Given
     * null, the copy keeps the defaults: zeros, and hemisphere 0.
     */
    public ProjectionData(ProjectionData projectionData) {
        if (projectionData != null) {
            this.mProjectWay = projectionData.getProjectWay();
            this.mCentralMeridian = projectionData.getCentralMeridian();
            this.mOriginalLat = projectionData.getOriginalLat();
            this.mAverageLat = projectionData.getAverageLat();
            this.mScale = projectionData.getScale();
            this.mFalseEast = projectionData.getFalseEast();
            this.mFalseNorth = projectionData.getFalseNorth();
            this.mProjHeight = projectionData.getProjHeight();
            this.mStdParallelFirst = projectionData.getStdParallelFirst();
            this.mStdParallelSecond = projectionData.getStdParallelSecond();
            this.mHemisphere = projectionData.getHemisphere();
            this.mAzimuth = projectionData.getAzimuth();
        }
    }

    /**
     * The parameter order equals the field order and the parcel order. Hemisphere and projection
     * method are stored without any range check.
     */
    public ProjectionData(int projectWay, double centralMeridian, double originalLat,
                          double averageLat, double scale, double falseEast, double falseNorth,
                          double projHeight, double stdParallelFirst, double stdParallelSecond,
                          int hemisphere , double azimuth) {
        mProjectWay = projectWay;
        mCentralMeridian = centralMeridian;
        mOriginalLat = originalLat;
        mAverageLat = averageLat;
        mScale = scale;
        mFalseEast = falseEast;
        mFalseNorth = falseNorth;

        mProjHeight = projHeight;
        mStdParallelFirst = stdParallelFirst;
        mStdParallelSecond = stdParallelSecond;
        mHemisphere = hemisphere;
        mAzimuth = azimuth;
    }

    public double getAverageLat() {
        return mAverageLat;
    }

    public double getAzimuth() {
        return mAzimuth;
    }

    public double getCentralMeridian() {
        return mCentralMeridian;
    }

    public double getFalseEast() {
        return mFalseEast;
    }

    public double getFalseNorth() {
        return mFalseNorth;
    }

    public int getHemisphere() {
        return mHemisphere;
    }

    public double getOriginalLat() {
        return mOriginalLat;
    }

    public double getProjHeight() {
        return mProjHeight;
    }

    public int getProjectWay() {
        return mProjectWay;
    }

    public double getScale() {
        return mScale;
    }

    public double getStdParallelFirst() {
        return mStdParallelFirst;
    }

    public double getStdParallelSecond() {
        return mStdParallelSecond;
    }

    public void setAverageLat(double averageLat) {
        mAverageLat = averageLat;
    }

    public void setAzimuth(double azimuth) {
        mAzimuth = azimuth;
    }

    public void setCentralMeridian(double centralMeridian) {
        mCentralMeridian = centralMeridian;
    }

    public void setFalseEast(double falseEast) {
        mFalseEast = falseEast;
    }

    public void setFalseNorth(double falseNorth) {
        mFalseNorth = falseNorth;
    }

    /**
     * Stores any int. Only 0 (north) and 1 (south) carry a documented meaning, and nothing here
     * rejects other values.
     */
    public void setHemisphere(int hemisphere) {
        mHemisphere = hemisphere;
    }

    public void setOriginalLat(double originalLat) {
        mOriginalLat = originalLat;
    }

    public void setProjHeight(double projHeight) {
        mProjHeight = projHeight;
    }

    /**
     * Takes the raw method code with no validation; the mapping from code to method is not defined
     * in this class.
     */
    public void setProjectWay(int projectWay) {
        mProjectWay = projectWay;
    }

    public void setScale(double scale) {
        mScale = scale;
    }

    public void setStdParallelFirst(double stdParallelFirst) {
        mStdParallelFirst = stdParallelFirst;
    }

    public void setStdParallelSecond(double stdParallelSecond) {
        mStdParallelSecond = stdParallelSecond;
    }


    /**
     * Returns 0 because the parcel holds only numbers and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in write order: the method int, nine doubles, the hemisphere int, then azimuth last.
     * Adding a field to only one of the two methods would misalign every read after it, for
     * example turning the hemisphere read into part of a double.
     */
    public void readFromParcel(Parcel in) {
        mProjectWay = in.readInt();
        mCentralMeridian = in.readDouble();
        mOriginalLat = in.readDouble();
        mAverageLat = in.readDouble();
        mScale = in.readDouble();
        mFalseEast = in.readDouble();
        mFalseNorth = in.readDouble();
        mProjHeight = in.readDouble();
        mStdParallelFirst = in.readDouble();
        mStdParallelSecond = in.readDouble();
        mHemisphere = in.readInt();
        mAzimuth = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both ints and all ten doubles are written in the exact sequence that readFromParcel
        // consumes.
        dest.writeInt(mProjectWay);
        dest.writeDouble(mCentralMeridian);
        dest.writeDouble(mOriginalLat);
        dest.writeDouble(mAverageLat);
        dest.writeDouble(mScale);
        dest.writeDouble(mFalseEast);
        dest.writeDouble(mFalseNorth);
        dest.writeDouble(mProjHeight);
        dest.writeDouble(mStdParallelFirst);
        dest.writeDouble(mStdParallelSecond);
        dest.writeInt(mHemisphere);
        dest.writeDouble(mAzimuth);
    }

}
