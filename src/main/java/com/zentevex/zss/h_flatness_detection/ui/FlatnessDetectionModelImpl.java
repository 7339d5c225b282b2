/*
 * Passes each Model command on to the DeviceController supplied through setOperator, one
 * controller call per method. Until a non-null controller has been set, and again after it is set
 * to null, every command is silently skipped.
 */
package com.zentevex.zss.h_flatness_detection.ui;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class FlatnessDetectionModelImpl implements FlatnessDetectionContract.Model {

    /**
     * The only state; it may be replaced or cleared at any time through setOperator.
     */
    private DeviceController operator;

    /**
     * Accepts null, and doing so turns every later command into a no-op.
     */
    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }

    @Override
    public void connectMachine(Machine machine) {
        // The null check in each method lets calls made before setup, or after clearing, return
        // without error and without telling the caller.
        if (operator != null) {
            operator.connect(machine);
        }
    }

    @Override
    public void disconnect() {
        if (operator != null) {
            // close() is the controller's disconnect call; this model keeps no connection state of
            // its own.
            operator.close();
        }
    }

    @Override
    public void ChangeTarget(int type) {
        if (operator != null) {
            operator.changeTarget(type);
        }
    }

    @Override
    public void turnAndMeasure(double level, double vertical) {
        if (operator != null) {
            operator.turnAndMeasure(level, vertical);
        }
    }

    @Override
    public void OpenLaser(int laserState) {
        if (operator != null) {
            operator.turnLaser(laserState);
        }
    }

    @Override
    public void measureOnePoint() {
        if (operator != null) {
            // Maps the single-point measure to the controller's angle-and-distance reading.
            operator.measureAngleDistance();
        }
    }

    @Override
    public void TurnTo(double level, double vertical) {
        if (operator != null) {
            operator.turnTo(level, vertical);
        }
    }
}
