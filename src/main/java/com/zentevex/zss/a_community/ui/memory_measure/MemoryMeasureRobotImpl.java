/*
 * Forwards each screen request to a DeviceController, choosing between a plain measurement and a
 * turn-then-measure call by locateType. While no operator has been set, every call does nothing.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class MemoryMeasureRobotImpl implements MemoryMeasureRobot {

    /**
     * Null until setOperator is called; every method checks it and returns silently while it is
     * null.
     */
    private DeviceController operator;

    @Override
    public void ChangeTarget(int type) {
        if (operator != null) {
            operator.changeTarget(type);
        }
    }

    @Override
    public void TurnLaser(int type) {
        if (operator != null) {
            operator.turnLaser(type);
        }
    }

    @Override
    public void TurnTo(double h, double v) {
        if (operator != null) {
            operator.turnTo(h, v);
        }
    }

    /**
     * locateType 0 measures at the current pointing and ignores h and v; any other value turns
     * first. For example, locate(1, 90.0, 45.0) calls turnAndPositionToGetAngleDistance(90.0,
     * 45.0).
     */
    @Override
    public void locate(int locateType, double h, double v) {

        if (operator != null) {
            if (locateType == 0) {
                operator.positionAndGetAngleDistance();
            } else {
                operator.turnAndPositionToGetAngleDistance(h, v);
            }
        }
    }

    /**
     * Same branching as locate, but it calls measureAngleDistance, or turnAndMeasure for non-zero
     * types; locateOffset(0, h, v) never uses h or v.
     */
    @Override
    public void locateOffset(int locateType, double h, double v) {
        if (operator != null) {
            if (locateType == 0) {
                operator.measureAngleDistance();
            } else {
                operator.turnAndMeasure(h, v);
            }
        }
    }

    @Override
    public void connectStation(Machine machine) {
        if (operator != null) {
            operator.connect(machine);
        }
    }

    /**
     * Closes the controller but keeps the reference, so later calls still reach the closed
     * controller.
     */
    @Override
    public void disconnect() {
        if (operator != null) {
            operator.close();
        }
    }


    /**
     * Replaces the controller; passing null turns every other method into a no-op.
     */
    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }
}
