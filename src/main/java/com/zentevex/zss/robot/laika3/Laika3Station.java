/*
 * Adapts a total station to CommonInterface by sending text commands through a SurveyProvider and
 * turning every reply into a DeviceReturn for the listener. Each public request records
 * functionType, then a private sender records stepType and sends one command. receive parses the
 * reply and uses that pair either to notify the listener or to send the next command of a chain,
 * so one request can span several round trips. setProvider must run before any request that sends,
 * and connectBack starts the heartbeat once a connection is reported.
 */
package com.zentevex.zss.robot.laika3;

import android.content.Context;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.SurveyProvider;
import com.zentevex.zss.robot.j.MazCommands;
import com.velraria.robot.laika.RC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welvavex.tpsdk.facade.WelvavexTotalStation;

/**
 * Drives the instrument with %R1Q text commands; each reply is routed by functionType (what the
 * user asked for) plus stepType (which command was last sent), so both must be set before sending.
 */
public class Laika3Station implements CommonInterface {
    /**
     * 是否开启ATR
     */
    private boolean atrEnabled = false;
    /**
     * 水平角度 (弧度)
     */
    private double horizontalAngle = 0.034906585;
    /**
     * 垂直角度 (弧度)
     */
    private double verticalAngle = 0.034906585;
    /**
     * 返回事件
     */
    private IMeasureInterface listener;
    /**
     * 命令生产
     */
    private MazCommands commands;
    /**
     * 用户的操作
     */
    private FunctionType functionType;

    /**
     * 步骤操作
     */
    private StepType stepType;
    /**
     * 通讯
     */
    private SurveyProvider provider;

    /**
     * MAZ设备
     *
     * @param IsOpenTrack      是否开启追踪
     * @param horizontalaAngle 水平角度
     * @param verticalAngle    垂直角度
     * @param context          上下文
     * @param listener         回调
     */
    public Laika3Station(double prismHeight, boolean IsOpenTrack,
                     double horizontalaAngle, double verticalAngle,
                     Context context, IMeasureInterface listener) {

        // prismHeight and context are not kept.
        this.atrEnabled = IsOpenTrack;
        // These replace the field defaults on every instance, so the initialisers never reach a
        // search; the pair is the window later used for every target search.
        this.horizontalAngle = horizontalaAngle;
        this.verticalAngle = verticalAngle;
        this.listener = listener;
        // One command builder per station produces every outgoing string, including the heartbeat.
        this.commands = new MazCommands();
        // Starting from None means a reply that arrives before any request drops into the outer
        // default branch and is forwarded unchanged.
        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    /**
     * 调镜
     */
    private void startChangeFace() {
        // stepType is set before sending so that the reply, which may arrive on another thread, is
        // matched to this step.
        stepType = StepType.ChangeFace;
        // Both mode arguments are fixed at 0 for every face change; faceType from ChangeFace is
        // ignored.
        provider.sendInstruction(commands.stationQueryCommand(0, 0));
    }

    /**
     * 测量
     */
    private void measureAfterDelay() {
        // Blocks the calling thread for one second before measuring; when reached from receive
        // this stalls the communication callback thread too.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // The interrupt is only printed and the status is not restored, so the measurement
            // below is still sent after an interruption.
            e.printStackTrace();
        }
        // Set before sending so that a chain in receive can tell a measurement reply from the
        // positioning reply that preceded it.
        stepType = StepType.DoMeasure;
        // Distance mode is fixed at 2.
        provider.sendInstruction(commands.measureCommand(2));
    }

    /**
     * 解析返回指令
     *
     * @param instruction 返回结果
     * @return 相应data
     */
    private DeviceReturn parseResponse(String instruction) {
        // ： 冒号后面第一位是error，后面的是结果
        int semicolon = instruction.indexOf(':');
        // A colon at index 0 or missing counts as unrecognised, giving code -2; a non-numeric code
        // throws NumberFormatException.
        if (semicolon > 0) {
            // Only the first colon counts. For a reply "X:0,1.5,2.5", msg is "0,1.5,2.5", the code
            // is 0 and the returned values are ["1.5","2.5"].
            String msg = instruction.substring(semicolon + 1);
            // An empty msg splits to [""], and parseInt("") then throws; a msg of only commas such
            // as ",," splits to an empty array, since trailing empties are dropped, and falls
            // through to the -2 result.
            String[] args = msg.split(",");
            List<String> values = Arrays.asList(args);
            // The copy is needed because the list from Arrays.asList is fixed-size, and the
            // remove(0) below would otherwise throw UnsupportedOperationException.
            List<String> valuesRet = new ArrayList<>(values);
            if (valuesRet.size() > 0) {
                int rr = Integer.parseInt(valuesRet.get(0));
                boolean ok = rr == 0;
                // The message keeps the raw reply and appends the text that RC gives for the code,
                // so the listener sees both.
                String resultMsg = instruction + ":" + RC.getMsgByCode(rr);
                // 删除第一个元素，第一位是error码
                valuesRet.remove(0);
                // The value list excludes the code and can be empty, for example after a reply
                // "X:0".
                return new DeviceReturn(ok, rr, resultMsg, valuesRet);
            }
        }
        String resultMsg = "无法识别的返回值：" + instruction;
        // Unlike the parsed case, the value list is null here, so callers must check it before
        // reading values.
        return new DeviceReturn(false, -2, resultMsg, null);
    }

    @Override
    public void connectBack(int result) {
        DeviceReturn deviceReturn;
        // Only -1 counts as failure; any other value, including other negatives, is reported as a
        // successful connection.
        if (result == -1) {
            deviceReturn = new DeviceReturn(false, result, "连接失败", null);
        } else {
            deviceReturn = new DeviceReturn(true, result, "连接成功", null);
            // 发送开始心跳
            sendHeartbeat();
        }
        listener.onReceive(deviceReturn);
    }

    /**
     * 开关镭射
     *
     * @param mode 模式
     */
    private void sendLaserCommand(int mode) {
        // The mode passed by the caller goes to the command unchanged.
        stepType = StepType.OnOffLaser;
        provider.sendInstruction(commands.laserCommand(mode));
    }

    /**
     * 搜索指令
     */
    private void sendAtrCommand() {
        stepType = StepType.SetATR;
        // The track flag from the constructor becomes mode 1 or 0.
        long mode = atrEnabled ? 1 : 0;
        provider.sendInstruction(commands.atrCommand(mode));
    }

    /**
     * 寻找目标
     */
    private void sendTargetPositionCommand() {
        stepType = StepType.TargetPosition;
        // Always searches with the window from the constructor, not with the angles given to the
        // turn methods.
        provider.sendInstruction(commands.targetPositionCommand(horizontalAngle, verticalAngle));
    }

    /**
     * 移动仪器
     *
     * @param horizontalAngle 水平角
     * @param verticalAngle   垂直角
     */
    private void sendTurnToCommand(double horizontalAngle, double verticalAngle) {
        // The angles come from the caller, unlike a target search, which always uses the
        // constructor window.
        stepType = StepType.TurnTo;
        // Lock-in 2 and readings count 0 are fixed.
        provider.sendInstruction(commands.turnCommand(horizontalAngle, verticalAngle, 2, 0));
    }

    /**
     * 发送心跳
     */
    private void sendHeartbeat() {
        // This goes through onlySendInstruction rather than sendInstruction, and no step is
        // recorded for it.
        provider.onlySendInstruction(commands.heartbeatCommand());
    }

    @Override
    public void ChangeFace(int faceType) {
        // functionType must be set before the send so that receive routes the reply to the
        // ChangeFace branch.
        functionType = FunctionType.ChangeFace;
        startChangeFace();
    }

    @Override
    public void ChangeTarget(int targetType) {
        // ChangeTarget, GetStation, RotationAngle, SetStation and TrackLight all answer at once
        // with code -1 and send nothing; the listener is called on the caller's thread.
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能仅支持示例科技MAZ仪器", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public boolean Close() {
        // A missing provider is tolerated here. The listener is cleared whether or not a provider
        // exists, so no callback should be expected after Close.
        if (provider != null) provider.disconnect();
        listener = null;
        // The return value is always false and carries no outcome.
        return false;
    }

    @Override
    public boolean Connect(Machine bt) {
        // No null check, unlike Close, so setProvider must come first. The return is always false,
        // and connectBack is the only place in this class that reports success.
        provider.ConnectByBluetooth(bt);
        return false;
    }

    @Override
    public void GetStation() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能仅支持示例科技MAZ仪器", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void MeasureAngle() {
        // Angle-only and distance-only requests share the full measurement and its full reply.
        MeasureAngleDistance();
    }

    @Override
    public void MeasureAngleDistance() {
        // This call blocks the caller for one second before the command goes out; the single reply
        // goes straight to the listener.
        functionType = FunctionType.MeasureTargetAngleDistance;
        measureAfterDelay();
    }

    @Override
    public void MeasureDistance() {
        MeasureAngleDistance();
    }

    @Override
    public void PositionAndGetAngle() {
        // The angle-only and distance-only positioning variants run the same two-step chain as the
        // full one.
        PositionAndGetAngleDistance();
    }

    @Override
    public void PositionAndGetAngleDistance() {
        // Chain: a target search is sent; its reply triggers a delayed measurement, and only the
        // measurement reply reaches the listener.
        functionType = FunctionType.PositionAndGetAngleDistance;
        sendTargetPositionCommand();
    }

    @Override
    public void PositionAndGetDistance() {
        PositionAndGetAngleDistance();
    }

    @Override
    public void RotationAngle(double horizontalAngle, double verticalAngle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能仅支持示例科技MAZ仪器", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void SetStation(double stationX, double stationY, double stationZ, double stationHeight,
                           double targetX, double targetY, double targetZ, double targetHeight) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能仅支持示例科技MAZ仪器", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TargetPosition() {
        // Single step: the search reply itself is the result.
        functionType = FunctionType.TargetPosition;
        sendTargetPositionCommand();
    }

    @Override
    public void TrackLight(int on) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能仅支持示例科技MAZ仪器", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TurnAndMeasure(double horizontalAngle, double verticalAngle) {
        // Chain: turn, then measure after a one-second wait; unlike the positioning variant, no
        // target search happens in between.
        functionType = FunctionType.TurnOnAndMeasure;
        sendTurnToCommand(horizontalAngle, verticalAngle);
    }

    @Override
    public void TurnAndPositionToGetAngleDistance(double horizontalAngle, double verticalAngle) {
        // Chain of three sends: turn, target search with the constructor window, then the delayed
        // measurement; only the last reply, or the first error, reaches the listener.
        functionType = FunctionType.TurnAndPostionToGetAngleDistance;
        sendTurnToCommand(horizontalAngle, verticalAngle);
    }

    @Override
    public void TurnLaser(int on) {
        functionType = FunctionType.TurnOnOrOffLaser;
        // The caller's value is used directly as the laser mode.
        sendLaserCommand(on);
    }

    @Override
    public void TurnTo(double horizontalAngle, double horizontalAngleOther) {
        functionType = FunctionType.TurnDeviceTo;
        // The second argument is sent as the vertical angle despite its name.
        sendTurnToCommand(horizontalAngle, horizontalAngleOther);
    }

    @Override
    public void outTime() {
        // The timeout is only forwarded, and state is not reset, so the next reply is still routed
        // by the last request.
        if (provider != null)
            provider.outTime();
    }

    @Override
    public void receive(String msg) {
        // A failed parse is forwarded straight away and ends the sequence, whatever step was
        // active.
        DeviceReturn deviceReturn = parseResponse(msg);
        // 返回值错误
        if (!deviceReturn.isSuccess()) {
            listener.onReceive(deviceReturn);
            return;
        }
        // In every branch the matching step and the default both notify the listener; branches
        // differ only where an intermediate step sends the next command instead.
        switch (functionType) {
            // 测量目标
            case MeasureTargetAngleDistance:
                switch (stepType) {
                    case DoMeasure: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            // 测量坐标
            case MeasureTargetCoordinate:
                // No method shown sets this function type, so such replies are only forwarded.
                switch (stepType) {
                    case DoMeasure: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            // 纯位置
            case TargetPosition:
                switch (stepType) {
                    case TargetPosition: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            case TurnDeviceTo: {
                switch (stepType) {
                    case TurnTo: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            // 开关镭射
            case TurnOnOrOffLaser: {
                switch (stepType) {
                    case OnOffLaser: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            // 换面
            case ChangeFace: {
                switch (stepType) {
                    case ChangeFace: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            // 移动并获取坐标
            case TurnDeviceToAndPosition: {
                // No shown method sets this type, and the search reply that follows the turn
                // arrives with stepType TargetPosition. That value has no case of its own here, so
                // it falls to default and is forwarded.
                switch (stepType) {
                    case TurnTo: {
                        // Chained steps: each successful reply sends the next command instead of
                        // notifying, so the listener hears only the final result or the first
                        // error.
                        sendTargetPositionCommand();
                        break;
                    }
                    case GetTargetCoordinate: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            // Nothing shown sets this function type or the GetDeviceCoordinate step, so its
            // replies are only forwarded.
            case GetDeviceStationCoordinate: {
                switch (stepType) {
                    case GetDeviceCoordinate: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            // 移动到目标获取距离
            case TurnAndPostionToGetAngleDistance: {
                // Trace: TurnAndPositionToGetAngleDistance(h, v) sends TurnTo; an ok reply sends
                // the search and sets step TargetPosition; an ok reply then waits one second and
                // measures; the DoMeasure reply goes to the listener.
                switch (stepType) {
                    case TurnTo: {
                        sendTargetPositionCommand();
                        break;
                    }
                    case TargetPosition: {
                        // Waits one second after positioning before measuring.
                        measureAfterDelay();
                        break;
                    }
                    case DoMeasure: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            // 移动到目标并获取坐标
            case TurnAndPostionToGetCoordinate: {
                // This runs the same three-step chain as the branch above, but no shown method
                // sets this function type.
                switch (stepType) {
                    case TurnTo: {
                        sendTargetPositionCommand();
                        break;
                    }
                    case TargetPosition: {
                        measureAfterDelay();
                        break;
                    }
                    case DoMeasure: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            // 纯位置到达后测量
            case PositionAndGetAngleDistance: {
                // The chain starts at the search because PositionAndGetAngleDistance sends no turn
                // first.
                switch (stepType) {
                    case TargetPosition: {
                        measureAfterDelay();
                        break;
                    }
                    case DoMeasure: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            case DeviceInit:
                switch (stepType) {
                    // DeviceInit then SetPrism sends ATR next; nothing shown sets this function
                    // type.
                    case SetPrism: {
                        sendAtrCommand();
                        break;
                    }
                    case SetATR: {
                        listener.onReceive(deviceReturn);
                        break;
                    }

                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            // 移动仪器并测量
            case TurnOnAndMeasure:
                // Here measureAfterDelay runs inside receive, so the reply thread sleeps for one
                // second.
                switch (stepType) {
                    case TurnTo: {
                        measureAfterDelay();
                        break;
                    }
                    case DoMeasure: {
                        listener.onReceive(deviceReturn);
                        break;
                    }
                    case None:
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            default:
                // Types with no case of their own, such as None, forward the reply unchanged.
                listener.onReceive(deviceReturn);
                break;
        }
    }

    @Override
    public void sendMyOder(String string) {
        // stepType is not changed, so the reply to a raw command is routed by whatever request
        // came last.
        provider.sendInstruction(string);
    }

    @Override
    public void setProvider(SurveyProvider provider) {
        // This must be set before Connect or any request, since the senders use provider without a
        // null check.
        this.provider = provider;
    }

    /**
     * CloseMotor, KeepTurnAngle, TagAndTurnToGetAngleDistance, TemAndPre and setF50Provider do
     * nothing and never call the listener, so a caller waiting for a reply will not get one.
     */
    @Override
    public void CloseMotor() {

    }

    @Override
    public void KeepTurnAngle(double hAngle, double vAngle) {

    }

    @Override
    public void TagAndTurnToGetAngleDistance(int tag, double hAngle, double vAngle) {

    }

    @Override
    public void TemAndPre(double Temperature, double Pressure) {
    }


    @Override
    public void setF50Provider(WelvavexTotalStation mWelvavexTsManager) {

    }

}
