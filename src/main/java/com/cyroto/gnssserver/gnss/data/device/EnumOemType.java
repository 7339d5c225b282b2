/*
 * OEM receiver board types with int ids 0 to 15 in declaration order, so each id equals its
 * ordinal. DeviceInfo sends the ordinal, so inserting a constant mid-list would change what
 * existing parcels decode to.
 */
package com.cyroto.gnssserver.gnss.data.device;

public enum  EnumOemType {
    OEM_TYPE_AUTO(0),//自动解析
    OEM_TYPE_WELVAVEX(1),//天宝
    OEM_TYPE_NOVATEL(2),
    OEM_TYPE_HEMISPHERE_103(3),
    OEM_TYPE_HEMISPHERE_207(4),
    OEM_TYPE_HEMISPHERE_307(5),
    OEM_TYPE_UNICORE(6),
    OEM_TYPE_UBLOX_6T(7),
    OEM_TYPE_UBLOX_8T(8),
    OEM_TYPE_AUTO_UNPACKAGE(9),
    OEM_TYPE_TAIDOU(10),
    OEM_TYPE_UBLOX_F9P(11),
    OEM_TYPE_MENGXIN(12),
    OEM_TYPE_UB4B0(13),
    OEM_TYPE_B380(14),
    OEM_TYPE_M620(15)
    ;

    int oemId;

    EnumOemType(int  oemId) {
        this.oemId = oemId;
    }

    public int getValue() {
        return oemId;
    }
    /**
     * Overloads the built-in valueOf(String). An unmatched id such as 16 gives OEM_TYPE_AUTO.
     */
    public static EnumOemType valueOf(int value) {
        for (EnumOemType val : EnumOemType.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return EnumOemType.OEM_TYPE_AUTO;
    }
}
