/*
 * Adapts a plain angle-and-distance instrument to the common instrument interface, where the only
 * real operation is a single poll for one reading. MeasureAngleDistance and
 * PositionAndGetAngleDistance set the function and step state and then send the poll through the
 * provider. The reply arrives in receive, which parses it and hands a DeviceReturn to the
 * listener. Most other operations answer "not supported" (code -1) to the listener at once, and a
 * few do nothing. setProvider must be called before anything that sends, connects or disconnects,
 * because provider is only assigned there.
 */
package com.zentevex.zss.robot.i;

import android.content.Context;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import custom.e_root.b_entity.AngleDMS;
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
 * 普通角度、距离仪器
 */

public class AngleDistanceDevice implements CommonInterface {
    /**
     * 测量 or 移动 or 位置
     */
    private FunctionType functionType;
    /**
     * Step whose reply is awaited; parseAngleDistance accepts a reply only while this is
     * GetTargetAngleDistance, and nothing in this class moves it back to None.
     */
    private StepType stepType;
    private IMeasureInterface listener;
    /**
     * Transport for commands and connection; null until setProvider, and Connect, the poll methods
     * and sendMyOder use it without a null check.
     */
    private SurveyProvider provider;
    private AngleDistanceCommands commands;


    /**
     * Starts idle with function and step both None; no command can be sent until a provider is
     * set.
     */
    public AngleDistanceDevice(Context context, double height, double prismHeight, IMeasureInterface listener) {
        this.listener = listener;
        this.commands = new AngleDistanceCommands();
        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    /**
     * Re-arms the step before sending so the coming reply passes the step check in
     * parseAngleDistance; called from receive.
     */
    private void requestAngleDistance() {
        stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(commands.pollCommand());
    }

    /**
     * Expects three space-separated fields: slope distance, then two angles of eight digits each,
     * read as DDD MM SS s (degrees, minutes, whole seconds, tenths). On success the values are, in
     * order, the third field in radians, the second field in radians, and the distance divided by
     * 10000; any other field count or step gives failure code -3 carrying the raw message.
     */
    private DeviceReturn parseAngleDistance(String msg) {
        if (stepType == StepType.GetTargetAngleDistance) {
            // Splits on single spaces, so doubled spaces or a trailing space change the field
            // count and the reply is rejected.
            String[] collection = msg.split(" ");
            if (collection.length == 3) {
                String tempStr = collection[0].trim();// 斜距
                String msStr = collection[1];
                String meStr = collection[2];
                // Each angle field is right-padded with zeros to 8 characters so the fixed
                // substrings below never run past the end; a longer field is left as is and only
                // its first 8 characters are read. The distance is padded on the left, which keeps
                // its value.
                tempStr = String.format("%8s", tempStr).replace(' ', '0');
                msStr = padRight(msStr, 8);
                meStr = padRight(meStr, 8);

                AngleDMS dms = new AngleDMS();
                // Example: field "0901530" is padded to "09015300", giving degree "090" = 90,
                // minute "15" = 15 and seconds "30" with tenth "0" = 30.0; non-digit characters
                // throw NumberFormatException, which is not caught here.
                dms.setDegree(Integer.parseInt(meStr.substring(0, 3)));
                dms.setMinute(Integer.parseInt(meStr.substring(3, 5)));
                // Seconds are built as text from the whole seconds and the tenth digit, so "05"
                // and "3" become "5.3".
                dms.setSecond(Double.parseDouble(Integer.parseInt(meStr.substring(5, 7)) + "." + Integer.parseInt(meStr.substring(7, 8))));
                // The fields carry no sign, so every angle is stored as positive.
                dms.setPositive(true);
                AngleDMS dms1 = new AngleDMS();
                dms1.setDegree(Integer.parseInt(msStr.substring(0, 3)));
                dms1.setMinute(Integer.parseInt(msStr.substring(3, 5)));
                dms1.setSecond(Double.parseDouble(Integer.parseInt(msStr.substring(5, 7)) + "." + Integer.parseInt(msStr.substring(7, 8))));
                dms1.setPositive(true);
                List<String> values = new ArrayList<>();
                // The third field is stored first and the second field after it, so the order in
                // values differs from the order in the reply.
                values.add(String.valueOf(AngleUtil.dmsToRadians(dms)));
                values.add(String.valueOf(AngleUtil.dmsToRadians(dms1)));
                // Example: "12345" is padded to "00012345" and parsed as 12345, so the third value
                // is 1.2345.
                values.add(String.valueOf(Double.parseDouble(tempStr) / 10000));

                return new DeviceReturn(true, 0, "测量成功", values);
            }
            return new DeviceReturn(false, -3, msg, null);
        }
        return new DeviceReturn(false, -3, msg, null);
    }

    @Override
    public void ChangeFace(int faceType) {
        // Answers synchronously through the listener; after Close the listener is null, so this
        // call would then throw.
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void ChangeTarget(int targetType) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public boolean Close() {
        // Disconnects only when a provider is set, clears the listener and returns false in every
        // case.
        if (provider != null) provider.disconnect();
        listener = null;
        return false;
    }

    @Override
    public boolean Connect(Machine bt) {
        // The connection result comes later through connectBack; the returned value is always
        // false.
        provider.ConnectByBluetooth(bt);
        return false;
    }

    @Override
    public void GetStation() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void MeasureAngle() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void MeasureAngleDistance() {
        // The step is set before the poll is sent, so a reply that arrives is accepted by the
        // parser and follows the measurement branch in receive.
        functionType = FunctionType.OnlyMeasure;
        stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(commands.pollCommand());
    }

    @Override
    public void MeasureDistance() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void PositionAndGetAngle() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void PositionAndGetAngleDistance() {
        // Does no positioning of its own; it sends the same poll as MeasureAngleDistance with the
        // same state.
        functionType = FunctionType.OnlyMeasure;
        stepType = StepType.GetTargetAngleDistance;
        provider.sendInstruction(commands.pollCommand());
    }

    @Override
    public void PositionAndGetDistance() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void RotationAngle(double horizontalAngle, double verticalAngle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void SetStation(double stationX, double stationY, double stationZ, double stationHeight, double targetX, double targetY, double targetZ, double targetHeight) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TargetPosition() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TrackLight(int on) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TurnAndMeasure(double horizontalAngle, double verticalAngle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TurnAndPositionToGetAngleDistance(double horizontalAngle, double verticalAngle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TurnLaser(int on) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TurnTo(double horizontalAngle, double horizontalAngleOther) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 字符串末尾补0
     *
     * @param src 源数据
     * @param len 得到的长度
     * @return 补0后的字符串
     */
    public String padRight(String src, int len) {
        // Appends one "0" per pass until the length reaches len, e.g. ("0901530", 8) gives
        // "09015300"; a string already at or past len, or a len of zero or less, is returned
        // unchanged.
        int lm = src.length();
        if (lm < len) {
            while (lm < len) {
                StringBuffer s = new StringBuffer().append(src).append("0");
                src = s.toString();
                lm = src.length();
            }
            return src;
        }
        return src;
    }

    @Override
    public void connectBack(int result) {
        DeviceReturn deviceReturn;
        // Only -1 counts as failure; any other code, including other negatives, is reported as
        // success together with that code.
        if (result == -1) deviceReturn = new DeviceReturn(false, result, "连接失败", null);
        else deviceReturn = new DeviceReturn(true, result, "连接成功", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void outTime() {
        // Passes the timeout on to the provider when one is set and does nothing otherwise.
        if (provider != null)
            provider.outTime();
    }

    @Override
    public void receive(String msg) {
        // Every incoming message is parsed first, whatever operation was last started, and a
        // failed parse is forwarded at once.
        DeviceReturn deviceReturn = parseAngleDistance(msg);
        // 返回值错误
        if (!deviceReturn.isSuccess()) {
            listener.onReceive(deviceReturn);
            return;
        }
        // The state is not reset after a reading, so a later reply is again parsed as a
        // measurement and sent to the listener.
        switch (functionType) {
            // 只测量
            case OnlyMeasure: {
                switch (stepType) {
                    case GetTargetAngleDistance: {
                        if (deviceReturn.getValues() == null) {
                            requestAngleDistance();
                        } else {
                            listener.onReceive(deviceReturn);
                        }
                        break;
                    }
                    default:
                        listener.onReceive(deviceReturn);
                        break;
                }
                break;
            }
            case None:
            default:
                listener.onReceive(deviceReturn);
                break;
        }
    }

    @Override
    public void sendMyOder(String string) {
        // Sends the raw string without changing state, so its reply is accepted only if the step
        // is still GetTargetAngleDistance and is otherwise reported as failure -3.
        provider.sendInstruction(string);
    }

    @Override
    public void setProvider(SurveyProvider provider) {
        this.provider = provider;
    }

    /**
     * Does nothing and sends no reply to the listener, unlike the unsupported operations above
     * that report code -1.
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

    /**
     * Ignores the given station manager; this device communicates only through the SurveyProvider.
     */
    @Override
    public void setF50Provider(WelvavexTotalStation mWelvavexTsManager) {

    }

}
