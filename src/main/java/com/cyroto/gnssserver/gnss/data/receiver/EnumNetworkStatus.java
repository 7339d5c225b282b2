/*
 * Tracks the stages of a CORS network session, from unconnected through connecting and logging in
 * to logged on or failed, with codes 0..4 equal to ordinals.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * CORS 网络状态
 */
public enum EnumNetworkStatus {
    NETWORK_STATUS_UNCONNECTED(0),          //未连接网络
    NETWORK_STATUS_CONNECTING(1),           //连接阶段，假如hello报文
    NETWORK_STATUS_LOGGING(2),              //登录过程
    NETWORK_STATUS_LOG_ON(3),               //登录成功
    NETWORK_STATUS_LOGIN_FAILED(4);         //登录失败

    int val;
    EnumNetworkStatus(int value) { val = value;}

    public int getValue() { return val;}

    public static EnumNetworkStatus valueOf(int value) {
        for (EnumNetworkStatus val :EnumNetworkStatus.values()) {
            if (val.getValue() == value)
                return val;
        }
        // Unknown codes map to UNCONNECTED.
        return NETWORK_STATUS_UNCONNECTED;
    }
}
