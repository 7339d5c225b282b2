/*
 * Holds one surveyed point with the angle measured at it, and copies both through an Android
 * Parcel. writeToParcel and readFromParcel must keep the same order: the Position first, then the
 * angle.
 */
package com.cyroto.gnssserver.gnss.data.cornersurvey;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.receiver.Position;

public class CornerPoint implements Parcelable {

    //点的位置
    private Position mPosition;
    //夹角
    private double mAngle;

    public CornerPoint() {
    }

    public double getAngle() {
        return mAngle;
    }

    public Position getPosition() {
        return mPosition;
    }

    /**
     * Reads the Position through Position's class loader, then the angle. A null Position written
     * by writeToParcel comes back as null.
     */
    public void readFromParcel(Parcel in) {
        mPosition = in.readParcelable(Position.class.getClassLoader());
        mAngle = in.readDouble();
    }

    public void setAngle(double angle) {
        mAngle = angle;
    }

    public void setPosition(Position position) {
        mPosition = position;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPosition, flags);
        dest.writeDouble(mAngle);
    }
    public int describeContents() {
        return 0;
    }

    public CornerPoint(Position position, double angle) {
        mPosition = position;
        mAngle = angle;
    }

    protected CornerPoint(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which only delegates to
     * readFromParcel.
     */
    public static final Creator<CornerPoint> CREATOR =  new Creator<CornerPoint>() {
        public CornerPoint createFromParcel(Parcel source) {
            return new CornerPoint(source);
        }

        public CornerPoint[] newArray(int size) {
            return new CornerPoint[size];
        }
    };
}
