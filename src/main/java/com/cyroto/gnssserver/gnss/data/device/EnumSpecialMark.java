/*
 * Each special mark has an int id 0 to 11 equal to its ordinal; DeviceInfo parcels the ordinal,
 * with -1 for null.
 */
package com.cyroto.gnssserver.gnss.data.device;

//产品特殊标识
public enum EnumSpecialMark {
    NONE(0),
    MODIFY_BAUDRATE(1),
    BX2(2),
    AS_SMART_GNSS(3),
    LT600T_NEW(4),
    //LT700T
    LT700T(5),
    //LT700TD
    LT700TD(6),
    //LT600TD
    LT600TD(7),
    //LT701
    LT701(8),
    LT700H(9),
    LT60H(10),
    LT60H_NEW(11),
    ;

    private int mId;

    EnumSpecialMark(int id) {
        mId = id;
    }

    public int getValue() {
        return mId;
    }

    /**
     * Unlisted ids, such as 12, fall back to NONE.
     */
    public static EnumSpecialMark valueOf(int id) {
        for (EnumSpecialMark v : EnumSpecialMark.values()) {
            if (v.getValue() == id) {
                return v;
            }
        }
        return EnumSpecialMark.NONE;
    }
}
