/*
 * Carries one success flag through an Android Parcel, encoded as an int: 1 for true and 0 for
 * false.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请求入网密钥返回的开关量
 */

public class SnkeyResponse implements Parcelable {
    private boolean mIsSuccess;

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public void setSuccess(boolean success) {
        mIsSuccess = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIsSuccess ? 1 : 0);
    }

    /**
     * Starts with the flag false, the Java default for boolean.
     */
    public SnkeyResponse() {
    }

    protected SnkeyResponse(Parcel in) {
        // Only exactly 1 reads as true; any other int, including 0 or -1, reads as false.
        // readFromParcel decodes the flag the same way.
        mIsSuccess = in.readInt() == 1;
    }

    public static final Creator<SnkeyResponse> CREATOR = new Creator<SnkeyResponse>() {
        @Override
        public SnkeyResponse createFromParcel(Parcel source) {
            return new SnkeyResponse(source);
        }

        @Override
        public SnkeyResponse[] newArray(int size) {
            return new SnkeyResponse[size];
        }
    };

    public void readFromParcel(Parcel source) {
        this.mIsSuccess = source.readInt()==1;
    }

}
