/*
 * Carries an NmeaData array together with an int and a save flag as one Parcelable request. The
 * layout is the typed array, then the int, then one byte for the flag, and readFromParcel consumes
 * them in that order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class NmeaSetParam implements Parcelable {
    private NmeaData[] data;
    /**
     * Raw int passed through unchanged; nothing here limits its range or decodes it.
     */
    private int methods;
    /**
     * True after the no-arg constructor, but a parcel always overwrites it, and any nonzero byte
     * reads back as true.
     */
    private boolean save = true;

    public NmeaData[] getData() {
        return data;
    }

    public int getMethods() {
        return methods;
    }

    public boolean isSave() {
        return save;
    }

    public void setData(NmeaData[] data) {
        this.data = data;
    }

    public void setMethods(int methods) {
        this.methods = methods;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.data, flags);
        dest.writeInt(this.methods);
        dest.writeByte((byte) (this.save ? 1 : 0));
    }

    public NmeaSetParam() {
    }

    /**
     * Keeps the array reference as given, so later changes the caller makes to the array show
     * through.
     */
    public NmeaSetParam(NmeaData[] data, int methods, boolean save) {
        this.data = data;
        this.methods = methods;
        this.save = save;
    }

    public void readFromParcel(Parcel source) {
        // A null array round-trips as null, and each element is rebuilt by NmeaData.CREATOR.
        this.data = source.createTypedArray(NmeaData.CREATOR);
        this.methods = source.readInt();
        this.save = source.readByte() != 0;
    }

    protected NmeaSetParam(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<NmeaSetParam> CREATOR = new Creator<NmeaSetParam>() {
        @Override
        public NmeaSetParam createFromParcel(Parcel source) {
            return new NmeaSetParam(source);
        }

        @Override
        public NmeaSetParam[] newArray(int size) {
            return new NmeaSetParam[size];
        }
    };
}
