/*
 * Connection lifecycle states of a range finder; RangeFinderStatus parcels them by ordinal, so
 * reordering constants changes the parcelled values.
 */
package com.cyroto.gnssserver.gnss.data.rangefinder;

public enum RangeFinderConnectStatus {
    /**
     * 初始状态
     */
    UN_CONNECTED,
    /**
     * 正在连接中
     */
    CONNECTING,
    /**
     * 已连接
     */
    CONNECT_SUCCESED,
    /**
     * 连接失败
     */
    CONNECT_FAILE,
    /**
     * 异常断开
     */
    CONNECT_LOSE,
    /**
     * 正常已断开
     */
    DISCONNECT
}
