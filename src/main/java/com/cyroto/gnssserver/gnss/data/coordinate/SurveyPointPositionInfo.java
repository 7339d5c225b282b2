/*
 * Bundles one surveyed point's position state and passes it through an Android Parcel. The state
 * is coordinates, GPS time, time, solve status, precision and differential age. The no-arg
 * constructor creates a fresh default for every object field, so a new instance returns no nulls
 * from its getters. The parcel constructor instead keeps whatever readFromParcel restores. Nested
 * objects travel through writeParcelable with their own class loaders, the solve status as its
 * integer value, and diffAge last.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.cyroto.gnssserver.gnss.data.receiver.GpsTime;
import com.cyroto.gnssserver.gnss.data.receiver.SatellitePrecision;
import com.cyroto.gnssserver.gnss.data.receiver.Time;

public class SurveyPointPositionInfo implements Parcelable {

    public static final Creator<SurveyPointPositionInfo> CREATOR
            = new Creator<SurveyPointPositionInfo>() {
        @Override
        public SurveyPointPositionInfo createFromParcel(Parcel in) {
            return new SurveyPointPositionInfo(in);
        }

        @Override
        public SurveyPointPositionInfo[] newArray(int size) {
            return new SurveyPointPositionInfo[size];
        }
    };
    /**
     * 差分期龄
     */
    private double diffAge;

    /**
     * 坐标
     */
    private CoorKernal mCoorKernal;
    /**
     * GPS时间
     */
    private GpsTime mGpsTime;
    /**
     * 时间
     */
    private Time mTime;

    /**
     * 解状态
     */
    private EnumSolveStatus mSolveStatus;
    /**
     * 精度
     */
    private SatellitePrecision mSatellitePrecision;

    /**
     * Solve status starts as SOLVE_STATUS_NONE and diffAge as 0, so a new instance reads as a
     * point with no solution yet.
     */
    public SurveyPointPositionInfo() {
        mCoorKernal = new CoorKernal();
        mGpsTime = new GpsTime();
        mTime = new Time();
        mSolveStatus = EnumSolveStatus.SOLVE_STATUS_NONE;
        mSatellitePrecision = new SatellitePrecision();
    }

    /**
     * Unlike the no-arg constructor, this creates no member objects up front. Each nested value is
     * whatever the parcel held, including null where a null was written.
     */
    protected SurveyPointPositionInfo(Parcel in) {
        readFromParcel(in);
    }

    public CoorKernal getCoorKernal() {
        return mCoorKernal;
    }

    public double getDiffAge() {
        return diffAge;
    }

    public GpsTime getGpsTime() {
        return mGpsTime;
    }

    public SatellitePrecision getSatellitePrecision() {
        return mSatellitePrecision;
    }

    public EnumSolveStatus getSolveStatus() {
        return mSolveStatus;
    }

    public Time getTime() {
        return mTime;
    }

    /**
     * Setters store the given reference as it is. The later writeToParcel call depends on these
     * objects, and a null solve status breaks it.
     */
    public void setCoorKernal(CoorKernal coorKernal) {
        mCoorKernal = coorKernal;
    }

    public void setDiffAge(double diffAge) {
        this.diffAge = diffAge;
    }

    public void setGpsTime(GpsTime gpsTime) {
        mGpsTime = gpsTime;
    }

    public void setSatellitePrecision(SatellitePrecision satellitePrecision) {
        mSatellitePrecision = satellitePrecision;
    }

    public void setSolveStatus(EnumSolveStatus solveStatus) {
        mSolveStatus = solveStatus;
    }

    public void setTime(Time time) {
        mTime = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters: three parcelables, then the status int, then the precision parcelable, then
     * diffAge, mirroring writeToParcel. Each nested read uses that type's own class loader so its
     * CREATOR can be found.
     */
    public void readFromParcel(Parcel in) {
        mCoorKernal = in.readParcelable(CoorKernal.class.getClassLoader());
        mGpsTime = in.readParcelable(GpsTime.class.getClassLoader());
        mTime = in.readParcelable(Time.class.getClassLoader());
        // The status is rebuilt from its integer with EnumSolveStatus.valueOf. What happens to an
        // unknown number is decided inside that enum.
        mSolveStatus = EnumSolveStatus.valueOf(in.readInt());
        mSatellitePrecision = in.readParcelable(SatellitePrecision.class.getClassLoader());
        diffAge = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mCoorKernal, flags);
        dest.writeParcelable(mGpsTime, flags);
        dest.writeParcelable(mTime, flags);
        // Requires a non-null solve status because getValue is called on it. A null stored through
        // setSolveStatus makes writing throw NullPointerException.
        dest.writeInt(mSolveStatus.getValue());
        dest.writeParcelable(mSatellitePrecision, flags);
        dest.writeDouble(diffAge);
    }

}
