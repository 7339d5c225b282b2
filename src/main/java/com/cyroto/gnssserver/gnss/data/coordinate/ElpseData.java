/*
 * Holds an entry of index, name, semimajor and oblateness values and carries it across Android
 * Parcels. Instances can be copied, rebuilt from a Parcel in the order writeToParcel writes them,
 * and compared. The comparison is exact for the index and name, and uses small tolerances for the
 * two doubles.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class ElpseData implements Parcelable {
    public static final Creator<ElpseData> CREATOR = new Creator<ElpseData>() {
        @Override
        public ElpseData createFromParcel(Parcel in) {
            return new ElpseData(in);
        }

        @Override
        public ElpseData[] newArray(int size) {
            return new ElpseData[size];
        }
    };
    //数据结构
    private int mEllipseIndex;
    /**
     * Starts as an empty string rather than null, so equals can call mName.equals on a freshly
     * created instance.
     */
    private String mName = "";
    private double mSemimajor;
    private double mOblateness;

    public ElpseData() {
    }

    protected ElpseData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * A null source leaves index 0, an empty name and zero values. Otherwise the name reference is
     * copied as is.
     */
    public ElpseData(ElpseData data) {
        if (data != null) {
            this.mEllipseIndex = data.getEllipseIndex();
            this.mName = data.getName();
            this.mSemimajor = data.getSemimajor();
            this.mOblateness = data.getOblateness();
        }
    }

    public ElpseData(int ellipseIndex, String name, double semimajor, double oblateness) {
        this.mEllipseIndex = ellipseIndex;
        this.mName = name;
        this.mSemimajor = semimajor;
        this.mOblateness = oblateness;
    }

    /**
     * The index must match exactly and the names by String.equals, with semimajor within 1e-6 and
     * oblateness within 1e-10. For example, 6378137.0 against 6378137.0000005 differs by 5e-7 and
     * passes, while 6378137.00001 differs by 1e-5 and fails.
     */
    public boolean equals(ElpseData rhs) {
        if (rhs == null) {
            return false;
        }
        return (this.mEllipseIndex == rhs.mEllipseIndex &&
                this.mName.equals(rhs.mName) &&
                Math.abs(this.mSemimajor - rhs.mSemimajor) < 1e-6 &&
                Math.abs(this.mOblateness - rhs.mOblateness) < 1e-10);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ElpseData)) {
            return false;
        }
        return equals((ElpseData) obj);
    }

    public int getEllipseIndex() {
        return mEllipseIndex;
    }

    public String getName() {
        return mName;
    }

    public double getOblateness() {
        return mOblateness;
    }

    public double getSemimajor() {
        return mSemimajor;
    }

    /**
     * Reads an int, a String and two doubles, in writeToParcel's order.
     */
    public void readFromParcel(Parcel in) {
        this.mEllipseIndex = in.readInt();
        this.mName = in.readString();
        this.mSemimajor = in.readDouble();
        this.mOblateness = in.readDouble();
    }

    public void setEllipseIndex(int ellipseIndex) {
        this.mEllipseIndex = ellipseIndex;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setOblateness(double oblateness) {
        this.mOblateness = oblateness;
    }

    public void setSemimajor(double semimajor) {
        this.mSemimajor = semimajor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mEllipseIndex);
        dest.writeString(mName);
        dest.writeDouble(mSemimajor);
        dest.writeDouble(mOblateness);
    }
}
