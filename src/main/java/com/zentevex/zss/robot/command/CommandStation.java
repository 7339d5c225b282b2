/*
 * Drives an instrument that speaks a text command protocol. Each command method records the
 * function and step in progress, builds the line with CommandBuilder and sends it through the
 * SurveyProvider. Replies come back through receive, where parseResponse uses the recorded step to
 * pick fields out of the reply before passing the result to the listener. Functions the protocol
 * lacks answer the listener at once with a failed DeviceReturn coded -1. setProvider must be
 * called before Connect or any sending method, because those use the provider without a null
 * check. Only one command should be outstanding at a time, since each new one overwrites the step
 * state.
 */
package com.zentevex.zss.robot.command;

import android.content.Context;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.SurveyProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class CommandStation implements CommonInterface {
    private SurveyProvider provider;
    private IMeasureInterface listener;
    private CommandBuilder commandBuilder;
    /**
     * functionType and stepType describe the command last sent. Both start as None, so early
     * replies go through the generic parse branch.
     */
    private FunctionType functionType;
    private StepType stepType;

    public CommandStation(Context context, IMeasureInterface client) {
        this.listener = client;
        this.commandBuilder = new CommandBuilder();
        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    public void ChangeFace(int mode) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * The setTarget step falls into parseResponse's generic branch, so the reply's status and
     * remaining fields are passed on as received.
     */
    public void ChangeTarget(int mode) {
        this.functionType = FunctionType.ChangeTarget;
        this.stepType = StepType.setTarget;
        String sendStr = this.commandBuilder.buildChangeTargetCommand(mode);
        provider.sendInstruction(sendStr);
    }

    @Override
    public boolean Close() {
        if (provider != null)
            provider.disconnect();
        listener = null;
        return false;
    }

    /**
     * Always returns false, so callers cannot use the return value to tell whether connecting
     * began.
     */
    @Override
    public boolean Connect(Machine machine) {
        provider.ConnectByBluetooth(machine);
        return false;
    }

    public void CloseMotor() {

    }

    /**
     * 获取测站
     */
    public void GetStation() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * Uses the same function, step and command as PositionAndGetAngle, so both replies are parsed
     * by the angle branch.
     */
    public void MeasureAngle() {
        this.functionType = FunctionType.PositionMeasureAngle;
        this.stepType = StepType.GetTargetAngle;
        provider.sendInstruction(this.commandBuilder.buildMeasureAngleCommand());
    }

    /**
     * Shares its state and command with PositionAndGetAngleDistance; the reply goes through the
     * angle-and-distance branch.
     */
    public void MeasureAngleDistance() {
        this.functionType = FunctionType.OnlyMeasure;
        this.stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(this.commandBuilder.buildMeasureAngleDistanceCommand());
    }

    public void MeasureDistance() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    public void PositionAndGetAngle() {
        this.functionType = FunctionType.PositionMeasureAngle;
        this.stepType = StepType.GetTargetAngle;
        provider.sendInstruction(this.commandBuilder.buildMeasureAngleCommand());
    }

    public void PositionAndGetAngleDistance() {
        this.functionType = FunctionType.OnlyMeasure;
        this.stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(this.commandBuilder.buildMeasureAngleDistanceCommand());
    }

    public void PositionAndGetDistance() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    public void TagAndTurnToGetAngleDistance(int num, double angle, double zenithAngle) {

    }

    public void RotationAngle(double latitudeAngle, double longitudeAngle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 设置测站
     */
    public void SetStation(double stationLatitudeX, double stationLatitudeY, double stationLatitudeZ, double latitudeAngle, double longitudeAngle, double zenithAngle, double stationNumber, double height) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    public void TargetPosition() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    public void TemAndPre(double temperature, double pressure) {
    }

    public void TrackLight(int mode) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    public void KeepTurnAngle(double longitudeAngle, double latitudeAngle) {

    }

    public void TurnAndMeasure(double latitudeAngle, double longitudeAngle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    public void TurnAndPositionToGetAngleDistance(double latitudeAngle, double longitudeAngle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * The mode integer goes into the command unchanged. The OnOffLaser step is parsed by the
     * generic branch.
     */
    public void TurnLaser(int mode) {
        this.functionType = FunctionType.TurnOnOrOffLaser;
        this.stepType = StepType.OnOffLaser;
        provider.sendInstruction(this.commandBuilder.buildLaserCommand(mode));
    }

    public void TurnTo(double latitudeAngle, double longitudeAngle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * Only -1 counts as failure; any other result is success carrying that value.
     */
    @Override
    public void connectBack(int result) {
        DeviceReturn deviceReturn = null;
        if (result == -1) {
            deviceReturn = new DeviceReturn(false, result, "连接失败", null);
        } else {
            deviceReturn = new DeviceReturn(true, result, "连接成功", null);
        }
        listener.onReceive(deviceReturn);
    }

    @Override
    public void outTime() {
        if (provider != null)
            provider.outTime();
    }

    /**
     * Failures are forwarded directly. For successes the nested switches check the recorded
     * function and step. Every case, including the defaults, forwards the same DeviceReturn
     * unchanged, so the state only changes how the reply is parsed.
     */
    @Override
    public void receive(String data) {
        DeviceReturn deviceReturn = parseResponse(data);
        if (!deviceReturn.isSuccess()) {
            listener.onReceive(deviceReturn);
        } else {
            switch (functionType) {
                case OnlyMeasure:
                    switch (stepType) {
                        case GetTargetAngleDistance:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                    }
                    break;
                case PositionMeasureAngle:
                    switch (stepType) {
                        case GetTargetAngle:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                    }
                    break;
                case TurnOnOrOffLaser:
                    switch (stepType) {
                        case OnOffLaser:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                    }
                    break;

                case ChangeTarget:
                    switch (stepType) {
                        case setTarget:
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                    }
                    break;
                default:
                    listener.onReceive(deviceReturn);
            }
        }
    }

    // 应答格式：头部":"之后为逗号分隔的字段，首字段为状态码
    private DeviceReturn parseResponse(String value) {

        // All three branches split at the first ':' (char code 58), which must come after position
        // 0. A missing colon or a leading colon falls through to DeviceReturn(false, -3, raw
        // reply, null). In the first two branches, too few fields or a non-zero status does the
        // same.
        if (stepType == StepType.GetTargetAngleDistance) {
            int i = value.indexOf(58);
            if (i > 0) {
                String string = value.substring(i + 1);
                String[] array = string.split(",");
                // Example: the reply "X:0,1.5,2.5,3.5" gives the fields [0,1.5,2.5,3.5], and the
                // returned list is [2.5, 3.5, 1.5], with the first value moved to the end. Any
                // fields past the fourth are ignored.
                if (array.length > 3 && array[0].equals("0")) {
                    List<String> data = new ArrayList<>();
                    data.add(array[2]);
                    data.add(array[3]);
                    data.add(array[1]);
                    return new DeviceReturn(true, 0, "测量成功", data);
                }
            }
        } else if (stepType == StepType.GetTargetAngle) {
            int i = value.indexOf(58);
            if (i > 0) {
                String string = value.substring(i + 1);
                String[] array = string.split(",");
                // Example: "X:0,10.1,20.2" yields [10.1, 20.2, "0"]. The constant third entry
                // gives the list three entries, like the angle-and-distance result.
                if (array.length > 2 && array[0].equals("0")) {
                    List<String> data = new ArrayList<>();
                    data.add(array[1]);
                    data.add(array[2]);
                    data.add("0");
                    return new DeviceReturn(true, 0, "测量成功", data);
                }
            }
        } else {
            // In the generic branch the first field is the status, with 0 meaning success. It is
            // removed, so the list holds only the remaining fields, and the message is the whole
            // raw reply. For example, "X:0,A,B" gives (true, 0, "X:0,A,B", [A, B]). A non-numeric
            // or empty first field makes Integer.parseInt throw NumberFormatException.
            int i = value.indexOf(58);
            if (i > 0) {
                String string = value.substring(i + 1);
                List<String> data = Arrays.asList(string.split(","));
                // Copied into an ArrayList because the Arrays.asList view does not support remove.
                List<String> arr = new ArrayList<>(data);
                if (arr.size() > 0) {
                    int status = Integer.parseInt(arr.get(0));
                    boolean isSuccess = (status == 0);
                    arr.remove(0);
                    return new DeviceReturn(isSuccess, status, value, arr);
                }
            }
        }
        return new DeviceReturn(false, -3, value, null);

    }

    /**
     * Sends a raw instruction unchanged without updating the step state, so its reply is parsed as
     * if it answered the previous command.
     */
    @Override
    public void sendMyOder(String order) {
        provider.sendInstruction(order);
    }

    @Override
    public void setProvider(SurveyProvider provider) {
        this.provider = provider;
    }

    @Override
    public void setF50Provider(WelvavexTotalStation provider) {

    }
}
