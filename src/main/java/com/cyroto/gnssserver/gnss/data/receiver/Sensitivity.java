/*
 * Wraps one EnumSensitivity value for transfer through an Android Parcel, encoded as its ordinal
 * with -1 standing for null. The Parcel constructor used by CREATOR and readFromParcel decode it
 * the same way.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class Sensitivity implements Parcelable {
    /**
     * Stays null until it is set, because the no-argument constructor assigns nothing; such an
     * instance is written as -1.
     */
    private EnumSensitivity mEnumSensitivity;

    public EnumSensitivity getEnumSensitivity() {
        return mEnumSensitivity;
    }

    public void setEnumSensitivity(EnumSensitivity enumSensitivity) {
        mEnumSensitivity = enumSensitivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mEnumSensitivity == null ? -1 : this.mEnumSensitivity.ordinal());
    }

    public Sensitivity() {
    }

    public Sensitivity(EnumSensitivity enumSensitivity) {
        mEnumSensitivity = enumSensitivity;
    }

    protected Sensitivity(Parcel in) {
        int tmpMEnumSensitivity = in.readInt();
        // Looks up the constant by ordinal, so writer and reader need the same enum order. For
        // example, ordinal 2 maps to the third constant, and a value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        this.mEnumSensitivity = tmpMEnumSensitivity == -1 ? null : EnumSensitivity.values()[tmpMEnumSensitivity];
    }

    public static final Parcelable.Creator<Sensitivity> CREATOR = new Parcelable.Creator<Sensitivity>() {
        @Override
        public Sensitivity createFromParcel(Parcel source) {
            return new Sensitivity(source);
        }

        @Override
        public Sensitivity[] newArray(int size) {
            return new Sensitivity[size];
        }
    };

    public void readFromParcel(Parcel source) {
        int tmpMEnumSensitivity = source.readInt();
        this.mEnumSensitivity = tmpMEnumSensitivity == -1 ? null : EnumSensitivity.values()[tmpMEnumSensitivity];
    }
}
