/*
 * Drives a total station over a SurveyProvider as a small state machine, turning each request into
 * one or more instructions and each reply into a DeviceReturn for the listener. Every public
 * request sets functionType, the operation asked for, and stepType, the instruction now awaited,
 * and then sends one instruction. Each reply enters receive(), which parses it according to
 * stepType and then either reports it or sends the next instruction for that operation; for
 * example, TurnAndPositionToGetAngleDistance goes TurnTo, TargetPosition, GetTargetAngleDistance.
 * setProvider must be called before any sending method. A new request overwrites both state
 * fields, so only one operation can be in progress.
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

public class MazDevice implements CommonInterface {
    /**
     * Set by RotationAngle as offsets to add to the current angles; after parseResponse adds them,
     * they hold the absolute target that receive() turns to.
     */
    private double horizontalAngle = 0.00;
    private double verticalAngle = 0.00;
    /**
     * Pause in milliseconds before sleepAndReplyOk reports its own success for the laser and
     * track-light switches.
     */
    private int waitMillis = 1000;

    /**
     * functionType chooses the branch in receive(); stepType also chooses the reply format in
     * parseResponse.
     */
    private FunctionType functionType;
    private StepType stepType;

    private IMeasureInterface listener;
    private SurveyProvider surveyProvider;

    private CommandBuilder commands;

    /**
     * Both state fields start as None, so until a request is made only an acknowledgement parses
     * as success; that success then reaches the listener through receive()'s default branch.
     */
    public MazDevice(Context context, IMeasureInterface dataListener) {
        listener = dataListener;
        commands = new CommandBuilder();

        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    /**
     * The reply goes to the ChangeFace branch of receive(), which reports it directly.
     */
    private void sendChangeFace(int face) {
        stepType = StepType.ChangeFace;
        surveyProvider.sendInstruction(commands.changeFaceCommand());
    }

    private void sendGetTargetAngle() {
        stepType = StepType.GetTargetAngle;
        surveyProvider.sendInstruction(commands.angleQueryCommand());
    }

    private void sendGetTargetAngleDistance() {
        stepType = StepType.GetTargetAngleDistance;
        surveyProvider.sendInstruction(commands.distanceQueryCommand());
    }

    /**
     * Acknowledgements are recognised by substring before stepType is checked, so any reply
     * containing one of these markers succeeds with null values, whatever the step. receive()
     * relies on that null to tell an acknowledgement from measurement data. Other replies are
     * split on commas, and the field layout depends on the awaited step.
     */
    private DeviceReturn parseResponse(String data) {
        if (data.contains("OK")) return new DeviceReturn(true, 0, "操作成功", null);
        if (data.equals("false")) return new DeviceReturn(false, -3, "", null);
        if (data.contains("06H")) return new DeviceReturn(true, 0, "操作成功", null);
        if (data.contains("NAK(15H)")) return new DeviceReturn(false, -3, "操作失败", null);
        String[] strings;
        if (stepType == StepType.GetTargetAngleDistance) {
            strings = data.split(",");
            // Fewer than seven fields cannot hold fields 4 to 6, so the reply is rejected before
            // it is indexed.
            if (strings.length < 7)
                return new DeviceReturn(false, -3, "无法识别的返回值：" + data, null);
            // A field that starts with "E" marks a failed reading, and it is rejected before
            // parsing, which would otherwise throw NumberFormatException.
            if (strings[4].startsWith("E") || strings[5].startsWith("E") || strings[6].startsWith("E"))
                return new DeviceReturn(false, -3, "测量失败", null);
            List<String> values = new ArrayList<>();
            // The value order is field 6 as radians, field 5 as radians, then field 4 as the raw
            // string. A non-numeric field here throws out of parseResponse and receive().
            values.add(String.valueOf(AngleUtil.dmsDoubleToRadians(Double.parseDouble(strings[6]))));
            values.add(String.valueOf(AngleUtil.dmsDoubleToRadians(Double.parseDouble(strings[5]))));
            values.add(strings[4]);
            return new DeviceReturn(true, 0, "测量成功", values);
        } else if (stepType == StepType.GetStationStepType) {
            strings = data.split(",");
            if (strings.length >= 3) {
                // Field 0 has the "Da" text removed and is trimmed. The three fields are then
                // padded with five "0" strings, giving an eight-value list. A reply with fewer
                // than three fields falls through to the failure at the end.
                strings[0] = strings[0].replace("Da", "").trim();
                List<String> values = new ArrayList<>();
                values.add(strings[0]);
                values.add(strings[1]);
                values.add(strings[2]);
                values.add("0");
                values.add("0");
                values.add("0");
                values.add("0");
                values.add("0");
                return new DeviceReturn(true, 0, "获取成功", values);
            }
        } else if (stepType == StepType.GetTargetAngle) {
            strings = data.split(",");
            // The "E" check only applies to replies with at least eight fields; shorter replies
            // skip both blocks and fail at the end.
            if (strings.length >= 8 && (strings[4].startsWith("E") || strings[5].startsWith("E")))
                return new DeviceReturn(false, -3, "测量失败", null);
            if (strings.length >= 8) {
                // Field 5 gives the horizontal angle and field 4 the vertical one, which is the
                // reverse of the field order.
                double hAng = AngleUtil.dmsDoubleToRadians(Double.parseDouble(strings[5]));
                double vAng = AngleUtil.dmsDoubleToRadians(Double.parseDouble(strings[4]));
                // For a relative rotation, the stored offsets are added to the current angles and
                // normalized. The sum is written back to the same fields, so they now hold the
                // absolute target. An empty value list tells receive() to send the turn instead of
                // reporting a measurement.
                if (functionType == FunctionType.TurnDeviceTo) {
                    hAng += horizontalAngle;
                    vAng += verticalAngle;
                    horizontalAngle = AngleUtil.normalizeAngle(hAng);
                    verticalAngle = AngleUtil.normalizeAngle(vAng);
                    return new DeviceReturn(true, 0, "获取成功", new ArrayList<String>());
                }
                // A plain angle measurement reports horizontal, vertical, and "0" in the distance
                // slot, so it has the same three-value shape as an angle-distance result.
                List<String> values = new ArrayList<>();
                values.add(String.valueOf(hAng));
                values.add(String.valueOf(vAng));
                values.add("0");
                return new DeviceReturn(true, 0, "测量成功", values);
            }
        }
        // Reached for unknown steps, malformed station or angle replies, and anything not handled
        // above.
        return new DeviceReturn(false, -3, "测量失败", null);
    }

    /**
     * Switching on sends a preparation instruction first, with a 200 ms gap before the switch. The
     * calling thread then blocks for waitMillis and reports success itself instead of waiting for
     * receive().
     */
    private void sendTurnLaser(int onOrOff) {
        stepType = StepType.OnOffLaser;
        if (onOrOff == 1) {
            surveyProvider.sendInstruction(commands.prepareLaserCommand());
            sleepMillis(200);
        }
        surveyProvider.sendInstruction(commands.laserSwitchCommand(onOrOff));
        sleepAndReplyOk(waitMillis);
    }

    private void sendTargetPosition() {
        stepType = StepType.TargetPosition;
        surveyProvider.sendInstruction(commands.targetPositionCommand());
    }

    /**
     * The arguments are taken in the same unit that parseResponse produces and are converted with
     * radiansToDegrees before the command is built.
     */
    private void sendTurnTo(double hAng, double vAng) {
        stepType = StepType.TurnTo;
        double hDegrees = AngleUtil.radiansToDegrees(hAng);
        double vDegrees = AngleUtil.radiansToDegrees(vAng);
        surveyProvider.sendInstruction(commands.turnToCommand(hDegrees, vDegrees));
    }

    /**
     * An interrupt ends the pause early; the exception is printed and not rethrown.
     */
    private void sleepMillis(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Blocks the caller and then reports a success with null values, whatever the device did.
     */
    private void sleepAndReplyOk(int miniSecond) {
        try {
            Thread.sleep(miniSecond);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        listener.onReceive(new DeviceReturn(true, 0, "无返回默认成功", null));
    }

    @Override
    public void ChangeFace(int face) {
        functionType = FunctionType.ChangeFace;
        sendChangeFace(face);
    }

    @Override
    public void ChangeTarget(int targetType) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能仅支持演示公司MAZ仪器", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public boolean Close() {
        if (surveyProvider != null)
            surveyProvider.disconnect();
        listener = null;

        return false;
    }

    @Override
    public void CloseMotor() {
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.closeMotor;
        surveyProvider.sendInstruction(commands.stopMotorCommand());
    }

    @Override
    public boolean Connect(Machine machine) {
        surveyProvider.ConnectByBluetooth(machine);
        return false;
    }

    @Override
    public void GetStation() {
        functionType = FunctionType.GetStationFunctionType;
        stepType = StepType.GetStationStepType;
        surveyProvider.sendInstruction(commands.stationQueryCommand());
    }

    @Override
    public void KeepTurnAngle(double hSpeed, double vSpeed) {
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.setTurnToSpeed;
        surveyProvider.sendInstruction(commands.speedCommand(hSpeed, vSpeed));
    }

    @Override
    public void MeasureAngle() {
        functionType = FunctionType.OnlyMeasureAngle;
        sendGetTargetAngle();
    }

    @Override
    public void MeasureAngleDistance() {
        functionType = FunctionType.OnlyMeasure;
        sendGetTargetAngleDistance();
    }

    @Override
    public void MeasureDistance() {
        MeasureAngleDistance();
    }

    @Override
    public void PositionAndGetAngle() {
        MeasureAngle();
    }

    @Override
    public void PositionAndGetAngleDistance() {
        functionType = FunctionType.PositionAndGetAngleDistance;
        sendTargetPosition();
    }

    @Override
    public void PositionAndGetDistance() {
        PositionAndGetAngleDistance();
    }

    @Override
    public void RotationAngle(double horizental, double vertivel) {
        horizontalAngle = horizental;
        verticalAngle = vertivel;
        functionType = FunctionType.TurnDeviceTo;
        sendGetTargetAngle();
    }

    @Override
    public void SetStation(double N, double E, double H, double hAngle, double vAngle, double templature, double Pressure, double PrismConstants) {
        functionType = FunctionType.SetStationFunctionType;
        stepType = StepType.SetStationStepType;
        surveyProvider.sendInstruction(commands.setStationCommand(N, E, H));
    }

    @Override
    public void TagAndTurnToGetAngleDistance(int Tag, double hAngle, double vAngle) {

    }

    @Override
    public void TargetPosition() {
        functionType = FunctionType.TargetPosition;
        sendTargetPosition();
    }

    @Override
    public void TemAndPre(double tem, double pre) {

    }

    @Override
    public void TrackLight(int onOrOff) {
        functionType = FunctionType.TrackLight;
        stepType = StepType.OnOffTrackLight;
        if (onOrOff == 1) {
            surveyProvider.sendInstruction(commands.prepareTrackLightCommand());
            sleepMillis(200);
        }
        surveyProvider.sendInstruction(commands.laserSwitchCommand(onOrOff));
        sleepAndReplyOk(waitMillis);
    }

    @Override
    public void TurnAndMeasure(double horizental, double vertivel) {
        functionType = FunctionType.TurnOnAndMeasure;
        sendTurnTo(horizental, vertivel);
    }

    @Override
    public void TurnAndPositionToGetAngleDistance(double horizental, double vertivel) {
        functionType = FunctionType.TurnAndPostionToGetAngleDistance;
        sendTurnTo(horizental, vertivel);
    }

    @Override
    public void TurnLaser(int onOrOff) {
        functionType = FunctionType.TurnOnOrOffLaser;
        sendTurnLaser(onOrOff);
    }

    @Override
    public void TurnTo(double horizental, double vertivel) {
        functionType = FunctionType.TurnDeviceTo;
        sendTurnTo(horizental, vertivel);
    }

    @Override
    public void connectBack(int state) {
        DeviceReturn deviceReturn;
        if (state == -1) {
            deviceReturn = new DeviceReturn(false, state, "连接失败", null);
        } else {
            deviceReturn = new DeviceReturn(true, state, "连接成功", null);
        }
        listener.onReceive(deviceReturn);
    }

    @Override
    public void outTime() {
        if (surveyProvider != null)
            surveyProvider.outTime();
    }

    @Override
    public void receive(String result) {
        DeviceReturn deviceReturn = parseResponse(result);
        if (deviceReturn == null)
            return;
        // Any parse failure is reported at once and ends the sequence, whatever step was awaited.
        if (!deviceReturn.isSuccess()) {
            listener.onReceive(deviceReturn);
        } else {
            // Success is routed by operation, then by step. Cases that send the next instruction
            // report nothing, so the listener gets one final result for each operation unless it
            // fails earlier.
            switch (functionType) {
                case ChangeFace:
                    switch (stepType) {
                        case ChangeFace:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case SetStationFunctionType:
                    listener.onReceive(deviceReturn);
                    break;
                case PositionAndGetAngleDistance:
                    switch (stepType) {
                        case TargetPosition:
                            // The positioning acknowledgement starts the measurement instead of
                            // being reported.
                            sendGetTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case TrackLight:
                    switch (stepType) {
                        case OnOffTrackLight:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case GetStationFunctionType:
                    listener.onReceive(deviceReturn);
                    break;
                case TurnAndPostionToGetAngleDistance:
                    switch (stepType) {
                        case TurnTo:
                            sendTargetPosition();
                            break;
                        case TargetPosition:
                            sendGetTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            // Null values mean only an acknowledgement arrived, so the query is
                            // sent again; the return skips the report.
                            if (deviceReturn.getValues() == null) {
                                sendGetTargetAngleDistance();
                                return;
                            }
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case TargetPosition:
                    switch (stepType) {
                        case TargetPosition:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case OnlyMeasureAngle:
                    switch (stepType) {
                        case GetTargetAngle:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case TurnOnAndMeasure:
                    switch (stepType) {
                        case TurnTo:
                            sendGetTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            if (deviceReturn.getValues() == null) {
                                sendGetTargetAngleDistance();
                                return;
                            }
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case OnlyMeasure:
                    switch (stepType) {
                        case GetTargetAngleDistance:
                            if (deviceReturn.getValues() == null) {
                                sendGetTargetAngleDistance();
                                return;
                            }
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case TurnDeviceTo:
                    switch (stepType) {
                        case TurnTo:
                            listener.onReceive(deviceReturn);
                            break;
                        case setTurnToSpeed:
                            // Deliberately silent, so a successful speed change produces no
                            // callback.
                            break;
                        case closeMotor:
                            listener.onReceive(deviceReturn);
                            break;
                        // A bare acknowledgement carries no values, so the angle query is sent
                        // again. Otherwise parseResponse has already added the offsets from
                        // RotationAngle, so horizontalAngle and verticalAngle are the absolute
                        // target here.
                        case GetTargetAngle:
                            if (deviceReturn.getValues() == null) {
                                sendGetTargetAngle();
                                return;
                            }
                            //当前角度已累加到目标角，转到该角度
                            sendTurnTo(horizontalAngle, verticalAngle);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                case TurnOnOrOffLaser:
                    switch (stepType) {
                        case OnOffLaser:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
                // Covers operations without their own branch, including None, by reporting the
                // result directly.
                default:
                    listener.onReceive(deviceReturn);
                    break;
            }
        }
    }

    @Override
    public void sendMyOder(String command) {
        surveyProvider.sendInstruction(command);
    }

    @Override
    public void setProvider(SurveyProvider provider) {
        this.surveyProvider = provider;
    }

    @Override
    public void setF50Provider(WelvavexTotalStation welvavexTotalStation) {

    }
}
