/*
 * Lists the radio link protocols, each with a sequential code and a protocol bit value. For every
 * protocol except NONE, the bit value is 1 shifted left by the code minus one; e.g.
 * RADIO_PROTOCOL_ZHD (10) has 512. The bits can therefore form a mask of protocols.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 电台协议
 */
public enum EnumRadioProtocol {
    RADIO_PROTOCOL_NONE(0, 0),            //无电台
    RADIO_PROTOCOL_CHC(1, 1),             //M600自定义
    RADIO_PROTOCOL_TRANSPARENT(2, 2),     //透传方式
    RADIO_PROTOCOL_TT450(3, 4),           //天拓450
    RADIO_PROTOCOL_SATEL_3AS(4, 8),       //SATEL-3AS
    RADIO_PROTOCOL_PCC_4FSK(5, 16),       //PCC-4FSK
    RADIO_PROTOCOL_PCC_GMSK(6, 32),       //PCC-GMSK
    RADIO_PROTOCOL_GMSK(7, 64),           //GMSK
    RADIO_PROTOCOL_TRIMMARK3(8, 128),     //TRIMARK
    RADIO_PROTOCOL_SOUTH(9, 256),         //南方
    RADIO_PROTOCOL_ZHD(10, 512),          //中海达
    RADIO_PROTOCOL_CHC_BCH(11, 1024),     //华测M600自定义
    RADIO_PROTOCOL_CHC_N(12, 2048),       //华测M600自定义
    RADIO_PROTOCOL_CHC_X(13, 4096),       //华测M600自定义
    RADIO_PROTOCOL_CHC_HX_LORA(14, 8192); //华测M600自定义

    int val;
    int mProtocolValue;
    EnumRadioProtocol(int value, int protocol) {
        val = value;
        mProtocolValue = protocol;
    }

    public int getProtocolValue() { return mProtocolValue;}
    public int getValue() { return val;}

    /**
     * Matches the sequential code, not the bit value, and unknown codes give RADIO_PROTOCOL_NONE;
     * e.g. valueOf(512) is NONE, not ZHD.
     */
    public static EnumRadioProtocol valueOf(int value) {
        for (EnumRadioProtocol val :EnumRadioProtocol.values()) {
            if (val.getValue() == value)
                return val;
        }
        return RADIO_PROTOCOL_NONE;
    }
}
