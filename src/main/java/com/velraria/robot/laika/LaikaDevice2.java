/*
 * Drives the instrument through a SurveyProvider by sending requests built with
 * LaikaCommandBuilder and advancing a small state machine on each reply. Each public command sets
 * functionType to the overall operation, and a private helper sets stepType to the request being
 * sent and then sends it. receive parses every reply with parseReturn. On success it uses the
 * (functionType, stepType) pair to send the next request or hand the result to the listener; any
 * failure goes straight to the listener. setProvider must run before any command, because they all
 * dereference the provider. Each new call overwrites both state fields, so a late reply is read
 * against the latest call.
 */
package com.velraria.robot.laika;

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
import java.util.Arrays;
import java.util.List;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class LaikaDevice2 implements CommonInterface {
    /**
     * Read only by setAtr, which sends 1 when it is true and 0 when it is false.
     */
    private boolean atrEnabled = false;// 是否开启atr
    private IMeasureInterface listener;
    private LaikaCommandBuilder commands;
    /**
     * The constructor overwrites both tolerances. sendTargetPosition sends them as the horizontal
     * and vertical arguments of every positioning request.
     */
    private double horizontalTolerance = 0.034906585;
    private double verticalTolerance = 0.034906585;
    private SurveyProvider provider;
    /**
     * The operation requested by the last public call; receive switches on this first.
     */
    private FunctionType functionType;
    /**
     * The request most recently sent. Each helper sets it before sending, so the next reply is
     * matched to that request.
     */
    private StepType stepType;
    /**
     * Used as the timeout only for the angle-distance and coordinate reads, not for the measure
     * request itself.
     */
    private long measureTimeout = 7500;
    /**
     * In the RotationAngle flow this first holds the offset passed in, and parseReturn then
     * replaces it with the normalised absolute angle to turn to.
     */
    private double currentHAngle = 0;
    private double currentVAngle = 0;
    /**
     * Set only when a startMotor reply succeeds. CloseMotor clears it as soon as it sends its
     * request, without waiting for the reply.
     */
    private boolean motorStarted =false;
    /**
     * Kept so that receive can repeat KeepTurnAngle with the same speeds once the motor reports
     * that it has started.
     */
    private double turnSpeedH=0;
    private double turnSpeedV=0;
    /**
     * The provider is not set here. Call setProvider before Connect or any command method, since
     * every one of them dereferences it.
     */
    public LaikaDevice2( double prismConstant, boolean atrEnabled,
                        double horizontalTolerance, double verticalTolerance, Context context, IMeasureInterface listener) {
        this.atrEnabled = atrEnabled;
        this.horizontalTolerance = horizontalTolerance;
        this.verticalTolerance = verticalTolerance;
        this.listener = listener;
        this.commands = new LaikaCommandBuilder();

        this.functionType = FunctionType.None;
        this.stepType = StepType.None;
    }

    private void startChangeFace() {
        this.stepType = StepType.ChangeFace;
        // Always sends 0 and 0 as the arguments.
        String inner = commands.buildChangeFaceCommand(0, 0);
        this.provider.sendInstruction(inner);
    }

    private void doMeasure() {
        try {
            // Blocks the calling thread for one second before the measure request. When receive
            // chains into this step, that is the thread delivering replies.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // The interrupt is only printed. The interrupt flag stays cleared and the measure
            // request is still sent.
            e.printStackTrace();
        }
        this.stepType = StepType.DoMeasure;
        String inner = commands.buildMeasureCommand(1, 1);
        this.provider.sendInstruction(inner);
    }

    private void getTargetAngle() {
        this.stepType = StepType.GetTargetAngle;
        String inner = commands.buildGetAngleCommand(1);
        this.provider.sendInstruction(inner);
    }

    private void getTargetAngleDistance() {
        this.stepType = StepType.GetTargetAngleDistance;
        String inner = commands.buildGetAngleDistanceCommand(measureTimeout, 1);
        this.provider.sendInstruction(inner);
    }

    private void getTargetCoordinate() {
        this.stepType = StepType.GetTargetCoordinate;
        String inner = commands.buildGetCoordinateCommand(measureTimeout, 1);
        this.provider.sendInstruction(inner);
    }

    /**
     * Replies are taken as "prefix:code,v1,v2,...". The first value is the return code and 0 means
     * success. Any reply with no ':' past position 0, or without the fields a step expects,
     * becomes a failure with code -2. A non-numeric code or angle throws NumberFormatException,
     * which receive turns into the same -2 failure.
     */
    private DeviceReturn parseReturn(String reply) {
        List<String> values = new ArrayList<String>();
        DeviceReturn deviceReturn;
        String desc = "";
        // Stays -2 unless a code is parsed. In the station branch, fewer than four values after
        // the code reach the final failure carrying the parsed code instead.
        int code = -2;
        /* 获取测站 调用第一个命令 */
        if (stepType == StepType.GetStationStepType) {
            // indexOf finds the first colon. If there is none, or the colon is at position 0,
            // parsing is skipped and the result is a failure.
            int index = reply.indexOf(':');
            if (index > 0) {
                /* 获取返回值数据 */
                String valueString = reply.substring(index + 1);
                /* 截取值 */
                String[] valueStringArray = valueString.split(",");
                List<String> value = Arrays.asList(valueStringArray);
                values = new ArrayList<String>(value);

                if (values.size() > 0) {
                    // The first field is the return code, and any nonzero code marks the result as
                    // failed.
                    code = Integer.parseInt(values.get(0));
                    boolean success = (code == 0);
                    desc = reply + ":" + RC.getMsgByCode(code);
                    /* 去除第一个 */
                    values.remove(0);
                    /* 重新组合 */
                    if (values.size() >= 4) {
                        /* 新增list */
                        List<String> varifyValue = new ArrayList<String>();
                        /* 检测数据 */
                        varifyValue.add(values.get(1));
                        varifyValue.add(values.get(0));
                        varifyValue.add(values.get(2));
                        varifyValue.add("0");
                        varifyValue.add("0");
                        varifyValue.add("0");
                        varifyValue.add(values.get(3));
                        varifyValue.add("0");
                        // The list now holds the second and first values swapped, then the third,
                        // three zeros, the fourth and a final zero. For example,
                        // 100.5,200.25,10.0,1.57 after the code becomes
                        // 200.25,100.5,10.0,0,0,0,1.57,0.
                        deviceReturn = new DeviceReturn(success, code, desc,
                                varifyValue);
                        return deviceReturn;
                    }
                }
            }
        } else if (stepType == StepType.GetTargetAngle) {
            int index = reply.indexOf(':');
            if (index > 0) {
                /* 获取返回值数据 */
                String valueString = reply.substring(index + 1);
                /* 截取值 */
                String[] valuesString = valueString.split(",");
                // An angle reply must split into exactly three fields, code then horizontal then
                // vertical; any other count falls through to the failure.
                if (valuesString.length == 3) {
                    double hAngle = Double.parseDouble(valuesString[1]);
                    double vAngle = Double.parseDouble(valuesString[2]);
                    // During a rotation the measured angles are added to the stored offsets and
                    // the normalised sums are stored as the target. For example, an offset of 0.1
                    // and a measured horizontal angle of 1.0 store normalizeAngle(1.1).
                    if (functionType == FunctionType.TurnDeviceTo) {
                        hAngle += currentHAngle;
                        vAngle += currentVAngle;
                        currentHAngle = AngleUtil.normalizeAngle(hAngle);
                        currentVAngle = AngleUtil.normalizeAngle(vAngle);
                        // The reply's code is not read on this path, so the result is always a
                        // success and receive goes on to the turn step.
                        deviceReturn = new DeviceReturn(true, 0, "获取成功", null);
                        return deviceReturn;
                    } else {
                        // The code is parsed after both angles, so a bad angle or a bad code
                        // throws NumberFormatException before any result is built.
                        int angleCode = Integer.parseInt(valuesString[0]);
                        boolean success = (angleCode == 0);
                        desc = reply + ":" + RC.getMsgByCode(angleCode);
                        List<String> varifyValue = new ArrayList<String>();
                        /* 检测数据 */
                        varifyValue.add(String.valueOf(hAngle));
                        varifyValue.add(String.valueOf(vAngle));
                        // A third entry of 0 is appended, so the caller always gets three values.
                        varifyValue.add("0");
                        deviceReturn = new DeviceReturn(success, angleCode, desc,
                                varifyValue);
                        return deviceReturn;
                    }
                }
            }
        } else {
            int index = reply.indexOf(':');
            if (index > 0) {
                /* 获取返回值数据 */
                String valueString = reply.substring(index + 1);
                /* 截取值 */
                String[] valueStringArray = valueString.split(",");
                List<String> value = Arrays.asList(valueStringArray);
                values = new ArrayList<String>(value);
                if (values.size() > 0) {
                    // For every other step the code is followed by the remaining fields unchanged.
                    // For example, "%R1P,0,0:0,1.2,3.4" gives success, code 0 and values [1.2,
                    // 3.4]. A reply holding only the code gives an empty list.
                    int replyCode = Integer.parseInt(values.get(0));
                    boolean success = (replyCode == 0);
                    desc = reply + ":" + RC.getMsgByCode(replyCode);
                    /* 去除第一个 */
                    values.remove(0);
                    deviceReturn = new DeviceReturn(success, replyCode, desc, values);
                    return deviceReturn;
                }
            }
        }
        // Reached whenever a branch returns nothing, for example with no usable colon, too few
        // fields or an empty value list. The description is the raw reply after a fixed prefix.
        desc = "操作错误：" + reply;
        deviceReturn = new DeviceReturn(false, code, desc, null);
        return deviceReturn;
    }

    private void switchLaser(int onoff) {
        this.stepType = StepType.OnOffLaser;
        String inner = commands.buildLaserCommand(onoff);
        this.provider.sendInstruction(inner);
    }
    private void setAtr() {
        this.stepType = StepType.SetATR;
        // ATR is sent as 1 when atrEnabled is true and 0 when it is false.
        long atr = atrEnabled ? 1 : 0;
        String inner = commands.buildAtrCommand(atr);
        this.provider.sendInstruction(inner);
    }

    private void sendTargetPosition() {
        this.stepType = StepType.TargetPosition;
        String inner = commands.buildTargetPositionCommand(
                horizontalTolerance, verticalTolerance);
        this.provider.sendInstruction(inner);
    }

    private void sendTurnTo(double hAngle, double vAngle) {
        this.stepType = StepType.TurnTo;
        // The position and turn-type arguments are always 2 and 0.
        String inner = commands.buildTurnToCommand(hAngle, vAngle, 2, 0);
        this.provider.sendInstruction(inner);
    }

    private void sendStartupCommand() {
        // Goes through onlySendInstruction instead of sendInstruction and leaves stepType
        // untouched.
        this.provider.onlySendInstruction(commands.buildStartupCommand());
    }

    @Override
    public void ChangeFace(int onoff) {
        this.functionType = FunctionType.ChangeFace;
        // The onoff argument is not passed on, because startChangeFace builds its request with
        // fixed values.
        startChangeFace();
    }

    @Override
    public void ChangeTarget(int targetType) {
        // Sends nothing to the device; it always reports failure with code -1.
        DeviceReturn result = new DeviceReturn(false, -1, "当前功能仅支持示例科技MAZ仪器", null);
        this.listener.onReceive(result);
    }

    @Override
    public boolean Close() {
        // Disconnects only if a provider was set, then drops the listener.
        if (this.provider != null) {
            this.provider.disconnect();
        }
        this.listener = null;
        return false;
    }

    @Override
    public void CloseMotor() {
       this.motorStarted =false;
        // Grouped under TurnDeviceTo so that the closeMotor reply is matched in that branch of
        // receive and forwarded to the listener.
        this.functionType = FunctionType.TurnDeviceTo;
        this.stepType = StepType.closeMotor;
        String inner = commands.buildMotorCommand(0);
        this.provider.sendInstruction(inner);
    }

    @Override
    public boolean Connect(Machine machine) {
        // The outcome arrives later through connectBack; the returned value is always false.
        this.provider.ConnectByBluetooth(machine);
        return false;
    }

    @Override
    public void GetStation() {
        this.functionType = FunctionType.GetStationFunctionType;
        // The reply is reordered by the station branch of parseReturn and then forwarded unchanged
        // by receive.
        this.stepType = StepType.GetStationStepType;
        String inner = commands.buildGetStationCommand();
        this.provider.sendInstruction(inner);
    }

    @Override
    public void KeepTurnAngle(double hAngle, double vAngle) {
      // The arguments are turn speeds. The first call only starts the motor, and when the
      // startMotor reply succeeds receive calls this again with the stored speeds, which sends the
      // speed request. For example, KeepTurnAngle(0.2, 0) sends a motor-on request, then a speed
      // request with 0.2,0.0.
      this.turnSpeedH=hAngle;
      this.turnSpeedV=vAngle;
      if (!motorStarted) {
          this.functionType = FunctionType.TurnDeviceTo;
          this.stepType = StepType.startMotor;
          String inner = commands.buildMotorCommand(1);
          this.provider.sendInstruction(inner);
      }else{
          this.functionType = FunctionType.TurnDeviceTo;
          this.stepType = StepType.setTurnToSpeed;
          String inner = commands.buildTurnSpeedCommand(hAngle, vAngle);
          this.provider.sendInstruction(inner);
      }




   }

    @Override
    public void MeasureAngle() {
        this.functionType = FunctionType.OnlyMeasureAngle;
        // A single angle read, forwarded to the listener with its three values.
        getTargetAngle();
    }

    @Override
    public void MeasureAngleDistance() {
        this.functionType = FunctionType.MeasureTargetAngleDistance;
        // Three steps: the measure request, then on success an angle-distance read, whose reply
        // goes to the listener.
        doMeasure();
    }

    @Override
    public void MeasureDistance() {
        // Runs exactly the same flow as MeasureAngleDistance.
        MeasureAngleDistance();
    }

    @Override
    public void PositionAndGetAngle() {
        // Does no positioning; it performs the same single angle read as MeasureAngle.
        MeasureAngle();
    }

    @Override
    public void PositionAndGetAngleDistance() {
        this.functionType = FunctionType.PositionAndGetAngleDistance;
        // Positioning, then measure, then an angle-distance read; only the last reply reaches the
        // listener unless a step fails.
        sendTargetPosition();
    }

    @Override
    public void PositionAndGetDistance() {
        PositionAndGetAngleDistance();
    }

    @Override
    public void RotationAngle(double hAngle, double vAngle) {
        // Stores the offsets, reads the current angles, then turns to their normalised sums. Only
        // the reply to that turn reaches the listener.
        this.currentHAngle = hAngle;
        this.currentVAngle = vAngle;
        this.functionType = FunctionType.TurnDeviceTo;
        getTargetAngle();
    }

    @Override
    public void SetStation(double hAngle, double horizontalDistance,
                           double height, double totalStationHeight, double targetHeight,
                           double hPrecision, double distacePrecision, double targetX) {
        this.functionType = FunctionType.SetStationFunctionType;
        this.stepType = StepType.SetStationStepType;
        String inner = commands.buildSetStationCommand(hAngle,
                horizontalDistance, height, distacePrecision);
        this.provider.sendInstruction(inner);
    }

    @Override
    public void TargetPosition() {
        this.functionType = FunctionType.TargetPosition;
        // A single positioning request whose reply is forwarded.
        sendTargetPosition();
    }

    @Override
    public void TrackLight(int onoff) {
        this.functionType = FunctionType.TrackLight;
        this.stepType = StepType.OnOffTrackLight;
        // A single request whose reply is forwarded.
        String inner = commands.buildTrackLightCommand(onoff);
        this.provider.sendInstruction(inner);
    }

    @Override
    public void TurnAndMeasure(double hAngle, double vAngle) {
        this.functionType = FunctionType.TurnOnAndMeasure;
        // Turn, then measure, then an angle-distance read; only that read's reply is forwarded.
        sendTurnTo(hAngle, vAngle);
    }

    @Override
    public void TurnAndPositionToGetAngleDistance(double hAngle, double vAngle) {
        this.functionType = FunctionType.TurnAndPostionToGetAngleDistance;
        // Turn, positioning, measure and an angle-distance read, in that order.
        sendTurnTo(hAngle, vAngle);
    }

    @Override
    public void TurnLaser(int onoff) {
        this.functionType = FunctionType.TurnOnOrOffLaser;
        switchLaser(onoff);
    }

    @Override
    public void TurnTo(double hAngle, double vAngle) {
        this.functionType = FunctionType.TurnDeviceTo;
        sendTurnTo(hAngle, vAngle);
    }

    @Override
    public void connectBack(int state) {
        DeviceReturn result;
        // Only -1 counts as failure; any other state is reported as connected.
        if (-1 == state) {
            result = new DeviceReturn(false, state, "连接失败", null);
        } else {
            result = new DeviceReturn(true, state, "连接成功", null);
            // The startup request is sent before the listener hears of the connection.
            sendStartupCommand();
        }
        this.listener.onReceive(result);
    }

    @Override
    public void outTime() {
        if (this.provider != null) {
            this.provider.outTime();
        }
    }

    @Override
    public void receive(String message) {

        DeviceReturn result;
        try {
            // A non-numeric code or angle becomes a failure with code -2 that carries the raw
            // reply as its description.
            result = parseReturn(message);
        } catch (NumberFormatException e) {
            result = new DeviceReturn(false, -2, message, null);
        }

        // Any failed step ends the chain. The listener gets the result, and both state fields are
        // left as they were.
        if (result.isSuccess() == false) {
            this.listener.onReceive(result);
        } else {
            // Each case either sends the next request, which sets a new stepType, or forwards the
            // result. A reply whose pair matches no chained step is forwarded.
            switch (this.functionType) {
                case ChangeFace:
                    switch (this.stepType) {
                        case ChangeFace:
                            this.listener.onReceive(result);
                            break;
                        default:
                            this.listener.onReceive(result);
                            ;
                    }
                    break;
                case DeviceInit:
                    switch (this.stepType) {
                        case SetPrism:
                            // In device initialisation a successful prism step is followed by the
                            // ATR request, whose reply is then forwarded.
                            setAtr();
                            break;
                        case SetATR:
                            this.listener.onReceive(result);
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;

                case GetStationFunctionType:
                    this.listener.onReceive(result);
                    break;
                case MeasureTargetAngleDistance:
                    switch (this.stepType) {
                        case DoMeasure:
                            getTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            this.listener.onReceive(result);
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case MeasureTargetCoordinate:
                    switch (this.stepType) {
                        case DoMeasure:
                            // Same chain as angle-distance, but the final read returns
                            // coordinates.
                            getTargetCoordinate();
                            break;
                        case GetTargetCoordinate:
                            this.listener.onReceive(result);
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case OnlyMeasureAngle:
                    switch (this.stepType) {
                        case GetTargetAngle:
                            this.listener.onReceive(result);
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case TargetPosition:
                    switch (this.stepType) {
                        case TargetPosition:
                            this.listener.onReceive(result);
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case TurnDeviceTo:
                    switch (this.stepType) {
                        case TurnTo:
                            this.listener.onReceive(result);
                            break;
                        case setTurnToSpeed:

                            break;
                        case startMotor:
                            // Marking the motor started first makes the repeated KeepTurnAngle
                            // send the speed request instead of another motor-on request.
                            motorStarted=true;
                            KeepTurnAngle(turnSpeedH, turnSpeedV);
                            break;
                        case closeMotor:
                            this.listener.onReceive(result);
                            break;
                        case GetTargetAngle:
                            // Uses the absolute angles that parseReturn has just stored from the
                            // angle reply.
                            sendTurnTo(currentHAngle, currentVAngle);
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case TurnDeviceToAndPosition:
                    switch (this.stepType) {
                        case GetTargetCoordinate:
                            this.listener.onReceive(result);
                            break;
                        case TurnTo:
                            // After the turn, positioning runs; the final coordinate read's reply
                            // is forwarded.
                            sendTargetPosition();
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case TurnOnOrOffLaser:
                    switch (this.stepType) {
                        case OnOffLaser:
                            this.listener.onReceive(result);
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }

                    break;
                case PositionAndGetAngleDistance:
                    switch (this.stepType) {
                        case DoMeasure:
                            getTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            this.listener.onReceive(result);
                            break;
                        case TargetPosition:
                            doMeasure();
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case TurnAndPostionToGetAngleDistance:
                    switch (this.stepType) {
                        case DoMeasure:
                            getTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            this.listener.onReceive(result);
                            break;
                        case TargetPosition:
                            doMeasure();
                            break;
                        case TurnTo:
                            sendTargetPosition();
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case TurnAndPostionToGetCoordinate:
                    switch (this.stepType) {
                        // Turn, positioning, measure and then a coordinate read instead of an
                        // angle-distance read.
                        case DoMeasure:
                            getTargetCoordinate();
                            break;
                        case GetTargetCoordinate:
                            this.listener.onReceive(result);
                            break;
                        case TargetPosition:
                            doMeasure();
                            break;
                        case TurnTo:
                            sendTargetPosition();
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case TurnOnAndMeasure:
                    switch (this.stepType) {
                        case DoMeasure:
                            getTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            if (result.getValues() == null) {
                                getTargetAngleDistance();
                            } else {
                                this.listener.onReceive(result);
                            }
                            break;
                        case TurnTo:
                            doMeasure();
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }
                    break;
                case TrackLight:
                    switch (this.stepType) {
                        case OnOffTrackLight:
                            this.listener.onReceive(result);
                            break;
                        default:
                            this.listener.onReceive(result);
                            break;
                    }

                    break;
                default:
                    this.listener.onReceive(result);
                    break;
            }
        }
    }

    @Override
    public void sendMyOder(String order) {
        // Sends the raw string without changing state, so its reply is read against whatever
        // functionType and stepType are current.
        this.provider.sendInstruction(order);

    }

    @Override
    public void setProvider(SurveyProvider prodiver) {
        // Must run before any method that sends a request, since none of them checks for null.
        this.provider = prodiver;
    }


    @Override
    public void setF50Provider(WelvavexTotalStation provider) {

    }

    @Override
    public void  TagAndTurnToGetAngleDistance(final int index, final double hAngle, final double vAngle) {

    }

    @Override
    public void TemAndPre(double pressure, double temperature) {

    }
}
