/*
 * Identifies which receiver software protocol family a device speaks, using int codes that are
 * powers of two, and lets a constant cross Android process boundaries as a Parcelable.
 * valueOf(int) turns a reported code into a constant, while the parcel methods carry the constant
 * by its position in declaration order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 为了区分接收机的不同Ant协议（如不同设备单点和差分模式切换的不同指令）
 * 为了兼容不同的设备，增加的通过协议将获取的不同Ant报文进行转化
 */
public enum EnumReceiverSoftWareCode implements Parcelable{
    SOFTWARE_TYPE_UNKNOWN(0),
    SOFTWARE_TYPE_CYROTO(1),
    SOFTWARE_TYPE_ZHEYUAN(2),
    SOFTWARE_TYPE_GEOMATE(4),
    SOFTWARE_TYPE_HUAYI_JINGLING(8),
    SOFTWARE_TYPE_GEOTRONICS(16),
    SOFTWARE_TYPE_ZHEYUAN_V2(32),
    ;
    private int mValue;

    private EnumReceiverSoftWareCode(int value){
        this.mValue = value;
    }

    public int getValue(){return mValue;}
    
    /**
     * Matches the code exactly, so a combined value such as 3 (1 plus 2) finds no constant and
     * returns SOFTWARE_TYPE_UNKNOWN.
     */
    public static EnumReceiverSoftWareCode valueOf(int value) {
        for (EnumReceiverSoftWareCode type:values()){
            if (type.getValue()==value){
                return type;
            }

        }
        return SOFTWARE_TYPE_UNKNOWN;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not mValue, so CREATOR must read it as an index into values();
        // SOFTWARE_TYPE_GEOMATE is written as 3, not 4.
        dest.writeInt(ordinal());
    }

    public static final Creator<EnumReceiverSoftWareCode> CREATOR = new Creator<EnumReceiverSoftWareCode>() {
        @Override
        public EnumReceiverSoftWareCode createFromParcel(Parcel source) {
            return EnumReceiverSoftWareCode.values()[source.readInt()];
        }

        @Override
        public EnumReceiverSoftWareCode[] newArray(int size) {
            return new EnumReceiverSoftWareCode[size];
        }
    };
}
