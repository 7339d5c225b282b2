/*
 * Error codes for the data network link, ranging from connection, authentication and source errors
 * to JT808 and service-account failures such as expiry or the user limit. The constants carry no
 * explicit value, so any numeric form is their ordinal.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 数据网络错误码
 */
public enum EnumNetworkError {
    NETWORK_ERROR_NONE,                         //正常
    NETWORK_ERROR_CONNECTION,                   //连接出错
    NETWORK_ERROR_UNAUTHORIZED,                 //鉴权失败
    NETWORK_ERROR_GPGGA,                        //不接受GPGGA
    NETWORK_ERROR_SERVER,                       //服务器返回错误信息
    NETWORK_ERROR_SOURCE,                       //服务器找不到源
    NETLINK_ERROR_JT808_ERROR,              // JT808服务器错误
    NETLINK_ERROR_SWAS_EXPIER,              // 服务已过期
    NETLINK_ERROR_SWAS_UNREG,
    NETLINK_ERROR_SWAS_SYSTEM_ERROR,
    NETLINK_ERROR_SWAS_SYSTEM_TIME_ERROR,
    NETLINK_ERROR_SWAS_INIT_ERROR,
    NETLINK_ERROR_SWAS_DATA_SOURCE_ERROR,
    NETLINK_ERROR_SWAS_MAX_USER,
    NETLINK_ERROR_SWAS_NOT_SUPPORT,
}
