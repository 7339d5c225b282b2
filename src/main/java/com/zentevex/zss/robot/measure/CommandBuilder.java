/*
 * Builds the ASCII command lines sent to the instrument. Each builder forms a "PI,…" body and
 * passes it through appendChecksum, which adds "*", a hex XOR checksum and CRLF. Angle builders
 * take radians, convert them with AngleUtil.radiansToDegrees, and rescale so that 0.9 becomes
 * 10000 before writing them as integers.
 */
package com.zentevex.zss.robot.measure;

import com.zentevex.zss.a_community.calculation.AngleUtil;

public class CommandBuilder {

    // 追加异或校验值和回车换行
    private String appendChecksum(String command) {
        // XORs every char of the body, excluding the "*" added afterwards; for "PI,5" the codes
        // 0x50, 0x49, 0x2C and 0x35 cancel to 0, giving "PI,5*00\r\n".
        char[] chars = command.toCharArray();
        int sum = 0;
        for (char c : chars) {
            sum ^= c;
        }
        // %02X pads to at least two uppercase hex digits; a char above 0xFF would produce more
        // digits.
        String checksum = String.format("%02X", sum);
        return command + "*" + checksum + "\r\n";
    }

    //获取测站
    public String buildStationQuery() {
        String command = "PI,5";
        return appendChecksum(command);
    }

    // 查询角度
    public String buildAngleQuery() {
        String command = "PI,16=0";
        return appendChecksum(command);
    }

    // 查询距离和角度
    public String buildAngleDistanceQuery() {
        String command = "PI,16=1";
        return appendChecksum(command);
    }

    public String buildStatusQuery() {
        String command = "PI,1";
        return appendChecksum(command);
    }

    public String buildInfoQuery() {
        String command = "PI,2";
        return appendChecksum(command);
    }

    // 打开或关闭激光指示器
    public String buildTurnLaser(int command) {
        String commandString = "PI,19=" + command;
        return appendChecksum(commandString);
    }

    // 发送目标搜索命令
    public String buildSearchCommand(double horizontalRad, double verticalRad) {

        double horizontalDeg = AngleUtil.radiansToDegrees(horizontalRad);
        double verticalDeg = AngleUtil.radiansToDegrees(verticalRad);
        // Each angle is scaled by 10000/0.9 and then halved, so a converted value of 90 becomes
        // 1000000 and then 500000; the int casts truncate toward zero.
        double horizontalDeg2 = horizontalDeg / 0.9 * 10000;
        verticalDeg = (int) (verticalDeg / 0.9 * 10000);
        verticalDeg = (int) (verticalDeg / 2);
        horizontalDeg2 = (int) (horizontalDeg2 / 2);
        // The body is "PI,12=1;" followed by the vertical value twice and then the horizontal
        // value twice.
        String command = "PI,12=1;" + String.valueOf((int) (verticalDeg))
                + ";" + String.valueOf((int) (verticalDeg))
                + ";" + String.valueOf((int) (horizontalDeg2))
                + ";" + String.valueOf((int) (horizontalDeg2));
        return appendChecksum(command);
    }

    // 发送停止命令
    public String buildStopCommand() {
        String command = "PI,4";
        return appendChecksum(command);
    }

    // 目标棱镜切换
    public String buildChangeTarget(int state) {
        // Only state 1 selects "PI,6=2;0;1"; every other value, including 0 and negatives, sends
        // "PI,6=2;3;" with its trailing semicolon.
        if (state == 1) {
            String command = "PI,6=2;0;1";
            return appendChecksum(command);
        }
        String command = "PI,6=2;3;";
        return appendChecksum(command);
    }

    // 跟踪灯
    public String buildTrackLight(int state) {
        String commandString = "PI,14=" + state;
        return appendChecksum(commandString);
    }

    // 目标对准
    public String buildTargetPositionCommand() {
        String command = "PI,13=1;0";
        return appendChecksum(command);
    }

    // 转动到指定角度
    public String buildTurnCommand(double horizontalRad, double verticalRad) {
        double horizontalDeg = AngleUtil.radiansToDegrees(horizontalRad);
        double verticalDeg = AngleUtil.radiansToDegrees(verticalRad);
        // Uses the same scaling as the search command but without halving, and puts horizontal
        // first: a converted value of 45 gives 500000.
        int horizontalDeg2 = (int) (horizontalDeg / 0.9 * 10000);
        int verticalDeg2 = (int) (verticalDeg / 0.9 * 10000);
        String command = "PI,10=" + String.valueOf(horizontalDeg2) + ";" + String.valueOf(verticalDeg2);
        return appendChecksum(command);
    }
}
