package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 波特率.
 */
 public class Baudrate implements Parcelable {

     /**
      * 波特率.
      */
     public EnumBaudrate enumBaudrate = EnumBaudrate.BAUDRATE_9600;

    /**
     * Instantiates a new Baudrate.
     */
    public Baudrate() {
     }

    /**
     * Instantiates a new Baudrate.
     *
     * @param enumBaudrate the enum baudrate
     */
    public Baudrate(EnumBaudrate enumBaudrate) {
         this.enumBaudrate = enumBaudrate;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         final int tmpEnumBaudrate = in.readInt();
         // -1 restores a null baud rate, and other numbers index EnumBaudrate.values() by ordinal.
         this.enumBaudrate = tmpEnumBaudrate == -1 ? null : EnumBaudrate.values()[tmpEnumBaudrate];
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         // The field is public and can be set to null directly, which is what the -1 marker
         // covers.
         dest.writeInt(this.enumBaudrate == null ? -1 : this.enumBaudrate.ordinal());
     }

    /**
     * Instantiates a new Baudrate.
     *
     * @param in the in
     */
    protected Baudrate(Parcel in) {
         readFromParcel(in);
     }

    public static final Creator<Baudrate> CREATOR = new Creator<Baudrate>() {
         @Override
         public Baudrate createFromParcel(Parcel source) {
             return new Baudrate(source);
         }

         @Override
         public Baudrate[] newArray(int size) {
             return new Baudrate[size];
         }
     };
}
