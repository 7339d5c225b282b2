/*
 * Holds one grid cell of a geoid model and passes it between Android components as a Parcelable.
 * The cell is described by its south-west corner, its north-south and east-west extent, the
 * latitude, longitude and height increments, an array of grid-point shifts, the horizontal and
 * vertical interpolation and grid-quality indicators, two in-bounds flags and a model date.
 * Callers fill it through the full constructor or through the setters. CREATOR and readFromParcel
 * rebuild it by reading the fields back in exactly the sequence writeToParcel wrote them, so those
 * two methods must always be changed together.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 大地水准面模型信息
 */
public class GeoidModelInfo implements Parcelable {

    //点的网络范围.西南角点的经度
    private double mLongitude;
    //点的网络范围.西南角点的纬度
    private double mLatitude;
    //点的网络范围.南北方向范围
    private double mNsExtension;
    //点的网络范围.东西方向范围
    private double mEwExtension;
    //经纬度增量
    private double mDLat;
    private double mDLon;
    //高程增量
    private double mDHeight;
    //格网点改正值
    private ThreeShifts[] mGridPtsShifs = new ThreeShifts[16];
    //水平改正值插值指示
    private EnumInterpolationMethod mHorInterpolationIndicator = EnumInterpolationMethod.INTERPOLATION_METHOD_UNKNOWN;
    //垂直改正值插值指示
    private EnumInterpolationMethod mVerInterpolationIndicator = EnumInterpolationMethod.INTERPOLATION_METHOD_UNKNOWN;
    //水平改正值格网质量指示
    private EnumGridQuality mHorGridQualityIndicator = EnumGridQuality.GRID_QUALITY_UNKNOWN;
    //垂直改正值格网质量指示
    private EnumGridQuality mVerGridQualityIndicator = EnumGridQuality.GRID_QUALITY_UNKNOWN;
    //当前位置是否在格网边界内
    private boolean mHorShiftIndicator;
    //当前位置是否在垂直格网边界内
    private boolean mVerShiftIndicator;


    //模型日期（修正儒略日）
    private double mModifiedMJDNumber;

    public double getDHeight() {
        return mDHeight;
    }

    public double getDLat() {
        return mDLat;
    }

    public double getDLon() {
        return mDLon;
    }

    public double getEwExtension() {
        return mEwExtension;
    }

    public ThreeShifts[] getGridPtsShifs() {
        return mGridPtsShifs;
    }

    public EnumGridQuality getHorGridQualityIndicator() {
        return mHorGridQualityIndicator;
    }

    public EnumInterpolationMethod getHorInterpolationIndicator() {
        return mHorInterpolationIndicator;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getModifiedMJDNumber() {
        return mModifiedMJDNumber;
    }

    public double getNsExtension() {
        return mNsExtension;
    }

    public EnumGridQuality getVerGridQualityIndicator() {
        return mVerGridQualityIndicator;
    }

    public EnumInterpolationMethod getVerInterpolationIndicator() {
        return mVerInterpolationIndicator;
    }

    public boolean isHorShiftIndicator() {
        return mHorShiftIndicator;
    }

    public boolean isVerShiftIndicator() {
        return mVerShiftIndicator;
    }

    /**
     * Leaves every field at its declared default: zero doubles, false flags, UNKNOWN indicators
     * and sixteen null shifts.
     */
    public GeoidModelInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel's order, which differs from declaration order. The two flags come
     * first as single bytes, where any nonzero byte counts as true. Then come the seven doubles,
     * the shift array and the four indicators, with the model date last. Calling it on an existing
     * object overwrites all fifteen fields.
     */
    public void readFromParcel(Parcel in) {
        mHorShiftIndicator = in.readByte() != 0;
        mVerShiftIndicator = in.readByte() != 0;
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mNsExtension = in.readDouble();
        mEwExtension = in.readDouble();
        mDLat = in.readDouble();
        mDLon = in.readDouble();
        mDHeight = in.readDouble();
        // createTypedArray rebuilds each element through ThreeShifts.CREATOR and returns null when
        // a null array was written. So the array can come back null even though it never starts
        // that way.
        mGridPtsShifs = in.createTypedArray(ThreeShifts.CREATOR);
        int tmpHorInterpolationIndicator = in.readInt();
        // Each indicator travels as its enum ordinal, with -1 meaning null. For example, ordinal 2
        // is written as 2 and read back as values()[2]. If either enum's constants are reordered
        // between writer and reader, stored numbers map to different constants, and a number past
        // the end throws ArrayIndexOutOfBoundsException.
        mHorInterpolationIndicator = tmpHorInterpolationIndicator == -1 ? null : EnumInterpolationMethod.values()[tmpHorInterpolationIndicator];
        int tmpVerInterpolationIndicator = in.readInt();
        mVerInterpolationIndicator = tmpVerInterpolationIndicator == -1 ? null : EnumInterpolationMethod.values()[tmpVerInterpolationIndicator];
        int tmpHorGridQualityIndicator = in.readInt();
        mHorGridQualityIndicator = tmpHorGridQualityIndicator == -1 ? null : EnumGridQuality.values()[tmpHorGridQualityIndicator];
        int tmpVerGridQualityIndicator = in.readInt();
        mVerGridQualityIndicator = tmpVerGridQualityIndicator == -1 ? null : EnumGridQuality.values()[tmpVerGridQualityIndicator];
        mModifiedMJDNumber = in.readDouble();
    }

    public void setDHeight(double DHeight) {
        mDHeight = DHeight;
    }

    public void setDLat(double DLat) {
        mDLat = DLat;
    }

    public void setDLon(double DLon) {
        mDLon = DLon;
    }

    public void setEwExtension(double ewExtension) {
        mEwExtension = ewExtension;
    }

    /**
     * Keeps the caller's array reference as is; null is accepted and is later written as a null
     * typed array.
     */
    public void setGridPtsShifs(ThreeShifts[] gridPtsShifs) {
        mGridPtsShifs = gridPtsShifs;
    }

    public void setHorGridQualityIndicator(EnumGridQuality horGridQualityIndicator) {
        mHorGridQualityIndicator = horGridQualityIndicator;
    }

    public void setHorInterpolationIndicator(EnumInterpolationMethod horInterpolationIndicator) {
        mHorInterpolationIndicator = horInterpolationIndicator;
    }

    public void setHorShiftIndicator(boolean horShiftIndicator) {
        mHorShiftIndicator = horShiftIndicator;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setModifiedMJDNumber(double modifiedMJDNumber) {
        mModifiedMJDNumber = modifiedMJDNumber;
    }

    public void setNsExtension(double nsExtension) {
        mNsExtension = nsExtension;
    }

    public void setVerGridQualityIndicator(EnumGridQuality verGridQualityIndicator) {
        mVerGridQualityIndicator = verGridQualityIndicator;
    }

    public void setVerInterpolationIndicator(EnumInterpolationMethod verInterpolationIndicator) {
        mVerInterpolationIndicator = verInterpolationIndicator;
    }

    public void setVerShiftIndicator(boolean verShiftIndicator) {
        mVerShiftIndicator = verShiftIndicator;
    }

    public static final Creator<GeoidModelInfo> CREATOR = new Creator<GeoidModelInfo>() {
        @Override
        public GeoidModelInfo createFromParcel(Parcel in) {
            return new GeoidModelInfo(in);
        }

        @Override
        public GeoidModelInfo[] newArray(int size) {
            return new GeoidModelInfo[size];
        }
    };

    /**
     * Assigns all fifteen fields directly, keeping the array reference and any null indicator
     * exactly as passed.
     */
    public GeoidModelInfo(boolean horShiftIndicator, boolean verShiftIndicator, double latitude, double longitude, double nsExtension, double ewExtension, double DLat, double DLon, double DHeight, ThreeShifts[] gridPtsShifs, EnumInterpolationMethod horInterpolationIndicator, EnumInterpolationMethod verInterpolationIndicator, EnumGridQuality horGridQualityIndicator, EnumGridQuality verGridQualityIndicator, double modifiedMJDNumber) {
        mHorShiftIndicator = horShiftIndicator;
        mVerShiftIndicator = verShiftIndicator;
        mLatitude = latitude;
        mLongitude = longitude;
        mNsExtension = nsExtension;
        mEwExtension = ewExtension;
        mDLat = DLat;
        mDLon = DLon;
        mDHeight = DHeight;
        mGridPtsShifs = gridPtsShifs;
        mHorInterpolationIndicator = horInterpolationIndicator;
        mVerInterpolationIndicator = verInterpolationIndicator;
        mHorGridQualityIndicator = horGridQualityIndicator;
        mVerGridQualityIndicator = verGridQualityIndicator;
        mModifiedMJDNumber = modifiedMJDNumber;
    }

    /**
     * Delegates to readFromParcel so that both ways of deserializing share a single field order.
     */
    protected GeoidModelInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mHorShiftIndicator ? 1 : 0));
        dest.writeByte((byte) (mVerShiftIndicator ? 1 : 0));
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mNsExtension);
        dest.writeDouble(mEwExtension);
        dest.writeDouble(mDLat);
        dest.writeDouble(mDLon);
        dest.writeDouble(mDHeight);
        // Passes the same flags on, so each ThreeShifts element is written with its container's
        // flags.
        dest.writeTypedArray(mGridPtsShifs, flags);

        if (mHorInterpolationIndicator == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mHorInterpolationIndicator.ordinal());
        }

        if (mVerInterpolationIndicator == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mVerInterpolationIndicator.ordinal());
        }

        if (mHorGridQualityIndicator == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mHorGridQualityIndicator.ordinal());
        }

        if (mVerGridQualityIndicator == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mVerGridQualityIndicator.ordinal());
        }
        dest.writeDouble(mModifiedMJDNumber);
    }
}
