/*
 * Drives a robotic total station by sending text instructions through a SurveyProvider and turning
 * its text replies into DeviceReturn results for an IMeasureInterface listener. Each public
 * command records the operation in functionType and the instruction just sent in stepType, then
 * sends one instruction. When a reply comes in, receive parses it with parseReply, which reads the
 * fields according to stepType. receive then routes on functionType and stepType: it either
 * reports the result or sends the next instruction of a chained sequence, such as turn then
 * measure, search then measure, or select target then turn then measure. setProvider must come
 * before any command, and a new command overwrites the state of the one in progress.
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
 * Holds no queue of pending requests, so each reply is matched to whatever command last set
 * functionType and stepType.
 */
public class WelvavexController implements CommonInterface{
    /**
     * Set by setProvider. Every send path dereferences it without a null check; only outTime and
     * Close guard against null.
     */
    private SurveyProvider provider;
    /**
     * Receives every failure and the final result of each operation. Close sets it to null.
     */
    private IMeasureInterface listener;
    /**
     * Builds every instruction string that is handed to the provider.
     */
    private MazCommands commands;
    /**
     * The operation in progress. It selects the branch in receive and, for a TurnTo step, whether
     * parseReply treats "command error" as retryable.
     */
    private FunctionType functionType;
    /**
     * The last instruction sent. parseReply uses it to decide how many comma-separated fields to
     * expect and what they mean.
     */
    private StepType stepType;

    /**
     * Search window passed to commands.search by sendTargetPosition. The constructor replaces this
     * default.
     */
    private double horizontalStep = 0.03492;

    private double verticalStep = 0.03492;

    /**
     * Stored by the turn-and-measure style commands so that receive can resend the turn, or issue
     * it after the target is selected, without the caller passing the angles again.
     */
    private double targetHorizontal = 0;
    private double targetVertical = 0;
    // Set when the turn has been resent once after "command error"; a second one is a failure.
    private boolean turnResent = false;
    /**
     * The context is not kept. Both state fields start at None, so a reply arriving before any
     * command falls through parseReply's generic branches and reaches the listener through the
     * default case of receive.
     */
    public WelvavexController(Context context, double horizontalStep, double verticalStep,IMeasureInterface listener){
        this.listener = listener;
        this.horizontalStep = horizontalStep;
        this.verticalStep = verticalStep;
        commands = new MazCommands();
        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    @Override
    public void receive(String message) {
        // Parsing comes first. Any failure goes straight to the listener whatever the operation,
        // which also ends a chained sequence at that step.
        DeviceReturn dd = parseReply(message);
        if(!dd.isSuccess()){
            listener.onReceive(dd);
        }else{
            switch(functionType){
                case SetStationFunctionType:
                    //设站操作
                    listener.onReceive(dd);
                    break;
                case GetStationFunctionType:
                    //获取测站信息
                    listener.onReceive(dd);
                    break;
                case OnlyMeasure:
                    //测距测角操作
                    switch (stepType)
                    {
                        case GetTargetAngleDistance:
                            // Values are null here only when parseReply mapped a "command error"
                            // reply to a retryable success, so the measurement is sent again.
                            // Measurements have no retry counter, so this repeats for as long as
                            // the device keeps answering that way.
                            if(dd.getValues() == null){
                                sendGetTargetAngleDistance();
                            }else{
                                listener.onReceive(dd);
                            }
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case OnlyMeasureAngle:
                    //只测角操作
                    if(dd.getValues() == null){
                        sendGetTargetAngle();
                    }else{
                        listener.onReceive(dd);
                    }
                    break;
                case OnlyMeasureDistance:
                    //只测距操作
                    listener.onReceive(dd);
                    break;
                case PositionAndGetAngleDistance:
                    //定位测量
                    switch (stepType)
                    {
                        // The search returned a plain "True" success without values, so the chain
                        // moves on to the full measurement. That measurement's reply then comes
                        // back through the next case.
                        case TargetPosition:
                            sendGetTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            if(dd.getValues() == null){
                                sendGetTargetAngleDistance();
                            }else{
                                listener.onReceive(dd);
                            }
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case PositionMeasureAngle:
                    //定位测角
                    switch (stepType)
                    {
                        // After a successful search, only angles are measured. Their reply is
                        // handled by the GetTargetAngle case below.
                        case TargetPosition:
                            sendGetTargetAngle();
                            break;
                        case GetTargetAngle:
                            if(dd.getValues() == null){
                                sendGetTargetAngle();
                            }else{
                                listener.onReceive(dd);
                            }
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case PositionMeasureDistance:
                    //定位测距
                    switch (stepType)
                    {
                        // Both calls to sendGetTargetDistance sit in this case. The reply goes
                        // through parseReply's GetTargetDistance branch, which takes a single
                        // field as the distance and sets both angles to "0".
                        case TargetPosition:
                            sendGetTargetDistance();
                            break;
                        case GetTargetDistance:
                            if(dd.getValues() == null){
                                sendGetTargetDistance();
                            }else{
                                listener.onReceive(dd);
                            }
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case TargetPosition:
                    //设站定位
                    switch (stepType)
                    {
                        case TargetPosition:
                            listener.onReceive(dd);
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case TurnDeviceTo:
                    //度盘
                    switch (stepType)
                    {
                        // Under TurnDeviceTo, parseReply never makes "command error" a success, so
                        // a successful reply here means the turn was accepted.
                        case TurnTo:
                            listener.onReceive(dd);
                            break;
                        // A successful reply to the joystick-style turn is swallowed. For
                        // KeepTurnAngle the listener hears only failures.
                        case setTurnToSpeed:
                            //keeptoangle
                            break;
                        case closeMotor:
                            //停止驱动
                            listener.onReceive(dd);
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case TurnOnAndMeasure:
                    //自瞄准测量
                    switch (stepType)
                    {
                        case TurnTo:
                            // parseReply maps the exact text "command error" to a success with
                            // message "command error" and no values. When that happens here, the
                            // turn is re-sent once to the stored target angles; parseReply makes
                            // a second "command error" a failure.
                            if (dd.getMessage().equals("command error")) {
                                turnResent = true;
                                sendTurnTo(targetHorizontal, targetVertical);
                            } else {
                                // The turn was accepted, so the measurement follows. Sequence:
                                // TurnTo, then GetTargetAngleDistance, then the listener.
                                sendGetTargetAngleDistance();
                            }
                            break;
                        case GetTargetAngleDistance:
                            if(dd.getValues() == null){
                                sendGetTargetAngleDistance();
                            }else{
                                listener.onReceive(dd);
                            }
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case TurnAndPostionToGetAngleDistance:
                    //自瞄准定位测量
                    switch (stepType)
                    {
                        case TurnTo:
                            // Gets the same single resend as the turn-and-measure case. After an
                            // accepted turn a search runs before measuring: TurnTo, then
                            // TargetPosition, then GetTargetAngleDistance.
                            if(dd.getMessage().equals("command error")){
                                turnResent = true;
                                sendTurnTo(targetHorizontal, targetVertical);
                            }else{
                                sendTargetPosition();
                            }
                            break;
                        case TargetPosition:
                            sendGetTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            if(dd.getValues() == null){
                                sendGetTargetAngleDistance();
                            }else{
                                listener.onReceive(dd);
                            }
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case TagAndTurnToGetAngleDistance:
                    //选定目标后自瞄准测量
                    switch (stepType)
                    {
                        // Unlike the two cases above, the reply message is not checked here. A
                        // "command error" that parseReply treated as success therefore also goes
                        // straight on to measuring.
                        case TurnTo:
                            sendGetTargetAngleDistance();
                            break;
                        // There is no null check in this case, so a retryable "command error"
                        // success with no values is reported to the listener as-is.
                        case GetTargetAngleDistance:
                            listener.onReceive(dd);
                            break;
                        // The target selection was accepted. The device now turns to the angles
                        // stored by TagAndTurnToGetAngleDistance, which gives the order setTarget,
                        // then TurnTo, then GetTargetAngleDistance.
                        case setTarget:
                            sendTurnTo(targetHorizontal, targetVertical);
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                // Each remaining case is a single-instruction operation. Both branches of every
                // inner switch pass the successful reply to the listener.
                case ChangeTarget:
                    //切换目标
                    switch (stepType){
                        case setTarget:
                            listener.onReceive(dd);
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case ChangeFace:
                    //切换盘位
                    switch (stepType){
                        case ChangeFace:
                            listener.onReceive(dd);
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case TrackLight:
                    //开关跟踪灯
                    switch (stepType){
                        case OnOffTrackLight:
                            listener.onReceive(dd);
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case ChangeTemAndPre:
                    //设定气象参数
                    switch (stepType){
                        case changeTemAndPre:
                            listener.onReceive(dd);
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                case TurnOnOrOffLaser:
                    //打开或关闭激光
                    switch (stepType){
                        case OnOffLaser:
                            listener.onReceive(dd);
                            break;
                        default:
                            listener.onReceive(dd);
                            break;
                    }
                    break;
                // Covers FunctionType.None and any operation not listed above.
                default:
                    listener.onReceive(dd);
                    break;
            }
        }
    }

    @Override
    public void setProvider(SurveyProvider provider) {
        // Must be called before any command method, since they all send through this provider.
        this.provider = provider;
    }
    /**
     * 切换盘位
     * @param face 0盘左（face1），1盘右（face2）
     */
    private void sendChangeFace(int face)
    {
        stepType = StepType.ChangeFace;
        // Only 0 selects face 1. Any other value, such as 1 or -1, selects face 2.
        if (face == 0) {
            provider.sendInstruction(commands.changeFaceToFace1());
        } else {
            provider.sendInstruction(commands.changeFaceToFace2());
        }
    }
    /**
     * 命令：获取目标角度
     */
    private void sendGetTargetAngle()
    {
        // The step is recorded before the instruction goes out, so that whenever the reply arrives
        // it is read as a two-angle reply.
        stepType = StepType.GetTargetAngle;
        provider.sendInstruction(commands.measureAnglesCommand());
    }
    /**
     * 命令：获取目标角度和距离
     */
    private void sendGetTargetAngleDistance()
    {
        // Used both to start a measurement and to repeat it after a retryable "command error".
        stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(commands.measureAnglesAndDistanceCommand());
    }
    /**
     * 命令：获取目标距离
     */
    private void sendGetTargetDistance()
    {
        // Only the PositionMeasureDistance branches of receive call this.
        stepType = StepType.GetTargetDistance;
        //使用角度和距离的测量命令获取距离值
        provider.sendInstruction(commands.measureAnglesAndDistanceCommand());
    }
    /**
     * 命令：目标定位
     */
    private void sendTargetPosition()
    {
        stepType = StepType.TargetPosition;
        // The search window comes from the constructor's step values.
        provider.sendInstruction(commands.search(horizontalStep, verticalStep));
    }
    /**
     * 命令：转到目标位置
     *
     * @param horizontal 水平角
     * @param vertical   垂直角
     */
    private void sendTurnTo(double horizontal, double vertical)
    {
        // Shared by plain turns, turn-and-measure chains and their one-time resend. All of them
        // are identified by the TurnTo step.
        stepType = StepType.TurnTo;
        provider.sendInstruction(commands.turnTo(horizontal, vertical));
    }

    //私有解析数据
    private DeviceReturn parseReply(String message)
    {
        // Checked before "False" or "True". To a measurement or to the first turn of a turn-and-measure
        // this exact reply is a success with no values; the TurnTo steps rely on that to retry once.
        // To any other command (or to the resent turn) the device rejected it: a failure.
        if(message.equals("command error")){
            // Trace for TurnAndMeasure: on the first "command error", stepType is TurnTo,
            // functionType is TurnOnAndMeasure and turnResent is false, so retry is true and the
            // result is (true, 0, "command error", null). After the resend, turnResent is true, so
            // the same reply gives (false, -3). RotationAngle and TurnTo run under TurnDeviceTo,
            // so there retry is false from the start.
            boolean retry = stepType == StepType.GetTargetAngle || stepType == StepType.GetTargetAngleDistance
                    || stepType == StepType.GetTargetDistance || (stepType == StepType.TurnTo && functionType != FunctionType.TurnDeviceTo && !turnResent);
            return new DeviceReturn(retry,retry ? 0 : -3,message,null);
        }
        // This is matched anywhere in the message and is checked before "True", so a reply
        // containing both words counts as a failure.
        if (message.contains("False"))//错误返回
        {
            String s = "操作失败";
            // substring(14, 17) needs at least 17 characters. Shorter failure replies keep the
            // default text. The three-character code is turned into text by
            // WelvavexMAZRC.getMsgByCode; for E99, the text from index 18 onward is appended.
            if (message.length() >= 17) {
                String s_1 = message.substring(14, 17);
                s = WelvavexMAZRC.getMsgByCode(s_1);
                if (s_1.equals("E99")) {
                    s += message.substring(18);
                }
            }
            return new DeviceReturn(false,-3,s,null);
        }
        // Everything below depends on stepType. Steps without their own branch get the bare
        // success at the end.
        if(message.contains("True")){
            if(stepType == StepType.GetTargetAngleDistance) {//测量
                String ap = "";
                // Exactly one colon is required. For a value part such as
                // "(090.50,88.1,12.345)True", removing "True" and the brackets gives three fields.
                // The angles are re-formatted by parseDouble, so "090.50" becomes "90.5". The
                // distance is kept as the raw text "12.345".
                String[] reply = message.split(":");
                if (reply.length == 2) {
                    ap = reply[1].replace("True", "").replace("(", "").replace(")", "");
                    String[] angleParts=ap.split(",");
                    if(angleParts.length==3)
                    {
                        List<String> vs = new ArrayList<>();
                        // Non-numeric angle text makes Double.parseDouble throw
                        // NumberFormatException, which is not caught here.
                        vs.add(String.valueOf(Double.parseDouble(angleParts[0])));//horizontal
                        vs.add(String.valueOf(Double.parseDouble(angleParts[1])));//vertical
                        vs.add(String.valueOf(angleParts[2]));//distance
                        return new DeviceReturn(true,0,"测量成功",vs);
                    }
                }
                return new DeviceReturn(false,-3,"测量失败",null);
            }
            if(stepType == StepType.GetCurrentFace) {//盘位
                String ap = "";
                // Any character '2' anywhere in the message, including in a prefix, yields Face2.
                // Every other "True" reply yields Face1.
                if(message.contains("2")) ap = "Face2";
                else ap = "Face1";
                List<String> vs = new ArrayList<>();
                vs.add(ap);
                return new DeviceReturn(true,0,"",vs);
            }
            if (stepType == StepType.GetTilt) {//倾斜传感器获取
                String[] reply = message.split(":");
                if (reply.length == 2) {
                    // A tilt reply must have exactly two numeric fields, x and y. Any other count
                    // is a failure.
                    String[] angleParts=reply[1].replace("True", "").replace("(", "").replace(")", "").split(",");
                    if(angleParts.length==2)
                    {
                        List<String> vs = new ArrayList<>();
                        vs.add(String.valueOf(Double.parseDouble(angleParts[0])));//x
                        vs.add(String.valueOf(Double.parseDouble(angleParts[1])));//y
                        return new DeviceReturn(true,0,"获取成功",vs);
                    }
                }
                return new DeviceReturn(false,-3,"获取失败",null);
            }
            if(stepType == StepType.GetStationStepType) {//测站信息
                String[] reply = message.split(":");
                if (reply.length == 2) {
                    String[] angleParts=reply[1].replace("True", "").replace("(", "").replace(")", "").split(",");
                    // A station reply must carry exactly eight numeric fields. They are returned
                    // in the order received.
                    if(angleParts.length==8)
                    {
                        List<String> vs = new ArrayList<>();
                        vs.add(String.valueOf(Double.parseDouble(angleParts[0])));
                        vs.add(String.valueOf(Double.parseDouble(angleParts[1])));
                        vs.add(String.valueOf(Double.parseDouble(angleParts[2])));
                        vs.add(String.valueOf(Double.parseDouble(angleParts[3])));
                        vs.add(String.valueOf(Double.parseDouble(angleParts[4])));
                        vs.add(String.valueOf(Double.parseDouble(angleParts[5])));
                        vs.add(String.valueOf(Double.parseDouble(angleParts[6])));
                        vs.add(String.valueOf(Double.parseDouble(angleParts[7])));
                        return new DeviceReturn(true,0,"获取成功",vs);
                    }
                }
                return new DeviceReturn(false,-3,"获取失败",null);
            }
            if(stepType == StepType.GetTargetAngle)
            {
                String[] reply = message.split(":");
                if (reply.length == 2) {
                    String[] angleParts=reply[1].replace("True", "").replace("(", "").replace(")", "").split(",");
                    if(angleParts.length==2)
                    {
                        List<String> vs = new ArrayList<>();
                        vs.add(String.valueOf(Double.parseDouble(angleParts[0])));//horizontal
                        vs.add(String.valueOf(Double.parseDouble(angleParts[1])));//vertical
                        // The distance slot is padded with "0", so listeners receive the same
                        // three-slot horizontal, vertical, distance list as a full measurement.
                        vs.add("0");//distance
                        return new DeviceReturn(true,0,"测量成功",vs);
                    }
                }
                return new DeviceReturn(false,-3,"获取失败",null);
            }
            if(stepType == StepType.GetTargetDistance)
            {
                String[] reply = message.split(":");
                if (reply.length == 2) {
                    String[] angleParts=reply[1].replace("True", "").replace("(", "").replace(")", "").split(",");
                    if(angleParts.length==1)
                    {
                        List<String> vs = new ArrayList<>();
                        vs.add("0");//horizontal
                        vs.add("0");//vertical
                        // The angles are padded with "0" and the single field is passed through
                        // unparsed as the distance.
                        vs.add(String.valueOf(angleParts[0]));//distance
                        return new DeviceReturn(true,0,"测量成功",vs);
                    }
                }
                return new DeviceReturn(false,-3,"获取失败",null);
            }
            // Turns, searches, target selections, station setup and similar commands end here.
            // receive's chaining relies on this value-less success to send the next step.
            return new DeviceReturn(true,0,"",null);
        }
        // A reply containing neither "False" nor "True" is a failure.
        return new DeviceReturn(false,-3,"无法识别错误" ,null);
    }

    @Override
    public void sendMyOder(String myOder){
        // Sends raw text without touching functionType or stepType, so its reply is parsed and
        // routed as part of whatever command ran last.
        provider.sendInstruction(myOder);
    }
    @Override
    public void outTime(){
        // Only the timeout is forwarded. The current functionType and stepType are left unchanged.
        if(provider != null){
            provider.outTime();
        }
    }
    /**
     * 测站
     * @param x
     * @param y
     * @param z
     * @param targetHight
     * @param temperature
     * @param pressure
     * @param prismType
     * @param prismOffset
     */
    @Override
    public void SetStation(double x,double y,double z,double targetHight,double temperature,double pressure,double prismType,double prismOffset){
        // A "True" reply to the station setup has no dedicated branch in parseReply. It reaches
        // the listener as a success without values.
        functionType = FunctionType.SetStationFunctionType;
        stepType = StepType.SetStationStepType;
        provider.sendInstruction(commands.setStation(x, y, z, targetHight, temperature, pressure, prismType, prismOffset));
    }
    /**
     * 获取测站信息
     */
    @Override
    public void GetStation(){
        functionType = FunctionType.GetStationFunctionType;
        // The reply is expected to hold eight numbers; any other field count is reported as a
        // failure.
        stepType = StepType.GetStationStepType;
        provider.sendInstruction(commands.getStationCommand());
    }
    //测角（只返回角度）
    @Override
    public void MeasureAngle(){
        // stepType is set inside sendGetTargetAngle, so the reply comes back with the distance
        // slot set to "0".
        functionType = FunctionType.OnlyMeasureAngle;
        sendGetTargetAngle();
    }
    //测距（同测距、测角）
    @Override
    public void MeasureDistance(){
        // Runs under OnlyMeasure, so the listener gets horizontal, vertical and distance, not the
        // distance alone.
        MeasureAngleDistance();
    }
    //测距、测角（返回距离和角度）
    @Override
    public void MeasureAngleDistance(){
        // Has the same effect as sendGetTargetAngleDistance: the step is recorded before the
        // instruction is sent.
        functionType = FunctionType.OnlyMeasure;
        stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(commands.measureAnglesAndDistanceCommand());
    }
    //定位
    @Override
    public void TargetPosition(){
        // A single search whose plain success goes straight to the listener. No measurement
        // follows.
        functionType = FunctionType.TargetPosition;
        sendTargetPosition();
    }
    //定位测距（同定位测量）
    @Override
    public void PositionAndGetDistance(){
        // Delegates, so the result includes the angles as well as the distance.
        PositionAndGetAngleDistance();
    }
    //定位测量
    @Override
    public void PositionAndGetAngleDistance(){
        functionType = FunctionType.PositionAndGetAngleDistance;
        // Chain: search, then GetTargetAngleDistance, then the listener.
        sendTargetPosition();
    }
    //定位测角
    @Override
    public void PositionAndGetAngle(){
        functionType = FunctionType.PositionMeasureAngle;
        // Chain: search, then GetTargetAngle. The listener gets angles with distance "0".
        sendTargetPosition();
    }
    //打开或关闭跟踪灯
    @Override
    public void TrackLight(int trackLightState){
        functionType = FunctionType.TrackLight;
        stepType = StepType.OnOffTrackLight;
        // Only 0 switches the light off. Any other value switches it on.
        if (trackLightState == 0) {
            provider.sendInstruction(commands.trackLightOffCommand());
        } else {
            provider.sendInstruction(commands.trackLightOnCommand());
        }
    }
    //切换盘位
    @Override
    public void ChangeFace(int faceType){
        functionType = FunctionType.ChangeFace;
        // The face argument follows sendChangeFace's rule: 0 selects face 1, and anything else
        // selects face 2.
        sendChangeFace(faceType);
    }
    //按角度和速率持续转动
    @Override
    public void KeepTurnAngle(double angle,double speedRate){
        functionType = FunctionType.TurnDeviceTo;
        // receive does not forward a successful reply to this step, so the caller hears nothing
        // unless the device rejects it.
        stepType = StepType.setTurnToSpeed;
        provider.sendInstruction(commands.joyStickTurn(angle, speedRate));
    }
    //切换棱镜
    @Override
    public void ChangeTarget(int targetType){
        functionType = FunctionType.ChangeTarget;
        // Selects the target only. No turn or measurement follows, unlike
        // TagAndTurnToGetAngleDistance.
        stepType = StepType.setTarget;  
        provider.sendInstruction(commands.setTarget(targetType));
    }
    //旋转固定角度
    @Override
    public void RotationAngle(double horizontal, double vertical){
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.TurnTo;
        // A relative turn recorded as a TurnTo step under TurnDeviceTo. A "command error" is
        // therefore a plain failure with no resend.
        provider.sendInstruction(commands.turnRelative(horizontal, vertical));
    }
    //打开或关闭激光
    @Override
    public void  TurnLaser(int laserType){
        functionType = FunctionType.TurnOnOrOffLaser;
        stepType = StepType.OnOffLaser;
        if (laserType == 0) {
            provider.sendInstruction(commands.laserOffCommand());
        } else {
            provider.sendInstruction(commands.laserOnCommand());
        }
    }
    //关闭马达
    @Override
    public void CloseMotor(){
        functionType = FunctionType.TurnDeviceTo;
        stepType = StepType.closeMotor;
        provider.sendInstruction(commands.joyStickStopCommand());
    }
    //选定某个棱镜后设定水平、垂直角，旋转并进行测量
    @Override
    public void TagAndTurnToGetAngleDistance(int targetType,double targetHorizontal,double vertical){
        functionType = FunctionType.TagAndTurnToGetAngleDistance;
        // The angles are stored first, so the turn that receive issues after setTarget uses them.
        // turnResent is not reset here, so a leftover true value from an earlier chain makes a
        // "command error" to this turn a failure.
        this.targetHorizontal = targetHorizontal;
        this.targetVertical = vertical;
        stepType = StepType.setTarget;
        provider.sendInstruction(commands.setTarget(targetType));
    }
    //旋转到某个角度
    @Override
    public void TurnTo(double targetHorizontal, double vertical){
        functionType = FunctionType.TurnDeviceTo;
        // The angles are not stored, and under TurnDeviceTo a "command error" is reported as a
        // failure instead of being resent.
        sendTurnTo(targetHorizontal, vertical);
    }
    //旋转到某个角度，并进行测量
    @Override
    public void TurnAndMeasure(double targetHorizontal,double vertical){
        functionType = FunctionType.TurnOnAndMeasure;
        this.targetHorizontal = targetHorizontal;
        this.targetVertical = vertical;
        // Cleared before each new chain so that every turn-and-measure gets its own single resend.
        turnResent = false;
        sendTurnTo(targetHorizontal, vertical);
    }
    //旋转到某个角度，定位到该角度上效果最好的一个目标点，并进行测量
    @Override
    public void TurnAndPositionToGetAngleDistance(double targetHorizontal,double vertical){
        functionType = FunctionType.TurnAndPostionToGetAngleDistance;
        this.targetHorizontal = targetHorizontal;
        this.targetVertical = vertical;
        // Cleared before the chain starts, which again allows exactly one resend of this turn.
        turnResent = false;
        sendTurnTo(targetHorizontal, vertical);
    }
    //连接返回
    @Override
    public void connectBack(int isSuccess){//当连接返回时调用来进行数据通信
        DeviceReturn dd = null;
        // Only -1 counts as failure. Any other value, such as 0 or 1, is reported as success, with
        // that value as the code. Operation state is left untouched.
        if (isSuccess == -1) {
            dd = new DeviceReturn(false,isSuccess,"连接失败",null);
            listener.onReceive(dd);
        }
        else{
            dd = new DeviceReturn(true,isSuccess,"连接成功",null);
            listener.onReceive(dd);
        }
    }
    //设置f50测量器
    @Override
    public void setF50Provider(WelvavexTotalStation f50){

    }
    //设置气压与温度
    @Override
    public void TemAndPre(double temperature,double pressure){
        functionType = FunctionType.ChangeTemAndPre;
        // The reply has no dedicated parse branch, so success arrives without values.
        stepType = StepType.changeTemAndPre;
        provider.sendInstruction(commands.setTemperatureAndPressure(temperature, pressure));
    }

    /**
     * 蓝牙连接，信息以Machine为实体进行传递
     *
     * @param machine 机器
     * @return false
     */
    @Override
    public boolean Connect(Machine machine) {
        // The outcome arrives later through connectBack. The returned false does not reflect
        // whether the connection succeeded.
        provider.ConnectByBluetooth(machine);
        return false;
    }

    //关闭接口
    @Override
    public boolean Close() {
        // Guarded against a missing provider. The listener is then cleared, and false is returned
        // regardless.
        if(provider != null){
            provider.disconnect();
        }
        listener = null;
        return false;
    }
}
