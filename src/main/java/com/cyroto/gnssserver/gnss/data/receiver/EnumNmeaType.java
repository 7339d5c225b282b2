/*
 * Names the NMEA sentence types a receiver can output, each with a single-bit code and the
 * sentence label used in text. The bits from 1 up to 8388608 can be ORed into an output mask, and
 * NMEA_TYPE_ALL uses the top bit.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/***
 * 指定协议的报文格式类型
 */
public enum  EnumNmeaType
{
    NMEA_TYPE_NONE(0, "NONE"),       //无
    NMEA_TYPE_GPGGA(1, "GPGGA"),     //GPGGA
    NMEA_TYPE_GPGSA(2, "GPGSA"),     //GPGSA
    NMEA_TYPE_GPGLL(4, "GPGLL"),     //GPGLL
    NMEA_TYPE_GPGST(8, "GPGST"),     //GPGST
    NMEA_TYPE_GPGSV(16, "GPGSV"),    //GPGSV
    NMEA_TYPE_GPRMC(32, "GPRMC"),    //GPRMC
    NMEA_TYPE_GPVTG(64, "GPVTG"),    //GPVTG
    NMEA_TYPE_GPZDA(128, "GPZDA"),   //GPZDA
    NMEA_TYPE_GPALM(256, "GPALM"),   //GPALM
    NMEA_TYPE_GPRMB(512, "GPRMB"),   //GPRMB
    NMEA_TYPE_GPGRS(1024, "GPGRS"),  //GPGRS
    NMEA_TYPE_PTNL_PJK(2048, "PTNL,PJK"),    //PTNL私有报文
    NMEA_TYPE_PTNL_PJT(4096, "PTNL,PJT"),
    NMEA_TYPE_GPGNS(8192, "GPGNS"),
    NMEA_TYPE_GPRRE(16384, "GPRRE"),
    NMEA_TYPE_GPADV(32768, "GPADV"),
    NMEA_TYPE_GPGBS(65536, "GPGBS"),
    NMEA_TYPE_GPHDT(131072, "GPHDT"),
    NMEA_TYPE_PTNL_AVR(262144, "PTNL,AVR"),
    NMEA_TYPE_PTNL_BPQ(524288, "PTNL,BPQ"),
    NMEA_TYPE_PTNL_GGK(1048576, "PTNL,GGK"),
    NMEA_TYPE_PTNL_VGK(2097152, "PTNL,VGK"),
    NMEA_TYPE_PTNL_VHD(4194304, "PTNL,VHD"),
    NMEA_TYPE_GPROT(8388608, "GPROT"),
    /**
     * 0x80000000 is the sign bit, so as an int this value is Integer.MIN_VALUE (-2147483648).
     */
    NMEA_TYPE_ALL(0x80000000, "All");                    //All

    int mv;     //对应的整型值
    /**
     * This field is separate from Enum.name(), which still returns the constant identifier, such
     * as NMEA_TYPE_PTNL_PJK.
     */
    String name;     //名称

    EnumNmeaType(int v, String s)
    {
        mv = v;
        name = s;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Returns the label, e.g. "PTNL,PJK", instead of the constant identifier.
     */
    @Override
    public String toString()
    {
        return name;
    }

    public int value()
    {
        return mv;
    }

    /**
     * Matches an exact code only: a combined mask such as 3 (GPGGA | GPGSA) returns
     * NMEA_TYPE_NONE.
     */
    public static EnumNmeaType valueOf(int value) {
        for (EnumNmeaType val : EnumNmeaType.values()) {
            if (val.value() == value)
                return val;
        }
        return NMEA_TYPE_NONE;
    }
}
