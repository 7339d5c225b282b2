package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基站坐标信息数组.
 */
public class BasePositionInfoArray implements Parcelable {

     /** 基站坐标信息.  **/
     private BasePositionInfo[] mBasePositionInfos;

    /**
     * Instantiates a new Base position info array.
     */
    public BasePositionInfoArray() {
     }

    /**
     * Instantiates a new Base position info array.
     *
     * @param basePositionInfos the base position infos
     */
    public BasePositionInfoArray(BasePositionInfo[] basePositionInfos) {
         // Keeps the caller's array itself, so later changes to its elements show up here.
         this.mBasePositionInfos = basePositionInfos;
     }

    /**
     * Get base position infos base position info [ ].
     *
     * @return the base position info [ ]
     */
    public BasePositionInfo[] getBasePositionInfos() {
         // Returns the held array, not a copy. It is null when the default constructor was used
         // and nothing was set.
         return mBasePositionInfos;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         // A null array written by writeToParcel comes back as null, and null elements come back
         // as null entries.
         this.mBasePositionInfos = in.createTypedArray(BasePositionInfo.CREATOR);
     }

    /**
     * Sets base position infos.
     *
     * @param basePositionInfos the base position infos
     */
    public void setBasePositionInfos(BasePositionInfo[] basePositionInfos) {
         mBasePositionInfos = basePositionInfos;
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         // Each element is flattened through its own writeToParcel, so the element layout is
         // defined in BasePositionInfo.
         dest.writeTypedArray(this.mBasePositionInfos, flags);
     }

    /**
     * Instantiates a new Base position info array.
     *
     * @param in the in
     */
    protected BasePositionInfoArray(Parcel in) {
         readFromParcel(in);
     }

    public static final Creator<BasePositionInfoArray> CREATOR = new Creator<BasePositionInfoArray>() {
         @Override
         public BasePositionInfoArray createFromParcel(Parcel source) {
             return new BasePositionInfoArray(source);
         }

         @Override
         public BasePositionInfoArray[] newArray(int size) {
             return new BasePositionInfoArray[size];
         }
     };
}
