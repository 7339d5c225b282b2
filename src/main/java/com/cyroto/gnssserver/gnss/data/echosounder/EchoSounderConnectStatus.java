package com.cyroto.gnssserver.gnss.data.echosounder;

/**
 * 蓝牙测深仪连接状态定义
 */
public enum EchoSounderConnectStatus {
    /**
     * EchoSounderStatus parcels these by ordinal; add new states only at the end.
     */
    UN_CONNECTED,
    CONNECTING,
    CONNECT_SUCCEED,
    CONNECT_FAIL,
    CONNECT_LOSE,
    DISCONNECT;
}
