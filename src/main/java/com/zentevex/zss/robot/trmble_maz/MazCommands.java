/*
 * Builds the one-line text requests that MazNetworkStation sends over the network. Each is
 * "MAZ-REQ:" followed by a command name and a parenthesised, comma-separated argument list, ending
 * in a carriage return and line feed. Numbers are joined in Java's double-to-string form, so
 * turnTo(1.5, 0.25) gives "MAZ-REQ:TurnTo(1.5,0.25)\r\n". Values below 0.001 or from ten million
 * up appear in exponent form such as 1.0E-4.
 */
package com.zentevex.zss.robot.trmble_maz;

public class MazCommands
{

    /**
     * 连续转动
     */
    public String joyStickTurn(double hor, double ver)
    {
        return "MAZ-REQ:JoyStickTurn(" + hor + "," + ver + ")\r\n";
    }

    /**
     * 设置测站点
     */
    public String setStation(double easting, double northing, double elevation, double horizontalAngle, double verticalAngle,
                             double instrumentHeight, double targetHeight, double prismConstant)
    {

        // All eight values are written in the order of the parameter list.
        return "MAZ-REQ:SetStation(" + easting + "," + northing + "," + elevation + "," + horizontalAngle + "," + verticalAngle + "," + instrumentHeight + "," + targetHeight + "," + prismConstant + ")\r\n";
    }

    /**
     * 设置温度和气压
     */
    public String setTemperatureAndPressure(double temperature, double pressure)
    {
        return "MAZ-REQ:SetTemperatureAndPressure(" + temperature + "," + pressure + ")\r\n";
    }

    /**
     * 搜索
     */
    public String search(double hor, double ver)
    {
        return "MAZ-REQ:Search(" + hor + "," + ver + ")\r\n";
    }

    /**
     * 相对移动
     */
    public String turnRelative(double hor, double ver)
    {
        return "MAZ-REQ:TurnRelative(" + hor + "," + ver + ")\r\n";
    }

    /**
     * 转动到
     */
    public String turnTo(double hor, double ver)
    {
        return "MAZ-REQ:TurnTo(" + hor + "," + ver + ")\r\n";
    }

    public String joyStickStopCommand()
    {
        return "MAZ-REQ:JoyStickStop()\r\n";
    }

    public String getStationCommand()
    {
        return "MAZ-REQ:GetStation()\r\n";
    }

    public String measureAnglesCommand()
    {
        return "MAZ-REQ:Measure(Angles)\r\n";
    }

    public String measureAnglesAndDistanceCommand()
    {
        return "MAZ-REQ:Measure(AnglesAndDistance)\r\n";
    }

    public String laserOffCommand()
    {
        return "MAZ-REQ:SetLaser(Off)\r\n";
    }

    public String trackLightOffCommand()
    {
        return "MAZ-REQ:SetTrackLight(Off)\r\n";
    }

    public String laserOnCommand()
    {
        return "MAZ-REQ:SetLaser(On)\r\n";
    }

    public String trackLightOnCommand()
    {
        return "MAZ-REQ:SetTrackLight(On)\r\n";
    }

    /**
     * 设置目标类型
     */
    public String setTarget(int mode)
    {
        // Only 0, 1 and 2 select the first three targets; any other value, negatives included,
        // selects FineLock, so setTarget(5) gives "MAZ-REQ:SetTarget(FineLock)\r\n".
        String command;
        if (mode == 0)
        {
            command = "MAZ-REQ:SetTarget(No-Prism)\r\n";
        } else if (mode == 1)
        {
            command = "MAZ-REQ:SetTarget(Prism)\r\n";
        } else if (mode == 2)
        {
            command = "MAZ-REQ:SetTarget(Sticker)\r\n";
        } else
        {
            command = "MAZ-REQ:SetTarget(FineLock)\r\n";
        }
        return command;
    }

    /**
     * MazNetworkStation.changeFace sends this for position 0 and changeFaceToFace2 for every other
     * value.
     */
    public String changeFaceToFace1()
    {
        return "MAZ-REQ:ChangeFaceTo(Face1)\r\n";
    }

    public String changeFaceToFace2()
    {
        return "MAZ-REQ:ChangeFaceTo(Face2)\r\n";
    }
}
