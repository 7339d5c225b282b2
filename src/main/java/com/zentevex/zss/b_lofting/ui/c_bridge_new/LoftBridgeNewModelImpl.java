/*
 * Passes each instrument command (connect, turn, measure, change prism, laser, position, timeout,
 * close) straight to the DeviceController set through setOperator. Each command does nothing while
 * no controller is set, and setOperator(null) makes them all do nothing again. The model itself
 * keeps no state beyond that one reference.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge_new;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

/**
 * 类说明：桥梁放样 Model，通过操作者操作仪器
 */
public class LoftBridgeNewModelImpl implements LoftBridgeNewContract.Model {
    /**
     * The only state in this class; it is null until setOperator is called.
     */
    private DeviceController operator;//操作者

    /**
     * 连接仪器
     *
     * @param machine 机器
     */
    @Override
    public void connectStation(Machine machine) {
        // Each method has the same guard, so calling it before setOperator quietly does nothing
        // instead of throwing.
        if (operator != null) {
            operator.connect(machine);
        }
    }

    /**
     * 转向
     *
     * @param hz
     * @param v
     */
    @Override
    public void TurnTo(double hz, double v) {
        if (operator != null) {
            operator.turnTo(hz, v);
        }
    }

    /**
     * 测量一个点
     */
    @Override
    public void measureOnePoint() {
        if (operator != null) {
            operator.measureAngleDistance();
        }
    }


    /**
     * 换棱镜的切换
     *
     * @param prismType
     */
    @Override
    public void ChangeTarget(int prismType) {
        if (operator != null) {
            operator.changeTarget(prismType);
        }
    }

    @Override
    public void OpenLaser(int code) {
        if (operator != null) {
            operator.turnLaser(code);
        }
    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (operator != null) {
            operator.positionAndGetAngleDistance();
        }
    }

    @Override
    public void stopTime() {
        if (operator != null) {
            operator.handleTimeout();
        }
    }

    /**
     * 关闭机器
     */
    @Override
    public void closeMachine() {
        if (operator != null) {
            operator.close();
        }
    }

    /**
     * 设置操作者
     *
     * @param operator
     */
    @Override
    public void setOperator(DeviceController operator) {
        // Replaces any earlier controller without calling close on it; callers must close the old
        // one first if it must be released.
        this.operator = operator;
    }
}
