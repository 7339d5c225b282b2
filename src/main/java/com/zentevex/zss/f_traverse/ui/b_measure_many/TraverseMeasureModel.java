/*
 * Forwards measurement-screen commands such as turning, face and target changes, laser state,
 * connection and measuring to the DeviceController given through setOperator. Each command is
 * silently skipped while no controller is set.
 */
package com.zentevex.zss.f_traverse.ui.b_measure_many;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class TraverseMeasureModel implements TraverseMeasureContract.Model {

    /**
     * Stays null until setOperator is called, and passing null again turns every command back into
     * a no-op.
     */
    private DeviceController operator;

    @Override
    public void ChangeTarget(int face) {
        if (operator != null) {
            operator.changeTarget(face);
        }
    }

    @Override
    public void TurnTo(double hAngle, double vAngle) {
        if (operator != null) {
            operator.turnTo(hAngle, vAngle);
        }
    }

    @Override
    public void changeFace(int face) {
        if (operator != null) {
            operator.changeFace(face);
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
     * Type 1 calls positionAndGetAngleDistance; any other type calls measureAngleDistance.
     */
    @Override
    public void justMeasure(int type) {
        if (operator != null) {
            if (type == 1) {
                operator.positionAndGetAngleDistance();
            } else {
                operator.measureAngleDistance();
            }
        }
    }

    @Override
    public void measureOnePoint(double currentM, double currentN) {
        if (operator != null) {
            operator.turnAndPositionToGetAngleDistance(currentM, currentN);
        }
    }

    @Override
    public void openLaser(int state) {
        if (operator != null) {
            operator.turnLaser(state);
        }
    }

    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }

}
