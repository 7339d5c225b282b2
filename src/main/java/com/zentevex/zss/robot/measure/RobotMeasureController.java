/*
 * Drives the instrument through CommonInterface by turning each call into a CommandBuilder line
 * sent over the SurveyProvider, tracking the operation in currentFunction and the awaited reply in
 * currentStep. Some calls sleep on the calling thread and then report a fixed success without
 * reading any reply. Others wait for receive(), which parses the reply according to currentStep
 * and routes it according to currentFunction, re-sending a query when a successful reply carries
 * no values. Calls the instrument does not support report failure code -1 at once. setProvider
 * must run before any call that sends, because provider is assigned only there.
 */
package com.zentevex.zss.robot.measure;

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

public class RobotMeasureController implements CommonInterface {
    private IMeasureInterface callback;
    private SurveyProvider provider;
    private CommandBuilder commandBuilder;
    private FunctionType currentFunction;
    private StepType currentStep;
    /**
     * Radian sizes passed to buildSearchCommand by startSearch; with these defaults each scaled,
     * halved search value comes to 11115.
     */
    private double searchHorizontal = 0.03492;
    private double searchVertical = 0.03492;
    /**
     * Milliseconds that pauseThenReportOk sleeps before TargetPosition, TrackLight, TurnLaser and
     * TurnTo report success.
     */
    private int responseDelay = 2000;
    /**
     * Kept so that receive can resend the same turn while currentStep is TurnTo.
     */
    private double targetHorizontal = 0.0;
    private double targetVertical = 0.0;


    public RobotMeasureController(Context context, IMeasureInterface callback) {
        this.callback = callback;
        commandBuilder = new CommandBuilder();
        currentFunction = FunctionType.None;
        currentStep = StepType.None;
    }

    @Override
    public void ChangeFace(int faceType) {
        DeviceReturn deviceReturn =new DeviceReturn(false,-1,"当前功能该仪器不支持",null);
        callback.onReceive(deviceReturn);
    }

    @Override
    public void ChangeTarget(int targetType) {
        // No reply is read: the method blocks for 3000 ms and then reports success.
        currentFunction = FunctionType.ChangeTarget;
        currentStep = StepType.setTarget;
        provider.sendInstruction(commandBuilder.buildChangeTarget(targetType));
        pauseThenReportOk(3000);
    }

    @Override
    public boolean Close() {
        // Always returns false, whether or not a provider was set.
        if (provider != null) {
            provider.disconnect();
        }
        return false;
    }

    @Override
    public void CloseMotor() {

    }

    @Override
    public boolean Connect(Machine machine) {
        // The outcome arrives later through connectBack; the returned false says nothing about the
        // connection.
        provider.ConnectByBluetooth(machine);
        return false;
    }

    @Override
    public void GetStation() {
        currentFunction = FunctionType.GetDeviceStationCoordinate;
        // GetStationStepType makes parseResponse use parseStationResult for the reply.
        currentStep = StepType.GetStationStepType;
        provider.sendInstruction(commandBuilder.buildStationQuery());
    }

    @Override
    public void KeepTurnAngle(double horizontalAngle, double verticalAngle) {

    }

    @Override
    public void MeasureAngle() {
        currentFunction = FunctionType.OnlyMeasureAngle;
        currentStep = StepType.GetTargetAngle;
        // GetTargetAngle makes parseResponse treat the reply as a measurement line.
        provider.sendInstruction(commandBuilder.buildAngleQuery());
    }

    @Override
    public void MeasureAngleDistance() {
        currentFunction = FunctionType.OnlyMeasure;
        // Shares the OnlyMeasure path with PositionAndGetAngleDistance; sendGetAngleDistance sets
        // the step.
        sendGetAngleDistance();
    }

    @Override
    public void MeasureDistance() {
        DeviceReturn deviceReturn =new DeviceReturn(false,-1,"当前功能该仪器不支持",null);
        callback.onReceive(deviceReturn);

    }

    @Override
    public void PositionAndGetAngle() {
        DeviceReturn deviceReturn =new DeviceReturn(false,-1,"当前功能该仪器不支持",null);
        callback.onReceive(deviceReturn);

    }

    @Override
    public void PositionAndGetAngleDistance() {
        currentFunction = FunctionType.OnlyMeasure;
        sendGetAngleDistance();
    }

    @Override
    public void PositionAndGetDistance() {
        DeviceReturn deviceReturn =new DeviceReturn(false,-1,"当前功能该仪器不支持",null);
        callback.onReceive(deviceReturn);
    }

    @Override
    public void RotationAngle(double horizontalAngle, double verticalAngle) {

        DeviceReturn deviceReturn =new DeviceReturn(false,-1,"当前功能该仪器不支持",null);
        callback.onReceive(deviceReturn);

    }

    @Override
    public void SetStation(double northValue, double eastValue, double elevationValue, double targetHeight, double instrumentHeight, double horAngle, double orientation, double scale) {
        DeviceReturn deviceReturn =new DeviceReturn(false,-1,"当前功能该仪器不支持",null);
        callback.onReceive(deviceReturn);
    }

    @Override
    public void TagAndTurnToGetAngleDistance(int tag, double horizontalAngle, double verticalAngle) {

    }

    @Override
    public void TargetPosition() {
        currentFunction = FunctionType.TargetPosition;
        // startSearch blocks about 500 ms before the aim command, and then responseDelay adds 2000
        // ms before the fixed success.
        startSearch();
        pauseThenReportOk(responseDelay);
    }

    @Override
    public void TemAndPre(double temperature, double pressure) {

    }

    @Override
    public void TrackLight(int light) {
        // sendStop blocks 1000 ms first, so the call takes about 3000 ms in total.
        sendStop();
        currentFunction = FunctionType.TrackLight;
        currentStep = StepType.OnOffTrackLight;
        provider.sendInstruction(commandBuilder.buildTrackLight(light));
        pauseThenReportOk(responseDelay);
    }

    @Override
    public void TurnAndMeasure(double horizontalAngle, double verticalAngle) {
        currentFunction = FunctionType.TurnOnAndMeasure;
        targetHorizontal = horizontalAngle;
        targetVertical = verticalAngle;
        // After the turn, the 3000 ms sleep precedes the angle/distance query; that query changes
        // currentStep, so later replies are parsed as measurements.
        sendTurnTo(targetHorizontal, targetVertical);
        pause(3000);
        sendGetAngleDistance();
    }

    @Override
    public void TurnAndPositionToGetAngleDistance(double horizontalAngle, double verticalAngle) {
        // This function has no case in receive, so the default branch forwards every parsed reply
        // without retrying.
        currentFunction = FunctionType.TurnAndPostionToGetAngleDistance;
        targetHorizontal = horizontalAngle;
        targetVertical = verticalAngle;
        sendTurnTo(targetHorizontal, targetVertical);
        pause(3000);
        sendTargetPosition();
        pause(1500);
        sendGetAngleDistance();
    }

    @Override
    public void TurnLaser(int laser) {
        // Like TrackLight, this sends the stop command first and blocks about 3000 ms in total.
        sendStop();
        currentFunction = FunctionType.TurnOnOrOffLaser;
        currentStep = StepType.OnOffLaser;
        provider.sendInstruction(commandBuilder.buildTurnLaser(laser));
        pauseThenReportOk(responseDelay);
    }

    @Override
    public void TurnTo(double horizontalAngle, double verticalAngle) {
        // TurnDeviceTo falls into the default branch of receive; success is reported after the
        // sleep, not on a reply.
        currentFunction = FunctionType.TurnDeviceTo;
        sendTurnTo(horizontalAngle, verticalAngle);
        pauseThenReportOk(responseDelay);
    }

    @Override
    public void connectBack(int flag) {
        DeviceReturn deviceReturn;
        // Only -1 counts as failure; any other flag, including 0, is reported as connected.
        if (flag == -1) {
            deviceReturn = new DeviceReturn(false, flag, "连接失败", null);
        } else {
            deviceReturn = new DeviceReturn(true, flag, "连接成功", null);
        }
        callback.onReceive(deviceReturn);
    }

    @Override
    public void outTime() {
        if (provider != null) {
            provider.outTime();
        }
    }

    @Override
    public void receive(String data) {
        DeviceReturn deviceReturn = parseResponse(data);
        // null means the line was not recognised, or was a comError reporting "接收错误", and it is
        // dropped without a callback.
        if (deviceReturn == null) {
            return;
        }
        // Failures are forwarded before any function dispatch, so the retry branches below only
        // see successful results.
        if (!deviceReturn.isSuccess()){
            callback.onReceive(deviceReturn);
            return;
        }
        switch (currentFunction) {
            case OnlyMeasureAngle: {
                // A success without values makes this send the angle query again instead of
                // reporting.
                if (deviceReturn.getValues() == null) {
                    sendGetAngle();
                } else {
                    callback.onReceive(deviceReturn);
                }
                break;
            }
            case OnlyMeasure: {
                switch (currentStep) {
                    case GetTargetAngleDistance: {
                        if (deviceReturn.getValues() == null) {
                            sendGetAngleDistance();
                        } else {
                            callback.onReceive(deviceReturn);
                        }
                        break;
                    }
                    default:
                        callback.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            case TurnOnAndMeasure: {
                switch (currentStep) {
                    case TurnTo: {
                        // In the TurnTo step, a successful reply whose message equals "comError"
                        // resends the stored turn; any other successful reply moves on to the
                        // angle/distance query.
                        if (deviceReturn.getMessage().equals("comError")) {
                            sendTurnTo(targetHorizontal, targetVertical);
                        } else {
                            sendGetAngleDistance();
                        }
                        break;
                    }
                    case GetTargetAngleDistance: {
                        if (deviceReturn.getValues() == null) {
                            sendGetAngleDistance();
                        } else {
                            callback.onReceive(deviceReturn);
                        }
                        break;
                    }
                    default: {
                        callback.onReceive(deviceReturn);
                        break;
                    }
                }
                break;
            }
            case GetDeviceStationCoordinate: {
                if (deviceReturn.getValues() == null) {
                    // Asks again for the station when the reply succeeded without values.
                    GetStation();
                } else {
                    callback.onReceive(deviceReturn);
                }
                break;
            }
            default: {
                callback.onReceive(deviceReturn);
                break;
            }
        }
    }

    @Override
    public void sendMyOder(String order) {
        // The string is sent unchanged; no checksum or line ending is added.
        provider.sendInstruction(order);
    }

    @Override
    public void setProvider(SurveyProvider provider) {
        this.provider = provider;
    }

    @Override
    public void setF50Provider(WelvavexTotalStation welvavexTotalStation) {

    }

    private void sendGetAngle() {
        currentStep = StepType.GetTargetAngle;
        provider.sendInstruction(commandBuilder.buildAngleQuery());
    }

    private void sendGetAngleDistance() {
        currentStep = StepType.GetTargetAngleDistance;
        provider.sendInstruction(commandBuilder.buildAngleDistanceQuery());
    }

    private DeviceReturn parseResponse(String data) {
        // Any line containing "99=" is parsed as a measurement, even outside the measurement
        // steps. In those steps, any line without it becomes a "测量失败" failure.
        if (currentStep == StepType.GetTargetAngleDistance ||
                currentStep == StepType.GetTargetAngle ||
                data.contains("99=")) {
            return parseMeasureResult(data);
        }
        if (currentStep == StepType.GetStationStepType){
            return parseStationResult(data);
        }
        // Outside the measurement and station steps, only comError lines produce a result: code -3
        // with the raw line as its message.
        if (data.contains("comError:")) {
            if (data.contains("接收错误")) {
                return null;
            }
            return new DeviceReturn(false, -3, data, null);
        }
        return null;
    }

    private void startSearch() {
        currentStep = StepType.setSearch;
        provider.sendInstruction(commandBuilder.buildSearchCommand(searchHorizontal, searchVertical));
        // 延迟 500ms 后发送目标对准命令
        try {
            // InterruptedException is caught and printed, and the aim command is still sent.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        sendTargetPosition();
    }

    private void sendTurnTo(double horizontal, double vertical) {
        currentStep = StepType.TurnTo;
        provider.sendInstruction(commandBuilder.buildTurnCommand(horizontal, vertical));
    }

    private DeviceReturn parseMeasureResult(String data) {
        if (data.contains("99=")) {
            // Takes the text between the first and second "=" and needs at least four ";" fields;
            // only the first three are read.
            String value = data.split("=")[1];
            if (value.split(";").length > 3) {
                String[] range = value.split(";");
                //斜距
                double inclineRange = Double.parseDouble(range[0]);
                //水平角
                double horIncline = Double.parseDouble(range[1]);
                //垂直角
                double verIncline = Double.parseDouble(range[2]);
                // Reverses the command scaling: a field of 1000000 gives 90 before
                // degreesToRadians. The distance field is divided by 1000, so 12345 becomes
                // 12.345.
                horIncline = AngleUtil.degreesToRadians(horIncline / 10000 * 0.9);
                verIncline = AngleUtil.degreesToRadians(verIncline / 10000 * 0.9);
                // The list order is horizontal, vertical, then distance, unlike the field order in
                // the reply. Non-numeric fields throw NumberFormatException.
                List<String> values = new ArrayList<String>();
                values.add(String.valueOf(horIncline));
                values.add(String.valueOf(verIncline));
                values.add(String.valueOf(inclineRange / 1000));
                return new DeviceReturn(true, 0, "测量成功", values);
            }
        }
        return new DeviceReturn(false, -3, "测量失败", null);
    }

    private DeviceReturn parseStationResult(String data){
        // Skips the first two characters, which throws on shorter input. For example, "AB1;2;3;4"
        // becomes "1;2;3;4".
        data = data.substring(2);
        if (data.split(";").length > 3) {
            String[] range = data.split(";");
            double n = Double.parseDouble(range[0]);
            double e = Double.parseDouble(range[1]);
            double h = Double.parseDouble(range[2]);
            // Eight entries: north, east and height from the first three fields, followed by five
            // "0" strings.
            List<String> values = new ArrayList<String>();
            values.add(String.valueOf(n));
            values.add(String.valueOf(e));
            values.add(String.valueOf(h));
            values.add("0");
            values.add("0");
            values.add("0");
            values.add("0");
            values.add("0");
            return new DeviceReturn(true, 0, "获取成功", values);
        }
        return new DeviceReturn(false, -3, "获取失败", null);
    }

    private void pause(int delay) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by calls that get no reply; success is reported even if the sleep was interrupted.
     */
    private void pauseThenReportOk(int delay) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        DeviceReturn deviceReturn = new DeviceReturn(true, 0, "无返回默认成功", null);
        callback.onReceive(deviceReturn);
    }

    private void sendTargetPosition() {
        currentStep = StepType.TargetPosition;
        provider.sendInstruction(commandBuilder.buildTargetPositionCommand());
    }

    /**
     * Public, and blocks the caller for 1000 ms after sending so that the next command follows the
     * stop.
     */
    public void sendStop() {
        currentStep = StepType.setStopOrder;
        provider.sendInstruction(commandBuilder.buildStopCommand());
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
