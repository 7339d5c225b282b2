/*
 * DeviceOperator lists the instrument actions the screens call: connect, close, measuring, target
 * and face changes, laser and tracking light, and turning the instrument by angles.
 */
package com.zentevex.zss.robot.CommonInterface;

import com.zentevex.zss.a_community.entity.Machine;

/**
 * 界面操作仪器所用的接口，由 DeviceController 实现。
 */
public interface DeviceOperator {
    void connect(Machine machine);

    void close();

    void measureAngleDistance();

    void measureDistance();

    void changeTarget(int param);

    void changeFace(int param);

    void turnLaser(int open);

    void trackLight(int open);

    void targetPosition();

    /**
     * rotationAngle takes horizontal and vertical offsets, while keepTurnAngle takes target
     * angles.
     */
    void rotationAngle(double hHoffset, double voffset);

    void keepTurnAngle(double hAngle, double vAngle);

    void closeMotor();
}
