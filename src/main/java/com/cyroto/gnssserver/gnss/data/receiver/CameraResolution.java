/*
 * Carries one camera's index, its resolution in pixels and its capture frame rate across Parcel
 * boundaries as four ints, in the order index, width, height, frame rate. A fresh instance reports
 * index 0 at 1920×1080 with a frame rate of 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraResolution implements Parcelable {
    //相机索引
    private int mIndex = 0;
    //相机分辨率，宽，像素值
    private int mWidthPixel = 1920;
    //相机分辨率，高，像素值
    private int mHeightPixel = 1080;
    //相机采集帧率
    private int mFrameRate;

    public CameraResolution() {
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getHeightPixel() {
        return mHeightPixel;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getWidthPixel() {
        return mWidthPixel;
    }

    public void setFrameRate(int frameRate) {
        this.mFrameRate = frameRate;
    }

    /**
     * The setters take any int; nothing checks that width, height or frame rate are positive.
     */
    public void setHeightPixel(int mHeightPixel) {
        this.mHeightPixel = mHeightPixel;
    }

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public void setWidthPixel(int mWidthPixel) {
        this.mWidthPixel = mWidthPixel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same order as readFromParcel; swapping width and height on one side only
        // would turn 1920×1080 into 1080×1920 on the other.
        dest.writeInt(mIndex);
        dest.writeInt(mWidthPixel);
        dest.writeInt(mHeightPixel);
        dest.writeInt(mFrameRate);
    }

    public void readFromParcel(Parcel source) {
        // Replaces the 1920×1080 defaults with whatever the parcel holds.
        mIndex = source.readInt();
        mWidthPixel = source.readInt();
        mHeightPixel = source.readInt();
        mFrameRate = source.readInt();
    }

    public static final Creator<CameraResolution> CREATOR = new Creator<CameraResolution>() {
        @Override
        public CameraResolution createFromParcel(Parcel in) {
            return new CameraResolution(in);
        }

        @Override
        public CameraResolution[] newArray(int size) {
            return new CameraResolution[size];
        }
    };

    /**
     * CREATOR builds through this constructor, so the field defaults are replaced at once.
     */
    protected CameraResolution(Parcel in) {
        readFromParcel(in);
    }
}
