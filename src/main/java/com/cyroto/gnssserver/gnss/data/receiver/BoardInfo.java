package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.device.EnumOemType;

/**
 * 板卡信息.
 */
public class BoardInfo implements Parcelable {

     /** 板卡类型.   **/
     private EnumOemType mOemType;

     /**
     * 板卡类型.
     */
     private int mBoardType;

     /** 板卡固件版本.   **/
     private String mBoardVer;

     /** 板卡差分格式. **/
     private EnumDiffFormat mDiffFormat;

    /**
     * Instantiates a new Board info.
     */
    public BoardInfo() {
     }

    /**
     * Gets board type.
     *
     * @return the board type
     */
    public int getBoardType() {
         return mBoardType;
     }

    /**
     * Gets board ver.
     *
     * @return the board ver
     */
    public String getBoardVer() {
         return mBoardVer;
     }

    /**
     * Gets diff format.
     *
     * @return the diff format
     */
    public EnumDiffFormat getDiffFormat() {
         return mDiffFormat;
     }

    /**
     * Gets oem type.
     *
     * @return the oem type
     */
    public EnumOemType getOemType() {
         return mOemType;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         // Read order is OEM type, board type, version string, diff format, the same order
         // writeToParcel uses.
         final int tmpMOemType = in.readInt();
         // -1 restores null, and any other number is used as an index into EnumOemType.values().
         this.mOemType = tmpMOemType == -1 ? null : EnumOemType.values()[tmpMOemType];
         this.mBoardType = in.readInt();
         // readString gives back null when null was written, so the version may be null after a
         // round trip.
         this.mBoardVer = in.readString();
         final int tmpMDiffFormat = in.readInt();
         this.mDiffFormat = tmpMDiffFormat == -1 ? null : EnumDiffFormat.values()[tmpMDiffFormat];
     }

    /**
     * Sets board type.
     *
     * @param boardType the board type
     */
    public void setBoardType(int boardType) {
         mBoardType = boardType;
     }

    /**
     * Sets board ver.
     *
     * @param boardVer the board ver
     */
    public void setBoardVer(String boardVer) {
         mBoardVer = boardVer;
     }

    /**
     * Sets diff format.
     *
     * @param diffFormat the diff format
     */
    public void setDiffFormat(EnumDiffFormat diffFormat) {
         mDiffFormat = diffFormat;
     }

    /**
     * Sets oem type.
     *
     * @param oemType the oem type
     */
    public void setOemType(EnumOemType oemType) {
         mOemType = oemType;
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         // A null OEM type is written as -1.
         dest.writeInt(this.mOemType == null ? -1 : this.mOemType.getValue());
         dest.writeInt(this.mBoardType);
         dest.writeString(this.mBoardVer);
         // A null diff format is written as -1 and read back as null.
         dest.writeInt(this.mDiffFormat == null ? -1 : this.mDiffFormat.getValue());
     }

    /**
     * Instantiates a new Board info.
     *
     * @param in the in
     */
    protected BoardInfo(Parcel in) {
         readFromParcel(in);
     }

    public static final Creator<BoardInfo> CREATOR = new Creator<BoardInfo>() {
         @Override
         public BoardInfo createFromParcel(Parcel source) {
             return new BoardInfo(source);
         }

         @Override
         public BoardInfo[] newArray(int size) {
             return new BoardInfo[size];
         }
     };
}
