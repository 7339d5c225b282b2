package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基站坐标信息.
 */
public class BasePositionInfo implements Parcelable {
    /** DEF.  **/
    public static final float DEF = Float.MAX_VALUE;

    /**
     * 纬度.
     */
    private double mB;

    /**
     * 经度.
     */
    private double mL;

    /**
     * 高程.
     */
    private double mH;

    /**
     * Instantiates a new Base position info.
     */
    public BasePositionInfo() {
         // All three start at DEF so that isDefaultValue can tell that no coordinate has been set.
         mB = DEF;
         mL = DEF;
         mH = DEF;
    }

    /**
     * Instantiates a new Base position info.
     *
     * @param b the b
     * @param l the l
     * @param h the h
     */
    public BasePositionInfo(double b, double l, float h) {
         // Height arrives as a float and is widened to double, while B and L keep full double
         // precision.
         this.mB = b;
         this.mL = l;
         this.mH = h;
     }

    /**
     * Gets b.
     *
     * @return the b
     */
    public double getB() {
         return mB;
     }

    /**
     * Gets h.
     *
     * @return the h
     */
    public double getH() {
         return mH;
     }

    /**
     * Gets l.
     *
     * @return the l
     */
    public double getL() {
         return mL;
     }

    /**
     * Is default value boolean.
     *
     * @return the boolean
     */
    public boolean isDefaultValue() {
         // True only when all three still hold DEF, so setting any one coordinate makes it false.
         // Near Float.MAX_VALUE, doubles are spaced far wider than 1e-5, so this is in effect
         // exact equality.
         return Math.abs(mB - DEF) < 1e-5
                 && Math.abs(mL - DEF) < 1e-5 && Math.abs(mH - DEF) < 1e-5;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         // Same B, L, H order as writeToParcel.
         this.mB = in.readDouble();
         this.mL = in.readDouble();
         this.mH = in.readDouble();
     }

    /**
     * Sets b.
     *
     * @param b the b
     */
    public void setB(double b) {
         mB = b;
     }

    /**
     * Sets h.
     *
     * @param h the h
     */
    public void setH(double h) {
         mH = h;
     }

    /**
     * Sets l.
     *
     * @param l the l
     */
    public void setL(double l) {
         mL = l;
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         dest.writeDouble(this.mB);
         dest.writeDouble(this.mL);
         dest.writeDouble(this.mH);
     }

    /**
     * Instantiates a new Base position info.
     *
     * @param in the in
     */
    protected BasePositionInfo(Parcel in) {
         readFromParcel(in);
     }

    public static final Creator<BasePositionInfo> CREATOR = new Creator<BasePositionInfo>() {
         @Override
         public BasePositionInfo createFromParcel(Parcel source) {
             return new BasePositionInfo(source);
         }

         @Override
         public BasePositionInfo[] newArray(int size) {
             return new BasePositionInfo[size];
         }
     };
}
