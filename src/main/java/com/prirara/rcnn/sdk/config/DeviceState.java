package com.prirara.rcnn.sdk.config;

/**
 * Device Status
 * 设备状态
 */
public interface DeviceState {

    /**
     * Connecting
     * 正在连接
     */
    int CONNECTING = 1;

    /**
     * Connected
     * 已经连接
     */
    int CONNECTED = 2;

    /**
     * Disconnected state
     * 断开状态
     */
    int DISCONNECT = 3;
}
