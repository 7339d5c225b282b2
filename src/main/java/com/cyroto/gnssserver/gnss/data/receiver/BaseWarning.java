package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基站告警.
 */
public class BaseWarning implements Parcelable {

     /** 警告.  **/
     private EnumBaseWarning mEnumBaseWarning;

    /**
     * Instantiates a new Base warning.
     *
     * @param enumBaseWarning the enum base warning
     */
    public BaseWarning(EnumBaseWarning enumBaseWarning) {
         // There is no no-argument constructor, so instances come from this one or from CREATOR. A
         // null warning is allowed and parcels as -1.
         this.mEnumBaseWarning = enumBaseWarning;
     }

    /**
     * Gets enum base warning.
     *
     * @return the enum base warning
     */
    public EnumBaseWarning getEnumBaseWarning() {
         return mEnumBaseWarning;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         final int tmpMEnumBaseWarning = in.readInt();
         // -1 gives back null. Any other number is an ordinal of EnumBaseWarning, so the constant
         // order must be the same on both ends.
         this.mEnumBaseWarning = tmpMEnumBaseWarning == -1 ? null : EnumBaseWarning.values()[tmpMEnumBaseWarning];
     }

    /**
     * Sets enum base warning.
     *
     * @param enumBaseWarning the enum base warning
     */
    public void setEnumBaseWarning(EnumBaseWarning enumBaseWarning) {
         mEnumBaseWarning = enumBaseWarning;
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         dest.writeInt(this.mEnumBaseWarning == null ? -1 : this.mEnumBaseWarning.ordinal());
     }

    /**
     * Instantiates a new Base warning.
     *
     * @param in the in
     */
    protected BaseWarning(Parcel in) {
         readFromParcel(in);
     }

    public static final Creator<BaseWarning> CREATOR = new Creator<BaseWarning>() {
         @Override
         public BaseWarning createFromParcel(Parcel source) {
             return new BaseWarning(source);
         }

         @Override
         public BaseWarning[] newArray(int size) {
             return new BaseWarning[size];
         }
     };
}
