/*
 * Pairs a course angle with a speed and parcels them as two doubles, course first. The
 * two-argument constructor and the setters fill the same fields. No unit or range is enforced, so
 * a course of 370 or a negative speed is kept as given.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:角度，速度信息
 */
public class Course implements Parcelable {
    //角度值
    private double mCourse;
    //速度值
    private double mSpeed;

    public Course() {
    }

    public Course(double course, double speed) {
        this.mCourse = course;
        this.mSpeed = speed;
    }

    public double getCourse() {
        return mCourse;
    }

    public double getSpeed() {
        return mSpeed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mCourse);
        dest.writeDouble(mSpeed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    /**
     * Reads course, then speed. Both are doubles, so a change of order on one side only would
     * exchange them silently.
     */
    public void readFromParcel(Parcel in) {
        mCourse = in.readDouble();
        mSpeed = in.readDouble();
    }

    public void setCourse(double course) {
        this.mCourse = course;
    }

    public void setSpeed(double speed) {
        this.mSpeed = speed;
    }

    /**
     * CREATOR builds instances through this constructor.
     */
    protected Course(Parcel in) {
        readFromParcel(in);
    }
}
