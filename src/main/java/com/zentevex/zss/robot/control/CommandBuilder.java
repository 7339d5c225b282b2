/*
 * Builds the text commands the controllers send to the instrument, each ending in a carriage
 * return and line feed. Angle inputs are in degrees, except in speedCommand, which takes radians
 * and converts them itself.
 */
package com.zentevex.zss.robot.control;

import com.zentevex.zss.a_community.calculation.AngleUtil;

import java.text.DecimalFormat;

public class CommandBuilder {

    /**
     * Splits decimal degrees into whole degrees, minutes and seconds by truncating, then pads them
     * to at least three, two and two digits. Example: 10.5 gives 10 degrees, then 0.5×60 = 30
     * minutes, then 0 seconds, so the result is "0103000".
     */
    public String formatDegrees(double angle) {
        String str;
        int dd = (int) angle;
        angle = (angle - dd) * 60;
        int mm = (int) angle;
        angle = (angle - mm) * 60;
        int ss = (int) angle;

        DecimalFormat df = new DecimalFormat("000");
        str = df.format(dd);
        df = new DecimalFormat("00");
        str += df.format(mm);
        str += df.format(ss);
        return str;
    }

    public String speedCommand(double h, double v) {
        // Radians become degrees, ×3600 gives arc-seconds, and the result is divided by 9.26 and
        // truncated toward zero.
        int hx = (int) (AngleUtil.radiansToDegrees(h) * 3600 / 9.26);
        int vy = (int) (AngleUtil.radiansToDegrees(v) * 3600 / 9.26);
        String xStr = String.valueOf(hx);
        String yStr = String.valueOf(vy);
        // A non-negative value gets an explicit plus sign, since a negative one already carries a
        // minus; zero is sent as "+0".
        if (hx >= 0) {
            xStr = "+" + xStr;
        }
        if (vy >= 0) {
            yStr = "+" + yStr;
        }
        return "*JG " + xStr + "," + yStr + ",,,,\r\n";
    }


    public String setStationCommand(double h, double targetH, double staH) {
        // The fields go in the order targetH, h, staH, which is not the parameter order.
        return "/Da " + targetH + "," + h + "," + staH + "\r\n";
    }

    public String turnToCommand(double h, double v) {
        String hstring = formatDegrees(h);
        String vstring = formatDegrees(v);
        return "*DHA" + hstring + "VA" + vstring + "\r\n";
    }

    public String prepareLaserCommand() {
        return "*/PF 2,2\r\n";
    }

    public String laserSwitchCommand(int onoff) {
        if (onoff == 0) {
            return "*GLOFF\r\n";
        } else {
            return "*GLON\r\n";
        }
    }

    public String prepareTrackLightCommand() {
        return "*/PF 1,2\r\n";
    }

    public String angleQueryCommand() {
        return "Ee\r\n";
    }

    public String targetPositionCommand() {
        return "*SJ000000\r\n";
    }

    public String stopMotorCommand() {
        return "*R\r\n";
    }

    public String distanceQueryCommand() {
        return "Ea\r\n";
    }

    public String stationQueryCommand() {
        return "Da\r\n";
    }

    public String changeFaceCommand() {
        return "*DHF\r\n";
    }
}
