/*
 * Holds three doubles with no unit or range checks and parcels them in B, L, H order. Equality
 * comes in two forms: an exact override kept consistent with hashCode, and a tolerance overload
 * that hash-based collections never call.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point as three numbers: latitude, longitude and height (B, L, H), or X, Y, Z, or N, E, H,
 * depending on the coordinate kind that holds it.
 */
public class Position implements Parcelable {
    private double mB;
    private double mL;
    private double mH;

    public Position() {
    }

    public Position(double b, double l, double h) {
        mB = b;
        mL = l;
        mH = h;
    }

    public double getB() {
        return mB;
    }

    public double getL() {
        return mL;
    }

    public double getH() {
        return mH;
    }

    public void setValue(double b, double l, double h) {
        mB = b;
        mL = l;
        mH = h;
    }

    public void setValue(Position other) {
        // Copies the values, so later changes to other leave this point alone. A null other throws
        // NullPointerException.
        mB = other.mB;
        mL = other.mL;
        mH = other.mH;
    }

    /**
     * Equal when each of the three values differs by no more than tolerance.
     */
    public boolean equals(Position other, double tolerance) {
        // With tolerance 0.001, B values 30.0000 and 30.0008 pass. All three axes must pass, and a
        // null other gives false.
        return other != null && Math.abs(mB - other.mB) <= tolerance && Math.abs(mL - other.mL) <= tolerance
                && Math.abs(mH - other.mH) <= tolerance;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Position)) return false;
        Position p = (Position) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        return Double.compare(mB, p.mB) == 0 && Double.compare(mL, p.mL) == 0 && Double.compare(mH, p.mH) == 0;
    }

    @Override
    public int hashCode() {
        // Computes B*961 + L*31 + H over the bit hashes, wrapping on int overflow.
        return Double.hashCode(mB) * 31 * 31 + Double.hashCode(mL) * 31 + Double.hashCode(mH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mB);
        dest.writeDouble(mL);
        dest.writeDouble(mH);
    }

    public static final Creator<Position> CREATOR = new Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order.
            return new Position(in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
