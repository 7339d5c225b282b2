/*
 * Holds one tilt-measurement record from a receiver (position, per-axis standard deviations,
 * attitude angles, GPS week and second, and solve status) and carries it between Android processes
 * as a Parcelable. Setters fill the fields and isAvailable interprets the measure flag.
 * writeToParcel and readFromParcel must visit all twenty fields in the same order, because a
 * Parcel holds no field names. Nested Time and SatellitePrecision values travel as parcelables,
 * and the solve status travels as its enum ordinal, with -1 meaning null.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NoneMagneticTiltInfo implements Parcelable {
    private boolean mControlStatus;
    private double mSecond;
    private int mWeek;
    /**
     * Starts at -1, so a freshly built record reports isAvailable() as false until a setter or a
     * parcel stores 0.
     */
    private int mBTiltMeasure = -1;
    /**
     * These are standard deviations for east, north and up, then for the vertical tilt angle and
     * the tilt direction, as the toString labels name them; they are parcelled as doubles in
     * exactly this order.
     */
    private double mVarE;
    private double mVarN;
    private double mVarU;
    private double mVarTilt;
    private double mVarDirect;
    private double mLatitude;
    private double mLontitude;
    private double mHeight;
    private Time mTime;
    private EnumSolveStatus mSolveStatus;
    private SatellitePrecision mSatellitePrecision;
    private double mHeightOffset;
    private double mDiffAge;
    private double mPitch;
    private double mRoll;
    private double mHeading;

    public NoneMagneticTiltInfo() {
    }

    public int getBTiltMeasure() {
        return mBTiltMeasure;
    }

    public double getDiffAge() {
        return mDiffAge;
    }

    public double getHeading() {
        return mHeading;
    }

    public double getHeight() {
        return mHeight;
    }

    public double getHeightOffset() {
        return mHeightOffset;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLontitude() {
        return mLontitude;
    }

    public double getPitch() {
        return mPitch;
    }

    public double getRoll() {
        return mRoll;
    }

    public SatellitePrecision getSatellitePrecision() {
        return mSatellitePrecision;
    }

    public double getSecond() {
        return mSecond;
    }

    public EnumSolveStatus getSolveStatus() {
        return mSolveStatus;
    }

    public Time getTime() {
        return mTime;
    }

    public double getVarDirect() {
        return mVarDirect;
    }

    public double getVarE() {
        return mVarE;
    }

    public double getVarN() {
        return mVarN;
    }

    public double getVarTilt() {
        return mVarTilt;
    }

    public double getVarU() {
        return mVarU;
    }

    public int getWeek() {
        return mWeek;
    }

    /**
     * Only the value 0 counts as available; the default -1, or any other value such as 1, gives
     * false.
     */
    public boolean isAvailable() {
        return mBTiltMeasure == 0;
    }

    public boolean isControlStatus() {
        return mControlStatus;
    }

    public void setBTiltMeasure(int BTiltMeasure) {
        mBTiltMeasure = BTiltMeasure;
    }

    public void setControlStatus(boolean controlStatus) {
        mControlStatus = controlStatus;
    }

    public void setDiffAge(double diffAge) {
        mDiffAge = diffAge;
    }

    public void setHeading(double heading) {
        mHeading = heading;
    }

    public void setHeight(double height) {
        mHeight = height;
    }

    public void setHeightOffset(double heightOffset) {
        mHeightOffset = heightOffset;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLontitude(double lontitude) {
        mLontitude = lontitude;
    }

    public void setPitch(double pitch) {
        mPitch = pitch;
    }

    public void setRoll(double roll) {
        mRoll = roll;
    }

    public void setSatellitePrecision(SatellitePrecision satellitePrecision) {
        mSatellitePrecision = satellitePrecision;
    }

    public void setSecond(double second) {
        mSecond = second;
    }

    public void setSolveStatus(EnumSolveStatus solveStatus) {
        mSolveStatus = solveStatus;
    }

    public void setTime(Time time) {
        mTime = time;
    }

    public void setVarDirect(double varDirect) {
        mVarDirect = varDirect;
    }

    public void setVarE(double varE) {
        mVarE = varE;
    }

    public void setVarN(double varN) {
        mVarN = varN;
    }

    public void setVarTilt(double varTilt) {
        mVarTilt = varTilt;
    }

    public void setVarU(double varU) {
        mVarU = varU;
    }

    public void setWeek(int week) {
        mWeek = week;
    }

    @Override
    public String toString() {
        // Builds a readable dump with Chinese labels and CRLF line breaks; it prints control
        // status, second, the measure flag, position, the five standard deviations and the three
        // angles, but leaves out week, time, solve status, satellite precision, height offset and
        // differential age.
        return "\r\n" +
                "开启：" + mControlStatus +
                "秒：" + mSecond + "," +
                "可用：" + mBTiltMeasure + "，" +
                "纬度：" + mLatitude + "，" +
                "经度：" + mLontitude + "，" +
                "高程：" + mHeight + "，" + "\r\n" +
                "经度标准差：" + mVarE + "，" +
                "纬度标准差：" + mVarN + "，" +
                "高程标准差" + mVarU + "，" +
                "竖直倾角标准差：" + mVarTilt + "，" +
                "倾斜方向角标准差：" + mVarDirect + "，" + "\r\n" +
                "俯仰角：" + mPitch + "，" +
                "横滚角：" + mRoll + "，" +
                "航向角：" + mHeading;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel file, int i) {
        // Writes the boolean as one byte, 1 or 0; readFromParcel treats any nonzero byte as true.
        file.writeByte((byte) (mControlStatus ? 1 : 0));
        file.writeDouble(mSecond);
        file.writeInt(mWeek);
        file.writeInt(mBTiltMeasure);
        file.writeDouble(mVarE);
        file.writeDouble(mVarN);
        file.writeDouble(mVarU);
        file.writeDouble(mVarTilt);
        file.writeDouble(mVarDirect);
        file.writeDouble(mLatitude);
        file.writeDouble(mLontitude);
        file.writeDouble(mHeight);
        // Passes the incoming flags on to the nested parcelable; a null Time is written as a null
        // marker and is read back as null.
        file.writeParcelable(mTime, i);
        // Writes the enum as its ordinal, with -1 standing for null, so reordering the
        // EnumSolveStatus constants changes what already-written ordinals decode to.
        if (mSolveStatus == null) {
            file.writeInt(-1);
        } else {
            file.writeInt(mSolveStatus.ordinal());
        }
        file.writeParcelable(mSatellitePrecision, i);
        file.writeDouble(mHeightOffset);
        file.writeDouble(mDiffAge);
        file.writeDouble(mPitch);
        file.writeDouble(mRoll);
        file.writeDouble(mHeading);
    }

    /**
     * Must read exactly the types and order that writeToParcel wrote: a byte, a double, two ints,
     * eight doubles, a Time, an int, a SatellitePrecision and five doubles; one mismatch shifts
     * every later value.
     */
    public void readFromParcel(Parcel source) {
        mControlStatus = source.readByte() != 0;
        mSecond = source.readDouble();
        mWeek = source.readInt();
        mBTiltMeasure = source.readInt();
        mVarE = source.readDouble();
        mVarN = source.readDouble();
        mVarU = source.readDouble();
        mVarTilt = source.readDouble();
        mVarDirect = source.readDouble();
        mLatitude = source.readDouble();
        mLontitude = source.readDouble();
        mHeight = source.readDouble();
        // Uses Time's own class loader so the nested class can be resolved when the parcel is read
        // in another process.
        mTime = source.readParcelable(Time.class.getClassLoader());
        int tmpSolve = source.readInt();
        // Maps -1 back to null; any other value indexes values(), so 2, for example, yields the
        // third declared constant.
        mSolveStatus = tmpSolve == -1 ? null : EnumSolveStatus.values()[tmpSolve];
        mSatellitePrecision = source.readParcelable(SatellitePrecision.class.getClassLoader());
        mHeightOffset = source.readDouble();
        mDiffAge = source.readDouble();
        mPitch = source.readDouble();
        mRoll = source.readDouble();
        mHeading = source.readDouble();
    }

    /**
     * Backs CREATOR; fields first take their declared defaults, including -1 for the measure flag,
     * and readFromParcel then overwrites every one of them.
     */
    protected NoneMagneticTiltInfo(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Serves as Android's unmarshalling hook: createFromParcel rebuilds a record from the stream,
     * and newArray allocates a typed array of nulls for bulk reads.
     */
    public static final Creator<NoneMagneticTiltInfo> CREATOR = new Creator<NoneMagneticTiltInfo>() {
        @Override
        public NoneMagneticTiltInfo createFromParcel(Parcel source) {
            return new NoneMagneticTiltInfo(source);
        }

        @Override
        public NoneMagneticTiltInfo[] newArray(int size) {
            return new NoneMagneticTiltInfo[size];
        }
    };
}
