/*
 * Classifies the data streams the receiver SDK splits out of its IO: differential correction
 * formats, raw observations and ephemerides, NMEA-0183 sentences and sensor data. Each code equals
 * the constant's ordinal, from 0 up to GNSS_DATA_COUNT. valueOf(int) turns a code from the SDK
 * into a constant, and toEnumDiffFormat then tells whether that stream is a differential format
 * and which EnumDiffFormat it corresponds to.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 接收机SDK标识数据类型，接收机SDK机数据IO，将数据拆分后进行分类，分类之后的数据类型。
 */

public enum  EnumGnssData {
    GNSS_DATA_ZERO(0),                              //无意义
    GNSS_DATA_NONE(1),                              //无意义
    GNSS_DATA_CMR(2),                               //CMR协议差分数据
    GNSS_DATA_CMR_PLUS(3),                          //CMR+协议差分数据
    GNSS_DATA_SCMR(4),                              //SCMR协议差分数据
    GNSS_DATA_RTCM(5),                              //RTCM协议差分数据
    GNSS_DATA_RTCMV3(6),                            //RTCMV3协议差分数据
    GNSS_DATA_RTCMV32(7),                           //RTCMV32协议差分数据
    GNSS_DATA_RTD(8),                               //RTD协议差分数据
    GNSS_DATA_RTCA(9),                              //RTCA协议差分数据
    GNSS_DATA_RAW(10),                              //官方数据
    GNSS_DATA_EPH(11),                              //官方星历
    GNSS_DATA_GGA(12),                              //NMEA-0183输出GGA
    GNSS_DATA_GSV(13),                              //NMEA-0183输出GSV
    GNSS_DATA_BLH(14),                              //NMEA-0183输出自定义BLH
    GNSS_DATA_TIME(15),                             //NMEA-0183输出自定义TIME
    GNSS_DATA_DOP(16),                              //NMEA-0183输出自定义DOP
    GNSS_DATA_SV_TRACK(17),                         //NMEA-0183输出自定义SV_TRACK
    GNSS_DATA_BASE_POSITION(18),                    //NMEA-0183输出自定义BASE
    GNSS_DATA_VOLT(19),                             //NMEA-0183输出自定义VOLT
    GNSS_DATA_PRE(20),                              //NMEA-0183输出自定义PRE
    GNSS_DATA_POSINFO(21),                          //NMEA-0183输出自定义POSINFO
    GNSS_DATA_GSENSOR(22),                          //NMEA-0183输出自定义GSENSOR
    GNSS_DATA_RAW2(23),                             //快对讯数据
    GNSS_DATA_EPH2(24),                             //快对讯星历
    GNSS_DATA_GSA(25),                              //NMEA-0183输出自定义GSA
    GNSS_DATA_GST(26),                              //NMEA-0183输出自定义GST
    GNSS_DATA_RMC(27),                              //NMEA-0183输出自定义RMC
    GNSS_DATA_GLL(28),                              //NMEA-0183输出自定义GLL
    GNSS_DATA_VTG(29),                              //NMEA-0183输出自定义VTG
    GNSS_DATA_ZDA(30),                              //NMEA-0183输出自定义ZDA
    GNSS_DATA_GRS(31),                              //NMEA-0183输出自定义GRS
    GNSS_DATA_PJK(32),                              //NMEA-0183输出自定义PJK
    GNSS_DATA_PJT(33),                              //NMEA-0183输出自定义PJT
    GNSS_DATA_MAGNETOMETER(34),                     //磁力计数据
    GNSS_DATA_ADV(35),                              //NMEA-0183输出自定义ADV
    GNSS_DATA_GBS(36),                              //NMEA-0183输出自定义GBS
    GNSS_DATA_HDT(37),                              //NMEA-0183输出自定义HDT
    GNSS_DATA_AVR(38),                              //NMEA-0183输出自定义AVR
    GNSS_DATA_BPQ(39),                              //NMEA-0183输出自定义BPQ
    GNSS_DATA_GGK(40),                              //NMEA-0183输出自定义GGK
    GNSS_DATA_VGK(41),                              //NMEA-0183输出自定义VGK
    GNSS_DATA_VHD(42),                              //NMEA-0183输出自定义VHD
    GNSS_DATA_ROT(43),                              //NMEA-0183输出自定义ROT
    GNSS_DATA_ALM(44),                              //NMEA-0183输出自定义ALM
    GNSS_DATA_RMB(45),                              //NMEA-0183输出自定义RMB
    GNSS_DATA_GNS(46),                             //NMEA-0183输出自定义GNS
    GNSS_DATA_RRE(47),                             //NMEA-0183输出自定义RRE
    GNSS_DATA_NOVATELX(48),                        // NovatelX

    /**
     * Not a data type: its value 49 equals the number of constants before it (codes 0 through 48).
     * Inserting a new type before it means this value must be raised to keep that equality and to
     * keep codes equal to ordinals.
     */
    GNSS_DATA_COUNT(49);                             //数据类型的数量

    int val;
    EnumGnssData(int value) { val = value;}

    public int getValue() { return val;}

    /**
     * Maps only the nine differential-correction stream types to their EnumDiffFormat. Every NMEA,
     * raw, ephemeris, sensor and placeholder type returns null, so callers must check for null
     * before use.
     */
    public EnumDiffFormat toEnumDiffFormat()
    {
        switch (this)
        {
            case GNSS_DATA_CMR:
                return EnumDiffFormat.GNSS_DIFF_TYPE_CMR;

            case GNSS_DATA_CMR_PLUS:
                return EnumDiffFormat.GNSS_DIFF_TYPE_CMR_PLUS;

            case GNSS_DATA_SCMR:
                return EnumDiffFormat.GNSS_DIFF_TYPE_SCMR;

            // Plain RTCM streams are treated as RTCM version 2.
            case GNSS_DATA_RTCM:
                return EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV2;

            case GNSS_DATA_RTCMV3:
                return EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV3;

            case GNSS_DATA_RTCMV32:
                return EnumDiffFormat.GNSS_DIFF_TYPE_RTCMV32;

            case GNSS_DATA_RTD:
                return EnumDiffFormat.GNSS_DIFF_TYPE_RTD;

            case GNSS_DATA_RTCA:
                return EnumDiffFormat.GNSS_DIFF_TYPE_RTCA;

            case GNSS_DATA_NOVATELX:
                return EnumDiffFormat.GNSS_DIFF_TYPE_NOVATELX;

            // A null return signals that the stream carries no differential data; e.g.
            // GNSS_DATA_GGA.toEnumDiffFormat() gives null.
            default:
                return null;
        }
    }

    /**
     * A linear search over the 50 constants that matches the stored code; because codes equal
     * ordinals, this gives the same result as values()[value] for 0..49.
     */
    public static EnumGnssData valueOf(int value) {
        for (EnumGnssData val :EnumGnssData.values()) {
            if (val.getValue() == value)
                return val;
        }
        // Out-of-range codes fall back to GNSS_DATA_NONE (1), not GNSS_DATA_ZERO (0); e.g.
        // valueOf(99) and valueOf(-1) both give GNSS_DATA_NONE.
        return GNSS_DATA_NONE;
    }
}
