package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基站简要
 */
public class BasePosition implements Parcelable {

     /** X轴信息.  **/
     private double mX;

     /** Y轴位置.   **/
     private double mY;

     /** z轴位置.   **/
     private double mZ;

      /** 天线的相位质心高、天线高是否有效.   **/
     private boolean mIsValidAnteHeightApr = false;

     /** 天线的相位质心高、天线高   **/
     private double mAnteHeightApr;

    /**
     * Instantiates a new Base position.
     */
    public BasePosition() {
     }

    /**
     * Instantiates a new Base position.
     *
     * @param x the x
     * @param y the y
     * @param z the z
     */
    public BasePosition(double x, double y, double z) {
         // Only the coordinates are set. The antenna height stays 0 and its flag stays false until
         // they are set separately.
         mX = x;
         mY = y;
         mZ = z;
     }

    /**
     * Gets anteHeightApr.
     *
     * @return the anteHeightApr
     */
    public double getAnteHeightApr() {
         return mAnteHeightApr;
     }

    /**
     * Gets x.
     *
     * @return the x
     */
    public double getX() {
         return mX;
     }

    /**
     * Gets y.
     *
     * @return the y
     */
    public double getY() {
         return mY;
     }

    /**
     * Gets z.
     *
     * @return the z
     */
    public double getZ() {
         return mZ;
     }

    /**
     * Is valid anteHeightApr boolean.
     *
     * @return the boolean
     */
    public boolean isValidAnteHeightApr() {
         // Tells whether getAnteHeightApr carries a usable value. The height itself is parceled
         // either way.
         return mIsValidAnteHeightApr;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         // Order must mirror writeToParcel: X, Y, Z, validity flag, antenna height.
         this.mX = in.readDouble();
         this.mY = in.readDouble();
         this.mZ = in.readDouble();
         // The flag is a single byte here, not the int used by BaseParams, and any nonzero byte
         // reads as true.
         this.mIsValidAnteHeightApr = in.readByte() != 0;
         this.mAnteHeightApr = in.readDouble();
     }

    /**
     * Sets anteHeightApr.
     *
     * @param anteHeightApr the anteHeightApr
     */
    public void setAnteHeightApr(double anteHeightApr) {
         mAnteHeightApr = anteHeightApr;
     }

    /**
     * Sets valid anteHeightApr.
     *
     * @param isValidAnteHeightApr the is valid anteHeightApr
     */
    public void setValidAnteHeightApr(boolean isValidAnteHeightApr) {
         mIsValidAnteHeightApr = isValidAnteHeightApr;
     }

    /**
     * Sets x.
     *
     * @param x the x
     */
    public void setX(double x) {
         mX = x;
     }

    /**
     * Sets y.
     *
     * @param y the y
     */
    public void setY(double y) {
         mY = y;
     }

    /**
     * Sets z.
     *
     * @param z the z
     */
    public void setZ(double z) {
         mZ = z;
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         dest.writeDouble(this.mX);
         dest.writeDouble(this.mY);
         dest.writeDouble(this.mZ);
         // Written as one byte, 1 or 0, to match readByte in readFromParcel.
         dest.writeByte((byte) (this.mIsValidAnteHeightApr ? 1 : 0));
         dest.writeDouble(this.mAnteHeightApr);
     }

    /**
     * Instantiates a new Base position.
     *
     * @param in the in
     */
    protected BasePosition(Parcel in) {
         readFromParcel(in);
     }

    public static final Creator<BasePosition> CREATOR = new Creator<BasePosition>() {
         @Override
         public BasePosition createFromParcel(Parcel source) {
             return new BasePosition(source);
         }

         @Override
         public BasePosition[] newArray(int size) {
             return new BasePosition[size];
         }
     };
}
