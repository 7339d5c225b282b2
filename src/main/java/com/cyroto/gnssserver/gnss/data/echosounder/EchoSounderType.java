/*
 * Lists the echo sounder device kinds, each with an int code. valueOf(int) finds a constant by its
 * code and falls back to NONE; for example, 9 gives NONE.
 */
package com.cyroto.gnssserver.gnss.data.echosounder;

/**
 * 测深仪设备类型定义
 */
public enum EchoSounderType {

    NONE(0),            // 不使用测深仪功能
    Sonarmite_BT(1),    // 测深仪
    NMEA_DPT(2),
    NMEA_DBT(3),
    DFX(4);

    int mValue;

    EchoSounderType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * A linear scan over values(). The codes are distinct, so the first match is the only match.
     */
    public static EchoSounderType valueOf(int value) {

        EchoSounderType[] types = EchoSounderType.values();
        for (EchoSounderType t : types) {
            if (t.getValue() == value) {
                return t;
            }
        }

        return NONE;
    }
}
