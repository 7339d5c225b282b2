/*
 * Forms a thin layer between the presenter and the instrument. Each command checks that a
 * DeviceController has been set and forwards to it, returning nothing. Replies arrive later
 * through the screen's device callback, not from these methods. setOperator must be called before
 * any command takes effect, and it can be called again to swap the controller.
 */
package com.zentevex.zss.b_lofting.ui.i_top_piping;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

/**
 * Hands each instrument command of pipe jacking to the screen's DeviceController; without one a
 * command does nothing.
 */
public class TopPipModel implements TopPipContract.Model {
    /**
     * Null until setOperator is called, and every command below is skipped while it is null.
     */
    private DeviceController operator;

    /** The instrument always answers angles and distance; the coordinates are worked out here. */
    @Override
    public void onMeasureCoordinate(boolean enabled) {
    }

    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }

    @Override
    public void turnAndMeasure(double ap, double angle) {
        if (operator != null) {
            operator.turnAndMeasure(angle, ap);
        }
    }

    @Override
    public void TurnTo(double angle, double ap) {
        if (operator != null) {
            operator.turnTo(angle, ap);
        }
    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (operator != null) {
            operator.positionAndGetAngleDistance();
        }
    }

    @Override
    public void ChangeTarget(int target) {
        if (operator != null) {
            operator.changeTarget(target);
        }
    }

    @Override
    public void OpenLaser(int state) {
        if (operator != null) {
            operator.turnLaser(state);
        }
    }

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

    /**
     * Asks only for angles and distance; the presenter turns the reply into coordinates using the
     * station and the prism.
     */
    @Override
    public void measureOnePoint() {
        if (operator != null) {
            operator.measureAngleDistance();
        }
    }
}
