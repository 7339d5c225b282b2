/*
 * The smaller command set for instruments reached over the network. MeasureController calls
 * setMachineIp with the selected device's server IP.
 */
package com.zentevex.zss.robot.CommonInterface;

public interface CommonNetworkInterface {
    /**
     * RobotNetworkClient passes the first reply line here, or text that starts with NetworkError:
     * when the request fails.
     */
    void receive(String message);

    void connectBack(int code);

    void setMachineIp(String ip);

    void MeasureAngleDistance();//获取前目标角度距离

    void PositionAndGetAngleDistance();//定位并获取目标角度距离数据

    void TurnAndMeasure(double hAngle, double vAngle);//转动仪器到指定角度并测量

    void TurnAndPositionToGetAngleDistance(double hAngle, double vAngle);//转动仪器到指定角度并定位获取角度距离

    void ChangeFace(int isSwitchFace);//切换仪器盘位

    void TargetPosition();//目标定位函数

    void sendMyOder(String myOder);//向仪器发送非内置命令

    void RotationAngle(double hAngle, double vAngle);//转动反射镜

    void TurnLaser(int state);//激光灯

    void TrackLight(int state);//追踪灯

    void ChangeTarget(int state);//切换目标

    void TurnTo(double horizontal, double v);//转到指定点位
}
