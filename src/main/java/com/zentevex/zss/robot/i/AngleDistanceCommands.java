/*
 * Supplies the fixed poll string that asks the instrument for one reading.
 */
package com.zentevex.zss.robot.i;

/**
 * 测量指令
 */
public class AngleDistanceCommands {
    /**
     * 获取数据命令
     */
    public String pollCommand() {
        return "\u0011\r\n";
    }
}
