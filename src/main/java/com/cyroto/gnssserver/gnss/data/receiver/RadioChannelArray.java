/*
 * Wraps an array of RadioChannel together with a separate length value and parcels them as a typed
 * array followed by that int.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioChannelArray implements Parcelable {
    /**
     * mItems and length are set independently, and nothing here derives length from mItems.length;
     * three items can sit alongside a length of 0.
     */
    private RadioChannel[] mItems = null;
    private int length;

    public RadioChannelArray() {
    }

    protected RadioChannelArray(Parcel in) {
        // createTypedArray rebuilds each element through RadioChannel.CREATOR; a null array
        // written by writeTypedArray comes back null.
        mItems = in.createTypedArray(RadioChannel.CREATOR);
        length = in.readInt();
    }

    public RadioChannel[] getmItems() {
        return mItems;
    }

    public void setmItems(RadioChannel[] mItems) {
        this.mItems = mItems;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray writes the element count first, then each RadioChannel through its own
        // writeToParcel.
        dest.writeTypedArray(mItems, flags);
        dest.writeInt(length);
    }

    public static final Creator<RadioChannelArray> CREATOR = new Creator<RadioChannelArray>() {
        @Override
        public RadioChannelArray createFromParcel(Parcel in) {
            return new RadioChannelArray(in);
        }

        @Override
        public RadioChannelArray[] newArray(int size) {
            return new RadioChannelArray[size];
        }
    };

    public void readFromParcel(Parcel src) {
        mItems = src.createTypedArray(RadioChannel.CREATOR);
        length = src.readInt();
    }
}
