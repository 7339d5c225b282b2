/*
 * Holds the parameters of a datum transformation and carries them between Android processes as a
 * Parcelable. The parameters are three translations, three rotations, a scale change, the from and
 * to ellipsoid values, the service area around an average position, two quality indicators, three
 * uncertainties and a target name. Values come in through the full constructor or the setters and
 * go out through the getters, and no arithmetic is done on them here. writeToParcel and
 * readFromParcel must handle fields in one fixed order: an int, two enum codes, an int, fifteen
 * doubles, two enum codes, three doubles and a string. Each enum is stored as its ordinal, with -1
 * standing for null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Transform info.
 */
public class TransformInfo implements Parcelable {
    /**
     * Written first in the parcel as a plain int, and no range check is applied to it here.
     */
    private int mSysId;

    /**
     * Enum computation indicator:   0  :  Converted WGS-84 to local datum
     * 1  : Converted local datum to WGS-84
     */
    private EnumComputationIndicator mComputationIndicator;

    /**
     * Enum height indicator:
     * <p>
     * 0  : Ellipsoidal heights
     * 1  : Orthometric heights
     */
    private EnumHeightIndicator mHeightIndicator;

    /**
     * Ellipsoids - - # Datum 值为-1表示空。
     * <p>
     * -1 from,to datum uses the same ellipsoid, so 7 parameters are not required
     */
    private int mIds;

    /**
     * Average Latitude degrees N
     */
    private double mLatitude;

    /**
     * Average Longitude degrees E
     */
    private double mLongitude;

    /**
     * North/south extension of transformation area. Outside this area users should be refused service.
     */
    private double mNsExtension;

    /**
     * East/west extension of transformation area. Outside this area users should be refused service.
     */
    private double mEwExtension;

    /**
     * Translation to x axis of target ellipsoid.
     */
    private double mDx;

    /**
     * y axis translation
     */
    private double mDy;

    /**
     * z axis translation
     */
    private double mDz;

    /**
     * Rotation to x axis of target ellipsoid
     */
    private double mR1;

    /**
     * Rotation to y axis of the target ellipsoid
     */
    private double mR2;

    /**
     * Rotation to z axis of the target ellipsoid
     */
    private double mR3;

    /**
     * Scale change of the ellipsoid.
     */
    private double mDS;

    /**
     * Semi-major axis of from ellipsoid.
     */
    private double mAs;

    /**
     * Semi-major axis of to ellipsoid.
     */
    private double mBs;

    /**
     * Flattening of from ellipsoid.
     */
    private double mAt;

    /**
     * Flattening of to ellipsoid.
     */
    private double mBt;

    /**
     * Horizontal Quality indicator
     */
    private EnumHelmertMolodemskiQuality mHorQuality;

    /**
     * Vertical Quality indicator
     */
    private EnumHelmertMolodemskiQuality mVerQuality;

    /**
     * Uncertainty of oblate ellipsoid coordinates, x
     */
    private double mXp;

    /**
     * Uncertainty of oblate ellipsoid coordinates, y
     */
    private double mYp;

    /**
     * Uncertainty of oblate ellipsoid coordinates, z
     */
    private double mZp;

    /**
     * transform info name, to datum
     */
    private String mTargetName;

    public double getAs() {
        return mAs;
    }

    public double getAt() {
        return mAt;
    }

    public double getBs() {
        return mBs;
    }

    public double getBt() {
        return mBt;
    }

    public EnumComputationIndicator getComputationIndicator() {
        return mComputationIndicator;
    }

    public double getDS() {
        return mDS;
    }

    public double getDx() {
        return mDx;
    }

    public double getDy() {
        return mDy;
    }

    public double getDz() {
        return mDz;
    }

    public double getEwExtension() {
        return mEwExtension;
    }

    public EnumHeightIndicator getHeightIndicator() {
        return mHeightIndicator;
    }

    public EnumHelmertMolodemskiQuality getHorQuality() {
        return mHorQuality;
    }

    public int getIds() {
        return mIds;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getNsExtension() {
        return mNsExtension;
    }

    public double getR1() {
        return mR1;
    }

    public double getR2() {
        return mR2;
    }

    public double getR3() {
        return mR3;
    }

    public int getSysId() {
        return mSysId;
    }

    public String getTargetName() {
        return mTargetName;
    }

    public EnumHelmertMolodemskiQuality getVerQuality() {
        return mVerQuality;
    }

    public double getXp() {
        return mXp;
    }

    public double getYp() {
        return mYp;
    }

    public double getZp() {
        return mZp;
    }

    /**
     * Nothing in the parcel is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only CREATOR calls this, and it delegates to readFromParcel so the read order is defined in
     * one place.
     */
    protected TransformInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads fields in exactly the order writeToParcel emits them. A change to one method must be
     * mirrored in the other, or every later value is taken from the wrong position. It can also be
     * called on an existing instance, and it overwrites every field.
     */
    public void readFromParcel(Parcel in) {
        mSysId = in.readInt();

        // An enum code is an ordinal, or -1 for null. For example, a stored 1 becomes the second
        // declared constant of EnumComputationIndicator. A code outside the constant range makes
        // the values() index throw ArrayIndexOutOfBoundsException, and reordering the enum's
        // constants changes what stored codes mean.
        int tmpComputationIndicator = in.readInt();
        if (tmpComputationIndicator == -1) mComputationIndicator = null;
        else mComputationIndicator = EnumComputationIndicator.values()[tmpComputationIndicator];

        // Uses the same ordinal-or-minus-one decoding for the height indicator, which must stay
        // second among the leading enum codes.
        int tmpHeightIndicator = in.readInt();
        if (tmpHeightIndicator == -1) mHeightIndicator = null;
        else mHeightIndicator = EnumHeightIndicator.values()[tmpHeightIndicator];

        // Sits between the enum codes and the doubles, and its -1 marker passes through like any
        // other int.
        mIds = in.readInt();
        // Reads a fixed run of fifteen doubles: position, the two extensions, three translations,
        // three rotations, the scale, then the four ellipsoid values in the order as, bs, at, bt.
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mNsExtension = in.readDouble();
        mEwExtension = in.readDouble();
        mDx = in.readDouble();
        mDy = in.readDouble();
        mDz = in.readDouble();
        mR1 = in.readDouble();
        mR2 = in.readDouble();
        mR3 = in.readDouble();
        mDS = in.readDouble();
        mAs = in.readDouble();
        mBs = in.readDouble();
        mAt = in.readDouble();
        mBt = in.readDouble();

        // Both quality indicators decode through EnumHelmertMolodemskiQuality with the same -1 for
        // null rule, horizontal first.
        int tmpHorQuality = in.readInt();
        if (tmpHorQuality == -1) mHorQuality = null;
        else mHorQuality = EnumHelmertMolodemskiQuality.values()[tmpHorQuality];

        int tmpVerQuality = in.readInt();
        if (tmpVerQuality == -1) mVerQuality = null;
        else mVerQuality = EnumHelmertMolodemskiQuality.values()[tmpVerQuality];

        // The uncertainties and then the name close the record, and readString returns null when
        // writeString was given null.
        mXp = in.readDouble();
        mYp = in.readDouble();
        mZp = in.readDouble();
        mTargetName = in.readString();
    }

    public void setAs(double as) {
        mAs = as;
    }

    public void setAt(double at) {
        mAt = at;
    }

    public void setBs(double bs) {
        mBs = bs;
    }

    public void setBt(double bt) {
        mBt = bt;
    }

    public void setComputationIndicator(EnumComputationIndicator computationIndicator) {
        mComputationIndicator = computationIndicator;
    }

    public void setDS(double DS) {
        mDS = DS;
    }

    public void setDx(double dx) {
        mDx = dx;
    }

    public void setDy(double dy) {
        mDy = dy;
    }

    public void setDz(double dz) {
        mDz = dz;
    }

    public void setEwExtension(double ewExtension) {
        mEwExtension = ewExtension;
    }

    public void setHeightIndicator(EnumHeightIndicator heightIndicator) {
        mHeightIndicator = heightIndicator;
    }

    public void setHorQuality(EnumHelmertMolodemskiQuality horQuality) {
        mHorQuality = horQuality;
    }

    public void setIds(int ids) {
        mIds = ids;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setNsExtension(double nsExtension) {
        mNsExtension = nsExtension;
    }

    public void setR1(double r1) {
        mR1 = r1;
    }

    public void setR2(double r2) {
        mR2 = r2;
    }

    public void setR3(double r3) {
        mR3 = r3;
    }

    public void setSysId(int sysId) {
        mSysId = sysId;
    }

    public void setTargetName(String targetName) {
        mTargetName = targetName;
    }

    public void setVerQuality(EnumHelmertMolodemskiQuality verQuality) {
        mVerQuality = verQuality;
    }

    public void setXp(double xp) {
        mXp = xp;
    }

    public void setYp(double yp) {
        mYp = yp;
    }

    public void setZp(double zp) {
        mZp = zp;
    }

    /**
     * The Parcelable contract requires this exact public static field name, and the framework uses
     * it to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<TransformInfo> CREATOR = new Creator<TransformInfo>() {
        @Override
        public TransformInfo createFromParcel(Parcel in) {
            return new TransformInfo(in);
        }

        @Override
        public TransformInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill.
            return new TransformInfo[size];
        }
    };

    /**
     * Ignores flags and writes every field unconditionally, so only the name's length changes the
     * parcel size. The write order here defines the layout that readFromParcel expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSysId);
        // A null enum goes out as -1 so the reader can restore null. Otherwise the ordinal is
        // written, which ties stored data to the declaration order of the enum's constants.
        if (mComputationIndicator == null) dest.writeInt(-1);
        else dest.writeInt(mComputationIndicator.ordinal());

        if (mHeightIndicator == null) dest.writeInt(-1);
        else dest.writeInt(mHeightIndicator.ordinal());

        // Order must match the reads: mIds, then the fifteen doubles from latitude through mBt.
        dest.writeInt(mIds);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mNsExtension);
        dest.writeDouble(mEwExtension);
        dest.writeDouble(mDx);
        dest.writeDouble(mDy);
        dest.writeDouble(mDz);
        dest.writeDouble(mR1);
        dest.writeDouble(mR2);
        dest.writeDouble(mR3);
        dest.writeDouble(mDS);
        dest.writeDouble(mAs);
        dest.writeDouble(mBs);
        dest.writeDouble(mAt);
        dest.writeDouble(mBt);

        // The quality codes come after the doubles, horizontal before vertical, using the same -1
        // for null rule.
        if (mHorQuality == null) dest.writeInt(-1);
        else dest.writeInt(mHorQuality.ordinal());

        if (mVerQuality == null) dest.writeInt(-1);
        else dest.writeInt(mVerQuality.ordinal());

        dest.writeDouble(mXp);
        dest.writeDouble(mYp);
        dest.writeDouble(mZp);
        // Written last, and writeString accepts null.
        dest.writeString(mTargetName);
    }

    /**
     * Assigns every field directly, with no validation. Enum and string arguments may be null, and
     * writeToParcel then emits -1 codes and a null string.
     */
    public TransformInfo(int sysId, EnumComputationIndicator computationIndicator, EnumHeightIndicator heightIndicator, int ids, double latitude, double longitude, double nsExtension, double ewExtension, double dx, double dy, double dz, double r1, double r2, double r3, double DS, double as, double bs, double at, double bt, EnumHelmertMolodemskiQuality horQuality, EnumHelmertMolodemskiQuality verQuality, double xp, double yp, double zp, String targetName) {
        mSysId = sysId;
        mComputationIndicator = computationIndicator;
        mHeightIndicator = heightIndicator;
        mIds = ids;
        mLatitude = latitude;
        mLongitude = longitude;
        mNsExtension = nsExtension;
        mEwExtension = ewExtension;
        mDx = dx;
        mDy = dy;
        mDz = dz;
        mR1 = r1;
        mR2 = r2;
        mR3 = r3;
        mDS = DS;
        mAs = as;
        mBs = bs;
        mAt = at;
        mBt = bt;
        mHorQuality = horQuality;
        mVerQuality = verQuality;
        mXp = xp;
        mYp = yp;
        mZp = zp;
        mTargetName = targetName;
    }

    /**
     * Leaves every number at 0 and the enums and name at null until setters or readFromParcel fill
     * them.
     */
    public TransformInfo() {
    }
}
