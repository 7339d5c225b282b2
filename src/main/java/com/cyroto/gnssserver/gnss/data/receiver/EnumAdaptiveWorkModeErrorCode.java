/*
 * Maps integer codes 0 to 37 onto named constants that report why an adaptive work mode could not
 * run or what state it is in. Each constant stores its code, and getValue reads it back. The
 * static valueOf(int) does the reverse lookup by scanning every constant. A code that matches no
 * constant yields ADAPTIVE_WORK_MODE_UNKNOWN rather than null, so callers need no null check. That
 * also means an unrecognised code cannot be told apart from a real code 1.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumAdaptiveWorkModeErrorCode {
    /**
     * Code 0 is a real constant of its own, so valueOf(0) returns this one and not the fallback.
     */
    ADAPTIVE_WORK_MODE_NONE(0),
    /*
        未知原因
     */
    ADAPTIVE_WORK_MODE_UNKNOWN(1),
    /*
        功放故障
     */
    ADAPTIVE_WORK_MODE_STATUS_RADIO_ERROR(2),
    /*
        外接电台异常
     */
    ADAPTIVE_WORK_MODE_STATUS_EXTERNAL_ERROR(3),
    /*
        DTU参数设置未知错误
     */
    ADAPTIVE_WORK_MODE_STATUS_3G_UNKNOWN(4),
    /*
        DTU无SIM卡
     */
    ADAPTIVE_WORK_MODE_STATUS_3G_NO_SIM_CARD(5),
    /*
        DTU信号不足
     */
    ADAPTIVE_WORK_MODE_STATUS_3G_LOW_SIGNAL(6),
    /*
        DTU拨号失败
     */
    ADAPTIVE_WORK_MODE_STATUS_3G_DIAL_FAILED(7),
    /*
        DTU注册失败
     */
    ADAPTIVE_WORK_MODE_STATUS_3G_REG_FAILED(8),
    /*
        DTU无串口
     */
    ADAPTIVE_WORK_MODE_STATUS_3G_NO_GSM(9),
    /*
        DTU不支持此类型SIM卡
     */
    ADAPTIVE_WORK_MODE_STATUS_3G_NOT_SUPPORT_GSM(10),
    /*
        WiFi错误
     */
    ADAPTIVE_WORK_MODE_STATUS_WIFI_ERROR(11),
    /*
        差分服务未知错误
     */
    ADAPTIVE_WORK_MODE_STATUS_CORS_UNKNOWN(12),
    /*
        差分服务其他错误
     */
    ADAPTIVE_WORK_MODE_STATUS_CORS_SOURCE_LIST_ERROR(13),
    /*
        差分服务日志信息错误
     */
    ADAPTIVE_WORK_MODE_STATUS_CORS_LOG_INFO_ERROR(14),
    /*
        差分服务错误: GGA
     */
    ADAPTIVE_WORK_MODE_STATUS_CORS_NO_GGA(15),
    /*
        差分服务密码或账号错误
     */
    ADAPTIVE_WORK_MODE_STATUS_CORS_ACCESS_DENIED(16),
    /*
        差分服务网络连接超时
     */
    ADAPTIVE_WORK_MODE_STATUS_CORS_NO_INTERNET(17),
    /*
        差分服务IP地址或端口错误
     */
    ADAPTIVE_WORK_MODE_STATUS_CORS_NO_ERROR_PORT_OR_ADDR(18),
    /*
        差分服务错误
     */
    ADAPTIVE_WORK_MODE_STATUS_SERVER_ERROR(19),
    /*
        时间过期
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_EXPIER(20),
    /*
        未注册
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_UNREG(21),
    /*
        其他错误
     */
    ADAPTIVE_WORK_MODE_STATUS_APIS_ERROR(22),
    /*
        SN码错误
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_NO_SNKEY(23),
    /*
        分钟内服务请求太频繁
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_FREQUENT_REQUEST(24),
    /*
        不支持的差分类型
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_NOT_SUPPORT(25),
    /*
        异常
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_EXCEPTION(26),
    /*
        超时
     */
    ADAPTIVE_WORK_MODE_STATUS_TIMEOUT(27),
    /*
        校验错误
     */
    ADAPTIVE_WORK_MODE_STATUS_CHECK_ERR(28),
    /*
        数据错误
     */
    ADAPTIVE_WORK_MODE_STATUS_PARAM_ERR(29),
    /*
        基准不在线
     */
    ADAPTIVE_WORK_MODE_STATUS_BASE_NOT_ONLINE(30),
    /*
        正在等待差分
     */
    ADAPTIVE_WORK_MODE_STATUS_WAITING_FOR_DIFF(31),
    /*
        无GPRS
     */
    ADAPTIVE_WORK_MODE_STATUS_NO_GPRS(32),
    /*
        流动站错误
     */
    ADAPTIVE_WORK_MODE_STATUS_ROVER_ERROR(33),
    /*
        无SN码
     */
    ADAPTIVE_WORK_MODE_STATUS_NO_SNKEY(34),
    /*
        APIS返回服务器时间为空或小于设置的最小时间
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_SERVER_TIME_ERROR(35),
    /*
        APIS返回用户数太多已达到设置的最大用户数
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_MAX_USER(36),
    /*
        APIS未返回数据源
     */
    ADAPTIVE_WORK_MODE_STATUS_SWAS_DATASOURCE_ERROR(37);

    /**
     * Set once by the constructor. The codes here happen to equal each constant's ordinal, but
     * every lookup compares this field and never calls ordinal().
     */
    private int mValue;

    EnumAdaptiveWorkModeErrorCode(int val) {
        this.mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Overloads the generated valueOf(String) by parameter type. It walks values() in declaration
     * order and returns the first constant whose code equals val. For example, 16 gives
     * ADAPTIVE_WORK_MODE_STATUS_CORS_ACCESS_DENIED, while 99 or -1 falls through.
     */
    public static EnumAdaptiveWorkModeErrorCode valueOf(int val) {
        for (EnumAdaptiveWorkModeErrorCode value : EnumAdaptiveWorkModeErrorCode.values()) {
            if (value.getValue() == val) {
                return value;
            }
        }

        // Any unmatched code, negative or above 37, lands here.
        return ADAPTIVE_WORK_MODE_UNKNOWN;
    }
}
