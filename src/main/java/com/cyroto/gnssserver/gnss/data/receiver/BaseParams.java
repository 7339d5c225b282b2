package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基准站配置参数
 */
public class BaseParams implements Parcelable {

    /** 端口.  **/
    private int mPort;

    /** 波特率. **/
    private int mBaudrate = 9600;

    /** 是否自启动，0，不启动，1，自动启动.**/
    private boolean mIsAutoStart = true;

     /** 差分格式.  **/
    private EnumDiffFormat mEnumDiffFormat = EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV32;

    /** 高度角.  **/
    private int mElevateAngle = 10;

    /** PDOP.  **/
    private double mPdopMask = 6.0f;

    /** 纬度.  **/
    private double mLat;

    /** 经度.   **/
    private double mLon;

    /** 高程.   **/
    private double mHeight;

    /** 天线高.  **/
    private double mMeasuerHeight;

    /** 模式.  **/
    private EnumSurveyTo mEnumSurveyTo = EnumSurveyTo.CHC_MEASURE_HEIGHT_VERTICAL;

    /**
     * Instantiates a new Base params.
     */
    public BaseParams() {
    }

    /**
     * Gets baudrate.
     *
     * @return the baudrate
     */
    public int getBaudrate() {
         return mBaudrate;
     }

    /**
     * Gets elevate angle.
     *
     * @return the elevate angle
     */
    public int getElevateAngle() {
         return mElevateAngle;
     }

    /**
     * Gets enum diff format.
     *
     * @return the enum diff format
     */
    public EnumDiffFormat getEnumDiffFormat() {
         return mEnumDiffFormat;
     }

    /**
     * Gets enum survey to.
     *
     * @return the enum survey to
     */
    public EnumSurveyTo getEnumSurveyTo() {
         return mEnumSurveyTo;
     }

    /**
     * Gets height.
     *
     * @return the height
     */
    public double getHeight() {
         return mHeight;
     }

    /**
     * Gets lat.
     *
     * @return the lat
     */
    public double getLat() {
         return mLat;
     }

    /**
     * Gets lon.
     *
     * @return the lon
     */
    public double getLon() {
         return mLon;
     }

    /**
     * Gets measuer height.
     *
     * @return the measuer height
     */
    public double getMeasuerHeight() {
         return mMeasuerHeight;
     }

    /**
     * Gets pdop mask.
     *
     * @return the pdop mask
     */
    public double getPdopMask() {
         return mPdopMask;
     }

    /**
     * Gets port.
     *
     * @return the port
     */
    public int getPort() {
         return mPort;
     }

    /**
     * Is auto start boolean.
     *
     * @return the boolean
     */
    public boolean isAutoStart() {
         return mIsAutoStart;
     }

    /**
     * Read from parcel.
     *
     * @param in the in
     */
    public void readFromParcel(Parcel in) {
         // Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         // reordering a field on only one side shifts every later read.
         this.mPort = in.readInt();
         this.mBaudrate = in.readInt();
         // Auto start travels as an int, and any value other than 1 reads back as false.
         this.mIsAutoStart = (in.readInt() == 1);
         final int tmpMEnumDiffFormat = in.readInt();
         // -1 stands for a null format. Any other value indexes values() by ordinal, so reordering
         // EnumDiffFormat constants changes what a parceled number means, and a number past the
         // last constant throws.
         this.mEnumDiffFormat = tmpMEnumDiffFormat == -1 ? null : EnumDiffFormat.values()[tmpMEnumDiffFormat];
         this.mElevateAngle = in.readInt();
         // Five doubles follow in a fixed run: PDOP mask, latitude, longitude, height, antenna
         // height.
         this.mPdopMask = in.readDouble();
         this.mLat = in.readDouble();
         this.mLon = in.readDouble();
         this.mHeight = in.readDouble();
         this.mMeasuerHeight = in.readDouble();
         final int tmpMEnumSurveyTo = in.readInt();
         // Same -1 or ordinal scheme as the diff format, applied to EnumSurveyTo.
         this.mEnumSurveyTo = tmpMEnumSurveyTo == -1 ? null : EnumSurveyTo.values()[tmpMEnumSurveyTo];
     }

    /**
     * Sets baudrate.
     *
     * @param baudrate the baudrate
     */
    public void setBaudrate(int baudrate) {
         mBaudrate = baudrate;
     }

    /**
     * Sets elevate angle.
     *
     * @param elevateAngle the elevate angle
     */
    public void setElevateAngle(int elevateAngle) {
         mElevateAngle = elevateAngle;
     }

    /**
     * Sets enum diff format.
     *
     * @param enumDiffFormat the enum diff format
     */
    public void setEnumDiffFormat(EnumDiffFormat enumDiffFormat) {
         mEnumDiffFormat = enumDiffFormat;
     }

    /**
     * Sets enum survey to.
     *
     * @param enumSurveyTo the enum survey to
     */
    public void setEnumSurveyTo(EnumSurveyTo enumSurveyTo) {
         mEnumSurveyTo = enumSurveyTo;
     }

    /**
     * Sets height.
     *
     * @param height the height
     */
    public void setHeight(double height) {
         mHeight = height;
     }

    /**
     * Sets is auto start.
     *
     * @param isAutoStart the is auto start
     */
    public void setIsAutoStart(boolean isAutoStart) {
         mIsAutoStart = isAutoStart;
     }

    /**
     * Sets lat.
     *
     * @param lat the lat
     */
    public void setLat(double lat) {
         mLat = lat;
     }

    /**
     * Sets lon.
     *
     * @param lon the lon
     */
    public void setLon(double lon) {
         mLon = lon;
     }

    /**
     * Sets measuer height.
     *
     * @param measuerHeight the measuer height
     */
    public void setMeasuerHeight(double measuerHeight) {
         mMeasuerHeight = measuerHeight;
     }

    /**
     * Sets pdop mask.
     *
     * @param pdopMask the pdop mask
     */
    public void setPdopMask(double pdopMask) {
         mPdopMask = pdopMask;
     }

    /**
     * Sets port.
     *
     * @param port the port
     */
    public void setPort(int port) {
         mPort = port;
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         dest.writeInt(this.mPort);
         dest.writeInt(this.mBaudrate);
         // Written as 1 or 0 so that the == 1 check in readFromParcel restores it.
         dest.writeInt(this.mIsAutoStart ? 1 : 0);
         // Null is written as -1, which cannot clash with a constant because ordinals start at 0.
         dest.writeInt(this.mEnumDiffFormat == null ? -1 : this.mEnumDiffFormat.ordinal());
         dest.writeInt(this.mElevateAngle);
         dest.writeDouble(this.mPdopMask);
         dest.writeDouble(this.mLat);
         dest.writeDouble(this.mLon);
         dest.writeDouble(this.mHeight);
         dest.writeDouble(this.mMeasuerHeight);
         dest.writeInt(this.mEnumSurveyTo == null ? -1 : this.mEnumSurveyTo.ordinal());
     }

    /**
     * Instantiates a new Base params.
     *
     * @param in the in
     */
    private BaseParams(Parcel in) {
         // Private, so outside this class an instance is built from a parcel only through CREATOR.
         readFromParcel(in);
     }

    /**
     * The framework rebuilds instances here, and every field then comes from readFromParcel rather
     * than from the field defaults.
     */
    public static final Creator<BaseParams> CREATOR = new Creator<BaseParams>() {
         @Override
         public BaseParams createFromParcel(Parcel source) {
             return new BaseParams(source);
         }

         @Override
         public BaseParams[] newArray(int size) {
             return new BaseParams[size];
         }
     };
}
