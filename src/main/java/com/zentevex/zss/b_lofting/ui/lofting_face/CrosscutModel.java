/*
 * Forwards the stakeout screen's instrument commands (connect, close, laser, turning, target
 * change, angle-and-distance measurement) to whichever DeviceOperator was last set, checking it
 * for null on every call so that commands sent before setOperator, or after it was set to null,
 * are dropped without error.
 */
package com.zentevex.zss.b_lofting.ui.lofting_face;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

/**
 * Hands each instrument command of the tunnel face stakeout to the screen's DeviceOperator; without
 * one a command does nothing.
 */
public class CrosscutModel implements CrosscutContract.Model {
    /**
     * Null until setOperator; each later call replaces it.
     */
    private DeviceOperator operator;

    @Override
    public void connectMachine(Machine machine) {
        if (operator != null) {
            operator.connect(machine);
        }
    }

    @Override
    public void disconnect() {
        if (operator != null) {
            operator.close();
        }
    }

    @Override
    public void setOperator(DeviceOperator mOperator) {
        operator = mOperator;
    }

    @Override
    public void OpenLaser(int open) {
        if (operator != null) {
            operator.turnLaser(open);
        }
    }

    @Override
    public void TurnTo(double hAngle, double vAngle) {
        if (operator != null) {
            operator.keepTurnAngle(hAngle, vAngle);
        }
    }

    @Override
    public void ChangeTarget(int target) {
        if (operator != null) {
            operator.changeTarget(target);
        }
    }

    /**
     * Sends the turn command and then the measurement command in that order; with no operator set,
     * both are dropped.
     */
    @Override
    public void turnAndMeasure(double hor, double ver) {
        TurnTo(hor, ver);
        measureOnePoint();
    }

    @Override
    public void measureOnePoint() {
        if (operator != null) {
            operator.measureAngleDistance();
        }
    }
}
