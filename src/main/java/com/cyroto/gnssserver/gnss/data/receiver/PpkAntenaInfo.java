/*
 * Holds the pole height and survey method used for PPK file recording, and parcels them as a float
 * followed by the method's ordinal.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PPK天线信息
 */
public class PpkAntenaInfo implements Parcelable {
    /**
     * 杆高
     */
    private float mHeight;
    /**
     * 观测方法
     */
    private EnumFileRecordSurveyMethod mSurveyMethod = EnumFileRecordSurveyMethod.FILE_RECORD_SURVEY_METHOD_BOTTOM;

    public PpkAntenaInfo() {

    }

    public float getHeight() {
        return mHeight;
    }

    public EnumFileRecordSurveyMethod getSurveyMethod() {
        return mSurveyMethod;
    }

    public void setHeight(float height) {
        mHeight = height;
    }

    public void setSurveyMethod(EnumFileRecordSurveyMethod surveyMethod) {
        mSurveyMethod = surveyMethod;
    }

    public PpkAntenaInfo(float height, EnumFileRecordSurveyMethod surveyMethod) {
        mHeight = height;
        mSurveyMethod = surveyMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Sends the height as a 32-bit float, so it keeps only float precision; the float-then-int
        // order must match readFromParcel.
        out.writeFloat(this.mHeight);
        if (mSurveyMethod == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(this.mSurveyMethod.ordinal());
        }
    }

    public void readFromParcel(Parcel source) {
        this.mHeight = source.readFloat();
        int tmpMSurveyMethod = source.readInt();
        // Decodes -1 to null; otherwise the ordinal picks a constant by position, so 0 gives the
        // first declared constant of EnumFileRecordSurveyMethod.
        this.mSurveyMethod = tmpMSurveyMethod == -1 ? null : EnumFileRecordSurveyMethod.values()[tmpMSurveyMethod];
    }

    protected PpkAntenaInfo(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<PpkAntenaInfo> CREATOR = new Creator<PpkAntenaInfo>() {
        @Override
        public PpkAntenaInfo createFromParcel(Parcel source) {
            return new PpkAntenaInfo(source);
        }

        @Override
        public PpkAntenaInfo[] newArray(int size) {
            return new PpkAntenaInfo[size];
        }
    };
}
