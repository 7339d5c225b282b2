/*
 * Holds the settings for a geoid model and carries them across an Android Parcel. These cover
 * whether a model is used, its format, model name and file name, and a latitude and longitude
 * range with resolutions and row and column counts. They also include several integer method
 * codes, a height offset and a rounding flag. The class only stores these values and never checks
 * them against each other. writeToParcel and readFromParcel move all seventeen values in one fixed
 * order, and the Parcel constructor relies on that order.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoidParamsData implements Parcelable {
    public static final Creator<GeoidParamsData> CREATOR = new Creator<GeoidParamsData>() {
        @Override
        public GeoidParamsData createFromParcel(Parcel in) {
            return new GeoidParamsData(in);
        }

        @Override
        public GeoidParamsData[] newArray(int size) {
            return new GeoidParamsData[size];
        }
    };
    // Geoid 信息
    private boolean mIsGeoidUsed;
    /**
     * The three strings start empty, not null, on a new instance.
     */
    private String mGeoidFormat = "";
    private String mGeoidModelName = "";
    private String mFileFullName = "";
    /**
     * The range bounds and resolutions start at 0.0 and the counts at 0. No setter relates them,
     * so callers must set them consistently.
     */
    private double mMinLat;
    private double mMaxLat;
    private double mMinLon;
    private double mMaxLon;
    private double mLatResolution;
    private double mLonResolution;
    private int mTotalRows;
    private int mTotalCols;
    private int heightIndicator;//高程拟合的方法
    private int type;// 高度异常模型的分解或精化方式
    private int interpMethod;//高程插值方式
    private double offsetHgt;//偏移高程值
    /**
     * This is the only field with a non-zero default, 1. The Parcel constructor overwrites it with
     * the parcel's value.
     */
    private int plusFlag = 1;//高程进位方式

    /**
     * Leaves every field at its initializer: no geoid used, empty strings, zero numbers and
     * plusFlag 1.
     */
    public GeoidParamsData() {

    }

    protected GeoidParamsData(Parcel in) {
        readFromParcel(in);
    }

    public String getFileFullName() {
        return mFileFullName;
    }

    public String getGeoidFormat() {
        return mGeoidFormat;
    }

    public String getGeoidModelName() {
        return mGeoidModelName;
    }

    public int getHeightIndicator() {
        return heightIndicator;
    }

    public int getInterpMethod() {
        return interpMethod;
    }

    public double getLatResolution() {
        return mLatResolution;
    }

    public double getLonResolution() {
        return mLonResolution;
    }

    public double getMaxLat() {
        return mMaxLat;
    }

    public double getMaxLon() {
        return mMaxLon;
    }

    public double getMinLat() {
        return mMinLat;
    }

    public double getMinLon() {
        return mMinLon;
    }

    public double getOffsetHgt() {
        return offsetHgt;
    }

    public int getPlusFlag() {
        return plusFlag;
    }

    public int getTotalCols() {
        return mTotalCols;
    }

    public int getTotalRows() {
        return mTotalRows;
    }

    public int getType() {
        return type;
    }

    public boolean isGeoidUsed() {
        return mIsGeoidUsed;
    }

    /**
     * Reads a byte, three strings, six doubles, five ints, one double and one int, matching
     * writeToParcel. Any nonzero byte counts as true, so a byte of 2 would also turn the geoid on.
     * Changing the order in either method shifts every later value.
     */
    public void readFromParcel(Parcel in) {
        this.mIsGeoidUsed = in.readByte() != 0;
        this.mGeoidFormat = in.readString();
        this.mGeoidModelName = in.readString();
        this.mFileFullName = in.readString();
        this.mMinLat = in.readDouble();
        this.mMaxLat = in.readDouble();
        this.mMinLon = in.readDouble();
        this.mMaxLon = in.readDouble();
        this.mLatResolution = in.readDouble();
        this.mLonResolution = in.readDouble();
        this.mTotalRows = in.readInt();
        this.mTotalCols = in.readInt();
        this.heightIndicator = in.readInt();
        this.type = in.readInt();
        this.interpMethod = in.readInt();
        this.offsetHgt = in.readDouble();
        this.plusFlag = in.readInt();
    }

    public void setFileFullName(String fileFullName) {
        this.mFileFullName = fileFullName;
    }

    public void setGeoidFormat(String geoidFormat) {
        this.mGeoidFormat = geoidFormat;
    }

    public void setGeoidModelName(String geoidModelName) {
        this.mGeoidModelName = geoidModelName;
    }

    public void setGeoidUsed(boolean geoidUsed) {
        this.mIsGeoidUsed = geoidUsed;
    }

    public void setHeightIndicator(int heightIndicator) {
        this.heightIndicator = heightIndicator;
    }

    public void setInterpMethod(int interpMethod) {
        this.interpMethod = interpMethod;
    }

    public void setLatResolution(double latResolution) {
        this.mLatResolution = latResolution;
    }

    public void setLonResolution(double lonResolution) {
        this.mLonResolution = lonResolution;
    }

    public void setMaxLat(double maxLat) {
        this.mMaxLat = maxLat;
    }

    public void setMaxLon(double maxLon) {
        this.mMaxLon = maxLon;
    }

    public void setMinLat(double minLat) {
        this.mMinLat = minLat;
    }

    public void setMinLon(double minLon) {
        this.mMinLon = minLon;
    }

    public void setOffsetHgt(double offsetHgt) {
        this.offsetHgt = offsetHgt;
    }

    public void setPlusFlag(int plusFlag) {
        this.plusFlag = plusFlag;
    }

    public void setTotalCols(int totalCols) {
        this.mTotalCols = totalCols;
    }

    public void setTotalRows(int totalRows) {
        this.mTotalRows = totalRows;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as 1 or 0, and readFromParcel tests it against 0.
        dest.writeByte((byte) (mIsGeoidUsed ? 1 : 0));
        dest.writeString(mGeoidFormat);
        dest.writeString(mGeoidModelName);
        dest.writeString(mFileFullName);
        dest.writeDouble(mMinLat);
        dest.writeDouble(mMaxLat);
        dest.writeDouble(mMinLon);
        dest.writeDouble(mMaxLon);
        dest.writeDouble(mLatResolution);
        dest.writeDouble(mLonResolution);
        // The integers follow the doubles: the row and column counts, then heightIndicator, type
        // and interpMethod. offsetHgt and plusFlag close the record.
        dest.writeInt(mTotalRows);
        dest.writeInt(mTotalCols);
        dest.writeInt(heightIndicator);
        dest.writeInt(type);
        dest.writeInt(interpMethod);
        dest.writeDouble(offsetHgt);
        dest.writeInt(plusFlag);
    }
}
