/*
 * Builds the two instruction strings the Bluetooth total-station driver sends.
 */
package com.zentevex.zss.robot.totalstation;

/**
 * 全站仪指令
 */
public class TotalStationCommands {
    public String getTargetCommand() {
        return new String(new char[]{0x0f, '\r', '\n'});
    }

    public String getMeasureCommand() {
        return "Z34093\03\r\n";
    }
}
