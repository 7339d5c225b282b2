/*
 * Drives a robotic total station over the MAZ text protocol. Each public command records the
 * running operation in functionType, and a private send helper records in stepType which
 * instruction went out before handing a MazCommands string to the SurveyProvider. Replies arrive
 * in receive and are turned into a DeviceReturn by parseResponse, which reads them according to
 * stepType. Each result is then either forwarded to the listener or used to send the next
 * instruction of a multi-step operation, such as turn, then search, then measure. setProvider must
 * be called before Connect or any command that sends, and a new command overwrites the two state
 * fields, so an earlier reply still pending is read as if it answered the new command.
 */
package com.zentevex.zss.robot.trmble_maz;

import android.content.Context;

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

/**
 * 天宝机器人（MAZ协议）
 */
public class WelvavexSurveyDevice implements CommonInterface {
    /**
     * Builds the protocol strings; every instruction sent here comes from it except the raw string
     * passed to sendMyOder.
     */
    private MazCommands commands;
    /**
     * Link that sends instructions and disconnects; it stays null until setProvider, and only
     * Close and outTime check for that.
     */
    private SurveyProvider provider;
    /**
     * Receives every DeviceReturn; set in the constructor and cleared by Close, so no reply or
     * connectBack may be delivered after Close.
     */
    private IMeasureInterface listener;
    /**
     * Operation in progress; receive switches on it first to decide what follows a reply, and
     * parseResponse uses it to keep TurnDeviceTo turns from being resent.
     */
    private FunctionType functionType;
    /**
     * Instruction last sent; parseResponse uses it to choose how to read the reply, and receive
     * uses it as the step within the operation, so each send helper sets it just before sending.
     */
    private StepType stepType;
    /**
     * Target angles of the current turn-and-measure operation, kept so receive can resend the same
     * turn after a "command error" reply; only TurnAndMeasure and
     * TurnAndPositionToGetAngleDistance write them.
     */
    private double turnHorizontal = 0.0;
    private double turnVertical = 0.0;
    /**
     * Set when the turn has been resent once after "command error"; a second one is a failure.
     */
    private boolean turnResent = false;

    /**
     * Offsets passed to every search instruction built by sendTargetPosition; the only constructor
     * always replaces these defaults with its x and y arguments.
     */
    private double offsetX = 0.03492;
    private double offsetY = 0.03492;

    /**
     * Starts with no operation and no step, so a reply arriving before any command is parsed under
     * StepType.None and forwarded by the default branch of receive.
     */
    public WelvavexSurveyDevice(Context mContext, double x, double y, IMeasureInterface pListener) {
        listener = pListener;
        offsetX=x;
        offsetY=y;
        commands = new MazCommands();
        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    /**
     * Entry point for each reply string: it is parsed once and then routed by functionType and
     * stepType. Most branches just forward it, the chained operations send their next instruction
     * instead, and measuring steps that got null values send the same measurement again, once per
     * such reply.
     */
    @Override
    public void receive(String data) {
        DeviceReturn value = parseResponse(data);
        // A failed step ends a multi-step operation here, because failures skip the routing and no
        // further instruction is sent.
        if (!value.isSuccess()) {
            listener.onReceive(value);
            return;
        }
        switch (functionType) {
            case ChangeFace: {
                switch (stepType) {
                    case ChangeFace: {
                        listener.onReceive(value);
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            case ChangeTarget: {
                switch (stepType) {
                    case setTarget: {
                        listener.onReceive(value);
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            case ChangeTemAndPre: {
                switch (stepType) {
                    case changeTemAndPre: {
                        listener.onReceive(value);
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            case TurnDeviceTo: {
                switch (stepType) {
                    // Successful replies to joystick turns from KeepTurnAngle are dropped, so the
                    // listener only hears about their failures, which the check before the switch
                    // already reported.
                    case setTurnToSpeed: {
                        break;
                    }
                    case TurnTo: {
                        listener.onReceive(value);
                        break;
                    }
                    case closeMotor: {
                        listener.onReceive(value);
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            case TurnOnOrOffLaser: {
                switch (stepType) {
                    case OnOffLaser: {
                        listener.onReceive(value);
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            case TrackLight: {
                switch (stepType) {
                    case OnOffTrackLight: {
                        listener.onReceive(value);
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            case SetStationFunctionType: {
                listener.onReceive(value);
                break;
            }
            case GetStationFunctionType: {
                listener.onReceive(value);
                break;
            }
            case OnlyMeasureAngle: {
                // After a successful parse, null values in a measuring step only come from the
                // retryable "command error" path, because the True branches that read measurements
                // return either a list or a failure.
                if (value.getValues() == null) {
                    sendGetTargetAngle();
                } else {
                    listener.onReceive(value);
                }
                break;
            }
            case OnlyMeasureDistance: {
                listener.onReceive(value);
                break;
            }
            // MeasureAngleDistance and MeasureDistance land here; a complete reply carries
            // horizontal angle, vertical angle and distance.
            case OnlyMeasure: {
                switch (stepType) {
                    case GetTargetAngleDistance: {
                        if (value.getValues() == null) {
                            sendGetTargetAngleDistance();
                        } else {
                            listener.onReceive(value);
                        }
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            // Search, then angle and distance: a successful search reply triggers the measurement,
            // and only the measurement result reaches the listener. A failed search is reported by
            // the failure check and ends the chain.
            case PositionAndGetAngleDistance: {
                switch (stepType) {
                    case TargetPosition: {
                        sendGetTargetAngleDistance();
                        break;
                    }
                    case GetTargetAngleDistance: {
                        if (value.getValues() == null) {
                            sendGetTargetAngleDistance();
                        } else {
                            listener.onReceive(value);
                        }
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            // Same chain as above but measuring angles only, so the listener gets the horizontal
            // angle, the vertical angle and "0".
            case PositionMeasureAngle: {
                switch (stepType) {
                    case TargetPosition: {
                        sendGetTargetAngle();
                        break;
                    }
                    case GetTargetAngle: {
                        if (value.getValues() == null) {
                            sendGetTargetAngle();
                        } else {
                            listener.onReceive(value);
                        }
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            // Search followed by sendGetTargetDistance; the listener receives the distance result
            // once it has values.
            case PositionMeasureDistance: {
                switch (stepType) {
                    case TargetPosition: {
                        sendGetTargetDistance();
                        break;
                    }
                    case GetTargetDistance: {
                        if (value.getValues() == null) {
                            sendGetTargetDistance();
                        } else {
                            listener.onReceive(value);
                        }
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            case TargetPosition: {
                switch (stepType) {
                    case TargetPosition: {
                        listener.onReceive(value);
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            // Turn, then measure angle and distance. The first "command error" to the turn arrives
            // as a success (see parseResponse) and causes one resend; turnResent then makes a
            // second one a failure, reported before this switch. Any other successful turn reply
            // moves on to the measurement.
            case TurnOnAndMeasure: {
                switch (stepType) {
                    case TurnTo: {
                        // The turn is resent once with the angles saved in TurnAndMeasure, so those
                        // fields must hold the target of the current turn.
                        if (value.getMessage().equals("command error")) {
                            turnResent = true;
                            sendTurnTo(turnHorizontal, turnVertical);
                        } else {
                            sendGetTargetAngleDistance();
                        }
                        break;
                    }
                    case GetTargetAngleDistance: {
                        if (value.getValues() == null) {
                            sendGetTargetAngleDistance();
                        } else {
                            listener.onReceive(value);
                        }
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            case TurnAndPostionToGetAngleDistance: {
                switch (stepType) {
                    // Same one-time resend as for TurnOnAndMeasure; a normal turn reply moves on
                    // to the search, and a successful search moves on to measuring angle and
                    // distance.
                    case TurnTo: {
                        if (value.getMessage().equals("command error")) {
                            turnResent = true;
                            sendTurnTo(turnHorizontal, turnVertical);
                        } else {
                            sendTargetPosition();
                        }
                        break;
                    }
                    case TargetPosition: {
                        sendGetTargetAngleDistance();
                        break;
                    }
                    case GetTargetAngleDistance: {
                        if (value.getValues() == null) {
                            sendGetTargetAngleDistance();
                        } else {
                            listener.onReceive(value);
                        }
                        break;
                    }
                    default: {
                        listener.onReceive(value);
                        break;
                    }
                }
                break;
            }
            default: {
                listener.onReceive(value);
                break;
            }
        }
    }

    /**
     * Disconnects if a provider was set and drops the listener; it returns false in every case.
     */
    @Override
    public boolean Close() {
        if (provider != null) {
            provider.disconnect();
        }
        listener = null;
        return false;
    }

    /**
     * Only starts a Bluetooth connection through the provider and returns false regardless;
     * connectBack is what turns a result code into a DeviceReturn for the listener.
     */
    @Override
    public boolean Connect(Machine machine) {
        provider.ConnectByBluetooth(machine);
        return false;
    }

    /**
     * Sends the angle-only measurement; a complete reply gives horizontal angle, vertical angle
     * and a literal "0" in the distance slot, and a retryable "command error" makes receive ask
     * again.
     */
    @Override
    public void MeasureAngle() {
        functionType = FunctionType.OnlyMeasureAngle;
        sendGetTargetAngle();
    }

    /**
     * Asks for the station setup; parseResponse accepts exactly eight comma-separated numbers
     * after the colon and returns them in order, and reports any other reply as a failure.
     */
    @Override
    public void GetStation() {
        functionType = FunctionType.GetStationFunctionType;
        stepType = StepType.GetStationStepType;
        provider.sendInstruction(commands.getStationCommand());
    }

    /**
     * Writes all eight station values in one instruction; any True reply counts as success with no
     * values.
     */
    @Override
    public void SetStation(double station1, double station2, double station3, double station4, double station5, double station6, double station7, double station8) {
        functionType = FunctionType.SetStationFunctionType;
        stepType = StepType.SetStationStepType;
        provider.sendInstruction(commands.setStation(station1, station2, station3, station4, station5, station6, station7, station8));
    }

    /**
     * Runs the full angle-and-distance measurement, so callers get three values with the distance
     * third rather than a distance alone.
     */
    @Override
    public void MeasureDistance() {
        MeasureAngleDistance();
    }

    /**
     * Sets the step itself instead of calling sendGetTargetAngleDistance but sends the same
     * instruction, so replies and retries are handled the same way.
     */
    @Override
    public void MeasureAngleDistance() {
        functionType = FunctionType.OnlyMeasure;
        stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(commands.measureAnglesAndDistanceCommand());
    }

    /**
     * Saves the target and clears turnResent before sending, so the one allowed resend uses these
     * angles and each new call gets its own retry.
     */
    @Override
    public void TurnAndMeasure(double hz, double zhi) {
        functionType = FunctionType.TurnOnAndMeasure;
        turnHorizontal = hz;
        turnVertical = zhi;
        turnResent = false;
        sendTurnTo(hz, zhi);
    }

    /**
     * Sends temperature and pressure together; a True reply is success with no values.
     */
    @Override
    public void TemAndPre(double tem, double pre) {
        functionType = FunctionType.ChangeTemAndPre;
        stepType = StepType.changeTemAndPre;
        provider.sendInstruction(commands.setTemperatureAndPressure(tem, pre));
    }

    /**
     * Search only; the reply is forwarded as is, with no values on success.
     */
    @Override
    public void TargetPosition() {
        functionType = FunctionType.TargetPosition;
        sendTargetPosition();
    }

    @Override
    public void PositionAndGetAngle() {
        functionType = FunctionType.PositionMeasureAngle;
        sendTargetPosition();
    }

    /**
     * Delegates to the angle-and-distance chain, so the listener gets all three values, not the
     * distance alone.
     */
    @Override
    public void PositionAndGetDistance() {
        PositionAndGetAngleDistance();
    }

    @Override
    public void PositionAndGetAngleDistance() {
        functionType = FunctionType.PositionAndGetAngleDistance;
        sendTargetPosition();
    }

    /**
     * State 0 switches the track light off; any other value, including negatives, switches it on.
     */
    @Override
    public void TrackLight(int state) {
        functionType = FunctionType.TrackLight;
        stepType = StepType.OnOffTrackLight;
        if (state == 0) {
            provider.sendInstruction(commands.trackLightOffCommand());
        } else {
            provider.sendInstruction(commands.trackLightOnCommand());
        }
    }

    /**
     * State 0 switches the laser off; any other value switches it on.
     */
    @Override
    public void TurnLaser(int state) {
        functionType = FunctionType.TurnOnOrOffLaser;
        stepType = StepType.OnOffLaser;
        if (state == 0) {
            provider.sendInstruction(commands.laserOffCommand());
        } else {
            provider.sendInstruction(commands.laserOnCommand());
        }
    }

    /**
     * Absolute turn under TurnDeviceTo: a "command error" reply here is never resent and reaches
     * the listener as a failure, and the saved turn angles are left untouched.
     */
    @Override
    public void TurnTo(double horizontal, double vertical) {
        functionType = FunctionType.TurnDeviceTo;
        sendTurnTo(horizontal, vertical);
    }

    /**
     * Turn, search, then measure angle and distance; saves the target and resets turnResent for
     * the same reason as TurnAndMeasure.
     */
    @Override
    public void TurnAndPositionToGetAngleDistance(double hz, double zhi) {
        functionType = FunctionType.TurnAndPostionToGetAngleDistance;
        turnHorizontal = hz;
        turnVertical = zhi;
        turnResent = false;
        sendTurnTo(hz, zhi);
    }

    /**
     * Face 0 selects face 1; any other value selects face 2.
     */
    @Override
    public void ChangeFace(int face) {
        functionType = FunctionType.ChangeFace;
        sendChangeFace(face);
    }

    /**
     * Sends the target type; success carries no values.
     */
    @Override
    public void ChangeTarget(int targetType) {
        functionType = FunctionType.ChangeTarget;
        stepType = StepType.setTarget;
        provider.sendInstruction(commands.setTarget(targetType));
    }


    /**
     * -1 is the only result reported as a failed connection; any other code, zero or positive
     * included, is reported as success carrying that code.
     */
    @Override
    public void connectBack(int result) {
        DeviceReturn value;
        if (result == -1) {
            value = new DeviceReturn(false, result, "连接失败", null);
        } else {
            value = new DeviceReturn(true, result, "连接成功", null);
        }
        listener.onReceive(value);
    }

    /**
     * Passes a timeout on to the provider when one is set; functionType and stepType are left as
     * they were.
     */
    @Override
    public void outTime() {
        if (provider != null) {
            provider.outTime();
        }
    }

    /**
     * Sends a raw instruction without touching functionType or stepType, so its reply is parsed
     * and routed as if it answered the previous command.
     */
    @Override
    public void sendMyOder(String cmd) {
        provider.sendInstruction(cmd);
    }

    /**
     * Must be called before Connect and before any command that sends an instruction.
     */
    @Override
    public void setProvider(SurveyProvider provider) {
        this.provider = provider;
    }

    /**
     * Shared by TurnTo and both turn-and-measure operations; RotationAngle sends its relative turn
     * directly but sets the same step.
     */
    private void sendTurnTo(double hz, double zhi) {
        stepType = StepType.TurnTo;
        provider.sendInstruction(commands.turnTo(hz, zhi));
    }

    private void sendChangeFace(int face) {
        stepType = StepType.ChangeFace;
        if (face == 0) {
            provider.sendInstruction(commands.changeFaceToFace1());
        } else {
            provider.sendInstruction(commands.changeFaceToFace2());
        }
    }

    /**
     * Search step; its reply carries no values, and the chained operations take a successful one
     * as the cue to measure.
     */
    private void sendTargetPosition() {
        stepType = StepType.TargetPosition;
        provider.sendInstruction(commands.search(offsetX, offsetY));
    }

    private void sendGetTargetAngle() {
        stepType = StepType.GetTargetAngle;
        provider.sendInstruction(commands.measureAnglesCommand());
    }

    private void sendGetTargetAngleDistance() {
        stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(commands.measureAnglesAndDistanceCommand());
    }

    /**
     * Sends the same instruction as sendGetTargetAngleDistance; only the step differs, which makes
     * parseResponse accept exactly one field after the colon and place it third, behind two "0"
     * entries.
     */
    private void sendGetTargetDistance() {
        stepType = StepType.GetTargetDistance;
        provider.sendInstruction(commands.measureAnglesAndDistanceCommand());
    }

    /**
     * Joystick turn with the given horizontal and vertical values; under setTurnToSpeed its
     * successful replies are not forwarded.
     */
    @Override
    public void KeepTurnAngle(double pHorizontal, double pVertical) {
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.setTurnToSpeed;
        provider.sendInstruction(commands.joyStickTurn(pHorizontal, pVertical));
    }

    /**
     * Stops the joystick turn; the reply, success or failure, is forwarded.
     */
    @Override
    public void CloseMotor() {
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.closeMotor;
        provider.sendInstruction(commands.joyStickStopCommand());
    }

    /**
     * Relative turn; because functionType is TurnDeviceTo, a "command error" reply is a failure
     * rather than a resend.
     */
    @Override
    public void RotationAngle(double pHorizontal, double pVertical) {
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.TurnTo;
        provider.sendInstruction(commands.turnRelative(pHorizontal, pVertical));
    }

    /**
     * 指令解析
     */
    private DeviceReturn parseResponse(String s) {

        DeviceReturn deviceReturn;
        // A literal "command error" reply to a measurement or to the first turn of a turn-and-measure
        // is reported as success with null values. The TurnTo steps check for this message to resend
        // the turn once, and the measuring steps see the null values and ask again. To any other
        // command (or to the resent turn) the device rejected it: a failure.
        if (s.equals("command error")) {
            // Example: during TurnAndMeasure, the first "command error" to the turn gives retry
            // true (step TurnTo, not TurnDeviceTo, turnResent false) and a success with code 0.
            // receive then sets turnResent and resends, so a second "command error" gives retry
            // false and code -3.
            boolean retry = stepType == StepType.GetTargetAngle || stepType == StepType.GetTargetAngleDistance
                    || stepType == StepType.GetTargetDistance || (stepType == StepType.TurnTo && functionType != FunctionType.TurnDeviceTo && !turnResent);
            deviceReturn = new DeviceReturn(retry, retry ? 0 : -3, s, null);
            return deviceReturn;
        }
        // "False" is tested before "True", so a reply containing both words is a failure; for
        // replies of at least 17 characters, the three characters at indexes 14 to 16 are looked
        // up as an error code.
        if (s.contains("False")) {
            String message;
            if (s.length() >= 17) {
                String str = s.substring(14, 17);
                message = WelvavexMAZRC.getMsgByCode(str);
                // For E99, the text from index 18 onward is appended to the looked-up message; the
                // character at index 17 is skipped.
                if (str.equals("E99")) {
                    message += s.substring(18);
                }
            } else {
                message = "操作失败";
            }
            return new DeviceReturn(false, -3, message, null);
        }
        // The success branches share one parse: split on ":" must give exactly two parts, and the
        // second part, with "True" and brackets removed, is split on ",", where the field count
        // must match the step. Example: "x:True(1.50,90,12.345)" under GetTargetAngleDistance
        // gives three fields and the list "1.5", "90.0", "12.345". A second colon anywhere makes
        // it a failure, and a field that is not a number makes Double.parseDouble throw
        // NumberFormatException out of receive.
        if (s.contains("True")) {
            switch (stepType) {
                case GetStationStepType: {
                    String[] tems = s.split(":");
                    if (tems.length == 2) {
                        String tem = tems[1];
                        tem = tem.replace("True", "");
                        tem = tem.replace("(", "");
                        tem = tem.replace(")", "");
                        tems = tem.split(",");
                        if (tems.length == 8) {
                            List<String> resultList = new ArrayList<>();
                            resultList.add(String.valueOf(Double.parseDouble(tems[0])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[1])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[2])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[3])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[4])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[5])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[6])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[7])));
                            deviceReturn = new DeviceReturn(true, 0, "获取成功", resultList);
                            return deviceReturn;
                        } else {
                            return new DeviceReturn(false, -3, "获取失败", null);
                        }
                    } else {
                        return new DeviceReturn(false, -3, "获取失败", null);
                    }
                }
                case SetStationStepType: {
                    deviceReturn = new DeviceReturn(true, 0, "", null);
                    return deviceReturn;
                }
                case GetTargetAngle: {
                    String[] tems = s.split(":");
                    if (tems.length == 2) {
                        String tem = tems[1];
                        tem = tem.replace("True", "");
                        tem = tem.replace("(", "");
                        tem = tem.replace(")", "");
                        tems = tem.split(",");
                        if (tems.length == 2) {
                            List<String> resultList = new ArrayList<>();
                            resultList.add(String.valueOf(Double.parseDouble(tems[0])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[1])));
                            // Angle results get a literal "0" third entry, so they have the same
                            // three-slot layout as angle-and-distance results.
                            resultList.add("0");
                            deviceReturn = new DeviceReturn(true, 0, "测量成功", resultList);
                            return deviceReturn;
                        } else {
                            return new DeviceReturn(false, -3, "获取失败", null);
                        }
                    } else {
                        return new DeviceReturn(false, -3, "获取失败", null);
                    }
                }
                case GetTargetDistance: {
                    String[] tems = s.split(":");
                    if (tems.length == 2) {
                        String tem = tems[1];
                        tem = tem.replace("True", "");
                        tem = tem.replace("(", "");
                        tem = tem.replace(")", "");
                        tems = tem.split(",");
                        if (tems.length == 1) {
                            List<String> resultList = new ArrayList<>();
                            // Distance results read "0", "0", distance, with the distance string
                            // kept as received rather than parsed.
                            resultList.add("0");
                            resultList.add("0");
                            resultList.add(tems[0]);
                            deviceReturn = new DeviceReturn(true, 0, "测量成功", resultList);
                            return deviceReturn;
                        } else {
                            return new DeviceReturn(false, -3, "获取失败", null);
                        }
                    } else {
                        return new DeviceReturn(false, -3, "获取失败", null);
                    }
                }
                case GetTargetAngleDistance: {
                    String[] tems = s.split(":");
                    if (tems.length == 2) {
                        String tem = tems[1];
                        tem = tem.replace("True", "");
                        tem = tem.replace("(", "");
                        tem = tem.replace(")", "");
                        tems = tem.split(",");
                        if (tems.length == 3) {
                            List<String> resultList = new ArrayList<>();
                            resultList.add(String.valueOf(Double.parseDouble(tems[0])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[1])));
                            // The distance is passed through as text, while the two angles are
                            // normalised through Double.
                            resultList.add(tems[2]);
                            deviceReturn = new DeviceReturn(true, 0, "测量成功", resultList);
                            return deviceReturn;
                        } else {
                            return new DeviceReturn(false, -3, "测量失败", null);
                        }
                    } else {
                        return new DeviceReturn(false, -3, "测量失败", null);
                    }
                }
                // Steps that only acknowledge an action succeed with no values; receive relies on
                // this for TurnTo and TargetPosition to send the next step.
                case TurnTo:
                case OnOffLaser:
                case OnOffTrackLight:
                case ChangeFace:
                case changeTemAndPre:
                case setTarget:
                case setTurnToSpeed:
                case closeMotor:
                case TargetPosition: {
                    return new DeviceReturn(true, 0, "", null);
                }
                case GetCurrentFace: {
                    String face = "Face1";
                    // Any "2" anywhere in the reply, not only in a face field, selects Face2.
                    if (s.contains("2")) {
                        face = "Face2";
                    }
                    List<String> tempFace = new ArrayList<>();
                    tempFace.add(face);
                    deviceReturn = new DeviceReturn(true, 0, "", tempFace);
                    return deviceReturn;
                }
                case GetTilt: {
                    String[] tems = s.split(":");
                    if (tems.length == 2) {
                        String tem = tems[1];
                        tem = tem.replace("True", "");
                        tem = tem.replace("(", "");
                        tem = tem.replace(")", "");
                        tems = tem.split(",");
                        if (tems.length == 2) {
                            List<String> resultList = new ArrayList<>();
                            resultList.add(String.valueOf(Double.parseDouble(tems[0])));
                            resultList.add(String.valueOf(Double.parseDouble(tems[1])));
                            deviceReturn = new DeviceReturn(true, 0, "获取成功", resultList);
                            return deviceReturn;
                        } else {
                            return new DeviceReturn(false, -3, "获取失败", null);
                        }
                    } else {
                        return new DeviceReturn(false, -3, "获取失败", null);
                    }
                }
            }
        } else {
            // A reply with neither "True" nor "False" that is not exactly "command error" is a
            // failure with code -3.
            return new DeviceReturn(false, -3, "无法识别错误", null);
        }
        // Reached when stepType has no branch above, such as None after construction: success with
        // null values.
        return new DeviceReturn(true, 0, "", null);
    }

    @Override
    public void setF50Provider(WelvavexTotalStation f50Provider) {

    }

    @Override
    public void TagAndTurnToGetAngleDistance(int tag, double horizontal, double vertical) {

    }

}
