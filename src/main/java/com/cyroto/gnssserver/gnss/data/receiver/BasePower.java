package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电量信息.
 */
public class BasePower implements Parcelable {

     /** 电量类型.  **/
     private EnumBasePower mEnumBasePower = EnumBasePower.BASE_POWER_NONE_SUPPORT;

     /**
      * 电量值.
      */
     private int mBasePower = 126;

    /**
     * Instantiates a new Base power.
     */
    public BasePower() {
     }

    /**
     * Instantiates a new Base power.
     *
     * @param enumBasePower the enum base power
     * @param basePower     the base power
     */
    public BasePower(EnumBasePower enumBasePower, int basePower) {
         // A null type is accepted; it is parceled as -1 and read back as null.
         this.mEnumBasePower = enumBasePower;
         this.mBasePower = basePower;
     }

    /**
     * Gets base power.
     *
     * @return the base power
     */
    public int getBasePower() {
         // There are no setters. Values change only through a constructor or readFromParcel.
         return mBasePower;
     }

    /**
     * Gets enum base power.
     *
     * @return the enum base power
     */
    public EnumBasePower getEnumBasePower() {
         return mEnumBasePower;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         // Type comes first, then the level, as in writeToParcel. -1 stands for a null type, and
         // other values index values() by ordinal.
         final int tmpMEnumBasePower = in.readInt();
         this.mEnumBasePower = tmpMEnumBasePower == -1 ? null : EnumBasePower.values()[tmpMEnumBasePower];
         this.mBasePower = in.readInt();
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         dest.writeInt(this.mEnumBasePower == null ? -1 : this.mEnumBasePower.ordinal());
         dest.writeInt(this.mBasePower);
     }

    /**
     * Instantiates a new Base power.
     *
     * @param in the in
     */
    protected BasePower(Parcel in) {
         readFromParcel(in);
     }

    public static final Creator<BasePower> CREATOR = new Creator<BasePower>() {
         @Override
         public BasePower createFromParcel(Parcel source) {
             return new BasePower(source);
         }

         @Override
         public BasePower[] newArray(int size) {
             return new BasePower[size];
         }
     };
}
