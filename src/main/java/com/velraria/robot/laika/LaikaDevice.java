/*
 * Drives a networked surveying instrument as a small state machine: each public operation records
 * a functionType, sends the first command, and receive chains the following commands until the
 * last step's reply is handed to the listener. Replies are parsed by parseReturn into a
 * DeviceReturn whose first field is a numeric return code explained through RC. functionType and
 * stepType are the shared state, and every send helper sets stepType just before its message goes
 * out so the next reply is read as that step's answer. One operation should finish before another
 * starts, because a new call overwrites both fields.
 */
package com.velraria.robot.laika;

import android.content.Context;

import com.zentevex.zss.robot.CommonInterface.CommonNetworkInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.RobotNetworkClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaikaDevice implements CommonNetworkInterface {

    /**
     * Network client created in the constructor with this object as callback, so its connection
     * result arrives in connectBack and device replies arrive in receive.
     */
    private RobotNetworkClient link;
    /**
     * Produces the command strings; every send helper builds through it and passes the text to
     * link.
     */
    private LaikaCommandBuilder commandBuilder;
    private Context context;
    /**
     * Receives connection results, every error reply, and the reply of the final step of each
     * operation.
     */
    private IMeasureInterface listener;
    //总功能类型
    private FunctionType functionType;
    //步骤
    private StepType stepType;
    //开启atr
    private boolean atrEnabled = false;
    //水平容差
    private double horizontalTolerance = 0.034906585;
    //垂直容差
    private double verticalTolerance = 0.034906585;
    //超时等待
    private long timeout = 7500;
    //连接中
    private boolean connecting = false;

    /**
     * 目标板类型
     * @param horizontalTolerance 水平精度
     * @param verticalTolerance 垂直精度
     */
    public LaikaDevice(double targetType,
                       boolean atrEnabled,
                       double horizontalTolerance,
                       double verticalTolerance,
                       Context context,
                       IMeasureInterface listener) {
        this.atrEnabled = atrEnabled;
        this.horizontalTolerance = horizontalTolerance;
        this.verticalTolerance = verticalTolerance;
        this.context = context;
        this.listener = listener;
        this.link = new RobotNetworkClient(context, this);
        this.commandBuilder = new LaikaCommandBuilder();
        // Both states start at None, so a reply arriving before any operation falls to the default
        // branch in receive and is passed straight to the listener.
        this.functionType = FunctionType.None;
        this.stepType = StepType.None;
    }

    /**
     * Marks the ChangeFace step before sending, so the reply is matched in the ChangeFace branch
     * of receive; the builder is given 0 and 0.
     */
    private void sendChangeFace() {
        stepType = StepType.ChangeFace;
        String command = commandBuilder.buildChangeFaceCommand(0,0);
        link.sendMessage(command);
    }

    /**
     * Blocks the calling thread for two seconds before measuring; when chained from receive, this
     * also delays the callback that delivered the previous reply. Interruption is only logged and
     * the measurement is still sent.
     */
    private void sendDoMeasure() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        stepType = StepType.DoMeasure;
        String command = commandBuilder.buildMeasureCommand(1,1);
        link.sendMessage(command);
    }

    /**
     * 获取目标角度距离
     */
    private void sendGetAngleDistance() {
        stepType = StepType.GetTargetAngleDistance;
        // Passes the timeout field and 1 to the builder; in the angle-distance chains this step's
        // reply is the one delivered to the listener.
        String command = commandBuilder.buildGetAngleDistanceCommand(timeout,1);
        link.sendMessage(command);
    }

    /**
     * 获取目标坐标
     */
    private void sendGetCoordinate() {
        stepType = StepType.GetTargetCoordinate;
        String command = commandBuilder.buildGetCoordinateCommand(timeout,1);
        link.sendMessage(command);
    }



    /**
     * 解析返回值
     */
    private DeviceReturn parseReturn(String originReturn) {
        // Checked before any parsing: text containing NetworkError becomes a failure with code -4,
        // whatever else it holds.
        if (originReturn.contains("NetworkError"))
            return new DeviceReturn(false, -4, originReturn, null);
        // Only the first colon splits header from payload; a colon at index 0, or none at all,
        // ends in the -3 result below.
        int intLocation = originReturn.indexOf(':');
        if (intLocation > 0) {
            boolean isSuccess = true;
            List<String> temps = Arrays.asList(originReturn.substring(intLocation + 1).split(","));
            // Copied because the list from Arrays.asList is fixed-size and the remove(0) below
            // would throw UnsupportedOperationException.
            List<String> temps2 = new ArrayList<>(temps);
            // Can be empty when the payload is only commas, e.g. "x:," since split drops trailing
            // empty strings; that case also falls through to -3.
            if (temps2.size() > 0) {
                // A non-numeric first field gives the -3 result.
                Integer rc;
                try {
                    rc = Integer.valueOf(temps2.get(0));
                } catch (NumberFormatException e) {
                    return new DeviceReturn(false, -3, "无法识别的返回值：" + originReturn, null);
                }
                // Only code 0 counts as success; warning codes such as 1283 are returned as
                // failures even when values follow, so receive stops the chain on them.
                isSuccess = rc == 0;
                // For "%R1P,0,0:0,1.5,2.5" the text after the colon splits into 0, 1.5 and 2.5; rc
                // 0 gives success, the message gains ":" plus RC0's text, and after the code is
                // removed the values passed on are 1.5 and 2.5.
                originReturn = originReturn + ":" + RC.getMsgByCode(rc);
                temps2.remove(0);
                return new DeviceReturn(isSuccess, rc, originReturn, temps2);
            }
        }
        String errorMsg = "无法识别的返回值：" + originReturn;
        return new DeviceReturn(false, -3, errorMsg, null);
    }

    /**
     * 打开或者关闭激光
     */
    private void switchLaser(int state) {
        stepType = StepType.OnOffLaser;
        String command = commandBuilder.buildLaserCommand(state);
        link.sendMessage(command);
    }

    /**
     * 激活atr
     */
    private void sendSetAtr() {
        stepType = StepType.SetATR;
        long state = 0;
        // The builder takes a numeric state, so the atrEnabled flag is sent as 1 or 0.
        if(atrEnabled)state=1;
        String command = commandBuilder.buildAtrCommand( state);
        link.sendMessage(command);
    }

    /**
     * 目标定位
     */
    private void sendTargetPosition() {
        stepType = StepType.TargetPosition;
        // Sends the tolerance values given to the constructor; the field initialisers are always
        // replaced there.
        String command = commandBuilder.buildTargetPositionCommand( horizontalTolerance, verticalTolerance);
        link.sendMessage(command);
    }

    /**
     * 转到
     */
    private void sendTurnTo(double hAngle, double vAngle) {
        stepType = StepType.TurnTo;
        String command = commandBuilder.buildTurnToCommand(hAngle,vAngle,2,0);
        link.sendMessage(command);
    }

    /**
     * 连接开始
     */
    private void startConnection() {
        // Set before sending so that receive treats the very next reply as the handshake answer
        // instead of dispatching it by functionType.
        connecting = true;
        String command = commandBuilder.buildStartupCommand();
        link.sendMessage(command);
    }

    @Override
    public void connectBack(int state) {
        // Only -1 is treated as failure; any other state starts the startup handshake, whose
        // outcome reaches the listener through receive.
        if (state == -1) {
            DeviceReturn deviceReturn = new DeviceReturn(false, state, "连接失败", null);
            listener.onReceive(deviceReturn);
        } else {
            startConnection();
        }
    }

    @Override
    public void receive(String message) {
        DeviceReturn deviceReturn = parseReturn(message);
        // The handshake reply is reduced to code 1 or -1 with a fixed message, and the flag is
        // cleared so later replies go through the dispatch below.
        if (connecting) {
            if (deviceReturn.isSuccess()) {
                deviceReturn = new DeviceReturn(true, 1, "连接成功", null);
            } else {
                deviceReturn = new DeviceReturn(false, -1, "连接失败", null);
            }
            connecting = false;
            listener.onReceive(deviceReturn);
        } else {
            // A failed reply ends the current operation: it is forwarded and no further command is
            // sent, leaving functionType and stepType at the failed step.
            if (!deviceReturn.isSuccess()) {
                listener.onReceive(deviceReturn);
            } else {
                // In a chained operation a successful step sends the next command, which updates
                // stepType, and only the last step or a step not expected for the function
                // forwards the reply. For TurnAndPositionToGetAngleDistance: the TurnTo reply
                // sends TargetPosition, its reply sends DoMeasure, its reply sends
                // GetTargetAngleDistance, and that reply goes to the listener.
                switch (functionType) {
                    case DeviceInit:
                        switch (stepType) {
                            // SetPrism leads on to the ATR step; the SetATR reply completes
                            // initialisation.
                            case SetPrism:
                                sendSetAtr();
                                break;
                            case SetATR:
                                listener.onReceive(deviceReturn);
                                break;
                            default:
                                listener.onReceive(deviceReturn);
                                break;
                        }
                        break;
                    case GetDeviceStationCoordinate:
                        switch (stepType) {
                            case GetDeviceCoordinate:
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
                            default:
                                listener.onReceive(deviceReturn);
                                break;
                        }
                        break;
                    // After turning, target positioning follows, and its reply, reaching the
                    // default branch, is forwarded.
                    case TurnDeviceToAndPosition:
                        switch (stepType) {
                            case GetTargetCoordinate:
                                listener.onReceive(deviceReturn);
                                break;
                            case TurnTo:
                                sendTargetPosition();
                                break;
                            default:
                                listener.onReceive(deviceReturn);
                                break;
                        }
                        break;
                    // Measurement is started first and the angle-distance read follows; the read's
                    // reply is the result.
                    case MeasureTargetAngleDistance:
                        switch (stepType) {
                            case DoMeasure:
                                sendGetAngleDistance();
                                break;
                            case GetTargetAngleDistance:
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
                    case MeasureTargetCoordinate:
                        switch (stepType) {
                            case DoMeasure:
                                sendGetCoordinate();
                                break;
                            case GetTargetCoordinate:
                                listener.onReceive(deviceReturn);
                                break;
                            default:
                                listener.onReceive(deviceReturn);
                                break;
                        }
                        break;
                    // Positioning, then measuring with its two-second wait, then reading angle and
                    // distance.
                    case PositionAndGetAngleDistance:
                        switch (stepType) {
                            case TargetPosition:
                                sendDoMeasure();
                                break;
                            case DoMeasure:
                                sendGetAngleDistance();
                                break;
                            case GetTargetAngleDistance:
                                listener.onReceive(deviceReturn);
                                break;
                            default:
                                listener.onReceive(deviceReturn);
                                break;
                        }
                        break;
                    case TurnAndPostionToGetAngleDistance:
                        switch (stepType) {
                            case TurnTo:
                                sendTargetPosition();
                                break;
                            case TargetPosition:
                                sendDoMeasure();
                                break;
                            case DoMeasure:
                                sendGetAngleDistance();
                                break;
                            case GetTargetAngleDistance:
                                listener.onReceive(deviceReturn);
                                break;
                            default:
                                listener.onReceive(deviceReturn);
                                break;
                        }
                        break;
                    // Same steps as the previous chain, but the last step reads coordinates
                    // instead of angle and distance.
                    case TurnAndPostionToGetCoordinate:
                        switch (stepType) {
                            case TurnTo:
                                sendTargetPosition();
                                break;
                            case TargetPosition:
                                sendDoMeasure();
                                break;
                            case DoMeasure:
                                sendGetCoordinate();
                                break;
                            case GetTargetCoordinate:
                                listener.onReceive(deviceReturn);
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
                    // No positioning step here: the TurnTo reply goes straight to the measurement.
                    case TurnOnAndMeasure:
                        switch (stepType) {
                            case TurnTo:
                                sendDoMeasure();
                                break;
                            case DoMeasure:
                                sendGetAngleDistance();
                                break;
                            case GetTargetAngleDistance:
                                if (deviceReturn.getValues() == null) {
                                    sendGetAngleDistance();  // 如果角度没测到，向仪器再次发待测命令
                                } else {
                                    listener.onReceive(deviceReturn);
                                }
                                break;
                            default:
                                listener.onReceive(deviceReturn);
                                break;
                        }
                        break;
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
                    // Functions without a case here, such as None, forward every successful reply
                    // unchanged.
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
            }
        }
    }

    @Override
    public void ChangeTarget(int type) {

    }

    @Override
    public void RotationAngle(double hAngle, double vAngle) {

    }

    @Override
    public void TrackLight(int closeOrOpen) {

    }

    /**
     * Each public operation sets functionType and sends only the first command; receive drives the
     * rest, so callers get the result asynchronously through the listener.
     */
    @Override
    public void ChangeFace(int closeOrOpen) {
        functionType = FunctionType.ChangeFace;
        sendChangeFace();
    }

    /**
     * Starts at DoMeasure, so sendDoMeasure's two-second sleep runs on the caller's thread.
     */
    @Override
    public void MeasureAngleDistance() {
        functionType = FunctionType.MeasureTargetAngleDistance;
        sendDoMeasure();
    }

    @Override
    public void PositionAndGetAngleDistance() {
        functionType = FunctionType.PositionAndGetAngleDistance;
        sendTargetPosition();
    }

    @Override
    public void TargetPosition() {
        functionType = FunctionType.TargetPosition;
        sendTargetPosition();
    }

    /**
     * Uses the TurnOnAndMeasure chain: turn, measure, then read angle and distance, reading again
     * when no values came back.
     */
    @Override
    public void TurnAndMeasure(double horizontal, double vertical) {
        functionType = FunctionType.TurnOnAndMeasure;
        sendTurnTo(horizontal, vertical);
    }

    @Override
    public void TurnAndPositionToGetAngleDistance(double horizontal, double vertical) {
        functionType = FunctionType.TurnAndPostionToGetAngleDistance;
        sendTurnTo(horizontal, vertical);
    }

    @Override
    public void TurnLaser(int laserCloseOrOpen) {
        functionType = FunctionType.TurnOnOrOffLaser;
        switchLaser(laserCloseOrOpen);
    }

    @Override
    public void TurnTo(double horizontal, double vertical) {
        functionType = FunctionType.TurnDeviceTo;
        sendTurnTo(horizontal, vertical);
    }


    /**
     * Sends the caller's text as-is without touching functionType or stepType, so its reply is
     * dispatched as if it answered the last recorded step.
     */
    @Override
    public void sendMyOder(String cmd) {
        link.sendMessage(cmd);
    }

    @Override
    public void setMachineIp(String ip) {
        // Only passes the address to link; connection results come back through connectBack.
        link.setServerIp(ip);
    }
}
