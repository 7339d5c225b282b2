/*
 * Work mode error codes held as long values and grouped by numeric range to match their name
 * prefixes: 0 to 14 for SOURCE, the 100s for IN_RADIO, the 200s for OUT_RADIO and the 300s for
 * NET. The 10100, 10200 and 10300 bands hold CORS, APIS and TCP. valueOf turns a raw code back
 * into a constant, and UN_KNOWN serves both as code 0 and as the fallback.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumWorkModeErrorCode {
    /**
     * 0 error
     */
    UN_KNOWN(0),
    /**
     * 1 error
     */
    SOURCE_BOARD_HARDWARE_EXCEPTION(1),
    /**
     * 2 error
     */
    SOURCE_NO_STAR_SEARCH(2),
    /**
     * 3 error
     */
    SOURCE_FEW_SATELLITES(3),
    /**
     * 4 error
     */
    SOURCE_DEVICE_INNER_ERROR(4),
    /**
     * 5 error
     */
    SOURCE_BASE_DIFF_FORMAT_NOT_SUPPORT(5),
    /**
     * 6 error
     */
    SOURCE_NOT_SUPPORT_PPP(6),
    /**
     * 11 error
     */
    SOURCE_LARGE_COORDINATE_DEVIATION(11),
    /**
     * 12 error
     */
    SOURCE_LOCAL_BASE_SEND_DIFF_TIMEOUT(12),
    /**
     * 13 error
     */
    SOURCE_REMOTE_BASE_SEND_DIFF_TIMEOUT(13),
    /**
     * 14 error
     */
    SOURCE_REMOTE_BASE_EXPIRE(14),

    /**
     * 100 error
     */
    IN_RADIO_UN_KNOWN_ERROR(100),
    /**
     * 101 error
     */
    IN_RADIO_PARAMETER_SETTING_ERROR(101),
    /**
     * 102 error
     */
    IN_RADIO_OPEN_ERROR(102),
    /**
     * 103 error
     */
    IN_RADIO_NOT_SUPPORT(103),
    /**
     * 104 error
     */
    IN_RADIO_NOT_SUPPORT_SEND(104),
    /**
     * 111 error
     */
    IN_RADIO_RECEIVED_DIFF_TIMEOUT(111),

    /**
     * 200 error
     */
    OUT_RADIO_UN_KNOWN_ERROR(200),
    /**
     * 201 error
     */
    OUT_RADIO_PARAMETER_SETTING_ERROR(201),
    /**
     * 202 error
     */
    OUT_RADIO_OPEN_ERROR(202),

    /**
     * 300 error
     */
    NET_3G_UN_KNOWN_ERROR(300),
    /**
     * 301 error
     */
    NET_3G_NO_SIM_CARD(301),
    /**
     * 302 error
     */
    NET_3G_LOW_SIGNAL(302),
    /**
     * 303 error
     */
    NET_3G_DIAL_FAILED(303),
    /**
     * 304 error
     */
    NET_3G_REG_FAILED(304),
    /**
     * 305 error
     */
    NET_NO_GSM(305),
    /**
     * 306 error
     */
    NET_NOT_SUPPORT_GSM(306),
    /**
     * 307 error
     */
    NET_NOT_SUPPORT(307),
    /**
     * 308 error
     */
    NET_HARDWARE_ERROR(308),

    /**
     * 10100 error
     */
    CORS_UN_KNOWN_ERROR(10100),
    /**
     * 10101 error
     */
    CORS_SOURCE_LIST_ERROR(10101),
    /**
     * 10102 error
     */
    CORS_LOG_INFO_ERROR(10102),
    /**
     * 10103 error
     */
    CORS_NO_GGA(10103),
    /**
     * 10104 error
     */
    CORS_ACCESS_DENIED(10104),
    /**
     * 10105 error
     */
    CORS_NO_INTERNET(10105),
    /**
     * 10106 error
     */
    CORS_ERROR_PORT_OR_ADDR(10106),
    /**
     * 10107 error
     */
    CORS_SERVER_ERROR(10107),
    /**
     * 10108 error
     */
    CORS_SWAS_EXPIER(10108),
    /**
     * 10109 error
     */
    CORS_SWAS_UNREG(10109),
    /**
     * 10110 error
     */
    CORS_RECEIVED_DIFF_TIMEOUT(10110),
    /**
     * 10111 error
     */
    CORS_TOO_MANY_FAILURES(10111),

    /**
     * 10200 error
     */
    APIS_UN_KNOW_ERROR(10200),
    /**
     * 10201 error
     */
    APIS_NO_INTERNET(10201),
    /**
     * 10202 error
     */
    APIS_ERROR_PORT_OR_ADDR(10202),
    /**
     * 10203 error
     */
    APIS_ACCESS_DENIED(10203),
    /**
     * 10204 error
     */
    APIS_NO_DIFF(10204),
    /**
     * 10205 error
     */
    APIS_RECEIVED_DIFF_TIMEOUT(10205),

    /**
     * 10300 error
     */
    TCP_UN_KNOW_ERROR(10300),
    /**
     * 10301 error
     */
    TCP_NO_INTERNET(10301),
    /**
     * 10302 error
     */
    TCP_ERROR_PORT_OR_ADDR(10302),
    /**
     * 10303 error
     */
    TCP_ACCESS_DENIED(10303),
    /**
     * Ends the constant list. New codes go above it and must not reuse an existing value, since
     * valueOf returns the first match in declaration order.
     */
    ;

    /**
     * Numeric error code, set once in the constructor and never changed afterwards.
     */
    private long mValue;

    /**
     * Takes a long while the constants pass int literals, which widen implicitly. Codes beyond the
     * int range could therefore be added without changing the lookup.
     */
    EnumWorkModeErrorCode(final long value) {
        mValue = value;
    }

    public long getValue() {
        return mValue;
    }

    /**
     * Scans every constant comparing exact values. Gaps in the numbering, such as 7 to 10 or 112
     * to 199, and any negative code all return UN_KNOWN. Callers therefore cannot tell an unlisted
     * code from a genuine code 0.
     */
    public static EnumWorkModeErrorCode valueOf(long value) {
        for (EnumWorkModeErrorCode val : EnumWorkModeErrorCode.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return UN_KNOWN;
    }
}
