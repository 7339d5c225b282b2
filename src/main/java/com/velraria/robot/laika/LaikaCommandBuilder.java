/*
 * Builds the text requests sent to the instrument. Each method returns a fixed request prefix with
 * a numeric code after the comma, then its arguments joined by commas, then a CRLF terminator. The
 * methods keep no state, so one instance can be shared and called in any order.
 */
package com.velraria.robot.laika;

public class LaikaCommandBuilder {
    public LaikaCommandBuilder() {
        super();
    }

    /**
     * The long is appended in decimal and the device layer passes only 0 or 1; for example, 1
     * gives "%R1Q,18005:1\r\n".
     */
    public String buildAtrCommand(long onoff) {
        String command = "%R1Q,18005:";
        command += onoff + "\r\n";
        return command;
    }

    public String buildTargetPositionCommand(double horizontal, double vertical) {
        String command = "%R1Q,9037:";
        // Doubles are appended through Double.toString, so very small or very large values come
        // out in exponent form such as 1.0E-5. A third argument of 0 is always added after the two
        // values.
        command += horizontal + "," + vertical + "," + 0 + "\r\n";
        return command;
    }

    public String buildChangeFaceCommand(int onoff, int targetPosition) {
        String command = "%R1Q,9028:";
        command += onoff + "," + targetPosition + "," + 0 + "\r\n";
        return command;
    }

    public String buildGetAngleDistanceCommand(long timeout, long accuracy) {
        String command = "%R1Q,2108:";
        command += timeout + "," + accuracy + "\r\n";
        return command;
    }

    public String buildGetCoordinateCommand(long timeout, long accuracy) {
        String command = "%R1Q,2116:";
        command += timeout + "," + accuracy + "\r\n";
        return command;
    }

    public String buildLaserCommand(int onoff) {
        String command = "%R1Q,1004:";
        command += onoff + "\r\n";
        return command;
    }

    public String buildTurnToCommand(double hAngle, double vAngle, int position,
                                     int turnType) {
        // The two angles come first, then position and turnType, then a fixed trailing 0.
        String command = "%R1Q,9027:";
        command += hAngle + "," + vAngle + "," + position + "," + turnType + "," + 0
                + "\r\n";
        return command;
    }

    public String buildMeasureCommand(long timeout, long accuracy) {
        String command = "%R1Q,2008:";
        command += timeout + "," + accuracy + "\r\n";
        return command;
    }

    public String buildGetAngleCommand(long distancebaseUnit) {
        String command = "%R1Q,2107:";
        command += distancebaseUnit + "\r\n";
        return command;
    }

    public String buildTrackLightCommand(int onoff) {
        String command = "%R1Q,1059:";
        command += onoff + "\r\n";
        return command;
    }

    public String buildTurnSpeedCommand(double hSpeed, double vSpeed) {
        String command = "%R1Q,6004:";
        command += hSpeed + "," + vSpeed + "\r\n";
        return command;
    }

    public String buildSetStationCommand(double xCoord, double yCoord,
                                         double zCoord, double hAngle) {
        String command = "%R1Q,2010:";
        // The y coordinate is written before x. The device's parser swaps the first two values of
        // a station reply in the same way when it reads them back.
        command += yCoord + "," + xCoord + "," + zCoord + "," + hAngle + "\r\n";
        return command;
    }

    public String buildMotorCommand(int onoff) {
        String command = "";
        // Off and on use different request codes, but both carry the onoff value itself. For
        // example, 0 gives "%R1Q,6002:0\r\n" and 1 gives "%R1Q,6001:1\r\n". Any nonzero value
        // takes the on branch.
        if (onoff == 0) {
            command = "%R1Q,6002:";
            command += onoff + "\r\n";
        } else {
            command = "%R1Q,6001:";
            command += onoff + "\r\n";
        }
        return command;
    }

    public String buildStartupCommand() {
        // Takes no arguments, and both values are fixed.
        return "%R1Q,9011:30,30\r\n";
    }

    public String buildGetStationCommand() {
        return "%R1Q,2009:\r\n";
    }
}
