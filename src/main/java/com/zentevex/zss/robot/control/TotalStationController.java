/*
 * Drives a total station through a SurveyProvider. Each public operation stores the requested
 * operation in functionType, sends a command from CommandBuilder and stores the command just sent
 * in stepType; receive() then parses each reply and either sends the next command or passes the
 * result to the listener. Parsing depends on stepType, so the same text is read differently after
 * an angle query, an angle-and-distance query or a station query. The provider starts out null, so
 * setProvider must be called before any operation that sends. Laser and track-light switching
 * sleep on the calling thread, then report success without waiting for a reply.
 */
package com.zentevex.zss.robot.control;

import android.content.Context;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.SurveyProvider;

import java.util.ArrayList;
import java.util.List;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class TotalStationController implements CommonInterface {

    private IMeasureInterface listener;
    private CommandBuilder commands;
    private FunctionType functionType;
    private StepType stepType;
    /**
     * Null until setProvider is called. Close and outTime check it for null; every other method
     * that sends uses it directly.
     */
    private SurveyProvider surveyProvider;
    /**
     * Radians. These hold the relative offsets from RotationAngle until parseResponse adds the
     * current angles; from then on they hold the absolute target.
     */
    private double _turnAngleH = 0;
    private double _turnAngleV = 0;
    /**
     * Milliseconds to wait after a laser or track-light switch before the default success is
     * reported.
     */
    private int _laserDelay = 1000;

    public TotalStationController(Context context, IMeasureInterface listener) {
        this.listener = listener;
        commands = new CommandBuilder();
        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    private void sendChangeFace(int face) {
        stepType = StepType.ChangeFace;
        surveyProvider.sendInstruction(commands.changeFaceCommand());
    }

    private void requestAngle() {
        stepType = StepType.GetTargetAngle;
        surveyProvider.sendInstruction(commands.angleQueryCommand());
    }

    private void requestAngleDistance() {
        stepType = StepType.GetTargetAngleDistance;
        surveyProvider.sendInstruction(commands.distanceQueryCommand());
    }

    /**
     * The fixed acknowledgements are checked first, in order. "OK", "06H" and "NAK(15H)" match
     * anywhere in the reply, while "false" must be the whole reply. A success from these branches
     * carries no values, which receive() reads as an acknowledgement.
     */
    private DeviceReturn parseResponse(String reply) {
        DeviceReturn dr = null;
        if (reply.contains("OK")) {
            dr = new DeviceReturn(true, 0, "操作成功", null);
        } else if (reply.equals("false")) {
            dr = new DeviceReturn(false, -3, "", null);
        } else if (reply.contains("06H")) {
            dr = new DeviceReturn(true, 0, "操作成功", null);
        } else if (reply.contains("NAK(15H)")) {
            dr = new DeviceReturn(false, -3, "操作失败", null);
        } else {
            // msg is the fallback message if no branch below builds a result. Only an
            // angle-and-distance reply that is too short replaces it, with a message followed by
            // the raw reply.
            String msg = "测量失败";
            if (stepType == StepType.GetTargetAngleDistance) {
                String[] strs = reply.split(",");
                // At least seven fields are needed, and extra trailing fields are accepted. Field
                // 4 is the distance, field 5 the vertical angle and field 6 the horizontal angle,
                // in degrees; a field beginning with "E" marks a failed measurement.
                if (strs.length >= 7) {
                    if (strs[4].startsWith("E") || strs[5].startsWith("E") || strs[6].startsWith("E")) {
                        dr = new DeviceReturn(false, -3, "测量失败", null);
                    } else {
                        List<String> values = new ArrayList<>();
                        values.add(String.valueOf(AngleUtil.degreesToRadians(Double.parseDouble(strs[6])))); //H
                        values.add(String.valueOf(AngleUtil.degreesToRadians(Double.parseDouble(strs[5])))); //V
                        values.add(strs[4]); //D
                        dr = new DeviceReturn(true, 0, "测量成功", values);
                    }
                } else {
                    msg = "无法识别的返回值：" + reply;
                }
            } else if (stepType == StepType.GetStationStepType) {
                // Station reply: the "Da" prefix is removed from the first field, three fields are
                // kept, and five "0" entries pad the list to eight values. Example: "Da
                // 1.5,1.2,1.3" gives "1.5","1.2","1.3" followed by five "0". A reply with fewer
                // than three fields falls through to the default failure.
                String[] strs = reply.split(",");
                if (strs.length >= 3) {
                    strs[0] = strs[0].replace("Da", "").trim();
                    List<String> values = new ArrayList<>();
                    values.add(strs[0]);
                    values.add(strs[1]);
                    values.add(strs[2]);
                    values.add("0");
                    values.add("0");
                    values.add("0");
                    values.add("0");
                    values.add("0");
                    dr = new DeviceReturn(true, 0, "获取成功", values);
                }
            } else if (stepType == StepType.GetTargetAngle) {
                String[] strs = reply.split(",");
                // An angle reply needs at least eight fields, and a shorter one falls through to
                // the default failure. Here field 5 is the horizontal angle and field 4 the
                // vertical angle, the reverse of the angle-and-distance reply.
                if (strs.length >= 8 && (strs[4].startsWith("E") || strs[5].startsWith("E"))) {
                    dr = new DeviceReturn(false, -3, "测量失败", null);
                } else if (strs.length >= 8) {
                    double h = AngleUtil.degreesToRadians(Double.parseDouble(strs[5]));
                    double v = AngleUtil.degreesToRadians(Double.parseDouble(strs[4]));
                    // In TurnDeviceTo (set by RotationAngle) the read angle is added to the stored
                    // offset, making the turn relative to the current position. Example: offset
                    // 0.1 rad plus current H 6.2 rad gives 6.3, then normalized. An empty value
                    // list is returned, so receive() goes on to send the turn.
                    if (functionType == FunctionType.TurnDeviceTo) {
                        _turnAngleH += h;
                        _turnAngleV += v;
                        _turnAngleH = AngleUtil.normalizeAngle(_turnAngleH);
                        _turnAngleV = AngleUtil.normalizeAngle(_turnAngleV);
                        dr = new DeviceReturn(true, 0, "获取成功", new ArrayList<String>());
                    } else {
                        // For a plain angle measurement the distance slot is "0", so the list
                        // keeps the H, V, D layout of the distance reply.
                        List<String> values = new ArrayList<>();
                        values.add(String.valueOf(h)); //H
                        values.add(String.valueOf(v)); //V
                        values.add("0"); //D
                        dr = new DeviceReturn(true, 0, "测量成功", values);
                    }
                }
            }

            //默认失败
            if (dr == null) {
                dr = new DeviceReturn(false, -3, msg, null);
            }
        }
        return dr;
    }


    /**
     * Switching on first sends the prepare command and waits 200 ms; switching off sends only the
     * switch command. The caller is blocked for both pauses.
     */
    private void sendLaserSwitch(int onoff) {
        stepType = StepType.OnOffLaser;
        if (onoff == 1) {
            surveyProvider.sendInstruction(commands.prepareLaserCommand());
            pause(200);
        }

        surveyProvider.sendInstruction(commands.laserSwitchCommand(onoff));
        // No device reply is awaited: after the delay the listener gets a success. If a reply does
        // arrive, receive() also forwards it under TurnOnOrOffLaser.
        pauseThenNotify(_laserDelay);
    }

    private void sendTargetPosition() {
        stepType = StepType.TargetPosition;
        surveyProvider.sendInstruction(commands.targetPositionCommand());
    }

    private void sendTurnTo(double h, double v) {
        stepType = StepType.TurnTo;

        // The angles arrive in radians, but the turn command is built from degrees.
        double hDegrees = AngleUtil.radiansToDegrees(h);
        double vDegrees = AngleUtil.radiansToDegrees(v);
        surveyProvider.sendInstruction(commands.turnToCommand(hDegrees, vDegrees));
    }

    @Override
    public void MeasureAngleDistance() {
        functionType = FunctionType.OnlyMeasure;
        requestAngleDistance();
    }

    @Override
    public void MeasureDistance() {
        // Runs the full angle-and-distance measurement, so the result carries H, V and D.
        MeasureAngleDistance();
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
        // This controller does not support changing the target: nothing is sent, and the listener
        // gets a failure with code -1.
        DeviceReturn dr = new DeviceReturn(false, -1, "当前功能仅支持示例科技MAZ仪器", null);
        listener.onReceive(dr);
    }

    @Override
    public void ChangeFace(int face) {
        functionType = FunctionType.ChangeFace;
        sendChangeFace(face);
    }

    @Override
    public void TrackLight(int onoff) {
        functionType = FunctionType.TrackLight;
        stepType = StepType.OnOffTrackLight;
        // Follows the same sequence as sendLaserSwitch, but with the track-light prepare command;
        // the switch command itself is the one the laser uses.
        if (onoff == 1) {
            surveyProvider.sendInstruction(commands.prepareTrackLightCommand());
            pause(200);
        }

        surveyProvider.sendInstruction(commands.laserSwitchCommand(onoff));
        pauseThenNotify(_laserDelay);
    }

    @Override
    public void RotationAngle(double hAngle, double vAngle) {
        // A relative turn in two stages: the offsets are stored and the current angle is queried.
        // Once parseResponse has added the reading to the offsets, receive() sends the turn.
        _turnAngleH = hAngle;
        _turnAngleV = vAngle;
        functionType = FunctionType.TurnDeviceTo;
        requestAngle();
    }

    @Override
    public void sendMyOder(String command) {
        surveyProvider.sendInstruction(command);
    }

    @Override
    public boolean Connect(Machine machine) {
        // The connection is started through the provider; false is returned in every case,
        // whatever the outcome.
        surveyProvider.ConnectByBluetooth(machine);
        return false;
    }

    /**
     * Blocks the calling thread. An interrupt is printed, and the wait ends early.
     */
    private void pause(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used where no instrument reply is awaited; success is reported even if the sleep was
     * interrupted.
     */
    private void pauseThenNotify(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        DeviceReturn dr = new DeviceReturn(true, 0, "无返回默认成功", null);
        listener.onReceive(dr);
    }

    @Override
    public void receive(String message) {
        DeviceReturn rt = parseResponse(message);
        if (rt == null) {
            return;
        }

        // Any failure ends the current operation at once: it goes to the listener and no follow-up
        // command is sent.
        if (!rt.isSuccess()) {
            listener.onReceive(rt);
            return;
        }

        switch (functionType) {
            case OnlyMeasure:
                switch (stepType) {
                    case GetTargetAngleDistance:
                        // A success without values is a bare acknowledgement, so the query is
                        // repeated until a parsed measurement comes back.
                        if (rt.getValues() == null) {
                            requestAngleDistance();
                        } else {
                            listener.onReceive(rt);
                        }
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            case TargetPosition:
                switch (stepType) {
                    case TargetPosition:
                        listener.onReceive(rt);
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            case TurnDeviceTo:
                switch (stepType) {
                    // The reply to a speed command is dropped, so KeepTurnAngle produces no
                    // listener call on success.
                    case setTurnToSpeed:
                        break;
                    case closeMotor:
                        listener.onReceive(rt);
                        break;
                    // A bare acknowledgement carries no values, so the angle query is sent again.
                    // Otherwise the current angle has been added to the offsets in parseResponse;
                    // now turn to the sum.
                    case GetTargetAngle:
                        if (rt.getValues() == null) {
                            requestAngle();
                            break;
                        }
                        sendTurnTo(_turnAngleH, _turnAngleV);
                        break;
                    case TurnTo:
                        listener.onReceive(rt);
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            case TurnOnAndMeasure:
                switch (stepType) {
                    // Once the turn is acknowledged, the angle-and-distance query follows, and its
                    // result goes to the listener.
                    case TurnTo:
                        requestAngleDistance();
                        break;
                    case GetTargetAngleDistance:
                        if (rt.getValues() == null) {
                            requestAngleDistance();
                        } else {
                            listener.onReceive(rt);
                        }
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            case TurnAndPostionToGetAngleDistance:
                switch (stepType) {
                    // Three steps, each triggered by a success reply: the turn, then the
                    // TargetPosition command, then the angle-and-distance query.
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
                            listener.onReceive(rt);
                        }
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            case PositionAndGetAngleDistance:
                switch (stepType) {
                    case TargetPosition:
                        requestAngleDistance();
                        break;
                    // The result is forwarded even without values, unlike in the other measuring
                    // operations.
                    case GetTargetAngleDistance:
                        listener.onReceive(rt);
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            case TurnOnOrOffLaser:
                switch (stepType) {
                    case OnOffLaser:
                        listener.onReceive(rt);
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            case TrackLight:
                switch (stepType) {
                    case OnOffTrackLight:
                        listener.onReceive(rt);
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            case ChangeFace:
                switch (stepType) {
                    case ChangeFace:
                        listener.onReceive(rt);
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            // Station set and station query results go straight to the listener. For a query, the
            // values are the eight built in the station branch of parseResponse.
            case SetStationFunctionType:
                listener.onReceive(rt);
                break;
            case GetStationFunctionType:
                listener.onReceive(rt);
                break;
            case OnlyMeasureAngle:
                switch (stepType) {
                    case GetTargetAngle:
                        listener.onReceive(rt);
                        break;
                    default:
                        listener.onReceive(rt);
                        break;
                }
                break;
            default:
                listener.onReceive(rt);
                break;
        }
    }

    @Override
    public void SetStation(double instrH, double targetH, double targetH2, double x, double y, double z, double x2, double y2) {
        // The station command carries targetH first, then instrH, then targetH2.
        functionType = FunctionType.SetStationFunctionType;
        stepType = StepType.SetStationStepType;
        surveyProvider.sendInstruction(commands.setStationCommand(instrH, targetH, targetH2));
    }

    @Override
    public void GetStation() {
        functionType = FunctionType.GetStationFunctionType;
        stepType = StepType.GetStationStepType;
        surveyProvider.sendInstruction(commands.stationQueryCommand());
    }

    @Override
    public boolean Close() {
        // The provider is disconnected only if one was set; the listener is cleared either way.
        if (surveyProvider != null) {
            surveyProvider.disconnect();
        }
        listener = null;
        return false;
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

    @Override
    public void PositionAndGetDistance() {
        // Behaves the same as PositionAndGetAngleDistance: the TargetPosition command, then the
        // angle-and-distance query.
        PositionAndGetAngleDistance();
    }

    @Override
    public void outTime() {
        if (surveyProvider != null) {
            surveyProvider.outTime();
        }
    }

    @Override
    public void KeepTurnAngle(double h, double v) {
        // Starts a continuous turn at the given rates, in radians, which speedCommand converts. It
        // is filed under TurnDeviceTo with step setTurnToSpeed so that receive() drops its reply.
        // CloseMotor later stops the motors, and that reply is forwarded.
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.setTurnToSpeed;
        surveyProvider.sendInstruction(commands.speedCommand(h, v));
    }

    @Override
    public void CloseMotor() {
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.closeMotor;

        surveyProvider.sendInstruction(commands.stopMotorCommand());
    }

    @Override
    public void setProvider(SurveyProvider provider) {
        surveyProvider = provider;
    }

    @Override
    public void connectBack(int code) {
        DeviceReturn rt;
        // Only -1 is a failure; the code is passed through in both cases.
        if (code == -1) {
            rt = new DeviceReturn(false, code, "连接失败", null);
        } else {
            rt = new DeviceReturn(true, code, "连接成功", null);
        }
        listener.onReceive(rt);
    }

    @Override
    public void setF50Provider(WelvavexTotalStation f50Provider) {

    }

    @Override
    public void MeasureAngle() {
        // Angle only: the reply is parsed in the GetTargetAngle branch, giving H, V and a distance
        // of "0".
        functionType = FunctionType.OnlyMeasureAngle;
        requestAngle();
    }

    @Override
    public void PositionAndGetAngle() {
        // Sends no positioning command; this is the same as MeasureAngle.
        MeasureAngle();
    }

    @Override
    public void TemAndPre(double tem, double pre) {

    }

    @Override
    public void TagAndTurnToGetAngleDistance(int tag, double h, double v) {

    }

}
