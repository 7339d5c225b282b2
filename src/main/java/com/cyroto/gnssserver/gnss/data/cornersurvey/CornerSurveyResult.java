/*
 * Carries the outcome of a corner survey (a factor, a Position and an error code) and moves it
 * through an Android Parcel. The factor starts at -1 and the error at NONE until they are set.
 * writeToParcel and readFromParcel share one field order: factor, then position, then error.
 */
package com.cyroto.gnssserver.gnss.data.cornersurvey;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.receiver.Position;

//角点测量的结果，通过 getFactor、getPosition、getEnumCornerError 读取。
public class CornerSurveyResult implements Parcelable {
    //默认值为 -1
    private int mFactor = -1;

    private Position mPosition;

    public CornerSurveyResult() {
    }

    public EnumCornerError getEnumCornerError() {
        return mEnumCornerError;
    }

    public int getFactor() {
        return mFactor;
    }

    public Position getPosition() {
        return mPosition;
    }

    public void readFromParcel(Parcel in) {
        this.mFactor = in.readInt();
        this.mPosition = in.readParcelable(Position.class.getClassLoader());
        // The error travels as its ordinal, with -1 for null, so a null error survives the round
        // trip. Both sides need the same EnumCornerError constant order.
        int tmpmEnumCornerError = in.readInt();
        this.mEnumCornerError = tmpmEnumCornerError == -1 ? null : EnumCornerError.values()[tmpmEnumCornerError];
    }

    /**
     * Returns this so the error can be chained onto a newly built result, unlike the other
     * setters, which return void.
     */
    public CornerSurveyResult setEnumCornerError(EnumCornerError enumCornerError) {
        mEnumCornerError = enumCornerError;
        return this;
    }

    public void setFactor(int factor) {
        mFactor = factor;
    }

    public void setPosition(Position position) {
        mPosition = position;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mFactor);
        dest.writeParcelable(mPosition, flags);
        dest.writeInt(mEnumCornerError == null ? -1 : mEnumCornerError.ordinal());
    }
    public int describeContents() {
        return 0;
    }

    public CornerSurveyResult(int factor, Position position) {
        mFactor = factor;
        mPosition = position;
    }

    /**
     * The error field's initializer runs before this body despite its later position in the class,
     * so NONE is set first and then replaced by the parcelled value.
     */
    protected CornerSurveyResult(Parcel in) {
        this.readFromParcel(in);
    }

    private EnumCornerError mEnumCornerError = EnumCornerError.NONE;

    public static final Creator<CornerSurveyResult> CREATOR = new Creator<CornerSurveyResult>() {
        public CornerSurveyResult createFromParcel(Parcel source) {
            return new CornerSurveyResult(source);
        }

        public CornerSurveyResult[] newArray(int size) {
            return new CornerSurveyResult[size];
        }
    };
}
