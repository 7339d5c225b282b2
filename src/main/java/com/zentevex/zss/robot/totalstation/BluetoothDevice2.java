package com.zentevex.zss.robot.totalstation;

import android.content.Context;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.SurveyProvider;

import java.util.ArrayList;
import java.util.List;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class BluetoothDevice2 implements CommonInterface {
    //功能类型与步骤类型
    private FunctionType functionType;
    private StepType stepType;

    //水平角
    private double horizontalAngle;
    //垂直角
    private double verticalAngle;

    //测量结果回调接口
    private IMeasureInterface listener;
    //蓝牙提供器
    private SurveyProvider surveyProvider;

    //全站仪指令
    private TotalStationCommands commands;

    /**
     * 构造函数
     *
     * @param context      context
     * @param deviceType   仪器型号
     * @param dataListener 数据解析接口方法
     */
    public BluetoothDevice2(Context context, DeviceType deviceType, IMeasureInterface dataListener) {
        listener = dataListener;
        horizontalAngle = 0.03492;
        verticalAngle = 0.03492;
        commands = new TotalStationCommands();

        functionType = FunctionType.None;
        stepType = StepType.None;
    }

    /**
     * 请求目标的角度和距离
     */
    private void requestTargetAngleDistance() {
        stepType = StepType.GetTargetAngleDistance;
        surveyProvider.sendInstructionChangeType(commands.getTargetCommand());
    }

    /**
     * 解析全站仪返回数据
     *
     * @param data 从全站仪过来的数据
     * @return 返回值
     */
    private DeviceReturn parseResponse(String data) {
        if (stepType == StepType.GetTargetAngleDistance) {
            //去除全站仪的ACK校验与0x03终端符
            data = data.replace("\u0006006\u0003\n", "");
            String[] strings = data.split("\\+");
            //判断返回的结果集是否正常。
            if (strings.length == 6) {
                String[] dv = strings[1].split("m");
                if (dv.length != 2)
                    return new DeviceReturn(false, -3, data, null);
                String d = dv[0].trim();
                String v = dv[1].trim();
                String h = strings[2].trim().replace("d", "");
                d = String.format("%8s", d).replace(' ', '0');
                v = padRight(v, 8);
                h = padRight(h, 8);

                AngleDMS vAngle = new AngleDMS();
                vAngle.setDegree(Integer.parseInt(v.substring(0, 3)));
                vAngle.setMinute(Integer.parseInt(v.substring(3, 5)));
                vAngle.setSecond(Double.parseDouble(Integer.parseInt(v.substring(5, 7)) + "." + Integer.parseInt(v.substring(7, 8))));
                vAngle.setPositive(true);
                AngleDMS hAngle = new AngleDMS();
                hAngle.setDegree(Integer.parseInt(h.substring(0, 3)));
                hAngle.setMinute(Integer.parseInt(h.substring(3, 5)));
                hAngle.setSecond(Double.parseDouble(Integer.parseInt(h.substring(5, 7)) + "." + Integer.parseInt(h.substring(7, 8))));
                hAngle.setPositive(true);
                String horizental = String.valueOf(AngleUtil.dmsToRadiansRaw(hAngle));
                String vertical = String.valueOf(AngleUtil.dmsToRadiansRaw(vAngle));

                List<String> values = new ArrayList<>();
                values.add(horizental);
                values.add(vertical);
                values.add(String.valueOf(Double.parseDouble(d) / 1000));

                return new DeviceReturn(true, 0, "测量成功", values);
            } else {
                if (data.contains("@W127")) {
                    return new DeviceReturn(true, -3, "获取失败", null);
                }
            }
        } else if (stepType == StepType.setMeasureTypeAngleDistance) {
            return new DeviceReturn(true, 0, data, null);
        }
        return new DeviceReturn(false, -3, data, null);
    }

    /**
     * 转动望远镜镜面
     */
    @Override
    public void ChangeFace(int range) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 切换目标
     */
    @Override
    public void ChangeTarget(int angle) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public boolean Close() {
        if (surveyProvider != null)
            surveyProvider.disconnect();
        listener = null;

        return false;
    }

    /**
     * 连接蓝牙 使用ConnectByBluetooth(Machine machine)
     */
    @Override
    public boolean Connect(Machine machine) {
        surveyProvider.ConnectByBluetooth(machine);
        return false;
    }

    /**
     * 获取测站
     */
    @Override
    public void GetStation() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 测量角度
     */
    @Override
    public void MeasureAngle() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 测量距离角度
     */
    @Override
    public void MeasureAngleDistance() {
        functionType = FunctionType.OnlyMeasure;
        stepType = StepType.setMeasureTypeAngleDistance;
        surveyProvider.sendInstruction(commands.getMeasureCommand());
    }

    /**
     * 测量距离
     */
    @Override
    public void MeasureDistance() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * PositionAndGetAngle
     */
    @Override
    public void PositionAndGetAngle() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * PositionAndGetAngleDistance
     */
    @Override
    public void PositionAndGetAngleDistance() {
        functionType = FunctionType.OnlyMeasure;
        stepType = StepType.setMeasureTypeAngleDistance;
        surveyProvider.sendInstruction(commands.getMeasureCommand());
    }

    /**
     * PositionAndGetDistance
     */
    @Override
    public void PositionAndGetDistance() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    @Override
    public void TagAndTurnToGetAngleDistance(int Tag, double hAngle, double vAngle) {

    }

    @Override
    public void KeepTurnAngle(double hSpeed, double vSpeed) {

    }

    @Override
    public void CloseMotor() {

    }

    /**
     * 转动指定角度
     *
     * @param horizental 水平角
     * @param vertivel   垂直角
     */
    @Override
    public void RotationAngle(double horizental, double vertivel) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * @param N              north
     * @param E              east
     * @param H              high
     * @param hAngle         水平角
     * @param vAngle         垂直角
     * @param templature     温度
     * @param Pressure       压强
     * @param PrismConstants 棱镜常数
     */
    @Override
    public void SetStation(double N, double E, double H, double hAngle, double vAngle, double templature, double Pressure, double PrismConstants) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * TargetPosition
     */
    @Override
    public void TargetPosition() {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 跟踪光开关
     */
    @Override
    public void TrackLight(int onOrOff) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 转动并测量
     *
     * @param horizental 水平
     * @param vertivel   垂直
     */
    @Override
    public void TurnAndMeasure(double horizental, double vertivel) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 转动精确定位并测距测角
     *
     * @param horizental 水平角
     * @param vertivel   垂直角
     */
    @Override
    public void TurnAndPositionToGetAngleDistance(double horizental, double vertivel) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 启动或关闭激光
     */
    @Override
    public void TurnLaser(int onOrOff) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 转动望远镜到指定角
     *
     * @param horizental 水平角
     * @param vertivel   垂直角
     */
    @Override
    public void TurnTo(double horizental, double vertivel) {
        DeviceReturn deviceReturn = new DeviceReturn(false, -1, "当前功能该仪器不支持", null);
        listener.onReceive(deviceReturn);
    }

    /**
     * 字符串长度不足时在后面填充0
     *
     * @param str        原字符串
     * @param lenthToFix 标志长度
     * @return 新字符串
     */
    public String padRight(String str, int lenthToFix) {
        while (str.length() < lenthToFix) {
            str = new StringBuffer().append(str).append("0").toString();
        }
        return str;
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
        if (!deviceReturn.isSuccess()) {
            listener.onReceive(deviceReturn);
            return;
        } else {
            switch (functionType) {
                case OnlyMeasure:
                    switch (stepType) {
                        case setMeasureTypeAngleDistance:
                            requestTargetAngleDistance();
                            break;
                        case GetTargetAngleDistance:
                            if (deviceReturn.getValues() == null) {
                                requestTargetAngleDistance();
                                return;
                            }
                            listener.onReceive(deviceReturn);
                            break;
                        default:
                            listener.onReceive(deviceReturn);
                            break;
                    }
                    break;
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

    @Override
    public void TemAndPre(double tem, double pre) {

    }
}
