/*
 * Describes one GNSS device setup and moves it through an Android Parcel. It covers identity
 * strings, protocol and OEM board type, how to connect (Bluetooth, WiFi, UDP, serial port or BLE)
 * and parsing options. Most flags are plain ints whose codes are the public constants at the end
 * of the class. writeToParcel and readFromParcel walk the fields in one fixed order, and enums
 * travel by ordinal rather than by their getValue ids. Adding, removing or reordering a field
 * therefore has to be done in both methods at once, or every later value shifts.
 */
package com.cyroto.gnssserver.gnss.data.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are package-private and start from declared defaults: Bluetooth connection (1), no serial
 * port support, port /dev/ttyS1 at 9600 baud, WiFi port 10000, mIsReceiver 0, NMEA on, and
 * algorithm and special mark NONE.
 */
public class DeviceInfo implements Parcelable {

    //私有协议 设备产品类型
    EnumDeviceProtocol mDevProtocol = EnumDeviceProtocol.UNKNOWN;
    //私有协议 产品名称
    String mProductionName;
    //品牌类型
    EnumOemType mEnumOemType = EnumOemType.OEM_TYPE_AUTO;

    //私有协议 设备名称
    String mNameplate;
    //私有协议 厂家ID编码
    String mManufacturerId;

    //标识手机端Phone设备
    int mIsPhone = 1;

    //连接类型 1-BT,2-WIFI 3-BOTH, 4-UDP
    int mConnType = 1;

    //是否支持串口
    int mSupportPort = UN_SUPPORT_PORT;
    //串口
    String mPort = "/dev/ttyS1";
    //波特率
    int mBaudrate = 9600;
    //WIFI端口
    int mWifiPort = 10000;

    //是否默认启用GST
    int mGstEnable;

    // 是否使用NMEA
    int mUseName = USE_NMEA;

    //是否是RTK设备
    int mIsReceiver = IS_RECEIVER;

    //是否是BLE设备
    int mIsBle = 0;

    //BLE设备的uuid
    String mBleUuid = DEFAUTY_BLEUUID;

    //是否使用串口连接
    int mUsePortConnect = 0;

    //启动的解析算法
    EnumAlgorithm mAlgorithm = EnumAlgorithm.NONE;

    //产品特殊标识
    private EnumSpecialMark mSpecialMark = EnumSpecialMark.NONE;

    public EnumAlgorithm getAlgorithm() {
        return mAlgorithm;
    }

    public int getBaudrate() {
        return mBaudrate;
    }

    public String getBleUuid() {
        return mBleUuid;
    }

    public int getConnType() {
        return mConnType;
    }

    public EnumDeviceProtocol getDevProtocol() {
        return mDevProtocol;
    }

    public EnumOemType getEnumOemType() {
        return mEnumOemType;
    }

    public int getGstEnable() {
        return mGstEnable;
    }

    public int getIsBle() {
        return mIsBle;
    }

    public int getIsPhone() {
        return mIsPhone;
    }

    public int getIsReceiver() {
        return mIsReceiver;
    }

    public String getManufacturerId() {
        return mManufacturerId;
    }

    public String getNameplate() {
        return mNameplate;
    }

    public String getPort() {
        return mPort;
    }

    public String getProductionName() {
        return mProductionName;
    }

    public EnumSpecialMark getSpecialMark() {
        return mSpecialMark;
    }

    public int getSupportPort() {
        return mSupportPort;
    }

    public int getUseName() {
        return mUseName;
    }

    public int getUsePortConnect() {
        return mUsePortConnect;
    }

    public int getWifiPort() {
        return mWifiPort;
    }

    /**
     * Must read in exactly the order writeToParcel writes. The -1 markers for OEM type, algorithm
     * and special mark map back to OEM_TYPE_AUTO, NONE and NONE, not to null.
     */
    public void readFromParcel(Parcel in) {
        this.mNameplate = in.readString();
        if (null == mDevProtocol) {
            mDevProtocol = EnumDeviceProtocol.UNKNOWN;
        }

        // The protocol has no -1 marker; its int is used directly as an index into values(). An
        // out-of-range int throws ArrayIndexOutOfBoundsException, which the Parcel constructor
        // catches.
        this.mDevProtocol = EnumDeviceProtocol.values()[in.readInt()];
        this.mProductionName = in.readString();
        this.mManufacturerId = in.readString();
        this.mIsPhone = in.readInt();
        this.mConnType = in.readInt();

        int tmpOemType = in.readInt();
        // For example, 2 gives OEM_TYPE_NOVATEL and -1 gives OEM_TYPE_AUTO.
        this.mEnumOemType = tmpOemType == -1 ? EnumOemType.OEM_TYPE_AUTO : EnumOemType.values()[tmpOemType];

        this.mSupportPort = in.readInt();
        this.mPort = in.readString();
        this.mBaudrate = in.readInt();

        this.mWifiPort = in.readInt();
        this.mGstEnable = in.readInt();
        this.mUseName = in.readInt();
        this.mIsReceiver = in.readInt();
        this.mIsBle = in.readInt();
        this.mBleUuid = in.readString();
        this.mUsePortConnect = in.readInt();


        int tmpEnumAlgorithm = in.readInt();
        this.mAlgorithm = tmpEnumAlgorithm == -1 ? EnumAlgorithm.NONE : EnumAlgorithm.values()[tmpEnumAlgorithm];


        int tmpSpecialMark = in.readInt();
        this.mSpecialMark = tmpSpecialMark == -1 ? EnumSpecialMark.NONE : EnumSpecialMark.values()[tmpSpecialMark];

    }

    public void setAlgorithm(EnumAlgorithm algorithm) {
        mAlgorithm = algorithm;
    }

    public void setBaudrate(int baudrate) {
        mBaudrate = baudrate;
    }

    public void setBleUuid(String bleUuid) {
        mBleUuid = bleUuid;
    }

    public void setConnType(int connType) {
        mConnType = connType;
    }

    public void setDevProtocol(EnumDeviceProtocol devProtocol) {
        mDevProtocol = devProtocol;
    }

    public void setEnumOemType(EnumOemType enumOemType) {
        mEnumOemType = enumOemType;
    }

    public void setGstEnable(int gstEnable) {
        mGstEnable = gstEnable;
    }

    public void setIsBle(int isBle) {
        mIsBle = isBle;
    }

    public void setIsPhone(int isPhone) {
        mIsPhone = isPhone;
    }

    public void setIsReceiver(int isReceiver) {
        mIsReceiver = isReceiver;
    }

    public void setManufacturerId(String manufacturerId) {
        mManufacturerId = manufacturerId;
    }

    public void setNameplate(String nameplate) {
        mNameplate = nameplate;
    }

    public void setPort(String port) {
        mPort = port;
    }

    public void setProductionName(String productionName) {
        mProductionName = productionName;
    }

    public void setSpecialMark(EnumSpecialMark specialMark) {
        mSpecialMark = specialMark;
    }

    public void setSupportPort(int supportPort) {
        mSupportPort = supportPort;
    }

    public void setUseName(int useName) {
        mUseName = useName;
    }

    public void setUsePortConnect(int usePortConnect) {
        mUsePortConnect = usePortConnect;
    }

    public void setWifiPort(int wifiPort) {
        mWifiPort = wifiPort;
    }

    /**
     * Returns only the product name, or an empty string when it is null.
     */
    @Override
    public String toString() {
        return mProductionName == null ? "" : mProductionName;
    }

    /**
     * OEM type, algorithm and special mark are written as ordinal or -1 for null. The protocol is
     * written with ordinal() directly.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mNameplate);
        dest.writeInt(mDevProtocol.ordinal());
        dest.writeString(mProductionName);
        dest.writeString(mManufacturerId);
        dest.writeInt(mIsPhone);
        dest.writeInt(mConnType);
        dest.writeInt(mEnumOemType == null ? -1 : mEnumOemType.ordinal());

        dest.writeInt(mSupportPort);
        dest.writeString(mPort);
        dest.writeInt(mBaudrate);

        dest.writeInt(mWifiPort);
        dest.writeInt(mGstEnable);
        dest.writeInt(mUseName);
        dest.writeInt(mIsReceiver);
        dest.writeInt(mIsBle);
        dest.writeString(mBleUuid);
        dest.writeInt(mUsePortConnect);
        dest.writeInt(mAlgorithm == null ? -1 : mAlgorithm.ordinal());

        dest.writeInt(mSpecialMark == null ? -1 : mSpecialMark.ordinal());
    }
    public int describeContents() {
        return 0;
    }

    /**
     * Sets the three identity strings to empty; every other field keeps its declared default.
     */
    public DeviceInfo() {
        mNameplate = "";
        mProductionName = "";
        mManufacturerId = "";
    }

    //初始化字段信息，主要用于预置设备【内建的设备信息】。
    public DeviceInfo(String productionName){
        // Only the product name is set, so nameplate and manufacturer ID stay null, unlike with
        // the no-argument constructor.
        mProductionName = productionName;
    }

    /**
     * Sets every field except algorithm and special mark, which keep NONE. uuid fills the
     * manufacturer ID, isNmea fills mUseName and bleName fills the BLE UUID.
     */
    public DeviceInfo(String nameplate, EnumDeviceProtocol devProtocol, String productionName, String uuid, int isPhone,
                      int connType, EnumOemType oemId, int supportPort, String port, int baudrate, int wifiPort,
                      int gstEnable, int isNmea, int isReceiver, int isBle, String bleName) {
        mNameplate = nameplate;
        mDevProtocol = devProtocol;
        mProductionName = productionName;
        mManufacturerId = uuid;
        mIsPhone = isPhone;
        mConnType = connType;
        mEnumOemType = oemId;
        mSupportPort = supportPort;
        mPort = port;
        mBaudrate = baudrate;
        mWifiPort = wifiPort;
        mGstEnable = gstEnable;
        mUseName = isNmea;
        mIsReceiver = isReceiver;
        mIsBle = isBle;
        mBleUuid = bleName;
    }

    /**
     * Any exception from readFromParcel is printed and swallowed. Fields read before the failure
     * hold parcelled values, and the rest keep their declared defaults.
     */
    protected DeviceInfo(Parcel in) {
        try {
            this.readFromParcel(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    /**
     * IS_RECEIVER is 0 and IS_NOT_RECEIVER is 1, the reverse sense of IS_BLE, which is 1.
     * mIsReceiver defaults to 0.
     */
    public static final int IS_RECEIVER = 0;
    public static final int IS_NOT_RECEIVER = 1;
    public static final int IS_BLE = 1;
    public static final int IS_NOT_PHONE = 0;
    public static final int IS_SUPPORT_PORT = 1;
    public static final int UN_SUPPORT_PORT = 0;
    public static final int USE_PORT_CONNECT = 1;
    public static final int USE_NMEA = 1;
    /**
     * The CONN_ values 1 to 4 are the mConnType codes; the default 1 is CONN_BT.
     */
    public static final int CONN_BT = 1;
    public static final int CONN_WIFI = 2;
    public static final int CONN_BOTH = 3;
    public static final int CONN_UDP = 4;
    /**
     * Default value of mBleUuid when no BLE UUID is given.
     */
    public static final String DEFAUTY_BLEUUID = "0000fff6-0000-1000-8000-00805f9b34fb";
}
