package com.zentevex.zss.robot.j;

public class MazCommands {
    /**
     * 搜索目标 ON/OFF 1打开 0关闭
     *
     * @param flag flag
     * @return 指令
     */
    public String atrCommand(long flag) {
        // Flag 1 turns target search on, 0 turns it off.
        return "%R1Q,18005:" + flag + "\r\n";
    }

    /**
     * 定位到目标
     */
    public String targetPositionCommand(double horizontalAngle, double verticalAngle) {
        // Angles are written with Java's default double formatting, so very small values appear in
        // exponent form such as 1.0E-5.
        return "%R1Q,9037:" + horizontalAngle + "," + verticalAngle + ","
                + "0\r\n";
    }

    /**
     * 换面指令
     */
    public String stationQueryCommand(int mPositionMode, int mFaceMode) {
        return "%R1Q,9028:" + mPositionMode + "," + mFaceMode + ",0\r\n";
    }

    /**
     * @param mode 镭射模式
     */
    public String laserCommand(int mode) {
        return "%R1Q,5043:" + mode + "\r\n";
    }

    /**
     * @param horizontalAngle 水平角
     * @param verticalAngle   垂直角
     * @return 指令
     */
    public String turnCommand(double horizontalAngle, double verticalAngle, int LockIn,
                              int ReadingsCount) {

        return "%R1Q,9027:" + horizontalAngle + "," + verticalAngle + "," + LockIn + ","
                + ReadingsCount + "," + "0\r\n";
    }

    /**
     * 电子测距
     *
     * @param mode 测量模式
     * @return 指令
     */
    public String measureCommand(long mode) {
        return "%R1Q,17017:" + mode + "\r\n";
    }

    /**
     * 心跳包
     *
     * @return 命令
     */
    public String heartbeatCommand() {
        // Sent once after a successful connection; the two 30s are fixed.
        return "%R1Q,9011:30,30\r\n";
    }
}
