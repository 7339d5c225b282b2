/*
 * Pairs a G-sensor calibration type with an int count of effect days and passes them between
 * processes as a Parcelable. The type goes first, as its ordinal or -1 for null, and the day count
 * follows. The Parcel constructor reads the two ints in that order directly instead of through a
 * separate read method.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class EbubbleCalibration implements Parcelable {

    private EnumGsensorCalibrateType mType;
    private int mEffectDays;

    public EbubbleCalibration() {
    }

    public int getEffectDays() {
        return mEffectDays;
    }

    public EnumGsensorCalibrateType getType() {
        return mType;
    }

    public void setEffectDays(int effectDays) {
        mEffectDays = effectDays;
    }

    public void setType(EnumGsensorCalibrateType type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EbubbleCalibration> CREATOR = new Creator<EbubbleCalibration>() {
        @Override
        public EbubbleCalibration createFromParcel(Parcel in) {
            return new EbubbleCalibration(in);
        }

        @Override
        public EbubbleCalibration[] newArray(int size) {
            return new EbubbleCalibration[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mType.ordinal());
        }
        dest.writeInt(mEffectDays);
    }


    public EbubbleCalibration(EnumGsensorCalibrateType enumGsensorCalibrateType, int effectDays) {
        mType = enumGsensorCalibrateType;
        mEffectDays = effectDays;
    }

    /**
     * The first int indexes EnumGsensorCalibrateType.values(); for instance 0 yields the first
     * declared constant and -1 leaves the type null.
     */
    protected EbubbleCalibration(Parcel in) {
        int tmpType = in.readInt();
        mType = tmpType == -1 ? null : EnumGsensorCalibrateType.values()[tmpType];
        mEffectDays = in.readInt();
    }
}
