/*
 * Instrument side of the cone stakeout screen. The presenter calls these methods from background
 * tasks, and each one forwards to the DeviceController given through setOperator. Every method
 * returns nothing, so a reading or a connect result never comes back through this class.
 * setOperator has to run before any other command, or that command is lost.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

/**
 * Hands each instrument command of the cone stakeout to the screen's DeviceController; without one
 * a command does nothing.
 */
public class LoftConicalModel implements LoftConicalContract.Model {
    /**
     * Set only by setOperator and replaced on each call, so the latest controller handed over gets
     * all later commands.
     */
    private DeviceController operator;

    @Override
    public void OpenLaser(int type) {
        if (operator != null) {
            operator.turnLaser(type);
        }
    }

    @Override
    public void setOperator(DeviceController deviceOperator) {
        operator = deviceOperator;
    }

    @Override
    public void connectStation(Machine machine) {
        if (operator != null) {
            operator.connect(machine);
        }
    }

    @Override
    public void closeMachine() {
        if (operator != null) {
            operator.close();
        }
    }

    /** The instrument always answers angles and distance; the coordinates are worked out here. */
    @Override
    public void onMeasureCoordinate(boolean isMeasureCoordinate) {
    }

    @Override
    public void TurnTo(double angleH, double angleV) {
        if (operator != null) {
            operator.turnTo(angleH, angleV);
        }
    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (operator != null) {
            // The presenter picks this call for prism type 1 on a robot instrument, instead of a
            // plain measureOnePoint.
            operator.positionAndGetAngleDistance();
        }
    }

    @Override
    public void ChangeTarget(int index) {
        if (operator != null) {
            operator.changeTarget(index);
        }
    }

    @Override
    public void measureOnePoint() {
        if (operator != null) {
            operator.measureAngleDistance();
        }
    }

    @Override
    public void stopTime() {
        if (operator != null) {
            // stopTime maps to the controller's handleTimeout and not to any separate stop
            // command.
            operator.handleTimeout();
        }
    }
}
