/*
 * Antenna setup of a receiver: the antenna description, which point the height is measured to, and
 * the height value. A new instance starts with a fresh AntennaInfo, VERTICAL_HEIGHT and 2.0.
 * Parcelling writes the nested antenna, then the enum, then the height.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AntennaSettings implements Parcelable {
    /**
     * 天线信息
     */
    @NonNull
    private AntennaInfo mAntennaInfo = new AntennaInfo();
    /**
     * 天线高度测量至
     */
    @NonNull
    private EnumAntennaHeightSurveyTo mSurveyTo = EnumAntennaHeightSurveyTo.VERTICAL_HEIGHT;
    /**
     * 天线高度
     */
    private double mHeight = 2.0;

    @NonNull
    public AntennaInfo getAntennaInfo() {
        return mAntennaInfo;
    }

    @NonNull
    public EnumAntennaHeightSurveyTo getSurveyTo() {
        return mSurveyTo;
    }

    public double getHeight() {
        return mHeight;
    }

    public void setAntennaInfo(@NonNull AntennaInfo antennaInfo) {
        mAntennaInfo = antennaInfo;
    }

    public void setSurveyTo(@NonNull EnumAntennaHeightSurveyTo surveyTo) {
        mSurveyTo = surveyTo;
    }

    public void setHeight(double height) {
        mHeight = height;
    }

    public AntennaSettings() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mAntennaInfo, flags);
        // The enum is written with writeParcelable, so EnumAntennaHeightSurveyTo must implement
        // Parcelable itself. The other enums in these classes travel as ordinals instead.
        dest.writeParcelable(this.mSurveyTo, flags);
        dest.writeDouble(this.mHeight);
    }

    public void readFromParcel(Parcel in) {
        this.mAntennaInfo = in.readParcelable(AntennaInfo.class.getClassLoader());
        // Unlike the ordinal-based reads elsewhere, this value is restored through its own
        // Parcelable creator, which is found via its class loader.
        this.mSurveyTo = in.readParcelable(EnumAntennaHeightSurveyTo.class.getClassLoader());
        this.mHeight = in.readDouble();
    }

    protected AntennaSettings(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<AntennaSettings> CREATOR = new Creator<AntennaSettings>() {
        @Override
        public AntennaSettings createFromParcel(Parcel source) {
            return new AntennaSettings(source);
        }

        @Override
        public AntennaSettings[] newArray(int size) {
            return new AntennaSettings[size];
        }
    };
}
