package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基站电池电量详情.
 */
public class BatteryLevelDetail implements Parcelable {

     /**
      * A通道 电池电量.
      * -1无效
      */
     private int mBatteryLevelA = -1;

     /** B通道电池电量. **/
     private int mBatteryLevelB = -1;

    /**
     * Instantiates a new Battery level detail.
     */
    public BatteryLevelDetail() {
     }

    /**
     * Instantiates a new Battery level detail.
     *
     * @param mBatteryLevelA the m battery level a
     * @param mBatteryLevelB the m battery level b
     */
    public BatteryLevelDetail(int mBatteryLevelA, int mBatteryLevelB) {
         // Values are taken as given; pass -1 for a channel that has no reading.
         this.mBatteryLevelA = mBatteryLevelA;
         this.mBatteryLevelB = mBatteryLevelB;
     }

    /**
     * Gets battery level a.
     *
     * @return the battery level a
     */
    public int getBatteryLevelA() {
         return mBatteryLevelA;
     }

    /**
     * Gets battery level ab.
     *
     * @return the battery level ab
     */
    public int getBatteryLevelAb() {
         // Averages only the channels that hold a non-negative level. Any negative value, not just
         // -1, counts as missing, and -1 is returned when neither channel is valid.
         if (mBatteryLevelA >= 0 || mBatteryLevelB >= 0) {
             int count = 0;
             int value = 0;
             if (mBatteryLevelA >= 0) {
                 value += mBatteryLevelA;
                 ++count;
             }

             if (mBatteryLevelB >= 0) {
                 value += mBatteryLevelB;
                 ++count;
             }

             // Integer division truncates: A=85, B=90 gives 87, and A=-1, B=60 gives 60.
             return count == 0 ? 0 : value / count;
         } else {
             return -1;
         }
     }

    /**
     * Gets battery level b.
     *
     * @return the battery level b
     */
    public int getBatteryLevelB() {
         return mBatteryLevelB;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         // A then B, matching writeToParcel.
         this.mBatteryLevelA = in.readInt();
         this.mBatteryLevelB = in.readInt();
     }

    /**
     * Sets battery level a.
     *
     * @param batteryLevelA the battery level a
     */
    public void setBatteryLevelA(int batteryLevelA) {
         mBatteryLevelA = batteryLevelA;
     }

    /**
     * Sets battery level b.
     *
     * @param batteryLevelB the battery level b
     */
    public void setBatteryLevelB(int batteryLevelB) {
         mBatteryLevelB = batteryLevelB;
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         dest.writeInt(this.mBatteryLevelA);
         dest.writeInt(this.mBatteryLevelB);
     }

    /**
     * Instantiates a new Battery level detail.
     *
     * @param in the in
     */
    protected BatteryLevelDetail(Parcel in) {
         readFromParcel(in);
     }

    public static final Creator<BatteryLevelDetail> CREATOR = new Creator<BatteryLevelDetail>() {
         @Override
         public BatteryLevelDetail createFromParcel(Parcel source) {
             return new BatteryLevelDetail(source);
         }

         @Override
         public BatteryLevelDetail[] newArray(int size) {
             return new BatteryLevelDetail[size];
         }
     };
}
