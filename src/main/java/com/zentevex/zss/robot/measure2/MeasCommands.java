/*
 * Holds the fixed text commands BluetoothStation sends, each ending in a carriage return and line
 * feed.
 */
package com.zentevex.zss.robot.measure2;

public class MeasCommands {

    /**
     * 获取当前水平、垂直角度读数
     */
    public String angleGonCommand() {
        return "meas/angle_gon\r\n";
    }

    /**
     * 获取当前测量结果，包括角度、斜距
     */
    public String allCommand() {
        return "meas/all\r\n";
    }

    /**
     * 获取当前斜距
     */
    public String distanceCommand() {
        return "meas/distance_s\r\n";
    }
}
