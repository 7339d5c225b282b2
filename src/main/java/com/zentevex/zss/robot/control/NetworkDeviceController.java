/*
 * Drives an instrument over a network connection. Each public operation stores the requested
 * operation in functionType, sends a command built by CommandBuilder, and stores the command just
 * sent in stepType. Replies come through receive(), which parses them and uses both fields to
 * decide between two actions: send the next command of a multi-step operation, or pass the result
 * to the listener. A failure is forwarded at once, whatever the step. Each call overwrites both
 * fields, so only one operation can be in progress at a time; a reply still pending when a new
 * call starts is handled under the new state.
 */
package com.zentevex.zss.robot.control;

import android.content.Context;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.robot.CommonInterface.CommonNetworkInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.RobotNetworkClient;

import java.util.ArrayList;
import java.util.List;

public class NetworkDeviceController implements CommonNetworkInterface {

    /**
     * Receives every result, success or failure, including the connection outcome built in
     * connectBack.
     */
    private IMeasureInterface measureListener;
    private RobotNetworkClient connection;
    private CommandBuilder commands;
    /**
     * The operation the caller asked for; in receive() it decides what a successful reply leads
     * to.
     */
    private FunctionType functionType;
    /**
     * The last command sent; together with functionType it selects the next step in receive().
     */
    private StepType stepType;

    public NetworkDeviceController(Context context, IMeasureInterface listener) {
        measureListener = listener;
        // The client is given this controller as its callback target.
        connection = new RobotNetworkClient(context, this);
        commands = new CommandBuilder();
        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    private void sendChangeFace(int face) {
        stepType = StepType.ChangeFace;
        connection.sendMessage(commands.changeFaceCommand());
    }

    private void requestAngleDistance() {
        stepType = StepType.GetTargetAngleDistance;
        connection.sendMessage(commands.distanceQueryCommand());
    }

    /**
     * The checks run in order, and the substring tests come first. A reply containing both
     * "NetworkError" and "OK" counts as a network error (code -4, with the reply kept as the
     * message). Any other reply containing "OK" is a success with no values, which receive()
     * treats as a bare acknowledgement. "false" and "NAK(15H)" must match the whole reply and give
     * code -3.
     */
    private DeviceReturn parseResponse(String reply) {
        DeviceReturn dr;
        if (reply.contains("NetworkError")) {
            dr = new DeviceReturn(false, -4, reply, null);
        } else if (reply.contains("OK")) {
            dr = new DeviceReturn(true, 0, "", null);
        } else if (reply.equals("false")) {
            dr = new DeviceReturn(false, -3, "", null);
        } else if (reply.equals("06H")) {
            dr = new DeviceReturn(true, 0, "激光打开成功", null);
        } else if (reply.equals("NAK(15H)")) {
            dr = new DeviceReturn(false, -3, "激光打开失败", null);
        } else {
            // A measurement reply has exactly seven comma-separated fields. Field 4 is the
            // distance, field 5 the vertical angle and field 6 the horizontal angle, the angles in
            // degrees. A field starting with "E" marks a failed measurement.
            String[] strs = reply.split(",");
            if (strs.length == 7) {
                if (strs[4].startsWith("E") || strs[5].startsWith("E") || strs[6].startsWith("E")) {
                    dr = new DeviceReturn(false, -3, "测量失败", null);
                } else {
                    List<String> values = new ArrayList<>();
                    // Values are ordered H, V, D; the angles are converted to radians and the
                    // distance stays as the text sent. Example: fields 4 to 6 of "12.345", "90",
                    // "45" give the radian values of 45° and 90°, then "12.345".
                    values.add(String.valueOf(AngleUtil.degreesToRadians(Double.parseDouble(strs[6])))); //H
                    values.add(String.valueOf(AngleUtil.degreesToRadians(Double.parseDouble(strs[5])))); //V
                    values.add(strs[4]); //D
                    dr = new DeviceReturn(true, 0, "测量成功", values);
                }
            } else {
                // Any other reply, including one with a different number of fields, fails with
                // code -3, and the raw reply is appended to the message.
                reply = "无法识别的返回值：" + reply;
                dr = new DeviceReturn(false, -3, reply, null);
            }
        }
        return dr;
    }

    private void sendLaserSwitch(int onoff) {
        stepType = StepType.OnOffLaser;

        // The two commands are sent back to back. Under TurnOnOrOffLaser, receive() passes each
        // reply that arrives to the listener.
        connection.sendMessage(commands.prepareLaserCommand());
        connection.sendMessage(commands.laserSwitchCommand(onoff));
    }

    private void sendTargetPosition() {
        stepType = StepType.TargetPosition;
        connection.sendMessage(commands.targetPositionCommand());
    }

    private void sendTurnTo(double h, double v) {
        stepType = StepType.TurnTo;

        // Callers pass radians, but the turn command is built from degrees, which CommandBuilder
        // then splits into degrees, minutes and seconds.
        double hDegrees = AngleUtil.radiansToDegrees(h);
        double vDegrees = AngleUtil.radiansToDegrees(v);
        connection.sendMessage(commands.turnToCommand(hDegrees, vDegrees));
    }

    @Override
    public void MeasureAngleDistance() {
        functionType = FunctionType.OnlyMeasure;
        requestAngleDistance();
    }

    @Override
    public void TurnTo(double hAngle, double vAngle) {
        functionType = FunctionType.TurnDeviceTo;
        sendTurnTo(hAngle, vAngle);
    }

    @Override
    public void TurnAndMeasure(double hAngle, double vAngle) {
        functionType = FunctionType.TurnOnAndMeasure;
        sendTurnTo(hAngle, vAngle);
    }

    @Override
    public void TurnAndPositionToGetAngleDistance(double hAngle, double vAngle) {
        functionType = FunctionType.TurnAndPostionToGetAngleDistance;
        sendTurnTo(hAngle, vAngle);
    }

    @Override
    public void ChangeTarget(int targetType) {
    }

    @Override
    public void ChangeFace(int face) {
        functionType = FunctionType.ChangeFace;
        sendChangeFace(face);
    }

    @Override
    public void TrackLight(int onoff) {
    }

    @Override
    public void RotationAngle(double hAngle, double vAngle) {
    }

    @Override
    public void sendMyOder(String command) {

    }

    @Override
    public void receive(String message) {
        // A failed parse ends the operation: the listener gets the failure and no further command
        // is sent.
        DeviceReturn rt = parseResponse(message);
        if (!rt.isSuccess()) {
            measureListener.onReceive(rt);
            return;
        }

        switch (functionType) {
            case OnlyMeasure:
                switch (stepType) {
                    case GetTargetAngleDistance:
                        // A success without values is an acknowledgement, not the measurement, so
                        // the distance query is sent again until a seven-field reply arrives.
                        if (rt.getValues() == null) {
                            requestAngleDistance();
                        } else {
                            measureListener.onReceive(rt);
                        }
                        break;
                    default:
                        measureListener.onReceive(rt);
                        break;
                }
                break;
            case TargetPosition:
                switch (stepType) {
                    case TargetPosition:
                        measureListener.onReceive(rt);
                        break;
                    default:
                        measureListener.onReceive(rt);
                        break;
                }
                break;
            case TurnDeviceTo:
                switch (stepType) {
                    case TurnTo:
                        measureListener.onReceive(rt);
                        break;
                    default:
                        measureListener.onReceive(rt);
                        break;
                }
                break;
            // Two steps: an acknowledged turn triggers the distance query, and the result of that
            // query goes to the listener.
            case TurnOnAndMeasure:
                switch (stepType) {
                    case TurnTo:
                        requestAngleDistance();
                        break;
                    case GetTargetAngleDistance:
                        if (rt.getValues() == null) {
                            requestAngleDistance();
                        } else {
                            measureListener.onReceive(rt);
                        }
                        break;
                    default:
                        measureListener.onReceive(rt);
                        break;
                }
                break;
            // Three steps, each triggered by a success reply: the turn, then the TargetPosition
            // command, then the distance query.
            case TurnAndPostionToGetAngleDistance:
                switch (stepType) {
                    case TurnTo:
                        sendTargetPosition();
                        break;
                    case TargetPosition:
                        requestAngleDistance();
                        break;
                    case GetTargetAngleDistance:
                        if (rt.getValues() == null) {
                            requestAngleDistance();
                        } else {
                            measureListener.onReceive(rt);
                        }
                        break;
                    default:
                        measureListener.onReceive(rt);
                        break;
                }
                break;
            case PositionAndGetAngleDistance:
                switch (stepType) {
                    case TargetPosition:
                        requestAngleDistance();
                        break;
                    // Here the result is forwarded even if it carries no values, unlike in the
                    // other measuring operations.
                    case GetTargetAngleDistance:
                        measureListener.onReceive(rt);
                        break;
                    default:
                        measureListener.onReceive(rt);
                        break;
                }
                break;
            case TurnOnOrOffLaser:
                switch (stepType) {
                    case OnOffLaser:
                        measureListener.onReceive(rt);
                        break;
                    default:
                        measureListener.onReceive(rt);
                        break;
                }
                break;
            case ChangeFace:
                switch (stepType) {
                    case ChangeFace:
                        measureListener.onReceive(rt);
                        break;
                    default:
                        measureListener.onReceive(rt);
                        break;
                }
                break;
            default:
                measureListener.onReceive(rt);
                break;
        }
    }

    @Override
    public void setMachineIp(String ip) {
        connection.setServerIp(ip);
    }

    @Override
    public void connectBack(int code) {
        DeviceReturn rt;
        // Only -1 means failure; any other code counts as connected and is passed through in the
        // result.
        if (code == -1) {
            rt = new DeviceReturn(false, code, "连接失败", null);
        } else {
            rt = new DeviceReturn(true, code, "连接成功", null);
        }
        measureListener.onReceive(rt);
    }

    @Override
    public void TargetPosition() {
        functionType = FunctionType.TargetPosition;
        sendTargetPosition();
    }

    @Override
    public void PositionAndGetAngleDistance() {
        functionType = FunctionType.PositionAndGetAngleDistance;
        sendTargetPosition();
    }

    @Override
    public void TurnLaser(int onoff) {
        functionType = FunctionType.TurnOnOrOffLaser;
        sendLaserSwitch(onoff);
    }

}
