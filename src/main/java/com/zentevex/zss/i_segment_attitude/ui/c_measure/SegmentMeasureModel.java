/*
 * Implements the contract's Model by forwarding each command to a DeviceController held in one
 * field. setOperator has to be called first: while the field is null, every command does nothing.
 */
package com.zentevex.zss.i_segment_attitude.ui.c_measure;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class SegmentMeasureModel implements SegmentMeasureContract.Model {
    /**
     * Replaced as a whole by setOperator. Among these methods, only disconnect calls close on it.
     */
    private DeviceController operator;

    @Override
    public void turnAndMeasure(double hz, double vt) {
        // A null operator turns the call into a silent no-op rather than an error.
        if (this.operator != null) {
            this.operator.turnAndMeasure(hz, vt);
        }
    }

    @Override
    public void TurnTo(double hz, double vt) {
        if (this.operator != null) {
            this.operator.turnTo(hz, vt);
        }
    }

    @Override
    public void measureOnePoint() {
        if (this.operator != null) {
            this.operator.measureAngleDistance();
        }
    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (this.operator != null) {
            this.operator.positionAndGetAngleDistance();
        }
    }

    @Override
    public void connectMachine(Machine machine) {
        if (this.operator != null) {
            this.operator.connect(machine);
        }
    }

    @Override
    public void disconnect() {
        if (this.operator != null) {
            this.operator.close();
        }
    }

    @Override
    public void setOperator(DeviceController deviceController) {
        this.operator = deviceController;
    }

    @Override
    public void ChangeTarget(int pointType) {
        if (this.operator != null) {
            this.operator.changeTarget(pointType);
        }
    }

    @Override
    public void OpenLaser(int open) {
        if (this.operator != null) {
            this.operator.turnLaser(open);
        }
    }

    /**
     * Forwards to the same controller turnAndMeasure call as the turnAndMeasure method above, so
     * the two methods behave the same here.
     */
    @Override
    public void scanMeasureOnePoint(double hz, double vt) {
        if (this.operator != null) {
            this.operator.turnAndMeasure(hz, vt);
        }
    }
}
