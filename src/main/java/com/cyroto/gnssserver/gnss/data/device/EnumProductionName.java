/*
 * Product names as the exact strings that identify each device model, with a reverse lookup from
 * string to constant.
 */
package com.cyroto.gnssserver.gnss.data.device;

public enum EnumProductionName {
    UNKNOWN("UNKNOWN"),
    //无指定，使用安卓本身的GNSS系统
    ANDROID_LOCAL("Auto"),
    GNSS_RTK("GNSSRTK"),
    //i80
    SMART_RTK("i80"),
    //LT30C
    LT30C("LT30C"),
    //LT300
    LT300("LT300"),
    //LT300C
    LT300C("LT300C"),
    //LT40
    LT40("LT40"),
    //X360
    X360("X360"),
    //X360H
    X360H("X360H"),
    //X360T
    X360T("X360T"),
    XONE("XONE"),
    NMEA0183("NMEA0183"),
    //LT600TP
    LT600TP("LT600TP"),
    //LT700H
    LT700H("LT700H"),
    //LT60H
    LT60H("LT60H"),
    M3("M3")
    ;
    String mName;
    EnumProductionName(String name) {
        mName = name;
    }

    /**
     * Compares case-sensitively with equals, so "Auto" gives ANDROID_LOCAL but "auto" gives
     * UNKNOWN. A null name also gives UNKNOWN, because equals(null) is false.
     */
    public static EnumProductionName getEnumProduction(String name) {
        for (EnumProductionName tmpname : EnumProductionName.values()) {
            if (tmpname.getName().equals(name)) {
                return tmpname;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return mName;
    }
}
