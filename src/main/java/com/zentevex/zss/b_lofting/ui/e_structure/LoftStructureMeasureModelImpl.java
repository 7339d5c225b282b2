/*
 * Forwards each command from the measurement screen to the DeviceController it holds. Every method
 * does nothing when no controller has been set, so calls made before setOperator, or after it is
 * given null, are silently dropped.
 */
package com.zentevex.zss.b_lofting.ui.e_structure;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class LoftStructureMeasureModelImpl implements LoftStructureMeasureContract.Model {
    /**
     * Stays null until setOperator is called; every command checks for null first.
     */
    private DeviceController operator;

    @Override
    public void setOperator(DeviceController operator) {
        // Replaces any earlier controller without closing it.
        this.operator = operator;
    }

    @Override
    public void TurnTo(double hAngle, double vAngle) {
        if (this.operator != null) {
            this.operator.turnTo(hAngle, vAngle);
        }

    }

    @Override
    public void OpenLaser(int Jtag) {
        if (this.operator != null) {
            this.operator.turnLaser(Jtag);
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
    public void connectStation(Machine machine) {
        if (this.operator != null) {
            this.operator.connect(machine);
        }

    }

    @Override
    public void stopTime() {
        if (this.operator != null) {
            this.operator.handleTimeout();
        }

    }

    @Override
    public void ChangeTarget(int position) {
        if (this.operator != null) {
            this.operator.changeTarget(position);
        }

    }

    @Override
    public void closeMachine() {
        if (this.operator != null) {
            this.operator.close();
        }
    }
}
