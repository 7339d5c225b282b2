/*
 * Callback interface for incoming NMEA text and for changed RtkInfo device information.
 */
package com.prirara.rcnn.sdk;

import com.prirara.rcnn.sdk.bean.RtkInfo;

public interface OnConnectListener {

    //nmea数据返回
    void onNMEAReceive(String nmea);

    //设备信息改变回调
    void onDeviceChanged(RtkInfo rtkInfo);
}
