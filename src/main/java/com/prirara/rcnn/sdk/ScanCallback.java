package com.prirara.rcnn.sdk;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描回调
 */
public interface ScanCallback {

    /**
     * 扫描结果返回
     *
     * @param btDevice 单个蓝牙设备
     */
    void onScan(BluetoothDevice btDevice);

}
