/*
 * Stores three int angles, roll, pitch and azimuth, plus two doubles, mMagVar and mMagDis, and
 * carries them between processes as a Parcelable. The parcel layout is roll, pitch and azimuth as
 * ints, then mMagVar and mMagDis as doubles. writeToParcel and readFromParcel must keep this
 * order, because Parcel reads by position with no field tags. EbubbleInfo embeds an instance
 * through writeParcelable, so this layout also fixes the bytes inside every parcelled EbubbleInfo.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class EbubbleDipAngle implements Parcelable {
    private int mRollAngle;

    private int mPitchAngle;

    private int mAzimuthAngle;

    private double mMagVar;

    private double mMagDis;

    public EbubbleDipAngle() {
    }

    public int getAzimuthAngle() {
        return mAzimuthAngle;
    }

    public double getMagDis() {
        return mMagDis;
    }

    public double getMagVar() {
        return mMagVar;
    }

    public int getPitchAngle() {
        return mPitchAngle;
    }

    public int getRollAngle() {
        return mRollAngle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EbubbleDipAngle> CREATOR = new Creator<EbubbleDipAngle>() {
        @Override
        public EbubbleDipAngle createFromParcel(Parcel in) {
            return new EbubbleDipAngle(in);
        }

        @Override
        public EbubbleDipAngle[] newArray(int size) {
            return new EbubbleDipAngle[size];
        }
    };

    /**
     * Reading a double where an int was written would shift every later field, so the three
     * readInt calls must come before the two readDouble calls, exactly as they were written.
     */
    public void readFromParcel(Parcel in) {
        mRollAngle = in.readInt();
        mPitchAngle = in.readInt();
        mAzimuthAngle = in.readInt();
        mMagVar = in.readDouble();
        mMagDis = in.readDouble();
    }

    public void setAzimuthAngle(int azimuthAngle) {
        mAzimuthAngle = azimuthAngle;
    }

    public void setMagDis(double magDis) {
        mMagDis = magDis;
    }

    public void setMagVar(double magVar) {
        mMagVar = magVar;
    }

    public void setPitchAngle(int pitchAngle) {
        mPitchAngle = pitchAngle;
    }

    public void setRollAngle(int rollAngle) {
        mRollAngle = rollAngle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRollAngle);
        dest.writeInt(mPitchAngle);
        dest.writeInt(mAzimuthAngle);
        dest.writeDouble(mMagVar);
        dest.writeDouble(mMagDis);
    }

    public EbubbleDipAngle(int rollAngle, int pitchAngle, int azimuthAngle, double magVar, double magDis) {
        mRollAngle = rollAngle;
        mPitchAngle = pitchAngle;
        mAzimuthAngle = azimuthAngle;
        mMagVar = magVar;
        mMagDis = magDis;
    }

    protected EbubbleDipAngle(Parcel in) {
        readFromParcel(in);
    }
}
