/*
 * Forwards each Model command to whatever DeviceController was last passed to setOperator. Every
 * command first checks that controller and does nothing when it is null. So until setOperator
 * supplies a controller, even connectMachine has no effect and reports no error.
 */
package com.zentevex.zss.b_lofting.ui.b_tunnel;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class LoftAutoModelImpl implements LoftAutoContract.Model {
    /**
     * The single controller that every command goes through. It is replaced on each setOperator
     * call and may be null.
     */
    private DeviceController operator;

    @Override
    public void setOperator(DeviceController deviceController) {
        // A null here is accepted and turns all later commands into no-ops.
        this.operator = deviceController;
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

    @Override
    public void OpenLaser(int switchState) {
        if (operator != null) {
            operator.turnLaser(switchState);
        }
    }

    @Override
    public void ChangeTarget(int isPrism) {
        if (operator != null) {
            operator.changeTarget(isPrism);
        }
    }

    @Override
    public void TurnTo(double hAngle, double vAngle) {
        if (operator != null) {
            operator.turnTo(hAngle, vAngle);
        }
    }

    @Override
    public void turnAndMeasure(double hAngle, double vAngle) {
        if (operator != null) {
            operator.turnAndMeasure(hAngle, vAngle);
        }
    }

    @Override
    public void measureOnePoint() {
        if (operator != null) {
            operator.measureAngleDistance();
        }
    }
}
