/*
 * Combines a sensor status, a nested EbubbleDipAngle, a remaining-time int and a calibration
 * quality, and ships them as one Parcelable. writeToParcel emits the status (ordinal or -1), the
 * dip angle through writeParcelable, the time, and then the quality (ordinal or -1);
 * readFromParcel undoes this in the same order. The no-argument constructor fills in
 * EBUBBLE_SENSOR_STATUS_EFFECTIVE, CALIBRATION_QUALITY_NONE and an empty dip angle, so a fresh
 * instance has no null fields.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class EbubbleInfo implements Parcelable {
    private EnumEbubbleSensorStatus mStatus;

    private EbubbleDipAngle mDipAngle;

    private int mRemainTime;

    private EnumCalibrationQuality mQuality;

    public EbubbleInfo() {
        mStatus = EnumEbubbleSensorStatus.EBUBBLE_SENSOR_STATUS_EFFECTIVE;
        mDipAngle = new EbubbleDipAngle();
        mQuality = EnumCalibrationQuality.CALIBRATION_QUALITY_NONE;
    }

    public EbubbleDipAngle getDipAngle() {
        return mDipAngle;
    }

    public EnumCalibrationQuality getQuality() {
        return mQuality;
    }

    public int getRemainTime() {
        return mRemainTime;
    }

    public EnumEbubbleSensorStatus getStatus() {
        return mStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EbubbleInfo> CREATOR = new Creator<EbubbleInfo>() {
        @Override
        public EbubbleInfo createFromParcel(Parcel in) {
            return new EbubbleInfo(in);
        }

        @Override
        public EbubbleInfo[] newArray(int size) {
            return new EbubbleInfo[size];
        }
    };

    public void readFromParcel(Parcel in) {
        int tmpStatus = in.readInt();
        mStatus = tmpStatus == -1 ? null : EnumEbubbleSensorStatus.values()[tmpStatus];
        // readParcelable uses the written class name to find the CREATOR, and the class loader
        // argument lets it resolve EbubbleDipAngle. A null written by writeParcelable comes back
        // as null here and replaces the constructor's default object.
        mDipAngle = in.readParcelable(EbubbleDipAngle.class.getClassLoader());
        mRemainTime = in.readInt();
        int tmpQuality = in.readInt();
        mQuality = tmpQuality== -1 ? null : EnumCalibrationQuality.values()[tmpQuality];
    }

    public void setDipAngle(EbubbleDipAngle dipAngle) {
        mDipAngle = dipAngle;
    }

    public void setQuality(EnumCalibrationQuality quality) {
        mQuality = quality;
    }

    public void setRemainTime(int remainTime) {
        mRemainTime = remainTime;
    }

    public void setStatus(EnumEbubbleSensorStatus status) {
        mStatus = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mStatus.ordinal());
        }

        // The nested object is written with its class name ahead of its own fields, so this entry
        // takes more space than the flat ints around it.
        dest.writeParcelable(mDipAngle, flags);
        dest.writeInt(mRemainTime);

        if (mQuality == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mQuality.ordinal());
        }
    }

    public EbubbleInfo(EnumEbubbleSensorStatus status, EbubbleDipAngle dipAngle, int remainTime, EnumCalibrationQuality quality) {
        mStatus = status;
        mDipAngle = dipAngle;
        mRemainTime = remainTime;
        mQuality = quality;
    }

    protected EbubbleInfo(Parcel in) {
        readFromParcel(in);
    }
}
