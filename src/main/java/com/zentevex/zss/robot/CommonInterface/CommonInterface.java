/*
 * Declares the calls between the app and a surveying instrument controller. receive and
 * connectBack are the callbacks that a provider such as BluetoothSurveyProvider invokes; the other
 * methods are commands that the app sends to the controller. setProvider and setF50Provider hand
 * the controller the provider that it sends through.
 */
package com.zentevex.zss.robot.CommonInterface;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.SurveyProvider;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public interface CommonInterface {
    /**
     * Gets the first reply line with its line ends removed, the sign after a type change, or an
     * empty string when no socket is open.
     */
    void receive(String message);//接收仪器返回的数据

    /**
     * BluetoothSurveyProvider passes 1 when the socket connected, and -1 when connecting failed or
     * no bonded device matched the machine's address.
     */
    void connectBack(int code);//蓝牙连接结果回调

    boolean Connect(Machine machinePartten);//连接仪器

    boolean Close();//关闭蓝牙连接

    void MeasureDistance();//获取前目标距离

    void MeasureAngle();//获取前目标角度

    void MeasureAngleDistance();//获取前目标角度距离

    void PositionAndGetDistance();//定位并获取目标距离数据

    void PositionAndGetAngle();//定位并获取目标角度数据

    void PositionAndGetAngleDistance();//定位并获取目标角度距离数据

    void TurnTo(double hAngle, double vAngle);//转动仪器到指定角度

    void TurnAndMeasure(double hAngle, double vAngle);//转动仪器到指定角度并测量

    void TurnAndPositionToGetAngleDistance(double hAngle, double vAngle);//转动仪器到指定角度并定位获取角度距离

    void GetStation();//获取测站信息

    void SetStation(double dx, double dy, double dz, double dsr, double dpv, double dhi, double dvi, double dstRef);

    void TemAndPre(double temperature, double pressure);//设置环境参数

    void ChangeFace(int isSwitchFace);//切换仪器盘位

    void TagAndTurnToGetAngleDistance(int isSwitchFace, double hAngle, double vAngle);//转动仪器到指定角度

    void TargetPosition();//目标定位函数

    void setProvider(SurveyProvider provider);//创建一个服务商

    void setF50Provider(WelvavexTotalStation f50Provider);

    void RotationAngle(double hAngle, double vAngle);//转动反射镜

    void sendMyOder(String myOder);//向仪器发送非内置命令

    void CloseMotor();//关闭电机

    void KeepTurnAngle(double hAngle, double vAngle);//保持当前角度转动仪器

    void TurnLaser(int state);//激光灯

    void TrackLight(int state);//追踪灯

    void ChangeTarget(int state);//切换目标

    void outTime();//超时中断
}
