/*
 * Pairs two satellite counts, satNum and satUsedNum, and moves them through an Android Parcel as
 * two ints. writeToParcel sends satNum first, and both the Parcel constructor used by CREATOR and
 * readFromParcel take the counts back in that order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class SatelliteNumber implements Parcelable {
    public static final Creator<SatelliteNumber> CREATOR = new Creator<SatelliteNumber>() {
        @Override
        public SatelliteNumber createFromParcel(Parcel in) {
            return new SatelliteNumber(in);
        }

        @Override
        public SatelliteNumber[] newArray(int size) {
            return new SatelliteNumber[size];
        }
    };
    private int satNum;
    private int satUsedNum;

    /**
     * Leaves both counts at 0, the Java default for int.
     */
    public SatelliteNumber() {
    }

    public SatelliteNumber(int satNum, int satUsedNum) {
        this.satNum = satNum;
        this.satUsedNum = satUsedNum;
    }

    public int getSatNum() {
        return satNum;
    }

    public void setSatNum(int satNum) {
        this.satNum = satNum;
    }

    public int getSatUsedNum() {
        return satUsedNum;
    }

    public void setSatUsedNum(int satUsedNum) {
        this.satUsedNum = satUsedNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.satNum);
        dest.writeInt(this.satUsedNum);
    }

    /**
     * Refills this instance in place. Both fields are ints, so swapping the two reads would
     * silently exchange the counts; for example, 12 and 8 would come back as 8 and 12.
     */
    public void readFromParcel(Parcel source) {
        this.satNum = source.readInt();
        this.satUsedNum = source.readInt();
    }

    protected SatelliteNumber(Parcel in) {
        this.satNum = in.readInt();
        this.satUsedNum = in.readInt();
    }
}
