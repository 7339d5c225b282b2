/*
 * Wraps a list of EnumNmeaType and parcels it as an int array built from each element's value(),
 * not from its ordinal, then decodes each int with EnumNmeaType.valueOf(int). A null list is
 * written as a null array but reads back as an empty list, so null and empty cannot be told apart
 * after a round trip.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NmeaTypeArray implements Parcelable {
    private ArrayList<EnumNmeaType> mEnumNmeaTypeList;

    public ArrayList<EnumNmeaType> getEnumNmeaTypeList() {
        return mEnumNmeaTypeList;
    }

    public void setEnumNmeaTypeList(ArrayList<EnumNmeaType> enumNmeaTypeList) {
        this.mEnumNmeaTypeList = enumNmeaTypeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mEnumNmeaTypeList != null) {
            int[] nmeaTypes = new int[mEnumNmeaTypeList.size()];
            for (int i = 0; i < mEnumNmeaTypeList.size(); i++) {
                // A null element in the list throws NullPointerException here, before anything is
                // written.
                nmeaTypes[i] = mEnumNmeaTypeList.get(i).value();
            }
            dest.writeIntArray(nmeaTypes);
        } else {
            dest.writeIntArray(null);
        }
    }

    public NmeaTypeArray() {

    }

    public void readFromParcel(Parcel source) {
        // createIntArray returns null for an array written as null; both null and length 0 fall to
        // the empty-list branch.
        int[] nmeaTypes = source.createIntArray();
        if (nmeaTypes != null && nmeaTypes.length > 0) {
            // The decoded list is always a new ArrayList, never the sender's instance.
            ArrayList<EnumNmeaType> types = new ArrayList<>();
            for (int nmeaType : nmeaTypes) {
                types.add(EnumNmeaType.valueOf(nmeaType));
            }
            mEnumNmeaTypeList = types;
        } else {
            mEnumNmeaTypeList = new ArrayList<>();
        }
    }

    protected NmeaTypeArray(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<NmeaTypeArray> CREATOR = new Creator<NmeaTypeArray>() {
        @Override
        public NmeaTypeArray createFromParcel(Parcel source) {
            return new NmeaTypeArray(source);
        }

        @Override
        public NmeaTypeArray[] newArray(int size) {
            return new NmeaTypeArray[size];
        }
    };

    /**
     * Holds the caller's list by reference; a null list is allowed and parcels as a null array.
     */
    public NmeaTypeArray(ArrayList<EnumNmeaType> enumNmeaTypeList) {
        this.mEnumNmeaTypeList = enumNmeaTypeList;
    }
}
