/*
 * Carries a projection type, nine double parameters and a boolean flag through an Android Parcel.
 * The stream is the type code, then latitude, longitude, scale factor, east, north, azimuth, arsg,
 * laSp1 and laSp2, then one byte for the flag. The enum travels as its ordinal with -1 for null.
 * Unlike the header class, -1 decodes back to null here, so an unset type survives a round trip.
 * The Parcel constructor and readFromParcel decode identically and must track any change to
 * writeToParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectionInfo implements Parcelable {
    private EnumProjectionType mProjectionType;
    private double mLatitude;
    private double mLongitude;
    private double mScaleFactor;
    private double mEast;
    private double mNorth;
    private double mAzimuth;
    private double mArsg;
    private double mLaSp1;
    private double mLaSp2;
    /**
     * Stored on the Parcel as a single byte: 1 for true, 0 for false.
     */
    private boolean mRectificationFlag;

    /**
     * Leaves mProjectionType null, every double 0.0 and the flag false; writeToParcel turns that
     * null type into -1.
     */
    public ProjectionInfo() {
    }

    /**
     * Stores the arguments unchanged and checks no ranges, so a latitude of 100 is kept as given.
     */
    public ProjectionInfo(
            EnumProjectionType projectionType,
            double latitude,
            double longitude,
            double scaleFactor,
            double east,
            double north,
            double azimuth,
            double arsg,
            double laSp1,
            double laSp2,
            boolean rectificationFlag
    ) {
        mProjectionType = projectionType;
        mLatitude = latitude;
        mLongitude = longitude;
        mScaleFactor = scaleFactor;
        mEast = east;
        mNorth = north;
        mAzimuth = azimuth;
        mArsg = arsg;
        mLaSp1 = laSp1;
        mLaSp2 = laSp2;
        mRectificationFlag = rectificationFlag;
    }

    /**
     * All nine doubles are the same size, so swapping two reads would silently exchange their
     * values instead of failing.
     */
    protected ProjectionInfo(Parcel in) {
        int mProjectionTypeCode = in.readInt();
        if (-1 == mProjectionTypeCode) {
            mProjectionType = null;
        } else {
            // A stored code of 2 selects values()[2]. A code at or beyond values().length throws
            // ArrayIndexOutOfBoundsException, and reordering the enum constants changes what
            // stored codes mean.
            mProjectionType = EnumProjectionType.values()[mProjectionTypeCode];
        }
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mScaleFactor = in.readDouble();
        mEast = in.readDouble();
        mNorth = in.readDouble();
        mAzimuth = in.readDouble();
        mArsg = in.readDouble();
        mLaSp1 = in.readDouble();
        mLaSp2 = in.readDouble();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        mRectificationFlag = in.readByte() != 0;
    }

    public EnumProjectionType getProjectionType() {
        return mProjectionType;
    }

    /**
     * null is accepted here and is carried through a Parcel as -1.
     */
    public void setProjectionType(EnumProjectionType mProjectionType) {
        this.mProjectionType = mProjectionType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public double getScaleFactor() {
        return mScaleFactor;
    }

    public void setScaleFactor(double mScaleFactor) {
        this.mScaleFactor = mScaleFactor;
    }

    public double getEast() {
        return mEast;
    }

    public void setEast(double mEast) {
        this.mEast = mEast;
    }

    public double getNorth() {
        return mNorth;
    }

    public void setNorth(double mNorth) {
        this.mNorth = mNorth;
    }

    public double getAzimuth() {
        return mAzimuth;
    }

    public void setAzimuth(double mAzimuth) {
        this.mAzimuth = mAzimuth;
    }

    public double getArsg() {
        return mArsg;
    }

    public void setArsg(double mArsg) {
        this.mArsg = mArsg;
    }

    public double getLaSp1() {
        return mLaSp1;
    }

    public void setLaSp1(double mLaSp1) {
        this.mLaSp1 = mLaSp1;
    }

    public double getLaSp2() {
        return mLaSp2;
    }

    public void setLaSp2(double mLaSp2) {
        this.mLaSp2 = mLaSp2;
    }

    public boolean isRectificationFlag() {
        return mRectificationFlag;
    }

    public void setRectificationFlag(boolean mRectificationFlag) {
        this.mRectificationFlag = mRectificationFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a null type so it cannot be confused with ordinal 0.
        if (null == mProjectionType) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mProjectionType.ordinal());
        }
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mScaleFactor);
        dest.writeDouble(mEast);
        dest.writeDouble(mNorth);
        dest.writeDouble(mAzimuth);
        dest.writeDouble(mArsg);
        dest.writeDouble(mLaSp1);
        dest.writeDouble(mLaSp2);
        dest.writeByte((byte) (this.mRectificationFlag ? 1 : 0));
    }

    public static final Creator<ProjectionInfo> CREATOR = new Creator<ProjectionInfo>() {
        @Override
        public ProjectionInfo createFromParcel(Parcel in) {
            return new ProjectionInfo(in);
        }

        @Override
        public ProjectionInfo[] newArray(int size) {
            return new ProjectionInfo[size];
        }
    };

    /**
     * Applies the Parcel constructor's decoding to an existing instance, overwriting every field.
     */
    public void readFromParcel(Parcel src) {
        int mProjectionTypeCode = src.readInt();
        if (-1 == mProjectionTypeCode) {
            mProjectionType = null;
        } else {
            mProjectionType = EnumProjectionType.values()[mProjectionTypeCode];
        }
        mLatitude = src.readDouble();
        mLongitude = src.readDouble();
        mScaleFactor = src.readDouble();
        mEast = src.readDouble();
        mNorth = src.readDouble();
        mAzimuth = src.readDouble();
        mArsg = src.readDouble();
        mLaSp1 = src.readDouble();
        mLaSp2 = src.readDouble();
        mRectificationFlag = src.readByte() != 0;
    }
}
