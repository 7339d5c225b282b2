/*
 * Root of the adjustment input, pairing an optional height network with an optional plain network;
 * each is null until set, so readers must check both before use.
 */
package com.zentevex.zss.adjustment.input;

import java.io.Serializable;

/**
 * 输入数据模型根对象。
 */
public class NetworkData implements Serializable {

    private HeightNetwork HeightNetworkData;//高程测区
    private PlainNetwork PlainNetworkData;//平面测区

    public HeightNetwork getHeightNetworkData() {
        return HeightNetworkData;
    }

    public PlainNetwork getPlainNetworkData() {
        return PlainNetworkData;
    }

    public void setHeightNetworkData(HeightNetwork heightNetworkData) {
        HeightNetworkData = heightNetworkData;
    }

    public void setPlainNetworkData(PlainNetwork plainNetworkData) {
        PlainNetworkData = plainNetworkData;
    }
}
